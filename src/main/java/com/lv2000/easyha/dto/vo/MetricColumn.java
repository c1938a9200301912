/*
 * Describes one metric column: a numeric id, key, column name, description and group. setGroup
 * returns this so it can be chained after the constructor, while the other setters return void.
 */
package com.lv2000.easyha.dto.vo;

public class MetricColumn {
	int id;
	String key;
	String column;
	String desc;
	String group;
	
	public String getColumn() {
		return column;
	}
	public void setColumn(String column) {
		this.column = column;
	}
	public String getGroup() {
		return group;
	}
	public MetricColumn setGroup(String group) {
		this.group = group;
		return this;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public MetricColumn() {
		
	}
	/**
	 * The arguments come in the order id, key, column, desc; group stays null until setGroup is
	 * called.
	 */
	public MetricColumn(int id, String key, String column, String desc) {
		this.id = id;
		this.key = key;
		this.desc = desc;
		this.column = column;
	}
}
