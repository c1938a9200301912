/*
 * Holds one sample of system statistics as nullable Integer fields with plain getters and setters,
 * plus a toString for logging. The clock field is read as seconds since the epoch and turned into
 * display text. Two methods do this: one gives the full date and time and one gives the time of
 * day only. Both use the zone returned by TimeZoneHolder.getZone() at the moment of the call.
 */
package com.lv2000.easyha.model;

import com.lv2000.easyha.chart.TimeZoneHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VmstatResult {
    private Integer itemId;

    /**
     * Seconds since the epoch, as getClockDesc() shows by multiplying it by 1000 before building a
     * Date. Leaving it null makes both description methods throw.
     */
    private Integer clock;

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

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer value) {
        this.itemId = value;
    }

    public Integer getClock() {
        return clock;
    }

    public void setClock(Integer value) {
        this.clock = value;
    }

    public Integer getProcR() {
        return procR;
    }

    public void setProcR(Integer value) {
        this.procR = value;
    }

    public Integer getProcB() {
        return procB;
    }

    public void setProcB(Integer value) {
        this.procB = value;
    }

    public Integer getMemSwpd() {
        return memSwpd;
    }

    public void setMemSwpd(Integer value) {
        this.memSwpd = value;
    }

    public Integer getMemFree() {
        return memFree;
    }

    public void setMemFree(Integer value) {
        this.memFree = value;
    }

    public Integer getMemBuff() {
        return memBuff;
    }

    public void setMemBuff(Integer value) {
        this.memBuff = value;
    }

    public Integer getMemCache() {
        return memCache;
    }

    public void setMemCache(Integer value) {
        this.memCache = value;
    }

    public Integer getSwapSi() {
        return swapSi;
    }

    public void setSwapSi(Integer value) {
        this.swapSi = value;
    }

    public Integer getSwapSo() {
        return swapSo;
    }

    public void setSwapSo(Integer value) {
        this.swapSo = value;
    }

    public Integer getIoBi() {
        return ioBi;
    }

    public void setIoBi(Integer value) {
        this.ioBi = value;
    }

    public Integer getIoBo() {
        return ioBo;
    }

    public void setIoBo(Integer value) {
        this.ioBo = value;
    }

    public Integer getSyIn() {
        return syIn;
    }

    public void setSyIn(Integer value) {
        this.syIn = value;
    }

    public Integer getSyCs() {
        return syCs;
    }

    public void setSyCs(Integer value) {
        this.syCs = value;
    }

    public Integer getCpuUs() {
        return cpuUs;
    }

    public void setCpuUs(Integer value) {
        this.cpuUs = value;
    }

    public Integer getCpuSy() {
        return cpuSy;
    }

    public void setCpuSy(Integer value) {
        this.cpuSy = value;
    }

    public Integer getCpuId() {
        return cpuId;
    }

    public void setCpuId(Integer value) {
        this.cpuId = value;
    }

    public Integer getCpuWa() {
        return cpuWa;
    }

    public void setCpuWa(Integer value) {
        this.cpuWa = value;
    }

    public Integer getCpuSt() {
        return cpuSt;
    }

    public void setCpuSt(Integer value) {
        this.cpuSt = value;
    }

    /**
     * Null fields are printed as "null" by string concatenation, so this never throws on an empty
     * object.
     */
    @Override
    public String toString() {
        return "VmstatResult [itemId=" + itemId + ", clock=" + clock + ", procR=" + procR + ", procB=" + procB + ", memSwpd="
            + memSwpd + ", memFree=" + memFree + ", memBuff=" + memBuff + ", memCache=" + memCache + ", swapSi=" + swapSi
            + ", swapSo=" + swapSo + ", ioBi=" + ioBi + ", ioBo=" + ioBo + ", syIn=" + syIn + ", syCs=" + syCs + ", cpuUs=" + cpuUs
            + ", cpuSy=" + cpuSy + ", cpuId=" + cpuId + ", cpuWa=" + cpuWa + ", cpuSt=" + cpuSt + "]";
    }

    /**
     * A new formatter is created on each call because SimpleDateFormat keeps mutable state and is
     * not safe to share between threads. Multiplying by 1000L widens the value to long before the
     * multiplication: clock = 3,000,000 gives 3,000,000,000 ms, which is above the int maximum of
     * 2,147,483,647 and would wrap around with an int 1000. Unboxing a null clock throws
     * NullPointerException.
     */
    public String getClockDesc() {
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) DateFormat.getDateInstance();
        simpleDateFormat.applyPattern("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZoneHolder.getZone());

        return simpleDateFormat.format(new Date(this.getClock() * 1000L));
    }

    /**
     * Same conversion without the date part, so two clocks exactly 86400 seconds apart give the
     * same text in any zone that has no offset change between them.
     */
    public String getClockDescTime() {
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) DateFormat.getDateInstance();
        simpleDateFormat.applyPattern("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZoneHolder.getZone());

        return simpleDateFormat.format(new Date(this.getClock() * 1000L));
    }
}
