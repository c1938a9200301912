/*
 * Carries the result of an event query: a query time, a list of TriggerItem events and a list of
 * NoteItem notes, each with its own count. The counts are separate fields that are set
 * independently, so nothing keeps eventNum equal to the size of eventList or noteNum equal to the
 * size of noteList.
 */
package com.lv2000.easyha.dto2;

import com.lv2000.easyha.support.dto.view.NoteItem;
import java.util.List;

public class EventQueryResult {
	/**
	 * The version string is stored as given, with no parsing or comparison done here.
	 */
	private String requiredVersion;
	private long queryTime;
	private int eventNum;
	private List<TriggerItem> eventList;
	private int noteNum;
	private List<NoteItem> noteList;

	public String getRequiredVersion() {
		return requiredVersion;
	}

	public void setRequiredVersion(String requiredVersion) {
		this.requiredVersion = requiredVersion;
	}

	public long getQueryTime() {
		return queryTime;
	}

	public void setQueryTime(long queryTime) {
		this.queryTime = queryTime;
	}

	public int getEventNum() {
		return eventNum;
	}

	public void setEventNum(int eventNum) {
		this.eventNum = eventNum;
	}

	public List<TriggerItem> getEventList() {
		return eventList;
	}

	public void setEventList(List<TriggerItem> eventList) {
		this.eventList = eventList;
	}

	public int getNoteNum() {
		return noteNum;
	}

	public void setNoteNum(int noteNum) {
		this.noteNum = noteNum;
	}

	public List<NoteItem> getNoteList() {
		return noteList;
	}

	public void setNoteList(List<NoteItem> noteList) {
		this.noteList = noteList;
	}

}
