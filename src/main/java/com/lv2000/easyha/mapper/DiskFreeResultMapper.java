/*
 * MyBatis mapper for DiskFreeResult rows with no primary-key methods; every read, update and
 * delete goes through DiskFreeResultExample criteria, plus a distinct item id query and a paging
 * select over the same criteria type.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.DiskFreeResultExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DiskFreeResultMapper {
    int countByExample(DiskFreeResultExample example);

    int deleteByExample(DiskFreeResultExample example);

    int insert(DiskFreeResult record);

    int insertSelective(DiskFreeResult record);

    List<DiskFreeResult> selectByExample(DiskFreeResultExample example);

    int updateByExampleSelective(@Param("record") DiskFreeResult record, @Param("example") DiskFreeResultExample example);

    int updateByExample(@Param("record") DiskFreeResult record, @Param("example") DiskFreeResultExample example);
    
    List<Integer> selectDistinctItemIdByExample(DiskFreeResultExample example);

    List<DiskFreeResult> selectByExamplePaging(DiskFreeResultExample example);
}
