/*
 * Serves the graph page for one monitored item. It takes a start time, an end time and an item id,
 * filling any that are missing from the session or the item. It checks them, asks ChartXmlBuilder
 * for a time window sized to the chart width, and loads that item's rows from DataService
 * according to the item type. It then builds one PollSettings per chart and turns each into
 * ChartOptions for the view. It also works out per-column max/min values with their times, keeps
 * up to MAX_ROWS raw rows for display, and fills an ItemFilter with previous, next and narrowed
 * time windows. The Struts session carries the time zone, the chart width and the last-viewed item
 * ids between requests.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.service.DataService;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.chart.ChartXmlBuilder;
import com.lv2000.easyha.chart.ItemChartUrl;
import com.lv2000.easyha.chart.TimeZoneHolder;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.MonitorTypeRegistry;
import com.lv2000.easyha.dto.vo.ChartOptions;
import com.lv2000.easyha.dto.vo.MetricInterval;
import com.lv2000.easyha.dto.vo.MetricColumn;
import com.lv2000.easyha.dto.NamedItemList;
import com.lv2000.easyha.dto.MonitorStats;
import com.lv2000.easyha.dto.meta.VmstatMetrics;
import com.lv2000.easyha.dto.meta.DiskFreeMetrics;
import com.lv2000.easyha.dto.meta.JstatItems;
import com.lv2000.easyha.dto.meta.ProcStatItems;
import com.lv2000.easyha.dto.meta.BizDataItems;
import com.lv2000.easyha.support.dto.meta.CustomizedMonitorItems;
import com.lv2000.easyha.dto.meta.ServiceUpMetrics;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto.meta.AggregateFunction;
import com.lv2000.easyha.metric.CpuBusyMetric;
import com.lv2000.easyha.metric.MemCacheMetric;
import com.lv2000.easyha.metric.OldCapacityMetric;
import com.lv2000.easyha.metric.MemFreeMetric;
import com.lv2000.easyha.metric.OldUsedMetric;
import com.lv2000.easyha.dto2.FieldStats;
import com.lv2000.easyha.dto2.TimeRange;
import com.lv2000.easyha.dto2.ItemFilter;
import com.lv2000.easyha.dto3.OrderPaging;
import com.lv2000.easyha.dto3.LabeledRange;
import com.lv2000.easyha.dto3.PollSettings;
import com.lv2000.easyha.dto3.SeriesDefinition;
import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.VmstatResult;
import com.opensymphony.xwork2.ActionSupport;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Struts 2 action class for Graph View.<br>
 * 
 */
@ParentPackage("default")
@Results( { 
        @Result(name = "success", location = "/admin/success.jsp"),
        @Result(name = "fail", location = "/admin/fail.jsp"),
        @Result(name="input", location = "/graph/multiGraph.jsp") })
@Controller
public class GraphViewAction extends ActionSupport implements SessionAware {
    private static Log log = LoggerProvider.getLogger();
    // Limits only the raw rows copied into dataList for display. The charts, the max/min
    // statistics and the clock bounds still use the full query result.
    private static final int MAX_ROWS = 100;

    // session map, set by Struts2 through SessionAware

    private Map session;
    /**
     * automatically inserted by spring
     */
    @Autowired
    private ItemDao itemService;
    // Supplies the per-type result rows queried in execute, each bounded by the window that
    // ChartXmlBuilder computes.
    @Autowired
    private DataService dataService;

    // fields for posting data to front end.
    List<Item> itemList;
    // Both item lists are loaded lazily by their getters and cached for the life of this action
    // instance.
    List<Item> invalidItemList; 
    
    // Both times use the yyyy-MM-dd HH:mm form that execute parses with the session time zone.
    // When a request leaves them out, the getters supply defaults.
    String startTime;
    String endTime;
    // Replaced by execute only after validation passes, so on a validation error it keeps whatever
    // the request set.
    ArrayList<ChartOptions> chartList;
   
    /**
     * just for input filter
     */
    private Integer itemType;
    /**
     * just for input filter
     */
    private Integer itemId;
    
    // Width in pixels. It is resolved from the request, then the session key chartWide, then 1000,
    // and is also used as the full width that execute subtracts left padding from.
    private Integer chartWide;

    // Display rows: at most MAX_ROWS, taken from the front of the clock-ordered query result.
    List dataList;

    // Clock of the first row of the full query result, set by setRawDataClock. It stays 0 when no
    // rows were found, which turns off the narrow window in buildPrevNextQuery.
    private int firstClock;

    // Clock of the last row of the full query result. It is read together with firstClock to
    // measure how much of the window the data covers.
    private int lastClock;

    // Built at the end of execute by buildPrevNextQuery. It holds the time strings for the
    // previous, next and narrowed views.
    private ItemFilter prevNextQueryParamVo; // for previous next button

    
    
    // One FieldStats per metric column of the item type, in the column order of MonitorTypes, or
    // an empty list when no rows were found.
    ArrayList<FieldStats> maxMinValueList;

    // Many getters and setters below read or write this map, so it has to be in place before any
    // of them run.
    public void setSession(Map session) {
        this.session = session;
    }

    // Loads the list once and caches it. A null itemType passes -1 in place of a type, otherwise
    // the type filters the list. The second argument here is 1, against 0 in getInvalidItemList.
    public List<Item> getItemList() {        
        if ( this.itemList == null){
	        if( null == itemType )
	            this.itemList = itemService.findItems("description", 1, -1);
	        else
	        	this.itemList = itemService.findItems("description", 1, itemType);
        }
        return itemList;
    }
    
    // Same caching and type handling as getItemList, but passes 0 as the second argument to
    // findItems.
    public List<Item> getInvalidItemList() {        
        if ( this.invalidItemList == null){
	        if( null == itemType )
	            this.invalidItemList = itemService.findItems("description", 0, -1);
	        else
	        	this.invalidItemList = itemService.findItems("description", 0, itemType);
        }
        return invalidItemList;
    }

    public ArrayList<ChartOptions> getChartList() {
        return chartList;

    }

    public void setChartList(ArrayList<ChartOptions> chartList) {
        this.chartList = chartList;
    }

    /**
     * Defaults to a start day that depends on the item's interval length.
     * @return
     */
    public String getStartTime() {
        // Builds the default only when no start time was supplied and getItemId can resolve an id
        // from the request or the session. The computed value is stored, so later calls and
        // execute see the same string.
        if (this.startTime == null) {
            if (getItemId() != null) {
            	// Look-back in hours. It starts at 24 and is scaled up for items whose interval is
            	// longer than 120 seconds.
            	long day=24l;
				Item item=this.itemService.getItem(this.getItemId());
				
				// Worked examples, with integer division: an interval of 600 gives 24*(600/120) =
				// 120 hours. An interval of 10800 passes the 7200 test and gives 24*(10800/240) =
				// 1080 hours. An interval of 28800 passes the 21600 test and gives 24*(28800/480)
				// = 1440 hours. An interval of 120 or less keeps 24 hours.
				if (item.getIntervalLength()>60*2){
					if (item.getIntervalLength()>6*60*60) day=day*(item.getIntervalLength()/(4*60*2));
					else if (item.getIntervalLength()>2*60*60) day=day*(item.getIntervalLength()/(2*60*2));
					else day=day*(item.getIntervalLength()/(60*2));
				}
            	
                // The format is date only and uses the session's time zone, so the default start
                // falls on local midnight of that day.
                SimpleDateFormat format = CommonUtils.createDateFormat("yyyy-MM-dd", (TimeZone) session.get("time-zone"));

                // Subtracts day hours, turned into milliseconds, from the current time. Because
                // day is a long, the product cannot overflow int.
                Date time = new Date(new Date().getTime() - (day * 3600 * 1000));
               		
                // When the item was created later than the computed time, the creation time is
                // used as the start instead.
                if( item.getCreateTime().after(time)) time=item.getCreateTime();
                
                // The time of day is dropped and replaced with 00:00, matching the yyyy-MM-dd
                // HH:mm pattern that execute parses.
                startTime = format.format(time) + " 00:00";

            }
        }
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    // The default is midnight of the day after now (now plus 24 hours, date only) in the session
    // time zone. Unlike the start time it is not stored, so each call recomputes it.
    public String getEndTime() {
        if (this.endTime == null) {
            SimpleDateFormat format = CommonUtils.createDateFormat("yyyy-MM-dd", (TimeZone) session.get("time-zone"));
            return format.format(new Date(new Date().getTime() + 1000 * 3600 * 24)) + " 00:00";

        }
        return this.endTime;

    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        // Writes lastItem<type> only if itemId was already set when this runs. setItemId does the
        // same from its side, so the pair is recorded whichever order the parameters arrive in.
        if (itemId != null && itemType!=null) session.put("lastItem" + itemType, itemId); // save itemId by type
        this.itemType = itemType;
    }

    // The type choices shown in the filter come from MonitorTypeRegistry, not from the loaded
    // items.
    public ArrayList<MetricInterval> getItemTypeList() {
        return MonitorTypeRegistry.getAllTypes();

    }

    public Integer getItemId() {
        // Without an id in the request, falls back to the last id viewed for this type, or to the
        // overall last id when no type is set. With a type set but no entry under its key, the
        // result stays null even if lastItem exists.
        if (this.itemId == null){
        	if (itemType!=null) this.itemId = (Integer) session.get("lastItem" + itemType); // set itemId by type
        	else this.itemId = (Integer) session.get("lastItem"); // set last itemId
        }
        return this.itemId;
    }

    public void setItemId(Integer itemId) {
    	// Every non-null id becomes the overall last item. The per-type key is written only when
    	// the type is already known.
    	if (itemId!=null) session.put("lastItem", itemId);
        if (itemId != null && itemType != null) session.put("lastItem" + itemType, itemId); // save itemId by type
        this.itemId = itemId;
    }

    public Integer getChartWide() {
        // The value resolved from the session or the default is cached in the field but not
        // written back to the session. Only the setter does that.
        if (this.chartWide == null) {
        	this.chartWide =(Integer) session.get("chartWide");
        	if (this.chartWide==null) this.chartWide=1000;
        }
        return chartWide;

    }

    public void setChartWide(Integer chartWide) {
    	// Persists the width so that later requests without the parameter reuse it through
    	// getChartWide.
    	session.put("chartWide", chartWide);
        this.chartWide = chartWide;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public List getDataList() {
        return this.dataList;
    }

    // Reads the clock property by reflection, so one method serves every result type. With rows
    // ordered by clock, the first and last values bound the data actually present.
    private void setRawDataClock(List dataList) {
        // An empty list leaves both clocks unchanged. A null list, a missing property or a
        // non-Integer clock throws inside the try, and the exception is logged and ignored.
        try {
            if (dataList.size() > 0) {
                this.firstClock = (Integer) PropertyUtils.getProperty(dataList
                        .get(0), "clock");
                this.lastClock = (Integer) PropertyUtils.getProperty(dataList
                        .get(dataList.size() - 1), "clock");
            }
        } catch (Exception e) {
            log.error("setRawDataClock", e);
        }
    }

    /**
     * Limits the number of rows kept in dataList.
     * 
     * @param dataList
     */
    private void setVmstatDataList(List<VmstatResult> dataList) {
    	// The clock bounds are taken from the full list before it is cut to MAX_ROWS, so the
    	// narrow window reflects all rows, not only the displayed ones.
    	setRawDataClock(dataList);
        List list = new ArrayList();
        // A null list yields an empty dataList instead of an exception. Only the first MAX_ROWS
        // rows are kept, in query order.
        for (int i = 0; (dataList != null && i < MAX_ROWS && i < dataList.size()); i++) {
            list.add(dataList.get(i));
        }
        this.setDataList(list);
    }

    // Same clock capture and truncation as setVmstatDataList, for service up/down rows.
    private void setServiceUpDataList(List<ServiceUpResult> dataList) {
    	setRawDataClock(dataList);
        List list = new ArrayList();
        for (int i = 0; (dataList != null && i < MAX_ROWS && i < dataList.size()); i++) {
            list.add(dataList.get(i));
        }
        this.setDataList(list);
    }
    
    // Same clock capture and truncation as setVmstatDataList, for customized monitor rows.
    private void setCustomizedDataList(List<CustomizedMonitorResult> dataList) {
    	setRawDataClock(dataList);
        List list = new ArrayList();
        for (int i = 0; (dataList != null && i < MAX_ROWS && i < dataList.size()); i++) {
            list.add(dataList.get(i));
        }
        this.setDataList(list);
    }
    // Same clock capture and truncation as setVmstatDataList, for disk free rows.
    private void setDiskFreeDataList(List<DiskFreeResult> dataList) {
    	setRawDataClock(dataList);
        List list = new ArrayList();
        for (int i = 0; (dataList != null && i < MAX_ROWS && i < dataList.size()); i++) {
            list.add(dataList.get(i));
        }
        this.setDataList(list);
    }

    // Same clock capture and truncation as setVmstatDataList, for process status rows.
    private void setProcStatDataList(List<ProcStatResult> dataList) {
    	setRawDataClock(dataList);
        List list = new ArrayList();
        for (int i = 0; (dataList != null && i < MAX_ROWS && i < dataList.size()); i++) {
            list.add(dataList.get(i));
        }
        this.setDataList(list);
    }
   
    
    // Same clock capture and truncation as setVmstatDataList, for jstat rows.
    private void setJstatDataList(List<JstatResult> dataList) {
    	setRawDataClock(dataList);
        List list = new ArrayList();
        for (int i = 0; (dataList != null && i < MAX_ROWS && i < dataList.size()); i++) {
            list.add(dataList.get(i));
        }
        this.setDataList(list);
    }
    
    
    // Same clock capture and truncation as setVmstatDataList, for business data rows.
    private void setBizDataList(List<BizDataResult> dataList) {
    	setRawDataClock(dataList);
        List list = new ArrayList();
        for (int i = 0; (dataList != null && i < MAX_ROWS && i < dataList.size()); i++) {
            list.add(dataList.get(i));
        }
        this.setDataList(list);
    }
    
    
    
    public ItemFilter getPrevNextQueryParamVo() {
		return prevNextQueryParamVo;
	}

	public void setPrevNextQueryParamVo(ItemFilter prevNextQueryParamVo) {
		this.prevNextQueryParamVo = prevNextQueryParamVo;
	}

	// The quick range choices are rebuilt by CommonUtils on every call. They are not cached.
	public List<TimeRange> getQuickRangeList() {
    	return CommonUtils.buildDateRangeOptions();
	}
	
	public ArrayList<FieldStats> getMaxMinValueList() {
		return maxMinValueList;
	}
	
	// Framework validation is skipped, so checks are done by hand below and reported as field or
	// action errors. Every return in this method is INPUT, which maps to multiGraph.jsp for error
	// and success alike.
	@SkipValidation
	public String execute() throws Exception {

		PollSettings chartData = null;
		SimpleDateFormat format = (SimpleDateFormat) DateFormat
					.getDateInstance();
		// This pattern matches the strings built by getStartTime, getEndTime and
		// buildPrevNextQuery, so those defaults round-trip through parse.
		format.applyPattern("yyyy-MM-dd HH:mm");
		
		TimeZone tz = (TimeZone) session.get("time-zone");
		
		// Passes the session zone, which may be null, to TimeZoneHolder before any ChartXmlBuilder
		// call below.
		TimeZoneHolder.setZone(tz);
	
		// Without a session zone, parsing uses the format's default zone.
		if (tz != null)
			format.setTimeZone(tz);
		Date start=null;
		Date end=null;
		
		// getStartTime may return a computed default. It is null only when no start time came in
		// and no item id could be resolved.
		if ( this.getStartTime() != null) {
			try{
			 start = format.parse(this.getStartTime());
			}catch(Exception ex){
				addFieldError("startTime", "Message: " + ex.getMessage());
				return INPUT;
			}
		}
		else {
			addFieldError("startTime", "This field is required");
			return INPUT;
		}

		if ( this.getEndTime() != null) {
			try{
				 end = format.parse(this.getEndTime());
					// An end equal to the start passes. Only an end strictly before the start is
					// rejected.
					if (end.before(start)){
						addFieldError("endTime", "This end time before start time.");
						return INPUT;
					}
				}catch(Exception ex){
					addFieldError("endTime", "Message: " + ex.getMessage());
					return INPUT;
				}
		}
		
		else {
			addFieldError("endTime", "This field is required");
			return INPUT;
		}

		// Reads the field directly. getStartTime has already run getItemId, which may have filled
		// it from the session. A value of 0 is treated as missing too.
		if (this.itemId == null || this.itemId == 0){
			addFieldError("itemId", "This field is required");
			return INPUT;
		}
		// This local list of PollSettings shadows the chartList field. It is turned into
		// ChartOptions at the end.
		ArrayList<PollSettings> chartList=new ArrayList<PollSettings>(); // tmp list
			
			Item item=this.itemService.getItem(this.itemId);
			
			// Taking the type from the item goes through setItemType, so the session also records
			// this id under lastItem<type>.
			if ( this.getItemType() == null ) this.setItemType(item.getItemType());
		    
			MonitorStats stats=null;
			
			try{
						
	            // Times go in as epoch seconds, together with the chart width and the item
	            // interval. Each query below uses the start time of the returned stats and its end
	            // time plus its total count.
	            stats = ChartXmlBuilder.buildTimeRange(
	            		start.getTime()/1000,
	            		end.getTime()/1000, 
	            		this.getChartWide(), 
	            		item.getIntervalLength(),
	            		tz,
	            		0
	            		
	            		);
			}catch(Exception ex){
				// A failure to build the window is shown as an action error and nothing is
				// queried.
				addActionError(ex.getMessage());
				return INPUT;
			}
			
			
			// One link object is shared by every chart built below. It carries the width, this
			// action's name and the item id.
			ItemChartUrl chartUrl=new ItemChartUrl(this.getChartWide(),"graph-view.action",item.getItemId(),null);
			// Sorts by clock for every query except jstat, which passes the column name directly.
			OrderPaging order = new OrderPaging(0, 0, "clock"); // order by clock
			// Each branch loads rows for the item type over the same window, computes max/min
			// values and display rows, then adds one chart per metric group. A type no branch
			// handles leaves chartList empty and dataList and maxMinValueList unset.
			if ( item.getItemType() == 1) {
				List<VmstatResult> dataList_0 = dataService.findVmstatResults(itemId,(int)stats.getStartTime(),(int)stats.getEndTime()+stats.getTotalCount(),order);
				
				// The type code passed here chooses which record cast and value lookup
				// setMaxMinValues applies to each row. It must match the row class returned by the
				// query.
				setMaxMinValues(dataList_0,1);
				this.setVmstatDataList(dataList_0);
	            
	            NamedItemList list = new NamedItemList();
	            list.setName("CPU Utilization");
	            ArrayList<LabeledRange> items = new ArrayList<LabeledRange>();
	            list.setItems(items);
	            LabeledRange i1 = new LabeledRange("CPU", 0, null);
	            items.add(i1);

	            ArrayList<SeriesDefinition> seriesDefinitionList = new ArrayList<SeriesDefinition>();
	            
	            // The first two series both read cpuId through CpuBusyMetric and differ only in
	            // aggregate and flag. The third reads cpuWa with no metric object.
	            seriesDefinitionList.add(SeriesDefinition.createSourcedSeries("Cpu Util Avg","cpuId", new CpuBusyMetric(),
	                    AggregateFunction.avg, true));
	            
	            seriesDefinitionList.add(SeriesDefinition.createSourcedSeries("Cpu Util Max", "cpuId", new CpuBusyMetric(),
	                    AggregateFunction.max, false));
	            
	            seriesDefinitionList.add(SeriesDefinition.createSeriesWithoutSource("Cpu IO Waiting Avg", "cpuWa",
	                    AggregateFunction.avg, false));
	            
	            // Every chart in this branch reuses stats, the interval, the same full row list,
	            // chartUrl and the zone. Only the title, axis label and series change.
	            chartData = ChartXmlBuilder.buildChartData(stats,
	                    list, seriesDefinitionList, item.getIntervalLength(),
	                    dataList_0, chartUrl,tz, null);
	            chartList.add(chartData);

	            list = new NamedItemList();
	            list.setName("Memory");
	            items = new ArrayList<LabeledRange>();
	            list.setItems(items);
	            i1 = new LabeledRange("Memory", null, null);
	            items.add(i1);
	            seriesDefinitionList = new ArrayList<SeriesDefinition>();

	            // The cache and free values go through metric objects, while memBuff is read as
	            // stored.
	            seriesDefinitionList.add(SeriesDefinition.createSeries("Cache","memCache", new MemCacheMetric()));
	            seriesDefinitionList.add(SeriesDefinition.createSeries("Free","memFree", new MemFreeMetric()));
	            seriesDefinitionList.add(SeriesDefinition.createSeries("Buff","memBuff", null));

	            chartData = ChartXmlBuilder.buildChartData(stats,
	                    list, seriesDefinitionList, item.getIntervalLength(),
	                    dataList_0, chartUrl,tz, null);
	            chartList.add(chartData);

	            list = new NamedItemList();
	            list.setName("Swap");
	            items = new ArrayList<LabeledRange>();
	            list.setItems(items);
	            i1 = new LabeledRange("Swap", null, null);
	            items.add(i1);
	            seriesDefinitionList = new ArrayList<SeriesDefinition>();

	            seriesDefinitionList.add(SeriesDefinition.createSeries("Swap In","swapSi", null));
	            seriesDefinitionList.add(SeriesDefinition.createSeries("Swap Out","swapSo", null));

	            chartData = ChartXmlBuilder.buildChartData(stats,
	                    list, seriesDefinitionList, item.getIntervalLength(),
	                    dataList_0, chartUrl,tz, null);
	            chartList.add(chartData);

	            list = new NamedItemList();
	            list.setName("IO");
	            items = new ArrayList<LabeledRange>();
	            list.setItems(items);
	            i1 = new LabeledRange("IO", null, null);
	            items.add(i1);
	            seriesDefinitionList = new ArrayList<SeriesDefinition>();

	            seriesDefinitionList.add(SeriesDefinition.createSeries("Blocks In","ioBi", null));
	            seriesDefinitionList.add(SeriesDefinition.createSeries("Blocks Out","ioBo", null));

	            chartData = ChartXmlBuilder.buildChartData(stats,
	                    list, seriesDefinitionList, item.getIntervalLength(),
	                    dataList_0, chartUrl,tz, null);
	            chartList.add(chartData);

	            list = new NamedItemList();
	            list.setName("System");
	            items = new ArrayList<LabeledRange>();
	            list.setItems(items);
	            i1 = new LabeledRange("System", null, null);
	            items.add(i1);
	            seriesDefinitionList = new ArrayList<SeriesDefinition>();

	            seriesDefinitionList.add(SeriesDefinition.createSeries("Interrupts","syIn", null));
	            seriesDefinitionList.add(SeriesDefinition.createSeries("Context Switches","syCs", null));

	            chartData = ChartXmlBuilder.buildChartData(stats,
	                    list, seriesDefinitionList, item.getIntervalLength(),
	                    dataList_0, chartUrl,tz, null);
	            chartList.add(chartData);

			}
			else if ( item.getItemType() == 2) { // jstat
				// This query takes the column name "clock" in place of the OrderPaging used by the
				// other branches.
				List<JstatResult> dataList_1 = dataService.findJstatResults(itemId,(int)stats.getStartTime(),(int)stats.getEndTime()+stats.getTotalCount(),"clock");
				setMaxMinValues(dataList_1,2);
				this.setJstatDataList(dataList_1);
	            
				  NamedItemList list = new NamedItemList();
		            list.setName("Garbage-collected heap statistics");
		            ArrayList<LabeledRange> items = new ArrayList<LabeledRange>();
		            list.setItems(items);
		            LabeledRange i1 = new LabeledRange("Memory", null, null);
		            items.add(i1);

		            ArrayList<SeriesDefinition> seriesDefinitionList = new ArrayList<SeriesDefinition>();
		            // The used and capacity fields of old space go through metric objects. The
		            // other two fields are read as stored.
		            seriesDefinitionList.add(SeriesDefinition.createSeries("Old space utilization (KB)","ou", new OldUsedMetric()));

		            seriesDefinitionList.add(SeriesDefinition.createSeries("Old space capacity","oc", new OldCapacityMetric()));
                    seriesDefinitionList.add(SeriesDefinition.createSeries("Permanent space utilization (KB)","pu", null));        
                    seriesDefinitionList.add(SeriesDefinition.createSeries("Permanent space capacity","pc",null));
                    chartData = ChartXmlBuilder.buildChartData(stats,
		                    list, seriesDefinitionList, item.getIntervalLength(),
		                    dataList_1, chartUrl,tz, null);
		            		            
		            chartList.add(chartData);
	    

		            NamedItemList oldSpaceItem = new NamedItemList();
		            oldSpaceItem.setName("Jstat Old Space Utilization");
		            ArrayList<LabeledRange> oldSpaceItems = new ArrayList<LabeledRange>();
		            oldSpaceItem.setItems(oldSpaceItems);
		            i1 = new LabeledRange("Old Space Utilization", null, null);
		            oldSpaceItems.add(i1);
		            // one series with the old space utilization
		            ArrayList<SeriesDefinition> seriesDefinitionList2 = new ArrayList<SeriesDefinition>();
		            
		            // A second chart plots the single oldUtil field, averaged, with no metric
		            // object.
		            seriesDefinitionList2.add(SeriesDefinition
		                    .createSeriesWithoutSource("Old Space Utilization",
		                            "oldUtil",
		                            AggregateFunction.avg, true));
	
		            PollSettings pollDataOldSpace = ChartXmlBuilder.buildChartData(stats, oldSpaceItem, seriesDefinitionList2,
		            		item.getIntervalLength(), dataList_1, chartUrl,tz, null);
		            chartList.add(pollDataOldSpace);
			}
			else if(item.getItemType() == 101||item.getItemType() == 401||item.getItemType() == 402) { // service ping
				List<ServiceUpResult> dataList_90 = this.dataService.findServiceUpResults(itemId,(int)stats.getStartTime(),(int)stats.getEndTime()+stats.getTotalCount(),order);
				setMaxMinValues(dataList_90,item.getItemType());
				this.setServiceUpDataList(dataList_90);
				NamedItemList list = new NamedItemList();
	            list.setName("Up/Down");
	            ArrayList<LabeledRange> items = new ArrayList<LabeledRange>();
	            list.setItems(items);
	            LabeledRange i1 = new LabeledRange("Up", null, null);
	            items.add(i1);
	            ArrayList<SeriesDefinition> seriesDefinitionList = new ArrayList<SeriesDefinition>();
	            // Averaging is not used here. The upFlag field is combined with the min aggregate.
	            seriesDefinitionList.add(SeriesDefinition.createEnabledSeries("Up", "upFlag", null, AggregateFunction.min));
	            chartData = ChartXmlBuilder.buildChartData(stats,
	                    list, seriesDefinitionList, item.getIntervalLength(),
	                    dataList_90, chartUrl,tz, null);
	            	            
	            // The page size later becomes the chart height in ChartOptions, so this chart is
	            // drawn 200 high, overriding the value buildChartData set.
	            chartData.setPageSize(200);
	            chartList.add(chartData);
	            
	            NamedItemList list2 = new NamedItemList();
	            list2.setName("Response Time");
	            ArrayList<LabeledRange> items2 = new ArrayList<LabeledRange>();
	            list2.setItems(items2);
	            LabeledRange i2 = new LabeledRange("Time (ms)", null, null);
	            items2.add(i2);
	            ArrayList<SeriesDefinition> seriesDefinitionList2 = new ArrayList<SeriesDefinition>();
	            // The response time chart built the same way here also appears in the customized
	            // monitor and business data branches.
	            seriesDefinitionList2.add(SeriesDefinition.createAscendingSeries("Up","responseTime", null));
	            
	            chartData = ChartXmlBuilder.buildChartData(stats,
	                    list2, seriesDefinitionList2, item.getIntervalLength(),
	                    dataList_90, chartUrl,tz, null);
	            
	         
	            chartList.add(chartData);
	            
			}
			else if(item.getItemType() == 201) { // customized monitor
				List<CustomizedMonitorResult> dataList_91 = this.dataService.findCustomizedMonitorResults(itemId,(int)stats.getStartTime(),(int)stats.getEndTime()+stats.getTotalCount(),order);
				setMaxMinValues(dataList_91,item.getItemType());
				this.setCustomizedDataList(dataList_91);
				NamedItemList list3 = new NamedItemList();
	            // The chart title is the item's own description, not a fixed label.
	            list3.setName(item.getDescription());
	            ArrayList<LabeledRange> items3 = new ArrayList<LabeledRange>();
	            list3.setItems(items3);
	            LabeledRange i3 = new LabeledRange("Value", null, null);
	            items3.add(i3);
	            ArrayList<SeriesDefinition> seriesDefinitionList3 = new ArrayList<SeriesDefinition>();
	            // Both series read value. The second one is created with the max aggregate.
	            seriesDefinitionList3.add(SeriesDefinition.createSeries("Avg","value", null));
	            seriesDefinitionList3.add(SeriesDefinition.createSeriesWithAggregate("Max","value", null,AggregateFunction.max,true));
	            
	            chartData = ChartXmlBuilder.buildChartData(stats,
	                    list3, seriesDefinitionList3, item.getIntervalLength(),
	                    dataList_91, chartUrl,tz, null);	            
	           
	            chartList.add(chartData);
	            
	            NamedItemList list2 = new NamedItemList();
	            list2.setName("Response Time");
	            ArrayList<LabeledRange> items2 = new ArrayList<LabeledRange>();
	            list2.setItems(items2);
	            LabeledRange i2 = new LabeledRange("Time (ms)", null, null);
	            items2.add(i2);
	            ArrayList<SeriesDefinition> seriesDefinitionList2 = new ArrayList<SeriesDefinition>();
	            seriesDefinitionList2.add(SeriesDefinition.createAscendingSeries("Up","responseTime", null));

	            chartData = ChartXmlBuilder.buildChartData(stats,
	                    list2, seriesDefinitionList2, item.getIntervalLength(),
	                    dataList_91, chartUrl,tz, null);
	            
	            chartList.add(chartData);
			}
			else if(item.getItemType() == 301) { // disk free
				List<DiskFreeResult> dataList_num1 = this.dataService.findDiskFreeResults(itemId,(int)stats.getStartTime(),(int)stats.getEndTime()+stats.getTotalCount(),order);
				setMaxMinValues(dataList_num1,item.getItemType());
				this.setDiskFreeDataList(dataList_num1);
				
				NamedItemList list = new NamedItemList();
	            // The title includes the item's command path, so each disk free item gets its own
	            // label.
	            list.setName("Disk Free: " + item.getCommandPath());
	            ArrayList<LabeledRange> items = new ArrayList<LabeledRange>();
	            list.setItems(items);
	            LabeledRange i1 = new LabeledRange("Used%", 0, null);
	            items.add(i1);

	            ArrayList<SeriesDefinition> seriesDefinitionList = new ArrayList<SeriesDefinition>();
	            // Both series read usedPercent, one averaged and one taking the maximum.
	            seriesDefinitionList.add(SeriesDefinition.createSeriesWithoutSource("Used% Avg","usedPercent",
	                    AggregateFunction.avg, true));        
	            seriesDefinitionList.add(SeriesDefinition.createSeriesWithoutSource("Used% Max","usedPercent",
	                    AggregateFunction.max, false));
	            chartData = ChartXmlBuilder.buildChartData(stats,
	                    list, seriesDefinitionList, item.getIntervalLength(),
	                    dataList_num1, chartUrl,tz, null);
	            
	            chartList.add(chartData);
	          
			}
			else if(item.getItemType() == 302) { // proc status
				List<ProcStatResult> dataList_num3 = this.dataService.findProcStatResults(itemId,(int)stats.getStartTime(),(int)stats.getEndTime()+stats.getTotalCount(),order);
				setMaxMinValues(dataList_num3,item.getItemType());
				this.setProcStatDataList(dataList_num3);
				
				NamedItemList list = new NamedItemList();
	            list.setName("Process Status");
	            ArrayList<LabeledRange> items = new ArrayList<LabeledRange>();
	            list.setItems(items);
	            LabeledRange i1 = new LabeledRange("Util%", 0, null);
	            items.add(i1);

	            ArrayList<SeriesDefinition> seriesDefinitionList = new ArrayList<SeriesDefinition>();
	            // The CPU and memory percentages share one axis labelled Util%, both averaged.
	            seriesDefinitionList.add(SeriesDefinition.createSeriesWithoutSource("%CPU","cpu", AggregateFunction.avg, true)); 
	            seriesDefinitionList.add(SeriesDefinition.createSeriesWithoutSource("%MEM","mem", AggregateFunction.avg, true));
	            
	            chartData = ChartXmlBuilder.buildChartData(stats,
	                    list, seriesDefinitionList, item.getIntervalLength(),
	                    dataList_num3, chartUrl,tz, null);
	            
	            chartList.add(chartData);
	            
			}
			else if(item.getItemType() == 501) { // biz data
				List<BizDataResult> dataList_num5 = this.dataService.findBizDataResults(itemId,(int)stats.getStartTime(),(int)stats.getEndTime()+stats.getTotalCount(),order);
				setMaxMinValues(dataList_num5,item.getItemType());
				this.setBizDataList(dataList_num5);
				
				// Up to three data charts are built, one per parameter that has a value. A null
				// parameter skips its chart, and the fields data1 to data3 pair with parameters 1
				// to 3.
				if( item.getParameterNo1() != null){
					NamedItemList list = new NamedItemList();
					list.setName(item.getDescription()+" / " + item.getParameterNo1());
		            ArrayList<LabeledRange> items = new ArrayList<LabeledRange>();
		            list.setItems(items);
		            LabeledRange i1 = new LabeledRange(item.getParameterNo1(), null, null);
		            items.add(i1);

		            ArrayList<SeriesDefinition> seriesDefinitionList = new ArrayList<SeriesDefinition>();

		            seriesDefinitionList.add(SeriesDefinition.createSeries("Avg","data1", null));
		            seriesDefinitionList.add(SeriesDefinition.createSeriesWithAggregate("Max","data1", null,AggregateFunction.max,true));
		            
		            chartData = ChartXmlBuilder.buildChartData(stats,
		                    list, seriesDefinitionList, item.getIntervalLength(),
		                    dataList_num5, chartUrl,tz, null);
		            chartList.add(chartData);
		          }
				  if( item.getParameterNo2() != null){
						NamedItemList list = new NamedItemList();
						list.setName(item.getDescription()+" / " + item.getParameterNo2());
			            ArrayList<LabeledRange> items = new ArrayList<LabeledRange>();
			            list.setItems(items);
			            LabeledRange i1 = new LabeledRange(item.getParameterNo2(), null, null);
			            items.add(i1);

			            ArrayList<SeriesDefinition> seriesDefinitionList = new ArrayList<SeriesDefinition>();

			            seriesDefinitionList.add(SeriesDefinition.createSeries("Avg","data2", null));
			            seriesDefinitionList.add(SeriesDefinition.createSeriesWithAggregate("Max","data2", null,AggregateFunction.max,true));
			            
			            chartData = ChartXmlBuilder.buildChartData(stats,
			                    list, seriesDefinitionList, item.getIntervalLength(),
			                    dataList_num5, chartUrl,tz, null);
			            chartList.add(chartData);
			          }
				  if( item.getParameterNo3() != null){
						NamedItemList list = new NamedItemList();
						list.setName(item.getDescription()+" / " + item.getParameterNo3());
			            ArrayList<LabeledRange> items = new ArrayList<LabeledRange>();
			            list.setItems(items);
			            LabeledRange i1 = new LabeledRange(item.getParameterNo3(), null, null);
			            items.add(i1);

			            ArrayList<SeriesDefinition> seriesDefinitionList = new ArrayList<SeriesDefinition>();

			            seriesDefinitionList.add(SeriesDefinition.createSeries("Avg","data3", null));
			            seriesDefinitionList.add(SeriesDefinition.createSeriesWithAggregate("Max","data3", null,AggregateFunction.max,true));
			            
			            chartData = ChartXmlBuilder.buildChartData(stats,
			                    list, seriesDefinitionList, item.getIntervalLength(),
			                    dataList_num5, chartUrl,tz, null);
			            chartList.add(chartData);
			          }
				  
				  // The response time chart is added whichever parameters are set.
				  NamedItemList list2 = new NamedItemList();
		            list2.setName("Response Time");
		            ArrayList<LabeledRange> items2 = new ArrayList<LabeledRange>();
		            list2.setItems(items2);
		            LabeledRange i2 = new LabeledRange("Time (ms)", null, null);
		            items2.add(i2);
		            ArrayList<SeriesDefinition> seriesDefinitionList2 = new ArrayList<SeriesDefinition>();
		            seriesDefinitionList2.add(SeriesDefinition.createAscendingSeries("Up","responseTime", null));
		            
		            chartData = ChartXmlBuilder.buildChartData(stats,
		                    list2, seriesDefinitionList2, item.getIntervalLength(),
		                    dataList_num5, chartUrl,tz, null);
		            
		            chartList.add(chartData);
		            
		            
			}
				
			// The first pass finds the largest retry count. Each chart is then padded on the left
			// by the difference and shrunk by the same amount. Example: counts 40 and 55 at width
			// 1000 give padding 15 and width 985 for the first chart, and 0 and 1000 for the
			// second.
			int maxLeft=0;
		    ArrayList<ChartOptions> charts=new ArrayList<ChartOptions>(); // prepare chart options for the view
		    for(PollSettings file:chartList){
		    	if (file.getRetryCount() > maxLeft) maxLeft=file.getRetryCount();
		    }
			for(PollSettings file:chartList){
		    	ChartOptions op=new ChartOptions();
		    	
		    	// The chart XML is read from getUsername and escaped for JavaScript. The swf value
		    	// is read from getAddress.
		    	op.setXml(CommonUtils.escapeJs(file.getUsername()));
		    	op.setSwf(file.getAddress());
		    	op.setPaddingLeft(maxLeft - file.getRetryCount());
		    	op.setWidth(this.getChartWide()-op.getPaddingLeft());
		    	op.setHeight(file.getPageSize());
		    	charts.add(op);
		    }
		    
		   
		    this.setChartList(charts);
		    // Uses the window from stats rather than the parsed dates, and the item id the getter
		    // resolved.
		    buildPrevNextQuery(this.getItemId(), (int)stats.getStartTime(),(int) stats.getEndTime());
		 
		 return INPUT;
	}

	// max / min value list

	private void setMaxMinValues(List input, int itemType) {

		//start caculate
		HashMap<Integer,FieldStats> statsList=new HashMap<Integer,FieldStats>();
		// The column list sets which metrics are measured and the order of the output list.
		ArrayList<MetricColumn> targetList= MonitorTypes.getItems(itemType);
		
		Iterator iter = input.iterator();
		
		// Each row is cast according to itemType, so the input must hold the result class that
		// matches the code.
		while(iter.hasNext()){
			Object row=iter.next();
			
			// get one row
			for(MetricColumn item:targetList){
				Double value=null;
				String clock=null;
				if ( itemType == 1) { 
					VmstatResult record=(VmstatResult) row;
					value=VmstatMetrics.metricValue(item.getId(), record);
					clock=record.getClockDesc();
				}
				if (itemType == 301) {
					DiskFreeResult record=(DiskFreeResult) row;
					value=DiskFreeMetrics.metricValue(item.getId(), record);
					clock=record.getClockDesc();
				}
	          
				if (itemType == 2) {
					JstatResult record=(JstatResult) row;
					value=JstatItems.getValue(item.getId(), record);
					clock=record.getClockDesc();
				}
				if (itemType == 302) {
					ProcStatResult record=(ProcStatResult) row;
					value=ProcStatItems.getValue(item.getId(), record);
					clock=record.getClockDesc();
				}
				if (itemType == 501) {
					BizDataResult record=(BizDataResult) row;
					value=BizDataItems.getValue(item.getId(), record);
					clock=record.getClockDesc();
				}
				
				if (itemType == 201) {
					CustomizedMonitorResult record=(CustomizedMonitorResult) row;
					value=CustomizedMonitorItems.getValue(item.getId(), record);
					clock=record.getClockDesc();
				}
				
				if (itemType == 401||itemType == 101||itemType == 402) {
					ServiceUpResult record=(ServiceUpResult) row;
					value=ServiceUpMetrics.metricValue(item.getId(), record);
					clock=record.getClockDesc();
				}
				
				// One FieldStats per column id, created the first time the column is seen and
				// labelled with its column name and description.
				FieldStats s=statsList.get(item.getId());
				if (s==null){
					s=new FieldStats();
					s.setField(item.getColumn());
					s.setFieldDesc(item.getDesc());
					statsList.put(item.getId(), s);
				}
				
				// The first value sets both max and min. Later values replace them only when
				// strictly larger or smaller, so ties keep the earlier clock. Example: values 5,
				// 9, 9, 3 give max 9 at the second row and min 3 at the fourth.
				if (s.getMax()==null){
					s.setMax(value);
					s.setMaxTime(clock);
				}
				else {
					if (s.getMax()<value ) {
						s.setMax(value);
						s.setMaxTime(clock);
					}
				}
				if ( s.getMin()== null){
					s.setMin(value);
					s.setMinTime(clock);
				}
				else{
					if (s.getMin()>value ){
						s.setMin(value);
						s.setMinTime(clock);
					}
				}
				
			}
		}
				
		// Without rows the map stays empty, so an empty list is stored rather than null.
		ArrayList<FieldStats> statsOutList=new ArrayList<FieldStats>(); // out put list
		
		if ( statsList.size()>0) { // if empty, no data rows were found for max min
			// order the result with targetList order
			for(MetricColumn item:targetList){
				// Output follows the order of the column list, not the map's hash order.
				statsOutList.add(statsList.get(item.getId()));
			}
		}
		this.maxMinValueList=statsOutList;
	}
	
	// Fills an ItemFilter with a readable span, windows of the same length just before and just
	// after the current one, and, when the loaded data covers too little of the window, a narrower
	// window around it.
	private  void buildPrevNextQuery( Integer itemId, int start, int end){
		ItemFilter prevNext=new ItemFilter();
		prevNext.setItemId(itemId);
		// The text uses the largest whole unit, with integer division and a plural unit word.
		// Example: 259200 gives "3 days" and 5400 gives "1 hours".
		String span=end-start+" seconds";
		if ( (end-start) >= (60*60*24))
			span=(end-start)/(60*60*24)+" days";
		else if ( (end-start) >= (60*60))
			span=(end-start)/(60*60)+" hours";
		else if ( (end-start) >= (60))
			span=(end-start)/(60)+" minutes";
		
		prevNext.setTimeSpanDesc(span);
	
		
		SimpleDateFormat format = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", (TimeZone) session.get("time-zone"));

		// The previous window runs from start minus the span plus one second up to start, and the
		// next window runs from end to end plus the span. Example: start 86400 and end 172800 give
		// previous 1 to 86400 and next 172800 to 259200. The long cast keeps the millisecond
		// products out of int range.
		String prevStart=format.format(new Date(((long)start-(end-start)+1)*1000l));
		String prevEnd=format.format(new Date((start)*1000l));
		
		
		String nextStart=format.format(new Date((end)*1000l));
		String nextEnd=format.format(new Date(((long)end+(end-start))*1000l));
		
		prevNext.setPrevStartTime(prevStart);
		prevNext.setPrevEndTime(prevEnd);
		prevNext.setNextStartTime(nextStart);
		prevNext.setNextEndTime(nextEnd);
		
		// check if set narrow time range flag, if real-data-row is little, then show it.
		// Condition is start < first clock or (last clock - first clock)/timespan < 0.9.
		
		try{
			// Any exception here, such as a null dataList when no branch ran, is swallowed and
			// leaves the narrow fields unset.
			if ( this.getDataList().size()>0 && firstClock>0 && firstClock>0){
			// Narrows when data starts after the window start, or when it covers under 90% of the
			// window. Example: window 90000 to 176400 with rows from 100000 to 150000 triggers it,
			// giving a narrow window of 100000 to 150000.
			if ( (start < firstClock) || ((float) (lastClock-firstClock) / (end-start)) < 0.9 ){
				nextStart=format.format(new Date((firstClock)*1000l));
				nextEnd=format.format(new Date((lastClock)*1000l));	
				
				prevNext.setNarrowStartTime(nextStart);
				prevNext.setNarrowEndTime(nextEnd);
			}
			}
				
		}catch(Exception ex){}
				
		// Stored for the view's previous and next buttons, replacing any value bound from the
		// request.
		this.setPrevNextQueryParamVo(prevNext);
				
	}

}
