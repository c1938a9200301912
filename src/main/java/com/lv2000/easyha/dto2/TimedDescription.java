/*
 * Pairs a description with a time string; both are given to the only constructor and can be
 * replaced later through setters.
 */
package com.lv2000.easyha.dto2;

public class TimedDescription {
	private String desc;
	private String time;

	public TimedDescription(String desc, String time) {
		this.desc = desc;
		this.time = time;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
