package com.lv2000.easyha.service;

import com.lv2000.easyha.dto.vo.AvailabilityReport;
import com.lv2000.easyha.model.AvailabilityDetail;
import com.lv2000.easyha.model.Trend;
import com.lv2000.easyha.model.TriggerFireSummary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 报表数据访问接口
 * 处理可用性报告、趋势数据、触发器统计等报表相关操作
 */
public interface ReportDao {

    /**
     * 查询趋势数据
     * @param hostId 主机ID
     * @param itemId 监控项ID
     * @param page 页码
     * @param pageSize 每页大小
     * @param trendType 趋势类型
     * @return 趋势列表
     */
    List<Trend> findTrends(int hostId, int itemId, int page, int pageSize, String trendType);

    /**
     * 保存趋势数据
     * @param trend 趋势实体
     */
    void saveTrend(Trend trend);

    /**
     * 获取趋势详情
     * @param trendId 趋势ID
     * @return 趋势实体
     */
    Trend getTrend(Integer trendId);

    /**
     * 删除监控项的全部趋势数据
     * @param trendId 监控项ID
     */
    void deleteTrendsByItem(Integer trendId);

    /**
     * 删除指定日期之前的趋势数据
     * @param beforeDate 日期阈值
     */
    void deleteTrendsBefore(Date beforeDate);

    /**
     * 批量保存可用性详情
     * @param availabilities 可用性列表
     */
    void saveAvailabilityDetails(ArrayList<AvailabilityDetail> availabilities);

    /**
     * 删除指定日期之前的可用性详情
     * @param beforeDate 日期阈值
     */
    void deleteAvailabilityDetailsBefore(Date beforeDate);

    /**
     * 批量保存触发器统计
     * @param summaryList 触发器统计列表
     */
    void saveTriggerFireSummaries(ArrayList<TriggerFireSummary> summaryList);

    /**
     * 保存单个触发器统计
     * @param summary 触发器统计
     */
    void saveTriggerFireSummary(TriggerFireSummary summary);

    /**
     * 删除指定日期之前的触发器统计
     * @param beforeDate 日期阈值
     */
    void deleteTriggerFireSummariesBefore(Date beforeDate);

    /**
     * 获取可用性报告
     * @param saveFlag 保存标志
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param scope 作用域
     * @param timeRange 时间范围
     * @param priorReports 前期报告列表
     * @param priority 优先级
     * @param reportList 报告列表
     * @return 可用性报告
     */
    AvailabilityReport queryAvailabilityReport(Integer saveFlag, Date startDate, Date endDate,
            Integer scope, Integer timeRange, ArrayList<AvailabilityReport> priorReports,
            Integer priority, ArrayList<AvailabilityReport> reportList);

    /**
     * 获取指定监控项和触发器的可用性报告
     * @param saveFlag 监控项ID
     * @param hostId 触发器ID
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param scope 作用域
     * @param timeRange 时间范围
     * @param priorReports 前期报告列表
     * @param priority 优先级
     * @param reportList 报告列表
     * @return 可用性报告
     */
    AvailabilityReport queryAvailabilityReportByTrigger(Integer saveFlag, Integer hostId,
            Date startDate, Date endDate, Integer scope, Integer timeRange,
            ArrayList<AvailabilityReport> priorReports, Integer priority,
            ArrayList<AvailabilityReport> reportList);
}
