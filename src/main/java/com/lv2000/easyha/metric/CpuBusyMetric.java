package com.lv2000.easyha.metric;

import com.lv2000.easyha.dto3.SeriesSource;
import com.lv2000.easyha.model.VmstatResult;

/**
 * Cpu utilization, 100 minus the idle percentage, read from a VmstatResult row.
 */
public class CpuBusyMetric implements SeriesSource {
	public double extract(Object row) {
		return 100 - ((VmstatResult) row).getCpuId().doubleValue();
	}
}
