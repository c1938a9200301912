/*
 * Carries one monitoring upload as a plain bean: an EasyHaProperty, lists of result records,
 * items, triggers, events, notes and applications, and two lists of item state changes. No field
 * has an initializer, so any list never set stays null, and readers must allow for that as well as
 * for empty lists. Setters store the caller's list reference and getters return that same
 * reference, so the caller and this object share one list. The class is the parameter type of
 * uploadMonitorData, and JAXB binds public getter/setter pairs by default, so renaming a pair
 * renames that property in the message.
 */
package com.gardalia.ws;

import com.gardalia.model.Application;
import com.gardalia.model.BizDataResult;
import com.gardalia.model.CustomizedMonitorResult;
import com.gardalia.model.DiskFreeResult;
import com.gardalia.model.Event;
import com.gardalia.model.Item;
import com.gardalia.model.JstatResult;
import com.gardalia.model.Note;
import com.gardalia.model.ProcStatResult;
import com.gardalia.model.ServiceUpResult;
import com.gardalia.model.Trigger;
import com.gardalia.model.VmstatResult;

import java.util.List;

public class MonitorResultVo {
	/**
	 * This is the only field holding a single object rather than a list.
	 */
	EasyHaProperty property;
	/**
	 * The seven result lists each hold a different record type and are independent of each other;
	 * nothing here checks that they have equal sizes or matching order.
	 */
	List<ServiceUpResult> serviceUpResults;
	List<CustomizedMonitorResult> customizedMonitorResults;
	List<VmstatResult> vmstatResults;
	List<JstatResult> jstatResults;
	List<DiskFreeResult> diskFreeResults;
	List<ProcStatResult> procStatResults;
	List<BizDataResult> bizDataResults;
	List<Item> items;
	List<Trigger> triggers;
	List<Event> events;
	List<Note> notes;
	List<Application> applications;

	/**
	 * Each entry holds an itemId and one boolean. Nothing here links the itemId to the items list,
	 * so consistency depends on whoever fills both.
	 */
	List<ItemActiveStateChangeVo> itemActiveStateChangeList;
	/**
	 * Same shape as the list above, with the boolean taken from ItemFiredStateChangeVo.
	 */
	List<ItemFiredStateChangeVo> itemFiredStateChangeList;

	public List<Application> getApplications() {
		return applications;
	}

	public void setApplications(List<Application> applications) {
		this.applications = applications;
	}
	public List<Note> getNotes() {
		return notes;
	}

	public void setNotes(List<Note> notes) {
		this.notes = notes;
	}

	public List<Item> getItems() {
		return items;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}

	public List<Trigger> getTriggers() {
		return triggers;
	}

	public void setTriggers(List<Trigger> triggers) {
		this.triggers = triggers;
	}

	public List<Event> getEvents() {
		return events;
	}

	public void setEvents(List<Event> events) {
		this.events = events;
	}

	public List<ServiceUpResult> getServiceUpResults() {
		return serviceUpResults;
	}

	public void setServiceUpResults(List<ServiceUpResult> serviceUpResults) {
		this.serviceUpResults = serviceUpResults;
	}

	public List<CustomizedMonitorResult> getCustomizedMonitorResults() {
		return customizedMonitorResults;
	}

	public void setCustomizedMonitorResults(List<CustomizedMonitorResult> customizedMonitorResults) {
		this.customizedMonitorResults = customizedMonitorResults;
	}

	public List<VmstatResult> getVmstatResults() {
		return vmstatResults;
	}

	public void setVmstatResults(List<VmstatResult> vmstatResults) {
		this.vmstatResults = vmstatResults;
	}

	public List<JstatResult> getJstatResults() {
		return jstatResults;
	}

	public void setJstatResults(List<JstatResult> jstatResults) {
		this.jstatResults = jstatResults;
	}

	public List<DiskFreeResult> getDiskFreeResults() {
		return diskFreeResults;
	}

	public void setDiskFreeResults(List<DiskFreeResult> diskFreeResults) {
		this.diskFreeResults = diskFreeResults;
	}

	public List<ProcStatResult> getProcStatResults() {
		return procStatResults;
	}

	public void setProcStatResults(List<ProcStatResult> procStatResults) {
		this.procStatResults = procStatResults;
	}

	public List<BizDataResult> getBizDataResults() {
		return bizDataResults;
	}

	public void setBizDataResults(List<BizDataResult> bizDataResults) {
		this.bizDataResults = bizDataResults;
	}

	public EasyHaProperty getProperty() {
		return property;
	}

	public void setProperty(EasyHaProperty property) {
		this.property = property;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object.
	 */
	public List<ItemActiveStateChangeVo> getItemActiveStateChangeList() {
		return itemActiveStateChangeList;
	}

	public void setItemActiveStateChangeList(List<ItemActiveStateChangeVo> itemActiveStateChangeList) {
		this.itemActiveStateChangeList = itemActiveStateChangeList;
	}

	public List<ItemFiredStateChangeVo> getItemFiredStateChangeList() {
		return itemFiredStateChangeList;
	}

	public void setItemFiredStateChangeList(List<ItemFiredStateChangeVo> itemFiredStateChangeList) {
		this.itemFiredStateChangeList = itemFiredStateChangeList;
	}
}
