package com.lv2000.easyha.model;

import com.lv2000.easyha.chart.TimeZoneHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One disk-free sample of an item: sizes as reported by df, stamped with clock in seconds.
 */
public class DiskFreeResult {
    private Integer itemId;

    private Integer clock;

    private Integer size;

    private Integer used;

    private Integer available;

    private Integer usedPercent;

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

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getUsed() {
        return used;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }

    public Integer getAvailable() {
        return available;
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

    public Integer getUsedPercent() {
        return usedPercent;
    }

    public void setUsedPercent(Integer usedPercent) {
        this.usedPercent = usedPercent;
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
