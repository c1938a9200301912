/*
 * Declares the Note operations for MyBatis: one note is read by noteId, while deletes, counts,
 * lists and updates act on the rows an example picks. The update takes two arguments, so @Param
 * names them record and example for the statement to use.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Note;
import com.lv2000.easyha.model.NoteExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for Note, keyed by noteId.
 */
public interface NoteMapper {
    int countByExample(NoteExample example);

    int deleteByExample(NoteExample example);

    int insertSelective(Note record);

    List<Note> selectByExample(NoteExample example);

    Note selectByPrimaryKey(Integer noteId);

    int updateByExampleSelective(@Param("record") Note record, @Param("example") NoteExample example);
}
