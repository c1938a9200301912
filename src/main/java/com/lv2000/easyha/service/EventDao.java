package com.lv2000.easyha.service;

import com.lv2000.easyha.dto3.OrderPaging;
import com.lv2000.easyha.model.Event;

import java.util.Date;
import java.util.List;

/**
 * 事件数据访问接口
 * 处理事件相关的数据操作
 */
public interface EventDao {

    /**
     * 查询事件列表
     * @param data 查询条件
     * @return 事件列表
     */
    List<Event> findEvents(String data);

    /**
     * 根据条件分页查询事件
     * @param hostId 主机ID
     * @param triggerId 触发器ID
     * @param eventId 事件ID
     * @param minSeverity 最小严重度
     * @param maxSeverity 最大严重度
     * @param paging 分页信息
     * @return 事件列表
     */
    List<Event> findEventsByFilter(Integer hostId, Integer triggerId, Integer eventId,
                                   int minSeverity, int maxSeverity, OrderPaging paging);

    /**
     * 根据触发器查询事件
     * @param hostId 触发器ID
     * @return 事件列表
     */
    List<Event> findEventsByTrigger(Integer hostId);

    /**
     * 根据ID列表查询事件
     * @param event_ids 事件ID列表
     * @return 事件列表
     */
    List<Event> findEventsByIds(List<Integer> event_ids);

    /**
     * 添加事件
     * @param event 事件信息
     */
    void addEvent(Event event);

    /**
     * 更新事件
     * @param newEvent 事件信息
     */
    void updateEvent(Event newEvent);

    /**
     * 删除事件
     * @param event_ids 事件ID列表
     */
    void deleteEventsByIds(List<Integer> event_ids);

    /**
     * 删除监控项的全部事件及其通知
     * @param eventid 监控项ID
     */
    void deleteEventsByItem(Integer eventid);

    /**
     * 删除触发器的全部事件及其通知
     * @param event_id 触发器ID
     */
    void deleteEventsByTrigger(Integer event_id);

    /**
     * 获取事件详情
     * @param eventId 事件ID
     * @return 事件信息
     */
    Event getEvent(Integer eventId);

    /**
     * 删除指定日期之前的事件
     * @param deleteBeforeTime 日期阈值
     */
    void deleteEventsBefore(Date deleteBeforeTime);

    /**
     * 根据监控项查询事件
     * @param triggerId 监控项ID
     * @return 事件列表
     */
    List<Event> findEventsByItem(Integer triggerId);

    /**
     * 根据条件统计事件数量
     * @param hostId 主机ID
     * @param triggerId 触发器ID
     * @param eventId 事件ID
     * @param minSeverity 最小严重度
     * @param maxSeverity 最大严重度
     * @return 事件数量
     */
    int countEventsByFilter(Integer hostId, Integer triggerId, Integer eventId,
                            int minSeverity, int maxSeverity);

    /**
     * 查询触发器事件数量
     * @param hostId 触发器ID
     * @param periodLength 时间段长度
     * @param severity 严重度
     * @return 事件数量
     */
    int countEventsByTrigger(Integer hostId, int periodLength, int severity);

    /**
     * 查询触发器指定时间段的事件
     * @param hostId 触发器ID
     * @param periodLength 时间段长度
     * @param severity 严重度
     * @return 事件列表
     */
    List<Event> findEventsByTriggerAndRange(Integer hostId, int periodLength, int severity);
}
