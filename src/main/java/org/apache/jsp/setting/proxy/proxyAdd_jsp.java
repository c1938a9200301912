/*
 * Renders the page for adding or editing a proxy. The heading reads "Edit Proxy" when
 * proxy.proxyId is above zero and "New Proxy" otherwise. The form posts to proxy-add!add with
 * host, port, user name, password and proxy type fields, and carries the existing id in a hidden
 * field only when editing. Action errors and action messages appear above the form, and buttons
 * from HtmlUtils.buildButtons appear below the fieldset. _jspService drives the page: it handles
 * the form tag inline and calls one private method for each other tag. Every method borrows its
 * handler from a per-type pool set up in _jspInit and returns it before exiting, and a true result
 * stops the page at once.
 */
package org.apache.jsp.setting.proxy;

import com.lv2000.easyha.support.HtmlUtils;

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
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * A single instance handles every request, so the eight pool fields are shared by concurrent
 * requests, while the page context, writers and tag handlers stay local to each call.
 */
public final class proxyAdd_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static java.util.Map<String,Long> dependants;
  /**
   * Each pool hands out and takes back handlers of one tag type, and the if pool serves both if
   * tags on the page.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_if;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_else;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_actionerror;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_actionmessage;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_form;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_hidden;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_textfield;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_radio;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * The container must run this before any request, because every tag method takes its handler
   * from these pools.
   */
  public void _jspInit() {
    _jspx_tagPool_s_if = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_else = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_actionerror = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_actionmessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_form = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_hidden = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_textfield = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_radio = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Each pool created in _jspInit is released here, so the two lists must stay in step.
   */
  public void _jspDestroy() {
    _jspx_tagPool_s_if.release();
    _jspx_tagPool_s_else.release();
    _jspx_tagPool_s_actionerror.release();
    _jspx_tagPool_s_actionmessage.release();
    _jspx_tagPool_form.release();
    _jspx_tagPool_s_hidden.release();
    _jspx_tagPool_s_textfield.release();
    _jspx_tagPool_s_radio.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The page has no error page URL, requires a session, uses an 8192-character buffer and
      // flushes automatically; the buffer is what lets the catch block throw away a half-rendered
      // page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // With flush false the header output stays in the buffer, and a later failure can still
      // clear it.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n\t\t<!-- ############# -->\t\n\t\t\n<div class=\"content\">\n\t\t<!-- ############# -->\t\n\n\n<h1>");
      // The if and else calls sit side by side inside the h1, so exactly one of the two heading
      // texts is written; the else tag acts on the outcome of the if tag just before it, which
      // means they must stay adjacent and in this order.
      if (_jspx_meth_s_if_1(pageContext))
        return;
      if (_jspx_meth_s_else_1(pageContext))
        return;
      out.write("</h1>\n");
      // Each true return means a tag asked to skip the page, and returning here also leaves out
      // the footer include.
      if (_jspx_meth_s_actionerror_2(pageContext))
        return;
      out.write('\n');
      if (_jspx_meth_s_actionmessage_2(pageContext))
        return;
      out.write('\n');
      //  form
      org.apache.struts2.views.jsp.ui.FormTag _jspx_th_form_2 = (org.apache.struts2.views.jsp.ui.FormTag) _jspx_tagPool_form.get(org.apache.struts2.views.jsp.ui.FormTag.class);
      _jspx_th_form_2.setPageContext(pageContext);
      _jspx_th_form_2.setParent(null);
      _jspx_th_form_2.setAction("proxy-add!add");
      _jspx_th_form_2.setMethod("post");
      int _jspx_eval_form_2 = _jspx_th_form_2.doStartTag();
      if (_jspx_eval_form_2 != Tag.SKIP_BODY) {
        // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE buffers the body, so out is
        // switched to a BodyContent that the form tag receives, and it is switched back after the
        // loop.
        if (_jspx_eval_form_2 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_form_2.setBodyContent((BodyContent) out);
          _jspx_th_form_2.doInitBody();
        }
        do {
          out.write("\n\n");
          // The hidden id field comes first so that an edit posts the existing id with the other
          // fields, while a new proxy posts none.
          if (_jspx_meth_s_if_2(_jspx_th_form_2, pageContext))
            return;
          out.write("\n<fieldset><legend>Proxy</legend>\n");
          if (_jspx_meth_s_textfield_2(_jspx_th_form_2, pageContext))
            return;
          out.write('\n');
          if (_jspx_meth_s_textfield_3(_jspx_th_form_2, pageContext))
            return;
          out.write('\n');
          if (_jspx_meth_s_textfield_4(_jspx_th_form_2, pageContext))
            return;
          out.write('\n');
          if (_jspx_meth_s_textfield_5(_jspx_th_form_2, pageContext))
            return;
          out.write('\n');
          if (_jspx_meth_s_radio_1(_jspx_th_form_2, pageContext))
            return;
          out.write("\n\n</fieldset>\n");
          // The buttons are printed inside the form body, so they end up in the same buffered
          // content as the fields.
          out.print(HtmlUtils.buildButtons(request, true, "Submit"));
          out.write('\n');
          int evalDoAfterBody = _jspx_th_form_2.doAfterBody();
          // The form body is written once unless the form tag asks for another pass with
          // EVAL_BODY_AGAIN.
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_form_2 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      // The form handler goes back to its pool on both branches, and on the skip branch this
      // happens before the early return.
      if (_jspx_th_form_2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_form.reuse(_jspx_th_form_2);
        return;
      }
      _jspx_tagPool_form.reuse(_jspx_th_form_2);
      // The script follows the form so that its ready handler runs after the radio markup exists,
      // and it then calls buttonset on elements with that class.
      out.write("\n\n\t\t\t<script type=\"text/javascript\">\n$(document).ready(function(){\n\tjQueryNew(\".lv200_customized_radio_buttons\").buttonset();\n  });\n</script>\n\t\t<!-- ############# -->\t\n</div>\t\n\t\t<!-- ############# -->\n\t");
      // Passing true flushes the buffered page body before the footer is included.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        // out may still point at a pushed BodyContent if a tag failed inside the form body, so it
        // is reset to the page writer before unsent output is cleared and the error is handled; a
        // SkipPageException is a requested stop and is left alone.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // The finally block releases the page context on success, on a skip return and after an
      // error, as long as a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

 /**
  * Writes "Edit Proxy" when the OGNL test proxy.proxyId>0 holds; for example, an id of 5 gives
  * Edit Proxy, while an id of 0 writes nothing here and leaves the heading to the else tag.
  */
 private boolean _jspx_meth_s_if_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_1 = (org.apache.struts2.views.jsp.IfTag) _jspx_tagPool_s_if.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_1.setPageContext(_jspx_page_context);
    _jspx_th_s_if_1.setParent(null);
    _jspx_th_s_if_1.setTest("proxy.proxyId>0");
    // The same start-result rules as the form apply: SKIP_BODY when the test fails, direct output
    // or a pushed buffer when it passes.
    int _jspx_eval_s_if_1 = _jspx_th_s_if_1.doStartTag();
    if (_jspx_eval_s_if_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_1.setBodyContent((BodyContent) out);
        _jspx_th_s_if_1.doInitBody();
      }
      do {
        out.write("Edit Proxy");
        int evalDoAfterBody = _jspx_th_s_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_s_if_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if.reuse(_jspx_th_s_if_1);
      return true;
    }
    _jspx_tagPool_s_if.reuse(_jspx_th_s_if_1);
    return false;
  }

  /**
   * Writes "New Proxy" only when the if tag just before it failed its test; for example, with a
   * proxyId of 0 the heading becomes New Proxy.
   */
  private boolean _jspx_meth_s_else_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_1 = (org.apache.struts2.views.jsp.ElseTag) _jspx_tagPool_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_1.setPageContext(_jspx_page_context);
    _jspx_th_s_else_1.setParent(null);
    int _jspx_eval_s_else_1 = _jspx_th_s_else_1.doStartTag();
    if (_jspx_eval_s_else_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_1.setBodyContent((BodyContent) out);
        _jspx_th_s_else_1.doInitBody();
      }
      do {
        out.write("New Proxy");
        int evalDoAfterBody = _jspx_th_s_else_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_s_else_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_else.reuse(_jspx_th_s_else_1);
      return true;
    }
    _jspx_tagPool_s_else.reuse(_jspx_th_s_else_1);
    return false;
  }

  /**
   * The tag takes no attributes and has no body, so only its end result decides whether the page
   * goes on.
   */
  private boolean _jspx_meth_s_actionerror_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:actionerror
    org.apache.struts2.views.jsp.ui.ActionErrorTag _jspx_th_s_actionerror_2 = (org.apache.struts2.views.jsp.ui.ActionErrorTag) _jspx_tagPool_s_actionerror.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    _jspx_th_s_actionerror_2.setPageContext(_jspx_page_context);
    _jspx_th_s_actionerror_2.setParent(null);
    _jspx_th_s_actionerror_2.doStartTag();
    if (_jspx_th_s_actionerror_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionerror.reuse(_jspx_th_s_actionerror_2);
      return true;
    }
    _jspx_tagPool_s_actionerror.reuse(_jspx_th_s_actionerror_2);
    return false;
  }

  /**
   * The lv2000 theme is set here but not on the action error tag, so the two kinds of message are
   * rendered by different templates.
   */
  private boolean _jspx_meth_s_actionmessage_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:actionmessage
    org.apache.struts2.views.jsp.ui.ActionMessageTag _jspx_th_s_actionmessage_2 = (org.apache.struts2.views.jsp.ui.ActionMessageTag) _jspx_tagPool_s_actionmessage.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    _jspx_th_s_actionmessage_2.setPageContext(_jspx_page_context);
    _jspx_th_s_actionmessage_2.setParent(null);
    _jspx_th_s_actionmessage_2.setTheme("lv2000");
    _jspx_th_s_actionmessage_2.doStartTag();
    if (_jspx_th_s_actionmessage_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionmessage.reuse(_jspx_th_s_actionmessage_2);
      return true;
    }
    _jspx_tagPool_s_actionmessage.reuse(_jspx_th_s_actionmessage_2);
    return false;
  }

  /**
   * This repeats the heading's test inside the form, so the hidden id field appears only when
   * editing; with a proxyId of 7 the form carries 7 back to proxy-add!add.
   */
  private boolean _jspx_meth_s_if_2(JspTag _jspx_th_form_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_2 = (org.apache.struts2.views.jsp.IfTag) _jspx_tagPool_s_if.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_2.setPageContext(_jspx_page_context);
    _jspx_th_s_if_2.setParent((Tag)_jspx_th_form_2);
    _jspx_th_s_if_2.setTest("proxy.proxyId>0");
    int _jspx_eval_s_if_2 = _jspx_th_s_if_2.doStartTag();
    if (_jspx_eval_s_if_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_2.setBodyContent((BodyContent) out);
        _jspx_th_s_if_2.doInitBody();
      }
      do {
        out.write('\n');
        // A skip request from the hidden field returns true straight away, skipping doAfterBody,
        // popBody and the pool return of this if handler.
        if (_jspx_meth_s_hidden_1(_jspx_th_s_if_2, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_s_if_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_s_if_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if.reuse(_jspx_th_s_if_2);
      return true;
    }
    _jspx_tagPool_s_if.reuse(_jspx_th_s_if_2);
    return false;
  }

  /**
   * The if tag is set as parent, and the field takes its value from proxy.proxyId, so it is posted
   * back under that name.
   */
  private boolean _jspx_meth_s_hidden_1(JspTag _jspx_th_s_if_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:hidden
    org.apache.struts2.views.jsp.ui.HiddenTag _jspx_th_s_hidden_1 = (org.apache.struts2.views.jsp.ui.HiddenTag) _jspx_tagPool_s_hidden.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
    _jspx_th_s_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_s_hidden_1.setParent((Tag)_jspx_th_s_if_2);
    _jspx_th_s_hidden_1.setName("proxy.proxyId");
    _jspx_th_s_hidden_1.doStartTag();
    if (_jspx_th_s_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_hidden.reuse(_jspx_th_s_hidden_1);
      return true;
    }
    _jspx_tagPool_s_hidden.reuse(_jspx_th_s_hidden_1);
    return false;
  }

  /**
   * Host and port are flagged as required, while user name and password are not; size is the
   * display width, 30 characters here and 5 for the port.
   */
  private boolean _jspx_meth_s_textfield_2(JspTag _jspx_th_form_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_s_textfield_2 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_tagPool_s_textfield.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_s_textfield_2.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_2.setParent((Tag)_jspx_th_form_2);
    _jspx_th_s_textfield_2.setName("proxy.host");
    _jspx_th_s_textfield_2.setLabel("Host");
    _jspx_th_s_textfield_2.setRequiredLabel("true");
    _jspx_th_s_textfield_2.setSize("30");
    _jspx_th_s_textfield_2.setTheme("lv2000");
    _jspx_th_s_textfield_2.doStartTag();
    if (_jspx_th_s_textfield_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield.reuse(_jspx_th_s_textfield_2);
      return true;
    }
    _jspx_tagPool_s_textfield.reuse(_jspx_th_s_textfield_2);
    return false;
  }

  private boolean _jspx_meth_s_textfield_3(JspTag _jspx_th_form_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_s_textfield_3 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_tagPool_s_textfield.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_s_textfield_3.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_3.setParent((Tag)_jspx_th_form_2);
    _jspx_th_s_textfield_3.setName("proxy.port");
    _jspx_th_s_textfield_3.setLabel("Port");
    _jspx_th_s_textfield_3.setRequiredLabel("true");
    _jspx_th_s_textfield_3.setSize("5");
    _jspx_th_s_textfield_3.setTheme("lv2000");
    _jspx_th_s_textfield_3.doStartTag();
    if (_jspx_th_s_textfield_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield.reuse(_jspx_th_s_textfield_3);
      return true;
    }
    _jspx_tagPool_s_textfield.reuse(_jspx_th_s_textfield_3);
    return false;
  }

  private boolean _jspx_meth_s_textfield_4(JspTag _jspx_th_form_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_s_textfield_4 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_tagPool_s_textfield.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_s_textfield_4.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_4.setParent((Tag)_jspx_th_form_2);
    _jspx_th_s_textfield_4.setName("proxy.userName");
    _jspx_th_s_textfield_4.setLabel("User Name");
    _jspx_th_s_textfield_4.setRequiredLabel("false");
    _jspx_th_s_textfield_4.setSize("30");
    _jspx_th_s_textfield_4.setTheme("lv2000");
    _jspx_th_s_textfield_4.doStartTag();
    if (_jspx_th_s_textfield_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield.reuse(_jspx_th_s_textfield_4);
      return true;
    }
    _jspx_tagPool_s_textfield.reuse(_jspx_th_s_textfield_4);
    return false;
  }

  private boolean _jspx_meth_s_textfield_5(JspTag _jspx_th_form_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_s_textfield_5 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_tagPool_s_textfield.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_s_textfield_5.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_5.setParent((Tag)_jspx_th_form_2);
    _jspx_th_s_textfield_5.setName("proxy.password");
    _jspx_th_s_textfield_5.setLabel("Password");
    _jspx_th_s_textfield_5.setRequiredLabel("false");
    _jspx_th_s_textfield_5.setSize("30");
    _jspx_th_s_textfield_5.setTheme("lv2000");
    _jspx_th_s_textfield_5.doStartTag();
    if (_jspx_th_s_textfield_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield.reuse(_jspx_th_s_textfield_5);
      return true;
    }
    _jspx_tagPool_s_textfield.reuse(_jspx_th_s_textfield_5);
    return false;
  }

  /**
   * The OGNL map literal gives the choices: each key is the value submitted and each value is the
   * label shown, so picking Socks submits proxy.proxyType=socks and picking HTTP submits http.
   */
  private boolean _jspx_meth_s_radio_1(JspTag _jspx_th_form_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:radio
    org.apache.struts2.views.jsp.ui.RadioTag _jspx_th_s_radio_1 = (org.apache.struts2.views.jsp.ui.RadioTag) _jspx_tagPool_s_radio.get(org.apache.struts2.views.jsp.ui.RadioTag.class);
    _jspx_th_s_radio_1.setPageContext(_jspx_page_context);
    _jspx_th_s_radio_1.setParent((Tag)_jspx_th_form_2);
    _jspx_th_s_radio_1.setName("proxy.proxyType");
    _jspx_th_s_radio_1.setList("#{'http':'HTTP','socks':'Socks'}");
    _jspx_th_s_radio_1.setRequiredLabel("true");
    _jspx_th_s_radio_1.setLabel("Proxy Type");
    _jspx_th_s_radio_1.setTheme("lv2000");
    _jspx_th_s_radio_1.doStartTag();
    if (_jspx_th_s_radio_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_radio.reuse(_jspx_th_s_radio_1);
      return true;
    }
    _jspx_tagPool_s_radio.reuse(_jspx_th_s_radio_1);
    return false;
  }

}
