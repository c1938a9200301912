/*
 * Holds the chart-wide settings shared by ListQuery and ReportQuery: a caption, axis names, a
 * number suffix, display and formatting switches, y axis bounds, division line settings and a list
 * of MetricSample trend lines. Most switches are boxed Integer or Boolean, so each stays null
 * until set and a reader can tell an unset value from zero or false. The bean makes no checks of
 * its own.
 */
package com.lv2000.easyha.dto3;

import java.util.ArrayList;

public class QueryParams {
	private String caption;
	/**
	 * The accessors are getXAxisName and setXAxisName. Under the JavaBeans naming rule, two
	 * leading capitals keep the property name XAxisName rather than the field name xAxisName, and
	 * the same holds for the y axis accessors.
	 */
	private String xAxisName;
	private String yAxisName;
	private String numberSuffix;
	/**
	 * The show switches are Integer rather than Boolean and are stored exactly as given.
	 */
	private Integer showNames;
	private Integer showValues;
	private Integer decimalPrecision;
	private Integer formatNumberScale;
	/**
	 * The axis bounds are boxed, and nothing checks that the minimum lies below the maximum.
	 */
	private Integer yAxisMinValue;
	private Integer yAxisMaxValue;
	private Integer numDivLines;
	private Boolean showDivLineValue;
	/**
	 * The getter returns the stored list itself, so changes made through it affect this object.
	 */
	private ArrayList<MetricSample> trendLines;

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getXAxisName() {
		return xAxisName;
	}

	public void setXAxisName(String xAxisName) {
		this.xAxisName = xAxisName;
	}

	public String getYAxisName() {
		return yAxisName;
	}

	public void setYAxisName(String yAxisName) {
		this.yAxisName = yAxisName;
	}

	public String getNumberSuffix() {
		return numberSuffix;
	}

	public void setNumberSuffix(String numberSuffix) {
		this.numberSuffix = numberSuffix;
	}

	public Integer getShowNames() {
		return showNames;
	}

	public void setShowNames(Integer showNames) {
		this.showNames = showNames;
	}

	public Integer getShowValues() {
		return showValues;
	}

	public void setShowValues(Integer showValues) {
		this.showValues = showValues;
	}

	public Integer getDecimalPrecision() {
		return decimalPrecision;
	}

	public void setDecimalPrecision(Integer decimalPrecision) {
		this.decimalPrecision = decimalPrecision;
	}

	public Integer getFormatNumberScale() {
		return formatNumberScale;
	}

	public void setFormatNumberScale(Integer formatNumberScale) {
		this.formatNumberScale = formatNumberScale;
	}

	public Integer getYAxisMinValue() {
		return yAxisMinValue;
	}

	public void setYAxisMinValue(Integer yAxisMinValue) {
		this.yAxisMinValue = yAxisMinValue;
	}

	public Integer getYAxisMaxValue() {
		return yAxisMaxValue;
	}

	public void setYAxisMaxValue(Integer yAxisMaxValue) {
		this.yAxisMaxValue = yAxisMaxValue;
	}

	public Integer getNumDivLines() {
		return numDivLines;
	}

	public void setNumDivLines(Integer numDivLines) {
		this.numDivLines = numDivLines;
	}

	public Boolean getShowDivLineValue() {
		return showDivLineValue;
	}

	public void setShowDivLineValue(Boolean showDivLineValue) {
		this.showDivLineValue = showDivLineValue;
	}

	public ArrayList<MetricSample> getTrendLines() {
		return trendLines;
	}

	public void setTrendLines(ArrayList<MetricSample> trendLines) {
		this.trendLines = trendLines;
	}

}
