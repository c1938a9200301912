/*
 * Loads one script by the submitted id for a read-only detail page, adding its template ids when
 * the script targets specific templates. getTemplateList supplies the full template list that the
 * page checks those ids against.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.ScriptDao;
import com.lv2000.easyha.service.TriggerTemplateDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.model.Script;
import com.lv2000.easyha.model.TriggerTemplate;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value="default")
@Results(value=
{		@Result(name="input", location="/setting/script/scriptDesc.jsp")
	,	@Result(name="overview", location="script-overview.action", type="redirect")
	,	@Result(name="fail", location="/admin/fail.jsp")
})
@Controller
public class ScriptDescAction extends ActionSupport {
	private static Log log = LoggerProvider.getLogger();

	@Autowired
	private ScriptDao scriptService;

	@Autowired
	private TriggerTemplateDao templateService;

	private Script script;

	public Script getScript() {
		return script;
	}

	public void setScript(Script script) {
		this.script = script;
	}

	// Has no setter, so it is filled only by execute and never from request parameters.
	Integer[] someTemplates;
	
	public Integer[] getSomeTemplates() {
		return someTemplates;
	}

	// Runs a new query on every call, ordered by description.
	public List<TriggerTemplate> getTemplateList() {
		return templateService.findTriggerTemplates("description",-1);
	}

	@SkipValidation
	public String execute() throws Exception {
		// Needs script.scriptId in the request; the bound object is replaced by the stored one, so
		// any other submitted fields are dropped.
		this.script = scriptService.getScript(script.getScriptId());
		// Template ids are loaded only when the flag is 1; otherwise someTemplates stays null.
		if(this.script.getForSpecTemplateFlag()==1) {
			this.someTemplates = scriptService.getScriptTemplateIds(this.script.getScriptId());
		}
		return "input";
	}
}
