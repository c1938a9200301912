/*
 * Holds one sample of integer readings, keyed by eid, itemId and a clock in seconds since the
 * epoch, as a mutable bean. All fields start null, and the setters store values unchecked. The
 * readings are boxed Integers, so a missing value stays null instead of becoming 0, and callers
 * that unbox them must allow for that. Two helpers render clock as text in the zone that
 * TimeZoneObserver supplies; they differ only in the pattern.
 */
package com.gardalia.model;

import com.lv2000.easyha.common.util.TimeZoneObserver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VmstatResult {
    
    private Integer eid;

    private Integer itemId;

    /**
     * Seconds since the epoch; both clock helpers scale it by 1000 into the milliseconds a Date
     * expects.
     */
    private Integer clock;

    /**
     * procR through cpuSt are independent Integer slots with no range or sum check; for instance,
     * the five cpu fields are not required to add up to any total.
     */
    private Integer procR;

    private Integer procB;

    private Integer memSwpd;

    private Integer memFree;

    private Integer memBuff;

    private Integer memCache;

    private Integer swapSi;

    private Integer swapSo;

    private Integer ioBi;

    private Integer ioBo;

    private Integer syIn;

    private Integer syCs;

    private Integer cpuUs;

    private Integer cpuSy;

    private Integer cpuId;

    private Integer cpuWa;

    private Integer cpuSt;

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

    public Integer getProcR() {
        return procR;
    }

    public void setProcR(Integer procR) {
        this.procR = procR;
    }

    public Integer getProcB() {
        return procB;
    }

    public void setProcB(Integer procB) {
        this.procB = procB;
    }

    public Integer getMemSwpd() {
        return memSwpd;
    }

    public void setMemSwpd(Integer memSwpd) {
        this.memSwpd = memSwpd;
    }

    public Integer getMemFree() {
        return memFree;
    }

    public void setMemFree(Integer memFree) {
        this.memFree = memFree;
    }

    public Integer getMemBuff() {
        return memBuff;
    }

    public void setMemBuff(Integer memBuff) {
        this.memBuff = memBuff;
    }

    public Integer getMemCache() {
        return memCache;
    }

    public void setMemCache(Integer memCache) {
        this.memCache = memCache;
    }

    public Integer getSwapSi() {
        return swapSi;
    }

    public void setSwapSi(Integer swapSi) {
        this.swapSi = swapSi;
    }

    public Integer getSwapSo() {
        return swapSo;
    }

    public void setSwapSo(Integer swapSo) {
        this.swapSo = swapSo;
    }

    public Integer getIoBi() {
        return ioBi;
    }

    public void setIoBi(Integer ioBi) {
        this.ioBi = ioBi;
    }

    public Integer getIoBo() {
        return ioBo;
    }

    public void setIoBo(Integer ioBo) {
        this.ioBo = ioBo;
    }

    public Integer getSyIn() {
        return syIn;
    }

    public void setSyIn(Integer syIn) {
        this.syIn = syIn;
    }

    public Integer getSyCs() {
        return syCs;
    }

    public void setSyCs(Integer syCs) {
        this.syCs = syCs;
    }

    public Integer getCpuUs() {
        return cpuUs;
    }

    public void setCpuUs(Integer cpuUs) {
        this.cpuUs = cpuUs;
    }

    public Integer getCpuSy() {
        return cpuSy;
    }

    public void setCpuSy(Integer cpuSy) {
        this.cpuSy = cpuSy;
    }

    public Integer getCpuId() {
        return cpuId;
    }

    public void setCpuId(Integer cpuId) {
        this.cpuId = cpuId;
    }

    public Integer getCpuWa() {
        return cpuWa;
    }

    public void setCpuWa(Integer cpuWa) {
        this.cpuWa = cpuWa;
    }

    public Integer getCpuSt() {
        return cpuSt;
    }

    public void setCpuSt(Integer cpuSt) {
        this.cpuSt = cpuSt;
    }
    
    /**
     * Each call makes a new formatter from DateFormat.getDateInstance, replaces its locale pattern
     * with a fixed one and sets the zone. The output therefore does not depend on the default
     * pattern, and no formatter is shared across calls.
     */
    public String getClockDesc() {
    	SimpleDateFormat df =(SimpleDateFormat)DateFormat.getDateInstance();
		df.applyPattern("yyyy-MM-dd HH:mm:ss");
		df.setTimeZone(TimeZoneObserver.getTimeZone());
    	
		// The long cast comes before the multiply, so clock 3,000,000 becomes 3,000,000,000 ms, a
		// value that int arithmetic could not hold.
		return df.format(new Date((long)this.getClock() * 1000l));
    }
    
    /**
     * Takes the same steps as getClockDesc but keeps only the time of day; clock 3661 formatted in
     * UTC gives 01:01:01.
     */
    public String getClockDescTime() {
    	SimpleDateFormat df =(SimpleDateFormat)DateFormat.getDateInstance();
		df.applyPattern("HH:mm:ss");
		df.setTimeZone(TimeZoneObserver.getTimeZone());
    	
		return df.format(new Date((long)this.getClock() * 1000l));
    }
}
