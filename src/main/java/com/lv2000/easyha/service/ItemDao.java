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
     * 保存监控项的全部字段
     * @param curJamonitor_item 监控项实体
     */
    void saveItem(Item curJamonitor_item);

    /**
     * 根据主机ID查询监控项列表
     * @param folderId 主机ID
     * @return 监控项列表
     */
    List<Item> findItemsByHost(Integer folderId);

    /**
     * 根据数据源ID查询监控项列表
     * @param templateId 数据源ID
     * @return 监控项列表
     */
    List<Item> findItemsByJdbc(Integer templateId);

    /**
     * 根据数据源ID查询数据库可用性（类型401）监控项列表
     * @param gid 数据源ID
     * @return 监控项列表
     */
    List<Item> findDbUpItemsByJdbc(Integer gid);

    /**
     * 根据应用ID查询监控项列表（应用ID为null时查询未关联应用的监控项）
     * @param applicationId 应用ID
     * @return 监控项列表
     */
    List<Item> findItemsByApplication(Integer applicationId);

    /**
     * 根据代理ID查询监控项列表
     * @param opCode 代理ID
     * @return 监控项列表
     */
    List<Item> findItemsByProxy(Integer opCode);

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
     * 查询由指定触发器启动的监控项列表
     * @param triggerId 触发器ID
     * @param validFlag 有效标志（null或-1表示不限）
     * @return 监控项列表
     */
    List<Item> findItemsByStartOnTrigger(Integer triggerId, Integer validFlag);

    /**
     * 根据主机地址和端口查询指定类型的监控项列表
     * @param itemType 主机地址
     * @param databaseId 端口
     * @param folderId 监控项类型
     * @return 监控项列表
     */
    List<Item> findItemsByHostAddress(String itemType, int databaseId, Integer folderId);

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
     * 按有效标志和类型查询监控项
     * @param path 排序字段
     * @param opCode 有效标志（-1表示不限）
     * @param minSeverity 监控项类型（-1表示不限）
     * @return 监控项列表
     */
    List<Item> findItems(String path, int opCode, int minSeverity);

    /**
     * 删除主机下的全部监控项
     * @param item_id 主机ID
     */
    void deleteItemsByHost(Integer item_id);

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
    void updateMinHistoryTimes();
}
