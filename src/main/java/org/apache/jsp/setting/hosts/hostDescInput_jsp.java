/*
 * Renders the host selection page as HTML. It writes a shared header, then a heading that reads
 * "Edit Host" or "New Host", then any action errors, then a form posting to "hostDesc" that holds
 * a host drop-down and a row of buttons, then a shared footer. Each Struts tag comes from a
 * per-type handler pool that _jspInit builds and _jspDestroy releases, and every helper hands its
 * handler back with reuse. A helper returns true when its tag's doEndTag asks to skip the rest of
 * the page, and _jspService then returns at once.
 */
package org.apache.jsp.setting.hosts;

import com.lv2000.easyha.support.HtmlUtils;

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

@SuppressWarnings("unused")
public final class hostDescInput_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static, so it is shared by every instance of this page class; getDependants hands back this
   * same map.
   */
  private static java.util.Map<String,Long> dependants;

  /**
   * One pool per tag type. A handler is taken with get, set up, run and then given back with
   * reuse, so handler objects are recycled across requests instead of built anew each time.
   */
  private org.apache.jasper.runtime.TagHandlerPool ifTagPool;
  private org.apache.jasper.runtime.TagHandlerPool elseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;
  private org.apache.jasper.runtime.TagHandlerPool formTagPool;
  private org.apache.jasper.runtime.TagHandlerPool selectTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  public void _jspInit() {
    // All five pools are made here from the servlet config, and this must run before any request,
    // because every render helper calls get on these fields.
    ifTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Frees the pooled handlers when the page is taken out of service; no pool may be used after
    // this.
    ifTagPool.release();
    elseTagPool.release();
    actionErrorTagPool.release();
    formTagPool.release();
    selectTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter savedOut = null;
    PageContext jspContext = null;

    try {
      factory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context creates its writer, so the
      // UTF-8 charset applies to everything written below.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page URL, a session is needed, an 8192-character buffer, and
      // auto-flush on. The buffer is what lets the catch block below throw away partial output, as
      // long as it has not yet been flushed.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      jspContext = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer, because out is swapped for a BodyContent buffer while the form
      // body is written; the catch block restores it from here.
      savedOut = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      // The header is included without flushing first, so its output joins the buffered page
      // output; the footer include further down passes true and flushes.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-2.jsp", out, false);
      out.write("\r\n\t\t<!-- ############# -->\t\r\n\t\t\r\n<div class=\"content\">\r\n\t\t<!-- ############# -->\t\r\n\r\n\r\n<h1>");
      // Order matters. The Struts else tag acts on the result of the if tag that ran just before
      // it in the same page context. For example, hostId 5 gives "Edit Host", and hostId 0 or less
      // gives "New Host".
      if (renderIfTag(jspContext))
        return;
      if (renderElseTag(jspContext))
        return;
      out.write("</h1>\r\n");
      if (renderActionErrorTag(jspContext))
        return;
      out.write('\r');
      out.write('\n');
      //  s:form
      org.apache.struts2.views.jsp.ui.FormTag formTag = (org.apache.struts2.views.jsp.ui.FormTag) formTagPool.get(org.apache.struts2.views.jsp.ui.FormTag.class);
      formTag.setPageContext(jspContext);
      formTag.setParent(null);
      formTag.setAction("hostDesc");
      formTag.setMethod("post");
      int formEval = formTag.doStartTag();
      // Standard body protocol. SKIP_BODY writes no body. EVAL_BODY_INCLUDE writes the body
      // straight to the page writer. Any other value pushes a BodyContent buffer, points out at it
      // and hands it to the tag, so the body lands in that buffer for the tag to use.
      if (formEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (formEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspContext.pushBody();
          formTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          formTag.doInitBody();
        }
        // The body is written once, and again only for as long as doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
          out.write("\r\n<fieldset><legend>Host</legend>\r\n\t\t\t\r\n");
          if (renderSelectTag(formTag, jspContext))
            return;
          out.write("   \r\n\r\n</fieldset>\r\n");
          // Whatever HtmlUtils.buildButtons returns for this request is printed as it is, without
          // escaping.
          out.print( HtmlUtils.buildButtons(request, true, null) );
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = formTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Pops the buffer pushed above and restores out to the enclosing writer; the pop happens
        // only when a push was made.
        if (formEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspContext.popBody();
        }
      }
      // The handler goes back to its pool before the early return too, so a SKIP_PAGE result does
      // not keep it out of the pool.
      if (formTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        formTagPool.reuse(formTag);
        return;
      }
      formTagPool.reuse(formTag);
      out.write("\r\n\t\t\t\r\n\t\t\r\n\t\t\t\r\n\t\t<!-- ############# -->\t\r\n</div>\t\r\n\t\t<!-- ############# -->\r\n\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-2.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is a deliberate stop and is dropped silently. For any other error the
      // page writer is restored, unflushed buffered output is discarded, and the page context
      // handles the error. jspContext is null if getPageContext itself failed.
      if (!(t instanceof SkipPageException)){
        out = savedOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (jspContext != null) jspContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context is always handed back
      // to the factory.
      if (factory != null) factory.releasePageContext(jspContext);
    }
  }

  /**
   * Writes "Edit Host" when the value-stack expression host.hostId>0 holds. Returns true only when
   * doEndTag asks to skip the rest of the page.
   */
  private boolean renderIfTag(PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(jspContext);
    ifTag.setParent(null);
    ifTag.setTest("host.hostId>0");
    int ifEval = ifTag.doStartTag();
    if (ifEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (ifEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspContext.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("Edit Host");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (ifEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspContext.popBody();
      }
    }
    if (ifTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Takes no test of its own and writes "New Host" only when the preceding if tag's test failed.
   * The return value has the same meaning as in renderIfTag.
   */
  private boolean renderElseTag(PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag elseTag = (org.apache.struts2.views.jsp.ElseTag) elseTagPool.get(org.apache.struts2.views.jsp.ElseTag.class);
    elseTag.setPageContext(jspContext);
    elseTag.setParent(null);
    int elseEval = elseTag.doStartTag();
    if (elseEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (elseEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspContext.pushBody();
        elseTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        elseTag.doInitBody();
      }
      do {
        out.write("New Host");
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (elseEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspContext.popBody();
      }
    }
    if (elseTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      elseTagPool.reuse(elseTag);
      return true;
    }
    elseTagPool.reuse(elseTag);
    return false;
  }

  /**
   * Renders the action's error messages. Only start and end are called, so the tag is treated as
   * having no body.
   */
  private boolean renderActionErrorTag(PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:actionerror
    org.apache.struts2.views.jsp.ui.ActionErrorTag actionErrorTag = (org.apache.struts2.views.jsp.ui.ActionErrorTag) actionErrorTagPool.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    actionErrorTag.setPageContext(jspContext);
    actionErrorTag.setParent(null);
    int actionErrorEval = actionErrorTag.doStartTag();
    if (actionErrorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(actionErrorTag);
      return true;
    }
    actionErrorTagPool.reuse(actionErrorTag);
    return false;
  }

  /**
   * Builds options from the hostList value: each option's key is an item's hostId and its text is
   * the item's name, with a leading "Please select" entry. The chosen key is bound to host.hostId,
   * which is posted with the form and also preselected when rendering.
   */
  private boolean renderSelectTag(javax.servlet.jsp.tagext.JspTag parentTag, PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:select
    org.apache.struts2.views.jsp.ui.SelectTag selectTag = (org.apache.struts2.views.jsp.ui.SelectTag) selectTagPool.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
    selectTag.setPageContext(jspContext);
    selectTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    selectTag.setList("hostList");
    selectTag.setHeaderKey("");
    selectTag.setHeaderValue("Please select");
    selectTag.setName("host.hostId");
    selectTag.setListValue("name");
    selectTag.setListKey("hostId");
    selectTag.setLabel("Select Host");
    selectTag.setTheme("lv2000");
    int selectEval = selectTag.doStartTag();
    if (selectTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      selectTagPool.reuse(selectTag);
      return true;
    }
    selectTagPool.reuse(selectTag);
    return false;
  }
}
