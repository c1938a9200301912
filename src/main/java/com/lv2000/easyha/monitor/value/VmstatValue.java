/*
 * Wraps one VmstatResult as an evaluation value. VmstatMetrics.metricValue selects a column by
 * field id. The seventeen getters each lazily build a copy of this object bound to one field id,
 * sharing the result and the ResultCache. Through those copies, getVal, getPrev, avg, max and min
 * each read a single column. The result and the cache must be set before use.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.dto.meta.VmstatMetrics;
import com.lv2000.easyha.model.VmstatResult;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

public class VmstatValue extends AbstractValue {
	VmstatResult result;

	public void setResult(VmstatResult result) {
		this.result = result;
	}

	/**
	 * Sets copying_mode around the bean copy so reading tv and the parameters does not record
	 * fatal errors. The copy then gets its own field id and the shared result. A copy failure only
	 * prints the stack trace.
	 */
	private VmstatValue copyWithFieldId(int fieldId) {
		VmstatValue var = new VmstatValue();
		try {
			copying_mode=true;
			PropertyUtils.copyProperties(var, this);
			copying_mode=false;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		var.setFieldId(fieldId);
		var.setResult(result);
		return var;
	}

	/**
	 * One lazily built sub-value per column; the getters below give them field ids 101 to 117 in
	 * the order declared, from procR to cpuSt.
	 */
	private VmstatValue procR;
	private VmstatValue procB;

	private VmstatValue memSwpd;
	private VmstatValue memFree;
	private VmstatValue memBuff;
	private VmstatValue memCache;

	private VmstatValue swapSi;
	private VmstatValue swapSo;

	private VmstatValue ioBi;
	private VmstatValue ioBo;

	private VmstatValue syIn;
	private VmstatValue syCs;

	private VmstatValue cpuUs;
	private VmstatValue cpuSy;
	private VmstatValue cpuId;
	private VmstatValue cpuWa;
	private VmstatValue cpuSt;

	/**
	 * Creates the sub-value on the first call and then reuses it, so its error message persists
	 * between reads.
	 */
	public VmstatValue getProcR() {
		if (procR==null)
			procR = copyWithFieldId(101);
		return procR;
	}

	public VmstatValue getProcB() {
		if (procB==null)
			procB = copyWithFieldId(102);
		return procB;
	}

	public VmstatValue getMemSwpd() {
		if (memSwpd==null)
			memSwpd = copyWithFieldId(103);
		return memSwpd;
	}

	public VmstatValue getMemFree() {
		if (memFree==null)
			memFree = copyWithFieldId(104);
		return memFree;
	}

	public VmstatValue getMemBuff() {
		if (memBuff==null)
			memBuff = copyWithFieldId(105);
		return memBuff;
	}

	public VmstatValue getMemCache() {
		if (memCache==null)
			memCache = copyWithFieldId(106);
		return memCache;
	}

	public VmstatValue getSwapSi() {
		if (swapSi==null)
			swapSi = copyWithFieldId(107);
		return swapSi;
	}

	public VmstatValue getSwapSo() {
		if (swapSo==null)
			swapSo = copyWithFieldId(108);
		return swapSo;
	}

	public VmstatValue getIoBi() {
		if (ioBi==null)
			ioBi = copyWithFieldId(109);
		return ioBi;
	}

	public VmstatValue getIoBo() {
		if (ioBo==null)
			ioBo = copyWithFieldId(110);
		return ioBo;
	}

	public VmstatValue getSyIn() {
		if (syIn==null)
			syIn = copyWithFieldId(111);
		return syIn;
	}

	public VmstatValue getSyCs() {
		if (syCs==null)
			syCs = copyWithFieldId(112);
		return syCs;
	}

	public VmstatValue getCpuUs() {
		if (cpuUs==null)
			cpuUs = copyWithFieldId(113);
		return cpuUs;
	}

	public VmstatValue getCpuSy() {
		if (cpuSy==null)
			cpuSy = copyWithFieldId(114);
		return cpuSy;
	}

	public VmstatValue getCpuId() {
		if (cpuId==null)
			cpuId = copyWithFieldId(115);
		return cpuId;
	}

	public VmstatValue getCpuWa() {
		if (cpuWa==null)
			cpuWa = copyWithFieldId(116);
		return cpuWa;
	}

	public VmstatValue getCpuSt() {
		if (cpuSt==null)
			cpuSt = copyWithFieldId(117);
		return cpuSt;
	}

	@Override
	public Double getVal() {
		// Reads the column selected by fieldId from the wrapped record; a sub-value from getCpuUs,
		// for instance, passes 113.
		return VmstatMetrics.metricValue(getFieldId(), result);

	}

	@Override
	public Integer getClock() {
		return result.getClock();
	}

	@Override
	public Integer getItemId() {
		return result.getItemId();
	}

	/**
	 * The column value of the single record the cache returns for a window of one at this clock,
	 * or 0.0 with a message if none returns.
	 */
	@Override
	public Double getPrev() {
		return max(1).doubleValue();
	}

	/**
	 * Truncates the count, so 3.7 averages over three records.
	 */
	@Override
	public Double avg(Double n) {
		return avg(n.intValue());
	}

	@Override
	public Double avg(Integer n) {
		// Keeps the window between 1 and 100 inclusive: 500 becomes 100 and -2 becomes 1.
		if (n>100)
			n = 100;
		else if (n<1)
			n = 1;
		List<VmstatResult> list = getMonitorResultHistoryUtil().getVmstatResults(getItemId(), n, result.getClock());
		// When the cache returns fewer than n records, records the shortfall and returns 0.0.
		if (list.size()<n) {
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		double avg = 0.0d;
	    for(VmstatResult e : list) {
		    avg += VmstatMetrics.metricValue(getFieldId(),e);
		 }
		// Sums each record's column and divides by n; values 1, 2, 3 and 6 with n 4 give 3.0.
		return avg/n;
	}

	public Double max(Double n) {
		return max(n.intValue());
	}

	public Double max(Integer n) {
		if (n>100)
			n = 100;
		else if (n<1)
			n = 1;
		List<VmstatResult> list = getMonitorResultHistoryUtil().getVmstatResults(getItemId(), n, result.getClock());
		if (list.size()<n) {
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		// The size check guarantees the list is non-empty, so the first element is a valid
		// starting maximum.
		double max = VmstatMetrics.metricValue(getFieldId(),list.get(0));
	    for(VmstatResult e : list) {
	    	double value = VmstatMetrics.metricValue(getFieldId(), e);
	        if (value>max)
	        	max=value;
	    }
		return max;
	}

	public Double min(Double n) {
		return min(n.intValue());
	}

	public Double min(Integer n) {
		if (n>100)
			n = 100;
		else if (n<1)
			n = 1;
		List<VmstatResult> list = getMonitorResultHistoryUtil().getVmstatResults(getItemId(), n, result.getClock());
		if (list.size()<n) {
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		// Seeds the minimum from the first record, which must exist after the size check.
		double min = VmstatMetrics.metricValue(getFieldId(),list.get(0));
	    for(VmstatResult e : list) {
	    	double value = VmstatMetrics.metricValue(getFieldId(), e);
	        if (value<min)
	        	min=value;
	    }
		return min;
	}

}
