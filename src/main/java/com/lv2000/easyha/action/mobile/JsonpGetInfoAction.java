/*
 * Serves the item list as a JSON array to a JSONP page, which wraps it with the request's callback
 * name. getItems only serves data when the request token equals the code
 * QrCodeUtils.buildDatedCode produces for the user id stored in the session. Otherwise it returns
 * an error object through the same page.
 */
package com.lv2000.easyha.action.mobile;

import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.support.AppConstants;
import com.lv2000.easyha.support.QrCodeUtils;
import com.opensymphony.xwork2.ActionSupport;

import java.util.Map;

import net.sf.json.JSONArray;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.SessionAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "json-default")
@Action(value = "jsonGetInfo", results = {
		@Result(name = "json", location = "/json/jsonpRes.jsp")
})
@Controller
public class JsonpGetInfoAction extends ActionSupport implements SessionAware {

	private Map session;

	@Autowired
	private ItemDao itemService;

	// Passed through unchanged to jsonpRes.jsp through the getter; it is not checked here.
	private String callback;
	// Output for the JSP: either the item array or the error object, always set before returning
	// "json".
	private String jsonString;
	private String token;

	public void setSession(Map session) {
		this.session = session;
	}

	public String getCallback() {
		return callback;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public String getJsonString() {
		return jsonString;
	}

	public void setToken(String token) {
		this.token = token;
	}

	// The token is the mobile login's, of the user this session logged in.
	public String getItems() {
		// The stored user id is cast to String, so an entry of any other type would throw here
		// instead of failing the check.
		Object userId = session.get(AppConstants.USER_ID_KEY);
		// A missing user id or a null token both fail the check, because equals against null is
		// false.
		if (userId == null || !QrCodeUtils.buildDatedCode((String) userId).equals(token)) {
			jsonString = "{\"error\":\"invalid token\"}";
			return "json";
		}
		// json-lib serializes each Item through its bean getters into a JSON array string.
		jsonString = JSONArray.fromObject(
				itemService.findItems("description", 1, -1)).toString();
		return "json";
	}

}
