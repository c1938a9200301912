/*
 * Holds a lazily built, cached list of metric types, each with a label and default interval.
 * getAllTypes builds it once under the class lock. getEnabledTypes filters it by
 * MonitorTypes.isAggregable into a fresh list. getDefaultInterval looks up one id and falls back
 * to 10 when no entry matches.
 */
package com.lv2000.easyha.support;

import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto.vo.MetricInterval;

import java.util.ArrayList;

/**
 * This class provides information about metric interval etc
 */
public class MonitorTypeRegistry {
	/**
	 * Null until the first getAllTypes call. After that the same list object is handed to every
	 * caller, so changes one caller makes are seen by all.
	 */
	static ArrayList<MetricInterval> types = null;
	public static ArrayList<MetricInterval> getEnabledTypes(){
		ArrayList<MetricInterval> enabledTypes = new ArrayList<MetricInterval>();
		// Always refetched through the synchronized getAllTypes, so the list is built only once
		// even if two threads race here.
		types = getAllTypes();
		//Filter the list with only aggregable metric types
		for(MetricInterval type: types){
			// Keeps only the ids MonitorTypes accepts as aggregable, preserving their order.
			if(MonitorTypes.isAggregable(type.getId())){
				enabledTypes.add(type);
			}
		}
		return enabledTypes;
	}
	
	public static synchronized ArrayList<MetricInterval> getAllTypes(){
		// Builds nine entries once. Labels are read from MonitorTypes.getLabel at build time and
		// not refreshed.
		if(types==null){
			types = new ArrayList<MetricInterval>();
			MetricInterval mi = null;
			mi = new MetricInterval();
			mi.setId(1);
			mi.setDesc(MonitorTypes.getLabel(mi.getId()));
			mi.setDefaultInterval(10);
			types.add(mi);
			
			mi = new MetricInterval();
			mi.setId(2);
			mi.setDesc(MonitorTypes.getLabel(mi.getId()));
			mi.setDefaultInterval(10);
			types.add(mi);
			
			mi = new MetricInterval();
			mi.setId(301);
			mi.setDesc(MonitorTypes.getLabel(mi.getId()));
			// 1800, larger than any other default in this list.
			mi.setDefaultInterval(30*60);
			types.add(mi);
			
			mi = new MetricInterval();
			mi.setId(302);
			mi.setDesc(MonitorTypes.getLabel(mi.getId()));
			mi.setDefaultInterval(10);
			types.add(mi);
			
			mi = new MetricInterval();
			mi.setId(101);
			mi.setDesc(MonitorTypes.getLabel(mi.getId()));
			mi.setDefaultInterval(30);
			types.add(mi);
			
			mi = new MetricInterval();
			mi.setId(401);
			mi.setDesc(MonitorTypes.getLabel(mi.getId()));
			mi.setDefaultInterval(60);
			types.add(mi);
			
			mi = new MetricInterval();
			mi.setId(402);
			mi.setDesc(MonitorTypes.getLabel(mi.getId()));
			mi.setDefaultInterval(60);
			types.add(mi);
			
			mi = new MetricInterval();
			mi.setId(201);
			mi.setDesc(MonitorTypes.getLabel(mi.getId()));
			mi.setDefaultInterval(30);
			types.add(mi);

			mi = new MetricInterval();
			mi.setId(501);
			mi.setDesc(MonitorTypes.getLabel(mi.getId()));
			mi.setDefaultInterval(30);
			types.add(mi);
		}
		return types;
	}
	
	public static int getDefaultInterval(int type){
		ArrayList<MetricInterval> metricTypes = getAllTypes();
		for(MetricInterval ti: metricTypes){
			if(ti.getId()==type){
				return ti.getDefaultInterval();
			}
		}
		// Unknown ids get 10, the same as ids 1, 2 and 302.
		return 10;
	}
}
