/*
 * Contract for a cache of monitor results, kept per item. It covers seven result kinds: vmstat,
 * jstat, service-up, customized, disk-free, proc-stat and biz-data. Readers ask for at most limit
 * results, together with a clock from which to load more. Writers can add only four of the kinds
 * through this interface, and clear drops the cached results of every kind for one item.
 */
package com.lv2000.easyha.daemon;

import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.VmstatResult;

import java.util.List;

public interface ResultCache {

	/**
	 * In ResultCacheImpl, latestClock is used only when the item has nothing cached yet. Otherwise
	 * the clock of the oldest cached result takes its place.
	 */
	public abstract List<VmstatResult> getVmstatResults(Integer itemId, int limit, int latestClock);

	public abstract List<JstatResult> getJstatResults(Integer itemId, int limit, int latestClock);

	public abstract List<ServiceUpResult> getServiceUpResults(Integer itemId, int limit, int latestClock);

	public abstract List<CustomizedMonitorResult> getCustomizedMonitorResults(Integer itemId, int limit, int latestClock);
	
	public abstract List<DiskFreeResult> getDiskFreeResults(Integer itemId, int limit, int latestClock);
	public abstract List<ProcStatResult> getProcStatResults(Integer itemId, int limit, int latestClock);
	
	public abstract List<BizDataResult> getBizDataResults(Integer itemId, int limit, int latestClock);

	public abstract void addVmstatResult(Integer itemId, VmstatResult entity);

	public abstract void addJstatResult(Integer itemId, JstatResult entity);

	public abstract void addServiceUpResult(Integer itemId, ServiceUpResult entity);

	public abstract void addCustomizedMonitorResult(Integer itemId, CustomizedMonitorResult entity);

	/**
	 * Drops the cached results of every kind for the item.
	 */
	public abstract void clear(Integer itemId);

}
