/*
 * Holds three event counts named for one hour, today and yesterday. They are primitive ints, so an
 * unset count reads 0 rather than null.
 */
package com.lv2000.easyha.dto.vo;

public class EventCountVo {
	private int cntOneHour;
	private int cntToday;
	private int cntYesterday;
	public int getCntOneHour() {
		return cntOneHour;
	}
	public void setCntOneHour(int cntOneHour) {
		this.cntOneHour = cntOneHour;
	}
	public int getCntToday() {
		return cntToday;
	}
	public void setCntToday(int cntToday) {
		this.cntToday = cntToday;
	}
	public int getCntYesterday() {
		return cntYesterday;
	}
	public void setCntYesterday(int cntYesterday) {
		this.cntYesterday = cntYesterday;
	}
	
}
