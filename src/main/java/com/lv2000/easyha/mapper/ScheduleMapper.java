/*
 * Declares the Schedule operations for MyBatis. Single rows are read, deleted and updated by the
 * Integer scheduleId, and sets of rows are counted or listed through a ScheduleExample.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Schedule;
import com.lv2000.easyha.model.ScheduleExample;

import java.util.List;

/**
 * MyBatis mapper for Schedule, keyed by scheduleId.
 */
public interface ScheduleMapper {
    int countByExample(ScheduleExample example);

    int deleteByPrimaryKey(Integer scheduleId);

    int insertSelective(Schedule record);

    List<Schedule> selectByExample(ScheduleExample example);

    Schedule selectByPrimaryKey(Integer scheduleId);

    int updateByPrimaryKeySelective(Schedule record);

    int updateByPrimaryKey(Schedule record);
}
