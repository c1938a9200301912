package com.lv2000.easyha.model;

import java.util.Date;

/**
 * Housekeeping settings. The day counts are Integer wrappers and may be null, and the setters
 * accept zero or negative values unchanged.
 */
public class HouseKeeperCtrl {
	/**
	 * Control record id
	 */
    private Integer ctrlId;

    /**
     * How many days history data is kept
     */
    private Integer keepHistoryDays;

    /**
     * How many days trend data is kept
     */
    private Integer keepTrendDays;

    /**
     * How many days notes are kept
     */
    private Integer keepNoteDays;

    /**
     * How many days events are kept
     */
    private Integer keepEventDays;
    
    /**
     * the date of latest trend date
     */
    private Date latestTrendDate;

    /**
     * the date of latest process time (for trend data)
     */
    private Date lastProcTrendTime;
    
    /**
     * Valid flag
     */
    private Integer validFlag;

    public Integer getCtrlId() {
        return ctrlId;
    }

    public void setCtrlId(Integer ctrlId) {
        this.ctrlId = ctrlId;
    }

    public Integer getKeepHistoryDays() {
        return keepHistoryDays;
    }

    public void setKeepHistoryDays(Integer keepHistoryDays) {
        this.keepHistoryDays = keepHistoryDays;
    }

    public Integer getKeepTrendDays() {
        return keepTrendDays;
    }

    public void setKeepTrendDays(Integer keepTrendDays) {
        this.keepTrendDays = keepTrendDays;
    }

    public Integer getKeepNoteDays() {
        return keepNoteDays;
    }

    public void setKeepNoteDays(Integer keepNoteDays) {
        this.keepNoteDays = keepNoteDays;
    }

    public Integer getKeepEventDays() {
        return keepEventDays;
    }

    public void setKeepEventDays(Integer keepEventDays) {
        this.keepEventDays = keepEventDays;
    }

    /**
     * Returns the stored Date instance, so callers changing it alter this record.
     */
    public Date getLatestTrendDate() {
        return latestTrendDate;
    }

    public void setLatestTrendDate(Date latestTrendDate) {
        this.latestTrendDate = latestTrendDate;
    }

    public Date getLastProcTrendTime() {
        return lastProcTrendTime;
    }

    /**
     * Stores the given Date by reference rather than copying it.
     */
    public void setLastProcTrendTime(Date lastProcTrendTime) {
        this.lastProcTrendTime = lastProcTrendTime;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }
    
}
