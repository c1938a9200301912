/*
 * Declares three MyBatis operations on notification-failure rows: add one, read one by
 * notificationId, and delete the rows a NotificationFailureExample matches.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.NotificationFailure;
import com.lv2000.easyha.model.NotificationFailureExample;

/**
 * MyBatis mapper for NotificationFailure, keyed by notificationId.
 */
public interface NotificationFailureMapper {
    int deleteByExample(NotificationFailureExample example);

    int insertSelective(NotificationFailure record);

    NotificationFailure selectByPrimaryKey(Integer notificationId);
}
