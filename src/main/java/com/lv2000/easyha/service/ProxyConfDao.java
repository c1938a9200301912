package com.lv2000.easyha.service;

import com.lv2000.easyha.model.ProxyConf;

import java.util.List;

/**
 * 代理配置数据访问接口
 * 处理代理配置相关的数据操作
 */
public interface ProxyConfDao {

    /**
     * 查询代理配置列表
     * @param proxyName 代理名称
     * @param orderBy 排序字段
     * @return 代理配置列表
     */
    List<ProxyConf> findProxyConfs(String proxyName, String orderBy);

    /**
     * 根据ID列表查询代理配置
     * @param proxyIds 代理ID列表
     * @return 代理配置列表
     */
    List<ProxyConf> findProxyConfsByIds(List<Integer> proxyIds);

    /**
     * 根据ID列表删除代理配置
     * @param proxyIds 代理ID列表
     */
    void deleteProxyConfsByIds(List<Integer> proxyIds);

    /**
     * 获取代理配置详情
     * @param proxyId 代理ID
     * @return 代理配置信息
     */
    ProxyConf getProxyConf(Integer proxyId);

    /**
     * 更新代理配置
     * @param proxyConf 代理配置信息
     */
    void updateProxyConf(ProxyConf proxyConf);

    /**
     * 更新代理配置的非空字段
     * @param oldProxyConf 代理配置信息
     */
    void updateProxyConfSelective(ProxyConf oldProxyConf);

    /**
     * 添加代理配置
     * @param newProxyConf 代理配置信息
     */
    void addProxyConf(ProxyConf newProxyConf);
}
