/*
 * Plain bean for one event as the cloud service stores it: the event, item and trigger ids, a
 * clock stamp, the trigger value and time, and the ids of the gather and restore outputs. Every
 * field is a nullable wrapper or Date that is set and read without checks or conversion.
 */
package com.gardalia.model;

import java.util.Date;

/**
 * Cloud copy of an event; eid names the installation it came from.
 */
public class Event {
    private Integer eid;

    private Integer eventId;

    private Integer itemId;

    private Integer triggerId;

    /**
     * clock is an Integer stamp and triggerTime is a Date, and the two are set separately, so
     * nothing here keeps them in step.
     */
    private Integer clock;

    private Double triggerValue;

    /**
     * The getter and setter hand over the Date reference itself, so a caller that changes that
     * Date changes this event too.
     */
    private Date triggerTime;

    /**
     * gatherOutputId and restoreOutputId are independent of each other and of triggerId; either
     * may stay null.
     */
    private Integer gatherOutputId;

    private Integer restoreOutputId;

    public Integer getEid() {
        return eid;
    }

    public void setEid(Integer eid) {
        this.eid = eid;
    }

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

    public Integer getTriggerId() {
        return triggerId;
    }

    public void setTriggerId(Integer triggerId) {
        this.triggerId = triggerId;
    }

    public Integer getClock() {
        return clock;
    }

    public void setClock(Integer clock) {
        this.clock = clock;
    }

    public Double getTriggerValue() {
        return triggerValue;
    }

    public void setTriggerValue(Double triggerValue) {
        this.triggerValue = triggerValue;
    }

    public Date getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(Date triggerTime) {
        this.triggerTime = triggerTime;
    }

    public Integer getGatherOutputId() {
        return gatherOutputId;
    }

    public void setGatherOutputId(Integer gatherOutputId) {
        this.gatherOutputId = gatherOutputId;
    }

    public Integer getRestoreOutputId() {
        return restoreOutputId;
    }

    public void setRestoreOutputId(Integer restoreOutputId) {
        this.restoreOutputId = restoreOutputId;
    }
}
