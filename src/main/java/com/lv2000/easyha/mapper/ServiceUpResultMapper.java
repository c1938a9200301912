package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.ServiceUpResultExample;

import java.util.List;

/**
 * MyBatis mapper for ServiceUpResult (no primary key; rows are reached through example criteria).
 */
public interface ServiceUpResultMapper {
    int countByExample(ServiceUpResultExample example);

    int deleteByExample(ServiceUpResultExample example);

    int insert(ServiceUpResult record);

    List<ServiceUpResult> selectByExample(ServiceUpResultExample example);

    List<Integer> selectDistinctItemIdByExample(ServiceUpResultExample example);

    List<ServiceUpResult> selectByExamplePaging(ServiceUpResultExample example);
}
