package com.gardalia.model;

import com.lv2000.easyha.common.util.TimeZoneObserver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One process-status sample of an item: cpu and mem percentages, rss and vsz sizes, stamped
 * with clock in seconds.
 * Cloud copy: eid names the installation it came from.
 */
public class ProcStatResult {
    private Integer eid;

    private Integer itemId;

    private Integer clock;

    private Double cpu;

    private Double mem;

    private Integer rss;

    private Integer vsz;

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

    public Double getCpu() {
        return cpu;
    }

    public void setCpu(Double cpu) {
        this.cpu = cpu;
    }

    public Double getMem() {
        return mem;
    }

    public void setMem(Double mem) {
        this.mem = mem;
    }

    public Integer getRss() {
        return rss;
    }

    public void setRss(Integer rss) {
        this.rss = rss;
    }

    public Integer getVsz() {
        return vsz;
    }

    public void setVsz(Integer vsz) {
        this.vsz = vsz;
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
