/*
 * Declares the trigger-template operations for MyBatis, keyed by templateId. Deletion goes through
 * example criteria and never through the key, and updates are selective and done by templateId.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.TriggerTemplate;
import com.lv2000.easyha.model.TriggerTemplateExample;

import java.util.List;

/**
 * MyBatis mapper for TriggerTemplate, keyed by templateId.
 */
public interface TriggerTemplateMapper {
    int countByExample(TriggerTemplateExample example);

    int deleteByExample(TriggerTemplateExample example);

    int insertSelective(TriggerTemplate record);

    List<TriggerTemplate> selectByExample(TriggerTemplateExample example);

    TriggerTemplate selectByPrimaryKey(Integer templateId);

    int updateByPrimaryKeySelective(TriggerTemplate record);
}
