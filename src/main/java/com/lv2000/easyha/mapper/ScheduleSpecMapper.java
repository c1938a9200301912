package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.ScheduleSpec;
import com.lv2000.easyha.model.ScheduleSpecExample;

import java.util.List;

/**
 * MyBatis mapper for ScheduleSpec (no primary key; rows are reached through example criteria).
 */
public interface ScheduleSpecMapper {
    int deleteByExample(ScheduleSpecExample example);

    int insert(ScheduleSpec record);

    List<ScheduleSpec> selectByExample(ScheduleSpecExample example);
}
