package com.lv2000.easyha.service;

import com.lv2000.easyha.model.Item;

import java.util.List;

/**
 * 监控项数据访问接口
 * 处理监控项相关的数据操作
 */
public interface ItemDao {

    /**
     * 添加监控项
     * @param jamonitor_item 监控项实体
     * @return 监控项ID
     */
    Integer addItem(Item jamonitor_item);

    /**
     * 更新监控项
     * @param curJamonitor_item 监控项实体
     */
    void updateItem(Item curJamonitor_item);

    /**
     * 删除监控项
     * @param curJamonitor_item 监控项实体
     */
    void deleteItem(Item curJamonitor_item);

    /**
     * 根据主机ID查询监控项列表
     * @param folderId 主机ID
     * @return 监控项列表
     */
    List<Item> findItemsByHost(Integer folderId);

    /**
     * 根据模板ID查询监控项列表
     * @param templateId 模板ID
     * @return 监控项列表
     */
    List<Item> findItemsByTemplate(Integer templateId);

    /**
     * 根据组ID查询监控项列表
     * @param gid 组ID
     * @return 监控项列表
     */
    List<Item> findItemsByGroup(Integer gid);

    /**
     * 根据脚本ID查询监控项列表
     * @param scriptId 脚本ID
     * @return 监控项列表
     */
    List<Item> findItemsByScript(Integer scriptId);

    /**
     * 查询启用的监控项
     * @param opCode 类型
     * @return 监控项列表
     */
    List<Item> findEnabledItems(Integer opCode);

    /**
     * 根据调度查询监控项列表
     * @param scheduleId 调度ID
     * @return 监控项列表
     */
    List<Item> findItemsBySchedule(Integer scheduleId);

    /**
     * 查询相似监控项
     * @param curItem 监控项实体
     * @return 监控项列表
     */
    List<Item> findSimilarItems(Item curItem);

    /**
     * 根据主机ID和模板ID查询监控项列表
     * @param hostId 主机ID
     * @param templateId 模板ID
     * @return 监控项列表
     */
    List<Item> findItemsByHostAndTemplate(Integer hostId, Integer templateId);

    /**
     * 根据名称查询监控项列表
     * @param itemType 监控项名称
     * @param databaseId 数据库ID
     * @param folderId 主机ID
     * @return 监控项列表
     */
    List<Item> findItemsByName(String itemType, int databaseId, Integer folderId);

    /**
     * 获取监控项详情
     * @param itemId 监控项ID
     * @return 监控项
     */
    Item getItem(Integer itemId);

    /**
     * 根据ID列表删除监控项
     * @param ids 监控项ID列表
     */
    void deleteItemsByIds(List<Integer> ids);

    /**
     * 查询监控项记录列表
     * @param data 查询条件
     * @param opCode 操作代码
     * @param minSeverity 最小严重度
     * @param maxSeverity 最大严重度
     * @return 监控项VO列表
     */
    List<com.lv2000.easyha.monitor.value.ItemVo> findItemRecords(String data, int opCode, int minSeverity, int maxSeverity);

    /**
     * 根据键查询监控项
     * @param path 键
     * @param opCode 操作代码
     * @param minSeverity 最小严重度
     * @return 监控项列表
     */
    List<Item> findItemsByKey(String path, int opCode, int minSeverity);

    /**
     * 删除主机下的全部监控项
     * @param item_id 主机ID
     */
    void disableItem(Integer item_id);

    /**
     * 根据ID列表查询监控项记录
     * @param ids 监控项ID列表
     * @return 监控项VO列表
     */
    List<com.lv2000.easyha.monitor.value.ItemVo> findItemRecordsByIds(List<Integer> ids);

    /**
     * 检查监控项是否存在
     * @param key 键
     * @param folder_id 主机ID
     * @return 是否存在
     */
    boolean itemExists(String key, Integer folder_id);

    /**
     * 填充在线监控项的显示名称
     * @param entityItem 在线监控项
     */
    void fillDisplayNames(com.gardalia.model.Item entityItem);

    /**
     * 按各有效监控数据项的最新结果更新其最早历史时间
     */
    void deleteAllItems();
}
