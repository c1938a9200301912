/*
 * Stores, looks up, counts and purges seven kinds of monitoring samples (vmstat, jstat,
 * service-up, customized, disk-free, proc-stat and business data), each through its own generated
 * mapper, with every row keyed by an item id and an integer clock. Nearly every query builds a
 * fresh Example with criteria on item id and a half-open clock range [start, end), then hands it
 * to that kind's mapper. The ByRange finders walk backwards from an end clock in ever wider
 * windows until they have gathered the requested number of newest rows. They use the public count
 * methods to decide when to stop. Earliest and latest clock lookups go instead through one shared
 * mapper that takes a hand-built where clause.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.dto3.OrderPaging;
import com.lv2000.easyha.mapper.BizDataResultMapper;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.CustomizedMonitorResultMapper;
import com.lv2000.easyha.mapper.DiskFreeResultMapper;
import com.lv2000.easyha.mapper.JstatResultMapper;
import com.lv2000.easyha.mapper.ProcStatResultMapper;
import com.lv2000.easyha.mapper.ServiceUpResultMapper;
import com.lv2000.easyha.mapper.VmstatResultMapper;
import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.BizDataResultExample;
import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.CustomizedMonitorResultExample;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.DiskFreeResultExample;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.JstatResultExample;
import com.lv2000.easyha.model.JstatResultExamplePaging;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.ProcStatResultExample;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.ServiceUpResultExample;
import com.lv2000.easyha.model.VmstatResult;
import com.lv2000.easyha.model.VmstatResultExample;
import com.lv2000.easyha.service.MonitorResultService;
import com.lv2000.easyha.support.LoggerProvider;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean whose only state is the injected mappers and a static logger; each call
 * builds its own Example objects, so calls share nothing and may come in any order.
 */
@Service
public class MonitorResultServiceImpl implements MonitorResultService {
	/**
	 * One mapper per result kind; every insert, select, count and delete for that kind goes
	 * through the matching field.
	 */
	@Autowired
	private VmstatResultMapper vmstatResultMapper;
	@Autowired
	private JstatResultMapper jstatResultMapper;
	@Autowired
	private ServiceUpResultMapper serviceUpResultMapper;
	@Autowired
	private CustomizedMonitorResultMapper customizedMonitorResultMapper;
	@Autowired
	private DiskFreeResultMapper diskFreeResultMapper;
	
	@Autowired
	private ProcStatResultMapper procStatResultMapper;
	@Autowired
	private BizDataResultMapper bizDataResultMapper;
	/**
	 * Takes a parameter map holding a raw where-clause string and backs every earliest-clock and
	 * latest-clock lookup in this class.
	 */
	@Autowired
	private CommonMapper commonMapper;
	
	/**
	 * Shared by all instances; only findJstatResultsPaged writes to it.
	 */
	private static Log log = LoggerProvider.getLogger();

	/**
	 * Plain pass-through insert; nothing is checked here, so any mapper exception reaches the
	 * caller unchanged.
	 */
	@Override
	public void addVmstatResult(VmstatResult vmstatResult) {
		vmstatResultMapper.insert(vmstatResult);
	}

	@Override
	public void addJstatResult(JstatResult jstatResult) {
		jstatResultMapper.insert(jstatResult);
		
	}

	@Override
	public void addServiceUpResult(ServiceUpResult serviceUpResult) throws SQLException {
		serviceUpResultMapper.insert(serviceUpResult);
		
	}

	/**
	 * Removes every vmstat row of the item whatever its clock; the other per-item deletes below
	 * follow the same one-criterion pattern for their own tables.
	 */
	@Override
	public void deleteVmstatResults(Integer itemId) {
		VmstatResultExample vmstatResultExample = new VmstatResultExample();
		vmstatResultExample.createCriteria().andItemIdEqualTo(itemId);
		vmstatResultMapper.deleteByExample(vmstatResultExample);
	}

	@Override
	public void deleteJstatResults(Integer itemId) {
		JstatResultExample jstatResultExample = new JstatResultExample();
		jstatResultExample.createCriteria().andItemIdEqualTo(itemId);
		jstatResultMapper.deleteByExample(jstatResultExample);
		
	}

	@Override
	public void deleteServiceUpResults(Integer itemId) {
		ServiceUpResultExample serviceUpResultExample = new ServiceUpResultExample();
		serviceUpResultExample.createCriteria().andItemIdEqualTo(itemId);
		serviceUpResultMapper.deleteByExample(serviceUpResultExample);
		
		
	}
	
	@Override
	public void deleteCustomizedMonitorResults(Integer itemId) {
		CustomizedMonitorResultExample customizedMonitorResultExample = new CustomizedMonitorResultExample();
		customizedMonitorResultExample.createCriteria().andItemIdEqualTo(itemId);
		customizedMonitorResultMapper.deleteByExample(customizedMonitorResultExample);
		
		
	}   
	@Override
	public void deleteDiskFreeResults(Integer itemId) {
		DiskFreeResultExample diskFreeResultExample = new DiskFreeResultExample();
		diskFreeResultExample.createCriteria().andItemIdEqualTo(itemId);
		diskFreeResultMapper.deleteByExample(diskFreeResultExample);
	}
	@Override
	public void deleteProcStatResults(Integer itemId) {
		ProcStatResultExample procStatExample = new ProcStatResultExample();
		procStatExample.createCriteria().andItemIdEqualTo(itemId);
		procStatResultMapper.deleteByExample(procStatExample);
	}
	
	@Override
	public void deleteBizDataResults(Integer itemId) {
		BizDataResultExample bizDataResultExample = new BizDataResultExample();
		bizDataResultExample.createCriteria().andItemIdEqualTo(itemId);
		bizDataResultMapper.deleteByExample(bizDataResultExample);
	}

	/**
	 * Returns the item's rows with startClock <= clock < endClock, so two adjacent calls sharing a
	 * boundary never return the same row twice.
	 */
	@Override
	public List<VmstatResult> findVmstatResults(Integer itemId, int startClock, int endClock,OrderPaging paging) {
		VmstatResultExample vmstatResultExample = new VmstatResultExample();
		VmstatResultExample.Criteria criteria = vmstatResultExample.createCriteria();
		criteria.andItemIdEqualTo(itemId);
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
		// The paging object only contributes its toSql() text as the ORDER BY clause; when it is
		// null no ordering is set and the database decides the row order.
		if(paging!=null){
			vmstatResultExample.setOrderByClause(paging.toSql());
		}
		
		
		return vmstatResultMapper.selectByExamplePaging(vmstatResultExample);
	}

	/**
	 * Unlike the other finders this one takes a raw order string and uses selectByExample, not the
	 * paging select.
	 */
	@Override
	public List<JstatResult> findJstatResults(Integer itemId, int startClock, int endClock,
			String orderBy) {
		JstatResultExample jstatResultExample = new JstatResultExample();
		// Default ascending clock order, used when orderBy is null.
		jstatResultExample.setOrderByClause("clock");
		JstatResultExample.Criteria criteria = jstatResultExample.createCriteria();
		criteria.andItemIdEqualTo(itemId);

		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
	    // A non-null orderBy replaces the default clause outright rather than adding to it.
	    if(orderBy!=null)
	    	jstatResultExample.setOrderByClause(orderBy);
		return jstatResultMapper.selectByExample(jstatResultExample);
	}

	/**
	 * Same half-open clock window and optional ordering as findVmstatResults, applied to
	 * service-up rows.
	 */
	@Override
	public List<ServiceUpResult> findServiceUpResults(Integer itemId, int startClock, int endClock,OrderPaging paging) {
		ServiceUpResultExample serviceUpResultExample = new ServiceUpResultExample();
		ServiceUpResultExample.Criteria criteria = serviceUpResultExample.createCriteria();
		criteria.andItemIdEqualTo(itemId);

		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
		if(paging!=null){
			serviceUpResultExample.setOrderByClause(paging.toSql());
		}

		return serviceUpResultMapper.selectByExamplePaging(serviceUpResultExample);
	}
	@Override
	public void addCustomizedMonitorResult(CustomizedMonitorResult customizedMonitorResult) throws SQLException {
		customizedMonitorResultMapper.insert(customizedMonitorResult);
	
	}
   /**
    * Same half-open clock window and optional ordering, applied to customized monitor rows.
    */
   @Override
   public List<CustomizedMonitorResult> findCustomizedMonitorResults(Integer itemId, int startClock, int endClock,OrderPaging paging) {
		CustomizedMonitorResultExample customizedMonitorResultExample = new CustomizedMonitorResultExample();
		CustomizedMonitorResultExample.Criteria criteria = customizedMonitorResultExample.createCriteria();
		criteria.andItemIdEqualTo(itemId);
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
        if(paging!=null){
        	customizedMonitorResultExample.setOrderByClause(paging.toSql());
        }
		return customizedMonitorResultMapper.selectByExamplePaging(customizedMonitorResultExample);
	}
   /**
    * Same half-open clock window and optional ordering, applied to disk-free rows.
    */
   @Override
   public List<DiskFreeResult> findDiskFreeResults(Integer itemId, int startClock, int endClock,OrderPaging paging) {
	   DiskFreeResultExample diskFreeResultExample = new DiskFreeResultExample();
		DiskFreeResultExample.Criteria criteria = diskFreeResultExample.createCriteria();
		criteria.andItemIdEqualTo(itemId);
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
        if(paging!=null){
        	diskFreeResultExample.setOrderByClause(paging.toSql());
        }
		return diskFreeResultMapper.selectByExamplePaging(diskFreeResultExample);
   }
   
   /**
    * Same half-open clock window and optional ordering, applied to proc-stat rows.
    */
   @Override
   public List<ProcStatResult> findProcStatResults(Integer itemId, int startClock, int endClock,OrderPaging paging) {
	   ProcStatResultExample procStatResultExample = new ProcStatResultExample();
	   ProcStatResultExample.Criteria criteria = procStatResultExample.createCriteria();
	   criteria.andItemIdEqualTo(itemId);
	   criteria.andClockGreaterThanOrEqualTo(startClock);
	   criteria.andClockLessThan(endClock);
       if(paging!=null){
    	   procStatResultExample.setOrderByClause(paging.toSql());
       }
	   return procStatResultMapper.selectByExamplePaging(procStatResultExample);
   }

   
   /**
    * Same half-open clock window and optional ordering, applied to business data rows.
    */
   @Override
   public List<BizDataResult> findBizDataResults(Integer itemId, int startClock, int endClock,OrderPaging paging) {
	   BizDataResultExample bizDataResultExample = new BizDataResultExample();
		BizDataResultExample.Criteria criteria = bizDataResultExample.createCriteria();
		criteria.andItemIdEqualTo(itemId);
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
        if(paging!=null){
        	bizDataResultExample.setOrderByClause(paging.toSql());
        }
		return bizDataResultMapper.selectByExamplePaging(bizDataResultExample);
   }


	/**
	 * Counts every row of the item regardless of clock; the ByRange finders use this total to give
	 * up early when the item cannot supply the requested number of rows.
	 */
	private int countVmstatByItemId(Integer itemId) {
		VmstatResultExample example = new VmstatResultExample();
		example.createCriteria().andItemIdEqualTo(itemId);
		return vmstatResultMapper.countByExample(example);
	}	
	
	private int countJstatByItemId(Integer itemId) {
		JstatResultExample example = new JstatResultExample();
		example.createCriteria().andItemIdEqualTo(itemId);
		return jstatResultMapper.countByExample(example);
	}	
	private int countServiceUpByItemId(Integer itemId) {
		ServiceUpResultExample example = new ServiceUpResultExample();
		example.createCriteria().andItemIdEqualTo(itemId);
		return serviceUpResultMapper.countByExample(example);
	}	
	private int countCustomizedMonitorByItemId(Integer itemId) {
		CustomizedMonitorResultExample example = new CustomizedMonitorResultExample();
		example.createCriteria().andItemIdEqualTo(itemId);
		return customizedMonitorResultMapper.countByExample(example);
	}	
	
	/**
	 * Collects up to limit of the item's newest vmstat rows with clock below endClock by querying
	 * windows that reach further into the past. For example, with endClock 1000, limit 10 and
	 * interval 5, the first window is [950, 1000); if it holds 4 rows, the next is [900, 950).
	 * Rows inside each window come newest first, so the result is in descending clock order
	 * overall. If limit is zero or less, the list is returned empty without any query.
	 */
	@Override
	public List<VmstatResult> findVmstatResultsByRange(Integer itemId, int endClock,
			int limit,int interval) {
		
		List<VmstatResult> results = new ArrayList<VmstatResult>();
		// Multiplier on the window width (limit * interval); it only grows, once per empty window,
		// so gaps in the data are crossed in ever larger steps.
		int array = 1;
		while (true) {
			// Checked before every query, so the loop ends as soon as enough rows have been
			// gathered.
			if (results.size() >= limit)
				break;
			VmstatResultExample vmstatResultExample = new VmstatResultExample();
			// Newest first, so that if a window holds more rows than are still needed, the oldest
			// ones are the ones dropped.
			vmstatResultExample.setOrderByClause("clock desc");
			VmstatResultExample.Criteria criteria = vmstatResultExample.createCriteria();
			criteria.andItemIdEqualTo(itemId);
			// The lower bound is inclusive and endClock is exclusive, so consecutive windows meet
			// without overlapping.
			criteria.andClockGreaterThanOrEqualTo(endClock - (limit * interval*array));
			criteria.andClockLessThan(endClock);
			List<VmstatResult> tmpResult = vmstatResultMapper
					.selectByExample(vmstatResultExample);
			if(tmpResult.size()==0){
				// While the multiplier is still 1, the whole table is counted for the item; fewer
				// rows than limit means the request can never be filled, and the rows found so far
				// are returned.
				if(array ==1 ){
					int count = countVmstatByItemId(itemId);
					if(count < limit){
						break;
					}
				}
				// Passing 0 as the start drops the lower bound, so this counts every row of the
				// item older than the current endClock; zero means nothing is left to find, and
				// this test is what ends the walk once the history is used up.
				if(countVmstatResults(itemId, 0, endClock) == 0){
					break;
				}
				// nothing in this window: step back past it, then widen the window
				endClock = endClock - (limit * interval*array);		
				array ++;
				continue;				
			}
			// A window can hold more rows than are still missing; only enough to reach limit are
			// kept.
			for (VmstatResult data : tmpResult) {
				if (results.size() < limit) {
					results.add(data);
				} else
					break;
			}
			// Moves the end back by the width the window just had. With array 2 and the numbers
			// above, a window [800, 900) is followed by [700, 800).
			endClock = endClock - (limit * interval*array);
		}
		return results;
	}  

	/**
	 * Same backward widening walk as findVmstatResultsByRange, over service-up rows, using
	 * countServiceUpByItemId and countServiceUpResults for the two stop tests.
	 */
	@Override
	public List<ServiceUpResult> findServiceUpResultsByRange(Integer itemId, int endClock,
			int limit,int interval) {
		
		List<ServiceUpResult> results = new ArrayList<>();
		int array = 1;
		while (true) {
			if (results.size() >= limit)
				break;
			ServiceUpResultExample serviceUpResultExample = new ServiceUpResultExample();
			serviceUpResultExample.setOrderByClause("clock desc");
			ServiceUpResultExample.Criteria criteria = serviceUpResultExample.createCriteria();
			criteria.andItemIdEqualTo(itemId);
			criteria.andClockGreaterThanOrEqualTo(endClock - (limit * interval*array));
			criteria.andClockLessThan(endClock);
			List<ServiceUpResult> tmpResult = serviceUpResultMapper.selectByExample(serviceUpResultExample);
			if(tmpResult.size()==0){
				if(array ==1 ){
					int count = countServiceUpByItemId(itemId);
					if(count < limit){
						break;
					}
				}
				if(countServiceUpResults(itemId, 0, endClock) == 0){
					break;
				}
				// nothing in this window: step back past it, then widen the window
				endClock = endClock - (limit * interval*array);		
				array ++;
				continue;				
			}
			for (ServiceUpResult data : tmpResult) {
				if (results.size() < limit) {
					results.add(data);
				} else
					break;
			}
			endClock = endClock - (limit * interval*array);
		}
		return results;
	}
	
	/**
	 * Same backward widening walk as findVmstatResultsByRange, over jstat rows, stopping on
	 * countJstatByItemId and countJstatResults.
	 */
	@Override
	public List<JstatResult> findJstatResultsByRange(Integer itemId, int endClock,
			int limit,int interval) {
		
		List<JstatResult> results = new ArrayList<>();
		int array = 1;
		
		while (true) {
			if (results.size() >= limit)
				break;
			JstatResultExample jstatResultExample = new JstatResultExample();
			jstatResultExample.setOrderByClause("clock desc");
			JstatResultExample.Criteria criteria = jstatResultExample.createCriteria();
			criteria.andItemIdEqualTo(itemId);
			criteria.andClockGreaterThanOrEqualTo(endClock - (limit * interval*array));
			criteria.andClockLessThan(endClock);
			List<JstatResult> tmpResult = jstatResultMapper.selectByExample(jstatResultExample);
			if(tmpResult.size()==0){
				if(array ==1 ){
					int count = countJstatByItemId(itemId);
					if(count < limit){
						break;
					}
				}
				if(countJstatResults(itemId, 0, endClock) == 0){
					break;
				}
				// nothing in this window: step back past it, then widen the window
				endClock = endClock - (limit * interval*array);		
				array ++;
				continue;				
			}
			
			for (JstatResult data : tmpResult) {
				if (results.size() < limit) {
					results.add(data);
				} else
					break;
			}
			endClock = endClock - (limit * interval*array);
		}
		return results;
	}	
	
	/**
	 * Same backward widening walk as findVmstatResultsByRange, over customized monitor rows,
	 * stopping on the customized count methods.
	 */
	@Override
	public List<CustomizedMonitorResult> findCustomizedMonitorResultsByRange(Integer itemId, int endClock,
			int limit,int interval) {
		
		List<CustomizedMonitorResult> results = new ArrayList<>();
		int array = 1;
		
		while (true) {
			if (results.size() >= limit)
				break;
			CustomizedMonitorResultExample customizedMonitorResultExample = new CustomizedMonitorResultExample();
			customizedMonitorResultExample.setOrderByClause("clock desc");
			CustomizedMonitorResultExample.Criteria criteria = customizedMonitorResultExample.createCriteria();
			criteria.andItemIdEqualTo(itemId);
			criteria.andClockGreaterThanOrEqualTo(endClock - (limit * interval*array));
			criteria.andClockLessThan(endClock);
			List<CustomizedMonitorResult> tmpResult = customizedMonitorResultMapper.selectByExample(customizedMonitorResultExample);
			if(tmpResult.size()==0){
				if(array ==1 ){
					int count = countCustomizedMonitorByItemId(itemId);
					if(count < limit){
						break;
					}
				}
				if(countCustomizedMonitorResults(itemId, 0, endClock) == 0){
					break;
				}
				// nothing in this window: step back past it, then widen the window
				endClock = endClock - (limit * interval*array);		
				array ++;
				continue;				
			}
			
			for (CustomizedMonitorResult data : tmpResult) {
				if (results.size() < limit) {
					results.add(data);
				} else
					break;
			}
			endClock = endClock - (limit * interval*array);
		}
		return results;
	}	
	
	/**
	 * Deletes vmstat rows of every item, not one item, below endClock; a startClock of zero or
	 * less removes the lower bound, so all older rows go.
	 */
	@Override
	public void deleteVmstatResultsByRange(int startClock, int endClock) {
		VmstatResultExample example = new VmstatResultExample();
		VmstatResultExample.Criteria criteria = example.createCriteria();
		if (startClock > 0) {
			criteria.andClockGreaterThanOrEqualTo(startClock);			
		}
		criteria.andClockLessThan(endClock);
		vmstatResultMapper.deleteByExample(example);

	}

	/**
	 * With Propagation.NOT_SUPPORTED, a call through the Spring proxy suspends any caller
	 * transaction, so this bulk delete runs on its own outside it; the clock bounds work as in
	 * deleteVmstatResultsByRange.
	 */
	@Override
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void deleteJstatResultsByRange(int startClock, int endClock) {
		JstatResultExample example = new JstatResultExample();
		JstatResultExample.Criteria criteria = example.createCriteria();
		if(startClock>0){
		criteria.andClockGreaterThanOrEqualTo(startClock);
		}
		criteria.andClockLessThan(endClock);
		jstatResultMapper.deleteByExample(example);
	}
	
	/**
	 * Lists the distinct item ids that have vmstat rows in [startClock, endClock); here the lower
	 * bound is applied even when startClock is zero.
	 */
	@Override
	public List<Integer> findVmstatIds(int startClock, int endClock) {
		VmstatResultExample example = new VmstatResultExample();
		VmstatResultExample.Criteria criteria = example.createCriteria();
		
		criteria.andClockGreaterThanOrEqualTo(startClock);
	
		criteria.andClockLessThan(endClock);
		return  vmstatResultMapper.selectDistinctItemIdByExample(example);
		
	}
	
	/**
	 * Distinct item ids with jstat rows in [startClock, endClock), lower bound always applied.
	 */
	@Override
	public List<Integer> findJstatIds(int startClock, int endClock) {
		JstatResultExample example = new JstatResultExample();
		JstatResultExample.Criteria criteria = example.createCriteria();
		
		criteria.andClockGreaterThanOrEqualTo(startClock);
		
		criteria.andClockLessThan(endClock);
		return  jstatResultMapper.selectDistinctItemIdByExample(example);
		
	}
	
	/**
	 * Distinct item ids with service-up rows in [startClock, endClock), lower bound always
	 * applied.
	 */
	@Override
	public List<Integer> findServiceUpIds(int startClock, int endClock) {
		ServiceUpResultExample example = new ServiceUpResultExample();
		ServiceUpResultExample.Criteria criteria = example.createCriteria();
		
		criteria.andClockGreaterThanOrEqualTo(startClock);
		
		criteria.andClockLessThan(endClock);
		return  serviceUpResultMapper.selectDistinctItemIdByExample(example);
		
	}
	/**
	 * Distinct item ids with business data rows in [startClock, endClock), lower bound always
	 * applied.
	 */
	@Override
	public List<Integer> findBizDataIds(int startClock, int endClock) {
		BizDataResultExample example = new BizDataResultExample();
		BizDataResultExample.Criteria criteria = example.createCriteria();
		
		criteria.andClockGreaterThanOrEqualTo(startClock);
		
		criteria.andClockLessThan(endClock);
		return  bizDataResultMapper.selectDistinctItemIdByExample(example);
		
	}
	
	/**
	 * Distinct item ids with customized monitor rows in [startClock, endClock), lower bound always
	 * applied.
	 */
	@Override
	public List<Integer> findCustomizedMonitorIds(int startClock,int endClock) {
		CustomizedMonitorResultExample example = new CustomizedMonitorResultExample();
		CustomizedMonitorResultExample.Criteria criteria = example.createCriteria();
		criteria.andClockGreaterThanOrEqualTo(startClock);
		
		criteria.andClockLessThan(endClock);
		return customizedMonitorResultMapper.selectDistinctItemIdByExample(example);
	}
	/**
	 * Deletes service-up rows of all items below endClock, skipping the lower bound when
	 * startClock is zero or less.
	 */
	@Override
	public void deleteServiceUpResultsByRange(int startClock, int endClock) {
		ServiceUpResultExample example = new ServiceUpResultExample();
		ServiceUpResultExample.Criteria criteria = example.createCriteria();
		if(startClock>0){
		criteria.andClockGreaterThanOrEqualTo(startClock);
		}
		criteria.andClockLessThan(endClock);
		serviceUpResultMapper.deleteByExample(example);
		
	}
	
	/**
	 * Unlike the vmstat and service-up range deletes, the lower bound is always applied here, so a
	 * startClock of 0 only reaches rows with clock >= 0.
	 */
	@Override
	public void deleteCustomizedMonitorResultsByRange(int startClock, int endClock) {
		CustomizedMonitorResultExample example = new CustomizedMonitorResultExample();
		CustomizedMonitorResultExample.Criteria criteria = example.createCriteria();
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
		customizedMonitorResultMapper.deleteByExample(example);
		
	}
	
	/**
	 * Also always applies the lower bound, deleting business data rows of all items in
	 * [startClock, endClock).
	 */
	@Override
	public void deleteBizDataResultsByRange(int startClock, int endClock) {
		BizDataResultExample example = new BizDataResultExample();
		BizDataResultExample.Criteria criteria = example.createCriteria();
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
		bizDataResultMapper.deleteByExample(example);
		
	}

	/**
	 * Returns one page of the item's jstat rows in [startClock, endClock), using the paging
	 * Example subclass so the mapper's paging select can add the offset and row-count clause.
	 */
	@Override
	public List<JstatResult> findJstatResultsPaged(Integer itemId, int startClock,
			int endClock, String orderBy,int offset,int rownum) {
		
		// Records the requested page so paging calls can be traced in the log.
		log.info("offset="+offset+"  rownum="+rownum);
		JstatResultExamplePaging pagingExample = new JstatResultExamplePaging();
		// Ascending clock unless a non-null orderBy replaces it below.
		pagingExample.setOrderByClause("clock");
		JstatResultExample.Criteria criteria = pagingExample.createCriteria();
		criteria.andItemIdEqualTo(itemId);

		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
	    if(orderBy!=null)
	    	pagingExample.setOrderByClause(orderBy);
	    // Set after the criteria and ordering; the paging clause is held apart from the ORDER BY
	    // text.
	    pagingExample.setPagingClause(offset, rownum);
	  
		return jstatResultMapper.selectByExamplePaging(pagingExample);
		
	
	}
	/**
	 * Counts jstat rows with clock below endClock; the item and the lower bound are each optional
	 * filters.
	 */
	@Override
	public int countJstatResults(Integer itemId, 
			int startClock, int endClock){
		JstatResultExample example = new JstatResultExample();
		JstatResultExample.Criteria criteria = example.createCriteria();
		// A null or non-positive item id drops the item filter, so the count covers all items.
		if(itemId!=null&&itemId>0)
			criteria.andItemIdEqualTo(itemId);
		// A non-positive start drops the lower bound; the ByRange finders pass 0 here to count
		// everything older than their current end.
		if(startClock>0)
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
		return  jstatResultMapper.countByExample(example);
		
	
	}
	
	/**
	 * Same optional filters as countJstatResults, over vmstat rows; findVmstatResultsByRange
	 * relies on the start of 0 meaning no lower bound.
	 */
	@Override
	public int countVmstatResults(Integer itemId, 
			int startClock, int endClock){
		VmstatResultExample example = new VmstatResultExample();
		VmstatResultExample.Criteria criteria = example.createCriteria();
		if(itemId!=null&&itemId>0)
			criteria.andItemIdEqualTo(itemId);
		if(startClock>0)
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
		return  vmstatResultMapper.countByExample(example);
		
	
	}
	/**
	 * Pass-through insert of one disk-free row.
	 */
	@Override
	public void addDiskFreeResult(DiskFreeResult diskFreeFreeResult) throws SQLException {
		diskFreeResultMapper.insert(diskFreeFreeResult);
		
	}

	/**
	 * Pass-through insert of one proc-stat row.
	 */
	@Override
	public void addProcStatResult(ProcStatResult procStatResult)
			throws SQLException {
		procStatResultMapper.insert(procStatResult);
		
	}
	
	/**
	 * Total disk-free rows for the item, any clock, used by the disk-free ByRange walk for its
	 * early stop.
	 */
	private int countDiskFreeByItemId(Integer itemId) {
		DiskFreeResultExample example = new DiskFreeResultExample();
		example.createCriteria().andItemIdEqualTo(itemId);
		return diskFreeResultMapper.countByExample(example);
	}	
	
	/**
	 * Total proc-stat rows for the item, any clock, used by the proc-stat ByRange walk.
	 */
	private int countProcStatByItemId(Integer itemId) {
		ProcStatResultExample example = new ProcStatResultExample();
		example.createCriteria().andItemIdEqualTo(itemId);
		return procStatResultMapper.countByExample(example);
	}	
	
	/**
	 * Total business data rows for the item, any clock, used by the business data ByRange walk.
	 */
	private int countBizDataByItemId(Integer itemId) {
		BizDataResultExample example = new BizDataResultExample();
		example.createCriteria().andItemIdEqualTo(itemId);
		return bizDataResultMapper.countByExample(example);
	}	
	

	/**
	 * Same backward widening walk as findVmstatResultsByRange, over disk-free rows.
	 */
	@Override
	public List<DiskFreeResult> findDiskFreeResultsByRange(Integer itemId, int endClock,
			int limit,int interval) {
		
		List<DiskFreeResult> results = new ArrayList<>();
		int array = 1;
		
		while (true) {
			if (results.size() >= limit)
				break;
			DiskFreeResultExample diskFreeResultExample = new DiskFreeResultExample();
			diskFreeResultExample.setOrderByClause("clock desc");
			DiskFreeResultExample.Criteria criteria = diskFreeResultExample.createCriteria();
			criteria.andItemIdEqualTo(itemId);
			criteria.andClockGreaterThanOrEqualTo(endClock - (limit * interval*array));
			criteria.andClockLessThan(endClock);
			List<DiskFreeResult> tmpResult = diskFreeResultMapper.selectByExample(diskFreeResultExample);
			if(tmpResult.size()==0){
				if(array ==1 ){
					int count = countDiskFreeByItemId(itemId);
					if(count < limit){
						break;
					}
				}
				if(countDiskFreeResults(itemId, 0, endClock) == 0){
					break;
				}
				// nothing in this window: step back past it, then widen the window
				endClock = endClock - (limit * interval*array);		
				array ++;
				continue;				
			}	
			for (DiskFreeResult data : tmpResult) {
				if (results.size() < limit) {
					results.add(data);
				} else
					break;
			}
			endClock = endClock - (limit * interval*array);
			
		}
		return results;
	}	
	
	/**
	 * Same backward widening walk as findVmstatResultsByRange, over proc-stat rows.
	 */
	@Override
	public List<ProcStatResult> findProcStatResultsByRange(Integer itemId, int endClock,
			int limit,int interval) {
		
		List<ProcStatResult> results = new ArrayList<>();
		int array = 1;
		
		while (true) {
			if (results.size() >= limit)
				break;
			ProcStatResultExample procStatResultExample = new ProcStatResultExample();
			procStatResultExample.setOrderByClause("clock desc");
			ProcStatResultExample.Criteria criteria = procStatResultExample.createCriteria();
			criteria.andItemIdEqualTo(itemId);
			criteria.andClockGreaterThanOrEqualTo(endClock - (limit * interval*array));
			criteria.andClockLessThan(endClock);
			List<ProcStatResult> tmpResult = procStatResultMapper.selectByExample(procStatResultExample);
			if(tmpResult.size()==0){
				if(array ==1 ){
					int count = countProcStatByItemId(itemId);
					if(count < limit){
						break;
					}
				}
				if(countProcStatResults(itemId, 0, endClock) == 0){
					break;
				}
				// nothing in this window: step back past it, then widen the window
				endClock = endClock - (limit * interval*array);		
				array ++;
				continue;				
			}	
			for (ProcStatResult data : tmpResult) {
				if (results.size() < limit) {
					results.add(data);
				} else
					break;
			}
			endClock = endClock - (limit * interval*array);
			
		}
		return results;
	}	
	
	/**
	 * Same backward widening walk as findVmstatResultsByRange, over business data rows.
	 */
	@Override
	public List<BizDataResult> findBizDataResultsByRange(Integer itemId, int endClock,
			int limit,int interval) {
		
		List<BizDataResult> results = new ArrayList<>();
		int array = 1;
		
		while (true) {
			if (results.size() >= limit)
				break;
			BizDataResultExample bizDataResultExample = new BizDataResultExample();
			bizDataResultExample.setOrderByClause("clock desc");
			BizDataResultExample.Criteria criteria = bizDataResultExample.createCriteria();
			criteria.andItemIdEqualTo(itemId);
			criteria.andClockGreaterThanOrEqualTo(endClock - (limit * interval*array));
			criteria.andClockLessThan(endClock);
			List<BizDataResult> tmpResult = bizDataResultMapper.selectByExample(bizDataResultExample);
			if(tmpResult.size()==0){
				if(array ==1 ){
					int count = countBizDataByItemId(itemId);
					if(count < limit){
						break;
					}
				}
				if(countBizDataResults(itemId, 0, endClock) == 0){
					break;
				}
				// nothing in this window: step back past it, then widen the window
				endClock = endClock - (limit * interval*array);		
				array ++;
				continue;				
			}	
			for (BizDataResult data : tmpResult) {
				if (results.size() < limit) {
					results.add(data);
				} else
					break;
			}
			endClock = endClock - (limit * interval*array);
			
		}
		return results;
	}	
	
	/**
	 * Disk-free row count below endClock; item filter only for a positive item id, lower bound
	 * only for a positive startClock.
	 */
	@Override
	public int countDiskFreeResults(Integer itemId, int startClock, int endClock){
		DiskFreeResultExample example = new DiskFreeResultExample();
		DiskFreeResultExample.Criteria criteria = example.createCriteria();
		if(itemId!=null&&itemId>0)
			criteria.andItemIdEqualTo(itemId);
		if(startClock>0)
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
		return  diskFreeResultMapper.countByExample(example);
		
	}
	

	/**
	 * Proc-stat row count with the same optional item and lower-bound filters.
	 */
	@Override
	public int countProcStatResults(Integer itemId, int startClock, int endClock){
		ProcStatResultExample example = new ProcStatResultExample();
		ProcStatResultExample.Criteria criteria = example.createCriteria();
		if(itemId!=null&&itemId>0)
			criteria.andItemIdEqualTo(itemId);
		if(startClock>0)
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
		return  procStatResultMapper.countByExample(example);
		
	}
	
	/**
	 * Business data row count with the same optional item and lower-bound filters.
	 */
	@Override
	public int countBizDataResults(Integer itemId, int startClock, int endClock){
		BizDataResultExample example = new BizDataResultExample();
		BizDataResultExample.Criteria criteria = example.createCriteria();
		if(itemId!=null&&itemId>0)
			criteria.andItemIdEqualTo(itemId);
		if(startClock>0)
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
		return  bizDataResultMapper.countByExample(example);
		
	}
	
	/**
	 * Service-up row count with the same optional filters; its ByRange walk calls it with start 0.
	 */
	@Override
	public int countServiceUpResults(Integer itemId, int startClock, int endClock){
		ServiceUpResultExample example = new ServiceUpResultExample();
		ServiceUpResultExample.Criteria criteria = example.createCriteria();
		if(itemId!=null&&itemId>0)
			criteria.andItemIdEqualTo(itemId);
		if(startClock>0)
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
		return  serviceUpResultMapper.countByExample(example);
		
	}
	
	
	/**
	 * Customized monitor row count with the same optional filters.
	 */
	@Override
	public int countCustomizedMonitorResults(Integer itemId, int startClock, int endClock){
		CustomizedMonitorResultExample example = new CustomizedMonitorResultExample();
		CustomizedMonitorResultExample.Criteria criteria = example.createCriteria();
		if(itemId!=null&&itemId>0)
			criteria.andItemIdEqualTo(itemId);
		if(startClock>0)
		criteria.andClockGreaterThanOrEqualTo(startClock);
		criteria.andClockLessThan(endClock);
		return  customizedMonitorResultMapper.countByExample(example);
		
	}
	
	/**
	 * Distinct item ids with disk-free rows below endClock; unlike most id lookups, a non-positive
	 * startClock drops the lower bound.
	 */
	@Override
	public List<Integer> findDiskFreeIds(int startClock, int endClock) {
		DiskFreeResultExample example = new DiskFreeResultExample();
		DiskFreeResultExample.Criteria criteria = example.createCriteria();
		if(startClock>0){
		criteria.andClockGreaterThanOrEqualTo(startClock);
		}
		criteria.andClockLessThan(endClock);
		return  diskFreeResultMapper.selectDistinctItemIdByExample(example);
		
	}
	

	/**
	 * Distinct item ids with proc-stat rows below endClock, also dropping the lower bound for a
	 * non-positive startClock.
	 */
	@Override
	public List<Integer> findProcStatIds(int startClock, int endClock) {
		ProcStatResultExample example = new ProcStatResultExample();
		ProcStatResultExample.Criteria criteria = example.createCriteria();
		if(startClock>0){
		criteria.andClockGreaterThanOrEqualTo(startClock);
		}
		criteria.andClockLessThan(endClock);
		return  procStatResultMapper.selectDistinctItemIdByExample(example);
		
	}
	
	/**
	 * Deletes disk-free rows of all items below endClock, with the lower bound only when
	 * startClock is positive.
	 */
	@Override
	public void deleteDiskFreeResultsByRange(int startClock, int endClock) {
		DiskFreeResultExample example = new DiskFreeResultExample();
		DiskFreeResultExample.Criteria criteria = example.createCriteria();
		if(startClock>0){
		criteria.andClockGreaterThanOrEqualTo(startClock);
		}
		criteria.andClockLessThan(endClock);
		diskFreeResultMapper.deleteByExample(example);
		
	}
	/**
	 * Runs without a transaction like deleteJstatResultsByRange, deleting proc-stat rows of all
	 * items below endClock.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	@Override
	public void deleteProcStatResultsByRange(int startClock, int endClock) {
		ProcStatResultExample example = new ProcStatResultExample();
		ProcStatResultExample.Criteria criteria = example.createCriteria();
		if(startClock>0){
		criteria.andClockGreaterThanOrEqualTo(startClock);
		}
		criteria.andClockLessThan(endClock);
		procStatResultMapper.deleteByExample(example);
		
	}

	/**
	 * Pass-through insert of one business data row.
	 */
	@Override
	public void addBizDataResult(BizDataResult bizDataresult) throws SQLException {
		bizDataResultMapper.insert(bizDataresult);
		
	}
	
	/**
	 * Builds the parameter map for the latest-clock lookups: item 5 and clock 100 give the text "
	 * item_id = 5 and clock>100", so the bound is strict. A null item id is written into the text
	 * as the word null.
	 */
	private   Map<String,String> buildClockRangeWhere(Integer itemId,int clock){
		Map<String,String> params = new HashMap<String, String>();
		params.put("whereClause", " item_id = "+itemId+" and clock>"+clock);
		return params;
		
	}
	
	/**
	 * Parameter map for the earliest-clock lookups, filtering on the item alone, for example "
	 * item_id = 5".
	 */
	private   Map<String,String> buildItemWhere(Integer itemId){
		Map<String,String> params = new HashMap<String, String>();
		params.put("whereClause", " item_id = "+itemId);
		return params;
		
	}
	/**
	 * Hands the strict clock-after condition to the shared mapper and returns its Integer result
	 * unchanged; the six other LatestClockAfter methods below do the same for their own tables.
	 */
	@Override
	public Integer getCustomizedMonitorLatestClockAfter(Integer itemId,int clock) {
		
		return commonMapper.getCustomizeMaxClockByItem(buildClockRangeWhere(itemId,clock));					
	}

	@Override
	public Integer getServiceUpLatestClockAfter(Integer itemId,int clock) {
		return commonMapper.getServiceUpMaxClockByItem(buildClockRangeWhere(itemId,clock));	
	}

	@Override
	public Integer getVmstatLatestClockAfter(Integer itemId,int clock) {
		return commonMapper.getVmstatMaxClockByItem(buildClockRangeWhere(itemId,clock));	
		
	}

	@Override
	public Integer getJstatLatestClockAfter(Integer itemId,int clock) {
		return commonMapper.getJstatMaxClockByItem(buildClockRangeWhere(itemId,clock));					
		
	}
	
	@Override
	public Integer getBizDataLatestClockAfter(Integer itemId,int clock) {
		return commonMapper.getBizDataMaxClockByItem(buildClockRangeWhere(itemId,clock));					
		
	} 

	@Override
	public Integer getDiskFreeLatestClockAfter(Integer itemId,int clock) {
		return commonMapper.getDiskFreeMaxClockByItem(buildClockRangeWhere(itemId,clock));						
	}

	@Override
	public Integer getProcStatLatestClockAfter(Integer itemId,int clock) {
		return commonMapper.getProcStatMaxClockByItem(buildClockRangeWhere(itemId,clock));							
		
	}
	
	

	/**
	 * Passes only the item condition to the shared mapper, so the whole history of the item is
	 * considered; the other EarliestClock methods do the same per table.
	 */
	@Override
	public Integer getServiceUpEarliestClock(Integer itemId) {
		return commonMapper.getServiceUpMinClockByItem(buildItemWhere(itemId));	
		}
	
	@Override
	public Integer getCustomizedMonitorEarliestClock(Integer itemId) {
		return commonMapper.getCustomizeMinClockByItem(buildItemWhere(itemId));	
		
	}

	@Override
	public Integer getJstatEarliestClock(Integer itemId) {
		return commonMapper.getJstatMinClockByItem(buildItemWhere(itemId));	
		}
	
	

	@Override
	public Integer getVmstatEarliestClock(Integer itemId) {
		return commonMapper.getVmstatMinClockByItem(buildItemWhere(itemId));	
		}

	@Override
	public Integer getBizDataEarliestClock(Integer itemId) {
		return commonMapper.getBizDataMinClockByItem(buildItemWhere(itemId));	
		}
	
	@Override
	public Integer getDiskFreeEarliestClock(Integer itemId) {
		return commonMapper.getDiskFreeMinClockByItem(buildItemWhere(itemId));	
		}
	
	@Override
	public Integer getProcStatEarliestClock(Integer itemId) {
		return commonMapper.getProcStatMinClockByItem(buildItemWhere(itemId));	
		}

}
