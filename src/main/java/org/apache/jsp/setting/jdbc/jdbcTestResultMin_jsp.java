/*
 * Renders a short HTML fragment that reports the outcome of a database connection test. A Struts
 * if tag checks responseTime on the value stack. When it is not -1, the fragment shows "DB Works."
 * with the time in a tooltip. Otherwise the else tag shows a red "Error." and a link that repeats
 * the test for jdbc.jdbcId. Tag handlers come from three pools that _jspInit creates and
 * _jspDestroy releases. Each private helper returns true when a tag's doEndTag asks to skip the
 * rest of the page, and every caller then returns at once.
 */
package org.apache.jsp.setting.jdbc;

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
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts2.views.jsp.ElseTag;
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.PropertyTag;

public final class jdbcTestResultMin_jsp extends HttpJspBase
    implements JspSourceDependent {

	private static java.util.Map<String,Long> dependants;

	private TagHandlerPool ifTagPool;
	private TagHandlerPool propertyTagPool;
	private TagHandlerPool elseTagPool;

	public java.util.Map<String,Long> getDependants() {
		return dependants;
	}

	/**
	 * Pools are created once per servlet instance and must exist before _jspService runs, because
	 * every helper draws its tag handlers from them.
	 */
	public void _jspInit() {
		ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Returns every pooled handler at unload, so the pools cannot be used after this call.
	 */
	public void _jspDestroy() {
		ifTagPool.release();
		propertyTagPool.release();
		elseTagPool.release();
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
			// Arguments are: no error page URL, a session is required, an 8192-byte output buffer,
			// and autoflush on.
			pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			savedOut = out;

			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// A true result means a tag returned SKIP_PAGE, so nothing more is written. The
			// finally block still releases the page context.
			if (writeSuccessResult(pageContext))
				return;
			out.write('\r');
			out.write('\n');
			// The else tag acts on the outcome of the preceding if tag, so the two calls must stay
			// in this order.
			if (writeFailureResult(pageContext))
				return;
		} catch (Throwable t) {
			// SkipPageException is a normal early stop and is swallowed. Any other error discards
			// the buffered output and is passed to the page's error handling.
			if (!(t instanceof SkipPageException)) {
				out = savedOut;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null) pageContext.handlePageException(t);
			}
		} finally {
			// Runs on every exit path, including the early returns, so the page context is always
			// given back to the factory.
			if (jspFactory != null) jspFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Writes the success span when responseTime is not -1 and returns whether the page must stop.
	 * Example: with responseTime 12 the output is a span titled "Time consumed: 12 MS." containing
	 * "DB Works.".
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
			// The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN.
			do {
				out.write("\r\n");
				out.write("<span title=\"Time consumed: ");
				// The property tag is given ifTag as its parent so that it is nested inside the
				// conditional.
				if (writeResponseTime((JspTag) ifTag, pageContext))
					return true;
				out.write(" MS.\">DB Works.</span> \r\n");
				int evalDoAfterBody = ifTag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (evalStart != Tag.EVAL_BODY_INCLUDE) {
				pageContext.popBody();
			}
		}
		// The handler goes back to the pool on both paths, so it can be reused by the next
		// request.
		if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
			ifTagPool.reuse(ifTag);
			return true;
		}
		ifTagPool.reuse(ifTag);
		return false;
	}

	/**
	 * Prints the value-stack property responseTime through a pooled property tag, nested under the
	 * given parent. Returns true only if doEndTag answers SKIP_PAGE.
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
	 * Writes the error text and the test-again link when the preceding if test failed, using the
	 * same buffered-body protocol as writeSuccessResult.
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
				// The link reruns the test action, and the id is written into its query string by
				// writeJdbcId before the closing quote.
				out.write("<font color='red'>Error.</font><a href='jdbc-add!test.action?jdbc.jdbcId=");
				if (writeJdbcId((JspTag) elseTag, pageContext))
					return true;
				out.write("' >Test Again</a>\r\n");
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
	 * Prints jdbc.jdbcId inside the else body, so the link targets the same connection that was
	 * just tested.
	 */
	private boolean writeJdbcId(JspTag parent, PageContext pageContext)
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
