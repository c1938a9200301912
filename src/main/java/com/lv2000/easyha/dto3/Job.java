package com.lv2000.easyha.dto3;

/**
 * A discovered agent: name is its host, priority its UDP port, deadline the last time it was heard of.
 */
public class Job {
	private String name;
	private int priority;
	private Long deadline;
	private boolean active;

	public Job(String name, int priority, Long deadline) {
		this.name = name;
		this.priority = priority;
		this.deadline = deadline;
		this.active = true;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public Long getDeadline() {
		return deadline;
	}

	public void setDeadline(Long deadline) {
		this.deadline = deadline;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

}
