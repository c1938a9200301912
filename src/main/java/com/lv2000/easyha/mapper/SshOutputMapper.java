package com.lv2000.easyha.mapper;

import com.lv2000.easyha.model.SshOutput;
import com.lv2000.easyha.model.SshOutputExample;

/**
 * MyBatis mapper for SshOutput, keyed by sshOutputId.
 */
public interface SshOutputMapper {
    int deleteByExample(SshOutputExample example);

    int insertSelective(SshOutput record);

    SshOutput selectByPrimaryKey(Integer sshOutputId);
}
