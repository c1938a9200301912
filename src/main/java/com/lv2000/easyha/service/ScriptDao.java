package com.lv2000.easyha.service;

import com.lv2000.easyha.model.Script;
import com.lv2000.easyha.model.ScriptTemplateMap;

import java.util.List;

/**
 * 脚本数据访问接口
 * 处理脚本相关的数据操作
 */
public interface ScriptDao {

    /**
     * 查询脚本列表
     * @param scriptName 脚本名称
     * @param filename 文件名
     * @param monType 监控类型
     * @return 脚本列表
     */
    List<Script> findScripts(String scriptName, String filename, int monType);

    /**
     * 根据模板查询脚本
     * @param findHostId 模板ID
     * @param flag 标志参数
     * @return 脚本列表
     */
    List<Script> findScriptsByTemplate(Integer findHostId, int flag);

    /**
     * 根据ID列表查询脚本
     * @param ids 脚本ID列表
     * @return 脚本列表
     */
    List<Script> findScriptsByIds(List<Integer> ids);

    /**
     * 添加脚本
     * @param curScript 脚本实体
     * @return 新脚本ID
     */
    int addScript(Script curScript);

    /**
     * 更新脚本的非空字段
     * @param newScript 脚本实体
     */
    void updateScript(Script newScript);

    /**
     * 根据ID列表删除脚本
     * @param ids 脚本ID列表
     */
    void deleteScriptsByIds(List<Integer> ids);

    /**
     * 获取脚本详情
     * @param scriptId 脚本ID
     * @return 脚本实体
     */
    Script getScript(Integer scriptId);

    /**
     * 删除脚本-模板映射
     * @param scriptId 脚本ID
     */
    void deleteScriptTemplateMaps(int scriptId);

    /**
     * 清空脚本-模板映射
     * @param templateId 模板ID
     */
    void clearScriptTemplateMaps(int templateId);

    /**
     * 设置脚本-模板映射
     * @param templateId 模板ID
     * @param templateIds ID数组
     */
    void setScriptTemplateIds(int templateId, Integer[] templateIds);

    /**
     * 获取脚本-模板映射的ID数组
     * @param templateId 模板ID
     * @return ID数组
     */
    Integer[] getScriptTemplateIds(int templateId);

    /**
     * 查询脚本-模板映射
     * @param scriptId 脚本ID
     * @return 映射列表
     */
    List<ScriptTemplateMap> findScriptTemplateMaps(int scriptId);
}
