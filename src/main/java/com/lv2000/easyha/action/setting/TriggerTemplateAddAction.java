/*
 * Creates and edits trigger templates. add() builds a template from a chosen trigger that has
 * none: it copies the trigger's expression, field, threshold, parameters and description plus its
 * item's type. It then saves the template, links the trigger to the new id and continues into
 * prepareEdit() to show the edit form. edit() saves the posted template, copies it onto every
 * trigger linked to it and sends "reloadDT" to the server on the request's local port. edit()
 * refuses templates with ids up to 10000.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.model.TriggerTemplate;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.service.TriggerTemplateDao;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.monitor.value.TriggerVo;
import com.lv2000.easyha.dto.vo.MetricColumn;
import com.opensymphony.xwork2.interceptor.annotations.InputConfig;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({
	@Result(name="input",location="/setting/template/trigger-templateAdd.jsp"),
	@Result(name="input_trigger",location="/setting/template/trigger-templateEditTrigger.jsp"),
	@Result(name="overview",location="trigger-template-overview.action",type="redirect"),
	@Result(name="fail",location="/admin/fail.jsp")
})
@Controller
public class TriggerTemplateAddAction extends ActionSupport implements ServletRequestAware {
	
	private static Log logger =LoggerProvider.getLogger();
	@Autowired private TriggerTemplateDao triggerTemplateService;
	@Autowired private TriggerDao triggerService;
	@Autowired private ItemDao itemService;
	
	private HttpServletRequest request;
	private TriggerTemplate template;
	
	
	// Choices for the trigger select: triggers with no template, sorted by description. Each is
	// wrapped as a TriggerVo with its item looked up, so every trigger costs one service call.
	public List<TriggerVo> getTriggerList() {
		List<Trigger> triggerList = triggerService.findTriggersWithoutTemplate("description");
		List<TriggerVo> vos = new ArrayList<TriggerVo>();
		for ( Trigger trigger:triggerList ) {
			TriggerVo vo = TriggerVo.getTriggerVo(trigger);
			vo.setItem( itemService.getItem(vo.getItemId()) );
			vos.add(vo);
		}
		return vos;
		
		
	}
	
	
	public TriggerTemplate getTemplate() {
		return template;
	}

	public void setTemplate(TriggerTemplate template) {
		this.template = template;
	}
	
	
	public Integer getTriggerId() {
		return triggerId;
	}

	public void setTriggerId(Integer triggerId) {
		this.triggerId = triggerId;
	}



	// template must be set with an item type. MonitorTypes maps that type to the metric columns
	// the form offers.
	public ArrayList<MetricColumn> getItemFieldList() {
		return MonitorTypes.getItems(template.getItemType());
	}

	
	
	
	// Hint text the form shows beside the triggerId select.
	public List<FormInput> getHintList() {
		List<FormInput> inputList = new ArrayList<FormInput>();
		inputList.add(new FormInput("triggerId", "Only user defined triggers are shown.").setType("select"));
		return inputList;
	}
	
	@SkipValidation
	public String execute() throws Exception {
		return "input";
	}
	
	private Integer triggerId;

	// For a predefined id this only adds an error. The template is still loaded by id and the edit
	// form is shown; edit() is where the save is refused.
	public String prepareEdit() throws Exception {
		// templates up to id 10000 are predefined
		if ( template.getTemplateId()<= 10000 ) {
			addActionError("Predefined template is not permitted to edit.");
		}
		this.template = triggerTemplateService.getTriggerTemplate(template.getTemplateId());
		return "input_trigger";
	}
	
	@Validations()
	public String add() throws Exception {
		// Returns to the add form with an error if no trigger was chosen; no validator checks this
		// field.
		if ( triggerId==null ) {
			addActionError("Please select a trigger. The template is created on user defined trigger.");
			return "input";
		}
		Trigger trigger = triggerService.getTrigger(triggerId);
		template = new TriggerTemplate();
		
		Item item = itemService.getItem(trigger.getItemId());
		template.setItemType(item.getItemType());
		template.setExpression(trigger.getExpression());
		template.setFieldId(trigger.getFieldId());
		template.setThresholdValue(trigger.getThresholdValue());
		template.setParamNo1(trigger.getParamNo1());
		template.setParamNo2(trigger.getParamNo2());
		template.setParamNo3(trigger.getParamNo3());
		template.setDescription(trigger.getDescription());

		// The service returns the new id, which is written both to the template and to the source
		// trigger. That trigger is therefore among those edit() later updates from the template.
		int templateId =triggerTemplateService.addTriggerTemplate(template);
		template.setTemplateId(templateId);
		trigger.setTemplateId(templateId);
		triggerService.updateTrigger(trigger);
		
		
		addActionMessage("The trigger template is added. You may want to change the template. If not, please click cancel.");
		logger.info("Trigger Template #"+template.getTemplateId()+" ("+template.getDescription()+") is added.");
		
		// Reloads the saved template by its new id and shows the edit form, where the action
		// messages above appear.
		return  prepareEdit();
	}
	
	// A blank description sends the user back to input_trigger instead of the default input
	// result.
	@InputConfig(resultName="input_trigger")
	@Validations(
			requiredStrings ={
					@RequiredStringValidator(fieldName="template.description", message="The description is required.")
				}
	)
	public String edit() throws Exception {
		if ( template.getTemplateId()<= 10000 ) {
			addActionError("Predefined template is not permitted to edit.");
			return "input_trigger";
		}

		triggerTemplateService.updateTriggerTemplate(template);
		

		// update all triggers which are created by the template 
		List<Trigger> trigList = triggerService.findTriggersByTemplate(template.getTemplateId());
		// Each linked trigger gets the template values through CommonUtils.applyTemplate, with
		// true as the third argument, plus the template's description. Triggers are then saved one
		// at a time, and the log line repeats for each trigger.
		for (Trigger t : trigList) {
			CommonUtils.applyTemplate(template, t, true);
			t.setDescription(template.getDescription());
			triggerService.updateTrigger(t);
			logger.info("Trigger Template #"+template.getTemplateId() + " ("+template.getDescription()+") is updated.");
		}
		
		// One reload notice after all triggers are saved, sent on the port this request arrived
		// on.
		ServerConfig.getInstance().notifyServer(request.getLocalPort(),"reloadDT");
		
		return "overview";
	}
	
	
	public void setServletRequest(HttpServletRequest request) {
		this.request=request;		
	}
	

}
