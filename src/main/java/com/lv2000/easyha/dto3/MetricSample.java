/*
 * Describes one entry of the trendLines list in QueryParams: a colour index, a display string, and
 * start and end values. All four are boxed and null until set, and the display value is not
 * derived from the numbers.
 */
package com.lv2000.easyha.dto3;

public class MetricSample {
	private Integer colorIndex;
	private String displayValue;
	private Double startValue;
	private Double endValue;

	public Integer getColorIndex() {
		return colorIndex;
	}

	public void setColorIndex(Integer colorIndex) {
		this.colorIndex = colorIndex;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	public Double getStartValue() {
		return startValue;
	}

	public void setStartValue(Double startValue) {
		this.startValue = startValue;
	}

	public Double getEndValue() {
		return endValue;
	}

	public void setEndValue(Double endValue) {
		this.endValue = endValue;
	}

}
