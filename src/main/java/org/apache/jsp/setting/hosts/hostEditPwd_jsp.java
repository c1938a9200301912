/*
 * Renders the change-password page for a host. It writes a shared header, a heading that depends
 * on host.hostId, then action errors and messages, then a form posting to "host-add!changePwd",
 * then a shared footer. The form carries the host id as a hidden field, shows host and login as
 * read-only text fields, and asks for a new password, followed by buttons labelled "Save". Eight
 * handler pools are built in _jspInit and released in _jspDestroy, and each helper borrows and
 * returns one handler. Any helper can end the request early by returning true when its tag's
 * doEndTag returns SKIP_PAGE.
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
public final class hostEditPwd_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static, so it is shared by all instances of the page class; getDependants returns this map.
   */
  private static java.util.Map<String,Long> dependants;

  /**
   * One pool per tag use. passwordFieldTagPool holds TextFieldTag handlers just as
   * textFieldTagPool does, but it is kept as a separate pool for the password input, so password
   * handlers are never mixed with the read-only field handlers.
   */
  private org.apache.jasper.runtime.TagHandlerPool ifTagPool;
  private org.apache.jasper.runtime.TagHandlerPool elseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionMessageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool formTagPool;
  private org.apache.jasper.runtime.TagHandlerPool hiddenTagPool;
  private org.apache.jasper.runtime.TagHandlerPool textFieldTagPool;
  private org.apache.jasper.runtime.TagHandlerPool passwordFieldTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  public void _jspInit() {
    // Every pool used by the helpers is created here. A request served before this runs would fail
    // on the first get.
    ifTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    hiddenTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    passwordFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases all eight pools when the page is destroyed; no handler may be borrowed after this
    // point.
    ifTagPool.release();
    elseTagPool.release();
    actionErrorTagPool.release();
    actionMessageTagPool.release();
    formTagPool.release();
    hiddenTagPool.release();
    textFieldTagPool.release();
    passwordFieldTagPool.release();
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
      // The charset is set before the writer is obtained, so it takes effect for this page's
      // output.
      response.setContentType("text/html; charset=UTF-8");
      // No error page is named, a session is required, and output is buffered in 8192 characters
      // with auto-flush. That buffering is what lets the catch block discard a half-written page.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      jspContext = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Holds the outer page writer so the catch block can restore it after the form body may have
      // swapped out for a BodyContent.
      savedOut = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      // Includes the header without flushing, so header output stays in the buffer with the rest
      // of the page.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\r\n\t\t<!-- ############# -->\t\r\n\t\t\r\n<div class=\"content\">\r\n\t\t<!-- ############# -->\t\r\n\r\n\r\n<h1>");
      // The else tag relies on the result the if tag just left, so these two calls must stay
      // together and in this order. For example, host.hostId 7 shows "Edit Host", and 0 shows "New
      // Host".
      if (renderIfTag(jspContext))
        return;
      if (renderElseTag(jspContext))
        return;
      out.write("</h1>\r\n");
      // Errors are written before messages. Each helper returns true only when its tag ends with
      // SKIP_PAGE.
      if (renderActionErrorTag(jspContext))
        return;
      out.write('\r');
      out.write('\n');
      if (renderActionMessageTag(jspContext))
        return;
      out.write('\r');
      out.write('\n');
      //  s:form
      org.apache.struts2.views.jsp.ui.FormTag formTag = (org.apache.struts2.views.jsp.ui.FormTag) formTagPool.get(org.apache.struts2.views.jsp.ui.FormTag.class);
      formTag.setPageContext(jspContext);
      formTag.setParent(null);
      formTag.setAction("host-add!changePwd");
      formTag.setMethod("post");
      int formEval = formTag.doStartTag();
      // Under SKIP_BODY no fields are written. Under EVAL_BODY_INCLUDE the fields go straight to
      // the page writer. Under any other value a BodyContent is pushed and given to the form tag,
      // so the fields are buffered inside the tag until popBody.
      if (formEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (formEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspContext.pushBody();
          formTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          formTag.doInitBody();
        }
        // The body, with all four fields and the buttons, repeats only while doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
          out.write("\r\n<fieldset><legend>Change password</legend>\r\n\t\t\r\n");
          // The fields are written in order: hidden id, host, login, password. Each gets formTag
          // as its parent so it can find its enclosing form.
          if (renderHostIdHidden(formTag, jspContext))
            return;
          out.write('\r');
          out.write('\n');
          if (renderHostField(formTag, jspContext))
            return;
          out.write('\r');
          out.write('\n');
          if (renderLoginField(formTag, jspContext))
            return;
          out.write('\r');
          out.write('\n');
          if (renderPasswordField(formTag, jspContext))
            return;
          out.write("\r\n</fieldset>\r\n");
          // The buttons come from HtmlUtils.buildButtons with the label argument "Save", and the
          // result is printed as raw markup.
          out.print( HtmlUtils.buildButtons(request, true, "Save") );
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = formTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores out to the enclosing writer, matching the push above only when a push was made.
        if (formEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspContext.popBody();
        }
      }
      // The handler is returned to the pool before the early return, so a skipped page does not
      // keep it out of the pool.
      if (formTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        formTagPool.reuse(formTag);
        return;
      }
      formTagPool.reuse(formTag);
      out.write("\r\n\t\t\t\r\n\t\t\t\r\n\t\t<!-- ############# -->\t\r\n</div>\t\r\n\t\t<!-- ############# -->\r\n\t");
      // The footer include flushes first, so buffered page output is committed before the footer
      // is written.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is a normal early stop and is ignored. For other failures the saved
      // writer is restored, unflushed output is cleared, and the error goes to the page context;
      // nothing happens if getPageContext itself failed.
      if (!(t instanceof SkipPageException)){
        out = savedOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (jspContext != null) jspContext.handlePageException(t);
      }
    } finally {
      // Always releases the page context, including after early returns.
      if (factory != null) factory.releasePageContext(jspContext);
    }
  }

  /**
   * Writes "Edit Host" only when host.hostId>0 evaluates true against the value stack. Returns
   * true only if the tag's end asks to skip the rest of the page.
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
   * Has no test; it writes "New Host" only when the if tag just before it found host.hostId not
   * greater than 0.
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
   * Renders the action's errors with the default theme. Since only start and end are called, any
   * body is ignored.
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
   * Renders the action's messages with the custom theme, unlike the error tag above, which keeps
   * the default theme.
   */
  private boolean renderActionMessageTag(PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:actionmessage
    org.apache.struts2.views.jsp.ui.ActionMessageTag actionMessageTag = (org.apache.struts2.views.jsp.ui.ActionMessageTag) actionMessageTagPool.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    actionMessageTag.setPageContext(jspContext);
    actionMessageTag.setParent(null);
    actionMessageTag.setTheme("lv2000");
    int actionMessageEval = actionMessageTag.doStartTag();
    if (actionMessageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(actionMessageTag);
      return true;
    }
    actionMessageTagPool.reuse(actionMessageTag);
    return false;
  }

  /**
   * Posts host.hostId back with the form so the changePwd action knows which host to update,
   * without showing an editable field.
   */
  private boolean renderHostIdHidden(javax.servlet.jsp.tagext.JspTag parentTag, PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:hidden
    org.apache.struts2.views.jsp.ui.HiddenTag hiddenTag = (org.apache.struts2.views.jsp.ui.HiddenTag) hiddenTagPool.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    hiddenTag.setPageContext(jspContext);
    hiddenTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    hiddenTag.setName("host.hostId");
    hiddenTag.setLabel("Host Id");
    int hiddenEval = hiddenTag.doStartTag();
    if (hiddenTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      hiddenTagPool.reuse(hiddenTag);
      return true;
    }
    hiddenTagPool.reuse(hiddenTag);
    return false;
  }

  /**
   * Shows host.host with a required marker, but read-only, so the user sees which host is being
   * changed without editing it. The value still posts with the form because read-only inputs are
   * submitted.
   */
  private boolean renderHostField(javax.servlet.jsp.tagext.JspTag parentTag, PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) textFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(jspContext);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    textFieldTag.setName("host.host");
    textFieldTag.setLabel("Host");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.setReadonly("true");
    int textFieldEval = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textFieldTag);
      return true;
    }
    textFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Same as renderHostField but for host.login; it shares textFieldTagPool, which is safe because
   * each handler is returned before the next get.
   */
  private boolean renderLoginField(javax.servlet.jsp.tagext.JspTag parentTag, PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) textFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(jspContext);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    textFieldTag.setName("host.login");
    textFieldTag.setLabel("Login");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.setReadonly("true");
    int textFieldEval = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textFieldTag);
      return true;
    }
    textFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * The only editable field in the form. It is a text field tag rendered with input type
   * "password", bound to host.password and marked required. It is not read-only, unlike the host
   * and login fields.
   */
  private boolean renderPasswordField(javax.servlet.jsp.tagext.JspTag parentTag, PageContext jspContext)
          throws Throwable {
    PageContext pageContext = jspContext;
    JspWriter out = jspContext.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag passwordTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) passwordFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    passwordTag.setPageContext(jspContext);
    passwordTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    passwordTag.setType("password");
    passwordTag.setName("host.password");
    passwordTag.setLabel("Password");
    passwordTag.setRequiredLabel("true");
    passwordTag.setTheme("lv2000");
    int passwordEval = passwordTag.doStartTag();
    if (passwordTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      passwordFieldTagPool.reuse(passwordTag);
      return true;
    }
    passwordFieldTagPool.reuse(passwordTag);
    return false;
  }
}
