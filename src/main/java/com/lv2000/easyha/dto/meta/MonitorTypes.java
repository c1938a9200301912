package com.lv2000.easyha.dto.meta;

import com.lv2000.easyha.dto.vo.MetricColumn;

import java.util.ArrayList;

/**
 * Item types and their fields: 1 vmstat, 2 jstat, 101 http link up, 201 customized, 301 disk
 * free, 302 process stat, 401 db up, 402 tcp port up, 501 business data. Field ids are the type
 * followed by two digits (vmstat 101-117 and jstat 201-221 excepted).
 */
public class MonitorTypes {
	public static final int VMSTAT = 1;
	public static final int JSTAT = 2;
	public static final int HTTP_UP = 101;
	public static final int CUSTOMIZED = 201;
	public static final int DISK_FREE = 301;
	public static final int PROC_STAT = 302;
	public static final int TCP_UP = 402;
	public static final int DB_UP = 401;
	public static final int BIZ_DATA = 501;

	private static final int[] TYPES = { VMSTAT, JSTAT, HTTP_UP, CUSTOMIZED, DISK_FREE, PROC_STAT, TCP_UP, DB_UP, BIZ_DATA };

	/** Short name of an item type, also used as its group name. */
	public static String getName(Integer itemType) {
		switch (itemType == null ? 0 : itemType) {
		case VMSTAT:
			return "vmstat";
		case JSTAT:
			return "jstat";
		case HTTP_UP:
			return "http link up";
		case CUSTOMIZED:
			return "customized";
		case DISK_FREE:
			return "disk free";
		case PROC_STAT:
			return "process stat";
		case TCP_UP:
			return "tcp port up";
		case DB_UP:
			return "db up";
		case BIZ_DATA:
			return "business data";
		default:
			return "unknown";
		}
	}

	/** Display label of an item type. */
	public static String getLabel(int itemType) {
		switch (itemType) {
		case VMSTAT:
			return "OS Performance (vmstat)";
		case JSTAT:
			return "JVM Heap (jstat)";
		case HTTP_UP:
			return "HTTP Link Up";
		case CUSTOMIZED:
			return "Customized Monitor";
		case DISK_FREE:
			return "Disk Free";
		case PROC_STAT:
			return "Process Stat";
		case TCP_UP:
			return "TCP Port Up";
		case DB_UP:
			return "Database Up";
		case BIZ_DATA:
			return "Business Data";
		default:
			return "Unknown";
		}
	}

	/** Fields of an item type, a new list on each call; empty for an unknown type. */
	public static ArrayList<MetricColumn> getItems(Integer itemType) {
		ArrayList<MetricColumn> list = new ArrayList<MetricColumn>();
		switch (itemType == null ? 0 : itemType) {
		case VMSTAT:
			return VmstatMetrics.buildColumns();
		case JSTAT:
			String[] js = { "s0c", "s1c", "s0u", "s1u", "ec", "eu", "oc", "ou", "pc", "pu", "ygc", "ygct", "fgc", "fgct", "gct" };
			String[] jd = { "Current survivor space 0 capacity (KB)", "Current survivor space 1 capacity (KB)",
					"Survivor space 0 utilization (KB)", "Survivor space 1 utilization (KB)",
					"Current eden space capacity (KB)", "Eden space utilization (KB)", "Current old space capacity (KB)",
					"Old space utilization (KB)", "Current permanent space capacity (KB)",
					"Permanent space utilization (KB)", "Number of young generation GC events",
					"Young generation garbage collection time", "Number of full GC events",
					"Full garbage collection time", "Total garbage collection time" };
			for (int i = 0; i < js.length; i++) {
				list.add(new MetricColumn(201 + i, js[i], js[i], jd[i]));
			}
			list.add(new MetricColumn(221, "oldUtil", "oldUtil", "Old space utilization (%)"));
			return list;
		case HTTP_UP:
			return ServiceUpMetrics.buildColumns();
		case TCP_UP:
		case DB_UP:
			// Same columns as http link up under the type's own ids (401xx, 402xx).
			for (MetricColumn mc : ServiceUpMetrics.buildColumns()) {
				list.add(new MetricColumn(itemType * 100 + mc.getId() % 100, mc.getKey(), mc.getColumn(), mc.getDesc()));
			}
			return list;
		case CUSTOMIZED:
			list.add(new MetricColumn(20101, "value", "value", "Value"));
			list.add(new MetricColumn(20102, "responseTime", "responseTime", "Response Time"));
			return list;
		case DISK_FREE:
			return DiskFreeMetrics.buildColumns();
		case PROC_STAT:
			list.add(new MetricColumn(30201, "cpu", "cpu", "CPU usage (%)"));
			list.add(new MetricColumn(30202, "mem", "mem", "Memory usage (%)"));
			list.add(new MetricColumn(30203, "vsz", "vsz", "Virtual memory size (KB)"));
			list.add(new MetricColumn(30204, "rss", "rss", "Resident set size (KB)"));
			return list;
		case BIZ_DATA:
			list.add(new MetricColumn(50101, "valueNo1", "data1", "Value No.1"));
			list.add(new MetricColumn(50102, "valueNo2", "data2", "Value No.2"));
			list.add(new MetricColumn(50103, "valueNo3", "data3", "Value No.3"));
			list.add(new MetricColumn(50104, "responseTime", "responseTime", "Response Time"));
			return list;
		default:
			return list;
		}
	}

	/** Default field of an item type. */
	public static Integer getMetricCode(Integer itemType) {
		switch (itemType == null ? 0 : itemType) {
		case VMSTAT:
			return VmstatMetrics.CPU_US;
		case JSTAT:
			return 221;
		case HTTP_UP:
		case TCP_UP:
		case DB_UP:
			return itemType * 100 + 1;
		case CUSTOMIZED:
			return 20101;
		case DISK_FREE:
			return DiskFreeMetrics.USED_PERCENT;
		case PROC_STAT:
			return 30201;
		case BIZ_DATA:
			return 50101;
		default:
			return null;
		}
	}

	private static MetricColumn findField(Integer fieldId) {
		if (fieldId == null) {
			return null;
		}
		for (int type : TYPES) {
			for (MetricColumn mc : getItems(type)) {
				if (mc.getId() == fieldId) {
					return mc;
				}
			}
		}
		return null;
	}

	/** Description of a field; empty for an unknown id. */
	public static String getDescription(Integer fieldId) {
		MetricColumn mc = findField(fieldId);
		return mc == null || mc.getDesc() == null ? "" : mc.getDesc();
	}

	/** Key (short name) of a field; empty for an unknown id. */
	public static String getKey2(Integer fieldId) {
		MetricColumn mc = findField(fieldId);
		return mc == null ? "" : mc.getKey();
	}

	/** Result row property of a field; null for an unknown id. */
	public static String getColumn2(Integer fieldId) {
		MetricColumn mc = findField(fieldId);
		return mc == null ? null : mc.getColumn();
	}

	/** Types gathered over SSH from a host; they get trends. */
	public static boolean isAggregable(Integer itemType) {
		int t = itemType == null ? 0 : itemType;
		return t == VMSTAT || t == JSTAT || t == DISK_FREE || t == PROC_STAT;
	}

	public static boolean isVmstat(Integer itemType) {
		return itemType != null && itemType == VMSTAT;
	}

	/** Types that test whether a service is up; they get availability reports. */
	public static boolean isAvailability(Integer itemType) {
		int t = itemType == null ? 0 : itemType;
		return t == HTTP_UP || t == TCP_UP || t == DB_UP;
	}

	/** The up/down and host-reachable flag fields of the availability types. */
	public static boolean isAvailabilityFlag(Integer fieldId) {
		if (fieldId == null) {
			return false;
		}
		int type = fieldId / 100;
		int col = fieldId % 100;
		return isAvailability(type) && (col == 1 || col == 3);
	}

	/** Response-time fields. */
	public static boolean isSpecialKey(Integer fieldId) {
		if (fieldId == null) {
			return false;
		}
		int f = fieldId;
		return f == ServiceUpMetrics.RESPONSE_TIME || f == 40102 || f == 40202 || f == 20102 || f == 50104;
	}
}
