package com.lv2000.easyha.service;

/**
 * 监控结果服务接口：汇集 MonitorResultDao 的全部别名，由 MonitorResultServiceImpl 实现，使同一个 Bean 可按任一类型注入
 */
public interface MonitorResultService extends ResultDao, RawDataDao, DataService, MonitorDataDao {
}
