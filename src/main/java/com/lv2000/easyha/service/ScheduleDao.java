package com.lv2000.easyha.service;

import com.lv2000.easyha.model.Schedule;
import com.lv2000.easyha.model.ScheduleSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划数据访问接口
 * 处理计划及计划详情相关的数据操作
 */
public interface ScheduleDao {

    /**
     * 查询计划列表
     * @param index 编号
     * @param timetype 时间类型
     * @return 计划列表
     */
    List<Schedule> findSchedules(String index, String timetype);

    /**
     * 根据ID列表查询计划
     * @param scheduleIds 计划ID列表
     * @return 计划列表
     */
    List<Schedule> findSchedulesByIds(List<Integer> scheduleIds);

    /**
     * 添加计划
     * @param newSchedule 计划信息
     * @param detailList 计划详情列表
     */
    void addSchedule(Schedule newSchedule, ArrayList<ScheduleSpec> detailList);

    /**
     * 修改计划详情
     * @param newSchedule 计划信息
     * @param detailList 计划详情列表
     */
    void updateScheduleSpecs(Schedule newSchedule, ArrayList<ScheduleSpec> detailList);

    /**
     * 替换计划
     * @param newSchedule 计划信息
     * @param detailList 计划详情列表
     */
    void replaceSchedule(Schedule newSchedule, ArrayList<ScheduleSpec> detailList);

    /**
     * 根据ID列表删除计划
     * @param ids 计划ID列表
     */
    void deleteSchedulesByIds(List<Integer> ids);

    /**
     * 获取计划详情
     * @param scheduleId 计划ID
     * @return 计划信息
     */
    Schedule getSchedule(Integer scheduleId);

    /**
     * 查询计划列表（按名称）
     * @param id 名称
     * @return 计划列表
     */
    List<Schedule> findSchedulesByName(String id);

    /**
     * 查询计划详情列表
     * @param scheduleId 计划ID
     * @return 计划详情列表
     */
    List<ScheduleSpec> findScheduleSpecs(Integer scheduleId);
}
