/*
 * Carries one item's status for the home pages. compareTo orders items by event grade, highest
 * first, then by last trigger time, latest first. A null grade counts as -1, below any grade of 0
 * or more, and a null time counts as 0, so items lacking them sort after those that have them.
 */
package com.lv2000.easyha.dto2;

/**
 * Status of one item for the home pages. Sorted by event grade, worst first, then by the last fire time, latest first.
 */
public class AlertItem implements Comparable<AlertItem> {
	private Integer itemId;
	private Integer applicationId;
	private String desc;
	private boolean active;
	private boolean fired;
	private Integer triggerNum;
	/**
	 * Primary sort key: a larger grade sorts earlier.
	 */
	private Integer eventGrade;
	/**
	 * Secondary sort key, compared only when grades are equal.
	 */
	private Integer lastEventTriggeredTime;
	private String lastFireTimeFriendly;
	private String lastFireTimeInMinute;

	/**
	 * Grades 3 and 1 put the grade-3 item first; equal grades with times 200 and 100 put 200
	 * first. Integer.compare with swapped arguments gives descending order without the overflow a
	 * subtraction could cause.
	 */
	public int compareTo(AlertItem o) {
		int g1 = eventGrade == null ? -1 : eventGrade;
		int g2 = o.eventGrade == null ? -1 : o.eventGrade;
		if (g1 != g2) {
			return Integer.compare(g2, g1);
		}
		int a = lastEventTriggeredTime == null ? 0 : lastEventTriggeredTime;
		int b = o.lastEventTriggeredTime == null ? 0 : o.lastEventTriggeredTime;
		return Integer.compare(b, a);
	}

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public Integer getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isFired() {
		return fired;
	}

	public void setFired(boolean fired) {
		this.fired = fired;
	}

	public Integer getTriggerNum() {
		return triggerNum;
	}

	public void setTriggerNum(Integer triggerNum) {
		this.triggerNum = triggerNum;
	}

	public Integer getEventGrade() {
		return eventGrade;
	}

	public void setEventGrade(Integer eventGrade) {
		this.eventGrade = eventGrade;
	}

	public Integer getLastEventTriggeredTime() {
		return lastEventTriggeredTime;
	}

	public void setLastEventTriggeredTime(Integer lastEventTriggeredTime) {
		this.lastEventTriggeredTime = lastEventTriggeredTime;
	}

	public String getLastFireTimeFriendly() {
		return lastFireTimeFriendly;
	}

	public void setLastFireTimeFriendly(String lastFireTimeFriendly) {
		this.lastFireTimeFriendly = lastFireTimeFriendly;
	}

	public String getLastFireTimeInMinute() {
		return lastFireTimeInMinute;
	}

	public void setLastFireTimeInMinute(String lastFireTimeInMinute) {
		this.lastFireTimeInMinute = lastFireTimeInMinute;
	}

}
