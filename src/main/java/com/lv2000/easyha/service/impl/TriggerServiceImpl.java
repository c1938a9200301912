/*
 * Manages triggers through TriggerMapper and ties their removal to related data. Deleting triggers
 * first removes their events through EventDao and their actions through ActionDao, and ActionDao
 * in turn removes those actions' notifications. Query methods build TriggerExample criteria, where
 * -1 in a status-like argument means no filter. The insert, update and legacy save stamp the
 * update time and cap the description at 50 characters. fillDisplayFields uses the template,
 * schedule and host mappers to copy readable names onto a trigger for display.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.HostMapper;
import com.lv2000.easyha.mapper.ScheduleMapper;
import com.lv2000.easyha.mapper.TriggerMapper;
import com.lv2000.easyha.mapper.TriggerTemplateMapper;
import com.lv2000.easyha.model.ActionVo;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.model.TriggerExample;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TriggerServiceImpl implements TriggerDao {

	@Autowired
	private TriggerMapper triggerMapper;
	@Autowired
	private CommonMapper commonMapper;
	@Autowired
	private EventDao eventService;
	@Autowired
	private ActionDao actionService;
	@Autowired
	private TriggerTemplateMapper templateMapper;
	@Autowired
	private ScheduleMapper scheduleMapper;
	@Autowired
	private HostMapper hostMapper;

	private static Log log = LoggerProvider.getLogger();

	/**
	 * There are no criteria, so every trigger row is counted.
	 */
	public int countTriggers() {
		TriggerExample example = new TriggerExample();
		return triggerMapper.countByExample(example);

	}

	/**
	 * type and itemId each skip their condition when they are -1. The criteria is made on first
	 * use, so both conditions land in one ANDed group. For example findTriggers(null, -1, 7)
	 * selects the triggers with item id 7, and findTriggers(null, -1, -1) selects all of them.
	 */
	@Override
	public List<Trigger> findTriggers(String orderBy, int type, int itemId) {
		TriggerExample example = new TriggerExample();
		TriggerExample.Criteria ca = null;
		if (type != -1) {
			if (ca == null) {
				ca = example.createCriteria();
			}
			ca.andValidFlagEqualTo(type);
		}
		if (itemId != -1) {
			if (ca == null) {
				ca = example.createCriteria();
			}
			ca.andItemIdEqualTo(itemId);
		}
		if (orderBy != null) {
			example.setOrderByClause(orderBy);
		}
		List<Trigger> records = triggerMapper.selectByExample(example);
		return records;
	}

	@Override
	public Integer addTrigger(Trigger trigger) {
		trigger.setUpdateTime(new Date());
		// Descriptions longer than 50 characters are cut to their first 50 before the insert.
		if (trigger.getDescription() != null && trigger.getDescription().length() > 50)
			trigger.setDescription(trigger.getDescription().substring(0, 50));
		triggerMapper.insertSelective(trigger);
		// The new key is returned rather than set on trigger, so the argument's triggerId stays as
		// it was.
		return commonMapper.getLastInsertId();
	}

	// pk key is required
	@Override
	public void updateTrigger(Trigger trigger) {
		trigger.setUpdateTime(new Date());
		if (trigger.getDescription() != null && trigger.getDescription().length() > 50)
			trigger.setDescription(trigger.getDescription().substring(0, 50));
		// Writes every column, so null fields on trigger overwrite the stored values.
		// saveLegacyTrigger differs only in using the selective update, which skips nulls.
		triggerMapper.updateByPrimaryKey(trigger);
	}

	@Override
	public void saveLegacyTrigger(Trigger trigger) {
		trigger.setUpdateTime(new Date());
		if (trigger.getDescription() != null && trigger.getDescription().length() > 50)
			trigger.setDescription(trigger.getDescription().substring(0, 50));
		triggerMapper.updateByPrimaryKeySelective(trigger);
	}

	/**
	 * For each id the order is: events, then the trigger's actions (collected by id from their
	 * ActionVo rows), then the trigger row itself, so the dependent rows go first. An empty list
	 * does nothing.
	 */
	@Override
	public void deleteTriggersByIds(List<Integer> alarmIds) {
		for (Integer alarmId : alarmIds) {
			eventService.deleteEventsByTrigger(alarmId);
			List<ActionVo> actions = actionService.findActionVosByTrigger(alarmId);
			List<Integer> actIds = new ArrayList<>();
			for (ActionVo act : actions) {
				actIds.add(act.getActionId());
			}
			actionService.deleteActionsByIds(actIds);
			triggerMapper.deleteByPrimaryKey(alarmId);
		}
	}

	@Override
	public Trigger getTrigger(Integer alarmId) {
		Trigger record = triggerMapper.selectByPrimaryKey(alarmId);
		return record;
	}

	@Override
	public List<Trigger> findTriggersByIds(List<Integer> alarmIds) {
		TriggerExample example = new TriggerExample();
		example.createCriteria().andTriggerIdIn(alarmIds);
		return triggerMapper.selectByExample(example);
	}

	@Override
	public List<Trigger> findTriggersByItem(Integer hostId) {
		TriggerExample example = new TriggerExample();
		example.createCriteria().andItemIdEqualTo(hostId);
		return triggerMapper.selectByExample(example);

	}

	/**
	 * Removes the item's events with one call, then each trigger's actions, and only then deletes
	 * all triggers with that item id in a single statement. The trigger list has to be read before
	 * that delete, because afterwards there would be none to find.
	 */
	@Override
	public void deleteTriggersByItem(Integer itemId) {
		eventService.deleteEventsByItem(itemId);
		List<Trigger> triggers = findTriggersByItem(itemId);
		for (Trigger trigger : triggers) {
			List<ActionVo> audits = actionService.findActionVosByTrigger(trigger.getTriggerId());
			List<Integer> ids = new ArrayList<>();
			for (ActionVo audit : audits) {
				ids.add(audit.getActionId());
			}
			actionService.deleteActionsByIds(ids);
		}
		TriggerExample example = new TriggerExample();
		example.createCriteria().andItemIdEqualTo(itemId);
		triggerMapper.deleteByExample(example);
	}

	@Override
	public void detachTriggersFromTemplate(Integer templateId) {
		List<Trigger> triggers = null;
		TriggerExample example = new TriggerExample();
		example.createCriteria().andTemplateIdEqualTo(templateId);
		triggers = triggerMapper.selectByExample(example);
		if (triggers != null && triggers.size() > 0) {
			for (Trigger trigger : triggers) {
				trigger.setUpdateTime(new Date());
				trigger.setTemplateId(null);
				// updateByPrimaryKey is needed here: a selective update skips null fields and
				// would leave the template id unchanged.
				triggerMapper.updateByPrimaryKey(trigger);
			}
		}
	}

	/**
	 * Selects triggers whose template id is NULL. A template id of 0 is not matched.
	 */
	@Override
	public List<Trigger> findTriggersWithoutTemplate(String orderBy) {
		TriggerExample example = new TriggerExample();
		example.createCriteria().andTemplateIdIsNull();
		if (orderBy != null) {
			example.setOrderByClause(orderBy);
		}
		List<Trigger> records = triggerMapper.selectByExample(example);
		return records;
	}

	@Override
	public List<Trigger> findTriggersByTemplate(Integer templateId) {
		TriggerExample example = new TriggerExample();
		example.createCriteria().andTemplateIdEqualTo(templateId);
		return triggerMapper.selectByExample(example);
	}

	@Override
	public List<Trigger> findTriggersBySchedule(Integer scheduleId) {
		TriggerExample example = new TriggerExample();
		example.createCriteria().andScheduleIdEqualTo(scheduleId);
		List<Trigger> triggers = triggerMapper.selectByExample(example);
		return triggers;
	}

	/**
	 * hostId is always a condition, and a status of -1 leaves out the validity condition.
	 * findTriggersByRestoreActionHost follows the same pattern on the restore-action columns.
	 */
	@Override
	public List<Trigger> findTriggersByHostAndStatus(Integer hostId, int status) {
		TriggerExample example = new TriggerExample();
		TriggerExample.Criteria ca = example.createCriteria();
		ca.andGatherInfoHostEqualTo(hostId);
		if (status != -1) {
			ca.andGatherInfoValidEqualTo(status);
		}
		return triggerMapper.selectByExample(example);
	}

	@Override
	public List<Trigger> findTriggersByRestoreActionHost(Integer hostId, int status) {
		TriggerExample example = new TriggerExample();
		TriggerExample.Criteria ca = example.createCriteria();
		ca.andRestoreActionHostEqualTo(hostId);
		if (status != -1) {
			ca.andRestoreActionValidEqualTo(status);
		}
		return triggerMapper.selectByExample(example);
	}

	/**
	 * With a null groupId no condition is added, and the criteria stays empty.
	 */
	@Override
	public List<Trigger> findDependentTriggers(Integer groupId) {
		TriggerExample example = new TriggerExample();
		TriggerExample.Criteria ca = example.createCriteria();
		if (groupId != null) {
			ca.andDependentTriggerIdEqualTo(groupId);
		}
		return triggerMapper.selectByExample(example);
	}

	/**
	 * Each reference is resolved only when it is non-null and non-zero, so 0 is treated as unset.
	 * For example, a schedule id of 3 sets the schedule name from schedule 3, while 0 leaves the
	 * name untouched. Both host fields are looked up through the same host mapper.
	 */
	@Override
	public void fillDisplayFields(com.gardalia.model.Trigger trigger) {
		if (trigger.getTemplateId() != null && trigger.getTemplateId() != 0) {
			trigger.setTemplateDesc(templateMapper.selectByPrimaryKey(trigger.getTemplateId()).getDescription());
		}
		if (trigger.getScheduleId() != null && trigger.getScheduleId() != 0) {
			trigger.setScheduleName(scheduleMapper.selectByPrimaryKey(trigger.getScheduleId()).getName());
		}
		if (trigger.getGatherInfoHost() != null && trigger.getGatherInfoHost() != 0) {
			trigger.setGatherInfoHostDesc(hostMapper.selectByPrimaryKey(trigger.getGatherInfoHost()).getName());
		}
		if (trigger.getRestoreActionHost() != null && trigger.getRestoreActionHost() != 0) {
			trigger.setRestoreActionHostDesc(hostMapper.selectByPrimaryKey(trigger.getRestoreActionHost()).getName());
		}
	}
}
