/*
 * MyBatis queries not tied to one entity: the last inserted id, the largest trigger template and
 * script ids, and the smallest or largest clock value in each of seven result tables (vmstat,
 * customize, service-up, jstat, disk-free, proc-stat and biz data).
 */
package com.lv2000.easyha.mapper;

import java.util.Map;

public interface CommonMapper {
	Integer getLastInsertId();
	
    Integer getVmstatMinClock();

    Integer getCustomizeMinClock(); 

    Integer getServiceUpMinClock(); 

    Integer getJstatMinClock(); 

    Integer getDiskFreeMinClock(); 

    Integer getProcStatMinClock(); 

    Integer getBizDataMinClock(); 

    /**
     * The ByItem variants take their filter values in a string map whose keys the mapped
     * statements read; the minimum has an overall and a per-item form, while the maximum has only
     * a per-item form.
     */
    Integer getVmstatMinClockByItem(Map<String, String> paraMap);

    Integer getCustomizeMinClockByItem(Map<String, String> paraMap);

    Integer getServiceUpMinClockByItem(Map<String, String> paraMap);

    Integer getJstatMinClockByItem(Map<String, String> paraMap);

    Integer getDiskFreeMinClockByItem(Map<String, String> paraMap);

    Integer getProcStatMinClockByItem(Map<String, String> paraMap);

    Integer getBizDataMinClockByItem(Map<String, String> paraMap);

    Integer getMaxTriggerTemplateId();

    Integer getMaxScriptId(); 

    Integer getCustomizeMaxClockByItem(Map<String, String> paraMap);

    Integer getServiceUpMaxClockByItem(Map<String, String> paraMap);

    Integer getVmstatMaxClockByItem(Map<String, String> paraMap);

    Integer getJstatMaxClockByItem(Map<String, String> paraMap);

    Integer getBizDataMaxClockByItem(Map<String, String> paraMap);

    Integer getDiskFreeMaxClockByItem(Map<String, String> paraMap);

    Integer getProcStatMaxClockByItem(Map<String, String> paraMap);
}
