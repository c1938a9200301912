/*
 * Records the caller's IP address as reachable with AgentDiscovery and returns an empty JSON
 * result. Struts must inject the servlet request before execute runs.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.AgentDiscovery;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.springframework.stereotype.Controller;

@ParentPackage("json-default")
@Action(value = "jsonNotifyUdpReceived", results = { @Result(name = "monitorinfo", type = "json") })
@Controller
public class JsonNotifyUdpReceivedAction extends ActionSupport implements
		ServletRequestAware {
	private HttpServletRequest request;
	private static Log log = LoggerProvider.getLogger();

	@Override
	public String execute() {
		// getRemoteAddr gives the immediate peer, so the recorded address is whatever connection
		// reached the server.
		String remoteHost = request.getRemoteAddr();

		AgentDiscovery.getInstance().markReachable(remoteHost);

		return "monitorinfo";
	}

	@Override
	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}

}
