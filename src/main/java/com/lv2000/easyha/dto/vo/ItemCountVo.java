/*
 * Holds three item counts: active monitored, disabled and inactive. All are primitive ints, so a
 * count that was never set reads 0, and nothing here checks that they add up to any total.
 */
package com.lv2000.easyha.dto.vo;

public class ItemCountVo {
	private int activeMonitoredItemNum;
	private int disabledItemNum;
	private int inactiveItemNum;
	public int getDisabledItemNum() {
		return disabledItemNum;
	}
	public void setDisabledItemNum(int disabledItemNum) {
		this.disabledItemNum = disabledItemNum;
	}
	
	public int getActiveMonitoredItemNum() {
		return activeMonitoredItemNum;
	}
	public void setActiveMonitoredItemNum(int activeMonitoredItemNum) {
		this.activeMonitoredItemNum = activeMonitoredItemNum;
	}
	public int getInactiveItemNum() {
		return inactiveItemNum;
	}
	public void setInactiveItemNum(int inactiveItemNum) {
		this.inactiveItemNum = inactiveItemNum;
	}
		
}
