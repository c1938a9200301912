/*
 * Renders the SMTP list screen as HTML between a shared header and footer include. The screen
 * holds a GET search form with hidden sort and paging fields, a status and page-size filter panel,
 * a table with one row per element of smtpList, action buttons and a pagination bar. _jspService
 * writes the fixed markup in document order and calls one private helper at each dynamic spot.
 * Each helper takes a Struts tag handler from a pool built in _jspInit, sets its attributes, runs
 * it, and returns the handler to that pool. Helpers return true only when a tag's doEndTag answers
 * SKIP_PAGE, and every caller then returns at once, so one true ends the rest of the page.
 */
package org.apache.jsp.setting.smtp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.TagHandlerPool;

public final class overview_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static, so one map is shared by every instance of this class; it is read only through
   * getDependants.
   */
  private static java.util.Map<String,Long> dependants;

  /**
   * Each pool hands out handlers for one kind of tag used on this page. A helper takes a handler
   * with get and gives it back with reuse before returning normally. Pools are instance fields, so
   * the requests served by this servlet instance share them.
   */
  private TagHandlerPool actionMessagePool;
  private TagHandlerPool actionErrorPool;
  /**
   * Serves every property tag on the page, top level and nested alike; all of them set the same
   * attribute set (value), so any pooled handler fits any call.
   */
  private TagHandlerPool propertyPool;
  /**
   * Serves the six if tags. Each one sets only test, plus a parent when nested.
   */
  private TagHandlerPool ifPool;
  /**
   * Used only by the status select, which sets list, theme, name, listKey, listValue, headerKey
   * and headerValue.
   */
  private TagHandlerPool selectPool;
  /**
   * Also hands out SelectTag, but the page-size select sets no listKey or listValue. Under the JSP
   * tag reuse rules a pooled handler is reused only with the same attribute set, so the two
   * selects need separate pools.
   */
  private TagHandlerPool pageSizeSelectPool;
  private TagHandlerPool elsePool;
  /**
   * Serves the single iterator tag that emits the table rows.
   */
  private TagHandlerPool iteratorPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Must run before the first request: every helper calls get on these fields, and they stay null
   * until this method assigns them. Each pool is built from this servlet's own config.
   */
  public void _jspInit() {
    actionMessagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageSizeSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elsePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers each pool still holds. The fields keep pointing at the released pools,
   * so no request may be served after this call.
   */
  public void _jspDestroy() {
    actionMessagePool.release();
    actionErrorPool.release();
    propertyPool.release();
    ifPool.release();
    selectPool.release();
    pageSizeSelectPool.release();
    elsePool.release();
    iteratorPool.release();
  }

  /**
   * Produces the whole page for one request. Static HTML and the helper calls are interleaved in
   * the exact order the markup appears, because every piece is appended to the same buffered
   * writer. A helper that returns true aborts the method at that point, and the finally block
   * still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    java.lang.Object page = this;
    JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext pageContext = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context is created, so the UTF-8 charset is in place before the
      // response writer is first obtained through getOut.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page URL, ask for a session, use an 8192-character buffer and
      // turn autoflush on. A full buffer is therefore flushed rather than raising an error, and
      // clearBuffer in the catch block can only drop output that has not been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the page-level writer, so the catch block clears the top writer and not a
      // body buffer that a helper might have pushed.
      _jspx_out = out;
      _jspx_out.write("\r\n\r\n\r\n\r\n\r\n");
      // The header is included with flush set to false. Everything written so far stays in the
      // buffer and can still be cleared if a later step throws before the next flush.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      _jspx_out.write("\r\n\t\t<!-- ############# -->\t\r\n<div class=\"content\">\r\n<!-- ############# -->\r\n<h1>SMTP</h1>\r\n");
      // Action messages and then action errors are written above the form. Each call follows the
      // abort rule: a true return means the tag asked to skip the page.
      if (renderActionMessages(pageContext))
        return;
      _jspx_out.write('\r');
      _jspx_out.write('\n');
      if (renderActionErrors(pageContext))
        return;
      // The form submits by GET to "?", which reloads the same path with the fields as query
      // parameters. listAction starts as refresh, and the Search and Reset buttons rewrite it to
      // search or search_reset through their inline onclick before submitting.
      _jspx_out.write("\r\n\t\t\t\r\n<form action=\"?\" data-behavior=\"search\" method=\"get\">\r\n<div class=\"listControl\">\r\n<input class=\"listAction\" name=\"listAction\" type=\"hidden\" value=\"refresh\" />\r\n<input class=\"sortColumn\" name=\"sortColumn\" type=\"hidden\" value=\"");
      // Writes the current sortColumn into the hidden field's value attribute, so the next submit
      // keeps the ordering; the sortDirection field below does the same for direction.
      if (writeSortColumn(pageContext))
        return;
      _jspx_out.write("\" />\r\n<input class=\"sortDirection\" name=\"sortDirection\" type=\"hidden\" value=\"");
      if (writeSortDirection(pageContext))
        return;
      // From here, seven hidden inputs carry the pageVo paging state (original page, total pages,
      // total items, items per page, first and last item on the page, current page). Each is
      // filled by its own helper, so a page script can read them from the markup.
      _jspx_out.write("\" />\r\n<input class=\"searchExpanded\" name=\"searchExpanded\" type=\"hidden\" value=\"false\" />\r\n<input class=\"pageUrl\" type=\"hidden\" value=\"\" />\r\n<input class=\"searchFilters\" type=\"hidden\" value=\"listAction=refresh\" />\r\n<!-- listButtonBar start -->\r\n<div class=\"listButtonBar\">\r\n<input class=\"originalPage\" type=\"hidden\" value=\"");
      if (writeOriginalPage(pageContext))
        return;
      _jspx_out.write("\" />\r\n<input class=\"totalPages\" type=\"hidden\" value=\"");
      if (writeTotalPages(pageContext))
        return;
      _jspx_out.write("\" />\r\n<input class=\"totalItems\" type=\"hidden\" value=\"");
      if (writeTotalItems(pageContext))
        return;
      _jspx_out.write("\" />\r\n<input class=\"totalItemsPerPage\" type=\"hidden\" value=\"");
      if (writeTotalItemsPerPage(pageContext))
        return;
      _jspx_out.write("\" />\r\n<input class=\"firstItemOnPage\" type=\"hidden\" value=\"");
      if (writeFirstItemOnPage(pageContext))
        return;
      _jspx_out.write("\" />\r\n<input class=\"lastItemOnPage\" type=\"hidden\" value=\"");
      if (writeLastItemOnPage(pageContext))
        return;
      _jspx_out.write("\" />\r\n<input class=\"currentPage\" type=\"hidden\" value=\"");
      if (writeCurrentPage(pageContext))
        return;
      _jspx_out.write("\" />\r\n\r\n<div class=\"left\"><div class=\"listTabs\">\r\n<div class=\"search\"><a href=\"#\" title=\"Click to toggle visibility of the search panel.\">Search and Filters</a></div>\r\n</div><div class=\"items\">Showing ");
      // The count comes from smtpList.size() and not from pageVo.totalItems. It reports the rows
      // in the list given to this page, and the two can differ when that list holds only part of a
      // larger total.
      if (writeSmtpCount(pageContext))
        return;
      _jspx_out.write(" Smtps</div></div>\r\n</div>\r\n<div class=\"listTabsContent\" ");
      // Writes either the attribute style="display: none" or nothing. It sits inside the opening
      // div tag, so the '>' that follows closes the tag in both cases.
      if (renderSearchPanelStyle(pageContext))
        return;
      _jspx_out.write(">\r\n\t\t\t\t<div class=\"search\">\r\n\t\t\t\t\t\r\n\t\t\t\t\t<table>\r\n\t\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t\t<td><dl>\r\n\t\t\t\t\t\t\t\t\t<dt>\r\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"disabled\">Status:</label>\r\n\t\t\t\t\t\t\t\t\t</dt>\r\n\t\t\t\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t\t\t ");
      // The status and page-size selects sit in one table row of the search panel, each under its
      // own label.
      if (renderStatusSelect(pageContext))
        return;
      _jspx_out.write("\r\n\t\t\t\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t\t\t\t</dl>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\t<td><dl>\r\n\t\t\t\t\t\t\t\t\t<dt>\r\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"rows\">Display Rows:</label>\r\n\t\t\t\t\t\t\t\t\t</dt>\r\n\t\t\t\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t\t\t");
      if (renderPageSizeSelect(pageContext))
        return;
      _jspx_out.write("\r\n\t\t\t\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t\t\t\t</dl>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t</tr>\r\n\t\t\t\t\t</table>\r\n\t\t\t\t\t<dl>\r\n\t\t\t\t\t\t<dt>&nbsp;</dt>\r\n\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search')\"\r\n\t\t\t\t\t\t\t\tclass=\"button secondary search\" id=\"search\" name=\"search\"\r\n\t\t\t\t\t\t\t\ttype=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Search</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search_reset')\"\r\n\t\t\t\t\t\t\t\tclass=\"button secondary undo\" id=\"search_reset\"\r\n\t\t\t\t\t\t\t\tname=\"search_reset\" type=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Reset</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t</dl>\r\n\t\t\t\t</div>\r\n\t\t\t</div>\r\n<div class=\"itemCount\">\r\n<input class=\"persistedSelections\" name=\"persistedSelections\" type=\"hidden\" value=\"");
      // persistedSelections and viewingOnlySelections round-trip through hidden inputs whose name
      // attributes match pageVo's properties, so they come back with the next GET.
      if (writePersistedSelections(pageContext))
        return;
      _jspx_out.write("\" />\r\n<input class=\"itemType\" type=\"hidden\" value=\"Smtps\" />\r\n<input class=\"itemTypeSingular\" type=\"hidden\" value=\"Smtp\" />\r\n<input class=\"allSelectedMessage\" type=\"hidden\" value=\"All Smtps Selected\" />\r\n<input class=\"viewingOnlySelections\" name=\"viewingOnlySelections\" type=\"hidden\" value=\"");
      if (writeViewingOnlySelections(pageContext))
        return;
      _jspx_out.write("\" />\r\n<input class=\"viewingOnlySelectionsMessage\" type=\"hidden\" value=\"Only Selected Products are Visible\" />\r\n<input class=\"viewingOnlySelectionsLink\" type=\"hidden\" value=\"Remove This Filter\" />\r\n</div>\r\n\r\n\r\n<div class=\"dataTableContainer\">\r\n<table class=\"dataTable\" id=\"product\">\r\n<thead><tr>\r\n<th class=\"actionCol\">&nbsp;</th>\r\n<th class=\"sortable  ");
      // Each sortable header gets the current sortDirection added to its class only when its
      // data-sort-column matches sortColumn. For example, sortColumn smtp_id and sortDirection asc
      // give class "sortable  asc " on the ID header and plain "sortable " on Name.
      if (renderIdSortColumn(pageContext))
        return;
      _jspx_out.write(" \"><a data-sort-column=\"smtp_id\" href=\"#\">ID</a></th>\r\n<th class=\"sortable ");
      if (renderNameSortHeader(pageContext))
        return;
      _jspx_out.write("\"><a data-sort-column=\"sender_name\" href=\"#\">Name</a></th>\r\n<th>Host</th>\r\n<th>Enable</th>\r\n</tr></thead>\r\n\r\n<tbody class=\"expandingTable\">\r\n");
      // These two calls must stay adjacent. The else tag acts on the outcome of the if tag
      // evaluated just before it, so only the newline writes may sit between them. An empty list
      // yields the single "No Items Shown" row; otherwise the else branch iterates the list.
      if (renderNoItemsRow(pageContext))
        return;
      _jspx_out.write('\r');
      _jspx_out.write('\n');
      if (renderElseRows(pageContext))
        return;
      // The Edit, Enable, Disable and Delete buttons start disabled. They are all type button, so
      // clicking them never submits the form by itself.
      _jspx_out.write("\r\n</tbody>\r\n</table>\r\n</div>\r\n\r\n\r\n\r\n<div class=\"contentBox\">\r\n<div class=\"actionRowBottom\"><ul class=\"buttons\">\r\n<li><button class=\"button add action\" name=\"add\" type=\"button\"><span><span><span>Add Smtp</span></span></span></button></li>\r\n<li><button class=\"button edit single action\" disabled=\"disabled\" name=\"aedit\" type=\"button\"><span><span><span>Edit</span></span></span></button></li>\r\n<li><button class=\"button retire single action\" disabled=\"disabled\" name=\"enable\" type=\"button\"><span><span><span>Enable</span></span></span></button></li>\r\n<li><button class=\"button retire single action\" disabled=\"disabled\" name=\"disable\" type=\"button\"><span><span><span>Disable</span></span></span></button></li>\r\n<li><button class=\"button delete multiple action\" disabled=\"disabled\" name=\"delete\" type=\"button\"><span><span><span>Delete</span></span></span></button></li>\r\n</ul>\r\n</div>\r\n</div>\r\n\r\n\r\n");
      // The bottom pager appears only when there is more than one page.
      if (renderPagination(pageContext))
        return;
      _jspx_out.write("\r\n\r\n</div><!-- end of listControl -->\r\n</form>\r\n\r\n\t\t\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t\r\n\t\t\r\n");
      // Included with flush set to true, which pushes everything above to the client first. After
      // this call a failure can no longer clear the table from the response.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/setting/list-table-js.jsp", out, true);
      _jspx_out.write("\r\n\t\t\t\r\n<!-- ############# -->\r\n</div>\r\n<!-- ############# -->\r\n\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      _jspx_out.write('\r');
      _jspx_out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is the normal way to stop a page early, so it is swallowed without an
      // error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Drops unflushed output so the error page is not appended to half-written HTML. With a
        // zero-size buffer there is nothing to clear, hence the size check.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is null only if the factory failed before creating it; then there is nothing
        // to hand the exception to, and it is dropped.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after a helper returns true, so the page
      // context is always given back to the factory that issued it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the action messages with the lv2000 theme. The tag has no body, so the value from
   * doStartTag is not used, and only doEndTag decides whether the page continues.
   */
  private boolean renderActionMessages(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.ActionMessageTag _jspx_th_lv2000_actionMessages_0 = (org.apache.struts2.views.jsp.ui.ActionMessageTag) actionMessagePool.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    _jspx_th_lv2000_actionMessages_0.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_actionMessages_0.setParent(null);
    _jspx_th_lv2000_actionMessages_0.setTheme("lv2000");
    int _jspx_eval_lv2000_actionMessages_0 = _jspx_th_lv2000_actionMessages_0.doStartTag();
    // On SKIP_PAGE the handler goes back to the pool before true is returned, so that early exit
    // does not leak it either. Every helper below uses the same two-exit shape.
    if (_jspx_th_lv2000_actionMessages_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionMessagePool.reuse(_jspx_th_lv2000_actionMessages_0);
      return true;
    }
    actionMessagePool.reuse(_jspx_th_lv2000_actionMessages_0);
    return false;
  }

  /**
   * Same shape as renderActionMessages, but no theme is set, so the error list uses whatever theme
   * the framework falls back to.
   */
  private boolean renderActionErrors(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.ActionErrorTag _jspx_th_lv2000_actionErrors_0 = (org.apache.struts2.views.jsp.ui.ActionErrorTag) actionErrorPool.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    _jspx_th_lv2000_actionErrors_0.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_actionErrors_0.setParent(null);
    int _jspx_eval_lv2000_actionErrors_0 = _jspx_th_lv2000_actionErrors_0.doStartTag();
    if (_jspx_th_lv2000_actionErrors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionErrorPool.reuse(_jspx_th_lv2000_actionErrors_0);
      return true;
    }
    actionErrorPool.reuse(_jspx_th_lv2000_actionErrors_0);
    return false;
  }

  /**
   * Evaluates the expression sortColumn against the request's value stack and writes the result at
   * the current writer position, here inside a value attribute.
   */
  private boolean writeSortColumn(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_0 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_0.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_0.setParent(null);
    _jspx_th_lv2000_property_0.setValue("sortColumn");
    int _jspx_eval_lv2000_property_0 = _jspx_th_lv2000_property_0.doStartTag();
    if (_jspx_th_lv2000_property_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_0);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_0);
    return false;
  }

  /**
   * Echoes sortDirection into the hidden field, pairing with sortColumn so both survive the next
   * GET.
   */
  private boolean writeSortDirection(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_1 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_1.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_1.setParent(null);
    _jspx_th_lv2000_property_1.setValue("sortDirection");
    int _jspx_eval_lv2000_property_1 = _jspx_th_lv2000_property_1.doStartTag();
    if (_jspx_th_lv2000_property_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_1);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_1);
    return false;
  }

  /**
   * Writes pageVo.originalPage, the first of the seven paging values, into its hidden input.
   */
  private boolean writeOriginalPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_2 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_2.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_2.setParent(null);
    _jspx_th_lv2000_property_2.setValue("pageVo.originalPage");
    int _jspx_eval_lv2000_property_2 = _jspx_th_lv2000_property_2.doStartTag();
    if (_jspx_th_lv2000_property_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_2);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_2);
    return false;
  }

  /**
   * Writes pageVo.totalPages. The same expression is also tested in renderPagination and shown
   * again inside the pager.
   */
  private boolean writeTotalPages(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_3 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_3.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_3.setParent(null);
    _jspx_th_lv2000_property_3.setValue("pageVo.totalPages");
    int _jspx_eval_lv2000_property_3 = _jspx_th_lv2000_property_3.doStartTag();
    if (_jspx_th_lv2000_property_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_3);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_3);
    return false;
  }

  /**
   * Writes pageVo.totalItems into the hidden totalItems field.
   */
  private boolean writeTotalItems(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_4 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_4.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_4.setParent(null);
    _jspx_th_lv2000_property_4.setValue("pageVo.totalItems");
    int _jspx_eval_lv2000_property_4 = _jspx_th_lv2000_property_4.doStartTag();
    if (_jspx_th_lv2000_property_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_4);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_4);
    return false;
  }

  /**
   * Writes pageVo.totalItemsPerPage. The page-size select is bound to the same property.
   */
  private boolean writeTotalItemsPerPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_5 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_5.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_5.setParent(null);
    _jspx_th_lv2000_property_5.setValue("pageVo.totalItemsPerPage");
    int _jspx_eval_lv2000_property_5 = _jspx_th_lv2000_property_5.doStartTag();
    if (_jspx_th_lv2000_property_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_5);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_5);
    return false;
  }

  /**
   * Writes pageVo.firstItemOnPage. The pager writes it again for its "Showing" line.
   */
  private boolean writeFirstItemOnPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_6 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_6.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_6.setParent(null);
    _jspx_th_lv2000_property_6.setValue("pageVo.firstItemOnPage");
    int _jspx_eval_lv2000_property_6 = _jspx_th_lv2000_property_6.doStartTag();
    if (_jspx_th_lv2000_property_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_6);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_6);
    return false;
  }

  /**
   * Writes pageVo.lastItemOnPage. Like firstItemOnPage, it appears both here and in the pager.
   */
  private boolean writeLastItemOnPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_7 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_7.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_7.setParent(null);
    _jspx_th_lv2000_property_7.setValue("pageVo.lastItemOnPage");
    int _jspx_eval_lv2000_property_7 = _jspx_th_lv2000_property_7.doStartTag();
    if (_jspx_th_lv2000_property_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_7);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_7);
    return false;
  }

  /**
   * Writes pageVo.currentPage into the hidden field. The pager's disabled page box shows the same
   * value.
   */
  private boolean writeCurrentPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_8 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_8.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_8.setParent(null);
    _jspx_th_lv2000_property_8.setValue("pageVo.currentPage");
    int _jspx_eval_lv2000_property_8 = _jspx_th_lv2000_property_8.doStartTag();
    if (_jspx_th_lv2000_property_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_8);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_8);
    return false;
  }

  /**
   * Writes smtpList.size() between "Showing" and "Smtps". For a list of 3 elements the text reads
   * "Showing 3 Smtps".
   */
  private boolean writeSmtpCount(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_9 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_9.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_9.setParent(null);
    _jspx_th_lv2000_property_9.setValue("smtpList.size()");
    int _jspx_eval_lv2000_property_9 = _jspx_th_lv2000_property_9.doStartTag();
    if (_jspx_th_lv2000_property_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_9);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_9);
    return false;
  }

  /**
   * Hides the search panel when displaySearchDiv is false. For example, false writes
   * style="display: none" and the panel starts collapsed; true writes nothing and the panel shows.
   */
  private boolean renderSearchPanelStyle(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_0 = (org.apache.struts2.views.jsp.IfTag) ifPool.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_0.setPageContext(_jspx_page_context);
    _jspx_th_s_if_0.setParent(null);
    _jspx_th_s_if_0.setTest("displaySearchDiv==false");
    int _jspx_eval_s_if_0 = _jspx_th_s_if_0.doStartTag();
    // SKIP_BODY means the test failed, so the body and its buffering are skipped entirely and only
    // doEndTag runs.
    if (_jspx_eval_s_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // When the tag asks for buffered evaluation instead of EVAL_BODY_INCLUDE, pushBody swaps the
      // page writer for a BodyContent. out is reassigned so the body text lands in that buffer,
      // which the tag then receives through setBodyContent.
      if (_jspx_eval_s_if_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_0.doInitBody();
      }
      // The body is written once and repeated only while doAfterBody answers EVAL_BODY_AGAIN. An
      // if tag normally stops after one pass.
      do {
        out.write("style=\"display: none\"");
        int evalDoAfterBody = _jspx_th_s_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer. It must mirror the pushBody above exactly, or later
      // output would go into the abandoned body buffer.
      if (_jspx_eval_s_if_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_s_if_0);
      return true;
    }
    ifPool.reuse(_jspx_th_s_if_0);
    return false;
  }

  /**
   * The list is an OGNL map literal, and listKey and listValue pick each entry's key and value.
   * The options are therefore value 1 "Enabled" and value 0 "Disabled", after a header option -1
   * "All". The choice submits as validFlag, so picking Disabled sends validFlag=0 and All sends
   * validFlag=-1.
   */
  private boolean renderStatusSelect(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.SelectTag _jspx_th_lv2000_select_0 = (org.apache.struts2.views.jsp.ui.SelectTag) selectPool.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
    _jspx_th_lv2000_select_0.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_select_0.setParent(null);
    _jspx_th_lv2000_select_0.setList("#{1:'Enabled',0:'Disabled'}");
    // The simple theme writes the bare select without label or layout markup, because the
    // surrounding dl already supplies the label.
    _jspx_th_lv2000_select_0.setTheme("simple");
    _jspx_th_lv2000_select_0.setName("validFlag");
    _jspx_th_lv2000_select_0.setListKey("key");
    _jspx_th_lv2000_select_0.setListValue("value");
    _jspx_th_lv2000_select_0.setHeaderKey("-1");
    _jspx_th_lv2000_select_0.setHeaderValue("All");
    int _jspx_eval_lv2000_select_0 = _jspx_th_lv2000_select_0.doStartTag();
    if (_jspx_th_lv2000_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      selectPool.reuse(_jspx_th_lv2000_select_0);
      return true;
    }
    selectPool.reuse(_jspx_th_lv2000_select_0);
    return false;
  }

  /**
   * Offers rows per page as a header option 10 followed by 25, 50 and 100. The list holds plain
   * strings, so each option's value and label are the same text. Because the name is
   * pageVo.totalItemsPerPage, the option matching that property is preselected and the choice is
   * submitted back into it.
   */
  private boolean renderPageSizeSelect(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.SelectTag _jspx_th_lv2000_select_1 = (org.apache.struts2.views.jsp.ui.SelectTag) pageSizeSelectPool.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
    _jspx_th_lv2000_select_1.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_select_1.setParent(null);
    _jspx_th_lv2000_select_1.setList("{'25','50','100'}");
    _jspx_th_lv2000_select_1.setTheme("simple");
    _jspx_th_lv2000_select_1.setName("pageVo.totalItemsPerPage");
    _jspx_th_lv2000_select_1.setHeaderKey("10");
    _jspx_th_lv2000_select_1.setHeaderValue("10");
    int _jspx_eval_lv2000_select_1 = _jspx_th_lv2000_select_1.doStartTag();
    if (_jspx_th_lv2000_select_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      pageSizeSelectPool.reuse(_jspx_th_lv2000_select_1);
      return true;
    }
    pageSizeSelectPool.reuse(_jspx_th_lv2000_select_1);
    return false;
  }

  /**
   * Writes pageVo.persistedSelections into a named hidden input, so selections carry across
   * searches and page changes.
   */
  private boolean writePersistedSelections(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_10 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_10.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_10.setParent(null);
    _jspx_th_lv2000_property_10.setValue("pageVo.persistedSelections");
    int _jspx_eval_lv2000_property_10 = _jspx_th_lv2000_property_10.doStartTag();
    if (_jspx_th_lv2000_property_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_10);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_10);
    return false;
  }

  /**
   * Writes pageVo.viewingOnlySelections into its named hidden input, next to the fixed message and
   * link texts for that filter.
   */
  private boolean writeViewingOnlySelections(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_11 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_11.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_11.setParent(null);
    _jspx_th_lv2000_property_11.setValue("pageVo.viewingOnlySelections");
    int _jspx_eval_lv2000_property_11 = _jspx_th_lv2000_property_11.doStartTag();
    if (_jspx_th_lv2000_property_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_11);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_11);
    return false;
  }

  /**
   * Adds the sort direction to the ID header's class only when sortColumn equals smtp_id. The body
   * is the nested direction helper and not literal text.
   */
  private boolean renderIdSortColumn(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_1 = (org.apache.struts2.views.jsp.IfTag) ifPool.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_1.setPageContext(_jspx_page_context);
    _jspx_th_s_if_1.setParent(null);
    _jspx_th_s_if_1.setTest("sortColumn=='smtp_id'");
    int _jspx_eval_s_if_1 = _jspx_th_s_if_1.doStartTag();
    if (_jspx_eval_s_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // Unlike renderSearchPanelStyle, out is not reassigned here. The body writes only through
        // renderIdSortDirection, which calls getOut on the page context, and after pushBody that
        // call already returns the pushed BodyContent.
        _jspx_th_s_if_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_page_context.pushBody());
        _jspx_th_s_if_1.doInitBody();
      }
      do {
        // A true from the nested tag returns straight away and skips doAfterBody, popBody and
        // doEndTag for this if tag.
        if (renderIdSortDirection(_jspx_th_s_if_1, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_s_if_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_s_if_1);
      return true;
    }
    ifPool.reuse(_jspx_th_s_if_1);
    return false;
  }

  /**
   * Writes sortDirection as the body of the ID header's if tag. Setting the if tag as parent links
   * the handlers so the property tag runs inside that if's context.
   */
  private boolean renderIdSortDirection(JspTag _jspx_th_s_if_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_12 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_12.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_if_1);
    _jspx_th_lv2000_property_12.setValue("sortDirection");
    int _jspx_eval_lv2000_property_12 = _jspx_th_lv2000_property_12.doStartTag();
    if (_jspx_th_lv2000_property_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_12);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_12);
    return false;
  }

  /**
   * Same logic as renderIdSortColumn, for the Name header and the sortColumn value sender_name.
   */
  private boolean renderNameSortHeader(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_2 = (org.apache.struts2.views.jsp.IfTag) ifPool.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_2.setPageContext(_jspx_page_context);
    _jspx_th_s_if_2.setParent(null);
    _jspx_th_s_if_2.setTest("sortColumn=='sender_name'");
    int _jspx_eval_s_if_2 = _jspx_th_s_if_2.doStartTag();
    if (_jspx_eval_s_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // As with the ID header, the pushed BodyContent is reached through getOut in the nested
        // helper, not through the local out.
        _jspx_th_s_if_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_page_context.pushBody());
        _jspx_th_s_if_2.doInitBody();
      }
      do {
        if (renderNameSortDirection(_jspx_th_s_if_2, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_s_if_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_s_if_2);
      return true;
    }
    ifPool.reuse(_jspx_th_s_if_2);
    return false;
  }

  /**
   * Writes sortDirection inside the Name header's if tag, with that tag as parent.
   */
  private boolean renderNameSortDirection(JspTag _jspx_th_s_if_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_13 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_13.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_if_2);
    _jspx_th_lv2000_property_13.setValue("sortDirection");
    int _jspx_eval_lv2000_property_13 = _jspx_th_lv2000_property_13.doStartTag();
    if (_jspx_th_lv2000_property_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_13);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_13);
    return false;
  }

  /**
   * Emits the placeholder row when smtpList is empty. Its action cell plus colspan 4 spans the
   * five header columns (action, ID, Name, Host, Enable), so the row fills the table width.
   */
  private boolean renderNoItemsRow(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_3 = (org.apache.struts2.views.jsp.IfTag) ifPool.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_3.setPageContext(_jspx_page_context);
    _jspx_th_s_if_3.setParent(null);
    // The %{...} wrapper forces the text to be read as an OGNL expression, so the test is the
    // boolean result of comparing the size with 0.
    _jspx_th_s_if_3.setTest("%{smtpList.size() == 0}");
    int _jspx_eval_s_if_3 = _jspx_th_s_if_3.doStartTag();
    if (_jspx_eval_s_if_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_3.doInitBody();
      }
      do {
        out.write("\r\n\r\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\r\n\r\n");
        int evalDoAfterBody = _jspx_th_s_if_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_s_if_3);
      return true;
    }
    ifPool.reuse(_jspx_th_s_if_3);
    return false;
  }

  /**
   * Renders the list rows when the preceding if (an empty smtpList) was false. It runs in a fresh
   * handler from elsePool and relies on the framework carrying the if result between the two tags.
   */
  private boolean renderElseRows(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ElseTag _jspx_th_s_else_0 = (org.apache.struts2.views.jsp.ElseTag) elsePool.get(org.apache.struts2.views.jsp.ElseTag.class);
    _jspx_th_s_else_0.setPageContext(_jspx_page_context);
    _jspx_th_s_else_0.setParent(null);
    int _jspx_eval_s_else_0 = _jspx_th_s_else_0.doStartTag();
    if (_jspx_eval_s_else_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_else_0.doInitBody();
      }
      do {
        out.write("\r\n\r\n     ");
        // The iterator runs inside the else body with the else handler as its parent. Whitespace
        // before and after it lands in the same output as the rows.
        if (renderSmtpRows(_jspx_th_s_else_0, _jspx_page_context))
          return true;
        out.write("\r\n\r\n");
        int evalDoAfterBody = _jspx_th_s_else_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_else_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      elsePool.reuse(_jspx_th_s_else_0);
      return true;
    }
    elsePool.reuse(_jspx_th_s_else_0);
    return false;
  }

  /**
   * Iterates smtpList, and on each pass makes the current element available to the nested
   * expressions that start with #u. The status name stat is set, but no shown body expression
   * reads it.
   */
  private boolean renderSmtpRows(JspTag _jspx_th_s_else_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.IteratorTag _jspx_th_s_iterator_0 = (org.apache.struts2.views.jsp.IteratorTag) iteratorPool.get(org.apache.struts2.views.jsp.IteratorTag.class);
    _jspx_th_s_iterator_0.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_else_0);
    _jspx_th_s_iterator_0.setVar("u");
    _jspx_th_s_iterator_0.setValue("smtpList");
    _jspx_th_s_iterator_0.setStatus("stat");
    int _jspx_eval_s_iterator_0 = _jspx_th_s_iterator_0.doStartTag();
    if (_jspx_eval_s_iterator_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_iterator_0.doInitBody();
      }
      // One pass writes one table row, so a list of 3 elements gives 3 rows. The loop continues
      // while the iterator's doAfterBody answers EVAL_BODY_AGAIN, which is how the iterator
      // advances to the next element.
      do {
        out.write("\r\n     <tr>\r\n       <td class=\"actionCol\"><input name=\"smtpId\" type=\"checkbox\" value=\"");
        // The checkbox is named smtpId with the element's smtpId as its value, so checked rows
        // submit as repeated smtpId parameters. This is what the single and multiple action
        // buttons act on.
        if (writeSmtpIdValue(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("\" /></td>\r\n       <td class=\"col-smtp\"><a href=\"smtp-desc.action?smtp.smtpId=");
        // The ID cell links to smtp-desc.action with the id passed as smtp.smtpId. The same link
        // target is built again for the Name cell.
        if (writeSmtpIdLink(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        if (writeSmtpIdText(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("</a></td>\r\n       <td class=\"col-name\"><a href=\"smtp-desc.action?smtp.smtpId=");
        // The Name cell uses the same smtpId link as the ID cell but shows friendlyDesc as its
        // text.
        if (writeSmtpIdNameHref(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        if (writeFriendlyDesc(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("</a></td>\r\n       <td>");
        // The Host cell is written as plain text with no link.
        if (writeHost(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("</td>\r\n       <td>");
        // The Enable cell shows "Enabled" or stays empty, because no else branch follows this if.
        if (renderEnabledFlag(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("</td>       \r\n     </tr>\r\n     ");
        int evalDoAfterBody = _jspx_th_s_iterator_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_iterator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      iteratorPool.reuse(_jspx_th_s_iterator_0);
      return true;
    }
    iteratorPool.reuse(_jspx_th_s_iterator_0);
    return false;
  }

  /**
   * Writes the current element's smtpId into the checkbox value. The three helpers after it
   * evaluate the same expression for the two links and the ID text, each in its own pooled
   * handler.
   */
  private boolean writeSmtpIdValue(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_14 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_14.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_0);
    _jspx_th_lv2000_property_14.setValue("#u.smtpId");
    int _jspx_eval_lv2000_property_14 = _jspx_th_lv2000_property_14.doStartTag();
    if (_jspx_th_lv2000_property_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_14);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_14);
    return false;
  }

  /**
   * Writes #u.smtpId as the query value of the ID cell's detail link.
   */
  private boolean writeSmtpIdLink(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_15 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_15.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_0);
    _jspx_th_lv2000_property_15.setValue("#u.smtpId");
    int _jspx_eval_lv2000_property_15 = _jspx_th_lv2000_property_15.doStartTag();
    if (_jspx_th_lv2000_property_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_15);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_15);
    return false;
  }

  /**
   * Writes #u.smtpId again, this time as the visible text of the ID link.
   */
  private boolean writeSmtpIdText(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_16 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_16.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_0);
    _jspx_th_lv2000_property_16.setValue("#u.smtpId");
    int _jspx_eval_lv2000_property_16 = _jspx_th_lv2000_property_16.doStartTag();
    if (_jspx_th_lv2000_property_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_16);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_16);
    return false;
  }

  /**
   * Writes #u.smtpId into the Name cell's link, so both links in a row point at the same detail
   * page.
   */
  private boolean writeSmtpIdNameHref(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_17 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_17.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_0);
    _jspx_th_lv2000_property_17.setValue("#u.smtpId");
    int _jspx_eval_lv2000_property_17 = _jspx_th_lv2000_property_17.doStartTag();
    if (_jspx_th_lv2000_property_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_17);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_17);
    return false;
  }

  /**
   * Writes #u.friendlyDesc as the visible text of the Name cell's link.
   */
  private boolean writeFriendlyDesc(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_18 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_18.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_0);
    _jspx_th_lv2000_property_18.setValue("#u.friendlyDesc");
    int _jspx_eval_lv2000_property_18 = _jspx_th_lv2000_property_18.doStartTag();
    if (_jspx_th_lv2000_property_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_18);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_18);
    return false;
  }

  /**
   * Writes #u.host into the Host cell.
   */
  private boolean writeHost(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_19 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_19.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_0);
    _jspx_th_lv2000_property_19.setValue("#u.host");
    int _jspx_eval_lv2000_property_19 = _jspx_th_lv2000_property_19.doStartTag();
    if (_jspx_th_lv2000_property_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_19);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_19);
    return false;
  }

  /**
   * Tests #u.validFlag > 0 for the current row. For example, validFlag 1 writes "Enabled" and
   * validFlag 0 leaves the cell blank.
   */
  private boolean renderEnabledFlag(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_4 = (org.apache.struts2.views.jsp.IfTag) ifPool.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_4.setPageContext(_jspx_page_context);
    _jspx_th_s_if_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_0);
    _jspx_th_s_if_4.setTest("#u.validFlag>0");
    int _jspx_eval_s_if_4 = _jspx_th_s_if_4.doStartTag();
    if (_jspx_eval_s_if_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_4.doInitBody();
      }
      do {
        out.write("Enabled");
        int evalDoAfterBody = _jspx_th_s_if_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_s_if_4);
      return true;
    }
    ifPool.reuse(_jspx_th_s_if_4);
    return false;
  }

  /**
   * Shows the pager only when pageVo.totalPages is greater than 1. For example, totalPages 1 shows
   * no pager, while totalPages 3 shows "Page 2 of 3"-style text built from the nested property
   * helpers.
   */
  private boolean renderPagination(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.IfTag _jspx_th_s_if_5 = (org.apache.struts2.views.jsp.IfTag) ifPool.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_s_if_5.setPageContext(_jspx_page_context);
    _jspx_th_s_if_5.setParent(null);
    _jspx_th_s_if_5.setTest("pageVo.totalPages>1");
    int _jspx_eval_s_if_5 = _jspx_th_s_if_5.doStartTag();
    if (_jspx_eval_s_if_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_s_if_5.doInitBody();
      }
      do {
        // The first and previous links carry the class off, the page box is disabled, and every
        // link's onclick returns false, so clicking a link here never follows its href.
        out.write("\r\n<div class=\"listButtonBar\">\r\n<div class=\"pagination\">\r\n<a class=\"first off\" href=\"#\" onclick=\"return false;\" title=\"First Page\"></a>\r\n<a class=\"prev off\" href=\"#\" onclick=\"return false;\" title=\"Previous Page\"></a>\r\n<span>Page</span>\r\n<span class=\"pageInput\"><input class=\"currentPage\" disabled=\"disabled\" name=\"page\" type=\"text\" value=\"");
        // The nested helpers write current page, total pages, first item, last item and total
        // items in that order, matching the order of the placeholders in the surrounding text.
        if (writePaginationCurrentPage(_jspx_th_s_if_5, _jspx_page_context))
          return true;
        out.write("\" /></span>\r\n<span>of <strong class=\"totalPages\">");
        if (writePaginationTotalPages(_jspx_th_s_if_5, _jspx_page_context))
          return true;
        out.write("</strong></span>\r\n<a class=\"next\" href=\"#\" onclick=\"return false;\" title=\"Next Page\"></a>\r\n<a class=\"last\" href=\"#\" onclick=\"return false;\" title=\"Last Page\"></a>\r\n</div>\r\n<div class=\"left\"><div class=\"items\">Showing <span class=\"firstItem\">");
        if (writePaginationFirstItem(_jspx_th_s_if_5, _jspx_page_context))
          return true;
        out.write("</span> to <span class=\"lastItem\">");
        if (writePaginationLastItem(_jspx_th_s_if_5, _jspx_page_context))
          return true;
        out.write("</span> of <span class=\"totalItems\"> ");
        if (writePaginationTotalItems(_jspx_th_s_if_5, _jspx_page_context))
          return true;
        out.write("</span> Items</div></div>\r\n</div>\r\n");
        int evalDoAfterBody = _jspx_th_s_if_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      ifPool.reuse(_jspx_th_s_if_5);
      return true;
    }
    ifPool.reuse(_jspx_th_s_if_5);
    return false;
  }

  /**
   * Writes pageVo.currentPage into the disabled page box. The if tag is set as parent because the
   * value is written inside that tag's body.
   */
  private boolean writePaginationCurrentPage(JspTag _jspx_th_s_if_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_20 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_20.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_if_5);
    _jspx_th_lv2000_property_20.setValue("pageVo.currentPage");
    int _jspx_eval_lv2000_property_20 = _jspx_th_lv2000_property_20.doStartTag();
    if (_jspx_th_lv2000_property_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_20);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_20);
    return false;
  }

  /**
   * Writes pageVo.totalPages into the bold "of" count inside the pager.
   */
  private boolean writePaginationTotalPages(JspTag _jspx_th_s_if_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_21 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_21.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_if_5);
    _jspx_th_lv2000_property_21.setValue("pageVo.totalPages");
    int _jspx_eval_lv2000_property_21 = _jspx_th_lv2000_property_21.doStartTag();
    if (_jspx_th_lv2000_property_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_21);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_21);
    return false;
  }

  /**
   * Writes pageVo.firstItemOnPage as the start of the pager's "Showing x to y of z Items" line.
   */
  private boolean writePaginationFirstItem(JspTag _jspx_th_s_if_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_22 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_22.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_22.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_if_5);
    _jspx_th_lv2000_property_22.setValue("pageVo.firstItemOnPage");
    int _jspx_eval_lv2000_property_22 = _jspx_th_lv2000_property_22.doStartTag();
    if (_jspx_th_lv2000_property_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_22);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_22);
    return false;
  }

  /**
   * Writes pageVo.lastItemOnPage as the "to" value of that line.
   */
  private boolean writePaginationLastItem(JspTag _jspx_th_s_if_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_23 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_23.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_23.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_if_5);
    _jspx_th_lv2000_property_23.setValue("pageVo.lastItemOnPage");
    int _jspx_eval_lv2000_property_23 = _jspx_th_lv2000_property_23.doStartTag();
    if (_jspx_th_lv2000_property_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_23);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_23);
    return false;
  }

  /**
   * Writes pageVo.totalItems as the "of" value, the last number in the pager's item line.
   */
  private boolean writePaginationTotalItems(JspTag _jspx_th_s_if_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_lv2000_property_24 = (org.apache.struts2.views.jsp.PropertyTag) propertyPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_lv2000_property_24.setPageContext(_jspx_page_context);
    _jspx_th_lv2000_property_24.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_if_5);
    _jspx_th_lv2000_property_24.setValue("pageVo.totalItems");
    int _jspx_eval_lv2000_property_24 = _jspx_th_lv2000_property_24.doStartTag();
    if (_jspx_th_lv2000_property_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyPool.reuse(_jspx_th_lv2000_property_24);
      return true;
    }
    propertyPool.reuse(_jspx_th_lv2000_property_24);
    return false;
  }
}
