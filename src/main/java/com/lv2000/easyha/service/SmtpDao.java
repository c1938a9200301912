package com.lv2000.easyha.service;

import com.lv2000.easyha.model.Smtp;

import java.util.List;

/**
 * SMTP数据访问接口
 * 处理SMTP邮件发送配置相关的数据操作
 */
public interface SmtpDao {

    /**
     * 查询SMTP列表
     * @param hostName 主机名
     * @param orderBy 排序字段
     * @return SMTP列表
     */
    List<Smtp> findSmtps(String hostName, int orderBy);

    /**
     * 根据ID列表查询SMTP
     * @param mailIds 邮件ID列表
     * @return SMTP列表
     */
    List<Smtp> findSmtpsByIds(List<Integer> mailIds);

    /**
     * 更新SMTP配置
     * @param curMail SMTP配置
     */
    void updateSmtp(Smtp curMail);

    /**
     * 添加SMTP配置
     * @param newMail SMTP配置
     */
    void addSmtp(Smtp newMail);

    /**
     * 根据ID列表删除SMTP
     * @param mailIds 邮件ID列表
     */
    void deleteSmtpsByIds(List<Integer> mailIds);

    /**
     * 获取SMTP配置详情
     * @param smtpId SMTP ID
     * @return SMTP配置
     */
    Smtp getSmtp(Integer smtpId);
}
