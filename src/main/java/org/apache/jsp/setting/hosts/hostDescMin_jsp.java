/*
 * Writes a short HTML fragment describing one host: its host value, its login, and "Yes" or "No"
 * for validity. It has no header, footer or form, and it only writes markup, so it reads as a
 * piece meant to be placed inside another page. Three tag pools are built in _jspInit and released
 * in _jspDestroy, and the property pool serves both property helpers in turn. Each helper returns
 * true when its tag asks to skip the rest of the page, and _jspService then stops writing.
 * Failures other than SkipPageException discard buffered output and go to the page context's error
 * handling.
 */
package org.apache.jsp.setting.hosts;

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
public final class hostDescMin_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static, so it is shared by every instance of this page class; getDependants returns it as it
   * is.
   */
  private static java.util.Map<String,Long> dependants;

  /**
   * A single property-tag pool serves both renderHostProperty and renderLoginProperty. This works
   * because each helper gives its handler back with reuse before the next helper takes one.
   */
  private org.apache.jasper.runtime.TagHandlerPool propertyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool ifTagPool;
  private org.apache.jasper.runtime.TagHandlerPool elseTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  public void _jspInit() {
    // Must run before any request, because the helpers call get on these pools.
    propertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases the pooled handlers at shutdown; the pools must not be used afterwards.
    propertyTagPool.release();
    ifTagPool.release();
    elseTagPool.release();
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
      response.setContentType("text/html; charset=UTF-8");
      // With buffering on at 8192 characters and auto-flush enabled, output that has not yet been
      // flushed can still be cleared if an error occurs.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      jspContext = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept so the catch block can restore the page-level writer even if out was changed.
      savedOut = out;

      out.write("\n\n\n\n\n<b>Host</b>:  ");
      // The labels and values are written alternately in this fixed order: host, login, validity.
      // Each helper writes through the page context's current writer.
      if (renderHostProperty(jspContext))
        return;
      out.write("<br>\n<b>Login</b>: ");
      if (renderLoginProperty(jspContext))
        return;
      out.write("<br>\n<b>Valid</b>: ");
      // The if/else pair must stay adjacent and in this order, because the Struts else tag reads
      // the result the if tag left behind. With validFlag 1 the output is "Yes"; with 0, 2 or any
      // other value it is "No".
      if (renderValidIfTag(jspContext))
        return;
      if (renderValidElseTag(jspContext))
        return;
      out.write("<br>\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. Any other Throwable clears buffered output and
      // is passed to handlePageException, which needs a non-null page context.
      if (!(t instanceof SkipPageException)){
        out = savedOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (jspContext != null) jspContext.handlePageException(t);
      }
    } finally {
      // Releases the page context on every exit path, including the early returns after SKIP_PAGE.
      if (factory != null) factory.releasePageContext(jspContext);
    }
  }

  /**
   * Prints the value of host.host from the value stack. The property tag applies its own
   * formatting and escaping rules.
   */
  private boolean renderHostProperty(PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(jspContext);
    propertyTag.setParent(null);
    propertyTag.setValue("host.host");
    int propertyEval = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Same as renderHostProperty but for host.login. It borrows from the same pool, which is safe
   * because the earlier handler was already returned.
   */
  private boolean renderLoginProperty(PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(jspContext);
    propertyTag.setParent(null);
    propertyTag.setValue("host.login");
    int propertyEval = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Writes "Yes" when host.validFlag==1 is true. Otherwise the body is skipped and nothing is
   * written here.
   */
  private boolean renderValidIfTag(PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(jspContext);
    ifTag.setParent(null);
    ifTag.setTest("host.validFlag==1");
    int ifEval = ifTag.doStartTag();
    // If the tag asks for a buffered body, out is swapped for a BodyContent until popBody, so
    // "Yes" goes into that buffer rather than straight to the page.
    if (ifEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (ifEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = jspContext.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("Yes");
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
   * Writes "No" exactly when the preceding if tag's test failed. The return value means the same
   * as in the other helpers: true only for SKIP_PAGE.
   */
  private boolean renderValidElseTag(PageContext jspContext)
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
        out.write("No");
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
}
