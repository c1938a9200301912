/*
 * Backs the script form. execute prepares a blank script with default flags, and prepareEdit loads
 * a stored script along with its template ids. add validates the form, inserts or updates the
 * script, and then rebuilds the script-to-template mapping. The script and someTemplates fields
 * are bound from the request and shared by these steps.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.ScriptDao;
import com.lv2000.easyha.service.TriggerTemplateDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.model.Script;
import com.lv2000.easyha.model.TriggerTemplate;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;

import java.util.ArrayList;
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
{		@Result(name="input", location="/setting/script/scriptAdd.jsp")
	,	@Result(name="overview", location="script-overview.action", type="redirect")
	,	@Result(name="fail", location="/admin/fail.jsp")
})
@Controller
public class ScriptAddAction extends ActionSupport {
	private static Log log = LoggerProvider.getLogger();

	@Autowired
	private ScriptDao scriptService;

	@Autowired
	private TriggerTemplateDao templateService;

	// Bound from the form's script.* fields; it is null on a bare first request, which execute
	// handles.
	private Script script;

	public Script getScript() {
		return script;
	}

	public void setScript(Script script) {
		this.script = script;
	}

	// Runs a new query on every call, so each reference in the view reaches the DAO.
	public List<TriggerTemplate> getTemplateList() {
		return templateService.findTriggerTemplates("description",-1);
	}

	// Template ids picked in the form; they matter only when forSpecTemplateFlag is 1.
	Integer[] someTemplates;
	
	public Integer[] getSomeTemplates() {
		return someTemplates;
	}

	public void setSomeTemplates(Integer[] someTemplates) {
		this.someTemplates = someTemplates;
	}

	// Always returns a new empty list.
	public List<FormInput> getHintList() {
		List<FormInput> hintList = new ArrayList<FormInput>();
		return hintList;
	}

	@SkipValidation
	public String execute() throws Exception {
		// Defaults are filled in only when nothing was bound, so submitted values are kept when
		// the form is shown again.
		if(this.script==null) {
			this.script = new Script();
			//default values
			this.script.setForSpecTemplateFlag(0);
			this.script.setGatherInfoFlag(1);
		}
		return "input";
	}

	// Needs script.scriptId in the request; without it, unboxing the id throws before anything
	// loads.
	public String prepareEdit() throws Exception {
		// Low ids only get an error message here; the script is still loaded and the form is shown
		// with that error.
		if(this.script.getScriptId()<=10000) {
			this.addActionError("Predefined script is not allowed to change.");
		}
		this.script = scriptService.getScript(script.getScriptId());
		// Template ids are loaded only for flag 1, so someTemplates stays null for a script that
		// applies to all templates.
		if(this.script.getForSpecTemplateFlag()==1) {
			this.someTemplates = scriptService.getScriptTemplateIds(this.script.getScriptId());
		}
		return "input";
	}

	@Validations(
			requiredStrings = {
					@RequiredStringValidator(fieldName = "script.commandLine", message = "The field is required.")
				,	@RequiredStringValidator(fieldName = "script.remark", message = "The field is required.")
			}
	)
	public String add() throws Exception {
		// With flag 1 and no template checked, the form comes back with an error and nothing is
		// saved.
		if(this.script.getForSpecTemplateFlag()==1 && someTemplates==null) {
			this.addActionError("Please select at least one template.");
			return "input";
		}
		// A null or non-positive id means insert; the new id from addScript is written back so the
		// log line and the mapping below use it.
		if(this.script.getScriptId() == null || this.script.getScriptId()<=0) {
			int scriptId = scriptService.addScript(script);
			this.script.setScriptId(scriptId);
			log.info("Script #" + script.getScriptId()+ " (" + script.getRemark() + ") is added");
		} else {
			// The update path refuses low ids and returns before anything is written.
			if(this.script.getScriptId()<=10000) {
				this.addActionError("Predefined script is not allowed to change.");
				return "input";
			}
			
			scriptService.updateScript(this.getScript());
			log.info("Script #" + script.getScriptId()+ " (" + script.getRemark() + ") is updated");
		}
		// The mapping is always cleared first, so old rows never survive a change; only the
		// non-zero branch adds rows back.
		if(this.script.getForSpecTemplateFlag()==0) {
			scriptService.deleteScriptTemplateMaps(this.script.getScriptId());
			log.info("Script #" + script.getScriptId()+ " removeScriptToTemplateMapByScriptId");
		} else {
			scriptService.deleteScriptTemplateMaps(this.script.getScriptId());
			// Any flag value other than 0 or 1 reaches this branch without the earlier template
			// check, so someTemplates may be null here.
			if(this.someTemplates != null) {
				scriptService.setScriptTemplateIds(this.script.getScriptId(), this.someTemplates);
			}
			log.info("Script #" + script.getScriptId()+ " removeScriptToTemplateMapByScriptId and then add again.");
		}
		return "overview"; 
	}
}
