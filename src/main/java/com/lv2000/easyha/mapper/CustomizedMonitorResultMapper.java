/*
 * MyBatis mapper for CustomizedMonitorResult rows, addressed only by
 * CustomizedMonitorResultExample criteria; besides count, insert, select, update and delete, it
 * lists distinct item ids and offers a paging select over the same criteria type.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.CustomizedMonitorResultExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CustomizedMonitorResultMapper {
    int countByExample(CustomizedMonitorResultExample example);

    int deleteByExample(CustomizedMonitorResultExample example);

    int insert(CustomizedMonitorResult record);

    int insertSelective(CustomizedMonitorResult record);

    List<CustomizedMonitorResult> selectByExample(CustomizedMonitorResultExample example);

    int updateByExampleSelective(@Param("record") CustomizedMonitorResult record, @Param("example") CustomizedMonitorResultExample example);

    int updateByExample(@Param("record") CustomizedMonitorResult record, @Param("example") CustomizedMonitorResultExample example);
    
    /**
     * Yields each matching item id once, as an Integer, rather than whole rows.
     */
    List<Integer> selectDistinctItemIdByExample(CustomizedMonitorResultExample example);

    List<CustomizedMonitorResult> selectByExamplePaging(CustomizedMonitorResultExample example);
}
