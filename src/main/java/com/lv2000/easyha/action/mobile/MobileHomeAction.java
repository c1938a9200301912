/*
 * Renders the two mobile page shells: execute forwards to the home page, and appStat forwards to
 * the per-application page with the application's name filled in. Validation is skipped for both.
 */
package com.lv2000.easyha.action.mobile;

import com.lv2000.easyha.service.ApplicationDao;
import com.opensymphony.xwork2.ActionSupport;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "default")
@Action(results = {
		@Result(name = "input", location = "/mobile/home.jsp"),
		@Result(name = "input-appStat", location = "/mobile/appStat.jsp")
})
@Controller
public class MobileHomeAction extends ActionSupport {

	@Autowired
	private ApplicationDao applicationService;
	Integer appId;
	String appName;

	public Integer getAppId() {
		return appId;
	}

	public void setAppId(Integer appId) {
		this.appId = appId;
	}

	public String getAppName() {
		return appName;
	}

	@SkipValidation
	public String execute() throws Exception {
		// INPUT maps to /mobile/home.jsp; the page itself holds no data from this action.
		return INPUT;
	}

	@SkipValidation
	public String appStat() throws Exception {
		// Assumes appId names an existing application, because the name is read directly from the
		// lookup result with no null check.
		appName = applicationService.getApplication(appId).getName();
		return "input-appStat";
	}

}
