/*
 * Plain holder for one monitoring run's start and end times and its counts of total, critical and
 * warning results and of cycles, with no logic of its own.
 */
package com.lv2000.easyha.dto;

public class MonitorStats {
	long startTime;
	long endTime;
	int totalCount;
	int criticalCount;
	int warningCount;
	/**
	 * cycleCount is set to 0 explicitly, but the other counts and both times are unassigned
	 * primitives and start at 0 too, so a new instance reads all zeros.
	 */
	int cycleCount = 0;

	public int getCycleCount() {
		return cycleCount;
	}

	public void setCycleCount(int cycleCount) {
		this.cycleCount = cycleCount;
	}

	public int getCriticalCount() {
		return criticalCount;
	}

	public void setCriticalCount(int criticalCount) {
		this.criticalCount = criticalCount;
	}

	public int getWarningCount() {
		return warningCount;
	}

	public void setWarningCount(int warningCount) {
		this.warningCount = warningCount;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
