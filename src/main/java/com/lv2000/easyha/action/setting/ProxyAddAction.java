/*
 * Backs the form for creating or editing a proxy configuration. execute() shows an empty form, and
 * prepareEdit() fills it from ProxyConfDao using the proxy.proxyId request parameter, as sent by
 * the overview's edit redirect. add() saves the validated submission, caches it in MonitorManager
 * and redirects to the proxy list.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.model.ProxyConf;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredFieldValidator;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;
import com.opensymphony.xwork2.validator.annotations.ValidatorType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({ @Result(name = "input", location = "/setting/proxy/proxyAdd.jsp"),
	@Result(name = "add_item", location = "/setting/proxy/proxyAddItem.jsp"),
	@Result(name = "attach", location = "/setting/proxy/proxyAttach.jsp"),
	@Result(name = "overview", location = "proxy-overview.action",type = "redirect"),
	@Result(name = "desc_proxy", location = "proxy-desc.action",type = "redirect", params = { "proxy.proxyId","${proxy.proxyId}", "showdonebutton", "true" }),
	@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller
public class ProxyAddAction extends ActionSupport {
	
	private static Log log = LoggerProvider.getLogger();

	@Autowired
	private ProxyConfDao proxyService;

	@Autowired
	private ItemDao itemService;

	private ProxyConf proxy;
	public ProxyConf getProxy() {
		return proxy;
	}
	public void setProxy(ProxyConf proxy) {
		this.proxy = proxy;
	}

	// Help text for the port and credential fields, rebuilt on each call.
	public List<FormInput> getHintList() {
		List<FormInput> hintList = new ArrayList<FormInput>();
		hintList.add(new FormInput("proxy.port", "For http proxy, default 8080, for socks proxy, default 1080."));
		hintList.add(new FormInput("proxy.userName", "Leave it blank if no user name and password."));
		hintList.add(new FormInput("proxy.password", "Leave it blank if no user name and password."));
		return hintList;
	}
	
	@SkipValidation
	public String execute() throws Exception {
		return INPUT;
	}

	@SkipValidation
	public String prepareEdit() throws Exception {
		// Needs proxy.proxyId bound from the request; the loaded record replaces the bound object
		// as a whole.
		proxy = proxyService.getProxyConf(proxy.getProxyId());
		return INPUT;
	}

	// Field validation applies only to add(): host must be a non-empty string, and port and type
	// must be non-null.
	@Validations(
			requiredStrings = { 
					@RequiredStringValidator(fieldName = "proxy.host", message = "The host is required."),
					}, 
			requiredFields = {
					@RequiredFieldValidator(type=ValidatorType.SIMPLE, fieldName = "proxy.port", message = "The port is required."),
					@RequiredFieldValidator(type=ValidatorType.SIMPLE, fieldName = "proxy.proxyType", message = "The type is required.")
					}
			)
	public String add() throws Exception {
		// A present id means an existing record is being edited, so it is updated; otherwise a new
		// one is added.
		if (proxy.getProxyId() != null)
			proxyService.updateProxyConf(proxy);
		else
			proxyService.addProxyConf(proxy);
		// Every save, whether update or add, also hands the configuration to the MonitorManager
		// singleton's cache.
		MonitorManager.getInstance().cacheProxyConf(proxy);
		log.info("ProxyConf #" + proxy.getProxyId() + " is added.");
		return "overview";
	}
	
}
