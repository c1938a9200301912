package com.lv2000.easyha.metric;

import com.lv2000.easyha.dto3.SeriesSource;
import com.lv2000.easyha.model.VmstatResult;

/**
 * Memory used as cache, read from a VmstatResult row.
 */
public class MemCacheMetric implements SeriesSource {
	public double extract(Object row) {
		return ((VmstatResult) row).getMemCache().doubleValue();
	}
}
