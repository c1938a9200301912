/*
 * Struts action that returns the application list as JSON for the jsonGetApplications request.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.service.ApplicationDao;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("json-default")
@Controller
@Action(value="jsonGetApplications",results={@Result(name="jsonresult",type="json")})
public class JsonGetApplicationsAction extends ActionSupport {

  @Autowired
  private ApplicationDao applicationService;
  
  // The JSON result serializes this getter as appList, so the DAO is called with "name" and null
  // while the result is written.
  public List<Application> getAppList(){ 
    return applicationService.findApplications("name", null);
  }
  
  // Does no work itself; the list is fetched when the result reads getAppList.
  public String execute(){
    return "jsonresult";
  }
}
