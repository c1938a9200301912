package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.TriggerFireSummary;
import com.lv2000.easyha.model.TriggerFireSummaryExample;

import java.util.List;

/**
 * MyBatis mapper for TriggerFireSummary (no primary key; rows are reached through example criteria).
 */
public interface TriggerFireSummaryMapper {
    int deleteByExample(TriggerFireSummaryExample example);

    int insert(TriggerFireSummary record);

    List<TriggerFireSummary> selectByExample(TriggerFireSummaryExample example);
}
