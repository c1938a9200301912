/*
 * Serves the pages for creating or editing a schedule and for attaching one to an item, trigger or
 * action. A schedule's weekly hours travel as "day,hour" strings in the time array. prepareEdit
 * turns stored ScheduleSpec rows into those strings, getTimeTable renders them as a 7-by-24
 * checkbox grid, and add validates the submitted strings, merges consecutive hours into
 * ScheduleSpec ranges and saves them. prepareAttach loads the entry's current schedule for the
 * attach page. attach stores the new choice, recounts references on the old and new schedules and
 * notifies the daemon.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.model.Action;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Schedule;
import com.lv2000.easyha.model.ScheduleSpec;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ScheduleDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({
	@Result(name = "input", location = "/setting/schedule/scheduleAdd.jsp"),
	@Result(name = "attach", location = "/setting/schedule/scheduleAttach.jsp"),
	@Result(name = "overview", location = "schedule-overview.action", type = "redirect"),
	@Result(name = "desc_item", location = "item-desc.action", type = "redirect", params = { "item.itemId", "${entryId}",
		"showdonebutton", "true" }),
	@Result(name = "desc_trigger", location = "trigger-desc.action", type = "redirect", params = { "trigger.triggerId",
		"${entryId}", "showdonebutton", "true" }),
	@Result(name = "desc_action", location = "action-desc.action", type = "redirect", params = { "action.actionId",
		"${entryId}", "showdonebutton", "true" }),
	@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller
public class ScheduleAddAction extends ActionSupport implements ServletRequestAware {
    
    private static Log log = LoggerProvider.getLogger();
    
    @Autowired
    private ScheduleDao scheduleService;
    
    @Autowired
    private ItemDao itemService;
    
    @Autowired
    private TriggerDao triggerService;
    
    @Autowired
    private ActionDao actionService;
    
    // Set by Struts through setServletRequest; add and attach pass its local port to ServerConfig
    // when notifying the daemon.
    private HttpServletRequest request;
    
    private Schedule schedule;
    // Each element is "day,hour", with day 0 to 6 starting at Sunday and hour 0 to 23.
    // getTimeTable writes this form into the checkbox values and add parses it back.
    private String[] time;
    
    // 1 selects an item, 2 a trigger and 3 an action; prepareAttach and attach look up nothing for
    // other values.
    Integer targetType;
    Integer entryId;
    String entryName;
    // Schedule chosen on the attach page; 0 is the "*** No schedule." entry and means detach.
    Integer scheduleId;
    
    public Schedule getSchedule() {
        return schedule;
    }
    
    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }
    
    // Feeds the form's hint text; only the schedule name field gets a hint.
    @SuppressWarnings("unchecked")
    public List<FormInput> getHintList() {
	List list = new ArrayList();
	list.add(new FormInput("schedule.name",
		"Enter a meaningful name for the schedule that describes the defined time span(s) or purpose."));
	return list;
    }
    
    @SuppressWarnings("unchecked")
    public List<Schedule> getScheduleList() {
	// The service's list is modified in place below, so the placeholder ends up at index 0, ahead
	// of the schedules ordered by name.
	List list = scheduleService.findSchedules("name", null);
	
	// An empty result still yields a one-element list holding only the placeholder.
	if (list.size() == 0)
	    addActionMessage("You should please add schedule first.");
	
	// Id 0 is the sentinel that attach treats as removing the schedule from the entry.
	Schedule schedule = new Schedule();
	schedule.setScheduleId(0);
	schedule.setName("*** No schedule.");
	list.add(0, schedule);
	
	return list;
    }
    
    // Builds the grid HTML as one string. It has a header row of All and per-day buttons, then 24
    // hour rows each with 7 checkboxes between an hour button and an hour-off button, then a
    // footer row of per-day off buttons. The buttons carry only CSS classes and the button type,
    // so any toggling comes from page script.
    public String getTimeTable() {
	StringBuilder s = new StringBuilder();
	
	String[] day_array = { "sun", "mon", "tue", "wed", "thu", "fri", "sat" };
	
	s.append("<table border='1'>\n");
	
	s.append("<tr>\n");
	s.append("<td><button class='all_on_btn' type='button' style='width:70px;'>All</button></td>\n");
	for (String day : day_array) {
	    s.append("<td><button class='day_on_btn' type='button' style='width:70px;'>" + day + "</button></td>\n");
	}
	s.append("<td><button class='all_off_btn' type='button' style='width:80px;'>All off</button></td>\n");
	s.append("</tr>\n");
	
	for (int j = 0; j < 24; j++) {
	    String h = "" + j;
	    if (j < 10)
		h = "0" + j;
	    s.append("<tr>\n");
	    s.append("<td><button class='hour_on_btn' type='button' style='width:70px;'>" + h + ":00" + "</button></td>\n");
	    for (int i = 0; i < day_array.length; i++) {
		// The checkbox value is the day index, then the hour: Tuesday at 9:00 gives "2,9", the
		// format add parses.
		String timestr = i + "," + j;
		String checked = "";
		// Pre-checks boxes listed in time, so a form shown again after a validation error, or
		// after prepareEdit, keeps its selection.
		if (time != null)
		    for (String t : time) {
			if (t.equals(timestr)) {
			    checked = " checked='checked' ";
			    break;
			}
		    }
		
		s.append("<td style='text-align: center;'>");
		s.append("<input type='checkbox' name='time' value='" + timestr + "' " + checked
			+ "/></td>\n");
	    }
	    s.append("<td><button class='hour_off_btn' type='button' style='width:80px;'>" + h + ":00 off</button></td>\n");
	    
	    s.append("</tr>\n");
	}
	
	s.append("<tr>\n");
	s.append("<td><button class='all_on_btn' type='button' style='width:70px;'>All</button></td>\n");
	for (String day : day_array) {
	    s.append("<td><button class='day_off_btn' type='button' style='width:70px;'>" + day + " off"
		    + "</button></td>\n");
	}
	s.append("<td><button class='all_off_btn' type='button' style='width:80px;'>All off</td>\n");
	s.append("</tr>\n");
	
	s.append("</table>\n");
	
	return s.toString();
    }
    
    public String[] getTime() {
	return time;
    }
    
    public void setTime(String[] time) {
	this.time = time;
    }
    
    public Integer getTargetType() {
	return targetType;
    }
    
    public void setTargetType(Integer targetType) {
	this.targetType = targetType;
    }
    
    public Integer getEntryId() {
	return entryId;
    }
    
    public void setEntryId(Integer entryId) {
	this.entryId = entryId;
    }
    
    public String getEntryName() {
	return entryName;
    }
    
    public Integer getScheduleId() {
	return scheduleId;
    }
    
    public void setScheduleId(Integer scheduleId) {
	this.scheduleId = scheduleId;
    }
    
    @SkipValidation
    @Override
    public String execute() throws Exception {
	
	return "input";
    }
    
    @SkipValidation
    public String prepareEdit() throws Exception {
	// Requires schedule.scheduleId from the request; the bound object is replaced with the stored
	// schedule.
	schedule = scheduleService.getSchedule(schedule.getScheduleId());
	
	// get the time table from its spec
	List<ScheduleSpec> sl = scheduleService.findScheduleSpecs(schedule.getScheduleId());
	ArrayList<String> timeTable = new ArrayList<String>();
	for (ScheduleSpec spec : sl) {
	    // Expands each minute range into whole hours, end exclusive: day 1 with minutes 120 to 300
	    // yields "1,2", "1,3" and "1,4". Ranges written by add start at i*60 and end at (j+1)*60,
	    // so they convert back exactly.
	    for (int i = spec.getStartMinute() / 60; i < spec.getEndMinute() / 60; i++)
		timeTable.add(spec.getDay() + "," + i);
	}
	
	time = new String[timeTable.size()];
	for (int i = 0; i < timeTable.size(); i++)
	    time[i] = timeTable.get(i);
	
	return "input";
    }
    
    @Validations(requiredStrings = { @RequiredStringValidator(fieldName = "schedule.name", message = "The name is required.") })
    public String add() throws Exception {
	// validate time table
	if (time == null || time.length == 0) {
	    // No checked box means there are no time ranges to save.
	    addActionError("Time table is empty.");
	    return INPUT;
	}
	
	// 168 entries equals 7 days times 24 hours, which is every box of the grid checked; such a
	// table is rejected.
	if (time != null && time.length == 168) {
	    addActionError("Time table is invalid. Please uncheck at least one button.");
	    return INPUT;
	}
	
	// validate name
	List<Schedule> list = scheduleService.findSchedulesByName(schedule.getName());
	if (list != null && list.size() > 0) {
	    for (Schedule e : list) {
		// A new schedule (null id) conflicts with any schedule of the same name. An edited one
		// conflicts only with a schedule that has another id, so keeping its own name passes.
		if (schedule.getScheduleId() == null || (!e.getScheduleId().equals(schedule.getScheduleId()))) {
		    addFieldError("schedule.name", "The name already occupied by other schedule.");
		    return INPUT;
		}
	    }
	}
	
	/*
	 * extract time table time is like: "0,0"<sun,12am>, "0,1"<sun,1am>, "0,2"<sun,2am>, ...., "0,23"<sun,11pm>
	 * "1,0"<mon,12am>, "1,1"<mon,1am>, "1,2"<mon,2am>, ... "1,23"<mon,11pm>
	 * ....
	 * "6,0"<sat,12am>, "6,1"<sat,1am>, "6,2"<sat,2am>, ... "6,23"<sat,11pm>
	 */
	
	// convert time to ScheduleSpec
	ArrayList<ScheduleSpec> l = new ArrayList<ScheduleSpec>();
	
	// For each day, marks the checked hours in a 24-slot array, then merges runs of consecutive
	// hours into one ScheduleSpec. Example: day 1 with hours 2, 3, 4 and 7 gives specs covering
	// minutes 120 to 300 and 420 to 480.
	for (int d = 0; d < 7; d++) {
	    int[] lt = new int[24]; // all time, init all with 0
	    for (String t : time) {
		// A value not of the form "d,h" throws here instead of returning to the form.
		String[] a = t.split(",");
		if (Integer.parseInt(a[0]) == d)
		    lt[Integer.parseInt(a[1])] = 1;
	    }
	    // ok, extract the time into ScheduleSpec
	    for (int i = 0; i < 24; i++) {
		if (lt[i] == 1) {
		    ScheduleSpec sp = new ScheduleSpec();
		    // Carries the existing id when editing and null when adding.
		    sp.setScheduleId(schedule.getScheduleId());
		    sp.setDayType(0);
		    sp.setDay(d);
		    sp.setStartMinute(i * 60);
		    int j = i;
		    // Extends the run while hours stay checked; the end is the first minute after the last
		    // checked hour.
		    while (j < 24 && lt[j] == 1) {
			sp.setEndMinute((j + 1) * 60);
			j++;
		    }
		    l.add(sp);
		    // Jumps past the run. The loop's i++ then also skips slot j, which is either unchecked
		    // or 24, so no checked hour is missed.
		    i = j;
		}
	    }
	}
	
	// save to database
	if (schedule.getScheduleId() == null) {
	    scheduleService.addSchedule(schedule, l);
	    log.info("Schedule #" + schedule.getScheduleId() + " (" + schedule.getName() + ") is added.");
	} else { // update, check if we can replace the name only without affect the daemon
	    // The old and new spec lists count as the same table only if they have equal size and
	    // every new spec matches a distinct old one on day, day type, start minute and end minute.
	    // Each match removes its old spec, so a duplicate cannot be matched twice.
	    boolean sameTable = true;
	    // Read before replaceSchedule so the comparison sees the stored specs.
	    List<ScheduleSpec> old = scheduleService.findScheduleSpecs(schedule.getScheduleId());
	    if (old.size() == l.size()) {
		for (ScheduleSpec ss : l) {
		    boolean ok = false;
		    for (int i = 0; i < old.size(); i++) {
			ScheduleSpec o = old.get(i);
			if (!Objects.equals(o.getDay(), ss.getDay()) || !Objects.equals(o.getDayType(), ss.getDayType())
				|| !Objects.equals(o.getEndMinute(), ss.getEndMinute())
				|| !Objects.equals(o.getStartMinute(), ss.getStartMinute()))
			    continue;
			old.remove(i);
			ok = true;
			break;
		    }
		    if (!ok) {
			sameTable = false;
			break;
		    }
		}
	    } else {
		sameTable = false;
	    }
	    
	    // The schedule and its specs are replaced in either case; only the daemon notification
	    // depends on whether the hours changed.
	    scheduleService.replaceSchedule(schedule, l);
	    log.info("Schedule #" + schedule.getScheduleId() + " (" + schedule.getName() + ") is updated.");
	    
	    if (!sameTable) { // notify daemon
		// The message is "updateSchd" followed by the schedule id.
		ServerConfig.getInstance().notifyServer(request.getLocalPort(),
			"updateSchd" + schedule.getScheduleId());
	    } else {
		log.info("new name for schedule #" + schedule.getScheduleId() + ": " + schedule.getName()
			+ " . No changes on time table");
	    }
	}
	
	return "overview";
    }
    
    @SkipValidation
    public String prepareAttach() throws Exception {
	
	if (entryId == null) {
	    addActionError("The entry id is required.");
	    return "fail";
	}
	
	// Reads the entry's description and current schedule id for the attach page; a targetType
	// other than 1, 2 or 3 leaves both null.
	if (targetType == 1) {// item
	    Item item = itemService.getItem(entryId);
	    entryName = item.getDescription();
	    scheduleId = item.getScheduleId();
	} else if (targetType == 2) {// trigger
	    Trigger trigger = triggerService.getTrigger(entryId);
	    entryName = trigger.getDescription();
	    scheduleId = trigger.getScheduleId();
	} else if (targetType == 3) {// action
	    Action action = actionService.getAction(entryId);
	    entryName = action.getDescription();
	    scheduleId = action.getScheduleId();
	}
	
	return "attach";
    }
    
    @SkipValidation
    public String attach() throws Exception {
	// Collects the old and new schedule ids whose reference counts must be recomputed after the
	// change.
	ArrayList<Integer> affectedIds = new ArrayList<Integer>();
	String ok = "overview";
	// Null means nothing was picked; 0 is still a valid choice meaning detach.
	if (scheduleId == null) {
	    addActionError("Please select a schedule.");
	    return "attach";
	}
	
	if (targetType == 1) {// item
	    Item item = itemService.getItem(entryId);
	    if (item.getScheduleId() != null) {
		affectedIds.add(item.getScheduleId());
	    }
	    
	    // Detaching clears the link; the old id is already in affectedIds, so its count is
	    // recomputed.
	    if (scheduleId == 0) {// remove it
		item.setScheduleId(null);
		itemService.saveItem(item);
	    } else if (item.getScheduleId() != scheduleId) {
		item.setScheduleId(scheduleId);
		itemService.updateItem(item);
		affectedIds.add(scheduleId);
	    }
	    // The daemon is told to clear its schedule state for this entry whether or not the link
	    // changed.
	    ok = "desc_item";
	    
	    // notify daemon
	    ServerConfig.getInstance().notifyServer(request.getLocalPort(), "clearSchdItem" + entryId);
	    
	} else if (targetType == 2) {// trigger
	    Trigger trigger = triggerService.getTrigger(entryId);
	    if (trigger.getScheduleId() != null) {
		affectedIds.add(trigger.getScheduleId());
	    }
	    if (scheduleId == 0) {// remove it
		trigger.setScheduleId(null);
		triggerService.updateTrigger(trigger);
	    } else if (trigger.getScheduleId() != scheduleId) {
		trigger.setScheduleId(scheduleId);
		triggerService.updateTrigger(trigger);
		affectedIds.add(scheduleId);
	    }
	    ok = "desc_trigger";
	    
	    // notify daemon
	    ServerConfig.getInstance().notifyServer(request.getLocalPort(), "clearSchdTrig" + entryId);
	    
	} else if (targetType == 3) {// action
	    Action action = actionService.getAction(entryId);
	    if (action.getScheduleId() != null) {
		affectedIds.add(action.getScheduleId());
	    }
	    if (scheduleId == 0) {// remove it
		action.setScheduleId(null);
		actionService.saveAction(action);
	    } else if (action.getScheduleId() != scheduleId) {
		action.setScheduleId(scheduleId);
		actionService.saveAction(action);
		affectedIds.add(scheduleId);
	    }
	    
	    ok = "desc_action";
	    // notify daemon
	    ServerConfig.getInstance().notifyServer(request.getLocalPort(), "clearSchdAct" + entryId);
	}
	
	// Runs after saving, so the find-by-schedule lookups count the updated links.
	for (Integer id : affectedIds)
	    updateReferCount(id, targetType);
	
	return ok;
    }
    
    // Recomputes only the counter for the entry type, by counting the entries that reference the
    // schedule. It then writes the schedule back with a null spec list. Id 0, the detach sentinel,
    // is skipped.
    private void updateReferCount(Integer scheduleId, Integer targetType) {
	// set count number
	if (scheduleId != 0) {
	    Schedule schedule = scheduleService.getSchedule(scheduleId);
	    if (targetType == 1)
		schedule.setReferItemNum(itemService.findItemsBySchedule(scheduleId).size());
	    else if (targetType == 2)
		schedule.setReferTriggerNum(triggerService.findTriggersBySchedule(scheduleId).size());
	    else if (targetType == 3)
		schedule.setReferActionNum(actionService.findActionsBySchedule(scheduleId).size());
	    
	    scheduleService.replaceSchedule(schedule, null);
	}
    }
    
    @Override
    public void setServletRequest(HttpServletRequest request) {
	this.request = request;
	
    }
    
}
