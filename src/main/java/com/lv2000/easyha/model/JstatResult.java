/*
 * One jstat sample for an item, stamped with clock in seconds. It holds the Double columns as read
 * and two text forms of the clock. getOldUtil is the only derived figure: the percentage ou is of
 * oc, which can be read next to the raw values that OldUsedMetric and OldCapacityMetric extract.
 * Every value field is a nullable wrapper with a plain setter.
 */
package com.lv2000.easyha.model;

import com.lv2000.easyha.chart.TimeZoneHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JstatResult {
    private Integer itemId;

    private Integer clock;

    private Double s0c;

    private Double s1c;

    private Double s0u;

    private Double s1u;

    private Double ec;

    private Double eu;

    private Double oc;

    private Double ou;

    private Double pc;

    private Double pu;

    private Double ygc;

    private Double ygct;

    private Double fgc;

    private Double fgct;

    private Double gct;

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

    public Double getS0c() {
        return s0c;
    }

    public void setS0c(Double s0c) {
        this.s0c = s0c;
    }

    public Double getS1c() {
        return s1c;
    }

    public void setS1c(Double s1c) {
        this.s1c = s1c;
    }

    public Double getS0u() {
        return s0u;
    }

    public void setS0u(Double s0u) {
        this.s0u = s0u;
    }

    public Double getS1u() {
        return s1u;
    }

    public void setS1u(Double s1u) {
        this.s1u = s1u;
    }

    public Double getEc() {
        return ec;
    }

    public void setEc(Double ec) {
        this.ec = ec;
    }

    public Double getEu() {
        return eu;
    }

    public void setEu(Double eu) {
        this.eu = eu;
    }

    public Double getOc() {
        return oc;
    }

    public void setOc(Double oc) {
        this.oc = oc;
    }

    public Double getOu() {
        return ou;
    }

    public void setOu(Double ou) {
        this.ou = ou;
    }

    public Double getPc() {
        return pc;
    }

    public void setPc(Double pc) {
        this.pc = pc;
    }

    public Double getPu() {
        return pu;
    }

    public void setPu(Double pu) {
        this.pu = pu;
    }

    public Double getYgc() {
        return ygc;
    }

    public void setYgc(Double ygc) {
        this.ygc = ygc;
    }

    public Double getYgct() {
        return ygct;
    }

    public void setYgct(Double ygct) {
        this.ygct = ygct;
    }

    public Double getFgc() {
        return fgc;
    }

    public void setFgc(Double fgc) {
        this.fgc = fgc;
    }

    public Double getFgct() {
        return fgct;
    }

    public void setFgct(Double fgct) {
        this.fgct = fgct;
    }

    public Double getGct() {
        return gct;
    }

    public void setGct(Double gct) {
        this.gct = gct;
    }

    /**
     * DateFormat.getDateInstance builds a new formatter on each call, so the zone set here affects
     * no other caller. Casting to long before the multiply keeps clock 1700000000 at 1700000000000
     * ms, a product that int arithmetic would overflow. A null clock throws NullPointerException.
     */
    public String getClockDesc() {
    	SimpleDateFormat df =(SimpleDateFormat)DateFormat.getDateInstance();
		df.applyPattern("yyyy-MM-dd HH:mm:ss");
		df.setTimeZone(TimeZoneHolder.getZone());

		return df.format(new Date((long)this.getClock() * 1000l));
    }

    /**
     * Same steps, keeping only the time of day, so samples from different dates can print the same
     * text.
     */
    public String getClockDescTime() {
    	SimpleDateFormat df =(SimpleDateFormat)DateFormat.getDateInstance();
		df.applyPattern("HH:mm:ss");
		df.setTimeZone(TimeZoneHolder.getZone());

		return df.format(new Date((long)this.getClock() * 1000l));
    }

    /**
     * Returns 0 when oc is null or zero instead of dividing. For example, ou 30.0 and oc 120.0
     * give 30 / 120 * 100 = 25.0. A null ou with a nonzero oc throws NullPointerException on
     * unboxing.
     */
    public Double getOldUtil() {
    	if (oc == null || oc == 0.0d) {
    		return 0.0d;
    	}
    	else {
    		return ou / oc * 100d;
    	}
    }
}
