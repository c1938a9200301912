/*
 * Returns dashboard data for a client as JSON objects rather than HTML. It collects the server
 * summary, the trigger-event counts and the daily note counts, then the sorted list of active
 * AlertItems. It uses the same item query and CommonActionUtil split as JsonHomeAction, and needs
 * the session map injected first for its "time-zone" entry.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.daemon.TriggerEvaluator;
import com.lv2000.easyha.dto2.AlertItem;
import com.lv2000.easyha.dto.vo.EventCountVo;
import com.lv2000.easyha.dto.vo.ItemCountVo;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.Collections;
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

@ParentPackage("json-default")
@Action(value = "jsonHomeForClient", results = { @Result(name = "monitorinfo", type = "json") })
@Controller
public class JsonHomeForClientAction extends ActionSupport implements
		SessionAware {

	@Autowired
	private ItemDao itemService;
	@Autowired
	private ApplicationDao applicationService;
	@Autowired
	private TriggerDao triggerService;

	// All four fields are set by execute and read by the JSON result through their getters.
	ItemCountVo serverSummary;
	EventCountVo eventSummary;
	EventCountVo noteSummary;
	ArrayList<AlertItem> ajaxItemList;

	@JSON
	public ItemCountVo getServerSummary() {
		return serverSummary;
	}

	public EventCountVo getEventSummary() {
		return eventSummary;
	}

	public EventCountVo getNoteSummary() {
		return noteSummary;
	}

	public ArrayList<AlertItem> getAjaxItemList() {
		return ajaxItemList;
	}

	@Override
	public String execute() {

		// The session zone is handed to colletRawData for formatting item times; a missing entry
		// passes null on.
		TimeZone zone = (TimeZone) session.get("time-zone");

		// monitor statistics
		this.serverSummary = MonitorManager.getInstance()
				.getMonitorStatistics();
		// events
		this.eventSummary = TriggerEvaluator.getInstance().getTriggerCounts();
		// notes
		this.noteSummary = MonitorManager.getInstance().getDailyStatistics();

		List<Item> tmp = itemService.findItems("description",
				1, -1);
		// colletRawData is given empty collections and is expected to fill them. Of these, only
		// ajaxItemList is returned to the client.
		HashMap<Integer, Integer> appTrigger = new HashMap<Integer, Integer>();
		this.ajaxItemList = new ArrayList<AlertItem>();
		ArrayList<AlertItem> inactiveItems = new ArrayList<AlertItem>();
		CommonActionUtil.colletRawData(tmp, ajaxItemList, inactiveItems,
				appTrigger, triggerService, zone);

		// Uses AlertItem's natural ordering, the same ordering as the HTML dashboard.
		Collections.sort(ajaxItemList);

		return "monitorinfo";

	}

	private Map session;

	public void setSession(Map session) {
		this.session = session;
	}
}
