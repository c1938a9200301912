/*
 * Compares one metric field across two to four monitored items over a chosen time range and
 * prepares a single chart for the data-compare page. execute validates the start and end times,
 * the item type and the field. It then checks that all selected items share the type and scan
 * interval, loads each item's samples through the ResultDao finder chosen by itemType, and merges
 * them into ClockSeries rows. Those rows become one PollSettings chart and one ChartOptions entry
 * in chartList, after which fillPrevNextParams records the adjacent time spans for page turning.
 * The getters double as form defaults that the page reads: start 15 or 360 days back, end now, and
 * chart width 1000. They format dates in the TimeZone stored under the session key "time-zone".
 * Each return from execute yields the input result, so the same page always renders the chart or
 * the errors.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.MonitorTypeRegistry;
import com.lv2000.easyha.chart.ChartXmlBuilder;
import com.lv2000.easyha.chart.MultiItemChartUrl;
import com.lv2000.easyha.dto.MonitorStats;
import com.lv2000.easyha.dto.NamedItemList;
import com.lv2000.easyha.dto.meta.AggregateFunction;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto2.ClockSeries;
import com.lv2000.easyha.dto2.ItemFilter;
import com.lv2000.easyha.dto2.TimedDescription;
import com.lv2000.easyha.dto.vo.ChartOptions;
import com.lv2000.easyha.dto.vo.ItemGroup;
import com.lv2000.easyha.dto.vo.MetricColumn;
import com.lv2000.easyha.dto.vo.MetricInterval;
import com.lv2000.easyha.dto3.LabeledRange;
import com.lv2000.easyha.dto3.OrderPaging;
import com.lv2000.easyha.dto3.PollSettings;
import com.lv2000.easyha.dto3.SeriesDefinition;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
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
@Results(value = {
		@Result(name = "success", location = "/admin/success.jsp"),
		@Result(name = "fail", location = "/admin/fail.jsp"),
		@Result(name = "input", location = "/graph/data-compare.jsp") 		
		}
)
@Controller
public class DataCompareAction extends ActionSupport implements SessionAware { 

	private static Log log = LoggerProvider.getLogger();
	@Autowired
	private com.lv2000.easyha.service.ReportDao logSupport;
	// Session map injected by Struts through setSession; this class only reads the TimeZone stored
	// under "time-zone" from it, for every date format and parse.
	@SuppressWarnings("rawtypes")
	private Map session;
		
	@Autowired
	private ItemDao itemService;
	@Autowired
	private ResultDao dataService;

	//vo part	
	private Integer itemType; //query param, not optional, like 1/2/3...
	// Start and end are "yyyy-MM-dd HH:mm" strings in the session time zone; when unset,
	// getStartTime and getEndTime supply defaults instead.
	String startTime; //required
	String endTime; //required
	
	// Filled by execute with one ChartOptions per built chart and read by the page.
	ArrayList<ChartOptions> chartList;
	// Selected item ids bound through setItemId; execute may remove entries whose type differs
	// from itemType.
	List<Integer> itemIds;
	// for different chart size
	private Integer chartWide;
	ArrayList<MetricColumn> fieldList;
	private Integer fieldId;
	// Holds the previous, next and narrowed time ranges for the page, built by fillPrevNextParams
	// after a successful chart.
	private ItemFilter prevNextQueryParamVo; // for page turning

	public void setSession(@SuppressWarnings("rawtypes") Map map) {
		this.session = map;
	}

	// Groups every item returned by findItems under its monitor type name. An item joins each
	// existing group whose name equals that type name, and a new group is created only when none
	// matches. The groups are then sorted by ItemGroup's own ordering.
	public List<ItemGroup> getItemGroupList() {
		List<ItemGroup> itemGroupList = new ArrayList<ItemGroup>();
		List<Item> items = itemService.findItems(" description", -1, -1);
		for(Item item : items){
			boolean hasGoup = false;

			for(int i=0; i<itemGroupList.size(); i++){
				if(itemGroupList.get(i).getGroupName().equals(MonitorTypes.getName(item.getItemType()))){
					
					itemGroupList.get(i).getItemList().add(item);
					hasGoup = true;
				}				
			}
			if(hasGoup == false){
				ItemGroup itemGroup = new ItemGroup();
				itemGroup.setGroupName(MonitorTypes.getName(item.getItemType()));
				itemGroup.setItemList(new ArrayList<Item>());
				itemGroup.getItemList().add(item);
				itemGroupList.add(itemGroup);				
			}			
		}
		Collections.sort(itemGroupList);		
		return itemGroupList;
	}

	public Integer getItemType() {
		return itemType;
	}

	public void setItemType(Integer itemType) {
		this.itemType = itemType;
	}


	public ArrayList<ChartOptions> getChartList() {
		return chartList;
	}
		
	public void setChartList(ArrayList<ChartOptions> cl) {
		this.chartList = cl;
	}
	
	// Default start is midnight of a day some time back, used only when no start was posted and
	// items are selected; the window is chosen from the first selected item's scan interval.
	@SuppressWarnings("deprecation")
	public String getStartTime() {
		if(startTime == null && getItemId() != null){
			// 15 * 24 = 360 hours (15 days). If the interval is over 3600 seconds it becomes 360 *
			// 24 = 8640 hours (360 days), and 3600 * hours * 1000 converts that to milliseconds
			// before subtracting from now.
			long scanHour = 15 * 24L;	//scanHour: 15 days ago default
			//long scan interval case
			if (itemService.getItem(getItemId().get(0)).getIntervalLength() > 3600 ) {
				scanHour = scanHour * 24;	//360 days ago default
			}

			SimpleDateFormat sdf = CommonUtils.createDateFormat("yyyy-MM-dd", (TimeZone)session.get("time-zone"));
			String today = sdf.format(new Date((new Date().getTime()) - 3600L * scanHour * 1000L));			
			return today + " 00:00";
		}
		return startTime;
	}

	public void setStartTime(String st) {
		this.startTime = st;
	}
	
	// Default end is the current minute in the session time zone, so an empty form gets a range
	// ending now.
	@SuppressWarnings("deprecation")
	public String getEndTime() {
		if(endTime == null){
			SimpleDateFormat sdf = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", (TimeZone)session.get("time-zone"));
			String today = sdf.format(new Date((new Date().getTime())));			
			return today;
		}
		return endTime;
	}

	public void setEndTime(String st) {
		this.endTime = st;
	}
			
	public List<Integer> getItemId() {
		return itemIds;
	}
	
	public void setItemId(List<Integer> li) {
		this.itemIds = li;
	}

	// A null width is replaced by 1000 and kept in the field, so later reads, including the chart
	// URL built in execute, see the same value.
	public Integer getChartWide() {
		if(this.chartWide == null)
			this.chartWide = 1000;
		return (this.chartWide);
	}
	
	public void setChartWide(Integer w) {
		this.chartWide = w;
	}
	
	
	// Computed once and cached: an empty list until itemType is known, otherwise the columns that
	// MonitorTypes lists for that type.
	public ArrayList<MetricColumn> getFieldList() {
		if (fieldList == null) {
		if (itemType == null) {
			fieldList = new ArrayList<MetricColumn>();
		} else {
			fieldList = MonitorTypes
					.getItems(itemType.intValue());
		}
		}
		return fieldList;
	}

	public Integer getFieldId() {
		return fieldId;
	}

	public void setFieldId(Integer fieldId) {
		this.fieldId = fieldId;
	}
		
	@SuppressWarnings("rawtypes")
	public ItemFilter getPrevNextQueryParamVo() {
		return prevNextQueryParamVo;
	}

	@SuppressWarnings("rawtypes")
	public void setPrevNextQueryParamVo(ItemFilter prevNextQueryParamVo) {
		this.prevNextQueryParamVo = prevNextQueryParamVo;
	}	
	
	public ArrayList<MetricInterval> getItemTypeBase() {
		return MonitorTypeRegistry.getAllTypes();
	}
	
	// Looks up each selected id in order; with no ids the result is an empty list.
	public List<Item> getSelectedItemList() {
		List<Item> selectedItemList = new ArrayList<Item>();
		if (itemIds != null && itemIds.size() > 0) {
			for (Integer itemId: itemIds) {				
				Item item = itemService.getItem(itemId);
				selectedItemList.add(item);				
			}
		}
		return selectedItemList;
	}	
	
	// Offers three quick start times, each truncated to 00:00 in the session time zone.
	public List<TimedDescription> getQuickSelectOptionalDateList() {
		List<TimedDescription> optionalDateList = new ArrayList<TimedDescription>();
		//to get today, yesterday and 7 days before, each at 00:00
		SimpleDateFormat sdf = CommonUtils.createDateFormat("yyyy-MM-dd", (TimeZone)session.get("time-zone"));
		long time = new Date().getTime();
		String today = sdf.format(new Date((time))) + " 00:00";
		// 86400000 ms is one day and 604800000 ms is seven days, so the entries are midnight of
		// today, of yesterday and of seven days ago.
		String yesterday = sdf.format(new Date((time) - 86400000L)) + " 00:00";
		String srnd = sdf.format(new Date((time) - 604800000L)) + " 00:00";						
						
		optionalDateList.add(new TimedDescription("Today", today));
		optionalDateList.add(new TimedDescription("Yesterday", yesterday));
		optionalDateList.add(new TimedDescription("7 days ago", srnd));
		return optionalDateList;
	}

	// Validation runs in three stages, field errors first, then the item count, then per-item
	// type, interval and field support, and each stage returns to the page before any data is
	// queried.
	@SkipValidation
	@Override
	public String execute() throws Exception {	
		//begin: check start time / end time
		Date startDt = null, endDt = null; 
		TimeZone tmezone = (TimeZone)session.get("time-zone");
		SimpleDateFormat sdf = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", tmezone);
		// getStartTime is used rather than the field, so a defaulted start is validated and parsed
		// like a posted one.
		if (getStartTime() == null || getStartTime().length() == 0) {
			addFieldError("startTime", "This field is required");
		} else {
			try {
				startDt = sdf.parse(getStartTime());
			} catch (Exception e) {
				addFieldError("startTime", e.getClass().getName() + ". " + e.getMessage());
			}
		}
		if (getEndTime() == null || getEndTime().length() == 0) {
			addFieldError("endTime", "This field is required");
		} else {	
			// The end time is parsed only when the start parsed, since the order check needs both;
			// with a bad start, endDt stays null and only the start error shows.
			if (startDt != null) {
				try {
					endDt = sdf.parse(getEndTime());
					if(endDt.before(startDt)){
						addFieldError("endTime", "This end time before start time.");	
					}
				} catch (Exception e) {
					addFieldError("endTime", e.getClass().getName() + ". " + e.getMessage());
				}				
			}
		}
		//end: start time, end time
		if (itemType == null || itemType == 0) {  
			//for compare purpose all four items should be same type, so check from items selected
			if(getItemId() != null && getItemId().size() > 0) {
				// With no type posted, the first selected item's type becomes itemType, and the
				// loop below then requires every other item to match it.
				itemType = itemService.getItem(getItemId().get(0)).getItemType();  
			} else {
				addFieldError("itemType", "This field is required");
			}			
		}
		if (fieldId == null || fieldId == 0) {
			addFieldError("fieldId", "This field is required");
		}	
		
		// Field errors stop here, so startDt and endDt are both non-null past this point.
		if (getFieldErrors() != null && getFieldErrors().size() > 0) {
			return "input";
		}
		
		// Two to four items are accepted; itemNames and the per-item series below are sized from
		// this count.
		if (getItemId() == null || getItemId().size() < 2) { //at least select two items to compare
			addActionError("Please select at least 2 items.");
			return "input";
		} else if (getItemId().size() > 4) {	//at most select 4 items	
			addActionError("Please select at most 4 items.");
			return "input";
		} else {
			//check type, interval.
			int intervalLength = itemService.getItem(itemIds.get(0)).getIntervalLength();
			String[] itemNames = new String[itemIds.size()]; //0, 1, 2, 3 four items at most
			boolean itemIssue = false;				
			for (int i=0; i<itemIds.size(); i++) {
				Integer id = itemIds.get(i);			
				Item thisItem = itemService.getItem(id);
				itemNames[i] = thisItem.getDescription();
				if (!thisItem.getItemType().equals(itemType)) {
					addActionError("All the type of items should be the same type.");
					// Removing the mismatched id shifts later ids down one place, so i is stepped
					// back to check the id that moved into this position.
					itemIds.remove(i);
					i--;
					itemIssue = true;					
				} else {
					if (!thisItem.getIntervalLength().equals(intervalLength)) {
						addActionError("All the scan interval of items should equal to each other. Item: " + thisItem.getDescription() + ", Interval: " + thisItem.getIntervalLength() + "s.");
						itemIssue = true;
					}

					// For type 501, fields 50101, 50102 and 50103 each require the matching
					// parameterNo1, parameterNo2 or parameterNo3 on every item; a null there is
					// reported per item.
					if (itemType == 501) {
						//recheck specific field
						if (fieldId == 50101 && (thisItem.getParameterNo1() == null)) {
							addActionError("This item (" + thisItem.getDescription() + ") does not supports " + MonitorTypes.getDescription(fieldId));
							itemIssue = true;
						}
						if (fieldId == 50102 && (thisItem.getParameterNo2() == null)) {
							addActionError("This item (" + thisItem.getDescription() + ") does not supports " + MonitorTypes.getDescription(fieldId));
							itemIssue = true;
						}
						if (fieldId == 50103 && (thisItem.getParameterNo3() == null)) {
							addActionError("This item (" + thisItem.getDescription() + ") does not supports " + MonitorTypes.getDescription(fieldId));
							itemIssue = true;
						}						
					}
				}
			}	
			if (itemIssue) {
				return "input";
			}
			
			ArrayList<PollSettings> chartParamList = new ArrayList<PollSettings>();
			MonitorStats statInterval = null;
			try {			
				// Times are converted from milliseconds to seconds; any exception from building
				// the range is shown as an action error instead of a chart.
				statInterval = ChartXmlBuilder.buildTimeRange(startDt.getTime()/1000, endDt.getTime()/1000, getChartWide(), intervalLength, tmezone, 0);							
			} catch (Exception reason) {
				addActionError(reason.getMessage());
				return "input";
			}
			List<List> rss = new ArrayList<List>();
			//query data for every item_id
			if (itemType == 1) {
				for (Integer itemId: itemIds) {
					List m = dataService.findVmstatResults(itemId, (int)statInterval.getStartTime(), (int)statInterval.getEndTime() + statInterval.getTotalCount(), null);
					rss.add(m);
				}
			} else if (itemType == 2) {
				for (Integer itemId: itemIds) {
					List m = dataService.findJstatResults(itemId, (int)statInterval.getStartTime(), (int)statInterval.getEndTime() + statInterval.getTotalCount(), (String) null);
					rss.add(m);					
				}
			} else if (itemType == 101 || itemType == 401 || itemType == 402) {
				for (Integer itemId: itemIds) {
					List m = dataService.findServiceUpResults(itemId, (int)statInterval.getStartTime(), (int)statInterval.getEndTime() + statInterval.getTotalCount(), null);
					rss.add(m);	
				}
			} else if (itemType == 201) {									
				for (Integer itemId: itemIds) {
					List m = dataService.findCustomizedMonitorResults(itemId, (int)statInterval.getStartTime(), (int)statInterval.getEndTime() + statInterval.getTotalCount(), (OrderPaging) null);								
					rss.add(m);							
				}
			} else if (itemType == 301) {									
				for (Integer itemId: itemIds) {
					List m = dataService.findDiskFreeResults(itemId, (int)statInterval.getStartTime(), (int)statInterval.getEndTime() + statInterval.getTotalCount(), null);
					rss.add(m);					
				}
			} else if (itemType == 302) {									
				for (Integer itemId: itemIds) {
					List m = dataService.findProcStatResults(itemId, (int)statInterval.getStartTime(), (int)statInterval.getEndTime() + statInterval.getTotalCount(), null);
					rss.add(m);						
				}
			} else if (itemType == 501) {									
				for (Integer itemId: itemIds) {
					List m = dataService.findBizDataResults(itemId, (int)statInterval.getStartTime(), (int)statInterval.getEndTime() + statInterval.getTotalCount(), null);
					rss.add(m);						
				} 
			}	
			// The field id is mapped to a column name, and the per-item result lists are merged
			// into ClockSeries rows across the same bounds used for the queries.
			String szField = MonitorTypes.getColumn2(fieldId);
			List<ClockSeries> sumRows = ChartXmlBuilder.aggregateSamples(itemIds.size(), rss, szField, intervalLength, (int)statInterval.getStartTime(), (int)statInterval.getEndTime() + statInterval.getTotalCount());
			if (sumRows.size() == 0) {
				addActionError("No data found. Please alter the arguments.");
				return "input";
			}
			// The chart title combines the count with the field description, for example "3 items
			// / " followed by that description.
			NamedItemList pc = new NamedItemList();
			pc.setName(itemIds.size() + " items / " + MonitorTypes.getDescription(fieldId));
			ArrayList<LabeledRange> keyRangeList = new ArrayList<LabeledRange>();
			pc.setItems(keyRangeList);
			keyRangeList.add(new LabeledRange(MonitorTypes.getKey2(fieldId), null, null));
			
			List<SeriesDefinition> allItemSerieFrags = new ArrayList<SeriesDefinition>();			
			// One series per item, named by its description and keyed by its position as text ("0"
			// for the first item); isSpecialKey picks which SeriesDefinition factory builds them.
			if (MonitorTypes.isSpecialKey(fieldId)) {
				for (int i=0; i<itemIds.size(); i++) {
					allItemSerieFrags.add(SeriesDefinition.createSeriesWithoutSource(
							itemNames[i],
							i + "",
							AggregateFunction.avg,
							true									
						));
				}				
			} else {
				for (int i=0; i<itemIds.size(); i++) {									
					allItemSerieFrags.add(SeriesDefinition.createSeriesWithAggregate(
							itemNames[i],
							i + "",
							null,
							AggregateFunction.avg,
							true									
						));
				}				
			}
			
			// Turns the range, series and merged rows into chart data; the MultiItemChartUrl
			// carries width, action name, ids and field so the chart links back to this action.
			PollSettings pcmd = ChartXmlBuilder.buildChartData(statInterval, pc, allItemSerieFrags, intervalLength, sumRows, 
					new MultiItemChartUrl(this.chartWide, "data-compare.action", this.itemIds, this.fieldId),									
					tmezone,
					null
					);
				
			chartParamList.add(pcmd);	
			
			this.chartList = new ArrayList<ChartOptions>();
			// totalPad is the largest getRetryCount() among the charts; each chart's left padding
			// is totalPad minus its own value, and its width is chartWide minus that padding. With
			// one chart the padding is 0 and the width is chartWide, for example 1000.
			int totalPad = 0;			
			for (PollSettings pcm : chartParamList) {
				if(pcm.getRetryCount() > totalPad){
					totalPad = pcm.getRetryCount();
				}
			}
			for (PollSettings pcm : chartParamList) {
				ChartOptions chartOptions = new ChartOptions();
				// The chart XML is escaped for JavaScript before the page embeds it.
				chartOptions.setXml(CommonUtils.escapeJs(pcm.getUsername()));
				chartOptions.setSwf(pcm.getAddress());
				chartOptions.setPaddingLeft(totalPad - pcm.getRetryCount());
				chartOptions.setWidth(this.getChartWide() - chartOptions.getPaddingLeft());
				chartOptions.setHeight(pcm.getPageSize());
				this.chartList.add(chartOptions);								
			}
			
			//for page turning
			fillPrevNextParams(this.itemIds, this.itemType, this.fieldId, (int)statInterval.getStartTime(), (int)statInterval.getEndTime(), tmezone, sumRows);
		}
			
		// Returns the input result so data-compare.jsp renders the new chartList alongside the
		// form.
		return INPUT;
	}

	//for page turning, fill up prevNextQueryParamVo 
	//prev -- the time span before; next -- the time span after
	//all time params, such as startTime, in seconds	
	private void fillPrevNextParams(List<Integer> itemIds, int itemType, int searchId,
			int startTime, int endTime, TimeZone tmezone, List<ClockSeries> sumRows) {
		// The filter carries the same ids, type and field, so the page can request the
		// neighbouring spans with unchanged selections.
		@SuppressWarnings("rawtypes")
		ItemFilter itemFilter = new ItemFilter();		
		itemFilter.setItemIdList(itemIds);
		itemFilter.setItemType(itemType);	
		itemFilter.setFieldId(searchId);
		
		//How long from the start time to the end time
		int passedSeconds = endTime - startTime;
		
		//Describe the time span
		String timeSpanDesc = passedSeconds + " seconds";
		// The span is described in its largest whole unit: 86400 seconds gives "1 days", 7200
		// gives "2 hours", 90 gives "1 minutes", and under 60 the value stays in seconds.
		if(passedSeconds >= 86400){
			timeSpanDesc = (passedSeconds/86400) + " days";
		} else if (passedSeconds >= 3600) {
			timeSpanDesc = (passedSeconds/3600) + " hours";
		} else if (passedSeconds >= 60) {
			timeSpanDesc = (passedSeconds/60) + " minutes";
		} else if (passedSeconds >= 60) {
			timeSpanDesc = (passedSeconds/60) + " minutes";
		}
		itemFilter.setTimeSpanDesc(timeSpanDesc);
	
		SimpleDateFormat sdf = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", tmezone);
		
		//set previous start time and previous end time
		String prevStartTime = sdf.format(new Date(((long)startTime - passedSeconds + 1L) * 1000L));		
		String prevEndTime = sdf.format(new Date((long)startTime * 1000L));
		
		//set next start time and next end time
		String nextStartTime = sdf.format(new Date((long)endTime * 1000L));
		String nextEndTime = sdf.format(new Date(((long)endTime + passedSeconds) * 1000L));
		itemFilter.setPrevStartTime(prevStartTime);
		itemFilter.setPrevEndTime(prevEndTime);
		itemFilter.setNextStartTime(nextStartTime);
		itemFilter.setNextEndTime(nextEndTime);
						
		//Set narrowed start and end times.		
		int availStartTime = sumRows.get(0).getClock();
		// sumRows is non-empty here because execute returns earlier when it is empty, so its first
		// and last clocks bound the data actually found.
		int availEndTime = sumRows.get(sumRows.size() - 1).getClock();		
		// Narrowed times are set when data begins after the requested start or covers under 90% of
		// the span. For a span of 86400 seconds with data from 90000 to 150000, 60000 / 86400 ≈
		// 0.69, so the narrowed range is set to those two clocks.
		if (startTime < availStartTime || ((float)(availEndTime - availStartTime) / (endTime - startTime)) < 0.9) { //数据覆盖不足 90%
			String narrowStartTime = sdf.format(new Date((long)availStartTime * 1000L));
			String narrowEndTime = sdf.format(new Date((long)availEndTime * 1000L));			
			itemFilter.setNarrowStartTime(narrowStartTime);
			itemFilter.setNarrowEndTime(narrowEndTime);
		}
		this.setPrevNextQueryParamVo(itemFilter);
	}

}
