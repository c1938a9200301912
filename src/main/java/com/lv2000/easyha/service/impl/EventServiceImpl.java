/*
 * Spring service for event rows, built on EventMapper. The filter methods build EventExamplePro
 * criteria in which null or -1 means "no filter" for each id argument. Each time window is
 * half-open on the clock column. The count and find variants share the same filter logic, so a
 * count matches the list it describes. Deleting events by item or by trigger first removes each
 * event's notifications through NotificationDao and then deletes the events. addEvent reads the
 * new id back through CommonMapper.getLastInsertId.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.EventMapper;
import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.EventExample;
import com.lv2000.easyha.model.EventExamplePro;
import com.lv2000.easyha.dto3.OrderPaging;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.NotificationDao;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EventServiceImpl implements EventDao {
	@Autowired
	private EventMapper eventMapper;
	@Autowired
	private CommonMapper commonMapper;
	@Autowired
	private NotificationDao notificationService;

	private static Log log = LoggerProvider.getLogger();

	/**
	 * Same order-by whitelist as the other services: a comma list of identifiers, each with an
	 * optional asc or desc.
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
			"^\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?)*\\s*$");

	/**
	 * No criteria, so this counts every event row.
	 */
	public int countEvents() {
		EventExample example = new EventExample();
		return this.eventMapper.countByExample(example);
	}

	@Override
	public List<Event> findEvents(String sort) {
		EventExample example = new EventExample();
		// A sort string that fails the pattern is ignored, and rows come back in the mapper's
		// default order.
		if (sort != null && ORDER_BY_PATTERN.matcher(sort).matches()) {
			example.setOrderByClause(sort);
		}
		return this.eventMapper.selectByExample(example);
	}

	@Override
	public void addEvent(Event event) {
		this.eventMapper.insertSelective(event);
		// The id is read back right after the insert and stored on the passed event.
		event.setEventId(this.commonMapper.getLastInsertId());
	}

	@Override
	public void updateEvent(Event event) {
		this.eventMapper.updateByPrimaryKeySelective(event);
	}

	@Override
	public void deleteEventsByIds(List<Integer> ids) {
		// One delete per id. An empty list does nothing.
		for (Integer id : ids) {
			this.eventMapper.deleteByPrimaryKey(id);
		}
	}

	@Override
	public Event getEvent(Integer id) {
		return this.eventMapper.selectByPrimaryKey(id);
	}

	@Override
	public List<Event> findEventsByIds(List<Integer> ids) {
		EventExample example = new EventExample();
		EventExample.Criteria criteria = example.createCriteria();
		criteria.andEventIdIn(ids);

		return this.eventMapper.selectByExample(example);
	}

	@Override
	public void deleteEventsBefore(Date lastRefreshTime) {
		EventExample example = new EventExample();

		// clock holds seconds, so the Date's milliseconds are divided by 1000. For example,
		// 1700000000123 ms becomes 1700000000, and rows with a smaller clock are deleted. The int
		// cast holds values up to 2147483647 seconds.
		example.createCriteria().andClockLessThan((int) (lastRefreshTime.getTime() / 1000L));
		this.eventMapper.deleteByExample(example);
	}

	@Override
	public void deleteEventsByItem(Integer triggerId) {
		// The events are loaded first so that their notifications can be deleted before the event
		// rows that those notifications point at are removed.
		List<Event> events = findEventsByItem(triggerId);
		for (Event event : events) {
			this.notificationService.deleteNotificationsByEvent(event.getEventId());
		}
		EventExample example = new EventExample();
		// The argument is matched against itemId, despite the parameter's name.
		example.createCriteria().andItemIdEqualTo(triggerId);
		this.eventMapper.deleteByExample(example);
	}

	@Override
	public void deleteEventsByTrigger(Integer tableId) {
		// Same two-phase delete as deleteEventsByItem, but keyed on triggerId.
		List<Event> events = findEventsByTrigger(tableId);
		for (Event event : events) {
			this.notificationService.deleteNotificationsByEvent(event.getEventId());
		}
		EventExample example = new EventExample();
		example.createCriteria().andTriggerIdEqualTo(tableId);
		this.eventMapper.deleteByExample(example);
	}

	@Override
	public List<Event> findEventsByTrigger(Integer hostId) {
		EventExample example = new EventExample();
		// The argument, named hostId, is compared with triggerId.
		example.createCriteria().andTriggerIdEqualTo(hostId);
		return this.eventMapper.selectByExample(example);
	}

	@Override
	public List<Event> findEventsByItem(Integer triggerId) {
		EventExample example = new EventExample();
		example.createCriteria().andItemIdEqualTo(triggerId);
		return this.eventMapper.selectByExample(example);
	}

	@Override
	public int countEventsByFilter(Integer id, Integer destId, Integer hostId, int beginTime, int endTime) {
		EventExamplePro examplePro = new EventExamplePro();
		EventExamplePro.Criteria criteria = examplePro.createCriteria();
		// id goes to andItemIdOfItemType, while destId and hostId filter itemId and triggerId
		// directly. Each filter is skipped when its value is null or -1.
		if ((id != null) && (id.intValue() != -1)) {
			criteria.andItemIdOfItemType(id);
		}
		if ((destId != null) && (destId.intValue() != -1)) {
			criteria.andItemIdEqualTo(destId);
		}
		if ((hostId != null) && (hostId.intValue() != -1)) {
			criteria.andTriggerIdEqualTo(hostId);
		}
		// The range is half-open: with beginTime 100 and endTime 200, a clock of 100 is counted
		// and a clock of 200 is not.
		criteria.andClockGreaterThanOrEqualTo(beginTime);
		criteria.andClockLessThan(endTime);

		// Uses the same criteria as findEventsByFilter, so the two must change together for page
		// counts to stay right.
		return this.eventMapper.countByExample(examplePro);
	}

	@Override
	public int countEventsByTrigger(Integer hostId, int beginTime, int endTime) {
		EventExamplePro examplePro = new EventExamplePro();
		EventExamplePro.Criteria criteria = examplePro.createCriteria();
		if ((hostId != null) && (hostId.intValue() != -1)) {
			criteria.andTriggerIdEqualTo(hostId);
		}
		criteria.andClockGreaterThanOrEqualTo(beginTime);
		criteria.andClockLessThan(endTime);

		return this.eventMapper.countByExample(examplePro);
	}

	@Override
	public List<Event> findEventsByFilter(Integer id, Integer destId, Integer hostId, int beginTime, int endTime,
			OrderPaging paging) {
		EventExamplePro examplePro = new EventExamplePro();
		EventExamplePro.Criteria criteria = examplePro.createCriteria();
		if ((id != null) && (id.intValue() != -1)) {
			criteria.andItemIdOfItemType(id);
		}
		if ((destId != null) && (destId.intValue() != -1)) {
			criteria.andItemIdEqualTo(destId);
		}
		if ((hostId != null) && (hostId.intValue() != -1)) {
			criteria.andTriggerIdEqualTo(hostId);
		}
		criteria.andClockGreaterThanOrEqualTo(beginTime);
		criteria.andClockLessThan(endTime);

		if (paging != null) {
			// The order clause comes from paging.toSql(). With null paging, no order clause is
			// set.
			examplePro.setOrderByClause(paging.toSql());
		}
		// selectByExamplePaging is used here, while the other finders use plain selectByExample.
		return this.eventMapper.selectByExamplePaging(examplePro);
	}

	@Override
	public List<Event> findEventsByTriggerAndRange(Integer hostId, int beginTime, int endTime) {
		EventExamplePro examplePro = new EventExamplePro();
		EventExamplePro.Criteria criteria = examplePro.createCriteria();

		if ((hostId != null) && (hostId.intValue() != -1)) {
			criteria.andTriggerIdEqualTo(hostId);
		}
		criteria.andClockGreaterThanOrEqualTo(beginTime);
		criteria.andClockLessThan(endTime);

		// Same window rules as countEventsByTrigger, returning the rows instead of a count.
		return this.eventMapper.selectByExample(examplePro);
	}

}
