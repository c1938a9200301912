/*
 * Extends the Event model with its related Item, Trigger, alert action text and failed
 * notification id, which a caller fills in after conversion.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Trigger;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;

public class EventVo extends Event {
	Item item;
	Trigger trigger;
	String alertActionDesc;
	Integer failedNotificationId;

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

	public Trigger getTrigger() {
		return trigger;
	}

	public void setTrigger(Trigger trigger) {
		this.trigger = trigger;
	}

	public String getAlertActionDesc() {
		return alertActionDesc;
	}

	public void setAlertActionDesc(String alertActionDesc) {
		this.alertActionDesc = alertActionDesc;
	}

	public Integer getFailedNotificationId() {
		return failedNotificationId;
	}

	public void setFailedNotificationId(Integer failedNotificationId) {
		this.failedNotificationId = failedNotificationId;
	}

	/**
	 * Copies an Event's bean properties into a new EventVo and leaves the extra fields null. A
	 * copy failure only prints its stack trace, so a partly filled object can be returned.
	 */
	public static EventVo getEventVo(Event event) {
		EventVo vo = new EventVo();
		try {
			PropertyUtils.copyProperties(vo, event);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		return vo;
	}
}
