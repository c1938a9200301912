/*
 * Shows one SMTP entry on the same page the add form uses. It loads the entry by id and masks its
 * password with the placeholder string. It also lists the e-mail media that use this entry. A
 * request without an id redirects to the overview.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.MediaDao;
import com.lv2000.easyha.service.SmtpDao;
import com.lv2000.easyha.model.Media;
import com.lv2000.easyha.model.Smtp;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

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
	,	@Result(name="fail", location="/admin/fail.jsp")
})
@Controller
public class SmtpDescAction extends ActionSupport {
	@Autowired
	private SmtpDao smtpService;

	@Autowired
	private MediaDao mediaService;
	
	private Smtp smtp;

	List<Media> mediaList;
	
	public Smtp getSmtp() {
		return smtp;
	}

	public void setSmtp(Smtp smtp) {
		this.smtp = smtp;
	}

	public List<Media> getMediaList() {
		return mediaList;
	}

	public void setMediaList(List<Media> mediaList) {
		this.mediaList = mediaList;
	}

	@SkipValidation
	public String execute() throws Exception {
		// With no entry or no id, the request redirects to the overview instead of failing on a
		// null lookup.
		if(smtp==null || smtp.getSmtpId()==null) {
			return "overview";
		}
		this.smtp = smtpService.getSmtp(smtp.getSmtpId());
		// The masked value goes to the page in place of the stored password.
		this.smtp.setPassword("%1arbitraryvalue1%");
		// Collects the e-mail media tied to this SMTP id so the page can show what uses it.
		this.mediaList = mediaService.findEmailMediaBySmtp(this.smtp.getSmtpId());
		return "input";
	}

}
