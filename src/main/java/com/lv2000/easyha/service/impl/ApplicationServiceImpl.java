/*
 * Spring service for application rows, built on ApplicationMapper. Each query makes its own
 * ApplicationExample, and filters or an order clause are added only when their inputs pass the
 * checks. addApplication calls CommonMapper.getLastInsertId and writes the result back onto the
 * object the caller passed in. The update, delete and lookup methods hand the work straight to the
 * mapper.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.mapper.ApplicationMapper;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.ApplicationExample;
import com.lv2000.easyha.service.ApplicationDao;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApplicationServiceImpl implements ApplicationDao {

	@Autowired
	private ApplicationMapper applicationMapper;
	@Autowired
	private CommonMapper commonMapper;

	private static Log log = LoggerProvider.getLogger();

	/**
	 * Accepts a comma-separated list of column names, each with an optional asc or desc in any
	 * case, such as "name desc, t.id". Text like "name;x" does not match, so it is never used as
	 * an order clause.
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
			"^\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?)*\\s*$");

	/**
	 * The example has no criteria, so every row is counted.
	 */
	public int countApplications() {
		ApplicationExample example = new ApplicationExample();
		return this.applicationMapper.countByExample(example);
	}

	@Override
	public List<Application> findApplications(String sort, String query) {
		ApplicationExample example = new ApplicationExample();
		// Sort is validated against ORDER_BY_PATTERN. Unlike the script search, an empty query is
		// ignored here, not turned into "%%".
		if (sort != null && ORDER_BY_PATTERN.matcher(sort).matches()) {
			// A sort that fails the pattern is dropped without an error, and the mapper's default
			// order applies.
			example.setOrderByClause(sort);
		}
		if (query != null && query.length() > 0) {
			ApplicationExample.Criteria criteria = example.createCriteria();
			criteria.andNameLike("%" + query + "%");
		}
		return this.applicationMapper.selectByExample(example);
	}

	@Override
	public void addApplication(Application application) {
		this.applicationMapper.insertSelective(application);
		// getLastInsertId must run right after the insert, before any other insert, so that the id
		// it returns belongs to this row.
		application.setApplicationId(this.commonMapper.getLastInsertId());
	}

	@Override
	public void saveApplication(Application application) {
		// Full update by primary key. By the MyBatis Generator convention, null fields on the
		// object are written as nulls, unlike updateApplication.
		this.applicationMapper.updateByPrimaryKey(application);
	}

	@Override
	public void updateApplication(Application application) {
		// Selective update: only the non-null fields of the object change the stored row.
		this.applicationMapper.updateByPrimaryKeySelective(application);
	}

	@Override
	public void deleteApplicationsByIds(List<Integer> ids) {
		// Runs one delete per id. An empty list deletes nothing, and a null list throws
		// NullPointerException.
		for (Integer id : ids) {
			this.applicationMapper.deleteByPrimaryKey(id);
		}
	}

	@Override
	public Application getApplication(Integer id) {
		return this.applicationMapper.selectByPrimaryKey(id);
	}

	@Override
	public List<Application> findApplicationsByIds(List<Integer> ids) {
		ApplicationExample example = new ApplicationExample();
		ApplicationExample.Criteria criteria = example.createCriteria();
		// Matches rows whose applicationId is one of the given ids.
		criteria.andApplicationIdIn(ids);

		return this.applicationMapper.selectByExample(example);
	}

	@Override
	public List<Application> findApplicationsByName(String name) {
		ApplicationExample example = new ApplicationExample();
		ApplicationExample.Criteria criteria = example.createCriteria();
		// Exact match on name. The result is a list because nothing here stops two rows from
		// sharing a name.
		criteria.andNameEqualTo(name);

		return this.applicationMapper.selectByExample(example);
	}

}
