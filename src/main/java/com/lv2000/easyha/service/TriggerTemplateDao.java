package com.lv2000.easyha.service;

import com.lv2000.easyha.model.TriggerTemplate;

import java.util.List;

/**
 * 触发器模板数据访问接口
 * 处理触发器模板相关的数据操作
 */
public interface TriggerTemplateDao {

    /**
     * 查询触发器模板列表
     * @param description 模板描述
     * @param opCode 操作代码
     * @return 触发器模板列表
     */
    List<TriggerTemplate> findTriggerTemplates(String description, int opCode);

    /**
     * 根据ID列表查询触发器模板
     * @param templateIds 模板ID列表
     * @return 触发器模板列表
     */
    List<TriggerTemplate> findTriggerTemplatesByIds(List<Integer> templateIds);

    /**
     * 添加触发器模板
     * @param newTemplate 触发器模板信息
     * @return 执行结果
     */
    int addTriggerTemplate(TriggerTemplate newTemplate);

    /**
     * 更新触发器模板
     * @param curTemplate 触发器模板信息
     */
    void updateTriggerTemplate(TriggerTemplate curTemplate);

    /**
     * 根据ID列表删除触发器模板
     * @param templateIds 模板ID列表
     */
    void deleteTriggerTemplatesByIds(List<Integer> templateIds);

    /**
     * 获取触发器模板详情
     * @param templateId 模板ID
     * @return 触发器模板信息
     */
    TriggerTemplate getTriggerTemplate(Integer templateId);
}
