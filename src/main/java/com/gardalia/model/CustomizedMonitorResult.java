package com.gardalia.model;

import com.lv2000.easyha.common.util.TimeZoneObserver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One sample of a customized monitor item: the value its class returned and the response
 * time, stamped with clock in seconds.
 * Cloud copy: eid names the installation it came from.
 */
public class CustomizedMonitorResult {
    private Integer eid;

    private Integer itemId;

    private Integer clock;

    private Double value;

    private Integer responseTime;

    public Integer getEid() {
        return eid;
    }

    public void setEid(Integer eid) {
        this.eid = eid;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getClock() {
        return clock;
    }

    public void setClock(Integer clock) {
        this.clock = clock;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Integer getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(Integer responseTime) {
        this.responseTime = responseTime;
    }

    /**
     * Seconds since the Unix epoch, widened to long before times 1000; shown in the zone the
     * TimeZoneObserver gives for the current request. A null clock throws NullPointerException.
     */
    public String getClockDesc() {
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance();
        df.applyPattern("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZoneObserver.getTimeZone());
        return df.format(new Date((long) this.getClock() * 1000L));
    }

    /**
     * Same conversion as getClockDesc with the date dropped.
     */
    public String getClockDescTime() {
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance();
        df.applyPattern("HH:mm:ss");
        df.setTimeZone(TimeZoneObserver.getTimeZone());
        return df.format(new Date((long) this.getClock() * 1000L));
    }
}
