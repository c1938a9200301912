package com.lv2000.easyha.model;

import com.lv2000.easyha.chart.TimeZoneHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One sample of a customized monitor item: the value its class returned and the response
 * time, stamped with clock in seconds.
 */
public class CustomizedMonitorResult {
    private Integer itemId;

    private Integer clock;

    private Double value;

    private Integer responseTime;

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
     * TimeZoneHolder gives for the current request. A null clock throws NullPointerException.
     */
    public String getClockDesc() {
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance();
        df.applyPattern("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZoneHolder.getZone());
        return df.format(new Date((long) this.getClock() * 1000L));
    }

    /**
     * Same conversion as getClockDesc with the date dropped.
     */
    public String getClockDescTime() {
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance();
        df.applyPattern("HH:mm:ss");
        df.setTimeZone(TimeZoneHolder.getZone());
        return df.format(new Date((long) this.getClock() * 1000L));
    }
}
