/*
 * Renders the confirmation page shown after a trigger is added. It writes a header include, a
 * title, buttons to view the current trigger and the trigger list, and any action errors and
 * messages. Then comes a post form to action-add that holds the trigger id in a hidden
 * action.triggerId input, plus links to set a dependent trigger and to add more triggers, and
 * finally a footer include. trigger.triggerId is written by property tags in three places and
 * trigger.itemId in one. Each render helper returns true only when its tag asks to skip the rest
 * of the page, and its caller then returns.
 */
package org.apache.jsp.setting.trigger;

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
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.FormTag;

public final class triggerAfterInsert_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static java.util.Map<String,Long> dependants;

  /**
   * A single pool serves all four property tags; each handler is taken, used and handed back
   * before the next one is taken.
   */
  private TagHandlerPool propertyTagPool;
  private TagHandlerPool actionErrorTagPool;
  private TagHandlerPool actionMessageTagPool;
  private TagHandlerPool formTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Creates the pools once per servlet instance; they must exist before the first request reaches
   * _jspService.
   */
  public void _jspInit() {
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands back every pooled handler when the servlet is taken out of service.
   */
  public void _jspDestroy() {
    propertyTagPool.release();
    actionErrorTagPool.release();
    actionMessageTagPool.release();
    formTagPool.release();
  }

  /**
   * Writes the page in document order; the page context is released in the finally block on every
   * path, including early returns after SKIP_PAGE.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    JspWriter out = null;
    JspWriter pageOut = null;
    PageContext pageContext = null;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page, session needed, an 8192-character buffer, and auto-flush on.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Holds the top-level writer, because out is replaced by a pushed body while the form body
      // is written, and the catch block must clear the page buffer.
      pageOut = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      // The literal stops inside the title attribute, and renderTriggerId writes the id straight
      // after it. Example: id 42 gives trigger-desc.action?trigger.triggerId=42.
      out.write("\r\n\t\t<!-- ############# -->\t\r\n\t\t\r\n<div class=\"content\">\r\n\t\t<!-- ############# -->\t\r\n\r\n<div style=\"float:left; width:500px;\"><h1>Trigger Added</h1></div>\r\n<div style=\"float:right; \">\r\n\r\n  <button class=\"button lvUseAttr\" type=\"button\"  title=\"trigger-desc.action?trigger.triggerId=");
      if (renderTriggerId(pageContext))
        return;
      out.write("\"><span><span><span>View Current Trigger</span></span></span></button>\r\n <button class=\"button lvUseAttr\" type=\"button\"  title=\"trigger-overview.action\"><span><span><span>View Trigger List</span></span></span></button></div>\r\n<div style=\"clear:both;\"></div>\r\n\r\n");
      if (renderActionErrors(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (renderActionMessages(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      //  s:form
      FormTag formTag = (FormTag) formTagPool.get(FormTag.class);
      formTag.setPageContext(pageContext);
      formTag.setParent(null);
      formTag.setAction("action-add");
      formTag.setMethod("post");
      int evalForm = formTag.doStartTag();
      // SKIP_BODY drops the form body, EVAL_BODY_INCLUDE writes it directly, and any other result
      // buffers it in a pushed BodyContent that is popped after the loop.
      if (evalForm != Tag.SKIP_BODY) {
        if (evalForm != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          formTag.setBodyContent((BodyContent) out);
          formTag.doInitBody();
        }
        do {
          // The hidden input's value is completed by renderHiddenTriggerId, so a post to
          // action-add carries the new trigger's id as action.triggerId.
          out.write("\r\n<fieldset><legend>To Add Action</legend>\r\nThe trigger has been added. Would you like to add actions?\r\n</fieldset>\r\n\r\n<input type=\"hidden\" name=\"action.triggerId\" value=\"");
          if (renderHiddenTriggerId(formTag, pageContext))
            return;
          out.write("\"/>\r\n <div style=\"float:left; width:600px;\">\r\n  <button class=\"button lvUseAttr\" type=\"button\"  title=\"trigger-add!prepareEditDependence.action?trigger.triggerId=");
          // Completes the dependent-trigger link's query string with the same trigger id.
          if (renderDependenceTriggerId(formTag, pageContext))
            return;
          out.write("\"><span><span><span>Set Dependent Trigger</span></span></span></button>\r\n ");
          // Button markup from HtmlUtils.buildButtons with the single label Add Action.
          out.print(HtmlUtils.buildButtons(request, "Add Action"));
          out.write("\r\n </div>\r\n<div style=\"float:right; \">\r\n<button class=\"button lvUseAttr add\" type=\"button\"  title=\"trigger-add.action?trigger.itemId=");
          // Completes the add-more link with trigger.itemId, so that link passes on the same item
          // id.
          if (renderItemId(formTag, pageContext))
            return;
          out.write("\"><span><span><span>Add More Trigger</span></span></span></button>\r\n</div>\r\n<div style=\"clear:both;\"></div>\r\n\r\n");
          int evalDoAfterBody = formTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (evalForm != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      // doEndTag runs even when the body was skipped, and the handler is handed back on both
      // branches.
      if (formTag.doEndTag() == Tag.SKIP_PAGE) {
        formTagPool.reuse(formTag);
        return;
      }
      formTagPool.reuse(formTag);
      out.write("\r\n\t\t\t\r\n\t\t\t\t\r\n\t\t\t\r\n\t\t<!-- ############# -->\t\r\n</div>\t\r\n\t\t<!-- ############# -->\r\n\t");
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page without further handling. Other throwables clear the
      // unflushed top-level output and go to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = pageOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, so the page context is released even after an early return.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * A property tag with no parent that writes trigger.triggerId into the view-trigger link's title
   * attribute.
   */
  private boolean renderTriggerId(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent(null);
    propertyTag.setValue("trigger.triggerId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * The tag has no body; it writes any action errors itself, so the writer from getOut is not
   * used.
   */
  private boolean renderActionErrors(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    //  s:actionerror
    ActionErrorTag actionErrorTag = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
    actionErrorTag.setPageContext(context);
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
   * Works like renderActionErrors for action messages, with the custom theme set on the tag.
   */
  private boolean renderActionMessages(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    //  s:actionmessage
    ActionMessageTag actionMessageTag = (ActionMessageTag) actionMessageTagPool.get(ActionMessageTag.class);
    actionMessageTag.setPageContext(context);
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
   * Parented by the form tag, it writes trigger.triggerId into the hidden input's value attribute.
   */
  private boolean renderHiddenTriggerId(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((Tag) parent);
    propertyTag.setValue("trigger.triggerId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Writes the same trigger.triggerId as renderHiddenTriggerId, here into the dependent-trigger
   * link.
   */
  private boolean renderDependenceTriggerId(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((Tag) parent);
    propertyTag.setValue("trigger.triggerId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Writes trigger.itemId, not the trigger id, into the add-more-trigger link.
   */
  private boolean renderItemId(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((Tag) parent);
    propertyTag.setValue("trigger.itemId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }
}
