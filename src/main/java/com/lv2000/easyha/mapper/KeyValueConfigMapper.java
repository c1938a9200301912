package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.KeyValueConfig;

/**
 * MyBatis mapper for KeyValueConfig, keyed by id.
 */
public interface KeyValueConfigMapper {
    int insertSelective(KeyValueConfig record);

    KeyValueConfig selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(KeyValueConfig record);
}
