package com.lv2000.easyha.service;

/**
 * 监控数据范围查询接口（MonitorResultDao 的别名）：触发器设置页面使用
 */
public interface MonitorDataDao extends MonitorResultDao {
}
