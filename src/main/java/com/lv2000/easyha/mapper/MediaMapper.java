/*
 * Declares the Media operations that MyBatis binds to statements by method name, each row reached
 * singly by its Integer mediaId or in sets through a MediaExample.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Media;
import com.lv2000.easyha.model.MediaExample;

import java.util.List;

/**
 * MyBatis mapper for Media, keyed by mediaId.
 */
public interface MediaMapper {
    int countByExample(MediaExample example);

    int deleteByPrimaryKey(Integer mediaId);

    int insertSelective(Media record);

    List<Media> selectByExample(MediaExample example);

    Media selectByPrimaryKey(Integer mediaId);

    int updateByPrimaryKeySelective(Media record);
}
