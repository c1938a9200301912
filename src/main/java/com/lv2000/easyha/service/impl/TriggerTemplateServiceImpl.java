/*
 * Spring service for trigger template rows, built on TriggerTemplateMapper. New template ids come
 * from CommonMapper.getMaxTriggerTemplateId, with a floor of 100000. Deleting templates first
 * detaches their triggers through TriggerDao and clears their script mappings through ScriptDao,
 * then removes the template rows. Lookups filter by itemType and take an order clause only when it
 * passes the whitelist pattern.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.TriggerTemplateMapper;
import com.lv2000.easyha.model.TriggerTemplate;
import com.lv2000.easyha.model.TriggerTemplateExample;
import com.lv2000.easyha.service.ScriptDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.service.TriggerTemplateDao;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TriggerTemplateServiceImpl implements TriggerTemplateDao {
	@Autowired
	private TriggerTemplateMapper triggerTemplateMapper;
	@Autowired
	private CommonMapper commonMapper;
	@Autowired
	private TriggerDao triggerService;
	@Autowired
	private ScriptDao scriptService;

	private static Log log = LoggerProvider.getLogger();

	/**
	 * The sort whitelist: a comma list of identifiers, each with an optional asc or desc.
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
			"^\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?)*\\s*$");

	/**
	 * Counts all template rows.
	 */
	public int countTriggerTemplates() {
		TriggerTemplateExample example = new TriggerTemplateExample();
		return this.triggerTemplateMapper.countByExample(example);
	}

	@Override
	public List<TriggerTemplate> findTriggerTemplates(String sort, int isTemplate) {
		TriggerTemplateExample example = new TriggerTemplateExample();

		// The criteria object is created only when a filter is given. With isTemplate of -1 every
		// row is returned.
		TriggerTemplateExample.Criteria criteria = null;
		if (isTemplate != -1) {
			if (criteria == null) {
				criteria = example.createCriteria();
			}
			// isTemplate is compared with the itemType column.
			criteria.andItemTypeEqualTo(isTemplate);
		}

		if (sort != null && ORDER_BY_PATTERN.matcher(sort).matches()) {
			// A sort that does not match is ignored, and the default order applies.
			example.setOrderByClause(sort);
		}
		return this.triggerTemplateMapper.selectByExample(example);
	}

	@Override
	public int addTriggerTemplate(TriggerTemplate template) {
		// new template ids are allocated above 100000
		Integer maxId = this.commonMapper.getMaxTriggerTemplateId();
		// Worked ids: a null max or one below 100000 gives 100001, and a max of 100007 gives
		// 100008.
		if (maxId == null)
			maxId = 0;
		if (maxId < 100000)
			maxId = 100000;

		int id = maxId + 1;
		template.setTemplateId(id);
		// The template is inserted with the id already set. That id is also the return value.
		triggerTemplateMapper.insertSelective(template);
		return id;
	}

	@Override
	public void updateTriggerTemplate(TriggerTemplate template) {
		this.triggerTemplateMapper.updateByPrimaryKeySelective(template);
	}

	@Override
	public void deleteTriggerTemplatesByIds(List<Integer> ids) {
		// For each id, the triggers are detached and the script mappings cleared before any
		// template row is deleted, so neither table keeps a reference to a removed template.
		for (Integer id : ids) {
			this.triggerService.detachTriggersFromTemplate(id);
			this.scriptService.clearScriptTemplateMaps(id);
		}
		TriggerTemplateExample example = new TriggerTemplateExample();
		TriggerTemplateExample.Criteria criteria = example.createCriteria();
		criteria.andTemplateIdIn(ids);
		// All listed templates are removed in one delete by id set.
		this.triggerTemplateMapper.deleteByExample(example);
	}

	@Override
	public TriggerTemplate getTriggerTemplate(Integer id) {
		return this.triggerTemplateMapper.selectByPrimaryKey(id);
	}

	@Override
	public List<TriggerTemplate> findTriggerTemplatesByIds(List<Integer> ids) {
		TriggerTemplateExample example = new TriggerTemplateExample();
		TriggerTemplateExample.Criteria criteria = example.createCriteria();
		// Matches rows whose templateId is in the list.
		criteria.andTemplateIdIn(ids);

		return this.triggerTemplateMapper.selectByExample(example);
	}

}
