package com.lv2000.easyha.service;

/**
 * 图表数据查询接口（MonitorResultDao 的别名）：图表页面使用
 */
public interface DataService extends MonitorResultDao {
}
