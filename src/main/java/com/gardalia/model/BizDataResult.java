package com.gardalia.model;

import com.lv2000.easyha.common.util.TimeZoneObserver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One business-data sample of an item: up to three values read by its SQL statement and the
 * query response time, stamped with clock in seconds.
 * Cloud copy: eid names the installation it came from.
 */
public class BizDataResult {
    private Integer eid;

    private Integer itemId;

    private Integer clock;

    private Double data1;

    private Double data2;

    private Double data3;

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

    public Double getData1() {
        return data1;
    }

    public void setData1(Double data1) {
        this.data1 = data1;
    }

    public Double getData2() {
        return data2;
    }

    public void setData2(Double data2) {
        this.data2 = data2;
    }

    public Double getData3() {
        return data3;
    }

    public void setData3(Double data3) {
        this.data3 = data3;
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
