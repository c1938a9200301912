package com.lv2000.easyha.dto.meta;

import com.lv2000.easyha.model.BizDataResult;

/**
 * Maps the business data field ids 50101 to 50104 onto BizDataResult fields.
 * isMissing tells a gap from a value; an unknown id counts as missing.
 */
public class BizDataItems {
	public static boolean isMissing(int metricType, BizDataResult result) {
		return column(metricType, result) == null;
	}

	/** A missing column or an unknown id gives 0.0. */
	public static Double getValue(int metricType, BizDataResult result) {
		Number n = column(metricType, result);
		return n == null ? 0.0 : n.doubleValue();
	}

	private static Number column(int metricType, BizDataResult result) {
		Number n;
		switch (metricType) {
		case 50101:
			n = result.getData1();
			break;
		case 50102:
			n = result.getData2();
			break;
		case 50103:
			n = result.getData3();
			break;
		case 50104:
			n = result.getResponseTime();
			break;
		default:
			return null;
		}
		return n;
	}
}
