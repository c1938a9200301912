/*
 * Maps the vmstat metric ids 101 to 117 to fields of a VmstatResult, covering process, memory,
 * swap, io, system and cpu figures. metricValue asks isMissing first and returns 0.0 for a null
 * field or an unknown id, so unlike the disk-free and service-up classes it never unboxes a null.
 * buildColumns returns one column per id in id order. Each column uses the same string for key and
 * column name, and carries a one-line description and a group name (procs, memory, swap, io,
 * system or cpu).
 */
package com.lv2000.easyha.dto.meta;

import com.lv2000.easyha.dto.vo.MetricColumn;
import com.lv2000.easyha.model.VmstatResult;

import java.util.ArrayList;

public class VmstatMetrics {
	/**
	 * The ids run consecutively from 101 to 117, one per vmstat column. A new id needs matching
	 * cases in isMissing and metricValue and an entry in buildColumns; without them it reads as
	 * missing and yields 0.
	 */
	public static final int PROC_R = 101;
 
	public static final int PROC_B = 102;
 
	public static final int MEM_SWPD = 103;
 
	public static final int MEM_FREE = 104;
 
	public static final int MEM_BUFF = 105;
 
	public static final int MEM_CACHE = 106;
 
	public static final int SWAP_SI = 107;
 
	public static final int SWAP_SO = 108;
 
	public static final int IO_BI = 109;
 
	public static final int IO_BO = 110;
 
	public static final int SY_IN = 111;
 
	public static final int SY_CS = 112;
 
	public static final int CPU_US = 113;
 
	public static final int CPU_SY = 114;
 
	public static final int CPU_ID = 115;
 
	public static final int CPU_WA = 116;
 
	public static final int CPU_ST = 117;

	/**
	 * Returns 0.0 both when the value is absent and when it really is zero, so a caller that must
	 * tell these apart has to call isMissing itself. For example, MEM_FREE gives 0.0 when memFree
	 * is null and 2048.0 when memFree is 2048.
	 */
	public static double metricValue(int metricType, VmstatResult result) {
		// This guard must come before the switch, because every case below unboxes its field and
		// would throw on null.
		if (isMissing(metricType, result)) {
			return 0.0;
		}
		switch (metricType) {
		case PROC_R:
			return result.getProcR().doubleValue();
		case PROC_B:
			return result.getProcB().doubleValue();
		case MEM_SWPD:
			return result.getMemSwpd().doubleValue();
		case MEM_FREE:
			return result.getMemFree().doubleValue();
		case MEM_BUFF:
			return result.getMemBuff().doubleValue();
		case MEM_CACHE:
			return result.getMemCache().doubleValue();
		case SWAP_SI:
			return result.getSwapSi().doubleValue();
		case SWAP_SO:
			return result.getSwapSo().doubleValue();
		case IO_BI:
			return result.getIoBi().doubleValue();
		case IO_BO:
			return result.getIoBo().doubleValue();
		case SY_IN:
			return result.getSyIn().doubleValue();
		case SY_CS:
			return result.getSyCs().doubleValue();
		case CPU_US:
			return result.getCpuUs().doubleValue();
		case CPU_SY:
			return result.getCpuSy().doubleValue();
		case CPU_ID:
			return result.getCpuId().doubleValue();
		case CPU_WA:
			return result.getCpuWa().doubleValue();
		case CPU_ST:
			return result.getCpuSt().doubleValue();
		default:
			return 0;
		}
	}

	/**
	 * Returns true for any id outside 101 to 117, so an unknown metric counts as missing rather
	 * than raising an error.
	 */
	public static boolean isMissing(int metricType, VmstatResult result) {
		switch (metricType) {
		case PROC_R:
			return result.getProcR() == null;
		case PROC_B:
			return result.getProcB() == null;
		case MEM_SWPD:
			return result.getMemSwpd() == null;
		case MEM_FREE:
			return result.getMemFree() == null;
		case MEM_BUFF:
			return result.getMemBuff() == null;
		case MEM_CACHE:
			return result.getMemCache() == null;
		case SWAP_SI:
			return result.getSwapSi() == null;
		case SWAP_SO:
			return result.getSwapSo() == null;
		case IO_BI:
			return result.getIoBi() == null;
		case IO_BO:
			return result.getIoBo() == null;
		case SY_IN:
			return result.getSyIn() == null;
		case SY_CS:
			return result.getSyCs() == null;
		case CPU_US:
			return result.getCpuUs() == null;
		case CPU_SY:
			return result.getCpuSy() == null;
		case CPU_ID:
			return result.getCpuId() == null;
		case CPU_WA:
			return result.getCpuWa() == null;
		case CPU_ST:
			return result.getCpuSt() == null;
		default:
			return true;
		}
	}

	/**
	 * The descriptions here are fixed text rather than drawn from a description method. setGroup
	 * returns the column itself, so it can be chained inside each assignment.
	 */
	public static ArrayList<MetricColumn> buildColumns() {
		ArrayList<MetricColumn> list = new ArrayList<MetricColumn>();
		MetricColumn mc=null;
		// Groups are assigned in blocks: the PROC_ ids to procs, MEM_ to memory, SWAP_ to swap,
		// IO_ to io, SY_ to system and CPU_ to cpu.
		mc = new MetricColumn(VmstatMetrics.PROC_R, "procR", "procR",
				"r: The number of processes waiting for run time.").setGroup("procs");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.PROC_B, "procB", "procB",
				"b: The number of processes in uninterruptible sleep.").setGroup("procs");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.MEM_SWPD, "memSwpd", "memSwpd",
				"swpd: the amount of virtual memory used.").setGroup("memory");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.MEM_FREE, "memFree", "memFree",
				"free: the amount of idle memory.").setGroup("memory");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.MEM_BUFF, "memBuff", "memBuff",
				"buff: the amount of memory used as buffers.").setGroup("memory");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.MEM_CACHE, "memCache", "memCache",
				"cache: the amount of memory used as cache.").setGroup("memory");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.SWAP_SI, "swapSi", "swapSi",
				"si: Amount of memory swapped in from disk (/s).").setGroup("swap");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.SWAP_SO, "swapSo", "swapSo",
				"so: Amount of memory swapped to disk (/s).").setGroup("swap");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.IO_BI, "ioBi", "ioBi",
				"bi: Blocks received from a block device (blocks/s).").setGroup("io");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.IO_BO, "ioBo", "ioBo",
				"bo: Blocks sent to a block device (blocks/s).").setGroup("io");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.SY_IN, "syIn", "syIn",
				"in: The number of interrupts per second, including the clock.").setGroup("system");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.SY_CS, "syCs", "syCs",
				"cs: The number of context switches per second.").setGroup("system");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.CPU_US, "cpuUs", "cpuUs",
				"us: These are percentages of total CPU time.").setGroup("cpu");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.CPU_SY, "cpuSy", "cpuSy",
				"sy: Time spent running kernel code. (system time)").setGroup("cpu");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.CPU_ID, "cpuId", "cpuId",
				"id: Time spent idle. Prior to Linux 2.5.41, this includes IO-wait time.").setGroup("cpu");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.CPU_WA, "cpuWa", "cpuWa",
				"wa: Time spent waiting for IO. Prior to Linux 2.5.41, shown as zero.").setGroup("cpu");
		list.add(mc);
		mc = new MetricColumn(VmstatMetrics.CPU_ST, "cpuSt", "cpuSt",
				"st: Time stolen from a virtual machine. ").setGroup("cpu");
		list.add(mc);

		// A new list is built on each call, ordered by id from 101 to 117.
		return list;
	}
}
