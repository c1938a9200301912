/*
 * MyBatis mapper for Jdbc rows keyed by Integer jdbcId, offering count, insert, select, update and
 * delete either by key or by JdbcExample criteria, each method bound by name to a mapped
 * statement.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Jdbc;
import com.lv2000.easyha.model.JdbcExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JdbcMapper {
    int countByExample(JdbcExample example);

    int deleteByExample(JdbcExample example);

    int deleteByPrimaryKey(Integer jdbcId);

    int insert(Jdbc record);

    int insertSelective(Jdbc record);

    List<Jdbc> selectByExample(JdbcExample example);

    Jdbc selectByPrimaryKey(Integer jdbcId);

    int updateByExampleSelective(@Param("record") Jdbc record, @Param("example") JdbcExample example);

    int updateByExample(@Param("record") Jdbc record, @Param("example") JdbcExample example);

    int updateByPrimaryKeySelective(Jdbc record);

    int updateByPrimaryKey(Jdbc record);
}
