/*
 * MyBatis mapper for Event rows keyed by Integer eventId: count, insert, select, update and delete
 * either by key or by EventExample criteria.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.EventExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EventMapper {
    int countByExample(EventExample example);

    int deleteByExample(EventExample example);

    int deleteByPrimaryKey(Integer eventId);

    int insert(Event record);

    int insertSelective(Event record);

    List<Event> selectByExample(EventExample example);

    Event selectByPrimaryKey(Integer eventId);

    int updateByExampleSelective(@Param("record") Event record, @Param("example") EventExample example);

    int updateByExample(@Param("record") Event record, @Param("example") EventExample example);

    int updateByPrimaryKeySelective(Event record);

    int updateByPrimaryKey(Event record);

    /**
     * Unlike the other keyed mappers here, events also get a paging select, taking EventExample
     * just like selectByExample.
     */
    List<Event> selectByExamplePaging(EventExample example);
}
