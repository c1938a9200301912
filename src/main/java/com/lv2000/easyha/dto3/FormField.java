/*
 * Describes one data set of the kind ReportQuery keeps in dataSets: a series name, its parent y
 * axis, a show-value flag and a list of ActionSettings.
 */
package com.lv2000.easyha.dto3;

import java.util.List;

public class FormField {
	private String seriesName;
	private String parentYAxis;
	/**
	 * Boxed Boolean, so null means the flag was never set, which is distinct from false.
	 */
	private Boolean showValue;
	private List<ActionSettings> sets;

	public String getSeriesName() {
		return seriesName;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public String getParentYAxis() {
		return parentYAxis;
	}

	public void setParentYAxis(String parentYAxis) {
		this.parentYAxis = parentYAxis;
	}

	public Boolean getShowValue() {
		return showValue;
	}

	public void setShowValue(Boolean showValue) {
		this.showValue = showValue;
	}

	public List<ActionSettings> getSets() {
		return sets;
	}

	public void setSets(List<ActionSettings> sets) {
		this.sets = sets;
	}

}
