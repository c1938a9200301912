package com.lv2000.easyha.service;

/**
 * 原始数据查询接口（MonitorResultDao 的别名）：原始数据查询页面使用
 */
public interface RawDataDao extends MonitorResultDao {
}
