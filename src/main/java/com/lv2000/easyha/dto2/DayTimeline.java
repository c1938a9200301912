/*
 * Groups the MinuteSegment entries of one day under its day string; the list stays null until
 * setLineList is called.
 */
package com.lv2000.easyha.dto2;

import java.util.ArrayList;

public class DayTimeline {
	private String day;
	private ArrayList<MinuteSegment> lineList;

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public ArrayList<MinuteSegment> getLineList() {
		return lineList;
	}

	public void setLineList(ArrayList<MinuteSegment> lineList) {
		this.lineList = lineList;
	}

}
