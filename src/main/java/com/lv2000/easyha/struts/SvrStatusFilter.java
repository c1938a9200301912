package com.lv2000.easyha.struts;

import com.lv2000.easyha.model.User;
import com.lv2000.easyha.support.AppConstants;
import com.lv2000.easyha.support.daemon.ServerConfig;

import java.io.IOException;
import java.util.TimeZone;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * While ServerConfig holds an error message, each request is forwarded to error.jsp with the
 * message in the "error_message" attribute, instead of going down the chain.
 */
public class SvrStatusFilter extends HttpServlet implements Filter {

	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		HttpServletRequest req = (HttpServletRequest)request;
		HttpServletResponse resp = (HttpServletResponse)response;
		String path = req.getServletPath();
		boolean doCheck = true;
		// Logout and any path containing "stop-server" skip the check, so they still work while an
		// error is set.
		if(path.equals("/logout.action") || path.indexOf("stop-server") >= 0) {
			doCheck = false;
		}
		if(doCheck) {
			String errmsg = ServerConfig.getInstance().getErrorMessage();
			if (errmsg != null) {
				request.setAttribute("error_message", errmsg);
				req.getRequestDispatcher("error.jsp").forward(req, resp);
				return;
			}
		}
		// A session without a user takes the one that login!checkUser remembered in the cookies.
		HttpSession session = req.getSession(false);
		if ((session == null || session.getAttribute(AppConstants.USER_ID_KEY) == null) && req.getCookies() != null
				&& ServerConfig.getInstance().getUserDao() != null) {
			String userId = null;
			String pwdMD5Hash = null;
			for (Cookie c : req.getCookies()) {
				if (AppConstants.USER_ID_PARAM.equals(c.getName())) {
					userId = c.getValue();
				} else if (AppConstants.PASSWORD_PARAM.equals(c.getName())) {
					pwdMD5Hash = c.getValue();
				}
			}
			// Logout leaves both cookies empty: those requests (pages, images, scripts) skip the lookup.
			User storedUser = userId == null || userId.length() == 0 || pwdMD5Hash == null || pwdMD5Hash.length() == 0
					? null : ServerConfig.getInstance().getUserDao().getUser(userId);
			if (storedUser != null && pwdMD5Hash.equals(storedUser.getPwd())
					&& storedUser.getValidFlag() != null && storedUser.getValidFlag().intValue() == 1) {
				session = req.getSession();
				session.setAttribute(AppConstants.USER_ID_KEY, userId);
				session.setAttribute("user-roleCode", storedUser.getRoleCode());
				TimeZone tz = TimeZone.getDefault();
				if (storedUser.getTimeZone() != null && storedUser.getTimeZone().length() > 0)
					tz = TimeZone.getTimeZone(storedUser.getTimeZone());
				session.setAttribute(AppConstants.TIME_ZONE_KEY, tz);
			}
		}
		chain.doFilter(req, resp);
	}
	
	
	@Override
	public void init(FilterConfig config) throws ServletException {
		
	}
}
