package com.lv2000.easyha.service;

import com.lv2000.easyha.dto3.OrderPaging;
import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.VmstatResult;

import java.sql.SQLException;
import java.util.List;

/**
 * 监控结果数据访问接口
 * 处理监控结果（VmStat、JStat、ServiceUp等）相关的数据操作
 */
public interface MonitorResultDao {

    /**
     * 添加VmStat监控结果
     * @param vmstat VmStat结果
     * @throws SQLException SQL异常
     */
    void addVmstatResult(VmstatResult vmstat) throws SQLException;

    /**
     * 添加JStat监控结果
     * @param jstat JStat结果
     * @throws SQLException SQL异常
     */
    void addJstatResult(JstatResult jstat) throws SQLException;

    /**
     * 添加磁盘空闲监控结果
     * @param diskFree 磁盘空闲结果
     * @throws SQLException SQL异常
     */
    void addDiskFreeResult(DiskFreeResult diskFree) throws SQLException;

    /**
     * 添加进程状态监控结果
     * @param procStat 进程状态结果
     * @throws SQLException SQL异常
     */
    void addProcStatResult(ProcStatResult procStat) throws SQLException;

    /**
     * 添加服务状态监控结果
     * @param serviceUp 服务状态结果
     * @throws SQLException SQL异常
     */
    void addServiceUpResult(ServiceUpResult serviceUp) throws SQLException;

    /**
     * 添加业务数据监控结果
     * @param bizData 业务数据结果
     * @throws SQLException SQL异常
     */
    void addBizDataResult(BizDataResult bizData) throws SQLException;

    /**
     * 添加自定义监控结果
     * @param snmp 自定义监控结果
     * @throws SQLException SQL异常
     */
    void addCustomizedMonitorResult(CustomizedMonitorResult snmp) throws SQLException;

    /**
     * 删除JStat监控结果
     * @param monitorItem 监控项ID
     */
    void deleteJstatResults(Integer monitorItem);

    /**
     * 删除服务状态监控结果
     * @param monitorItem 监控项ID
     */
    void deleteServiceUpResults(Integer monitorItem);

    /**
     * 删除VmStat监控结果
     * @param monitorItem 监控项ID
     */
    void deleteVmstatResults(Integer monitorItem);

    /**
     * 删除磁盘空闲监控结果
     * @param monitorItem 监控项ID
     */
    void deleteDiskFreeResults(Integer monitorItem);

    /**
     * 删除业务数据监控结果
     * @param monitorItem 监控项ID
     */
    void deleteBizDataResults(Integer monitorItem);

    /**
     * 删除进程状态监控结果
     * @param monitorItem 监控项ID
     */
    void deleteProcStatResults(Integer monitorItem);

    /**
     * 删除自定义监控结果
     * @param monitorItem 监控项ID
     */
    void deleteCustomizedMonitorResults(Integer monitorItem);

    /**
     * 统计磁盘空闲结果数量
     * @param jamonitor_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unitHour 单位小时
     * @return 结果数量
     */
    int countDiskFreeResults(Integer jamonitor_item_id, int folder_id, int unitHour);

    /**
     * 统计自定义监控结果数量
     * @param jamonitor_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unitMinute 单位分钟
     * @return 结果数量
     */
    int countCustomizedMonitorResults(Integer jamonitor_item_id, int folder_id, int unitMinute);

    /**
     * 统计进程状态结果数量
     * @param procStat_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unitDay 单位天
     * @return 结果数量
     */
    int countProcStatResults(Integer procStat_item_id, int folder_id, int unitDay);

    /**
     * 统计服务状态结果数量
     * @param serviceUp_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unit 单位
     * @return 结果数量
     */
    int countServiceUpResults(Integer serviceUp_item_id, int folder_id, int unit);

    /**
     * 统计业务数据结果数量
     * @param service_bizdata_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unit 单位
     * @return 结果数量
     */
    int countBizDataResults(Integer service_bizdata_id, int folder_id, int unit);

    /**
     * 统计VmStat结果数量
     * @param vmstat_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unit 单位
     * @return 结果数量
     */
    int countVmstatResults(Integer vmstat_item_id, int folder_id, int unit);

    /**
     * 统计JStat结果数量
     * @param vmstat_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unit 单位
     * @return 结果数量
     */
    int countJstatResults(Integer vmstat_item_id, int folder_id, int unit);

    /**
     * 查询时间范围内的JStat结果列表
     * @param vmstat_item_id 监控项ID
     * @param folder_id 起始时间（含）
     * @param unit 结束时间（不含）
     * @param uid 排序字段
     * @return JStat结果列表
     */
    List<JstatResult> findJstatResults(Integer vmstat_item_id, int folder_id, int unit, String uid);

    /**
     * 分页查询JStat结果列表
     * @param vmstat_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unit 单位
     * @param uid 名称
     * @param pageSize 每页大小
     * @param pageNumber 页码
     * @return JStat结果列表
     */
    List<JstatResult> findJstatResultsPaged(Integer vmstat_item_id, int folder_id, int unit, String uid, int pageSize, int pageNumber);

    /**
     * 查询VmStat监控结果
     * @param jstat_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unit 单位
     * @param paging 分页信息
     * @return VmStat结果列表
     */
    List<VmstatResult> findVmstatResults(Integer jstat_item_id, int folder_id, int unit, OrderPaging paging);

    /**
     * 查询服务状态监控结果
     * @param jamonitor_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unit 单位
     * @param paging 分页信息
     * @return 服务状态结果列表
     */
    List<ServiceUpResult> findServiceUpResults(Integer jamonitor_item_id, int folder_id, int unit, OrderPaging paging);

    /**
     * 查询自定义监控结果
     * @param procStat_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unit 单位
     * @param paging 分页信息
     * @return 自定义监控结果列表
     */
    List<CustomizedMonitorResult> findCustomizedMonitorResults(Integer procStat_item_id, int folder_id, int unit, OrderPaging paging);

    /**
     * 查询磁盘空闲监控结果
     * @param customizedmonitor_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unit 单位
     * @param paging 分页信息
     * @return 磁盘空闲结果列表
     */
    List<DiskFreeResult> findDiskFreeResults(Integer customizedmonitor_item_id, int folder_id, int unit, OrderPaging paging);

    /**
     * 查询进程状态监控结果
     * @param serviceUp_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unit 单位
     * @param paging 分页信息
     * @return 进程状态结果列表
     */
    List<ProcStatResult> findProcStatResults(Integer serviceUp_item_id, int folder_id, int unit, OrderPaging paging);

    /**
     * 查询业务数据监控结果
     * @param vmstat_item_id 监控项ID
     * @param folder_id 文件夹ID
     * @param unit 单位
     * @param paging 分页信息
     * @return 业务数据结果列表
     */
    List<BizDataResult> findBizDataResults(Integer vmstat_item_id, int folder_id, int unit, OrderPaging paging);

    /**
     * 根据ID范围查询VmStat监控结果
     * @param vmstat_item_id 监控项ID
     * @param unit 单位
     * @param startId 起始ID
     * @param endId 结束ID
     * @return VmStat结果列表
     */
    List<VmstatResult> findVmstatResultsByRange(Integer vmstat_item_id, int unit, int startId, int endId);

    /**
     * 根据ID范围查询JStat监控结果
     * @param vmstat_item_id 监控项ID
     * @param unit 单位
     * @param startId 起始ID
     * @param endId 结束ID
     * @return JStat结果列表
     */
    List<JstatResult> findJstatResultsByRange(Integer vmstat_item_id, int unit, int startId, int endId);

    /**
     * 根据ID范围查询服务状态监控结果
     * @param vmstat_item_id 监控项ID
     * @param unit 单位
     * @param startId 起始ID
     * @param endId 结束ID
     * @return 服务状态结果列表
     */
    List<ServiceUpResult> findServiceUpResultsByRange(Integer vmstat_item_id, int unit, int startId, int endId);

    /**
     * 根据ID范围查询自定义监控结果
     * @param vmstat_item_id 监控项ID
     * @param unit 单位
     * @param startId 起始ID
     * @param endId 结束ID
     * @return 自定义监控结果列表
     */
    List<CustomizedMonitorResult> findCustomizedMonitorResultsByRange(Integer vmstat_item_id, int unit, int startId, int endId);

    /**
     * 根据ID范围查询磁盘空闲监控结果
     * @param vmstat_item_id 监控项ID
     * @param unit 单位
     * @param startId 起始ID
     * @param endId 结束ID
     * @return 磁盘空闲结果列表
     */
    List<DiskFreeResult> findDiskFreeResultsByRange(Integer vmstat_item_id, int unit, int startId, int endId);

    /**
     * 根据ID范围查询进程状态监控结果
     * @param vmstat_item_id 监控项ID
     * @param unit 单位
     * @param startId 起始ID
     * @param endId 结束ID
     * @return 进程状态结果列表
     */
    List<ProcStatResult> findProcStatResultsByRange(Integer vmstat_item_id, int unit, int startId, int endId);

    /**
     * 根据ID范围查询业务数据监控结果
     * @param vmstat_item_id 监控项ID
     * @param unit 单位
     * @param startId 起始ID
     * @param endId 结束ID
     * @return 业务数据结果列表
     */
    List<BizDataResult> findBizDataResultsByRange(Integer vmstat_item_id, int unit, int startId, int endId);

    /**
     * 根据ID范围删除自定义监控结果
     * @param startId 起始ID
     * @param endId 结束ID
     */
    void deleteCustomizedMonitorResultsByRange(int startId, int endId);

    /**
     * 根据ID范围删除JStat监控结果
     * @param startId 起始ID
     * @param endId 结束ID
     */
    void deleteJstatResultsByRange(int startId, int endId);

    /**
     * 根据ID范围删除进程状态监控结果
     * @param startId 起始ID
     * @param endId 结束ID
     */
    void deleteProcStatResultsByRange(int startId, int endId);

    /**
     * 根据ID范围删除磁盘空闲监控结果
     * @param startId 起始ID
     * @param endId 结束ID
     */
    void deleteDiskFreeResultsByRange(int startId, int endId);

    /**
     * 根据ID范围删除服务状态监控结果
     * @param startId 起始ID
     * @param endId 结束ID
     */
    void deleteServiceUpResultsByRange(int startId, int endId);

    /**
     * 根据ID范围删除业务数据监控结果
     * @param startId 起始ID
     * @param endId 结束ID
     */
    void deleteBizDataResultsByRange(int startId, int endId);

    /**
     * 根据ID范围删除VmStat监控结果
     * @param startId 起始ID
     * @param endId 结束ID
     */
    void deleteVmstatResultsByRange(int startId, int endId);

    /**
     * 根据时间范围查询VmStat ID列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return ID列表
     */
    List<Integer> findVmstatIds(int startTime, int endTime);

    /**
     * 根据时间范围查询JStat ID列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return ID列表
     */
    List<Integer> findJstatIds(int startTime, int endTime);

    /**
     * 根据时间范围查询服务状态ID列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return ID列表
     */
    List<Integer> findServiceUpIds(int startTime, int endTime);

    /**
     * 根据时间范围查询磁盘空闲ID列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return ID列表
     */
    List<Integer> findDiskFreeIds(int startTime, int endTime);

    /**
     * 根据时间范围查询进程状态ID列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return ID列表
     */
    List<Integer> findProcStatIds(int startTime, int endTime);

    /**
     * Returns the IDs of customized monitor results whose time lies between startTime and endTime,
     * like findVmstatIds and the other per-kind ID lookups. Both bounds are plain int, so they can
     * never be null and must fit the int range. Pass the same kind of time values used for the
     * sibling lookups, so that all seven result kinds are cut at the same points. The returned IDs
     * match the int startId and endId parameters of findCustomizedMonitorResultsByRange, so they
     * can be fed straight into it.
     */
    List<Integer> findCustomizedMonitorIds(int startTime, int endTime);

    /**
     * This is the business data version of findCustomizedMonitorIds and takes the same (startTime,
     * endTime) pair in the same order. Both are int, so swapping them still compiles and gives no
     * warning; keep start first. The list holds boxed Integer values. Passing one to
     * findBizDataResultsByRange or deleteBizDataResultsByRange unboxes it, and a null element
     * would throw NullPointerException at that point.
     */
    List<Integer> findBizDataIds(int startTime, int endTime);

    /**
     * 获取VmStat结果在指定时间之后的最新时间
     * @param vmstat_item_id 监控项ID
     * @param unit 起始时间（不含）
     * @return 最新时间，无结果时为null
     */
    Integer getVmstatLatestClockAfter(Integer vmstat_item_id, int unit);

    /**
     * 获取JStat结果在指定时间之后的最新时间
     * @param jstat_item_id 监控项ID
     * @param unit 起始时间（不含）
     * @return 最新时间，无结果时为null
     */
    Integer getJstatLatestClockAfter(Integer jstat_item_id, int unit);

    /**
     * 获取服务状态结果在指定时间之后的最新时间
     * @param serviceup_item_id 监控项ID
     * @param unit 起始时间（不含）
     * @return 最新时间，无结果时为null
     */
    Integer getServiceUpLatestClockAfter(Integer serviceup_item_id, int unit);

    /**
     * 获取磁盘空闲结果在指定时间之后的最新时间
     * @param diskfree_item_id 监控项ID
     * @param unit 起始时间（不含）
     * @return 最新时间，无结果时为null
     */
    Integer getDiskFreeLatestClockAfter(Integer diskfree_item_id, int unit);

    /**
     * 获取进程状态结果在指定时间之后的最新时间
     * @param procstat_item_id 监控项ID
     * @param unit 起始时间（不含）
     * @return 最新时间，无结果时为null
     */
    Integer getProcStatLatestClockAfter(Integer procstat_item_id, int unit);

    /**
     * 获取业务数据结果在指定时间之后的最新时间
     * @param bizdata_item_id 监控项ID
     * @param unit 起始时间（不含）
     * @return 最新时间，无结果时为null
     */
    Integer getBizDataLatestClockAfter(Integer bizdata_item_id, int unit);

    /**
     * Latest clock of one item's customized monitor results after the given clock. Unlike
     * countCustomizedMonitorResults, it takes no folder_id, so the result is never narrowed to one
     * folder. The return type is a boxed Integer rather than int, so null is allowed by the
     * signature. Assigning the result directly to an int throws NullPointerException on unboxing
     * if it is null, so check it first. All seven latest-clock methods share the (item ID, clock) shape.
     * If one of them changes, keep that parameter order the same in the others so callers can
     * treat every kind alike.
     */
    Integer getCustomizedMonitorLatestClockAfter(Integer customizedmonitor_item_id, int unit);

    /**
     * Get earliest clock for VmStat results
     * @param vmstatItemId item ID
     * @return Earliest result clock
     */
    Integer getVmstatEarliestClock(Integer vmstatItemId);

    /**
     * Get earliest clock for JStat results
     * @param jstatItemId item ID
     * @return Earliest result clock
     */
    Integer getJstatEarliestClock(Integer jstatItemId);

    /**
     * Get earliest clock for Service status results
     * @param serviceupItemId item ID
     * @return Earliest result clock
     */
    Integer getServiceUpEarliestClock(Integer serviceupItemId);

    /**
     * Get earliest clock for Disk free results
     * @param diskfreeItemId item ID
     * @return Earliest result clock
     */
    Integer getDiskFreeEarliestClock(Integer diskfreeItemId);

    /**
     * Get earliest clock for ProcStat results
     * @param procstatItemId item ID
     * @return Earliest result clock
     */
    Integer getProcStatEarliestClock(Integer procstatItemId);

    /**
     * Get earliest clock for BizData results
     * @param bizdataItemId item ID
     * @return Earliest result clock
     */
    Integer getBizDataEarliestClock(Integer bizdataItemId);

    /**
     * Get earliest clock for customized monitor results
     * @param customizedMonitorItemId item ID
     * @return Earliest result clock
     */
    Integer getCustomizedMonitorEarliestClock(Integer customizedMonitorItemId);
}
