/*
 * Extends QueryParams with categories, data sets and a second y axis. It adds names and bounds for
 * a primary and a secondary axis, kept apart from the inherited single y axis fields. All the
 * added fields are null until set, and nothing ties their values to each other or to the inherited
 * ones.
 */
package com.lv2000.easyha.dto3;

import java.util.List;

/**
 * Chart request with the axis settings: pYAxisMinValue is the primary minimum, pYAxisMaxValue the primary
 * maximum, sYAxisMinValue the secondary minimum, sYAxisMaxValue the secondary maximum.
 */
public class ReportQuery extends QueryParams {
	/**
	 * Each Notice is one category label with its own show flag.
	 */
	private List<Notice> categories;
	/**
	 * Each FormField is one series with its own name, parent axis and settings list.
	 */
	private List<FormField> dataSets;
	private String pYAxisName;
	private String sYAxisName;
	/**
	 * Accessors such as getPYAxisMaxValue start with two capitals, so under the JavaBeans rule the
	 * property name is PYAxisMaxValue, not the field name pYAxisMaxValue.
	 */
	private Integer pYAxisMaxValue;
	private Integer pYAxisMinValue;
	private Integer sYAxisMinValue;

	/**
	 * The secondary maximum is boxed like the other bounds, so an unset value reads as null; it is
	 * not compared with sYAxisMinValue.
	 */
	private Integer sYAxisMaxValue;

	public Integer getSYAxisMaxValue() {
		return sYAxisMaxValue;
	}

	public void setSYAxisMaxValue(Integer sYAxisMaxValue) {
		this.sYAxisMaxValue = sYAxisMaxValue;
	}

	public List<Notice> getCategories() {
		return categories;
	}

	public void setCategories(List<Notice> categories) {
		this.categories = categories;
	}

	public List<FormField> getDataSets() {
		return dataSets;
	}

	public void setDataSets(List<FormField> dataSets) {
		this.dataSets = dataSets;
	}

	public String getPYAxisName() {
		return pYAxisName;
	}

	public void setPYAxisName(String pYAxisName) {
		this.pYAxisName = pYAxisName;
	}

	public String getSYAxisName() {
		return sYAxisName;
	}

	public void setSYAxisName(String sYAxisName) {
		this.sYAxisName = sYAxisName;
	}

	public Integer getPYAxisMaxValue() {
		return pYAxisMaxValue;
	}

	public void setPYAxisMaxValue(Integer pYAxisMaxValue) {
		this.pYAxisMaxValue = pYAxisMaxValue;
	}

	public Integer getPYAxisMinValue() {
		return pYAxisMinValue;
	}

	public void setPYAxisMinValue(Integer pYAxisMinValue) {
		this.pYAxisMinValue = pYAxisMinValue;
	}

	public Integer getSYAxisMinValue() {
		return sYAxisMinValue;
	}

	public void setSYAxisMinValue(Integer sYAxisMinValue) {
		this.sYAxisMinValue = sYAxisMinValue;
	}

}
