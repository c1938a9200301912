/*
 * Chooses the live data page for one monitored item by its type and adds status messages to it.
 * execute puts the session time zone into TimeZoneHolder, loads and checks the item, records it in
 * the session, and asks the type's latest-clock query for the newest record within five sampling
 * intervals. For a matched type it adds the current time, the latest record time or a no-record
 * notice, and the monitor's activity lines as action messages. Type 301 is also handled, and for
 * it the item's host is loaded.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.chart.TimeZoneHolder;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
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
		@Result(name = "input_customized", location = "/live/live-data-customized.jsp"),
		@Result(name = "input_jstat", location = "/live/live-data-jstat.jsp"),
		@Result(name = "input_diskfree", location = "/live/live-data-diskfree.jsp"),
		@Result(name = "input_procstat", location = "/live/live-data-procstat.jsp"),
		@Result(name = "input_vmstat", location = "/live/live-data-vmstat.jsp"),
		@Result(name = "input_biz_data", location = "/live/live-data-biz-data.jsp")})
@Controller
public class LiveDataAction extends ActionSupport implements SessionAware {

	// Supplied through setSession; execute reads from it and rememberLastItem writes to it, so it
	// must be set before execute.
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

	// -1 means no application chosen; execute compares against this value.
	private Integer appId = -1;

	public Integer getAppId() {
		return appId;
	}

	public void setAppId(Integer appId) {
		this.appId = appId;
	}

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
	

		// The session value must be a TimeZone or the cast throws. A missing key gives null, which
		// is passed on to the holder; the date format below then keeps its default zone.
		TimeZone tz = (TimeZone) session.get("time-zone");
		TimeZoneHolder.setZone(tz);
		// With neither parameter given, the plain page is shown with no messages.
		if (itemId == null && appId == -1)
			return "input"; 
		if (itemId != null) {

			item = itemService.getItem(itemId);

			if (item == null) {
				this.addActionError("item not found.");
				return "fail";
			}
			// Missing or disabled items end in fail, with an action error that says which.
			if (item.getValidFlag() == 0) {
				this.addActionError("item is disabled.");
				return "fail";
			}

			// Runs before the type checks, so items of unmatched types are remembered too.
			rememberLastItem(item.getItemType());

			String ret = null;
			// latestClock takes what the matched type's LatestClockAfter call returns. Null means no
			// record in the window, and the message below reports that.
			Integer latestClock = null;

			Integer startTimeInSeconds = null;

			// Current time in whole seconds, cast to int.
			int nowInseconds = (int) (new Date().getTime() / 1000);

			// Every branch uses the same window start, now minus five intervals: an interval of 60
			// at now 1000000 looks from 999700 on. The checks are not else-if, but only one can
			// match a given type.
			if (item.getItemType() == 1) {
				latestClock = liveDataService
						.getVmstatLatestClockAfter(itemId, nowInseconds
								- (item.getIntervalLength() * 5));
				ret = "input_vmstat";
			}

			if (item.getItemType() == 201) {
				latestClock = liveDataService.getCustomizedMonitorLatestClockAfter(itemId, nowInseconds
						- (item.getIntervalLength() * 5));
				ret = "input_customized";
			}

			if (item.getItemType() == 101 || item.getItemType() == 401 || item.getItemType() == 402) {
				latestClock = liveDataService.getServiceUpLatestClockAfter(itemId, nowInseconds
						- (item.getIntervalLength() * 5));
				ret = "input_service_up";
			}
			if (item.getItemType() == 2) {
				latestClock = liveDataService.getJstatLatestClockAfter(itemId,
						nowInseconds - (item.getIntervalLength() * 5));
				ret = "input_jstat";
			}

			if (item.getItemType() == 301) {
				latestClock = liveDataService.getDiskFreeLatestClockAfter(itemId,
						nowInseconds - (item.getIntervalLength() * 5));
				// Only disk-free items load the host exposed through getHost; for other types host
				// stays null.
				host = hostService.getHost(item.getHostId());
				ret = "input_diskfree";
			}
			
			if (item.getItemType() == 302) {
				latestClock = liveDataService.getProcStatLatestClockAfter(itemId,
						nowInseconds - (item.getIntervalLength() * 5));
				ret = "input_procstat";
			}
			
			if (item.getItemType() == 501) {
				latestClock = liveDataService.getBizDataLatestClockAfter(itemId,
						nowInseconds - (item.getIntervalLength() * 5));
				ret = "input_biz_data";
			}


			// Messages are added only for matched types, in this order: current time, the latest
			// record line, then the activity lines.
			if (ret != null) {

				// The session time zone sets the displayed zone; without one the server's is used.
				SimpleDateFormat df = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm:ss", tz);

				Date today = new Date();
				String todayStr = df.format(today);
				this.addActionMessage("Now: " + todayStr);

				String str = null;
				// The product is computed before concatenation, so an interval of 60 reads "(300
				// seconds).". The clock is in seconds and is multiplied by 1000L as a long, so
				// 1000 becomes new Date(1000000L) and large second counts cannot overflow int.
				if(latestClock==null)
					str = "No monitor record recently. ("+item.getIntervalLength() * 5+" seconds).";
				else
					str = "Latest record collected at: " + df.format(new Date(latestClock.intValue()*1000L));
				this.addActionMessage(str);
				
				// Each line MonitorManager reports for this item becomes its own action message.
				for(String msg : MonitorManager.getInstance().getActivityInfo(itemId)){
					this.addActionMessage(msg);
				}

				return ret;
			}

			// Types outside 1, 2, 101, 201, 301, 302, 401, 402 and 501 reach fail with no action
			// error and no messages.
			return "fail";
		} else {
			if (appId != -1) {

				return "input";

			}
		}

		return "input";

	}

	// Stores the id under "lastItem" and also under "lastItem" plus the type, e.g. "lastItem301".
	private void rememberLastItem(Integer itemType) {
		if (itemId != null)
			session.put("lastItem", itemId);
		if (itemId != null && itemType != null)
			session.put("lastItem" + itemType, itemId);
	}

}
