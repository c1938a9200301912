/*
 * Declares the Notification operations that MyBatis binds to statements. Rows can be removed one
 * at a time by notificationId or as a set matched by an example, and each int result is the row
 * count the statement reports.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Notification;
import com.lv2000.easyha.model.NotificationExample;

import java.util.List;

/**
 * MyBatis mapper for Notification, keyed by notificationId.
 */
public interface NotificationMapper {
    int countByExample(NotificationExample example);

    int deleteByExample(NotificationExample example);

    int deleteByPrimaryKey(Integer notificationId);

    int insertSelective(Notification record);

    List<Notification> selectByExample(NotificationExample example);

    Notification selectByPrimaryKey(Integer notificationId);
}
