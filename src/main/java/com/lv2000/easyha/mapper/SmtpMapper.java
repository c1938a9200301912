/*
 * Declares the SMTP-server operations for MyBatis. One row is read, deleted or updated by the
 * Integer smtpId, and sets of rows are counted or listed by example.
 */
package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.Smtp;
import com.lv2000.easyha.model.SmtpExample;

import java.util.List;

/**
 * MyBatis mapper for Smtp, keyed by smtpId.
 */
public interface SmtpMapper {
    int countByExample(SmtpExample example);

    int deleteByPrimaryKey(Integer smtpId);

    int insertSelective(Smtp record);

    List<Smtp> selectByExample(SmtpExample example);

    Smtp selectByPrimaryKey(Integer smtpId);

    int updateByPrimaryKeySelective(Smtp record);
}
