package com.lv2000.easyha.dto.meta;

import com.lv2000.easyha.model.JstatResult;

/**
 * Maps the jstat field ids 201 to 215 (and 221, old-space utilization) onto JstatResult fields.
 * isMissing tells a gap from a value; an unknown id counts as missing.
 */
public class JstatItems {
	public static boolean isMissing(int metricType, JstatResult result) {
		return column(metricType, result) == null;
	}

	/** A missing column or an unknown id gives 0.0. */
	public static Double getValue(int metricType, JstatResult result) {
		Number n = column(metricType, result);
		return n == null ? 0.0 : n.doubleValue();
	}

	private static Number column(int metricType, JstatResult result) {
		Number n;
		switch (metricType) {
		case 201:
			n = result.getS0c();
			break;
		case 202:
			n = result.getS1c();
			break;
		case 203:
			n = result.getS0u();
			break;
		case 204:
			n = result.getS1u();
			break;
		case 205:
			n = result.getEc();
			break;
		case 206:
			n = result.getEu();
			break;
		case 207:
			n = result.getOc();
			break;
		case 208:
			n = result.getOu();
			break;
		case 209:
			n = result.getPc();
			break;
		case 210:
			n = result.getPu();
			break;
		case 211:
			n = result.getYgc();
			break;
		case 212:
			n = result.getYgct();
			break;
		case 213:
			n = result.getFgc();
			break;
		case 214:
			n = result.getFgct();
			break;
		case 215:
			n = result.getGct();
			break;
		case 221:
			n = result.getOldUtil();
			break;
		default:
			return null;
		}
		return n;
	}

	/** Decimal places kept for a jstat field: counts 0, times 3, old-space utilization 2, sizes 1. */
	public static Integer getPrecision(int metricType) {
		switch (metricType) {
		case 211:
		case 213:
			return 0;
		case 212:
		case 214:
		case 215:
			return 3;
		case 221:
			return 2;
		default:
			return 1;
		}
	}
}
