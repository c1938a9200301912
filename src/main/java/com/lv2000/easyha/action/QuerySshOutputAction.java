/*
 * Serves a Struts page showing one stored SSH output record. The request binds sshOutput, whose id
 * execute uses to load the full record from the DAO, replacing the bound object; INPUT then
 * renders query-sshOutput.jsp with it. triggerId is only carried through its getter and setter.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.service.SshOutputDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.model.SshOutput;
import com.opensymphony.xwork2.ActionSupport;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@org.apache.struts2.convention.annotation.Results({
	@Result(name = "success", location = "/admin/success.jsp"),
	@Result(name = "fail", location = "/admin/fail.jsp"),
	@Result(name = "input", location = "/query/query-sshOutput.jsp") })
@Controller
public class QuerySshOutputAction extends ActionSupport implements SessionAware  {
	private static Log log = LoggerProvider.getLogger();
	private Map session;
	@Autowired
	private SshOutputDao sshOutputService;

	SshOutput sshOutput;

	private Integer triggerId;

	@Override
	@SuppressWarnings("unchecked")
	public void setSession(Map value){
		session = value;
	}

	public SshOutput getSshOutput() {
		return sshOutput;
	}

	public void setSshOutput(SshOutput sshOutput) {
		this.sshOutput = sshOutput;
	}

	public Integer getTriggerId() {
		return triggerId;
	}

	public void setTriggerId(Integer triggerId) {
		this.triggerId = triggerId;
	}

	@SkipValidation
	@Override
	public String execute() throws Exception {
		// The request must bind sshOutput with its id before this runs; the bound object only
		// carries the id.
		this.sshOutput = this.sshOutputService.getSshOutput(this.sshOutput.getSshOutputId());
		return INPUT;
	}
	
	


}
