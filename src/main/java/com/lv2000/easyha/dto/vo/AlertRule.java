/*
 * Holds an alert rule's display fields: item and trigger descriptions, a trigger value, and the
 * recipients kept as one string. triggerValue is a boxed Double, so unlike a primitive it can be
 * null.
 */
package com.lv2000.easyha.dto.vo;

public class AlertRule {
	String itemDesc;
	String triggerDesc;
	Double triggerValue;
	String recipients;
	
	public String getItemDesc() {
		return itemDesc;
	}
	public void setItemDesc(String itemDesc) {
		this.itemDesc = itemDesc;
	}
	public String getTriggerDesc() {
		return triggerDesc;
	}
	public void setTriggerDesc(String triggerDesc) {
		this.triggerDesc = triggerDesc;
	}
	public Double getTriggerValue() {
		return triggerValue;
	}
	public void setTriggerValue(Double triggerValue) {
		this.triggerValue = triggerValue;
	}
	public String getRecipients() {
		return recipients;
	}
	public void setRecipients(String recipients) {
		this.recipients = recipients;
	}
	
	
}
