package com.lv2000.easyha.service;

import com.lv2000.easyha.model.Host;

import java.util.List;

/**
 * 主机数据访问接口
 * 处理主机相关的数据操作
 */
public interface HostDao {

    /**
     * 添加新主机
     * @param host 主机信息
     * @return 新主机ID
     */
    Integer addHost(Host host);

    /**
     * 更新主机的非空字段
     * @param host 主机信息
     */
    void updateHost(Host host);

    /**
     * 查询主机列表
     * @param name 主机名
     * @param monType 监控类型
     * @param orderBy 排序字段
     * @return 主机列表
     */
    List<Host> findHosts(String name, int monType, String orderBy);

    /**
     * 根据主机ID获取主机信息
     * @param hostId 主机ID
     * @return 主机信息
     */
    Host getHost(Integer hostId);

    /**
     * 根据ID列表删除主机
     * @param hostIds 主机ID列表
     */
    void deleteHostsByIds(List<Integer> hostIds);

    /**
     * 根据ID列表查询主机
     * @param ids 主机ID列表
     * @return 主机列表
     */
    List<Host> findHostsByIds(List<Integer> ids);

    /**
     * 根据代理ID查询主机列表
     * @param gid 代理ID
     * @return 主机列表
     */
    List<Host> findHostsByProxy(Integer gid);

    /**
     * 检查主机是否存在
     * @param ip IP地址
     * @param protocol 协议类型
     * @param port 端口
     * @return 主机是否存在
     */
    boolean hostExists(String ip, String protocol, int port);
}
