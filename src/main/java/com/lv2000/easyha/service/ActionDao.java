package com.lv2000.easyha.service;

import com.lv2000.easyha.model.Action;
import com.lv2000.easyha.model.ActionVo;

import java.util.List;

/**
 * 行动数据访问接口
 * 处理告警行动相关的数据操作
 */
public interface ActionDao {

    /**
     * 根据触发器查询行动列表
     * @param folderId 触发器ID
     * @return 行动列表
     */
    List<ActionVo> findActionVosByTrigger(Integer folderId);

    /**
     * 根据媒体查询行动列表
     * @param scriptId 媒体ID
     * @return 行动列表
     */
    List<ActionVo> findActionVosByMedia(Integer scriptId);

    /**
     * 查询行动列表
     * @param query 查询条件
     * @param state 状态
     * @return 行动列表
     */
    List<Action> findActions(String query, int state);

    /**
     * 根据调度查询行动列表
     * @param folderId 调度ID
     * @return 行动列表
     */
    List<Action> findActionsBySchedule(Integer folderId);

    /**
     * 根据ID列表查询行动
     * @param conditionIds 行动ID列表
     * @return 行动列表
     */
    List<Action> findActionsByIds(List<Integer> conditionIds);

    /**
     * 添加行动
     * @param curAction 行动信息
     */
    void addAction(Action curAction);

    /**
     * 更新行动
     * @param newAction 行动信息
     */
    void updateAction(Action newAction);

    /**
     * 保存行动
     * @param newCondition 行动信息
     */
    void saveAction(Action newCondition);

    /**
     * 根据ID列表删除行动
     * @param conditionId 行动ID列表
     */
    void deleteActionsByIds(List<Integer> conditionId);

    /**
     * 获取行动详情
     * @param conditionId 行动ID
     * @return 行动信息
     */
    Action getAction(Integer conditionId);

    /**
     * 查询相关对象均有效的行动列表
     * @param jobName 排序字段
     * @return 行动列表
     */
    List<ActionVo> findValidActionVos(String jobName);

    /**
     * 查询行动列表（VO）
     * @param opType 操作类型
     * @param state 状态
     * @return 行动列表
     */
    List<ActionVo> findActionVos(String opType, int state);

    /**
     * 根据ID列表查询行动（VO）
     * @param conditionIds 行动ID列表
     * @return 行动列表
     */
    List<ActionVo> findActionVosByIds(List<Integer> conditionIds);

    /**
     * 获取行动详情（VO）
     * @param conditionId 行动ID
     * @return 行动信息
     */
    ActionVo getActionVo(Integer conditionId);
}
