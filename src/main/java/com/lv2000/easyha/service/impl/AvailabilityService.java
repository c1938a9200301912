/*
 * Serves availability reporting over the trend, availability-detail and trigger-fire-summary
 * tables, along with their save and purge operations. Both report queries load time-ordered rows
 * with clock, span and status, then hand them to computeAvailabilityReport. That method clips each
 * day's rows to the work-hour window, pads days that have no rows, and summarizes the whole range.
 * When the caller passes lists, the same pass fills them with per-day reports and with either a
 * copy of those or per-month reports. summarizeAvailability turns a set of rows into up, down,
 * network-issue and no-data percentages, and all clocks are epoch seconds held in an int.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.mapper.AvailabilityDetailMapper;
import com.lv2000.easyha.mapper.TrendMapper;
import com.lv2000.easyha.mapper.TriggerFireSummaryMapper;
import com.lv2000.easyha.model.AvailabilityDetail;
import com.lv2000.easyha.model.AvailabilityDetailExample;
import com.lv2000.easyha.model.Trend;
import com.lv2000.easyha.model.TrendExample;
import com.lv2000.easyha.model.TriggerFireSummary;
import com.lv2000.easyha.model.TriggerFireSummaryExample;
import com.lv2000.easyha.service.ReportDao;
import com.lv2000.easyha.support.DateUtils;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.vo.AvailabilityReport;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AvailabilityService implements ReportDao {

	@Autowired
	private TrendMapper trendMapper;

	@Autowired
	private AvailabilityDetailMapper availabilityDetailMapper;

	@Autowired
	private TriggerFireSummaryMapper triggerFireSummaryMapper;

	private static Log log = LoggerProvider.getLogger();

	/**
	 * Each -1 argument drops that filter, the clock range runs from clockFrom inclusive to clockTo
	 * exclusive, and a null orderBy leaves the order unset.
	 */
	@Override
	public List<Trend> findTrends(int itemId, int fieldId, int clockFrom, int clockTo, String orderBy) {
		TrendExample tp = new TrendExample();
		// The Criteria is created on first need and then reused, so every condition lands on the
		// one Criteria and they combine with AND.
		TrendExample.Criteria criteria = null;
		if (itemId != -1) {
			if (criteria == null)
				criteria = tp.createCriteria();

			criteria.andItemIdEqualTo(itemId);
		}

		if (fieldId != -1) {
			if (criteria == null)
				criteria = tp.createCriteria();

			criteria.andFieldIdEqualTo(fieldId);
		}

		if (criteria == null)
			criteria = tp.createCriteria();

		criteria.andClockGreaterThanOrEqualTo(clockFrom);
		criteria.andClockLessThan(clockTo);

		if (orderBy != null)
			tp.setOrderByClause(orderBy);

		return trendMapper.selectByExample(tp);
	}

	@Override
	public void saveTrend(Trend t) {
		trendMapper.insertSelective(t);
	}

	@Override
	public Trend getTrend(Integer trendId) {
		return trendMapper.selectByPrimaryKey(trendId);
	}

	@Override
	public void deleteTrendsBefore(Date d) {
		TrendExample te = new TrendExample();
		// The Date's milliseconds are divided by 1000 because clock columns hold epoch seconds;
		// only rows strictly before d are removed.
		te.createCriteria().andClockLessThan((int) (d.getTime() / 1000));
		trendMapper.deleteByExample(te);
	}

	@Override
	public void deleteTrendsByItem(Integer itemId) {
		TrendExample te = new TrendExample();
		te.createCriteria().andItemIdEqualTo(itemId);
		trendMapper.deleteByExample(te);
	}

	@Override
	public void saveAvailabilityDetails(ArrayList<AvailabilityDetail> details) {
		// There is one insert per element, and an empty list inserts nothing.
		for (AvailabilityDetail d : details) {
			availabilityDetailMapper.insert(d);
		}
	}

	@Override
	public void deleteAvailabilityDetailsBefore(Date d) {
		AvailabilityDetailExample ade = new AvailabilityDetailExample();
		ade.createCriteria().andClockLessThan((int) (d.getTime() / 1000));
		availabilityDetailMapper.deleteByExample(ade);
	}

	/* 
	 * workStart and workEnd are offsets in seconds from the start of each day,
	 * e.g. workStart == 32400, workEnd == 61200
	 */
	@Override
	public AvailabilityReport queryAvailabilityReport(Integer itemId, Date start, Date end,
			Integer workStart, Integer workEnd, ArrayList<AvailabilityReport> dailyReports,
			Integer dailyReportsTerm, ArrayList<AvailabilityReport> rangeReports) {

		int startTime = DateUtils.toEpochSeconds(start);
		int endTime = DateUtils.toEpochSeconds(end);

		AvailabilityDetailExample ade = new AvailabilityDetailExample();
		AvailabilityDetailExample.Criteria criteria = ade.createCriteria();
		criteria.andClockGreaterThanOrEqualTo(startTime);
		criteria.andClockLessThan(endTime);
		criteria.andItemIdEqualTo(itemId);
		// Ordering by clock is required, because computeAvailabilityReport walks the rows assuming
		// ascending time.
		ade.setOrderByClause("clock");

		List<AvailabilityDetail> details = availabilityDetailMapper.selectByExample(ade);

		return computeAvailabilityReport(start, end, details, workStart, workEnd, dailyReports,
				dailyReportsTerm, rangeReports);

	}

	@Override
	public AvailabilityReport queryAvailabilityReportByTrigger(Integer proxyId, Integer hostId, Date start,
			Date end, Integer workStart, Integer workEnd, ArrayList<AvailabilityReport> dailyReports,
			Integer dailyReportsTerm, ArrayList<AvailabilityReport> rangeReports) {
		int startTime = DateUtils.toEpochSeconds(start);
		int endTime = DateUtils.toEpochSeconds(end);

		TriggerFireSummaryExample tfse = new TriggerFireSummaryExample();
		TriggerFireSummaryExample.Criteria criteria = tfse.createCriteria();
		criteria.andClockGreaterThanOrEqualTo(startTime);
		criteria.andClockLessThan(endTime);
		// The item id column is matched against proxyId and the trigger id column against hostId.
		criteria.andItemIdEqualTo(proxyId);
		criteria.andTriggerIdEqualTo(hostId);
		tfse.setOrderByClause("clock");

		List<TriggerFireSummary> summaries = triggerFireSummaryMapper.selectByExample(tfse);

		// Only clock, span and status are copied into a new list, since computeAvailabilityReport
		// inserts and removes entries in the list it receives.
		List<AvailabilityDetail> details = new ArrayList<AvailabilityDetail>();
		for (TriggerFireSummary tfs : summaries) {
			AvailabilityDetail detail = new AvailabilityDetail();
			detail.setClock(tfs.getClock());
			detail.setSpan(tfs.getSpan());
			detail.setStatus(tfs.getStatus());

			details.add(detail);
		}

		return computeAvailabilityReport(start, end, details, workStart, workEnd, dailyReports,
				dailyReportsTerm, rangeReports);
	}

	/**
	 * The details list and its elements are changed in place: rows ending before work start or
	 * starting at or after work end are removed, others are trimmed, and status-1 placeholders are
	 * inserted. Index i carries over from one day to the next, so the clipping pass visits each
	 * row once.
	 */
	private AvailabilityReport computeAvailabilityReport(Date start, Date end,
			List<AvailabilityDetail> details, Integer workStart, Integer workEnd,
			ArrayList<AvailabilityReport> dailyReports, Integer dailyReportsTerm,
			ArrayList<AvailabilityReport> rangeReports) {
		int start_time = DateUtils.toEpochSeconds(start);
		int end_time = DateUtils.toEpochSeconds(end);

		int t1 = start_time;
		int t2;
		int i = 0;

		// clip each day's details to the work hours and fill days without details
		while (t1 < end_time) {
			// Each window is 86400 seconds counted from start, not a calendar day.
			t2 = t1 + 86400;

			boolean found = false;
			while (i < details.size()) {
				AvailabilityDetail detail = details.get(i);
				if (detail.getClock() >= t1) {
					if (detail.getClock() >= t2) {
						// A day with no rows gets one placeholder spanning the full work window,
						// inserted before the first row of a later day; the i++ then skips past
						// it.
						if (!found) {
							// status 1 marks a period without data
							AvailabilityDetail added = new AvailabilityDetail();
							added.setClock(t1 + workStart);
							added.setSpan(workEnd - workStart);
							added.setStatus(1);

							details.add(i, added);
							i++;
						}

						break;
					}

					found = true;
					int span = detail.getSpan();
					int clock = detail.getClock();

					// With workStart 32400 and workEnd 61200, a row at t1+30000 with span 5000
					// becomes t1+32400 with span 2600, and a row at t1+60000 with span 3600 keeps
					// its clock and gets span 1200.
					if (clock + span <= t1 + workStart) {
						details.remove(i);
						// The i-- offsets the i++ below, so the row that shifted into slot i is
						// examined next.
						i--;
					} else {
						if (clock < t1 + workStart) {
							span -= t1 + workStart - clock;
							clock = t1 + workStart;

							detail.setSpan(span);
							detail.setClock(clock);
						}

						if (clock >= t1 + workEnd) {
							details.remove(i);
							i--;
						} else if (clock + span > t1 + workEnd) {
							span = t1 + workEnd - clock;
							detail.setSpan(span);
						}
					}
				}

				i++;
			}

			// Covers days after the last row: once every row is used up, a day whose last row lies
			// before t1 gets a placeholder. With no rows at all, no placeholder is added and the
			// summary reports 100 percent no data.
			if (i == details.size() && i > 0) {
				AvailabilityDetail last = details.get(i - 1);
				if (last.getClock() < t1) {
					AvailabilityDetail added = new AvailabilityDetail();
					added.setClock(t1 + workStart);
					added.setSpan(workEnd - workStart);
					added.setStatus(1);

					details.add(i, added);
					i++;
				}
			}

			t1 = t2;
		}

		AvailabilityReport retn = summarizeAvailability(start, end, details);

		if (dailyReports != null) {
			t1 = start_time;
			t2 = t1 + 86400;
			ArrayList<AvailabilityDetail> list = new ArrayList<AvailabilityDetail>();

			// Rows are grouped by day, and a day's report is emitted when the next row, or the end
			// of the list, falls outside that day.
			for (i = 0; i < details.size(); i++) {
				AvailabilityDetail det = details.get(i);

				t2 = t1 + 86400;

				if (det.getClock() >= t1 && det.getClock() < t2) {
					list.add(det);
				}

				if (det.getClock() >= t2 || i == details.size() - 1
						|| details.get(i + 1).getClock() >= t2) {
					AvailabilityReport report = summarizeAvailability(
							DateUtils.fromEpochSeconds(t1), DateUtils.fromEpochSeconds(t2), list);

					dailyReports.add(report);

					list.clear();

					// A row beyond the current day is reprocessed against the next day (i--), so
					// days between rows still get their own empty reports.
					if (det.getClock() >= t2) {
						i--;
						t1 = t2;
					} else
						t1 += 86400;
				}
			}

			// remaining days after the last detail get empty reports
			if (t2 < end_time) {
				while (t1 < end_time) {
					t2 = t1 + 86400;
					list.clear();

					AvailabilityReport report = summarizeAvailability(
							DateUtils.fromEpochSeconds(t1), DateUtils.fromEpochSeconds(t2), list);

					dailyReports.add(report);
					t1 = t2;
				}
			}
		}

		if (rangeReports != null) {
			// term 0 becomes monthly (3) for ranges longer than 60 days
			if (dailyReportsTerm == 0)
				if (end_time - start_time > 86400 * 60)
					dailyReportsTerm = 3;

			// Any term other than 3 reuses the daily reports as the range reports.
			if (dailyReportsTerm != 3) {
				rangeReports.addAll(dailyReports);
			} else {
				t1 = start_time;

				// Months are bucketed from t1 to the first day of the following month, clamped to
				// end_time, so a start in mid-month gives a short first bucket.
				while (t1 < end_time) {
					Date firstDayOfNextMonth = DateUtils.firstDayOfNextMonth(DateUtils
							.fromEpochSeconds(t1));
					t2 = (int) (firstDayOfNextMonth.getTime() / 1000);

					if (t2 > end_time)
						t2 = end_time;

					ArrayList<AvailabilityDetail> list = new ArrayList<AvailabilityDetail>();

					// The scan restarts at index 0 for each month and stops at the first row past
					// t2, which relies on the rows being in clock order.
					for (i = 0; i < details.size(); i++) {
						AvailabilityDetail det = details.get(i);

						if (det.getClock() >= t1) {
							if (det.getClock() >= t2)
								break;
							else
								list.add(det);
						}
					}

					AvailabilityReport report = summarizeAvailability(DateUtils.fromEpochSeconds(t1),
							DateUtils.fromEpochSeconds(t2), list);

					rangeReports.add(report);
					list.clear();

					t1 = t2;
				}
			}
		}

		return retn;
	}

	/**
	 * Percentages are shares of the summed spans, not of the start-to-end window; that window is
	 * only checked to be positive.
	 */
	private AvailabilityReport summarizeAvailability(Date start, Date end,
			List<AvailabilityDetail> details) {
		AvailabilityReport report = new AvailabilityReport();

		report.setStart(start);
		report.setEnd(end);
		report.setClock(DateUtils.toEpochSeconds(start));

		int start_time = DateUtils.toEpochSeconds(start);
		int end_time = DateUtils.toEpochSeconds(end);

		int upSpan = 0;
		int downSpan = 0;
		int networkIssueSpan = 0;
		int totalSpan = 0;

		for (AvailabilityDetail a : details) {
			switch (a.getStatus()) {
			case 2: // up
				upSpan += a.getSpan();
				break;
			case 3: // down
				downSpan += a.getSpan();
				break;
			case 4: // network issue
				networkIssueSpan += a.getSpan();
				break;
			// Other statuses, including placeholder status 1, add only to totalSpan and so raise
			// the no-data share.
			default:
				;
			}
			totalSpan += a.getSpan();
		}

		// For example, up 21600, down 3600 and a placeholder of 3600 give a total of 28800, so up
		// is 75, down 12.5, network 0 and no data 12.5. With no spans, no data is 100 and the
		// other percentages are not set here.
		if (totalSpan == 0 || end_time - start_time <= 0) {
			report.setNoDataPercent(100.0F);
		} else {
			report.setDownPercent(downSpan / (float) totalSpan * 100);
			report.setNetworkIssuePercent(networkIssueSpan / (float) totalSpan * 100);
			report.setUpPercent(upSpan / (float) totalSpan * 100);
			report.setNoDataPercent(100.0F - report.getDownPercent() - report.getUpPercent()
					- report.getNetworkIssuePercent());
		}

		return report;
	}

	@Override
	public void deleteTriggerFireSummariesBefore(Date d) {
		TriggerFireSummaryExample tfse = new TriggerFireSummaryExample();
		tfse.createCriteria().andClockLessThan((int) (d.getTime() / 1000));
		triggerFireSummaryMapper.deleteByExample(tfse);
	}

	@Override
	public void saveTriggerFireSummaries(ArrayList<TriggerFireSummary> summaries) {
		// There is one insert per summary.
		for (TriggerFireSummary tfs : summaries)
			triggerFireSummaryMapper.insert(tfs);
	}

	@Override
	public void saveTriggerFireSummary(TriggerFireSummary summary) {
		triggerFireSummaryMapper.insert(summary);
	}
}
