package com.lv2000.easyha.service;

import com.lv2000.easyha.model.Application;

import java.util.List;

/**
 * 应用数据访问接口
 * 处理应用相关的数据操作
 */
public interface ApplicationDao {

    /**
     * 查询应用列表
     * @param appName 应用名称
     * @param orderBy 排序字段
     * @return 应用列表
     */
    List<Application> findApplications(String appName, String orderBy);

    /**
     * 根据ID列表查询应用
     * @param applicationIds 应用ID列表
     * @return 应用列表
     */
    List<Application> findApplicationsByIds(List<Integer> applicationIds);

    /**
     * 根据ID列表删除应用
     * @param applicationIds 应用ID列表
     */
    void deleteApplicationsByIds(List<Integer> applicationIds);

    /**
     * 获取应用详情
     * @param applicationId 应用ID
     * @return 应用信息
     */
    Application getApplication(Integer applicationId);

    /**
     * 根据名称查询应用
     * @param appName 应用名称
     * @return 应用列表
     */
    List<Application> findApplicationsByName(String appName);

    /**
     * 保存应用的全部字段
     * @param application 应用信息
     */
    void saveApplication(Application application);

    /**
     * 更新应用信息
     * @param application 应用信息
     */
    void updateApplication(Application application);

    /**
     * 添加新应用
     * @param application 应用信息
     */
    void addApplication(Application application);
}
