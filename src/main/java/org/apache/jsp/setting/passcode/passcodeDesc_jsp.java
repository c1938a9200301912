/*
 * Renders the passcode settings page: the shared header, any action errors, a form posting to
 * passcode-config!edit with one required passcode field and Back and Save buttons, then the shared
 * footer. _jspService writes the fixed markup and calls one private method per tag. Each of those
 * methods borrows a handler from the pool that _jspInit created for its tag type and hands it back
 * before returning. _jspDestroy releases the pools. A true result from any tag method means the
 * tag asked to skip the rest of the page, and every caller returns at once.
 */
package org.apache.jsp.setting.passcode;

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

/**
 * The servlet container serves every request for this page with one instance, so the pool fields
 * are shared by concurrent requests while per-request values stay in locals.
 */
public final class passcodeDesc_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static java.util.Map<String,Long> dependants;
  /**
   * There is one pool per tag type, and each pool is filled in _jspInit and released in
   * _jspDestroy, so a new tag type needs a field and an entry in both methods.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_actionerror;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_form;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_textfield;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  public void _jspInit() {
    _jspx_tagPool_s_actionerror = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_form = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_textfield = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_s_actionerror.release();
    _jspx_tagPool_form.release();
    _jspx_tagPool_s_textfield.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The page has no error page URL, requires a session, uses an 8192-character buffer and
      // flushes automatically; because output is buffered, the catch block can still discard a
      // partly written page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // Passing false does not flush the buffer before the header is included, so the header
      // output stays discardable if a later step fails.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n\t\t<!-- ############# -->\t\n\t\t\n<div class=\"content\">\n\t\t<!-- ############# -->\t\n\n\n<h1>Passcode</h1>\n");
      // Stopping here on a skip request also leaves out the footer.
      if (_jspx_meth_s_actionerror_1(pageContext))
        return;
      out.write('\n');
      if (_jspx_meth_form_1(pageContext))
        return;
      out.write("\n\t\t<!-- ############# -->\t\n</div>\t\n\t\t<!-- ############# -->\n\t");
      // Passing true flushes the buffered page body before the footer is included.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        // out is restored to the page writer, then unsent output is cleared so the error handling
        // does not follow half a page; a SkipPageException is a requested stop and is not treated
        // as an error.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * The tag takes no attributes and has no body, so only its end result decides whether the page
   * continues.
   */
  private boolean _jspx_meth_s_actionerror_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:actionerror
    org.apache.struts2.views.jsp.ui.ActionErrorTag _jspx_th_s_actionerror_1 = (org.apache.struts2.views.jsp.ui.ActionErrorTag) _jspx_tagPool_s_actionerror.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    _jspx_th_s_actionerror_1.setPageContext(_jspx_page_context);
    _jspx_th_s_actionerror_1.setParent(null);
    _jspx_th_s_actionerror_1.doStartTag();
    if (_jspx_th_s_actionerror_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionerror.reuse(_jspx_th_s_actionerror_1);
      return true;
    }
    _jspx_tagPool_s_actionerror.reuse(_jspx_th_s_actionerror_1);
    return false;
  }

  private boolean _jspx_meth_form_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  form
    org.apache.struts2.views.jsp.ui.FormTag _jspx_th_form_1 = (org.apache.struts2.views.jsp.ui.FormTag) _jspx_tagPool_form.get(org.apache.struts2.views.jsp.ui.FormTag.class);
    _jspx_th_form_1.setPageContext(_jspx_page_context);
    _jspx_th_form_1.setParent(null);
    _jspx_th_form_1.setAction("passcode-config!edit");
    _jspx_th_form_1.setMethod("post");
    // SKIP_BODY leaves out the fieldset, EVAL_BODY_INCLUDE writes it straight to the page, and any
    // other result buffers it.
    int _jspx_eval_form_1 = _jspx_th_form_1.doStartTag();
    if (_jspx_eval_form_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_form_1 != Tag.EVAL_BODY_INCLUDE) {
        // For a buffered body, pushBody sends the writes below into a BodyContent that the form
        // tag receives, and popBody after the loop restores the outer writer.
        out = _jspx_page_context.pushBody();
        _jspx_th_form_1.setBodyContent((BodyContent) out);
        _jspx_th_form_1.doInitBody();
      }
      do {
        out.write("\n<fieldset><legend>Passcode</legend>\n\t\t\t\n");
        if (_jspx_meth_s_textfield_1(_jspx_th_form_1, _jspx_page_context))
          return true;
        out.write("\n\n</fieldset>\n<button class=\"button back\" name=\"backBtn\" type=\"button\"><span><span><span>Back</span></span></span></button>\n<button class=\"button primary edit\" name=\"editBtn\" type=\"submit\"><span><span><span>Save</span></span></span></button>\t\t\n");
        int evalDoAfterBody = _jspx_th_form_1.doAfterBody();
        // The body is written again only while the form tag returns EVAL_BODY_AGAIN from
        // doAfterBody.
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_form_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_form_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_form.reuse(_jspx_th_form_1);
      return true;
    }
    _jspx_tagPool_form.reuse(_jspx_th_form_1);
    return false;
  }

  private boolean _jspx_meth_s_textfield_1(JspTag _jspx_th_form_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_s_textfield_1 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_tagPool_s_textfield.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_s_textfield_1.setPageContext(_jspx_page_context);
    // The form is set as parent so the field can find its enclosing form tag.
    _jspx_th_s_textfield_1.setParent((Tag)_jspx_th_form_1);
    _jspx_th_s_textfield_1.setName("passcode");
    _jspx_th_s_textfield_1.setLabel("Passcode");
    // The value is given as the string "true", which marks the Passcode label as required when the
    // lv2000 theme renders it.
    _jspx_th_s_textfield_1.setRequiredLabel("true");
    _jspx_th_s_textfield_1.setTheme("lv2000");
    _jspx_th_s_textfield_1.doStartTag();
    if (_jspx_th_s_textfield_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield.reuse(_jspx_th_s_textfield_1);
      return true;
    }
    _jspx_tagPool_s_textfield.reuse(_jspx_th_s_textfield_1);
    return false;
  }

}
