/*
 * Manages SMTP server settings. prepareEdit loads a stored entry and replaces its password with a
 * placeholder string. On save, addEmail takes the placeholder to mean "keep the stored password".
 * Before saving, addEmail sends a test mail, unless an edit leaves the mail settings unchanged,
 * and it saves nothing if the test reports an error. The password is converted through
 * ApacheTextProxy before storage. disable switches the entry off and re-shows the edit form, and
 * test mails using the stored settings and shows the outcome on a small result page.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.SmtpDao;
import com.lv2000.easyha.chart.ApacheTextProxy;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.dto3.SmtpSettings;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.SettingsCopier;
import com.lv2000.easyha.support.MailSender;
import com.lv2000.easyha.model.Smtp;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.EmailValidator;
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

@ParentPackage(value="default")
@Results(value=
{		@Result(name="input", location="/setting/smtp/smtpAdd.jsp")
	,	@Result(name="overview", location="smtp-overview.action", type="redirect")
	,	@Result(name="test_result_min", location="/setting/smtp/testResultMin.jsp")
	,	@Result(name="fail", location="/admin/fail.jsp")
})
@Controller
public class SmtpAddAction extends ActionSupport {
	private static Log log = LoggerProvider.getLogger();

	@Autowired
	private SmtpDao smtpService;

	private Smtp smtp;

	public Smtp getSmtp() {
		return smtp;
	}

	public void setSmtp(Smtp smtp) {
		this.smtp = smtp;
	}

	// Held as the string "true" or "false"; only prepareEdit sets "true", and the view reads it.
	private String editMode = "false";
	// Stays null when the test mail reports no error.
	String testResultErrorMessage;

	public void setEditMode(String editMode) {
		this.editMode = editMode;
	}


	public String getEditMode() {
		return editMode;
	}

	public String getTestResultErrorMessage() {
		return testResultErrorMessage;
	}

	// Built on each call; the hints are keyed by form field name, and the second one is marked as
	// a select field through the chained setType.
	public List<FormInput> getHintList() {
		List<FormInput> hintList = new ArrayList<FormInput>();
		hintList.add(new FormInput("smtp.port", "The default port is 25, gmail: 465"));
		hintList.add(new FormInput("smtp.encryptedConnType", "For example: gmail: ssl, hotmail: tls").setType("select"));
		return hintList;
	}
	
	@SkipValidation
	public String execute() throws Exception {
		return "input";
	}

	@SkipValidation
	public String disable() throws Exception {
		this.smtp = smtpService.getSmtp(this.smtp.getSmtpId());
		if(this.smtp.getValidFlag() == 1) {
			this.smtp.setValidFlag(0);
			smtpService.updateSmtp(this.smtp);
			log.info("Smtp #" + smtp.getSmtpId()+ " (" + smtp.getFriendlyDesc() + ") is disabled");
		}
		// Reloads through prepareEdit so the form shows the stored state with the password masked.
		return this.prepareEdit(); 
	}

	@SkipValidation
	public String prepareEdit() throws Exception {
		// Without an id, the form is shown again with an error and the bound object stays as it
		// was.
		if(this.smtp.getSmtpId()==null) {
			this.addActionError("The smtp id is required.");
		} else {
			this.editMode = "true";
			this.smtp = smtpService.getSmtp(this.smtp.getSmtpId());
			// The stored password never reaches the page; addEmail recognises this same
			// placeholder when the form comes back.
			this.smtp.setPassword("%1arbitraryvalue1%");
		}
		return "input";
	}

	// On an edit, the placeholder password returned by the form is what satisfies the
	// required-password rule.
	@Validations(
			requiredStrings = {
					@RequiredStringValidator(fieldName = "smtp.host", message = "The host is required.")
				,	@RequiredStringValidator(fieldName = "smtp.emailAddress", message = "The email address is required.")
				,	@RequiredStringValidator(fieldName = "smtp.userName", message = "The user name is required.")
				,	@RequiredStringValidator(fieldName = "smtp.password", message = "The user password is required.")
			}
		,	requiredFields = {
					@RequiredFieldValidator(type=ValidatorType.SIMPLE, fieldName = "smtp.port", message = "This field is required.")
				,	@RequiredFieldValidator(type=ValidatorType.SIMPLE, fieldName = "smtp.authenFlag", message = "This field is required.")
			}
		,	emails = @EmailValidator(fieldName = "smtp.emailAddress", message = "Invalid email address.")
	)
	public String addEmail() throws Exception {
		// The copy gets the real password for the test mail, while this.smtp keeps the placeholder
		// that the update branch checks further down.
		Smtp smtpToSave = new Smtp();
		CommonUtils.copyBeanProperties(smtpToSave, this.smtp);
		// New entries are always tested; an edit skips the test only when its mail settings equal
		// the stored ones.
		boolean runTest = true;
		if(this.smtp.getSmtpId()!=null){
			Smtp existProps = smtpService.getSmtp(this.smtp.getSmtpId());
			existProps = SettingsCopier.copySmtpSettings(existProps);
			// The placeholder means the user left the password alone, so the test uses the stored
			// password.
			if(smtpToSave.getPassword() != null && smtpToSave.getPassword().equals("%1arbitraryvalue1%")) {
				smtpToSave.setPassword(existProps.getPassword());
			}
			// Compares the two SmtpSettings built from old and new values, so editing other fields
			// alone does not send a test mail.
			if(CommonUtils.toMailConfig(existProps).equals(CommonUtils.toMailConfig(smtpToSave))) {
				runTest = false;
			}
		}
		if(runTest) {
			SmtpSettings dto = CommonUtils.toMailConfig(smtpToSave);
			String error = null;
			try {
				error = MailSender.sendTestMail(dto);
			} catch (Exception e) {
				// The message includes the exception class and, when present, the cause's class
				// and message, so the form can show why the send failed.
				error = "Failed to send e-mail. More info: " + e.getClass().getName() + ": " + e.getMessage();
				if(e.getCause() != null){
					error += ". nested exception is:" + e.getCause().getClass().getName() + ": " + e.getCause().getMessage();					
				}
				log.error(error, e);
			}
			// Any error returned or caught stops the save and puts the message on the form.
			if(error != null) {
				log.error(error);
				this.addActionError(error);
				return "input";
			}
		}
		if(this.smtp.getSmtpId() == null) {
			// A new entry starts enabled, and its password is converted through convertSecondary
			// before addSmtp.
			this.smtp.setValidFlag(1);
			String encryptedPwd = ApacheTextProxy.getInstance().convertSecondary(this.smtp.getPassword());
			this.smtp.setPassword(encryptedPwd);
			
			smtpService.addSmtp(this.smtp);
			log.info("Smtp #" + smtp.getSmtpId()+ " (" + smtp.getFriendlyDesc() + ") is added");
		} else {
			// An unchanged placeholder reaches updateSmtp as a null password; a newly typed
			// password is converted first.
			if(smtp.getPassword()!=null && smtp.getPassword().equals("%1arbitraryvalue1%")) {
				smtp.setPassword(null);
			} else {
				String encryptedPwd = ApacheTextProxy.getInstance().convertSecondary(this.smtp.getPassword());
				this.smtp.setPassword(encryptedPwd);
			}
			smtpService.updateSmtp(this.smtp);
			log.info("Smtp #" + smtp.getSmtpId()+ " (" + smtp.getFriendlyDesc() + ") is updated");
		}
		return "overview"; 
	}

	@SkipValidation
	public String test() throws Exception {
		// Uses the stored settings for the bound id, not the form values, and runs without
		// validation.
		Smtp existProps = smtpService.getSmtp(this.smtp.getSmtpId());
		SmtpSettings dto = CommonUtils.toMailConfig(SettingsCopier.copySmtpSettings(existProps));
		String error = null;
		try {
			error = MailSender.sendTestMail(dto);
		} catch (Exception e) {
			error = "Failed to send e-mail. More info: " + e.getClass().getName() + ": " + e.getMessage();
			if(e.getCause() != null){
				error += ". nested exception is:" + e.getCause().getClass().getName() + ": " + e.getCause().getMessage();					
			}
			log.error(error, e);
		}
		if(error != null) {
			log.error(error);
			// The error is passed to the result page instead of as an action error;
			// "test_result_min" is returned either way.
			testResultErrorMessage = error;
		}
		return "test_result_min";
	}
}
