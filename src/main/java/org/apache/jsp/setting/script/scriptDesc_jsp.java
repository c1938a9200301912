/*
 * Renders a read-only Struts 2 detail page for one script record and posts back to the
 * script-add!prepareEdit action for editing. _jspService writes the header include, the error and
 * message tags, the script fields, a scrolling list of template checkboxes, the edit form, an
 * inline jQuery block and the footer include, in that order. Each tag is handled by a private
 * helper that borrows a handler from one of the pools built in _jspInit and hands it back after
 * doEndTag. A helper returns true when its tag's doEndTag returns SKIP_PAGE, and every caller then
 * returns at once, so the rest of the page is not written.
 */
package org.apache.jsp.setting.script;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.IteratorTag;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.FormTag;
import org.apache.struts2.views.jsp.ui.SelectTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

/**
 * Servlet for the page; the container calls _jspInit once, _jspService per request and _jspDestroy
 * once, and the tag pools rely on that order.
 */
public final class scriptDesc_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Not assigned anywhere in this class, so it stays null and getDependants returns null.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * One pool per distinct tag and attribute-set combination; tags with the same attribute set
   * share a pool, so both Command Line and Remark text fields draw from the size pool, and both
   * selects from the select pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_actionerror_theme;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_form_theme_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_iterator_var_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_property_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_if_test_theme;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_actionmessage_theme;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_textfield_theme_requiredLabel_readonly_name_label;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_textfield_theme_size_requiredLabel_name_label;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_select_theme_name_list_label;

  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds every pool from the servlet config; the pools must exist before the first request,
   * because the helper methods call get on them without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_s_actionerror_theme = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_form_theme_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_iterator_var_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_property_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_if_test_theme = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_actionmessage_theme = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_textfield_theme_requiredLabel_readonly_name_label = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_textfield_theme_size_requiredLabel_name_label = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_select_theme_name_list_label = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool built in _jspInit so pooled handlers are dropped when the page is taken
   * out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_s_actionerror_theme.release();
    _jspx_tagPool_s_form_theme_method_action.release();
    _jspx_tagPool_s_iterator_var_value.release();
    _jspx_tagPool_s_property_value.release();
    _jspx_tagPool_s_if_test_theme.release();
    _jspx_tagPool_s_actionmessage_theme.release();
    _jspx_tagPool_s_textfield_theme_requiredLabel_readonly_name_label.release();
    _jspx_tagPool_s_textfield_theme_size_requiredLabel_name_label.release();
    _jspx_tagPool_s_select_theme_name_list_label.release();
  }

  /**
   * Writes the whole page into an 8192-byte auto-flushing buffer; on a SKIP_PAGE from any tag it
   * returns early, and the finally block still releases the page context.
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
      // The content type is set before the page context is created, so the writer obtained from it
      // encodes as UTF-8.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page, a session is required, 8192-byte buffer, auto flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      // The header is included without flushing first, so the text written above it stays in the
      // buffer and can still be cleared if a later step throws.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\r\n\t\t<!-- ############# -->\t\r\n\t\t\r\n<div class=\"content\">\r\n\t\t<!-- ############# -->\t\r\n\r\n\r\n<h1>Script Information</h1>\r\n");
      // Struts action errors, then action messages (custom theme), are rendered above the
      // fieldset.
      if (_jspx_meth_s_actionerror_0(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (_jspx_meth_s_actionmessage_0(_jspx_page_context))
        return;
      out.write("\r\n<fieldset><legend>Script Information</legend>\r\n\r\n");
      // Emits the Trigger Id field only when script.scriptId is greater than 0; for example, a
      // scriptId of 0 skips the field, and 42 shows it read-only.
      if (_jspx_meth_s_if_0(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      // Command Line (size 100) and Remark (size 80) are always shown, unlike the Trigger Id
      // field.
      if (_jspx_meth_s_textfield_0(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (_jspx_meth_s_textfield_1(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      // Type select: its list maps 1 to Gather Information and 0 to Restore Service, selected from
      // script.gatherInfoFlag.
      if (_jspx_meth_s_select_0(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      // This select's name, script.forSpecTemplateFlag, is what the inline script reads to decide
      // whether the template block below is shown.
      if (_jspx_meth_s_select_1(_jspx_page_context))
        return;
      out.write("\r\n\r\n</fieldset>\r\n\r\n<div id=\"apply_to_template_id\">\r\n<fieldset><legend>Select Template</legend>\r\n<div style=\"height:300px ;overflow:auto\">\r\n");
      // Lists every template as a checkbox inside the apply_to_template_id div, which the inline
      // script hides when the flag select holds 0.
      if (_jspx_meth_s_iterator_0(_jspx_page_context))
        return;
      out.write("\r\n</div>\r\n</fieldset>\r\n</div>\r\n\r\n");
      //  s:form
      FormTag _jspx_th_s_form_0 = (FormTag) _jspx_tagPool_s_form_theme_method_action.get(FormTag.class);
      // The form tag is handled inline here, not in a helper, and posts to script-add!prepareEdit.
      _jspx_th_s_form_0.setPageContext(_jspx_page_context);
      _jspx_th_s_form_0.setParent(null);
      _jspx_th_s_form_0.setAction("script-add!prepareEdit");
      _jspx_th_s_form_0.setMethod("post");
      // doStartTag returns SKIP_BODY, EVAL_BODY_INCLUDE or a buffered mode; only the buffered mode
      // needs a pushed BodyContent.
      int _jspx_eval_s_form_0 = _jspx_th_s_form_0.doStartTag();
      if (_jspx_eval_s_form_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_s_form_0 != Tag.EVAL_BODY_INCLUDE) {
          // From here, writes to out go into the form's BodyContent until popBody; the helper
          // calls pick up that same writer through the page context.
          out = _jspx_page_context.pushBody();
          _jspx_th_s_form_0.setBodyContent((BodyContent) out);
          _jspx_th_s_form_0.doInitBody();
        }
        do {
          out.write("\r\n<input type=\"hidden\" name=\"script.scriptId\" value=\"");
          // The hidden input carries script.scriptId, so the edit action receives the id of the
          // script being shown.
          if (_jspx_meth_s_property_2((JspTag) _jspx_th_s_form_0, _jspx_page_context))
            return;
          out.write("\"/>\r\n\r\n");
          // The button HTML from HtmlUtils is printed into the form body; the inline script later
          // disables any button named editBtn for ids up to 100000.
          out.print(HtmlUtils.buildButtons(request, false, "Edit Trigger Template"));
          out.write('\r');
          out.write('\n');
          // The body is written again only while doAfterBody returns EVAL_BODY_AGAIN; a form tag
          // normally ends after one pass.
          int evalDoAfterBody = _jspx_th_s_form_0.doAfterBody();
          if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // out must be set back to the result of popBody, or the script and footer written below
        // would land in the discarded form buffer.
        if (_jspx_eval_s_form_0 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      // The handler goes back to its pool on both paths; only the SKIP_PAGE path also stops the
      // page.
      if (_jspx_th_s_form_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_s_form_theme_method_action.reuse(_jspx_th_s_form_0);
        return;
      }
      _jspx_tagPool_s_form_theme_method_action.reuse(_jspx_th_s_form_0);
      // Inline jQuery: shows or hides the template block from the flag select (0 hides it), marks
      // every select and input read-only with a grey background, then branches on the script id
      // written next.
      out.write("\t\t\t\r\n\t\r\n<script type=\"text/javascript\"> \r\n$(document).ready(function(){\r\n\t\tif($(\"select[name='script.forSpecTemplateFlag']\").val()==0){\r\n\t\t\t$(\"#apply_to_template_id\").hide();\r\n\t\t}else{\r\n\t\t\t$(\"#apply_to_template_id\").show();\r\n\t\t}\r\n\t$(\"select\").selectReadOnly();\r\n\t$('input').attr(\"readonly\",\"readonly\");\r\n\t $(\"input[readonly='readonly']\").each(function(){ \r\n\t\t \t$(this).css(\"background-color\",\"#e0e0e0\"); \r\n\t\t  });\r\n if( ");
      // The raw scriptId is written straight into the JavaScript comparison; for example, 100001
      // makes the test true and appends a Change link after the Remark input, while 42 disables
      // editBtn instead.
      if (_jspx_meth_s_property_3(_jspx_page_context))
        return;
      out.write(" > 100000 ){\r\n  $(\"input[name='script.remark']\").after(\"<span> [<a href='description-edit!selectTarget.action?editVo.type=script&editVo.id=");
      // The same scriptId is put into the Change link's editVo.id parameter, with editVo.type
      // fixed to script.
      if (_jspx_meth_s_property_4(_jspx_page_context))
        return;
      out.write("'>Change</a>]</span>\");\r\n }else{\r\n\t $(\"button[name='editBtn']\").attr(\"disabled\",\"disabled\");\r\n }\r\n});\r\n</script>\r\n\t\t\r\n\t\t<!-- ############# -->\t\r\n</div>\t\r\n\t\t<!-- ############# -->\r\n\t");
      // Unlike the header, the footer include flushes the buffer first.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page silently; any other throwable clears unflushed output
      // and goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing is skipped when output is unbuffered or the writer was never obtained, as when
        // getPageContext itself failed.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal end, early return and exception alike; the factory check covers a failure
      // before getDefaultFactory returned.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the action error list; no theme is set here, unlike the message tag below.
   */
  private boolean _jspx_meth_s_actionerror_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:actionerror
    ActionErrorTag _jspx_th_s_actionerror_0 = (ActionErrorTag) _jspx_tagPool_s_actionerror_theme.get(ActionErrorTag.class);
    _jspx_th_s_actionerror_0.setPageContext(_jspx_page_context);
    _jspx_th_s_actionerror_0.setParent(null);
    _jspx_th_s_actionerror_0.doStartTag();
    // Same pattern used by every helper: the result of doStartTag is not checked because these
    // tags take no body, and only SKIP_PAGE from doEndTag is reported back.
    if (_jspx_th_s_actionerror_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionerror_theme.reuse(_jspx_th_s_actionerror_0);
      return true;
    }
    _jspx_tagPool_s_actionerror_theme.reuse(_jspx_th_s_actionerror_0);
    return false;
  }

  private boolean _jspx_meth_s_actionmessage_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:actionmessage
    ActionMessageTag _jspx_th_s_actionmessage_0 = (ActionMessageTag) _jspx_tagPool_s_actionmessage_theme.get(ActionMessageTag.class);
    _jspx_th_s_actionmessage_0.setPageContext(_jspx_page_context);
    _jspx_th_s_actionmessage_0.setParent(null);
    // Custom theme, also set on every text field and select on this page.
    _jspx_th_s_actionmessage_0.setTheme("lv2000");
    _jspx_th_s_actionmessage_0.doStartTag();
    if (_jspx_th_s_actionmessage_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionmessage_theme.reuse(_jspx_th_s_actionmessage_0);
      return true;
    }
    _jspx_tagPool_s_actionmessage_theme.reuse(_jspx_th_s_actionmessage_0);
    return false;
  }

  /**
   * Conditional wrapper around the read-only Trigger Id field; returns true if either the nested
   * field or this tag asks to skip the page.
   */
  private boolean _jspx_meth_s_if_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_0 = (IfTag) _jspx_tagPool_s_if_test_theme.get(IfTag.class);
    _jspx_th_s_if_0.setPageContext(_jspx_page_context);
    _jspx_th_s_if_0.setParent(null);
    _jspx_th_s_if_0.setTest("script.scriptId>0");
    int _jspx_eval_s_if_0 = _jspx_th_s_if_0.doStartTag();
    // With a false test, doStartTag returns SKIP_BODY and the nested field is never rendered.
    if (_jspx_eval_s_if_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_0.setBodyContent((BodyContent) out);
        _jspx_th_s_if_0.doInitBody();
      }
      do {
        out.write('\r');
        out.write('\n');
        // Returning true from inside the loop leaves this tag without doEndTag or reuse; the
        // caller stops the page anyway.
        if (_jspx_meth_s_textfield_2((JspTag) _jspx_th_s_if_0, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_s_if_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The popped writer is not stored because this method's out is local and discarded on
      // return.
      if (_jspx_eval_s_if_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test_theme.reuse(_jspx_th_s_if_0);
      return true;
    }
    _jspx_tagPool_s_if_test_theme.reuse(_jspx_th_s_if_0);
    return false;
  }

  /**
   * Read-only Trigger Id field bound to script.scriptId; its parent is the if tag passed in.
   */
  private boolean _jspx_meth_s_textfield_2(JspTag _jspx_th_s_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_2 = (TextFieldTag) _jspx_tagPool_s_textfield_theme_requiredLabel_readonly_name_label.get(TextFieldTag.class);
    _jspx_th_s_textfield_2.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_2.setParent((Tag) _jspx_th_s_if_0);
    _jspx_th_s_textfield_2.setName("script.scriptId");
    _jspx_th_s_textfield_2.setLabel("Trigger Id");
    _jspx_th_s_textfield_2.setRequiredLabel("true");
    _jspx_th_s_textfield_2.setTheme("lv2000");
    _jspx_th_s_textfield_2.setReadonly("true");
    _jspx_th_s_textfield_2.doStartTag();
    if (_jspx_th_s_textfield_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_theme_requiredLabel_readonly_name_label.reuse(_jspx_th_s_textfield_2);
      return true;
    }
    _jspx_tagPool_s_textfield_theme_requiredLabel_readonly_name_label.reuse(_jspx_th_s_textfield_2);
    return false;
  }

  /**
   * Editable-looking Command Line field bound to script.commandLine; the inline script later makes
   * it read-only in the browser.
   */
  private boolean _jspx_meth_s_textfield_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_0 = (TextFieldTag) _jspx_tagPool_s_textfield_theme_size_requiredLabel_name_label.get(TextFieldTag.class);
    _jspx_th_s_textfield_0.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_0.setParent(null);
    _jspx_th_s_textfield_0.setName("script.commandLine");
    _jspx_th_s_textfield_0.setLabel("Command Line");
    _jspx_th_s_textfield_0.setRequiredLabel("true");
    _jspx_th_s_textfield_0.setSize("100");
    _jspx_th_s_textfield_0.setTheme("lv2000");
    _jspx_th_s_textfield_0.doStartTag();
    if (_jspx_th_s_textfield_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_theme_size_requiredLabel_name_label.reuse(_jspx_th_s_textfield_0);
      return true;
    }
    _jspx_tagPool_s_textfield_theme_size_requiredLabel_name_label.reuse(_jspx_th_s_textfield_0);
    return false;
  }

  /**
   * Remark field bound to script.remark; the inline script may append a Change link right after
   * this input.
   */
  private boolean _jspx_meth_s_textfield_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_1 = (TextFieldTag) _jspx_tagPool_s_textfield_theme_size_requiredLabel_name_label.get(TextFieldTag.class);
    _jspx_th_s_textfield_1.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_1.setParent(null);
    _jspx_th_s_textfield_1.setName("script.remark");
    _jspx_th_s_textfield_1.setLabel("Remark");
    _jspx_th_s_textfield_1.setRequiredLabel("true");
    _jspx_th_s_textfield_1.setSize("80");
    _jspx_th_s_textfield_1.setTheme("lv2000");
    _jspx_th_s_textfield_1.doStartTag();
    if (_jspx_th_s_textfield_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_theme_size_requiredLabel_name_label.reuse(_jspx_th_s_textfield_1);
      return true;
    }
    _jspx_tagPool_s_textfield_theme_size_requiredLabel_name_label.reuse(_jspx_th_s_textfield_1);
    return false;
  }

  /**
   * Type select bound to script.gatherInfoFlag; the list is an OGNL map literal of value to label.
   */
  private boolean _jspx_meth_s_select_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_0 = (SelectTag) _jspx_tagPool_s_select_theme_name_list_label.get(SelectTag.class);
    _jspx_th_s_select_0.setPageContext(_jspx_page_context);
    _jspx_th_s_select_0.setParent(null);
    _jspx_th_s_select_0.setList("#{1:'Gather Information',0:'Restore Service'}");
    _jspx_th_s_select_0.setTheme("lv2000");
    _jspx_th_s_select_0.setName("script.gatherInfoFlag");
    _jspx_th_s_select_0.setLabel("Type");
    _jspx_th_s_select_0.doStartTag();
    if (_jspx_th_s_select_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_theme_name_list_label.reuse(_jspx_th_s_select_0);
      return true;
    }
    _jspx_tagPool_s_select_theme_name_list_label.reuse(_jspx_th_s_select_0);
    return false;
  }

  /**
   * Apply-to select bound to script.forSpecTemplateFlag, with 0 for all templates and 1 for a
   * subset.
   */
  private boolean _jspx_meth_s_select_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_1 = (SelectTag) _jspx_tagPool_s_select_theme_name_list_label.get(SelectTag.class);
    _jspx_th_s_select_1.setPageContext(_jspx_page_context);
    _jspx_th_s_select_1.setParent(null);
    // Value 0 here is what hides the template list on page load.
    _jspx_th_s_select_1.setList("#{0:'All Templates',1:'Some Templates'}");
    _jspx_th_s_select_1.setTheme("lv2000");
    _jspx_th_s_select_1.setName("script.forSpecTemplateFlag");
    _jspx_th_s_select_1.setLabel("Appliy to");
    _jspx_th_s_select_1.doStartTag();
    if (_jspx_th_s_select_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_theme_name_list_label.reuse(_jspx_th_s_select_1);
      return true;
    }
    _jspx_tagPool_s_select_theme_name_list_label.reuse(_jspx_th_s_select_1);
    return false;
  }

  /**
   * Outer loop over templateList, exposing each element as #template; each pass writes one
   * checkbox, its checked state and the template description.
   */
  private boolean _jspx_meth_s_iterator_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    IteratorTag _jspx_th_s_iterator_0 = (IteratorTag) _jspx_tagPool_s_iterator_var_value.get(IteratorTag.class);
    _jspx_th_s_iterator_0.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_0.setParent(null);
    _jspx_th_s_iterator_0.setValue("templateList");
    _jspx_th_s_iterator_0.setVar("template");
    int _jspx_eval_s_iterator_0 = _jspx_th_s_iterator_0.doStartTag();
    // An empty or missing templateList yields no passes, so the scrolling div stays empty.
    if (_jspx_eval_s_iterator_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_0.setBodyContent((BodyContent) out);
        _jspx_th_s_iterator_0.doInitBody();
      }
      do {
        out.write("\r\n    <input type=\"checkbox\" name=\"someTemplates\" readonly=\"readonly\" value=\"");
        // The checkbox value is the template's templateId.
        if (_jspx_meth_s_property_0((JspTag) _jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("\"\r\n        ");
        // Written inside the open input tag, so any text it emits becomes an attribute of that
        // checkbox.
        if (_jspx_meth_s_iterator_1((JspTag) _jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("\r\n    />\r\n    ");
        // The description is written after the closing of the input, as its visible label.
        if (_jspx_meth_s_property_1((JspTag) _jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("  <br/>\r\n");
        int evalDoAfterBody = _jspx_th_s_iterator_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_iterator_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_iterator_var_value.reuse(_jspx_th_s_iterator_0);
      return true;
    }
    _jspx_tagPool_s_iterator_var_value.reuse(_jspx_th_s_iterator_0);
    return false;
  }

  /**
   * Writes #template.templateId for the current outer iteration; its parent is the outer iterator.
   */
  private boolean _jspx_meth_s_property_0(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_0 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_0.setPageContext(_jspx_page_context);
    _jspx_th_s_property_0.setParent((Tag) _jspx_th_s_iterator_0);
    _jspx_th_s_property_0.setValue("#template.templateId");
    _jspx_th_s_property_0.doStartTag();
    if (_jspx_th_s_property_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_0);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_0);
    return false;
  }

  /**
   * Inner loop over someTemplates as #id, run once per outer template; for example, with template
   * ids 3 and 5 and someTemplates holding 5, only the second checkbox gets checked.
   */
  private boolean _jspx_meth_s_iterator_1(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    IteratorTag _jspx_th_s_iterator_1 = (IteratorTag) _jspx_tagPool_s_iterator_var_value.get(IteratorTag.class);
    _jspx_th_s_iterator_1.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_1.setParent((Tag) _jspx_th_s_iterator_0);
    // someTemplates is the same name the checkboxes post under, so it holds the ids already
    // selected for this script.
    _jspx_th_s_iterator_1.setValue("someTemplates");
    _jspx_th_s_iterator_1.setVar("id");
    int _jspx_eval_s_iterator_1 = _jspx_th_s_iterator_1.doStartTag();
    if (_jspx_eval_s_iterator_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_1.setBodyContent((BodyContent) out);
        _jspx_th_s_iterator_1.doInitBody();
      }
      do {
        out.write("\r\n            ");
        if (_jspx_meth_s_if_1((JspTag) _jspx_th_s_iterator_1, _jspx_page_context))
          return true;
        out.write("\r\n        ");
        int evalDoAfterBody = _jspx_th_s_iterator_1.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_1 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_iterator_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_iterator_var_value.reuse(_jspx_th_s_iterator_1);
      return true;
    }
    _jspx_tagPool_s_iterator_var_value.reuse(_jspx_th_s_iterator_1);
    return false;
  }

  /**
   * Writes the checked attribute when the current template's id equals the current #id; a
   * duplicate id in someTemplates writes the attribute once per occurrence.
   */
  private boolean _jspx_meth_s_if_1(JspTag _jspx_th_s_iterator_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_1 = (IfTag) _jspx_tagPool_s_if_test_theme.get(IfTag.class);
    _jspx_th_s_if_1.setPageContext(_jspx_page_context);
    _jspx_th_s_if_1.setParent((Tag) _jspx_th_s_iterator_1);
    _jspx_th_s_if_1.setTest("#template.templateId==#id");
    int _jspx_eval_s_if_1 = _jspx_th_s_if_1.doStartTag();
    if (_jspx_eval_s_if_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_1.setBodyContent((BodyContent) out);
        _jspx_th_s_if_1.doInitBody();
      }
      do {
        // Leading whitespace keeps the attribute separated from the value attribute written before
        // it.
        out.write("\r\n                checked=\"checked\"\r\n            ");
        int evalDoAfterBody = _jspx_th_s_if_1.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_1 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test_theme.reuse(_jspx_th_s_if_1);
      return true;
    }
    _jspx_tagPool_s_if_test_theme.reuse(_jspx_th_s_if_1);
    return false;
  }

  /**
   * Writes #template.description as the checkbox label.
   */
  private boolean _jspx_meth_s_property_1(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_1 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_1.setPageContext(_jspx_page_context);
    _jspx_th_s_property_1.setParent((Tag) _jspx_th_s_iterator_0);
    _jspx_th_s_property_1.setValue("#template.description");
    _jspx_th_s_property_1.doStartTag();
    if (_jspx_th_s_property_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_1);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_1);
    return false;
  }

  /**
   * Writes script.scriptId into the hidden input inside the form; its parent is the form tag.
   */
  private boolean _jspx_meth_s_property_2(JspTag _jspx_th_s_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_2 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_2.setPageContext(_jspx_page_context);
    _jspx_th_s_property_2.setParent((Tag) _jspx_th_s_form_0);
    _jspx_th_s_property_2.setValue("script.scriptId");
    _jspx_th_s_property_2.doStartTag();
    if (_jspx_th_s_property_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_2);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_2);
    return false;
  }

  /**
   * Writes script.scriptId at top level, into the JavaScript comparison against 100000.
   */
  private boolean _jspx_meth_s_property_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_3 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_3.setPageContext(_jspx_page_context);
    _jspx_th_s_property_3.setParent(null);
    _jspx_th_s_property_3.setValue("script.scriptId");
    _jspx_th_s_property_3.doStartTag();
    if (_jspx_th_s_property_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_3);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_3);
    return false;
  }

  /**
   * Writes script.scriptId at top level again, into the Change link's query string.
   */
  private boolean _jspx_meth_s_property_4(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_4 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_4.setPageContext(_jspx_page_context);
    _jspx_th_s_property_4.setParent(null);
    _jspx_th_s_property_4.setValue("script.scriptId");
    _jspx_th_s_property_4.doStartTag();
    if (_jspx_th_s_property_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_4);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_4);
    return false;
  }
}
