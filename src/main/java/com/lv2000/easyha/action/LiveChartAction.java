/*
 * Chooses the live chart page for one monitored item by its type. execute puts the session time
 * zone into TimeZoneHolder, loads and checks the item, and records it as the last item in the
 * session. It then calls the latest-clock query for the item's type over a window of five sampling
 * intervals, without keeping the result, and returns the matching result name. With neither an
 * item id nor an application id it returns the plain input page.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.chart.TimeZoneHolder;
import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({ @Result(name = "success", location = "/admin/success.jsp"),
		@Result(name = "fail", location = "/admin/fail.jsp"),
		@Result(name = "input", location = "/live/live-data.jsp"),
		@Result(name = "input_service_up", location = "/live/live-data-service-up.jsp"),
		@Result(name = "input_customized", location = "/live-chart/live-chart-customized.jsp"),
		@Result(name = "input_jstat", location = "/live-chart/live-chart-jstat.jsp"),
		@Result(name = "input_procstat", location = "/live-chart/live-chart-procstat.jsp"),
		@Result(name = "input_vmstat", location = "/live-chart/live-chart-vmstat.jsp"),
		@Result(name = "input_biz_data", location = "/live/live-data-biz-data.jsp")})
@Controller
public class LiveChartAction extends ActionSupport implements SessionAware {

	// Supplied through setSession; execute reads the time zone from it and rememberLastItem writes
	// to it, so it must be set before execute.
	private Map session;

	@Autowired
	private ItemDao itemService;
	@Autowired
	private ApplicationDao applicationService;
	@Autowired
	private HostDao hostService;

	@Autowired
	ResultDao liveDataService;

	public void setSession(Map session) {
		this.session = session;
	}

	private static Log log = LoggerProvider.getLogger();

	private Integer itemId;

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	private Item item;

	public Item getItem() {
		return item;
	}

	private Application app;

	public Application getApp() {
		return app;
	}

	public void setApp(Application app) {
		this.app = app;
	}

	// -1 stands for no application chosen; execute compares against this value.
	private Integer appId = -1;

	public Integer getAppId() {
		return appId;
	}

	public void setAppId(Integer appId) {
		this.appId = appId;
	}

	// Runs a new query on every call.
	public List<Application> getApplicationList() {
		return applicationService.findApplications("name", null);
	}

	Host host;

	public Host getHost() {
		return host;
	}

	public List<Item> getItemList() {
		return itemService.findItems(null, 1, -1);
	}

	@SkipValidation
	@Override
	public String execute() throws Exception {

		// A missing key gives null, which is handed to the holder as is; a value of another type
		// makes the cast throw.
		TimeZone tz = (TimeZone) session.get("time-zone");
		TimeZoneHolder.setZone(tz);
		// With neither an item nor an application given, the plain live data page is shown.
		if (itemId == null && appId == -1)
			return "input";
		if (itemId != null) {

			item = itemService.getItem(itemId);

			// A missing or disabled item ends in fail, with an action error that says which.
			if (item == null) {
				this.addActionError("item not found.");
				return "fail";
			}
			if (item.getValidFlag() == 0) {
				this.addActionError("item is disabled.");
				return "fail";
			}

			// Runs before the type checks, so an item of an unmatched type is still remembered.
			rememberLastItem(item.getItemType());

			String ret = null;
			

			Integer startTimeInSeconds = null;

			int nowInseconds = (int) (new Date().getTime() / 1000);

			// Each check is separate rather than else-if, but all compare the same type, so at
			// most one sets ret. The window starts five intervals back: with an interval of 60 and
			// now at 1000000 it starts at 999700.
			if (item.getItemType() == 1) {
				liveDataService.getVmstatLatestClockAfter(
						itemId, nowInseconds
								- (item.getIntervalLength() * 5));
				ret = "input_vmstat";
			}

			if (item.getItemType() == 201) {
				liveDataService.getCustomizedMonitorLatestClockAfter(itemId,
						nowInseconds - (item.getIntervalLength() * 5));
				ret = "input_customized";
			}

			// Types 101, 401 and 402 share the service-up page.
			if (item.getItemType() == 101 || item.getItemType() == 401 || item.getItemType() == 402) {
				liveDataService.getServiceUpLatestClockAfter(itemId,
						nowInseconds - (item.getIntervalLength() * 5));
				ret = "input_service_up";
			}
			if (item.getItemType() == 2) {
				liveDataService
						.getJstatLatestClockAfter(itemId, nowInseconds
								- (item.getIntervalLength() * 5));
				ret = "input_jstat";
			}

			if (item.getItemType() == 302) {
				liveDataService
						.getProcStatLatestClockAfter(itemId, nowInseconds
								- (item.getIntervalLength() * 5));
				ret = "input_procstat";
			}

			if (item.getItemType() == 501) {
				liveDataService.getBizDataLatestClockAfter(itemId,
						nowInseconds - (item.getIntervalLength() * 5));
				ret = "input_biz_data";
			}

			if (ret != null)
				return ret;

			// Types outside 1, 2, 101, 201, 302, 401, 402 and 501 end here with no action error
			// added.
			return "fail";
		} else {
			// An application id alone leads to the same plain page as the fallback below.
			if (appId != -1) {

				return "input";

			}
		}

		return "input";

	}

	// Stores the id under "lastItem" and also under "lastItem" plus the type, e.g. "lastItem302",
	// so each type keeps its own last choice.
	private void rememberLastItem(Integer itemType) {
		if (itemId != null)
			session.put("lastItem", itemId);
		if (itemId != null && itemType != null)
			session.put("lastItem" + itemType, itemId);
	}

}
