/*
 * Lets a user post a free-text note, which is logged with the client IP and queued to the
 * MonitorManager singleton as a self-monitor message. execute only shows the form. add runs after
 * the annotation validator has confirmed that note.message is not empty. The hint list gives the
 * form one hint text per field name.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.model.Note;
import com.lv2000.easyha.service.NoteDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.dto2.FormInput;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({
		@Result(name = "input", location = "/setting/notes/noteAdd.jsp"),
		@Result(name = "done", location = "/setting/notes/noteAddDone.jsp"),
		@Result(name = "overview", location = "note-overview.action", type = "redirect"),
		@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller
public class NoteAddAction extends ActionSupport implements ServletRequestAware {
	private HttpServletRequest request;

	private static Log LOG = LoggerProvider.getLogger();


	@Autowired
	private NoteDao noteService;

	private Note note;

	public Note getNote() {
		return note;
	}

	public void setNote(Note note) {
		this.note = note;
	}

	// A new list is built on each call; each FormInput pairs a bound field name with the hint text
	// shown for it.
	public List<FormInput> getHintList() {
		List<FormInput> lst = new ArrayList<FormInput>();

		lst.add(new FormInput("note.message",
				"Deplicated message will be ignored"));

		return lst;
	}

	boolean minimizedShow = false;

	String testResultErrorMessage;

	
	public void setMinimizedShow(boolean minimizedShow) {
		this.minimizedShow = minimizedShow;
	}

	public String getTestResultErrorMessage() {
		return testResultErrorMessage;
	}

	@SkipValidation
	public String execute() throws Exception {
		return INPUT;
	}

	// When note.message is empty, validation returns the "input" result and shows the form again,
	// so add only runs with a non-empty message.
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "note.message", message = "The field is required.") }, requiredFields = {})
	public String add() throws Exception {
		LOG.info("Post Note: " + note.getMessage() + ", IP: " + request.getRemoteAddr());
		// The message is queued as given; the IP address appears only in the log line above.
		MonitorManager.getInstance().queueSelfMonitorMessage(note.getMessage(), false, 0);

		return "done";
	}

	@Override
	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}
}
