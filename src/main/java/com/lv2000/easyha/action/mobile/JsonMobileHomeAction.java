/*
 * Builds the HTML list fragments for the mobile home page and returns them as JSON through the
 * liveSummary method. It collects item alert data once, like the per-application action, and reads
 * overall counts from MonitorManager's statistics. It then fills four strings: an
 * active/inactive/disabled summary, the running items with grade badges, the inactive items, and
 * the applications with alert colors. The three builder methods only read the collections filled
 * at the start of liveSummary and each writes its own field.
 */
package com.lv2000.easyha.action.mobile;

import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.dto.vo.ItemCountVo;
import com.lv2000.easyha.dto2.AlertItem;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.action.json.CommonActionUtil;
import com.lv2000.easyha.chart.TimeZoneHolder;
import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.Item;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.SessionAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "json-default")
@Action(value = "jsonMobileHome", results = {
		@Result(name = "monitorinfo", type = "json")
})
@Controller
public class JsonMobileHomeAction extends ActionSupport implements
		SessionAware {

	@Autowired
	private ItemDao itemService;
	@Autowired
	private ApplicationDao applicationService;
	@Autowired
	private TriggerDao statService;

	String itemsSummaryList;
	String appStatList;
	String actItemStatList;
	String inactiveItemStatList;

	private Map session;

	public String getItemsSummaryList() {
		return itemsSummaryList;
	}

	public String getAppStatList() {
		return appStatList;
	}

	public String getActItemStatList() {
		return actItemStatList;
	}

	public String getInactiveItemStatList() {
		return inactiveItemStatList;
	}

	// Entry method for the summary; it needs the session time zone, so setSession must already
	// have run.
	public String liveSummary() {

		TimeZone timeZone = (TimeZone) session.get("time-zone");
		TimeZoneHolder.setZone(timeZone);
		List<Item> items = itemService.findItems("description", 1, -1);

		HashMap<Integer, Integer> alertApplicationMap = new HashMap<Integer, Integer>();
		ArrayList<AlertItem> alertRunningList = new ArrayList<AlertItem>();
		ArrayList<AlertItem> alertNoRunningList = new ArrayList<AlertItem>();

		CommonActionUtil.colletRawData(items, alertRunningList,
				alertNoRunningList, alertApplicationMap, statService, timeZone);

		int alertCount = 0;
		StringBuilder sb = new StringBuilder();

		// Counts fired running alerts only to decide the color of the Active badge; the numbers
		// shown come from MonitorManager, not from these lists.
		for (AlertItem ai : alertRunningList) {
			if (ai.isFired()) {
				alertCount++;
			}
		}

		// Any fired alert turns the Active counter red, for example 1 fired alert gives class
		// "ui-li-count lv2000_bg_red".
		String alertClass = (alertCount > 0 ? " lv2000_bg_red" : "");
		ItemCountVo countObj = MonitorManager.getInstance()
				.getMonitorStatistics();
		// The #atvitem and #inatvitem anchors point to in-page sections, which actItemStatList and
		// inactiveItemStatList presumably fill on the client.
		sb.append("<li><a href='#atvitem'>Active <span class='ui-li-count"
				+ alertClass + "'>" + countObj.getActiveMonitoredItemNum()
				+ "</span></a></li>");
		sb.append("<li><a href='#inatvitem'>Inactive<span class='ui-li-count'>"
				+ countObj.getInactiveItemNum() + "</span></a></li>");
		sb.append("<li>Disabled <span class='ui-li-count'>"
				+ countObj.getDisabledItemNum() + "</span></li>");
		itemsSummaryList = sb.toString();

		buildActItemStat(alertRunningList);
		buildInactiveItemStat(alertNoRunningList);
		buildAppStat(alertApplicationMap);

		return "monitorinfo";

	}

	// Uses the same grade-to-color mapping as the per-application action; ungraded items get a
	// green OK badge and graded ones an "E" in their color.
	private void buildActItemStat(ArrayList<AlertItem> alertRunningList) {
		StringBuilder sb = new StringBuilder();
		for (AlertItem ai : alertRunningList) {
			Integer eventGrade = ai.getEventGrade();
			String alertClass;

			if (eventGrade != null) {
				if (eventGrade.intValue() == 1) {
					alertClass = "lv2000_bg_blue";
				} else if (eventGrade.intValue() == 2) {
					alertClass = "lv2000_bg_orange";
				} else if (eventGrade.intValue() == 3) {
					alertClass = "lv2000_bg_red";
				} else {
					// default
					alertClass = "";
				}
			} else {
				alertClass = "";
			}
			String alertTag = "<span class='ui-li-count " + alertClass
					+ "'>E</span>";
			if (alertClass.length() == 0) {
				alertTag = "<span class='ui-li-count lv2000_bg_green'>OK</span>";
			}
			sb.append("<li>" + ai.getDesc() + alertTag + "</li>");
		}
		actItemStatList = sb.toString();
		if (actItemStatList.length() == 0) {
			actItemStatList = "<li>No item shown</li>";
		}
	}

	// Lists the descriptions of non-running items without badges, with a placeholder row when
	// there are none.
	private void buildInactiveItemStat(ArrayList<AlertItem> alertNoRunningList) {
		StringBuilder sb = new StringBuilder();
		for (AlertItem ai : alertNoRunningList) {
			sb.append("<li>" + ai.getDesc() + "</li>");
		}
		inactiveItemStatList = sb.toString();
		if (inactiveItemStatList.length() == 0) {
			inactiveItemStatList = "<li>No item shown</li>";
		}
	}

	// Lists only applications with a nonzero referNum, colored by the highest-priority grade
	// recorded for them in alertApplicationMap.
	private void buildAppStat(HashMap<Integer, Integer> alertApplicationMap) {
		appStatList = "";
		/* prepare data for deployed application list */
		List<Application> appList = applicationService.findApplications("name",
				null);

		StringBuilder sb = new StringBuilder();
		for (Application app : appList) {
			// Applications with a referNum of 0 are skipped entirely, so an installation with only
			// such applications shows the placeholder row.
			if (app.getReferNum() == 0) {
				continue;
			} else {
				// A missing map entry means no alert is recorded; unlike items, the application
				// then gets a plain counter with no green OK class.
				Integer eventGrade = alertApplicationMap.get(app
						.getApplicationId());
				String alertClass;

				if (eventGrade != null) {
					if (eventGrade.intValue() == 1) {
						alertClass = "lv2000_bg_blue";
					} else if (eventGrade.intValue() == 2) {
						alertClass = "lv2000_bg_orange";
					} else if (eventGrade.intValue() == 3) {
						alertClass = "lv2000_bg_red";
					} else {
						// default
						alertClass = "";
					}
				} else {
					alertClass = "";
				}

				// Links to MobileHomeAction.appStat (the Struts convention name mobile-home) with
				// the application id. The badge shows referNum, not an alert count.
				sb.append("<li><a href='mobile-home!appStat.action?appId="
						+ app.getApplicationId()
						+ "' rel='external'>"
						+ app.getName()
						+ "<span class='ui-li-count "
						+ alertClass
						+ "'>"
						+ app.getReferNum()
						+ "</span></a></li>");

			}
		}
		appStatList = sb.toString();
		if (appStatList.length() == 0) {
			appStatList = "<li>No Application Shown</li>";
		}

	}

	public void setSession(Map session) {
		this.session = session;
	}
}
