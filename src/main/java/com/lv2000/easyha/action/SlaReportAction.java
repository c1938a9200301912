/*
 * Builds an availability report page for one monitored item. It validates a date range and a daily
 * clock window from request parameters, asks ReportDao for the overall and per-period availability
 * figures, and turns them into a pie chart plus a stacked column chart whose XML is escaped for
 * the page. When parameters are absent, the item falls back to the id kept in the session under
 * "lastItem", and every date is formatted in the session's "time-zone". The getItemGroupList,
 * getTimeList, getIntervalList and quick-date getters fill the form's select boxes. execute
 * returns INPUT on every path, so the report and any field errors render on the same JSP.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Trend;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ReportDao;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.chart.ChartXmlBuilder;
import com.lv2000.easyha.chart.PieChartFactory;
import com.lv2000.easyha.dto.MonitorStats;
import com.lv2000.easyha.dto.NamedItemList;
import com.lv2000.easyha.dto.meta.AggregateFunction;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto2.ItemFilter;
import com.lv2000.easyha.dto2.TimedDescription;
import com.lv2000.easyha.dto.vo.AvailabilityReport;
import com.lv2000.easyha.dto.vo.ChartOptions;
import com.lv2000.easyha.dto.vo.ItemGroup;
import com.lv2000.easyha.support.graph.ChartResult;
import com.lv2000.easyha.dto3.LabeledRange;
import com.lv2000.easyha.dto3.SeriesDefinition;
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
@Results( { @Result(name = "success", location = "/admin/success.jsp"),
	@Result(name = "fail", location = "/admin/fail.jsp"),
	@Result(name = "input", location = "/sla/sla-report.jsp") })
@Controller
public class SlaReportAction extends ActionSupport implements
		SessionAware {
	private static Log logger = LoggerProvider.getLogger();

	@Autowired
	private ReportDao slaService ;

	private Map session;

	public void setSession(Map session) {
		this.session = session;
	}

	@Autowired
	private ItemDao itemService ;
	// Groups availability-type items under their monitor type name for the item picker. Each group
	// is created only when no group of that name exists yet, so names stay unique. Items whose
	// valid flag is not 1 go into a separate "Disabled Items" group instead of their type group.
	public List<ItemGroup> getItemGroupList() {

		List<ItemGroup> gList = new ArrayList<ItemGroup>();
		List<Item> iList = itemService.findItems(" description",-1,-1);

		ItemGroup disableGroup = new ItemGroup();
		disableGroup.setGroupName("Disabled Items");
		disableGroup.setItemList(new ArrayList<Item>());
		for (Item it : iList) {
			if(!MonitorTypes.isAvailability(it.getItemType()))
				continue;
			if(it.getValidFlag().intValue()!=1){
				disableGroup.getItemList().add(it);
				continue;
			}

			boolean flg = false;
			for (int i = 0; i < gList.size(); i++) {
				if (gList.get(i).getGroupName().equals(
						MonitorTypes.getName(it.getItemType()))) {
					gList.get(i).getItemList().add(it);
					flg = true;
				}
			}

			if (flg == false) {
				ItemGroup ig = new ItemGroup();
				ig.setGroupName(MonitorTypes.getName(it.getItemType()));
				ig.setItemList(new ArrayList<Item>());
				ig.getItemList().add(it);

				gList.add(ig);
			}

		}
		// Sorting runs before the disabled group is appended, so that group always comes last, and
		// it is appended only when it holds at least one item.
		Collections.sort(gList);

		if (disableGroup.getItemList().size() > 0) {
			gList.add(disableGroup);
		}

		return gList;
	}

	ArrayList<ChartOptions> chartList;

	String startTime;
	String endTime;

	public ArrayList<ChartOptions> getChartList() {
		return chartList;
	}

	public void setChartList(ArrayList<ChartOptions> chartList) {
		this.chartList = chartList;
	}

	// A default is computed only when no start time was supplied and an item is known. The default
	// is not stored in the field, and for non-availability items the method still returns null.
	public String getStartTime() {
		if(startTime==null && this.getItemId()!=null){
			long hours = 15 * 24L;
			Item item = itemService.getItem(this.getItemId());
			if(MonitorTypes.isAvailability(item.getItemType())){
				// Items polled less often than hourly get a longer default look-back: 15*24 = 360
				// hours (15 days) becomes 360*24 = 8640 hours (360 days).
				if(item.getIntervalLength()>3600)
					hours *= 24l;
				SimpleDateFormat df = CommonUtils.createDateFormat("yyyy-MM-dd", (TimeZone) session.get("time-zone"));
				return df.format(new Date(new Date().getTime() - 60L * 60 * hours * 1000));
			}
		}
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;

	}

	// With no end time given, this returns today's date in the session zone on each call, without
	// storing it.
	public String getEndTime() {
		if (endTime == null) {
			SimpleDateFormat df = CommonUtils.createDateFormat("yyyy-MM-dd", (TimeZone) session.get("time-zone"));
			return df.format(new Date(new Date().getTime()));
		}
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;

	}

	private Integer itemId;

	// Fills the field from the session on first use, so later calls within this request see the
	// same id.
	public Integer getItemId() {
		if(itemId==null)
			itemId = (Integer)session.get("lastItem");
		return itemId;
	}

	// Only non-null ids are remembered, so a request without itemId leaves the previous session
	// choice in place.
	public void setItemId(Integer itemId) {
		if(itemId!=null)
			session.put("lastItem", itemId);
		this.itemId = itemId;
	}

	private Integer chartWide = 1000;

	// A null width is reset to 1000, the threshold at which execute switches to the side-by-side
	// chart layout.
	public Integer getChartWide() {
		if (chartWide == null)
			chartWide = 1000;
		return chartWide;
	}

	public void setChartWide(Integer chartWide) {
		this.chartWide = chartWide;
	}

	private ItemFilter prevNextQueryParamVo;

	public ItemFilter getPrevNextQueryParamVo() {
		return prevNextQueryParamVo;
	}

	public void setPrevNextQueryParamVo(ItemFilter prevNextQueryParamVo) {
		this.prevNextQueryParamVo = prevNextQueryParamVo;
	}

	// Quick picks are now and now minus 1, 7 and 30 whole days, formatted as yyyy-MM-dd in the
	// session time zone.
	public List<TimedDescription> getQuickSelectOptionalDateList() {
		List<TimedDescription> selList = new ArrayList<TimedDescription>();
		SimpleDateFormat startTimeFormat = CommonUtils.createDateFormat(
				"yyyy-MM-dd", (TimeZone) session.get("time-zone"));

		long now = new Date().getTime();

		String nowStr = startTimeFormat.format(new Date(now));
		String beforeOneDay = startTimeFormat
				.format(new Date(now - 24 * 60 * 60 * 1000L));
		String beforeOneWeek = startTimeFormat
				.format(new Date(now - 24 * 60 * 60 * 7 * 1000L));
		String beforeOneMonth = startTimeFormat
				.format(new Date(now - 24 * 60 * 60 * 30 * 1000L));

		selList.add(new TimedDescription("Today", nowStr));
		selList.add(new TimedDescription("Yesterday", beforeOneDay));
		selList.add(new TimedDescription("7 days ago", beforeOneWeek));
		selList.add(new TimedDescription("30 days ago", beforeOneMonth));
		return selList;
	}

	// vals holds description/id pairs and i steps by two. Map i/2 is the one just added, so it
	// gets desc vals[i] and id vals[i+1]; the present array yields one option, "Month" with id
	// "3".
	public List<Map<String, String>> getIntervalList() {
		List<Map<String, String>> ary = new ArrayList<Map<String, String>>();
		String[] vals = new String[] { "Month", "3" };
		int i = 0;
		while (i < vals.length) {
			ary.add(new HashMap<String, String>());
			ary.get(i / 2).put("id", vals[(i + 1)]);
			ary.get(i / 2).put("desc", vals[i]);
			i += 2;
		}
		return ary;
	}
	// Ids are seconds after midnight: 0 ("00:00") up to 82800 ("23:00"), matching the units of
	// clockStart.
	public List<Map<String, String>> getTimeList() {
		List<Map<String, String>> ary = new ArrayList();
		for (int i = 0; i < 24; i++) {
			String hr = "" + i;
			if (i < 10)
				hr = "0" + i;
			Map<String, String> hm = new HashMap<String, String>();

			hm.put("id", (i * 3600) + "");
			hm.put("desc", hr + ":00");
			ary.add(hm);
		}
		return ary;
	}

	// Runs 1 to 24, so the last option is "24:00" with id 86400, allowing a window that reaches
	// the end of the day.
	public List<Map<String, String>> getTimeEndList() {
		List<Map<String, String>> ary = new ArrayList();
		for (int i = 1; i <= 24; i++) {
			String hr = "" + i;
			if (i < 10)
				hr = "0" + i;
			Map<String, String> hm = new HashMap<String, String>();

			hm.put("id", (i * 3600) + "");
			hm.put("desc", hr + ":00");
			ary.add(hm);
		}
		return ary;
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

	// The defaults are 19:00 (68400 s) and 08:00 (28800 s), which match ids from the time lists
	// above.
	Integer clockEnd=3600*19;
	Integer clockStart=3600*8;
	Integer intervalId=0;
	public Integer getIntervalId() {
		return intervalId;
	}

	public void setIntervalId(Integer intervalId) {
		this.intervalId = intervalId;
	}

	
	
	
	public AvailabilityReport getGlobalSlaEntry() {
		return globalSlaEntry;
	}
	AvailabilityReport globalSlaEntry;

	ArrayList<AvailabilityReport> slaEntryList = new ArrayList<AvailabilityReport>();
	public ArrayList<AvailabilityReport> getSlaEntryList() {
		return slaEntryList;
	}
	@SkipValidation
	public String execute() throws Exception {
		TimeZone timezone = (TimeZone) session.get("time-zone");
		

		Date start=null;
		Date end=null;

		SimpleDateFormat df = CommonUtils.createDateFormat("yyyy-MM-dd", timezone);
		// getStartTime may already supply the computed default here, so this error appears only
		// when no default applies.
		if(this.getStartTime()==null){
			this.addFieldError("startTime", "This field is required");
		}
		else{
			try{
				start = df.parse(this.getStartTime());
			}catch(Exception e){
				addFieldError("startTime", e.getClass().getName()+". "+e.getMessage());
			}
		}
		if(this.getEndTime()==null){
			this.addFieldError("endTime", "This field is required");
		}
		else if(start!=null){
			try{
				end =  df.parse(this.getEndTime());
				if(end.before(start))
					addFieldError("endTime", "This end time before start time.");
				// A parsed date is midnight of that day, so today's date passes this check while
				// any later date fails.
				if(end.after(new Date()))
					addFieldError("endTime", "This end time is invalid. It should be prior to current time.");
			}catch(Exception e){
				addFieldError("endTime", e.getClass().getName()+". "+e.getMessage());
			}
		}else if(this.getStartTime()!=null)
			this.addFieldError("startTime", "Unable to parse the date");
		// An item id of 0 counts as missing.
		if(this.getItemId()==null || this.getItemId().intValue()==0){
			this.addFieldError("itemId", "This field is required");
		}

		// An equal start and end clock passes this check; only an end earlier than the start is
		// rejected.
		if(clockEnd<clockStart){
			this.addFieldError("clockEnd", "This field is invalid");
		}

		// All checks run first, so the form shows every field error together.
		if(this.getFieldErrors()!=null && this.getFieldErrors().size()>0)
			return INPUT;
		
		// Report buckets are one day, 86400 seconds.
		int interval = 24*3600;

		// Uses the field, which getItemId filled from the session during validation if the request
		// had no id.
		Item item = itemService.getItem(itemId);

		ArrayList<ChartResult> sortedList = new ArrayList<ChartResult>();
		MonitorStats avgTrends = null;
		try{
			// ChartXmlBuilder takes epoch seconds, hence the division of the millisecond times by
			// 1000.
			long startTime = start.getTime() /1000;
			long endTime = end.getTime() /1000;
			avgTrends = ChartXmlBuilder.buildTimeRange(
					startTime, endTime, getChartWide(), interval, timezone,this.intervalId);
			
		}catch(Exception e){
			String err2 = "Run into exception. More info:" + e.getMessage();
			logger.error(err2,e);
			this.addActionError(err2);
			return INPUT;
			
		}
		avgTrends.setCycleCount(this.intervalId);

		// Starts empty and is passed both to the report query and to buildChartData, so whatever
		// the query adds to it reaches the column chart.
		ArrayList<AvailabilityReport> statEntryNameList = new ArrayList<AvailabilityReport>();
		globalSlaEntry = slaService.queryAvailabilityReport(itemId,
				start, end,
				clockStart, clockEnd, statEntryNameList, this.intervalId,
				slaEntryList);
		
		// Index i of colors, labels and the series list below refer to the same state, so all
		// three must keep the same order.
		String[] colors = new String[] { "8BBA00", "FF0000", "F6BD0F","CCCCCC"};
        String [] labels = {"Up","Down","Network Issue","No Data"};
		// The pie chart is placed first because the layout loop treats index 0 as the pie.
		sortedList.add(PieChartFactory.buildPieChart(globalSlaEntry,labels));
		
		NamedItemList ngi = new NamedItemList();
		ngi.setName(item.getDescription());
		ArrayList<LabeledRange> itemList = new ArrayList<LabeledRange>();
		ngi.setItems(itemList);
		itemList.add(new LabeledRange("Up", null, null));

		List<SeriesDefinition> seriesDefList = new ArrayList<SeriesDefinition>();
		
		seriesDefList.add(SeriesDefinition.createSeriesWithoutSource(labels[0], "upPercent",
				AggregateFunction.avg, false));
		seriesDefList.add(SeriesDefinition.createSeriesWithoutSource(labels[1], "downPercent",
				AggregateFunction.avg, false));
		seriesDefList.add(SeriesDefinition.createSeriesWithoutSource(labels[2], "networkIssuePercent",
				AggregateFunction.avg, false));
		seriesDefList.add(SeriesDefinition.createSeriesWithoutSource(labels[3], "noDataPercent",
				AggregateFunction.avg, false));
			ChartResult columnChart = ChartXmlBuilder.buildChartData(avgTrends, ngi,
					seriesDefList, interval, statEntryNameList, null, timezone, colors);
			// Overrides the chart type so the four percentage series stack in one column per day.
			columnChart.setSwfName("StackedColumn2D.swf");
			sortedList.add(columnChart);

		chartList = new ArrayList<ChartOptions>();
		// Every chart is shifted right by maxLeft minus its own padding so their plot areas line
		// up. For paddings of 40 and 70, the shifts are 30 and 0.
		int maxLeft = 0;
		for (ChartResult c : sortedList) {
			if (c.getPaddingLeft() > maxLeft)
				maxLeft = c.getPaddingLeft();
		}
		for (int i = 0; i < sortedList.size(); i++) {
			ChartResult c = sortedList.get(i);
			ChartOptions c1 = new ChartOptions();
			// The XML is escaped because the page embeds it in JavaScript.
			c1.setXml(CommonUtils.escapeJs(c.getXml()));
			c1.setSwf(c.getSwf());
			c1.setPaddingLeft(maxLeft - c.getPaddingLeft());
			c1.setHeight(c.getHeight());
			// At 1000 px or wider, the pie takes 4/12 of the width at half height and the column
			// chart takes 8/12. With integer division, 1000 gives 333 and 666. Narrower pages give
			// each chart the full width minus its shift.
			if (this.getChartWide() >= 1000)
				if(i==0){
					c1.setWidth(this.getChartWide() * 4 / 12);
					c1.setHeight(c.getHeight()*6/12);
				}
				else
					c1.setWidth(this.getChartWide() * 8 / 12);
			else
				c1.setWidth(this.getChartWide()-c1.getPaddingLeft() );
			chartList.add(c1);
		}

		return INPUT;
	}



	// Fills prevNextQueryParamVo with the same-length windows just before and after the range, a
	// narrower range fitted to the data, and a flag for the raw-graph button. trends must be
	// non-empty, since its first and last clocks are read.
	private void buildPrevNextQueryParam(Integer itemId, int interval,
			int startSecond, int endSecond, TimeZone timezone,
			List<Trend> trends) {
		ItemFilter prevNextQueryParamVo = new ItemFilter();

		prevNextQueryParamVo.setItemId(itemId);

		// Example: startSecond 0 and endSecond 172800 give a length of 172800 and the description
		// "2 days". The previous window then starts at -172799 and ends at 0, and the next runs
		// from 172800 to 345600.
		int length = (endSecond - startSecond);
		String timeSpanDesc = length + " seconds";
		if (length >= 60 * 60 * 24)
			timeSpanDesc = length / (60 * 60 * 24) + " days";
		else if (length >= 60 * 60)
			timeSpanDesc = length / (60 * 60) + " hours";
		else if (length >= 60)
			timeSpanDesc = length / (60) + " minutes";
		else if (length >= 60)
			timeSpanDesc = length / (60) + " minutes";
		prevNextQueryParamVo.setTimeSpanDesc(timeSpanDesc);

		SimpleDateFormat format = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", timezone);
		// Prev
		String prevStartTime = format
				.format(new Date(((long) startSecond - length + 1) * 1000l));
		String prevEndTime = format.format(new Date(startSecond * 1000l));
		// Next
		String nextStartTime = format.format(new Date(endSecond * 1000l));
		String nextEndTime = format
				.format(new Date(((long) endSecond + length) * 1000l));

		prevNextQueryParamVo.setPrevStartTime(prevStartTime);
		prevNextQueryParamVo.setPrevEndTime(prevEndTime);
		prevNextQueryParamVo.setNextStartTime(nextStartTime);
		prevNextQueryParamVo.setNextEndTime(nextEndTime);

		int clockStart = trends.get(0).getClock();
		int clockEnd = trends.get(trends.size() - 1).getClock();
		// A narrower range is offered when data starts after the requested start or covers under
		// 90% of the span. For example, 850 seconds of data in a 1000-second range gives 0.85.
		if (startSecond < clockStart // narrowTimeRange
				|| (float) (clockEnd - clockStart) / (endSecond - startSecond) < 0.9) {

			nextStartTime = format.format(new Date(clockStart * 1000l));
			nextEndTime = format.format(new Date(clockEnd * 1000l));

			prevNextQueryParamVo.setNarrowStartTime(nextStartTime);
			prevNextQueryParamVo.setNarrowEndTime(nextEndTime);
		}

		// The division is integer, so the button appears when the range holds fewer than 10000
		// whole intervals.
		if ((endSecond - startSecond) / interval < 10000) {
			prevNextQueryParamVo.setShowRawGraphButton(true);
		}

		setPrevNextQueryParamVo(prevNextQueryParamVo);
	}

}
