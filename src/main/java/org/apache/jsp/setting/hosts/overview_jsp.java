/*
 * Renders the host list page: _jspService writes fixed HTML in document order and, between
 * fragments, calls private render helpers. Each helper takes a Struts2 tag handler from a
 * TagHandlerPool, sets its OGNL expression or test, runs its start, body and end cycle, and hands
 * it back. The pools are built in _jspInit, shared by every request to this servlet instance, and
 * released in _jspDestroy. Data comes from the value stack: sort state, pageVo paging fields,
 * hostList and the search filters. Some tags depend on call order, because an ElseTag answers the
 * IfTag evaluated just before it.
 */
package org.apache.jsp.setting.hosts;

import java.io.IOException;
import java.util.Date;
import java.util.List;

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
import org.apache.struts2.views.jsp.ui.TextFieldTag;

/**
 * Jasper's HttpJspBase drives the life cycle: _jspInit runs once, _jspService runs for each
 * request, and _jspDestroy runs when the page is unloaded.
 */
public final class overview_jsp extends HttpJspBase
    implements JspSourceDependent {


	/**
	 * Each pool hands out tag handler instances with get and takes them back with reuse once
	 * doEndTag has run. PropertyTag, IfTag and ElseTag each use a single pool for all their uses
	 * on the page.
	 */
	private TagHandlerPool actionMessageTagPool;
	private TagHandlerPool actionErrorTagPool;
	private TagHandlerPool propertyTagPool;
	private TagHandlerPool ifTagPool;
	private TagHandlerPool textFieldTagPool;
	/**
	 * The status filter and the rows selector are both SelectTag, but each has its own pool, so
	 * their handlers are never exchanged.
	 */
	private TagHandlerPool statusSelectTagPool;
	private TagHandlerPool rowsSelectTagPool;
	private TagHandlerPool elseTagPool;
	private TagHandlerPool iteratorTagPool;

  private static java.util.Map<String,Long> dependants;

  
  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Builds every pool from the servlet config before the first request; _jspService and all
   * helpers dereference these fields without null checks.
   */
  public void _jspInit() {
    actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    statusSelectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    rowsSelectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool; no render helper may run after this.
   */
  public void _jspDestroy() {
    actionMessageTagPool.release();
    actionErrorTagPool.release();
    propertyTagPool.release();
    ifTagPool.release();
    textFieldTagPool.release();
    statusSelectTagPool.release();
    rowsSelectTagPool.release();
    elseTagPool.release();
    iteratorTagPool.release();
  }

  /**
   * Writes the page top to bottom. The order is: header include, action messages and errors, the
   * search form with its hidden state inputs, the table head and rows, the action buttons,
   * pagination, the list script include, the row test script and the footer include. A helper
   * returning true ends the method at once, and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // writer keeps the first writer obtained, so the catch block can fall back to it when it
    // clears pending output.
    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter writer = null;
    PageContext context = null;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page URL, require a session, and set an 8192-character buffer
      // with auto-flush. Buffering is what lets the catch block throw away partly written output.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      writer = out;

      out.write("\n\n\n\n\n");
      // The header include passes false, so buffered output is not flushed first. The two later
      // includes pass true and flush what has been written so far before including.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n\t\t<!-- ############# -->\t\n<div class=\"content\">\n<!-- ############# -->\n<h1>Hosts</h1>\n\t\t\t\n");
      // Helpers write straight to the page writer. A true result means a tag asked to skip the
      // rest of the page, so nothing after this point is written.
      if (renderActionMessages(context))
        return;
      out.write('\n');
      if (renderActionErrors(context))
        return;
      // sortColumn and sortDirection go into named hidden inputs, so the next GET submission of
      // this form carries the current sort back to the action.
      out.write("\n<div class=\"listControl\">\n<form action=\"?\" data-behavior=\"search\" method=\"get\">\n<input class=\"listAction\" name=\"listAction\" type=\"hidden\" value=\"refresh\" />\n<input class=\"sortColumn\" name=\"sortColumn\" type=\"hidden\" value=\"");
      if (renderSortColumn(context))
        return;
      out.write("\" />\n<input class=\"sortDirection\" name=\"sortDirection\" type=\"hidden\" value=\"");
      if (renderSortDirection(context))
        return;
      // The paging inputs below have a class but no name, so they are not submitted. They only
      // expose pageVo values in the markup.
      out.write("\" />\n<input class=\"searchExpanded\" name=\"searchExpanded\" type=\"hidden\" value=\"false\" />\n<input class=\"pageUrl\" type=\"hidden\" value=\"\" />\n<input class=\"searchFilters\" type=\"hidden\" value=\"listAction=refresh\" />\n<!-- listButtonBar start -->\n<div class=\"listButtonBar\">\n\n<input class=\"originalPage\" type=\"hidden\" value=\"");
      if (renderOriginalPage(context))
        return;
      out.write("\" />\n<input class=\"totalPages\" type=\"hidden\" value=\"");
      if (renderTotalPages(context))
        return;
      out.write("\" />\n<input class=\"totalItems\" type=\"hidden\" value=\"");
      if (renderTotalItems(context))
        return;
      out.write("\" />\n<input class=\"totalItemsPerPage\" type=\"hidden\" value=\"");
      if (renderTotalItemsPerPage(context))
        return;
      out.write("\" />\n<input class=\"firstItemOnPage\" type=\"hidden\" value=\"");
      if (renderFirstItemOnPage(context))
        return;
      out.write("\" />\n<input class=\"lastItemOnPage\" type=\"hidden\" value=\"");
      if (renderLastItemOnPage(context))
        return;
      out.write("\" />\n<input class=\"currentPage\" type=\"hidden\" value=\"");
      if (renderCurrentPage(context))
        return;
      out.write("\" />\n\n<div class=\"left\"><div class=\"listTabs\">\n<div class=\"search\"><a href=\"#\" title=\"Click to toggle visibility of the search panel.\">Search and Filters</a></div>\n</div><div class=\"items\">Showing ");
      // Prints hostList.size(), the rows loaded for this request, and not pageVo.totalItems. For
      // example, 25 loaded hosts gives "Showing 25 Hosts" even if more exist.
      if (renderHostCount(context))
        return;
      out.write(" Hosts</div></div>\n</div>\n<div class=\"listTabsContent\" ");
      // Writes inside the opening div tag, so the search panel starts hidden when displaySearchDiv
      // is false.
      if (renderSearchDivStyle(context))
        return;
      out.write(">\n\t\t\t\t<div class=\"search\">\n\t\t\t\t\t\n\t\t\t\t\t<table>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td><dl>\n\t\t\t\t\t\t\t\t\t<dt>\n\t\t\t\t\t\t\t\t\t\t<label>Host IP</label>\n\t\t\t\t\t\t\t\t\t</dt>\n\t\t\t\t\t\t\t\t\t<dd>\n\t\t\t\t\t\t\t\t\t");
      if (renderHostIpField(context))
        return;
      out.write("\n\t\t\t\t\t\t\t\t\t<span class=\"hint\">Match string anywhere in the host IP</span>\n\t\t\t\t\t\t\t\t\t</dd>\n\t\t\t\t\t\t\t\t</dl>\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td><dl>\n\t\t\t\t\t\t\t\t\t<dt>\n\t\t\t\t\t\t\t\t\t\t<label>Status:</label>\n\t\t\t\t\t\t\t\t\t</dt>\n\t\t\t\t\t\t\t\t\t<dd>\n\t\t\t\t\t\t\t\t\t ");
      if (renderStatusSelect(context))
        return;
      out.write("\n\t\t\t\t\t\t\t\t\t</dd>\n\t\t\t\t\t\t\t\t</dl>\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td><dl>\n\t\t\t\t\t\t\t\t\t<dt>\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"rows\">Display Rows:</label>\n\t\t\t\t\t\t\t\t\t</dt>\n\t\t\t\t\t\t\t\t\t<dd>\n\t\t\t\t\t\t\t\t\t");
      if (renderRowsSelect(context))
        return;
      // persistedSelections and viewingOnlySelections have names, unlike the paging inputs, so
      // they go back with each submission.
      out.write("\n\t\t\t\t\t\t\t\t\t</dd>\n\t\t\t\t\t\t\t\t</dl>\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t</table>\n\t\t\t\t\t<dl>\n\t\t\t\t\t\t<dt>&nbsp;</dt>\n\t\t\t\t\t\t<dd>\n\t\t\t\t\t\t\t<button\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search')\"\n\t\t\t\t\t\t\t\tclass=\"button secondary search\" id=\"search\" name=\"search\"\n\t\t\t\t\t\t\t\ttype=\"submit\" value=\"Save\">\n\t\t\t\t\t\t\t\t<span><span><span>Search</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t</button>\n\t\t\t\t\t\t\t<button\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search_reset')\"\n\t\t\t\t\t\t\t\tclass=\"button secondary undo\" id=\"search_reset\"\n\t\t\t\t\t\t\t\tname=\"search_reset\" type=\"submit\" value=\"Save\">\n\t\t\t\t\t\t\t\t<span><span><span>Reset</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t</button>\n\t\t\t\t\t\t</dd>\n\t\t\t\t\t</dl>\n\t\t\t\t</div>\n\t\t\t</div>\n<div class=\"itemCount\">\n<input class=\"persistedSelections\" name=\"persistedSelections\" type=\"hidden\" value=\"");
      if (renderPersistedSelections(context))
        return;
      out.write("\" />\n<input class=\"itemType\" type=\"hidden\" value=\"Hosts\" />\n<input class=\"itemTypeSingular\" type=\"hidden\" value=\"Host\" />\n<input class=\"allSelectedMessage\" type=\"hidden\" value=\"All Hosts Selected\" />\n<input class=\"viewingOnlySelections\" name=\"viewingOnlySelections\" type=\"hidden\" value=\"");
      if (renderViewingOnlySelections(context))
        return;
      // Each header's data-sort-column value must equal the string its sort-class helper tests
      // (host_id, host, name, login, valid_Flag). If the two differ, that header never gets the
      // direction class.
      out.write("\" />\n<input class=\"viewingOnlySelectionsMessage\" type=\"hidden\" value=\"Only Selected Products are Visible\" />\n<input class=\"viewingOnlySelectionsLink\" type=\"hidden\" value=\"Remove This Filter\" />\n</div>\n\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead><tr>\n<th class=\"actionCol\">&nbsp;</th>\n<th class=\"sortable  ");
      if (renderHostIdSortClass(context))
        return;
      out.write(" \"><a data-sort-column=\"host_id\" href=\"#\">ID</a></th>\n<th class=\"sortable  ");
      if (renderHostSortClass(context))
        return;
      out.write(" \"><a data-sort-column=\"host\" href=\"#\">Host IP</a></th>\n<th class=\"sortable ");
      if (renderNameSortClass(context))
        return;
      out.write("\"><a data-sort-column=\"name\" href=\"#\">Host Name</a></th>\n<th class=\"sortable ");
      if (renderLoginSortClass(context))
        return;
      out.write("\"><a data-sort-column=\"login\" href=\"#\">Login</a></th>\n<th>Auth by</th>\n<th>Action</th>\n<th class=\"sortable ");
      if (renderValidFlagSortClass(context))
        return;
      out.write("\"><a data-sort-column=\"valid_Flag\" href=\"#\">Enable</a></th>\n</tr></thead>\n\n<tbody class=\"expandingTable\">\n");
      // renderNoItemsRow must run just before renderHostRows. The ElseTag there renders only when
      // this IfTag was false, so 0 hosts gives only the placeholder row, and 3 hosts gives only
      // the 3 iterated rows.
      if (renderNoItemsRow(context))
        return;
      out.write('\n');
      if (renderHostRows(context))
        return;
      out.write("\n</tbody>\n</table>\n</div>\n\n\n\n<div class=\"contentBox\">\n<div class=\"actionRowBottom\"><ul class=\"buttons\">\n<li><button class=\"button add action\" name=\"add\" type=\"button\"><span><span><span>Add Host</span></span></span></button></li>\n<li><button class=\"button edit single action\" disabled=\"disabled\" name=\"aedit\" type=\"button\"><span><span><span>Edit</span></span></span></button></li>\n<li><button class=\"button retire multiple action\" disabled=\"disabled\" name=\"enable\" type=\"button\"><span><span><span>Enable</span></span></span></button></li>\n<li><button class=\"button retire multiple action\" disabled=\"disabled\" name=\"disable\" type=\"button\"><span><span><span>Disable</span></span></span></button></li>\n<li><button class=\"button delete multiple action\" disabled=\"disabled\" name=\"delete\" type=\"button\"><span><span><span>Delete</span></span></span></button></li>\n</ul>\n</div>\n</div>\n\n");
      if (renderPagination(context))
        return;
      out.write("\n\n</form>\n</div>\n\t\t\n\t\t\t\n\t\t\t\n\t\t\t\n");
      // Flushes buffered output, then includes the shared list-table script page inside the form's
      // container.
      JspRuntimeLibrary.include(request, response, "/setting/list-table-js.jsp", out, true);
      // The script binds every Test link. It reads the text of the row's second cell, which is the
      // ID column because the checkbox cell comes first. It builds a host-add!test.action URL with
      // that id and loads the response into the link's cell. Moving the ID column would make it
      // read the wrong cell.
      out.write("\n\t\t\n\n<script type=\"text/javascript\">\n$(function(){\n\t$(\"a.tooltip2\").click(function(){\n\t    id= $(this).parent().parent().children('td').eq(1).text();\n\t\thref='host-add!test.action?host.hostId='+id+ \"&minimizedShow=true&time=");
      // The millisecond time at render becomes the time parameter, so URLs from different renders
      // differ and an earlier cached response is not reused.
      out.print(new Date().getTime());
      out.write("\";\n\t\t$(this).attr('disabled','disabled');\n\t\tjQueryNew(this).parent().load(href);\n\t\treturn false;\n\t});\n});\t\n</script>\n\t\t\t\t\t\n<!-- ############# -->\n</div>\n<!-- ############# -->\n\t");
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means a tag ended the page on purpose, so it is swallowed and output is
      // left as is. Any other throwable discards buffered output and is handed to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = writer;
        // A buffer size of 0 means the writer is unbuffered and there is nothing held back to
        // discard.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (context != null) context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns when a helper reports SKIP_PAGE, so the page
      // context is always handed back to the factory.
      if (factory != null) factory.releasePageContext(context);
    }
  }

  // Each helper renders one tag and returns true when the tag asked to skip the rest of the page.
  private boolean renderActionMessages(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // Every helper ends the same way: the tag goes back to its pool with reuse whether or not
    // doEndTag returned SKIP_PAGE.
    ActionMessageTag tag = (ActionMessageTag) actionMessageTagPool.get(ActionMessageTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // Only the action messages use the lv2000 theme; renderActionErrors leaves its tag at the
    // default theme.
    tag.setTheme("lv2000");
    // The start result is ignored because this tag has no body; all output happens in doEndTag.
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(tag);
      return true;
    }
    actionMessageTagPool.reuse(tag);
    return false;
  }

  private boolean renderActionErrors(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    ActionErrorTag tag = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(tag);
      return true;
    }
    actionErrorTagPool.reuse(tag);
    return false;
  }

  private boolean renderSortColumn(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // The OGNL expression is resolved on the value stack, and its value is written directly
    // between the value attribute quotes opened by the caller.
    tag.setValue("sortColumn");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderSortDirection(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderOriginalPage(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // The pageVo properties from here through currentPage each fill one hidden input. Their values
    // are written as they stand, and no arithmetic is done on this page.
    tag.setValue("pageVo.originalPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderTotalPages(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.totalPages");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderTotalItems(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.totalItems");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderTotalItemsPerPage(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.totalItemsPerPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderFirstItemOnPage(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.firstItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderLastItemOnPage(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.lastItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderCurrentPage(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.currentPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderHostCount(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // OGNL calls size() on hostList, so the count reflects the list as loaded for this request.
    tag.setValue("hostList.size()");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderSearchDivStyle(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // Compares displaySearchDiv with false. For example, false writes the style attribute and true
    // writes nothing, leaving the panel visible.
    tag.setTest("displaySearchDiv==false");
    int evalStart = tag.doStartTag();
    // SKIP_BODY means the test failed and nothing is written. EVAL_BODY_INCLUDE writes the body
    // straight to out. Any other start result buffers the body through pushBody, and popBody must
    // follow to restore the page writer.
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; otherwise it is written
      // once.
      do {
        out.write("style=\"display: none\"");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the outer writer only when a body buffer was pushed above, keeping push and pop
      // paired.
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderHostIpField(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    TextFieldTag tag = (TextFieldTag) textFieldTagPool.get(TextFieldTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // Naming the field hostIpPattern binds it to that property, so after a search the text field
    // shows the filter that was submitted.
    tag.setName("hostIpPattern");
    tag.setLabel("Host");
    tag.setRequiredLabel("true");
    tag.setTheme("simple");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(tag);
      return true;
    }
    textFieldTagPool.reuse(tag);
    return false;
  }

  private boolean renderStatusSelect(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    SelectTag tag = (SelectTag) statusSelectTagPool.get(SelectTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // An OGNL map literal gives two options, key 1 Enabled and key 0 Disabled, and listKey and
    // listValue read each entry's key and value. The header option, key -1 labelled All, comes
    // first, so a validFlag of -1 shows All as selected.
    tag.setList("#{1:'Enabled',0:'Disabled'}");
    tag.setTheme("simple");
    tag.setName("validFlag");
    tag.setListKey("key");
    tag.setListValue("value");
    tag.setHeaderKey("-1");
    tag.setHeaderValue("All");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      statusSelectTagPool.reuse(tag);
      return true;
    }
    statusSelectTagPool.reuse(tag);
    return false;
  }

  private boolean renderRowsSelect(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    SelectTag tag = (SelectTag) rowsSelectTagPool.get(SelectTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // An OGNL list of four strings serves as both option values and labels. Naming the select
    // pageVo.totalItemsPerPage pre-selects the current page size; for example, 50 marks the third
    // option.
    tag.setList("{'10','25','50','100'}");
    tag.setTheme("simple");
    tag.setName("pageVo.totalItemsPerPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      rowsSelectTagPool.reuse(tag);
      return true;
    }
    rowsSelectTagPool.reuse(tag);
    return false;
  }

  private boolean renderPersistedSelections(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // Echoes the current selection into the named hidden input, so selections survive a search or
    // refresh submission.
    tag.setValue("pageVo.persistedSelections");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderViewingOnlySelections(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.viewingOnlySelections");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderHostIdSortClass(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // Adds the sort direction to the ID header's class only when sortColumn is host_id. For
    // example, a sortDirection of asc yields class "sortable  asc"; other columns leave the class
    // as plain sortable.
    tag.setTest("sortColumn=='host_id'");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The nested property tag receives this IfTag as its parent. A true result from it ends
        // this method at once.
        if (renderHostIdSortDirection(tag, pageContext))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  /**
   * Same expression as renderSortDirection, but this tag is parented to the enclosing IfTag and
   * writes inside the header's class attribute.
   */
  private boolean renderHostIdSortDirection(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderHostSortClass(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // Same pattern for the Host IP header, keyed on the value host.
    tag.setTest("sortColumn=='host'");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        if (renderHostSortDirection(tag, pageContext))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderHostSortDirection(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderNameSortClass(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // Same pattern for the Host Name header, keyed on the value name.
    tag.setTest("sortColumn=='name'");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        if (renderNameSortDirection(tag, pageContext))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderNameSortDirection(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderLoginSortClass(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // Same pattern for the Login header, keyed on the value login.
    tag.setTest("sortColumn=='login'");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        if (renderLoginSortDirection(tag, pageContext))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderLoginSortDirection(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderValidFlagSortClass(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // Same pattern for the Enable header. The test string valid_Flag has a capital F and must
    // match the header's data-sort-column exactly.
    tag.setTest("sortColumn=='valid_Flag'");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        if (renderValidFlagSortDirection(tag, pageContext))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderValidFlagSortDirection(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderNoItemsRow(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // %{...} makes the whole test an OGNL expression; it is true only when hostList holds no
    // elements.
    tag.setTest("%{hostList.size() == 0}");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\n\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\n\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderHostRows(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // ElseTag has no test of its own. It looks at the outcome of the IfTag evaluated just before,
    // in renderNoItemsRow, and renders its body only when that test was false.
    ElseTag tag = (ElseTag) elseTagPool.get(ElseTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\n\n     ");
        // The iterator is nested inside the else branch. A true result from any row helper unwinds
        // through here straight back to _jspService.
        if (renderHostIterator(tag, pageContext))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      elseTagPool.reuse(tag);
      return true;
    }
    elseTagPool.reuse(tag);
    return false;
  }

  private boolean renderHostIterator(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IteratorTag tag = (IteratorTag) iteratorTagPool.get(IteratorTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    // Each hostList element is exposed as #u, and the iteration status as stat. With hostList
    // holding 3 hosts, the loop body writes 3 table rows.
    tag.setVar("u");
    tag.setValue("hostList");
    tag.setStatus("stat");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\n     \n     <tr>\n       <td class=\"actionCol\"><input name=\"hostId\" type=\"checkbox\" value=\"");
        // Every row helper gets this IteratorTag as its parent and reads the current element
        // through #u.
        if (renderRowCheckboxValue(tag, pageContext))
          return true;
        out.write("\" /></td>\n       <td><a href=\"host-desc.action?host.hostId=");
        // The ID link and the Host IP link both point at host-desc.action with the row's hostId;
        // only their link text differs.
        if (renderRowIdLinkHref(tag, pageContext))
          return true;
        out.write('"');
        out.write('>');
        if (renderRowIdLinkText(tag, pageContext))
          return true;
        out.write("</a></td>\n       <td><a href=\"host-desc.action?host.hostId=");
        if (renderRowHostLinkHref(tag, pageContext))
          return true;
        out.write('"');
        out.write('>');
        if (renderRowHostLinkText(tag, pageContext))
          return true;
        out.write("</a></td>\n       <td>");
        if (renderRowName(tag, pageContext))
          return true;
        out.write("</td>\n       <td>");
        if (renderRowLogin(tag, pageContext))
          return true;
        out.write("</td>\n       <td>");
        // Call order matters here. renderRowKeyAuth's ElseTag answers the IfTag evaluated just
        // before it in renderRowPasswordAuth, so each row prints either Password or Key.
        if (renderRowPasswordAuth(tag, pageContext))
          return true;
        if (renderRowKeyAuth(tag, pageContext))
          return true;
        out.write("</td>\n       <td><a href=\"#\" class=\"tooltip2\">Test</a></td>\n       <td>");
        // Writes Enabled only when validFlag is above 0. For 0 or a negative value, the cell stays
        // empty because no ElseTag follows.
        if (renderRowEnabled(tag, pageContext))
          return true;
        out.write("</td>       \n     </tr>\n     \n     ");
        // doAfterBody returns EVAL_BODY_AGAIN while hostList has more elements, and each pass
        // writes one more row.
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(tag);
      return true;
    }
    iteratorTagPool.reuse(tag);
    return false;
  }

  private boolean renderRowCheckboxValue(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    // The checkbox is named hostId with the row's id as its value, so checked rows submit their
    // ids under that name.
    tag.setValue("#u.hostId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderRowIdLinkHref(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.hostId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderRowIdLinkText(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.hostId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderRowHostLinkHref(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.hostId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderRowHostLinkText(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    // #u.host gives the visible link text, while the href built just before it still uses hostId.
    tag.setValue("#u.host");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderRowName(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    // Plain property cells: the host name here and the login in renderRowLogin, each read from the
    // current row element.
    tag.setValue("#u.name");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderRowLogin(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.login");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderRowPasswordAuth(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    // An authenticateType of 0 prints Password. Any other value, for example 1, makes the test
    // false, so the following ElseTag prints Key.
    tag.setTest("#u.authenticateType==0");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("Password");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderRowKeyAuth(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // The outer ElseTag from renderHostRows is still checked out, so the pool must hand out a
    // separate instance here for the row's Key branch.
    ElseTag tag = (ElseTag) elseTagPool.get(ElseTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("Key");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      elseTagPool.reuse(tag);
      return true;
    }
    elseTagPool.reuse(tag);
    return false;
  }

  private boolean renderRowEnabled(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    // A numeric comparison on the row's validFlag: 1 passes and 0 does not.
    tag.setTest("#u.validFlag>0");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("Enabled");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderPagination(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // Writes the pagination bar only when there is more than one page. For example, totalPages 1
    // writes nothing, while totalPages 3 with currentPage 2 shows "Page 2 of 3".
    tag.setTest("pageVo.totalPages>1");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The page number input is disabled, so it shows the number but is not submitted with the
        // form.
        out.write("\n<div class=\"listButtonBar\">\n<div class=\"pagination\">\n<a class=\"first off\" href=\"#\" onclick=\"return false;\" title=\"First Page\"></a>\n<a class=\"prev off\" href=\"#\" onclick=\"return false;\" title=\"Previous Page\"></a>\n<span>Page</span>\n<span class=\"pageInput\"><input class=\"currentPage\" disabled=\"disabled\" name=\"page\" type=\"text\" value=\"");
        if (renderPaginationCurrentPage(tag, pageContext))
          return true;
        out.write("\" /></span>\n<span>of <strong class=\"totalPages\">");
        if (renderPaginationTotalPages(tag, pageContext))
          return true;
        out.write("</strong></span>\n<a class=\"next\" href=\"#\" onclick=\"return false;\" title=\"Next Page\"></a>\n<a class=\"last\" href=\"#\" onclick=\"return false;\" title=\"Last Page\"></a>\n</div>\n<div class=\"left\"><div class=\"items\">Showing <span class=\"firstItem\">");
        // The "Showing x to y of z" text comes straight from pageVo's firstItemOnPage,
        // lastItemOnPage and totalItems. This page computes none of them.
        if (renderPaginationFirstItem(tag, pageContext))
          return true;
        out.write("</span> to <span class=\"lastItem\">");
        if (renderPaginationLastItem(tag, pageContext))
          return true;
        out.write("</span> of <span class=\"totalItems\">");
        if (renderPaginationTotalItems(tag, pageContext))
          return true;
        out.write("</span> Items</div></div>\n</div>\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationCurrentPage(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    // The same pageVo value as the hidden currentPage input, here written as visible text inside
    // the pagination IfTag.
    tag.setValue("pageVo.currentPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationTotalPages(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.totalPages");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationFirstItem(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.firstItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationLastItem(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.lastItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationTotalItems(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    // The last value in the bar. Like the other pagination helpers, a true return here ends
    // renderPagination and, through it, the whole page.
    tag.setValue("pageVo.totalItems");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }
}
