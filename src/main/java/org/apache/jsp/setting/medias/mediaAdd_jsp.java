/*
 * Renders the page that creates or edits a notification media entry. The page has a Struts form
 * with a media-type selector, one hidden fieldset per type (email, command line, HTTP link, custom
 * class), a macro help panel, a table of actions that refer to an existing media, and jQuery code
 * that switches the visible fieldset and the form's submit action. _jspService writes the static
 * HTML in document order and calls one private render method per Struts tag; each method borrows a
 * handler from its pool, sets its attributes, drives the JSP tag lifecycle and hands the handler
 * back. The test media.mediaId>0 separates edit mode from new mode in four places, and two of them
 * are followed by an s:else that reads the result the preceding s:if left behind. The pools are
 * built in _jspInit and released in _jspDestroy, so they live as long as the servlet instance.
 */
package org.apache.jsp.setting.medias;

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
import javax.servlet.jsp.tagext.JspTag;

public final class mediaAdd_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returned unchanged by getDependants; nothing in this class assigns it, so it stays null.
   */
  private static java.util.Map<String,Long> dependants;

  /**
   * Each pool lends and takes back handlers of one tag class that are always configured with the
   * same group of attributes; a handler is borrowed with get, set up, run and returned with reuse
   * inside a single render method.
   */
  private org.apache.jasper.runtime.TagHandlerPool ifTagPool;
  private org.apache.jasper.runtime.TagHandlerPool elseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionMessageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool formTagPool;
  private org.apache.jasper.runtime.TagHandlerPool hiddenTagPool;
  /**
   * The media-type, valid-flag and SMTP selects each set a different group of attributes, so each
   * has its own SelectTag pool, and each pool is used by exactly one render method.
   */
  private org.apache.jasper.runtime.TagHandlerPool mediaTypeSelectTagPool;
  /**
   * Serves the two text fields without a CSS class, media.name and media.className, both set with
   * name, label, requiredLabel, theme and size.
   */
  private org.apache.jasper.runtime.TagHandlerPool textFieldTagPool;
  private org.apache.jasper.runtime.TagHandlerPool validFlagSelectTagPool;
  private org.apache.jasper.runtime.TagHandlerPool smtpSelectTagPool;
  /**
   * Shared by every s:property on the page, since each one sets only value.
   */
  private org.apache.jasper.runtime.TagHandlerPool propertyTagPool;
  /**
   * Serves the text fields that also set the macros_input CSS class: subject, command, HTTP link
   * and param1.
   */
  private org.apache.jasper.runtime.TagHandlerPool macrosTextFieldTagPool;
  private org.apache.jasper.runtime.TagHandlerPool textareaTagPool;
  /**
   * Shared by the referred-actions loop over actionList and the autocomplete loop over cmdList.
   */
  private org.apache.jasper.runtime.TagHandlerPool iteratorTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Builds each of the fourteen pools from the servlet config once, before any request is
   * rendered; every render method assumes its pool is non-null.
   */
  public void _jspInit() {
    ifTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    hiddenTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    mediaTypeSelectTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    validFlagSelectTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    smtpSelectTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    macrosTextFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    textareaTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool when the servlet is taken out of service, which also releases the handlers
   * they hold; no request may render the page after this.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    elseTagPool.release();
    actionErrorTagPool.release();
    actionMessageTagPool.release();
    formTagPool.release();
    hiddenTagPool.release();
    mediaTypeSelectTagPool.release();
    textFieldTagPool.release();
    validFlagSelectTagPool.release();
    smtpSelectTagPool.release();
    propertyTagPool.release();
    macrosTextFieldTagPool.release();
    textareaTagPool.release();
    iteratorTagPool.release();
  }

  /**
   * Serves one request: opens the page context and writer, includes the header, writes the HTML
   * with each tag rendered by a helper in document order, then includes the footer. A helper that
   * returns true means a tag asked to skip the page, so the method returns at once without writing
   * the rest or the footer. Any other Throwable goes to the page context's error handling, and the
   * finally block releases the page context on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory jspFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the top-level writer so that the error path can clear it even if a tag's body buffer
    // had replaced out when the failure happened.
    JspWriter savedOut = null;
    PageContext context = null;


    try {
      jspFactory = JspFactory.getDefaultFactory();
      // Set before any output is written, so the UTF-8 charset governs the response writer.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, session required (created if the request has none), an
      // 8192-byte buffer, and auto-flush on.
      pageContext = jspFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // The helpers take this page context rather than out, and each reads context.getOut()
      // itself, so they always write to whatever writer is current, including a pushed body
      // buffer.
      context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      savedOut = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      // The header is included with flush=false, so the buffered output is not flushed before the
      // header is added.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\r\n\t\t<!-- ############# -->\t\r\n\t\t\r\n<div class=\"content\">\r\n\t\t<!-- ############# -->\t\r\n\r\n\r\n<h1>");
      // The title comes from a pair of calls. renderEditTitle prints Edit Media when
      // media.mediaId>0, for example 12. For 0, renderNewTitle's s:else prints New Media, using
      // the result the s:if left, so these two calls must stay in this order with nothing between
      // them.
      if (renderEditTitle(context))
        return;
      if (renderNewTitle(context))
        return;
      out.write("</h1>\r\n");
      // Action errors, rendered with the default theme, and action messages, rendered with the
      // lv2000 theme, sit between the title and the form.
      if (renderActionErrors(context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderActionMessages(context))
        return;
      out.write('\r');
      out.write('\n');
      //  s:form
      org.apache.struts2.views.jsp.ui.FormTag formTag = (org.apache.struts2.views.jsp.ui.FormTag) formTagPool.get(org.apache.struts2.views.jsp.ui.FormTag.class);
      formTag.setPageContext(context);
      // A null parent makes the form a top-level tag; the field helpers below receive it as their
      // parent.
      formTag.setParent(null);
      formTag.setAction("media-add!addEmail");
      formTag.setMethod("post");
      formTag.setId("media_add_form_id");
      // SKIP_BODY omits all fields, EVAL_BODY_INCLUDE writes them straight to out, and any other
      // result buffers them in a pushed BodyContent that the form tag receives.
      int formStart = formTag.doStartTag();
      if (formStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (formStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // After pushBody, context.getOut() returns the buffer, so the helpers below also write
          // into the form body instead of the page.
          out = context.pushBody();
          formTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          formTag.doInitBody();
        }
        // The body is written again only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write("\r\n<fieldset><legend>Main</legend>\r\n\r\n");
          // In edit mode this adds a hidden media.mediaId field so the id is posted back with the
          // form; in new mode it writes nothing.
          if (renderEditOnlyFields(formTag, context))
            return;
          out.write("\r\n\r\n");
          // Media type, name and enabled flag form the Main fieldset that every type shares.
          if (renderMediaTypeSelect(formTag, context))
            return;
          out.write("   \r\n");
          if (renderNameField(formTag, context))
            return;
          out.write('\r');
          out.write('\n');
          if (renderValidFlagSelect(formTag, context))
            return;
          // The four type sections below share one parent div and start hidden. Their ids are the
          // media type keys plus _div, which the script uses to show one section and hide its
          // siblings.
          out.write("\r\n\r\n</fieldset>\r\n\r\n<div>\r\n<div id=\"email_div\" style=\"display:none;\">\r\n<fieldset><legend>SMTP Settings</legend>\r\n");
          // When smtpList is empty, a warning with a link to add SMTP settings replaces the email
          // fields. renderEmailFields is the matching s:else and must come right after this call.
          if (renderNoSmtpWarning(formTag, context))
            return;
          out.write('\r');
          out.write('\n');
          if (renderEmailFields(formTag, context))
            return;
          out.write("\r\n</fieldset>\r\n</div>\r\n\r\n<div id=\"cmd-line_div\" style=\"display:none;\">\r\n<fieldset><legend>Command</legend>\r\n");
          // The command field's name, media.command, is the selector for the autocomplete set up
          // later in the script.
          if (renderCommandField(formTag, context))
            return;
          out.write("\r\n</fieldset>\r\n</div>\r\n\r\n<div id=\"http-link_div\" style=\"display:none;\">\r\n<fieldset><legend>Http Link</legend>\r\n");
          if (renderHttpLinkField(formTag, context))
            return;
          out.write("\r\n</fieldset>\r\n</div>\r\n\r\n\r\n<div id=\"customized_div\" style=\"display:none;\">\r\n<fieldset><legend>Customized Information</legend>\r\n");
          // The customized type collects a Java class name and one string parameter, media.param1.
          if (renderClassNameField(formTag, context))
            return;
          out.write('\r');
          out.write('\n');
          if (renderParamField(formTag, context))
            return;
          // The macros_div help panel lies outside the parent div of the four type sections, so
          // the script's siblings().hide() never hides it.
          out.write("\r\n</fieldset>\r\n</div>\r\n\r\n</div>\r\n  \r\n<div id=\"micros_div\" style=\"display:none;\">\r\n<fieldset><legend>Micros <input type=\"checkbox\" name=\"always_show_macros_div\">Always show</legend>\r\n<dl><dt><label class=\"macro_label\">");
          // Written as plain Java strings, so the container does not evaluate them as EL; the help
          // shows placeholders such as ${recipients} exactly as typed.
          out.write("${recipients}");
          out.write("</label></dt><dd style=\"padding-top:3px\">The recipients that will be specified on Action. If you setup Email Media, it is email address.</dd></dl>\r\n<dl><dt><label class=\"macro_label\">");
          out.write("${item-desc}");
          out.write("</label></dt><dd style=\"padding-top:3px\">The description of item.</dd></dl>\r\n<dl><dt><label class=\"macro_label\">");
          out.write("${trigger-desc}");
          out.write("</label></dt><dd style=\"padding-top:3px\">The description of trigger.</dd></dl>\r\n<dl><dt><label class=\"macro_label\">");
          out.write("${trigger-value}");
          out.write("</label></dt><dd style=\"padding-top:3px\">The value of monitor field.</dd></dl>\r\n</fieldset>\r\n</div>\r\n\r\n");
          // The button markup from HtmlUtils.buildButtons is printed inside the form body, before
          // doAfterBody, so the form tag wraps it.
          out.print( HtmlUtils.buildButtons(request, true, "Submit") );
          out.write("\r\n  \r\n");
          // A return value other than EVAL_BODY_AGAIN ends the loop, which is the path out of the
          // form body.
          int evalDoAfterBody = formTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // popBody pairs with the earlier pushBody and restores out to the enclosing writer before
        // the form's end tag and the rest of the page.
        if (formStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = context.popBody();
        }
      }
      // The form writes its closing output in doEndTag, which runs whatever doStartTag returned,
      // including SKIP_BODY.
      int formEnd = formTag.doEndTag();
      if (formEnd == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        // The handler goes back to the pool before the early return, so a later request can reuse
        // it.
        formTagPool.reuse(formTag);
        return;
      }
      formTagPool.reuse(formTag);
      out.write("\r\n\r\n");
      // The table of actions that use this media appears only in edit mode, after the form closes.
      if (renderReferredActions(context))
        return;
      // Opens the inline script. After the DOM is ready, a 500 ms delay adds an Add Smtp link
      // beside the SMTP select. If smtpList was empty, that select was never rendered and no link
      // is added.
      out.write("\r\n\r\n<script type=\"text/javascript\">\r\n$(document).ready(function(){\r\n\tsetTimeout(function() {\r\n\t\t $(\"select[name='media.smtpId']\").after(\"<span> [<a href='smtp-add.action'>Add Smtp</a>]</span>\");\r\n\t\t}, 500);\r\n\r\n\tvar availableTags = [\r\n\r\n\t                     ");
      // Fills the availableTags array with one quoted entry per cmdList item, separated by commas;
      // renderCommandTags explains the exact text.
      if (renderCommandTags(context))
        return;
      // select_action_by_media_type maps the selected type to a form action: email to addEmail,
      // cmd-line to addCommand, http-link to addLink, customized to addCustomized. An empty value
      // raises an alert and returns false, and any other value leaves the action unchanged.
      out.write("\r\n\t                   ];\r\n\tjQueryNew(\"input[name='media.command']\").autocomplete({\r\n\t\tsource: availableTags , \"minLength\" : 0\r\n\t});\r\n\t\r\n\tfunction select_action_by_media_type(){\r\n\t\tvar p1=$(\"#mediaType_selectbox\").val();\r\n\t\tif(p1!=\"\"){\r\n\t\t\tif(p1==\"");
      // These four keys must match both the id values in mediaTypeList and the div id prefixes
      // above, or neither the section switching nor the action mapping finds them.
      out.print("email");
      out.write("\"){\r\n\t\t\t\t$(\"#media_add_form_id\").attr(\"action\", \"media-add!addEmail.action\"); \r\n\t\t\t}\r\n\t\t\tif(p1==\"");
      out.print("cmd-line");
      out.write("\"){\r\n\t\t\t\t$(\"#media_add_form_id\").attr(\"action\", \"media-add!addCommand.action\"); \r\n\t\t\t}\r\n\t\t\tif(p1==\"");
      out.print("http-link");
      out.write("\"){\r\n\t\t\t\t$(\"#media_add_form_id\").attr(\"action\", \"media-add!addLink.action\"); \r\n\t\t\t}\r\n\t\t\tif(p1==\"");
      out.print("customized");
      out.write("\"){\r\n\t\t\t\t$(\"#media_add_form_id\").attr(\"action\", \"media-add!addCustomized.action\"); \r\n\t\t\t}\r\n\t\t}else{\r\n\t\t\talert('Please select media type.');\r\n\t\t\treturn false;\r\n\t\t}\r\n  } \r\n  ");
      // The edit and new script blocks form another s:if/s:else pair on media.mediaId>0, so their
      // order must be kept.
      if (renderEditScript(context))
        return;
      if (renderNewScript(context))
        return;
      // Closes the ready handler and loads micros_display_init.js after all the page's form fields
      // exist.
      out.write("\r\n  \r\n});\r\n\r\n</script>\r\n\t\t\r\n\t\t\t\r\n <script src=\"include/js/micros_display_init.js\"></script>\t\r\n\t\t<!-- ############# -->\t\r\n</div>\t\r\n\t\t<!-- ############# -->\r\n\t");
      // The footer is included with flush=true, so the buffered page output is flushed before the
      // footer is added.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. Any other Throwable clears the unsent buffered
      // output, if the writer buffers at all, and is passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        // Resets out to the top-level writer, because out may still point at a body buffer pushed
        // by a tag when the failure happened.
        out = savedOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (context != null) context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context
      // always goes back to the factory.
      if (jspFactory != null) jspFactory.releasePageContext(context);
    }
  }

  // Each render method returns true when its tag asked to skip the rest of the page.
  private boolean renderEditTitle(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    // For a top-level tag this is the page writer; for a nested one it may be a body buffer pushed
    // by an enclosing tag.
    JspWriter out = context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent(null);
    // With mediaId 5 the body prints Edit Media. With 0, the s:if skips its body and leaves a
    // false result, which renderNewTitle's s:else reads next.
    ifTag.setTest("media.mediaId>0");
    // The lifecycle below recurs in every helper with a body: start, optional pushBody with
    // setBodyContent and doInitBody, the body loop, popBody, then doEndTag.
    int evalStart = ifTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("Edit Media");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    // doEndTag runs whatever doStartTag returned; only SKIP_PAGE from it stops the page.
    int evalEnd = ifTag.doEndTag();
    if (evalEnd == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      // The handler returns to its pool on both paths before the method reports its result.
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Writes New Media only when the s:if in renderEditTitle was false, so it must run right after
   * that method with no other s:if in between.
   */
  private boolean renderNewTitle(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag elseTag = (org.apache.struts2.views.jsp.ElseTag) elseTagPool.get(org.apache.struts2.views.jsp.ElseTag.class);
    elseTag.setPageContext(context);
    elseTag.setParent(null);
    int evalStart = elseTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        elseTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        elseTag.doInitBody();
      }
      do {
        out.write("New Media");
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    int evalEnd = elseTag.doEndTag();
    if (evalEnd == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      elseTagPool.reuse(elseTag);
      return true;
    }
    elseTagPool.reuse(elseTag);
    return false;
  }

  /**
   * Writes the action's error list. The tag has no body here, so only its start and end calls run
   * and no body buffer is pushed.
   */
  private boolean renderActionErrors(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:actionerror
    org.apache.struts2.views.jsp.ui.ActionErrorTag errorTag = (org.apache.struts2.views.jsp.ui.ActionErrorTag) actionErrorTagPool.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    errorTag.setPageContext(context);
    errorTag.setParent(null);
    int evalStart = errorTag.doStartTag();
    if (errorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(errorTag);
      return true;
    }
    actionErrorTagPool.reuse(errorTag);
    return false;
  }

  /**
   * Works like renderActionErrors but writes action messages, using the lv2000 theme.
   */
  private boolean renderActionMessages(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:actionmessage
    org.apache.struts2.views.jsp.ui.ActionMessageTag messageTag = (org.apache.struts2.views.jsp.ui.ActionMessageTag) actionMessageTagPool.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    messageTag.setPageContext(context);
    messageTag.setParent(null);
    messageTag.setTheme("lv2000");
    int evalStart = messageTag.doStartTag();
    if (messageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(messageTag);
      return true;
    }
    actionMessageTagPool.reuse(messageTag);
    return false;
  }

  /**
   * Edit-mode wrapper: when media.mediaId>0 it renders the hidden id field inside the form and
   * passes itself as that field's parent.
   */
  private boolean renderEditOnlyFields(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(context);
    // With the form tag as parent, nested tags can reach their enclosing form through the tag
    // hierarchy.
    ifTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    ifTag.setTest("media.mediaId>0");
    int evalStart = ifTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\r\n");
        // A true result from the child is passed straight up, so _jspService stops the page.
        if (renderMediaIdField(ifTag, context))
          return true;
        out.write("\r\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * Hidden input named media.mediaId that carries the current id back on submit.
   */
  private boolean renderMediaIdField(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:hidden
    org.apache.struts2.views.jsp.ui.HiddenTag hiddenTag = (org.apache.struts2.views.jsp.ui.HiddenTag) hiddenTagPool.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    hiddenTag.setPageContext(context);
    hiddenTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    hiddenTag.setName("media.mediaId");
    int evalStart = hiddenTag.doStartTag();
    if (hiddenTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      hiddenTagPool.reuse(hiddenTag);
      return true;
    }
    hiddenTagPool.reuse(hiddenTag);
    return false;
  }

  /**
   * Media type dropdown with id mediaType_selectbox, built from mediaTypeList with each item's id
   * as option value and desc as label. A leading Please select option has an empty value, which
   * the script treats as no choice.
   */
  private boolean renderMediaTypeSelect(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:select
    org.apache.struts2.views.jsp.ui.SelectTag selectTag = (org.apache.struts2.views.jsp.ui.SelectTag) mediaTypeSelectTagPool.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
    selectTag.setPageContext(context);
    selectTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    selectTag.setList("mediaTypeList");
    selectTag.setId("mediaType_selectbox");
    selectTag.setHeaderKey("");
    selectTag.setRequiredLabel("true");
    selectTag.setHeaderValue("Please select");
    selectTag.setName("media.mediaType");
    selectTag.setListValue("desc");
    selectTag.setListKey("id");
    selectTag.setLabel("Select Media Type");
    selectTag.setTheme("lv2000");
    int evalStart = selectTag.doStartTag();
    if (selectTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      mediaTypeSelectTagPool.reuse(selectTag);
      return true;
    }
    mediaTypeSelectTagPool.reuse(selectTag);
    return false;
  }

  /**
   * Required name field, 60 columns wide; in edit mode the script makes it read-only and gives it
   * a grey background.
   */
  private boolean renderNameField(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) textFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    textFieldTag.setName("media.name");
    textFieldTag.setLabel("Name");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.setSize("60");
    int evalStart = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textFieldTag);
      return true;
    }
    textFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Enabled dropdown built from an inline OGNL map: option value 1 labelled Enabled and 0 labelled
   * Disabled, bound to media.validFlag.
   */
  private boolean renderValidFlagSelect(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:select
    org.apache.struts2.views.jsp.ui.SelectTag selectTag = (org.apache.struts2.views.jsp.ui.SelectTag) validFlagSelectTagPool.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
    selectTag.setPageContext(context);
    selectTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    selectTag.setList("#{1:'Enabled',0:'Disabled'}");
    selectTag.setTheme("lv2000");
    selectTag.setName("media.validFlag");
    selectTag.setListKey("key");
    selectTag.setListValue("value");
    selectTag.setLabel("Enabled");
    int evalStart = selectTag.doStartTag();
    if (selectTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      validFlagSelectTagPool.reuse(selectTag);
      return true;
    }
    validFlagSelectTagPool.reuse(selectTag);
    return false;
  }

  /**
   * Tests smtpList.size()==0. With an empty list it prints the SMTP warning and leaves a true
   * result, so the s:else in renderEmailFields skips the email fields; with at least one SMTP
   * entry it writes nothing.
   */
  private boolean renderNoSmtpWarning(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    ifTag.setTest("%{smtpList.size() == 0}");
    int evalStart = ifTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\r\n<div class=\"error\">This SMTP information is required. Otherwise unable to send email. Click <a href=\"smtp-add.action\">here</a> to add SMTP setting first.</div>\r\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * The SMTP select, subject and mail body render only when the previous s:if on smtpList was
   * false. Each child gets this else tag as parent, and a true from any child ends the page.
   */
  private boolean renderEmailFields(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag elseTag = (org.apache.struts2.views.jsp.ElseTag) elseTagPool.get(org.apache.struts2.views.jsp.ElseTag.class);
    elseTag.setPageContext(context);
    elseTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    int evalStart = elseTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        elseTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        elseTag.doInitBody();
      }
      do {
        out.write('\r');
        out.write('\n');
        if (renderSmtpSelect(elseTag, context))
          return true;
        out.write("   \r\n");
        if (renderSubjectField(elseTag, context))
          return true;
        out.write('\r');
        out.write('\n');
        if (renderMailBodyField(elseTag, context))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * SMTP dropdown bound to media.smtpId, listing smtpList by smtpId with friendlyDesc as label,
   * plus an empty Please select option. The page script finds it by that name to add the Add Smtp
   * link.
   */
  private boolean renderSmtpSelect(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:select
    org.apache.struts2.views.jsp.ui.SelectTag selectTag = (org.apache.struts2.views.jsp.ui.SelectTag) smtpSelectTagPool.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
    selectTag.setPageContext(context);
    selectTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    selectTag.setList("smtpList");
    selectTag.setHeaderKey("");
    selectTag.setRequiredLabel("true");
    selectTag.setHeaderValue("Please select");
    selectTag.setName("media.smtpId");
    selectTag.setListValue("friendlyDesc");
    selectTag.setListKey("smtpId");
    selectTag.setLabel("Select Smtp");
    selectTag.setTheme("lv2000");
    int evalStart = selectTag.doStartTag();
    if (selectTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      smtpSelectTagPool.reuse(selectTag);
      return true;
    }
    smtpSelectTagPool.reuse(selectTag);
    return false;
  }

  /**
   * Optional subject field, 50 columns wide, marked macros_input like the other fields served by
   * macrosTextFieldTagPool.
   */
  private boolean renderSubjectField(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) macrosTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    textFieldTag.setName("media.subject");
    textFieldTag.setLabel("Subject");
    textFieldTag.setRequiredLabel("false");
    textFieldTag.setTheme("lv2000");
    textFieldTag.setSize("50");
    textFieldTag.setCssClass("macros_input");
    int evalStart = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      macrosTextFieldTagPool.reuse(textFieldTag);
      return true;
    }
    macrosTextFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Optional mail body textarea, 5 rows by 80 columns, also marked macros_input.
   */
  private boolean renderMailBodyField(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:textarea
    org.apache.struts2.views.jsp.ui.TextareaTag textareaTag = (org.apache.struts2.views.jsp.ui.TextareaTag) textareaTagPool.get(org.apache.struts2.views.jsp.ui.TextareaTag.class);
    textareaTag.setPageContext(context);
    textareaTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    textareaTag.setName("media.mailBody");
    textareaTag.setLabel("Mail Body");
    textareaTag.setRequiredLabel("false");
    textareaTag.setTheme("lv2000");
    textareaTag.setRows("5");
    textareaTag.setCols("80");
    textareaTag.setCssClass("macros_input");
    int evalStart = textareaTag.doStartTag();
    if (textareaTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      textareaTagPool.reuse(textareaTag);
      return true;
    }
    textareaTagPool.reuse(textareaTag);
    return false;
  }

  /**
   * Required command line field, 100 columns wide. Its name, media.command, is the selector the
   * autocomplete binds to.
   */
  private boolean renderCommandField(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) macrosTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    textFieldTag.setName("media.command");
    textFieldTag.setLabel("Command Line");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.setSize("100");
    textFieldTag.setCssClass("macros_input");
    int evalStart = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      macrosTextFieldTagPool.reuse(textFieldTag);
      return true;
    }
    macrosTextFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Required HTTP link field, 120 columns wide, marked macros_input.
   */
  private boolean renderHttpLinkField(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) macrosTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    textFieldTag.setName("media.httpLink");
    textFieldTag.setLabel("Http Link");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.setSize("120");
    textFieldTag.setCssClass("macros_input");
    int evalStart = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      macrosTextFieldTagPool.reuse(textFieldTag);
      return true;
    }
    macrosTextFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Required Java class name field for the customized type. It sets no CSS class, so it comes from
   * textFieldTagPool rather than the macros pool.
   */
  private boolean renderClassNameField(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) textFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    textFieldTag.setName("media.className");
    textFieldTag.setLabel("Java Class Name");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.setSize("80");
    int evalStart = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textFieldTag);
      return true;
    }
    textFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Optional string parameter bound to media.param1, 120 columns wide, marked macros_input.
   */
  private boolean renderParamField(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) macrosTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    textFieldTag.setName("media.param1");
    textFieldTag.setLabel("Parameter (String)");
    textFieldTag.setRequiredLabel("false");
    textFieldTag.setTheme("lv2000");
    textFieldTag.setSize("120");
    textFieldTag.setCssClass("macros_input");
    int evalStart = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      macrosTextFieldTagPool.reuse(textFieldTag);
      return true;
    }
    macrosTextFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Edit-mode table of actions that refer to this media: a header with two sortable columns, then
   * either one placeholder row or one row per action.
   */
  private boolean renderReferredActions(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent(null);
    ifTag.setTest("media.mediaId>0 ");
    int evalStart = ifTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        // A sortable header cell gets the current sortDirection added to its class only when
        // sortColumn names that column. With sortColumn 'action_id', the Action ID header gets it
        // and the Trigger header does not.
        out.write("\r\n<fieldset><legend>Referred Actions</legend>\r\n<div class=\"dataTableContainer\">\r\n<table class=\"dataTable\">\r\n<thead><tr>\r\n<th class=\"sortable  ");
        if (renderActionIdSortClass(ifTag, context))
          return true;
        out.write(" \"><a data-sort-column=\"action_id\" href=\"#\">Action ID</a></th>\r\n<th>Name</th>\r\n<th class=\"sortable  ");
        if (renderTriggerIdSortClass(ifTag, context))
          return true;
        out.write(" \"><a data-sort-column=\"trigger_id\" href=\"#\">Trigger</a></th>\r\n<th>Recipients</th>\r\n<th>Enable</th>\r\n</tr></thead>\r\n\r\n<tbody class=\"expandingTable\">\r\n");
        // The empty-list row and the row loop form an s:if/s:else pair on actionList.size()==0, so
        // the two calls must stay adjacent.
        if (renderNoActionsRow(ifTag, context))
          return true;
        out.write('\r');
        out.write('\n');
        if (renderActionRows(ifTag, context))
          return true;
        out.write("\r\n</tbody>\r\n</table>\r\n</div>\r\n\r\n</fieldset>\r\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * Writes sortDirection into the Action ID header's class when sortColumn equals 'action_id', and
   * nothing otherwise.
   */
  private boolean renderActionIdSortClass(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    ifTag.setTest("sortColumn=='action_id'");
    int evalStart = ifTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        if (renderActionIdSortDirection(ifTag, context))
          return true;
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * Writes the sortDirection value as text inside the class attribute.
   */
  private boolean renderActionIdSortDirection(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("sortDirection");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Does for the trigger_id column what renderActionIdSortClass does for action_id.
   */
  private boolean renderTriggerIdSortClass(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    ifTag.setTest("sortColumn=='trigger_id'");
    int evalStart = ifTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        if (renderTriggerIdSortDirection(ifTag, context))
          return true;
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * Writes sortDirection into the Trigger header's class.
   */
  private boolean renderTriggerIdSortDirection(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("sortDirection");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * With an empty actionList, writes one placeholder row that spans the table's five columns: an
   * empty action cell plus a cell with colspan 4.
   */
  private boolean renderNoActionsRow(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    ifTag.setTest("%{actionList.size() == 0}");
    int evalStart = ifTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\r\n\r\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\r\n\r\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * Runs the row loop only when the previous size test was false, that is when actionList has at
   * least one element.
   */
  private boolean renderActionRows(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag elseTag = (org.apache.struts2.views.jsp.ElseTag) elseTagPool.get(org.apache.struts2.views.jsp.ElseTag.class);
    elseTag.setPageContext(context);
    elseTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    int evalStart = elseTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        elseTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        elseTag.doInitBody();
      }
      do {
        out.write("\r\n\r\n     ");
        if (renderActionIterator(elseTag, context))
          return true;
        out.write("\r\n\r\n");
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * Iterates actionList, exposing each element as #u and its iteration status as #stat; each pass
   * writes one table row from #u.
   */
  private boolean renderActionIterator(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:iterator
    org.apache.struts2.views.jsp.IteratorTag iteratorTag = (org.apache.struts2.views.jsp.IteratorTag) iteratorTagPool.get(org.apache.struts2.views.jsp.IteratorTag.class);
    iteratorTag.setPageContext(context);
    iteratorTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    iteratorTag.setVar("u");
    iteratorTag.setValue("actionList");
    iteratorTag.setStatus("stat");
    int evalStart = iteratorTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        iteratorTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        iteratorTag.doInitBody();
      }
      do {
        // Row layout: action id as link target and as link text, action description, trigger link
        // with its description and an optional Disabled mark, recipients, then Enabled or an empty
        // cell.
        out.write("\r\n     <tr>\r\n       <td class=\"col-action\"><a href=\"action-desc.action?action.actionId=");
        if (renderActionIdLink(iteratorTag, context))
          return true;
        out.write('"');
        out.write('>');
        if (renderActionIdText(iteratorTag, context))
          return true;
        out.write("</a></td>\r\n       <td>");
        if (renderActionDescription(iteratorTag, context))
          return true;
        out.write("</td>\r\n      <td><a href=\"trigger-desc.action?trigger.triggerId=");
        if (renderTriggerIdLink(iteratorTag, context))
          return true;
        out.write("\">\r\n                   ");
        if (renderTriggerDescription(iteratorTag, context))
          return true;
        out.write("</a> \r\n                   ");
        if (renderTriggerDisabled(iteratorTag, context))
          return true;
        out.write(" </td>\r\n        <td>");
        if (renderRecipients(iteratorTag, context))
          return true;
        out.write("</td>\r\n       <td>");
        if (renderActionEnabled(iteratorTag, context))
          return true;
        out.write("</td>       \r\n     </tr>\r\n     ");
        // One pass per element; the loop ends when the iterator stops returning EVAL_BODY_AGAIN.
        int evalDoAfterBody = iteratorTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (iteratorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(iteratorTag);
      return true;
    }
    iteratorTagPool.reuse(iteratorTag);
    return false;
  }

  /**
   * Action id used as the actionId query parameter of the action-desc link.
   */
  private boolean renderActionIdLink(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("#u.actionId");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * The same action id again, this time as the visible link text.
   */
  private boolean renderActionIdText(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("#u.actionId");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Description of the current action.
   */
  private boolean renderActionDescription(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("#u.description");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Trigger id used as the triggerId parameter of the trigger-desc link.
   */
  private boolean renderTriggerIdLink(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("#u.triggerId");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Description of the action's trigger, reached through #u.trigger.
   */
  private boolean renderTriggerDescription(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("#u.trigger.description");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Marks the trigger Disabled in red when its validFlag is anything other than 1, for example 0
   * or 2.
   */
  private boolean renderTriggerDisabled(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    ifTag.setTest("#u.trigger.validFlag!=1");
    int evalStart = ifTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("<font color=\"red\">Disabled</font>");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * Recipients of the current action.
   */
  private boolean renderRecipients(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("#u.recipients");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints Enabled when the action's validFlag is greater than 0. For 0 or below the cell stays
   * empty, since no else branch follows.
   */
  private boolean renderActionEnabled(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    ifTag.setTest("#u.validFlag>0");
    int evalStart = ifTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("Enabled");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * Writes cmdList into the availableTags JavaScript array. For cmdList [ls, df], the first pass
   * writes 'ls', a space and, because ls is not last, two spaces and a comma; the second pass
   * writes 'df' and a space only. The result is a two-element array with no trailing comma, and an
   * empty cmdList leaves the array empty.
   */
  private boolean renderCommandTags(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:iterator
    org.apache.struts2.views.jsp.IteratorTag iteratorTag = (org.apache.struts2.views.jsp.IteratorTag) iteratorTagPool.get(org.apache.struts2.views.jsp.IteratorTag.class);
    iteratorTag.setPageContext(context);
    iteratorTag.setParent(null);
    iteratorTag.setVar("u");
    iteratorTag.setValue("cmdList");
    iteratorTag.setStatus("stat");
    int evalStart = iteratorTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        iteratorTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        iteratorTag.doInitBody();
      }
      do {
        out.write("\r\n\t                      '");
        // The opening quote is written just before this call and the closing quote right after it,
        // so each element becomes one JavaScript string literal.
        if (renderCommandTag(iteratorTag, context))
          return true;
        out.write('\'');
        out.write(' ');
        if (renderCommandSeparator(iteratorTag, context))
          return true;
        out.write("\r\n\t                     ");
        int evalDoAfterBody = iteratorTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (iteratorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(iteratorTag);
      return true;
    }
    iteratorTagPool.reuse(iteratorTag);
    return false;
  }

  /**
   * Writes the current cmdList element between the single quotes.
   */
  private boolean renderCommandTag(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("#u");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Adds the separating comma after every element except the last, using the iterator status #stat
   * exposed by renderCommandTags.
   */
  private boolean renderCommandSeparator(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    ifTag.setTest("#stat.last==false");
    int evalStart = ifTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write(' ');
        out.write(' ');
        out.write(',');
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * Edit-mode script: shows the div for the stored media type, applies selectReadOnly to every
   * select on the page, makes the name input read-only with a grey background, then calls
   * select_action_by_media_type once so the form posts to the action for that type. No change or
   * submit handler is bound in this mode.
   */
  private boolean renderEditScript(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent(null);
    ifTag.setTest("media.mediaId>0");
    int evalStart = ifTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\r\n\r\n  $(\"#");
        // Inserts media.mediaType into the jQuery id selector; with type http-link this yields
        // $("#http-link_div").show().
        if (renderEditMediaType(ifTag, context))
          return true;
        out.write("_div\").show();\r\n  $(\"select\").selectReadOnly(); // $(\"select[name='media.mediaType']\").selectReadOnly();\t//no change\t//$(\"select:[readonly='readonly']\").selectReadOnly();\r\n  \r\n      $(\"input[name='media.name']\").attr(\"readonly\",\"readonly\");\r\n      $(\"input[name='media.name']\").css(\"background-color\",\"#e0e0e0\"); \r\n\r\n\t  select_action_by_media_type();\r\n  ");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * Prints media.mediaType for the edit script's selector.
   */
  private boolean renderEditMediaType(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("media.mediaType");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * New-mode script: binds a change handler that shows the chosen type's div and hides its
   * siblings, or alerts on the empty header option. It also binds a submit handler that sets the
   * action from the type, then reveals the div of whatever media.mediaType currently holds.
   */
  private boolean renderNewScript(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag elseTag = (org.apache.struts2.views.jsp.ElseTag) elseTagPool.get(org.apache.struts2.views.jsp.ElseTag.class);
    elseTag.setPageContext(context);
    elseTag.setParent(null);
    int evalStart = elseTag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        elseTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        elseTag.doInitBody();
      }
      do {
        out.write("\r\n\r\n  $(\"#mediaType_selectbox\").change( \r\n\t\tfunction(){\r\n\t\t\tvar p1=$(this).children('option:selected').val();\r\n\t\t\tif(p1!=\"\"){\r\n\t\t\t\t$(\"#\"+p1+\"_div\").siblings().hide();\r\n\t\t\t\t$(\"#\"+p1+\"_div\").show();\r\n\t\t//\t\tif(p1==\"customized\"){\r\n\t\t//\t\t\t$(\"#media_add_form_id\").attr(\"action\", \"media-add!toCustomizedPage.action\");\r\n\t\t//\t\t\t$(\"#media_add_form_id\").submit();\r\n\t\t//\t\t}\r\n\t\t\t}else{\r\n\t\t\t\talert('Please select.');\r\n\t\t\t}\r\n\t\t});\r\n  \r\n  $(\"#media_add_form_id\").submit(\r\n\t\t  function(){\r\n\t\t\t  select_action_by_media_type();\r\n\t\t  } );\r\n  \r\n\t$(\"#");
        // The same media.mediaType value is printed twice: once to hide the siblings of its div
        // and once to show the div itself. With an empty type the selector becomes #_div, which
        // matches no element on this page.
        if (renderNewMediaTypeHide(elseTag, context))
          return true;
        out.write("_div\").siblings().hide();\r\n\t$(\"#");
        if (renderNewMediaTypeShow(elseTag, context))
          return true;
        out.write("_div\").show();\r\n  \r\n  ");
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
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
   * Type key for the selector that hides the other sections.
   */
  private boolean renderNewMediaTypeHide(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("media.mediaType");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Type key for the selector that shows the chosen section.
   */
  private boolean renderNewMediaTypeShow(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    propertyTag.setValue("media.mediaType");
    int evalStart = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }
}
