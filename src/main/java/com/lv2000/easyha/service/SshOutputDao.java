package com.lv2000.easyha.service;

import com.lv2000.easyha.model.SshOutput;

import java.util.Date;

/**
 * SSH输出数据访问接口
 * 处理SSH命令执行输出相关的数据操作
 */
public interface SshOutputDao {

    /**
     * 添加SSH输出记录
     * @param sshOutput SSH输出信息
     * @return 记录ID
     */
    Integer addSshOutput(SshOutput sshOutput);

    /**
     * 获取SSH输出
     * @param sshOutputId SSH输出ID
     * @return SSH输出信息
     */
    SshOutput getSshOutput(Integer sshOutputId);

    /**
     * 删除指定日期之前的SSH输出记录
     * @param date 日期阈值
     */
    void deleteSshOutputsBefore(Date date);
}
