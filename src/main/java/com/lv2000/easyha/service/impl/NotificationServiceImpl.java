/*
 * Stores and queries alarm notifications and notification failures through generated MyBatis
 * mappers. Time-based listing and cleanup compare on the action time column, with lists covering
 * the window from start inclusive to end exclusive. The record variants wrap each notification in
 * a NotificationRecord and attach the action it refers to, fetched in one batch for lists or by
 * primary key for a single record.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.monitor.value.NotificationRecord;
import com.lv2000.easyha.mapper.ActionPojoMapper;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.NotificationFailureMapper;
import com.lv2000.easyha.mapper.NotificationMapper;
import com.lv2000.easyha.model.Action;
import com.lv2000.easyha.model.ActionExample;
import com.lv2000.easyha.model.Notification;
import com.lv2000.easyha.model.NotificationExample;
import com.lv2000.easyha.model.NotificationFailure;
import com.lv2000.easyha.model.NotificationFailureExample;
import com.lv2000.easyha.service.NotificationDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NotificationServiceImpl implements NotificationDao {
	@Autowired
	private NotificationMapper notificationMapper;
	@Autowired
	private NotificationFailureMapper notificationFailureMapper;
	@Autowired
	private ActionPojoMapper actionPojoMapper;
	@Autowired
	private CommonMapper commonMapper;
	private static Log log = LoggerProvider.getLogger();
	
	/**
	 * @return 获取报警通知总数
	 */
	public int countNotifications()
	{
		NotificationExample example = new NotificationExample();
		// An example with no criteria counts every notification row.
		return notificationMapper.countByExample(example);
	}
	
	@Override
	public List<Notification> findNotifications(String orderBy, Date start, Date end) 
	{
		NotificationExample example = new NotificationExample();
		NotificationExample.Criteria criteria = example.createCriteria();
		// The window is half-open: with start at midnight of one day and end at midnight of the
		// next, a notification at exactly the end time is left out, so adjacent windows never
		// return it twice.
		criteria.andActionTimeGreaterThanOrEqualTo(start);
		criteria.andActionTimeLessThan(end);
		if (orderBy != null)
			example.setOrderByClause(orderBy);
		return notificationMapper.selectByExample(example);
		
	}
	
	@Override
	public List<NotificationRecord> findNotificationRecords(String orderBy, Date start, Date end) {
		NotificationExample example = new NotificationExample();
		NotificationExample.Criteria criteria = example.createCriteria();
		criteria.andActionTimeGreaterThanOrEqualTo(start);
		criteria.andActionTimeLessThan(end);
		if (orderBy != null)
			example.setOrderByClause(orderBy);
		List<Notification> notifications = notificationMapper.selectByExample(example);
		
		// Distinct action ids let one IN query fetch every action the listed notifications refer
		// to.
		Set<Integer> actionIds = new HashSet<Integer>();
		for (Notification notification:notifications) {
			actionIds.add(notification.getActionId());
		}
		ActionExample example1 = new ActionExample();
		example1.createCriteria().andActionIdIn(new ArrayList<Integer>(actionIds));
		List<Action> actions = actionPojoMapper.selectByExample(example1);
		
		List<NotificationRecord> records = new ArrayList<NotificationRecord>();
		for (Notification notification:notifications) {
			NotificationRecord notificationVo = NotificationRecord.getNotificationVo(notification);
			for (Action action:actions) {
				// Objects.equals compares the Integer ids by value and tolerates a null id; a
				// notification whose action is not found keeps no action.
				if (Objects.equals(action.getActionId(), notification.getActionId()))
					notificationVo.setAction(action);
			}
			records.add(notificationVo);
		}
		
		return records;
	}

	@Override
	public void addNotification(Notification notification) {
		notificationMapper.insertSelective(notification);
		// The generated key is read back right after the insert and set on the passed object, so
		// the caller sees its new id.
		notification.setNotificationId(commonMapper.getLastInsertId());
	}

	@Override
	public void addNotificationFailure(NotificationFailure obj) {
		notificationFailureMapper.insertSelective(obj);
	}

	@Override
	public void deleteNotificationsByIds(List<Integer> ids) {
		for (Integer id:ids) {
			// One delete per id; an empty list deletes nothing.
			notificationMapper.deleteByPrimaryKey(id);
		}
	}

	@Override
	public Notification getNotification(Integer notificationId) {
		return notificationMapper.selectByPrimaryKey(notificationId);
	}
	
	@Override
	public NotificationFailure getNotificationFailure(Integer notificationId) {
		return notificationFailureMapper.selectByPrimaryKey(notificationId);
	}

	@Override
	public NotificationRecord getNotificationRecord(Integer notificationId) {
		
		NotificationRecord notificationVo = NotificationRecord.getNotificationVo(notificationMapper.selectByPrimaryKey(notificationId));
		// A second primary-key read attaches the notification's action.
		notificationVo.setAction(actionPojoMapper.selectByPrimaryKey(notificationVo.getActionId()));
		return notificationVo;
	}

	@Override
	public void deleteNotificationsBefore(Date date) {
		NotificationExample example = new NotificationExample();
		// Strictly earlier action times are deleted; a notification stamped exactly at the given
		// date is kept.
		example.createCriteria().andActionTimeLessThan(date);
		notificationMapper.deleteByExample(example);
	}
	@Override
	public void deleteNotificationFailuresBefore(Date date) {
		NotificationFailureExample example = new NotificationFailureExample();
		example.createCriteria().andActionTimeLessThan(date);
		notificationFailureMapper.deleteByExample(example);
	}

	@Override
	public void deleteNotificationsByAction(Integer hostId) 
	{
		NotificationExample example = new NotificationExample();
		// The parameter, though named hostId, is matched against the action id column.
		example.createCriteria().andActionIdEqualTo(hostId);
		notificationMapper.deleteByExample(example);		
	}

	@Override
	public void deleteNotificationsByEvent(Integer actionId) {
		NotificationExample example = new NotificationExample();
		// The parameter, though named actionId, is matched against the event id column, as in
		// findNotificationsByEvent.
		example.createCriteria().andEventIdEqualTo(actionId);
		notificationMapper.deleteByExample(example);		
	}

	@Override
	public List<Notification> findNotificationsByEvent(Integer actionId) {
		NotificationExample example = new NotificationExample();
		example.createCriteria().andEventIdEqualTo(actionId);
		return notificationMapper.selectByExample(example);		
	}

}
