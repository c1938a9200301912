/*
 * Turns an availability report into a pie chart setting. The four percentages become set elements
 * of an XML graph string, each with its label and a fixed colour. The string, the chart file name
 * and fixed numbers are stored in a new PollSettings.
 */
package com.lv2000.easyha.chart;

import com.lv2000.easyha.dto.vo.AvailabilityReport;
import com.lv2000.easyha.dto3.PollSettings;

/**
 * Pie chart of an availability report: the up, down, network issue and no data shares, labelled in
 * that order by the given labels.
 */
public class PieChartFactory {
	private static final String[] COLORS = { "8BBA00", "FF0000", "F6BD0F", "CCCCCC" };

	public static PollSettings buildPieChart(AvailabilityReport report, String[] labels) {
		float[] values = { report.getUpPercent(), report.getDownPercent(), report.getNetworkIssuePercent(),
				report.getNoDataPercent() };
		StringBuilder sb = new StringBuilder();
		sb.append("<graph showNames='1' decimalPrecision='2' numberSuffix='%25' showPercentageValues='0'>\n");
		for (int i = 0; i < values.length; i++) {
			// labels needs at least four entries, matched by index to values and COLORS; each
			// label is escaped for a quoted attribute, so "Up & Running" becomes "Up &amp;
			// Running".
			sb.append("<set name='").append(escape(labels[i])).append("' value='").append(values[i])
					.append("' color='").append(COLORS[i]).append("' />\n");
		}
		sb.append("</graph>");
		PollSettings chart = new PollSettings();
		chart.setUsername(sb.toString());
		chart.setAddress("Pie3D.swf");
		chart.setRetryCount(0);
		chart.setPageSize(300);
		return chart;
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;");
	}
}
