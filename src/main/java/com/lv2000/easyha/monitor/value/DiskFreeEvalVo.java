/*
 * Evaluates disk-free metrics for expressions. An instance holds one DiskFreeResult sample and a
 * field id. getVal reads that field from the sample, while avg, max and min read the same field
 * across recent records fetched from the result cache up to the sample's clock. The metric getters
 * lazily create copies of this object that differ only in field id, so an expression can pick a
 * metric and then apply a function to it. setResult, and a history cache for the window functions,
 * must be in place before values are read.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.dto.meta.DiskFreeMetrics;
import com.lv2000.easyha.model.DiskFreeResult;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

public class DiskFreeEvalVo extends AbstractValue {

	/**
	 * Shared by reference with every metric copy made from this object.
	 */
	DiskFreeResult result;

	public void setResult(DiskFreeResult result) {
		this.result = result;
	}

	/**
	 * Bean properties are copied by getter and setter pairs, then the field id and sample are set
	 * on the copy; on a copy exception the trace is printed and the copy is still returned with
	 * those two set.
	 */
	private DiskFreeEvalVo cloneForField(int fieldId) {
		DiskFreeEvalVo vo = new DiskFreeEvalVo();
		try {
			copying_mode = true;
			PropertyUtils.copyProperties(vo, this);
			copying_mode = false;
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
	 * Per-metric copies, each made on first access and reused afterwards; they keep the sample
	 * that was current when they were made.
	 */
	private DiskFreeEvalVo used;
	private DiskFreeEvalVo sizeInKB;
	private DiskFreeEvalVo usedPercent;
	private DiskFreeEvalVo available;

	/**
	 * getSizeInKB, getUsed, getAvailable and getUsedPercent use ids 30101, 30102, 30103 and 30104
	 * respectively.
	 */
	public DiskFreeEvalVo getSizeInKB() {
		if (sizeInKB == null) {
			sizeInKB = this.cloneForField(30101);
		}
		return sizeInKB;
	}

	public DiskFreeEvalVo getUsed() {
		if (used == null) {
			used = this.cloneForField(30102);
		}
		return used;
	}

	public DiskFreeEvalVo getUsedPercent() {
		if (usedPercent == null) {
			usedPercent = this.cloneForField(30104);
		}
		return usedPercent;
	}

	public DiskFreeEvalVo getAvailable() {
		if (available == null) {
			available = this.cloneForField(30103);
		}
		return available;
	}

	@Override
	public Double getVal() {
		return DiskFreeMetrics.metricValue(this.getFieldId(), result);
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
	 * A maximum over a one-record window, so it is that record's field value, or 0.0 with an error
	 * message when none is found.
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
		// The window is clamped to 1..DEFAULT_QUEUE_LENGTH: avg(0) uses 1 and avg(500) uses 100;
		// the Double overload truncates, so 2.9 becomes 2.
		if (count > DEFAULT_QUEUE_LENGTH) {
			count = DEFAULT_QUEUE_LENGTH;
		} else if (count < 1) {
			count = 1;
		}
		List<DiskFreeResult> list = this.getMonitorResultHistoryUtil()
				.getDiskFreeResults(this.getItemId(), count,
						result.getClock());
		// Too little history sets the error message and yields 0.0, which is indistinguishable
		// from a real zero unless the message is checked.
		if (list.size() < count) {
			this.setErrorMessage("Requires " + count + " records, got "
					+ list.size());
			return 0.0;
		}
		double avg = 0;
		for (DiskFreeResult item : list) {

			avg += DiskFreeMetrics.metricValue(this.getFieldId(), item);
		}
		// The sum is divided by the clamped count: three records of 40, 50 and 60 give 150 / 3 =
		// 50.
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
		List<DiskFreeResult> list = this.getMonitorResultHistoryUtil()
				.getDiskFreeResults(this.getItemId(), count,
						result.getClock());
		if (list.size() < count) {
			this.setErrorMessage("Requires " + count + " records, got "
					+ list.size());
			return 0.0;
		}
		// Seeding with the first record rather than zero keeps the result correct for negative
		// values; the list is non-empty here because its size is at least count, which is at least
		// 1.
		double max = DiskFreeMetrics.metricValue(this.getFieldId(),
				list.get(0));
		for (DiskFreeResult item : list) {
			double v = DiskFreeMetrics.metricValue(this.getFieldId(), item);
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
		List<DiskFreeResult> list = this.getMonitorResultHistoryUtil()
				.getDiskFreeResults(this.getItemId(), count,
						result.getClock());
		if (list.size() < count) {
			this.setErrorMessage("Requires " + count + " records, got "
					+ list.size());
			return 0.0;
		}
		double min = DiskFreeMetrics.metricValue(this.getFieldId(),
				list.get(0));
		for (DiskFreeResult item : list) {
			double v = DiskFreeMetrics.metricValue(this.getFieldId(), item);
			if (v < min)
				min = v;
		}

		return min;
	}

}
