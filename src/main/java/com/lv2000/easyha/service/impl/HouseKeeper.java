/*
 * Performs periodic housekeeping of stored monitoring data around a single control row with id 1.
 * stopHouseKeeper reads that row, rolls each unprocessed whole day of raw results into trend,
 * availability-detail and trigger-fire-summary rows, then deletes history, trends, notes, events,
 * notifications and ssh output older than the row's retention day counts. The day loop runs from
 * the row's latest trend date up to today's local midnight, and makeTrendCore advances that date
 * after each fully processed day, so an interrupted run resumes at the unfinished day.
 * LicenseChecker's stop flag is polled between days, between item types and between history
 * deletions, and ServerConfig receives the job start and end times. startHouseKeeper separately
 * rebuilds trigger fire summaries for the 30 days before the latest trend date.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.daemon.LicenseChecker;
import com.lv2000.easyha.dto.meta.BizDataItems;
import com.lv2000.easyha.support.dto.meta.CustomizedMonitorItems;
import com.lv2000.easyha.dto.meta.DiskFreeMetrics;
import com.lv2000.easyha.dto.meta.JstatItems;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto.meta.ProcStatItems;
import com.lv2000.easyha.dto.meta.ServiceUpMetrics;
import com.lv2000.easyha.dto.meta.VmstatMetrics;
import com.lv2000.easyha.dto.vo.MetricColumn;
import com.lv2000.easyha.support.query.IndexRange;
import com.lv2000.easyha.dto3.OrderPaging;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.HouseKeeperCtrlMapper;
import com.lv2000.easyha.mapper.ItemMapper;
import com.lv2000.easyha.model.AvailabilityDetail;
import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.HouseKeeperCtrl;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.Trend;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.model.TriggerFireSummary;
import com.lv2000.easyha.model.VmstatResult;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.HouseKeeperCtrlDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.NoteDao;
import com.lv2000.easyha.service.NotificationDao;
import com.lv2000.easyha.service.ReportDao;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.service.SshOutputDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.DateUtils;
import com.lv2000.easyha.support.LoggerProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean whose only fields are injected mappers and services plus the static logger,
 * so every run reads its settings from the control row instead of keeping them between calls.
 */
@Service
public class HouseKeeper implements HouseKeeperCtrlDao {
    @Autowired
    private ItemMapper itemMapper;
    @Autowired
    private CommonMapper commonMapper;
    @Autowired
    private HouseKeeperCtrlMapper houseKeeperCtrlMapper;
    @Autowired
    private ResultDao resultService;
    @Autowired
    private ReportDao trendService;
    @Autowired
    private NoteDao noteService;
    @Autowired
    private EventDao eventService;
    @Autowired
    private TriggerDao triggerService;
    @Autowired
    private NotificationDao eventNotificationService;
    @Autowired
    private SshOutputDao sshOutputService;
    @Autowired
    private ItemDao itemService;

    private static Log logger = LoggerProvider.getLogger();

    // 计算 days 天前的午夜 00:00:00 时间戳
    private Date midnightDaysAgo(int days) {
        // Takes the current local time and zeroes hour, minute, second and millisecond to get
        // today's midnight, then steps back a fixed 86,400,000 ms per day. The long literal keeps
        // the product from overflowing int: 365 days is 31,536,000,000 ms. With days = 0 the
        // result is today's midnight.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return new Date(cal.getTime().getTime() - 86400L * 1000 * days);
    }

    // 将时间截断到当天午夜
    private Date truncateToDay(Date t) {
        // Same zeroing as midnightDaysAgo, but applied to the given instant in the default time
        // zone, so 14:37:05.120 on some day becomes 00:00:00.000 of that day. A new Date is
        // returned and the argument is left unchanged.
        Calendar cal = Calendar.getInstance();
        cal.setTime(t);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return new Date(cal.getTime().getTime());
    }

    @Override
    public void stopHouseKeeper() {
        // getHouseKeeperCtrl inserts and returns a default row when none exists, so the result is
        // not null here. validFlag 0 returns before ServerConfig gets a job start, so nothing else
        // is touched.
        HouseKeeperCtrl houseKeeperCtrl = getHouseKeeperCtrl();
        if (houseKeeperCtrl.getValidFlag() == 0) {
            logger.info("House Keeper is disabled.");
            return;
        }

        // Job start is recorded only for enabled runs; the matching job end is written at the very
        // end, after all deletions.
        ServerConfig.getInstance().setJobStart(new Date());

        logger.info("House Keeper Start. Don't shutdown the server.");

        // First run: no trend day has been recorded yet, so the starting day is the oldest stored
        // raw result across all trend item types. Each mapper call returns the minimum clock of
        // its table in epoch seconds, or null when the table is empty, and the loop keeps the
        // earliest: vmstat 1,700,000,000 and jstat 1,699,990,000 give 1,699,990,000. The value is
        // only held in memory here; it is persisted when makeTrendCore finishes the first day.
        if (houseKeeperCtrl.getLatestTrendDate() == null) {
            ArrayList<Integer> itemTypes = getTrendItemTypes();
            for (Integer itemType : itemTypes) {
                Integer maxClock = null;
                switch (itemType) {
                    case 301: {
                        maxClock = commonMapper.getDiskFreeMinClock();
                        break;
                    }
                    case 201: {
                        maxClock = commonMapper.getCustomizeMinClock();
                        break;
                    }
                    case 2: {
                        maxClock = commonMapper.getJstatMinClock();
                        break;
                    }
                    case 1: {
                        maxClock = commonMapper.getVmstatMinClock();
                        break;
                    }
                    case 302: {
                        maxClock = commonMapper.getProcStatMinClock();
                        break;
                    }
                    case 501: {
                        maxClock = commonMapper.getBizDataMinClock();
                        break;
                    }
                    case 101: {
                        maxClock = commonMapper.getServiceUpMinClock();
                        break;
                    }
                }
                if (maxClock != null) {
                    // Cast to long before multiplying by 1000, because epoch seconds times 1000
                    // exceeds the int range.
                    Date maxDate = new Date(((long) (maxClock)) * 1000);
                    if (houseKeeperCtrl != null) {
                        if (houseKeeperCtrl.getLatestTrendDate() == null) {
                            houseKeeperCtrl.setLatestTrendDate(maxDate);
                        } else if (maxDate.before(houseKeeperCtrl.getLatestTrendDate())) {
                            houseKeeperCtrl.setLatestTrendDate(maxDate);
                        }
                    }
                }
            }
        }

        logger.info("Latest trends date: " + DateUtils.formatDateTime(houseKeeperCtrl.getLatestTrendDate()));

        // Still null when every raw result table is empty. In that case no trend day is built and
        // only the deletions below run.
        if (houseKeeperCtrl.getLatestTrendDate() != null) {
            // now is today's midnight, so the loop below handles complete days only; the current
            // partial day waits for a later run.
            Date now = truncateToDay(new Date());
            if (now.before(houseKeeperCtrl.getLatestTrendDate())) {
                logger.info("No record before " + now);
            } else {
                // The start is truncated to midnight, so a latest trend date with a time part
                // re-covers that whole day. A value of 15:00 yesterday gives one iteration
                // covering all of yesterday, then the loop stops at today's midnight.
                Date sd = truncateToDay(houseKeeperCtrl.getLatestTrendDate());
                while (sd.before(now)) {
                    // for daemon stop.
                    if (LicenseChecker.getInstance().isStopped()) {
                        break;
                    }
                    logger.info("startDate: " + DateUtils.formatDateTime(sd));
                    // Each window is exactly 86,400 s. Several builders rely on ed being one day
                    // after sd, because they load results for st to st + 86400.
                    Date ed = new Date(86400L * 1000 + sd.getTime());
                    // makeTrendCore writes trends and availability details and moves
                    // latestTrendDate to ed. The trigger fire summaries for the same window are
                    // built afterwards, even when makeTrendCore stopped part-way.
                    makeTrendCore(sd, ed);
                    // 详细的故障记录
                    makeTriggerFireDetails(sd, ed);
                    sd = ed;
                }
            }
        }

        // delete history.
        Date fromDate = midnightDaysAgo(houseKeeperCtrl.getKeepHistoryDays());
        logger.info("Delete history before " + DateUtils.formatDate(fromDate));
        deleteHistory(houseKeeperCtrl.getKeepHistoryDays());

        // delete trends
        fromDate = midnightDaysAgo(houseKeeperCtrl.getKeepTrendDays());
        logger.info("Delete trends before " + DateUtils.formatDate(fromDate));
        trendService.deleteTrendsBefore(fromDate);

        logger.info("Delete service availability detais before " + DateUtils.formatDate(fromDate));
        trendService.deleteAvailabilityDetailsBefore(fromDate);

        trendService.deleteTriggerFireSummariesBefore(fromDate);

        // delete notes
        fromDate = midnightDaysAgo(houseKeeperCtrl.getKeepNoteDays());
        logger.info("Delete notes before " + DateUtils.formatDate(fromDate));
        noteService.deleteNotesBefore(fromDate);

        // delete old event
        fromDate = midnightDaysAgo(houseKeeperCtrl.getKeepEventDays());
        logger.info("Delete event notifications before " + DateUtils.formatDate(fromDate));
        eventNotificationService.deleteNotificationsBefore(fromDate);
        eventNotificationService.deleteNotificationFailuresBefore(fromDate);
        logger.info("Delete events before " + DateUtils.formatDate(fromDate));
        eventService.deleteEventsBefore(fromDate);

        // DELETE SSH OUTPUT
        logger.info("Delete ssh output before " + DateUtils.formatDate(fromDate));
        sshOutputService.deleteSshOutputsBefore(fromDate);

        // Called only after every deletion above has run.
        itemService.updateMinHistoryTimes();

        logger.info("House Keeper End.");

        // Not reached on the disabled path. A stop request skips only remaining days and the
        // remaining types in deleteHistory, so job end is still recorded after a stopped run.
        ServerConfig.getInstance().setJobEnd(new Date());
    }

    private void makeVmstatTrends(Date sd, Date ed) {
        // Builds hourly min/max/avg trends for each vmstat metric column. Only items whose
        // collection interval is under 3600 s get trends; the others are skipped for this type.
        // The whole day's results are loaded once, and each hour's rows are moved out of rs into
        // rs2, so later hours scan a shrinking list.
        List<Integer> itemIds = resultService.findVmstatIds(
                (int) (sd.getTime() / 1000), (int) (ed.getTime() / 1000));
        ArrayList<Trend> trends = new ArrayList<>();
        for (Integer itemId : itemIds) {
            logger.info("Create trends itemId=" + itemId);
            Item item = itemMapper.selectByPrimaryKey(itemId);
            ArrayList<MetricColumn> columns = MonitorTypes.getItems(item.getItemType());
            if (item.getIntervalLength() < 3600) {
                int st = (int) (sd.getTime() / 1000);
                List<VmstatResult> rs = resultService.findVmstatResults(itemId, st, st + 86400, null);
                // Runs while st is before ed, which gives 24 hourly windows for a one-day sd to
                // ed.
                while (st < (int) (ed.getTime() / 1000)) {
                    List<VmstatResult> rs2 = new ArrayList<>();
                    for (int i = 0; i < rs.size(); i++) {
                        VmstatResult r = rs.get(i);
                        if (r.getClock() >= st && r.getClock() < st + 3600) {
                            rs2.add(r);
                            // Removing while iterating by index needs the i-- so the element that
                            // shifts into position i is still checked. With clocks st+10 and st+20
                            // both in hour 0, removing index 0 moves st+20 to index 0, and i--
                            // makes it the next element examined.
                            rs.remove(i);
                            i--;
                        }
                    }
                    for (MetricColumn item2 : columns) {
                        // An hour without samples yields no trend at all, not a zero-count row. An
                        // hour whose samples are all missing for a column is dropped because
                        // buildTrend returns null.
                        if (rs2.size() > 0) {
                            ArrayList<Double> metricValues = new ArrayList<Double>();
                            for (VmstatResult r : rs2) {
                                // 过滤丢失的数据点
                                if (VmstatMetrics.isMissing(item2.getId(), r)) {
                                    continue;
                                }
                                metricValues.add(VmstatMetrics.metricValue(item2.getId(), r));
                            }
                            // The trend clock is the start of the hour, so the third hour's trend
                            // has clock st + 7200.
                            Trend t = buildTrend(st, metricValues, 1, itemId.intValue(), item2.getId());
                            if (t != null) {
                                trends.add(t);
                            }
                        }
                    }
                    st += 3600;
                }
            }
        }
        // Trends of all items are buffered and saved only after every item is processed, so an
        // exception earlier in the method saves none of them.
        for (Trend t : trends) {
            trendService.saveTrend(t);
        }
    }

    private void makeJstatTrends(Date sd, Date ed) {
        // Uses the same hourly bucketing as makeVmstatTrends over jstat results, with JstatItems
        // deciding which samples are missing and what each column's value is.
        List<Integer> itemIds = resultService.findJstatIds(
                (int) (sd.getTime() / 1000), (int) (ed.getTime() / 1000));
        ArrayList<Trend> trends = new ArrayList<>();
        for (Integer itemId : itemIds) {
            logger.info("Create trends itemId=" + itemId);
            Item item = itemMapper.selectByPrimaryKey(itemId);
            ArrayList<MetricColumn> columns = MonitorTypes.getItems(item.getItemType());
            // 小于一小时，按小时生成
            if (item.getIntervalLength() < 3600) {
                int st = (int) (sd.getTime() / 1000);
                List<JstatResult> rs = resultService.findJstatResults(itemId, st, st + 86400, (String) null);
                while (st < (int) (ed.getTime() / 1000)) {
                    List<JstatResult> rs2 = new ArrayList<>();
                    for (int i = 0; i < rs.size(); i++) {
                        JstatResult r = rs.get(i);
                        if (r.getClock() >= st && r.getClock() < st + 3600) {
                            rs2.add(r);
                            rs.remove(i);
                            i--;
                        }
                    }
                    for (MetricColumn item2 : columns) {
                        if (rs2.size() > 0) {
                            ArrayList<Double> metricValues = new ArrayList<Double>();
                            for (JstatResult r : rs2) {
                                // 过滤丢失的数据点
                                if (JstatItems.isMissing(item2.getId(), r)) {
                                    continue;
                                }
                                metricValues.add(JstatItems.getValue(item2.getId(), r));
                            }
                            Trend t = buildTrend(st, metricValues, JstatItems.getPrecision(item2.getId()), itemId.intValue(), item2.getId());
                            if (t != null) {
                                trends.add(t);
                            }
                        }
                    }
                    st += 3600;
                }
            }
        }
        for (Trend t : trends) {
            trendService.saveTrend(t);
        }
    }

    private void makeServiceUpTrends(Date sd, Date ed) {
        // Builds hourly service-up trends, bucketed the same way as makeVmstatTrends.
        // makeTrendCore calls makeAvailabilityDetails right after this for the same day.
        List<Integer> itemIds = resultService.findServiceUpIds(
                (int) (sd.getTime() / 1000), (int) (ed.getTime() / 1000));
        ArrayList<Trend> trends = new ArrayList<>();
        for (Integer itemId : itemIds) {
            Item item = itemMapper.selectByPrimaryKey(itemId);
            logger.info("Create trends itemId=" + itemId + ", Type:" + MonitorTypes.getName(item.getItemType()));
            ArrayList<MetricColumn> columns = MonitorTypes.getItems(item.getItemType());
            // 小于一小时，按小时生成
            if (item.getIntervalLength() < 3600) {
                int st = (int) (sd.getTime() / 1000);
                List<ServiceUpResult> rs = resultService.findServiceUpResults(itemId, st, st + 86400, null);
                while (st < (int) (ed.getTime() / 1000)) {
                    List<ServiceUpResult> rs2 = new ArrayList<>();
                    for (int i = 0; i < rs.size(); i++) {
                        ServiceUpResult r = rs.get(i);
                        if (r.getClock() >= st && r.getClock() < st + 3600) {
                            rs2.add(r);
                            rs.remove(i);
                            i--;
                        }
                    }
                    for (MetricColumn item2 : columns) {
                        if (rs2.size() > 0) {
                            ArrayList<Double> metricValues = new ArrayList<Double>();
                            for (ServiceUpResult r : rs2) {
                                // 过滤丢失的数据点
                                if (ServiceUpMetrics.isMissing(item2.getId(), r)) {
                                    continue;
                                }
                                metricValues.add(ServiceUpMetrics.metricValue(item2.getId(), r));
                            }
                            Trend t = buildTrend(st, metricValues, 1, itemId.intValue(), item2.getId());
                            if (t != null) {
                                trends.add(t);
                            }
                        }
                    }
                    st += 3600;
                }
            }
        }
        for (Trend t : trends) {
            trendService.saveTrend(t);
        }
    }

    private void makeDiskFreeTrends(Date sd, Date ed) {
        // Disk free trends use 4-hour windows, six per day. Only items with a collection interval
        // under 14,400 s get them. Unlike the hourly builders, each window is queried separately
        // instead of peeling rows off a day-long list.
        List<Integer> itemIds = resultService.findDiskFreeIds(
                (int) (sd.getTime() / 1000), (int) (ed.getTime() / 1000));
        ArrayList<Trend> trends = new ArrayList<>();
        for (Integer itemId : itemIds) {
            logger.info("Create trends DiskFree itemId=" + itemId);
            Item item = itemMapper.selectByPrimaryKey(itemId);
            ArrayList<MetricColumn> columns = MonitorTypes.getItems(item.getItemType());
            // 四小时
            int timeLen = 3600 * 4;
            // 采集间隔小于四小时
            if (item.getIntervalLength() < 3600 * 4) {
                int st = (int) (sd.getTime() / 1000);
                while (st < (int) (ed.getTime() / 1000)) {
                    // Each window runs from st to st + 14,400 s. The second window of the day
                    // starts at sd + 14,400, and its trend carries that clock.
                    List<DiskFreeResult> rs = resultService.findDiskFreeResults(itemId, st, st + 3600 * 4, null);
                    for (MetricColumn item2 : columns) {
                        if (rs.size() > 0) {
                            ArrayList<Double> metricValues = new ArrayList<Double>();
                            for (DiskFreeResult r : rs) {
                                // 过滤丢失的数据点
                                if (DiskFreeMetrics.isMissing(item2.getId(), r)) {
                                    continue;
                                }
                                metricValues.add(DiskFreeMetrics.metricValue(item2.getId(), r));
                            }
                            Trend t = buildTrend(st, metricValues, 1, itemId.intValue(), item2.getId());
                            if (t != null) {
                                trends.add(t);
                            }
                        }
                    }
                    // 步进四小时
                    st += timeLen;
                }
            }
        }
        for (Trend t : trends) {
            trendService.saveTrend(t);
        }
    }

    private void makeProcStatTrends(Date sd, Date ed) {
        // Builds hourly process-statistics trends with the same one-query-per-day,
        // move-into-bucket scheme as makeVmstatTrends; values come from ProcStatItems.
        List<Integer> itemIds = resultService.findProcStatIds(
                (int) (sd.getTime() / 1000), (int) (ed.getTime() / 1000));
        ArrayList<Trend> trends = new ArrayList<>();
        for (Integer itemId : itemIds) {
            logger.info("Create trends ProcStat itemId=" + itemId);
            Item item = itemMapper.selectByPrimaryKey(itemId);
            ArrayList<MetricColumn> columns = MonitorTypes.getItems(item.getItemType());
            // 小于一小时，按小时生成
            if (item.getIntervalLength() < 3600) {
                int st = (int) (sd.getTime() / 1000);
                List<ProcStatResult> rs = resultService.findProcStatResults(itemId, st, st + 86400, null);
                while (st < (int) (ed.getTime() / 1000)) {
                    List<ProcStatResult> rs2 = new ArrayList<>();
                    for (int i = 0; i < rs.size(); i++) {
                        ProcStatResult r = rs.get(i);
                        if (r.getClock() >= st && r.getClock() < st + 3600) {
                            rs2.add(r);
                            rs.remove(i);
                            i--;
                        }
                    }
                    for (MetricColumn item2 : columns) {
                        if (rs2.size() > 0) {
                            ArrayList<Double> metricValues = new ArrayList<Double>();
                            for (ProcStatResult r : rs2) {
                                // 过滤丢失的数据点
                                if (ProcStatItems.isMissing(item2.getId(), r)) {
                                    continue;
                                }
                                metricValues.add(ProcStatItems.getValue(item2.getId(), r));
                            }
                            Trend t = buildTrend(st, metricValues, 1, itemId.intValue(), item2.getId());
                            if (t != null) {
                                trends.add(t);
                            }
                        }
                    }
                    st += 3600;
                }
            }
        }

        for (Trend t : trends) {
            trendService.saveTrend(t);
        }
    }

    private void makeCustomizedTrends(Date sd, Date ed) {
        // Customized monitor trends never skip an item. An interval under 3600 s gives 24 hourly
        // trends per column; any longer interval gives one trend per column covering the whole day
        // at sd, so an item polled every 7200 s yields one daily trend per column. Each window is
        // a separate query.
        List<Integer> itemIds = resultService.findCustomizedMonitorIds(
                (int) (sd.getTime() / 1000), (int) (ed.getTime() / 1000));
        ArrayList<Trend> trends = new ArrayList<>();
        for (Integer itemId : itemIds) {
            logger.info("Create trends Customized itemId=" + itemId);
            Item item = itemMapper.selectByPrimaryKey(itemId);
            ArrayList<MetricColumn> columns = MonitorTypes.getItems(item.getItemType());
            int timeLen = 3600;
            // 采集间隔小于一小时按小时，否则按天
            if (item.getIntervalLength() < 3600) {
                timeLen = 3600;
            } else {
                timeLen = 86400;
            }
            int st = (int) (sd.getTime() / 1000);
            while (st < (int) (ed.getTime() / 1000)) {
                List<CustomizedMonitorResult> rs = resultService.findCustomizedMonitorResults(itemId, st, st + timeLen, (OrderPaging) null);
                for (MetricColumn item2 : columns) {
                    if (rs.size() > 0) {
                        ArrayList<Double> metricValues = new ArrayList<Double>();
                        for (CustomizedMonitorResult r : rs) {
                            // 过滤丢失的数据点
                            if (CustomizedMonitorItems.isMissing(item2.getId(), r)) {
                                continue;
                            }
                            metricValues.add(CustomizedMonitorItems.getValue(item2.getId(), r));
                        }
                        Trend t = buildTrend(st, metricValues, 1, itemId.intValue(), item2.getId());
                        if (t != null) {
                            trends.add(t);
                        }
                    }
                }
                // 步进一个时间段
                st += timeLen;
            }
        }
        for (Trend t : trends) {
            trendService.saveTrend(t);
        }
    }

    private void makeBizDataTrends(Date sd, Date ed) {
        // Uses the same window choice as makeCustomizedTrends, hourly for intervals under 3600 s
        // and otherwise one daily window, with values read through BizDataItems.
        List<Integer> itemIds = resultService.findBizDataIds(
                (int) (sd.getTime() / 1000), (int) (ed.getTime() / 1000));
        ArrayList<Trend> trends = new ArrayList<>();
        for (Integer itemId : itemIds) {
            logger.info("Create trends BizData itemId=" + itemId);
            Item item = itemMapper.selectByPrimaryKey(itemId);
            ArrayList<MetricColumn> columns = MonitorTypes.getItems(item.getItemType());
            // time length(second)
            int timeLen = 3600;
            // 采集间隔小于一小时按小时，否则按天
            if (item.getIntervalLength() < 3600) {
                timeLen = 3600;
            } else {
                timeLen = 86400;
            }
            int st = (int) (sd.getTime() / 1000);
            while (st < (int) (ed.getTime() / 1000)) {
                List<BizDataResult> rs = resultService.findBizDataResults(itemId, st, st + timeLen, null);
                for (MetricColumn item2 : columns) {
                    if (rs.size() > 0) {
                        ArrayList<Double> metricValues = new ArrayList<Double>();
                        for (BizDataResult r : rs) {
                            // 过滤丢失的数据点
                            if (BizDataItems.isMissing(item2.getId(), r)) {
                                continue;
                            }
                            metricValues.add(BizDataItems.getValue(item2.getId(), r));
                        }
                        Trend t = buildTrend(st, metricValues, 1, itemId.intValue(), item2.getId());
                        if (t != null) {
                            trends.add(t);
                        }
                    }
                }
                // 步进一个时间段
                st += timeLen;
            }
        }
        for (Trend t : trends) {
            trendService.saveTrend(t);
        }
    }

    /**
     * Splits one day (st to st + 86400) of clock-ordered service-up results into consecutive
     * AvailabilityDetail segments whose spans are meant to add up to 86,400 s. Status 1 marks time
     * without samples, 2 follows samples with upFlag 1, 3 samples with upFlag -1, and 4 samples
     * with upFlag -1 whose hostAvailableFlag is -1. A sample counts as arriving after a gap when
     * it comes more than two collection intervals after the previous one.
     */
    private ArrayList<AvailabilityDetail> buildAvailabilityDetails(List<ServiceUpResult> rs, int st, Item item) {
        ArrayList<AvailabilityDetail> ms = new ArrayList<AvailabilityDetail>();
        if (rs.size() > 0) {
            int status = 1;
            // Seeding clock one interval before st makes the first sample count as late only when
            // it comes after st + interval. With interval 60, a first sample at st + 100 opens a
            // gap segment from st lasting 100 s.
            int clock = st - item.getIntervalLength();
            for (int i = 0; i < rs.size(); i++) {
                ServiceUpResult r = rs.get(i);
                boolean hasChanged = false;
                // The gap segment starts one interval after the previous sample, or at st for the
                // first sample, and ends at this sample. Adding it forces a new segment for this
                // sample even if its status did not change.
                if (clock + 2 * item.getIntervalLength() < r.getClock()) {
                    AvailabilityDetail a = new AvailabilityDetail();
                    if (ms.size() > 0) {
                        a.setClock(clock + item.getIntervalLength());
                        a.setSpan(r.getClock() - (clock + item.getIntervalLength()));
                    } else {
                        a.setClock(st);
                        a.setSpan(r.getClock() - st);
                    }
                    a.setItemId(item.getItemId());
                    a.setStatus(1);
                    ms.add(a);
                    hasChanged = true;
                }
                // status starts at 1, so the first sample with upFlag 1 or -1 always counts as a
                // change and opens the first data segment.
                if (r.getUpFlag() == 1 && status != 2) {
                    status = 2;
                    hasChanged = true;
                } else if (r.getUpFlag() == -1) {
                    if (r.getHostAvailableFlag().equals(-1)) {
                        if (status != 4) {
                            status = 4;
                            hasChanged = true;
                        }
                    } else if (status != 3) {
                        status = 3;
                        hasChanged = true;
                    }
                }
                if (hasChanged) {
                    // The first segment of the day starts at st and covers up to one interval past
                    // this sample.
                    if (ms.size() == 0) {
                        AvailabilityDetail a = new AvailabilityDetail();
                        a.setClock(st);
                        a.setSpan(r.getClock() - st + item.getIntervalLength());
                        a.setItemId(item.getItemId());
                        a.setStatus(status);
                        ms.add(a);
                    } else {
                        // Closes the previous segment at this sample's clock; a gap segment
                        // already has its exact span and is left alone. The new segment is one
                        // interval long, clipped to end at st + 86400.
                        if (ms.size() > 0) {
                            AvailabilityDetail a = ms.get(ms.size() - 1);
                            if (a.getStatus() != 1)
                                a.setSpan(r.getClock() - a.getClock());
                        }
                        AvailabilityDetail a = new AvailabilityDetail();
                        a.setClock(r.getClock());
                        a.setItemId(item.getItemId());
                        if (r.getClock() + item.getIntervalLength() <= 86400 + st)
                            a.setSpan(item.getIntervalLength());
                        else
                            a.setSpan(86400 - (r.getClock() - st));
                        a.setStatus(status);
                        ms.add(a);
                    }
                } else {
                    // Same status and no gap: the current segment is stretched to one interval
                    // past this sample, clipped at the end of the day.
                    AvailabilityDetail a = ms.get(ms.size() - 1);
                    if (r.getClock() + item.getIntervalLength() <= 86400 + st)
                        a.setSpan(r.getClock() - a.getClock() + item.getIntervalLength());
                    else
                        a.setSpan(86400 - (a.getClock() - st));
                }
                clock = r.getClock();
            }

            // After the last sample, a trailing gap segment is added when the day ends more than
            // two intervals later; otherwise a data segment is stretched to the day's end. Trace
            // with st = 0, interval 60, samples up at 0, up at 60 and down at 120: segment [0, 60)
            // status 2 grows to span 120 and closes at 120; a segment at 120 with span 60 has
            // status 3; the gap from 180 spans 86,220. The total is 120 + 60 + 86,220 = 86,400.
            if (clock + 2 * item.getIntervalLength() < st + 86400) {
                AvailabilityDetail a = new AvailabilityDetail();
                a.setClock(clock + item.getIntervalLength());
                a.setItemId(item.getItemId());
                a.setSpan(st + 86400 - (clock + item.getIntervalLength()));
                a.setStatus(1);
                ms.add(a);
            } else if (clock + item.getIntervalLength() < st + 86400) {
                if (ms.size() > 0) {
                    AvailabilityDetail a = ms.get(ms.size() - 1);
                    if (a.getStatus() != 1) {
                        a.setSpan(st + 86400 - a.getClock());
                    }
                }
            }
        } else {
            // With no samples at all, the whole day is one status 1 segment.
            AvailabilityDetail a = new AvailabilityDetail();
            a.setClock(st);
            a.setItemId(item.getItemId());
            a.setSpan(86400);
            a.setStatus(1);
            ms.add(a);
        }
        return ms;
    }

    /**
     * Applies the same gap rule as buildAvailabilityDetails, but without statuses. It splits the
     * window st to st + total into ranges covered by the sorted clocks (finished true) and gaps
     * (finished false). Each clock covers one step, and a jump of more than two steps is a gap.
     * IndexRange's endIndex holds a length in seconds from startIndex, not an end position. With
     * st = 0, step 60, total 600 and clocks 0, 60, 300, the ranges are covered 0 + 120, gap 120 +
     * 180, covered 300 + 60 and gap 360 + 240, summing to 600.
     */
    private ArrayList<IndexRange> buildTimeSegments(List<Integer> clocks, int st, int step, int total) {
        ArrayList<IndexRange> ms = new ArrayList<>();

        if (clocks.size() > 0) {
            int clock = st - step;
            for (int i = 0; i < clocks.size(); i++) {
                int nc = clocks.get(i);
                boolean hasChanged = false;
                // Before a gap is opened, the preceding covered range is closed one step after the
                // previous clock.
                if (clock + 2 * step < nc) {
                    if (ms.size() > 0) {
                        IndexRange a = ms.get(ms.size() - 1);
                        if (a.isFinished()) {
                            a.setEndIndex(clock - a.getStartIndex() + step);
                        }
                    }
                    IndexRange a = new IndexRange();
                    if (ms.size() > 0) {
                        a.setStartIndex(clock + step);
                        a.setEndIndex(nc - (clock + step));
                    } else {
                        a.setStartIndex(st);
                        a.setEndIndex(nc - st);
                    }
                    a.setFinished(false);
                    ms.add(a);
                    hasChanged = true;
                } else if (ms.size() == 0) {
                    hasChanged = true;
                }
                if (hasChanged) {
                    IndexRange a = new IndexRange();
                    if (ms.size() == 0) {
                        a.setEndIndex(nc - st + step);
                        a.setStartIndex(st);
                    } else {
                        a.setStartIndex(nc);
                        if (nc + step <= st + total)
                            a.setEndIndex(step);
                        else
                            a.setEndIndex(st + total - nc);
                    }
                    a.setFinished(true);
                    ms.add(a);
                }
                clock = nc;
            }
            // The last covered range is closed one step after the final clock, capped at the
            // window end.
            if (ms.size() > 0) {
                IndexRange a = ms.get(ms.size() - 1);
                if (a.isFinished()) {
                    if (clock + step <= st + total)
                        a.setEndIndex(clock - a.getStartIndex() + step);
                    else
                        a.setEndIndex(st + total - a.getStartIndex());
                }
            }
            // A trailing gap is added when the window ends more than two steps after the final
            // clock; otherwise the last covered range absorbs the remaining seconds.
            if (clock + 2 * step < st + total) {
                IndexRange a = new IndexRange();
                a.setStartIndex(clock + step);
                a.setEndIndex(st + total - (clock + step));
                a.setFinished(false);
                ms.add(a);
            } else if (clock + step < st + total) {
                if (ms.size() > 0) {
                    IndexRange a = ms.get(ms.size() - 1);
                    if (a.isFinished()) {
                        a.setEndIndex(st + total - a.getStartIndex());
                    }
                }
            }
        } else {
            // With no clocks, the whole window is one gap range.
            IndexRange a = new IndexRange();
            a.setStartIndex(st);
            a.setEndIndex(total);
            a.setFinished(false);
            ms.add(a);
        }
        return ms;
    }

    public static void main(String[] args) {
        System.out.println("Hello World!");
    }

    private void makeAvailabilityDetails(Date sd, Date ed) {
        // Builds details only for items that have service-up results in the window. A day with
        // none logs an error and writes nothing, so it gets no rows at all rather than an all-gap
        // day.
        List<Integer> itemIds = resultService.findServiceUpIds(DateUtils.toEpochSeconds(sd),
                DateUtils.toEpochSeconds(ed));
        if (itemIds.size() == 0) {
            logger.error("No item. " + DateUtils.toEpochSeconds(sd) + "-" + DateUtils.toEpochSeconds(ed)
                    + ", " + DateUtils.formatDateTime(sd) + "-" + DateUtils.formatDateTime(ed));
            return;
        }
        for (Integer itemId : itemIds) {
            Item item = itemMapper.selectByPrimaryKey(itemId);
            logger.info("Create Availability Detail item=" + item.getDescription() + ", Type:"
                    + MonitorTypes.getName(item.getItemType()) + ", " +
                    DateUtils.formatDateTime(sd) + "-" + DateUtils.formatDateTime(ed));
            // 小于一小时，按天生成
            if (item.getIntervalLength() < 3600) {
                // Items with an interval of 3600 s or more get no details. Results are requested
                // ordered by clock, which buildAvailabilityDetails depends on for its gap and span
                // arithmetic.
                int st = DateUtils.toEpochSeconds(sd);
                List<ServiceUpResult> rs = resultService.findServiceUpResults(itemId, st, st + 86400,
                        new OrderPaging("clock"));
                ArrayList<AvailabilityDetail> ads = buildAvailabilityDetails(rs, st, item);
                int span = 0;
                for (AvailabilityDetail a : ads) {
                    span += a.getSpan();
                }
                // A span total other than 86,400 s is only logged; the details are saved
                // regardless.
                if (span != 24 * 3600) {
                    logger.error("Sum of time span not equal 3600*24, total: " + span + ", item: "
                            + item.getDescription() + ", date: " + DateUtils.formatDateTime(sd));
                }
                trendService.saveAvailabilityDetails(ads);
            }
        }
    }

    // 构建详细的故障记录，
    private void insertTriggerFires(ArrayList<Integer> clocks, int st, Item item, List<Trigger> triggers) {
        // Splits the day into periods with item data and periods without, using the item's clocks
        // and interval, then writes one summary row per period and trigger. Status 4 covers the
        // whole day for a trigger with validFlag 0, and status 1 marks a period without item data.
        // Inside each data period, the trigger's events are segmented again with the same
        // interval: status 3 where events occur and 2 where none occur.
        ArrayList<IndexRange> indexes = buildTimeSegments(clocks, st, item.getIntervalLength(), 86400);

        for (Trigger trigger : triggers) {
            ArrayList<TriggerFireSummary> ds = new ArrayList<>();
            if (trigger.getValidFlag() == 0) {
                TriggerFireSummary m = newTriggerFireSummary(st, item.getItemId(), trigger.getTriggerId(),
                        86400, 4);
                ds.add(m);
            } else {
                for (IndexRange index : indexes) {
                    if (index.isFinished()) {
                        // Events are fetched per data period, from its start to start plus its
                        // length. A data period starting at 0 with length 600, interval 60 and one
                        // event at 300 becomes status 2 for 0 + 300, status 3 for 300 + 60 and
                        // status 2 for 360 + 240.
                        List<Event> gs = eventService.findEventsByTriggerAndRange(trigger.getTriggerId(),
                                index.getStartIndex(), index.getStartIndex() + index.getEndIndex());
                        ArrayList<Integer> dayData = new ArrayList<Integer>();
                        for (Event g : gs) {
                            dayData.add(g.getClock());
                        }
                        ArrayList<IndexRange> irs = buildTimeSegments(dayData, index.getStartIndex(),
                                item.getIntervalLength(), index.getEndIndex());
                        for (IndexRange ir : irs) {
                            if (ir.isFinished()) {
                                TriggerFireSummary m = newTriggerFireSummary(ir.getStartIndex(),
                                        item.getItemId(), trigger.getTriggerId(), ir.getEndIndex(), 3);
                                ds.add(m);
                            } else {
                                TriggerFireSummary m = newTriggerFireSummary(ir.getStartIndex(),
                                        item.getItemId(), trigger.getTriggerId(), ir.getEndIndex(), 2);
                                ds.add(m);
                            }
                        }
                    } else {
                        TriggerFireSummary m = newTriggerFireSummary(index.getStartIndex(),
                                item.getItemId(), trigger.getTriggerId(), index.getEndIndex(), 1);
                        ds.add(m);
                    }
                }
            }
            // Each trigger's rows for the day are saved in one batch.
            trendService.saveTriggerFireSummaries(ds);
        }
    }

    private TriggerFireSummary newTriggerFireSummary(int clock, int itemId, Integer triggerId, Integer span,
                                                     Integer status) {
        // Builds the summary field by field; span is the segment length in seconds counted from
        // clock.
        TriggerFireSummary m = new TriggerFireSummary();
        m.setClock(clock);
        m.setItemId(itemId);
        m.setTriggerId(triggerId);
        m.setSpan(span);
        m.setStatus(status);
        return m;
    }

    // 构建详细的故障记录，
    private void makeTriggerFireDetails(Date startDate, Date endDate) {
        // Only startDate defines the window: results are read from st to st + 86400, and endDate
        // appears only in the log line. Items with validFlag 0 whose updateTime is before the
        // window start are skipped; an item switched off during or after that day is still
        // summarised for it.
        List<Item> items = itemService.findItems(null, -1, -1);
        int st = DateUtils.toEpochSeconds(startDate);
        for (Item item : items) {
            if (item.getValidFlag() == 0 && item.getUpdateTime().before(startDate)) {
                continue;
            }
            int itemId = item.getItemId();
            logger.info("Create Trigger Fire Detail item=" + item.getDescription() + ", Type:"
                    + MonitorTypes.getName(item.getItemType()) + ", " +
                    DateUtils.formatDateTime(startDate) + "-" + DateUtils.formatDateTime(endDate));
            List<Trigger> triggers = triggerService.findTriggersByItem(item.getItemId());
            // remove invalid triggers
            for (int i = 0; i < triggers.size(); i++) {
                if (triggers.get(i).getValidFlag() == 0) {
                    TriggerFireSummary m = newTriggerFireSummary(st, item.getItemId(), triggers.get(i).getTriggerId(),
                            86400, 4);
                    trendService.saveTriggerFireSummary(m);
                    triggers.remove(i);
                    i--;
                }
            }
            // Collects the day's sample clocks, ordered by clock, from the result table matching
            // the item type; service-up results serve types 101, 401 and 402. Any other type
            // leaves clocks empty, so every remaining trigger gets a single whole-day status 1
            // row.
            if (triggers.size() > 0) {
                ArrayList<Integer> clocks = new ArrayList<>();
                if (item.getItemType() == 1) {
                    List<VmstatResult> items2 = resultService.findVmstatResults(itemId, st, st + 86400,
                            new OrderPaging("clock"));
                    for (VmstatResult item2 : items2) {
                        clocks.add(item2.getClock());
                    }
                }
                if (item.getItemType() == 201) {
                    List<CustomizedMonitorResult> items2 = resultService.findCustomizedMonitorResults(itemId, st,
                            st + 86400, new OrderPaging("clock"));
                    for (CustomizedMonitorResult item2 : items2) {
                        clocks.add(item2.getClock());
                    }
                }
                if (item.getItemType() == 101
                        || item.getItemType() == 401
                        || item.getItemType() == 402) {
                    List<ServiceUpResult> items2 = resultService.findServiceUpResults(itemId, st, st + 86400,
                            new OrderPaging("clock"));
                    for (ServiceUpResult item2 : items2) {
                        clocks.add(item2.getClock());
                    }
                }
                if (item.getItemType() == 301) {
                    List<DiskFreeResult> items2 = resultService.findDiskFreeResults(itemId, st, st + 86400,
                            new OrderPaging("clock"));
                    for (DiskFreeResult item2 : items2) {
                        clocks.add(item2.getClock());
                    }
                }
                if (item.getItemType() == 2) {
                    List<JstatResult> items2 = resultService.findJstatResults(itemId, st, st + 86400, "clock");
                    for (JstatResult item2 : items2) {
                        clocks.add(item2.getClock());
                    }
                }
                if (item.getItemType() == 302) {
                    List<ProcStatResult> items2 = resultService.findProcStatResults(itemId, st, st + 86400,
                            new OrderPaging("clock"));
                    for (ProcStatResult item2 : items2) {
                        clocks.add(item2.getClock());
                    }
                }
                if (item.getItemType() == 501) {
                    List<BizDataResult> items2 = resultService.findBizDataResults(itemId, st, st + 86400,
                            new OrderPaging("clock"));
                    for (BizDataResult item2 : items2) {
                        clocks.add(item2.getClock());
                    }
                }
                insertTriggerFires(clocks, st, item, triggers);
            }
        }
    }

    // 计算趋势
    private Trend buildTrend(int clock, ArrayList<Double> metricValues, int precision, int itemId, int fieldId) {
        // Computes min, max, count and average of the given values. Starting at -Double.MAX_VALUE
        // and Double.MAX_VALUE lets the first value set both extremes. The average is rounded to
        // one decimal with BigDecimal rounding mode 4 (ROUND_HALF_UP), applied to the double's
        // exact binary value; 1.0, 2.0, 2.0 gives avg 1.7, min 1.0, max 2.0 and cnt 3. An empty
        // list returns null, which every caller treats as no trend for that column and window.
        double maxVal = -Double.MAX_VALUE, minVal = Double.MAX_VALUE;
        int cnt = 0;
        double total = 0.0D;
        for (Double d : metricValues) {
            if (d > maxVal) {
                maxVal = d;
            }
            if (d < minVal) {
                minVal = d;
            }
            cnt++;
            total += d.doubleValue();
        }
        if (cnt > 0) {
            double avgVal = Double.parseDouble(
                    (new BigDecimal(total / cnt)).setScale(1, 4).toString());
            Trend m = new Trend();
            m.setAvgVal(avgVal);
            m.setClock(clock);
            m.setCnt(cnt);
            m.setFieldId(fieldId);
            m.setItemId(itemId);
            m.setMaxVal(maxVal);
            m.setMinVal(minVal);
            return m;
        }
        return null;
    }

    private ArrayList<Integer> getTrendItemTypes() {
        // Returns the seven item types handled by trend building and history deletion. Their order
        // sets the processing order in stopHouseKeeper's first-run scan, in makeTrendCore and in
        // deleteHistory.
        ArrayList<Integer> itemTypes = new ArrayList<>();
        itemTypes.add(2);
        itemTypes.add(1);
        itemTypes.add(201);
        itemTypes.add(301);
        itemTypes.add(302);
        itemTypes.add(101);
        itemTypes.add(501);
        return itemTypes;
    }

    // make trends
    private void makeTrendCore(Date startDate, Date endDate) {
        // Runs each type's builder for one day window; type 101 also builds availability details.
        // The stop flag is checked before each type.
        logger.info("House Keeper: makeTrendCore, startDate=" + DateUtils.formatDateTime(startDate)
                + " endDate=" + DateUtils.formatDateTime(endDate));
        ArrayList<Integer> itemTypes = getTrendItemTypes();
        boolean isStopped = false;
        for (Integer itemType : itemTypes) {
            // for daemon stop.
            if (LicenseChecker.getInstance().isStopped()) {
                isStopped = true;
                break;
            }
            logger.info("House Keeper: itemType=" + MonitorTypes.getName(itemType)
                    + ", startDate=" + DateUtils.formatDateTime(startDate)
                    + " endDate=" + DateUtils.formatDateTime(endDate));
            switch (itemType) {
                case 2:
                    makeJstatTrends(startDate, endDate);
                    break;
                case 302:
                    makeProcStatTrends(startDate, endDate);
                    break;
                case 1:
                    makeVmstatTrends(startDate, endDate);
                    break;
                case 201:
                    makeCustomizedTrends(startDate, endDate);
                    break;
                case 301:
                    makeDiskFreeTrends(startDate, endDate);
                    break;
                case 101:
                    makeServiceUpTrends(startDate, endDate);
                    // 设定(服务可用性详细，trend使用)
                    makeAvailabilityDetails(startDate, endDate);
                    break;
                case 501:
                    makeBizDataTrends(startDate, endDate);
                    break;
                default:
                    break;
            }
        }
        // Only a fully processed day advances the control row: ctrlId 1 gets the processing time
        // and latestTrendDate = endDate. A stop part-way leaves the date unchanged, so the next
        // run starts the same day again and repeats the types already processed for it.
        if (!isStopped) {
            HouseKeeperCtrl houseKeeperCtrl = new HouseKeeperCtrl();
            houseKeeperCtrl.setCtrlId(1);
            houseKeeperCtrl.setLastProcTrendTime(new Date());
            houseKeeperCtrl.setLatestTrendDate(endDate);
            houseKeeperCtrlMapper.updateByPrimaryKeySelective(houseKeeperCtrl);
        }
    }

    private void deleteHistory(int keepHistoryDays) {
        // The cutoff is midnight keepHistoryDays ago, but disk free results keep six times and
        // BizData results twice as many days, so 62 gives cutoffs of 62, 372 and 124 days. The
        // stop flag is checked before each type, and totalCount only feeds the closing log line.
        Date endDate = midnightDaysAgo(keepHistoryDays);

        ArrayList<Integer> itemTypes = getTrendItemTypes();
        boolean isStopped = false;
        for (Integer itemType : itemTypes) {
            // for daemon stop.
            if (LicenseChecker.getInstance().isStopped()) {
                isStopped = true;
                break;
            }
            logger.info("House Keeper: delete history: itemType=" + MonitorTypes.getName(itemType)
                    + " endDate=" + DateUtils.formatDate(endDate));
            int endTime = (int) (endDate.getTime() / 1000);
            int span = 2 * 3600, totalCount = 0;
            int count = 0;
            switch (itemType) {
                case 2:
                    // 分段删除，删除较快时加倍时间段
                    int endTime2 = endTime;
                    // jstat and procstat rows are deleted backwards from the cutoff in windows
                    // from endTime2 - span to endTime2, starting at 2 h; the walk ends at epoch 0
                    // at the latest. span doubles whenever a count-and-delete round took under 5
                    // s, giving 7,200, 14,400, then 28,800 s. The first window with no rows ends
                    // the walk with one delete of everything from 0 up to the current endTime2.
                    while (endTime2 > 0) {
                        long millis = new Date().getTime();
                        count = resultService.countJstatResults(-1, endTime2 - span, endTime2);
                        logger.info("About to delete jstat history clock between " + (endTime2 - span)
                                + " and " + endTime2 + ", count=" + count);
                        if (count > 0) {
                            resultService.deleteJstatResultsByRange(endTime2 - span, endTime2);
                            totalCount += count;
                            endTime2 -= span;
                            logger.info("Delete jstat history clock between " + (endTime2 - span) + " and "
                                    + endTime2 + ", count=" + count);
                            // Elapsed time is measured from before the count, so the count and the
                            // delete together must finish under 5 s for the span to double.
                            if (new Date().getTime() - millis < 5000) {
                                span *= 2;
                            }
                        } else {
                            int count2 = resultService.countJstatResults(-1, 0, endTime2);
                            // This final sweep removes everything older than the last non-empty
                            // window, whatever gaps lie before it.
                            if (count2 > 0) {
                                resultService.deleteJstatResultsByRange(0, endTime2);
                                totalCount += count2;
                                logger.info("Delete jstat history clock less than " + endTime2 + ", count=" + count2);
                            }
                            break;
                        }
                    }
                    break;
                case 302:
                    // Uses the same chunked backward deletion as jstat. endTime2 was declared in
                    // the jstat case and is reassigned here, since switch cases share one scope;
                    // span was reset to 2 h for this type.
                    endTime2 = endTime;
                    while (endTime2 > 0) {
                        long millis = new Date().getTime();
                        count = resultService.countProcStatResults(-1, endTime2 - span, endTime2);
                        logger.info("About to delete " + MonitorTypes.getName(itemType)
                                + " history clock between " + (endTime2 - span)
                                + " and " + endTime2 + ", count=" + count);
                        if (count > 0) {
                            resultService.deleteProcStatResultsByRange(endTime2 - span, endTime2);
                            totalCount += count;
                            endTime2 -= span;
                            logger.info("Delete " + MonitorTypes.getName(itemType)
                                    + " history clock between " + (endTime2 - span) + " and "
                                    + endTime2 + ", count=" + count);
                            if (new Date().getTime() - millis < 5000) {
                                span *= 2;
                            }
                        } else {
                            int count2 = resultService.countProcStatResults(-1, 0, endTime2);
                            if (count2 > 0) {
                                resultService.deleteProcStatResultsByRange(0, endTime2);
                                totalCount += count2;
                                logger.info("Delete " + MonitorTypes.getName(itemType)
                                        + " history clock less than " + endTime2 + ", count=" + count2);
                            }
                            break;
                        }
                    }
                    break;
                case 1:
                    // vmstat, customized, service-up, disk free and BizData rows are removed with
                    // one range delete from 0 to the cutoff. The preceding count skips the delete
                    // when nothing matches.
                    totalCount = resultService.countVmstatResults(null, 0, endTime);
                    if (totalCount > 0) {
                        resultService.deleteVmstatResultsByRange(0, endTime);
                    }
                    break;
                case 201:
                    totalCount = resultService.countCustomizedMonitorResults(-1, 0, endTime);
                    if (totalCount > 0) {
                        resultService.deleteCustomizedMonitorResultsByRange(0, endTime);
                    }
                    break;
                case 301:
                    // Disk free keeps six times the history retention.
                    Date endDate2 = midnightDaysAgo(keepHistoryDays * 6);
                    logger.info("House Keeper: delete history: itemType=" + MonitorTypes.getName(itemType)
                            + " endDate=" + DateUtils.formatDate(endDate2));
                    endTime = (int) (endDate2.getTime() / 1000);
                    totalCount = resultService.countDiskFreeResults(-1, 0, endTime);
                    if (totalCount > 0) {
                        resultService.deleteDiskFreeResultsByRange(0, endTime);
                    }
                    break;
                case 101:
                    totalCount = resultService.countServiceUpResults(-1, 0, endTime);
                    if (totalCount > 0) {
                        resultService.deleteServiceUpResultsByRange(0, endTime);
                    }
                    break;
                case 501:
                    // BizData keeps twice the history retention.
                    Date endDate3 = midnightDaysAgo(keepHistoryDays * 2);
                    logger.info("House Keeper: delete history: itemType=" + MonitorTypes.getName(itemType)
                            + " endDate=" + DateUtils.formatDate(endDate3));
                    endTime = (int) (endDate3.getTime() / 1000);
                    totalCount = resultService.countBizDataResults(-1, 0, endTime);
                    if (totalCount > 0) {
                        resultService.deleteBizDataResultsByRange(0, endTime);
                    }
                    break;
                default:
                    break;
            }
            logger.info("delete history: itemType=" + MonitorTypes.getName(itemType)
                    + " delected " + totalCount + " rows.");
        }
    }

    @Override
    public HouseKeeperCtrl getHouseKeeperCtrl() {
        // Control state is a single row with id 1, the same id makeTrendCore updates. When it is
        // missing, a row is inserted with retention of 62 days for history, 365 for trends, 120
        // for events, 60 for notes and validFlag 1. Its latestTrendDate stays unset, which makes
        // the next stopHouseKeeper run scan the raw tables for a starting day.
        int ctrlId = 1;
        HouseKeeperCtrl houseKeeperCtrl = houseKeeperCtrlMapper.selectByPrimaryKey(ctrlId);
        if (houseKeeperCtrl == null) {
            logger.info("Initial Trend Control.");
            houseKeeperCtrl = new HouseKeeperCtrl();
            houseKeeperCtrl.setCtrlId(ctrlId);

            houseKeeperCtrl.setKeepHistoryDays(62);
            houseKeeperCtrl.setKeepTrendDays(365);
            houseKeeperCtrl.setKeepEventDays(120);
            houseKeeperCtrl.setKeepNoteDays(60);
            houseKeeperCtrl.setValidFlag(1);

            houseKeeperCtrlMapper.insert(houseKeeperCtrl);
        }
        return houseKeeperCtrl;
    }

    @Override
    public void saveHouseKeeperCtrl(HouseKeeperCtrl houseKeeperCtrl) {
        // Updates by primary key, so the passed object must carry ctrlId 1 to reach the control
        // row.
        houseKeeperCtrlMapper.updateByPrimaryKeySelective(houseKeeperCtrl);
    }

    @Override
    public void startHouseKeeper() {
        // Returns without work until a trend day has been recorded.
        Date latestTrendDate = getHouseKeeperCtrl().getLatestTrendDate();
        if (latestTrendDate == null) {
            return;
        }
        Date latestDate = truncateToDay(latestTrendDate);
        System.out.println(latestDate);
        // Rebuilds trigger fire summaries for the 30 days before the latest trend day, newest
        // first. Pass i starts (i + 1) days before it, so i = 0 is the day just before and i = 29
        // is 30 days before. endDate is computed i days before startDate, but
        // makeTriggerFireDetails uses only startDate, so each pass covers startDate plus 86,400 s.
        for (int i = 0; i < 30; i++) {
            Date startDate = new Date(latestDate.getTime() - ((i + 1) * 86400L * 1000));
            Date endDate = new Date(startDate.getTime() - i * 86400L * 1000);
            System.out.println(startDate);
            System.out.println(endDate);
            // 详细的故障记录
            makeTriggerFireDetails(startDate, endDate);
        }
    }

}
