package com.lv2000.easyha.support.dto.meta;

import com.lv2000.easyha.model.CustomizedMonitorResult;

/**
 * Maps the customized monitor field ids 20101 and 20102 onto CustomizedMonitorResult fields.
 * isMissing tells a gap from a value; an unknown id counts as missing.
 */
public class CustomizedMonitorItems {
	public static boolean isMissing(int metricType, CustomizedMonitorResult result) {
		return column(metricType, result) == null;
	}

	/** A missing column or an unknown id gives 0.0. */
	public static Double getValue(int metricType, CustomizedMonitorResult result) {
		Number n = column(metricType, result);
		return n == null ? 0.0 : n.doubleValue();
	}

	private static Number column(int metricType, CustomizedMonitorResult result) {
		Number n;
		switch (metricType) {
		case 20101:
			n = result.getValue();
			break;
		case 20102:
			n = result.getResponseTime();
			break;
		default:
			return null;
		}
		return n;
	}
}
