/*
 * MyBatis mapper for Host rows keyed by Integer hostId, with count, insert, select, update and
 * delete either by key or by HostExample criteria; write methods return affected-row counts.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.HostExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HostMapper {
    int countByExample(HostExample example);

    int deleteByExample(HostExample example);

    int deleteByPrimaryKey(Integer hostId);

    int insert(Host record);

    int insertSelective(Host record);

    List<Host> selectByExample(HostExample example);

    Host selectByPrimaryKey(Integer hostId);

    int updateByExampleSelective(@Param("record") Host record, @Param("example") HostExample example);

    int updateByExample(@Param("record") Host record, @Param("example") HostExample example);

    int updateByPrimaryKeySelective(Host record);

    int updateByPrimaryKey(Host record);
}
