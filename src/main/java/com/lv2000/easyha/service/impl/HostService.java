/*
 * Manages host records through HostMapper, and deleting hosts first removes each host's items
 * through ItemDao. Adding and updating stamp updateTime with the current time. addHost returns the
 * id that CommonMapper.getLastInsertId reports after the insert.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.HostMapper;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.HostExample;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HostService implements HostDao {

	@Autowired
	private HostMapper hostMapper; 

	@Autowired
	private ItemDao itemService;

	@Autowired
	private CommonMapper commonMapper;

	private static Log log = LoggerProvider.getLogger();

	@Override
	public Integer addHost(Host host) {
		host.setUpdateTime(new Date());
		hostMapper.insertSelective(host);

		// The new id is read by a separate query after the insert rather than taken from the host
		// object.
		return commonMapper.getLastInsertId();
	}

	@Override
	public void updateHost(Host host) {
		host.setUpdateTime(new Date());
		hostMapper.updateByPrimaryKeySelective(host);
	}

	/**
	 * A validFlag of -1 and a null or blank host skip those filters; host is trimmed and matched
	 * as a substring with LIKE.
	 */
	@Override
	public List<Host> findHosts(String orderBy, int validFlag, String host) {
		HostExample hostExample = new HostExample();
		HostExample.Criteria criteria = null;
		if(validFlag != -1){
			if(criteria == null)
				criteria = hostExample.createCriteria();

			criteria.andValidFlagEqualTo(validFlag);
		}

		if(host != null && host.trim().length() > 0){
			if(criteria == null)
				criteria = hostExample.createCriteria();

			criteria.andHostLike("%"+host.trim()+"%");
		}

		// The order clause is applied only when it is a comma-separated list of column names, each
		// with an optional asc or desc. "host_id desc, host" passes, while "host_id desc limit 1"
		// is ignored and the default order is used.
		if(orderBy != null && orderBy.matches("\\s*[\\w.]+(\\s+(?i:asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(?i:asc|desc))?)*\\s*"))
			hostExample.setOrderByClause(orderBy);

		return hostMapper.selectByExample(hostExample);
	}

	@Override
	public Host getHost(Integer hostId) {
		return  hostMapper.selectByPrimaryKey(hostId);
	}

	/**
	 * For each id, deleteItemsByHost runs before the host row is deleted. An empty list does nothing.
	 */
	@Override
	public void deleteHostsByIds(List<Integer> hostIds) {
		for(Integer id : hostIds){
			itemService.deleteItemsByHost(id);
			hostMapper.deleteByPrimaryKey(id);
		}
	}

	@Override
	public List<Host> findHostsByIds(List<Integer> hostIds) {
		HostExample he = new HostExample();
		he.createCriteria().andHostIdIn(hostIds);
		return hostMapper.selectByExample(he);
	}

	@Override
	public boolean hostExists(String host, String login, int port) {
		HostExample he = new HostExample();
		HostExample.Criteria criteria = he.createCriteria();
		criteria.andHostEqualTo(host);
		criteria.andLoginEqualTo(login);
		criteria.andPortEqualTo(port);
		// Returns true when at least one row matches host, login and port exactly.
		return hostMapper.selectByExample(he).size() > 0;
	}

	@Override
	public List<Host> findHostsByProxy(Integer proxyId) {
		HostExample he = new HostExample();
		he.createCriteria().andProxyIdEqualTo(proxyId);
		return hostMapper.selectByExample(he);
	}
}
