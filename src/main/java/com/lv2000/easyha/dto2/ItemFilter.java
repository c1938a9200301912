/*
 * Carries the filter behind an item view: one item id or a list of ids, an item type, a field id
 * and a described time span. It also holds the start and end times of the previous, next and
 * narrowed windows, and a flag for a raw graph button. Every value is set independently, and the
 * bean keeps no rule that ties the windows to each other or to the span.
 */
package com.lv2000.easyha.dto2;

import java.util.List;

public class ItemFilter {
	/**
	 * Boxed, so it can be null; itemIdList is a separate field, and nothing here keeps the two
	 * consistent.
	 */
	private Integer itemId;
	private List<Integer> itemIdList;
	/**
	 * The primitive ints itemType and fieldId read as 0 when never set.
	 */
	private int itemType;
	private int fieldId;
	private String timeSpanDesc;
	/**
	 * All window bounds are plain strings, so no date format is parsed or checked here.
	 */
	private String prevStartTime;
	private String prevEndTime;
	private String nextStartTime;
	private String nextEndTime;
	private String narrowStartTime;
	private String narrowEndTime;
	/**
	 * Primitive boolean, so it reads as false until set.
	 */
	private boolean showRawGraphButton;

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public List<Integer> getItemIdList() {
		return itemIdList;
	}

	public void setItemIdList(List<Integer> itemIdList) {
		this.itemIdList = itemIdList;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public int getFieldId() {
		return fieldId;
	}

	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	public String getTimeSpanDesc() {
		return timeSpanDesc;
	}

	public void setTimeSpanDesc(String timeSpanDesc) {
		this.timeSpanDesc = timeSpanDesc;
	}

	public String getPrevStartTime() {
		return prevStartTime;
	}

	public void setPrevStartTime(String prevStartTime) {
		this.prevStartTime = prevStartTime;
	}

	public String getPrevEndTime() {
		return prevEndTime;
	}

	public void setPrevEndTime(String prevEndTime) {
		this.prevEndTime = prevEndTime;
	}

	public String getNextStartTime() {
		return nextStartTime;
	}

	public void setNextStartTime(String nextStartTime) {
		this.nextStartTime = nextStartTime;
	}

	public String getNextEndTime() {
		return nextEndTime;
	}

	public void setNextEndTime(String nextEndTime) {
		this.nextEndTime = nextEndTime;
	}

	public String getNarrowStartTime() {
		return narrowStartTime;
	}

	public void setNarrowStartTime(String narrowStartTime) {
		this.narrowStartTime = narrowStartTime;
	}

	public String getNarrowEndTime() {
		return narrowEndTime;
	}

	public void setNarrowEndTime(String narrowEndTime) {
		this.narrowEndTime = narrowEndTime;
	}

	public boolean isShowRawGraphButton() {
		return showRawGraphButton;
	}

	public void setShowRawGraphButton(boolean showRawGraphButton) {
		this.showRawGraphButton = showRawGraphButton;
	}

}
