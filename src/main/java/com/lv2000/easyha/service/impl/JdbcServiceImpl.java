/*
 * Stores JDBC connection records through JdbcMapper with Example-based queries, in the same way as
 * the other services here. Inserts copy the generated key back through CommonMapper, and unlike
 * the action and trigger services, no update time is stamped.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.JdbcMapper;
import com.lv2000.easyha.model.Jdbc;
import com.lv2000.easyha.model.JdbcExample;
import com.lv2000.easyha.service.JdbcDao;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.List;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JdbcServiceImpl implements JdbcDao {

	@Autowired
	private JdbcMapper jdbcMapper;
	@Autowired
	private CommonMapper commonMapper;

	private static Log log = LoggerProvider.getLogger();

	/**
	 * The example is empty, so all rows are counted.
	 */
	public int countJdbcs() {
		JdbcExample example = new JdbcExample();
		return jdbcMapper.countByExample(example);
	}

	/**
	 * A null or empty driver adds no condition, and then all records come back. For example
	 * findJdbcs("name", "") selects every row, ordered by the raw clause "name".
	 */
	@Override
	public List<Jdbc> findJdbcs(String orderBy, String driver) {
		JdbcExample example = new JdbcExample();
		if (orderBy != null) {
			example.setOrderByClause(orderBy);
		}
		if (driver != null && driver.length() > 0) {
			example.createCriteria().andDriverEqualTo(driver);
		}
		List<Jdbc> records = jdbcMapper.selectByExample(example);
		return records;
	}

	@Override
	public void insertJdbc(Jdbc jdbc) {
		jdbcMapper.insertSelective(jdbc);
		// The key from getLastInsertId is set on jdbc right after the insert, so the caller's
		// object carries the new id.
		jdbc.setJdbcId(commonMapper.getLastInsertId());
	}

	/**
	 * Writes every column, including nulls, whereas updateJdbc writes only the non-null fields.
	 */
	@Override
	public void saveJdbc(Jdbc jdbc) {
		jdbcMapper.updateByPrimaryKey(jdbc);
	}

	@Override
	public void updateJdbc(Jdbc jdbc) {
		jdbcMapper.updateByPrimaryKeySelective(jdbc);
	}

	/**
	 * Deletes one row per id, each with its own call. An empty list does nothing.
	 */
	@Override
	public void deleteJdbcsByIds(List<Integer> jdbcIds) {
		for (Integer jdbcId : jdbcIds) {
			jdbcMapper.deleteByPrimaryKey(jdbcId);
		}
	}

	@Override
	public Jdbc getJdbc(Integer jdbcId) {
		Jdbc record = jdbcMapper.selectByPrimaryKey(jdbcId);
		return record;
	}

	@Override
	public List<Jdbc> findJdbcsByIds(List<Integer> jdbcIds) {
		JdbcExample example = new JdbcExample();
		example.createCriteria().andJdbcIdIn(jdbcIds);
		return jdbcMapper.selectByExample(example);
	}

	@Override
	public List<Jdbc> findJdbcsByName(String name) {
		JdbcExample example=new JdbcExample();
		example.createCriteria().andNameEqualTo(name);
		return jdbcMapper.selectByExample(example);
	}

}
