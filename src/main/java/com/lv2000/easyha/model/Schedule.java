/*
 * Holds one schedule row as nullable wrapper fields with plain getters and setters. The three
 * reference counts are stored as they are set, and nothing here keeps them in step with the items,
 * triggers or actions they count.
 */
package com.lv2000.easyha.model;

/**
 * A named weekly schedule (its ScheduleSpec rows), with the number of items, triggers and actions
 * using it.
 */
public class Schedule {
    /**
     * ScheduleSpec rows carry this id in their own scheduleId field, which ties each time span to
     * its schedule.
     */
    private Integer scheduleId;

    private String name;

    private Integer referItemNum;

    private Integer referTriggerNum;

    private Integer referActionNum;

    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getReferItemNum() {
        return referItemNum;
    }

    public void setReferItemNum(Integer referItemNum) {
        this.referItemNum = referItemNum;
    }

    public Integer getReferTriggerNum() {
        return referTriggerNum;
    }

    public void setReferTriggerNum(Integer referTriggerNum) {
        this.referTriggerNum = referTriggerNum;
    }

    public Integer getReferActionNum() {
        return referActionNum;
    }

    public void setReferActionNum(Integer referActionNum) {
        this.referActionNum = referActionNum;
    }
}
