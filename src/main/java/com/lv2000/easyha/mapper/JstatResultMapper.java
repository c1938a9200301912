/*
 * MyBatis mapper for JstatResult rows, addressed only through JstatResultExample criteria, with a
 * distinct item id query and a paging select.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.JstatResultExample;
import com.lv2000.easyha.model.JstatResultExamplePaging;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JstatResultMapper {
    int countByExample(JstatResultExample example);

    int deleteByExample(JstatResultExample example);

    int insert(JstatResult record);

    int insertSelective(JstatResult record);

    List<JstatResult> selectByExample(JstatResultExample example);

    int updateByExampleSelective(@Param("record") JstatResult record, @Param("example") JstatResultExample example);

    int updateByExample(@Param("record") JstatResult record, @Param("example") JstatResultExample example);
    
    List<Integer> selectDistinctItemIdByExample(JstatResultExample example);

    /**
     * Unlike the other result mappers, paging here takes its own JstatResultExamplePaging type
     * rather than the plain example.
     */
    List<JstatResult> selectByExamplePaging(JstatResultExamplePaging example);
}
