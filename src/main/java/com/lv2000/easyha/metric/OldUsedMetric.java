package com.lv2000.easyha.metric;

import com.lv2000.easyha.dto3.SeriesSource;
import com.lv2000.easyha.model.JstatResult;

/**
 * Old space utilization, read from a JstatResult row.
 */
public class OldUsedMetric implements SeriesSource {
	public double extract(Object row) {
		return ((JstatResult) row).getOu().doubleValue();
	}
}
