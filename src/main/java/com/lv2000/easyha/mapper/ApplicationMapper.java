/*
 * MyBatis mapper for Application rows keyed by Integer appId, with count, insert, select, update
 * and delete either by primary key or by ApplicationExample criteria.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.ApplicationExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ApplicationMapper {
    int countByExample(ApplicationExample example);

    int deleteByExample(ApplicationExample example);

    int deleteByPrimaryKey(Integer appId);

    int insert(Application record);

    int insertSelective(Application record);

    List<Application> selectByExample(ApplicationExample example);

    Application selectByPrimaryKey(Integer appId);

    int updateByExampleSelective(@Param("record") Application record, @Param("example") ApplicationExample example);

    int updateByExample(@Param("record") Application record, @Param("example") ApplicationExample example);

    int updateByPrimaryKeySelective(Application record);

    int updateByPrimaryKey(Application record);
}
