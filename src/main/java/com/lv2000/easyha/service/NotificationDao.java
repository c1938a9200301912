package com.lv2000.easyha.service;

import com.lv2000.easyha.monitor.value.NotificationRecord;
import com.lv2000.easyha.model.Notification;
import com.lv2000.easyha.model.NotificationFailure;

import java.util.Date;
import java.util.List;

/**
 * 通知数据访问接口
 * 处理通知相关的数据操作
 */
public interface NotificationDao {

    /**
     * 查询通知列表
     * @param userName 用户名
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 通知列表
     */
    List<Notification> findNotifications(String userName, Date startTime, Date endTime);

    /**
     * 添加通知
     * @param newNotification 通知信息
     */
    void addNotification(Notification newNotification);

    /**
     * 根据ID列表删除通知
     * @param notificationIds 通知ID列表
     */
    void deleteNotificationsByIds(List<Integer> notificationIds);

    /**
     * 获取通知详情
     * @param notificationId 通知ID
     * @return 通知信息
     */
    Notification getNotification(Integer notificationId);

    /**
     * 根据事件查询通知
     * @param hostId 事件ID
     * @return 通知列表
     */
    List<Notification> findNotificationsByEvent(Integer hostId);

    /**
     * 查询通知记录
     * @param userName 用户名
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 通知记录列表
     */
    List<NotificationRecord> findNotificationRecords(String userName, Date startTime, Date endTime);

    /**
     * 获取通知记录详情
     * @param notificationId 通知ID
     * @return 通知记录信息
     */
    NotificationRecord getNotificationRecord(Integer notificationId);

    /**
     * 删除指定日期之前的通知
     * @param deleteBeforeTime 删除之前的时间
     */
    void deleteNotificationsBefore(Date deleteBeforeTime);

    /**
     * 根据行动删除通知
     * @param hostId 行动ID
     */
    void deleteNotificationsByAction(Integer hostId);

    /**
     * 根据事件删除通知
     * @param notificationId 事件ID
     */
    void deleteNotificationsByEvent(Integer notificationId);

    /**
     * 添加通知失败记录
     * @param notificationFailure 通知失败信息
     */
    void addNotificationFailure(NotificationFailure notificationFailure);

    /**
     * 获取通知失败详情
     * @param notificationFailureId 通知失败ID
     * @return 通知失败信息
     */
    NotificationFailure getNotificationFailure(Integer notificationFailureId);

    /**
     * 删除指定日期之前的通知失败记录
     * @param deleteBeforeTime 删除之前的时间
     */
    void deleteNotificationFailuresBefore(Date deleteBeforeTime);
}
