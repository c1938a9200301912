/*
 * Keeps the most recent monitor results for each item in memory, one list per item for each of
 * seven result kinds, with the newest result at index 0. The add methods go through pushResult,
 * which puts the new result in front and trims the tail to a per-item limit. Each get method tops
 * up a short list with older rows from ResultDao and returns a copy of the first limit entries.
 * The get methods then raise the per-item limit through updateLimit, so later pushes keep more
 * history. The limits and delays maps are shared by all result kinds of an item.
 */
package com.lv2000.easyha.daemon;

import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.VmstatResult;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * Caches the latest monitor results per item, newest first.
 *
 */
public class ResultCacheImpl implements ResultCache {
	private static Log log = LoggerProvider.getLogger();

	/**
	 * When fewer than limit results are cached, the method fetches only the shortfall from the DAO
	 * and appends it after the oldest cached entry. This keeps the list ordered from newest to
	 * oldest. It then returns a new list of at most limit elements, so callers never hold the
	 * cache's own list.
	 */
	@Override
	public List<VmstatResult> getVmstatResults(Integer itemId, int limit, int latestClock) {
		ArrayList<VmstatResult> list = vmstatResults.get(itemId);
		if (list == null) {
			list = new ArrayList<VmstatResult>();
			vmstatResults.put(itemId, list);
		}

		// For example, with 7 cached and limit 10, diff is 3, and the DAO is asked for 3 results
		// starting from the clock of the 7th entry.
		if (list.size() < limit) {
			if (list.size() > 0) {
				latestClock = list.get(list.size() - 1).getClock();
			}
			// The delay is null for any item that setDelay was never called for, and it is passed
			// to the DAO as it is.
			Integer delay = delays.get(itemId);
			int diff = limit - list.size();

			for (VmstatResult r : source.findVmstatResultsByRange(itemId, latestClock, diff, delay)) {
				list.add(r);
			}
		}

		ArrayList<VmstatResult> list1 = new ArrayList<VmstatResult>();

		for (int i = 0; i < list.size() && i < limit; i++) {
			list1.add(list.get(i));
		}

		// updateLimit is called after the copy, so it changes the trimming of later pushes and not
		// this result.
		updateLimit(itemId, limit);

		return list1;
	}

	/**
	 * Same top-up-then-copy steps as getVmstatResults, for jstat results.
	 */
	@Override
	public List<JstatResult> getJstatResults(Integer itemId, int limit, int latestClock) {
		ArrayList<JstatResult> list = jstatResults.get(itemId);
		if (list == null) {
			list = new ArrayList<JstatResult>();
			jstatResults.put(itemId, list);
		}

		if (list.size() < limit) {
			if (list.size() > 0) {
				latestClock = list.get(list.size() - 1).getClock();
			}
			Integer delay = delays.get(itemId);
			int diff = limit - list.size();

			for (JstatResult r : source.findJstatResultsByRange(itemId, latestClock, diff, delay)) {
				list.add(r);
			}
		}

		ArrayList<JstatResult> list1 = new ArrayList<JstatResult>();

		for (int i = 0; i < list.size() && i < limit; i++) {
			list1.add(list.get(i));
		}

		updateLimit(itemId, limit);

		return list1;
	}

	/**
	 * Same steps as getVmstatResults, for service-up results.
	 */
	@Override
	public List<ServiceUpResult> getServiceUpResults(Integer itemId, int limit, int latestClock) {
		ArrayList<ServiceUpResult> list = serviceUpResults.get(itemId);
		if (list == null) {
			list = new ArrayList<ServiceUpResult>();
			serviceUpResults.put(itemId, list);
		}

		if (list.size() < limit) {
			if (list.size() > 0) {
				latestClock = list.get(list.size() - 1).getClock();
			}
			Integer delay = delays.get(itemId);
			int diff = limit - list.size();

			for (ServiceUpResult r : source.findServiceUpResultsByRange(itemId, latestClock, diff, delay)) {
				list.add(r);
			}
		}

		ArrayList<ServiceUpResult> list1 = new ArrayList<ServiceUpResult>();

		for (int i = 0; i < list.size() && i < limit; i++) {
			list1.add(list.get(i));
		}

		updateLimit(itemId, limit);

		return list1;
	}

	/**
	 * The first call for an item stores 10, whatever limit was asked for. Later calls raise the
	 * limit only while it stays below 100. For example, the first call stores 10, a call with 20
	 * raises it to 20, and a call with 150 leaves it at 20.
	 */
	private void updateLimit(Integer itemId, int limit) {
		Integer current = limits.get(itemId);
		if (current == null) {
			limits.put(itemId, 10);
		} else if (current < limit && limit < 100) {
			limits.put(itemId, limit);
		}
	}

	/**
	 * Same steps as getVmstatResults, for customized monitor results.
	 */
	@Override
	public List<CustomizedMonitorResult> getCustomizedMonitorResults(Integer itemId, int limit, int latestClock) {
		ArrayList<CustomizedMonitorResult> list = customizedResults.get(itemId);
		if (list == null) {
			list = new ArrayList<CustomizedMonitorResult>();
			customizedResults.put(itemId, list);
		}

		if (list.size() < limit) {
			if (list.size() > 0) {
				latestClock = list.get(list.size() - 1).getClock();
			}
			Integer delay = delays.get(itemId);
			int diff = limit - list.size();

			for (CustomizedMonitorResult r : source.findCustomizedMonitorResultsByRange(itemId, latestClock, diff,
					delay)) {
				list.add(r);
			}
		}

		ArrayList<CustomizedMonitorResult> list1 = new ArrayList<CustomizedMonitorResult>();

		for (int i = 0; i < list.size() && i < limit; i++) {
			list1.add(list.get(i));
		}

		updateLimit(itemId, limit);

		return list1;
	}

	/**
	 * Creates the item's list on first use, or again after clear has set it to null, before
	 * pushing.
	 */
	@Override
	public void addVmstatResult(Integer itemId, VmstatResult entity) {
		ArrayList<VmstatResult> list = vmstatResults.get(itemId);
		if (list == null) {
			list = new ArrayList<VmstatResult>();
			vmstatResults.put(itemId, list);
		}

		pushResult(itemId, list, entity);
	}

	@Override
	public void addJstatResult(Integer itemId, JstatResult entity) {
		ArrayList<JstatResult> list = jstatResults.get(itemId);
		if (list == null) {
			list = new ArrayList<JstatResult>();
			jstatResults.put(itemId, list);
		}

		pushResult(itemId, list, entity);
	}

	@Override
	public void addServiceUpResult(Integer itemId, ServiceUpResult entity) {
		ArrayList<ServiceUpResult> list = serviceUpResults.get(itemId);
		if (list == null) {
			list = new ArrayList<ServiceUpResult>();
			serviceUpResults.put(itemId, list);
		}

		pushResult(itemId, list, entity);
	}

	/**
	 * This add method and the two below it are not declared in ResultCache, so callers need the
	 * concrete type to use them.
	 */
	public void addDiskFreeResult(Integer itemId, DiskFreeResult entity) {
		ArrayList<DiskFreeResult> list = diskFreeResults.get(itemId);
		if (list == null) {
			list = new ArrayList<DiskFreeResult>();
			diskFreeResults.put(itemId, list);
		}

		pushResult(itemId, list, entity);
	}

	public void addProcStatResult(Integer itemId, ProcStatResult entity) {
		ArrayList<ProcStatResult> list = procStatResults.get(itemId);
		if (list == null) {
			list = new ArrayList<ProcStatResult>();
			procStatResults.put(itemId, list);
		}

		pushResult(itemId, list, entity);
	}

	public void addBizDataResult(Integer itemId, BizDataResult entity) {
		ArrayList<BizDataResult> list = bizDataResults.get(itemId);
		if (list == null) {
			list = new ArrayList<BizDataResult>();
			bizDataResults.put(itemId, list);
		}

		pushResult(itemId, list, entity);
	}

	@Override
	public void addCustomizedMonitorResult(Integer itemId, CustomizedMonitorResult entity) {
		ArrayList<CustomizedMonitorResult> list = customizedResults.get(itemId);
		if (list == null) {
			list = new ArrayList<CustomizedMonitorResult>();
			customizedResults.put(itemId, list);
		}

		pushResult(itemId, list, entity);
	}

	/**
	 * The raw ArrayList lets one routine serve every result kind. The caller must pass the list
	 * that belongs to the same kind as entity.
	 */
	private void pushResult(Integer itemId, ArrayList list, Object entity) {
		// Inserting at index 0 keeps the newest result first, which the get methods rely on when
		// they read the tail as the oldest clock.
		list.add(0, entity);

		Integer limit = limits.get(itemId);
		if (limit == null) {
			// An item with no stored limit yet is trimmed to 10.
			limit = 10;
		}

		// At most one element is dropped for each push. For example, with limit 10, the 11th push
		// takes the size to 11 and then removes the oldest result, bringing it back to 10.
		if (list.size() > 100 || list.size() > limit) {
			list.remove(list.size() - 1);
		}
	}

	/**
	 * Setting each entry to null relies on every getter and adder creating a new list when the map
	 * returns null. The limits and delays for the item are left in place.
	 */
	@Override
	public void clear(Integer itemId) {
		vmstatResults.put(itemId, null);
		customizedResults.put(itemId, null);
		serviceUpResults.put(itemId, null);
		diskFreeResults.put(itemId, null);
		jstatResults.put(itemId, null);
		procStatResults.put(itemId, null);
		bizDataResults.put(itemId, null);
	}

	/**
	 * delays holds the per-item value passed to each ResultDao range query. limits holds the
	 * per-item trim size used by pushResult.
	 */
	private HashMap<Integer, Integer> delays = new HashMap<Integer, Integer>();
	private HashMap<Integer, Integer> limits = new HashMap<Integer, Integer>();
	private HashMap<Integer, ArrayList<VmstatResult>> vmstatResults = new HashMap<Integer, ArrayList<VmstatResult>>();
	private HashMap<Integer, ArrayList<CustomizedMonitorResult>> customizedResults = new HashMap<Integer, ArrayList<CustomizedMonitorResult>>();
	private HashMap<Integer, ArrayList<ServiceUpResult>> serviceUpResults = new HashMap<Integer, ArrayList<ServiceUpResult>>();
	private HashMap<Integer, ArrayList<JstatResult>> jstatResults = new HashMap<Integer, ArrayList<JstatResult>>();
	private HashMap<Integer, ArrayList<DiskFreeResult>> diskFreeResults = new HashMap<Integer, ArrayList<DiskFreeResult>>();
	private HashMap<Integer, ArrayList<ProcStatResult>> procStatResults = new HashMap<Integer, ArrayList<ProcStatResult>>();
	private HashMap<Integer, ArrayList<BizDataResult>> bizDataResults = new HashMap<Integer, ArrayList<BizDataResult>>();
	/**
	 * This must be set before any get call that needs a top-up, since the DAO is called without a
	 * null check.
	 */
	ResultDao source;

	public void setSource(ResultDao source) {
		this.source = source;
	}

	/**
	 * The delay is read by the get methods on their next top-up.
	 */
	public void setDelay(Integer itemId, Integer delay) {
		this.delays.put(itemId, delay);
	}

	/**
	 * Same steps as getVmstatResults, for disk-free results.
	 */
	@Override
	public List<DiskFreeResult> getDiskFreeResults(Integer itemId, int limit, int latestClock) {
		ArrayList<DiskFreeResult> list = diskFreeResults.get(itemId);
		if (list == null) {
			list = new ArrayList<DiskFreeResult>();
			diskFreeResults.put(itemId, list);
		}

		if (list.size() < limit) {
			if (list.size() > 0) {
				latestClock = list.get(list.size() - 1).getClock();
			}
			Integer delay = delays.get(itemId);
			int diff = limit - list.size();

			for (DiskFreeResult r : source.findDiskFreeResultsByRange(itemId, latestClock, diff, delay)) {
				list.add(r);
			}
		}

		ArrayList<DiskFreeResult> list1 = new ArrayList<DiskFreeResult>();

		for (int i = 0; i < list.size() && i < limit; i++) {
			list1.add(list.get(i));
		}

		updateLimit(itemId, limit);

		return list1;
	}

	/**
	 * Same steps as getVmstatResults, for proc-stat results.
	 */
	@Override
	public List<ProcStatResult> getProcStatResults(Integer itemId, int limit, int latestClock) {
		ArrayList<ProcStatResult> list = procStatResults.get(itemId);
		if (list == null) {
			list = new ArrayList<ProcStatResult>();
			procStatResults.put(itemId, list);
		}

		if (list.size() < limit) {
			if (list.size() > 0) {
				latestClock = list.get(list.size() - 1).getClock();
			}
			Integer delay = delays.get(itemId);
			int diff = limit - list.size();

			for (ProcStatResult r : source.findProcStatResultsByRange(itemId, latestClock, diff, delay)) {
				list.add(r);
			}
		}

		ArrayList<ProcStatResult> list1 = new ArrayList<ProcStatResult>();

		for (int i = 0; i < list.size() && i < limit; i++) {
			list1.add(list.get(i));
		}

		updateLimit(itemId, limit);

		return list1;

	}

	/**
	 * Same steps as getVmstatResults, for biz-data results.
	 */
	@Override
	public List<BizDataResult> getBizDataResults(Integer itemId, int limit, int latestClock) {
		ArrayList<BizDataResult> list = bizDataResults.get(itemId);
		if (list == null) {
			list = new ArrayList<BizDataResult>();
			bizDataResults.put(itemId, list);
		}

		if (list.size() < limit) {
			if (list.size() > 0) {
				latestClock = list.get(list.size() - 1).getClock();
			}
			Integer delay = delays.get(itemId);
			int diff = limit - list.size();

			for (BizDataResult r : source.findBizDataResultsByRange(itemId, latestClock, diff, delay)) {
				list.add(r);
			}
		}

		ArrayList<BizDataResult> list1 = new ArrayList<BizDataResult>();

		for (int i = 0; i < list.size() && i < limit; i++) {
			list1.add(list.get(i));
		}

		updateLimit(itemId, limit);

		return list1;

	}
}
