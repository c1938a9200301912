/*
 * Contract for the values that expressions evaluate: a field id selects a metric, getVal, getPrev
 * and avg read it, the tv and p1 to p3 slots hold extra values, and the error getters report
 * failures.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.daemon.ResultCache;

public interface EvaluationVo {
	/**
	 * The upper limit that implementations clamp history window sizes to.
	 */
	public static int DEFAULT_QUEUE_LENGTH = 100;

	int getFieldId();
	void setFieldId(int fieldId);	
	Integer getItemId();
	Integer getClock();	
	Double getVal();
	Double getTv();
	void setTv(Double value);
	Double getP1();
	void setP1(Double value);
	Double getP2();
	void setP2(Double value);
	Double getP3();
	void setP3(Double value);	
	Double getPrev();
	
	Double avg(Integer count);
	Double avg(Double count);

	String getErrorMessage();
	String getFatalError();
	void setMonitorResultHistoryUtil(ResultCache monitorResultHistoryUtil);
}
