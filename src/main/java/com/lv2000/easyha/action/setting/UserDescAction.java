/*
 * Shows the detail page of one user. execute needs a user id bound from the request; it returns
 * fail without one, otherwise it replaces the bound user with the stored record and returns the
 * view page. Because @SkipValidation is on execute, the annotated required-id validator is
 * skipped, and the null check does that job.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.UserDao;
import com.lv2000.easyha.model.User;
import com.lv2000.easyha.dto.meta.UserRoles;
import com.lv2000.easyha.dto.vo.RoleVo;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;

import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results(value = {
		@Result(name = "input", location = "/setting/users/userDescInput.jsp"),
		@Result(name = "view", location = "/setting/users/userDesc.jsp"),
		@Result(name = "fail", location = "/admin/fail.jsp")
		})
@Controller
public class UserDescAction extends ActionSupport {
	@Autowired private UserDao userService;
	
	private User user;
	public User getUser() { return user; }
	public void setUser(User tol) {	user = tol;	}
	public java.util.ArrayList<RoleVo> getRoleList() { return UserRoles.getRoles(); }
	
	@SkipValidation
	@Validations(
			requiredStrings = {
			@RequiredStringValidator(fieldName = "user.userId", message="The user ID is required.")
			}
			)
	public String execute() throws Exception {
		// Both a missing user object and a missing id send the request to the fail page.
		if(user == null || user.getUserId() == null) {
			return "fail";
		}
		
		// Whatever getUser returns is exposed to the view as user.
		user = userService.getUser(user.getUserId());

		return "view";
		
	}
	
}
