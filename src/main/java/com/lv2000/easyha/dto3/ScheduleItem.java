/*
 * Identifies a schedule entry, its schedule and its target type, and whether the action switches
 * on or off. compareTo lets sorted collections put the earliest action first.
 */
package com.lv2000.easyha.dto3;

import java.util.Date;

/**
 * A pending switch of a schedule entry, ordered by its action time.
 */
public class ScheduleItem implements Comparable<ScheduleItem> {
	private Integer entryId;
	private Integer scheduleId;
	private Integer targetType;
	private boolean turnOn;
	private Date actionTime;

	public Integer getEntryId() {
		return entryId;
	}

	public void setEntryId(Integer entryId) {
		this.entryId = entryId;
	}

	public Integer getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(Integer scheduleId) {
		this.scheduleId = scheduleId;
	}

	public Integer getTargetType() {
		return targetType;
	}

	public void setTargetType(Integer targetType) {
		this.targetType = targetType;
	}

	public boolean isTurnOn() {
		return turnOn;
	}

	public void setTurnOn(boolean turnOn) {
		this.turnOn = turnOn;
	}

	public Date getActionTime() {
		return actionTime;
	}

	public void setActionTime(Date actionTime) {
		this.actionTime = actionTime;
	}

	/**
	 * Compares only actionTime, so two items with equal times return 0 even when their ids differ,
	 * and a TreeSet would keep just one of them. A null actionTime on either side throws
	 * NullPointerException.
	 */
	public int compareTo(ScheduleItem o) {
		return actionTime.compareTo(o.actionTime);
	}
}
