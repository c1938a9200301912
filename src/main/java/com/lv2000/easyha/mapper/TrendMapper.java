/*
 * Declares the Trend operations for MyBatis: insert, read by trendId, list by example and delete
 * by example, with no update method.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Trend;
import com.lv2000.easyha.model.TrendExample;

import java.util.List;

/**
 * MyBatis mapper for Trend, keyed by trendId.
 */
public interface TrendMapper {
    int deleteByExample(TrendExample example);

    int insertSelective(Trend record);

    List<Trend> selectByExample(TrendExample example);

    Trend selectByPrimaryKey(Integer trendId);
}
