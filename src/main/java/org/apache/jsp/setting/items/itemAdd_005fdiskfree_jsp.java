/*
 * Renders an HTML page whose form creates or edits a "Disk Free" item, using Struts2 JSP tags run
 * through the Jasper runtime. _jspInit must run first: it builds the tag-handler pools that every
 * _jspx_meth helper borrows from with get and hands back with reuse. _jspService writes the header
 * include and a heading chosen by an if/else tag pair. It then writes action errors and messages,
 * a form posting to "item-add!addSshCmd" and its fields, a jQuery script, and the footer include.
 * Each helper returns true only when its tag's doEndTag asks to skip the page, and every caller
 * then returns at once, so the rest of the output is not written. _jspDestroy releases the pools.
 */
package org.apache.jsp.setting.items;

import com.lv2000.easyha.support.HtmlUtils;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;

public final class itemAdd_005fdiskfree_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Never assigned in the code shown, so it stays null and getDependants returns null.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * One pool per distinct tag-and-attribute combination. Tags with the same combination share a
   * pool: both if tags use this one, and all three hidden tags use the hidden pool. Each handler
   * goes back with reuse before the next get, so one instance can serve several tags in turn.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ww_if_test;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ww_else;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ww_actionerror_theme;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ww_actionmessage_theme_nobreak;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ww_form_validate_theme_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ww_hidden_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ww_textfield_theme_size_requiredLabel_readonly_name_label;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ww_textfield_theme_size_requiredLabel_name_label_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ww_select_theme_name_list_listValue_listKey_label_headerValue_headerKey;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ww_select_theme_size_requiredLabel_name_list_label_nobody;

  /**
   * Returns the dependency map that the Jasper runtime reads through JspSourceDependent; here that
   * is whatever _jspx_dependants holds.
   */
  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds every pool from this servlet's configuration. It must run before _jspService, because
   * the helpers call get on these fields and a null pool would throw NullPointerException.
   */
  public void _jspInit() {
    _jspx_tagPool_ww_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ww_else = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ww_actionerror_theme = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ww_actionmessage_theme_nobreak = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ww_form_validate_theme_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ww_hidden_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ww_textfield_theme_size_requiredLabel_readonly_name_label = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ww_textfield_theme_size_requiredLabel_name_label_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ww_select_theme_name_list_listValue_listKey_label_headerValue_headerKey = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ww_select_theme_size_requiredLabel_name_list_label_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool. Nothing should render through this instance after
   * this runs, since the helpers would keep borrowing from released pools.
   */
  public void _jspDestroy() {
    _jspx_tagPool_ww_if_test.release();
    _jspx_tagPool_ww_else.release();
    _jspx_tagPool_ww_actionerror_theme.release();
    _jspx_tagPool_ww_actionmessage_theme_nobreak.release();
    _jspx_tagPool_ww_form_validate_theme_method_action.release();
    _jspx_tagPool_ww_hidden_name_nobody.release();
    _jspx_tagPool_ww_textfield_theme_size_requiredLabel_readonly_name_label.release();
    _jspx_tagPool_ww_textfield_theme_size_requiredLabel_name_label_nobody.release();
    _jspx_tagPool_ww_select_theme_name_list_listValue_listKey_label_headerValue_headerKey.release();
    _jspx_tagPool_ww_select_theme_size_requiredLabel_name_list_label_nobody.release();
  }

  /**
   * Writes the page in document order, delegating each tag outside the form to a helper and
   * driving the form tag inline. Any helper returning true makes this method return early, and the
   * finally block still releases the page context in that case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context obtains its writer,
      // because the servlet response fixes the writer's encoding when the writer is first
      // obtained.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is needed, an 8192-character buffer, and autoflush
      // on. Output up to that buffer size can still be discarded by clearBuffer in the catch block
      // if rendering fails.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      // These three results are unused; the calls stand only for the implicit objects a page may
      // reference.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The header is included with flush false, so earlier buffered output is not forced out
      // first. The footer include below passes true and flushes before including.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\r\n");
      out.write("\t\t<!-- ############# -->\t\r\n");
      out.write("\t\t\r\n");
      out.write("<div class=\"content\">\r\n");
      out.write("\t\t<!-- ############# -->\t\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<h1>");
      // Writes "Edit Item" when item.itemId>0. The else tag that follows writes "New Item"
      // otherwise.
      if (_jspx_meth_ww_if_0(_jspx_page_context))
        return;
      if (_jspx_meth_ww_else_0(_jspx_page_context))
        return;
      out.write("</h1>\r\n");
      if (_jspx_meth_ww_actionerror_0(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (_jspx_meth_ww_actionmessage_0(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      // The form tag is top-level, so its parent is null. It is borrowed from the pool whose
      // attribute set matches action and method.
      org.apache.struts2.views.jsp.ui.FormTag _jspx_th_ww_form_0 = (org.apache.struts2.views.jsp.ui.FormTag) _jspx_tagPool_ww_form_validate_theme_method_action.get(org.apache.struts2.views.jsp.ui.FormTag.class);
      _jspx_th_ww_form_0.setPageContext(_jspx_page_context);
      _jspx_th_ww_form_0.setParent(null);
      _jspx_th_ww_form_0.setAction("item-add!addSshCmd");
      _jspx_th_ww_form_0.setMethod("post");
      int _jspx_eval_ww_form_0 = _jspx_th_ww_form_0.doStartTag();
      // Standard body protocol: SKIP_BODY omits the body. EVAL_BODY_INCLUDE writes the body
      // straight to the current writer. Any other value pushes a BodyContent buffer and rebinds
      // out to it, so the fields below are written into the tag's buffer until popBody restores
      // the outer writer.
      if (_jspx_eval_ww_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_ww_form_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_ww_form_0.setBodyContent((BodyContent) out);
          _jspx_th_ww_form_0.doInitBody();
        }
        do {
          out.write("\r\n");
          out.write("<fieldset><legend>Disk Free</legend>\r\n");
          out.write("\r\n");
          // Field order in the output: item.itemType, item.validFlag, the read-only item id only
          // when editing, item.hostId, description, the directory select (select_1), then the
          // interval select (select_0). The numbering of the two selects does not follow their
          // output order.
          if (_jspx_meth_ww_hidden_0(_jspx_th_ww_form_0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          if (_jspx_meth_ww_hidden_1(_jspx_th_ww_form_0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          // The item id text field exists only inside this conditional, and none of the hidden
          // fields is named item.itemId. When item.itemId is not above 0, the form therefore has
          // no control named item.itemId.
          if (_jspx_meth_ww_if_1(_jspx_th_ww_form_0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          if (_jspx_meth_ww_hidden_2(_jspx_th_ww_form_0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          if (_jspx_meth_ww_textfield_0(_jspx_th_ww_form_0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          if (_jspx_meth_ww_select_1(_jspx_th_ww_form_0, _jspx_page_context))
            return;
          out.write("   \r\n");
          if (_jspx_meth_ww_select_0(_jspx_th_ww_form_0, _jspx_page_context))
            return;
          out.write("\r\n");
          out.write("\r\n");
          out.write("</fieldset>\r\n");
          // The string returned by HtmlUtils.buildButtons is printed inside the form body, after
          // the fieldset closes, so whatever it produces lands within the form element.
          out.print( HtmlUtils.buildButtons(request,true,"Submit") );
          out.write('\r');
          out.write('\n');
          // The body is written once, and again only while doAfterBody returns EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_ww_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Must mirror the pushBody above. Otherwise out would keep pointing at the tag's buffer,
        // and the script and footer would be written into it.
        if (_jspx_eval_ww_form_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      // On SKIP_PAGE the handler is still returned to its pool before returning, so the script and
      // footer are not written.
      if (_jspx_th_ww_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_ww_form_validate_theme_method_action.reuse(_jspx_th_ww_form_0);
        return;
      }
      _jspx_tagPool_ww_form_validate_theme_method_action.reuse(_jspx_th_ww_form_0);
      out.write("\r\n");
      out.write("\t\t\t\r\n");
      out.write("\t\t\r\n");
      // When the directory select changes, the script rewrites the description field. If the
      // description has a colon after index 0, it keeps everything up to and including the last
      // colon and appends the selected path. For example, "Disk Free:/var" with "/home" chosen
      // becomes "Disk Free:/home". With no colon, or only a leading one, the value is written back
      // unchanged.
      out.write("<script type=\"text/javascript\">\r\n");
      out.write("$(document).ready(function(){\r\n");
      out.write("  $(\"select[name='item.commandPath']\").change(function(){\r\n");
      out.write("\t  var desc=$(\"input[name='item.description']\").val();\r\n");
      out.write("\t  if(desc.lastIndexOf(\":\")>0){\r\n");
      out.write("\t\t  desc = desc.substring(0,desc.lastIndexOf(\":\")+1);\r\n");
      out.write("\t\t  desc+= $(\"select[name='item.commandPath']\").val();\r\n");
      out.write("\t  }\r\n");
      out.write("      $(\"input[name='item.description']\").val( desc );\r\n");
      out.write("  });\r\n");
      out.write("});\r\n");
      out.write("</script>\r\n");
      out.write("\t\t\t\r\n");
      out.write("\t\t<!-- ############# -->\t\r\n");
      out.write("</div>\t\r\n");
      out.write("\t\t<!-- ############# -->\r\n");
      out.write("\t");
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write("\r\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on the early returns after a helper reports SKIP_PAGE, and
      // after exceptions, so the page context is released on each of these paths.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Borrows an IfTag with the test "item.itemId>0" and writes "Edit Item" only when the tag
   * evaluates its body. The local out is rebound on pushBody without touching the caller's
   * variable; popBody restores the page context's writer, and its return value is not needed here.
   */
  private boolean _jspx_meth_ww_if_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.IfTag _jspx_th_ww_if_0 = (org.apache.struts2.views.jsp.IfTag) _jspx_tagPool_ww_if_test.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_ww_if_0.setPageContext(_jspx_page_context);
    _jspx_th_ww_if_0.setParent(null);
    _jspx_th_ww_if_0.setTest("item.itemId>0");
    int _jspx_eval_ww_if_0 = _jspx_th_ww_if_0.doStartTag();
    if (_jspx_eval_ww_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_ww_if_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_ww_if_0.setBodyContent((BodyContent) out);
        _jspx_th_ww_if_0.doInitBody();
      }
      do {
        out.write("Edit Item");
        int evalDoAfterBody = _jspx_th_ww_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_ww_if_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_ww_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_if_test.reuse(_jspx_th_ww_if_0);
      return true;
    }
    _jspx_tagPool_ww_if_test.reuse(_jspx_th_ww_if_0);
    return false;
  }

  /**
   * Same body protocol as the if helper, writing "New Item". No test is set, so whether the body
   * is written depends entirely on the tag's own doStartTag result.
   */
  private boolean _jspx_meth_ww_else_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ElseTag _jspx_th_ww_else_0 = (org.apache.struts2.views.jsp.ElseTag) _jspx_tagPool_ww_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_ww_else_0.setPageContext(_jspx_page_context);
    _jspx_th_ww_else_0.setParent(null);
    int _jspx_eval_ww_else_0 = _jspx_th_ww_else_0.doStartTag();
    if (_jspx_eval_ww_else_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_ww_else_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_ww_else_0.setBodyContent((BodyContent) out);
        _jspx_th_ww_else_0.doInitBody();
      }
      do {
        out.write("New Item");
        int evalDoAfterBody = _jspx_th_ww_else_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_ww_else_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_ww_else_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_else.reuse(_jspx_th_ww_else_0);
      return true;
    }
    _jspx_tagPool_ww_else.reuse(_jspx_th_ww_else_0);
    return false;
  }

  /**
   * Renders action errors with the "lv2000" theme. The tag has no body, so only doStartTag and
   * doEndTag run, and the doStartTag result is ignored.
   */
  private boolean _jspx_meth_ww_actionerror_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.ActionErrorTag _jspx_th_ww_actionerror_0 = (org.apache.struts2.views.jsp.ui.ActionErrorTag) _jspx_tagPool_ww_actionerror_theme.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    _jspx_th_ww_actionerror_0.setPageContext(_jspx_page_context);
    _jspx_th_ww_actionerror_0.setParent(null);
    _jspx_th_ww_actionerror_0.setTheme("lv2000");
    int _jspx_eval_ww_actionerror_0 = _jspx_th_ww_actionerror_0.doStartTag();
    if (_jspx_th_ww_actionerror_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_actionerror_theme.reuse(_jspx_th_ww_actionerror_0);
      return true;
    }
    _jspx_tagPool_ww_actionerror_theme.reuse(_jspx_th_ww_actionerror_0);
    return false;
  }

  /**
   * Renders action messages with the "lv2000" theme, following the same start/end-only sequence as
   * the action error helper.
   */
  private boolean _jspx_meth_ww_actionmessage_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.ActionMessageTag _jspx_th_ww_actionmessage_0 = (org.apache.struts2.views.jsp.ui.ActionMessageTag) _jspx_tagPool_ww_actionmessage_theme_nobreak.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    _jspx_th_ww_actionmessage_0.setPageContext(_jspx_page_context);
    _jspx_th_ww_actionmessage_0.setParent(null);
    _jspx_th_ww_actionmessage_0.setTheme("lv2000");
    int _jspx_eval_ww_actionmessage_0 = _jspx_th_ww_actionmessage_0.doStartTag();
    if (_jspx_th_ww_actionmessage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_actionmessage_theme_nobreak.reuse(_jspx_th_ww_actionmessage_0);
      return true;
    }
    _jspx_tagPool_ww_actionmessage_theme_nobreak.reuse(_jspx_th_ww_actionmessage_0);
    return false;
  }

  /**
   * Hidden field item.itemType. The form handler is passed as the parent so the tag is nested
   * under the enclosing form; the same parent-passing applies to every field helper below.
   */
  private boolean _jspx_meth_ww_hidden_0(JspTag _jspx_th_ww_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.HiddenTag _jspx_th_ww_hidden_0 = (org.apache.struts2.views.jsp.ui.HiddenTag) _jspx_tagPool_ww_hidden_name_nobody.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    _jspx_th_ww_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_ww_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ww_form_0);
    _jspx_th_ww_hidden_0.setName("item.itemType");
    int _jspx_eval_ww_hidden_0 = _jspx_th_ww_hidden_0.doStartTag();
    if (_jspx_th_ww_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_hidden_name_nobody.reuse(_jspx_th_ww_hidden_0);
      return true;
    }
    _jspx_tagPool_ww_hidden_name_nobody.reuse(_jspx_th_ww_hidden_0);
    return false;
  }

  /**
   * Hidden field item.validFlag, taken from the same pool as the other two hidden fields.
   */
  private boolean _jspx_meth_ww_hidden_1(JspTag _jspx_th_ww_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.HiddenTag _jspx_th_ww_hidden_1 = (org.apache.struts2.views.jsp.ui.HiddenTag) _jspx_tagPool_ww_hidden_name_nobody.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    _jspx_th_ww_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_ww_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ww_form_0);
    _jspx_th_ww_hidden_1.setName("item.validFlag");
    int _jspx_eval_ww_hidden_1 = _jspx_th_ww_hidden_1.doStartTag();
    if (_jspx_th_ww_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_hidden_name_nobody.reuse(_jspx_th_ww_hidden_1);
      return true;
    }
    _jspx_tagPool_ww_hidden_name_nobody.reuse(_jspx_th_ww_hidden_1);
    return false;
  }

  /**
   * Conditional wrapper around the read-only item id field, using the same test as the heading. A
   * true result from the nested text field propagates up, so the service method also stops.
   */
  private boolean _jspx_meth_ww_if_1(JspTag _jspx_th_ww_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.IfTag _jspx_th_ww_if_1 = (org.apache.struts2.views.jsp.IfTag) _jspx_tagPool_ww_if_test.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_ww_if_1.setPageContext(_jspx_page_context);
    _jspx_th_ww_if_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ww_form_0);
    _jspx_th_ww_if_1.setTest("item.itemId>0");
    int _jspx_eval_ww_if_1 = _jspx_th_ww_if_1.doStartTag();
    if (_jspx_eval_ww_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_ww_if_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_ww_if_1.setBodyContent((BodyContent) out);
        _jspx_th_ww_if_1.doInitBody();
      }
      do {
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_ww_textfield_1(_jspx_th_ww_if_1, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_ww_if_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_ww_if_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_ww_if_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_if_test.reuse(_jspx_th_ww_if_1);
      return true;
    }
    _jspx_tagPool_ww_if_test.reuse(_jspx_th_ww_if_1);
    return false;
  }

  /**
   * Read-only "Item Id" field, nested under the if tag as its parent. Attribute values such as
   * requiredLabel and readonly are passed as the strings "true".
   */
  private boolean _jspx_meth_ww_textfield_1(JspTag _jspx_th_ww_if_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_ww_textfield_1 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_tagPool_ww_textfield_theme_size_requiredLabel_readonly_name_label.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_ww_textfield_1.setPageContext(_jspx_page_context);
    _jspx_th_ww_textfield_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ww_if_1);
    _jspx_th_ww_textfield_1.setName("item.itemId");
    _jspx_th_ww_textfield_1.setLabel("Item Id");
    _jspx_th_ww_textfield_1.setRequiredLabel("true");
    _jspx_th_ww_textfield_1.setTheme("lv2000");
    _jspx_th_ww_textfield_1.setReadonly("true");
    int _jspx_eval_ww_textfield_1 = _jspx_th_ww_textfield_1.doStartTag();
    if (_jspx_th_ww_textfield_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_textfield_theme_size_requiredLabel_readonly_name_label.reuse(_jspx_th_ww_textfield_1);
      return true;
    }
    _jspx_tagPool_ww_textfield_theme_size_requiredLabel_readonly_name_label.reuse(_jspx_th_ww_textfield_1);
    return false;
  }

  /**
   * Hidden field item.hostId, written after the optional item id field.
   */
  private boolean _jspx_meth_ww_hidden_2(JspTag _jspx_th_ww_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.HiddenTag _jspx_th_ww_hidden_2 = (org.apache.struts2.views.jsp.ui.HiddenTag) _jspx_tagPool_ww_hidden_name_nobody.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    _jspx_th_ww_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_ww_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ww_form_0);
    _jspx_th_ww_hidden_2.setName("item.hostId");
    int _jspx_eval_ww_hidden_2 = _jspx_th_ww_hidden_2.doStartTag();
    if (_jspx_th_ww_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_hidden_name_nobody.reuse(_jspx_th_ww_hidden_2);
      return true;
    }
    _jspx_tagPool_ww_hidden_name_nobody.reuse(_jspx_th_ww_hidden_2);
    return false;
  }

  /**
   * Description text field, 60 characters wide. Its name must stay "item.description" because the
   * page script selects input[name='item.description'].
   */
  private boolean _jspx_meth_ww_textfield_0(JspTag _jspx_th_ww_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_ww_textfield_0 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_tagPool_ww_textfield_theme_size_requiredLabel_name_label_nobody.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_ww_textfield_0.setPageContext(_jspx_page_context);
    _jspx_th_ww_textfield_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ww_form_0);
    _jspx_th_ww_textfield_0.setName("item.description");
    _jspx_th_ww_textfield_0.setLabel("Description");
    _jspx_th_ww_textfield_0.setRequiredLabel("true");
    _jspx_th_ww_textfield_0.setTheme("lv2000");
    _jspx_th_ww_textfield_0.setSize("60");
    int _jspx_eval_ww_textfield_0 = _jspx_th_ww_textfield_0.doStartTag();
    if (_jspx_th_ww_textfield_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_textfield_theme_size_requiredLabel_name_label_nobody.reuse(_jspx_th_ww_textfield_0);
      return true;
    }
    _jspx_tagPool_ww_textfield_theme_size_requiredLabel_name_label_nobody.reuse(_jspx_th_ww_textfield_0);
    return false;
  }

  /**
   * Interval select built from an inline map whose keys are seconds: 600 s is "10 min", 1800 s is
   * "30 min" and 3600 s is "1 hour". The chosen key is submitted as item.intervalLength.
   */
  private boolean _jspx_meth_ww_select_0(JspTag _jspx_th_ww_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.SelectTag _jspx_th_ww_select_0 = (org.apache.struts2.views.jsp.ui.SelectTag) _jspx_tagPool_ww_select_theme_size_requiredLabel_name_list_label_nobody.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
    _jspx_th_ww_select_0.setPageContext(_jspx_page_context);
    _jspx_th_ww_select_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ww_form_0);
    _jspx_th_ww_select_0.setName("item.intervalLength");
    _jspx_th_ww_select_0.setList("#{'600':'10 min','1800':'30 min','3600':'1 hour'}");
    _jspx_th_ww_select_0.setLabel("Interval");
    _jspx_th_ww_select_0.setRequiredLabel("true");
    _jspx_th_ww_select_0.setTheme("lv2000");
    int _jspx_eval_ww_select_0 = _jspx_th_ww_select_0.doStartTag();
    if (_jspx_th_ww_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_select_theme_size_requiredLabel_name_list_label_nobody.reuse(_jspx_th_ww_select_0);
      return true;
    }
    _jspx_tagPool_ww_select_theme_size_requiredLabel_name_list_label_nobody.reuse(_jspx_th_ww_select_0);
    return false;
  }

  /**
   * Directory select whose options come from mountedOnList, using each element's mountedOn
   * property as both key and label. A header option with an empty key reads "Please select". If
   * the user picks it, the script appends an empty string, so "Disk Free:/var" becomes "Disk
   * Free:". The name must stay "item.commandPath" to match the script's selector.
   */
  private boolean _jspx_meth_ww_select_1(JspTag _jspx_th_ww_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.SelectTag _jspx_th_ww_select_1 = (org.apache.struts2.views.jsp.ui.SelectTag) _jspx_tagPool_ww_select_theme_name_list_listValue_listKey_label_headerValue_headerKey.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
    _jspx_th_ww_select_1.setPageContext(_jspx_page_context);
    _jspx_th_ww_select_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ww_form_0);
    _jspx_th_ww_select_1.setList("mountedOnList");
    _jspx_th_ww_select_1.setHeaderKey("");
    _jspx_th_ww_select_1.setHeaderValue("Please select");
    _jspx_th_ww_select_1.setName("item.commandPath");
    _jspx_th_ww_select_1.setListValue("mountedOn");
    _jspx_th_ww_select_1.setListKey("mountedOn");
    _jspx_th_ww_select_1.setLabel("Select Directory");
    _jspx_th_ww_select_1.setTheme("lv2000");
    int _jspx_eval_ww_select_1 = _jspx_th_ww_select_1.doStartTag();
    if (_jspx_th_ww_select_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_ww_select_theme_name_list_listValue_listKey_label_headerValue_headerKey.reuse(_jspx_th_ww_select_1);
      return true;
    }
    _jspx_tagPool_ww_select_theme_name_list_listValue_listKey_label_headerValue_headerKey.reuse(_jspx_th_ww_select_1);
    return false;
  }
}
