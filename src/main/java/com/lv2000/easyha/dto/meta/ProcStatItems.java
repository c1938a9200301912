package com.lv2000.easyha.dto.meta;

import com.lv2000.easyha.model.ProcStatResult;

/**
 * Maps the process stat field ids 30201 to 30204 onto ProcStatResult fields.
 * isMissing tells a gap from a value; an unknown id counts as missing.
 */
public class ProcStatItems {
	public static boolean isMissing(int metricType, ProcStatResult result) {
		return column(metricType, result) == null;
	}

	/** A missing column or an unknown id gives 0.0. */
	public static Double getValue(int metricType, ProcStatResult result) {
		Number n = column(metricType, result);
		return n == null ? 0.0 : n.doubleValue();
	}

	private static Number column(int metricType, ProcStatResult result) {
		Number n;
		switch (metricType) {
		case 30201:
			n = result.getCpu();
			break;
		case 30202:
			n = result.getMem();
			break;
		case 30203:
			n = result.getVsz();
			break;
		case 30204:
			n = result.getRss();
			break;
		default:
			return null;
		}
		return n;
	}
}
