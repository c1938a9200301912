/*
 * Stores SSH output records, capping their text before insert and returning the generated id. Also
 * deletes records older than a given time.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.SshOutputMapper;
import com.lv2000.easyha.model.SshOutput;
import com.lv2000.easyha.model.SshOutputExample;
import com.lv2000.easyha.service.SshOutputDao;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SshOutputServiceImpl implements SshOutputDao {
	@Autowired
	private SshOutputMapper sshOutputMapper;
	@Autowired
	private CommonMapper commonMapper;

	private static Log log = LoggerProvider.getLogger();

	@Override
	public Integer addSshOutput(SshOutput sshOutput) {
		// Text longer than 65536 characters keeps only its first 65536. Shorter or null text is
		// stored as is.
		int MAX_SSHOUTPUT_LENGTH = 65536;
		if ((sshOutput != null) && (sshOutput.getText() != null)
				&& (sshOutput.getText().length() > MAX_SSHOUTPUT_LENGTH)) {
			sshOutput.setText(sshOutput.getText().substring(0, MAX_SSHOUTPUT_LENGTH));
		}
		this.sshOutputMapper.insertSelective(sshOutput);

		// The id comes from a separate query, so this call must follow the insert. The id is also
		// set on the object that was passed in.
		Integer sshOutputId = this.commonMapper.getLastInsertId();
		sshOutput.setSshOutputId(sshOutputId);

		return sshOutputId;
	}

	@Override
	public SshOutput getSshOutput(Integer id) {
		return this.sshOutputMapper.selectByPrimaryKey(id);
	}

	@Override
	public void deleteSshOutputsBefore(Date lastRefreshTime) {
		SshOutputExample example = new SshOutputExample();

		// The clock column is compared in whole seconds. For example, 90,500 ms becomes 90, so a
		// row with clock 89 is deleted and a row with clock 90 is kept.
		example.createCriteria().andClockLessThan(Integer.valueOf((int) (lastRefreshTime.getTime() / 1000L)));
		this.sshOutputMapper.deleteByExample(example);
	}

}
