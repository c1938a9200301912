/*
 * Maps the numeric disk-free metric ids (301xx) to fields of a DiskFreeResult. isMissing tells
 * whether a field is null, metricValue reads it as a double, and buildColumns and description
 * supply column metadata and labels. Callers should check isMissing before metricValue, because
 * metricValue unboxes the field directly and a null field throws NullPointerException. An unknown
 * id counts as missing, yields 0 and gets an empty description.
 */
package com.lv2000.easyha.dto.meta;

import com.lv2000.easyha.dto.vo.MetricColumn;
import com.lv2000.easyha.model.DiskFreeResult;

import java.util.ArrayList;

public class DiskFreeMetrics {

	public static final int SIZE = 30101; 
	
	public static final int USED = 30102;
	
	public static final int AVAILABLE = 30103;
	
	public static final int USED_PERCENT = 30104;
	 
	/**
	 * Returns true for any id other than the four listed, so unknown metrics are treated as
	 * absent.
	 */
	public static boolean isMissing(int metricType, DiskFreeResult result) {
		if(metricType == SIZE)
			return result.getSize() == null;
		else if(metricType == USED)
				return result.getUsed() == null;
		else if(metricType == AVAILABLE)
				return result.getAvailable() == null;
		else if(metricType == USED_PERCENT)
				return result.getUsedPercent() == null;
		else
			return true;
	}

	public static double metricValue(int metricType, DiskFreeResult result) {
		if(metricType == SIZE)
			return result.getSize().doubleValue();		
		else if(metricType == USED)
			return result.getUsed().doubleValue();
		else if(metricType == AVAILABLE)
			return result.getAvailable().doubleValue();
		else if(metricType == USED_PERCENT)
			return result.getUsedPercent().doubleValue();
		else
			return 0;
	}

	public static ArrayList<MetricColumn> buildColumns() {
		ArrayList<MetricColumn> list = new ArrayList<MetricColumn>();
		MetricColumn mc = null;		
		
		// Each column's id is also its description key: description(mc.getId()) fills the label,
		// so SIZE (30101) gets "Size (KB)".
		mc = new MetricColumn(DiskFreeMetrics.SIZE, "sizeInKB", "size", null);
		mc.setDesc(description(mc.getId()));
		list.add(mc);
		
		mc = new MetricColumn(DiskFreeMetrics.USED, "used", "used", null);
		mc.setDesc(description(mc.getId()));
		list.add(mc);
		
		mc = new MetricColumn(DiskFreeMetrics.AVAILABLE, "available", "available", null);
		mc.setDesc(description(mc.getId()));
		list.add(mc);
		
		mc = new MetricColumn(DiskFreeMetrics.USED_PERCENT, "usedPercent", "usedPercent", null);
		mc.setDesc(description(mc.getId()));
		list.add(mc);	
		return list;
	}
	
	
	public static String description(int metricType) {
		switch (metricType) {
		case SIZE:
			return "Size (KB)";
		case USED:
			return "Used";
		case AVAILABLE:
			return "Available";
		case USED_PERCENT:
			return "Used Percent";
		default:
			return "";
		}
	}
}
