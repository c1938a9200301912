package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.ProcStatResultExample;

import java.util.List;

/**
 * MyBatis mapper for ProcStatResult (no primary key; rows are reached through example criteria).
 */
public interface ProcStatResultMapper {
    int countByExample(ProcStatResultExample example);

    int deleteByExample(ProcStatResultExample example);

    int insert(ProcStatResult record);

    List<ProcStatResult> selectByExample(ProcStatResultExample example);

    List<Integer> selectDistinctItemIdByExample(ProcStatResultExample example);

    List<ProcStatResult> selectByExamplePaging(ProcStatResultExample example);
}
