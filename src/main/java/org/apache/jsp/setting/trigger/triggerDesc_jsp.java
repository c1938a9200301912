/*
 * Builds the trigger detail page by mixing fixed HTML with output from Struts tag handlers. Each
 * handler is driven through the JSP tag lifecycle by one private helper method. _jspInit must run
 * before any request, because every helper takes its handler from a pool created there, and
 * _jspDestroy releases those same pools. For each request, _jspService gets a page context and
 * calls the top-level helpers in page order; a nested tag's helper is called from its enclosing
 * tag's helper and receives that tag as parent. No helper is handed a writer; each asks the page
 * context for the current one, so output lands in whatever body an enclosing tag has pushed, and a
 * true return passes back through every caller and ends the request at once.
 */
package org.apache.jsp.setting.trigger;

import com.lv2000.easyha.support.HtmlUtils;

import java.io.IOException;
import java.util.Date;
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
import org.apache.struts2.views.jsp.ElseTag;
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.IteratorTag;
import org.apache.struts2.views.jsp.ParamTag;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.FormTag;
import org.apache.struts2.views.jsp.ui.HiddenTag;
import org.apache.struts2.views.jsp.ui.SelectTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

/**
 * Renders the trigger detail page: a header and a footer include around three tabs named Trigger,
 * Dependence and Related Actions. Most editable sections are separate POST forms. All values come
 * from OGNL expressions resolved against the current action, such as trigger.*, itemFieldList,
 * hostList, beDependedItemList, beDependedTriggerList and actionList.
 */
public final class triggerDesc_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Static, so all instances share one map. No code in this class assigns it, so it stays null and
   * getDependants returns null.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Handlers are pooled per tag and per exact attribute set. A handler from one pool only ever
   * receives that same set, so each use overwrites every attribute the previous use left behind. A
   * tag used with a different attribute set needs its own pool here, in _jspInit and in
   * _jspDestroy.
   */
  private TagHandlerPool _jspx_tagPool_s_property_value_nobody;
  /**
   * s:actionerror takes no attributes here, so its handlers need only the page context and a
   * parent before each use.
   */
  private TagHandlerPool _jspx_tagPool_s_actionerror;
  /**
   * Pool for the single s:actionmessage, which sets only the theme. An action message written with
   * any other attribute would need a pool of its own.
   */
  private TagHandlerPool _jspx_tagPool_s_actionmessage_theme;
  /**
   * Serves only the read-only trigger id field. readonly is part of the attribute set, so the
   * editable textfields never take a handler from here.
   */
  private TagHandlerPool _jspx_tagPool_s_textfield_requiredLabel_readonly_name_label_theme;
  /**
   * Shared by the description and expression fields, the two textfields that set size together
   * with requiredLabel.
   */
  private TagHandlerPool _jspx_tagPool_s_textfield_size_requiredLabel_name_label_theme;
  /**
   * Serves only the field selector in the Trigger fieldset, the one select that sets both
   * requiredLabel and a header entry.
   */
  private TagHandlerPool _jspx_tagPool_s_select_theme_requiredLabel_name_list_label_headerValue_headerKey_listValue_listKey;
  /**
   * Serves only the Latest Update Time field, which sets no size and has a body with a nested
   * s:param.
   */
  private TagHandlerPool _jspx_tagPool_s_textfield_theme_name_label;
  /**
   * Serves the single s:param, which sits inside the update-time textfield.
   */
  private TagHandlerPool _jspx_tagPool_s_param_name;
  /**
   * Serves the single s:date, which sits inside that s:param.
   */
  private TagHandlerPool _jspx_tagPool_s_date_name_format_nobody;
  /**
   * Serves only the trigger's Enabled select, which has no header entry and no requiredLabel.
   */
  private TagHandlerPool _jspx_tagPool_s_select_theme_name_list_listValue_listKey_label_nobody;
  /**
   * Shared by all seven s:form helpers. Each one sets both action and method, so a handler reused
   * by another form always gets a new target before doStartTag.
   */
  private TagHandlerPool _jspx_tagPool_s_form_action_method;
  /**
   * Shared by the threshold field and the gather and restore script fields, the three textfields
   * that set size but not requiredLabel.
   */
  private TagHandlerPool _jspx_tagPool_s_textfield_theme_name_label_size;
  /**
   * Shared by the three optional parameter fields, which set only theme, name and label.
   */
  private TagHandlerPool _jspx_tagPool_s_textfield_theme_name_label_nobody;
  /**
   * Shared by every s:if helper. test is the only attribute, so each use replaces the condition
   * the handler held before.
   */
  private TagHandlerPool _jspx_tagPool_s_if_test;
  /**
   * Shared by every s:else helper. These set no attribute and act on the answer left by the s:if
   * evaluated just before them.
   */
  private TagHandlerPool _jspx_tagPool_s_else;
  /**
   * Shared by the three s:hidden fields that carry trigger.triggerId in the Dependence, gather and
   * restore forms.
   */
  private TagHandlerPool _jspx_tagPool_s_hidden_name_nobody;
  /**
   * Shared by all three iterators, each of which sets var, value and status.
   */
  private TagHandlerPool _jspx_tagPool_s_iterator_value_status_var;
  /**
   * Shared by the two host selects and the two N/A-headed Enabled selects in the Related Actions
   * tab.
   */
  private TagHandlerPool _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody;

  /**
   * Returns the static field itself, not a copy, so callers get null while the field is
   * unassigned.
   */
  public java.util.Map<String,Long> getDependants() {
    return (_jspx_dependants);
  }

  /**
   * Creates every pool once per servlet instance, before the first request. All pools must exist
   * before _jspService or any helper asks them for a handler.
   */
  public void _jspInit() {
    // Each pool is built from this servlet's config, so the pool can read its settings from that
    // config. All eighteen pools are created the same way, one line per attribute set.
    _jspx_tagPool_s_property_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_actionerror = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_actionmessage_theme = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_textfield_requiredLabel_readonly_name_label_theme = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_textfield_size_requiredLabel_name_label_theme = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_select_theme_requiredLabel_name_list_label_headerValue_headerKey_listValue_listKey = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_textfield_theme_name_label = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_param_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_date_name_format_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_select_theme_name_list_listValue_listKey_label_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_form_action_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_textfield_theme_name_label_size = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_textfield_theme_name_label_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_else = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_hidden_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_iterator_value_status_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    // The eighteenth pool. There are eighteen pool fields and eighteen release calls in
    // _jspDestroy. A helper using a field missing from this list would throw a
    // NullPointerException on its first get call.
    _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit. A pool added there has to be released here as well.
   */
  public void _jspDestroy() {
    // Each release lets the pool call release on the handlers it still holds. Those handlers then
    // drop whatever attributes their last use set.
    _jspx_tagPool_s_property_value_nobody.release();
    _jspx_tagPool_s_actionerror.release();
    _jspx_tagPool_s_actionmessage_theme.release();
    _jspx_tagPool_s_textfield_requiredLabel_readonly_name_label_theme.release();
    _jspx_tagPool_s_textfield_size_requiredLabel_name_label_theme.release();
    _jspx_tagPool_s_select_theme_requiredLabel_name_list_label_headerValue_headerKey_listValue_listKey.release();
    _jspx_tagPool_s_textfield_theme_name_label.release();
    _jspx_tagPool_s_param_name.release();
    _jspx_tagPool_s_date_name_format_nobody.release();
    _jspx_tagPool_s_select_theme_name_list_listValue_listKey_label_nobody.release();
    _jspx_tagPool_s_form_action_method.release();
    _jspx_tagPool_s_textfield_theme_name_label_size.release();
    _jspx_tagPool_s_textfield_theme_name_label_nobody.release();
    _jspx_tagPool_s_if_test.release();
    _jspx_tagPool_s_else.release();
    _jspx_tagPool_s_hidden_name_nobody.release();
    _jspx_tagPool_s_iterator_value_status_var.release();
    _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.release();
  }

  /**
   * Writes the page in a fixed order: header, the item and event buttons, action errors and
   * messages, the three tab panels, the inline script, and the footer. The helper calls run in
   * markup order, so moving a call moves its output on the page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Every local starts as null so that, if setup fails part way, the catch and finally blocks
    // can tell which objects exist.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Set once, right after the writer is obtained, and never changed. It records which writer
    // belongs to the page itself, even while tag bodies have pushed other writers onto the page
    // context.
    JspWriter _jspx_out = null;
    // Passed to every helper. pageContext refers to the same object under the other name.
    PageContext _jspx_page_context = null;


    try {
      // The factory is fetched first. If this call throws, _jspxFactory stays null and the finally
      // block does not try to release a page context that was never created.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and its UTF-8 charset are set before the page context and its writer
      // exist. A charset set after the writer is obtained does not affect that writer.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments after the response mean: no error page URL, the page joins the session, an
      // 8192-byte buffer, and auto-flush on. Once more than 8192 bytes have been written, the
      // buffer is flushed to the client, and the catch block can no longer take that output back.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // The page context was created with session support, so this returns the request's session,
      // creating one if none exists yet.
      session = pageContext.getSession();
      // The buffered page writer. Helpers are not given this reference; they fetch the current
      // writer from the page context, which lets body tags redirect their output.
      out = pageContext.getOut();
      _jspx_out = out;

      // Newlines only. They come before the header include and appear at the top of the response
      // body.
      out.write("\n\n\n\n\n\n");
      // The header is included with flush false, so everything written so far stays in the buffer
      // and can still be discarded if a later step throws.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      // Opens the div.content wrapper. It stays open through all three tabs and is closed by the
      // markup written just before the footer include.
      out.write("\n\t\t<!-- ############# -->\t\n\t\t\n<div class=\"content\">\n\t\t<!-- ############# -->\t\n");
      // The Item Info button keeps its target URL in the title attribute, not an href. The id from
      // _jspx_meth_s_property_0 is written straight into that attribute, and the next write closes
      // the quote.
      out.write("\n<div style=\"float:left; width:500px;\"><h1>Trigger Information</h1></div>\n<div style=\"float:right; \">\n<button class=\"button lvUseAttr\" type=\"button\" title=\"item-desc.action?item.itemId=");
      // Every helper returns true only when a tag's doEndTag asked to skip the rest of the page.
      // The service method then returns at once and leaves the remaining markup unwritten, while
      // the finally block still runs.
      if (_jspx_meth_s_property_0(_jspx_page_context))
        return;
      // The Events URL is built from four pieces in this order: this literal, the item id, the
      // literal &triggerId= written below, and the trigger id.
      out.write("\"><span><span><span>Item Info</span></span></span></button>\n<button class=\"button lvUseAttr\" type=\"button\" title=\"query-event.action?itemId=");
      // Two query parameters follow: itemId from _jspx_meth_s_property_1, then triggerId from
      // _jspx_meth_s_property_2.
      if (_jspx_meth_s_property_1(_jspx_page_context))
        return;
      out.write("&triggerId=");
      if (_jspx_meth_s_property_2(_jspx_page_context))
        return;
      // Closes the right-floated button group and clears both floats, so the messages and tabs
      // start below the heading and the buttons.
      out.write("\"><span><span><span>Events</span></span></span></button>\n</div>\n<div style=\"clear:both;\"></div>\n\n");
      // Action errors and messages are written above the tab container, so they do not sit inside
      // any one tab.
      if (_jspx_meth_s_actionerror_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_s_actionmessage_0(_jspx_page_context))
        return;
      // The href fragments #tabs-1 to #tabs-3 must match the div ids written below. The script
      // near the end turns the #tabs element into tabs.
      out.write("\n\n\n<div id=\"tabs\">\n  <ul> \n     <li><a href=\"#tabs-1\">Trigger</a></li>\n     <li><a href=\"#tabs-2\">Dependence</a></li>\n     <li><a href=\"#tabs-3\">Related Actions</a></li>  \n   </ul> \n <div id=\"tabs-1\" >\n<div class=\"easyha_desc\">\n<p>To define a trigger, you specify its evaluation times and its trigger condition.</p>\n<fieldset><legend>Trigger</legend>\n");
      out.write('\n');
      // The six calls from here to _jspx_meth_s_select_1 all pass null as parent. None of their
      // inputs is inside a form element written on this page, so no form here submits them.
      if (_jspx_meth_s_textfield_0(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
      if (_jspx_meth_s_textfield_1(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
      // The field selector is written between the description and the expression, in that on-page
      // order.
      if (_jspx_meth_s_select_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_s_textfield_2(_jspx_page_context))
        return;
      out.write('\n');
      // Unlike the other Trigger fields, this helper pushes a body and calls down two more levels,
      // to s:param and then s:date.
      if (_jspx_meth_s_textfield_3(_jspx_page_context))
        return;
      out.write('\n');
      // The trigger's own Enabled select comes last in the Trigger fieldset, straight before the
      // fieldset is closed.
      if (_jspx_meth_s_select_1(_jspx_page_context))
        return;
      out.write("\n</fieldset>\n\t\t\t\n<fieldset><legend>Parameters</legend>\n");
      out.write('\n');
      // The Parameters form is written inside the Parameters fieldset, and the Edit Trigger form
      // follows outside it.
      if (_jspx_meth_s_form_1(_jspx_page_context))
        return;
      out.write("\n</fieldset>\n\n\t\t\n");
      // The only helper that receives the request, passed on to HtmlUtils.buildButtons.
      if (_jspx_meth_s_form_2(request, _jspx_page_context))
        return;
      // Opens the Schedule fieldset. _jspx_meth_s_form_3 writes the whole form inside it, and the
      // next write closes the fieldset.
      out.write("\t\t\t\n\t\n<fieldset><legend>Schedule</legend>\n");
      if (_jspx_meth_s_form_3(_jspx_page_context))
        return;
      // Closes the Schedule fieldset, the easyha_desc div and the tabs-1 panel, then opens tabs-2
      // with its introductory paragraph.
      out.write("\n</fieldset>\n\t\n\t</div>\n</div>\n<div id=\"tabs-2\">  \n<div class=\"easyha_desc\">\n<p>The trigger is evaluated every time after the sensor/item collect data, however, you may want the trigger to be evaluate only if some trigger is fired.</p>\n");
      // The Dependence tab: the dependence form, then the dependent-item table and the
      // dependent-trigger table, each shown only when its list is not empty.
      if (_jspx_meth_s_form_4(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
      // A top-level s:if with null as parent. Whatever it writes comes after the Dependence form,
      // outside it.
      if (_jspx_meth_s_if_2(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
      // The same kind of guard as the item table, testing beDependedTriggerList instead.
      if (_jspx_meth_s_if_4(_jspx_page_context))
        return;
      // Closes the tabs-2 panel and opens tabs-3. The three Related Actions forms below are
      // written in gather, restore, alert order.
      out.write("\n\n\n</div>\n</div>\n<div id=\"tabs-3\">  \n<div class=\"easyha_desc\">\n<p>You can define some action is taken when trigger is fired.</p>\n");
      // The Related Actions tab: the gather and restore forms, then the alert actions form.
      if (_jspx_meth_s_form_5(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
      // The restore form directly follows the gather form, with only two newlines between them.
      if (_jspx_meth_s_form_6(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
      if (_jspx_meth_s_form_0(_jspx_page_context))
        return;
      // Blank lines before the read-only script. buildReadonlyScript is called with the fixed key
      // "trigger", and its return value is printed as-is.
      out.write("\t\n\t\n\n");
      // Printed after every form in the Trigger, Dependence and Related Actions tabs has been
      // written.
      out.print(HtmlUtils.buildReadonlyScript("trigger"));
      // The selector relies on the description field being named trigger.description, as set in
      // _jspx_meth_s_textfield_1. Renaming that field makes the Change link disappear without an
      // error. The click handler submits the form that encloses any button inside a
      // summarySEditButton div. Each Edit button therefore posts its own form, and the Add button
      // posts the action-add form.
      out.write("\n\n</div>\n</div>\n</div>\n\n<script type=\"text/javascript\">\n$(document).ready(function(){\n\t$(\".summarySEditButton button\").click(function(){\n\t\t$(this).closest(\"form\").submit();\n\t});\n\tjQueryNew( \"#tabs\" ).tabs();\n\n    $(\"input[name='trigger.description']\").after(\"<span> [<a href='description-edit!selectTarget.action?editVo.type=trigger&editVo.id=");
      // The id is written between the opening single quote of the href and the text that the next
      // write adds: the closing quote, the Change link, the span, and the end of the after() call.
      if (_jspx_meth_s_property_3(_jspx_page_context))
        return;
      // Closes the after() string, the ready handler and the script, then the content wrapper
      // opened near the top of the page.
      out.write("'>Change</a>]</span>\");\n\n});\n</script>\n\t\t\t\n\t\t<!-- ############# -->\t\n</div>\t\n\t\t<!-- ############# -->\n\t");
      // The footer is included with flush true, so the buffered page is sent before the footer
      // runs. A failure from here on cannot replace what was already sent.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      // A final newline after the footer include. It goes into the buffer after that include's
      // flush.
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is a request to stop the page, not an error, so it bypasses the error
      // handling. The finally block still releases the page context.
      if (!(t instanceof SkipPageException)){
        // Restores out to the top-level writer captured after getPageContext, so the buffer being
        // cleared belongs to the page itself.
        out = _jspx_out;
        // Only a buffered writer is cleared. This drops output that has not yet been flushed, so
        // error handling does not start after half a page. Output already flushed past the
        // 8192-byte buffer stays with the client.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // With no page context, getPageContext itself failed and there is nothing to pass the
        // throwable to, so it goes no further.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // This runs on every exit, including the early returns taken when a helper reports
      // SKIP_PAGE, so the page context always goes back to the factory. The null check covers a
      // failure inside getDefaultFactory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes trigger.itemId into the Item Info button's URL. Every helper follows the same pattern.
   * It takes a handler from the pool for this attribute set and sets the page context and parent
   * before any attribute. It then runs doStartTag and doEndTag and hands the handler back to the
   * same pool on both exit paths. It returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_s_property_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // The writer is read from the page context when the method is called. If an enclosing tag has
    // pushed a body, the tag's output therefore goes into that body, not into the page.
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_0 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    // The page context and parent must be set before the attribute setters and doStartTag. A null
    // parent marks a tag with no enclosing tag.
    _jspx_th_s_property_0.setPageContext(_jspx_page_context);
    _jspx_th_s_property_0.setParent(null);
    // The value is an OGNL expression evaluated against the action, not literal text.
    _jspx_th_s_property_0.setValue("trigger.itemId");
    // The tag is declared without a body, so the helper goes from doStartTag straight to doEndTag,
    // whatever doStartTag returned.
    int _jspx_eval_s_property_0 = _jspx_th_s_property_0.doStartTag();
    // Only SKIP_PAGE from doEndTag stops the page. Any other result lets the caller carry on
    // writing.
    if (_jspx_th_s_property_0.doEndTag() == Tag.SKIP_PAGE) {
      // The handler is returned to its pool on the skip path too, so the next request can reuse
      // it.
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_0);
      return true;
    }
    // Normal path: the handler goes back to the same pool, and false tells the caller to keep
    // writing.
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_0);
    return false;
  }

  /**
   * Writes trigger.itemId again, this time into the Events button's query string. It may receive
   * the handler _jspx_meth_s_property_0 just returned to the pool. That is harmless because
   * setValue replaces the only attribute this pool's handlers carry.
   */
  private boolean _jspx_meth_s_property_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_1 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_1.setPageContext(_jspx_page_context);
    _jspx_th_s_property_1.setParent(null);
    // The same expression as in _jspx_meth_s_property_0. The two helpers differ only in where
    // their output lands on the page.
    _jspx_th_s_property_1.setValue("trigger.itemId");
    int _jspx_eval_s_property_1 = _jspx_th_s_property_1.doStartTag();
    if (_jspx_th_s_property_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_1);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_1);
    return false;
  }

  /**
   * Supplies the trigger id after &triggerId= in the Events URL. Only the literal written between
   * the two calls separates it from the item id.
   */
  private boolean _jspx_meth_s_property_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_2 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_2.setPageContext(_jspx_page_context);
    _jspx_th_s_property_2.setParent(null);
    // Evaluated against the action, so the Events URL and every trigger.triggerId field on the
    // page show the same id.
    _jspx_th_s_property_2.setValue("trigger.triggerId");
    int _jspx_eval_s_property_2 = _jspx_th_s_property_2.doStartTag();
    if (_jspx_th_s_property_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_2);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_2);
    return false;
  }

  /**
   * Writes the action's error list above the tabs. No attribute is set, so the handler needs only
   * its page context and a null parent before doStartTag.
   */
  private boolean _jspx_meth_s_actionerror_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:actionerror
    ActionErrorTag _jspx_th_s_actionerror_0 = (ActionErrorTag) _jspx_tagPool_s_actionerror.get(ActionErrorTag.class);
    _jspx_th_s_actionerror_0.setPageContext(_jspx_page_context);
    _jspx_th_s_actionerror_0.setParent(null);
    // No body, so doStartTag is followed directly by doEndTag.
    int _jspx_eval_s_actionerror_0 = _jspx_th_s_actionerror_0.doStartTag();
    if (_jspx_th_s_actionerror_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionerror.reuse(_jspx_th_s_actionerror_0);
      return true;
    }
    _jspx_tagPool_s_actionerror.reuse(_jspx_th_s_actionerror_0);
    return false;
  }

  /**
   * Writes the action's message list below the error list, inside the same content area and above
   * the tab container.
   */
  private boolean _jspx_meth_s_actionmessage_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:actionmessage
    ActionMessageTag _jspx_th_s_actionmessage_0 = (ActionMessageTag) _jspx_tagPool_s_actionmessage_theme.get(ActionMessageTag.class);
    _jspx_th_s_actionmessage_0.setPageContext(_jspx_page_context);
    _jspx_th_s_actionmessage_0.setParent(null);
    // The error list above sets no theme, so it renders with the default theme, while the messages
    // use lv2000 like the form fields.
    _jspx_th_s_actionmessage_0.setTheme("lv2000");
    int _jspx_eval_s_actionmessage_0 = _jspx_th_s_actionmessage_0.doStartTag();
    if (_jspx_th_s_actionmessage_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionmessage_theme.reuse(_jspx_th_s_actionmessage_0);
      return true;
    }
    _jspx_tagPool_s_actionmessage_theme.reuse(_jspx_th_s_actionmessage_0);
    return false;
  }

  /**
   * Read-only trigger id field. Its value comes from trigger.triggerId, so it shows the current id
   * but cannot be edited in the browser.
   */
  private boolean _jspx_meth_s_textfield_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_0 = (TextFieldTag) _jspx_tagPool_s_textfield_requiredLabel_readonly_name_label_theme.get(TextFieldTag.class);
    _jspx_th_s_textfield_0.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_0.setParent(null);
    _jspx_th_s_textfield_0.setName("trigger.triggerId");
    _jspx_th_s_textfield_0.setLabel("Trigger Id");
    // requiredLabel and readonly are passed as the text "true". The tag's setters take strings and
    // interpret them themselves.
    _jspx_th_s_textfield_0.setRequiredLabel("true");
    _jspx_th_s_textfield_0.setTheme("lv2000");
    _jspx_th_s_textfield_0.setReadonly("true");
    int _jspx_eval_s_textfield_0 = _jspx_th_s_textfield_0.doStartTag();
    if (_jspx_th_s_textfield_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_requiredLabel_readonly_name_label_theme.reuse(_jspx_th_s_textfield_0);
      return true;
    }
    _jspx_tagPool_s_textfield_requiredLabel_readonly_name_label_theme.reuse(_jspx_th_s_textfield_0);
    return false;
  }

  /**
   * The description field. The jQuery selector in the page script finds it by this exact name.
   */
  private boolean _jspx_meth_s_textfield_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_1 = (TextFieldTag) _jspx_tagPool_s_textfield_size_requiredLabel_name_label_theme.get(TextFieldTag.class);
    _jspx_th_s_textfield_1.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_1.setParent(null);
    // Must keep this exact name. Besides posting the field, the name selects the input that the
    // page script extends with the Change link.
    _jspx_th_s_textfield_1.setName("trigger.description");
    _jspx_th_s_textfield_1.setLabel("Description");
    _jspx_th_s_textfield_1.setRequiredLabel("true");
    _jspx_th_s_textfield_1.setTheme("lv2000");
    // size sets only the displayed width of the input, 60 characters here. It does not limit how
    // much can be typed.
    _jspx_th_s_textfield_1.setSize("60");
    int _jspx_eval_s_textfield_1 = _jspx_th_s_textfield_1.doStartTag();
    if (_jspx_th_s_textfield_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_size_requiredLabel_name_label_theme.reuse(_jspx_th_s_textfield_1);
      return true;
    }
    _jspx_tagPool_s_textfield_size_requiredLabel_name_label_theme.reuse(_jspx_th_s_textfield_1);
    return false;
  }

  /**
   * The "Please select" header has the key "", so choosing it gives an empty trigger.fieldId. The
   * options come from itemFieldList, with id as the value and desc as the text.
   */
  private boolean _jspx_meth_s_select_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_0 = (SelectTag) _jspx_tagPool_s_select_theme_requiredLabel_name_list_label_headerValue_headerKey_listValue_listKey.get(SelectTag.class);
    _jspx_th_s_select_0.setPageContext(_jspx_page_context);
    _jspx_th_s_select_0.setParent(null);
    // Evaluated against the action. Each element must expose id and desc, which the listKey and
    // listValue below read.
    _jspx_th_s_select_0.setList("itemFieldList");
    _jspx_th_s_select_0.setHeaderKey("");
    _jspx_th_s_select_0.setHeaderValue("Please select");
    // The selected option is the one whose id matches the current trigger.fieldId. If nothing
    // matches, the Please select header stays selected.
    _jspx_th_s_select_0.setName("trigger.fieldId");
    _jspx_th_s_select_0.setListValue("desc");
    _jspx_th_s_select_0.setListKey("id");
    _jspx_th_s_select_0.setLabel("Select Field");
    _jspx_th_s_select_0.setTheme("lv2000");
    _jspx_th_s_select_0.setRequiredLabel("true");
    int _jspx_eval_s_select_0 = _jspx_th_s_select_0.doStartTag();
    if (_jspx_th_s_select_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_theme_requiredLabel_name_list_label_headerValue_headerKey_listValue_listKey.reuse(_jspx_th_s_select_0);
      return true;
    }
    _jspx_tagPool_s_select_theme_requiredLabel_name_list_label_headerValue_headerKey_listValue_listKey.reuse(_jspx_th_s_select_0);
    return false;
  }

  /**
   * Expression field, displayed 80 characters wide.
   */
  private boolean _jspx_meth_s_textfield_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_2 = (TextFieldTag) _jspx_tagPool_s_textfield_size_requiredLabel_name_label_theme.get(TextFieldTag.class);
    _jspx_th_s_textfield_2.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_2.setParent(null);
    // The expression field shares its pool with the description field because both set the same
    // five attributes.
    _jspx_th_s_textfield_2.setName("trigger.expression");
    _jspx_th_s_textfield_2.setLabel("Expression");
    _jspx_th_s_textfield_2.setRequiredLabel("true");
    _jspx_th_s_textfield_2.setTheme("lv2000");
    // Wider than the description field, 80 characters against 60. Only the display width changes.
    _jspx_th_s_textfield_2.setSize("80");
    int _jspx_eval_s_textfield_2 = _jspx_th_s_textfield_2.doStartTag();
    if (_jspx_th_s_textfield_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_size_requiredLabel_name_label_theme.reuse(_jspx_th_s_textfield_2);
      return true;
    }
    _jspx_tagPool_s_textfield_size_requiredLabel_name_label_theme.reuse(_jspx_th_s_textfield_2);
    return false;
  }

  /**
   * The Latest Update Time field has a body. Its s:param named value replaces the field's value
   * with the formatted date from s:date. That is why this tag uses the body-handling path and a
   * pool separate from the bodyless textfields.
   */
  private boolean _jspx_meth_s_textfield_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_3 = (TextFieldTag) _jspx_tagPool_s_textfield_theme_name_label.get(TextFieldTag.class);
    _jspx_th_s_textfield_3.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_3.setParent(null);
    // The name still binds the field to trigger.updateTime, but the value shown comes from the
    // nested param, not straight from this expression.
    _jspx_th_s_textfield_3.setName("trigger.updateTime");
    _jspx_th_s_textfield_3.setLabel("Latest Update Time");
    _jspx_th_s_textfield_3.setTheme("lv2000");
    // The textfield is evaluated with no requiredLabel, unlike the id, description, expression and
    // field selector above it.
    int _jspx_eval_s_textfield_3 = _jspx_th_s_textfield_3.doStartTag();
    // SKIP_BODY skips the body entirely. EVAL_BODY_INCLUDE writes the body straight to the current
    // writer. Any other result pushes a BodyContent that collects the body for the tag.
    if (_jspx_eval_s_textfield_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_textfield_3 != Tag.EVAL_BODY_INCLUDE) {
        // Child helpers fetch their writer from the page context. After pushBody they therefore
        // write into this tag's body content, not into the page.
        out = _jspx_page_context.pushBody();
        // The tag keeps this BodyContent so that it can read the text its body wrote when it
        // finishes.
        _jspx_th_s_textfield_3.setBodyContent((BodyContent) out);
        // doInitBody runs once, after the body is pushed and before the first pass through it.
        _jspx_th_s_textfield_3.doInitBody();
      }
      // The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN.
      do {
        // The param helper receives this textfield as parent, matching the nesting in the page. A
        // true return here leaves this helper at once without popping the body.
        if (_jspx_meth_s_param_0((Tag) _jspx_th_s_textfield_3, _jspx_page_context))
          return true;
        // Any value other than EVAL_BODY_AGAIN ends the loop after the current pass.
        int evalDoAfterBody = _jspx_th_s_textfield_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed, keeping pushes and pops balanced. Otherwise later output
      // would go to the wrong writer.
      if (_jspx_eval_s_textfield_3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // After the body has been popped, doEndTag runs against the page writer again and renders the
    // finished field.
    if (_jspx_th_s_textfield_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_theme_name_label.reuse(_jspx_th_s_textfield_3);
      return true;
    }
    _jspx_tagPool_s_textfield_theme_name_label.reuse(_jspx_th_s_textfield_3);
    return false;
  }

  /**
   * Supplies the update-time field's value. The output of the nested s:date becomes the
   * parameter's content.
   */
  private boolean _jspx_meth_s_param_0(JspTag _jspx_th_s_textfield_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:param
    ParamTag _jspx_th_s_param_0 = (ParamTag) _jspx_tagPool_s_param_name.get(ParamTag.class);
    _jspx_th_s_param_0.setPageContext(_jspx_page_context);
    // Marks this param as nested in the update-time textfield.
    _jspx_th_s_param_0.setParent((Tag) _jspx_th_s_textfield_3);
    // The parameter name value is what the textfield treats as its value, so the formatted date
    // replaces the raw trigger.updateTime.
    _jspx_th_s_param_0.setName("value");
    int _jspx_eval_s_param_0 = _jspx_th_s_param_0.doStartTag();
    if (_jspx_eval_s_param_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_param_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_param_0.setBodyContent((BodyContent) out);
        _jspx_th_s_param_0.doInitBody();
      }
      do {
        // The date helper receives this param as parent, giving three levels of nesting:
        // textfield, param, date.
        if (_jspx_meth_s_date_0((Tag) _jspx_th_s_param_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_s_param_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only if this param pushed a body. That returns the writer to the one the textfield
      // pushed, not to the page writer.
      if (_jspx_eval_s_param_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_param_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_param_name.reuse(_jspx_th_s_param_0);
      return true;
    }
    _jspx_tagPool_s_param_name.reuse(_jspx_th_s_param_0);
    return false;
  }

  /**
   * Formats trigger.updateTime as yyyy-MM-dd HH:mm:ss. MM is the month and mm the minute. HH is
   * the 24-hour clock, so 2:07:09 pm shows as 14:07:09.
   */
  private boolean _jspx_meth_s_date_0(JspTag _jspx_th_s_param_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:date
    DateTag _jspx_th_s_date_0 = (DateTag) _jspx_tagPool_s_date_name_format_nobody.get(DateTag.class);
    _jspx_th_s_date_0.setPageContext(_jspx_page_context);
    // Its parent is the param, so the formatted text is written into the param's body, not into
    // the page.
    _jspx_th_s_date_0.setParent((Tag) _jspx_th_s_param_0);
    // name is an expression evaluated against the action, not literal text, just like the property
    // values.
    _jspx_th_s_date_0.setName("trigger.updateTime");
    _jspx_th_s_date_0.setFormat("yyyy-MM-dd HH:mm:ss");
    int _jspx_eval_s_date_0 = _jspx_th_s_date_0.doStartTag();
    if (_jspx_th_s_date_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_date_name_format_nobody.reuse(_jspx_th_s_date_0);
      return true;
    }
    _jspx_tagPool_s_date_name_format_nobody.reuse(_jspx_th_s_date_0);
    return false;
  }

  /**
   * Enabled select for trigger.validFlag. With no header entry, only 1 or 0 can be chosen.
   */
  private boolean _jspx_meth_s_select_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_1 = (SelectTag) _jspx_tagPool_s_select_theme_name_list_listValue_listKey_label_nobody.get(SelectTag.class);
    _jspx_th_s_select_1.setPageContext(_jspx_page_context);
    _jspx_th_s_select_1.setParent(null);
    // An OGNL map literal. listKey "key" and listValue "value" read each entry, giving option
    // value 1 with the text Enabled and option value 0 with the text Disabled.
    _jspx_th_s_select_1.setList("#{1:'Enabled',0:'Disabled'}");
    _jspx_th_s_select_1.setTheme("lv2000");
    // The selected option is the one whose key matches trigger.validFlag, so a stored 1 shows
    // Enabled and a stored 0 shows Disabled.
    _jspx_th_s_select_1.setName("trigger.validFlag");
    _jspx_th_s_select_1.setListKey("key");
    _jspx_th_s_select_1.setListValue("value");
    // The label reads Enabled while the field posts the numeric validFlag.
    _jspx_th_s_select_1.setLabel("Enabled");
    int _jspx_eval_s_select_1 = _jspx_th_s_select_1.doStartTag();
    if (_jspx_th_s_select_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_theme_name_list_listValue_listKey_label_nobody.reuse(_jspx_th_s_select_1);
      return true;
    }
    _jspx_tagPool_s_select_theme_name_list_listValue_listKey_label_nobody.reuse(_jspx_th_s_select_1);
    return false;
  }

  /**
   * Parameters form posting to trigger-add!prepareEditParam. It carries the trigger id and shows
   * the threshold and three optional parameters.
   */
  private boolean _jspx_meth_s_form_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:form
    FormTag _jspx_th_s_form_1 = (FormTag) _jspx_tagPool_s_form_action_method.get(FormTag.class);
    _jspx_th_s_form_1.setPageContext(_jspx_page_context);
    _jspx_th_s_form_1.setParent(null);
    // Each form gives an action name, not a URL. The Struts form tag turns that name into the URL
    // it writes in the form element.
    _jspx_th_s_form_1.setAction("trigger-add!prepareEditParam");
    // Every form on this page posts, so the hidden trigger id travels in the request body.
    _jspx_th_s_form_1.setMethod("post");
    int _jspx_eval_s_form_1 = _jspx_th_s_form_1.doStartTag();
    if (_jspx_eval_s_form_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_form_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_form_1.setBodyContent((BodyContent) out);
        _jspx_th_s_form_1.doInitBody();
      }
      do {
        // The hidden trigger id is raw markup. Its value is written by _jspx_meth_s_property_5.
        out.write("\n<input type=\"hidden\" name=\"trigger.triggerId\" value=\"");
        // The property helper receives the form as parent. If it returns true, this method returns
        // at once and the form's body is left pushed.
        if (_jspx_meth_s_property_5((Tag) _jspx_th_s_form_1, _jspx_page_context))
          return true;
        // Opens two nested divs. The inner div's 100-pixel right margin leaves room for the Edit
        // button, which is floated into that space by a negative margin.
        out.write("\"/>\n<div style=\"width:100%; float:left;\">\n<div style=\"margin:0 100px 0 0;\">\n");
        // The four fields below take the form as parent. Their handlers come from two pools
        // because the threshold sets size and the optional parameters do not.
        if (_jspx_meth_s_textfield_4((Tag) _jspx_th_s_form_1, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_s_textfield_5((Tag) _jspx_th_s_form_1, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_s_textfield_6((Tag) _jspx_th_s_form_1, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_s_textfield_7((Tag) _jspx_th_s_form_1, _jspx_page_context))
          return true;
        // The Edit button has type button, so it never submits by itself. Only the page script's
        // click handler submits the enclosing form.
        out.write("\n</div>\n</div>\n <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n  <button class=\"edit single button\" name=\"seditBtn_restore\" style=\"float:right;\" type=\"button\"><span><span><span>Edit</span></span></span></button>\n </div>\n <div style=\"clear:both;\"></div>\n");
        // Any result but EVAL_BODY_AGAIN ends the loop after one pass. A repeat would write the
        // hidden field and all four inputs again.
        int evalDoAfterBody = _jspx_th_s_form_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_form_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The form's end tag is written only after its body has been popped, so the closing markup
    // follows all the inputs.
    if (_jspx_th_s_form_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_1);
      return true;
    }
    _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_1);
    return false;
  }

  /**
   * Writes the trigger id into the raw hidden input of the Parameters form. It takes the form as
   * parent, while the top-level property helpers pass null.
   */
  private boolean _jspx_meth_s_property_5(JspTag _jspx_th_s_form_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_5 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_5.setPageContext(_jspx_page_context);
    _jspx_th_s_property_5.setParent((Tag) _jspx_th_s_form_1);
    // The same id as the read-only Trigger Id field. This copy is the one the Parameters form
    // posts.
    _jspx_th_s_property_5.setValue("trigger.triggerId");
    int _jspx_eval_s_property_5 = _jspx_th_s_property_5.doStartTag();
    if (_jspx_th_s_property_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_5);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_5);
    return false;
  }

  /**
   * Threshold field, 60 characters wide. It shares the _size pool with the script fields because
   * it has the same attribute set.
   */
  private boolean _jspx_meth_s_textfield_4(JspTag _jspx_th_s_form_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_4 = (TextFieldTag) _jspx_tagPool_s_textfield_theme_name_label_size.get(TextFieldTag.class);
    _jspx_th_s_textfield_4.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_4.setParent((Tag) _jspx_th_s_form_1);
    // The current threshold is shown through the field's name, which also serves as the expression
    // for its value.
    _jspx_th_s_textfield_4.setName("trigger.thresholdValue");
    _jspx_th_s_textfield_4.setLabel("Threshold Value");
    _jspx_th_s_textfield_4.setTheme("lv2000");
    _jspx_th_s_textfield_4.setSize("60");
    int _jspx_eval_s_textfield_4 = _jspx_th_s_textfield_4.doStartTag();
    if (_jspx_th_s_textfield_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_theme_name_label_size.reuse(_jspx_th_s_textfield_4);
      return true;
    }
    _jspx_tagPool_s_textfield_theme_name_label_size.reuse(_jspx_th_s_textfield_4);
    return false;
  }

  /**
   * Optional parameters No.1 to No.3 share one pool because they set the same attributes.
   */
  private boolean _jspx_meth_s_textfield_5(JspTag _jspx_th_s_form_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_5 = (TextFieldTag) _jspx_tagPool_s_textfield_theme_name_label_nobody.get(TextFieldTag.class);
    _jspx_th_s_textfield_5.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_5.setParent((Tag) _jspx_th_s_form_1);
    // Optional parameters are plain textfields with no size and no requiredLabel, so they take the
    // browser's default input width.
    _jspx_th_s_textfield_5.setName("trigger.paramNo1");
    _jspx_th_s_textfield_5.setLabel("Optional Parameter No.1");
    _jspx_th_s_textfield_5.setTheme("lv2000");
    int _jspx_eval_s_textfield_5 = _jspx_th_s_textfield_5.doStartTag();
    if (_jspx_th_s_textfield_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_theme_name_label_nobody.reuse(_jspx_th_s_textfield_5);
      return true;
    }
    _jspx_tagPool_s_textfield_theme_name_label_nobody.reuse(_jspx_th_s_textfield_5);
    return false;
  }

  /**
   * Identical to the No.1 field apart from name and label. It may reuse the handler No.1 just
   * returned, and setName and setLabel overwrite that handler's previous values.
   */
  private boolean _jspx_meth_s_textfield_6(JspTag _jspx_th_s_form_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_6 = (TextFieldTag) _jspx_tagPool_s_textfield_theme_name_label_nobody.get(TextFieldTag.class);
    _jspx_th_s_textfield_6.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_6.setParent((Tag) _jspx_th_s_form_1);
    _jspx_th_s_textfield_6.setName("trigger.paramNo2");
    _jspx_th_s_textfield_6.setLabel("Optional Parameter No.2");
    _jspx_th_s_textfield_6.setTheme("lv2000");
    int _jspx_eval_s_textfield_6 = _jspx_th_s_textfield_6.doStartTag();
    if (_jspx_th_s_textfield_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_theme_name_label_nobody.reuse(_jspx_th_s_textfield_6);
      return true;
    }
    _jspx_tagPool_s_textfield_theme_name_label_nobody.reuse(_jspx_th_s_textfield_6);
    return false;
  }

  /**
   * The last of the three optional parameters. After it the form writes its Edit button.
   */
  private boolean _jspx_meth_s_textfield_7(JspTag _jspx_th_s_form_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_7 = (TextFieldTag) _jspx_tagPool_s_textfield_theme_name_label_nobody.get(TextFieldTag.class);
    _jspx_th_s_textfield_7.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_7.setParent((Tag) _jspx_th_s_form_1);
    _jspx_th_s_textfield_7.setName("trigger.paramNo3");
    _jspx_th_s_textfield_7.setLabel("Optional Parameter No.3");
    _jspx_th_s_textfield_7.setTheme("lv2000");
    int _jspx_eval_s_textfield_7 = _jspx_th_s_textfield_7.doStartTag();
    if (_jspx_th_s_textfield_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_theme_name_label_nobody.reuse(_jspx_th_s_textfield_7);
      return true;
    }
    _jspx_tagPool_s_textfield_theme_name_label_nobody.reuse(_jspx_th_s_textfield_7);
    return false;
  }

  /**
   * Edit Trigger form posting to trigger-add!prepareEdit. It takes the request because
   * HtmlUtils.buildButtons needs it.
   */
  private boolean _jspx_meth_s_form_2(HttpServletRequest request, PageContext _jspx_page_context)
          throws Throwable {
    // The request parameter, not this page context, is what HtmlUtils.buildButtons receives. The
    // page context is used only for the tag and the writer.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:form
    FormTag _jspx_th_s_form_2 = (FormTag) _jspx_tagPool_s_form_action_method.get(FormTag.class);
    _jspx_th_s_form_2.setPageContext(_jspx_page_context);
    _jspx_th_s_form_2.setParent(null);
    // The only form in the Trigger tab that is not inside a fieldset of its own.
    _jspx_th_s_form_2.setAction("trigger-add!prepareEdit");
    _jspx_th_s_form_2.setMethod("post");
    int _jspx_eval_s_form_2 = _jspx_th_s_form_2.doStartTag();
    if (_jspx_eval_s_form_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_form_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_form_2.setBodyContent((BodyContent) out);
        _jspx_th_s_form_2.doInitBody();
      }
      do {
        // A raw hidden input, like in the Parameters form, rather than an s:hidden tag. Its value
        // comes from _jspx_meth_s_property_6.
        out.write("\n<input type=\"hidden\" name=\"trigger.triggerId\" value=\"");
        if (_jspx_meth_s_property_6((Tag) _jspx_th_s_form_2, _jspx_page_context))
          return true;
        out.write("\"/>\n\n");
        // The buttons' markup comes entirely from HtmlUtils.buildButtons and is printed inside the
        // form body.
        out.print(HtmlUtils.buildButtons(request, false, "Edit Trigger"));
        // The buttons markup is printed into the current writer. With a pushed body, that is the
        // form's BodyContent, so the buttons end up inside the form element.
        out.write('\n');
        int evalDoAfterBody = _jspx_th_s_form_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_form_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_form_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_2);
      return true;
    }
    _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_2);
    return false;
  }

  /**
   * Fills the hidden trigger.triggerId input of the Edit Trigger form, with that form as parent,
   * so the form posts the id to trigger-add!prepareEdit.
   */
  private boolean _jspx_meth_s_property_6(JspTag _jspx_th_s_form_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_6 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_6.setPageContext(_jspx_page_context);
    _jspx_th_s_property_6.setParent((Tag) _jspx_th_s_form_2);
    _jspx_th_s_property_6.setValue("trigger.triggerId");
    int _jspx_eval_s_property_6 = _jspx_th_s_property_6.doStartTag();
    if (_jspx_th_s_property_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_6);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_6);
    return false;
  }

  /**
   * The Schedule form posts to schedule-add!prepareAttach. It sends the trigger id under the name
   * entryId, then shows either the schedule graph or "No schedule."
   */
  private boolean _jspx_meth_s_form_3(PageContext _jspx_page_context)
          throws Throwable {
    // Like the other form helpers, this one reads the writer again after each push and pop, so out
    // always points at the current body.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:form
    FormTag _jspx_th_s_form_3 = (FormTag) _jspx_tagPool_s_form_action_method.get(FormTag.class);
    _jspx_th_s_form_3.setPageContext(_jspx_page_context);
    _jspx_th_s_form_3.setParent(null);
    // The only form that posts to a schedule action. The others post to trigger-add methods or to
    // action-add.
    _jspx_th_s_form_3.setAction("schedule-add!prepareAttach");
    _jspx_th_s_form_3.setMethod("post");
    int _jspx_eval_s_form_3 = _jspx_th_s_form_3.doStartTag();
    if (_jspx_eval_s_form_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_form_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_form_3.setBodyContent((BodyContent) out);
        _jspx_th_s_form_3.doInitBody();
      }
      do {
        // The value is quoted with single quotes, unlike the double-quoted hidden inputs in the
        // other forms.
        out.write("\n<input type=\"hidden\" name=\"entryId\" value='");
        // The entryId value is written between the single quotes, and the next write closes the
        // quote before the targetType input.
        if (_jspx_meth_s_property_7((Tag) _jspx_th_s_form_3, _jspx_page_context))
          return true;
        // Closes the entryId input and starts the targetType input, whose value is printed next.
        out.write("'/>\n<input type=\"hidden\" name=\"targetType\" value='");
        // targetType is written as the constant 2 on every request. No request or action value
        // changes it.
        out.print(2);
        // The same two-div layout as the Parameters form, reserving 100 pixels on the right for
        // the Edit button.
        out.write("'/>\n<div style=\"width:100%; float:left;\">\n<div style=\"margin:0 100px 0 0;\">\n\n");
        // The if and else are called with the form as parent and only a newline between them. The
        // else therefore sees the answer this if has just left behind.
        if (_jspx_meth_s_if_0((Tag) _jspx_th_s_form_3, _jspx_page_context))
          return true;
        out.write('\n');
        // Writes No schedule. only when the preceding test failed, so exactly one of the graph and
        // the message appears.
        if (_jspx_meth_s_else_0((Tag) _jspx_th_s_form_3, _jspx_page_context))
          return true;
        // The Schedule form's Edit button. Through the page's click handler it posts this form,
        // with entryId and targetType, to schedule-add!prepareAttach.
        out.write("\n</div>\n</div>\n <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n  <button class=\"edit single button\" name=\"seditBtn_restore\" style=\"float:right;\" type=\"button\"><span><span><span>Edit</span></span></span></button>\n </div>\n <div style=\"clear:both;\"></div>\n");
        int evalDoAfterBody = _jspx_th_s_form_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_form_3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_form_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_3);
      return true;
    }
    _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_3);
    return false;
  }

  /**
   * Writes the trigger id as the entryId value in the Schedule form, so the trigger is posted as
   * entryId rather than trigger.triggerId.
   */
  private boolean _jspx_meth_s_property_7(JspTag _jspx_th_s_form_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_7 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_7.setPageContext(_jspx_page_context);
    _jspx_th_s_property_7.setParent((Tag) _jspx_th_s_form_3);
    _jspx_th_s_property_7.setValue("trigger.triggerId");
    int _jspx_eval_s_property_7 = _jspx_th_s_property_7.doStartTag();
    if (_jspx_th_s_property_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_7);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_7);
    return false;
  }

  /**
   * Shows the schedule graph only when trigger.scheduleId is not null. The following s:else_0 is
   * its counterpart and has to stay right after it under the same form.
   */
  private boolean _jspx_meth_s_if_0(JspTag _jspx_th_s_form_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_0 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_0.setPageContext(_jspx_page_context);
    _jspx_th_s_if_0.setParent((Tag) _jspx_th_s_form_3);
    // An OGNL comparison with null. Any non-null scheduleId, 0 included, shows the graph.
    _jspx_th_s_if_0.setTest("trigger.scheduleId!=null");
    int _jspx_eval_s_if_0 = _jspx_th_s_if_0.doStartTag();
    if (_jspx_eval_s_if_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_0.setBodyContent((BodyContent) out);
        _jspx_th_s_if_0.doInitBody();
      }
      do {
        // After page load, the graph markup is fetched from schedule-desc!graph.action for this
        // schedule id and placed into #schedule_graph.
        out.write("\n<div id=\"schedule_graph\"></div>\n<script>\n$(document).ready(function(){\n\t$(\"#schedule_graph\").load('schedule-desc!graph.action?schedule.scheduleId=");
        // The property helper receives this if as parent and is reached only when the test passed.
        if (_jspx_meth_s_property_8((Tag) _jspx_th_s_if_0, _jspx_page_context))
          return true;
        // The literal &time= separates the schedule id from the time value printed next.
        out.write("&time=");
        // The time parameter is the current epoch milliseconds divided by 100000 with integer
        // division, so it changes only once every 100 seconds. For example, 1234567890123 ms gives
        // 12345678, and every request until 1234567900000 ms yields that same number. The graph
        // URL therefore stays identical within one 100-second window and differs after it.
        out.print(new Date().getTime() / 100000L);
        // Closes the single-quoted load URL, the load call and the ready handler, then the inline
        // script element.
        out.write("');\n});\n</script>\n");
        int evalDoAfterBody = _jspx_th_s_if_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_0);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_0);
    return false;
  }

  /**
   * Writes the schedule id into the graph URL inside the script. Only the body of
   * _jspx_meth_s_if_0 calls it, so it runs only when that id is not null.
   */
  private boolean _jspx_meth_s_property_8(JspTag _jspx_th_s_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_8 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_8.setPageContext(_jspx_page_context);
    _jspx_th_s_property_8.setParent((Tag) _jspx_th_s_if_0);
    // The value goes straight into a single-quoted JavaScript string, followed by the &time=
    // parameter.
    _jspx_th_s_property_8.setValue("trigger.scheduleId");
    int _jspx_eval_s_property_8 = _jspx_th_s_property_8.doStartTag();
    if (_jspx_th_s_property_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_8);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_8);
    return false;
  }

  /**
   * Renders only when the preceding s:if under the same form was false, that is, when no schedule
   * id is set.
   */
  private boolean _jspx_meth_s_else_0(JspTag _jspx_th_s_form_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:else
    ElseTag _jspx_th_s_else_0 = (ElseTag) _jspx_tagPool_s_else.get(ElseTag.class);
    _jspx_th_s_else_0.setPageContext(_jspx_page_context);
    _jspx_th_s_else_0.setParent((Tag) _jspx_th_s_form_3);
    // ElseTag sets no attribute. doStartTag alone decides, from the s:if before it, whether the
    // body runs.
    int _jspx_eval_s_else_0 = _jspx_th_s_else_0.doStartTag();
    if (_jspx_eval_s_else_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_0.setBodyContent((BodyContent) out);
        _jspx_th_s_else_0.doInitBody();
      }
      do {
        // The whole body is this one line of text, placed where the graph div would otherwise be.
        out.write("\nNo schedule.\n");
        int evalDoAfterBody = _jspx_th_s_else_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_else.reuse(_jspx_th_s_else_0);
      return true;
    }
    _jspx_tagPool_s_else.reuse(_jspx_th_s_else_0);
    return false;
  }

  /**
   * Dependence form posting to trigger-add!prepareEditDependence. It shows either a "none defined"
   * message or the dependent trigger embedded in the page.
   */
  private boolean _jspx_meth_s_form_4(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:form
    FormTag _jspx_th_s_form_4 = (FormTag) _jspx_tagPool_s_form_action_method.get(FormTag.class);
    _jspx_th_s_form_4.setPageContext(_jspx_page_context);
    _jspx_th_s_form_4.setParent(null);
    // The Dependence form is the only content of tabs-2 that can be posted. The two tables below
    // it are outside any form.
    _jspx_th_s_form_4.setAction("trigger-add!prepareEditDependence");
    _jspx_th_s_form_4.setMethod("post");
    int _jspx_eval_s_form_4 = _jspx_th_s_form_4.doStartTag();
    if (_jspx_eval_s_form_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_form_4 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_form_4.setBodyContent((BodyContent) out);
        _jspx_th_s_form_4.doInitBody();
      }
      do {
        out.write('\n');
        // The hidden field uses the s:hidden tag, unlike the raw inputs in the Parameters, Edit
        // Trigger and Schedule forms.
        if (_jspx_meth_s_hidden_0((Tag) _jspx_th_s_form_4, _jspx_page_context))
          return true;
        // The Dependent Trigger fieldset is written inside this form, while in the Trigger tab the
        // Parameters fieldset surrounds its form.
        out.write("\n<fieldset><legend>Dependent Trigger</legend>\n<div style=\"width:100%; float:left;\">\n<div style=\"margin:0 100px 0 0;\">\n");
        // Exactly one of the none-defined message and the embedded trigger is written, chosen by
        // the null test in _jspx_meth_s_if_1.
        if (_jspx_meth_s_if_1((Tag) _jspx_th_s_form_4, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_s_else_1((Tag) _jspx_th_s_form_4, _jspx_page_context))
          return true;
        // The Edit button posts the Dependence form with the hidden trigger id from
        // _jspx_meth_s_hidden_0, then the fieldset closes inside the form.
        out.write("\n</div>\n</div>\n <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n  <button class=\"edit single button\" name=\"seditBtn_restore\" style=\"float:right;\" type=\"button\"><span><span><span>Edit</span></span></span></button>\n </div>\n</fieldset>\n");
        int evalDoAfterBody = _jspx_th_s_form_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_form_4 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_form_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_4);
      return true;
    }
    _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_4);
    return false;
  }

  /**
   * Only the name is set. The hidden field's value is read from trigger.triggerId.
   */
  private boolean _jspx_meth_s_hidden_0(JspTag _jspx_th_s_form_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:hidden
    HiddenTag _jspx_th_s_hidden_0 = (HiddenTag) _jspx_tagPool_s_hidden_name_nobody.get(HiddenTag.class);
    _jspx_th_s_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_s_hidden_0.setParent((Tag) _jspx_th_s_form_4);
    // The name is both the field's posted name and the expression that supplies its value.
    _jspx_th_s_hidden_0.setName("trigger.triggerId");
    int _jspx_eval_s_hidden_0 = _jspx_th_s_hidden_0.doStartTag();
    if (_jspx_th_s_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_hidden_name_nobody.reuse(_jspx_th_s_hidden_0);
      return true;
    }
    _jspx_tagPool_s_hidden_name_nobody.reuse(_jspx_th_s_hidden_0);
    return false;
  }

  /**
   * The message appears only when trigger.dependentTriggerId is null. The s:else_1 that follows
   * handles every other case.
   */
  private boolean _jspx_meth_s_if_1(JspTag _jspx_th_s_form_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_1 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_1.setPageContext(_jspx_page_context);
    _jspx_th_s_if_1.setParent((Tag) _jspx_th_s_form_4);
    // The opposite of the schedule test: a null id selects the message here, and the else branch
    // does the rest.
    _jspx_th_s_if_1.setTest("trigger.dependentTriggerId==null");
    int _jspx_eval_s_if_1 = _jspx_th_s_if_1.doStartTag();
    if (_jspx_eval_s_if_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_1.setBodyContent((BodyContent) out);
        _jspx_th_s_if_1.doInitBody();
      }
      do {
        // The only output when no dependent trigger is set. No button or script is written in that
        // case.
        out.write("\nNo Dependent Trigger Defined.\n");
        int evalDoAfterBody = _jspx_th_s_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_1);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_1);
    return false;
  }

  /**
   * Writes a View Details button and loads the dependent trigger's page, with embededDisplay=true,
   * into #div_dependentTriggerId. The dependent id is written twice: once for the button and once
   * for the script.
   */
  private boolean _jspx_meth_s_else_1(JspTag _jspx_th_s_form_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:else
    ElseTag _jspx_th_s_else_1 = (ElseTag) _jspx_tagPool_s_else.get(ElseTag.class);
    _jspx_th_s_else_1.setPageContext(_jspx_page_context);
    _jspx_th_s_else_1.setParent((Tag) _jspx_th_s_form_4);
    int _jspx_eval_s_else_1 = _jspx_th_s_else_1.doStartTag();
    if (_jspx_eval_s_else_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_1.setBodyContent((BodyContent) out);
        _jspx_th_s_else_1.doInitBody();
      }
      do {
        // The title attribute uses single quotes around the URL.
        out.write("\n<div id=\"div_dependentTriggerId\"></div>\n<div><button class=\"button lvUseAttr\" type=\"button\" title='trigger-desc.action?trigger.triggerId=");
        // The first of two writes of the dependent id, both taking this else as parent.
        if (_jspx_meth_s_property_9((Tag) _jspx_th_s_else_1, _jspx_page_context))
          return true;
        // The ready handler uses $ and the load call uses jQueryNew, the same pairing as in the
        // page's closing script.
        out.write("'><span><span><span>View Details</span></span></span></button></div>\n<script type=\"text/javascript\">\n$(document).ready(function(){\n  href='trigger-desc.action?trigger.triggerId=");
        if (_jspx_meth_s_property_10((Tag) _jspx_th_s_else_1, _jspx_page_context))
          return true;
        // Only the script's URL gets &embededDisplay=true. The View Details button's URL does not.
        out.write("&embededDisplay=true';\n  jQueryNew('#div_dependentTriggerId').load(href);\n});\n</script>\t\t          \n");
        int evalDoAfterBody = _jspx_th_s_else_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_else.reuse(_jspx_th_s_else_1);
      return true;
    }
    _jspx_tagPool_s_else.reuse(_jspx_th_s_else_1);
    return false;
  }

  /**
   * The first of two writes of the dependent trigger id, into the View Details button's
   * single-quoted title URL.
   */
  private boolean _jspx_meth_s_property_9(JspTag _jspx_th_s_else_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_9 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_9.setPageContext(_jspx_page_context);
    _jspx_th_s_property_9.setParent((Tag) _jspx_th_s_else_1);
    _jspx_th_s_property_9.setValue("trigger.dependentTriggerId");
    int _jspx_eval_s_property_9 = _jspx_th_s_property_9.doStartTag();
    if (_jspx_th_s_property_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_9);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_9);
    return false;
  }

  /**
   * The second write of the dependent trigger id, into the JavaScript href string used by the load
   * call. The URL then gets &embededDisplay=true.
   */
  private boolean _jspx_meth_s_property_10(JspTag _jspx_th_s_else_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_10 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_10.setPageContext(_jspx_page_context);
    _jspx_th_s_property_10.setParent((Tag) _jspx_th_s_else_1);
    _jspx_th_s_property_10.setValue("trigger.dependentTriggerId");
    int _jspx_eval_s_property_10 = _jspx_th_s_property_10.doStartTag();
    if (_jspx_th_s_property_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_10);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_10);
    return false;
  }

  /**
   * The fieldset and table for items that depend on this trigger appear only when
   * beDependedItemList is not empty.
   */
  private boolean _jspx_meth_s_if_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_2 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_2.setPageContext(_jspx_page_context);
    // A top-level tag called directly from the service method, so its parent is null.
    _jspx_th_s_if_2.setParent(null);
    // The %{...} wrapper forces the text to be evaluated as an OGNL expression.
    _jspx_th_s_if_2.setTest("%{beDependedItemList.size()!=0}");
    int _jspx_eval_s_if_2 = _jspx_th_s_if_2.doStartTag();
    if (_jspx_eval_s_if_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_2.setBodyContent((BodyContent) out);
        _jspx_th_s_if_2.doInitBody();
      }
      do {
        // A header row with three columns, Description, Type and Enable. The iterator writes rows
        // with three cells in the same order.
        out.write("\n<fieldset><legend>Items depends the trigger</legend>\n<table class=\"dataTable\" >\n<thead><tr>\n<th>Description</th>\n<th>Type</th>\n<th>Enable</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\">\n     ");
        // The iterator receives this if as parent, so it is reached only when beDependedItemList
        // has at least one element.
        if (_jspx_meth_s_iterator_0((Tag) _jspx_th_s_if_2, _jspx_page_context))
          return true;
        // Closes the table body, the table and the fieldset, all inside this if's body.
        out.write("\n</tbody>\n</table>\n</fieldset>\n");
        int evalDoAfterBody = _jspx_th_s_if_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_2);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_2);
    return false;
  }

  /**
   * Iterates beDependedItemList with each element bound to u. Each row links the item by itemId
   * and shows its description, type and enabled state.
   */
  private boolean _jspx_meth_s_iterator_0(JspTag _jspx_th_s_if_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    IteratorTag _jspx_th_s_iterator_0 = (IteratorTag) _jspx_tagPool_s_iterator_value_status_var.get(IteratorTag.class);
    _jspx_th_s_iterator_0.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_0.setParent((Tag) _jspx_th_s_if_2);
    // The #u.* expressions in the child helpers read this name. The other two iterators reuse it,
    // which works because none of them is nested inside another.
    _jspx_th_s_iterator_0.setVar("u");
    // value is an expression evaluated against the action. Each pass binds the next element of the
    // list to u.
    _jspx_th_s_iterator_0.setValue("beDependedItemList");
    _jspx_th_s_iterator_0.setStatus("stat");
    int _jspx_eval_s_iterator_0 = _jspx_th_s_iterator_0.doStartTag();
    if (_jspx_eval_s_iterator_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_0.setBodyContent((BodyContent) out);
        _jspx_th_s_iterator_0.doInitBody();
      }
      do {
        // The itemId goes into the link's href, and the description becomes the link text.
        out.write("\n\t     <tr>\n\t       <td><a href=\"item-desc.action?item.itemId=");
        // If this property helper returns true, the method returns with the iterator's body still
        // pushed and the handler not returned to its pool.
        if (_jspx_meth_s_property_11((Tag) _jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        // Closes the href's double quote and the anchor start tag before the description is
        // written.
        out.write('"');
        out.write('>');
        if (_jspx_meth_s_property_12((Tag) _jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        // Closes the link and the Description cell, then opens the Type cell.
        out.write("</a></td>\n\t       <td>");
        if (_jspx_meth_s_property_13((Tag) _jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        // Closes the Type cell and opens the Enable cell.
        out.write("</td>\n\t       <td>");
        // The s:if and s:else are written with nothing between them, so exactly one word fills the
        // cell.
        if (_jspx_meth_s_if_3((Tag) _jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        if (_jspx_meth_s_else_2((Tag) _jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        // Closes the Enable cell and the row. Whitespace before the next row is kept as written.
        out.write("</td>         \n\t     </tr>\n     ");
        // The iterator returns EVAL_BODY_AGAIN while elements remain, so this loop writes one
        // table row per element of beDependedItemList.
        int evalDoAfterBody = _jspx_th_s_iterator_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_iterator_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_iterator_value_status_var.reuse(_jspx_th_s_iterator_0);
      return true;
    }
    _jspx_tagPool_s_iterator_value_status_var.reuse(_jspx_th_s_iterator_0);
    return false;
  }

  /**
   * Writes the current row item's itemId into the item link's href, reading the element the
   * iterator bound to u.
   */
  private boolean _jspx_meth_s_property_11(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_11 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_11.setPageContext(_jspx_page_context);
    _jspx_th_s_property_11.setParent((Tag) _jspx_th_s_iterator_0);
    // The # prefix reads the iterator's variable from the context, not a property of the action.
    _jspx_th_s_property_11.setValue("#u.itemId");
    int _jspx_eval_s_property_11 = _jspx_th_s_property_11.doStartTag();
    if (_jspx_th_s_property_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_11);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_11);
    return false;
  }

  /**
   * Writes the row item's description as the link text, between the '>' written by the caller and
   * the closing </a>.
   */
  private boolean _jspx_meth_s_property_12(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_12 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_12.setPageContext(_jspx_page_context);
    _jspx_th_s_property_12.setParent((Tag) _jspx_th_s_iterator_0);
    // Read through u, the row's current element, so each row shows its own item's description.
    _jspx_th_s_property_12.setValue("#u.description");
    int _jspx_eval_s_property_12 = _jspx_th_s_property_12.doStartTag();
    if (_jspx_th_s_property_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_12);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_12);
    return false;
  }

  /**
   * Writes the row item's itemTypeDesc into the Type column.
   */
  private boolean _jspx_meth_s_property_13(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_13 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_13.setPageContext(_jspx_page_context);
    _jspx_th_s_property_13.setParent((Tag) _jspx_th_s_iterator_0);
    // A plain value with no link around it.
    _jspx_th_s_property_13.setValue("#u.itemTypeDesc");
    int _jspx_eval_s_property_13 = _jspx_th_s_property_13.doStartTag();
    if (_jspx_th_s_property_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_13);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_13);
    return false;
  }

  /**
   * A validFlag above 0 shows Enabled. Zero or a negative value falls through to the following
   * s:else_2, which shows Disabled.
   */
  private boolean _jspx_meth_s_if_3(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_3 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_3.setPageContext(_jspx_page_context);
    _jspx_th_s_if_3.setParent((Tag) _jspx_th_s_iterator_0);
    // Compares the row's validFlag as a number, so 1 or 2 shows Enabled and 0 does not. The else
    // that follows reads this answer.
    _jspx_th_s_if_3.setTest("#u.validFlag>0");
    int _jspx_eval_s_if_3 = _jspx_th_s_if_3.doStartTag();
    if (_jspx_eval_s_if_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_3.setBodyContent((BodyContent) out);
        _jspx_th_s_if_3.doInitBody();
      }
      do {
        out.write("Enabled");
        int evalDoAfterBody = _jspx_th_s_if_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_3);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_3);
    return false;
  }

  /**
   * The Disabled half of the row's Enable cell. It runs only for rows where the test in
   * _jspx_meth_s_if_3 failed.
   */
  private boolean _jspx_meth_s_else_2(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:else
    ElseTag _jspx_th_s_else_2 = (ElseTag) _jspx_tagPool_s_else.get(ElseTag.class);
    _jspx_th_s_else_2.setPageContext(_jspx_page_context);
    _jspx_th_s_else_2.setParent((Tag) _jspx_th_s_iterator_0);
    int _jspx_eval_s_else_2 = _jspx_th_s_else_2.doStartTag();
    if (_jspx_eval_s_else_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_2.setBodyContent((BodyContent) out);
        _jspx_th_s_else_2.doInitBody();
      }
      do {
        // Written with no surrounding whitespace, directly after whatever the if wrote, which is
        // nothing for such a row.
        out.write("Disabled");
        int evalDoAfterBody = _jspx_th_s_else_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_else.reuse(_jspx_th_s_else_2);
      return true;
    }
    _jspx_tagPool_s_else.reuse(_jspx_th_s_else_2);
    return false;
  }

  /**
   * The fieldset and table for triggers that depend on this one appear only when
   * beDependedTriggerList is not empty.
   */
  private boolean _jspx_meth_s_if_4(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_4 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_4.setPageContext(_jspx_page_context);
    _jspx_th_s_if_4.setParent(null);
    // The same %{...} wrapping and size check as the item table guard, applied to
    // beDependedTriggerList.
    _jspx_th_s_if_4.setTest("%{beDependedTriggerList.size()!=0}");
    int _jspx_eval_s_if_4 = _jspx_th_s_if_4.doStartTag();
    if (_jspx_eval_s_if_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_4 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_4.setBodyContent((BodyContent) out);
        _jspx_th_s_if_4.doInitBody();
      }
      do {
        // Six header columns. The iterator writes six cells per row in the same order: ID,
        // Description, Expression, Threshold, Dependence, Enable.
        out.write("\n<fieldset><legend>Other triggers depends this trigger</legend>\n<table class=\"dataTable\" >\n<thead><tr>\n<th>ID</th>\n<th>Description</th>\n<th>Expression</th>\n<th>Threshold</th>\n<th>Dependence</th>\n<th>Enable</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\">\n     ");
        if (_jspx_meth_s_iterator_1((Tag) _jspx_th_s_if_4, _jspx_page_context))
          return true;
        out.write("\n</tbody>\n</table>\n</fieldset>\n");
        int evalDoAfterBody = _jspx_th_s_if_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_4 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_4);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_4);
    return false;
  }

  /**
   * Iterates beDependedTriggerList as u. For trigger 7, the first cell is <a
   * href="trigger-desc.action?trigger.triggerId=7">7</a>, and the second cell links to the same
   * trigger with its description as text.
   */
  private boolean _jspx_meth_s_iterator_1(JspTag _jspx_th_s_if_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    IteratorTag _jspx_th_s_iterator_1 = (IteratorTag) _jspx_tagPool_s_iterator_value_status_var.get(IteratorTag.class);
    _jspx_th_s_iterator_1.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_1.setParent((Tag) _jspx_th_s_if_4);
    // var u again. The item iterator has finished before this one starts, so u refers only to this
    // list's current element.
    _jspx_th_s_iterator_1.setVar("u");
    _jspx_th_s_iterator_1.setValue("beDependedTriggerList");
    _jspx_th_s_iterator_1.setStatus("stat");
    int _jspx_eval_s_iterator_1 = _jspx_th_s_iterator_1.doStartTag();
    if (_jspx_eval_s_iterator_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_1.setBodyContent((BodyContent) out);
        _jspx_th_s_iterator_1.doInitBody();
      }
      do {
        // The first cell's link. Its href and text both come from #u.triggerId, through two
        // separate helpers.
        out.write("\n     <tr>\n       <td><a href=\"trigger-desc.action?trigger.triggerId=");
        if (_jspx_meth_s_property_14((Tag) _jspx_th_s_iterator_1, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        if (_jspx_meth_s_property_15((Tag) _jspx_th_s_iterator_1, _jspx_page_context))
          return true;
        // The second cell links to the same trigger as the first, with the description as text.
        out.write("</a></td>\n       <td><a href=\"trigger-desc.action?trigger.triggerId=");
        if (_jspx_meth_s_property_16((Tag) _jspx_th_s_iterator_1, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        if (_jspx_meth_s_property_17((Tag) _jspx_th_s_iterator_1, _jspx_page_context))
          return true;
        out.write("</a></td>\n       <td>");
        // The expression is written as plain text into its own cell.
        if (_jspx_meth_s_property_18((Tag) _jspx_th_s_iterator_1, _jspx_page_context))
          return true;
        out.write("</td>\n       <td>");
        // The threshold value goes into the fourth data cell, under Threshold.
        if (_jspx_meth_s_property_19((Tag) _jspx_th_s_iterator_1, _jspx_page_context))
          return true;
        out.write("</td>\n       <td>");
        // The Dependence cell stays empty when the row's trigger has no dependent trigger.
        if (_jspx_meth_s_if_5((Tag) _jspx_th_s_iterator_1, _jspx_page_context))
          return true;
        out.write("</td>\n       <td>");
        // if_6 and else_3 sit with nothing between them, so together they fill the Enable cell
        // with one word.
        if (_jspx_meth_s_if_6((Tag) _jspx_th_s_iterator_1, _jspx_page_context))
          return true;
        if (_jspx_meth_s_else_3((Tag) _jspx_th_s_iterator_1, _jspx_page_context))
          return true;
        out.write("</td>        \n     </tr>\n     ");
        int evalDoAfterBody = _jspx_th_s_iterator_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_iterator_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_iterator_value_status_var.reuse(_jspx_th_s_iterator_1);
      return true;
    }
    _jspx_tagPool_s_iterator_value_status_var.reuse(_jspx_th_s_iterator_1);
    return false;
  }

  /**
   * Writes the row trigger's id into the href of the ID column's link.
   */
  private boolean _jspx_meth_s_property_14(JspTag _jspx_th_s_iterator_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_14 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_14.setPageContext(_jspx_page_context);
    _jspx_th_s_property_14.setParent((Tag) _jspx_th_s_iterator_1);
    _jspx_th_s_property_14.setValue("#u.triggerId");
    int _jspx_eval_s_property_14 = _jspx_th_s_property_14.doStartTag();
    if (_jspx_th_s_property_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_14);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_14);
    return false;
  }

  /**
   * Writes the same row trigger id again, this time as the visible text of the ID link, so trigger
   * 7 shows as 7.
   */
  private boolean _jspx_meth_s_property_15(JspTag _jspx_th_s_iterator_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_15 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_15.setPageContext(_jspx_page_context);
    _jspx_th_s_property_15.setParent((Tag) _jspx_th_s_iterator_1);
    _jspx_th_s_property_15.setValue("#u.triggerId");
    int _jspx_eval_s_property_15 = _jspx_th_s_property_15.doStartTag();
    if (_jspx_th_s_property_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_15);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_15);
    return false;
  }

  /**
   * The third write of #u.triggerId in the row, for the href of the Description column's link.
   */
  private boolean _jspx_meth_s_property_16(JspTag _jspx_th_s_iterator_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_16 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_16.setPageContext(_jspx_page_context);
    _jspx_th_s_property_16.setParent((Tag) _jspx_th_s_iterator_1);
    _jspx_th_s_property_16.setValue("#u.triggerId");
    int _jspx_eval_s_property_16 = _jspx_th_s_property_16.doStartTag();
    if (_jspx_th_s_property_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_16);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_16);
    return false;
  }

  /**
   * Writes the row trigger's description as the Description link's text.
   */
  private boolean _jspx_meth_s_property_17(JspTag _jspx_th_s_iterator_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_17 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_17.setPageContext(_jspx_page_context);
    _jspx_th_s_property_17.setParent((Tag) _jspx_th_s_iterator_1);
    _jspx_th_s_property_17.setValue("#u.description");
    int _jspx_eval_s_property_17 = _jspx_th_s_property_17.doStartTag();
    if (_jspx_th_s_property_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_17);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_17);
    return false;
  }

  /**
   * Writes the row trigger's expression into a plain cell, with no link.
   */
  private boolean _jspx_meth_s_property_18(JspTag _jspx_th_s_iterator_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_18 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_18.setPageContext(_jspx_page_context);
    _jspx_th_s_property_18.setParent((Tag) _jspx_th_s_iterator_1);
    _jspx_th_s_property_18.setValue("#u.expression");
    int _jspx_eval_s_property_18 = _jspx_th_s_property_18.doStartTag();
    if (_jspx_th_s_property_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_18);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_18);
    return false;
  }

  /**
   * Writes the row trigger's thresholdValue into the Threshold cell.
   */
  private boolean _jspx_meth_s_property_19(JspTag _jspx_th_s_iterator_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_19 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_19.setPageContext(_jspx_page_context);
    _jspx_th_s_property_19.setParent((Tag) _jspx_th_s_iterator_1);
    _jspx_th_s_property_19.setValue("#u.thresholdValue");
    int _jspx_eval_s_property_19 = _jspx_th_s_property_19.doStartTag();
    if (_jspx_th_s_property_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_19);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_19);
    return false;
  }

  /**
   * Writes a link to the dependent trigger only when #u.dependentTriggerId is not null.
   */
  private boolean _jspx_meth_s_if_5(JspTag _jspx_th_s_iterator_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_5 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_5.setPageContext(_jspx_page_context);
    _jspx_th_s_if_5.setParent((Tag) _jspx_th_s_iterator_1);
    // Reads the row's dependentTriggerId, not the page trigger's. Each row decides on its own
    // whether the Dependence cell has a link.
    _jspx_th_s_if_5.setTest("#u.dependentTriggerId!=null");
    int _jspx_eval_s_if_5 = _jspx_th_s_if_5.doStartTag();
    if (_jspx_eval_s_if_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_5 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_5.setBodyContent((BodyContent) out);
        _jspx_th_s_if_5.doInitBody();
      }
      do {
        // Single quotes around this href, unlike the double quotes on the row's other links.
        out.write("<a href='trigger-desc.action?trigger.triggerId=");
        if (_jspx_meth_s_property_20((Tag) _jspx_th_s_if_5, _jspx_page_context))
          return true;
        out.write('\'');
        out.write('>');
        // The '#' is literal text in front of the id. Dependent trigger 3 shows as "#3" and links
        // to trigger-desc.action?trigger.triggerId=3.
        out.write('#');
        // The text after the '#' comes from #u.dependentTriggerId, the same value as in the href.
        if (_jspx_meth_s_property_21((Tag) _jspx_th_s_if_5, _jspx_page_context))
          return true;
        // Closes the link. The caller then closes the Dependence cell.
        out.write("</a>");
        int evalDoAfterBody = _jspx_th_s_if_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_5 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_5);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_5);
    return false;
  }

  /**
   * Writes the dependent trigger id into the single-quoted href of the Dependence link.
   */
  private boolean _jspx_meth_s_property_20(JspTag _jspx_th_s_if_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_20 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_20.setPageContext(_jspx_page_context);
    _jspx_th_s_property_20.setParent((Tag) _jspx_th_s_if_5);
    _jspx_th_s_property_20.setValue("#u.dependentTriggerId");
    int _jspx_eval_s_property_20 = _jspx_th_s_property_20.doStartTag();
    if (_jspx_th_s_property_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_20);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_20);
    return false;
  }

  /**
   * Writes the dependent trigger id again as link text, right after the literal '#'.
   */
  private boolean _jspx_meth_s_property_21(JspTag _jspx_th_s_if_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_21 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_21.setPageContext(_jspx_page_context);
    _jspx_th_s_property_21.setParent((Tag) _jspx_th_s_if_5);
    _jspx_th_s_property_21.setValue("#u.dependentTriggerId");
    int _jspx_eval_s_property_21 = _jspx_th_s_property_21.doStartTag();
    if (_jspx_th_s_property_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_21);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_21);
    return false;
  }

  /**
   * Same rule as the other lists: above 0 is Enabled, otherwise s:else_3 writes Disabled.
   */
  private boolean _jspx_meth_s_if_6(JspTag _jspx_th_s_iterator_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_6 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_6.setPageContext(_jspx_page_context);
    _jspx_th_s_if_6.setParent((Tag) _jspx_th_s_iterator_1);
    // The row trigger's validFlag decides the cell. This test is the last s:if before
    // _jspx_meth_s_else_3 in the row.
    _jspx_th_s_if_6.setTest("#u.validFlag>0");
    int _jspx_eval_s_if_6 = _jspx_th_s_if_6.doStartTag();
    if (_jspx_eval_s_if_6 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_6 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_6.setBodyContent((BodyContent) out);
        _jspx_th_s_if_6.doInitBody();
      }
      do {
        out.write("Enabled");
        int evalDoAfterBody = _jspx_th_s_if_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_6 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_6);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_6);
    return false;
  }

  /**
   * Writes Disabled for a row whose validFlag is 0 or below, completing the row's Enable cell.
   */
  private boolean _jspx_meth_s_else_3(JspTag _jspx_th_s_iterator_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:else
    ElseTag _jspx_th_s_else_3 = (ElseTag) _jspx_tagPool_s_else.get(ElseTag.class);
    _jspx_th_s_else_3.setPageContext(_jspx_page_context);
    _jspx_th_s_else_3.setParent((Tag) _jspx_th_s_iterator_1);
    int _jspx_eval_s_else_3 = _jspx_th_s_else_3.doStartTag();
    if (_jspx_eval_s_else_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_3.setBodyContent((BodyContent) out);
        _jspx_th_s_else_3.doInitBody();
      }
      do {
        out.write("Disabled");
        int evalDoAfterBody = _jspx_th_s_else_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_else.reuse(_jspx_th_s_else_3);
      return true;
    }
    _jspx_tagPool_s_else.reuse(_jspx_th_s_else_3);
    return false;
  }

  /**
   * Gather Information Action form posting to trigger-add!prepareEditGather, with a host, a script
   * and an enabled choice.
   */
  private boolean _jspx_meth_s_form_5(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:form
    FormTag _jspx_th_s_form_5 = (FormTag) _jspx_tagPool_s_form_action_method.get(FormTag.class);
    _jspx_th_s_form_5.setPageContext(_jspx_page_context);
    _jspx_th_s_form_5.setParent(null);
    // The first form in the Related Actions tab. Its Edit button posts to
    // trigger-add!prepareEditGather.
    _jspx_th_s_form_5.setAction("trigger-add!prepareEditGather");
    _jspx_th_s_form_5.setMethod("post");
    int _jspx_eval_s_form_5 = _jspx_th_s_form_5.doStartTag();
    if (_jspx_eval_s_form_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_form_5 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_form_5.setBodyContent((BodyContent) out);
        _jspx_th_s_form_5.doInitBody();
      }
      do {
        out.write('\n');
        // The trigger id travels through an s:hidden field, like in the Dependence form.
        if (_jspx_meth_s_hidden_1((Tag) _jspx_th_s_form_5, _jspx_page_context))
          return true;
        out.write("\n<fieldset><legend>Gather Information Action</legend>\n\n\n<div style=\"width:100%; float:left;\">\n<div style=\"margin:0 100px 0 0;\">\n");
        // The host select, the script field and the Enabled select are written in this order,
        // separated only by whitespace.
        if (_jspx_meth_s_select_2((Tag) _jspx_th_s_form_5, _jspx_page_context))
          return true;
        out.write("   \n");
        // The script field uses the same pool as the threshold field because both set theme, name,
        // label and size.
        if (_jspx_meth_s_textfield_8((Tag) _jspx_th_s_form_5, _jspx_page_context))
          return true;
        out.write('\n');
        // The last field before the layout divs close. This select offers an N/A choice that the
        // trigger's own Enabled select lacks.
        if (_jspx_meth_s_select_3((Tag) _jspx_th_s_form_5, _jspx_page_context))
          return true;
        // Closes the layout divs, writes the Edit button that posts this form, and closes the
        // fieldset inside the form.
        out.write("\n</div>\n</div>\n <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n  <button class=\"edit single button\" name=\"seditBtn_restore\" style=\"float:right;\" type=\"button\"><span><span><span>Edit</span></span></span></button>\n </div>\n</fieldset>\n");
        int evalDoAfterBody = _jspx_th_s_form_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_form_5 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_form_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_5);
      return true;
    }
    _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_5);
    return false;
  }

  /**
   * Writes the hidden trigger id for the gather form, with that form as parent.
   */
  private boolean _jspx_meth_s_hidden_1(JspTag _jspx_th_s_form_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:hidden
    HiddenTag _jspx_th_s_hidden_1 = (HiddenTag) _jspx_tagPool_s_hidden_name_nobody.get(HiddenTag.class);
    _jspx_th_s_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_s_hidden_1.setParent((Tag) _jspx_th_s_form_5);
    // Same name as the other hidden inputs, so every edit form on the page identifies the trigger
    // the same way.
    _jspx_th_s_hidden_1.setName("trigger.triggerId");
    int _jspx_eval_s_hidden_1 = _jspx_th_s_hidden_1.doStartTag();
    if (_jspx_th_s_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_hidden_name_nobody.reuse(_jspx_th_s_hidden_1);
      return true;
    }
    _jspx_tagPool_s_hidden_name_nobody.reuse(_jspx_th_s_hidden_1);
    return false;
  }

  /**
   * The hosts come from hostList, with hostId as the value and name as the text. "Please select"
   * has the key "" and gives an empty trigger.gatherInfoHost.
   */
  private boolean _jspx_meth_s_select_2(JspTag _jspx_th_s_form_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_2 = (SelectTag) _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.get(SelectTag.class);
    _jspx_th_s_select_2.setPageContext(_jspx_page_context);
    _jspx_th_s_select_2.setParent((Tag) _jspx_th_s_form_5);
    _jspx_th_s_select_2.setList("hostList");
    _jspx_th_s_select_2.setHeaderKey("");
    _jspx_th_s_select_2.setHeaderValue("Please select");
    _jspx_th_s_select_2.setName("trigger.gatherInfoHost");
    _jspx_th_s_select_2.setListValue("name");
    // Each host's hostId becomes the option value. The entry whose hostId matches
    // trigger.gatherInfoHost is preselected.
    _jspx_th_s_select_2.setListKey("hostId");
    _jspx_th_s_select_2.setLabel("Select Host");
    _jspx_th_s_select_2.setTheme("lv2000");
    int _jspx_eval_s_select_2 = _jspx_th_s_select_2.doStartTag();
    if (_jspx_th_s_select_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.reuse(_jspx_th_s_select_2);
      return true;
    }
    _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.reuse(_jspx_th_s_select_2);
    return false;
  }

  /**
   * The gather script field, 80 characters wide.
   */
  private boolean _jspx_meth_s_textfield_8(JspTag _jspx_th_s_form_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_8 = (TextFieldTag) _jspx_tagPool_s_textfield_theme_name_label_size.get(TextFieldTag.class);
    _jspx_th_s_textfield_8.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_8.setParent((Tag) _jspx_th_s_form_5);
    // The posted name is trigger.gatherInfoCmd. The restore form's script field uses
    // trigger.restoreActionCmd.
    _jspx_th_s_textfield_8.setName("trigger.gatherInfoCmd");
    _jspx_th_s_textfield_8.setLabel("Script");
    _jspx_th_s_textfield_8.setTheme("lv2000");
    _jspx_th_s_textfield_8.setSize("80");
    int _jspx_eval_s_textfield_8 = _jspx_th_s_textfield_8.doStartTag();
    if (_jspx_th_s_textfield_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_theme_name_label_size.reuse(_jspx_th_s_textfield_8);
      return true;
    }
    _jspx_tagPool_s_textfield_theme_name_label_size.reuse(_jspx_th_s_textfield_8);
    return false;
  }

  /**
   * The header key "" adds a third, empty N/A choice besides 1 and 0. The trigger's own Enabled
   * select has no such choice.
   */
  private boolean _jspx_meth_s_select_3(JspTag _jspx_th_s_form_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_3 = (SelectTag) _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.get(SelectTag.class);
    _jspx_th_s_select_3.setPageContext(_jspx_page_context);
    _jspx_th_s_select_3.setParent((Tag) _jspx_th_s_form_5);
    // The same OGNL map literal as the trigger's Enabled select, so the choices are 1 for Enabled
    // and 0 for Disabled.
    _jspx_th_s_select_3.setList("#{1:'Enabled',0:'Disabled'}");
    _jspx_th_s_select_3.setTheme("lv2000");
    _jspx_th_s_select_3.setHeaderKey("");
    _jspx_th_s_select_3.setHeaderValue("N/A");
    // Bound to trigger.gatherInfoValid, which is separate from the trigger's own validFlag.
    _jspx_th_s_select_3.setName("trigger.gatherInfoValid");
    _jspx_th_s_select_3.setListKey("key");
    _jspx_th_s_select_3.setListValue("value");
    _jspx_th_s_select_3.setLabel("Enabled");
    int _jspx_eval_s_select_3 = _jspx_th_s_select_3.doStartTag();
    if (_jspx_th_s_select_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.reuse(_jspx_th_s_select_3);
      return true;
    }
    _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.reuse(_jspx_th_s_select_3);
    return false;
  }

  /**
   * Restore Service Action form posting to trigger-add!prepareEditRestore. It has the same layout
   * as the gather form, with restoreAction* names.
   */
  private boolean _jspx_meth_s_form_6(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:form
    FormTag _jspx_th_s_form_6 = (FormTag) _jspx_tagPool_s_form_action_method.get(FormTag.class);
    _jspx_th_s_form_6.setPageContext(_jspx_page_context);
    _jspx_th_s_form_6.setParent(null);
    // The second form of the Related Actions tab. Its Edit button posts to
    // trigger-add!prepareEditRestore.
    _jspx_th_s_form_6.setAction("trigger-add!prepareEditRestore");
    _jspx_th_s_form_6.setMethod("post");
    int _jspx_eval_s_form_6 = _jspx_th_s_form_6.doStartTag();
    if (_jspx_eval_s_form_6 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_form_6 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_form_6.setBodyContent((BodyContent) out);
        _jspx_th_s_form_6.doInitBody();
      }
      do {
        out.write('\n');
        // Writes the hidden trigger id through s:hidden, so this form posts it together with the
        // restore fields.
        if (_jspx_meth_s_hidden_2((Tag) _jspx_th_s_form_6, _jspx_page_context))
          return true;
        out.write("\n<fieldset><legend>Restore Service Action</legend>\n<div style=\"width:100%; float:left;\">\n<div style=\"margin:0 100px 0 0;\">\n");
        // Same field order as the gather form: host, script, then Enabled.
        if (_jspx_meth_s_select_4((Tag) _jspx_th_s_form_6, _jspx_page_context))
          return true;
        out.write("   \n");
        if (_jspx_meth_s_textfield_9((Tag) _jspx_th_s_form_6, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_s_select_5((Tag) _jspx_th_s_form_6, _jspx_page_context))
          return true;
        // The same floated Edit button and closing markup as the gather form, with a blank line
        // before the fieldset ends.
        out.write("\n</div>\n</div>\n <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n  <button class=\"edit single button\" name=\"seditBtn_restore\" style=\"float:right;\" type=\"button\"><span><span><span>Edit</span></span></span></button>\n </div>\n\n</fieldset>\n");
        int evalDoAfterBody = _jspx_th_s_form_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_form_6 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_form_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_6);
      return true;
    }
    _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_6);
    return false;
  }

  /**
   * Writes the hidden trigger id for the restore form, with that form as parent.
   */
  private boolean _jspx_meth_s_hidden_2(JspTag _jspx_th_s_form_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:hidden
    HiddenTag _jspx_th_s_hidden_2 = (HiddenTag) _jspx_tagPool_s_hidden_name_nobody.get(HiddenTag.class);
    _jspx_th_s_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_s_hidden_2.setParent((Tag) _jspx_th_s_form_6);
    // The same name as in the gather form's hidden field. Each form posts only its own copy.
    _jspx_th_s_hidden_2.setName("trigger.triggerId");
    int _jspx_eval_s_hidden_2 = _jspx_th_s_hidden_2.doStartTag();
    if (_jspx_th_s_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_hidden_name_nobody.reuse(_jspx_th_s_hidden_2);
      return true;
    }
    _jspx_tagPool_s_hidden_name_nobody.reuse(_jspx_th_s_hidden_2);
    return false;
  }

  /**
   * Same host list and empty header key as the gather select, bound to trigger.restoreActionHost.
   */
  private boolean _jspx_meth_s_select_4(JspTag _jspx_th_s_form_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_4 = (SelectTag) _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.get(SelectTag.class);
    _jspx_th_s_select_4.setPageContext(_jspx_page_context);
    _jspx_th_s_select_4.setParent((Tag) _jspx_th_s_form_6);
    _jspx_th_s_select_4.setList("hostList");
    _jspx_th_s_select_4.setHeaderKey("");
    _jspx_th_s_select_4.setHeaderValue("Please select");
    _jspx_th_s_select_4.setName("trigger.restoreActionHost");
    _jspx_th_s_select_4.setListValue("name");
    _jspx_th_s_select_4.setListKey("hostId");
    _jspx_th_s_select_4.setLabel("Select Host");
    _jspx_th_s_select_4.setTheme("lv2000");
    // The option matching trigger.restoreActionHost is preselected. The empty header stays
    // selected when none matches.
    int _jspx_eval_s_select_4 = _jspx_th_s_select_4.doStartTag();
    if (_jspx_th_s_select_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.reuse(_jspx_th_s_select_4);
      return true;
    }
    _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.reuse(_jspx_th_s_select_4);
    return false;
  }

  /**
   * The same attribute set as the gather script field, so both share the _size pool. Only the name
   * differs.
   */
  private boolean _jspx_meth_s_textfield_9(JspTag _jspx_th_s_form_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag _jspx_th_s_textfield_9 = (TextFieldTag) _jspx_tagPool_s_textfield_theme_name_label_size.get(TextFieldTag.class);
    _jspx_th_s_textfield_9.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_9.setParent((Tag) _jspx_th_s_form_6);
    // 80 characters wide like the gather script field. The label is also Script.
    _jspx_th_s_textfield_9.setName("trigger.restoreActionCmd");
    _jspx_th_s_textfield_9.setLabel("Script");
    _jspx_th_s_textfield_9.setTheme("lv2000");
    _jspx_th_s_textfield_9.setSize("80");
    int _jspx_eval_s_textfield_9 = _jspx_th_s_textfield_9.doStartTag();
    if (_jspx_th_s_textfield_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_textfield_theme_name_label_size.reuse(_jspx_th_s_textfield_9);
      return true;
    }
    _jspx_tagPool_s_textfield_theme_name_label_size.reuse(_jspx_th_s_textfield_9);
    return false;
  }

  /**
   * The restore form's Enabled select, with the same list, header and key names as the gather
   * form's.
   */
  private boolean _jspx_meth_s_select_5(JspTag _jspx_th_s_form_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_5 = (SelectTag) _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.get(SelectTag.class);
    _jspx_th_s_select_5.setPageContext(_jspx_page_context);
    _jspx_th_s_select_5.setParent((Tag) _jspx_th_s_form_6);
    // The same literal map as the other Enabled selects, so the posted values are 1, 0 or the
    // empty N/A key.
    _jspx_th_s_select_5.setList("#{1:'Enabled',0:'Disabled'}");
    _jspx_th_s_select_5.setTheme("lv2000");
    _jspx_th_s_select_5.setHeaderKey("");
    // Same as the gather select: N/A posts an empty trigger.restoreActionValid.
    _jspx_th_s_select_5.setHeaderValue("N/A");
    _jspx_th_s_select_5.setName("trigger.restoreActionValid");
    _jspx_th_s_select_5.setListKey("key");
    _jspx_th_s_select_5.setListValue("value");
    _jspx_th_s_select_5.setLabel("Enabled");
    int _jspx_eval_s_select_5 = _jspx_th_s_select_5.doStartTag();
    if (_jspx_th_s_select_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.reuse(_jspx_th_s_select_5);
      return true;
    }
    _jspx_tagPool_s_select_list_listValue_listKey_label_headerValue_headerKey_theme_name_nobody.reuse(_jspx_th_s_select_5);
    return false;
  }

  /**
   * Renders the Related Alert Actions table and the Add button and posts to action-add. The
   * service method calls it last, after _jspx_meth_s_form_6.
   */
  private boolean _jspx_meth_s_form_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:form
    FormTag _jspx_th_s_form_7 = (FormTag) _jspx_tagPool_s_form_action_method.get(FormTag.class);
    _jspx_th_s_form_7.setPageContext(_jspx_page_context);
    _jspx_th_s_form_7.setParent(null);
    // Posts to action-add, the only form on the page whose action does not start with trigger- or
    // schedule-.
    _jspx_th_s_form_7.setAction("action-add");
    _jspx_th_s_form_7.setMethod("post");
    int _jspx_eval_s_form_7 = _jspx_th_s_form_7.doStartTag();
    if (_jspx_eval_s_form_7 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_form_7 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_form_7.setBodyContent((BodyContent) out);
        _jspx_th_s_form_7.doInitBody();
      }
      do {
        // Three header columns: Description, Media and Enable. The rows come from
        // _jspx_meth_s_if_7 or _jspx_meth_s_else_4.
        out.write("\n<fieldset><legend>Related Alert Actions</legend>\n<div style=\"width:100%; float:left;\">\n<div style=\"margin:0 100px 0 0;\">\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\" id=\"product\">\n<thead><tr>\n<th>Description</th>\n<th>Media</th>\n<th>Enable</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\">\n");
        // The if and else are called with only a newline between them, so exactly one of the
        // empty-list row and the iterated rows is written.
        if (_jspx_meth_s_if_7((Tag) _jspx_th_s_form_7, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_s_else_4((Tag) _jspx_th_s_form_7, _jspx_page_context))
          return true;
        // The Add button sits in a summarySEditButton div, so the page script submits this form
        // together with the action.triggerId hidden field written just after it.
        out.write("\n</tbody>\n</table>\n</div>\n</div>\n</div>\n  <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n    <button class=\"add single button\"  style=\"float:right;\" type=\"button\"><span><span><span>Add</span></span></span></button>\n </div>\n\n<input type=\"hidden\" name=\"action.triggerId\" value=\"");
        // The hidden action.triggerId input is written after the Add button but still inside the
        // form, so it is posted with it.
        if (_jspx_meth_s_property_22((Tag) _jspx_th_s_form_7, _jspx_page_context))
          return true;
        // Closes the hidden input and the fieldset. The Back button or the tip follows outside the
        // fieldset but inside the form.
        out.write("\"/>\n\n</fieldset>\t\n");
        // A second if/else pair in the same form. This if sets its own answer, so the result of
        // the earlier pair does not affect it.
        if (_jspx_meth_s_if_9((Tag) _jspx_th_s_form_7, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_s_else_5((Tag) _jspx_th_s_form_7, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_s_form_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_form_7 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_form_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_7);
      return true;
    }
    _jspx_tagPool_s_form_action_method.reuse(_jspx_th_s_form_7);
    return false;
  }

  /**
   * An empty actionList gives the single "No Items Shown" row. Otherwise the following s:else_4
   * lists the actions.
   */
  private boolean _jspx_meth_s_if_7(JspTag _jspx_th_s_form_7, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_7 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_7.setPageContext(_jspx_page_context);
    _jspx_th_s_if_7.setParent((Tag) _jspx_th_s_form_7);
    // Checks for an empty actionList with == 0. The else writes the iterator only when this test
    // is false.
    _jspx_th_s_if_7.setTest("%{actionList.size() == 0}");
    int _jspx_eval_s_if_7 = _jspx_th_s_if_7.doStartTag();
    if (_jspx_eval_s_if_7 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_7 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_7.setBodyContent((BodyContent) out);
        _jspx_th_s_if_7.doInitBody();
      }
      do {
        // Written only for an empty list. Since the else branch is skipped, this row is the
        // table's whole body.
        out.write("\n\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\n\n");
        int evalDoAfterBody = _jspx_th_s_if_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_7 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_7);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_7);
    return false;
  }

  /**
   * Holds the iterator over actionList. It runs only when actionList is not empty.
   */
  private boolean _jspx_meth_s_else_4(JspTag _jspx_th_s_form_7, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:else
    ElseTag _jspx_th_s_else_4 = (ElseTag) _jspx_tagPool_s_else.get(ElseTag.class);
    _jspx_th_s_else_4.setPageContext(_jspx_page_context);
    _jspx_th_s_else_4.setParent((Tag) _jspx_th_s_form_7);
    int _jspx_eval_s_else_4 = _jspx_th_s_else_4.doStartTag();
    if (_jspx_eval_s_else_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_4 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_4.setBodyContent((BodyContent) out);
        _jspx_th_s_else_4.doInitBody();
      }
      do {
        out.write("\n\n     ");
        // The iterator receives this else as parent. The two newlines after it are written only
        // once, after all the rows.
        if (_jspx_meth_s_iterator_2((Tag) _jspx_th_s_else_4, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_s_else_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_4 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_else.reuse(_jspx_th_s_else_4);
      return true;
    }
    _jspx_tagPool_s_else.reuse(_jspx_th_s_else_4);
    return false;
  }

  /**
   * Iterates actionList as u. Each row links the action by actionId and the media by mediaId,
   * showing the media name, an optional red Disabled marker, and the action's own enabled state.
   */
  private boolean _jspx_meth_s_iterator_2(JspTag _jspx_th_s_else_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    IteratorTag _jspx_th_s_iterator_2 = (IteratorTag) _jspx_tagPool_s_iterator_value_status_var.get(IteratorTag.class);
    _jspx_th_s_iterator_2.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_2.setParent((Tag) _jspx_th_s_else_4);
    // The same variable name u as the dependence iterators, so every #u expression in this row
    // refers to the current action.
    _jspx_th_s_iterator_2.setVar("u");
    // Each element of actionList must provide actionId, description, mediaId, media.name,
    // media.validFlag and validFlag for the row expressions.
    _jspx_th_s_iterator_2.setValue("actionList");
    _jspx_th_s_iterator_2.setStatus("stat");
    int _jspx_eval_s_iterator_2 = _jspx_th_s_iterator_2.doStartTag();
    if (_jspx_eval_s_iterator_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_2.setBodyContent((BodyContent) out);
        _jspx_th_s_iterator_2.doInitBody();
      }
      do {
        out.write("\n     \n     <tr>\n       <td><a href=\"action-desc.action?action.actionId=");
        // Writes the action id into the action-desc.action href.
        if (_jspx_meth_s_property_23((Tag) _jspx_th_s_iterator_2, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        // The action's description is the link text of the Description cell.
        if (_jspx_meth_s_property_24((Tag) _jspx_th_s_iterator_2, _jspx_page_context))
          return true;
        // The media link uses #u.mediaId for the URL and #u.media.name for the text, which are two
        // separate properties of the row.
        out.write("</a></td>\n       <td><a href=\"media-desc.action?media.mediaId=");
        // Writes the media id into the media-desc.action href. The link text comes from a separate
        // expression.
        if (_jspx_meth_s_property_25((Tag) _jspx_th_s_iterator_2, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        if (_jspx_meth_s_property_26((Tag) _jspx_th_s_iterator_2, _jspx_page_context))
          return true;
        out.write("</a>\n                   ");
        // _jspx_meth_s_if_8 has no matching else. When the media is enabled, nothing follows the
        // link in this cell.
        if (_jspx_meth_s_if_8((Tag) _jspx_th_s_iterator_2, _jspx_page_context))
          return true;
        out.write("</td>\n       <td>");
        // Runs after _jspx_meth_s_if_8 in the same row, so the else that follows reads this test's
        // answer, not the media test's.
        if (_jspx_meth_s_if_10((Tag) _jspx_th_s_iterator_2, _jspx_page_context))
          return true;
        if (_jspx_meth_s_else_6((Tag) _jspx_th_s_iterator_2, _jspx_page_context))
          return true;
        out.write("</td>         \n     </tr>\n     \n     ");
        int evalDoAfterBody = _jspx_th_s_iterator_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_iterator_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_iterator_value_status_var.reuse(_jspx_th_s_iterator_2);
      return true;
    }
    _jspx_tagPool_s_iterator_value_status_var.reuse(_jspx_th_s_iterator_2);
    return false;
  }

  /**
   * Writes the trigger id into the action.triggerId hidden input, so the Add submission carries
   * the trigger under a different name than the other forms use.
   */
  private boolean _jspx_meth_s_property_22(JspTag _jspx_th_s_form_7, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_22 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_22.setPageContext(_jspx_page_context);
    _jspx_th_s_property_22.setParent((Tag) _jspx_th_s_form_7);
    // The same expression as every other trigger id on the page. Only the input name around it
    // differs.
    _jspx_th_s_property_22.setValue("trigger.triggerId");
    int _jspx_eval_s_property_22 = _jspx_th_s_property_22.doStartTag();
    if (_jspx_th_s_property_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_22);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_22);
    return false;
  }

  /**
   * When trigger.validFlag is above 0, a Back button is written below the fieldset. Otherwise
   * s:else_5 writes the tip to enable the trigger first. The Add button is written in both cases.
   */
  private boolean _jspx_meth_s_if_9(JspTag _jspx_th_s_form_7, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_9 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_9.setPageContext(_jspx_page_context);
    _jspx_th_s_if_9.setParent((Tag) _jspx_th_s_form_7);
    // Tests the page's own trigger, not a row. This test is outside the iterator and uses no #
    // prefix.
    _jspx_th_s_if_9.setTest("trigger.validFlag>0");
    int _jspx_eval_s_if_9 = _jspx_th_s_if_9.doStartTag();
    if (_jspx_eval_s_if_9 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_9 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_9.setBodyContent((BodyContent) out);
        _jspx_th_s_if_9.doInitBody();
      }
      do {
        // The Back button has type button and is not inside a summarySEditButton div, so the
        // page's click handler does not submit the form for it.
        out.write("\n<p><button class=\"button back\" name=\"backBtn\" type=\"button\"><span><span><span>Back</span></span></span></button>\n</p>\n");
        int evalDoAfterBody = _jspx_th_s_if_9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_9 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_9);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_9);
    return false;
  }

  /**
   * Writes the tip when the preceding test failed. It is the last element written inside the alert
   * actions form.
   */
  private boolean _jspx_meth_s_else_5(JspTag _jspx_th_s_form_7, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:else
    ElseTag _jspx_th_s_else_5 = (ElseTag) _jspx_tagPool_s_else.get(ElseTag.class);
    _jspx_th_s_else_5.setPageContext(_jspx_page_context);
    _jspx_th_s_else_5.setParent((Tag) _jspx_th_s_form_7);
    int _jspx_eval_s_else_5 = _jspx_th_s_else_5.doStartTag();
    if (_jspx_eval_s_else_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_5 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_5.setBodyContent((BodyContent) out);
        _jspx_th_s_else_5.doInitBody();
      }
      do {
        // Shown in place of the Back button whenever trigger.validFlag is 0 or below.
        out.write("\n<p>Tip: To add actions, please enable the trigger first.</p>\n");
        int evalDoAfterBody = _jspx_th_s_else_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_5 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_else.reuse(_jspx_th_s_else_5);
      return true;
    }
    _jspx_tagPool_s_else.reuse(_jspx_th_s_else_5);
    return false;
  }

  /**
   * Writes the row action's actionId into the link to action-desc.action.
   */
  private boolean _jspx_meth_s_property_23(JspTag _jspx_th_s_iterator_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_23 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_23.setPageContext(_jspx_page_context);
    _jspx_th_s_property_23.setParent((Tag) _jspx_th_s_iterator_2);
    _jspx_th_s_property_23.setValue("#u.actionId");
    int _jspx_eval_s_property_23 = _jspx_th_s_property_23.doStartTag();
    if (_jspx_th_s_property_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_23);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_23);
    return false;
  }

  /**
   * Writes the row action's description as that link's text.
   */
  private boolean _jspx_meth_s_property_24(JspTag _jspx_th_s_iterator_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_24 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_24.setPageContext(_jspx_page_context);
    _jspx_th_s_property_24.setParent((Tag) _jspx_th_s_iterator_2);
    _jspx_th_s_property_24.setValue("#u.description");
    int _jspx_eval_s_property_24 = _jspx_th_s_property_24.doStartTag();
    if (_jspx_th_s_property_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_24);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_24);
    return false;
  }

  /**
   * Writes the row's mediaId into the media-desc.action href.
   */
  private boolean _jspx_meth_s_property_25(JspTag _jspx_th_s_iterator_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_25 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_25.setPageContext(_jspx_page_context);
    _jspx_th_s_property_25.setParent((Tag) _jspx_th_s_iterator_2);
    _jspx_th_s_property_25.setValue("#u.mediaId");
    int _jspx_eval_s_property_25 = _jspx_th_s_property_25.doStartTag();
    if (_jspx_th_s_property_25.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_25);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_25);
    return false;
  }

  /**
   * Writes the media name, reached through the row's media object rather than a field of the row
   * itself.
   */
  private boolean _jspx_meth_s_property_26(JspTag _jspx_th_s_iterator_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_26 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_26.setPageContext(_jspx_page_context);
    _jspx_th_s_property_26.setParent((Tag) _jspx_th_s_iterator_2);
    _jspx_th_s_property_26.setValue("#u.media.name");
    int _jspx_eval_s_property_26 = _jspx_th_s_property_26.doStartTag();
    if (_jspx_th_s_property_26.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_26);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_26);
    return false;
  }

  /**
   * Only a media validFlag of exactly 1 counts as enabled here. A value of 0 or 2 both add the red
   * Disabled marker. The >0 tests used for actions and triggers would treat 2 as enabled.
   */
  private boolean _jspx_meth_s_if_8(JspTag _jspx_th_s_iterator_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_10 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_10.setPageContext(_jspx_page_context);
    _jspx_th_s_if_10.setParent((Tag) _jspx_th_s_iterator_2);
    // Compares with exactly 1, unlike the >0 tests elsewhere, so any value other than 1 adds the
    // marker.
    _jspx_th_s_if_10.setTest("#u.media.validFlag!=1");
    int _jspx_eval_s_if_10 = _jspx_th_s_if_10.doStartTag();
    if (_jspx_eval_s_if_10 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_10 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_10.setBodyContent((BodyContent) out);
        _jspx_th_s_if_10.doInitBody();
      }
      do {
        // Written after the whitespace that follows the media link, inside the same cell.
        out.write("<font color=\"red\">Disabled</font>");
        int evalDoAfterBody = _jspx_th_s_if_10.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_10 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_10);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_10);
    return false;
  }

  /**
   * The action's own Enable cell. The following else writes Disabled when this test fails.
   */
  private boolean _jspx_meth_s_if_10(JspTag _jspx_th_s_iterator_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_11 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_11.setPageContext(_jspx_page_context);
    _jspx_th_s_if_11.setParent((Tag) _jspx_th_s_iterator_2);
    // The action's own flag: above 0 is Enabled, otherwise s:else_6 writes Disabled.
    _jspx_th_s_if_11.setTest("#u.validFlag>0");
    int _jspx_eval_s_if_11 = _jspx_th_s_if_11.doStartTag();
    if (_jspx_eval_s_if_11 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_11 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_11.setBodyContent((BodyContent) out);
        _jspx_th_s_if_11.doInitBody();
      }
      do {
        out.write("Enabled");
        int evalDoAfterBody = _jspx_th_s_if_11.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_11 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_11);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_11);
    return false;
  }

  /**
   * Writes Disabled for an action whose validFlag is 0 or below. The media marker in the previous
   * cell does not affect this.
   */
  private boolean _jspx_meth_s_else_6(JspTag _jspx_th_s_iterator_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:else
    ElseTag _jspx_th_s_else_6 = (ElseTag) _jspx_tagPool_s_else.get(ElseTag.class);
    _jspx_th_s_else_6.setPageContext(_jspx_page_context);
    _jspx_th_s_else_6.setParent((Tag) _jspx_th_s_iterator_2);
    int _jspx_eval_s_else_6 = _jspx_th_s_else_6.doStartTag();
    if (_jspx_eval_s_else_6 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_6 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_6.setBodyContent((BodyContent) out);
        _jspx_th_s_else_6.doInitBody();
      }
      do {
        // Written directly into the Enable cell with no whitespace, matching the Enabled branch.
        out.write("Disabled");
        int evalDoAfterBody = _jspx_th_s_else_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_6 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_else.reuse(_jspx_th_s_else_6);
      return true;
    }
    _jspx_tagPool_s_else.reuse(_jspx_th_s_else_6);
    return false;
  }

  /**
   * The trigger id for the description editor's Change link. It is written inside the page script
   * after all the tabs.
   */
  private boolean _jspx_meth_s_property_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_3 = (PropertyTag) _jspx_tagPool_s_property_value_nobody.get(PropertyTag.class);
    _jspx_th_s_property_3.setPageContext(_jspx_page_context);
    _jspx_th_s_property_3.setParent(null);
    // The same expression as the hidden inputs in the forms. Here the id becomes the editVo.id
    // parameter of the Change link.
    _jspx_th_s_property_3.setValue("trigger.triggerId");
    int _jspx_eval_s_property_3 = _jspx_th_s_property_3.doStartTag();
    if (_jspx_th_s_property_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_3);
      return true;
    }
    _jspx_tagPool_s_property_value_nobody.reuse(_jspx_th_s_property_3);
    return false;
  }
}
