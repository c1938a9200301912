package com.lv2000.easyha.service;

import com.lv2000.easyha.model.Media;

import java.util.List;

/**
 * 媒体数据访问接口
 * 处理告警媒体相关的数据操作
 */
public interface MediaDao {

    /**
     * 查询媒体列表
     * @param mediaName 媒体名称
     * @param mediaType 媒体类型
     * @param orderBy 排序字段
     * @return 媒体列表
     */
    List<Media> findMedia(String mediaName, int mediaType, String orderBy);

    /**
     * 根据ID列表查询媒体
     * @param mediaIds 媒体ID列表
     * @return 媒体列表
     */
    List<Media> findMediaByIds(List<Integer> mediaIds);

    /**
     * 添加新媒体
     * @param newMedia 媒体信息
     */
    void addMedia(Media newMedia);

    /**
     * 更新媒体
     * @param curMedia 需要更新的媒体
     */
    void updateMedia(Media curMedia);

    /**
     * 根据ID列表删除媒体
     * @param mediaIds 媒体ID列表
     */
    void deleteMediaByIds(List<Integer> mediaIds);

    /**
     * 获取媒体详情
     * @param mediaId 媒体ID
     * @return 媒体信息
     */
    Media getMedia(Integer mediaId);

    /**
     * 获取媒体总数
     * @return 媒体总数
     */
    int countMedia();

    /**
     * 根据SMTP设置查询邮件媒体列表
     * @param mediaType SMTP设置ID
     * @return 媒体列表
     */
    List<Media> findEmailMediaBySmtp(int mediaType);
}
