package com.lv2000.easyha.metric;

import com.lv2000.easyha.dto3.SeriesSource;
import com.lv2000.easyha.model.VmstatResult;

/**
 * Idle memory, read from a VmstatResult row.
 */
public class MemFreeMetric implements SeriesSource {
	public double extract(Object row) {
		return ((VmstatResult) row).getMemFree().doubleValue();
	}
}
