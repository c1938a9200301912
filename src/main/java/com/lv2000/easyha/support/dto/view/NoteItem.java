/*
 * Holds one note as four independent properties, an id and three strings, each set and read only
 * through its own accessor, with no checks or conversion.
 */
package com.lv2000.easyha.support.dto.view;

public class NoteItem {
	/**
	 * Boxed, so it stays null until set.
	 */
	private Integer itemId;
	private String fireTime;
	private String level;
	private String message;

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public String getFireTime() {
		return fireTime;
	}

	public void setFireTime(String fireTime) {
		this.fireTime = fireTime;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
