/*
 * Renders a full page between a shared header and footer that shows one script run: host name,
 * script, start and end times, and the script's output text. A Trigger Info button appears only
 * when a trigger id is present, and action messages and errors are listed above the details.
 * _jspService writes the static markup in page order and calls helper methods for each dynamic
 * value. Each helper borrows a Struts tag handler from one of the five pools built in _jspInit and
 * returns it with reuse. A true result from a helper stops the page at once.
 */
package org.apache.jsp.query;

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
import org.apache.struts2.views.jsp.DateTag;
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;

public final class query_002dsshOutput_jsp extends HttpJspBase
    implements JspSourceDependent {



  /**
   * Returned as-is by getDependants; nothing in this class assigns it.
   */
  private static java.util.Map<String,Long> dependants;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  private TagHandlerPool ifTagPool;
  private TagHandlerPool propertyTagPool;
  private TagHandlerPool actionMessageTagPool;
  private TagHandlerPool actionErrorTagPool;
  private TagHandlerPool dateTagPool;

  /**
   * The helpers call get on these pools, so they must exist before the first request; _jspDestroy
   * releases them.
   */
  public void _jspInit() {
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    dateTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    ifTagPool.release();
    propertyTagPool.release();
    actionMessageTagPool.release();
    actionErrorTagPool.release();
    dateTagPool.release();
  }

  /**
   * Writes header, trigger button, messages, errors, the Base fieldset, the script result and
   * footer in that order. It returns early whenever a helper reports that the page must be
   * skipped.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter pageOut = null;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, an 8192-character buffer, and automatic flushing
      // when the buffer fills.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      pageOut = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      // The header is included without flushing first, so the markup written above stays buffered.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\r\n\t\t<!-- ############# -->\t\r\n<div class=\"content\">\r\n<!-- ############# -->\r\n\r\n <div style=\"float:left; width:250px;\"><h1>Script Output</h1></div>\r\n\t<div style=\"float:right; \">\r\n ");
      // Writes the Trigger Info button into the right-floated div; when the test fails the div
      // stays empty.
      if (writeTriggerInfoIf(pageContext))
        return;
      out.write("\r\n\t</div>\r\n<div style=\"clear:both;\"></div>\r\n");
      if (writeActionMessages(pageContext))
        return;
      out.write("\r\n");
      if (writeActionErrors(pageContext))
        return;
      out.write("\r\n\r\n<fieldset><legend>Base</legend>\r\n<dl><dt><label>Host Name</label></dt><dd style=\"padding-top:3px;\">");
      if (writeHostName(pageContext))
        return;
      out.write("</dd></dl>\r\n<dl><dt><label>Script</label></dt><dd style=\"padding-top:3px;\">");
      if (writeScript(pageContext))
        return;
      out.write("</dd></dl>\r\n<dl><dt><label>Start time</label></dt><dd style=\"padding-top:3px;\">");
      if (writeStartTime(pageContext))
        return;
      out.write("</dd></dl>\r\n<dl><dt><label>End time</label></dt><dd style=\"padding-top:3px;\">");
      if (writeEndTime(pageContext))
        return;
      out.write("</dd></dl>\r\n\r\n</fieldset>\r\n\r\n<fieldset><legend>Script Result</legend>\r\n<pre>");
      if (writeOutputText(pageContext))
        return;
      out.write("</pre>\r\n</fieldset>\r\n\t\t\t\r\n<p><button class=\"button back\" name=\"backBtn\" type=\"button\"><span><span><span>Back</span></span></span></button></p>\r\n\t\t\t\r\n<!-- ############# -->\r\n</div><!-- end of content div-->\r\n<!-- ############# -->\r\n\t");
      // The footer include flushes the buffered page first, so everything written so far is sent
      // before the footer's output.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write("\r\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly; any other error clears the buffered output and
      // goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = pageOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Hands the page context back on every exit path, including the early returns above.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  // Each tag method returns true when the rest of the page must be skipped.
  private boolean writeTriggerInfoIf(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent(null);
    // The null check comes first, so an absent triggerId simply fails the test; a value of -1 also
    // hides the button.
    ifTag.setTest("triggerId != null && triggerId!=-1");
    int startResult = ifTag.doStartTag();
    if (startResult != Tag.SKIP_BODY) {
      // When the tag asks for a buffered body, a BodyContent writer is pushed. It collects the
      // button markup until popBody restores the outer writer.
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        // The trigger id is written into the title attribute as the value of the trigger.triggerId
        // query parameter; for triggerId 42 the title reads
        // trigger-desc.action?trigger.triggerId=42.
        out.write("\r\n\t<button class=\"button lvUseAttr\" type=\"button\" title=\"trigger-desc.action?trigger.triggerId=");
        if (writeTriggerId((JspTag) ifTag, context))
          return true;
        out.write("\"><span><span><span>Trigger Info</span></span></span></button>\r\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Writes the triggerId value inside the enclosing if tag. The tag has no body, so startResult is
   * not used.
   */
  private boolean writeTriggerId(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((Tag) parent);
    propertyTag.setValue("triggerId");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Lists the action's messages using the lv2000 theme, while the errors below use the tag's
   * default theme.
   */
  private boolean writeActionMessages(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:actionmessage
    ActionMessageTag actionMessageTag = (ActionMessageTag) actionMessageTagPool.get(ActionMessageTag.class);
    actionMessageTag.setPageContext(context);
    actionMessageTag.setParent(null);
    actionMessageTag.setTheme("lv2000");
    int startResult = actionMessageTag.doStartTag();
    if (actionMessageTag.doEndTag() == Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(actionMessageTag);
      return true;
    }
    actionMessageTagPool.reuse(actionMessageTag);
    return false;
  }

  private boolean writeActionErrors(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:actionerror
    ActionErrorTag actionErrorTag = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
    actionErrorTag.setPageContext(context);
    actionErrorTag.setParent(null);
    int startResult = actionErrorTag.doStartTag();
    if (actionErrorTag.doEndTag() == Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(actionErrorTag);
      return true;
    }
    actionErrorTagPool.reuse(actionErrorTag);
    return false;
  }

  /**
   * The next three helpers and writeOutputText read fields of the sshOutput object on the value
   * stack. They have no parent tag because they sit directly in the page.
   */
  private boolean writeHostName(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent(null);
    propertyTag.setValue("sshOutput.hostName");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  private boolean writeScript(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent(null);
    propertyTag.setValue("sshOutput.script");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  private boolean writeStartTime(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:date
    DateTag dateTag = (DateTag) dateTagPool.get(DateTag.class);
    dateTag.setPageContext(context);
    dateTag.setParent(null);
    dateTag.setName("sshOutput.startTime");
    // 24-hour clock with milliseconds, so two runs in the same second can still be told apart; the
    // end time uses the same pattern.
    dateTag.setFormat("yyyy-MM-dd HH:mm:ss.SSS");
    int startResult = dateTag.doStartTag();
    if (dateTag.doEndTag() == Tag.SKIP_PAGE) {
      dateTagPool.reuse(dateTag);
      return true;
    }
    dateTagPool.reuse(dateTag);
    return false;
  }

  private boolean writeEndTime(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:date
    DateTag dateTag = (DateTag) dateTagPool.get(DateTag.class);
    dateTag.setPageContext(context);
    dateTag.setParent(null);
    dateTag.setName("sshOutput.endTime");
    dateTag.setFormat("yyyy-MM-dd HH:mm:ss.SSS");
    int startResult = dateTag.doStartTag();
    if (dateTag.doEndTag() == Tag.SKIP_PAGE) {
      dateTagPool.reuse(dateTag);
      return true;
    }
    dateTagPool.reuse(dateTag);
    return false;
  }

  /**
   * The output text is written inside a pre element, so the script's line breaks and spacing are
   * shown as they are.
   */
  private boolean writeOutputText(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent(null);
    propertyTag.setValue("sshOutput.text");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }
}
