/*
 * Evaluates process-status metrics from a ProcStatResult sample for expressions, using the same
 * pattern as the other metric evaluators. getVal reads the current field id from the sample
 * through ProcStatItems, and avg, max and min read that field across up to 100 cached records
 * ending at the sample's clock. getCpu, getMem, getVsz and getRss lazily create and cache copies
 * that carry ids 30201 to 30204, so an expression can select a metric and then apply a function to
 * it.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.dto.meta.ProcStatItems;
import com.lv2000.easyha.model.ProcStatResult;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

public class ProcStatEvalVo  extends AbstractValue {
	
	/**
	 * Shared by reference with the metric copies; it must be set before getClock, getItemId or any
	 * window function runs.
	 */
	ProcStatResult result;
	
	public void setResult(ProcStatResult result) {
		this.result = result;
	}
	
	/**
	 * Bean copy followed by an explicit field id and sample; a copy exception is printed and the
	 * copy is still returned.
	 */
	private ProcStatEvalVo cloneForField(int fieldId) {
		ProcStatEvalVo vo = new ProcStatEvalVo();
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
	 * Each copy is created on first use and keeps the sample that was current at that moment.
	 */
	private ProcStatEvalVo cpu;
	private ProcStatEvalVo mem;
	private ProcStatEvalVo vsz;
	private ProcStatEvalVo rss;
	
	public ProcStatEvalVo getCpu() {
		if (cpu == null) {
			cpu = this.cloneForField(30201);
		}
		return cpu;
	}

	public ProcStatEvalVo getMem() {
		if (mem == null) {
			mem = this.cloneForField(30202);
		}
		return mem;
	}

	public ProcStatEvalVo getVsz() {
		if (vsz == null) {
			vsz = this.cloneForField(30203);
		}
		return vsz;
	}

	public ProcStatEvalVo getRss() {
		if (rss == null) {
			rss = this.cloneForField(30204);
		}
		return rss;
	}

	@Override
	public Double getVal() {
		return ProcStatItems.getValue(this.getFieldId(), result);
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
	 * One-record maximum: the field value of the single fetched record, or 0.0 with an error
	 * message when the cache has none.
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
		// Clamps the window to 1..100; the Double overload truncates, so avg(0.5) becomes avg(0),
		// which is then raised to 1.
		if (count > DEFAULT_QUEUE_LENGTH) {
			count = DEFAULT_QUEUE_LENGTH;
		} else if (count < 1) {
			count = 1;
		}
		List<ProcStatResult> list = this.getMonitorResultHistoryUtil()
				.getProcStatResults(this.getItemId(), count, result.getClock());
		// When there are fewer records than requested, the error message is set and 0.0 is
		// returned instead of a partial result.
		if (list.size() < count) {
			this.setErrorMessage("Requires " + count + " records, got "
					+ list.size());
			return 0.0;
		}
		double avg = 0;
		for (ProcStatResult item : list) {

			avg += ProcStatItems.getValue(this.getFieldId(), item);
		}
		// The division uses the clamped count; for example, 4 records summing to 200 give 50.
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
		List<ProcStatResult> list = this.getMonitorResultHistoryUtil()
				.getProcStatResults(this.getItemId(), count, result.getClock());
		if (list.size() < count) {
			this.setErrorMessage("Requires " + count + " records, got "
					+ list.size());
			return 0.0;
		}
		// Seeding from the first record makes the result correct for any sign, and the size check
		// above guarantees that record exists.
		double max = ProcStatItems.getValue(this.getFieldId(), list.get(0));
		for (ProcStatResult item : list) {
			double v = ProcStatItems.getValue(this.getFieldId(), item);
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
		List<ProcStatResult> list = this.getMonitorResultHistoryUtil()
				.getProcStatResults(this.getItemId(), count, result.getClock());
		if (list.size() < count) {
			this.setErrorMessage("Requires " + count + " records, got "
					+ list.size());
			return 0.0;
		}
		// The same scan as max with the comparison reversed.
		double min = ProcStatItems.getValue(this.getFieldId(), list.get(0));
		for (ProcStatResult item : list) {
			double v = ProcStatItems.getValue(this.getFieldId(), item);
			if (v < min)
				min = v;
		}

		return min;
	}

}
