/*
 * Renders the users list page as HTML. It writes the header include, action messages and errors,
 * and a GET search form. Hidden inputs in that form echo the sort and paging state from the value
 * stack. The form also holds the filter selects, the users table, the action buttons and an
 * optional pagination bar, followed by the list script and footer includes. _jspService writes the
 * static markup in order and calls one private render method per Struts tag. Each render method
 * takes a handler from a per-tag pool, sets its attributes, runs the tag lifecycle and returns the
 * handler, and its result tells the caller whether the page must stop. Nested tags receive their
 * enclosing tag as parent, and the pools live from _jspInit to _jspDestroy.
 */
package org.apache.jsp.setting.users;

import java.io.IOException;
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
import org.apache.struts2.views.jsp.ElseTag;
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.IteratorTag;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.SelectTag;

/**
 * Renders the users list: search filters, sortable headers, selectable rows and paging. The hidden
 * inputs carry the list state for the list script included near the end.
 */
public final class overview_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Never assigned in this class, so getDependants returns null.
   */
  private static java.util.Map<String,Long> dependants;

  /**
   * All eight pools belong to this servlet instance and are shared by every request it serves. A
   * render method takes a handler with get, configures it and hands it back with reuse, so the
   * handler is out of the pool while one tag uses it.
   */
  private TagHandlerPool actionMessagePool;
  private TagHandlerPool actionErrorPool;
  /**
   * Serves every s:property in the page, both top-level and nested. Each caller sets both parent
   * and value before doStartTag, so anything a reused handler carried from its previous use is
   * replaced.
   */
  private TagHandlerPool propertyPool;
  /**
   * Serves all s:if sites, including renderRowEnabled, which runs once per table row. Each caller
   * sets parent and test before doStartTag.
   */
  private TagHandlerPool ifPool;
  /**
   * Used only by renderRowsSelect, which sets name, list, theme, header key and header value on
   * each use.
   */
  private TagHandlerPool selectPool;
  /**
   * This is kept apart from selectPool because a pooled handler keeps the attributes set on it by
   * its last use. renderRowsSelect never sets listKey or listValue. A handler taken from this pool
   * would still carry "roleCode"/"roleDesc" or "key"/"value" from the role and status selects.
   */
  private TagHandlerPool selectWithListKeysPool;
  /**
   * Used only by renderUserRows. An s:else handler gets no attributes beyond its page context and
   * parent.
   */
  private TagHandlerPool elsePool;
  /**
   * Used only by renderUserIterator, which sets var, value and status on every use.
   */
  private TagHandlerPool iteratorPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * One pool per tag and attribute set. Every pool made here must have a matching release in
   * _jspDestroy.
   */
  public void _jspInit() {
    // Each pool is built from this servlet's config, so all of them follow the same pool settings.
    // They have to exist before the first request, because the render methods call get on them.
    actionMessagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectWithListKeysPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elsePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers; this runs once, when the page is taken out of service.
   */
  public void _jspDestroy() {
    actionMessagePool.release();
    actionErrorPool.release();
    propertyPool.release();
    ifPool.release();
    selectPool.release();
    selectWithListKeysPool.release();
    elsePool.release();
    iteratorPool.release();
  }

  /**
   * Builds the response in one pass: static markup and render calls alternate in document order,
   * so moving a render call moves its output. The search form, the table, the action buttons and
   * the pagination bar all sit inside the listControl div, and the list script include comes after
   * that div and the form are closed.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // All locals start null so the catch and finally blocks can tell how far setup got. If
    // getPageContext throws, context stays null: the catch skips handlePageException, and
    // releasePageContext is passed null.
    JspFactory factory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter writer = null;
    PageContext context = null;


    try {
      factory = JspFactory.getDefaultFactory();
      // Set before getPageContext, so the writer obtained from it encodes as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // No error page is named, a session is required, and output is buffered in 8192 chars with
      // autoflush. Once the page passes 8192 chars the response is committed, and a later failure
      // can no longer replace what was already sent.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // context and pageContext hold the same object. The catch block, the finally block and every
      // render method use context.
      context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      // out is the page-level writer. Render methods do not receive it; each one asks
      // context.getOut(), which returns the innermost body an enclosing tag pushed, if there is
      // one.
      out = pageContext.getOut();
      writer = out;

out.write("\r\n\r\n\r\n\r\n\r\n");
      // The header include does not flush first, so the response stays uncommitted here and an
      // early failure can still be cleared.
      JspRuntimeLibrary.include(request, response, "/templates/header-2-min.jsp", out, false);
      // Opens the content div. It stays open until after the list script include, where its
      // closing tag is written.
      out.write("\r\n\t\t<!-- ############# -->\t\r\n<div class=\"content\">\r\n<!-- ############# -->\r\n<h1>Users</h1>\r\n");
      // Each render call returns true only when a tag asked to skip the page. Returning here ends
      // the page and still releases the context in finally.
      if (renderActionMessage(context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderActionError(context))
        return;
      // A GET to the same URL. listAction starts as refresh, and the Search and Reset buttons
      // overwrite it with search or search_reset just before submitting.
      out.write("\r\n\t\t\t\r\n<form action=\"?\" data-behavior=\"search\" method=\"get\">\r\n<div class=\"listControl\">\r\n<input class=\"listAction\" name=\"listAction\" type=\"hidden\" value=\"refresh\" />\r\n<input class=\"sortColumn\" name=\"sortColumn\" type=\"hidden\" value=\"");
      // The sort state is echoed unchanged, so a plain refresh submit sends the same sortColumn
      // and sortDirection again. No escape attribute is set on any property tag here, so each one
      // uses the tag's default HTML escaping.
      if (renderSortColumn(context))
        return;
      out.write("\" />\r\n<input class=\"sortDirection\" name=\"sortDirection\" type=\"hidden\" value=\"");
      if (renderSortDirection(context))
        return;
      // searchExpanded is written as false on every render, pageUrl as an empty value and
      // searchFilters as the fixed text listAction=refresh. None of the three depends on the
      // action's state.
      out.write("\" />\r\n<input class=\"searchExpanded\" name=\"searchExpanded\" type=\"hidden\" value=\"false\" />\r\n<input class=\"pageUrl\" type=\"hidden\" value=\"\" />\r\n<input class=\"searchFilters\" type=\"hidden\" value=\"listAction=refresh\" />\r\n<!-- listButtonBar start -->\r\n<div class=\"listButtonBar\">\r\n<input class=\"originalPage\" type=\"hidden\" value=\"");
      // The inputs from originalPage through currentPage have no name attribute, so the browser
      // leaves them out when the form is submitted. Their only role here is to place pageVo values
      // in the markup.
      if (renderOriginalPage(context))
        return;
      out.write("\" />\r\n<input class=\"totalPages\" type=\"hidden\" value=\"");
      if (renderTotalPages(context))
        return;
      out.write("\" />\r\n<input class=\"totalItems\" type=\"hidden\" value=\"");
      if (renderTotalItems(context))
        return;
      out.write("\" />\r\n<input class=\"totalItemsPerPage\" type=\"hidden\" value=\"");
      // Holds the same pageVo value that the Display Rows select below is bound to.
      if (renderTotalItemsPerPage(context))
        return;
      out.write("\" />\r\n<input class=\"firstItemOnPage\" type=\"hidden\" value=\"");
      if (renderFirstItemOnPage(context))
        return;
      out.write("\" />\r\n<input class=\"lastItemOnPage\" type=\"hidden\" value=\"");
      if (renderLastItemOnPage(context))
        return;
      out.write("\" />\r\n<input class=\"currentPage\" type=\"hidden\" value=\"");
      if (renderCurrentPage(context))
        return;
      out.write("\" />\r\n\r\n<div class=\"left\"><div class=\"listTabs\">\r\n<div class=\"search\"><a href=\"#\" title=\"Click to toggle visibility of the search panel.\">Search and Filters</a></div>\r\n</div><div class=\"items\">Showing ");
      // This is the text between Showing and Users. With 25 rows on the page it reads Showing 25
      // Users, whatever pageVo.totalItems holds.
      if (renderUserCount(context))
        return;
      out.write(" Users</div></div>\r\n</div>\r\n<div class=\"listTabsContent\" ");
      // The space before this call is already written, so a style attribute, when one is present,
      // stays apart from the class attribute. With the test false the tag is left as <div
      // class="listTabsContent" >.
      if (renderHideSearchPanel(context))
        return;
      out.write(">\r\n\t\t\t\t<div class=\"search\">\r\n\t\t\t\t\t\r\n\t\t\t\t\t<table>\r\n\t\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t\t<td><dl>\r\n\t\t\t\t\t\t\t\t\t<dt>\r\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"storefront\">Role</label>\r\n\t\t\t\t\t\t\t\t\t</dt>\r\n\t\t\t\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t\t\t");
      // The role filter. Its chosen key is submitted as rolecode together with the rest of the
      // form.
      if (renderRoleSelect(context))
        return;
      out.write("\r\n\t\t\t\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t\t\t\t</dl>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\t<td><dl>\r\n\t\t\t\t\t\t\t\t\t<dt>\r\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"disabled\">Status:</label>\r\n\t\t\t\t\t\t\t\t\t</dt>\r\n\t\t\t\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t\t\t ");
      // The status filter, submitted as validFlag.
      if (renderStatusSelect(context))
        return;
      out.write("\r\n\t\t\t\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t\t\t\t</dl>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t</tr>\r\n\t\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t\t<td><dl>\r\n\t\t\t\t\t\t\t\t\t<dt>\r\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"rows\">Display Rows:</label>\r\n\t\t\t\t\t\t\t\t\t</dt>\r\n\t\t\t\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t\t\t");
      // The row-count choice, submitted as pageVo.totalItemsPerPage.
      if (renderRowsSelect(context))
        return;
      out.write("\r\n\t\t\t\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t\t\t\t</dl>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t</table>\r\n\t\t\t\t\t<dl>\r\n\t\t\t\t\t\t<dt>&nbsp;</dt>\r\n\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search')\"\r\n\t\t\t\t\t\t\t\tclass=\"button secondary search\" id=\"search\" name=\"search\"\r\n\t\t\t\t\t\t\t\ttype=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Search</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search_reset')\"\r\n\t\t\t\t\t\t\t\tclass=\"button secondary undo\" id=\"search_reset\"\r\n\t\t\t\t\t\t\t\tname=\"search_reset\" type=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Reset</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t</dl>\r\n\t\t\t\t</div>\r\n\t\t\t</div>\r\n<div class=\"itemCount\">\r\n<input class=\"persistedSelections\" name=\"persistedSelections\" type=\"hidden\" value=\"");
      // The selections value sits in a named hidden input, so it is posted back on each submit.
      // The fixed inputs after it hold the item labels and the selection messages as plain text.
      if (renderPersistedSelections(context))
        return;
      out.write("\" />\r\n<input class=\"itemType\" type=\"hidden\" value=\"Users\" />\r\n<input class=\"itemTypeSingular\" type=\"hidden\" value=\"User\" />\r\n<input class=\"allSelectedMessage\" type=\"hidden\" value=\"All Users Selected\" />\r\n<input class=\"viewingOnlySelections\" name=\"viewingOnlySelections\" type=\"hidden\" value=\"");
      // This input is named as well, so the viewing-only state is submitted with the rest of the
      // form.
      if (renderViewingOnlySelections(context))
        return;
      out.write("\" />\r\n<input class=\"viewingOnlySelectionsMessage\" type=\"hidden\" value=\"Only Selected Products are Visible\" />\r\n<input class=\"viewingOnlySelectionsLink\" type=\"hidden\" value=\"Remove This Filter\" />\r\n</div>\r\n\r\n\r\n<div class=\"dataTableContainer\">\r\n<table class=\"dataTable\" id=\"product\">\r\n<thead><tr>\r\n<th class=\"actionCol\">&nbsp;</th>\r\n<th class=\"sortable  ");
      // Each header's class gets the sort direction only when its column is the current sort
      // column. For example, sortColumn user_id with sortDirection asc gives class="sortable  asc
      // ", and the other two headers keep "sortable ".
      if (renderUserIdSortClass(context))
        return;
      out.write(" \"><a data-sort-column=\"user_id\" href=\"#\">User ID</a></th>\r\n<th class=\"sortable ");
      if (renderUserNameSortClass(context))
        return;
      out.write("\"><a data-sort-column=\"user_name\" href=\"#\">User Name</a></th>\r\n<th class=\"sortable ");
      if (renderRoleSortClass(context))
        return;
      out.write("\"><a data-sort-column=\"role_code\" href=\"#\">Role</a></th>\r\n<th>Enable</th>\r\n</tr></thead>\r\n\r\n<tbody class=\"expandingTable\">\r\n");
      // With an empty userList, the placeholder row is written here and the s:else in
      // renderUserRows writes no rows. Otherwise this call writes nothing and the rows follow.
      if (renderNoItemsRow(context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderUserRows(context))
        return;
      // Only Add User is enabled in the markup; Edit, Enable, Disable and Delete are written with
      // disabled="disabled". Every one of them is type="button", so none submits the form by
      // itself.
      out.write("\r\n</tbody>\r\n</table>\r\n</div>\r\n\r\n\r\n\r\n<div class=\"contentBox\">\r\n<div class=\"actionRowBottom\"><ul class=\"buttons\">\r\n<li><button class=\"button add action\" name=\"add\" type=\"button\"><span><span><span>Add User</span></span></span></button></li>\r\n<li><button class=\"button edit single action\" disabled=\"disabled\" name=\"aedit\" type=\"button\"><span><span><span>Edit</span></span></span></button></li>\r\n<li><button class=\"button retire single action\" disabled=\"disabled\" name=\"enable\" type=\"button\"><span><span><span>Enable</span></span></span></button></li>\r\n<li><button class=\"button retire single action\" disabled=\"disabled\" name=\"disable\" type=\"button\"><span><span><span>Disable</span></span></span></button></li>\r\n<li><button class=\"button delete multiple action\" disabled=\"disabled\" name=\"delete\" type=\"button\"><span><span><span>Delete</span></span></span></button></li>\r\n</ul>\r\n</div>\r\n</div>\r\n\r\n\r\n");
      // Called after the action buttons and still inside the form, so the pagination bar belongs
      // to listControl.
      if (renderPagination(context))
        return;
      // Closes listControl and the form before the includes, so the list script and the footer sit
      // outside the form.
      out.write("\r\n\r\n</div><!-- end of listControl -->\r\n</form>\r\n\r\n\t\t\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t\r\n\t\t\r\n\t\t\t\r\n");
      // This include and the footer flush first, which commits everything written so far.
      JspRuntimeLibrary.include(request, response, "/setting/list-table-js.jsp", out, true);
      out.write("\r\n<!-- ############# -->\r\n</div>\r\n<!-- ############# -->\r\n\t");
      // The footer comes after the script include and after the content div is closed.
      JspRuntimeLibrary.include(request, response, "/templates/footer-2.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException means a tag or an include ended the page on purpose. Its output is
      // kept and no error handling runs, but the finally block still releases the context.
      if (!(t instanceof SkipPageException)){
        // Restores the top-level writer taken right after getPageContext. The buffer cleared below
        // is then the page's own, not a body buffer a tag pushed.
        out = writer;
        // Drops partial output so the error handling starts from an empty buffer. clearBuffer does
        // not throw once the buffer has already been flushed, but the bytes already sent stay
        // sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // No error page was named in getPageContext, so handlePageException passes the exception
        // on to the container's own error handling.
        if (context != null) context.handlePageException(t);
      }
    } finally {
      // Runs on every exit: normal end, early return on skip-page, or exception. The context goes
      // back to the factory and must not be used afterwards.
      if (factory != null) factory.releasePageContext(context);
    }
  }

  // Each render method returns true when a tag asked to skip the rest of the page.
  private boolean renderActionMessage(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:actionmessage
    ActionMessageTag tag = (ActionMessageTag) actionMessagePool.get(ActionMessageTag.class);
    // Following the tag lifecycle, the page context and parent are set before doStartTag. A null
    // parent marks a tag that no other tag encloses.
    tag.setPageContext(context);
    tag.setParent(null);
    // Renders action messages with the "lv2000" theme; action errors use the default theme.
    tag.setTheme("lv2000");
    // The start result is not checked because the tag has no body here. doEndTag then decides
    // whether the page goes on.
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      // The handler goes back to the pool before the method returns, on the skip-page path as well
      // as on the normal one.
      actionMessagePool.reuse(tag);
      return true;
    }
    actionMessagePool.reuse(tag);
    return false;
  }

  private boolean renderActionError(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:actionerror
    ActionErrorTag tag = (ActionErrorTag) actionErrorPool.get(ActionErrorTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      actionErrorPool.reuse(tag);
      return true;
    }
    actionErrorPool.reuse(tag);
    return false;
  }

  /**
   * Writes the current sort column back into the hidden field so the next submit keeps the sort.
   * sortDirection below does the same for the direction.
   */
  private boolean renderSortColumn(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // sortColumn is resolved against the value stack. When it yields null the tag writes nothing,
    // and the value attribute is left empty.
    tag.setValue("sortColumn");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderSortDirection(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // This is the same value the three header render methods append to the sorted column's class.
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderOriginalPage(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // If pageVo itself is null, the whole path yields null and the value attribute is left empty.
    // The same holds for the other pageVo reads.
    tag.setValue("pageVo.originalPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderTotalPages(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // renderPaginationTotalPages writes this value again, and renderPagination tests the same
    // property to decide whether the bar is shown at all.
    tag.setValue("pageVo.totalPages");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderTotalItems(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // This is the full item count. renderPaginationTotalItems writes the same value into the text
    // of the bar.
    tag.setValue("pageVo.totalItems");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderTotalItemsPerPage(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.totalItemsPerPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderFirstItemOnPage(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // Together with lastItemOnPage below, this gives the range shown on the current page. Both
    // values appear again in the pagination text.
    tag.setValue("pageVo.firstItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderLastItemOnPage(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.lastItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderCurrentPage(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // The disabled page input inside the bar shows this same value, and that input is not
    // submitted.
    tag.setValue("pageVo.currentPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * This is the size of userList, the rows on this page, not pageVo.totalItems.
   */
  private boolean renderUserCount(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("userList.size()");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Its only output is a style attribute written inside the open listTabsContent div tag. The body
   * must stay a bare attribute, or the surrounding markup breaks.
   */
  private boolean renderHideSearchPanel(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // The test is OGNL, evaluated against the value stack when doStartTag runs, and the body is
    // used only when displaySearchDiv equals false. Wrapping the literal in new
    // String(...).toString() passes the same characters.
    tag.setTest(new String("displaySearchDiv==false").toString());
    // SKIP_BODY means the test failed. Any other result runs the body, which is written either
    // straight to out (EVAL_BODY_INCLUDE) or into a BodyContent pushed just below.
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        // pushBody makes the new BodyContent the page context's current writer. Anything written
        // through context.getOut() goes there until popBody.
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other result ends the
      // loop.
      do {
        out.write("style=\"display: none\"");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        // Gives back the writer that was current before pushBody, so the markup after the tag goes
        // to the enclosing output again.
        out = context.popBody();
      }
    }
    // doEndTag runs whether or not the body ran. Only a SKIP_PAGE result ends the page.
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * Each role in roleTypeBase becomes an option with roleCode as value and roleDesc as label. The
   * header key -1 stands for All.
   */
  private boolean renderRoleSelect(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:select
    SelectTag tag = (SelectTag) selectWithListKeysPool.get(SelectTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // The preselected option is the one whose key matches the value of rolecode on the value
    // stack. With no match, the browser shows the first option, which is the All header.
    tag.setName("rolecode");
    tag.setList("roleTypeBase");
    // The simple theme writes the bare select element with no label or table around it, which fits
    // inside the hand-written dl layout of the filter cell.
    tag.setTheme("simple");
    tag.setHeaderKey("-1");
    tag.setHeaderValue("All");
    tag.setListValue("roleDesc");
    tag.setListKey("roleCode");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      selectWithListKeysPool.reuse(tag);
      return true;
    }
    selectWithListKeysPool.reuse(tag);
    return false;
  }

  /**
   * Options come from an inline map: key 1 is Enabled, key 0 is Disabled. "key" and "value" pick
   * each entry's fields, and the header key -1 stands for All.
   */
  private boolean renderStatusSelect(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:select
    SelectTag tag = (SelectTag) selectWithListKeysPool.get(SelectTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // Submitted as validFlag. A current value of 1 or 0 preselects Enabled or Disabled, and -1
    // selects the All header.
    tag.setName("validFlag");
    tag.setList("#{1:'Enabled',0:'Disabled'}");
    tag.setTheme("simple");
    tag.setHeaderKey("-1");
    tag.setHeaderValue("All");
    tag.setListValue("value");
    tag.setListKey("key");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      selectWithListKeysPool.reuse(tag);
      return true;
    }
    selectWithListKeysPool.reuse(tag);
    return false;
  }

  /**
   * The header entry gives the option 10, followed by 25, 50 and 100. The list holds strings, so
   * each option's value and label are the same text. The choice is bound to
   * pageVo.totalItemsPerPage.
   */
  private boolean renderRowsSelect(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:select
    SelectTag tag = (SelectTag) selectPool.get(SelectTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // Binding to pageVo.totalItemsPerPage makes this select both show and submit the per-page
    // count. The hidden input of the same class above carries the value too, but it has no name
    // and is not sent.
    tag.setName("pageVo.totalItemsPerPage");
    tag.setList("{'25','50','100'}");
    tag.setTheme("simple");
    tag.setHeaderKey("10");
    tag.setHeaderValue("10");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      selectPool.reuse(tag);
      return true;
    }
    selectPool.reuse(tag);
    return false;
  }

  private boolean renderPersistedSelections(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // Posted back with the form, because its input is named persistedSelections.
    tag.setValue("pageVo.persistedSelections");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderViewingOnlySelections(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.viewingOnlySelections");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Appends the sortDirection value to the User ID header's class only when that column is the
   * sort column; the other headers keep just "sortable".
   */
  private boolean renderUserIdSortClass(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // The quoted column names must match the data-sort-column values in the header links
    // ("user_id", "user_name", "role_code"). Otherwise no header gets the direction class.
    tag.setTest(new String("sortColumn=='user_id'").toString());
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      // A buffered body puts a BodyContent on the page context. The nested render method calls
      // context.getOut() itself, so its output lands in that body until popBody.
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // On a skip-page request this returns straight away, before popBody, doAfterBody, doEndTag
        // and reuse of this tag; the page stops rendering.
        if (renderUserIdSortDirection(tag, context))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    // This point is reached only when the nested property tag did not ask to skip the page.
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * Writes sortDirection into the User ID header's class attribute, with the enclosing s:if as its
   * parent.
   */
  private boolean renderUserIdSortDirection(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    // The parent link places this property tag under its enclosing s:if in the tag tree; top-level
    // property tags get null instead.
    tag.setParent((Tag) parent);
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderUserNameSortClass(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // For example, sortColumn user_name with sortDirection desc gives the User Name header
    // class="sortable desc".
    tag.setTest(new String("sortColumn=='user_name'").toString());
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        if (renderUserNameSortDirection(tag, context))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  private boolean renderUserNameSortDirection(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderRoleSortClass(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // Matches data-sort-column="role_code" on the Role header link.
    tag.setTest(new String("sortColumn=='role_code'").toString());
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        if (renderRoleSortDirection(tag, context))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  private boolean renderRoleSortDirection(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderNoItemsRow(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // The test is wrapped in %{ }, unlike the other tests, and either form is evaluated as OGNL.
    // It holds for a list with no elements.
    tag.setTest(new String("%{userList.size() == 0}").toString());
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The action cell plus colspan 4 spans all 5 header columns: action, User ID, User Name,
        // Role, Enable.
        out.write("\r\n\r\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\r\n\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * Renders the user rows only when the s:if in renderNoItemsRow came out false. The s:else has no
   * test of its own; it reads the answer the last s:if left behind. So renderNoItemsRow must run
   * directly before this, with no other s:if rendered in between, or the rows follow the wrong
   * condition.
   */
  private boolean renderUserRows(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:else
    ElseTag tag = (ElseTag) elsePool.get(ElseTag.class);
    // The s:else has no test. Its doStartTag returns SKIP_BODY when the preceding s:if held, so
    // nothing below runs for an empty userList.
    tag.setPageContext(context);
    tag.setParent(null);
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The whitespace around the iterator belongs to the s:else body.
        out.write("\r\n\r\n     ");
        // The s:else handler is passed as parent, so the iterator sits inside it in the tag tree.
        if (renderUserIterator(tag, context))
          return true;
        out.write("\r\n\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      elsePool.reuse(tag);
      return true;
    }
    elsePool.reuse(tag);
    return false;
  }

  /**
   * Iterates userList with each element bound to u. The row cells read it as #u.
   */
  private boolean renderUserIterator(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:iterator
    IteratorTag tag = (IteratorTag) iteratorPool.get(IteratorTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    // Each element is published as u for the nested property and if tags, and stat names the
    // iteration status object.
    tag.setVar("u");
    tag.setValue("userList");
    tag.setStatus("stat");
    // For each element of userList the loop body writes one table row. The loop ends when
    // doAfterBody stops returning EVAL_BODY_AGAIN, which the iterator does after its last element.
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The checkbox is named userId and holds the raw id as its value, so checking several rows
        // sends several userId parameters.
        out.write("\r\n     <tr>\r\n       <td class=\"actionCol\"><input name=\"userId\" type=\"checkbox\" value=\"");
        if (renderRowCheckboxUserId(tag, context))
          return true;
        // The link's query value uses the encoded form of the id, while the checkbox and link text
        // use the raw userId.
        out.write("\" /></td>\r\n       <td class=\"col-user\"><a href=\"user-desc.action?user.userId=");
        // Each nested call in the row gets the iterator as parent, so the #u reads resolve to the
        // current element.
        if (renderRowEncodedUserId(tag, context))
          return true;
        out.write('"');
        out.write('>');
        if (renderRowUserId(tag, context))
          return true;
        // The role cell after the user name shows the raw roleCode, not the roleDesc label the
        // role filter uses.
        out.write("</a></td>\r\n       <td class=\"col-user_name\">");
        if (renderRowUserName(tag, context))
          return true;
        out.write("</td>\r\n       <td>");
        if (renderRowRoleCode(tag, context))
          return true;
        out.write("</td>\r\n       <td>");
        // The last cell holds Enabled or stays empty, decided for each row by renderRowEnabled.
        if (renderRowEnabled(tag, context))
          return true;
        out.write("</td>      \r\n     </tr>\r\n     ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorPool.reuse(tag);
      return true;
    }
    iteratorPool.reuse(tag);
    return false;
  }

  private boolean renderRowCheckboxUserId(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    // Read from the current iteration element; the # prefix names the variable set through the
    // iterator's var attribute.
    tag.setValue("#u.userId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderRowEncodedUserId(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    // userIdUtf8Encoded is written as it is read, directly after user.userId= in the link's query
    // string.
    tag.setValue("#u.userIdUtf8Encoded");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderRowUserId(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("#u.userId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderRowUserName(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("#u.userName");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderRowRoleCode(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    // Shows the stored roleCode as it is.
    tag.setValue("#u.roleCode");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Writes "Enabled" only when validFlag is above 0. For 0 or a negative flag the cell stays
   * empty.
   */
  private boolean renderRowEnabled(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    // This test lines up with the status filter's keys: a user stored with validFlag 1 shows
    // Enabled, and one stored with 0 gets an empty cell.
    tag.setTest(new String("#u.validFlag>0").toString());
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("Enabled");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * The bar appears only when pageVo.totalPages > 1. With 1 page, or 0, nothing is written, but
   * the hidden paging inputs near the top of the form are still emitted.
   */
  private boolean renderPagination(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // For example, totalPages 2 shows the bar and 1 writes nothing, because the test needs a value
    // above 1.
    tag.setTest(new String("pageVo.totalPages>1").toString());
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The page input is disabled, so the browser does not submit it with the form.
        out.write("\r\n<div class=\"listButtonBar\">\r\n<div class=\"pagination\">\r\n<a class=\"first off\" href=\"#\" onclick=\"return false;\" title=\"First Page\"></a>\r\n<a class=\"prev off\" href=\"#\" onclick=\"return false;\" title=\"Previous Page\"></a>\r\n<span>Page</span>\r\n<span class=\"pageInput\"><input class=\"currentPage\" disabled=\"disabled\" name=\"page\" type=\"text\" value=\"");
        if (renderPaginationCurrentPage(tag, context))
          return true;
        out.write("\" /></span>\r\n<span>of <strong class=\"totalPages\">");
        if (renderPaginationTotalPages(tag, context))
          return true;
        // The next and last links run onclick return false, so clicking them does not follow the #
        // href.
        out.write("</strong></span>\r\n<a class=\"next\" href=\"#\" onclick=\"return false;\" title=\"Next Page\"></a>\r\n<a class=\"last\" href=\"#\" onclick=\"return false;\" title=\"Last Page\"></a>\r\n</div>\r\n<div class=\"left\"><div class=\"items\">Showing <span class=\"firstItem\">");
        // For example, firstItemOnPage 26, lastItemOnPage 50 and totalItems 57 produce Showing 26
        // to 50 of  57 Items, with the extra space written before the total.
        if (renderPaginationFirstItem(tag, context))
          return true;
        out.write("</span> to <span class=\"lastItem\">");
        if (renderPaginationLastItem(tag, context))
          return true;
        out.write("</span> of <span class=\"totalItems\"> ");
        if (renderPaginationTotalItems(tag, context))
          return true;
        out.write("</span> Items</div></div>\r\n</div>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        // Restores the enclosing writer after the whole bar, so the close of listControl goes to
        // the page output.
        out = context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * Repeats the currentPage value from the hidden input, now inside the pagination bar.
   */
  private boolean renderPaginationCurrentPage(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.currentPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationTotalPages(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.totalPages");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationFirstItem(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.firstItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationLastItem(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.lastItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationTotalItems(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    // This is the last value in the bar. It follows the space already written inside the
    // totalItems span.
    tag.setValue("pageVo.totalItems");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }
}
