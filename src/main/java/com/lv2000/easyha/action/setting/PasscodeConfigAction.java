/*
 * Shows and saves one passcode held by KeyValueConfigDao as its config version; execute() only
 * renders the form, and edit() checks the submitted value before storing it.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.KeyValueConfigDao;
import com.opensymphony.xwork2.ActionSupport;

import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({ @Result(name = "input", location = "/setting/passcode/passcodeDesc.jsp"),
		@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller
public class PasscodeConfigAction extends ActionSupport {
	private static final long serialVersionUID = 1L;

	@Autowired
	private KeyValueConfigDao passcodeService;

	private String passcode;
	// Loads the stored value lazily when no request parameter set it, so the form shows the saved
	// passcode.
	public String getPasscode() {
		if (passcode == null)
			passcode = passcodeService.getConfigVersion();
		return passcode;
	}
	public void setPasscode(String passcode) {
		this.passcode = passcode;
	}
	
	@SkipValidation
	public String execute() throws Exception {

		return INPUT;
	}

	@SkipValidation
	public String edit() throws Exception {

		// Both checks can add an error for one submission; null fails only the length check, and
		// an empty string passes the pattern but fails the length.
		if (passcode == null || passcode.length() < 4) {
			addFieldError("passcode", "At least 4 char.");
		}
		if (passcode != null && !passcode.matches("^[a-zA-Z0-9]*$")) {
			addFieldError(
					"passcode",
					"Please fill in alpha or numeric characters i.e. letters A–Z and a–z, and digits 0–9.");
		}
		// Stores only when no field error was added; the form is shown again either way.
		if (!hasFieldErrors()) {
			passcodeService.setConfigVersion(passcode);
		}
		
		return INPUT;
	}

	
}
