/*
 * Spring service for scripts and their links to templates, kept in a separate mapping table
 * through ScriptTemplateMapMapper. New script ids are worked out here from
 * CommonMapper.getMaxScriptId rather than read back after the insert. Deleting scripts removes
 * their mapping rows first. findScriptsByTemplate combines the scripts mapped to one template with
 * the general scripts, those with forSpecTemplateFlag 0, filtered by gather-info flag when one is
 * given.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.mapper.ScriptMapper;
import com.lv2000.easyha.mapper.ScriptTemplateMapMapper;
import com.lv2000.easyha.model.Script;
import com.lv2000.easyha.model.ScriptExample;
import com.lv2000.easyha.model.ScriptTemplateMap;
import com.lv2000.easyha.model.ScriptTemplateMapExample;
import com.lv2000.easyha.service.ScriptDao;
import com.lv2000.easyha.service.TriggerDao;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScriptServiceImpl implements ScriptDao {
	@Autowired
	private ScriptMapper scriptMapper;
	@Autowired
	private CommonMapper commonMapper;
	@Autowired
	private TriggerDao triggerService;
	@Autowired
	private ScriptTemplateMapMapper scriptTemplateMapMapper;

	private static Log log = LoggerProvider.getLogger();

	/**
	 * Sort text is applied only if it is a comma list of identifiers (letters, digits, underscore,
	 * dots), each with an optional asc/desc in any case. "name desc, t.id" passes and "name;x"
	 * does not. A sort that fails is dropped silently and the default order applies.
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
			"^\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?)*\\s*$");

	public int countScripts() {
		ScriptExample example = new ScriptExample();
		return this.scriptMapper.countByExample(example);
	}

	@Override
	public List<Script> findScripts(String sort, String query, int flag) {
		ScriptExample example = new ScriptExample();

		ScriptExample.Criteria criteria = example.createCriteria();
		// Only null skips this filter. An empty query becomes "%%", which matches every non-null
		// command line.
		if (query != null) {
			criteria.andCommandLineLike("%" + query + "%");
		}
		// A flag of -1 means any gatherInfoFlag.
		if (flag != -1) {
			criteria.andGatherInfoFlagEqualTo(flag);
		}

		if (sort != null && ORDER_BY_PATTERN.matcher(sort).matches()) {
			example.setOrderByClause(sort);
		}
		return this.scriptMapper.selectByExample(example);
	}

	@Override
	public int addScript(Script script) {
		// new script ids are allocated above 100000
		Integer maxId = this.commonMapper.getMaxScriptId();
		// Worked ids: no rows gives a null max, which becomes 100000, so the new id is 100001. A
		// max of 42 also gives 100001, and a max of 100005 gives 100006.
		if (maxId == null)
			maxId = 0;
		if (maxId < 100000)
			maxId = 100000;

		int id = maxId + 1;
		script.setScriptId(id);
		this.scriptMapper.insertSelective(script);
		// The same id is set on the script and returned to the caller.
		return id;
	}

	@Override
	public void updateScript(Script script) {
		this.scriptMapper.updateByPrimaryKeySelective(script);
	}

	@Override
	public void deleteScriptsByIds(List<Integer> ids) {
		// Mapping rows are removed before the scripts themselves, so no mapping is left pointing
		// at a deleted script.
		for (Integer id : ids) {
			deleteScriptTemplateMaps(id);
		}
		ScriptExample example = new ScriptExample();
		ScriptExample.Criteria criteria = example.createCriteria();
		criteria.andScriptIdIn(ids);
		this.scriptMapper.deleteByExample(example);
	}

	@Override
	public Script getScript(Integer id) {
		return this.scriptMapper.selectByPrimaryKey(id);
	}

	@Override
	public List<Script> findScriptsByIds(List<Integer> ids) {
		ScriptExample example = new ScriptExample();
		ScriptExample.Criteria criteria = example.createCriteria();
		criteria.andScriptIdIn(ids);

		return this.scriptMapper.selectByExample(example);
	}

	@Override
	public void deleteScriptTemplateMaps(int scriptId) {
		ScriptTemplateMapExample example = new ScriptTemplateMapExample();
		ScriptTemplateMapExample.Criteria criteria = example.createCriteria();

		criteria.andScriptIdEqualTo(scriptId);
		this.scriptTemplateMapMapper.deleteByExample(example);
	}

	@Override
	public void clearScriptTemplateMaps(int templateId) {
		ScriptTemplateMapExample example = new ScriptTemplateMapExample();
		ScriptTemplateMapExample.Criteria criteria = example.createCriteria();

		criteria.andTemplateIdEqualTo(templateId);
		this.scriptTemplateMapMapper.deleteByExample(example);
	}

	@Override
	public void setScriptTemplateIds(int scriptId, Integer[] templateIds) {
		// Inserts one mapping per array entry and never removes existing ones. To replace a
		// script's templates, call deleteScriptTemplateMaps first. Duplicate ids are inserted as
		// given.
		for (Integer templateId : templateIds) {
			ScriptTemplateMap map = new ScriptTemplateMap();
			map.setScriptId(scriptId);
			map.setTemplateId(templateId);
			this.scriptTemplateMapMapper.insert(map);
		}
	}

	@Override
	public Integer[] getScriptTemplateIds(int scriptId) {
		ScriptTemplateMapExample example = new ScriptTemplateMapExample();
		ScriptTemplateMapExample.Criteria criteria = example.createCriteria();

		criteria.andScriptIdEqualTo(scriptId);

		List<ScriptTemplateMap> maps = this.scriptTemplateMapMapper.selectByExample(example);
		// The array keeps the order in which the mapper returned the rows. A script with no
		// mappings gives an empty array.
		Integer[] ids = new Integer[maps.size()];
		for (int i = 0; i < maps.size(); i++) {
			ids[i] = maps.get(i).getTemplateId();
		}
		return ids;
	}

	@Override
	public List<ScriptTemplateMap> findScriptTemplateMaps(int scriptId) {
		ScriptTemplateMapExample example = new ScriptTemplateMapExample();
		ScriptTemplateMapExample.Criteria criteria = example.createCriteria();
		criteria.andScriptIdEqualTo(scriptId);

		return this.scriptTemplateMapMapper.selectByExample(example);
	}

	/**
	 * Scripts with forSpecTemplateFlag 0 are the general ones. A flag of -1 skips the gather-info
	 * filter.
	 */
	private List<Script> findScriptsWithoutSpecTemplate(int flag) {
		ScriptExample example = new ScriptExample();
		ScriptExample.Criteria criteria = example.createCriteria();
		criteria.andForSpecTemplateFlagEqualTo(0);
		if (flag != -1) {
			criteria.andGatherInfoFlagEqualTo(flag);
		}

		return this.scriptMapper.selectByExample(example);
	}

	@Override
	public List<Script> findScriptsByTemplate(Integer hostId, int flag) {
		List<Script> scripts = new ArrayList<Script>();

		if (hostId != null) {
			ScriptTemplateMapExample mapExample = new ScriptTemplateMapExample();
			ScriptTemplateMapExample.Criteria criteria = mapExample.createCriteria();
			// The hostId argument is matched as a template id.
			criteria.andTemplateIdEqualTo(hostId);

			List<ScriptTemplateMap> maps = this.scriptTemplateMapMapper.selectByExample(mapExample);
			for (ScriptTemplateMap map : maps) {
				Integer scriptId = map.getScriptId();
				// One selectByPrimaryKey runs per mapping row.
				Script script = this.scriptMapper.selectByPrimaryKey(scriptId);

				// With flag -1 every mapped script is kept. Otherwise only scripts whose
				// gatherInfoFlag equals flag are kept.
				if (flag == -1) {
					scripts.add(script);
				} else {
					int scriptFlag = script.getGatherInfoFlag();
					if (scriptFlag == flag) {
						scripts.add(script);
					}
				}

			}
		}

		// scripts not bound to a specific template always apply
		List<Script> commonScripts = findScriptsWithoutSpecTemplate(flag);
		// Mapped scripts come first and general ones follow. A null hostId gives only the general
		// scripts.
		scripts.addAll(commonScripts);

		return scripts;
	}

}
