/*
 * Wraps one CustomizedMonitorResult as an evaluation value and computes statistics over its recent
 * history. Each named getter lazily builds a copy of this object that differs only in its field
 * id. CustomizedMonitorMetrics.getValue maps that field id and a record to a number, so getVal,
 * avg, max and min all read the copy's metric. The result and the ResultCache must be set before
 * any of these run.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.monitor.value.meta.CustomizedMonitorMetrics;
import com.lv2000.easyha.model.CustomizedMonitorResult;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

public class CustomizedValue extends AbstractValue {
	CustomizedMonitorResult result;

	public void setResult(CustomizedMonitorResult result) {
		this.result = result;
	}

	/**
	 * Copies each property that has both a getter and a setter, such as tv, p1 to p3, fieldId and
	 * the cache. It then overrides fieldId and shares the same result reference. If the copy
	 * throws, the stack trace is printed and the partly filled copy is still returned.
	 */
	private CustomizedValue copyWithFieldId(int fieldId) {
		CustomizedValue var = new CustomizedValue();
		try {
			// copyProperties reads getTv and the p getters, which would otherwise record a fatal
			// error for each null parameter.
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

	CustomizedValue value;
	CustomizedValue responseTime;

	/**
	 * Built on the first call and cached, so repeated reads return the same sub-value along with
	 * its error message.
	 */
	public CustomizedValue getValue() {
		if (value==null)
			value = copyWithFieldId(20101);
		return value;
	}

	public CustomizedValue getResponseTime() {
		if (responseTime==null)
			responseTime = copyWithFieldId(20102);
		return responseTime;
	}

	@Override
	public Double getVal() {
		return CustomizedMonitorMetrics.getValue(getFieldId(),result);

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
	 * The metric of the single record the cache returns for a window of one at this clock.
	 */
	@Override
	public Double getPrev() {
		return max(1);
	}

	@Override
	public Double avg(Double n) {
		return avg(n.intValue());
	}

	@Override
	public Double avg(Integer n) {
		// Clamps the window to 1 through 100, so 250 becomes 100 and 0 becomes 1.
		if (n>100)
			n = 100;
		else if (n<1)
			n = 1;
		List<CustomizedMonitorResult> list = getMonitorResultHistoryUtil().getCustomizedMonitorResults(getItemId(), n, result.getClock());
		if (list.size()<n) {
			// When too few records come back, the method records a message and returns 0.0 instead
			// of throwing or returning null.
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		double avg = 0.0d;
	    for(CustomizedMonitorResult e : list) {
		    avg += CustomizedMonitorMetrics.getValue(getFieldId(),e);
		 }
		// Divides by the clamped n: values 2, 4 and 6 with n 3 give 4.0.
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
		List<CustomizedMonitorResult> list = getMonitorResultHistoryUtil().getCustomizedMonitorResults(getItemId(), n, result.getClock());
		if (list.size()<n) {
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		// The size check guarantees at least one record, so seeding from the first is valid.
		double max = CustomizedMonitorMetrics.getValue(getFieldId(),list.get(0));
	    for(CustomizedMonitorResult e : list) {
	    	double value = CustomizedMonitorMetrics.getValue(getFieldId(), e);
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
		List<CustomizedMonitorResult> list = getMonitorResultHistoryUtil().getCustomizedMonitorResults(getItemId(), n, result.getClock());
		if (list.size()<n) {
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		double min = CustomizedMonitorMetrics.getValue(getFieldId(),list.get(0));
	    for(CustomizedMonitorResult e : list) {
	    	double value = CustomizedMonitorMetrics.getValue(getFieldId(), e);
	        if (value<min)
	        	min=value;
	    }
		return min;
	}

}
