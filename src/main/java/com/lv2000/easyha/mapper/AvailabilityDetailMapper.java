/*
 * MyBatis mapper for AvailabilityDetail rows; unlike the keyed mappers here it has no primary-key
 * methods, so rows are counted, selected, updated and deleted only through
 * AvailabilityDetailExample criteria, and inserts take a whole record.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.AvailabilityDetail;
import com.lv2000.easyha.model.AvailabilityDetailExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AvailabilityDetailMapper {
    int countByExample(AvailabilityDetailExample example);

    int deleteByExample(AvailabilityDetailExample example);

    int insert(AvailabilityDetail record);

    int insertSelective(AvailabilityDetail record);

    List<AvailabilityDetail> selectByExample(AvailabilityDetailExample example);

    int updateByExampleSelective(@Param("record") AvailabilityDetail record, @Param("example") AvailabilityDetailExample example);

    int updateByExample(@Param("record") AvailabilityDetail record, @Param("example") AvailabilityDetailExample example);
}
