/*
 * Plain holder for one action's display settings: a name, a numeric value, a show-name flag, a
 * link and a color.
 */
package com.lv2000.easyha.dto3;

public class ActionSettings {
	String name;
	Double value;
	Boolean showName;
	String link;
	String color;
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public Boolean getShowName() {
		return showName;
	}
	/**
	 * Takes a primitive but stores a Boolean, so getShowName returns null until this is first
	 * called.
	 */
	public void setShowName(boolean showName) {
		this.showName = showName;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Double getValue() {
		return value;
	}
	public void setValue(Double value) {
		this.value = value;
	}
	/**
	 * Widens an int into the Double field, so 3 is stored as 3.0.
	 */
	public void setValue(int value) {
		this.value = (double)value;
	}
}
