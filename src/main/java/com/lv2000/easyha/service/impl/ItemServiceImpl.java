/*
 * Manages monitoring items on top of generated MyBatis mappers, where each query is built as an
 * Example whose criteria are joined with AND. Listing methods either return raw items or pass them
 * through buildItemVos, which attaches hosts, data sources and applications with one batched query
 * each. deleteItemsByIds removes an item's dependent rows (type-specific results, trends,
 * triggers) before the item row itself, and deleteItemsByHost funnels into it.
 * updateMinHistoryTimes walks every valid item and writes back the clock of its earliest stored
 * result.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.monitor.value.ItemVo;
import com.lv2000.easyha.mapper.ApplicationMapper;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.HostMapper;
import com.lv2000.easyha.mapper.ItemMapper;
import com.lv2000.easyha.mapper.JdbcMapper;
import com.lv2000.easyha.mapper.ProxyConfMapper;
import com.lv2000.easyha.mapper.ScheduleMapper;
import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.ApplicationExample;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.HostExample;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.ItemExample;
import com.lv2000.easyha.model.Jdbc;
import com.lv2000.easyha.model.JdbcExample;
import com.lv2000.easyha.model.ProxyConf;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.MonitorResultService;
import com.lv2000.easyha.service.ReportDao;
import com.lv2000.easyha.service.TriggerDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemServiceImpl implements ItemDao {
	@Autowired
	private ItemMapper itemMapper;
	@Autowired
	private MonitorResultService resultService;
	@Autowired
	private TriggerDao triggerService;
	@Autowired
	private ReportDao reportService;
	@Autowired
	private CommonMapper commonMapper;
	@Autowired
	private HostMapper hostMapper;
	@Autowired
	private JdbcMapper jdbcMapper;
	@Autowired
	private ApplicationMapper applicationMapper;
	@Autowired
	private ScheduleMapper scheduleMapper;
	@Autowired
	private ProxyConfMapper proxyConfMapper;
	private static Log log = LoggerProvider.getLogger();
	
	@Override
	public Integer addItem(Item item) {
		// Only an unset flag is defaulted to 1, the value updateMinHistoryTimes later selects as valid.
		if (item.getValidFlag() == null)
			item.setValidFlag(1);
		item.setUpdateTime(new Date());
		// 截取只前64个字符
		if (item.getDescription() != null && item.getDescription().length() > 64)
			item.setDescription(item.getDescription().substring(0, 64));
		// The insert skips null properties, so columns left unset on the item fall to their
		// database defaults.
		itemMapper.insertSelective(item);
		// The generated key is fetched by a separate call right after the insert and copied back,
		// so the caller's own object carries its new id as well as receiving it as the return
		// value.
		item.setItemId(commonMapper.getLastInsertId());
		return item.getItemId();
	}

	@Override
	public void updateItem(Item item) {
		// Unlike saveItem, this is a selective update: properties left null on the item keep their
		// stored column values.
		item.setUpdateTime(new Date());
		// 截取只前64个字符
		if (item.getDescription()!=null && item.getDescription().length()>64)
			item.setDescription(item.getDescription().substring(0, 64));
		itemMapper.updateByPrimaryKeySelective(item);
	}

	@Override
	public List<ItemVo> findItemRecords(String orderBy, int validFlag, int itemType, int applicationId) {
		ItemExample example = new ItemExample();
		ItemExample.Criteria criteria = null;
		// Criteria are created only when the first filter applies, and -1 means "no filter"; with
		// all three at -1 the example has no criteria and every item is returned. For validFlag=1,
		// itemType=-1, applicationId=5 the single criteria holds validFlag = 1 AND applicationId =
		// 5.
		if (validFlag!=-1)
		{
			if (criteria == null)
				criteria = example.createCriteria();
			criteria.andValidFlagEqualTo(validFlag);
		}
		if (itemType != -1)
		{
			if (criteria == null)
				criteria = example.createCriteria();
			criteria.andItemTypeEqualTo(itemType);
		}
		if (applicationId != -1)
		{
			if (criteria == null)
				criteria = example.createCriteria();
			criteria.andApplicationIdEqualTo(applicationId);
		}
		// The orderBy text is placed verbatim as the ORDER BY clause; null keeps the database's
		// own order.
		if (orderBy != null)
			example.setOrderByClause(orderBy);
		return buildItemVos(itemMapper.selectByExample(example));
	}
	/**
	 * 根据条件获取监控数据记录
	 */
	@Override
	public List<Item> findItems(String orderBy, int validFlag, int itemType) {
		ItemExample example = new ItemExample();
		ItemExample.Criteria criteria = null;
		if (validFlag!=-1)
		{
			if (criteria == null)
				criteria = example.createCriteria();
			criteria.andValidFlagEqualTo(validFlag);
		}
		if (itemType != -1)
		{
			if (criteria == null)
				criteria = example.createCriteria();
			criteria.andItemTypeEqualTo(itemType);
		}
		if (orderBy != null)
			example.setOrderByClause(orderBy);
		List<Item> items = itemMapper.selectByExample(example);
		// The host of each item, named as fillDisplayNames names it for the cloud model.
		for (Item item : items) {
			// A host id of 0 is treated like null, and this runs one host query per matching item
			// rather than a batch.
			if (MonitorTypes.isAggregable(item.getItemType()) && item.getHostId() != null && item.getHostId() != 0) {
				Host host = hostMapper.selectByPrimaryKey(item.getHostId());
				item.setHostDesc(host == null ? null : host.getName());
			}
		}
		return items;
	}
	@Override
	public Item getItem(Integer itemId) {
		return itemMapper.selectByPrimaryKey(itemId);
	}

	@Override
	public void deleteItemsByIds(List<Integer> itemIds) {
		for (Integer itemId : itemIds) {
			// The item is loaded first only to learn its type, which picks the result deletion
			// below.
			Item item = itemMapper.selectByPrimaryKey(itemId);
			
			// Each item type's results are deleted through its own result call; types 101, 401 and
			// 402 share the service-up results, and any other type deletes no result rows but still
			// loses its trend data and item row.
			if (item.getItemType() == MonitorTypes.JSTAT) {
				resultService.deleteJstatResults(itemId);
			} else if (item.getItemType() == MonitorTypes.VMSTAT) {
				resultService.deleteVmstatResults(itemId);
			} else if (item.getItemType() == MonitorTypes.HTTP_UP 
					|| item.getItemType() == MonitorTypes.DB_UP 
					|| item.getItemType() == MonitorTypes.TCP_UP) {
				resultService.deleteServiceUpResults(itemId);
			} else if (item.getItemType() == MonitorTypes.CUSTOMIZED) {
				resultService.deleteCustomizedMonitorResults(itemId);
			} else if (item.getItemType() == MonitorTypes.DISK_FREE) {
				resultService.deleteDiskFreeResults(itemId);
			} else if (item.getItemType() == MonitorTypes.PROC_STAT) {
				resultService.deleteProcStatResults(itemId);
			} else if (item.getItemType() == MonitorTypes.BIZ_DATA) {
				resultService.deleteBizDataResults(itemId);
			}
			// 删除内置数据表
			reportService.deleteTrendsByItem(itemId);
			// Removal order runs from dependent rows to the item row, which is deleted last.
			triggerService.deleteTriggersByItem(itemId);
			itemMapper.deleteByPrimaryKey(itemId);
		}
	}

	@Override
	public List<Item> findItemsByHost(Integer hostId) {
		ItemExample example = new ItemExample();
		example.createCriteria().andHostIdEqualTo(hostId);
		return itemMapper.selectByExample(example);
	}

	@Override
	public List<Item> findItemsByJdbc(Integer templateId) {
		ItemExample example = new ItemExample();
		example.createCriteria().andJdbcIdEqualTo(templateId);
		return itemMapper.selectByExample(example);
	}

	@Override
	public List<Item> findDbUpItemsByJdbc(Integer groupId) {
		ItemExample example = new ItemExample();
		ItemExample.Criteria t = example.createCriteria();
		t.andJdbcIdEqualTo(groupId);
		t.andItemTypeEqualTo(MonitorTypes.DB_UP);
		return itemMapper.selectByExample(example);
	}

	@Override
	public List<Item> findItemsByApplication(Integer applicationId) {
		ItemExample example = new ItemExample();
		ItemExample.Criteria crit = example.createCriteria();
		// A null applicationId selects items with no application id through IS NULL, because an
		// equality test against NULL matches no row.
		if (applicationId == null) {
			crit.andApplicationIdIsNull();
		} else {
			crit.andApplicationIdEqualTo(applicationId);
		}
		example.setOrderByClause("description");
		return itemMapper.selectByExample(example);
	}

	@Override
	public List<Item> findSimilarItems(Item item) {
		ItemExample example = new ItemExample();
		ItemExample.Criteria criteria = example.createCriteria();
		// Matches items with both the same host id and the same item type as the given item, which
		// is itself returned when it is already stored.
		criteria.andHostIdEqualTo(item.getHostId());
		criteria.andItemTypeEqualTo(item.getItemType());
		return itemMapper.selectByExample(example);
	}

	@Override
	public List<Item> findItemsByHostAddress(String hostname, int port, Integer itemType) {
		List<Integer> hostIds = new ArrayList<Integer>();
		HostExample example2 = new HostExample();
		HostExample.Criteria crit = example2.createCriteria();
		crit.andHostEqualTo(hostname);
		crit.andPortEqualTo(port);
		
		List<Host> hosts = hostMapper.selectByExample(example2); 
		for (Host host:hosts) {
			hostIds.add(host.getHostId());
		}
		// Returning early keeps the item query from running with an empty IN list when no host
		// matches the address and port.
		if (hostIds.isEmpty())
			return new ArrayList<Item>();
		ItemExample example = new ItemExample();
		ItemExample.Criteria criteria = example.createCriteria();
		criteria.andHostIdIn(hostIds);
		criteria.andItemTypeEqualTo(itemType);
		List<Item> items = itemMapper.selectByExample(example);
		return items;
	}

	@Override
	public void deleteItemsByHost(Integer hostId) {
		List<Integer> itemIds = new ArrayList<Integer>();
		List<Item> items = findItemsByHost(hostId);
		for (Item item : items) {
			itemIds.add(item.getItemId());
		}
		// Reuses deleteItemsByIds so per-host deletion gets the same per-type result, trend and
		// trigger cleanup.
		deleteItemsByIds(itemIds);
	}

	@Override
	public List<ItemVo> findItemRecordsByIds(List<Integer> itemIds) {
		ItemExample example = new ItemExample();
		example.createCriteria().andItemIdIn(itemIds);
		return buildItemVos(itemMapper.selectByExample(example));
	}
	
	/**
	 * 将监控数据转换为视图对象，并关联主机、数据源和应用
	 * @param items 监控数据列表
	 * @return 监控数据视图列表
	 */
	private List<ItemVo> buildItemVos(List<Item> items)
	{
		List<ItemVo> itemVos = new ArrayList<ItemVo>();
		for (Item item : items) 
		{
			// Each item is converted first so the three fill passes can attach related rows to the
			// view objects in place.
			ItemVo itemVo = ItemVo.getItemVo(item);
			itemVos.add(itemVo);
		}
		fillHosts(itemVos);
		fillJdbcs(itemVos);
		fillApplications(itemVos);
		return itemVos;
	}
	
	private void fillHosts(List<ItemVo> itemVos) {
		// A set removes repeats, so three items on host 7 put 7 into the IN query once.
		Set<Integer> hostIds = new HashSet<Integer>();
		for (Item item:itemVos) {
			if (item.getHostId() != null)
				hostIds.add(item.getHostId());
		}
		List<Integer> hostIdList = new ArrayList<Integer>();
		if (hostIds.size() > 0) {
			Iterator<Integer> it = hostIds.iterator();
			while (it.hasNext()) {
				Integer hostId = it.next();
				hostIdList.add(hostId);
			}
			HostExample hostExample = new HostExample();
			hostExample.createCriteria().andHostIdIn(hostIdList);
			// Hosts are matched back to view objects by id in a nested loop; a view object whose
			// host is absent from the result keeps no host.
			List<Host> list = hostMapper.selectByExample(hostExample);
			for (ItemVo itemVo:itemVos) {
				if (itemVo.getHostId() != null) {
					for (Host host:list) {
						if (itemVo.getHostId().equals(host.getHostId()))
							itemVo.setHost(host);
					}
				}
			}
		}
	}
	
	private void fillApplications(List<ItemVo> itemVos) {
		Set<Integer> applicationIds = new HashSet<Integer>();
		for (Item item:itemVos) {
			if (item.getApplicationId() != null)
				applicationIds.add(item.getApplicationId());
		}
		List<Integer> applicationIdList = new ArrayList<Integer>();
		// Same batched pattern as fillHosts: distinct ids, one IN query, then an id match per view
		// object.
		if (applicationIds.size() > 0) {
			Iterator<Integer> it = applicationIds.iterator();
			while (it.hasNext()) {
				Integer applicationId = it.next();
				applicationIdList.add(applicationId);
			}
			ApplicationExample applicationExample = new ApplicationExample();
			applicationExample.createCriteria().andApplicationIdIn(applicationIdList);
			List<Application> list = applicationMapper.selectByExample(applicationExample);
			for (ItemVo itemVo:itemVos) {
				if (itemVo.getApplicationId() != null) {
					for (Application application:list) {
						if (itemVo.getApplicationId().equals(application.getApplicationId()))
							itemVo.setApp(application);
					}
				}
			}
		}
	}

	private void fillJdbcs(List<ItemVo> itemVos) {
		Set<Integer> jdbcIds = new HashSet<Integer>();
		for (Item item:itemVos) {
			if (item.getJdbcId() != null)
				jdbcIds.add(item.getJdbcId());
		}
		List<Integer> jdbcIdList = new ArrayList<Integer>();
		// An empty id set skips the query entirely, leaving every view object without a data
		// source.
		if (jdbcIds.size() > 0) {
			Iterator<Integer> it = jdbcIds.iterator();
			while (it.hasNext()) {
				Integer jdbcId = it.next();
				jdbcIdList.add(jdbcId);
			}
			JdbcExample jdbcExample = new JdbcExample();
			jdbcExample.createCriteria().andJdbcIdIn(jdbcIdList);
			List<Jdbc> list = jdbcMapper.selectByExample(jdbcExample);
			for (ItemVo itemVo:itemVos) {
				if (itemVo.getJdbcId() != null) {
					for (Jdbc jdbc:list) {
						if (itemVo.getJdbcId().equals(jdbc.getJdbcId()))
							itemVo.setJdbc(jdbc);
					}
				}
			}
		}
	}

	@Override
	public boolean itemExists(String description, Integer itemId) {
		ItemExample example = new ItemExample();
		ItemExample.Criteria criteria = example.createCriteria();
		// Checks whether the description is already used; passing the item's own id excludes its
		// row, so an edited item does not collide with itself. A null id checks all items.
		criteria.andDescriptionEqualTo(description);
		if (itemId != null)
			criteria.andItemIdNotEqualTo(itemId);

		return itemMapper.countByExample(example) > 0;
	}

	@Override
	public void saveItem(Item item) {
		item.setUpdateTime(new Date());
		// A full update writes every column, nulls included, and unlike addItem and updateItem it
		// does not trim the description.
		itemMapper.updateByPrimaryKey(item);
	}

	@Override
	public List<Item> findItemsBySchedule(Integer scheduleId) {
		ItemExample example = new ItemExample();
		example.createCriteria().andScheduleIdEqualTo(scheduleId);
		return itemMapper.selectByExample(example);
	}

	@Override
	public List<Item> findItemsByStartOnTrigger(Integer triggerId,
			Integer validFlag) {
		ItemExample example = new ItemExample();
		ItemExample.Criteria criteria = example.createCriteria();
		criteria.andStartOnTriggerIdEqualTo(triggerId);
		// Both null and -1 leave validity unfiltered, so only the start-on-trigger id is matched
		// then.
		if (validFlag != null && validFlag != -1)
			criteria.andValidFlagEqualTo(validFlag);
		return itemMapper.selectByExample(example);
	}

	@Override
	public List<Item> findItemsByProxy(Integer proxyId) {
		ItemExample example = new ItemExample();
		example.createCriteria().andProxyIdEqualTo(proxyId);
		return itemMapper.selectByExample(example);
	}

	@Override
	public void fillDisplayNames(com.gardalia.model.Item item) {
		// An id of 0 counts as unset, like null, in each lookup below.
		if (item.getApplicationId() != null && item.getApplicationId() != 0)
		{
			Application app = applicationMapper.selectByPrimaryKey(item.getApplicationId());
			item.setAppName(app.getName());
		}
		if (item.getJdbcId() != null && item.getJdbcId() != 0)
		{
			Jdbc group = jdbcMapper.selectByPrimaryKey(item.getJdbcId());
			item.setJdbcDesc(group.getName());
		}
		// For types where isAggregable holds, a missing host id is shown as "*ERROR*" instead of
		// leaving the host description empty.
		if (MonitorTypes.isAggregable(item.getItemType()))
		{
			if (item.getHostId() != null && item.getHostId() != 0)
			{
				Host host = hostMapper.selectByPrimaryKey(item.getHostId());
				item.setHostDesc(host == null ? null : host.getName());
			}
			else
				item.setHostDesc("*ERROR*");
		}
		if (item.getScheduleId() != null && item.getScheduleId() != 0)
		{
			item.setScheduleName(scheduleMapper.selectByPrimaryKey(item.getScheduleId()).getName());
		}
		if (item.getProxyId() != null && item.getProxyId() != 0)
		{
			ProxyConf proxy = proxyConfMapper.selectByPrimaryKey(item.getProxyId());
			// The proxy is shown as host and port joined by a colon, for example "db1" and 3306
			// give "db1:3306".
			item.setProxyDesc(proxy.getHost() + ":" + proxy.getPort());
		}
	}
	
	/**
	 * 按各有效监控数据项的最新结果更新其最早历史时间
	 */
	@Override
	public void updateMinHistoryTimes() {
		// Selects only items with validFlag 1, any type, in no particular order; findItems also
		// fills their host descriptions.
		List<Item> items = findItems(null, 1, -1);
		for (Item item:items) {
			int itemType = item.getItemType();
			int itemId = item.getItemId();
			// Item types the switch does not list keep 0, and so does an item with no results yet
			// (the min-clock read gives null): their minimum history time becomes new Date(0).
			Integer minClock = 0;
			
			switch(itemType) {
				case 1:
					minClock = resultService.getVmstatEarliestClock(itemId);
					break;
				case 2:
					minClock = resultService.getJstatEarliestClock(itemId);
					break;
				case 101:
					minClock = resultService.getServiceUpEarliestClock(itemId);
					break;
				case 201:
					minClock = resultService.getCustomizedMonitorEarliestClock(itemId);
					break;
				case 301:
					minClock = resultService.getDiskFreeEarliestClock(itemId);
					break;
				case 302:
					minClock = resultService.getProcStatEarliestClock(itemId);
					break;
				case 401:
					minClock = resultService.getServiceUpEarliestClock(itemId);
					break;
				case 402:
					minClock = resultService.getServiceUpEarliestClock(itemId);
					break;
				case 501:
					minClock = resultService.getBizDataEarliestClock(itemId);
					break;
				default:
					break;
			}
			// The earliest clock is in seconds; multiplying by 1000L works in long, because
			// 1,700,000,000 × 1000 would overflow an int.
			item.setMinHistoryTime(new Date((minClock == null ? 0 : minClock) * 1000L));
			// The whole row is written back as read, with only the minimum history time changed
			// and updateTime left as it was.
			itemMapper.updateByPrimaryKey(item);
		}
	}

}
