/*
 * Returns, as JSON, an HTML list-item string with the alert status of the items that belong to one
 * application (appId), for a mobile page. It sets the session time zone on TimeZoneHolder and
 * loads items through ItemDao. CommonActionUtil.colletRawData then splits them into running and
 * non-running AlertItem lists. Running items get a colored badge by event grade, and non-running
 * ones are marked Inactive.
 */
package com.lv2000.easyha.action.mobile;

import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.dto2.AlertItem;
import com.lv2000.easyha.action.json.CommonActionUtil;
import com.lv2000.easyha.chart.TimeZoneHolder;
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
@Action(value = "jsonMobileAppStat", results = {
		@Result(name = "monitorinfo", type = "json")
})
@Controller
public class JsonMobileAppStatAction extends ActionSupport implements
		SessionAware {

	@Autowired
	private ItemDao itemService;
	@Autowired
	private ApplicationDao applicationService;
	@Autowired
	private TriggerDao statService;

	String itemStatList;
	// Filter key compared against each AlertItem's application id; it is also exposed through a
	// getter, so it is echoed in the JSON.
	Integer appId;

	private Map session;

	public String getItemStatList() {
		return itemStatList;
	}

	public Integer getAppId() {
		return appId;
	}

	public void setAppId(Integer appId) {
		this.appId = appId;
	}

	public String execute() {
		// setSession must run before execute; the zone is put into TimeZoneHolder before data
		// collection, which receives it as well.
		TimeZone timeZone = (TimeZone) session.get("time-zone");
		TimeZoneHolder.setZone(timeZone);
		List<Item> items = itemService.findItems("description", 1, -1);

		HashMap<Integer, Integer> alertApplicationMap = new HashMap<Integer, Integer>();
		ArrayList<AlertItem> alertRunningList = new ArrayList<AlertItem>();
		// Empty containers that colletRawData fills in place; the application map is filled but
		// not read here.
		ArrayList<AlertItem> alertNoRunningList = new ArrayList<AlertItem>();

		CommonActionUtil.colletRawData(items, alertRunningList,
				alertNoRunningList, alertApplicationMap, statService, timeZone);

		StringBuilder sb = new StringBuilder();
		for (AlertItem ai : alertRunningList) {
			// Objects.equals also matches when both ids are null, so a request without appId lists
			// the items that have no application id.
			if (java.util.Objects.equals(ai.getApplicationId(), appId)) {
				Integer eventGrade = ai.getEventGrade();
				String alertClass;

				// Grade 1 maps to blue, 2 to orange and 3 to red; null or any other grade gets no
				// class and is shown as a green OK badge.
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
				// A graded item shows an "E" badge in its grade color, for example grade 3 gives
				// class "ui-li-count lv2000_bg_red".
				String alertTag = "<span class='ui-li-count " + alertClass
						+ "'>E</span>";
				if (alertClass.length() == 0) {
					alertTag = "<span class='ui-li-count lv2000_bg_green'>OK</span>";
				}
				sb.append("<li>" + ai.getDesc() + alertTag + "</li>");
			}

		}
		// Inactive items are appended after all running ones, so they always appear at the bottom
		// of the list.
		for (AlertItem ai : alertNoRunningList) {
			if (java.util.Objects.equals(ai.getApplicationId(), appId)) {
				sb.append("<li>" + ai.getDesc()
						+ "<span class='ui-li-count'>Inactive</span></li>");
			}
		}
		itemStatList = sb.toString();
		// An empty result, when no item matches appId, is replaced by a single placeholder row.
		if (itemStatList.length() == 0) {
			itemStatList = "<li>No enabled item</li>";
		}

		return "monitorinfo";
	}

	public void setSession(Map session) {
		this.session = session;
	}

}
