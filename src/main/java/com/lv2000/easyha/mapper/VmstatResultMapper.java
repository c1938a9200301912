package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.VmstatResult;
import com.lv2000.easyha.model.VmstatResultExample;

import java.util.List;

/**
 * MyBatis mapper for VmstatResult (no primary key; rows are reached through example criteria).
 */
public interface VmstatResultMapper {
    int countByExample(VmstatResultExample example);

    int deleteByExample(VmstatResultExample example);

    int insert(VmstatResult record);

    List<VmstatResult> selectByExample(VmstatResultExample example);

    List<Integer> selectDistinctItemIdByExample(VmstatResultExample example);

    List<VmstatResult> selectByExamplePaging(VmstatResultExample example);
}
