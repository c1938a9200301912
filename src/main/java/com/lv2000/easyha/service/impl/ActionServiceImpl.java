/*
 * Reads and writes actions through two mappers, ActionPojoMapper for plain Action rows and
 * ActionVoMapper for the ActionVo form, and queries both with generated Example objects. Query
 * methods build one criteria, add a condition for each filter argument that is given, set the
 * order clause, then select. Write methods stamp the update time before calling the mapper, and
 * the insert copies the generated key back onto the argument through CommonMapper. Deleting an
 * action first asks the notification service to drop that action's notifications.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.mapper.ActionPojoMapper;
import com.lv2000.easyha.mapper.ActionVoMapper;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.model.Action;
import com.lv2000.easyha.model.ActionExample;
import com.lv2000.easyha.model.ActionVo;
import com.lv2000.easyha.model.ActionVoExample;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.NotificationDao;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActionServiceImpl implements ActionDao {

	@Autowired
	private ActionPojoMapper actionPojoMapper;
	@Autowired
	private ActionVoMapper actionVoMapper;
	@Autowired
	private NotificationDao notificationService;

	@Autowired
	private CommonMapper commonMapper;

	private static Log log = LoggerProvider.getLogger();

	/**
	 * The example carries no criteria, so every action row is counted.
	 */
	public int countActions() {
		ActionExample example = new ActionExample();
		return actionPojoMapper.countByExample(example);

	}

	/**
	 * A status of -1 means no status filter, and then no criteria is created and all actions are
	 * selected. For example findActions(null, 1) selects the rows whose valid flag is 1, in
	 * default order. orderBy is passed through as the raw order-by clause.
	 */
	@Override
	public List<Action> findActions(String orderBy, int status) {
		ActionExample example = new ActionExample();

		ActionExample.Criteria ca = null;
		if (status != -1) {
			if (ca == null) {
				ca = example.createCriteria();
			}
			ca.andValidFlagEqualTo(status);
		}
		if (orderBy != null) {
			example.setOrderByClause(orderBy);
		}
		List<Action> records = actionPojoMapper.selectByExample(example);
		return records;
	}

	/**
	 * Works like findActionVos, but a fixed condition from the criteria takes the place of a
	 * status argument.
	 */
	@Override
	public List<ActionVo> findValidActionVos(String orderBy) {
			ActionVoExample example = new ActionVoExample();
			example.createCriteria().andAllRelatedIsValid();
			
			if (orderBy != null) {
				example.setOrderByClause(orderBy);
			}
			List<ActionVo> records = actionVoMapper.selectByExample(example);
			return records;
	}

	@Override
	public List<ActionVo> findActionVos(String orderBy, int status) {
		ActionVoExample example = new ActionVoExample();
		ActionExample.Criteria ca = example.createCriteria();
		if (status != -1) {
			ca.andValidFlagEqualTo(status);
		}
		if (orderBy != null) {
			example.setOrderByClause(orderBy);
		}
		List<ActionVo> records = actionVoMapper.selectByExample(example);
		return records;
	}

	@Override
	public void addAction(Action action) {
		
		// The update time is set before the insert so that it is stored with the row.
		action.setUpdateTime(new Date());
		actionPojoMapper.insertSelective(action);
		// The last insert id is written to actionId, so callers read the new key from the object
		// they passed in.
		action.setActionId(commonMapper.getLastInsertId());
	}

	/**
	 * This is a selective update: only the non-null fields of action are written, along with the
	 * fresh update time. Contrast saveAction.
	 */
	@Override
	public void updateAction(Action action) {
		
		action.setUpdateTime(new Date());
		actionPojoMapper.updateByPrimaryKeySelective(action);
	}

	/**
	 * For each id, the action's notifications are deleted before the action row, with one pair of
	 * calls per id. An empty list does nothing.
	 */
	@Override
	public void deleteActionsByIds(List<Integer> actionIds) {
		for (Integer actionId : actionIds) {
			notificationService.deleteNotificationsByAction(actionId);
			actionPojoMapper.deleteByPrimaryKey(actionId);
		}
	}

	@Override
	public Action getAction(Integer actionId) {
		Action record = actionPojoMapper.selectByPrimaryKey(actionId);
		return record;
	}

	@Override
	public List<Action> findActionsByIds(List<Integer> actionIds) {
		ActionExample example = new ActionExample();
		example.createCriteria().andActionIdIn(actionIds);
		return actionPojoMapper.selectByExample(example);
	}

	@Override
	public List<ActionVo> findActionVosByIds(List<Integer> actionIds) {
		ActionVoExample example = new ActionVoExample();
		example.createCriteria().andActionIdIn(actionIds);
		return actionVoMapper.selectByExample(example);
	}

	@Override
	public List<ActionVo> findActionVosByTrigger(Integer triggerId) {
		ActionVoExample example = new ActionVoExample();
		example.createCriteria().andTriggerIdEqualTo(triggerId);
		return actionVoMapper.selectByExample(example);
	}

	@Override
	public ActionVo getActionVo(Integer actionId) {
		return actionVoMapper.selectByPrimaryKey(actionId);
	}

	@Override
	public List<ActionVo> findActionVosByMedia(Integer mediaId) {
		ActionVoExample example=new ActionVoExample();
		example.createCriteria().andMediaIdEqualTo(mediaId);
		return actionVoMapper.selectByExample(example);
	}

	@Override
	public List<Action> findActionsBySchedule(Integer scheduleId) {
		ActionExample example=new ActionExample();
		example.createCriteria().andScheduleIdEqualTo(scheduleId);
		return actionPojoMapper.selectByExample(example);
	}

	/**
	 * This is a full update by primary key: every column is written, so null fields on action
	 * overwrite the stored values, unlike updateAction.
	 */
	@Override
	public void saveAction(Action action) {
		
		action.setUpdateTime(new Date());
		actionPojoMapper.updateByPrimaryKey(action);
	}

}
