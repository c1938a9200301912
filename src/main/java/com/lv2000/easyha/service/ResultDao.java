package com.lv2000.easyha.service;

/**
 * 监控结果数据访问接口（MonitorResultDao 的别名）：守护进程、实时数据与对比页面使用
 */
public interface ResultDao extends MonitorResultDao, ResultService {
}
