/*
 * Declares the Trigger operations for MyBatis. This is the widest set here: rows can be deleted by
 * key or by example, and updated selectively or in full, with both updates locating the row by
 * triggerId.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.model.TriggerExample;

import java.util.List;

/**
 * MyBatis mapper for Trigger, keyed by triggerId.
 */
public interface TriggerMapper {
    int countByExample(TriggerExample example);

    int deleteByExample(TriggerExample example);

    int deleteByPrimaryKey(Integer triggerId);

    int insertSelective(Trigger record);

    List<Trigger> selectByExample(TriggerExample example);

    Trigger selectByPrimaryKey(Integer triggerId);

    int updateByPrimaryKeySelective(Trigger record);

    int updateByPrimaryKey(Trigger record);
}
