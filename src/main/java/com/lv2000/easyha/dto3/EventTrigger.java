/*
 * Pairs a model Event with a model Trigger; both start null, are set separately, and are not
 * checked against each other.
 */
package com.lv2000.easyha.dto3;

import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.Trigger;

public class EventTrigger {
	private Event event;
	private Trigger trigger;

	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	public Trigger getTrigger() {
		return trigger;
	}

	public void setTrigger(Trigger trigger) {
		this.trigger = trigger;
	}

}
