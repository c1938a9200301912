package com.lv2000.easyha.service;

/**
 * 监控结果写入接口（MonitorResultDao 的别名）：MonitorManager 通过它保存各类监控结果
 */
public interface ResultService extends MonitorResultDao {
}
