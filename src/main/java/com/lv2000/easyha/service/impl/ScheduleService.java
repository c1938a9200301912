/*
 * Stores schedules and their ScheduleSpec rows through two mappers, with specs linked to a
 * schedule by scheduleId. Adding inserts the schedule first so its generated id can be copied into
 * each spec. Updating can replace the whole spec set, and deleting removes specs before the
 * schedule row. Sort clauses are accepted only when they match ORDER_BY_PATTERN.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.ScheduleMapper;
import com.lv2000.easyha.mapper.ScheduleSpecMapper;
import com.lv2000.easyha.model.Schedule;
import com.lv2000.easyha.model.ScheduleExample;
import com.lv2000.easyha.model.ScheduleSpec;
import com.lv2000.easyha.model.ScheduleSpecExample;
import com.lv2000.easyha.service.ScheduleDao;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScheduleService  implements ScheduleDao{

	@Autowired
	private ScheduleMapper scheduleMapper;

	@Autowired
	private ScheduleSpecMapper scheduleSpecMapper;

	@Autowired
	private CommonMapper commonMapper;

	private static Log log = LoggerProvider.getLogger();

	// Column names, each optionally followed by asc/desc, separated by commas.
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
			"\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?)*\\s*");

	public int countSchedules() {
		ScheduleExample e = new ScheduleExample();

		return scheduleMapper.countByExample(e);
	}

	@Override
	public List<Schedule> findSchedules(String orderBy, String scheduleName) {
		ScheduleExample schedExam = new ScheduleExample();

		// An orderBy that does not match is dropped without notice, and the default order is used.
		if(orderBy != null && ORDER_BY_PATTERN.matcher(orderBy).matches())
			schedExam.setOrderByClause(orderBy);

		// The length check is on the untrimmed name, so "  " passes and becomes "%%", which
		// matches every non-null name.
		if(scheduleName != null && scheduleName.length() > 0)
			schedExam.createCriteria().andNameLike("%"+scheduleName.trim()+"%");

		return scheduleMapper.selectByExample(schedExam);
	}

	/**
	 * Specs are inserted as given, so each must already carry its scheduleId.
	 */
	private void insertScheduleSpecs(ArrayList<ScheduleSpec> specs){
		for(ScheduleSpec s : specs)
			scheduleSpecMapper.insert(s);
	}

	@Override
	public void addSchedule(Schedule schedule, ArrayList<ScheduleSpec> specs) { 
		scheduleMapper.insertSelective(schedule);
		// The id must be set before the loop, since each spec copies it.
		schedule.setScheduleId(commonMapper.getLastInsertId());

		for(ScheduleSpec s : specs){
			s.setScheduleId(schedule.getScheduleId());
			scheduleSpecMapper.insert(s);
		}

	}

	@Override
	public void updateScheduleSpecs(Schedule schedule, ArrayList<ScheduleSpec> specs) {
		// This is a full update, so every column is written from schedule, including null fields.
		scheduleMapper.updateByPrimaryKey(schedule);

		// A null specs leaves the existing specs alone; any non-null list, even an empty one,
		// deletes all current specs and inserts the given ones.
		if (specs != null) {
			deleteScheduleSpecs(schedule.getScheduleId());
			insertScheduleSpecs(specs);
		}
	}

	@Override
	public void replaceSchedule(Schedule schedule, ArrayList<ScheduleSpec> specs) {
		// This is a selective update, so only non-null fields are written; spec handling is the
		// same as in updateScheduleSpecs.
		scheduleMapper.updateByPrimaryKeySelective(schedule);

		if (specs != null) {
			deleteScheduleSpecs(schedule.getScheduleId());
			insertScheduleSpecs(specs);
		}
	}

	@Override
	public void deleteSchedulesByIds(List<Integer> scheduleIds) {
		for (Integer id : scheduleIds) {
			// For each id, its specs are removed before the schedule row.
			ScheduleSpecExample thse = new ScheduleSpecExample();
			thse.createCriteria().andScheduleIdEqualTo(id);
			scheduleSpecMapper.deleteByExample(thse);

			scheduleMapper.deleteByPrimaryKey(id);
		}
	}

	@Override
	public Schedule getSchedule(Integer scheduleId) {
		return scheduleMapper.selectByPrimaryKey(scheduleId);
	}

	@Override
	public List<Schedule> findSchedulesByIds(List<Integer> scheduleIds) {
		ScheduleExample se = new ScheduleExample();
		se.createCriteria().andScheduleIdIn(scheduleIds);
		return scheduleMapper.selectByExample(se);
	}

	@Override
	public List<ScheduleSpec> findScheduleSpecs(Integer scheduleId) {
		ScheduleSpecExample se = new ScheduleSpecExample();
		se.createCriteria().andScheduleIdEqualTo(scheduleId);
		return scheduleSpecMapper.selectByExample(se);
	}

	private void deleteScheduleSpecs(Integer scheduleId) {
		ScheduleSpecExample e = new ScheduleSpecExample();
		e.createCriteria().andScheduleIdEqualTo(scheduleId);

		scheduleSpecMapper.deleteByExample(e);
	}

	@Override
	public List<Schedule> findSchedulesByName(String name) {
		ScheduleExample se=new ScheduleExample();
		// Matches the name exactly, unlike the LIKE search in findSchedules.
		se.createCriteria().andNameEqualTo(name);
		return scheduleMapper.selectByExample(se);
	}

}
