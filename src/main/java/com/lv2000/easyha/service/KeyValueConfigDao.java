package com.lv2000.easyha.service;

import com.lv2000.easyha.dto2.CloudSyncConfig;
import com.lv2000.easyha.model.KeyValueConfig;

/**
 * 配置数据访问接口
 * 处理系统配置参数相关的数据操作
 */
public interface KeyValueConfigDao {

    /**
     * 更新配置参数
     * @param config 配置信息
     */
    void updateKeyValueConfig(KeyValueConfig config);

    /**
     * 添加配置参数
     * @param config 配置信息
     */
    void addKeyValueConfig(KeyValueConfig config);

    /**
     * 获取配置详情
     * @param id 配置ID
     * @return 配置信息
     */
    KeyValueConfig getKeyValueConfig(Integer id);

    /**
     * 获取云同步配置组
     * @return 云同步配置
     */
    CloudSyncConfig getKeyValueConfigGroup();

    /**
     * 保存云同步配置组
     * @param syncConfig 云同步配置
     */
    void saveKeyValueConfigGroup(CloudSyncConfig syncConfig);

    /**
     * 重新加载配置
     */
    void reloadKeyValueConfigs();

    /**
     * 获取配置版本
     * @return 配置版本
     */
    String getConfigVersion();

    /**
     * 设置配置版本
     * @param version 配置版本
     */
    void setConfigVersion(String version);
}
