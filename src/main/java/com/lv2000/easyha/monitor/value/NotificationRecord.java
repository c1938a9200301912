/*
 * Wraps a Notification with its Action: the factory copies the notification's bean properties into
 * a new record, and the action is attached through setAction.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.model.Action;
import com.lv2000.easyha.model.Notification;
import org.springframework.beans.BeanUtils;

/**
 * A notification with the action it was sent for.
 */
public class NotificationRecord extends Notification {
	private Action action;

	public static NotificationRecord getNotificationVo(Notification notification) {
		// A null notification yields null, not an empty record.
		if (notification == null) {
			return null;
		}
		NotificationRecord vo = new NotificationRecord();
		BeanUtils.copyProperties(notification, vo);
		return vo;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}
}
