/*
 * Builds the data for the home dashboard as JSON: a server summary object plus ready-made HTML
 * fragments for item, event, note and application tables. liveSummary fills the event and note
 * tables first, then loads items with DAO flag 1 and splits them into active and inactive
 * AlertItems through CommonActionUtil. It renders one table row per item and finally colours one
 * div per application from the per-application grades gathered during that split. The session map
 * must be injected before any of this runs, because both liveSummary and fillSummaryTables read
 * the "time-zone" entry from it.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.daemon.TriggerEvaluator;
import com.lv2000.easyha.dto2.AlertItem;
import com.lv2000.easyha.dto.vo.EventCountVo;
import com.lv2000.easyha.dto.vo.ItemCountVo;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.json.annotations.JSON;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.util.HtmlUtils;

@ParentPackage("json-default")
@Action(value = "jsonHome", results = { @Result(name = "monitorinfo", type = "json") })
@Controller
public class JsonHomeAction extends ActionSupport implements SessionAware {

	@Autowired
	private ItemDao itemService;
	@Autowired
	private ApplicationDao applicationService;
	@Autowired
	private TriggerDao triggerService;
	

	// Apart from serverSummary, these fields hold HTML markup strings, not data. Each one is
	// rebuilt from scratch on each liveSummary call.
	ItemCountVo serverSummary;
	String activeItemsDetailTable;
	String eventDetailTable;
	String noteDetailTable;
	String inactiveItemsDetailTable;
	String applicationStatusDivs;

	@JSON
	public ItemCountVo getServerSummary() {
		return serverSummary;
	}

	public String getActiveItemsDetailTable() {
		return activeItemsDetailTable;
	}

	public String getEventDetailTable() {
		return eventDetailTable;
	}

	public String getNoteDetailTable() {
		return noteDetailTable;
	}

	public String getInactiveItemsDetailTable() {
		return inactiveItemsDetailTable;
	}

	public String getApplicationStatusDivs() {
		return applicationStatusDivs;
	}

	public String liveSummary() {
		
		// The zone comes from the session and is only passed on to colletRawData, which formats
		// item times in it.
		TimeZone zone = (TimeZone) session.get("time-zone");

		// monitor statistics
		this.serverSummary = MonitorManager.getInstance().getMonitorStatistics();

		fillSummaryTables();

		// Loads items with flag 1 and filter -1, sorted by description. The same arguments appear
		// in JsonHomeForClientAction.
		List<Item> tmp = itemService.findItems("description", 1, -1);
		// colletRawData gets the empty lists and map and is expected to fill them. appTrigger is
		// later read as application id to grade.
		HashMap<Integer, Integer> appTrigger=new HashMap<Integer, Integer>();
		ArrayList<AlertItem> items = new ArrayList<AlertItem>();
		ArrayList<AlertItem> inactiveItems = new ArrayList<AlertItem>();
		CommonActionUtil.colletRawData(tmp, items, inactiveItems, appTrigger, triggerService,zone);
		
		// Sorting relies on AlertItem's own Comparable ordering, so the row order is decided
		// there.
		Collections.sort(items);

		StringBuilder sb = new StringBuilder();
		for (AlertItem it : items) {
			String color = "lv2000_green_dot";
			String memo = "";
			// An item with no triggers gets no colour class and an explanatory [N/A] tooltip,
			// whatever its event grade.
			if(it.getTriggerNum()==0){
				color="";
				memo = "<span title='No Trigger related to the item, so it is unable to determine whether the item/sensor works.'>[N/A]</span>";
			}else{
				// Grades -1 to 3 map to question, green, blue, orange and red dots. Any other
				// grade falls to default and keeps the green colour with an empty memo; for
				// example, grade 7 renders green.
				switch (it.getEventGrade()) {
				case -1:
					color = "lv2000_question_dot";
					memo = "N/A";
					break;
				case 0:
					color = "lv2000_green_dot";
					break;
				case 1:
					color = "lv2000_blue_dot";
					break;
				case 2:
					color = "lv2000_orange_dot";
					break;
				case 3:
					color = "lv2000_red_dot";
					memo = "<font color=red>No</font>";
					break;
				default:
					break;
				}
			}			

			// The description is HTML-escaped before it goes into markup. A null description stays
			// null and is concatenated as the text "null".
			String desc = it.getDesc() == null ? null : HtmlUtils.htmlEscape(it.getDesc());
			// Red items (grade 3) link to the live chart; all others link to the item description
			// page.
			if(it.getEventGrade()==3)
				sb.append("<tr><td><a href='live-chart.action?itemId="+it.getItemId()+"'>"+desc+"</a></td>");
			else sb.append("<tr><td><a href='item-desc.action?item.itemId="+it.getItemId()+"'>"+desc+"</a></td>");
			
			sb.append("<td>"+(it.getTriggerNum()==0?"":it.getTriggerNum()+"")+"</td>");
			sb.append("<td class='"+color+"'>"+memo+"</td>");
			// The last-fire link opens the event query starting at the item's last fire time,
			// already formatted to minute precision by AlertItem.
			sb.append("<td><a href='query-event.action?itemId="+it.getItemId()+"&startTime="+it.getLastFireTimeInMinute()+"'>"+it.getLastFireTimeFriendly()+"</a></td></tr>");

		}
		this.activeItemsDetailTable = sb.toString();
		
		sb = new StringBuilder();
		for (AlertItem it : inactiveItems) {			
			String desc = it.getDesc() == null ? null : HtmlUtils.htmlEscape(it.getDesc());
			sb.append("<tr>");
			// Paused-by-schedule is checked first. Only unpaused items are then tested for
			// start-on-trigger, and anything else gets a question dot linking to its notes.
			if (MonitorManager.getInstance().isPaused(it.getItemId())) {
				sb.append("<td><font color='grey'>" + desc+ "</font> <a href='item-desc.action?item.itemId="+it.getItemId()+"' title='Paused by schedule'>(Paused)</a></td>" );
			} else {
				if(MonitorManager.getInstance().hasStartOnTrigger(it.getItemId())){
					sb.append("<td><font color='grey'>" + desc+ "</font> <a href='item-desc.action?item.itemId="+it.getItemId()+"' title='Paused because trigger not fired'>(Tip)</a></td>" );
				}else{
					sb.append("<td class='lv2000_question_dot'><a href='note-overview.action?validFlag=1&itemId="+it.getItemId()+"'>" + desc+ "</a></td>" );
				}
				
			}		
			sb.append("</tr>");
		}
		this.inactiveItemsDetailTable = sb.toString();
		// An empty inactive list becomes a single placeholder row, so the client never receives an
		// empty table body.
		if(this.inactiveItemsDetailTable.length()==0) inactiveItemsDetailTable="<tr><td>No Item Shown</td></tr>";

		// application status divs
		this.fillApplicationStatus(appTrigger);

		return "monitorinfo";

	}

	// Colours each application from its grade in appTrigger. No entry gives a question dot; 1, 2
	// and 3 give blue, orange and red; any other value, including 0, gives green.
	private void fillApplicationStatus(HashMap<Integer, Integer> appTrigger) {

		applicationStatusDivs = "";
		// The null filter and "name" sort are passed straight to the DAO; the result is one div
		// per returned application.
		List<Application> allApps = applicationService.findApplications("name", null);
		StringBuilder sb = new StringBuilder();
		for (Application ap : allApps) {
			Integer flag = appTrigger.get(ap.getApplicationId());
			String apColor = "lv2000_question_dot_bg";
			if (flag != null) {
				if (flag == 1) {
					apColor = "lv2000_blue_dot_bg";
				} else if (flag == 2) {
					apColor = "lv2000_orange_dot_bg";
				} else if (flag == 3) {
					apColor = "lv2000_red_dot_bg";
				}else{
					apColor = "lv2000_green_dot_bg";
				}
			}
			sb.append(" <div class='lv2000_shadow lv2000_float_div " + apColor + "'>");
			sb.append("<a style='text-decoration: none;' href='application-desc.action?app.applicationId="
					+ ap.getApplicationId() + "'>" + (ap.getName() == null ? null : HtmlUtils.htmlEscape(ap.getName())) + "</a></div>");
		}
		applicationStatusDivs = sb.toString();

	}

	private void fillSummaryTables() {

		// Link start times are formatted to the minute in the session's zone, which must be
		// present in the session map.
		SimpleDateFormat sdf = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", (TimeZone) session.get("time-zone"));
		//last hour
		String lastHour = sdf.format(new Date().getTime() - 3600*1000);
		//today
		Calendar c1 = Calendar.getInstance();
		// Setting hour, minute and second to 0 gives today's midnight per Calendar.getInstance().
		// Milliseconds are left as they are, but the minute-level format hides them.
		c1.set(Calendar.HOUR_OF_DAY, 0);
		c1.set(Calendar.MINUTE, 0);
		c1.set(Calendar.SECOND, 0);

		String today = sdf.format(c1.getTime());
		//yesterday
		String yesterday = sdf.format(c1.getTime().getTime() - 3600 * 24 * 1000);
		
		// The three event counts come from TriggerEvaluator. Each cell links to the event query
		// from the matching start time, with itemId=-1.
		EventCountVo eventCount = TriggerEvaluator.getInstance().getTriggerCounts();
		
		eventDetailTable = "";
		eventDetailTable += "<tr>";
		eventDetailTable += "    <th>1 h</th><td><a href='query-event.action?itemId=-1&startTime="+lastHour+"'> " + eventCount.getCntOneHour() + " </a></td>";
		eventDetailTable += "  </tr>";
		eventDetailTable += "    <tr>";
		eventDetailTable += "    <th>Today</th><td><a href='query-event.action?itemId=-1&startTime="+today+"'> " + eventCount.getCntToday() + " </a></td>";
		eventDetailTable += "   </tr>";
		eventDetailTable += "    <tr>";
		eventDetailTable += "    <th>Yesterday</th><td><a href='query-event.action?itemId=-1&startTime="+yesterday+"'> " + eventCount.getCntYesterday() + " </a></td>";
		eventDetailTable += "    </tr>";
		
		// Note counts come from MonitorManager, and all three note cells link to the same overview
		// page.
		EventCountVo noteCount = MonitorManager.getInstance().getDailyStatistics();		
		String color="";
		// Only the last-hour note cell is marked red, and only when its count is above zero.
		if(noteCount.getCntOneHour()>0){
			color="lv2000_red_dot";
		}
		
		noteDetailTable = "";
		noteDetailTable += "<tr>";
		noteDetailTable += "    <th>1 h</th><td  class='"+color+"' ><a href='note-overview.action'> " + noteCount.getCntOneHour() + " </a></td>";
		noteDetailTable += "  </tr>";
		noteDetailTable += "    <tr>";
		noteDetailTable += "    <th>Today</th><td><a href='note-overview.action'> " + noteCount.getCntToday() + " </a></td>";
		noteDetailTable += "   </tr>";
		noteDetailTable += "    <tr>";
		noteDetailTable += "    <th>Yesterday</th><td><a href='note-overview.action'> " + noteCount.getCntYesterday() + " </a></td>";
		noteDetailTable += "    </tr>";
	}

	private Map session;

	public void setSession(Map session) {
		this.session = session;
	}
}
