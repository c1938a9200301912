/*
 * Serves the trend-chart page for one monitored item field over a chosen date range, as a Struts2
 * action whose form values are bound through its setters. Several getters fill in defaults from
 * the session: the time zone under "time-zone" and the last chosen item under "lastItem". The
 * session map must be injected before those getters run. execute validates the inputs, picks
 * hourly or daily buckets from the item's polling interval, loads trend rows and builds up to two
 * chart payloads through ChartXmlBuilder. It then aligns the charts' left padding and works out
 * the previous, next and narrowed navigation ranges. Every path through execute returns "input",
 * so results and errors both render on the trend-graph page.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ReportDao;
import com.lv2000.easyha.chart.ChartXmlBuilder;
import com.lv2000.easyha.chart.ItemChartUrl;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.NamedItemList;
import com.lv2000.easyha.dto.MonitorStats;
import com.lv2000.easyha.dto.vo.ChartOptions;
import com.lv2000.easyha.dto.vo.ItemGroup;
import com.lv2000.easyha.dto.vo.MetricColumn;
import com.lv2000.easyha.dto.meta.AggregateFunction;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto2.TimedDescription;
import com.lv2000.easyha.dto2.ItemFilter;
import com.lv2000.easyha.dto3.LabeledRange;
import com.lv2000.easyha.dto3.PollSettings;
import com.lv2000.easyha.dto3.SeriesDefinition;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.action.json.CommonActionUtil;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Trend;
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

@ParentPackage(value = "default")
@Results( { @Result(name = "success", location = "/admin/success.jsp") ,
    @Result(name = "fail", location = "/admin/fail.jsp") ,
    @Result(name = "input", location = "/graph/trend-graph.jsp") } )
@Controller
public class TrendGraphAction extends ActionSupport implements SessionAware {

  private static Log logger = LoggerProvider.getLogger();

  @Autowired
  private ReportDao trendService;

  // Injected through setSession; read for the "time-zone" TimeZone and read and written for the
  // "lastItem" Integer.
  private Map sessionMap;

  @Autowired
  private ItemDao itemService;
  
  String startTime;
  String endTime;

  ArrayList<ChartOptions> chartList;

  @Override
  public void setSession(Map sessionMap) {
    this.sessionMap = sessionMap;
  }
  
  // Puts every item into a group named by MonitorTypes.getName of its type, scanning the groups
  // built so far and opening a new one only when no name matches. This keeps each type name in a
  // single group; the result is then ordered by ItemGroup's own comparison.
  public List<ItemGroup> getItemGroupList(){
    List<Item> itemList = itemService.findItems(" description", -1, -1);
    List<ItemGroup> rst = new ArrayList();
    for (Item item : itemList){
      boolean existedType = false;
      for ( int i = 0; i < rst.size(); i++ ){
        if (rst.get(i).getGroupName().equals(MonitorTypes.getName(item.getItemType()))){
          rst.get(i).getItemList().add(item);
          existedType = true;
        }
      }
      if (!existedType){
        ItemGroup ig = new ItemGroup();
        ig.setGroupName(MonitorTypes.getName(item.getItemType()));
        ig.setItemList(new ArrayList());
        ig.getItemList().add(item);
        rst.add(ig);
      }
    }
      Collections.sort( rst );
    return rst;
  }

  public ArrayList<ChartOptions> getChartList() {
    return chartList;
  }
  
  public void setChartList(ArrayList<ChartOptions> chartList) {
    this.chartList = chartList;
  }
  
  // With no start time given but an item known (from the request or the session), the default is
  // midnight, in the session time zone, 360 hours (15 days) back. For items polled less often than
  // hourly it goes 360 days back instead. For example, an interval of 7200 s gives a start at
  // midnight 360 days ago.
  public String getStartTime() {
    if (startTime == null && getItemId() != null){
      Item i = itemService.getItem(getItemId());
      // Counted in hours and turned into milliseconds below; being a long, 360*24*3600*1000 =
      // 31,104,000,000 does not overflow.
      long hourLength = 360;
      if (i.getIntervalLength()>3600){
        hourLength *=24;
      }
      SimpleDateFormat sdf1 = CommonUtils.createDateFormat("yyyy-MM-dd", (TimeZone) sessionMap.get("time-zone"));
      return sdf1.format(new Date(new Date().getTime() - hourLength * 3600 * 1000)) +
      " 00:00";
    }
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  // Without an explicit end, the range ends at midnight today in the session time zone, so today's
  // partial data falls outside the default range.
  public String getEndTime() {
    if (endTime == null) {
      SimpleDateFormat sdf1 = CommonUtils.createDateFormat("yyyy-MM-dd", (TimeZone) sessionMap.get("time-zone"));
      return sdf1.format(new Date(new Date().getTime())) + " 00:00";
    }
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }
  private Integer itemId;
  
  // Falls back to the item remembered in the session and caches it in the field for later calls in
  // the same request.
  public Integer getItemId() {
    if ( itemId == null ){
      itemId = (Integer) sessionMap.get( "lastItem" );
    }
    return itemId;
  }

  // A non-null id is stored in the session so later requests without an itemId reopen the same
  // item.
  public void setItemId( Integer itemId ) {
    if ( itemId != null )
      sessionMap.put( "lastItem", itemId );
    this.itemId = itemId;
  }
  private Integer chartWide = 1000;
  ArrayList<MetricColumn> fieldList;
  
  // Restores the width of 1000 if a request bound null, because execute subtracts padding from
  // this value.
  public Integer getChartWide() {
    if (chartWide == null){
      chartWide = 1000;
    }
    return chartWide;
  }

  public void setChartWide( Integer chartWide ) {
    this.chartWide = chartWide;
  }
  
  public ArrayList<MetricColumn> getFieldList() {
    return fieldList;
  }

  public void setFieldList( ArrayList<MetricColumn> fieldList ) {
    this.fieldList = fieldList;
  }
  
  private Integer fieldId;
  public Integer getFieldId() {
    return fieldId;
  }

  public void setFieldId( Integer fieldId ) {
    this.fieldId = fieldId;
  }
  private ItemFilter prevNextQueryParamVo;
  
  public ItemFilter getPrevNextQueryParamVo() {
    return prevNextQueryParamVo;
  }

  public void setPrevNextQueryParamVo( ItemFilter prevNextQueryParamVo ) {
    this.prevNextQueryParamVo = prevNextQueryParamVo;
  }
  
  // Gives four labeled midnights in the session time zone for quick selection of a start date.
  public List<TimedDescription> getQuickSelectOptionalDateList() {
    List<TimedDescription> list = new ArrayList<TimedDescription>();
    SimpleDateFormat sdf1 = CommonUtils.createDateFormat( "yyyy-MM-dd", (TimeZone) sessionMap.get("time-zone")  );
    long time = new Date().getTime();
    String nowDate = sdf1.format( new Date( time ) ) + " 00:00";
    String prevDate = sdf1.format( new Date( time - 24 * 3600 * 1000 ) ) + " 00:00";
    String longPrevDate = sdf1.format( new Date( time - 24 * 3600 * 1000 * 7 ) ) + " 00:00";
    // The 30-day offset needs 1000L: 2,592,000,000 ms exceeds the int maximum of 2,147,483,647.
    // The 7-day product, 604,800,000, still fits in an int.
    String longPrev1MonthDate = sdf1.format( new Date( time - 24 * 3600 * 1000L * 30 ) ) + " 00:00";
    list.add( new TimedDescription( "Today", nowDate ) );
    list.add( new TimedDescription( "Yesterday", prevDate ) );
    list.add( new TimedDescription( "7 days ago", longPrevDate ) );
    list.add( new TimedDescription( "30 days ago", longPrev1MonthDate ) );
    return list;
  }

  // The array holds label and id pairs; each pair becomes one map with "id" and "desc", and i / 2
  // indexes the map just added.
  public List<Map<String, String>> getIntervalList() {
    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
    String[] intervals ={ 
      "Day", "1", "Week", "2", "Month", "3" };
    for ( int i = 0; i < intervals.length; i += 2 ) {
      list.add( new HashMap<String, String>() );
      list.get( i / 2 ).put( "id", intervals[i + 1] );
      list.get( i / 2 ).put( "desc", intervals[i] );
    }
    return list;
  }
  // Passed to ChartXmlBuilder.buildTimeRange and also stored as the cycle count of the computed
  // range.
  Integer intervalId = 0;

  public Integer getIntervalId() {
    return intervalId;
  }

  public void setIntervalId( Integer intervalId ) {
    this.intervalId = intervalId;
  }

  @SkipValidation
  @Override
  public String execute() throws Exception {
    TimeZone tz = (TimeZone) sessionMap.get("time-zone");
    Date startDt = null;
    Date endDt = null;
    SimpleDateFormat sdf1 = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", tz);
    // getStartTime supplies a default, so this is null only when neither a start time nor an item
    // id is available.
    if ( getStartTime() == null ){
      addFieldError( "startTime", "This field is required" );
  }else{
      try{
        startDt = sdf1.parse( getStartTime() );
      }catch ( Exception ex ){
        addFieldError( "startTime", ex.getClass().getName()+". "+ex.getMessage() );
      }
    }
    // The end time is parsed only once the start parsed. If the start text was present but
    // unparseable, a second error is added to startTime rather than checking the end.
    if ( getEndTime() == null ){
      addFieldError( "endTime", "This field is required" );
    } else if ( startDt != null ){
      try{
        endDt = sdf1.parse( getEndTime() );
        if ( endDt.before( startDt ) ){
          addFieldError( "endTime", "This end time before start time." );
        }
      } catch ( Exception ex ){
        addFieldError( "endTime", ex.getClass().getName()+". "+ex.getMessage() );
      }
    }else if ( getStartTime() != null ){        
      addFieldError( "startTime", "Unable to parse the date" );
    }

    Item item;
    int itemType = -1;
    // An id of 0 counts as missing; the field list is set empty so the page can still render its
    // selector.
    if ( getItemId() == null || getItemId() == 0 ){
      addFieldError( "itemId", "This field is required" );
      fieldList = new ArrayList<MetricColumn>();
    }else{
      itemType = itemService.getItem( getItemId() ).getItemType();
      // 501: business data item, whose fields are customized per item
      if ( itemType == 501 ){
        fieldList = CommonActionUtil.genBizDataItemFieldList( itemService.getItem( itemId ) );
      }else{
        fieldList = MonitorTypes.getItems( itemType );
      }
    }
    if ( fieldId == null || fieldId == 0 ){
      addFieldError( "fieldId", "This field is required" );
    }    
    // All field errors are gathered before returning, so the page shows every problem at once.
    if ( getFieldErrors() != null && getFieldErrors().size()>0 ){
      return "input";
    }

    // Items polled more often than hourly get hourly buckets; all others get daily ones. For
    // example, a 300 s interval gives 3600 and a 3600 s interval gives 86,400.
    int minIntervalSeconds = 3600;
    item = itemService.getItem( itemId );
    if ( item.getIntervalLength() < minIntervalSeconds ){
      minIntervalSeconds = 3600;
    }else{
      minIntervalSeconds = 3600 * 24;
    }
    ArrayList<PollSettings> chartDataList = new ArrayList<PollSettings>();
    List<Trend> list = null;
    
    MonitorStats mi = null;
    try{
      // Both dates are non-null here because any missing, unparseable or reversed value produced a
      // field error and an earlier return. The builder works in epoch seconds.
      long startDtInLong = startDt.getTime() / 1000;
      long endDtInLong = endDt.getTime() / 1000;            
      mi = ChartXmlBuilder.buildTimeRange(startDtInLong,endDtInLong, getChartWide(), minIntervalSeconds,tz,intervalId );
    }catch ( Exception e ){
      String errorMsg = "Run into exception. More info:" + e.getMessage();
      logger.error( errorMsg, e );
      addActionError( errorMsg );
      return "input";
    }
    mi.setCycleCount(intervalId);
    // Rows are fetched over the range chosen by buildTimeRange, not the raw input, with the upper
    // bound extended by mi.getTotalCount(). The long epoch seconds are cast to int.
    list = trendService.findTrends( itemId, fieldId, (int) mi.getStartTime(), (int) mi.getEndTime() + mi.getTotalCount(),"clock" );
    // Returning on an empty list also protects buildPrevNextQueryParam, which reads the first and
    // last rows.
    if ( list.size() == 0 ){
      addActionError( "No data found. Please alter the arguments." );
      return "input";
    }

    logger.info( "list.size()=" + list.size() );

    // The first chart shows all aggregates; business-data items (501) use their customized field
    // name in the title.
    NamedItemList mb = new NamedItemList();
    if ( itemType == 501 ){
      mb.setName( item.getDescription() + " / " 
          + CommonActionUtil.getCustomizedNameOfField(item, fieldId) );
    }else{
      mb.setName( item.getDescription() + " / " + MonitorTypes.getKey2( fieldId ) );
    }
    ArrayList<LabeledRange> items = new ArrayList<LabeledRange>();
    mb.setItems( items );
    items.add( new LabeledRange( MonitorTypes.getDescription( fieldId ), null, null ) );
    List<SeriesDefinition> series = new ArrayList<SeriesDefinition>();
    // Special keys get average, maximum and minimum series without a source, and availability
    // flags get only a minimum series. Other fields get all three series with an aggregate.
    if (MonitorTypes.isSpecialKey(fieldId)){
      series.add(SeriesDefinition.createSeriesWithoutSource("Avg","avgVal", AggregateFunction.avg,true));    
      series.add(SeriesDefinition.createSeriesWithoutSource("Max","maxVal", AggregateFunction.max,false));
      series.add(SeriesDefinition.createSeriesWithoutSource("Min","minVal", AggregateFunction.min,false));
    } else if ( MonitorTypes.isAvailabilityFlag( fieldId )) {
      series.add(SeriesDefinition.createEnabledSeries("Min","minVal", null, AggregateFunction.min));
    }else{
      series.add(SeriesDefinition.createSeriesWithAggregate("Avg","avgVal", null, AggregateFunction.avg,true));    
      series.add(SeriesDefinition.createSeriesWithAggregate("Max","maxVal", null, AggregateFunction.max,false));    
      series.add(SeriesDefinition.createSeriesWithAggregate("Min","minVal", null, AggregateFunction.min,false));    
    }
    
    chartDataList.add( ChartXmlBuilder.buildChartData( mi, mb, series, minIntervalSeconds,
        list, new ItemChartUrl( chartWide, "trend-graph.action", item.getItemId(), fieldId ), tz ,null) );
    // The second chart holds the average alone, so availability-flag fields add no series and this
    // chart is skipped below.
    NamedItemList mb2 = new NamedItemList();
    if ( itemType == 501 ){
      mb2.setName( item.getDescription() + " / " 
          + CommonActionUtil.getCustomizedNameOfField(item, fieldId)+" (avg)" );
    }else{
      mb2.setName( item.getDescription() + " / " + MonitorTypes.getKey2( fieldId )+" (avg)" );
    }
    items = new ArrayList<LabeledRange>();
    mb2.setItems( items );
    items.add( new LabeledRange( MonitorTypes.getDescription( fieldId ), null, null ) );
    series = new ArrayList<SeriesDefinition>();
    if (MonitorTypes.isSpecialKey(fieldId)){
      series.add(SeriesDefinition.createSeriesWithoutSource("Avg","avgVal", AggregateFunction.avg,true));
    } else if ( !MonitorTypes.isAvailabilityFlag( fieldId )){
      series.add(SeriesDefinition.createSeriesWithAggregate("Avg","avgVal", null, AggregateFunction.avg,true));
    }
    if ( series.size() > 0 ){
      chartDataList.add( ChartXmlBuilder.buildChartData( mi, mb2, series, minIntervalSeconds,
          list, new ItemChartUrl( chartWide, "trend-graph.action", item.getItemId(), fieldId ), tz, null ) );
    }
    // The value from getRetryCount is used as each chart's left margin. Charts with a smaller
    // margin are padded up to the largest and narrowed by the same amount, so plot areas line up
    // at the same total width. Example: margins 40 and 55 with width 1000 give the first chart
    // padding 15 and width 985.
    this.chartList = new ArrayList<ChartOptions>();
    int maxPaddingLeft = 0;
    for (PollSettings chartData : chartDataList){
      if ( chartData.getRetryCount() > maxPaddingLeft ){
        maxPaddingLeft = chartData.getRetryCount();
      }
    }
    for ( PollSettings chartData : chartDataList ){
      ChartOptions co = new ChartOptions();
      // The chart XML is escaped before it is embedded in page script.
      co.setXml( CommonUtils.escapeJs( chartData.getUsername() ) );
      co.setSwf( chartData.getAddress() );
      co.setPaddingLeft( maxPaddingLeft - chartData.getRetryCount() );
      co.setWidth( getChartWide() - co.getPaddingLeft() );
      co.setHeight( chartData.getPageSize() );
      this.chartList.add( co );
    }
    // Navigation uses the range actually computed by buildTimeRange, so prev and next move by the
    // displayed span.
    this.buildPrevNextQueryParam( itemId, item.getIntervalLength(),
        (int) mi.getStartTime(), (int) mi.getEndTime(),tz,list );
    return "input";
  }

  // Builds the navigation windows from the shown range. With start 1,000,000 and end 1,086,400,
  // the span is 86,400 ("1 days"). Previous runs from 913,601 to 1,000,000 and next from 1,086,400
  // to 1,172,800.
  private void buildPrevNextQueryParam( Integer itemId, int intervalLength,
      int startTime, int endTime, TimeZone tz,List<Trend> trendList) {
    ItemFilter param = new ItemFilter();
    param.setItemId( itemId );
    int span = endTime - startTime;
    
    String timeSpanDesc = span+" seconds"; 
    // Integer division keeps only the largest whole unit, so a 90,000 s span is described as "1
    // days".
    if ( span >= 24 * 3600 ){
      timeSpanDesc = (span/(24 * 3600)) + " days";
    }else if ( span >= 3600 ) {
      timeSpanDesc = (span/(3600)) + " hours";
    }else if ( span >= 60 ) {
      timeSpanDesc = (span/(60)) + " minutes";
    }else if ( span >= 60 ) {
      timeSpanDesc = (span/(60)) + " minutes";
    }    
    param.setTimeSpanDesc(timeSpanDesc);
    SimpleDateFormat sdf1 = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", tz);
    String tmp;
    // The long cast and 1L keep startTime - span + 1 from wrapping before the conversion to
    // milliseconds.
    String startTimeStr = sdf1.format( new Date(( (long) startTime-span+1L ) * 1000L ));
    String endTimeStr = sdf1.format( new Date(startTime * 1000L));
    param.setPrevStartTime( startTimeStr );
    param.setPrevEndTime( endTimeStr );
    startTimeStr = sdf1.format( new Date(endTime * 1000L));
    endTimeStr = sdf1.format( new Date(( (long) endTime+span ) * 1000L));
    param.setNextStartTime( startTimeStr );
    param.setNextEndTime( endTimeStr );
    // The first and last rows' clocks are taken as the bounds of the data actually returned.
    int minRange = trendList.get( 0 ).getClock();
    int maxRange = trendList.get( trendList.size() - 1 ).getClock();
    // The share of the window covered by data. For example, data spanning 72,000 of 86,400 s gives
    // 0.83 and offers a narrowed range. A window that starts before the first row also offers one.
    float densityFactor = (float)( maxRange - minRange )/(endTime-startTime);
    if ( startTime < minRange || densityFactor < 0.9  ){
      tmp = sdf1.format( new Date(minRange * 1000L));
      startTimeStr = tmp;
      tmp = sdf1.format( new Date(maxRange * 1000L));
      endTimeStr = tmp;
      param.setNarrowStartTime( startTimeStr );
      param.setNarrowEndTime( endTimeStr );
    }
    // The raw-graph button is offered when the window holds fewer than 10,000 polls at the item's
    // interval. For example, one day at 60 s is 86,400 / 60 = 1440.
    if ( ( endTime - startTime ) / intervalLength < 10000 ){
      param.setShowRawGraphButton( true );
    }
    setPrevNextQueryParamVo( param );
  }
}
