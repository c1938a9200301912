/*
 * Struts action that shows one proxy read-only. The framework fills proxy from request parameters.
 * execute then replaces it with the stored ProxyConf for that id and renders the description page,
 * which reads the record back through getProxy.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.ProxyConf;
import com.lv2000.easyha.service.ProxyConfDao;
import com.opensymphony.xwork2.ActionSupport;

import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Read-only view of one proxy.
 */
@ParentPackage("default")
@Results({ @Result(name = "input", location = "/setting/proxy/proxyDesc.jsp"),
	@Result(name = "overview", location = "proxy-overview.action", type = "redirect"),
	@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller
public class ProxyDescAction extends ActionSupport {

	@Autowired
	private ProxyConfDao proxyService;

	// Set from request parameters before execute runs, then replaced by the stored record that the
	// page reads.
	private ProxyConf proxy;

	public ProxyConf getProxy() {
		return proxy;
	}

	public void setProxy(ProxyConf proxy) {
		this.proxy = proxy;
	}

	// SkipValidation keeps the action's validation from running, so the view opens with only an id
	// given.
	@SkipValidation
	public String execute() throws Exception {
		// Without an id there is nothing to show, so the request goes back to the overview.
		if (proxy != null && proxy.getProxyId() != null) {
			// The request-bound object is swapped for the stored record, so the page shows stored
			// values, not request values.
			proxy = proxyService.getProxyConf(proxy.getProxyId());
			return INPUT;
		}
		return "overview";
	}
}
