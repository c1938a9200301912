package com.lv2000.easyha.struts;

import com.lv2000.easyha.support.daemon.ServerConfig;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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
		chain.doFilter(req, resp);
	}
	
	
	@Override
	public void init(FilterConfig config) throws ServletException {
		
	}
}
