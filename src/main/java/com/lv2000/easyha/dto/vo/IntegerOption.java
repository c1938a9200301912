/*
 * Pairs a boxed Integer id with a description, the integer counterpart of StringOption; both
 * values are set through the constructor.
 */
package com.lv2000.easyha.dto.vo;

public class IntegerOption {
	Integer id;
	String desc;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	public IntegerOption(Integer id, String desc) {
		this.id = id;
		this.desc = desc;
	}
	
}
