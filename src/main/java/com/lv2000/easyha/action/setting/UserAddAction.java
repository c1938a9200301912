/*
 * Backs the user form. execute prepares a blank user with the server's default time zone
 * preselected, and prepareEdit loads a stored user and sets editMode to 1. add then validates the
 * submitted user: when editMode is 0 it inserts a new user, otherwise it updates the existing one.
 * disable writes validFlag 0 for one user id. add and disable redirect to the user overview when
 * they finish.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.UserDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.vo.RoleVo;
import com.lv2000.easyha.dto.meta.UserRoles;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.model.User;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredFieldValidator;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;
import com.opensymphony.xwork2.validator.annotations.ValidatorType;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.InterceptorRef;
import org.apache.struts2.convention.annotation.InterceptorRefs;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@SuppressWarnings({"rawtypes"})
@ParentPackage("default")
@Results(value = {
		@Result(name = "input", location = "/setting/users/userAdd.jsp"),
		@Result(name = "overview", location = "user-overview.action", type = "redirect"),
		@Result(name = "fail", location = "/admin/fail.jsp")
		})
// The validators annotated on execute() check the other methods of this action (add).
@InterceptorRefs(@InterceptorRef(value = "defaultStack", params = {"validation.validateAnnotatedMethodOnly", "false"}))
@Controller
public class UserAddAction extends ActionSupport {
	private static Log log = LoggerProvider.getLogger();

	// The id must start with a letter, followed by letters, digits, underscores or hyphens:
	// "a_b-1" matches, but "1ab" and "a.b" do not.
	private static final String userIdPattern = "^[a-zA-Z][a-zA-Z0-9_\\-]*$";
	private static final String emailPattern =
			 "^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9-]+)*$";
	                       
	@Autowired private UserDao userService;
	
	private User user;
	public User getUser() { return user; }
	public void setUser(User tol) {	user = tol;	}

	public ArrayList<RoleVo> getRoleList() {
		return UserRoles.getRoles();
	}
	
	// 0 means add and any other value means update; the form must send it back so that add() takes
	// the right branch.
	private int editMode;
	public int getEditMode() { return editMode; }
	public void setEditMode(int e) { editMode = e; }
	
	// Builds a list of every available zone on each call.
	public List<TimeZone> getTimeZoneList() {
        String tzId[] = TimeZone.getAvailableIDs();
        List tzList = new ArrayList();
        for (int i=0; i < tzId.length; i++)
        	tzList.add(TimeZone.getTimeZone(tzId[i]));
        return tzList;
	}
	
	// The password hint is shown only when the bound user already has a password, as after
	// prepareEdit loads one.
	public List<FormInput> getHintList() {
		List list = new ArrayList();
		if(user != null && user.getPwd() != null) {
			list.add(new FormInput("user.pwd", "If you don't want to change password, please leave it blank.") );
		}
		return list;
	}

	@SuppressWarnings({ "deprecation", "unused" })
	@Validations(
			requiredStrings = {
			@RequiredStringValidator(fieldName = "user.userId", message="The user id is required."),
			@RequiredStringValidator(fieldName = "user.userName", message="The name is required."),
			@RequiredStringValidator(fieldName = "user.roleCode", message="The role is required.")
			},
			requiredFields = {
			@RequiredFieldValidator(type=ValidatorType.SIMPLE, fieldName="user.validFlag", message="The status is required.")
			}
			)

	@SkipValidation
	public String execute() throws Exception {
		// If no user is bound from the request, a new one is created so the form has an object to
		// fill.
		if(user == null) user = new User();
		String defaultId = TimeZone.getDefault().getID();
		TimeZone tempTz;
        String tzId[] = TimeZone.getAvailableIDs();
        for (int i=0; i < tzId.length; i++) {
        	tempTz = TimeZone.getTimeZone(tzId[i]);
        	// Matches the default zone by its ID or its display name. If nothing matches, the time
        	// zone is left unset.
        	if(tempTz.getID().equals(defaultId) || tempTz.getDisplayName().equals(defaultId)) {
        		user.setTimeZone(tempTz.getID());
        		break;
        	}
        }

		return "input";
	}
	
	@SkipValidation
	public String prepareEdit() throws Exception {
		this.setEditMode(1);
		if(user.getUserId() == null) {
			this.addActionError("The user id is required.");
		}else {
			// Replaces the request-bound user with the stored record, so the form shows the stored
			// values.
			user = userService.getUser(user.getUserId());
		}
		return "input";
	}

	@SuppressWarnings("unused")
	@SkipValidation
	public String disable() throws Exception {
		if(user.getUserId() == null) {
			this.addActionError("The user id is required.");
		}else {
			// A fresh User carrying only the id and validFlag 0 is passed to updateUser, so no
			// other field is set on that object.
			User user2 = new User();
			user2.setValidFlag(0);
			user2.setUserId(user.getUserId());
			userService.updateUser(user2);
			
			log.info("User "+user.getUserId()+" is disabled.");
		}
		return "overview";
	}

	public String add() throws Exception {
		// Collects every failure before returning, so all field errors are shown together.
		boolean exist = false;
		Pattern p;
		Matcher m;
		
		// Email is optional and is checked only when it is non-empty.
		if(user.getEmail() != null && user.getEmail().length() > 0) {
			p = Pattern.compile(emailPattern);
			m = p.matcher(user.getEmail());
			if(!m.matches()) {
				this.addFieldError("user.email", "Invalid email.");
				exist = true;
			}
		}

		if(editMode == 0) {
			// check the user_id first
			p = Pattern.compile(userIdPattern);
			m = p.matcher(user.getUserId());
			if(!m.matches()) {
				this.addFieldError("user.userId", "invalid: This value must contain only letters, numbers and ./-/_ characters.");
				exist = true;
			}
			// The reserved id is matched without regard to case, so "System" is refused as well.
			if("system".equalsIgnoreCase(user.getUserId())) {
				this.addFieldError("user.userId", "The user id is reserved. Please change.");
				exist = true;

			}
			// A non-null lookup result means the id is already taken.
			if(userService.getUser(user.getUserId()) != null) {
				this.addFieldError("user.userId", "invalid: deplicated user id. Please try other user id.");
				exist = true;
			}
			if(user.getPwd() == null || user.getPwd().length() == 0) {
				this.addFieldError("user.pwd", "The password is required.");
				exist = true;
			}
			if(exist) return "input";
			userService.addUser(user);
			log.info("User "+user.getUserId()+" is added.");
		}else {
			// A blank password becomes null on edit, matching the form hint that a blank field
			// keeps the current password.
			if(user.getPwd() != null && user.getPwd().length() == 0) user.setPwd(null);
			// In edit mode, only the email check can set exist.
			if(exist) return "input";
			userService.updateUser(user);
			log.info("User "+user.getUserId()+" is updated.");
		}
		return "overview";
	}
	
}
