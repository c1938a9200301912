package com.lv2000.easyha.service;

import com.lv2000.easyha.model.Jdbc;

import java.util.List;

/**
 * JDBC数据访问接口
 * 处理JDBC连接配置相关的数据操作
 */
public interface JdbcDao {

    /**
     * 查询JDBC列表
     * @param datasetName 数据集名称
     * @param orderBy 排序字段
     * @return JDBC列表
     */
    List<Jdbc> findJdbcs(String datasetName, String orderBy);

    /**
     * 根据ID列表查询JDBC
     * @param jdbcIds JDBC ID列表
     * @return JDBC列表
     */
    List<Jdbc> findJdbcsByIds(List<Integer> jdbcIds);

    /**
     * 根据ID列表删除JDBC
     * @param jdbcIds JDBC ID列表
     */
    void deleteJdbcsByIds(List<Integer> jdbcIds);

    /**
     * 获取JDBC详情
     * @param jdbcId JDBC ID
     * @return JDBC配置
     */
    Jdbc getJdbc(Integer jdbcId);

    /**
     * 根据数据集名称查询JDBC
     * @param datasetName 数据集名称
     * @return JDBC列表
     */
    List<Jdbc> findJdbcsByName(String datasetName);

    /**
     * 保存JDBC配置的全部字段
     * @param newJdbc JDBC配置
     */
    void saveJdbc(Jdbc newJdbc);

    /**
     * 更新JDBC配置
     * @param curJdbc JDBC配置
     */
    void updateJdbc(Jdbc curJdbc);

    /**
     * 新增JDBC配置
     * @param curJdbc JDBC配置
     */
    void insertJdbc(Jdbc curJdbc);
}
