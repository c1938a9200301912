/*
 * Holds the availability shares for a period from start to end: up, down, no-data and
 * network-issue percentages as floats, plus an int clock. Each *PercentDesc getter formats its
 * float through formatPercent; in an English locale an upPercent of 99.5 gives "99.5%".
 */
package com.lv2000.easyha.dto.vo;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;

public class AvailabilityReport {
	float upPercent;
	float downPercent;
	float noDataPercent;
	float networkIssuePercent;
	Date start;
	Date end;
	int clock;

	public int getClock() {
		return clock;
	}

	public void setClock(int clock) {
		this.clock = clock;
	}

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public Date getEnd() {
		return end;
	}

	public void setEnd(Date end) {
		this.end = end;
	}

	public float getUpPercent() {
		return upPercent;
	}

	public void setUpPercent(float upPercent) {
		this.upPercent = upPercent;
	}

	public float getDownPercent() {
		return downPercent;
	}

	public void setDownPercent(float downPercent) {
		this.downPercent = downPercent;
	}

	public float getNoDataPercent() {
		return noDataPercent;
	}

	public void setNoDataPercent(float noDataPercent) {
		this.noDataPercent = noDataPercent;
	}

	public float getNetworkIssuePercent() {
		return networkIssuePercent;
	}

	public void setNetworkIssuePercent(float networkIssuePercent) {
		this.networkIssuePercent = networkIssuePercent;
	}

	public String getNoDataPercentDesc() {
		return formatPercent(noDataPercent);
	}

	public String getNetworkIssuePercentDesc() {
		return formatPercent(networkIssuePercent);
	}

	public String getDownPercentDesc() {
		return formatPercent(downPercent);
	}

	public String getUpPercentDesc() {
		return formatPercent(upPercent);
	}

	/**
	 * Uses the default locale's number format with the pattern ###.##, so at most two decimals are
	 * kept and trailing zeros are dropped. For example, 66.666 gives "66.67%" and 50 gives "50%";
	 * a locale with a comma decimal separator prints a comma.
	 */
	private String formatPercent(float f) {
		DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance();
		format.applyPattern("###.##");
		String str = format.format(f);
		return str + "%";
	}
}
