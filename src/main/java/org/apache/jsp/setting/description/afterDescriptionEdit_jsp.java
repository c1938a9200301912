/*
 * Renders the confirmation page shown after a name or description change: the shared header
 * template, a heading, any action errors and messages, a form posting to "description-edit!next",
 * then the footer template. The form holds a Next button and hidden fields editVo.type and
 * editVo.id. Each tag class has its own handler pool, created in _jspInit and released in
 * _jspDestroy, so request handling depends on init having run first. Each render helper returns
 * true when its tag ends the page, and _jspService then returns at once, so nothing after that
 * point is written, including the footer.
 */
package org.apache.jsp.setting.description;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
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
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.FormTag;
import org.apache.struts2.views.jsp.ui.HiddenTag;

public final class afterDescriptionEdit_jsp extends HttpJspBase implements
		JspSourceDependent {

	private static java.util.Map<String,Long> dependants;

	/**
	 * One pool per tag class on the page. A handler taken with get is handed back with reuse after
	 * its end tag runs, on both the skip-page path and the normal path.
	 */
	private TagHandlerPool errorTagPool;
	private TagHandlerPool messageTagPool;
	private TagHandlerPool formTagPool;
	private TagHandlerPool hiddenTagPool;

	public java.util.Map<String,Long> getDependants() {
		return dependants;
	}

	public void _jspInit() {
		errorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		hiddenTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	public void _jspDestroy() {
		errorTagPool.release();
		messageTagPool.release();
		formTagPool.release();
		hiddenTagPool.release();
	}

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before anything is written, so the UTF-8 charset covers the whole response.
			response.setContentType("text/html; charset=UTF-8");
			// The arguments mean no error page URL, session required, an 8192-character buffer,
			// and autoflush, which flushes a full buffer instead of failing.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n\r\n\r\n\r\n\r\n");
			// The header is included without flushing first, so output still in the buffer can be
			// cleared if a later step throws.
			JspRuntimeLibrary.include(request, response,
					"/templates/header-3.jsp", out, false);
			out.write("\r\n\t\t<!-- ############# -->\t\r\n\t\t\r\n<div class=\"content\">\r\n\t\t<!-- ############# -->\t\r\n\r\n\r\n<h1>Change Name/Description Successfully</h1>\r\n");
			if (renderActionErrors(pageContext))
				return;
			out.write("\r\n");
			if (renderActionMessages(pageContext))
				return;
			out.write("\r\n\r\n");
			if (renderNextForm(pageContext))
				return;
			out
					.write("\r\n\t\t<!-- ############# -->\t\r\n</div>\t\r\n\t\t<!-- ############# -->\r\n\t");
			// This include flushes first, so everything written so far goes out ahead of the
			// footer's own output.
			JspRuntimeLibrary.include(request, response,
					"/templates/footer-3.jsp", out, true);
			out.write("\r\n");
		} catch (Throwable t) {
			// A SkipPageException means a tag ended the page on purpose, so it is swallowed. Any
			// other error resets out to the page-level writer, drops unflushed content when the
			// writer is buffered, and passes the error to the page context.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			}
		} finally {
			// Runs on every path, including the early returns taken when a tag skips the page.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	// Each render method returns true when the rest of the page must be skipped.
	private boolean renderActionErrors(javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// A top-level tag, so it has no parent. Its start result is not checked; only doEndTag
		// decides whether the page goes on.
		ActionErrorTag actionErrorTag = (ActionErrorTag) errorTagPool
				.get(ActionErrorTag.class);
		actionErrorTag.setPageContext(_jspx_page_context);
		actionErrorTag.setParent(null);

		int actionErrorStart = actionErrorTag
				.doStartTag();
		if (actionErrorTag.doEndTag() == Tag.SKIP_PAGE) {
			errorTagPool.reuse(actionErrorTag);
			return true;
		}
		errorTagPool.reuse(actionErrorTag);
		return false;
	}

	private boolean renderActionMessages(javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		ActionMessageTag actionMessageTag = (ActionMessageTag) messageTagPool
				.get(ActionMessageTag.class);
		actionMessageTag.setPageContext(_jspx_page_context);
		actionMessageTag.setParent(null);
		// Theme "lv2000" selects the template set the message tag renders with.
		actionMessageTag.setTheme("lv2000");

		int actionMessageStart = actionMessageTag
				.doStartTag();
		if (actionMessageTag.doEndTag() == Tag.SKIP_PAGE) {
			messageTagPool.reuse(actionMessageTag);
			return true;
		}
		messageTagPool.reuse(actionMessageTag);
		return false;
	}

	private boolean renderNextForm(javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		FormTag formTag = (FormTag) formTagPool
				.get(FormTag.class);
		formTag.setPageContext(_jspx_page_context);
		formTag.setParent(null);
		formTag.setAction("description-edit!next");
		formTag.setMethod("post");

		int formStart = formTag
				.doStartTag();
		// SKIP_BODY leaves out the form body. EVAL_BODY_INCLUDE writes the body straight to the
		// current writer. Any other result pushes a BodyContent, hands it to the tag and calls
		// doInitBody; popBody below then restores the outer writer.
		if (formStart != Tag.SKIP_BODY) {
			if (formStart != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				formTag.setBodyContent((BodyContent) out);
				formTag.doInitBody();
			}
			// The body repeats while doAfterBody returns EVAL_BODY_AGAIN. Each pass writes the
			// button and both hidden fields into whatever writer out currently is.
			do {
				out
						.write("\r\n<button class=\"button primary next\" name=\"nextBtn\" type=\"submit\"><span><span><span>Next</span></span></span></button>\r\n");
				if (renderTypeHidden(formTag,
						_jspx_page_context))
					return true;
				out.write("\r\n");
				if (renderIdHidden(formTag, _jspx_page_context))
					return true;
				out.write("\r\n");
				int evalDoAfterBody = formTag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (formStart != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
		}
		if (formTag.doEndTag() == Tag.SKIP_PAGE) {
			formTagPool.reuse(formTag);
			return true;
		}
		formTagPool.reuse(formTag);
		return false;
	}

	private boolean renderTypeHidden(JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		HiddenTag hiddenTag = (HiddenTag) hiddenTagPool
				.get(HiddenTag.class);
		hiddenTag.setPageContext(_jspx_page_context);
		// The enclosing form is the parent, so the hidden field is rendered as part of that form
		// and carries editVo.type into the next request.
		hiddenTag.setParent((Tag) parentTag);
		hiddenTag.setName("editVo.type");

		int hiddenStart = hiddenTag
				.doStartTag();
		if (hiddenTag.doEndTag() == Tag.SKIP_PAGE) {
			hiddenTagPool.reuse(hiddenTag);
			return true;
		}
		hiddenTagPool.reuse(hiddenTag);
		return false;
	}

	private boolean renderIdHidden(JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		HiddenTag hiddenTag = (HiddenTag) hiddenTagPool
				.get(HiddenTag.class);
		hiddenTag.setPageContext(_jspx_page_context);
		hiddenTag.setParent((Tag) parentTag);
		// Same as the type field, but carries editVo.id, so the next step receives both the chosen
		// type and the chosen target.
		hiddenTag.setName("editVo.id");

		int hiddenStart = hiddenTag
				.doStartTag();
		if (hiddenTag.doEndTag() == Tag.SKIP_PAGE) {
			hiddenTagPool.reuse(hiddenTag);
			return true;
		}
		hiddenTagPool.reuse(hiddenTag);
		return false;
	}
}
