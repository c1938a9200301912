/*
 * Reads and writes Smtp rows through the injected SmtpMapper, with each method building an example
 * query or passing a primary key straight to the mapper. Filters and ordering are applied only
 * when their arguments allow it.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.mapper.SmtpMapper;
import com.lv2000.easyha.model.Smtp;
import com.lv2000.easyha.model.SmtpExample;
import com.lv2000.easyha.service.SmtpDao;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmtpService implements SmtpDao {

	@Autowired
	private SmtpMapper smtpMapper;
	
	private static Log log = LoggerProvider.getLogger();
	
	/**
	 * A comma-separated list of column names, each optionally followed by asc or desc in any case.
	 * For example "name desc, smtpId" matches, while text with quotes, parentheses or semicolons
	 * does not.
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
			"^\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?\\s*(,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?\\s*)*$");
	
	public int countSmtps(){
		SmtpExample emailExample = new SmtpExample();
		return smtpMapper.countByExample(emailExample);
	}

	@Override
	public List<Smtp> findSmtps(String orderBy, int validFlag) {
		SmtpExample smtpExam = new SmtpExample();
		// Criteria is created only when a filter applies. With validFlag -1 the example stays
		// empty and every row is selected.
		SmtpExample.Criteria criteria = null;
		if(validFlag != -1){
			if(criteria == null)
				criteria = smtpExam.createCriteria();
			
			criteria.andValidFlagEqualTo(validFlag);
		}
		
		// An orderBy that fails the pattern is ignored without error, leaving the mapper's default
		// order.
		if(orderBy != null && ORDER_BY_PATTERN.matcher(orderBy).matches())
			smtpExam.setOrderByClause(orderBy);
		
		return smtpMapper.selectByExample(smtpExam);
	}

	/**
	 * updateSmtp updates the non-null fields of the row with this primary key.
	 */
	@Override
	public void updateSmtp(Smtp smtpServer) {
		smtpMapper.updateByPrimaryKeySelective(smtpServer);
	}

	/**
	 * addSmtp inserts the non-null fields as a new row.
	 */
	@Override
	public void addSmtp(Smtp smtpServer) {
		smtpMapper.insertSelective(smtpServer);
	}

	@Override
	public void deleteSmtpsByIds(List<Integer> smtpIds) {
		// One delete per id. An empty list deletes nothing.
		for(Integer smtpId : smtpIds){
			smtpMapper.deleteByPrimaryKey(smtpId);
		}
	}

	@Override
	public Smtp getSmtp(Integer smtpId) {
		return smtpMapper.selectByPrimaryKey(smtpId);
	}

	@Override
	public List<Smtp> findSmtpsByIds(List<Integer> smtpIds) {
		SmtpExample smtpExample = new SmtpExample();
		smtpExample.createCriteria().andSmtpIdIn(smtpIds);
		return smtpMapper.selectByExample(smtpExample);
	}

}
