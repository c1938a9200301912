/*
 * Accepts a note message guarded by a passcode and queues it to MonitorManager as a self-monitor
 * message, returning JSON with an error field. The passcode must equal
 * KeyValueConfigDao.getConfigVersion(), and the message must be non-empty. GET parameters are
 * re-decoded from ISO-8859-1 into UTF-8 before the note is logged with the caller's IP.
 */
package com.lv2000.easyha.action.mobile;

import com.lv2000.easyha.service.KeyValueConfigDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.MonitorManager;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.SessionAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "json-default")
@Action(value = "postNote", results = {
		@Result(name = "monitorinfo", type = "json")
})
@Controller
public class PostNoteAction extends ActionSupport implements
		ServletRequestAware, SessionAware {

	private static Log logger = LoggerProvider.getLogger();

	@Autowired
	private KeyValueConfigDao passcodeService;

	// Injected by the servlet-request interceptor before execute; it is needed for the HTTP method
	// and the remote address.
	private HttpServletRequest servletRequest;
	String passcode;
	String message;
	// Empty string on success, otherwise a short reason; it is the only property the JSON result
	// exposes through a getter.
	String error;

	private Map session;

	public void setPasscode(String passcode) {
		this.passcode = passcode;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getError() {
		return error;
	}

	public String execute() {
		// Cleared first, so a successful post returns error as "" rather than null.
		error = "";
		// Calls equals on the stored value, so a missing request passcode is simply rejected, and
		// the stored value must not be null.
		if (passcodeService.getConfigVersion().equals(passcode)) {
			if (message != null && message.length() > 0) {
				try {
					// Only GET needs re-decoding; POST bodies are taken as already decoded
					// correctly.
					if ("get".equalsIgnoreCase(servletRequest.getMethod())) {
						// re-decode a GET parameter read as ISO-8859-1 into UTF-8
						message = new String(message.getBytes("iso-8859-1"),
								"UTF-8");
					}
					logger.info("Post Note: " + message + ", IP: "
							+ servletRequest.getRemoteAddr());
					// The message goes through MonitorManager's queue rather than being handled
					// inline; the two extra arguments are passed as false and 0.
					MonitorManager.getInstance().queueSelfMonitorMessage(
							message, false, 0);
				} catch (UnsupportedEncodingException e) {
					// Both charset names are required in every Java runtime, so this branch does
					// not run in practice; if it did, error would stay "".
					e.printStackTrace();
				}
			} else {
				error = "message is required.";
			}
		} else {
			error = "invalid passcode";
		}

		return "monitorinfo";
	}

	public void setSession(Map session) {
		this.session = session;
	}

	public void setServletRequest(HttpServletRequest servletRequest) {
		this.servletRequest = servletRequest;
	}

}
