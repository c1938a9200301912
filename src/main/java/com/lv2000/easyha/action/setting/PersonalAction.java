/*
 * Lets the logged-in user view and edit their own profile, password and time zone, loading the
 * user by the id stored under easyha-userid in the session. execute() shows the profile.
 * prepareEdit() and prepareEditTimeZone() load it into a form and pick a time zone from the
 * submitted offset when none is stored. update() and updateTimeZone() check that the submitted id
 * is the session's own, save the user and refresh the session's time-zone entry, which
 * NoteOverviewAction reads.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.dto.meta.UserRoles;
import com.lv2000.easyha.dto.vo.RoleVo;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.model.User;
import com.lv2000.easyha.service.UserDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredFieldValidator;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;
import com.opensymphony.xwork2.validator.annotations.ValidatorType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.InterceptorRef;
import org.apache.struts2.convention.annotation.InterceptorRefs;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({ @Result(name = "input", location = "/setting/users/personal.jsp"),
	@Result(name = "inputTimeZone", location = "/setting/users/personalTimeZone.jsp"),
	@Result(name = "view", location = "/setting/users/personalDesc.jsp"),
	@Result(name = "overview", location = "user-overview.action",type = "redirect"),
	@Result(name = "to_home", location = "home.action",type = "redirect"),
	@Result(name = "fail", location = "/admin/fail.jsp") })
// The validators annotated on execute() check the other methods of this action (update, updateTimeZone).
@InterceptorRefs(@InterceptorRef(value = "defaultStack", params = {"validation.validateAnnotatedMethodOnly", "false"}))
@Controller
public class PersonalAction extends ActionSupport implements SessionAware {
	
	private static Log log = LoggerProvider.getLogger();
	private static final String usernamePattern = "^[a-zA-Z][a-zA-Z0-9_\\-]*$"; 
	private static final String emailPattern = "^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9-]+)*$";

	@Autowired
	private UserDao userService;

	private Map<String, Object> session;
	
	private User user;
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public ArrayList<RoleVo> getRoleList() {
		return UserRoles.getRoles();
	}
	
	String newPwd;
	public String getNewPwd() {
		return newPwd;
	}
	public void setNewPwd(String newPwd) {
		this.newPwd = newPwd;
	}
	
	String newPwd2;
	public String getNewPwd2() {
		return newPwd2;
	}
	public void setNewPwd2(String newPwd2) {
		this.newPwd2 = newPwd2;
	}
	
	// One TimeZone for every id the JVM lists, rebuilt on each call.
	public List<TimeZone> getTimeZoneList() {
		String[] ids = TimeZone.getAvailableIDs();
		List<TimeZone> ret = new ArrayList<TimeZone>();
		for (int i = 0; i < ids.length; i++) {
			ret.add(TimeZone.getTimeZone(ids[i]));
		}
		return ret;
	}
	
	// Treated as minutes: its sign is flipped and it is compared with raw offsets divided by
	// 60000.
	int localTimeZoneOffset;
	public void setLocalTimeZoneOffset(int localTimeZoneOffset) {
		this.localTimeZoneOffset = localTimeZoneOffset;
	}
	
	// The keep-blank hint is added only when the loaded user has a password value.
	public List<FormInput> getHintList() {
		List<FormInput> hintList = new ArrayList<FormInput>();
		if (user != null && user.getPwd() != null) {
			hintList.add(new FormInput("newPwd", "If you don't want to change password, please leave it blank."));
		}
		return hintList;
	}
	
	@Validations(
			requiredStrings = { 
					@RequiredStringValidator(fieldName = "user.userId", message = "The user id is required."),
					@RequiredStringValidator(fieldName = "user.userName", message = "The name is required."),
					@RequiredStringValidator(fieldName = "user.roleCode", message = "The role is required.")
					}, 
			requiredFields = {
					@RequiredFieldValidator(type=ValidatorType.SIMPLE, fieldName = "user.validFlag", message = "The status is required.")
					}
			)
	@SkipValidation
	public String execute() throws Exception {
		String userId = (String)session.get("easyha-userid");
		this.user = userService.getUser(userId);
		return "view";
	}
	
	@SkipValidation
	public String prepareEdit() throws Exception {
		String userId = (String)session.get("easyha-userid");
		
		this.user = userService.getUser(userId);
		
		// Example: an offset of -60 gives target 60, matching a zone whose raw offset is 3,600,000
		// ms (60 minutes) with difference 0; the strict < keeps the first id in list order among
		// ties, and daylight saving is ignored because only raw offsets count.
		int target = -localTimeZoneOffset;
		if (this.user.getTimeZone() == null || this.user.getTimeZone().length()==0) {
			String tzid = null;
			long diff = 24*60*60*1000+1;
			String[] ids = TimeZone.getAvailableIDs();
			for (int i = 0; i < ids.length; i++) {
				TimeZone tz = TimeZone.getTimeZone(ids[i]);
				long offset = tz.getRawOffset()/60000;
				if (Math.abs(offset-target) < diff) {
					diff = Math.abs(offset-target);
					tzid = tz.getID();
				}
			}
			if (tzid != null) {
				this.user.setTimeZone(tzid);
			}
		} 
		
		return INPUT;
	}
	
	@SkipValidation
	public String prepareEditTimeZone() throws Exception {
		// Same zone lookup as prepareEdit, but it renders the time-zone-only form.
		String userId = (String)session.get("easyha-userid");
		
		this.user = userService.getUser(userId);
		
		int target = -localTimeZoneOffset;
		if (this.user.getTimeZone() == null || this.user.getTimeZone().length()==0) {
			String tzid = null;
			long diff = 24*60*60*1000+1;
			String[] ids = TimeZone.getAvailableIDs();
			for (int i = 0; i < ids.length; i++) {
				TimeZone tz = TimeZone.getTimeZone(ids[i]);
				long offset = tz.getRawOffset()/60000;
				if (Math.abs(offset-target) < diff) {
					diff = Math.abs(offset-target);
					tzid = tz.getID();
				}
			}
			if (tzid != null) {
				this.user.setTimeZone(tzid);
			}
		}
		
		return "inputTimeZone";
	}
	
	public String update() throws Exception {
		String userId = (String)session.get("easyha-userid");
		// Rejects a user id that differs from the session's, so only one's own record can be
		// updated.
		if (!userId.equals(this.user.getUserId())) {
			addActionError("Invalid user ID.");
			return INPUT;
		}
		
		// Email and time-zone errors are collected so they show together; password errors return
		// at once.
		boolean shouldReturnInput = false;
		if (user.getEmail() != null && user.getEmail().length() > 0 && !Pattern.compile(emailPattern).matcher(user.getEmail()).matches()) {
			addFieldError("user.email", "Invalid email.");
			shouldReturnInput = true;
		}
		if (user.getTimeZone().length() == 0) {
			addFieldError("user.timeZone", "This field is required.");
			shouldReturnInput = true;
		}
		// With a new password, the old one and a matching confirmation are required and the old
		// one goes through checkLogin; when that returns null, user.pwd becomes the new value.
		// With no new password, pwd is set to null before updateUser.
		if (newPwd!=null && newPwd.length()>0) {
			if (user.getPwd().length() ==0) {
				addFieldError("user.pwd", "Please enter the old password.");
				return INPUT;
			}
			if (newPwd2 !=null ) {
				if (newPwd.equals(newPwd2)) {
					String _pwd = userService.checkLogin(userId, user.getPwd());
					if (_pwd !=null ) {
						addFieldError("user.pwd", "Please enter the correct old password.");
						return INPUT;
					} else {
						user.setPwd(newPwd);
					}
				}else {
					addFieldError("newPwd2", "Please re-enter the password.");
					return INPUT;
				}
			}
		} else {
			user.setPwd(null);
		}
		if (shouldReturnInput) {
			return INPUT;
		}
		
		//keep the role and status
		user.setRoleCode(null);
		user.setValidFlag(null);

		userService.updateUser(user);
		addActionMessage("Personal data is updated");
		log.info("Personal data is updated");
		
        // Refreshes the session's time-zone entry so later requests, such as the note list, use
        // the new zone.
        TimeZone tz = TimeZone.getTimeZone(user.getTimeZone());
        session.put("time-zone", tz);
		
		// Reloads the user from storage and renders the view page.
		return execute();
	}

	public String updateTimeZone() throws Exception {
		String userId = (String)session.get("easyha-userid");
		if (!userId.equals(this.user.getUserId())) {
			addActionError("Invalid user ID.");
			return INPUT;
		}

		// A blank time zone skips the save, but the redirect home happens either way.
		if (user.getTimeZone().length() > 0) {
			userService.updateUser(user);
	        TimeZone tz = TimeZone.getTimeZone(user.getTimeZone());
	        session.put("time-zone", tz);
		}
		return "to_home";
	}
	
	public void setSession(Map<String, Object> map) {
		this.session = map;
	}
	
}
