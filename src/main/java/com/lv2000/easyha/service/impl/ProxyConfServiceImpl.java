/*
 * Spring service for proxy configuration rows, built on ProxyConfMapper. It supports search by
 * host substring with an optional order clause that must match the whitelist pattern. It offers
 * both a full and a selective update, and reads the new id back through
 * CommonMapper.getLastInsertId after each insert.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.ProxyConfMapper;
import com.lv2000.easyha.model.ProxyConf;
import com.lv2000.easyha.model.ProxyConfExample;
import com.lv2000.easyha.service.ProxyConfDao;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProxyConfServiceImpl implements ProxyConfDao {
	@Autowired
	private ProxyConfMapper proxyConfMapper;
	@Autowired
	private CommonMapper commonMapper;

	private static Log log = LoggerProvider.getLogger();

	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
			"^\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?)*\\s*$");

	/**
	 * Counts every proxy row, because the example has no criteria.
	 */
	public int countProxies() {
		ProxyConfExample example = new ProxyConfExample();
		return this.proxyConfMapper.countByExample(example);
	}

	@Override
	public List<ProxyConf> findProxyConfs(String sort, String query) {
		ProxyConfExample example = new ProxyConfExample();
		if (sort != null && ORDER_BY_PATTERN.matcher(sort).matches()) {
			example.setOrderByClause(sort);
		}

		// A null or empty query adds no filter. Any other text matches hosts that contain it
		// anywhere.
		if (query != null && query.length() > 0) {
			ProxyConfExample.Criteria criteria = example.createCriteria();
			criteria.andHostLike("%" + query + "%");
		}
		return this.proxyConfMapper.selectByExample(example);
	}

	@Override
	public void addProxyConf(ProxyConf proxyConf) {
		this.proxyConfMapper.insertSelective(proxyConf);
		// Read right after the insert so that the id belongs to this row, then set on the caller's
		// object.
		proxyConf.setProxyId(this.commonMapper.getLastInsertId());
	}

	@Override
	public void updateProxyConf(ProxyConf proxyConf) {
		// Full update by key. By the MyBatis Generator convention, null fields are written as
		// nulls.
		this.proxyConfMapper.updateByPrimaryKey(proxyConf);
	}

	@Override
	public void updateProxyConfSelective(ProxyConf proxyConf) {
		// Selective update: null fields leave the stored columns unchanged.
		this.proxyConfMapper.updateByPrimaryKeySelective(proxyConf);
	}

	@Override
	public void deleteProxyConfsByIds(List<Integer> ids) {
		// One delete per id. An empty list deletes nothing.
		for (Integer id : ids)
			this.proxyConfMapper.deleteByPrimaryKey(id);
	}

	@Override
	public ProxyConf getProxyConf(Integer id) {
		return this.proxyConfMapper.selectByPrimaryKey(id);
	}

	@Override
	public List<ProxyConf> findProxyConfsByIds(List<Integer> ids) {
		ProxyConfExample example = new ProxyConfExample();
		ProxyConfExample.Criteria criteria = example.createCriteria();
		// Matches rows whose proxyId is in the list.
		criteria.andProxyIdIn(ids);

		return this.proxyConfMapper.selectByExample(example);
	}
}
