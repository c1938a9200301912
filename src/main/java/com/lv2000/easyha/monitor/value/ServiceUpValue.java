/*
 * Wraps one ServiceUpResult as an evaluation value; ServiceUpMetrics.metricValue picks the number
 * for a given field id. upFlag, responseTime and hostReachable are lazily built copies of this
 * object, each bound to its own field id. Through them, getVal and the history statistics read one
 * metric. The history statistics query the ResultCache for up to 100 records of this item at the
 * result's clock.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.dto.meta.ServiceUpMetrics;
import com.lv2000.easyha.model.ServiceUpResult;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

public class ServiceUpValue extends AbstractValue {
	ServiceUpResult result;

	public void setResult(ServiceUpResult result) {
		this.result = result;
	}

	/**
	 * Sets copying_mode while copyProperties reads the getter and setter pairs, so null parameters
	 * are not recorded as fatal. The copy then receives the given field id and shares the wrapped
	 * result.
	 */
	private ServiceUpValue copyWithFieldId(int fieldId) {
		ServiceUpValue var = new ServiceUpValue();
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
	 * Cached sub-values with field ids 10101, 10102 and 10103, built on the first getter call and
	 * reused afterwards.
	 */
	ServiceUpValue upFlag;
	ServiceUpValue responseTime;
	ServiceUpValue hostReachable;

	public ServiceUpValue getUpFlag() {
		if (upFlag==null)
			upFlag = copyWithFieldId(10101);
		return upFlag;
	}

	public ServiceUpValue getResponseTime() {
		if (responseTime==null)
			responseTime = copyWithFieldId(10102);
		return responseTime;
	}

	public ServiceUpValue getHostReachable() {
		if (hostReachable==null)
			hostReachable = copyWithFieldId(10103);
		return hostReachable;
	}

	@Override
	public Double getVal() {
		// Depends on fieldId; an instance whose field id was never set passes 0.
		return ServiceUpMetrics.metricValue(getFieldId(), result);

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
	 * Same as max over a window of one, so it is the single cached record's metric.
	 */
	@Override
	public Double getPrev() {
		return max(1).doubleValue();
	}

	/**
	 * Truncates the count, so 4.5 averages over four records.
	 */
	@Override
	public Double avg(Double n) {
		return avg(n.intValue());
	}

	@Override
	public Double avg(Integer n) {
		// The window is forced into 1 to 100: 101 becomes 100 and 0 becomes 1.
		if (n>100)
			n = 100;
		else if (n<1)
			n = 1;
		List<ServiceUpResult> list = getMonitorResultHistoryUtil().getServiceUpResults(getItemId(), n, result.getClock());
		// Returns 0.0 and records how many records arrived when there are fewer than n.
		if (list.size()<n) {
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		double avg = 0.0d;
	    for(ServiceUpResult e : list) {
		    avg += ServiceUpMetrics.metricValue(getFieldId(),e);
		 }
		// Sums each record's metric and divides by n; values 1, 0 and 1 with n 3 give about 0.667.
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
		List<ServiceUpResult> list = getMonitorResultHistoryUtil().getServiceUpResults(getItemId(), n, result.getClock());
		if (list.size()<n) {
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		// At least one record is guaranteed by the check above, so the first one seeds the
		// maximum.
		double max = ServiceUpMetrics.metricValue(getFieldId(),list.get(0));
	    for(ServiceUpResult e : list) {
	    	double value = ServiceUpMetrics.metricValue(getFieldId(), e);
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
		List<ServiceUpResult> list = getMonitorResultHistoryUtil().getServiceUpResults(getItemId(), n, result.getClock());
		if (list.size()<n) {
			setErrorMessage("Requires "+n+" records, got "+list.size());
			return 0.0d;
		}
		// Starts from the first record's metric for the same reason, then keeps the smallest.
		double min = ServiceUpMetrics.metricValue(getFieldId(),list.get(0));
	    for(ServiceUpResult e : list) {
	    	double value = ServiceUpMetrics.metricValue(getFieldId(), e);
	        if (value<min)
	        	min=value;
	    }
		return min;
	}

}
