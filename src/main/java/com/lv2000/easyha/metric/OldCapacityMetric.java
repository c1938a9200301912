package com.lv2000.easyha.metric;

import com.lv2000.easyha.dto3.SeriesSource;
import com.lv2000.easyha.model.JstatResult;

/**
 * Old space capacity, read from a JstatResult row.
 */
public class OldCapacityMetric implements SeriesSource {
	public double extract(Object row) {
		return ((JstatResult) row).getOc().doubleValue();
	}
}
