/*
 * Builds an HTML option list of times of day for a time-select box and returns it as JSON under
 * selectOptionStr. The request binds intervalLength and initialStartAt, and the session supplies
 * the time zone used for the labels. execute starts at today's midnight and steps forward through
 * intervalLength seconds, writing one option per step.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.support.CommonUtils;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.json.annotations.JSON;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "json-default")
@Action(value = "jsonTimeSelect", results = {
		@Result(name = "monitorinfo", type = "json")
})
@Controller
public class JsonTimeSelectAction extends ActionSupport implements
		SessionAware {

	// Length of the whole range in seconds, bound from the request; 0 or less yields an empty
	// option list.
	int intervalLength;
	// Second offset of the option to pre-select; it only takes effect if it falls exactly on a
	// step.
	int initialStartAt;
	String selectOptionStr;
	private Map session;

	public void setIntervalLength(int intervalLength) {
		this.intervalLength = intervalLength;
	}

	public void setInitialStartAt(int initialStartAt) {
		this.initialStartAt = initialStartAt;
	}

	@JSON(serialize = true)
	public String getSelectOptionStr() {
		return selectOptionStr;
	}

	// Requires setSession to have run first, because the formatter below reads the "time-zone"
	// entry from the session.
	public String execute() {
		Calendar calendar = Calendar.getInstance();
		// Sets hour, minute and second to zero to get today's midnight, the base each option
		// offset is added to.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);

		Date startDate = calendar.getTime();

		// The default step splits the range into about 24 options, for example 7200 / 24 = 300
		// seconds. It is at least 1, so a range under 24 seconds still advances the loop.
		int oneInterval = Math.max(1, intervalLength / 24);
		// Two ranges get fixed steps of their own: 3600 uses 120 (30 options) and 1800 uses 60 (30
		// options).
		if (intervalLength == 3600) {
			oneInterval = 120;
		} else if (intervalLength == 1800) {
			oneInterval = 60;
		}

		StringBuilder sb = new StringBuilder();
		SimpleDateFormat viewTimeFormatter = CommonUtils.createDateFormat(
				"HH:mm:ss", (TimeZone) session.get("time-zone"));

		// i is a second offset from midnight; with step 120, i takes the values 0, 120, 240 and so
		// on up to 3480.
		for (int i = 0; i < intervalLength; i = i + oneInterval) {
			String timeStr = viewTimeFormatter.format(new Date(startDate
					.getTime() + i * 1000));
			String selectStr = "";
			// Compares by exact equality, so with step 120 an initialStartAt of 150 selects
			// nothing and the browser falls back to its default.
			if (i == initialStartAt) {
				// set customized start time
				selectStr = " selected='selected' ";
			}
			// The option value is the raw second offset, not the formatted time, for example
			// value='120' labelled 00:02:00.
			sb.append("<option " + selectStr + " value='" + i + "'>" + timeStr
					+ "</option>");
		}
		selectOptionStr = sb.toString();

		return "monitorinfo";
	}

	public void setSession(Map session) {
		this.session = session;
	}

}
