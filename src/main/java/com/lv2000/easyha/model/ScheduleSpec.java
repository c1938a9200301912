/*
 * Holds one time span row as five nullable Integer fields with plain getters and setters;
 * scheduleId ties it to the Schedule with the same id.
 */
package com.lv2000.easyha.model;

/**
 * One time span of a schedule: from startMinute to endMinute of a day.
 */
public class ScheduleSpec {
    private Integer scheduleId;

    private Integer day;

    private Integer dayType;

    /**
     * Read as a minute of the day, 8:30 is 510; nothing here checks that startMinute comes before
     * endMinute.
     */
    private Integer startMinute;

    private Integer endMinute;

    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getDayType() {
        return dayType;
    }

    public void setDayType(Integer dayType) {
        this.dayType = dayType;
    }

    public Integer getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(Integer startMinute) {
        this.startMinute = startMinute;
    }

    public Integer getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(Integer endMinute) {
        this.endMinute = endMinute;
    }
}
