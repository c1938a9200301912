/*
 * Renders an HTML page for creating or editing an item: a header include, a title that depends on
 * whether item.itemId is positive, action errors and messages, a posted form with Process Status
 * and Find Process fieldsets, a script, and a footer include. _jspService writes the page in order
 * and hands each Struts tag to a private helper. Each helper borrows a tag handler from a pool
 * built in _jspInit, sets its attributes, runs its lifecycle and returns it. A helper returns true
 * only when the tag asks to skip the rest of the page, and its caller then returns at once.
 * _jspDestroy releases the pools.
 */
package org.apache.jsp.setting.items;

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

/**
 * One instance serves every request for this page, so the pool fields are shared by concurrent
 * requests; each request gets its own tag handler from the pools, not from the instance.
 */
public final class itemAdd_005fps_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Each pool lends handlers of one tag kind and takes them back through reuse without resetting
   * them. For that reason every borrower of a given pool must set the same attributes again before
   * use.
   */
  private org.apache.jasper.runtime.TagHandlerPool ifTagPool;
  private org.apache.jasper.runtime.TagHandlerPool elseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionMessageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool formTagPool;
  private org.apache.jasper.runtime.TagHandlerPool hiddenTagPool;
  /**
   * Used only for the read-only item id field, which is the only text field that sets readonly.
   */
  private org.apache.jasper.runtime.TagHandlerPool readonlyTextFieldTagPool;
  /**
   * Serves the description field (size 60) and the command and three filter fields (size 80). All
   * of them set name, label, requiredLabel, theme and size, so a reused handler never keeps a size
   * or label from an earlier use.
   */
  private org.apache.jasper.runtime.TagHandlerPool sizedTextFieldTagPool;
  /**
   * Used only for the user field, which sets no size. Kept apart from the sized pool so that a
   * size set by another field is not carried into this one.
   */
  private org.apache.jasper.runtime.TagHandlerPool textFieldTagPool;

  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before the first request. It creates all nine pools from the servlet config, so
   * _jspService and the helpers can assume every pool is non-null.
   */
  public void _jspInit() {
    ifTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    hiddenTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    readonlyTextFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    sizedTextFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Runs when the page is taken out of service and releases every pool, along with the handlers
   * held in each. It depends on _jspInit having filled each field.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    elseTagPool.release();
    actionErrorTagPool.release();
    actionMessageTagPool.release();
    formTagPool.release();
    hiddenTagPool.release();
    readonlyTextFieldTagPool.release();
    sizedTextFieldTagPool.release();
    textFieldTagPool.release();
  }

  /**
   * Writes the whole page through the page context's writer. The order of the calls below is the
   * order of the HTML. Any early return still passes through the finally block, so the page
   * context is always released.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context obtains the writer, so the UTF-8 charset
      // governs how the writer encodes output.
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a page context with a session, an 8192-character buffer and auto-flush. Output
      // stays in memory until 8192 characters are buffered, and that buffer is what the catch
      // block can still clear.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Holds the top-level writer because out is swapped for a body buffer while the form body
      // runs; the catch block restores out from this copy.
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // Includes the header without flushing first, so everything written so far stays in the
      // buffer.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n\t\t<!-- ############# -->\t\n\t\t\n<div class=\"content\">\n\t\t<!-- ############# -->\t\n\n\n<h1>");
      // Writes "Edit Item" when item.itemId>0 and "New Item" otherwise. For example, itemId 7
      // gives "Edit Item", and 0 or a negative id gives "New Item". The else tag decides from the
      // outcome left by the if tag just before it, so these two calls must stay adjacent and in
      // this order.
      if (writeEditItemTitle(_jspx_page_context))
        return;
      if (writeNewItemTitle(_jspx_page_context))
        return;
      out.write("</h1>\n");
      // Action errors use the default theme; action messages below set the custom theme that the
      // form fields also use.
      if (writeActionErrors(_jspx_page_context))
        return;
      out.write('\n');
      if (writeActionMessages(_jspx_page_context))
        return;
      out.write('\n');
      //  s:form
      org.apache.struts2.views.jsp.ui.FormTag formTag = (org.apache.struts2.views.jsp.ui.FormTag) formTagPool.get(org.apache.struts2.views.jsp.ui.FormTag.class);
      formTag.setPageContext(_jspx_page_context);
      formTag.setParent(null);
      formTag.setAction("item-add!addSshCmd");
      formTag.setMethod("post");
      int formEval = formTag.doStartTag();
      // When doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, out is replaced by a body
      // buffer. The form tag then receives the body as captured content instead of having it
      // written straight to the page.
      if (formEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (formEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          formTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          formTag.doInitBody();
        }
        // Runs once unless doAfterBody asks for EVAL_BODY_AGAIN; each pass writes the full
        // fieldset markup again.
        do {
          out.write("\n<fieldset><legend>Process Status</legend>\n\n");
          if (writeItemTypeField(formTag, _jspx_page_context))
            return;
          out.write('\n');
          if (writeValidFlagField(formTag, _jspx_page_context))
            return;
          out.write('\n');
          // Adds the read-only item id field only when the same itemId>0 test used for the title
          // holds, so a new item shows no id.
          if (writeItemIdIfExisting(formTag, _jspx_page_context))
            return;
          out.write('\n');
          if (writeHostIdField(formTag, _jspx_page_context))
            return;
          out.write('\n');
          if (writeDescriptionField(formTag, _jspx_page_context))
            return;
          out.write("\n</fieldset>\n\n<fieldset><legend>Find Process</legend>\n<div style=\"width:100%; float:left;\">\n<div style=\"margin:0 100px 0 0;\">\n");
          // The Find Process fieldset holds the user field, the command field and three optional
          // filter fields.
          if (writeUserField(formTag, _jspx_page_context))
            return;
          out.write('\n');
          if (writeCommandField(formTag, _jspx_page_context))
            return;
          out.write('\n');
          if (writeFirstFilterField(formTag, _jspx_page_context))
            return;
          out.write('\n');
          if (writeSecondFilterField(formTag, _jspx_page_context))
            return;
          out.write('\n');
          if (writeThirdFilterField(formTag, _jspx_page_context))
            return;
          // The Edit button has type="button", so clicking it does not submit the form by itself.
          // The script written after the form is what submits it.
          out.write("\n</div>\n</div>\n <div class=\"filterEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n  <button class=\"edit single button\" name=\"seditBtn_restore\" style=\"float:right;\" type=\"button\"><span><span><span>Edit</span></span></span></button>\n </div>\n</fieldset>\n\n\n");
          // The markup returned by buildButtons for this request is printed as it is, without
          // escaping.
          out.print(HtmlUtils.buildButtons(request,
						true, "Submit"));
          out.write('\n');
          int evalDoAfterBody = formTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Uses the same condition that chose pushBody, so popBody runs only if a body buffer was
        // pushed. It restores the page writer for everything written after the form.
        if (formEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      // The handler goes back to its pool before the early return. The finally block still
      // releases the page context.
      if (formTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        formTagPool.reuse(formTag);
        return;
      }
      formTagPool.reuse(formTag);
      // Clicking the Edit button rewrites the form action to item-add!selectProcess.action and
      // submits. The same field values are then posted to a different action than the Submit
      // button uses.
      out.write("\n\t\t\t\n\t\t\n<script type=\"text/javascript\">\n$(document).ready(function(){\n  $(\"select[name='item.commandPath']\").change(function(){\n\t  var desc=$(\"input[name='item.description']\").val();\n\t  if(desc.lastIndexOf(\":\")>0){\n\t\t  desc = desc.substring(0,desc.lastIndexOf(\":\")+1);\n\t\t  desc+= $(\"select[name='item.commandPath']\").val();\n\t  }\n      $(\"input[name='item.description']\").val( desc );\n  });\n\t$(\".filterEditButton button\").click(function(){\n\t\t$(this).closest(\"form\").attr(\"action\", \"item-add!selectProcess.action\");\n\t\t$(this).closest(\"form\").submit();\n\t});\n});\n</script>\n\t\t\t\n\t\t<!-- ############# -->\t\n</div>\t\n\t\t<!-- ############# -->\n\t");
      // Flushes the buffered page before the footer is included, so the footer's output follows
      // the content above it.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page without error handling; anything else goes to the
      // container's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing the buffer drops the partly written page so error output does not follow
        // half-built HTML. Output that auto-flush has already sent cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns and caught errors, so each request returns its
      // page context.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Returns true only if the if tag's end asks to skip the rest of the page. _jspService then
   * returns without writing more.
   */
  private boolean writeEditItemTitle(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(_jspx_page_context);
    ifTag.setParent(null);
    // The expression is evaluated against the Struts value stack for the current action. The body
    // is written only when it is true.
    ifTag.setTest("item.itemId>0");
    int ifEval = ifTag.doStartTag();
    if (ifEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (ifEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("Edit Item");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (ifEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // The handler is always returned to its pool, whichever way the method exits normally.
    if (ifTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Has no test of its own. It writes "New Item" only when the if tag evaluated just before it
   * came out false, so writeEditItemTitle must be called first.
   */
  private boolean writeNewItemTitle(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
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
        out.write("New Item");
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (elseEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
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
   * The tag has no body, so only doStartTag and doEndTag run; it renders any errors the current
   * action holds.
   */
  private boolean writeActionErrors(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:actionerror
    org.apache.struts2.views.jsp.ui.ActionErrorTag actionErrorTag = (org.apache.struts2.views.jsp.ui.ActionErrorTag) actionErrorTagPool.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    actionErrorTag.setPageContext(_jspx_page_context);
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
   * Same bodyless lifecycle as the error tag, but with the custom theme applied to the messages.
   */
  private boolean writeActionMessages(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:actionmessage
    org.apache.struts2.views.jsp.ui.ActionMessageTag actionMessageTag = (org.apache.struts2.views.jsp.ui.ActionMessageTag) actionMessageTagPool.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    actionMessageTag.setPageContext(_jspx_page_context);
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
   * Writes item.itemType into a hidden input so its current value is posted back with the form.
   */
  private boolean writeItemTypeField(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:hidden
    org.apache.struts2.views.jsp.ui.HiddenTag hiddenTag = (org.apache.struts2.views.jsp.ui.HiddenTag) hiddenTagPool.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    hiddenTag.setPageContext(_jspx_page_context);
    hiddenTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    hiddenTag.setName("item.itemType");
    int hiddenEval = hiddenTag.doStartTag();
    if (hiddenTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      hiddenTagPool.reuse(hiddenTag);
      return true;
    }
    hiddenTagPool.reuse(hiddenTag);
    return false;
  }

  /**
   * Posts item.validFlag back unchanged, in the same way as the item type.
   */
  private boolean writeValidFlagField(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:hidden
    org.apache.struts2.views.jsp.ui.HiddenTag hiddenTag = (org.apache.struts2.views.jsp.ui.HiddenTag) hiddenTagPool.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    hiddenTag.setPageContext(_jspx_page_context);
    hiddenTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    hiddenTag.setName("item.validFlag");
    int hiddenEval = hiddenTag.doStartTag();
    if (hiddenTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      hiddenTagPool.reuse(hiddenTag);
      return true;
    }
    hiddenTagPool.reuse(hiddenTag);
    return false;
  }

  /**
   * The body contains a nested tag, so the if tag is passed as that tag's parent. The parent chain
   * then runs from the field through the if tag to the form.
   */
  private boolean writeItemIdIfExisting(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
    ifTag.setPageContext(_jspx_page_context);
    ifTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    ifTag.setTest("item.itemId>0");
    int ifEval = ifTag.doStartTag();
    if (ifEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (ifEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write('\n');
        // If the nested field asks to skip the page, this returns before doAfterBody, popBody and
        // returning the if tag to its pool.
        if (writeItemIdField(ifTag, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (ifEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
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
   * The id is rendered read-only, and requiredLabel "true" marks its label as required even though
   * the user cannot edit it.
   */
  private boolean writeItemIdField(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) readonlyTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(_jspx_page_context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    textFieldTag.setName("item.itemId");
    textFieldTag.setLabel("Item Id");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.setReadonly("true");
    int textFieldEval = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      readonlyTextFieldTagPool.reuse(textFieldTag);
      return true;
    }
    readonlyTextFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Posts item.hostId back through a hidden input; the host is not shown on the page.
   */
  private boolean writeHostIdField(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:hidden
    org.apache.struts2.views.jsp.ui.HiddenTag hiddenTag = (org.apache.struts2.views.jsp.ui.HiddenTag) hiddenTagPool.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    hiddenTag.setPageContext(_jspx_page_context);
    hiddenTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    hiddenTag.setName("item.hostId");
    int hiddenEval = hiddenTag.doStartTag();
    if (hiddenTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      hiddenTagPool.reuse(hiddenTag);
      return true;
    }
    hiddenTagPool.reuse(hiddenTag);
    return false;
  }

  /**
   * Renders the description input 60 characters wide, with its label marked as required.
   */
  private boolean writeDescriptionField(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) sizedTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(_jspx_page_context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    textFieldTag.setName("item.description");
    textFieldTag.setLabel("Description");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.setSize("60");
    int textFieldEval = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      sizedTextFieldTagPool.reuse(textFieldTag);
      return true;
    }
    sizedTextFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Binds the "User" label to item.parameterNo1. This is the only text field taken from the plain
   * pool, because it sets no size.
   */
  private boolean writeUserField(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) textFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(_jspx_page_context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    textFieldTag.setName("item.parameterNo1");
    textFieldTag.setLabel("User");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    int textFieldEval = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textFieldTag);
      return true;
    }
    textFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Renders the command input 80 characters wide, bound to item.commandPath and marked as
   * required.
   */
  private boolean writeCommandField(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) sizedTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(_jspx_page_context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    textFieldTag.setName("item.commandPath");
    textFieldTag.setLabel("Command");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setSize("80");
    textFieldTag.setTheme("lv2000");
    int textFieldEval = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      sizedTextFieldTagPool.reuse(textFieldTag);
      return true;
    }
    sizedTextFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * The first of three filter inputs. Each is 80 wide, has requiredLabel "false", and differs from
   * the others only in its bound name.
   */
  private boolean writeFirstFilterField(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) sizedTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(_jspx_page_context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    textFieldTag.setName("item.condictionNo1");
    textFieldTag.setLabel("Filter");
    textFieldTag.setRequiredLabel("false");
    textFieldTag.setSize("80");
    textFieldTag.setTheme("lv2000");
    int textFieldEval = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      sizedTextFieldTagPool.reuse(textFieldTag);
      return true;
    }
    sizedTextFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Second filter input, bound to item.condictionNo2.
   */
  private boolean writeSecondFilterField(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) sizedTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(_jspx_page_context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    textFieldTag.setName("item.condictionNo2");
    textFieldTag.setLabel("Filter");
    textFieldTag.setRequiredLabel("false");
    textFieldTag.setSize("80");
    textFieldTag.setTheme("lv2000");
    int textFieldEval = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      sizedTextFieldTagPool.reuse(textFieldTag);
      return true;
    }
    sizedTextFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Third filter input, bound to item.condictionNo3 and written last in the Find Process fieldset.
   */
  private boolean writeThirdFilterField(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag textFieldTag = (org.apache.struts2.views.jsp.ui.TextFieldTag) sizedTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    textFieldTag.setPageContext(_jspx_page_context);
    textFieldTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    textFieldTag.setName("item.condictionNo3");
    textFieldTag.setLabel("Filter");
    textFieldTag.setRequiredLabel("false");
    textFieldTag.setSize("80");
    textFieldTag.setTheme("lv2000");
    int textFieldEval = textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      sizedTextFieldTagPool.reuse(textFieldTag);
      return true;
    }
    sizedTextFieldTagPool.reuse(textFieldTag);
    return false;
  }
}
