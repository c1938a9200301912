/*
 * Builds drill-down links for a chart comparing several items. fieldId is always written first,
 * then each item id in list order as its own itemId parameter, then chartWide only when set. The
 * start and end times are URL-encoded in UTF-8.
 */
package com.lv2000.easyha.chart;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Drill-down link of a chart comparing several items: the same action for the bucket's time range.
 */
public class MultiItemChartUrl implements ChartUrlBuilder {
	private Integer chartWide;
	private String action;
	private List<Integer> itemIds;
	private Integer fieldId;

	public MultiItemChartUrl(Integer chartWide, String action, List<Integer> itemIds, Integer fieldId) {
		this.chartWide = chartWide;
		this.action = action;
		this.itemIds = itemIds;
		this.fieldId = fieldId;
	}

	public String buildUrl(String start, String end) {
		StringBuilder sb = new StringBuilder(action);
		sb.append("?fieldId=").append(fieldId);
		if (itemIds != null) {
			// Ids [3, 5] give "&itemId=3&itemId=5"; a null or empty list adds no itemId at all.
			for (Integer id : itemIds) {
				sb.append("&itemId=").append(id);
			}
		}
		if (chartWide != null) {
			sb.append("&chartWide=").append(chartWide);
		}
		sb.append("&startTime=").append(URLEncoder.encode(start, StandardCharsets.UTF_8));
		sb.append("&endTime=").append(URLEncoder.encode(end, StandardCharsets.UTF_8));
		return sb.toString();
	}
}
