/*
 * Declares the User operations for MyBatis. Unlike the other mappers here, the key userId is a
 * String, so lookups and deletes by key take text rather than an Integer.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.User;
import com.lv2000.easyha.model.UserExample;

import java.util.List;

/**
 * MyBatis mapper for User, keyed by userId.
 */
public interface UserMapper {
    int countByExample(UserExample example);

    int deleteByPrimaryKey(String userId);

    int insertSelective(User record);

    List<User> selectByExample(UserExample example);

    User selectByPrimaryKey(String userId);

    int updateByPrimaryKeySelective(User record);
}
