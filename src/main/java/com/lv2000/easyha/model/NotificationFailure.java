/*
 * Mutable record of one failed notification: the action and media involved, when the action ran
 * and the failure message text.
 */
package com.lv2000.easyha.model;

import java.util.Date;

/**
 * Why a notification failed; notificationId is that of the failed Notification.
 */
public class NotificationFailure {
    private Integer notificationId;

    private Integer actionId;

    /**
     * Boxed, so a record built without a media id returns null here.
     */
    private Integer mediaId;

    /**
     * Stored and returned as the same Date object, so outside changes to it show up in this
     * record.
     */
    private Date actionTime;

    /**
     * Stored exactly as given, with no trimming or length check.
     */
    private String message;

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

    public Integer getMediaId() {
        return mediaId;
    }

    public void setMediaId(Integer mediaId) {
        this.mediaId = mediaId;
    }

    public Date getActionTime() {
        return actionTime;
    }

    public void setActionTime(Date actionTime) {
        this.actionTime = actionTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
