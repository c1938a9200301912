/*
 * Builds chart XML for one item field over a time range and leaves it in xmlStr for the xml
 * template result. execute picks a bucket interval from the item's sampling interval, asks
 * ChartXmlBuilder for the time range, and loads trend rows from ReportDao for that range. It then
 * describes the average, maximum and minimum series before handing everything back to
 * ChartXmlBuilder to render.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.chart.ChartXmlBuilder;
import com.lv2000.easyha.chart.ItemChartUrl;
import com.lv2000.easyha.dto.MonitorStats;
import com.lv2000.easyha.dto.NamedItemList;
import com.lv2000.easyha.dto.meta.AggregateFunction;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto3.LabeledRange;
import com.lv2000.easyha.dto3.SeriesDefinition;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ReportDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({ @Result(name = "success", location = "/admin/success.jsp"),
		@Result(name = "fail", location = "/admin/fail.jsp"),
		@Result(name = "input", location = "/templates/xml.jsp") }) 
@Controller
public class GraphXml_DiscardedAction extends ActionSupport {
	private static Log log = LoggerProvider.getLogger();
	@Autowired
	private ReportDao metricService;
	@Autowired
	private ItemDao itemService;


	// Filled only by execute; null until it has run.
	private String xmlStr;

	public String getXmlStr() {
		return xmlStr;
	}

	public void setXmlStr(String xmlStr) {
		this.xmlStr = xmlStr;
	}

	// chart start date
	private Long startTime;

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	// chart end date
	private Long endTime;

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	// item ID
	private Integer itemId;

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	// chart width
	private Integer chartWide;

	// Defaults to 600 on first read and stores it, so the field itself is no longer null
	// afterwards. execute relies on this when it reads chartWide directly for the chart URL.
	public Integer getChartWide() {
		if (chartWide == null)
			chartWide = 600;
		return chartWide;
	}

	public void setChartWide(Integer chartWide) {
		this.chartWide = chartWide;
	}

	private Integer fieldId;

	public Integer getFieldId() {
		return fieldId;
	}

	public void setFieldId(Integer fieldId) {
		this.fieldId = fieldId;
	}

	/*
	 * set xml content for drawing the chart of the item and field to
	 * variable xmlStr
	 */
	@SkipValidation
	public String execute() throws Exception {

		// All three are in seconds. Items sampled more often than once an hour are charted in
		// hourly buckets, others in daily ones: an interval of 300 gives 3600, one of 7200 gives
		// 86400.
		final int THRESHOLD = 1 * 60 * 60;
		final int INTERVAL = 1 * 60 * 60;
		final int ENDINTERVAL = 24 * 60 * 60;

		Item item = itemService.getItem(itemId);
		int intervalInterested = 0;
		if (item.getIntervalLength() < THRESHOLD)
			intervalInterested = INTERVAL;
		else
			intervalInterested = ENDINTERVAL;

		// The trend query below spans from the computed range start to the range end plus
		// getTotalCount, with both bounds cast to int.
		MonitorStats metricStats = ChartXmlBuilder.buildTimeRange(startTime, endTime, getChartWide(), intervalInterested,null,0) ;
		// Load the measures from start date to the last date of end date
		List list = this.metricService.findTrends(itemId, fieldId, (int)metricStats.getStartTime(),
				(int)metricStats.getEndTime()+metricStats.getTotalCount(), null);

		NamedItemList itemList = new NamedItemList();
		// The series name is the item description, then " / ", then the key MonitorTypes.getKey2
		// gives for the field.
		itemList.setName(item.getDescription()+" / "+MonitorTypes.getKey2(fieldId));

		ArrayList<LabeledRange> labels = new ArrayList<LabeledRange>();


		itemList.setItems(labels);

		// Two labeled ranges are added: "Value" with no bounds and "CPU" bounded 0 to 100.
		labels.add(new LabeledRange("Value", null, null));
		labels.add(new LabeledRange("CPU", 0, 100));	

		List<SeriesDefinition> defs = new ArrayList<SeriesDefinition>();
		// Special keys get series built without a source, other fields get series with an
		// aggregate and a null source. In both cases only Avg gets true as its last argument.
		if(MonitorTypes.isSpecialKey(fieldId)){
			defs.add(SeriesDefinition.createSeriesWithoutSource("Avg", "avgVal", AggregateFunction.avg, true));
			defs.add(SeriesDefinition.createSeriesWithoutSource("Max", "maxVal", AggregateFunction.max, false));
			defs.add(SeriesDefinition.createSeriesWithoutSource("Min", "minVal", AggregateFunction.min, false));
		}else{
			defs.add(SeriesDefinition.createSeriesWithAggregate("Avg", "avgVal", null, AggregateFunction.avg, true));
			defs.add(SeriesDefinition.createSeriesWithAggregate("Max", "maxVal", null, AggregateFunction.max, false));
			defs.add(SeriesDefinition.createSeriesWithAggregate("Min", "minVal", null, AggregateFunction.min, false));
		}

		// chartWide is read as a field here; it is non-null only because getChartWide was called
		// above. The chart URL targets trend-graph.action with the item and field ids.
		xmlStr = ChartXmlBuilder.buildChartData(metricStats, itemList, defs, intervalInterested, list, new ItemChartUrl(chartWide,"trend-graph.action",item.getItemId(),fieldId), null, null).toXml();

		return "input";
	}

}
