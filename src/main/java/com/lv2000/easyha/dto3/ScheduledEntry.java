/*
 * Tracks the state of one scheduled run: its creation time, an attempt count, enabled and running
 * flags, an SshStreamTask handler, a ScheduledFuture, last and next run times, a priority level
 * and an ItemVo listener. The constructor sets the creation time, zero attempts and enabled; every
 * other field keeps its default (false, 0 or null) until set.
 */
package com.lv2000.easyha.dto3;

import com.lv2000.easyha.monitor.task.SshStreamTask;
import com.lv2000.easyha.monitor.value.ItemVo;
import java.util.concurrent.ScheduledFuture;

/**
 * A scheduled monitor run of one item: its task, its future, its run times and failed attempts.
 */
public class ScheduledEntry {
	private long createdTime;
	/**
	 * Boxed, but the constructor starts it at 0, so it can be incremented without a null check
	 * unless setAttempts(null) is called.
	 */
	private Integer attempts;
	private boolean enabled;
	/**
	 * Primitive flag, false after construction; this bean never changes it by itself.
	 */
	private boolean running;
	private SshStreamTask handler;
	/**
	 * Stored as a raw ScheduledFuture; this bean never cancels or inspects it.
	 */
	private ScheduledFuture future;
	/**
	 * Both run times are plain longs that read as 0 until set, and nothing here checks that
	 * nextRunTime follows lastRunTime.
	 */
	private long lastRunTime;
	private long nextRunTime;
	/**
	 * Boxed, so an unset priority reads as null rather than 0.
	 */
	private Integer priorityLevel;
	private ItemVo listener;

	public ScheduledEntry(long createdTime) {
		this.createdTime = createdTime;
		this.attempts = 0;
		this.enabled = true;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public Integer getAttempts() {
		return attempts;
	}

	public void setAttempts(Integer attempts) {
		this.attempts = attempts;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public SshStreamTask getHandler() {
		return handler;
	}

	public void setHandler(SshStreamTask handler) {
		this.handler = handler;
	}

	public ScheduledFuture getFuture() {
		return future;
	}

	public void setFuture(ScheduledFuture future) {
		this.future = future;
	}

	public long getLastRunTime() {
		return lastRunTime;
	}

	public void setLastRunTime(long lastRunTime) {
		this.lastRunTime = lastRunTime;
	}

	public long getNextRunTime() {
		return nextRunTime;
	}

	public void setNextRunTime(long nextRunTime) {
		this.nextRunTime = nextRunTime;
	}

	public Integer getPriorityLevel() {
		return priorityLevel;
	}

	public void setPriorityLevel(Integer priorityLevel) {
		this.priorityLevel = priorityLevel;
	}

	public ItemVo getListener() {
		return listener;
	}

	public void setListener(ItemVo listener) {
		this.listener = listener;
	}

}
