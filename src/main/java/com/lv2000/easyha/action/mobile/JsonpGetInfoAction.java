package com.lv2000.easyha.action.mobile;

import com.lv2000.easyha.service.ItemDao;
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

	private String callback;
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

	public String getItems() {
		jsonString = JSONArray.fromObject(
				itemService.findItems("description", 1, -1)).toString();
		return "json";
	}

}
