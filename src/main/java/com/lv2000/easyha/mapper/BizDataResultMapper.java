/*
 * MyBatis mapper for BizDataResult rows, addressed only by BizDataResultExample criteria, with two
 * queries beyond count, insert, select, update and delete.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.BizDataResultExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BizDataResultMapper {
    int countByExample(BizDataResultExample example);

    int deleteByExample(BizDataResultExample example);

    int insert(BizDataResult record);

    int insertSelective(BizDataResult record);

    List<BizDataResult> selectByExample(BizDataResultExample example);

    int updateByExampleSelective(@Param("record") BizDataResult record, @Param("example") BizDataResultExample example);

    int updateByExample(@Param("record") BizDataResult record, @Param("example") BizDataResultExample example);
    
    /**
     * Returns each distinct item id among the rows matching the criteria once, as an Integer,
     * rather than whole rows.
     */
    List<Integer> selectDistinctItemIdByExample(BizDataResultExample example);

    /**
     * Uses the same criteria type as selectByExample, not a separate paging type.
     */
    List<BizDataResult> selectByExamplePaging(BizDataResultExample example);
}
