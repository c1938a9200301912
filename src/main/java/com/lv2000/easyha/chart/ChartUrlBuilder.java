package com.lv2000.easyha.chart;

/**
 * Builds the drill-down link of a chart bucket from its start and end time.
 */
public interface ChartUrlBuilder {
	String buildUrl(String start, String end);
}
