/*
 * Computes a suggested chart start date for one item and returns it as JSON in startTime,
 * formatted as "yyyy-MM-dd 00:00" in the session's time zone. timeType picks the look-back rule: 0
 * looks back a number of hours that scales with the item's interval length, and 1 looks back 15 or
 * 360 days. Either way, the start is moved forward to the item's creation time if that is later.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.model.Item;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.json.annotations.JSON;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "json-default")
@Action(value = "jsonStartTimeOnItem", results = {
		@Result(name = "monitorinfo", type = "json")
})
@Controller
public class jsonStartTimeOnItemAction extends ActionSupport implements
		SessionAware {

	@Autowired
	private ItemDao itemService;
	String startTime;
	int itemId;
	// Only 0 and 1 are handled; any other value leaves startTime unset, so the JSON carries null.
	int timeType;
	private Map session;

	public void setTimeType(int timeType) {
		this.timeType = timeType;
	}

	@JSON(serialize = true)
	public String getStartTime() {
		return startTime;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	// Reads the session time zone first, so setSession must already have run.
	public String execute() {
		SimpleDateFormat viewDateFormatter = CommonUtils.createDateFormat(
				"yyyy-MM-dd", (TimeZone) session.get("time-zone"));
		if (timeType == 0) {
			// 24 hours
			int hours = 24;
			Item myItem = itemService.getItem(itemId);
			// Integer division scales the 24-hour base: an interval of 600 gives 24 * (600 / 120)
			// = 120 hours, while 200 gives 24 * 1 = 24 hours.
			if (myItem.getIntervalLength() > 120) {
				hours = hours * (myItem.getIntervalLength() / 120);
			}
			Date startDate = new Date(
					new Date().getTime() - hours * 3600L * 1000);
			// Keeps the start from falling before the item existed, for example an item created 2
			// hours ago starts at its creation time.
			if (myItem.getCreateTime().after(startDate)) {
				startDate = myItem.getCreateTime();
			}
			// Keeps only the date and appends midnight, so the start always snaps to the beginning
			// of that day.
			startTime = viewDateFormatter.format(startDate) + " 00:00";
		} else if (timeType == 1) {
			// 360 hours is 15 days; items with an interval over 3600 get 360 * 24 = 8640 hours,
			// which is 360 days.
			int hours = 360;
			Item myItem = itemService.getItem(itemId);
			if (myItem.getIntervalLength() > 3600) {
				hours = hours * 24;
			}

			Date startDate = new Date(
					new Date().getTime() - hours * 3600L * 1000);
			if (myItem.getCreateTime().after(startDate)) {
				startDate = myItem.getCreateTime();
			}
			startTime = viewDateFormatter.format(startDate) + " 00:00";
		}

		return "monitorinfo";
	}

	public void setSession(Map session) {
		this.session = session;
	}

}
