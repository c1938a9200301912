/*
 * Holds one action row as plain properties with no logic of its own. ActionVo extends it with the
 * related media, the trigger and the latest alert state, and ActionExample builds queries over the
 * same columns.
 */
package com.lv2000.easyha.model;

import java.util.Date;

/**
 * One alert action: which media to send to whom when a trigger fires, at most once per
 * minInterval, optionally only within a schedule.
 */
public class Action {
    private Integer actionId;

    /**
     * Refers to a trigger. ActionVoExample matches this value against the trigger_id of enabled
     * triggers.
     */
    private Integer triggerId;

    /**
     * Refers to a media row. ActionVoExample checks this value against the media_id of enabled
     * media.
     */
    private Integer mediaId;

    private String recipients;

    private String description;

    /**
     * A value of 1 means enabled; this is the value that andAllRelatedIsValid requires.
     */
    private Integer validFlag;

    private Integer minInterval;

    private Integer mergeAlertFlag;

    /**
     * Stays null until it is set, like every wrapper field in this class, and the getter returns
     * it as stored.
     */
    private Integer scheduleId;

    /**
     * A java.util.Date that the getter and setter pass by reference, so a caller changing the
     * object also changes this field.
     */
    private Date updateTime;

    public Integer getActionId() {
        return actionId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public Integer getTriggerId() {
        return triggerId;
    }

    public void setTriggerId(Integer triggerId) {
        this.triggerId = triggerId;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public void setMediaId(Integer mediaId) {
        this.mediaId = mediaId;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    public Integer getMinInterval() {
        return minInterval;
    }

    public void setMinInterval(Integer minInterval) {
        this.minInterval = minInterval;
    }

    public Integer getMergeAlertFlag() {
        return mergeAlertFlag;
    }

    public void setMergeAlertFlag(Integer mergeAlertFlag) {
        this.mergeAlertFlag = mergeAlertFlag;
    }

    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
