/*
 * Serves the home and about pages: execute fills clientIpList with the host names AgentDiscovery
 * reports and shows home.jsp, and about shows about.jsp. isEasyhaClientInstalled reports whether
 * ServerConfig says it is configured.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.daemon.AgentDiscovery;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Action(value = "home", results = { @Result(name = "input", location = "/home/home.jsp"),
		@Result(name = "about", location = "/home/about.jsp") })
@Controller
public class HomeAction extends ActionSupport {

	// Null until execute has run.
	private List<String> clientIpList;

	public List<String> getClientIpList() {
		return clientIpList;
	}

	public boolean isEasyhaClientInstalled() {
		return ServerConfig.getInstance().isConfigured();
	}

	@SkipValidation
	@Override
	public String execute() throws Exception {
		clientIpList = AgentDiscovery.getInstance().getAgentHostNames();
		return "input";
	}

	@SkipValidation
	public String about() throws Exception {
		return "about";
	}


}
