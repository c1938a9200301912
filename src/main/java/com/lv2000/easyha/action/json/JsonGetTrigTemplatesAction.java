/*
 * Struts action that returns, as JSON, the trigger templates for the requested item type.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.TriggerTemplate;
import com.lv2000.easyha.service.TriggerTemplateDao;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;
import java.util.Map;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.SessionAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("json-default")
@Controller
@Action(value="jsonGetTrigTemplates",results={@Result(name="jsonresult",type="json")})
public class JsonGetTrigTemplatesAction extends ActionSupport implements SessionAware {
  private Map session;
  @Autowired
  private TriggerTemplateDao triggerTemplateService;


  private Integer itemType;
  public void setSession(Map session) {
    this.session = session;
  }
  

  public void setItemType(Integer itemType) {
    this.itemType = itemType;
  }

  private List<TriggerTemplate> templateList;
  // Serialized by the JSON result as templateList; it stays null until execute has run.
  public List<TriggerTemplate> getTemplateList() {
    return templateList;
  }
  
  
  
  public String execute(){
    // The first filter is passed as null and itemType as given, possibly null; how either narrows
    // the search is up to TriggerTemplateDao.
    templateList = triggerTemplateService.findTriggerTemplates(null,itemType);
    return "jsonresult";
  }
}
