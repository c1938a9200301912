/*
 * Describes one fired trigger: the event, item and trigger ids, the item description, the trigger
 * name, the time and the value. Every field is boxed or a string, so any of them can be null until
 * set.
 */
package com.lv2000.easyha.dto2;

public class TriggerItem {
	private Integer eventId;
	private Integer itemId;
	private String itemDesc;
	private Integer triggerId;
	private String triggerName;
	/**
	 * The time is stored as a string, so this bean does no date parsing or validation.
	 */
	private String triggerTime;
	/**
	 * Boxed Double, null until set; no unit or range is attached to it here.
	 */
	private Double triggerValue;

	public Integer getEventId() {
		return eventId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public String getItemDesc() {
		return itemDesc;
	}

	public void setItemDesc(String itemDesc) {
		this.itemDesc = itemDesc;
	}

	public Integer getTriggerId() {
		return triggerId;
	}

	public void setTriggerId(Integer triggerId) {
		this.triggerId = triggerId;
	}

	public String getTriggerName() {
		return triggerName;
	}

	public void setTriggerName(String triggerName) {
		this.triggerName = triggerName;
	}

	public String getTriggerTime() {
		return triggerTime;
	}

	public void setTriggerTime(String triggerTime) {
		this.triggerTime = triggerTime;
	}

	public Double getTriggerValue() {
		return triggerValue;
	}

	public void setTriggerValue(Double triggerValue) {
		this.triggerValue = triggerValue;
	}

}
