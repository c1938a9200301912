/*
 * Records the maximum and minimum of one field, each with the time string at which it occurred,
 * plus a description of the field.
 */
package com.lv2000.easyha.dto2;

public class FieldStats {
	private String field;
	private String fieldDesc;
	/**
	 * Boxed, so max and min stay null until set; the matching time strings are set separately and
	 * are not checked against them.
	 */
	private Double max;
	private String maxTime;
	private Double min;
	private String minTime;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getFieldDesc() {
		return fieldDesc;
	}

	public void setFieldDesc(String fieldDesc) {
		this.fieldDesc = fieldDesc;
	}

	public Double getMax() {
		return max;
	}

	public void setMax(Double max) {
		this.max = max;
	}

	public String getMaxTime() {
		return maxTime;
	}

	public void setMaxTime(String maxTime) {
		this.maxTime = maxTime;
	}

	public Double getMin() {
		return min;
	}

	public void setMin(Double min) {
		this.min = min;
	}

	public String getMinTime() {
		return minTime;
	}

	public void setMinTime(String minTime) {
		this.minTime = minTime;
	}

}
