/*
 * Shows one trigger template and the triggers created from it. execute() reloads the template by
 * the id posted in template.templateId and chooses the full or minimized view. The JSP then reads
 * the template, its linked triggers and its item type's metric columns through getters that query
 * the services on each call.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.model.TriggerTemplate;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.service.TriggerTemplateDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto.vo.MetricColumn;
import com.opensymphony.xwork2.ActionSupport;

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
	@Result(name="input",location="/setting/template/trigger-templateDesc.jsp"),
	@Result(name="input_minimized",location="/setting/template/trigger-templateDescMin.jsp"),
	@Result(name="overview",location="trigger-template-overview.action",type="redirect"),
	@Result(name="fail",location="/admin/fail.jsp")
})
@Controller
public class TriggerTemplateDescAction extends ActionSupport implements ServletRequestAware {
	
	private static Log logger =LoggerProvider.getLogger();
	@Autowired private TriggerTemplateDao triggerTemplateService;
	@Autowired private TriggerDao triggerService;
	@Autowired private ItemDao itemService;
	
	private HttpServletRequest request;
	private TriggerTemplate template;
	
	// Triggers linked to this template by templateId. The result is current only after execute()
	// has reloaded template.
	public List<Trigger> getTriggerList() {
		return triggerService.findTriggersByTemplate(template.getTemplateId());
		
	}
	
	
	public TriggerTemplate getTemplate() {
		return template;
	}

	public void setTemplate(TriggerTemplate template) {
		this.template = template;
	}



	// Metric columns for the template's item type, used to show the field the template checks.
	public ArrayList<MetricColumn> getItemFieldList() {
		return MonitorTypes.getItems(template.getItemType());
	}

	
	boolean minimizedShow=false;
	public void setMinimizedShow(boolean minimizedShow) {
		this.minimizedShow = minimizedShow;
	}
	

	
	@SkipValidation
	public String execute() throws Exception {
		// Needs template.templateId from the request. Without a template parameter, template is
		// null and this line throws NullPointerException.
		this.template = triggerTemplateService.getTriggerTemplate(template.getTemplateId());
		// Only the page differs; both views get the same data.
		if (minimizedShow) {
			return "input_minimized";
		}
		
		return "input";
	}
	
	
	public void setServletRequest(HttpServletRequest request) {
		this.request=request;		
	}
	

}
