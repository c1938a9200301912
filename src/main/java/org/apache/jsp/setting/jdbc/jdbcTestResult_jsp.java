/*
 * Renders the full JDBC test result page. It includes a header template, a button carrying the
 * jdbc-desc URL for the current jdbc.jdbcId, and the action errors and messages. It then writes a
 * Result fieldset that shows "OK" with the response time, or a failure message, chosen by a Struts
 * if/else on responseTime. Next come a form posting to jdbc-add!prepareEdit with a hidden
 * jdbc.jdbcId and buttons from HtmlUtils.buildButtons, a script that makes form fields read-only,
 * and the footer template. Six tag handler pools are created in _jspInit and released in
 * _jspDestroy. Each helper returns true when a tag requests SKIP_PAGE, and _jspService then
 * returns immediately.
 */
package org.apache.jsp.setting.jdbc;

import com.lv2000.easyha.support.HtmlUtils;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts2.views.jsp.ElseTag;
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.FormTag;

public final class jdbcTestResult_jsp extends HttpJspBase
    implements JspSourceDependent {

	private static java.util.Map<String,Long> dependants;

	private TagHandlerPool propertyTagPool;
	private TagHandlerPool actionErrorTagPool;
	private TagHandlerPool actionMessageTagPool;
	private TagHandlerPool ifTagPool;
	private TagHandlerPool elseTagPool;
	private TagHandlerPool formTagPool;

	public java.util.Map<String,Long> getDependants() {
		return dependants;
	}

	/**
	 * All six pools must exist before the first request, since _jspService and every helper take
	 * handlers from them.
	 */
	public void _jspInit() {
		propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	public void _jspDestroy() {
		propertyTagPool.release();
		actionErrorTagPool.release();
		actionMessageTagPool.release();
		ifTagPool.release();
		elseTagPool.release();
		formTagPool.release();
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		JspFactory jspFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter savedOut = null;

		try {
			jspFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// This requests a session, an 8192-byte buffer and autoflush, with no error page URL.
			pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			savedOut = out;

			out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
			// The header is included without flushing first, so it is written into this page's
			// buffered output.
			JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
			out.write("\r\n");
			out.write("\t\t<!-- ############# -->\t\r\n");
			out.write("\t\t\r\n");
			out.write("<div class=\"content\">\r\n");
			out.write("\t\t<!-- ############# -->\t\r\n");
			out.write("\r\n");
			out.write(" <div style=\"float:left; width:300px;\"><h1>Jdbc Test Result</h1></div>\r\n");
			out.write("<div style=\"float:right; \">\r\n");
			// The button's title attribute holds the detail URL, and the id is written between the
			// query string and the closing quote.
			out.write("<button class=\"button click lvUseAttr\" type=\"button\" title='jdbc-desc.action?jdbc.jdbcId=");
			if (writeJdbcId(pageContext))
				return;
			out.write("'><span><span><span>Jdbc info</span></span></span></button>\r\n");
			out.write("</div>\r\n");
			out.write("<div style=\"clear:both;\"></div>\r\n");
			out.write("\r\n");
			// Errors are written before messages. A true result from either helper ends the page
			// early, with only the finally cleanup.
			if (writeActionErrors(pageContext))
				return;
			out.write('\r');
			out.write('\n');
			if (writeActionMessages(pageContext))
				return;
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// The if tag in writeSuccessResult and the else tag in writeFailureResult form one
			// conditional, so the two calls must stay adjacent and in this order.
			out.write("<fieldset><legend>Result</legend>\r\n");
			if (writeSuccessResult(pageContext))
				return;
			out.write('\r');
			out.write('\n');
			if (writeFailureResult(pageContext))
				return;
			out.write("\r\n");
			out.write("</fieldset>\r\n");
			out.write("\t\t\r\n");
			//  s:form
			FormTag formTag = (FormTag) formTagPool.get(FormTag.class);
			formTag.setPageContext(pageContext);
			formTag.setParent(null);
			formTag.setAction("jdbc-add!prepareEdit");
			formTag.setMethod("post");
			int evalStart = formTag.doStartTag();
			if (evalStart != Tag.SKIP_BODY) {
				// a buffered body is written into a pushed body content
				if (evalStart != Tag.EVAL_BODY_INCLUDE) {
					out = pageContext.pushBody();
					formTag.setBodyContent((BodyContent) out);
					formTag.doInitBody();
				}
				do {
					out.write("\r\n");
					out.write("<input type=\"hidden\" name=\"jdbc.jdbcId\" value=\"");
					// The hidden field is filled with jdbc.jdbcId, so the form posts back the same
					// connection id.
					if (writeHiddenJdbcId((JspTag) formTag, pageContext))
						return;
					out.write("\"/>\r\n");
					out.write("\r\n");
					// The markup returned by HtmlUtils.buildButtons is printed unescaped inside
					// the form body.
					out.print(HtmlUtils.buildButtons(request, false, "Done", false));
					out.write('\r');
					out.write('\n');
					int evalDoAfterBody = formTag.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
				if (evalStart != Tag.EVAL_BODY_INCLUDE) {
					// out must be restored to the enclosing writer here, because the rest of the
					// page writes through it. Without this, the script and footer would go into a
					// popped body.
					out = pageContext.popBody();
				}
			}
			// As in the helpers, SKIP_PAGE stops the page after the handler goes back to the pool.
			if (formTag.doEndTag() == Tag.SKIP_PAGE) {
				formTagPool.reuse(formTag);
				return;
			}
			formTagPool.reuse(formTag);
			out.write("\t\t\t\r\n");
			out.write("\t\r\n");
			out.write("\r\n");
			out.write("\t\r\n");
			// When the document is ready, the script puts every select in read-only mode, sets
			// readonly on all inputs and greys their background, so the result page is view-only.
			out.write("<script type=\"text/javascript\"> \r\n");
			out.write("$(document).ready(function(){\r\n");
			out.write("\t$(\"select\").selectReadOnly();\r\n");
			out.write("\t$('input').attr(\"readonly\",\"readonly\");\r\n");
			out.write("\t $(\"input[readonly='readonly']\").each(function(){\r\n");
			out.write("\t\t \t$(this).css(\"background-color\",\"#e0e0e0\"); \r\n");
			out.write("\t\t  });\r\n");
			out.write("});\r\n");
			out.write("</script>\r\n");
			out.write("\t\t\t\r\n");
			out.write("\t\t\t\r\n");
			out.write("\t\t<!-- ############# -->\t\r\n");
			out.write("</div>\t\r\n");
			out.write("\t\t<!-- ############# -->\r\n");
			out.write("\t");
			// The footer include flushes first, so everything buffered so far is written out
			// before it.
			JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
			out.write('\r');
			out.write('\n');
		} catch (Throwable t) {
			// SkipPageException counts as a normal stop. Other failures clear the buffer and go to
			// handlePageException.
			if (!(t instanceof SkipPageException)) {
				out = savedOut;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null) pageContext.handlePageException(t);
			}
		} finally {
			// Releases the page context on every exit, including the early returns after
			// SKIP_PAGE.
			if (jspFactory != null) jspFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Prints jdbc.jdbcId at top level, since it has no parent tag, into the button's title.
	 * Returns true only on SKIP_PAGE.
	 */
	private boolean writeJdbcId(PageContext pageContext)
		throws Throwable {
		pageContext.getOut();
		//  s:property
		PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
		propertyTag.setPageContext(pageContext);
		propertyTag.setParent(null);
		propertyTag.setValue("jdbc.jdbcId");
		propertyTag.doStartTag();
		if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
			propertyTagPool.reuse(propertyTag);
			return true;
		}
		propertyTagPool.reuse(propertyTag);
		return false;
	}

	/**
	 * Renders the action's error list through a pooled Struts actionerror tag. A true result asks
	 * the caller to stop the page.
	 */
	private boolean writeActionErrors(PageContext pageContext)
		throws Throwable {
		pageContext.getOut();
		//  s:actionerror
		ActionErrorTag actionErrorTag = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
		actionErrorTag.setPageContext(pageContext);
		actionErrorTag.setParent(null);
		actionErrorTag.doStartTag();
		if (actionErrorTag.doEndTag() == Tag.SKIP_PAGE) {
			actionErrorTagPool.reuse(actionErrorTag);
			return true;
		}
		actionErrorTagPool.reuse(actionErrorTag);
		return false;
	}

	/**
	 * Renders the action messages with the theme set below, using the same pool-and-return
	 * protocol as the other helpers.
	 */
	private boolean writeActionMessages(PageContext pageContext)
		throws Throwable {
		pageContext.getOut();
		//  s:actionmessage
		ActionMessageTag actionMessageTag = (ActionMessageTag) actionMessageTagPool.get(ActionMessageTag.class);
		actionMessageTag.setPageContext(pageContext);
		actionMessageTag.setParent(null);
		actionMessageTag.setTheme("lv2000");
		actionMessageTag.doStartTag();
		if (actionMessageTag.doEndTag() == Tag.SKIP_PAGE) {
			actionMessageTagPool.reuse(actionMessageTag);
			return true;
		}
		actionMessageTagPool.reuse(actionMessageTag);
		return false;
	}

	/**
	 * Writes "OK. Time consumed: N MS." when responseTime is not -1. Example: responseTime 250
	 * yields "OK. Time consumed: 250 MS.".
	 */
	private boolean writeSuccessResult(PageContext pageContext)
		throws Throwable {
		JspWriter out = pageContext.getOut();
		//  s:if
		IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
		ifTag.setPageContext(pageContext);
		ifTag.setParent(null);
		ifTag.setTest("responseTime!=-1");
		int evalStart = ifTag.doStartTag();
		if (evalStart != Tag.SKIP_BODY) {
			// a buffered body is written into a pushed body content
			if (evalStart != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				ifTag.setBodyContent((BodyContent) out);
				ifTag.doInitBody();
			}
			do {
				out.write("\r\n");
				out.write("OK. Time consumed: ");
				// The property tag is nested under ifTag, and a true result propagates the
				// skip-page request upward.
				if (writeResponseTime((JspTag) ifTag, pageContext))
					return true;
				out.write(" MS.\r\n");
				int evalDoAfterBody = ifTag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (evalStart != Tag.EVAL_BODY_INCLUDE) {
				pageContext.popBody();
			}
		}
		if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
			ifTagPool.reuse(ifTag);
			return true;
		}
		// The handler returns to the pool whether or not the page continues.
		ifTagPool.reuse(ifTag);
		return false;
	}

	/**
	 * Prints responseTime through a pooled property tag whose parent is the enclosing if tag.
	 */
	private boolean writeResponseTime(JspTag parent, PageContext pageContext)
		throws Throwable {
		pageContext.getOut();
		//  s:property
		PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
		propertyTag.setPageContext(pageContext);
		propertyTag.setParent((Tag) parent);
		propertyTag.setValue("responseTime");
		propertyTag.doStartTag();
		if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
			propertyTagPool.reuse(propertyTag);
			return true;
		}
		propertyTagPool.reuse(propertyTag);
		return false;
	}

	/**
	 * Writes a fixed failure sentence when the preceding if test was false. Unlike the short
	 * fragment, no retry link or id is written here.
	 */
	private boolean writeFailureResult(PageContext pageContext)
		throws Throwable {
		JspWriter out = pageContext.getOut();
		//  s:else
		ElseTag elseTag = (ElseTag) elseTagPool.get(ElseTag.class);
		elseTag.setPageContext(pageContext);
		elseTag.setParent(null);
		int evalStart = elseTag.doStartTag();
		if (evalStart != Tag.SKIP_BODY) {
			// a buffered body is written into a pushed body content
			if (evalStart != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				elseTag.setBodyContent((BodyContent) out);
				elseTag.doInitBody();
			}
			do {
				out.write("\r\n");
				out.write("Failed to connect the database.\r\n");
				// The loop ends as soon as doAfterBody returns anything but EVAL_BODY_AGAIN.
				int evalDoAfterBody = elseTag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (evalStart != Tag.EVAL_BODY_INCLUDE) {
				pageContext.popBody();
			}
		}
		if (elseTag.doEndTag() == Tag.SKIP_PAGE) {
			elseTagPool.reuse(elseTag);
			return true;
		}
		elseTagPool.reuse(elseTag);
		return false;
	}

	/**
	 * Prints jdbc.jdbcId inside the form body, with the form tag as parent, to fill the hidden
	 * input's value.
	 */
	private boolean writeHiddenJdbcId(JspTag parent, PageContext pageContext)
		throws Throwable {
		pageContext.getOut();
		//  s:property
		PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
		propertyTag.setPageContext(pageContext);
		propertyTag.setParent((Tag) parent);
		propertyTag.setValue("jdbc.jdbcId");
		propertyTag.doStartTag();
		if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
			propertyTagPool.reuse(propertyTag);
			return true;
		}
		propertyTagPool.reuse(propertyTag);
		return false;
	}
}
