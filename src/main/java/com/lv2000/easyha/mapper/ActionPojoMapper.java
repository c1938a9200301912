/*
 * MyBatis mapper for Action rows: eleven methods, each bound by name to a mapped statement, count,
 * insert, select, update and delete either by Integer actionId or by ActionExample criteria; the
 * int results of writes are affected-row counts.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Action;
import com.lv2000.easyha.model.ActionExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ActionPojoMapper {
    int countByExample(ActionExample example);

    int deleteByExample(ActionExample example);

    int deleteByPrimaryKey(Integer actionId);

    int insert(Action record);

    int insertSelective(Action record);

    List<Action> selectByExample(ActionExample example);

    Action selectByPrimaryKey(Integer actionId);

    int updateByExampleSelective(@Param("record") Action record, @Param("example") ActionExample example);

    int updateByExample(@Param("record") Action record, @Param("example") ActionExample example);

    int updateByPrimaryKeySelective(Action record);

    int updateByPrimaryKey(Action record);
}
