package com.lv2000.easyha.dto3;

import java.util.List;

/**
 * Chart request with the axis settings: maxRows is the primary minimum, threshold the primary
 * maximum, timeoutSeconds the secondary minimum, secondaryMaxValue the secondary maximum.
 */
public class ReportQuery extends QueryParams {
	private List<Notice> alerts;
	private List<FormField> filters;
	private String queryName;
	private String dataSource;
	private Integer threshold;
	private Integer maxRows;
	private Integer timeoutSeconds;

	private Integer secondaryMaxValue;

	public Integer getSecondaryMaxValue() {
		return secondaryMaxValue;
	}

	public void setSecondaryMaxValue(Integer secondaryMaxValue) {
		this.secondaryMaxValue = secondaryMaxValue;
	}

	public List<Notice> getAlerts() {
		return alerts;
	}

	public void setAlerts(List<Notice> alerts) {
		this.alerts = alerts;
	}

	public List<FormField> getFilters() {
		return filters;
	}

	public void setFilters(List<FormField> filters) {
		this.filters = filters;
	}

	public String getQueryName() {
		return queryName;
	}

	public void setQueryName(String queryName) {
		this.queryName = queryName;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public Integer getThreshold() {
		return threshold;
	}

	public void setThreshold(Integer threshold) {
		this.threshold = threshold;
	}

	public Integer getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(Integer maxRows) {
		this.maxRows = maxRows;
	}

	public Integer getTimeoutSeconds() {
		return timeoutSeconds;
	}

	public void setTimeoutSeconds(Integer timeoutSeconds) {
		this.timeoutSeconds = timeoutSeconds;
	}

}
