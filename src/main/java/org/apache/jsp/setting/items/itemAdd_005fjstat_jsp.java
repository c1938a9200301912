/*
 * Renders the HTML page for adding or editing an item that watches a Java process through a jstat
 * path and up to three filter strings. _jspService writes fixed markup between a header include
 * and a footer include, and calls a chain of private render methods. Each render method takes a
 * Struts 2 tag handler from a pool kept per handler kind, sets its attributes, drives the JSP tag
 * lifecycle, and then returns the handler to its pool. Nested handlers receive their enclosing tag
 * as parent, so form fields attach to the form and property lookups see the current iteration. The
 * page also writes a script that builds a two-level JavaScript array of tokens for each entry of
 * myProcList. Clicking a row of the process table copies that row's tokens into the filter fields
 * and closes the selection dialog.
 */
package org.apache.jsp.setting.items;

import com.lv2000.easyha.support.HtmlUtils;

public final class itemAdd_005fjstat_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Map from each resource this page depends on to its timestamp, as JspSourceDependent defines
   * it; getDependants exposes it to the container.
   */
  private static java.util.Map<String,Long> dependants;

  /**
   * There is one pool per handler kind and attribute set. TextFieldTag has three pools (readonly,
   * required, optional) and PropertyTag has two, so a handler taken from a pool is always set
   * again with the same attributes it had when it was last used.
   */
  private org.apache.jasper.runtime.TagHandlerPool ifTagPool;
  private org.apache.jasper.runtime.TagHandlerPool elseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionMessageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool formTagPool;
  private org.apache.jasper.runtime.TagHandlerPool readonlyTextFieldTagPool;
  private org.apache.jasper.runtime.TagHandlerPool hiddenTagPool;
  private org.apache.jasper.runtime.TagHandlerPool requiredTextFieldTagPool;
  private org.apache.jasper.runtime.TagHandlerPool optionalTextFieldTagPool;
  private org.apache.jasper.runtime.TagHandlerPool iteratorTagPool;
  private org.apache.jasper.runtime.TagHandlerPool unescapedPropertyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool propertyTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Creates every pool from the servlet config. This must run before _jspService, because every
   * render method calls get and reuse on these fields.
   */
  public void _jspInit() {
    ifTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    readonlyTextFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    hiddenTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    requiredTextFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    optionalTextFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    unescapedPropertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers when the servlet is taken out of service; the pools must not be
   * used after this.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    elseTagPool.release();
    actionErrorTagPool.release();
    actionMessageTagPool.release();
    formTagPool.release();
    readonlyTextFieldTagPool.release();
    hiddenTagPool.release();
    requiredTextFieldTagPool.release();
    optionalTextFieldTagPool.release();
    iteratorTagPool.release();
    unescapedPropertyTagPool.release();
    propertyTagPool.release();
  }

  /**
   * Writes the page top to bottom. Each render call returns true when a tag ended with SKIP_PAGE,
   * and in that case the method returns at once without writing the rest. The finally block still
   * releases the page context.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory jspFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter pageOut = null;
    javax.servlet.jsp.PageContext context = null;

    try {
      jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context and its writer exist, so the
      // writer encodes in UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page, session required, an 8192-character buffer, and
      // autoflush on. The buffer is what lets the catch block discard partial output.
      pageContext = jspFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      pageOut = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      // The header is included with flush false, so its output joins the same buffer as this page.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\r\n\t\t<!-- ############# -->\t\r\n\t\t\r\n<div class=\"content\">\r\n\t\t<!-- ############# -->\t");
      out.write("\r\n\r\n\r\n<h1>");
      // The heading is "Edit Item" or "New Item". renderNewTitle must follow directly, because its
      // ElseTag reads the result of the IfTag evaluated just before it.
      if (renderEditTitle(context))
        return;
      if (renderNewTitle(context))
        return;
      out.write("</h1>\r\n");
      // Action errors, then action messages, are written between the heading and the form.
      if (renderActionErrors(context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderActionMessages(context))
        return;
      out.write('\r');
      out.write('\n');
      // The request is passed through because the form body passes it to HtmlUtils.buildButtons.
      if (renderForm(request, context))
        return;
      out.write("\r\n\t\t\t\r\n");
      // Writes the process-selection block only when showSelectProcessDialog is true.
      if (renderProcessSelection(context))
        return;
      // The id otherProcessDiv is the anchor that the dialog's close handler uses to put
      // procSelectDiv back into the page.
      out.write("\r\n\r\n\r\n<div class=\"dataTableContainer\"  id=\"otherProcessDiv\">\r\n");
      if (renderOtherProcesses(context))
        return;
      // The script opens a row-click handler on procSelectTable and declares aToken. The token
      // assignments written next must land inside this handler, after the declaration and before
      // the lines that read aToken.
      out.write("\r\n</div>\r\n<script type=\"text/javascript\">\r\n$(document).ready(function(){\r\n\tvar dialogClosed=false;\r\n\t$(\"#procSelectTable tbody tr\").click(function(){\r\n\t\t$(this)\r\n\t\t   .addClass(\"selected\")\r\n\t\t   .siblings().removeClass(\"selected\");\r\n\t\t//Array\r\n\t\tvar aToken=new Array();\r\n     ");
      // Writes one aToken[i] array per myProcList entry at this exact point in the script text.
      if (renderTokenScript(context))
        return;
      // trSeq is the clicked row's position among the tbody rows. The script clears the three
      // filter fields, then writes token idx into field idx+1. For example, tokens ["a","b"] fill
      // condictionNo1 and condictionNo2 and leave condictionNo3 empty. The row position matches
      // the aToken index because both come from myProcList in the same order.
      out.write("\r\n     \r\n\t\tvar trSeq = $(this).parent().find(\"tr\").index($(this)[0]);\r\n\t\tvar idx=0;\r\n\t\tfor(idx=0;idx<3;idx++){\r\n\t\t\t$(\":text[name=\'item.condictionNo\"+(idx+1)+\"\']\").val(\"\");\r\n\t\t}\r\n\t\tfor(idx=0;idx<aToken[trSeq].length;idx++){\r\n\t\t\t$(\":text[name=\'item.condictionNo\"+(idx+1)+\"\']\").val(aToken[trSeq][idx]);\r\n\t\t}\r\n\t    //dispear the dialog\r\n\t    if(dialogClosed==false ){\r\n\t    \t jQueryNew(\"#procSelectDiv\").dialog(\"close\");\r\n\t   }\r\n\t});\r\n\t\r\n\tvar dlg_title=\"Select process to monitor\";\r\n\t");
      // May replace the default dlg_title. It must run before renderDialogScript, which reads
      // dlg_title when it builds the dialog.
      if (renderDialogTitle(context))
        return;
      out.write("\r\n\t\r\n\t");
      // Opens procSelectDiv as a dialog, only under the same flag that decided whether that div
      // was written.
      if (renderDialogScript(context))
        return;
      out.write("\r\n});\r\n</script>\r\n\t\t\t\r\n\t\t<!-- ############# -->\t\r\n</div>\t\r\n\t\t<!-- ############# -->\r\n\t");
      // The footer is included with flush true, so buffered output is sent at this point.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // A SkipPageException is only a signal to stop, so it is swallowed. Any other throwable
      // discards buffered output and is handed to handlePageException.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = pageOut;
        // Clears the buffer only when the writer has one, so nothing partial reaches the client
        // before the error handling.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (context != null) context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns above, so the page context always goes
      // back to the factory.
      if (jspFactory != null) jspFactory.releasePageContext(context);
    }
  }

  // Each render method returns true when a tag asked to skip the rest of the page.
  private boolean renderEditTitle(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    // The handler must get its page context and parent before any attribute or lifecycle call. A
    // null parent marks a top-level tag.
    org.apache.struts2.views.jsp.IfTag tag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // The test is an OGNL expression. An itemId of 7 lets "Edit Item" through; an itemId of 0
    // skips the body.
    tag.setTest("item.itemId>0");
    // doStartTag returns SKIP_BODY, EVAL_BODY_INCLUDE (body written straight to the current
    // writer), or a buffered result.
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // For a buffered result, a BodyContent is pushed and given to the tag, so the body text
      // collects there instead of going to the page.
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      // The body repeats while doAfterBody returns EVAL_BODY_AGAIN. For an if tag this happens
      // once.
      do {
        out.write("Edit Item");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only if a body was pushed above, which restores the enclosing writer for later
      // output.
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    // The handler goes back to the pool on both outcomes of doEndTag. Only SKIP_PAGE makes the
    // caller stop writing the page.
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderNewTitle(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ElseTag tag = (org.apache.struts2.views.jsp.ElseTag) elseTagPool.get(org.apache.struts2.views.jsp.ElseTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // The ElseTag decides from the result of the IfTag evaluated last. With itemId 0 the if fails,
    // so this body writes "New Item".
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("New Item");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      elseTagPool.reuse(tag);
      return true;
    }
    elseTagPool.reuse(tag);
    return false;
  }

  private boolean renderActionErrors(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.ActionErrorTag tag = (org.apache.struts2.views.jsp.ui.ActionErrorTag) actionErrorTagPool.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // doStartTag's return value is ignored because this tag has no body in the page. Its markup
    // comes out through the lifecycle that ends at doEndTag.
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(tag);
      return true;
    }
    actionErrorTagPool.reuse(tag);
    return false;
  }

  private boolean renderActionMessages(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.ActionMessageTag tag = (org.apache.struts2.views.jsp.ui.ActionMessageTag) actionMessageTagPool.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // The theme name selects the template set used to render the messages.
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(tag);
      return true;
    }
    actionMessageTagPool.reuse(tag);
    return false;
  }

  private boolean renderForm(javax.servlet.http.HttpServletRequest request, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.FormTag tag = (org.apache.struts2.views.jsp.ui.FormTag) formTagPool.get(org.apache.struts2.views.jsp.ui.FormTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // The "!" in the action name is Struts dynamic method syntax: a post to this form calls
    // addSshCmd on the item-add action.
    tag.setAction("item-add!addSshCmd.action");
    tag.setMethod("post");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        // Each field handler below gets this form tag as its parent, so the fields render as part
        // of this form and in this order.
        out.write("\r\n<fieldset><legend>Find the process</legend>\r\n\r\n");
        // The read-only item id field appears only when editing. A new item posts no id field.
        if (renderItemIdIf(tag, context))
          return true;
        out.write('\r');
        out.write('\n');
        // Three hidden fields (hostId, itemType, validFlag) carry current values of the item back
        // with the post.
        if (renderHostIdField(tag, context))
          return true;
        out.write('\r');
        out.write('\n');
        if (renderItemTypeField(tag, context))
          return true;
        out.write('\r');
        out.write('\n');
        if (renderValidFlagField(tag, context))
          return true;
        out.write('\r');
        out.write('\n');
        if (renderDescriptionField(tag, context))
          return true;
        out.write("\r\n\r\n");
        // The jstat path and the three filters come after the description field.
        if (renderCommandPathField(tag, context))
          return true;
        out.write('\r');
        out.write('\n');
        // The field names item.condictionNo1 to item.condictionNo3 are the names the row-click
        // script looks up. Renaming a field here means changing that script too.
        if (renderFilter1Field(tag, context))
          return true;
        out.write('\r');
        out.write('\n');
        if (renderFilter2Field(tag, context))
          return true;
        out.write('\r');
        out.write('\n');
        if (renderFilter3Field(tag, context))
          return true;
        out.write("\r\n\r\n</fieldset>\r\n");
        // Prints whatever HtmlUtils.buildButtons returns for this request, inside the form body
        // and after the fieldset.
        out.print(HtmlUtils.buildButtons(request, true, "Submit"));
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // Popping the body restores the writer that was in place before the form.
        out = context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      formTagPool.reuse(tag);
      return true;
    }
    formTagPool.reuse(tag);
    return false;
  }

  private boolean renderItemIdIf(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.IfTag tag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // Same test as the heading, so the id field and "Edit Item" always appear together.
    tag.setTest("item.itemId>0");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write('\r');
        out.write('\n');
        if (renderItemIdField(tag, context))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderItemIdField(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.TextFieldTag tag = (org.apache.struts2.views.jsp.ui.TextFieldTag) readonlyTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("item.itemId");
    tag.setLabel("Item Id");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    // The read-only field shows the id without letting it be changed in the browser, yet it is
    // still submitted with the form.
    tag.setReadonly("true");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      readonlyTextFieldTagPool.reuse(tag);
      return true;
    }
    readonlyTextFieldTagPool.reuse(tag);
    return false;
  }

  private boolean renderHostIdField(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.HiddenTag tag = (org.apache.struts2.views.jsp.ui.HiddenTag) hiddenTagPool.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // The hidden field takes its value from item.hostId on the value stack when it renders.
    tag.setName("item.hostId");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      hiddenTagPool.reuse(tag);
      return true;
    }
    hiddenTagPool.reuse(tag);
    return false;
  }

  private boolean renderItemTypeField(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.HiddenTag tag = (org.apache.struts2.views.jsp.ui.HiddenTag) hiddenTagPool.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // Carries item.itemType through the post unchanged.
    tag.setName("item.itemType");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      hiddenTagPool.reuse(tag);
      return true;
    }
    hiddenTagPool.reuse(tag);
    return false;
  }

  private boolean renderValidFlagField(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.HiddenTag tag = (org.apache.struts2.views.jsp.ui.HiddenTag) hiddenTagPool.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // Carries item.validFlag through the post unchanged.
    tag.setName("item.validFlag");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      hiddenTagPool.reuse(tag);
      return true;
    }
    hiddenTagPool.reuse(tag);
    return false;
  }

  private boolean renderDescriptionField(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.TextFieldTag tag = (org.apache.struts2.views.jsp.ui.TextFieldTag) requiredTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("item.description");
    tag.setLabel("Description");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    // Uses the required pool because the required, label, theme and size attributes match the
    // other required fields. A size of 30 is narrower than the 50 used below.
    tag.setSize("30");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      requiredTextFieldTagPool.reuse(tag);
      return true;
    }
    requiredTextFieldTagPool.reuse(tag);
    return false;
  }

  private boolean renderCommandPathField(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.TextFieldTag tag = (org.apache.struts2.views.jsp.ui.TextFieldTag) requiredTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("item.commandPath");
    // The jstat path field is a required field with size 50.
    tag.setLabel("Path of jstat");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      requiredTextFieldTagPool.reuse(tag);
      return true;
    }
    requiredTextFieldTagPool.reuse(tag);
    return false;
  }

  private boolean renderFilter1Field(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.TextFieldTag tag = (org.apache.struts2.views.jsp.ui.TextFieldTag) requiredTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("item.condictionNo1");
    tag.setLabel("Filter 1");
    // Only the first filter is marked as required. Filters 2 and 3 use requiredLabel "false" and
    // their own pool.
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      requiredTextFieldTagPool.reuse(tag);
      return true;
    }
    requiredTextFieldTagPool.reuse(tag);
    return false;
  }

  private boolean renderFilter2Field(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.TextFieldTag tag = (org.apache.struts2.views.jsp.ui.TextFieldTag) optionalTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("item.condictionNo2");
    tag.setLabel("Filter 2");
    // An optional filter; the row-click script may fill it or leave it empty.
    tag.setRequiredLabel("false");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      optionalTextFieldTagPool.reuse(tag);
      return true;
    }
    optionalTextFieldTagPool.reuse(tag);
    return false;
  }

  private boolean renderFilter3Field(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ui.TextFieldTag tag = (org.apache.struts2.views.jsp.ui.TextFieldTag) optionalTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("item.condictionNo3");
    tag.setLabel("Filter 3");
    // Third and last filter slot. The click script clears exactly three fields, condictionNo1 to
    // condictionNo3.
    tag.setRequiredLabel("false");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      optionalTextFieldTagPool.reuse(tag);
      return true;
    }
    optionalTextFieldTagPool.reuse(tag);
    return false;
  }

  private boolean renderProcessSelection(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.IfTag tag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // This flag gates both this block and renderDialogScript, so the dialog is only created when
    // its div exists.
    tag.setTest("showSelectProcessDialog==true");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The id procSelectDiv is the element the dialog script opens, and later moves back before
        // otherProcessDiv.
        out.write("\r\n<div class=\"dataTableContainer\" id=\"procSelectDiv\">\r\n<fieldset><legend>Java processes available</legend>\r\n");
        // Writes the table when myProcList has entries. The else message below depends on this
        // if's result, so the two calls must stay next to each other and in this order.
        if (renderMyProcessTable(tag, context))
          return true;
        out.write(' ');
        out.write('\r');
        out.write('\n');
        // Writes "No java process available." when myProcList is empty.
        if (renderNoProcessMessage(tag, context))
          return true;
        out.write("\r\n</fieldset>\r\n</div>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderOtherProcesses(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.IfTag tag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // With an empty otherProcList the whole fieldset is skipped, but _jspService still writes the
    // surrounding otherProcessDiv.
    tag.setTest("otherProcList.size>0");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        // A read-only listing with user and command line columns. These rows have no click
        // handler.
        out.write("\r\n<fieldset><legend>Processes of other users</legend>\r\n<table class=\"dataTable\" id=\"product\">\r\n<thead><tr>\r\n<th>User</th>\r\n<th>Command Line</th>\r\n</tr></thead>\r\n<tbody class=\"expandingTable\">\r\n     ");
        if (renderOtherProcessRows(tag, context))
          return true;
        out.write("\r\n</tbody>\r\n</table>   \r\n</fieldset>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderOtherProcessRows(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.IteratorTag tag = (org.apache.struts2.views.jsp.IteratorTag) iteratorTagPool.get(org.apache.struts2.views.jsp.IteratorTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // Each element is exposed as u, and its iteration status as stat. doAfterBody returns
    // EVAL_BODY_AGAIN while elements remain, so three elements give three rows.
    tag.setVar("u");
    tag.setValue("otherProcList");
    tag.setStatus("stat");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n     <tr>\r\n       <td>");
        if (renderProcessOwner(tag, context))
          return true;
        out.write("</td> \r\n       <td>");
        if (renderOtherProcessCommand(tag, context))
          return true;
        out.write("</td>   \r\n     </tr>\r\n     ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(tag);
      return true;
    }
    iteratorTagPool.reuse(tag);
    return false;
  }

  private boolean renderProcessOwner(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.PropertyTag tag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // #u resolves only while the parent iterator is active, which is why the iterator is passed as
    // parent.
    tag.setValue("#u.owner");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderOtherProcessCommand(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.PropertyTag tag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // Without escapeHtml set, PropertyTag keeps its default HTML escaping for the command line.
    tag.setValue("#u.cmd");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderDialogScript(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.IfTag tag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // Same flag as renderProcessSelection; when it is false, no dialog call is written into the
    // script.
    tag.setTest("showSelectProcessDialog==true");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        // Opens a modal dialog at least 800 wide. On close, the handler sets dialogClosed, which
        // the row-click handler checks before calling close, and moves the div back before
        // otherProcessDiv.
        out.write("\r\n\t\tjQueryNew(\"#procSelectDiv\").dialog({\r\n\t\t\tmodal: true,\r\n\t\t\ttitle: dlg_title ,\r\n\t\t\tminWidth : 800,\r\n\t\t\tclose: function(event, ui) { dialogClosed=true; jQueryNew(\"#procSelectDiv\").insertBefore(\"#otherProcessDiv\"); }\r\n\t\t\t});\r\n   ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderMyProcessTable(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.IfTag tag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // Writes the clickable table only when myProcList is non-empty; otherwise the paired ElseTag
    // writes the message.
    tag.setTest("myProcList.size>0");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The id procSelectTable is the selector the row-click handler binds to.
        out.write("\r\n<table class=\"dataTable\" id=\"procSelectTable\">\r\n<thead><tr>\r\n<th>Command Line of process (Please click the cell to select)</th>\r\n</tr></thead>\r\n<tbody class=\"expandingTable\">\r\n     ");
        if (renderMyProcessRows(tag, context))
          return true;
        out.write("\r\n</tbody>\r\n</table>   \r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderMyProcessRows(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.IteratorTag tag = (org.apache.struts2.views.jsp.IteratorTag) iteratorTagPool.get(org.apache.struts2.views.jsp.IteratorTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setVar("u");
    // Iterates the same list in the same order as renderTokenScript, so table row i and aToken[i]
    // refer to the same entry.
    tag.setValue("myProcList");
    tag.setStatus("stat");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n     <tr>\r\n       <td style=\"cursor:hand\">");
        if (renderMyProcessCommand(tag, context))
          return true;
        out.write("</td>   \r\n     </tr>\r\n     ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(tag);
      return true;
    }
    iteratorTagPool.reuse(tag);
    return false;
  }

  private boolean renderMyProcessCommand(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.PropertyTag tag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // The command line is HTML-escaped by default, and it is the only cell in a row the user
    // clicks.
    tag.setValue("#u.cmd");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderNoProcessMessage(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.ElseTag tag = (org.apache.struts2.views.jsp.ElseTag) elseTagPool.get(org.apache.struts2.views.jsp.ElseTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // Paired with the IfTag in renderMyProcessTable through the last if result.
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\nNo java process available.\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      elseTagPool.reuse(tag);
      return true;
    }
    elseTagPool.reuse(tag);
    return false;
  }

  // Emits the JavaScript array of filter tokens, one entry per process of the current user.
  private boolean renderTokenScript(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.IteratorTag tag = (org.apache.struts2.views.jsp.IteratorTag) iteratorTagPool.get(org.apache.struts2.views.jsp.IteratorTag.class);
    tag.setPageContext(context);
    // Top-level and not nested in any if, so the assignments are written even when
    // showSelectProcessDialog is false. An empty myProcList writes none.
    tag.setParent(null);
    tag.setVar("u");
    tag.setValue("myProcList");
    tag.setStatus("stat");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        // For two entries this writes aToken[0] = new Array(); and aToken[1] = new Array();, each
        // followed by that entry's token lines.
        out.write("\r\n       aToken[");
        if (renderProcessIndex(tag, context))
          return true;
        out.write("] = new Array();\r\n       ");
        if (renderTokenEntries(tag, context))
          return true;
        out.write("\r\n     ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(tag);
      return true;
    }
    iteratorTagPool.reuse(tag);
    return false;
  }

  private boolean renderProcessIndex(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.PropertyTag tag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // stat.index is zero-based, matching the JavaScript row index trSeq.
    tag.setValue("#stat.index");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderTokenEntries(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.IteratorTag tag = (org.apache.struts2.views.jsp.IteratorTag) iteratorTagPool.get(org.apache.struts2.views.jsp.IteratorTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // The inner loop exposes each token as tok and uses a separate status, stat2, so the outer
    // index under stat stays reachable inside it.
    tag.setVar("tok");
    tag.setValue("#u.uniqueStrList");
    tag.setStatus("stat2");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        // Writes one line per token, for example aToken[1][0]="abc"; for the first token of the
        // second process.
        out.write("\r\n          aToken[");
        if (renderOuterTokenIndex(tag, context))
          return true;
        out.write(']');
        out.write('[');
        if (renderInnerTokenIndex(tag, context))
          return true;
        out.write(']');
        out.write('=');
        out.write('"');
        if (renderTokenValue(tag, context))
          return true;
        out.write("\"; \r\n       ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(tag);
      return true;
    }
    iteratorTagPool.reuse(tag);
    return false;
  }

  private boolean renderOuterTokenIndex(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.PropertyTag tag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // Still reads the outer status, giving the process index inside the inner loop.
    tag.setValue("#stat.index");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderInnerTokenIndex(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.PropertyTag tag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // Zero-based token position within the current process's uniqueStrList.
    tag.setValue("#stat2.index");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderTokenValue(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.PropertyTag tag = (org.apache.struts2.views.jsp.PropertyTag) unescapedPropertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setValue("#tok");
    // The value lands inside a double-quoted JavaScript string in a script block, so JavaScript
    // escaping is used instead of HTML escaping. A double quote inside a token is written as \".
    tag.setEscapeHtml(false);
    tag.setEscapeJavaScript(true);
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      unescapedPropertyTagPool.reuse(tag);
      return true;
    }
    unescapedPropertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderDialogTitle(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = context;
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts2.views.jsp.IfTag tag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // When the test holds, reassigns dlg_title in the script before the dialog code reads it.
    tag.setTest("item.itemId != null");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\t  dlg_title= \"Click close button if no change -->\";\r\n\t");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }
}
