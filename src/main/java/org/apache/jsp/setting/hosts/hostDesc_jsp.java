/*
 * Renders the detail page for one host. The page shows its read-only host fields, an edit form, a
 * Related Items form with an Add button, and two trigger tables, followed by a jQuery script that
 * posts toggle requests for items and triggers and patches the status cells in place. _jspService
 * writes the page top to bottom: it sets up the page context, includes the header, writes fixed
 * markup, and calls one private helper per Struts tag. Each helper takes a handler from one of the
 * pool fields, sets its attributes, runs the tag lifecycle, returns the handler to the pool, and
 * reports whether the page must stop. The pools exist only between _jspInit and _jspDestroy, and
 * every helper writes through the page context's current writer, so tag nesting decides which
 * buffer receives the output. The data comes from the Struts value stack: host, proxyList,
 * itemList, gatherInfoActionTriggerList and restoreActionTriggerList.
 */
package org.apache.jsp.setting.hosts;

import com.lv2000.easyha.support.HtmlUtils;

import java.util.Date;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * HttpJspBase routes each request to _jspService and routes servlet init and destroy to _jspInit
 * and _jspDestroy. JspSourceDependent is the interface behind getDependants.
 */
public final class hostDesc_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Each pool holds handlers for one tag used with one set of attributes. A handler taken from a
   * pool gets the same setters called again, so no value from a previous use survives. Tags with a
   * different attribute set need their own pool, even when the class is the same.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_actionerror_005fnobody;
  /**
   * Serves only the s:actionmessage tag, which is the only tag here that sets a theme and nothing
   * else.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_actionmessage_0026_001ftheme_005fnobody;
  /**
   * Shared by the four read-only fields whose label is marked required: protocol, name, host and
   * login. Each helper hands its handler back before the next field takes one, so one pooled
   * instance can serve all four in turn.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody;
  /**
   * Used only by the port field. It sets no requiredLabel, so its attribute set differs from the
   * pool above.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_textfield_0026_001flabel_001fname_005freadonly_005fnobody;
  /**
   * Used by the proxy select, which has a header entry and is built from proxyList.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_select_0026_001fname_001flist_001flabel_005fheaderValue_005fheaderKey;
  /**
   * Used by the authentication-type radio group.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_radio_0026_001fname_001flist_001flabel_005fcssStyle_005fnobody;
  /**
   * Shared by every s:if on the page, including the ones nested inside iterators. A nested s:if
   * takes a second handler while the outer one is still checked out, so the pool may hand out
   * several at once.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_if_0026_001ftest;
  /**
   * Used only by the private key path field, which sets a size and is shown inside an s:if.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005fsize_005fnobody;
  /**
   * Used by the enabled/disabled select, which is built from an inline map with key and value as
   * listKey and listValue.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_select_0026_001fname_001flist_001flabel_005flistValue_005flistKey_005fnobody;
  /**
   * Serves both forms. The edit form in _jspService and the Related Items form helper run one
   * after the other and never overlap, so a single handler can serve both.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_form_0026_001fmethod_001faction;
  /**
   * Serves every s:property on the page: host IDs, item fields and trigger fields.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_property_0026_001fvalue_005fnobody;
  /**
   * Serves every s:else. The s:else handlers take no attributes, so they all share one pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_else;
  /**
   * Serves the three iterators (items, gather-information triggers and restore triggers), which
   * all set var, value and status.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus;

  /**
   * The runtime reads this list to learn which other files this page depends on.
   */
  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates one handler pool per tag and attribute set. _jspDestroy must release exactly the same
   * pools, or pooled handlers are never released.
   */
  public void _jspInit() {
    // The servlet config is handed to each pool so the pool can read its settings from it. Each
    // call builds a separate pool, so handlers never cross between attribute sets.
    _jspx_th_s_actionerror_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_actionmessage_0026_001ftheme_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_textfield_0026_001flabel_001fname_005freadonly_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_select_0026_001fname_001flist_001flabel_005fheaderValue_005fheaderKey = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_radio_0026_001fname_001flist_001flabel_005fcssStyle_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_if_0026_001ftest = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005fsize_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_select_0026_001fname_001flist_001flabel_005flistValue_005flistKey_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_form_0026_001fmethod_001faction = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_property_0026_001fvalue_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_else = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit; the two lists must stay in step.
   */
  public void _jspDestroy() {
    // Each release call lets the pool release the handlers it is holding. After this, no helper
    // may run, because the pools it would draw from are gone.
    _jspx_th_s_actionerror_005fnobody.release();
    _jspx_th_s_actionmessage_0026_001ftheme_005fnobody.release();
    _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.release();
    _jspx_th_s_textfield_0026_001flabel_001fname_005freadonly_005fnobody.release();
    _jspx_th_s_select_0026_001fname_001flist_001flabel_005fheaderValue_005fheaderKey.release();
    _jspx_th_s_radio_0026_001fname_001flist_001flabel_005fcssStyle_005fnobody.release();
    _jspx_th_s_if_0026_001ftest.release();
    _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005fsize_005fnobody.release();
    _jspx_th_s_select_0026_001fname_001flist_001flabel_005flistValue_005flistKey_005fnobody.release();
    _jspx_th_s_form_0026_001fmethod_001faction.release();
    _jspx_th_s_property_0026_001fvalue_005fnobody.release();
    _jspx_th_s_else.release();
    _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus.release();
  }

  /**
   * Called once per request through the base class. It writes the whole page in document order and
   * relies on the helpers to return true when a tag asks to stop the page.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    // Stays null until the default factory is fetched, so the finally block can tell whether there
    // is a page context to give back.
    JspFactory _jspxFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    // This variable is reassigned whenever a tag pushes or pops a body buffer, so at any moment it
    // names the writer that the current output belongs in.
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    // Holds the top-level page writer for the whole request, so the error path can find it even
    // when out points at a tag body buffer.
    javax.servlet.jsp.JspWriter _jspx_out = null;
    // Stays null until the page context exists. The catch block tests it before asking the context
    // to handle a failure.
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    // Everything from fetching the factory to the footer include sits inside one try, so the
    // finally block always releases the page context.
    try {
      // The container registers the default JSP factory. This page uses it to obtain and later
      // release its page context.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context hands out its writer. The
      // writer then encodes output as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL is given, a session is required (created if absent), the output buffer
      // is 8192 characters, and autoflush is on. Once 8192 characters pile up they go to the
      // client, and from then on an error can no longer replace the page output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // This copy is what every helper receives. Through it they share the body stack, the request
      // and the value stack with this method.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // The session is obtained because the page context was created with a session required.
      session = pageContext.getSession();
      // No body has been pushed yet, so this is the top-level buffered writer for the response.
      out = pageContext.getOut();
      // Saved before any tag can push a body, so the catch block clears the page buffer and not a
      // tag buffer.
      _jspx_out = out;

      // The leading newlines come before the header include; nothing here may write headers
      // afterward.
      out.write("\n\n\n\n\n");
      // flush=false keeps the response uncommitted while the header is included, so a later
      // failure can still clear the buffer and show an error page.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      // The HTML comments that frame the content area are sent to the browser as they are.
      out.write("\n\t\t<!-- ############# -->");
      out.write("\t\n\t\t\n");
      // Opens the content area. The matching closing div is written near the end of this method,
      // after the script block.
      out.write("<div class=\"content\">\n");
      out.write("\t\t<!-- ############# -->");
      out.write("\t\n");
      // A small inline script is written before the buttons that call it, so the function exists
      // when a button is clicked.
      out.write("<script>\n");
      // The Host List button calls this to go to a relative action URL.
      out.write("function navigate_to_page(action){\n");
      out.write("\tlocation.href=action ;\n");
      out.write("}\n");
      out.write("</script>\n");
      // The title floats left and the Host List button floats right. The clearing div after them
      // returns the layout to normal flow.
      out.write("<div style=\"float:left; width:200px;\"><h1>Host Information</h1></div>\n");
      out.write("<div style=\"float:right; \">\n");
      // Host List navigates to host-overview.action through navigate_to_page. The URL is relative,
      // so the browser resolves it against this page's own path.
      out.write("<button class=\"button\" type=\"button\" onClick=\"navigate_to_page('host-overview.action');\"><span><span><span>Host List</span></span></span></button>\n");
      out.write("</div>\n");
      // Clears both floats so the messages and fieldsets below start beneath the title row.
      out.write("<div style=\"clear:both;\"></div>\n");
      out.write("\n");
      // Every tag helper returns true only when a tag's doEndTag answered SKIP_PAGE. The caller
      // must then return at once without writing more, so every call site in this class checks the
      // result. Nested helpers pass true straight up, so one SKIP_PAGE deep inside an iterator
      // ends the whole page.
      if (_jspx_meth_s_actionerror_005fnobody_005f0(_jspx_page_context))
        return;
      // Each tag call is separated by a newline written as a single character. These separators
      // only affect the HTML source layout.
      out.write('\n');
      // Action messages use the lv2000 theme, while the action error tag above sets no theme.
      if (_jspx_meth_s_actionmessage_0026_001ftheme_005fnobody_005f0(_jspx_page_context))
        return;
      out.write("\n");
      // Opens the Host fieldset, which ends after the enabled select. Its fields are outside any
      // form, so none of their values are posted.
      out.write("<fieldset><legend>Host</legend>\n");
      out.write("\t\t\t\n");
      out.write("\n");
      // Protocol field, the first of the read-only host fields.
      if (_jspx_meth_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody_005f0(_jspx_page_context))
        return;
      out.write('\n');
      // Name field. Its input name, host.name, is what the page script later looks up to place the
      // description Change link.
      if (_jspx_meth_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody_005f1(_jspx_page_context))
        return;
      out.write('\n');
      // Host field, bound to host.host.
      if (_jspx_meth_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody_005f2(_jspx_page_context))
        return;
      out.write('\n');
      // Port field. Unlike its neighbours, it has no required marker.
      if (_jspx_meth_s_textfield_0026_001flabel_001fname_005freadonly_005fnobody_005f0(_jspx_page_context))
        return;
      out.write('\n');
      // Proxy select, filled from proxyList with a No proxy header entry.
      if (_jspx_meth_s_select_0026_001fname_001flist_001flabel_005fheaderValue_005fheaderKey_005f0(_jspx_page_context))
        return;
      out.write("   \n");
      out.write("");
      // Login field. Its input name, host.login, anchors the Change Password link that the script
      // adds for password authentication.
      if (_jspx_meth_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody_005f3(_jspx_page_context))
        return;
      out.write('\n');
      // Radio group for the authentication type, 1 for private key and 0 for password.
      if (_jspx_meth_s_radio_0026_001fname_001flist_001flabel_005fcssStyle_005fnobody_005f0(_jspx_page_context))
        return;
      out.write('\n');
      // Writes the private key path field only when authenticateType is 1. For password hosts this
      // call writes nothing.
      if (_jspx_meth_s_if_0026_001ftest_005f0(_jspx_page_context))
        return;
      out.write('\n');
      // Enabled select bound to host.validFlag. The test link is attached after it by the page
      // script.
      if (_jspx_meth_s_select_0026_001fname_001flist_001flabel_005flistValue_005flistKey_005fnobody_005f0(_jspx_page_context))
        return;
      out.write("\n");
      // Closes the Host fieldset opened above.
      out.write("\n</fieldset>\n");
      out.write("\n");
      //  s:form
      org.apache.struts2.views.jsp.ui.FormTag _jspx_th_s_form_005f0 = (org.apache.struts2.views.jsp.ui.FormTag) _jspx_th_s_form_0026_001fmethod_001faction.get(org.apache.struts2.views.jsp.ui.FormTag.class);
      _jspx_th_s_form_005f0.setPageContext(_jspx_page_context);
      // No enclosing tag, so the parent is null and the form is the root of its own tag tree.
      _jspx_th_s_form_005f0.setParent(null);
      // The "!" form of the action name calls the prepareEdit method of the host-add action. This
      // form posts only the hidden host ID and what the button markup adds.
      _jspx_th_s_form_005f0.setAction("host-add!prepareEdit");
      // The form posts, so the hidden host ID travels in the request body.
      _jspx_th_s_form_005f0.setMethod("post");
      // The start result decides three things: whether the body runs, whether it is buffered, and
      // whether doInitBody is called.
      int _jspx_eval_s_form_005f0 = _jspx_th_s_form_005f0.doStartTag();
      // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE asks for a buffered body.
      // Output is then redirected into a BodyContent the tag can read or discard, and doInitBody
      // runs once before the first pass.
      if (_jspx_eval_s_form_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_s_form_005f0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
          // pushBody returns a new BodyContent and makes it the page context's current writer. Any
          // helper called inside the body that asks getOut gets this buffer.
          out = _jspx_page_context.pushBody();
          _jspx_th_s_form_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_s_form_005f0.doInitBody();
        }
        // A do-while is used because once the body is to be evaluated, it must run at least once
        // before doAfterBody is asked about repeating.
        do {
          // Everything written from here until the loop ends belongs to the form's body.
          out.write("\n");
          // The host ID sits inside the form as a hidden field, so the edit action receives it on
          // submit. The property tag writes it into the value attribute.
          out.write("<input type=\"hidden\" name=\"host.hostId\" value=\"");
          // Writes the host ID into the open value attribute; the property tag's output must not
          // contain an unescaped quote.
          if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f0((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_form_005f0, _jspx_page_context))
            return;
          // Closes the value attribute and the hidden input that the property tag filled.
          out.write("\"/>\n");
          out.write("");
          // The button markup from HtmlUtils is printed as is; this page adds no escaping.
          out.print(HtmlUtils.buildButtons(request, false, "Edit"));
          out.write("\n");
          // The body repeats while doAfterBody returns EVAL_BODY_AGAIN. A form tag renders its
          // body once, so the loop normally runs a single pass.
          int evalDoAfterBody = _jspx_th_s_form_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // popBody must mirror pushBody exactly. Without it, later page output would go into the
        // form's body buffer instead of the response writer.
        if (_jspx_eval_s_form_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      // The handler goes back to its pool on both the skip-page and the normal path. Missing
      // either reuse call would leave a handler checked out for good.
      if (_jspx_th_s_form_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        // The handler goes back to the pool before the early return, then the page stops with
        // whatever output is already written.
        _jspx_th_s_form_0026_001fmethod_001faction.reuse(_jspx_th_s_form_005f0);
        return;
      }
      // Normal path: the handler is returned, and the page continues with the buttons that follow
      // the form.
      _jspx_th_s_form_0026_001fmethod_001faction.reuse(_jspx_th_s_form_005f0);
      // Whitespace between the edit form and the request-level buttons.
      out.write("\t\t\t\n");
      out.write("\n");
      out.write("");
      // Printed outside any form, after the edit form is closed.
      out.print(HtmlUtils.buildButtonsForRequest(request));
      out.write("\n");
      out.write("\n");
      out.write("");
      // The Related Items table is wrapped in its own form posting to item-add. Its hidden
      // item.hostId ties a new item to this host.
      if (_jspx_meth_s_form_0026_001fmethod_001faction_005f0(_jspx_page_context))
        return;
      out.write("\t\n");
      // Opens the gather-information trigger fieldset. It sits outside any form; its toggles act
      // only through the script's AJAX posts.
      out.write("\n<fieldset><legend>Related Gather Information Actions</legend>\n");
      out.write("<div class=\"dataTableContainer\">\n");
      // Five header columns: ID, Description, Trigger Enable?, Action Enable? and an unnamed
      // button column. The row helpers must write exactly these five cells in this order.
      out.write("<table class=\"dataTable\">\n");
      out.write("<thead><tr>\n");
      out.write("<th>ID</th>\n");
      out.write("<th>Description</th>\n");
      out.write("<th>Trigger Enable?</th>\n");
      out.write("<th>Action Enable?</th>\n");
      out.write("<th></th>\n");
      out.write("</tr></thead>\n");
      // The expandingTable tbody holds either the single placeholder row or one row per trigger.
      out.write("<tbody class=\"expandingTable\">\n");
      out.write("");
      // Tests whether gatherInfoActionTriggerList is empty. The s:else call right after depends on
      // this answer.
      if (_jspx_meth_s_if_0026_001ftest_005f2(_jspx_page_context))
        return;
      out.write('\n');
      // s:else has no test of its own; it renders only when the s:if that ran just before it came
      // out false. Keep this call directly after its matching s:if call, at the same nesting, or
      // it will pair with whichever s:if ran last.
      if (_jspx_meth_s_else_005f0(_jspx_page_context))
        return;
      out.write("\n");
      // Closes the gather-information table body, table, container and fieldset in order.
      out.write("</tbody>\n");
      out.write("</table>\n");
      out.write("</div>\n");
      out.write("</fieldset>\t\n");
      out.write("\n");
      // The restore trigger table repeats the gather-information layout column for column, so the
      // same script logic can read its rows.
      out.write("<fieldset><legend>Related Restore Service Actions</legend>\n");
      out.write("<div class=\"dataTableContainer\">\n");
      out.write("<table class=\"dataTable\">\n");
      out.write("<thead><tr>\n");
      out.write("<th>ID</th>\n");
      out.write("<th>Description</th>\n");
      out.write("<th>Trigger Enable?</th>\n");
      out.write("<th>Action Enable?</th>\n");
      out.write("<th></th>\n");
      out.write("</tr></thead>\n");
      // This body is filled by the restore s:if and s:else pair called just below.
      out.write("<tbody class=\"expandingTable\">\n");
      out.write("");
      // Tests whether restoreActionTriggerList is empty. The s:else on the next call lists the
      // triggers when it is not.
      if (_jspx_meth_s_if_0026_001ftest_005f9(_jspx_page_context))
        return;
      out.write('\n');
      // Directly follows its s:if, as the pairing rule requires, and runs the restore trigger
      // iterator.
      if (_jspx_meth_s_else_005f2(_jspx_page_context))
        return;
      out.write("\n");
      out.write("</tbody>\n");
      out.write("</table>\n");
      out.write("</div>\n");
      out.write("</fieldset>\t\n");
      out.write("\t\t\t\n");
      // The script is written after every table and link anchor it refers to. Its handlers still
      // wait for document ready before binding.
      out.write("<script type=\"text/javascript\">\n");
      // All handlers are attached when the DOM is ready, after the tables above exist.
      out.write("$(function(){\n");
      // Binds to the Disable buttons written in Related Items rows for enabled items.
      out.write("\t$(\".disable_item\").click(function(){\n");
      // The row ID is read as the text of the row's first cell. In every table this script serves,
      // the ID column must stay first and hold nothing but the ID, or its link text. The click
      // target's parent is its cell and that cell's parent is the row.
      out.write("\t    id= $(this).parent().parent().children('td').eq(0).text();\n");
      // The status cell is taken as the cell right before the button's cell. The status column the
      // button governs must stay directly left of the button column, or the script reads and
      // overwrites the wrong cell.
      out.write("\t    tdObj=$(this).parent().prev();\n");
      // The button is disabled before the request and never re-enabled in this script. Each button
      // fires once per page load, and its label does not change after a toggle; only the status
      // cell text is updated.
      out.write("\t    $(this).attr('disabled','disabled');\n");
      // A jQuery AJAX post. No error callback is set, so a failed request leaves the cell
      // unchanged and the button stays disabled until the page is reloaded.
      out.write("\t\t  $.ajax({\n");
      // A relative URL, resolved against this page's path like the other action URLs in the
      // script.
      out.write("\t\t        url : 'item-add!disable.action',  \n");
      out.write("\t\t        type : 'post',  \n");
      // The disable request sends item.itemId while the enable request below sends a bare itemId
      // with listAction. Each must match the parameter names its own action expects.
      out.write("\t\t        data : {'item.itemId':id },  \n");
      // The response is fetched as HTML but never inspected; only the success callback matters.
      out.write("\t\t        dataType : 'html',  \n");
      out.write("\t\t        success : function(data) {  \n");
      // On success the status cell, the one left of the button, reads Disabled.
      out.write("\t\t        \ttdObj.html(\"Disabled\");\n");
      out.write("\t\t        }  \n");
      out.write("\t\t    });\n");
      out.write("\t});\n");
      // Binds to the Enable buttons written in Related Items rows for disabled items.
      out.write("\t$(\".enable_item\").click(function(){\n");
      out.write("\t    id= $(this).parent().parent().children('td').eq(0).text();\n");
      out.write("\t    tdObj=$(this).parent().prev();\n");
      out.write("\t    $(this).attr('disabled','disabled');\n");
      out.write("\t\t  $.ajax({\n");
      // Enabling posts to item-overview.action instead of an item-add method.
      out.write("\t\t        url : 'item-overview.action',  \n");
      out.write("\t\t        type : 'post',  \n");
      // Enables through item-overview with a listAction of enable, unlike disable, which uses the
      // item-add action.
      out.write("\t\t        data : {'itemId':id,'listAction':'enable' },  \n");
      // As with disable, the response body is ignored.
      out.write("\t\t        dataType : 'html',  \n");
      out.write("\t\t        success : function(data) {  \n");
      // On success the status cell reads Enabled.
      out.write("\t\t        \ttdObj.html(\"Enabled\");\n");
      out.write("\t\t        }  \n");
      out.write("\t\t    });\n");
      out.write("\t});\n");
      // Bound once at document ready, so only buttons present in the initial markup respond. The
      // same goes for the other handlers in this block.
      out.write("\t$(\".change_gatherInfoActionState\").click(function(){\n");
      // The same row lookup as the item handlers: the first cell's text is taken as the trigger
      // ID. Here that text is the link text of the first cell.
      out.write("\t    id= $(this).parent().parent().children('td').eq(0).text();\n");
      out.write("\t    tdObj=$(this).parent().prev();\n");
      // Defaults to 1, the enable case. The comparison below switches it to 0 when the cell shows
      // Enabled.
      out.write("\t    gatherInfoValid=1;\n");
      // This compares the exact cell text. The status helpers write "Enabled" or "Disabled"
      // between <td> and </td> with no whitespace, and that is what lets the comparison hold. A
      // cell reading "Enabled" sends 0 and becomes "Disabled"; any other text sends 1 and becomes
      // "Enabled".
      out.write("\t    if( tdObj.text()== 'Enabled' ){\n");
      // The cell showed Enabled, so the request disables gather information.
      out.write("\t    \tgatherInfoValid=0;\n");
      out.write("\t    }\n");
      out.write("\t    $(this).attr('disabled','disabled');\n");
      out.write("\t\t  $.ajax({\n");
      // The method after the "!" on trigger-add handles the gather-information state change.
      out.write("\t\t        url : 'trigger-add!changeGatherInfoActionState.action',  \n");
      out.write("\t\t        type : 'post',  \n");
      // Posts the row's trigger ID and the new gatherInfoValid state, 0 or 1. The status cell
      // changes only after the request succeeds.
      out.write("\t\t        data : {'trigger.triggerId':id, 'trigger.gatherInfoValid':gatherInfoValid },  \n");
      // The response body is not used.
      out.write("\t\t        dataType : 'html',  \n");
      out.write("\t\t        success : function(data) {  \n");
      // The cell text is set from the value that was sent. For example, a cell reading Disabled
      // sends 1 and then shows Enabled.
      out.write("\t\t        \ttdObj.html(gatherInfoValid==1 ? \"Enabled\" : \"Disabled\");\n");
      out.write("\t\t        }  \n");
      out.write("\t\t    });\n");
      out.write("\t});\n");
      // Binds to the single toggle button in each restore trigger row. The button carries the
      // change_restoreActionState class whichever label it shows.
      out.write("\t$(\".change_restoreActionState\").click(function(){\n");
      out.write("\t    id= $(this).parent().parent().children('td').eq(0).text();\n");
      out.write("\t    tdObj=$(this).parent().prev();\n");
      // Starts at 1, the enable case, and flips to 0 when the cell to the left of the button reads
      // Enabled.
      out.write("\t    restoreValid=1;\n");
      // The exact-text comparison works only because the restore status helpers write bare Enabled
      // or Disabled with no surrounding whitespace.
      out.write("\t    if( tdObj.text()== 'Enabled' ){\n");
      out.write("\t    \trestoreValid=0;\n");
      out.write("\t    }\n");
      // Like the other toggles, the button is disabled for the rest of the page's life once
      // clicked.
      out.write("\t    $(this).attr('disabled','disabled');\n");
      out.write("\t\t  $.ajax({\n");
      // The method after the "!" on trigger-add handles the restore action state change.
      out.write("\t\t        url : 'trigger-add!changeRestoreActionState.action',  \n");
      out.write("\t\t        type : 'post',  \n");
      // Posts the row's trigger ID and the new restoreActionValid state, 0 or 1. The cell updates
      // only on success.
      out.write("\t\t        data : {'trigger.triggerId':id,'trigger.restoreActionValid': restoreValid},  \n");
      // The response body is not inspected.
      out.write("\t\t        dataType : 'html',  \n");
      out.write("\t\t        success : function(data) {  \n");
      // For example, a cell reading Enabled sent 0 and now shows Disabled.
      out.write("\t\t        \ttdObj.html(restoreValid==1 ? \"Enabled\" : \"Disabled\");\n");
      out.write("\t\t        }  \n");
      out.write("\t\t    });\n");
      out.write("\t});\n");
      // A button in a summarySEditButton container with a data-action attribute points its
      // enclosing form at that action before submitting. Without the attribute, the form posts to
      // its own action. The Add button in the Related Items form has no data-action, so it posts
      // to item-add.
      out.write("\t$(\".summarySEditButton button\").click(function(){\n");
      // attr returns undefined when the button has no data-action attribute. That is the case the
      // else branch handles.
      out.write("\t\ttheAction=$(this).attr(\"data-action\");\n");
      out.write("\t\tif(theAction!=undefined){\n");
      // closest walks up from the button to its nearest enclosing form, so the button must sit
      // inside the form it is meant to submit.
      out.write("\t\t\t$(this).closest(\"form\").attr(\"action\",theAction);\n");
      out.write("\t\t\t$(this).closest(\"form\").submit();\n");
      // Without data-action, the form submits to whatever action it was rendered with.
      out.write("\t\t}else\n");
      out.write("\t\t\t$(this).closest(\"form\").submit();\n");
      out.write("\t});\n");
      out.write("\t");
      // This s:if body is written into the middle of the script block. Whatever it emits must be
      // valid JavaScript inside the ready handler.
      if (_jspx_meth_s_if_0026_001ftest_005f3(_jspx_page_context))
        return;
      out.write("\n");
      // These lookups depend on the exact field names host.name and host.validFlag rendered by the
      // textfield and select above. Renaming either field silently drops the Change link or the
      // test link.
      out.write("\t $(\"input[name='host.name']\").after(\"<span> [<a href='description-edit!selectTarget.action?editVo.type=host&editVo.id=");
      // Writes host.hostId into the href of the description Change link inside the JavaScript
      // string.
      if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f14(_jspx_page_context))
        return;
      // Closes the href, the link, the span, the JavaScript string and the statement in one go.
      out.write("'>Change</a>]</span>\");\n");
      // The test link gets the tooltip2 class, which is the selector the click handler below binds
      // to.
      out.write("\t $(\"select[name='host.validFlag']\").after(\" <span> <a href='#' class='tooltip2'>Test this host</a></span> \");\n");
      out.write("\t \n");
      out.write("\n");
      // Bound after the link is inserted just above, so the selector finds it.
      out.write("\t\t$(\"a.tooltip2\").click(function(){\n");
      // host.hostId is emitted as a bare JavaScript literal, not a quoted string. It must render
      // as a plain number for this statement to parse.
      out.write("\t\t    id=");
      if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f15(_jspx_page_context))
        return;
      // Ends the id assignment. The value must be a plain number for this line to be valid
      // JavaScript.
      out.write("; \n");
      // The millisecond count from the server clock is fixed once, when the page renders. Every
      // click on this page therefore reuses the same time value; only a reload gives a new one.
      out.write("\t\t\thref='host-add!test.action?host.hostId='+id+ \"&minimizedShow=true&time=");
      out.print(new Date().getTime());
      // Closes the quoted time parameter and ends the href assignment.
      out.write("\";\n");
      // Disables the link element as the toggle buttons do, though the return false below is what
      // stops navigation.
      out.write("\t\t\t$(this).attr('disabled','disabled');\n");
      // The test result replaces the contents of the span that holds the link, so the link is gone
      // after one use. Returning false stops the browser from following the '#' href.
      out.write("\t\t\tjQueryNew(this).parent().load(href);\n");
      out.write("\t\t\treturn false;\n");
      out.write("\t\t});\n");
      out.write("\t\t\n");
      // Closes the document-ready handler opened at the start of the script.
      out.write("});\n");
      out.write("\n");
      out.write("</script>\n");
      out.write("\t\t\t\n");
      out.write("\t\t\n");
      out.write("\t\t<!-- ############# -->");
      out.write("\t\n");
      // Closes the content div opened before the page title.
      out.write("</div>\t\n");
      out.write("\t\t<!-- ############# -->");
      out.write("\n");
      out.write("\t");
      // flush=true sends everything buffered so far before the footer is included. After this
      // point an error can no longer clear the earlier output.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      // Final newline after the footer include.
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // A SkipPageException means a tag or include asked to stop the page on purpose. It is
      // swallowed here so the output already written stands as the whole response. Any other
      // Throwable falls through to the error handling below.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // Body buffers may still be pushed when the exception hits. The saved top-level writer is
        // used so the page buffer, not a tag's body buffer, gets cleared. An unbuffered writer has
        // size 0 and is not cleared, and a null writer means the failure came before getOut.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context was created with no error page, so this call passes the failure on to
        // the container instead of forwarding anywhere.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is always handed back, on success, skip-page or error. The null check
      // covers a failure before the factory was obtained.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the action error list above the Host fieldset. It sets no theme, unlike the other tags
   * on this page, and returns true only when doEndTag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_s_actionerror_005fnobody_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    // getOut returns the writer on top of the page context's body stack. When this helper runs
    // inside a buffered parent tag, its output lands in that parent's buffer, not straight in the
    // response.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:actionerror
    org.apache.struts2.views.jsp.ui.ActionErrorTag _jspx_th_s_actionerror_005f0 = (org.apache.struts2.views.jsp.ui.ActionErrorTag) _jspx_th_s_actionerror_005fnobody.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    // Under the tag contract, setPageContext and setParent come before any attribute setter and
    // before doStartTag.
    _jspx_th_s_actionerror_005f0.setPageContext(_jspx_page_context);
    _jspx_th_s_actionerror_005f0.setParent(null);
    // The start result is not checked because this tag is used without a body.
    _jspx_th_s_actionerror_005f0.doStartTag();
    if (_jspx_th_s_actionerror_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      // Returned to the pool before reporting the skip, so the pool never loses a handler on this
      // path.
      _jspx_th_s_actionerror_005fnobody.reuse(_jspx_th_s_actionerror_005f0);
      return true;
    }
    // Normal path: the handler goes back to its pool and the caller carries on writing.
    _jspx_th_s_actionerror_005fnobody.reuse(_jspx_th_s_actionerror_005f0);
    return false;
  }

  /**
   * Renders action messages in the lv2000 theme. It returns true only when the page must stop.
   */
  private boolean _jspx_meth_s_actionmessage_0026_001ftheme_005fnobody_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:actionmessage
    org.apache.struts2.views.jsp.ui.ActionMessageTag _jspx_th_s_actionmessage_005f0 = (org.apache.struts2.views.jsp.ui.ActionMessageTag) _jspx_th_s_actionmessage_0026_001ftheme_005fnobody.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    _jspx_th_s_actionmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_s_actionmessage_005f0.setParent(null);
    // The theme picks the lv2000 template set, which most tags on this page share.
    _jspx_th_s_actionmessage_005f0.setTheme("lv2000");
    // Like the other body-less tags here, the start result is ignored and only doEndTag decides
    // whether the page continues.
    _jspx_th_s_actionmessage_005f0.doStartTag();
    if (_jspx_th_s_actionmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_actionmessage_0026_001ftheme_005fnobody.reuse(_jspx_th_s_actionmessage_005f0);
      return true;
    }
    _jspx_th_s_actionmessage_0026_001ftheme_005fnobody.reuse(_jspx_th_s_actionmessage_005f0);
    return false;
  }

  /**
   * Renders the read-only Protocol field bound to host.protocol. It returns true only for a
   * skip-page end.
   */
  private boolean _jspx_meth_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_s_textfield_005f0 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_s_textfield_005f0.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_005f0.setParent(null);
    // The name is both the value stack expression that fills the input and the input's own name
    // attribute.
    _jspx_th_s_textfield_005f0.setName("host.protocol");
    _jspx_th_s_textfield_005f0.setLabel("Protocol");
    // Shows the required marker next to the label, although the field is read-only.
    _jspx_th_s_textfield_005f0.setRequiredLabel("true");
    _jspx_th_s_textfield_005f0.setTheme("lv2000");
    // Every host field on this page is read-only. Edits go through the prepareEdit form below.
    _jspx_th_s_textfield_005f0.setReadonly("true");
    // The field is written during the tag's start and end calls, into whatever writer the page
    // context currently holds.
    _jspx_th_s_textfield_005f0.doStartTag();
    if (_jspx_th_s_textfield_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.reuse(_jspx_th_s_textfield_005f0);
      return true;
    }
    _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.reuse(_jspx_th_s_textfield_005f0);
    return false;
  }

  /**
   * Renders the read-only Name field bound to host.name.
   */
  private boolean _jspx_meth_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody_005f1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_s_textfield_005f1 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_s_textfield_005f1.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_005f1.setParent(null);
    // This exact name is the selector target of the description Change link script.
    _jspx_th_s_textfield_005f1.setName("host.name");
    _jspx_th_s_textfield_005f1.setLabel("Name");
    _jspx_th_s_textfield_005f1.setRequiredLabel("true");
    _jspx_th_s_textfield_005f1.setTheme("lv2000");
    _jspx_th_s_textfield_005f1.setReadonly("true");
    _jspx_th_s_textfield_005f1.doStartTag();
    if (_jspx_th_s_textfield_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.reuse(_jspx_th_s_textfield_005f1);
      return true;
    }
    _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.reuse(_jspx_th_s_textfield_005f1);
    return false;
  }

  /**
   * Renders the read-only Host field bound to host.host.
   */
  private boolean _jspx_meth_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody_005f2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_s_textfield_005f2 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_s_textfield_005f2.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_005f2.setParent(null);
    // The field reads the host property of the host object on the value stack.
    _jspx_th_s_textfield_005f2.setName("host.host");
    _jspx_th_s_textfield_005f2.setLabel("Host");
    _jspx_th_s_textfield_005f2.setRequiredLabel("true");
    _jspx_th_s_textfield_005f2.setTheme("lv2000");
    _jspx_th_s_textfield_005f2.setReadonly("true");
    _jspx_th_s_textfield_005f2.doStartTag();
    if (_jspx_th_s_textfield_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.reuse(_jspx_th_s_textfield_005f2);
      return true;
    }
    _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.reuse(_jspx_th_s_textfield_005f2);
    return false;
  }

  /**
   * Renders the read-only Port field. It has no requiredLabel setter, which is why it draws from
   * its own pool.
   */
  private boolean _jspx_meth_s_textfield_0026_001flabel_001fname_005freadonly_005fnobody_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_s_textfield_005f3 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_th_s_textfield_0026_001flabel_001fname_005freadonly_005fnobody.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_s_textfield_005f3.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_005f3.setParent(null);
    // Bound to host.port and shown as read-only text.
    _jspx_th_s_textfield_005f3.setName("host.port");
    _jspx_th_s_textfield_005f3.setLabel("Port");
    _jspx_th_s_textfield_005f3.setTheme("lv2000");
    _jspx_th_s_textfield_005f3.setReadonly("true");
    _jspx_th_s_textfield_005f3.doStartTag();
    if (_jspx_th_s_textfield_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_textfield_0026_001flabel_001fname_005freadonly_005fnobody.reuse(_jspx_th_s_textfield_005f3);
      return true;
    }
    _jspx_th_s_textfield_0026_001flabel_001fname_005freadonly_005fnobody.reuse(_jspx_th_s_textfield_005f3);
    return false;
  }

  /**
   * Renders the Proxy select from proxyList with a No proxy header entry. It returns true only
   * when the page must stop.
   */
  private boolean _jspx_meth_s_select_0026_001fname_001flist_001flabel_005fheaderValue_005fheaderKey_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:select
    org.apache.struts2.views.jsp.ui.SelectTag _jspx_th_s_select_005f0 = (org.apache.struts2.views.jsp.ui.SelectTag) _jspx_th_s_select_0026_001fname_001flist_001flabel_005fheaderValue_005fheaderKey.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
    _jspx_th_s_select_005f0.setPageContext(_jspx_page_context);
    _jspx_th_s_select_005f0.setParent(null);
    // Options come from proxyList; each option's value is proxyId and its text friendlyDesc. The
    // header entry labelled "No proxy" is listed first.
    _jspx_th_s_select_005f0.setList("proxyList");
    _jspx_th_s_select_005f0.setHeaderKey("");
    _jspx_th_s_select_005f0.setRequiredLabel("true");
    _jspx_th_s_select_005f0.setHeaderValue("No proxy");
    // The option whose proxyId matches host.proxyId is marked selected. When none matches, the
    // browser shows the first option, the No proxy header.
    _jspx_th_s_select_005f0.setName("host.proxyId");
    _jspx_th_s_select_005f0.setListValue("friendlyDesc");
    // Each proxy in proxyList must expose proxyId and friendlyDesc for its option to render.
    _jspx_th_s_select_005f0.setListKey("proxyId");
    _jspx_th_s_select_005f0.setLabel("Proxy");
    _jspx_th_s_select_005f0.setTheme("lv2000");
    // Start and end run back to back because the tag has no body.
    _jspx_th_s_select_005f0.doStartTag();
    if (_jspx_th_s_select_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_select_0026_001fname_001flist_001flabel_005fheaderValue_005fheaderKey.reuse(_jspx_th_s_select_005f0);
      return true;
    }
    _jspx_th_s_select_0026_001fname_001flist_001flabel_005fheaderValue_005fheaderKey.reuse(_jspx_th_s_select_005f0);
    return false;
  }

  /**
   * Renders the read-only Login field bound to host.login.
   */
  private boolean _jspx_meth_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody_005f3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_s_textfield_005f4 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_s_textfield_005f4.setPageContext(_jspx_page_context);
    _jspx_th_s_textfield_005f4.setParent(null);
    // The Change Password script finds this field by the input name host.login.
    _jspx_th_s_textfield_005f4.setName("host.login");
    _jspx_th_s_textfield_005f4.setLabel("Login");
    _jspx_th_s_textfield_005f4.setRequiredLabel("true");
    _jspx_th_s_textfield_005f4.setTheme("lv2000");
    _jspx_th_s_textfield_005f4.setReadonly("true");
    _jspx_th_s_textfield_005f4.doStartTag();
    if (_jspx_th_s_textfield_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.reuse(_jspx_th_s_textfield_005f4);
      return true;
    }
    _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005freadonly_005fnobody.reuse(_jspx_th_s_textfield_005f4);
    return false;
  }

  /**
   * Renders the authentication-type radio group bound to host.authenticateType.
   */
  private boolean _jspx_meth_s_radio_0026_001fname_001flist_001flabel_005fcssStyle_005fnobody_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:radio
    org.apache.struts2.views.jsp.ui.RadioTag _jspx_th_s_radio_005f0 = (org.apache.struts2.views.jsp.ui.RadioTag) _jspx_th_s_radio_0026_001fname_001flist_001flabel_005fcssStyle_005fnobody.get(org.apache.struts2.views.jsp.ui.RadioTag.class);
    _jspx_th_s_radio_005f0.setPageContext(_jspx_page_context);
    _jspx_th_s_radio_005f0.setParent(null);
    // The button whose key matches host.authenticateType is checked. For example, a value of 1
    // checks Private Key.
    _jspx_th_s_radio_005f0.setName("host.authenticateType");
    // The if tests compare authenticateType with the numbers 1 and 0, so these radio keys must
    // stay those two digits for the dependent parts to appear.
    _jspx_th_s_radio_005f0.setList("#{'1':'Private Key','0':'Password'}");
    _jspx_th_s_radio_005f0.setLabel("Authenticate with");
    // The inline style sets a hand cursor on the radio group.
    _jspx_th_s_radio_005f0.setCssStyle("cursor:hand;");
    _jspx_th_s_radio_005f0.setTheme("lv2000");
    // Without a body, only the end result matters.
    _jspx_th_s_radio_005f0.doStartTag();
    if (_jspx_th_s_radio_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_radio_0026_001fname_001flist_001flabel_005fcssStyle_005fnobody.reuse(_jspx_th_s_radio_005f0);
      return true;
    }
    _jspx_th_s_radio_0026_001fname_001flist_001flabel_005fcssStyle_005fnobody.reuse(_jspx_th_s_radio_005f0);
    return false;
  }

  /**
   * Renders the private key path field only when the host authenticates with a private key.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f0 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f0.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f0.setParent(null);
    // This test and the one in _jspx_meth_s_if_0026_001ftest_005f3 split on authenticateType 1 and
    // 0. The private key path field appears only for 1.
    _jspx_th_s_if_005f0.setTest("host.authenticateType==1");
    // When the test is false the start returns SKIP_BODY, and nothing between the surrounding
    // newlines is written for this tag.
    int _jspx_eval_s_if_005f0 = _jspx_th_s_if_005f0.doStartTag();
    if (_jspx_eval_s_if_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f0.doInitBody();
      }
      // The body holds only the private key path field and its surrounding newlines.
      do {
        out.write("\n");
        // The nested field gets this s:if as its parent. A true result from it is passed straight
        // up to _jspService.
        if (_jspx_meth_s_textfield_0026_001frequiredLabel_001flabel_001fname_005fsize_005fnobody_005f0((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_if_005f0, _jspx_page_context))
          return true;
        out.write("\n");
        int evalDoAfterBody = _jspx_th_s_if_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer that was current before this tag's body, but only if a body had been
      // pushed.
      if (_jspx_eval_s_if_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The s:if handler goes back to the shared pool on both paths.
    if (_jspx_th_s_if_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f0);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f0);
    return false;
  }

  /**
   * Renders the Path of Private Key File field under the authenticateType==1 s:if. Its first
   * parameter is that s:if, passed in as the parent.
   */
  private boolean _jspx_meth_s_textfield_0026_001frequiredLabel_001flabel_001fname_005fsize_005fnobody_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_s_if_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_s_textfield_005f5 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005fsize_005fnobody.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_s_textfield_005f5.setPageContext(_jspx_page_context);
    // The parent is the enclosing s:if, so the tag can find its ancestors. Top-level tags pass
    // null instead.
    _jspx_th_s_textfield_005f5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_if_005f0);
    // Bound to host.publicKeyFile on the value stack.
    _jspx_th_s_textfield_005f5.setName("host.publicKeyFile");
    _jspx_th_s_textfield_005f5.setLabel("Path of Private Key File");
    // The input is 30 characters wide.
    _jspx_th_s_textfield_005f5.setSize("30");
    // Unlike the other host fields, no required marker is shown for this one.
    _jspx_th_s_textfield_005f5.setRequiredLabel("false");
    _jspx_th_s_textfield_005f5.setTheme("lv2000");
    _jspx_th_s_textfield_005f5.doStartTag();
    if (_jspx_th_s_textfield_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005fsize_005fnobody.reuse(_jspx_th_s_textfield_005f5);
      return true;
    }
    _jspx_th_s_textfield_0026_001frequiredLabel_001flabel_001fname_005fsize_005fnobody.reuse(_jspx_th_s_textfield_005f5);
    return false;
  }

  /**
   * Renders the Enabled select bound to host.validFlag, with options 1 Enabled and 0 Disabled.
   */
  private boolean _jspx_meth_s_select_0026_001fname_001flist_001flabel_005flistValue_005flistKey_005fnobody_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:select
    org.apache.struts2.views.jsp.ui.SelectTag _jspx_th_s_select_005f1 = (org.apache.struts2.views.jsp.ui.SelectTag) _jspx_th_s_select_0026_001fname_001flist_001flabel_005flistValue_005flistKey_005fnobody.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
    _jspx_th_s_select_005f1.setPageContext(_jspx_page_context);
    _jspx_th_s_select_005f1.setParent(null);
    // The keys are numbers, and listKey/listValue take the key and value of each map entry.
    // Enabled is 1 and Disabled is 0.
    _jspx_th_s_select_005f1.setList("#{1:'Enabled',0:'Disabled'}");
    _jspx_th_s_select_005f1.setTheme("lv2000");
    // The page script places the Test this host link after the select named host.validFlag.
    _jspx_th_s_select_005f1.setName("host.validFlag");
    // When the list is a map, each element is a map entry, so key and value name the entry's own
    // properties.
    _jspx_th_s_select_005f1.setListKey("key");
    _jspx_th_s_select_005f1.setListValue("value");
    // The label is the word Enabled, which is also the text of the first option.
    _jspx_th_s_select_005f1.setLabel("Enabled");
    _jspx_th_s_select_005f1.doStartTag();
    if (_jspx_th_s_select_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_select_0026_001fname_001flist_001flabel_005flistValue_005flistKey_005fnobody.reuse(_jspx_th_s_select_005f1);
      return true;
    }
    _jspx_th_s_select_0026_001fname_001flist_001flabel_005flistValue_005flistKey_005fnobody.reuse(_jspx_th_s_select_005f1);
    return false;
  }

  /**
   * Renders host.hostId inside the edit form; the form handler is the parent.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_s_form_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f0 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f0.setPageContext(_jspx_page_context);
    // The enclosing form is the parent, so the property tag can reach it through the tag tree.
    _jspx_th_s_property_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_form_005f0);
    // Evaluated against the value stack and written at the current writer position, which is
    // inside the open value attribute.
    _jspx_th_s_property_005f0.setValue("host.hostId");
    _jspx_th_s_property_005f0.doStartTag();
    if (_jspx_th_s_property_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f0);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f0);
    return false;
  }

  /**
   * Renders the Related Items form with its table, Add button, hidden host ID and trailing tip. A
   * true result from any nested helper ends the page.
   */
  private boolean _jspx_meth_s_form_0026_001fmethod_001faction_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:form
    org.apache.struts2.views.jsp.ui.FormTag _jspx_th_s_form_005f1 = (org.apache.struts2.views.jsp.ui.FormTag) _jspx_th_s_form_0026_001fmethod_001faction.get(org.apache.struts2.views.jsp.ui.FormTag.class);
    // The Related Items form is a top-level tag with a null parent, even though it reuses the edit
    // form's pool.
    _jspx_th_s_form_005f1.setPageContext(_jspx_page_context);
    _jspx_th_s_form_005f1.setParent(null);
    // The Add button submits this form to item-add, carrying the hidden item.hostId.
    _jspx_th_s_form_005f1.setAction("item-add");
    _jspx_th_s_form_005f1.setMethod("post");
    // The same start-result handling as the edit form decides whether this body is buffered.
    int _jspx_eval_s_form_005f1 = _jspx_th_s_form_005f1.doStartTag();
    if (_jspx_eval_s_form_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_form_005f1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_form_005f1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_form_005f1.doInitBody();
      }
      // The whole Related Items fieldset, its table, the Add button or tip, and the hidden host ID
      // are all written inside this loop.
      do {
        out.write("\n");
        // The Related Items fieldset closes inside the form body, before the tip that the s:else
        // may write.
        out.write("<fieldset><legend>Related Items</legend>\n");
        out.write("\n");
        out.write("<div style=\"width:100%; float:left;\">\n");
        out.write("<div style=\"margin:0 100px 0 0;\">\n");
        out.write("<div class=\"dataTableContainer\">\n");
        out.write("<table class=\"dataTable\">\n");
        out.write("<thead><tr>\n");
        // Five header columns: ID, Description, Type, Enable and the button column. The item row
        // helper writes cells in this same order.
        out.write("<th>ID</th>\n");
        out.write("<th>Description</th>\n");
        out.write("<th>Type</th>\n");
        out.write("<th>Enable</th>\n");
        out.write("<th></th>\n");
        out.write("</tr></thead>\n");
        out.write("\n");
        out.write("<tbody class=\"expandingTable\">\n");
        out.write("");
        // Tests itemList for emptiness. The form is passed as the parent.
        if (_jspx_meth_s_if_0026_001ftest_005f1((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_form_005f1, _jspx_page_context))
          return true;
        out.write('\n');
        // Directly follows its s:if and lists the items when itemList is not empty.
        if (_jspx_meth_s_else_005f1((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_form_005f1, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("</tbody>\n");
        out.write("</table>\n");
        out.write("</div>\n");
        out.write("</div>\n");
        // Closes the table container and both wrapper divs. The 100px right margin leaves room for
        // the floated Add button.
        out.write("</div>\n");
        //  s:if
        org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f4 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
        _jspx_th_s_if_005f4.setPageContext(_jspx_page_context);
        _jspx_th_s_if_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_form_005f1);
        // Shows the Add button only for an enabled host. For example, a validFlag of 0 fails the
        // test, and the s:else at the end of the form body writes the tip instead.
        _jspx_th_s_if_005f4.setTest("host.validFlag>0");
        int _jspx_eval_s_if_005f4 = _jspx_th_s_if_005f4.doStartTag();
        if (_jspx_eval_s_if_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_s_if_005f4 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_s_if_005f4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_s_if_005f4.doInitBody();
          }
          do {
        // The summarySEditButton container class is what the page script's submit handler selects
        // on. The negative left margin pulls it into the space the table left free.
        out.write("  <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n");
        // No data-action attribute, so the summarySEditButton handler submits the enclosing
        // item-add form unchanged.
        out.write("    <button class=\"add single button\"  style=\"float:right;\" type=\"button\"><span><span><span>Add</span></span></span></button>\n");
        out.write(" </div>\n");
            int evalDoAfterBody = _jspx_th_s_if_005f4.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Pops the s:if body buffer, if one was pushed, before the form's own writing resumes.
          if (_jspx_eval_s_if_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // A skip-page end from this s:if returns its handler and reports true to the caller.
        if (_jspx_th_s_if_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f4);
          return true;
        }
        // Normal path: the handler is returned before the hidden input is written.
        _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f4);
        // Posted with the item-add form, so the Add button's request carries this host's ID.
        out.write("<input type=\"hidden\" name=\"item.hostId\" value=\"");
        // Fills the hidden input's value with host.hostId, using the form as the parent.
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f16((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_form_005f1, _jspx_page_context))
          return true;
        out.write("\"/>\n");
        out.write("\n");
        // Closes the Related Items fieldset. Any tip from the s:else falls outside it but stays
        // inside the form.
        out.write("</fieldset>\t\n");
        out.write("");
        // Only a property tag runs between the validFlag s:if and this call, so this s:else still
        // pairs with that test.
        if (_jspx_meth_s_else_005f4((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_form_005f1, _jspx_page_context))
          return true;
        out.write('\n');
        // Asks the form whether to repeat its body.
        int evalDoAfterBody = _jspx_th_s_form_005f1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the outer writer after the form body, when it was buffered.
      if (_jspx_eval_s_form_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The form handler goes back to the pool on both the skip-page and the normal path.
    if (_jspx_th_s_form_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_form_0026_001fmethod_001faction.reuse(_jspx_th_s_form_005f1);
      return true;
    }
    _jspx_th_s_form_0026_001fmethod_001faction.reuse(_jspx_th_s_form_005f1);
    return false;
  }

  /**
   * Writes the No Items Shown placeholder row when itemList is empty. The form is passed in as the
   * parent.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_s_form_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f1 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f1.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_form_005f1);
    // An empty list shows the placeholder row. A non-empty one goes to the s:else right after,
    // which iterates the same list.
    _jspx_th_s_if_005f1.setTest("%{itemList.size() == 0}");
    // An empty itemList makes the test true and the start result lets the body run. Otherwise the
    // body is skipped.
    int _jspx_eval_s_if_005f1 = _jspx_th_s_if_005f1.doStartTag();
    if (_jspx_eval_s_if_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f1.doInitBody();
      }
      do {
        out.write("\n");
        out.write("\n");
        // 1 + 4 = 5 cells, matching the 5 columns of the Related Items header.
        out.write("<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\n");
        out.write("\n");
        int evalDoAfterBody = _jspx_th_s_if_005f1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Returns the handler to the shared s:if pool on both exits.
    if (_jspx_th_s_if_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f1);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f1);
    return false;
  }

  /**
   * Lists the items when the preceding itemList test was false. The form is its parent.
   */
  private boolean _jspx_meth_s_else_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_s_form_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f1 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f1.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_form_005f1);
    // Returns SKIP_BODY when the s:if just before came out true. In that case the iterator never
    // runs.
    int _jspx_eval_s_else_005f1 = _jspx_th_s_else_005f1.doStartTag();
    if (_jspx_eval_s_else_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f1.doInitBody();
      }
      do {
        out.write("\n\n     ");
        // The iterator gets this s:else as its parent, and a true result stops the page at once.
        if (_jspx_meth_s_iterator_0026_001fvar_001fvalue_001fstatus_005f0((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_else_005f1, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("\n");
        int evalDoAfterBody = _jspx_th_s_else_005f1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The s:else handler goes back to its pool whatever the outcome.
    if (_jspx_th_s_else_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f1);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f1);
    return false;
  }

  /**
   * Writes one row per item: ID, linked description, type, status text and a toggle button.
   */
  private boolean _jspx_meth_s_iterator_0026_001fvar_001fvalue_001fstatus_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_s_else_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    org.apache.struts2.views.jsp.IteratorTag _jspx_th_s_iterator_005f0 = (org.apache.struts2.views.jsp.IteratorTag) _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus.get(org.apache.struts2.views.jsp.IteratorTag.class);
    _jspx_th_s_iterator_005f0.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_else_005f1);
    // Each element is exposed as "u" for the #u expressions in the row helpers. The three
    // iterators on this page run one after another, so reusing the name does not mix elements.
    _jspx_th_s_iterator_005f0.setVar("u");
    // itemList is looked up on the value stack. Each element must expose itemId, description,
    // itemTypeDesc and validFlag.
    _jspx_th_s_iterator_005f0.setValue("itemList");
    _jspx_th_s_iterator_005f0.setStatus("stat");
    // On an empty list the iterator skips its body and writes no rows. The empty case is already
    // covered by the preceding s:if placeholder.
    int _jspx_eval_s_iterator_005f0 = _jspx_th_s_iterator_005f0.doStartTag();
    if (_jspx_eval_s_iterator_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_005f0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_iterator_005f0.doInitBody();
      }
      do {
        out.write("\n");
        out.write("     \n");
        // One row per element, with five cells matching the Related Items header.
        out.write("     <tr>\n");
        // The first cell holds only the item ID, which is the text the page script reads as the
        // row ID.
        out.write("       <td>");
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f1((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("       <td><a href=\"item-desc.action?item.itemId=");
        // The description links to the item page by item ID. The bare ID in the cell before is
        // what the script reads.
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f2((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f0, _jspx_page_context))
          return true;
        // The closing quote and bracket are written one character at a time to finish the href
        // attribute.
        out.write('"');
        out.write('>');
        // The description is written as the link text.
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f3((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f0, _jspx_page_context))
          return true;
        out.write("</a></td>\n");
        out.write("       <td>");
        // The third cell shows the item's type description.
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f4((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("       <td>");
        // The status text is written flush against the cell tags, so the script's cell text stays
        // exactly "Enabled" or "Disabled".
        if (_jspx_meth_s_if_0026_001ftest_005f12((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f0, _jspx_page_context))
          return true;
        if (_jspx_meth_s_else_005f5((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f0, _jspx_page_context))
          return true;
        // Closes the status cell. The button cell that follows is the one whose previous sibling
        // the script updates.
        out.write("</td>       \n");
        out.write("       <td>");
        // disable_item and enable_item map to different server actions in the page script, so the
        // class chosen here decides which request a click sends.
        if (_jspx_meth_s_if_0026_001ftest_005f14((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f0, _jspx_page_context))
          return true;
        if (_jspx_meth_s_else_005f7((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f0, _jspx_page_context))
          return true;
        // Closes the button cell and then the row.
        out.write("</td>       \n");
        out.write("     </tr>\n");
        out.write("     \n");
        out.write("     ");
        // The iterator answers EVAL_BODY_AGAIN while elements remain and exposes the current one
        // as #u. One table row is written per element.
        int evalDoAfterBody = _jspx_th_s_iterator_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_iterator_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus.reuse(_jspx_th_s_iterator_005f0);
      return true;
    }
    _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus.reuse(_jspx_th_s_iterator_005f0);
    return false;
  }

  /**
   * Writes the current item's ID into the first cell. The iterator is the parent.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f1 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f1.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f0);
    // #u names the iterator's current element, so each row gets its own item's ID.
    _jspx_th_s_property_005f1.setValue("#u.itemId");
    _jspx_th_s_property_005f1.doStartTag();
    if (_jspx_th_s_property_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f1);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f1);
    return false;
  }

  /**
   * Writes the same item ID into the description link's href.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f2 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f2.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f0);
    // Repeats #u.itemId for the link target.
    _jspx_th_s_property_005f2.setValue("#u.itemId");
    _jspx_th_s_property_005f2.doStartTag();
    if (_jspx_th_s_property_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f2);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f2);
    return false;
  }

  /**
   * Writes the item description as the link text.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f3 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f3.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f0);
    // The description property of the current element.
    _jspx_th_s_property_005f3.setValue("#u.description");
    _jspx_th_s_property_005f3.doStartTag();
    if (_jspx_th_s_property_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f3);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f3);
    return false;
  }

  /**
   * Writes the item's type description into the third cell.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f4(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f4 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f4.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f0);
    // The itemTypeDesc property of the current element.
    _jspx_th_s_property_005f4.setValue("#u.itemTypeDesc");
    _jspx_th_s_property_005f4.doStartTag();
    if (_jspx_th_s_property_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f4);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f4);
    return false;
  }

  /**
   * Status text "Enabled" for a positive validFlag; the s:else right after writes "Disabled"
   * otherwise.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f12(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f2 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f2.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f0);
    // For example, a validFlag of 1 writes Enabled, while 0 or any negative value leaves the
    // s:else to write Disabled.
    _jspx_th_s_if_005f2.setTest("#u.validFlag>0");
    int _jspx_eval_s_if_005f2 = _jspx_th_s_if_005f2.doStartTag();
    if (_jspx_eval_s_if_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f2.doInitBody();
      }
      do {
        // Bare text with no whitespace, so the script's exact-text comparison holds.
        out.write("Enabled");
        int evalDoAfterBody = _jspx_th_s_if_005f2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f2);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f2);
    return false;
  }

  /**
   * Writes Disabled in the item status cell when the preceding validFlag test failed.
   */
  private boolean _jspx_meth_s_else_005f5(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f2 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f2.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f0);
    // Skips its body when the s:if just before wrote Enabled.
    int _jspx_eval_s_else_005f2 = _jspx_th_s_else_005f2.doStartTag();
    if (_jspx_eval_s_else_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f2.doInitBody();
      }
      do {
        // Bare text, matching the script's expectation for the status cell.
        out.write("Disabled");
        int evalDoAfterBody = _jspx_th_s_else_005f2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f2);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f2);
    return false;
  }

  /**
   * Chooses the disable button for an enabled item; the following s:else writes the enable button.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f14(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f3 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f3.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f0);
    // Uses the same test as the status cell, so an item showing Enabled always gets the Disable
    // button and the other way round.
    _jspx_th_s_if_005f3.setTest("#u.validFlag>0");
    int _jspx_eval_s_if_005f3 = _jspx_th_s_if_005f3.doStartTag();
    if (_jspx_eval_s_if_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f3.doInitBody();
      }
      do {
        // The leading space sits in the button cell, not the status cell, so it does not affect
        // the status text the script compares.
        out.write(" <button class=\"disable_item\">Disable</button>");
        int evalDoAfterBody = _jspx_th_s_if_005f3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f3);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f3);
    return false;
  }

  /**
   * Writes the enable_item button when the item's validFlag test failed.
   */
  private boolean _jspx_meth_s_else_005f7(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f3 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f3.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f0);
    // Skips its body when the Disable button was already written.
    int _jspx_eval_s_else_005f3 = _jspx_th_s_else_005f3.doStartTag();
    if (_jspx_eval_s_else_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f3.doInitBody();
      }
      do {
        // The enable_item class binds this button to the handler that posts to
        // item-overview.action.
        out.write("<button class=\"enable_item\">Enable</button>");
        int evalDoAfterBody = _jspx_th_s_else_005f3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f3);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f3);
    return false;
  }

  /**
   * Renders host.hostId into the item-add form's hidden field.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f16(javax.servlet.jsp.tagext.JspTag _jspx_th_s_form_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f5 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f5.setPageContext(_jspx_page_context);
    // The Related Items form is the parent.
    _jspx_th_s_property_005f5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_form_005f1);
    // The host ID is written straight into the hidden input's value attribute.
    _jspx_th_s_property_005f5.setValue("host.hostId");
    _jspx_th_s_property_005f5.doStartTag();
    if (_jspx_th_s_property_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f5);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f5);
    return false;
  }

  /**
   * Writes the tip about enabling the host. The Related Items form is passed in as the parent.
   */
  private boolean _jspx_meth_s_else_005f4(javax.servlet.jsp.tagext.JspTag _jspx_th_s_form_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f4 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f4.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_form_005f1);
    // Returns SKIP_BODY when host.validFlag>0 held, so only a disabled host sees the tip.
    int _jspx_eval_s_else_005f4 = _jspx_th_s_else_005f4.doStartTag();
    if (_jspx_eval_s_else_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f4 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f4.doInitBody();
      }
      do {
        out.write("\n");
        // Written by the s:else of the host.validFlag test around the Add button.
        out.write("<p>Tip: To add item, please enable the host first.</p>\n");
        out.write("");
        int evalDoAfterBody = _jspx_th_s_else_005f4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Returns its handler on both exits.
    if (_jspx_th_s_else_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f4);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f4);
    return false;
  }

  /**
   * Writes the placeholder row for an empty gather-information trigger list. This s:if is
   * top-level.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f5 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f5.setPageContext(_jspx_page_context);
    // A null parent, since this s:if is not nested in any tag.
    _jspx_th_s_if_005f5.setParent(null);
    // Chooses between the placeholder row and the iterated trigger rows. The s:else call that
    // follows in the page depends on this result.
    _jspx_th_s_if_005f5.setTest("%{gatherInfoActionTriggerList.size() == 0}");
    // When the list is empty the body runs. Otherwise the start result skips it and the following
    // s:else lists the triggers.
    int _jspx_eval_s_if_005f5 = _jspx_th_s_if_005f5.doStartTag();
    if (_jspx_eval_s_if_005f5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f5 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f5.doInitBody();
      }
      do {
        out.write("\n");
        // The placeholder row fills the table width: one actionCol cell plus colspan 4 makes 5
        // columns, matching the 5 header cells. Changing the header column count means changing
        // the colspan too.
        out.write("<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\n");
        out.write("");
        int evalDoAfterBody = _jspx_th_s_if_005f5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Returns its handler to the shared s:if pool on both exits.
    if (_jspx_th_s_if_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f5);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f5);
    return false;
  }

  /**
   * Lists the gather-information triggers when the preceding emptiness test failed.
   */
  private boolean _jspx_meth_s_else_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f0 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f0.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f0.setParent(null);
    // A true answer from the preceding s:if makes this start return SKIP_BODY.
    int _jspx_eval_s_else_005f0 = _jspx_th_s_else_005f0.doStartTag();
    if (_jspx_eval_s_else_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f0.doInitBody();
      }
      do {
        out.write("\n");
        out.write("     ");
        // This s:else is the iterator's parent, and a true result is passed up.
        if (_jspx_meth_s_iterator_0026_001fvar_001fvalue_001fstatus_005f1((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_else_005f0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_s_else_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Returns its handler to the s:else pool on both exits.
    if (_jspx_th_s_else_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f0);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f0);
    return false;
  }

  /**
   * Writes one row per gather-information trigger: two links, two status cells and the toggle
   * button.
   */
  private boolean _jspx_meth_s_iterator_0026_001fvar_001fvalue_001fstatus_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_s_else_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    org.apache.struts2.views.jsp.IteratorTag _jspx_th_s_iterator_005f1 = (org.apache.struts2.views.jsp.IteratorTag) _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus.get(org.apache.struts2.views.jsp.IteratorTag.class);
    _jspx_th_s_iterator_005f1.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_else_005f0);
    // Binds each trigger to #u, the name the row helpers read.
    _jspx_th_s_iterator_005f1.setVar("u");
    // Each element must expose triggerId, description, validFlag and gatherInfoValid.
    _jspx_th_s_iterator_005f1.setValue("gatherInfoActionTriggerList");
    _jspx_th_s_iterator_005f1.setStatus("stat");
    int _jspx_eval_s_iterator_005f1 = _jspx_th_s_iterator_005f1.doStartTag();
    if (_jspx_eval_s_iterator_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_005f1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_005f1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_iterator_005f1.doInitBody();
      }
      do {
        out.write("\n");
        // Each trigger gets one row with five cells.
        out.write("     <tr>\n");
        // The first cell's link text is the trigger ID, which the page script reads as the row ID.
        // Both of the first two cells link to the same trigger page.
        out.write("       <td><a href=\"trigger-desc.action?trigger.triggerId=");
        // The trigger ID goes into the first link's href.
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f5((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f1, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        // The trigger ID is also the first link's text, the value the script reads as the row ID.
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f6((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f1, _jspx_page_context))
          return true;
        out.write("</a></td>\n");
        out.write("       <td><a href=\"trigger-desc.action?trigger.triggerId=");
        // The second cell links to the same trigger page.
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f7((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f1, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        // The description is the second link's text.
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f8((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f1, _jspx_page_context))
          return true;
        out.write("</a></td>\n");
        out.write("       <td>");
        // The third column shows the trigger's own validFlag, the fourth gatherInfoValid, and the
        // fifth holds the toggle button. The script reads the fourth column, the cell just left of
        // the button.
        if (_jspx_meth_s_if_0026_001ftest_005f15((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f1, _jspx_page_context))
          return true;
        if (_jspx_meth_s_else_005f9((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f1, _jspx_page_context))
          return true;
        out.write("</td>       \n");
        // No whitespace goes between <td>, the if/else output and </td>. The page script compares
        // this cell's text with 'Enabled' exactly, and a stray space or newline would turn every
        // toggle into an enable.
        out.write("       <td>");
        if (_jspx_meth_s_if_0026_001ftest_005f17((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f1, _jspx_page_context))
          return true;
        if (_jspx_meth_s_else_005f10((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f1, _jspx_page_context))
          return true;
        out.write("</td>          \n");
        out.write("       <td>");
        // The button class picks the gatherInfoValid toggle in the page script. Only the label
        // differs between the enabled and disabled cases.
        if (_jspx_meth_s_if_0026_001ftest_005f19((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f1, _jspx_page_context))
          return true;
        if (_jspx_meth_s_else_005f11((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f1, _jspx_page_context))
          return true;
        out.write("</td>       \n");
        out.write("     </tr>   \n");
        out.write("     ");
        // Asks the iterator for the next element. The loop ends when the list is exhausted.
        int evalDoAfterBody = _jspx_th_s_iterator_005f1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the iterator body before returning to the s:else.
      if (_jspx_eval_s_iterator_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The iterator handler goes back to its pool on both exits.
    if (_jspx_th_s_iterator_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus.reuse(_jspx_th_s_iterator_005f1);
      return true;
    }
    _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus.reuse(_jspx_th_s_iterator_005f1);
    return false;
  }

  /**
   * Writes the trigger ID into the first cell's href. The parent is the gather-information
   * iterator.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f5(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f6 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f6.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f1);
    // triggerId of the current element.
    _jspx_th_s_property_005f6.setValue("#u.triggerId");
    _jspx_th_s_property_005f6.doStartTag();
    if (_jspx_th_s_property_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f6);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f6);
    return false;
  }

  /**
   * Writes the trigger ID as the first cell's link text.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f6(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f7 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f7.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f1);
    // This value becomes the row ID that the page script reads.
    _jspx_th_s_property_005f7.setValue("#u.triggerId");
    _jspx_th_s_property_005f7.doStartTag();
    if (_jspx_th_s_property_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f7);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f7);
    return false;
  }

  /**
   * Writes the trigger ID into the second cell's href.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f7(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f8 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f8.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f1);
    // The same triggerId used for the first link.
    _jspx_th_s_property_005f8.setValue("#u.triggerId");
    _jspx_th_s_property_005f8.doStartTag();
    if (_jspx_th_s_property_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f8);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f8);
    return false;
  }

  /**
   * Writes the trigger description as the second link's text.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f8(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f9 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f9.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f1);
    // description of the current element.
    _jspx_th_s_property_005f9.setValue("#u.description");
    _jspx_th_s_property_005f9.doStartTag();
    if (_jspx_th_s_property_005f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f9);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f9);
    return false;
  }

  /**
   * Writes Enabled in the third cell when the trigger's own validFlag is positive.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f15(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f6 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f6.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f1);
    // For example, a validFlag of 1 writes Enabled, and 0 falls to the s:else.
    _jspx_th_s_if_005f6.setTest("#u.validFlag>0");
    int _jspx_eval_s_if_005f6 = _jspx_th_s_if_005f6.doStartTag();
    if (_jspx_eval_s_if_005f6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f6 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f6.doInitBody();
      }
      do {
        // Bare status text. No script reads this third cell.
        out.write("Enabled");
        int evalDoAfterBody = _jspx_th_s_if_005f6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f6);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f6);
    return false;
  }

  /**
   * Writes Disabled in the third cell when the validFlag test failed.
   */
  private boolean _jspx_meth_s_else_005f9(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f9 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f9.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f1);
    // Skips its body when the preceding s:if wrote Enabled.
    int _jspx_eval_s_else_005f9 = _jspx_th_s_else_005f9.doStartTag();
    if (_jspx_eval_s_else_005f9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f9 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f9.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f9.doInitBody();
      }
      do {
        // The third cell's Disabled text.
        out.write("Disabled");
        int evalDoAfterBody = _jspx_th_s_else_005f9.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_005f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f9);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f9);
    return false;
  }

  /**
   * Writes Enabled in the fourth cell, the one the gather toggle reads, when gatherInfoValid is
   * positive.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f17(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f17 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f17.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f1);
    // For example, a gatherInfoValid of 1 writes Enabled, and clicking the toggle then sends 0.
    _jspx_th_s_if_005f17.setTest("#u.gatherInfoValid>0");
    int _jspx_eval_s_if_005f17 = _jspx_th_s_if_005f17.doStartTag();
    if (_jspx_eval_s_if_005f17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f17 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f17.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f17.doInitBody();
      }
      do {
        // This exact text is compared by the change_gatherInfoActionState handler.
        out.write("Enabled");
        int evalDoAfterBody = _jspx_th_s_if_005f17.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f17 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_005f17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f17);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f17);
    return false;
  }

  /**
   * Writes Disabled in the fourth cell when gatherInfoValid is not positive.
   */
  private boolean _jspx_meth_s_else_005f10(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f10 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f10.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f1);
    // Skips its body when Enabled was written just before.
    int _jspx_eval_s_else_005f10 = _jspx_th_s_else_005f10.doStartTag();
    if (_jspx_eval_s_else_005f10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f10 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f10.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f10.doInitBody();
      }
      do {
        // Any text other than Enabled makes the toggle send 1. This is the normal case for that.
        out.write("Disabled");
        int evalDoAfterBody = _jspx_th_s_else_005f10.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_005f10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f10);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f10);
    return false;
  }

  /**
   * Writes the gather toggle button labelled Disable when gatherInfoValid is positive.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f19(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f19 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f19.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f1);
    // Uses the same test as the fourth cell, so the label agrees with the status shown.
    _jspx_th_s_if_005f19.setTest("#u.gatherInfoValid>0");
    int _jspx_eval_s_if_005f19 = _jspx_th_s_if_005f19.doStartTag();
    if (_jspx_eval_s_if_005f19 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f19 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f19.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f19.doInitBody();
      }
      do {
        // The leading space is inside the button cell, so the status cell text stays exact.
        out.write(" <button class=\"change_gatherInfoActionState\">Disable</button>");
        int evalDoAfterBody = _jspx_th_s_if_005f19.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f19 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_005f19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f19);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f19);
    return false;
  }

  /**
   * Writes the gather toggle button labelled Enable when gatherInfoValid is not positive.
   */
  private boolean _jspx_meth_s_else_005f11(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f11 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f11.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f1);
    // Skips its body when the Disable button was already written.
    int _jspx_eval_s_else_005f11 = _jspx_th_s_else_005f11.doStartTag();
    if (_jspx_eval_s_else_005f11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f11 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f11.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f11.doInitBody();
      }
      do {
        // Both labels share one class, so both reach the same handler, which decides by the status
        // cell.
        out.write("<button class=\"change_gatherInfoActionState\">Enable</button>");
        int evalDoAfterBody = _jspx_th_s_else_005f11.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f11 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_005f11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f11);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f11);
    return false;
  }

  /**
   * Writes the placeholder row for an empty restore trigger list. This s:if is top-level.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f9(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f9 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f9.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f9.setParent(null);
    // Same empty-or-iterate split as the gather-information table, for the restore trigger list.
    _jspx_th_s_if_005f9.setTest("%{restoreActionTriggerList.size() == 0}");
    // A true test runs the placeholder body. A false one lets the following s:else list the
    // triggers.
    int _jspx_eval_s_if_005f9 = _jspx_th_s_if_005f9.doStartTag();
    if (_jspx_eval_s_if_005f9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f9 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f9.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f9.doInitBody();
      }
      do {
        out.write("\n");
        // Same 5-column placeholder as the other tables: 1 cell plus colspan 4.
        out.write("<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\n");
        int evalDoAfterBody = _jspx_th_s_if_005f9.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_005f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f9);
      return true;
    }
    // Returns its handler to the shared s:if pool.
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f9);
    return false;
  }

  /**
   * Lists the restore triggers when the preceding emptiness test failed.
   */
  private boolean _jspx_meth_s_else_005f2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f5 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f5.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f5.setParent(null);
    // Returns SKIP_BODY when the list was empty and the placeholder was already written.
    int _jspx_eval_s_else_005f5 = _jspx_th_s_else_005f5.doStartTag();
    if (_jspx_eval_s_else_005f5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f5 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f5.doInitBody();
      }
      do {
        out.write("\n");
        out.write("     ");
        // The restore iterator gets this s:else as its parent.
        if (_jspx_meth_s_iterator_0026_001fvar_001fvalue_001fstatus_005f2((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_else_005f5, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_s_else_005f5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The s:else handler goes back to its pool on both exits.
    if (_jspx_th_s_else_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f5);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f5);
    return false;
  }

  /**
   * Writes one row per restore trigger with the same column layout as the gather-information
   * table. The state cell and button refer to restoreActionValid.
   */
  private boolean _jspx_meth_s_iterator_0026_001fvar_001fvalue_001fstatus_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_s_else_005f5, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    org.apache.struts2.views.jsp.IteratorTag _jspx_th_s_iterator_005f2 = (org.apache.struts2.views.jsp.IteratorTag) _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus.get(org.apache.struts2.views.jsp.IteratorTag.class);
    _jspx_th_s_iterator_005f2.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_else_005f5);
    // Reuses the name u. The gather-information iterator has already finished, so its element is
    // no longer current.
    _jspx_th_s_iterator_005f2.setVar("u");
    // Each element must expose triggerId, description, validFlag and restoreActionValid.
    _jspx_th_s_iterator_005f2.setValue("restoreActionTriggerList");
    _jspx_th_s_iterator_005f2.setStatus("stat");
    int _jspx_eval_s_iterator_005f2 = _jspx_th_s_iterator_005f2.doStartTag();
    if (_jspx_eval_s_iterator_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_005f2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_005f2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_iterator_005f2.doInitBody();
      }
      do {
        out.write("\n");
        out.write("     <tr>\n");
        // The first cell's link and text both carry the trigger ID, which is the row ID the script
        // reads.
        out.write("       <td><a href=\"trigger-desc.action?trigger.triggerId=");
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f9((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f2, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f10((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f2, _jspx_page_context))
          return true;
        out.write("</a></td>\n");
        // The second cell links to the same trigger page with the description as text.
        out.write("       <td><a href=\"trigger-desc.action?trigger.triggerId=");
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f11((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f2, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f12((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f2, _jspx_page_context))
          return true;
        out.write("</a></td>\n");
        out.write("       <td>");
        // Third cell: Enabled or Disabled from the trigger's validFlag.
        if (_jspx_meth_s_if_0026_001ftest_005f20((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f2, _jspx_page_context))
          return true;
        if (_jspx_meth_s_else_005f3((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f2, _jspx_page_context))
          return true;
        out.write("</td>       \n");
        out.write("       <td>");
        // Fourth cell: Enabled or Disabled from restoreActionValid. This is the cell the restore
        // toggle reads and rewrites.
        if (_jspx_meth_s_if_0026_001ftest_005f22((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f2, _jspx_page_context))
          return true;
        if (_jspx_meth_s_else_005f6((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f2, _jspx_page_context))
          return true;
        out.write("</td>       \n");
        // One button wraps the if/else label. The script reads state from the restoreActionValid
        // cell to its left, not from this label.
        out.write("       <td><button class=\"change_restoreActionState\">");
        if (_jspx_meth_s_if_0026_001ftest_005f24((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f2, _jspx_page_context))
          return true;
        if (_jspx_meth_s_else_005f8((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_iterator_005f2, _jspx_page_context))
          return true;
        out.write("</button></td>       \n");
        out.write("     </tr>   \n");
        out.write("     ");
        // Moves to the next restore trigger, or ends the loop.
        int evalDoAfterBody = _jspx_th_s_iterator_005f2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The iterator handler goes back to its pool on both exits.
    if (_jspx_th_s_iterator_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus.reuse(_jspx_th_s_iterator_005f2);
      return true;
    }
    _jspx_th_s_iterator_0026_001fvar_001fvalue_001fstatus.reuse(_jspx_th_s_iterator_005f2);
    return false;
  }

  /**
   * Writes the restore trigger ID into the first cell's href.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f9(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f10 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f10.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f2);
    // triggerId of the current restore trigger.
    _jspx_th_s_property_005f10.setValue("#u.triggerId");
    _jspx_th_s_property_005f10.doStartTag();
    if (_jspx_th_s_property_005f10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f10);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f10);
    return false;
  }

  /**
   * Writes the restore trigger ID as the first link's text.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f10(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f11 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f11.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f2);
    // This value is the row ID that the restore toggle posts.
    _jspx_th_s_property_005f11.setValue("#u.triggerId");
    _jspx_th_s_property_005f11.doStartTag();
    if (_jspx_th_s_property_005f11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f11);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f11);
    return false;
  }

  /**
   * Writes the restore trigger ID into the second cell's href.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f11(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f12 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f12.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f2);
    // The same triggerId as the first link.
    _jspx_th_s_property_005f12.setValue("#u.triggerId");
    _jspx_th_s_property_005f12.doStartTag();
    if (_jspx_th_s_property_005f12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f12);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f12);
    return false;
  }

  /**
   * Writes the restore trigger description as the second link's text.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f12(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f13 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f13.setPageContext(_jspx_page_context);
    _jspx_th_s_property_005f13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f2);
    // description of the current restore trigger.
    _jspx_th_s_property_005f13.setValue("#u.description");
    _jspx_th_s_property_005f13.doStartTag();
    if (_jspx_th_s_property_005f13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f13);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f13);
    return false;
  }

  /**
   * Writes Enabled in the restore table's third cell when validFlag is positive.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f20(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f7 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f7.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f2);
    // For example, a validFlag of 2 also counts as enabled, since the test is greater than zero.
    _jspx_th_s_if_005f7.setTest("#u.validFlag>0");
    int _jspx_eval_s_if_005f7 = _jspx_th_s_if_005f7.doStartTag();
    if (_jspx_eval_s_if_005f7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f7 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f7.doInitBody();
      }
      do {
        // Bare text in the third cell.
        out.write("Enabled");
        int evalDoAfterBody = _jspx_th_s_if_005f7.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f7);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f7);
    return false;
  }

  /**
   * Writes Disabled in the restore table's third cell when the validFlag test failed.
   */
  private boolean _jspx_meth_s_else_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f6 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f6.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f2);
    // Skips its body when the s:if just before wrote Enabled.
    int _jspx_eval_s_else_005f6 = _jspx_th_s_else_005f6.doStartTag();
    if (_jspx_eval_s_else_005f6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f6 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f6.doInitBody();
      }
      do {
        // The third cell's Disabled text.
        out.write("Disabled");
        int evalDoAfterBody = _jspx_th_s_else_005f6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f6);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f6);
    return false;
  }

  /**
   * Writes Enabled in the fourth cell when restoreActionValid is positive.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f22(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f8 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f8.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f2);
    // For example, a restoreActionValid of 1 writes Enabled, so a click sends 0.
    _jspx_th_s_if_005f8.setTest("#u.restoreActionValid>0");
    int _jspx_eval_s_if_005f8 = _jspx_th_s_if_005f8.doStartTag();
    if (_jspx_eval_s_if_005f8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f8 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f8.doInitBody();
      }
      do {
        // Exact text that the change_restoreActionState handler compares.
        out.write("Enabled");
        int evalDoAfterBody = _jspx_th_s_if_005f8.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f8);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f8);
    return false;
  }

  /**
   * Writes Disabled in the fourth cell when restoreActionValid is not positive.
   */
  private boolean _jspx_meth_s_else_005f6(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f8 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f8.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f2);
    // Skips its body when Enabled was written just before.
    int _jspx_eval_s_else_005f8 = _jspx_th_s_else_005f8.doStartTag();
    if (_jspx_eval_s_else_005f8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f8 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f8.doInitBody();
      }
      do {
        // Any text other than Enabled makes the restore toggle send 1.
        out.write("Disabled");
        int evalDoAfterBody = _jspx_th_s_else_005f8.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f8);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f8);
    return false;
  }

  /**
   * Chooses the label of the restore toggle button from restoreActionValid.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f24(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f24 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f24.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f24.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f2);
    // Uses the same test as the fourth cell, so the label matches the status shown.
    _jspx_th_s_if_005f24.setTest("#u.restoreActionValid>0");
    int _jspx_eval_s_if_005f24 = _jspx_th_s_if_005f24.doStartTag();
    if (_jspx_eval_s_if_005f24 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // When buffered, the label goes into this tag's body buffer; popBody below returns output to
      // the enclosing writer.
      if (_jspx_eval_s_if_005f24 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f24.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f24.doInitBody();
      }
      do {
        // Only the button label; the page script never reads it.
        out.write(" Disable");
        int evalDoAfterBody = _jspx_th_s_if_005f24.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f24 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_005f24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f24);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f24);
    return false;
  }

  /**
   * Writes the Enable label inside the restore toggle button when restoreActionValid is not
   * positive.
   */
  private boolean _jspx_meth_s_else_005f8(javax.servlet.jsp.tagext.JspTag _jspx_th_s_iterator_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:else
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_005f9 = (org.apache.struts2.views.jsp.ElseTag) _jspx_th_s_else.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_005f9.setPageContext(_jspx_page_context);
    _jspx_th_s_else_005f9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_005f2);
    // Skips its body when the Disable label was already written.
    int _jspx_eval_s_else_005f9 = _jspx_th_s_else_005f9.doStartTag();
    if (_jspx_eval_s_else_005f9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_005f9 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_005f9.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_005f9.doInitBody();
      }
      do {
        // Unlike the Disable label, this one has no leading space.
        out.write("Enable");
        int evalDoAfterBody = _jspx_th_s_else_005f9.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_005f9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_005f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_else.reuse(_jspx_th_s_else_005f9);
      return true;
    }
    _jspx_th_s_else.reuse(_jspx_th_s_else_005f9);
    return false;
  }

  /**
   * Adds the Change Password link script only for password authentication.
   */
  private boolean _jspx_meth_s_if_0026_001ftest_005f3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_005f10 = (org.apache.struts2.views.jsp.IfTag) _jspx_th_s_if_0026_001ftest.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_005f10.setPageContext(_jspx_page_context);
    _jspx_th_s_if_005f10.setParent(null);
    // Passes only for authenticateType 0. For example, a host with value 1 gets the key path field
    // instead and no Change Password link.
    _jspx_th_s_if_005f10.setTest("host.authenticateType==0");
    // When the test fails, nothing is added to the script.
    int _jspx_eval_s_if_005f10 = _jspx_th_s_if_005f10.doStartTag();
    if (_jspx_eval_s_if_005f10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_005f10 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_005f10.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_005f10.doInitBody();
      }
      do {
        // The body is script text inside the document-ready handler, so its first write is only a
        // line break.
        out.write("\n");
        // Only for password authentication (authenticateType 0) a Change Password link is added
        // after the login field. Its body is JavaScript, so the host ID must render without quotes
        // or markup.
        out.write("\t $(\"input[name='host.login']\").after(\"<span> [<a href='host-add!prepardChangePwd.action?host.hostId=");
        // The host ID lands inside a single-quoted href that is itself inside a double-quoted
        // JavaScript string, so it must hold neither quote character.
        if (_jspx_meth_s_property_0026_001fvalue_005fnobody_005f13((javax.servlet.jsp.tagext.JspTag) _jspx_th_s_if_005f10, _jspx_page_context))
          return true;
        // Closes the href, the link, the span, the JavaScript string and the statement.
        out.write("'>Change Password</a>]</span>\");\n");
        // Indentation only, so the next script line lines up.
        out.write("\t ");
        int evalDoAfterBody = _jspx_th_s_if_005f10.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_005f10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_005f10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f10);
      return true;
    }
    _jspx_th_s_if_0026_001ftest.reuse(_jspx_th_s_if_005f10);
    return false;
  }

  /**
   * Renders host.hostId into the Change Password link; its parent is the authenticateType==0 s:if.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f13(javax.servlet.jsp.tagext.JspTag _jspx_th_s_if_005f10, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f14 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f14.setPageContext(_jspx_page_context);
    // The authenticateType==0 s:if is the parent.
    _jspx_th_s_property_005f14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_if_005f10);
    // The ID is written inside the href's query string.
    _jspx_th_s_property_005f14.setValue("host.hostId");
    _jspx_th_s_property_005f14.doStartTag();
    if (_jspx_th_s_property_005f14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f14);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f14);
    return false;
  }

  /**
   * Renders host.hostId for the description Change link inside the script.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f14(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f15 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f15.setPageContext(_jspx_page_context);
    // Written directly inside the script text, not within any tag, so the parent is null.
    _jspx_th_s_property_005f15.setParent(null);
    // The ID becomes the editVo.id query parameter of the description edit link.
    _jspx_th_s_property_005f15.setValue("host.hostId");
    _jspx_th_s_property_005f15.doStartTag();
    if (_jspx_th_s_property_005f15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f15);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f15);
    return false;
  }

  /**
   * Renders host.hostId as the bare id value in the test-link handler.
   */
  private boolean _jspx_meth_s_property_0026_001fvalue_005fnobody_005f15(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_005f16 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_th_s_property_0026_001fvalue_005fnobody.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_005f16.setPageContext(_jspx_page_context);
    // A top-level tag inside the script block, so it has no parent.
    _jspx_th_s_property_005f16.setParent(null);
    // The rendered value is assigned to id and then concatenated into the test URL.
    _jspx_th_s_property_005f16.setValue("host.hostId");
    _jspx_th_s_property_005f16.doStartTag();
    if (_jspx_th_s_property_005f16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f16);
      return true;
    }
    _jspx_th_s_property_0026_001fvalue_005fnobody.reuse(_jspx_th_s_property_005f16);
    return false;
  }
}
