/*
 * One availability sample of an item: up flag, host-available flag and response time, stamped with
 * clock in seconds since the Unix epoch. The getters turn the clock into text in the zone
 * TimeZoneHolder gives, and turn upFlag into "Up" or "Down" for display.
 */
package com.lv2000.easyha.model;

import com.lv2000.easyha.chart.TimeZoneHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ServiceUpResult {
    private Integer itemId;

    private Integer clock;

    private Integer upFlag;

	private Integer hostAvailableFlag;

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

	public Integer getUpFlag() {
		return upFlag;
	}

	public void setUpFlag(Integer upFlag) {
		this.upFlag = upFlag;
	}

	public Integer getHostAvailableFlag() {
		return hostAvailableFlag;
	}

	public void setHostAvailableFlag(Integer hostAvailableFlag) {
		this.hostAvailableFlag = hostAvailableFlag;
	}

	public Integer getResponseTime() {
		return responseTime;
	}

	public void setResponseTime(Integer responseTime) {
		this.responseTime = responseTime;
	}

	/**
	 * Same conversion as the other results: clock is seconds, widened to long before times 1000,
	 * and shown in the zone TimeZoneHolder returns on each call.
	 */
	public String getClockDesc() {
    	SimpleDateFormat df =(SimpleDateFormat)DateFormat.getDateInstance();
		df.applyPattern("yyyy-MM-dd HH:mm:ss");
		df.setTimeZone(TimeZoneHolder.getZone());

		return df.format(new Date((long)this.getClock() * 1000l));
    }

	/**
	 * Only an upFlag of exactly 1 reads "Up"; 0, -1 or any other value gives "Down", and a null
	 * upFlag throws NullPointerException on unboxing.
	 */
	public String getUpDownDesc() {
		if (getUpFlag() == 1) {
			return "Up";
		}
		else {
			return "Down";
		}
	}

	/**
	 * Same conversion as getClockDesc with the date dropped, so samples a day apart print the same
	 * text.
	 */
	public String getClockDescTime() {
    	SimpleDateFormat df =(SimpleDateFormat)DateFormat.getDateInstance();
		df.applyPattern("HH:mm:ss");
		df.setTimeZone(TimeZoneHolder.getZone());

		return df.format(new Date((long)this.getClock() * 1000l));
    }
}
