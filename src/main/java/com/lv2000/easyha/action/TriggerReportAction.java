/*
 * Struts action that builds an availability report for one trigger of one monitored item. It
 * checks a date range and a daily clock window, then asks the report DAO for the overall figures
 * plus the figures for each period. It turns those into a pie chart and a stacked column chart for
 * the trigger-report page. The getters also feed that page's form with item groups, the selected
 * item's triggers, date shortcuts and hour pickers, and they derive defaults for missing dates
 * from the session time zone. The selected item id is kept in the session under "lastItem", and
 * every path of execute returns "input", so results and errors show on the same page.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Trend;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ReportDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.chart.ChartXmlBuilder;
import com.lv2000.easyha.chart.PieChartFactory;
import com.lv2000.easyha.dto3.LabeledRange;
import com.lv2000.easyha.dto3.PollSettings;
import com.lv2000.easyha.dto3.SeriesDefinition;
import com.lv2000.easyha.dto.MonitorStats;
import com.lv2000.easyha.dto.NamedItemList;
import com.lv2000.easyha.dto.meta.AggregateFunction;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto2.ItemFilter;
import com.lv2000.easyha.dto2.TimedDescription;
import com.lv2000.easyha.dto.vo.AvailabilityReport;
import com.lv2000.easyha.dto.vo.ChartOptions;
import com.lv2000.easyha.dto.vo.ItemGroup;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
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
		@Result(name = "fail", location = "/admin/fail.jsp"), @Result(name = "input", location = "/sla/trigger-report.jsp") })
@Controller
public class TriggerReportAction extends ActionSupport implements SessionAware {
	private static Log log = LoggerProvider.getLogger();
	@Autowired
	private ReportDao slaService;
	@Autowired
	private TriggerDao triggerService;
	// Struts session map. It supplies "time-zone" to every date format and keeps "lastItem", so
	// any method that reads it needs setSession to have run first.
	private Map session;
	@Autowired
	private ItemDao itemService;

	// Form dates as yyyy-MM-dd strings. When they are null, the getters compute defaults and
	// return them without storing them.
	String startTime;
	String endTime;

	// Filled by execute with one entry per chart, the pie chart first and the column chart second.
	ArrayList<ChartOptions> chartList;

	private Integer itemId;

	public void setSession(Map session) {
		this.session = session;
	}

	// Builds the item picker. Items with no triggers are left out, and items whose valid flag is
	// not 1 go to a single "Disabled Items" group. The rest are grouped by monitor type name. Each
	// item costs one trigger query.
	public List<ItemGroup> getItemGroupList() {
		List<ItemGroup> itemGroupList = new ArrayList<ItemGroup>();
		List<Item> itemList = itemService.findItems(" description",
				-1, -1);
		ItemGroup disabledGroup = new ItemGroup();
		disabledGroup.setGroupName("Disabled Items");
		disabledGroup.setItemList(new ArrayList<Item>());
		for (Item item : itemList) {
			if (triggerService.findTriggersByItem(item.getItemId()).size() == 0) {
				continue;
			}
			if (item.getValidFlag() != 1) {
				disabledGroup.getItemList().add(item);
				continue;
			}
			boolean added = false;
			// Linear search for a group with this type's name. A group is only created when none
			// matched, so names stay unique and at most one group gets the item.
			for (int i = 0; i < itemGroupList.size(); i++) {
				if (itemGroupList.get(i).getGroupName()
						.equals(MonitorTypes.getName(item.getItemType()))) {
					itemGroupList.get(i).getItemList().add(item);
					added = true;
				}
			}
			if (!added) {
				ItemGroup g = new ItemGroup();
				g.setGroupName(MonitorTypes.getName(item.getItemType()));
				g.setItemList(new ArrayList<Item>());
				g.getItemList().add(item);
				itemGroupList.add(g);
			}
		}
		// Sorting uses ItemGroup's own ordering and runs before the disabled group is appended,
		// which keeps that group last. The disabled group is added only when it is non-empty.
		Collections.sort(itemGroupList);
		if (disabledGroup.getItemList().size() > 0) {
			itemGroupList.add(disabledGroup);
		}
		return itemGroupList;
	}

	public List<Trigger> getTriggerList() {
		List<Trigger> list = null;
		// Reads the field directly rather than through getItemId, so the session fallback applies
		// only if getItemId has already filled the field. A null id or -1 gives an empty list.
		if (itemId == null || itemId.intValue() == -1) {
			list = new ArrayList<Trigger>();
		} else {
			list = triggerService.findTriggersByItem(itemId);
			for (Trigger t : list) {
				// The " (V)" suffix is set on the Trigger objects the DAO returned.
				if (t.getValidFlag() == 1) {
					t.setDescription(t.getDescription() + " (V)");
				}
			}
		}
		return list;
	}

	public ArrayList<ChartOptions> getChartList() {
		return chartList;
	}

	public void setChartList(ArrayList<ChartOptions> chartList) {
		this.chartList = chartList;
	}

	public String getStartTime() {

		// A default start date is only produced for availability items when an item is known. For
		// other item types, or with no item, the method returns null and execute reports the field
		// as required.
		if (startTime == null && getItemId() != null) {
			long hour = 360;
			Item itemVo = itemService.getItem(getItemId());

			// for availability items, default to 15 days back, or 360 days for intervals longer than an hour
			if (itemVo != null && MonitorTypes.isAvailability(itemVo.getItemType())) {
				if (itemVo.getIntervalLength() > 3600) {
					hour *= 24;
				}
				SimpleDateFormat d = CommonUtils.createDateFormat("yyyy-MM-dd", (TimeZone) session.get("time-zone"));
				// 3600L × hour × 1000L turns hours into milliseconds in long arithmetic. 8640
				// hours is 31,104,000,000 ms, which is beyond int range.
				return d.format(new Date(new Date().getTime() - 3600L
						* hour * 1000L));
			}
		}

		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		// Defaults to today's date in the session time zone. Like the start default, it is
		// recomputed on each call.
		if (endTime == null) {
			SimpleDateFormat d = CommonUtils.createDateFormat("yyyy-MM-dd", (TimeZone) session.get("time-zone"));
			return d.format(new Date(new Date().getTime()));
		}
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Integer getItemId() {
		// Falls back to the "lastItem" session entry and caches it in the field, so later calls
		// skip the session.
		if (itemId == null) {
			itemId = (Integer) this.session.get("lastItem");
		}
		return itemId;
	}

	public void setItemId(Integer itemId) {
		// Only non-null ids are written to the session, so setting null keeps the last remembered
		// item there.
		if (itemId != null) {
			this.session.put("lastItem", itemId);
		}
		this.itemId = itemId;
	}

	// Total chart area width in pixels as used by execute. The getter resets null to 1000.
	private Integer chartWide = 1000;
	private ItemFilter prevNextQueryParamVo;

	public Integer getChartWide() {
		if (chartWide == null) {
			chartWide = 1000;
		}
		return chartWide;
	}

	public void setChartWide(Integer chartWide) {
		this.chartWide = chartWide;
	}

	public ItemFilter getPrevNextQueryParamVo() {
		return prevNextQueryParamVo;
	}

	public void setPrevNextQueryParamVo(ItemFilter prevNextQueryParamVo) {
		this.prevNextQueryParamVo = prevNextQueryParamVo;
	}

	// Date shortcuts for the form: today minus 0, 1, 7 or 30 days, each formatted as yyyy-MM-dd in
	// the session time zone.
	public List<TimedDescription> getQuickSelectOptionalDateList() {
		List<TimedDescription> list = new ArrayList<TimedDescription>();
		SimpleDateFormat d = CommonUtils.createDateFormat("yyyy-MM-dd",
				(TimeZone) session.get("time-zone"));
		long timestamp = new Date().getTime();
		final String today = d.format(new Date(timestamp));
		final String yesterday = d.format(new Date(timestamp - 24 * 3600
				* 1000));
		final String before7Days = d.format(new Date(timestamp - 24 * 3600 * 7
				* 1000));
		// The 30-day offset needs a long literal because 24 × 3600 × 30 × 1000 = 2,592,000,000
		// exceeds int range. The 7-day product, 604,800,000, still fits.
		final String before30Days = d.format(new Date(timestamp - 24L * 3600
				* 30 * 1000));
		list.add(new TimedDescription("Today", today));
		list.add(new TimedDescription("Yesterday", yesterday));
		list.add(new TimedDescription("7 days ago", before7Days));
		list.add(new TimedDescription("30 days ago", before30Days));

		return list;
	}

	public List<Map<String, String>> getIntervalList() {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		String[] s = new String[] { "Month", "3" };
		// The array holds description/id pairs. Stepping by two, entry i/2 gets id s[i+1] and desc
		// s[i], which yields the single option id "3", desc "Month".
		for (int i = 0; i < s.length; i += 2) {
			list.add(new HashMap<String, String>());
			list.get(i / 2).put("id", s[i + 1]);
			list.get(i / 2).put("desc", s[i]);
		}
		return list;
	}

	public List<Map<String, String>> getTimeList() {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();

		// Start-hour options. The id is seconds since midnight (0, 3600, … 82800) and desc is a
		// zero-padded label from "00:00" to "23:00".
		for (int i = 0; i < 24; i++) {
			String j = "" + i;
			if (i < 10) {
				j = "0" + i;
			}
			Map<String, String> m = new HashMap<String, String>();
			m.put("id", i * 3600 + "");
			m.put("desc", j + ":00");
			list.add(m);
		}
		return list;
	}

	public List<Map<String, String>> getTimeEndList() {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();

		// End-hour options run one hour later, 3600 to 86400 with labels "01:00" to "24:00", so a
		// window can end at midnight.
		for (int i = 1; i <= 24; i++) {
			String j = "" + i;
			if (i < 10) {
				j = "0" + i;
			}
			Map<String, String> m = new HashMap<String, String>();
			m.put("id", i * 3600 + "");
			m.put("desc", j + ":00");
			list.add(m);
		}
		return list;
	}

	public Integer getClockEnd() {
		return clockEnd;
	}

	public void setClockEnd(Integer clockEnd) {
		this.clockEnd = clockEnd;
	}

	public Integer getClockStart() {
		return clockStart;
	}

	public void setClockStart(Integer clockStart) {
		this.clockStart = clockStart;
	}

	Integer triggerId;

	public Integer getTriggerId() {
		return triggerId;
	}

	public void setTriggerId(Integer triggerId) {
		this.triggerId = triggerId;
	}

	// The default daily window is 08:00 to 19:00, held as seconds since midnight (28800 and 68400)
	// to match the ids of the hour lists.
	Integer clockEnd = 19 * 3600;
	Integer clockStart = 8 * 3600;

	// Option id chosen from getIntervalList. It goes to the time-range builder, is set as the
	// range's cycle count, and is handed to the report DAO.
	Integer intervalId = 0;

	// Overall report for the whole range. execute sets it and draws it as the pie chart.
	AvailabilityReport globalSlaEntry;

	public Integer getIntervalId() {
		return intervalId;
	}

	public void setIntervalId(Integer intervalId) {
		this.intervalId = intervalId;
	}

	public AvailabilityReport getGlobalSlaEntry() {
		return globalSlaEntry;
	}

	// Passed to the report DAO along with the query arguments and exposed to the page.
	ArrayList<AvailabilityReport> slaEntryList = new ArrayList<AvailabilityReport>();

	public ArrayList<AvailabilityReport> getSlaEntryList() {
		return slaEntryList;
	}

	@SkipValidation
	public String execute() throws Exception {

		TimeZone tz = (TimeZone) session.get("time-zone");

		Date tmpstartTime = null;
		Date tmpendTime = null;

		SimpleDateFormat d = CommonUtils.createDateFormat("yyyy-MM-dd", tz);
		// Each check adds a field error instead of returning, so the page can show every problem
		// at once. The single return comes after all checks.
		if (this.getStartTime() == null) {
			addFieldError("startTime", "This field is required");
		} else {
			try {
				tmpstartTime = d.parse(this.getStartTime());
			} catch (Exception e) {
				addFieldError("startTime", e.getClass().getName() + ". "
						+ e.getMessage());
			}
		}
		if (this.getEndTime() == null) {
			addFieldError("endTime", "This field is required");
		} else {
			// The end date is parsed only when the start date parsed. Otherwise an extra
			// start-date error is added instead.
			if (tmpstartTime != null) {
				try {
					tmpendTime = d.parse(this.getEndTime());
					if (tmpendTime.before(tmpstartTime)) {
						addFieldError("endTime", "This end time before start time.");
					}
					Date now = new Date();
					// Dates parse to midnight in the session zone, so today's date passes this
					// check and any later date fails it.
					if (tmpendTime.after(now)) {
						addFieldError("endTime", "This end time is invalid. It should be prior to current time.");
					}
				} catch (Exception e) {
					addFieldError("endTime", e.getClass().getName() + ". "
							+ e.getMessage());
				}
			} else {
				if (getStartTime() != null) {
					addFieldError("startTime", "Unable to parse the date");
				}
			}
		}
		if (getItemId() == null || getItemId() == 0) {
			addFieldError("itemId", "This field is required");
		}
		if (triggerId == null || triggerId == 0) {
			addFieldError("triggerId", "This field is required");
		}
		// Clock values are seconds since midnight. For example, a start of 28800 with an end of
		// 25200 (07:00) is rejected.
		if (clockEnd < clockStart) {
			addFieldError("clockEnd", "This field is invalid");
		}
		if (getFieldErrors() != null && getFieldErrors().size() > 0) {
			return "input";
		}

		// Report buckets are fixed at one day (86400 seconds) whatever the item's own polling
		// interval is.
		int interval = 86400;
		Item itemvo = this.itemService.getItem(itemId);
		if (itemvo == null) {
			addFieldError("itemId", "This field is required");
			return "input";
		} else {
			// Items polled once a day get the whole day as their window, which overrides the
			// form's clock range.
			if (itemvo.getIntervalLength().equals(86400)) {
				this.clockStart = 0;
				this.clockEnd = 86400;
			}
		}

		ArrayList<PollSettings> tl = new ArrayList<PollSettings>();
		MonitorStats tr = null;
		try {
			// Both dates are non-null here, because any parse failure added a field error and
			// returned above. The builder takes epoch seconds.
			long st = tmpstartTime.getTime() / 1000;
			long et = tmpendTime.getTime() / 1000;
			tr = ChartXmlBuilder.buildTimeRange(st, et,
					getChartWide(), interval, tz, intervalId.intValue());
		} catch (Exception e) {
			String errmsg = "Run into exception. More info:" + e.getMessage();
			log.error(errmsg, e);
			addActionError(errmsg);
			return "input";
		}
		tr.setCycleCount(intervalId.intValue());
		ArrayList<AvailabilityReport> trends = new ArrayList<AvailabilityReport>();
		// The empty trends list and slaEntryList go to the DAO with the range. trends is then
		// handed to the column chart builder below.
		globalSlaEntry = this.slaService.queryAvailabilityReportByTrigger(itemId,
				triggerId, tmpstartTime, tmpendTime, clockStart, clockEnd,
				trends, intervalId, slaEntryList);
		// Slice labels for the pie chart, in the same order as the four series below.
		String[] mapping = new String[] { "Working", "Trigger Fired",
				"Trigger Disabled", "No Data" };
		tl.add(PieChartFactory.buildPieChart(globalSlaEntry, mapping));

		NamedItemList cgr = new NamedItemList();
		cgr.setName(itemvo.getDescription());
		ArrayList<LabeledRange> items = new ArrayList<LabeledRange>();
		cgr.setItems(items);

		LabeledRange range = new LabeledRange("Up", null, null);
		items.add(range);
		List<SeriesDefinition> allSeries = new ArrayList<SeriesDefinition>();
		allSeries.add(SeriesDefinition.createSeriesWithoutSource("Working", "upPercent", AggregateFunction.avg, false));
		allSeries.add(SeriesDefinition.createSeriesWithoutSource("Trigger Fired", "downPercent", AggregateFunction.avg,
				false));
		allSeries.add(SeriesDefinition.createSeriesWithoutSource("Trigger Disabled", "networkIssuePercent", AggregateFunction.avg, false));
		allSeries.add(SeriesDefinition.createSeriesWithoutSource("No Data", "noDataPercent", AggregateFunction.avg,
				false));

		// The four colour codes pair by position with the four series, in the same order as the
		// pie labels.
		PollSettings dt = ChartXmlBuilder.buildChartData(tr, cgr, allSeries,
				interval, trends, null, tz, new String[] { "8BBA00", "FF0000",
						"F6BD0F", "CCCCCC" });
		dt.setAddress("StackedColumn2D.swf");
		tl.add(dt);

		chartList = new ArrayList<ChartOptions>();
		// offsetLeft becomes the largest getRetryCount among the charts. Each chart is then padded
		// by the difference so their left edges line up.
		int offsetLeft = 0;
		for (PollSettings p : tl) {
			if (p.getRetryCount() > offsetLeft) {
				offsetLeft = p.getRetryCount();
			}
		}
		for (int i = 0; i < tl.size(); i++) {
			PollSettings p = tl.get(i);
			ChartOptions c = new ChartOptions();
			c.setXml(CommonUtils.escapeJs(p.getUsername()));
			c.setSwf(p.getAddress());
			c.setPaddingLeft(offsetLeft - p.getRetryCount());
			c.setHeight(p.getPageSize());
			// On wide layouts the pie (index 0) and the column chart share one row. A width of
			// 1000 gives 1000×4/12 = 333 and 1000×8/12 = 666 px by integer division, and the pie
			// is half as tall. Narrower layouts stack the charts, each filling the width minus its
			// padding.
			if (getChartWide() >= 1000) {
				if (i == 0) {
					c.setWidth(getChartWide() * 4 / 12);
					c.setHeight(p.getPageSize() * 6 / 12);
				} else {
					c.setWidth(getChartWide() * 8 / 12);
				}
			} else {
				c.setWidth(getChartWide() - c.getPaddingLeft());
			}

			chartList.add(c);
		}

		// Returns "input" on success too, so the same page shows the charts.
		return "input";
	}

	// Builds navigation for the neighbouring ranges of equal length, with startClock and endClock
	// in epoch seconds. trends must be non-empty and ordered by clock, since its first and last
	// entries are taken as the data's extent. interval must be non-zero.
	private void buildPrevNextQuery(final Integer itemId, final int interval,
			final int startClock, final int endClock, final TimeZone tz,
			final List<Trend> trends) {
		final ItemFilter query = new ItemFilter();
		query.setItemId(itemId);
		// The span label uses the largest whole unit: 7200 seconds gives "2 hours" and 172800
		// gives "2 days".
		final int diff = endClock - startClock;
		String timeSpanDesc = diff + " seconds";

		if (diff >= 86400) {
			timeSpanDesc = diff / 86400 + " days";
		} else if (diff >= 3600) {
			timeSpanDesc = diff / 3600 + " hours";
		} else if (diff >= 60) {
			timeSpanDesc = diff / 60 + " minutes";
		} else if (diff >= 60) {
			timeSpanDesc = diff / 60 + " minutes";
		}
		query.setTimeSpanDesc(timeSpanDesc);

		SimpleDateFormat d = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", tz);
		// The previous range ends at startClock and begins diff − 1 seconds before it. The next
		// range starts at endClock and spans diff seconds.
		String prevStart = d.format(new Date(
				((long) startClock - diff + 1) * 1000));
		String prevEnd = d.format(new Date(((long) startClock) * 1000));
		String nextStart = d.format(new Date(((long) endClock) * 1000));
		String nextEnd = d.format(new Date(((long) endClock + diff) * 1000));
		query.setPrevStartTime(prevStart);
		query.setPrevEndTime(prevEnd);
		query.setNextStartTime(nextStart);
		query.setNextEndTime(nextEnd);

		int minClock = trends.get(0).getClock();
		int maxClock = trends.get(trends.size() - 1).getClock();
		// if the data covers less than 90% of the range, offer a narrower range.
		if (startClock < minClock
				|| (float) (maxClock - minClock) / (endClock - startClock) < 0.9) {
			// For example, a range of 0 to 1000 with data from 100 to 950 covers 850/1000 = 0.85,
			// so the narrow range 100 to 950 is offered. Data starting after startClock triggers
			// this by itself.
			String narrowStart = d.format(new Date((minClock) * 1000L));
			String narrowEnd = d.format(new Date((maxClock) * 1000L));
			query.setNarrowStartTime(narrowStart);
			query.setNarrowEndTime(narrowEnd);
		}
		// The raw graph is offered when the range holds fewer than 10000 intervals. For example,
		// 30 days at 300 seconds is 2592000 / 300 = 8640.
		if ((endClock - startClock) / interval < 10000) {
			query.setShowRawGraphButton(true);
		}
		this.setPrevNextQueryParamVo(query);
	}

}
