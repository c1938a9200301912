/*
 * Names a time range by string start and end values, all given to the only constructor and
 * replaceable through setters; no format or order is checked.
 */
package com.lv2000.easyha.dto2;

public class TimeRange {
	private String name;
	private String start;
	private String end;

	public TimeRange(String name, String start, String end) {
		this.name = name;
		this.start = start;
		this.end = end;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

}
