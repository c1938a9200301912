/*
 * Struts action behind the host form. prepareEdit loads a host and hides a non-empty password
 * behind a placeholder. add rejects a new host whose login, host and port already exist, converts
 * a newly typed password through ApacheTextProxy, and on edit puts back the stored password when
 * the placeholder returns, then updates or inserts. test loads the stored host decrypted and runs
 * an SSH check. prepardChangePwd and changePwd replace only the password of the stored row.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.chart.ApacheTextProxy;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.probe.SshHelper;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.support.AppConstants;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.SettingsCopier;
import com.lv2000.easyha.support.WsClientUtils;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredFieldValidator;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;
import com.opensymphony.xwork2.validator.annotations.ValidatorType;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Adds and edits a host, tests its SSH connection and changes its password. The stored password is
 * encrypted; the edit form shows a fixed value in its place, which keeps the old password.
 */
@ParentPackage("default")
@Results({ @Result(name = "input", location = "/setting/hosts/hostAdd.jsp"),
	@Result(name = "input_pwd", location = "/setting/hosts/hostEditPwd.jsp"),
	@Result(name = "test_result", location = "/setting/hosts/hostTestResultMin.jsp"),
	@Result(name = "desc", location = "host-desc.action", type = "redirect", params = { "host.hostId", "${host.hostId}", "showdonebutton", "true" }),
	@Result(name = "disable", location = "host-overview.action", type = "redirect", params = { "listAction", "disable", "hostId", "${host.hostId}" }),
	@Result(name = "overview", location = "host-overview.action", type = "redirect"),
	@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller
public class HostAddAction extends ActionSupport {

	private static Log log = LoggerProvider.getLogger();

	@Autowired
	private HostDao hostService;

	@Autowired
	private ProxyConfDao proxyService;

	private Host host;

	public Host getHost() {
		return host;
	}

	public void setHost(Host host) {
		this.host = host;
	}

	// Socks proxy options for the form, read through proxyService on each call.
	public List<Map<String, String>> getProxyList() {
		return WsClientUtils.getProxyOptions("socks", this.proxyService);
	}

	private String testResult;

	public String getTestResult() {
		return testResult;
	}

	@SkipValidation
	public String execute() throws Exception {
		return INPUT;
	}

	@SkipValidation
	public String prepareEdit() throws Exception {
		// The posted host only needs its hostId; it is replaced by the stored row.
		host = hostService.getHost(host.getHostId());
		// Only a non-empty password is masked, so a null or empty one still shows that none is
		// set.
		if (host.getPassword() != null && host.getPassword().length() > 0) {
			host.setPassword(AppConstants.ARBITRARY_VALUE_PLACEHOLDER);
		}
		return INPUT;
	}

	// The disable button of the host page posts here; the overview runs the checks and disables.
	@SkipValidation
	public String disable() throws Exception {
		return "disable";
	}

	@Validations(
			requiredStrings = {
					@RequiredStringValidator(fieldName = "host.name", message = "The name is required."),
					@RequiredStringValidator(fieldName = "host.host", message = "The host is required."),
					@RequiredStringValidator(fieldName = "host.login", message = "The login is required.") },
			requiredFields = {
					@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "host.port", message = "The port is required."),
					@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "host.authenticateType", message = "The authentication type is required.") })
	public String add() throws Exception {
		// The duplicate check runs only for new hosts and compares host, login and port together.
		if (host.getHostId() == null && hostService.hostExists(host.getHost(), host.getLogin(), host.getPort())) {
			addActionError("The host " + host.getLogin() + "@" + host.getHost() + ":" + host.getPort() + " exists already.");
			return INPUT;
		}
		// Converts only a typed password: null, empty or the placeholder pass through unchanged.
		// This must come before the check below, which needs the placeholder to survive this step.
		if (host.getPassword() != null && host.getPassword().length() > 0 && !AppConstants.ARBITRARY_VALUE_PLACEHOLDER.equals(host.getPassword())) {
			host.setPassword(ApacheTextProxy.getInstance().convertSecondary(host.getPassword()));
		}
		if (host.getHostId() != null) {
			// The placeholder means the masked value came back untouched, so the stored password
			// is copied back before updating. An empty password on edit is saved as empty.
			if (AppConstants.ARBITRARY_VALUE_PLACEHOLDER.equals(host.getPassword())) {
				host.setPassword(hostService.getHost(host.getHostId()).getPassword());
			}
			hostService.updateHost(host);
			log.info("Host #" + host.getHostId() + "(" + host.getName() + ") is updated.");
		} else {
			// addHost's return value becomes the id, so the log line shows the new host's number.
			host.setHostId(hostService.addHost(host));
			log.info("Host #" + host.getHostId() + "(" + host.getName() + ") is added.");
		}
		return "overview";
	}

	// Connects with the stored settings; testResult stays null when the host answers.
	@SkipValidation
	public String test() throws Exception {
		// Reads from the store by id, so the test uses the saved settings, not unsaved form
		// values, with the password in decrypted form for the connection.
		host = SettingsCopier.loadDecryptedHost(hostService, host.getHostId());
		testResult = SshHelper.testConnection(host);
		if (testResult != null) {
			// A non-null result is the error text and is shown as an action error.
			addActionError(testResult);
		}
		return "test_result";
	}

	@SkipValidation
	public String prepardChangePwd() throws Exception {
		host = hostService.getHost(host.getHostId());
		// Clears the password so the change form starts empty instead of holding the stored value.
		host.setPassword(null);
		return "input_pwd";
	}

	@SkipValidation
	public String changePwd() throws Exception {
		// An empty entry goes back through prepardChangePwd, which reloads the host so the page
		// still has its name.
		if (host.getPassword() == null || host.getPassword().length() == 0) {
			addActionError("The password is required.");
			return prepardChangePwd();
		}
		// Only the stored row's password changes; any other posted host fields are ignored.
		Host stored = hostService.getHost(host.getHostId());
		stored.setPassword(ApacheTextProxy.getInstance().convertSecondary(host.getPassword()));
		hostService.updateHost(stored);
		// host is replaced so the desc redirect's ${host.hostId} and the log line use the stored
		// row.
		host = stored;
		log.info("The password of host #" + host.getHostId() + "(" + host.getName() + ") is changed.");
		return "desc";
	}
}
