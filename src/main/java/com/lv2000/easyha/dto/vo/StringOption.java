/*
 * Pairs a String id with a display description, as ActionType.buildOptions builds them; both
 * values are set through the constructor.
 */
package com.lv2000.easyha.dto.vo;

public class StringOption {
	String id;
	String desc;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	public StringOption(String id, String desc) {
		this.id = id;
		this.desc = desc;
	}
	
}
