/*
 * Renders a page for choosing triggers: a shared header, a heading that reads Edit Action or New
 * Action, Struts error and message lists, then a form posted to action-add!prepareAdd2 with a
 * hidden itemId and a checkbox list of triggers. The if and else tags run one after the other,
 * since the else tag's output depends on the if tag's result. Tag handlers are borrowed from pools
 * created in _jspInit, returned after each use, and released in _jspDestroy. A script loaded
 * before the form styles the checkboxes named triggerIds once the page is ready.
 */
package org.apache.jsp.setting.action;

import com.lv2000.easyha.support.HtmlUtils;

public final class actionSelectTriggers_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Nothing in this class assigns this map, so getDependants returns null.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Each tag use has its own pool; a handler is taken with get and handed back with reuse before
   * the method moves on or returns.
   */
  private org.apache.jasper.runtime.TagHandlerPool ifTagPool;
  private org.apache.jasper.runtime.TagHandlerPool elseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionMessageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool checkboxListTagPool;
  private org.apache.jasper.runtime.TagHandlerPool hiddenTagPool;
  private org.apache.jasper.runtime.TagHandlerPool formTagPool;

  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * The pool fields stay null until this runs, so _jspService must not be called first;
   * _jspDestroy releases these seven pools.
   */
  public void _jspInit() {
    ifTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    checkboxListTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    hiddenTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    ifTagPool.release();
    elseTagPool.release();
    actionErrorTagPool.release();
    actionMessageTagPool.release();
    checkboxListTagPool.release();
    hiddenTagPool.release();
    formTagPool.release();
  }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // An 8192-byte auto-flushing buffer with a session and no error page; that buffer is the one
      // cleared when an exception is caught.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // The false flag skips flushing the buffer before the header is included.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n");
      out.write("\t\t<!-- ############# -->\t\n\t\t\n");
      out.write("<div class=\"content\">\n");
      out.write("\t\t<!-- ############# -->\t\n\n");
      // The customInput plugin is loaded here, ahead of the inline script at the end of the page
      // that calls it on the checkboxes.
      out.write("<script type=\"text/javascript\" src=\"include/js/jQuery.customInput.js\"></script>\n");
      out.write("<link rel=\"stylesheet\" media=\"all\" type=\"text/css\" href=\"include/css/enhanced.css\" />\n\n\n");
      out.write("<h1>");
      //  s:if
      org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
      ifTag.setPageContext(_jspx_page_context);
      ifTag.setParent(null);
      ifTag.setTest("action.actionId>0");
      int ifEval = ifTag.doStartTag();
      if (ifEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // For results other than EVAL_BODY_INCLUDE, the body goes into a BodyContent buffer, and
        // popBody below restores out to the page writer.
        if (ifEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ifTag.doInitBody();
        }
        do {
          out.write("Edit Action");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
          int evalDoAfterBody =  ifTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (ifEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (ifTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        ifTagPool.reuse(ifTag);
        return;
      }
      ifTagPool.reuse(ifTag);
      //  s:else
      org.apache.struts2.views.jsp.ElseTag elseTag = (org.apache.struts2.views.jsp.ElseTag) elseTagPool.get(org.apache.struts2.views.jsp.ElseTag.class);
      elseTag.setPageContext(_jspx_page_context);
      elseTag.setParent(null);
      int elseEval = elseTag.doStartTag();
      if (elseEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (elseEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          elseTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          elseTag.doInitBody();
        }
        do {
          out.write("New Action");
          int evalDoAfterBody =  elseTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (elseEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (elseTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        elseTagPool.reuse(elseTag);
        return;
      }
      elseTagPool.reuse(elseTag);
      out.write("</h1>\n");
      //  s:actionerror
      org.apache.struts2.views.jsp.ui.ActionErrorTag actionErrorTag = (org.apache.struts2.views.jsp.ui.ActionErrorTag) actionErrorTagPool.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
      actionErrorTag.setPageContext(_jspx_page_context);
      actionErrorTag.setParent(null);
      actionErrorTag.doStartTag();
      if (actionErrorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        actionErrorTagPool.reuse(actionErrorTag);
        return;
      }
      actionErrorTagPool.reuse(actionErrorTag);
      out.write('\n');
      //  s:actionmessage
      org.apache.struts2.views.jsp.ui.ActionMessageTag actionMessageTag = (org.apache.struts2.views.jsp.ui.ActionMessageTag) actionMessageTagPool.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
      actionMessageTag.setPageContext(_jspx_page_context);
      actionMessageTag.setParent(null);
      actionMessageTag.setTheme("lv2000");
      actionMessageTag.doStartTag();
      if (actionMessageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        actionMessageTagPool.reuse(actionMessageTag);
        return;
      }
      actionMessageTagPool.reuse(actionMessageTag);
      out.write('\n');
      //  s:form
      org.apache.struts2.views.jsp.ui.FormTag formTag = (org.apache.struts2.views.jsp.ui.FormTag) formTagPool.get(org.apache.struts2.views.jsp.ui.FormTag.class);
      formTag.setPageContext(_jspx_page_context);
      formTag.setParent(null);
      formTag.setAction("action-add!prepareAdd2");
      formTag.setMethod("post");
      formTag.setId("main_form_id");
      int formEval = formTag.doStartTag();
      if (formEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (formEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          formTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          formTag.doInitBody();
        }
        do {
          out.write('\n');
          out.write('\n');
          //  s:hidden
          org.apache.struts2.views.jsp.ui.HiddenTag hiddenTag = (org.apache.struts2.views.jsp.ui.HiddenTag) hiddenTagPool.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
          hiddenTag.setPageContext(_jspx_page_context);
          hiddenTag.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          hiddenTag.setName("itemId");
          hiddenTag.doStartTag();
          if (hiddenTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            hiddenTagPool.reuse(hiddenTag);
            return;
          }
          hiddenTagPool.reuse(hiddenTag);
          out.write("\n\n\n<fieldset ><legend>Select Triggers</legend>\n<div  class=\"left_to_right_gradient\">\n");
          //  s:checkboxlist
          org.apache.struts2.views.jsp.ui.CheckboxListTag checkboxListTag = (org.apache.struts2.views.jsp.ui.CheckboxListTag) checkboxListTagPool.get(org.apache.struts2.views.jsp.ui.CheckboxListTag.class);
          checkboxListTag.setPageContext(_jspx_page_context);
          checkboxListTag.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          checkboxListTag.setList("triggers");
          checkboxListTag.setName("triggerIds");
          checkboxListTag.setListValue("description");
          checkboxListTag.setListKey("triggerId");
          checkboxListTag.setTheme("simple");
          checkboxListTag.doStartTag();
          if (checkboxListTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            checkboxListTagPool.reuse(checkboxListTag);
            return;
          }
          checkboxListTagPool.reuse(checkboxListTag);
          out.write("\n</div>\n</fieldset>\n\n\n");
          // Prints the result of HtmlUtils.buildButtons, called with the request, true, and the
          // label "Next", inside the form body.
          out.print( HtmlUtils.buildButtons(request, true, "Next") );
          out.write('\n');
          int evalDoAfterBody =  formTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (formEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (formTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        formTagPool.reuse(formTag);
        return;
      }
      formTagPool.reuse(formTag);
      // Runs customInput on every input named triggerIds once the document is ready, which needs
      // the script tag written near the top of the page.
      out.write("\n\t\t\t\n<script type=\"text/javascript\">\n$(function(){\n\tjQueryNew(\"input[name='triggerIds']\").customInput();\n});\n</script>\n\t\t\t\n");
      out.write("\t\t<!-- ############# -->\t\n</div>\t\n\t\t<!-- ############# -->\n\t");
      // Passing true flushes the buffered page before the footer is included.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (final Throwable t) {
      // A SkipPageException is dropped without further handling; for any other throwable, the
      // buffered output is cleared and the error goes to handlePageException, if a page context
      // was created.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early SKIP_PAGE returns, so the page context is
      // released whenever the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
