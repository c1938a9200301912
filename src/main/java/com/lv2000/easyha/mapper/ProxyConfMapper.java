/*
 * Declares the proxy-configuration operations for MyBatis, keyed by the Integer proxyId. There are
 * two update methods, a selective one and a full one, and both find the row by proxyId.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.ProxyConf;
import com.lv2000.easyha.model.ProxyConfExample;

import java.util.List;

/**
 * MyBatis mapper for ProxyConf, keyed by proxyId.
 */
public interface ProxyConfMapper {
    int countByExample(ProxyConfExample example);

    int deleteByPrimaryKey(Integer proxyId);

    int insertSelective(ProxyConf record);

    List<ProxyConf> selectByExample(ProxyConfExample example);

    ProxyConf selectByPrimaryKey(Integer proxyId);

    int updateByPrimaryKeySelective(ProxyConf record);

    int updateByPrimaryKey(ProxyConf record);
}
