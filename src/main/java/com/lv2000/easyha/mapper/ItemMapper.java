/*
 * Declares MyBatis operations for Item rows: counting and selecting by ItemExample criteria, and
 * reading, inserting, updating and deleting a row by its itemId.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.ItemExample;

import java.util.List;

/**
 * MyBatis mapper for Item, keyed by itemId.
 */
public interface ItemMapper {
    int countByExample(ItemExample example);

    int deleteByPrimaryKey(Integer itemId);

    int insertSelective(Item record);

    List<Item> selectByExample(ItemExample example);

    Item selectByPrimaryKey(Integer itemId);

    int updateByPrimaryKeySelective(Item record);

    int updateByPrimaryKey(Item record);
}
