package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.ScriptTemplateMap;
import com.lv2000.easyha.model.ScriptTemplateMapExample;

import java.util.List;

/**
 * MyBatis mapper for ScriptTemplateMap (no primary key; rows are reached through example criteria).
 */
public interface ScriptTemplateMapMapper {
    int deleteByExample(ScriptTemplateMapExample example);

    int insert(ScriptTemplateMap record);

    List<ScriptTemplateMap> selectByExample(ScriptTemplateMapExample example);
}
