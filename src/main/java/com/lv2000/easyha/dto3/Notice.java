/*
 * Holds one category name with a boxed flag for showing it; ReportQuery keeps these in categories.
 */
package com.lv2000.easyha.dto3;

public class Notice {
	private String name;
	private Boolean showName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Boolean getShowName() {
		return showName;
	}

	public void setShowName(Boolean showName) {
		this.showName = showName;
	}

}
