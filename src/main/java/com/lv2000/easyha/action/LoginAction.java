/*
 * Signs users in from the web form, a JSON client or a mobile client, and lets a request from
 * localhost reset the root account. Struts injects the request, response and session through the
 * Aware setters and binds the form fields before an action method runs. For checkUser,
 * validateCheckUser first clears the required-field errors on the token, JSON and mobile paths.
 * checkUser then authenticates by dated QR token or by password and stores the user id, role code
 * and time zone in the session. It returns a result name that the @Results table maps to a page.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.model.User;
import com.lv2000.easyha.service.UserDao;
import com.lv2000.easyha.support.LogContext;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.Md5Hasher;
import com.lv2000.easyha.support.QrCodeUtils;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.dto.meta.UserRoles;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;

import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.InterceptorRef;
import org.apache.struts2.convention.annotation.InterceptorRefs;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.ServletResponseAware;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({
		@Result(name = "success", location = "/admin/login-success-redirect.jsp"),
		@Result(name = "fail", location = "/admin/fail.jsp"),
		@Result(name = "loginJson", location = "/admin/loginJson.jsp"),
		@Result(name = "resetPwd", location = "/admin/resetPwdInput.jsp"),
		@Result(name = "login-ok-mobile", location = "mobile-home.action", type = "redirect"),
		@Result(name = "login-failed-mobile", location = "/mobile/login.jsp"),
		@Result(name = "input", location = "/admin/login.jsp") })
// The validators annotated on execute() check the other methods of this action (checkUser).
@InterceptorRefs(@InterceptorRef(value = "defaultStack", params = {"validation.validateAnnotatedMethodOnly", "false"}))
@Controller
public class LoginAction extends ActionSupport implements
		ServletResponseAware, ServletRequestAware, SessionAware {
	private static Log LOG = LoggerProvider.getLogger();

	
	@Autowired
	private UserDao userService;
	
	// Injected by SessionAware; checkUser writes the "easyha-userid", "user-roleCode" and
	// "time-zone" keys here, and later actions read them.
	private Map<String, Object> session;
	private HttpServletRequest request;
	private HttpServletResponse response;

	private User user;
	private boolean remember;
	// Both flags are compared with the literal "true", so null or any other value selects the
	// normal web path.
	private String returnJson;
	private String fromMobile;

	public void setSession(Map<String, Object> session) {
		this.session = session;

	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public boolean isRemember() {
		return remember;
	}

	public void setRemember(boolean remember) {
		this.remember = remember;
	}

	public void setReturnJson(String returnJson) {
		this.returnJson = returnJson;
	}

	public void setFromMobile(String fromMobile) {
		this.fromMobile = fromMobile;
	}

	// checkUser sets this to "home.action" on a web login when it is empty; otherwise it keeps the
	// bound value.
	private String nextAction;

	public String getNextAction() {
		return nextAction;
	}

	public void setNextAction(String nextAction) {
		this.nextAction = nextAction;
	}

	
	// Set to true only when restoreRoot refuses a non-local caller; the reset page reads it
	// through the getter.
	private boolean showRestoreRootMethod = false;

	public boolean isShowRestoreRootMethod() {
		return showRestoreRootMethod;
	}

	// Any non-null value switches checkUser to token login, which checks no password and forces
	// the mobile result.
	private String mobileToken;

	public void setMobileToken(String mobileToken) {
		this.mobileToken = mobileToken;
	}

	@Validations(requiredStrings = {
			@RequiredStringValidator(fieldName = "user.userId", message = "The user id is required."),
			@RequiredStringValidator(fieldName = "user.pwd", message = "The password is required.") })
	@SkipValidation
	public String execute() throws Exception {
		// Every visit to the plain login page overwrites the host name held by the ServerConfig
		// singleton with the one this request was addressed to.
		String serverName = request.getServerName();
        ServerConfig scf = ServerConfig.getInstance(); 
        scf.setServerName(serverName);
		return INPUT;
	}

	@SkipValidation
	public String showLoginPage() throws Exception {
		// Pre-ticks the remember option on the form.
		this.remember = true;
		return INPUT;
	}

	@SkipValidation
	public String sessionExpired() throws Exception {
		this.remember = true;
		this.addActionMessage("Your session has expired due to inactivity.");
		return INPUT;
	}

	// The token, JSON and mobile logins answer an empty field in their own way, below.
	public void validateCheckUser() {
		// Only field errors are cleared; action errors and the empty-id check in checkUser still
		// apply.
		if (mobileToken != null || "true".equals(returnJson) || "true".equals(fromMobile)) {
			clearFieldErrors();
		}
	}

	public String checkUser() throws Exception {
		// An empty user id returns the login form even for JSON or mobile callers.
		if (user == null || user.getUserId() == null
				|| user.getUserId().length() == 0) {
			return INPUT;
		}
		
		// The first JSON call marks the server as configured before the credentials are checked,
		// so a failed JSON login also sets the flag.
		if ("true".equals(returnJson) && !ServerConfig.getInstance().isConfigured()) {
			ServerConfig.getInstance().setConfigured(true);
		}

		/* validate user */
		String ret = null;
		// ret stays null on success and otherwise holds the reason that is appended to the failure
		// message. On the token path, a missing user, a valid flag of 0 and a token different from
		// QrCodeUtils.buildDatedCode(userId) each give a different reason.
		if (mobileToken != null) {
			fromMobile = "true";
			if (user.getUserId() != null) {
				User u = userService.getUser(user.getUserId());
				if (u == null) {
					ret = "user id not found";
				} else if (u.getValidFlag().intValue() == 0) {
					ret = "user is invalid";
				} else if (QrCodeUtils.buildDatedCode(user.getUserId()).equals(
						mobileToken)) {
					ret = null; // pass
				} else {
					ret = "Invalid token";
				}
			} else {
				ret = "user id not found";
			}
		} else {
			// checkLogin follows the same convention: null means the id and password were
			// accepted.
			ret = userService.checkLogin(user.getUserId(), user.getPwd());
		}

		/* success */
		if (ret == null) {
			LogContext.setUserId(user.getUserId());
			LOG.info(user.getUserId() + " login OK.");

			// Set session object
			User storedUser = userService.getUser(user.getUserId());
			session.put("easyha-userid", user.getUserId());
			session.put("user-roleCode", storedUser.getRoleCode());

			// Set time zone
			TimeZone tz = TimeZone.getDefault();
			// A null or empty zone keeps the JVM default; TimeZone.getTimeZone returns GMT for an
			// id it does not recognise.
			if (storedUser.getTimeZone()!=null && storedUser.getTimeZone().length()>0)
				tz = TimeZone.getTimeZone(storedUser.getTimeZone());
			session.put("time-zone", tz);
			
			// Set cookie
			if (remember) {
				Cookie userIdCookie = new Cookie("easyha-userid", user.getUserId()); 
				// 60*60*24*14 = 1,209,600 seconds, so the cookie lasts 14 days; the password
				// cookie below uses the same age.
				userIdCookie.setMaxAge(60 * 60 * 24 * 14);
				userIdCookie.setPath("/"); 
				response.addCookie(userIdCookie); 

				// The cookie holds the MD5 hash of the submitted password. It is HttpOnly and is
				// marked Secure only when this request itself arrived over HTTPS.
				String pwdMD5Hash = Md5Hasher.hashMd5(user.getPwd());
				Cookie pwdMD5HashCookie = new Cookie("easyha-password",
						pwdMD5Hash);
				pwdMD5HashCookie.setMaxAge(60 * 60 * 24 * 14);
				pwdMD5HashCookie.setPath("/");
				pwdMD5HashCookie.setHttpOnly(true);
				pwdMD5HashCookie.setSecure(request.isSecure());
				response.addCookie(pwdMD5HashCookie);
			}

			// return
			if ("true".equals(returnJson)) {
				request.setAttribute("loginPass", "true");
				return "loginJson";
			} else if ("true".equals(fromMobile)) {
				return "login-ok-mobile";
			} else {
				if (this.nextAction == null || this.nextAction.length() == 0)
					nextAction = "home.action";
				return SUCCESS;
			}
		}

		/* failed */
		else {
			// return
			if ("true".equals(returnJson)) {
				request.setAttribute("loginPass", "false");
				return "loginJson";
			} else {
				String tmp = "Login failed! More information: " + ret;
				LOG.error(tmp);
				this.addActionError(tmp);

				// The mobile login page gets the message as the errorMsg request attribute as well
				// as the action error.
				if ("true".equals(fromMobile)) {
					request.setAttribute("errorMsg", tmp);
					return "login-failed-mobile";
				} else
					return INPUT;
			}
		}
	}

	/*
	 * Only visit this method from 127.0.0.1
	 */
	@SkipValidation
	public String restoreRoot() throws Exception {
		if (!request.getRemoteAddr().equals("127.0.0.1")
				&& !request.getRemoteAddr().startsWith("0:0:0:0:0:0:0:1")) {
			this.addActionError("Please visit this page from localhost. You are from "
					+ request.getRemoteAddr());
			showRestoreRootMethod = true;
			return "resetPwd";
		}

		// A missing root user is created with the super role and a valid flag of 1. An existing
		// one is rewritten only when its stored password differs from the MD5 hash of the fixed
		// password, its role is not super, or its valid flag is not 1.
		User rootUser = userService.getUser("root");
		String password = "1234";
		if (rootUser == null) {
			User r = new User();
			r.setRoleCode(UserRoles.SUPER_ROLE);
			r.setUserId("root");
			r.setPwd(password);
			r.setUserName("root");
			r.setValidFlag(1);
			userService.addUser(r);
			LOG.info("root user is added.");
		} else if (!Md5Hasher.hashMd5(password).equals(rootUser.getPwd()) || !UserRoles.SUPER_ROLE.equals(rootUser.getRoleCode()) || rootUser.getValidFlag().intValue()!=1) {
			rootUser.setPwd(password);
			rootUser.setRoleCode(UserRoles.SUPER_ROLE);
			rootUser.setValidFlag(1);
			userService.updateUser(rootUser);
			LOG.info("root user is restored.");
		}

		// This message is shown whether or not the record needed changing.
		this.addActionMessage("The user 'root' has been reset. The password is "
				+ password
				+ ". Please login as root and change the password immediately.");
		return "resetPwd";
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

	@Override
	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}

}
