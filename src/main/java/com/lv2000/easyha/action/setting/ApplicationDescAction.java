/*
 * Shows one application and its items. execute reloads the application by the id in the request
 * and picks the full or the minimized page; without an id it redirects to the overview.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.Item;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "default")
@Results({ @Result(name = "input", location = "/setting/application/applicationDesc.jsp")
  , @Result(name = "input_minimized", location = "/setting/application/applicationDescMin.jsp")
  , @Result(name = "overview", location = "application-overview.action", type = "redirect")
  , @Result(name = "fail", location = "/admin/fail.jsp") }
)
@Controller
public class ApplicationDescAction extends ActionSupport {

  @Autowired
  private ApplicationDao applicationService;
  @Autowired
  private ItemDao itemService;
  private Application app;
  public Application getApp() { return app; }
  public void setApp(Application application) { this.app = application; }
  // Queries the DAO on each call and needs app with an id, which only the two page results of
  // execute guarantee.
  public List<Item> getItemList() {
    return itemService.findItemsByApplication(app.getApplicationId());
  }
  
  // Set from the request; false, the default, selects the full page.
  boolean minimizedShow = false;
  public void setMinimizedShow(boolean minimizedShow) {
    this.minimizedShow = minimizedShow;
  }
  
  @SkipValidation
  public String execute() throws Exception {
    // A missing application or id sends the user back to the list instead of showing an empty
    // page.
    if (app != null && app.getApplicationId() != null) {
      app = applicationService.getApplication(app.getApplicationId());
      if (minimizedShow) {
        return "input_minimized";
      }
      return "input";
    }
    return "overview";
  }

}
