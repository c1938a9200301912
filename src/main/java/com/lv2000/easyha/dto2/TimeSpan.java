/*
 * Pairs a span length in minutes with its description text; the int span reads as 0 until set.
 */
package com.lv2000.easyha.dto2;

public class TimeSpan {
	private int timeSpanInMinute;
	private String description;

	public int getTimeSpanInMinute() {
		return timeSpanInMinute;
	}

	public void setTimeSpanInMinute(int timeSpanInMinute) {
		this.timeSpanInMinute = timeSpanInMinute;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
