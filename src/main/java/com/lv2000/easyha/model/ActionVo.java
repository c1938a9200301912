package com.lv2000.easyha.model;

import java.util.Date;

/**
 * An action with its media and trigger, as the alert dispatcher keeps it. eventId, itemDesc,
 * triggerValue and lastActionTime describe the latest alert and are not columns.
 */
public class ActionVo extends Action {
    private Media media;

    private Trigger trigger;

    private Integer eventId;

    private String itemDesc;

    private Date lastActionTime;

    private Double triggerValue;

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public Date getLastActionTime() {
        return lastActionTime;
    }

    public void setLastActionTime(Date lastActionTime) {
        this.lastActionTime = lastActionTime;
    }

    public Double getTriggerValue() {
        return triggerValue;
    }

    public void setTriggerValue(Double triggerValue) {
        this.triggerValue = triggerValue;
    }
}
