/*
 * Attaches a label to an integer range given by boxed minimum and maximum values, either of which
 * may be null. Nothing checks that the minimum lies below the maximum.
 */
package com.lv2000.easyha.dto3;

public class LabeledRange {
	private String label;
	private Integer minValue;
	private Integer maxValue;

	public LabeledRange(String label, Integer minValue, Integer maxValue) {
		this.label = label;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Integer getMinValue() {
		return minValue;
	}

	public void setMinValue(Integer minValue) {
		this.minValue = minValue;
	}

	public Integer getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Integer maxValue) {
		this.maxValue = maxValue;
	}

}
