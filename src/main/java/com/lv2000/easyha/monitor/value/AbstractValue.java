/*
 * Holds the state shared by every monitored value: the threshold tv, parameters p1 to p3, a field
 * id, a ResultCache for history lookups, and an error message and a fatal error. Subclasses supply
 * the item id, clock and current value from their own result record. Their copy helpers set
 * copying_mode so that reading the parameters during a bean copy leaves fatalError alone.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.daemon.ResultCache;

public abstract class AbstractValue implements EvaluationVo {

	/**
	 * A public field, not a bean property, so a property copy never carries it over. While it is
	 * true, the parameter getters do not record a null.
	 */
	public boolean copying_mode = false;
	Double tv;
	Double p1;
	Double p2;
	Double p3;

	public ResultCache getMonitorResultHistoryUtil() {
		return monitorResultHistoryUtil;
	}

	@Override
	public void setMonitorResultHistoryUtil(ResultCache monitorResultHistoryUtil) {
		this.monitorResultHistoryUtil = monitorResultHistoryUtil;
	}

	ResultCache monitorResultHistoryUtil;
	int fieldId;
	String errorMessage;
	/**
	 * Only the parameter getters below write this, and nothing in this class clears it, so a null
	 * parameter stays reported once it has been read.
	 */
	String fatalError;

	@Override
	public String getFatalError() {
		return fatalError;
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@Override
	public int getFieldId() {
		return fieldId;
	}

	@Override
	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	@Override
	public abstract Integer getItemId();

	@Override
	public abstract Integer getClock();

	@Override
	public abstract Double getVal();

	@Override
	public Double getTv() {
		if(tv == null && !isCopying()) {
			fatalError = "Threshold Value (tv) is null.";
		}
		return tv;
	}

	@Override
	public void setTv(Double tv) {
		this.tv = tv;
	}

	@Override
	public Double getP1() {
		if(p1 == null && !isCopying()) {
			fatalError = "Parameter No.1 (p1) is null.";
		}
		return p1;
	}

	@Override
	public void setP1(Double p1) {
		this.p1 = p1;
	}

	@Override
	public Double getP2() {
		if(p2 == null && !isCopying()) {
			fatalError = "Parameter No.2 (p2) is null.";
		}
		return p2;
	}

	@Override
	public void setP2(Double p2) {
		this.p2 = p2;
	}

	@Override
	public Double getP3() {
		if(p3 == null && !isCopying()) {
			fatalError = "Parameter No.3 (p3) is null.";
		}
		return p3;
	}

	@Override
	public void setP3(Double p3) {
		this.p3 = p3;
	}
	
	private boolean isCopying() {
		return copying_mode;
	}
	
}
