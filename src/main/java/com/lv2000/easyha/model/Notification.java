/*
 * Mutable record of one notification: the action and event it belongs to, when the action ran and
 * a success flag; every field is boxed, so an unset one reads as null rather than zero.
 */
package com.lv2000.easyha.model;

import java.util.Date;

/**
 * One run of an action for an event, and whether it succeeded.
 */
public class Notification {
    private Integer notificationId;

    private Integer actionId;

    private Integer eventId;

    /**
     * No copy is made, so changing the Date passed to the setter or returned by the getter changes
     * this record too.
     */
    private Date actionTime;

    /**
     * Integer rather than int, so a record built without this flag returns null from
     * getSuccessFlag.
     */
    private Integer successFlag;

    public Integer getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public Integer getActionId() {
        return actionId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public Date getActionTime() {
        return actionTime;
    }

    public void setActionTime(Date actionTime) {
        this.actionTime = actionTime;
    }

    public Integer getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(Integer successFlag) {
        this.successFlag = successFlag;
    }
}
