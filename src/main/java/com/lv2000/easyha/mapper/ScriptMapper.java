/*
 * Declares the Script operations bound by MyBatis. Deletion works only by example criteria, while
 * reading and updating a single row go through the Integer scriptId.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Script;
import com.lv2000.easyha.model.ScriptExample;

import java.util.List;

/**
 * MyBatis mapper for Script, keyed by scriptId.
 */
public interface ScriptMapper {
    int countByExample(ScriptExample example);

    int deleteByExample(ScriptExample example);

    int insertSelective(Script record);

    List<Script> selectByExample(ScriptExample example);

    Script selectByPrimaryKey(Integer scriptId);

    int updateByPrimaryKeySelective(Script record);
}
