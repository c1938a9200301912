/*
 * Ends a session for the web or the mobile client. execute nulls the session keys that login
 * filled, plus "actionHistory". It then sends empty-valued copies of both login cookies and
 * returns the login page that matches fromMobile. logoutFromMobile forces the mobile page and then
 * reuses execute.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;

import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletResponseAware;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({
		@Result(name = "success", location = "home.action", type = "redirect"),
		@Result(name = "fail", location = "/admin/fail.jsp"),
		@Result(name = "input", location = "/admin/login.jsp"),
		@Result(name = "input-mobile", location = "/mobile/login.jsp") })
@Controller
public class LogoutAction extends ActionSupport implements
		 ServletResponseAware, SessionAware {
	private static Log LOG = LoggerProvider.getLogger();
	private Map session;
	private String fromMobile;


	private HttpServletResponse response;

	public void setSession(Map<String, Object> session) {
		this.session = session;

	}
	
	
	public void setFromMobile(String fromMobile) {
		this.fromMobile = fromMobile;
	}


	@SkipValidation
	public String execute() throws Exception {
		// The keys are overwritten with null rather than removed, so later lookups of these keys
		// return null.
		session.put("easyha-userid", null);
		session.put("user-roleCode", null);
		session.put("actionHistory", null);

		// The replacement cookie has an empty value and no max age, so it overwrites the 14-day
		// cookie with one that lasts for the browser session.
		Cookie userIdCookie = new Cookie("easyha-userid", "");
		userIdCookie.setPath("/"); // must be the same as the path set at login
		response.addCookie(userIdCookie);

		Cookie pwdMD5HashCookie = new Cookie("easyha-password", "");
		pwdMD5HashCookie.setPath("/");
		response.addCookie(pwdMD5HashCookie);

		LOG.info("User log out");
		
		// A fromMobile value other than "true" selects the web login page.
		if ("true".equals(fromMobile)) {
			return "input-mobile";
		} else {
			return INPUT;
		}
	}
	
	@SkipValidation
	public String logoutFromMobile() throws Exception {
		// The flag is set before delegating so that execute picks the mobile login page.
		this.fromMobile = "true";
		return this.execute();
	}


	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}



}
