package com.lv2000.easyha.service;

import com.lv2000.easyha.model.Trigger;

import java.util.List;

/**
 * 触发器数据访问接口
 * 处理触发器相关的数据操作
 */
public interface TriggerDao {

    /**
     * 查询触发器列表
     * @param opCode 操作代码
     * @param triggerType 触发器类型
     * @param severity 严重度
     * @return 触发器列表
     */
    List<Trigger> findTriggers(String opCode, int triggerType, int severity);

    /**
     * 查询未关联模板的触发器列表
     * @param name 排序字段
     * @return 触发器列表
     */
    List<Trigger> findTriggersWithoutTemplate(String name);

    /**
     * 根据监控项查询触发器
     * @param hostId 监控项ID
     * @return 触发器列表
     */
    List<Trigger> findTriggersByItem(Integer hostId);

    /**
     * 根据主机和状态查询触发器
     * @param hostId 主机ID
     * @param status 状态
     * @return 触发器列表
     */
    List<Trigger> findTriggersByHostAndStatus(Integer hostId, int status);

    /**
     * 根据恢复动作主机和状态查询触发器
     * @param templateId 恢复动作主机ID
     * @param status 状态
     * @return 触发器列表
     */
    List<Trigger> findTriggersByRestoreActionHost(Integer templateId, int status);

    /**
     * 根据模板查询触发器
     * @param templateId 模板ID
     * @return 触发器列表
     */
    List<Trigger> findTriggersByTemplate(Integer templateId);

    /**
     * 根据调度查询触发器
     * @param scheduleId 调度ID
     * @return 触发器列表
     */
    List<Trigger> findTriggersBySchedule(Integer scheduleId);

    /**
     * 根据ID列表查询触发器
     * @param triggerIds 触发器ID列表
     * @return 触发器列表
     */
    List<Trigger> findTriggersByIds(List<Integer> triggerIds);

    /**
     * 添加触发器
     * @param newTrigger 触发器信息
     */
    Integer addTrigger(Trigger newTrigger);

    /**
     * 更新触发器
     * @param newTrigger 触发器信息
     */
    void updateTrigger(Trigger newTrigger);

    /**
     * 保存旧版触发器
     * @param oldTrigger 旧版触发器信息
     */
    void saveLegacyTrigger(Trigger oldTrigger);

    /**
     * 根据ID列表删除触发器
     * @param triggerIds 触发器ID列表
     */
    void deleteTriggersByIds(List<Integer> triggerIds);

    /**
     * 删除监控项的全部触发器（及其事件和行动）
     * @param triggerId 监控项ID
     */
    void deleteTriggersByItem(Integer triggerId);

    /**
     * 解除触发器与模板的关联
     * @param triggerId 模板ID
     */
    void detachTriggersFromTemplate(Integer triggerId);

    /**
     * 查询依赖于指定触发器的触发器
     * @param groupId 被依赖的触发器ID
     * @return 触发器列表
     */
    List<Trigger> findDependentTriggers(Integer groupId);

    /**
     * 获取触发器详情
     * @param triggerId 触发器ID
     * @return 触发器信息
     */
    Trigger getTrigger(Integer triggerId);

    /**
     * 填充在线触发器的显示字段
     * @param entityTrigger 在线触发器信息
     */
    void fillDisplayFields(com.gardalia.model.Trigger entityTrigger);
}
