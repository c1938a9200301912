/*
 * Evaluates JVM statistics metrics from a JstatResult sample for expressions. The object carries a
 * sample and a field id. getVal reads that field from the sample through JstatItems, and avg, max
 * and min read it across up to DEFAULT_QUEUE_LENGTH earlier records fetched from the result cache
 * at or before the sample's clock. Each metric getter lazily returns a copy that differs only in
 * field id, so an expression first selects a metric and then applies a function to it. The sample
 * must be set before any value method runs, because getClock and getItemId read it directly.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.dto.meta.JstatItems;
import com.lv2000.easyha.model.JstatResult;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

public class JstatEvalVo extends AbstractValue {

	/**
	 * Passed by reference to every copy, so all metric views of one object read the same sample.
	 */
	JstatResult result;
	
	public void setResult(JstatResult result) {
		this.result = result;
	}
	
	/**
	 * Copies bean properties, then overrides the field id and sample; copying_mode is set only
	 * around the copy itself. If copyProperties throws, the trace is printed and a copy with just
	 * the field id and sample set is returned.
	 */
	private JstatEvalVo cloneForField(int fieldId) {
		JstatEvalVo vo = new JstatEvalVo();
		try {
			copying_mode=true;
			PropertyUtils.copyProperties(vo, this);
			copying_mode=false;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		vo.setFieldId(fieldId);
		vo.setResult(result);
		return vo;
	}

	/**
	 * Caches for the per-metric copies, each null until its getter first runs and reused
	 * afterwards.
	 */
	private JstatEvalVo s0c;
	private JstatEvalVo s1c;
	private JstatEvalVo s0u;
	private JstatEvalVo s1u;
	private JstatEvalVo ec;
	private JstatEvalVo eu;
	private JstatEvalVo oc;
	private JstatEvalVo ou;
	private JstatEvalVo pc;
	private JstatEvalVo pu;
	private JstatEvalVo ygc;
	private JstatEvalVo ygct;
	private JstatEvalVo fgc;
	private JstatEvalVo fgct;
	private JstatEvalVo gct;
	private JstatEvalVo oldUtil;

	/**
	 * The getters from getS0c to getGct use ids 201 to 215 in declaration order.
	 */
	public JstatEvalVo getS0c() {
		if (s0c == null) {
			s0c = this.cloneForField(201);
		}
		return s0c;
	}

	public JstatEvalVo getS1c() {
		if (s1c == null) {
			s1c = this.cloneForField(202);
		}

		return s1c;
	}

	public JstatEvalVo getS0u() {
		if (s0u == null) {
			s0u = this.cloneForField(203);
		}
		return s0u;
	}

	public JstatEvalVo getS1u() {
		if (s1u == null) {
			s1u = this.cloneForField(204);
		}
		return s1u;
	}

	public JstatEvalVo getEc() {
		if (ec == null) {
			ec = this.cloneForField(205);
		}
		return ec;
	}

	public JstatEvalVo getEu() {

		if (eu == null) {
			eu = this.cloneForField(206);
		}
		return eu;
	}

	public JstatEvalVo getOc() {

		if (oc == null) {
			oc = this.cloneForField(207);
		}
		return oc;
	}

	public JstatEvalVo getOu() {

		if (ou == null) {
			ou = this.cloneForField(208);
		}
		return ou;
	}

	public JstatEvalVo getPc() {

		if (pc == null) {
			pc = this.cloneForField(209);
		}
		return pc;
	}

	public JstatEvalVo getPu() {

		if (pu == null) {
			pu = this.cloneForField(210);
		}
		return pu;
	}

	public JstatEvalVo getYgc() {

		if (ygc == null) {
			ygc = this.cloneForField(211);
		}
		return ygc;
	}

	public JstatEvalVo getYgct() {

		if (ygct == null) {
			ygct = this.cloneForField(212);
		}
		return ygct;
	}

	public JstatEvalVo getFgc() {

		if (fgc == null) {
			fgc = this.cloneForField(213);
		}
		return fgc;
	}

	public JstatEvalVo getFgct() {

		if (fgct == null) {
			fgct = this.cloneForField(214);
		}
		return fgct;
	}

	public JstatEvalVo getGct() {

		if (gct == null) {
			gct = this.cloneForField(215);
		}
		return gct;
	}

	public JstatEvalVo getOldUtil() {

		if (oldUtil == null) {
			// getOldUtil uses id 221, which falls outside the 201 to 215 run.
			oldUtil = this.cloneForField(221);
		}
		return oldUtil;
	}
	

	/**
	 * The value comes from JstatItems for the current field id; a copy made for a metric reads
	 * that metric from the shared sample.
	 */
	@Override
	public Double getVal() {
		return JstatItems.getValue(this.getFieldId(), result);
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
	 * Evaluates max over a one-record window, giving that record's field value, or 0.0 plus an
	 * error message when the cache returns nothing.
	 */
	@Override
	public Double getPrev() {

		return max(1).doubleValue();
	}

	@Override
	public Double avg(Double count) {

		return avg(count.intValue());
	}

	@Override
	public Double avg(Integer count) {
		// Any count above 100 becomes 100 and any count below 1 becomes 1, so the window always
		// holds at least one record.
		if (count > DEFAULT_QUEUE_LENGTH) {
			count = DEFAULT_QUEUE_LENGTH;
		} else if (count < 1) {
			count = 1;
		}
		List<JstatResult> list = this.getMonitorResultHistoryUtil()
				.getJstatResults(this.getItemId(), count, result.getClock());
		// A short history is reported through the error message, and the caller sees 0.0 instead
		// of a partial average.
		if (list.size() < count) {
			this.setErrorMessage("Requires " + count + " records, got "
					+ list.size());
			return 0.0;
		}
		double avg = 0;
		for (JstatResult item : list) {

			avg += JstatItems.getValue(this.getFieldId(), item);
		}
		// Divides by the clamped count; for two records of 10 and 30, the sum 40 divided by 2
		// gives 20.
		avg = avg / count;
		return avg;
	}

	public Double max(Double count) {
		return max(count.intValue());
	}

	public Double max(Integer count) {		
		if (count > DEFAULT_QUEUE_LENGTH) {
			count = DEFAULT_QUEUE_LENGTH;
		} else if (count < 1) {
			count = 1;
		}
		List<JstatResult> list = this.getMonitorResultHistoryUtil()
				.getJstatResults(this.getItemId(), count, result.getClock());
		if (list.size() < count) {
			this.setErrorMessage("Requires " + count + " records, got "
					+ list.size());
			return 0.0;
		}
		// Starting from the first record keeps the comparison valid whatever the sign of the
		// values; the list cannot be empty at this point.
		double max = JstatItems.getValue(this.getFieldId(), list.get(0));
		for (JstatResult item : list) {
			double v = JstatItems.getValue(this.getFieldId(), item);
			if (v > max)
				max = v;
		}

		return max;
	}

	public Double min(Double count) {
		return min(count.intValue());
	}

	public Double min(Integer count) {
		if (count > DEFAULT_QUEUE_LENGTH) {
			count = DEFAULT_QUEUE_LENGTH;
		} else if (count < 1) {
			count = 1;
		}
		List<JstatResult> list = this.getMonitorResultHistoryUtil()
				.getJstatResults(this.getItemId(), count, result.getClock());
		if (list.size() < count) {
			this.setErrorMessage("Requires " + count + " records, got "
					+ list.size());
			return 0.0;
		}
		// Mirrors max with the comparison reversed; records of 5, 3 and 8 give 3.
		double min = JstatItems.getValue(this.getFieldId(), list.get(0));
		for (JstatResult item : list) {
			double v = JstatItems.getValue(this.getFieldId(), item);
			if (v < min)
				min = v;
		}

		return min;
	}

}
