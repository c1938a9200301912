/*
 * Wraps one BizDataResult as an evaluation value whose metric is chosen by field id through
 * BizDataItems.getValue. The four getters each lazily build a copy of this object bound to its own
 * field id, sharing the result and the cache. Those copies then answer getVal, getPrev, avg, max
 * and min for that one metric. setResult and setMonitorResultHistoryUtil must be called before any
 * reads.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.dto.meta.BizDataItems;
import com.lv2000.easyha.model.BizDataResult;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

public class ItemValue extends AbstractValue {
	BizDataResult result;

	public void setResult(BizDataResult result) {
		this.result = result;
	}

	/**
	 * Sets copying_mode around the bean copy so the parameter getters it calls do not flag null
	 * parameters. The new copy then gets its own field id and the same result reference.
	 */
	private ItemValue copyWithFieldId(int fieldId) {
		ItemValue var = new ItemValue();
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
	 * Each sub-value is created on demand, once; the getters give them field ids 50101 to 50104 in
	 * the order declared.
	 */
	private ItemValue valueNo1;
	private ItemValue valueNo2;
	private ItemValue valueNo3;
	private ItemValue responseTime;

	public ItemValue getValueNo1() {
		if (valueNo1==null) {
			 valueNo1 = copyWithFieldId(50101);
		}
		return valueNo1;
	}


	public ItemValue getValueNo2() {
		if (valueNo2==null) {
			 valueNo2 = copyWithFieldId(50102);
		}
		return valueNo2;
	}

	public ItemValue getValueNo3() {
		if (valueNo3==null) {
			 valueNo3 =  copyWithFieldId(50103);
		}
		return valueNo3;
	}

	public ItemValue getResponseTime() {
		if (responseTime==null) {
			 responseTime = copyWithFieldId(50104);
		}
		return responseTime;
	}

	/**
	 * Reads the metric chosen by fieldId from the wrapped record; for example, a sub-value from
	 * getValueNo2 passes 50102.
	 */
	@Override
	public Double getVal() {
		return BizDataItems.getValue(getFieldId(),result);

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
	 * The metric of the one record the cache returns for a window of one, or 0.0 with an error
	 * message if it returns none.
	 */
	@Override
	public Double getPrev() {
		return max(1).doubleValue();
	}

	/**
	 * Truncates the count, so 2.9 averages over two records.
	 */
	@Override
	public Double avg(Double n) {
		return avg(n.intValue());
	}

	@Override
	public Double avg(Integer n) {
		// Keeps the window within 1 to 100: 120 becomes 100 and -5 becomes 1.
		if (n>100)
			n = 100;
		else if (n<1)
			n = 1;
		List<BizDataResult> list = getMonitorResultHistoryUtil().getBizDataResults(getItemId(), n, result.getClock());
		// A short history sets the message and yields 0.0.
		if (list.size()<n) {
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		double avg = 0.0d;
	    for(BizDataResult e : list) {
		    avg += BizDataItems.getValue(getFieldId(),e);
		 }
		// Sums each record's metric and divides by n; values 10 and 20 with n 2 give 15.0.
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
		List<BizDataResult> list = getMonitorResultHistoryUtil().getBizDataResults(getItemId(), n, result.getClock());
		if (list.size()<n) {
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		// The list is non-empty after the size check, so its first element is a valid starting
		// maximum.
		double max = BizDataItems.getValue(getFieldId(),list.get(0));
	    for(BizDataResult e : list) {
	    	double value = BizDataItems.getValue(getFieldId(), e);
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
		List<BizDataResult> list = getMonitorResultHistoryUtil().getBizDataResults(getItemId(), n, result.getClock());
		if (list.size()<n) {
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		double min = BizDataItems.getValue(getFieldId(),list.get(0));
	    for(BizDataResult e : list) {
	    	double value = BizDataItems.getValue(getFieldId(), e);
	        if (value<min)
	        	min=value;
	    }
		return min;
	}

}
