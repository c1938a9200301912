/*
 * Maps the service-up metric ids to fields of a ServiceUpResult and supplies column metadata for
 * the three base metrics. isMissing and metricValue accept extra ids besides the three constants,
 * but description and columnKey only know the constants and give an empty string for anything
 * else. buildColumns creates each column with a null key and description and fills both afterwards
 * from those two lookups.
 */
package com.lv2000.easyha.dto.meta;

import com.lv2000.easyha.dto.vo.MetricColumn;
import com.lv2000.easyha.model.ServiceUpResult;

import java.util.ArrayList;
import java.util.Iterator;

public class ServiceUpMetrics {
	public static final int UP_FLAG = 10101;
	
	public static final int RESPONSE_TIME  = 10102;
	
	public static final int HOST_AVAILABLE = 10103 ;

	// ids 401xx and 402xx read the same result columns as 101xx
	public static boolean isMissing(int metricType, ServiceUpResult result) {
		switch (metricType) {
		case UP_FLAG:
		case 40101:
		case 40201:
			return result.getUpFlag() == null;
		case RESPONSE_TIME:
		case 40102:
		case 40202:
			return result.getResponseTime() == null;
		case HOST_AVAILABLE:
		case 40103:
		case 40203:
			return result.getHostAvailableFlag() == null;
		default:
			return true;
		}
	}

	/**
	 * Unboxes the field without a null check, so call isMissing first: UP_FLAG with a null upFlag
	 * would throw NullPointerException rather than return 0.
	 */
	public static double metricValue(int metricType, ServiceUpResult result) {
		switch (metricType) {
		case UP_FLAG:
		case 40101:
		case 40201:
			return result.getUpFlag().doubleValue();
		case RESPONSE_TIME:
		case 40102:
		case 40202:
			return result.getResponseTime().doubleValue();
		case HOST_AVAILABLE:
		case 40103:
		case 40203:
			return result.getHostAvailableFlag().doubleValue();
		default:
			return 0;
		}
	}

	public static ArrayList<MetricColumn> buildColumns() {
		ArrayList<MetricColumn> list = new ArrayList<MetricColumn>();
		MetricColumn mc = null;
		mc = new MetricColumn(ServiceUpMetrics.UP_FLAG, null, "upFlag", null);
		list.add(mc);
		mc = new MetricColumn(ServiceUpMetrics.RESPONSE_TIME, null, "responseTime", null);
		list.add(mc);		
		mc = new MetricColumn(ServiceUpMetrics.HOST_AVAILABLE, null, "hostAvailableFlag", null);
		list.add(mc);
				
		// Key and description come from the id, so HOST_AVAILABLE gets the key "hostReachable"
		// even though its column is "hostAvailableFlag".
		for (Iterator<MetricColumn> iter = list.iterator(); iter.hasNext();) {
			mc = iter.next();
			mc.setDesc(description(mc.getId()));
			mc.setKey(columnKey(mc.getId()));
		}
		return list;
	}
	


	public static String description(int metricType) {
		switch (metricType) {
		case UP_FLAG:
			return "Up/Down Flag. 1 means up. -1 Means down.";
		case RESPONSE_TIME:
			return "Response Time";
		case HOST_AVAILABLE:
			return "Host Reachable Flag. 1: reachable, -1: unreachable, 0: unknown.";
		default:
			return "";
		}
	}

	private static String columnKey(int metricType) {
		switch (metricType) {
			case UP_FLAG:
				return "upFlag";
			case RESPONSE_TIME:
				return "responseTime";
			case HOST_AVAILABLE:
				return "hostReachable";
			default:
				return "";
			}
		}
}
