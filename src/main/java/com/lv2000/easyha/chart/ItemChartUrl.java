/*
 * Builds drill-down links for a one-item chart. The action path gets itemId, then fieldId and
 * chartWide only when they are set, then the bucket's start and end URL-encoded in UTF-8. For
 * example, item 7 with no field and width 800 gives
 * "?itemId=7&chartWide=800&startTime=...&endTime=...".
 */
package com.lv2000.easyha.chart;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Drill-down link of a one-item chart: the same action for the bucket's time range.
 */
public class ItemChartUrl implements ChartUrlBuilder {
	private Integer chartWide;
	private String action;
	private Integer itemId;
	private Integer fieldId;

	public ItemChartUrl(Integer chartWide, String action, Integer itemId, Integer fieldId) {
		this.chartWide = chartWide;
		this.action = action;
		this.itemId = itemId;
		this.fieldId = fieldId;
	}

	public String buildUrl(String start, String end) {
		StringBuilder sb = new StringBuilder(action);
		sb.append("?itemId=").append(itemId);
		if (fieldId != null) {
			sb.append("&fieldId=").append(fieldId);
		}
		if (chartWide != null) {
			sb.append("&chartWide=").append(chartWide);
		}
		sb.append("&startTime=").append(URLEncoder.encode(start, StandardCharsets.UTF_8));
		sb.append("&endTime=").append(URLEncoder.encode(end, StandardCharsets.UTF_8));
		return sb.toString();
	}
}
