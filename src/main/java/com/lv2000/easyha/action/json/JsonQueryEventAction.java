/*
 * Answers a client's poll for new events and notes as JSON, from lastQueryTime (or today's
 * midnight) up to one second before now. When the client reports a version older than the built-in
 * minimum, only the required version is returned. Otherwise each event is resolved to its item and
 * trigger descriptions through per-request caches, notes in the same window are added, and
 * optionally the server announces itself over UDP to the caller. Struts must inject the session,
 * for the "time-zone" entry, and the request before execute runs.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Note;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.NoteDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.AgentDiscovery;
import com.lv2000.easyha.dto2.EventQueryResult;
import com.lv2000.easyha.support.dto.view.NoteItem;
import com.lv2000.easyha.dto2.TriggerItem;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.json.annotations.JSON;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("json-default")
@Action(value = "jsonQueryEvent", results = { @Result(name = "monitorinfo", type = "json") })
@Controller
public class JsonQueryEventAction extends ActionSupport implements SessionAware, ServletRequestAware {
	private HttpServletRequest request;
	private static Log log = LoggerProvider.getLogger();

	@Autowired
	private EventDao eventService;
	@Autowired
	private ItemDao itemService;
	@Autowired
	private TriggerDao triggerService;
	@Autowired
	private NoteDao noteService;	
	
	// The value is in epoch seconds. The default 0 means "not sent" and selects today's midnight
	// as the start.
	long lastQueryTime = 0;

	public void setLastQueryTime(long lastQueryTime) {
		this.lastQueryTime = lastQueryTime;
	}

	String version;

	public void setVersion(String version) {
		this.version = version;
	}

	// Any positive value makes execute announce to the caller on that port; the default 0 skips
	// it.
	int udpPort = 0;

	public void setUdpPort(int udpPort) {
		this.udpPort = udpPort;
	}

	@JSON
	public EventQueryResult getResult() {
		return result;
	}

	EventQueryResult result;

	@Override
	public String execute() {
		String maxAndroidClientVersion = "1.01";

		// String compareTo compares text, not numbers: "1.00" is older than "1.01" and gets the
		// upgrade reply, while "1.1" passes. A missing version skips the check entirely.
		if (version != null && maxAndroidClientVersion.compareTo(version) > 0) {
			result = new EventQueryResult();
			result.setRequiredVersion(maxAndroidClientVersion);
		} else {
			// The long is narrowed to int seconds, so the start is handled as a 32-bit epoch
			// second.
			int startTime = (int) lastQueryTime;
			
			// If lastQueryTime is not set, only show events today
			Date startDate = null; 
			
			int endTime = (int) (new Date().getTime() / 1000L);

			if (startTime == 0) { // lastQueryTime is not set
				// today
				Calendar c1 = Calendar.getInstance();
				c1.set(Calendar.HOUR_OF_DAY, 0);
				c1.set(Calendar.MINUTE, 0);
				c1.set(Calendar.SECOND, 0);
				startDate = c1.getTime();
				startTime = (int) (c1.getTime().getTime() / 1000L);
			} else {
				startDate = new Date(startTime *1000L);
			}

			// The window ends one second before now. The same end bounds both the event query and
			// the note query.
			endTime -= 1;
			Date endDate  = new Date(endTime *1000L);						
			
			List<Event> eventList = eventService.findEventsByFilter(null, null, null, startTime, endTime, null);
			List<TriggerItem> items = new ArrayList<TriggerItem>();

			// The caches avoid repeated DAO lookups when several events in one response share an
			// item or trigger id.
			Map<Integer, Item> itemCache = new HashMap<Integer, Item>();
			Map<Integer, Trigger> triggerCache = new HashMap<Integer, Trigger>();

			// Event and note times are shown as month-day and time in the session's zone.
			SimpleDateFormat sdf = CommonUtils.createDateFormat("MM-dd HH:mm:ss", (TimeZone) session.get("time-zone"));
		
			for (Event er : eventList) {
				TriggerItem item = new TriggerItem();
				Item tmpItem = itemCache.get(er.getItemId());
				if (tmpItem == null) {
					tmpItem = itemService.getItem(er.getItemId());
					itemCache.put(er.getItemId(), tmpItem);
				}

				Trigger tmpTrigger = triggerCache.get(er.getTriggerId());
				if (tmpTrigger == null) {
					tmpTrigger = triggerService.getTrigger(er.getTriggerId());
					triggerCache.put(er.getTriggerId(), tmpTrigger);
				}

				// Event clocks are epoch seconds and are widened to milliseconds before being
				// turned into a Date.
				int time = er.getClock();
				String ds = sdf.format(new Date(time * 1000L));

				item.setEventId(er.getEventId());
				item.setItemDesc(tmpItem.getDescription());
				item.setTriggerName(tmpTrigger.getDescription());
				item.setTriggerTime(ds);
				item.setTriggerValue(er.getTriggerValue());
				item.setTriggerId(tmpTrigger.getTriggerId());
				item.setItemId(er.getItemId());

				items.add(item);
			}

			// fill notes messages
			
			List<NoteItem> notes = new ArrayList<NoteItem>(); 			
			
			// Notes use Date bounds instead of int seconds, but they cover the same start and end
			// as the events.
			List<Note> notesDb = noteService.findNotesByDate("fire_time", startDate, endDate);
			
			for(Note note: notesDb){
				NoteItem note2 = new NoteItem();
				note2.setFireTime(sdf.format(note.getFireTime()));
				note2.setLevel(note.getLevelDesc());
				note2.setMessage(note.getMessage());
				// Notes without an item get 0 as their item id in the response.
				note2.setItemId(note.getItemId()==null?0:note.getItemId());
				notes.add(note2);
			}
				
			result = new EventQueryResult();
			// The reply's query time is in epoch seconds, the same unit that lastQueryTime is
			// given in.
			result.setQueryTime(new Date().getTime() / 1000L);
			result.setEventNum(items.size());
			result.setEventList(items);
			result.setNoteNum(notesDb.size());
			result.setNoteList(notes);

			// The announcement goes to the address that made this request, on the port the client
			// supplied.
			if (udpPort > 0) {
				String remoteHost = request.getRemoteAddr();
				AgentDiscovery.getInstance().announceTo(remoteHost, udpPort);
			}
		}
		return "monitorinfo";
	}

	@Override
	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}

	private Map session;
	public void setSession(Map session) {
		this.session = session;		
	}

}
