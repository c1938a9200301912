package com.lv2000.easyha.service;

import com.lv2000.easyha.model.Note;

import java.util.Date;
import java.util.List;

/**
 * 系统消息（note）数据访问接口
 * 处理系统消息的发布、查询和管理操作
 */
public interface NoteDao {

    /**
     * 查询消息列表
     * @param sender 发布用户名
     * @param forRoot 是否面向root可见
     * @param forAdmin 是否面向admin可见
     * @param nominal 是否显示已标记已读的消息
     * @return 消息列表
     */
    List<Note> findNotes(String sender, int forRoot, int forAdmin, int nominal);

    /**
     * 按日期范围查询消息
     * @param sender 发布用户名
     * @param startDate 起始日期
     * @param endDate 结束日期
     * @return 消息列表
     */
    List<Note> findNotesByDate(String sender, Date startDate, Date endDate);

    /**
     * 根据消息ID列表查询消息
     * @param ids 消息ID列表
     * @return 消息列表
     */
    List<Note> findNotesByIds(List<Integer> ids);

    /**
     * 添加消息
     * @param newNote 消息记录
     */
    void addNote(Note newNote);

    /**
     * 删除指定发布者的所有消息
     * @param sender 发布用户名
     */
    void deleteNotesByOwner(String sender);

    /**
     * 查找指定发布者的所有消息
     * @param sender 发布用户名
     */
    void findNotesByOwner(String sender);

    /**
     * 标记消息为已读
     * @param ids 消息ID列表
     */
    void markNotesRead(List<Integer> ids);

    /**
     * 删除消息列表
     * @param ids 消息ID列表
     */
    void deleteNotesByIds(List<Integer> ids);

    /**
     * 获取消息详情
     * @param noteId 消息ID
     * @return 消息记录
     */
    Note getNote(Integer noteId);

    /**
     * 删除指定日期之前的所有消息
     * @param deleteBeforeDate 日期阈值
     */
    void deleteNotesBefore(Date deleteBeforeDate);

    /**
     * 判断时间窗口内是否已有相同级别和内容的消息
     * @param note 消息实体
     * @param nominal 时间窗口（秒）
     * @return 是否重复
     */
    boolean isDuplicateNote(Note note, int nominal);

    /**
     * 统计消息数量
     * @param level 可见级别
     * @param nominal 是否统计非标记消息
     * @return 消息数量
     */
    int countNotes(int level, int nominal);
}
