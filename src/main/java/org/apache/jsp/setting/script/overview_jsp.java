/*
 * Renders the Scripts list page as HTML: shared header and footer includes wrap a GET form that
 * holds hidden sort, paging and selection state, a collapsible search panel, a table with one row
 * per entry of scriptList, action buttons and an optional pagination bar. _jspService writes the
 * fixed markup itself and hands each dynamic spot to a private write* helper, in document order,
 * all sharing one PageContext so each helper writes into whatever output is current. Each helper
 * borrows a Struts 2 tag handler from the pool for its tag kind, sets its attributes, runs the tag
 * lifecycle, hands the handler back and returns true only when the tag ends with SKIP_PAGE, which
 * makes every caller up the chain return at once. The pools are built in _jspInit and released in
 * _jspDestroy, so _jspInit must have run before any request reaches _jspService.
 */
package org.apache.jsp.setting.script;

import java.io.IOException;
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
 * Servlet for the page; the HttpJspBase base routes servlet init, service and destroy to _jspInit,
 * _jspService and _jspDestroy below.
 */
public final class overview_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static java.util.Map<String,Long> dependants;

  /**
   * One pool per tag kind. A helper takes a handler with get and gives it back with reuse after
   * doEndTag, so a handler serves one tag at a time.
   */
  private TagHandlerPool propertyPool;
  private TagHandlerPool actionErrorPool;
  private TagHandlerPool actionMessagePool;
  private TagHandlerPool ifPool;
  private TagHandlerPool textFieldPool;
  /**
   * Kept apart from selectPool because a reused handler keeps the attributes set on it earlier;
   * sharing one pool could carry the listKey and listValue set for the type select over into the
   * rows select, which never sets them.
   */
  private TagHandlerPool keyedSelectPool;
  private TagHandlerPool selectPool;
  private TagHandlerPool elsePool;
  private TagHandlerPool iteratorPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Every pool is created from the servlet config here; any helper called before this would
   * dereference a null pool.
   */
  public void _jspInit() {
    propertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    keyedSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elsePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Gives back every handler held by the pools; no helper may run after this.
   */
  public void _jspDestroy() {
    propertyPool.release();
    actionErrorPool.release();
    actionMessagePool.release();
    ifPool.release();
    textFieldPool.release();
    keyedSelectPool.release();
    selectPool.release();
    elsePool.release();
    iteratorPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Each is null until reached, so the catch and finally blocks can tell how far setup got
    // before a failure.
    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter savedOut = null;
    PageContext jspPageContext = null;


    try {
      factory = JspFactory.getDefaultFactory();
      // Set before the page context and its writer exist so the UTF-8 charset applies to all
      // output.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, an 8192-character buffer, and autoFlush on so a
      // full buffer is flushed instead of raising an error.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      jspPageContext = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page's top-level writer so the error path can clear it even though helpers push
      // and pop body writers.
      savedOut = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      // Flush flag false: whatever is buffered so far stays in the buffer while the header is
      // included.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\r\n\t\t<!-- ############# -->\t\r\n<div class=\"content\">\r\n<!-- ############# -->\r\n\r\n<h1>Scripts</h1>\r\n");
      // Pattern for every helper call below: a true result means a tag ended with SKIP_PAGE, so
      // nothing more of the page is written.
      if (writeActionMessages(jspPageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (writeActionErrors(jspPageContext))
        return;
      // The form submits by GET to the current URL; listAction defaults to refresh and only the
      // search buttons further down change it.
      out.write("\r\n\t\t\t\r\n<form action=\"?\" data-behavior=\"search\" method=\"get\">\r\n<div class=\"listControl\">\r\n<input class=\"listAction\" name=\"listAction\" type=\"hidden\" value=\"refresh\" />\r\n<input class=\"sortColumn\" name=\"sortColumn\" type=\"hidden\" value=\"");
      // Fills the value attribute of the sortColumn hidden input, so the output lands between the
      // quotes just written.
      if (writeSortColumn(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"sortDirection\" name=\"sortDirection\" type=\"hidden\" value=\"");
      if (writeSortDirection(jspPageContext))
        return;
      // Only inputs with a name attribute go back to the server on submit; class-only inputs such
      // as originalPage and totalPages just carry values for the page to read.
      out.write("\" />\r\n<input class=\"searchExpanded\" name=\"searchExpanded\" type=\"hidden\" value=\"false\" />\r\n<input class=\"pageUrl\" type=\"hidden\" value=\"\" />\r\n<input class=\"searchFilters\" type=\"hidden\" value=\"listAction=refresh\" />\r\n<!-- listButtonBar start -->\r\n<div class=\"listButtonBar\">\r\n<input class=\"originalPage\" type=\"hidden\" value=\"");
      if (writeOriginalPage(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"totalPages\" type=\"hidden\" value=\"");
      if (writeTotalPages(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"totalItems\" type=\"hidden\" value=\"");
      if (writeTotalItems(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"totalItemsPerPage\" type=\"hidden\" value=\"");
      if (writeTotalItemsPerPage(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"firstItemOnPage\" type=\"hidden\" value=\"");
      if (writeFirstItemOnPage(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"lastItemOnPage\" type=\"hidden\" value=\"");
      if (writeLastItemOnPage(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"currentPage\" type=\"hidden\" value=\"");
      if (writeCurrentPage(jspPageContext))
        return;
      out.write("\" />\r\n\r\n<div class=\"left\"><div class=\"listTabs\">\r\n<div class=\"search\"><a href=\"#\" title=\"Click to toggle visibility of the search panel.\">Search and Filters</a></div>\r\n</div><div class=\"items\">Showing ");
      // Writes the size of scriptList into the caption, so a list of 25 entries gives "Showing 25
      // Scripts".
      if (writeScriptCount(jspPageContext))
        return;
      out.write(" Scripts</div></div>\r\n</div>\r\n<div class=\"listTabsContent\" ");
      // Writes either nothing or a style attribute inside the open div tag, which decides whether
      // the search panel starts collapsed.
      if (writeSearchDivStyle(jspPageContext))
        return;
      out.write(">\r\n\t\t\t\t<div class=\"search\">\r\n\t\t\t\t\t\r\n\t\t\t\t\t<table>\r\n\t\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t\t<td><dl>\r\n\t\t\t\t\t\t\t\t\t<dt>\r\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"disabled\">Keyword:</label>\r\n\t\t\t\t\t\t\t\t\t</dt>\r\n\t\t\t\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t\t\t ");
      if (writeScriptPatternField(jspPageContext))
        return;
      out.write("\r\n\t\t\t\t\t\t\t\t\t<span class=\"hint\">Match string anywhere in the command line</span>\r\n\t\t\t\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t\t\t\t</dl>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\t<td><dl>\r\n\t\t\t\t\t\t\t\t\t<dt>\r\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"rows\">Type:</label>\r\n\t\t\t\t\t\t\t\t\t</dt>\r\n\t\t\t\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t\t\t");
      if (writeTypeSelect(jspPageContext))
        return;
      out.write("\r\n\t\t\t\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t\t\t\t</dl>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\t<td><dl>\r\n\t\t\t\t\t\t\t\t\t<dt>\r\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"rows\">Display Rows:</label>\r\n\t\t\t\t\t\t\t\t\t</dt>\r\n\t\t\t\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t\t\t");
      if (writeRowsSelect(jspPageContext))
        return;
      // Each button sets the listAction hidden input before submitting, so a Search click sends
      // listAction=search and Reset sends listAction=search_reset.
      out.write("\r\n\t\t\t\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t\t\t\t</dl>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t</tr>\r\n\t\t\t\t\t</table>\r\n\t\t\t\t\t<dl>\r\n\t\t\t\t\t\t<dt>&nbsp;</dt>\r\n\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search')\"\r\n\t\t\t\t\t\t\t\tclass=\"button secondary search\" id=\"search\" name=\"search\"\r\n\t\t\t\t\t\t\t\ttype=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Search</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search_reset')\"\r\n\t\t\t\t\t\t\t\tclass=\"button secondary undo\" id=\"search_reset\"\r\n\t\t\t\t\t\t\t\tname=\"search_reset\" type=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Reset</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t</dl>\r\n\t\t\t\t</div>\r\n\t\t\t</div>\r\n<div class=\"itemCount\">\r\n<input class=\"persistedSelections\" name=\"persistedSelections\" type=\"hidden\" value=\"");
      if (writePersistedSelections(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"itemType\" type=\"hidden\" value=\"Scripts\" />\r\n<input class=\"itemTypeSingular\" type=\"hidden\" value=\"Script\" />\r\n<input class=\"allSelectedMessage\" type=\"hidden\" value=\"All Scripts Selected\" />\r\n<input class=\"viewingOnlySelections\" name=\"viewingOnlySelections\" type=\"hidden\" value=\"");
      if (writeViewingOnlySelections(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"viewingOnlySelectionsMessage\" type=\"hidden\" value=\"Only Selected Products are Visible\" />\r\n<input class=\"viewingOnlySelectionsLink\" type=\"hidden\" value=\"Remove This Filter\" />\r\n</div>\r\n\r\n\r\n<div class=\"dataTableContainer\">\r\n<table class=\"dataTable\" id=\"product\">\r\n<thead><tr>\r\n<th class=\"actionCol\">&nbsp;</th>\r\n<th class=\"sortable  ");
      if (writeScriptIdSortClass(jspPageContext))
        return;
      out.write(" \"><a data-sort-column=\"script_id\" href=\"#\">ID</a></th>\r\n<th>Command Line</th>\r\n<th class=\"sortable  ");
      if (writeTypeSortClass(jspPageContext))
        return;
      out.write(" \"><a data-sort-column=\"gather_info_flag\" href=\"#\">Type</a></th>\r\n<th>Remark</th>\r\n<th>Predefined</th>\r\n<th>Apply to</th>\r\n</tr></thead>\r\n\r\n<tbody class=\"expandingTable\">\r\n");
      // Must run right before writeScriptRows: the else tag there decides from the answer this if
      // tag leaves behind, so exactly one of the empty-row message or the script rows is written.
      if (writeNoItemsRow(jspPageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (writeScriptRows(jspPageContext))
        return;
      out.write("\r\n</tbody>\r\n</table>\r\n</div>\r\n\r\n\r\n\r\n<div class=\"contentBox\">\r\n<div class=\"actionRowBottom\"><ul class=\"buttons\">\r\n<li><button class=\"button add action\" name=\"add\" type=\"button\"><span><span><span>Add Script</span></span></span></button></li>\r\n<li><button class=\"button edit single action\" disabled=\"disabled\" name=\"aedit\" type=\"button\"><span><span><span>Edit</span></span></span></button></li>\r\n<li><button class=\"button delete multiple action\" disabled=\"disabled\" name=\"delete\" type=\"button\"><span><span><span>Delete</span></span></span></button></li>\r\n</ul>\r\n</div>\r\n</div>\r\n\r\n\r\n");
      if (writePagination(jspPageContext))
        return;
      // The tooltip handler takes the script id from the second cell of the clicked row (index 0
      // is the checkbox cell, index 1 the ID link), posts it and shows the returned htmlString, or
      // "No item shown" when itemCount is not above zero.
      out.write("\r\n\r\n</div><!-- end of listControl -->\r\n</form>\r\n\r\n\r\n<script type=\"text/javascript\">\r\n$(function(){\r\n\tshow_float_message_div(\"tooltip2\" ,\r\n\t\t\tfunction(anchor, tooltipDivId){\r\n\t\t          var scriptId= $(anchor).parent().parent().children('td').eq(1).text();\r\n\t\t\t\t  $.ajax({\r\n\t\t\t\t        url : 'getHtmlStringById!retrieveTemplateByScript.action',  \r\n\t\t\t\t        type : 'post',  \r\n\t\t\t\t        data : {'id':scriptId },  \r\n\t\t\t\t        dataType : 'json',  \r\n\t\t\t\t        success : function(data) {  \r\n\t\t\t\t        \tif(data.itemCount>0)\r\n\t\t\t\t        \t\tjQueryNew('#'+tooltipDivId).html(data.htmlString);\r\n\t\t\t\t        \telse\r\n\t\t\t\t        \t\tjQueryNew('#'+tooltipDivId).html(\"No item shown\");\r\n\t\t\t\t        }  \r\n\t\t\t\t    });\r\n\t\t });\r\n});\r\n\r\n</script>\t\t\t\r\n\t\t\t\r\n<!-- ############# -->\r\n</div>\r\n<!-- ############# -->\r\n\t");
      // Flush flag true: the buffered page body is flushed before the footer is included.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means a tag asked to stop the page on purpose, so it is swallowed with
      // no error handling.
      if (!(t instanceof SkipPageException)){
        out = savedOut;
        // Drops the partly written page before the error is handled; a buffer size of 0 means
        // output is unbuffered and there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (jspPageContext != null) jspPageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, so the page context goes back to the factory whether rendering
      // finished, stopped early or failed.
      if (factory != null) factory.releasePageContext(jspPageContext);
    }
  }

  /**
   * Writes the action's messages through the s:actionmessage tag; returns true only if the tag
   * asks to skip the rest of the page.
   */
  private boolean writeActionMessages(PageContext pageContext)
          throws Throwable {
    //  s:actionmessage
    ActionMessageTag tag = (ActionMessageTag) actionMessagePool.get(ActionMessageTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // Selects the lv2000 theme, so the markup comes from that theme's templates instead of the
    // default one.
    tag.setTheme("lv2000");
    // The start result is ignored because the tag has no body; all of its output comes from
    // doEndTag.
    tag.doStartTag();
    // The handler goes back to the pool on both branches before returning, so no handler is kept
    // past this call.
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      actionMessagePool.reuse(tag);
      return true;
    }
    actionMessagePool.reuse(tag);
    return false;
  }

  /**
   * Writes the action's errors with the default theme, since no theme is set here, unlike the
   * messages tag above.
   */
  private boolean writeActionErrors(PageContext pageContext)
          throws Throwable {
    //  s:actionerror
    ActionErrorTag tag = (ActionErrorTag) actionErrorPool.get(ActionErrorTag.class);
    tag.setPageContext(pageContext);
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
   * Writes the value-stack property sortColumn into the hidden input's value; the same shape
   * repeats for each single-property helper below, only the expression differs.
   */
  private boolean writeSortColumn(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("sortColumn");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Fills the sortDirection hidden input; writeScriptIdSortDirection and writeTypeSortDirection
   * read the same property for the header classes.
   */
  private boolean writeSortDirection(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Reads originalPage from the pageVo object on the value stack; the next six helpers read
   * further pageVo fields the same way.
   */
  private boolean writeOriginalPage(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.originalPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean writeTotalPages(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.totalPages");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean writeTotalItems(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.totalItems");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Reads the rows-per-page value; writeRowsSelect binds its select to this same property.
   */
  private boolean writeTotalItemsPerPage(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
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

  private boolean writeFirstItemOnPage(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.firstItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean writeLastItemOnPage(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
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

  private boolean writeCurrentPage(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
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
   * Calls size() on scriptList, so the count is of the entries in the list being shown.
   */
  private boolean writeScriptCount(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("scriptList.size()");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Writes style="display: none" only when displaySearchDiv is false; when it is true nothing is
   * written and the search panel shows.
   */
  private boolean writeSearchDivStyle(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setTest("displaySearchDiv==false");
    int evalStart = tag.doStartTag();
    // SKIP_BODY means the test failed and the body is never written; only doEndTag runs.
    if (evalStart != Tag.SKIP_BODY) {
      // Any start result other than EVAL_BODY_INCLUDE asks for buffered body output, so a body
      // writer is pushed and the tag is given it.
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        // out now points to the pushed body buffer, so the body text below goes there instead of
        // to the page.
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      // Writes the body once, and again each time doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write("style=\"display: none\"");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the outer writer only when one was pushed; popping without a push would unbalance
      // the writer stack.
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * Renders the scriptPattern text input with the simple theme, which gives the bare input with no
   * label or layout markup, since the label sits in the table cell around it.
   */
  private boolean writeScriptPatternField(PageContext pageContext)
          throws Throwable {
    //  s:textfield
    TextFieldTag tag = (TextFieldTag) textFieldPool.get(TextFieldTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("scriptPattern");
    tag.setTheme("simple");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      textFieldPool.reuse(tag);
      return true;
    }
    textFieldPool.reuse(tag);
    return false;
  }

  /**
   * Renders the Type filter bound to gatherInfoFlag, with an "All" header option before the
   * entries of the map.
   */
  private boolean writeTypeSelect(PageContext pageContext)
          throws Throwable {
    //  s:select
    SelectTag tag = (SelectTag) keyedSelectPool.get(SelectTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // An OGNL map literal; listKey key and listValue value read each map entry, so the options are
    // value 1 "Gather Info" and value 0 "Restore Service".
    tag.setList("#{1:'Gather Info',0:'Restore Service'}");
    tag.setTheme("simple");
    tag.setName("gatherInfoFlag");
    tag.setListKey("key");
    tag.setListValue("value");
    // The header option has value -1, so picking "All" submits gatherInfoFlag=-1 and an existing
    // value of -1 selects that option.
    tag.setHeaderKey("-1");
    tag.setHeaderValue("All");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      keyedSelectPool.reuse(tag);
      return true;
    }
    keyedSelectPool.reuse(tag);
    return false;
  }

  /**
   * Renders the rows-per-page select; with no listKey or listValue each list string is both the
   * option value and its label.
   */
  private boolean writeRowsSelect(PageContext pageContext)
          throws Throwable {
    //  s:select
    SelectTag tag = (SelectTag) selectPool.get(SelectTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // With the header option the choices are 10, 25, 50 and 100; a current
    // pageVo.totalItemsPerPage of 50 preselects the 50 option.
    tag.setList("{'25','50','100'}");
    tag.setTheme("simple");
    tag.setName("pageVo.totalItemsPerPage");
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

  /**
   * Fills the named persistedSelections input, so the current selections are sent back with the
   * next submit.
   */
  private boolean writePersistedSelections(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setValue("pageVo.persistedSelections");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Fills the named viewingOnlySelections input, which is also submitted with the form.
   */
  private boolean writeViewingOnlySelections(PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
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
   * Adds the current sort direction to the ID header's class only when the list is sorted by
   * script_id; otherwise the class stays just "sortable".
   */
  private boolean writeScriptIdSortClass(PageContext pageContext)
          throws Throwable {
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setTest("sortColumn=='script_id'");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        // No local writer is kept here: the nested property tag gets its writer from
        // pageContext.getOut, which already returns the pushed body buffer.
        tag.setBodyContent((BodyContent) pageContext.pushBody());
        tag.doInitBody();
      }
      do {
        // A true result means SKIP_PAGE from the nested tag, so this helper returns at once
        // without running the rest of its own lifecycle.
        if (writeScriptIdSortDirection(tag, pageContext))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * Writes sortDirection inside the script_id if tag, which is set as its parent.
   */
  private boolean writeScriptIdSortDirection(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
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

  /**
   * Same as writeScriptIdSortClass but for the Type column, matched by the gather_info_flag sort
   * key.
   */
  private boolean writeTypeSortClass(PageContext pageContext)
          throws Throwable {
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setTest("sortColumn=='gather_info_flag'");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        tag.setBodyContent((BodyContent) pageContext.pushBody());
        tag.doInitBody();
      }
      do {
        if (writeTypeSortDirection(tag, pageContext))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  private boolean writeTypeSortDirection(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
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

  /**
   * Writes the "No Items Shown" row only when scriptList is empty.
   */
  private boolean writeNoItemsRow(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    // The %{} wrapper makes the whole text an OGNL expression, so a list of size 0 gives true and
    // a list of size 3 gives false.
    tag.setTest("%{scriptList.size() == 0}");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\r\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\r\n\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * The else branch of the emptiness test: it decides from the answer writeNoItemsRow's if tag
   * left, so it writes the rows only when scriptList has entries.
   */
  private boolean writeScriptRows(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:else
    ElseTag tag = (ElseTag) elsePool.get(ElseTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\r\n     ");
        // The iterator is nested with this else tag as parent; a true result stops the page.
        if (writeScriptIterator(tag, pageContext))
          return true;
        out.write("\r\n\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      elsePool.reuse(tag);
      return true;
    }
    elsePool.reuse(tag);
    return false;
  }

  /**
   * Writes one table row per entry of scriptList, exposing the current entry as #u to every nested
   * helper.
   */
  private boolean writeScriptIterator(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:iterator
    IteratorTag tag = (IteratorTag) iteratorPool.get(IteratorTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setVar("u");
    tag.setValue("scriptList");
    tag.setStatus("stat");
    // An empty or missing list yields SKIP_BODY, so no row is written.
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      // Each pass writes one row; doAfterBody returns EVAL_BODY_AGAIN while entries remain, so a
      // list of three scripts runs the body three times.
      do {
        out.write("\r\n     <tr>\r\n       <td class=\"actionCol\"><input name=\"scriptId\" type=\"checkbox\" value=\"");
        if (writeCheckboxScriptId(tag, pageContext))
          return true;
        out.write("\" /></td>\r\n       <td class=\"col-script\"><a href=\"script-desc.action?script.scriptId=");
        if (writeLinkScriptId(tag, pageContext))
          return true;
        out.write("\">");
        if (writeScriptIdLabel(tag, pageContext))
          return true;
        out.write("</a></td>\r\n       <td>");
        if (writeCommandLine(tag, pageContext))
          return true;
        out.write("</td>\r\n       <td>");
        // This pair must stay in order: the else tag in writeRestoreServiceType uses the answer
        // the if tag just left, so each row gets one of the two type labels.
        if (writeGatherInfoType(tag, pageContext))
          return true;
        if (writeRestoreServiceType(tag, pageContext))
          return true;
        out.write("</td>\r\n       <td>");
        if (writeRemark(tag, pageContext))
          return true;
        out.write("</td>\r\n       <td>");
        if (writePredefined(tag, pageContext))
          return true;
        out.write("</td>\r\n       <td>");
        // Same if/else pairing: one of "All Templates" or the View link is written per row.
        if (writeAllTemplates(tag, pageContext))
          return true;
        if (writeTemplateTooltipLink(tag, pageContext))
          return true;
        out.write("</td>\r\n     </tr>\r\n     ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorPool.reuse(tag);
      return true;
    }
    iteratorPool.reuse(tag);
    return false;
  }

  /**
   * Writes the row's scriptId as the checkbox value, so the form submits one scriptId parameter
   * per checked row.
   */
  private boolean writeCheckboxScriptId(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.scriptId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Writes the same scriptId into the detail link's query string; a scriptId of 7 gives
   * script-desc.action?script.scriptId=7.
   */
  private boolean writeLinkScriptId(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.scriptId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Writes scriptId a third time, as the visible link text in the ID column.
   */
  private boolean writeScriptIdLabel(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.scriptId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Writes the row's commandLine into the Command Line column.
   */
  private boolean writeCommandLine(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.commandLine");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean writeGatherInfoType(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    // Only a flag above zero gives "Gather Info"; 0 or a negative value falls to the else in
    // writeRestoreServiceType.
    tag.setTest("#u.gatherInfoFlag>0");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("Gather Info");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * Writes "Restore Service" when the preceding gatherInfoFlag test failed, so a flag of 0 shows
   * this label.
   */
  private boolean writeRestoreServiceType(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:else
    ElseTag tag = (ElseTag) elsePool.get(ElseTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("Restore Service");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      elsePool.reuse(tag);
      return true;
    }
    elsePool.reuse(tag);
    return false;
  }

  /**
   * Writes the row's remark into the Remark column.
   */
  private boolean writeRemark(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.remark");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  private boolean writePredefined(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    // Rows with a scriptId below 10000 show "Yes"; there is no else, so a scriptId of 10000 or
    // more leaves the Predefined cell empty, e.g. 42 shows "Yes" and 10001 shows nothing.
    tag.setTest("#u.scriptId<10000");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("Yes");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  private boolean writeAllTemplates(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    // A forSpecTemplateFlag of 0 shows "All Templates"; any other value falls to the else in
    // writeTemplateTooltipLink.
    tag.setTest("#u.forSpecTemplateFlag==0");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("All Templates");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * Writes a View link with class tooltip2; the page script binds its tooltip to that class and
   * loads the templates for the row's script id.
   */
  private boolean writeTemplateTooltipLink(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:else
    ElseTag tag = (ElseTag) elsePool.get(ElseTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("<a href=\"#\" class=\"tooltip2\" >View</a>");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      elsePool.reuse(tag);
      return true;
    }
    elsePool.reuse(tag);
    return false;
  }

  /**
   * Writes the pagination bar only when there is more than one page; with totalPages of 1 the page
   * ends after the button row.
   */
  private boolean writePagination(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setTest("pageVo.totalPages>1");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The page number input is disabled, so it shows the current page but is not submitted
        // with the form.
        out.write("\r\n<div class=\"listButtonBar\">\r\n<div class=\"pagination\">\r\n<a class=\"first off\" href=\"#\" onclick=\"return false;\" title=\"First Page\"></a>\r\n<a class=\"prev off\" href=\"#\" onclick=\"return false;\" title=\"Previous Page\"></a>\r\n<span>Page</span>\r\n<span class=\"pageInput\"><input class=\"currentPage\" disabled=\"disabled\" name=\"page\" type=\"text\" value=\"");
        if (writePaginationCurrentPage(tag, pageContext))
          return true;
        out.write("\" /></span>\r\n<span>of <strong class=\"totalPages\">");
        if (writePaginationTotalPages(tag, pageContext))
          return true;
        out.write("</strong></span>\r\n<a class=\"next\" href=\"#\" onclick=\"return false;\" title=\"Next Page\"></a>\r\n<a class=\"last\" href=\"#\" onclick=\"return false;\" title=\"Last Page\"></a>\r\n</div>\r\n<div class=\"left\"><div class=\"items\">Showing <span class=\"firstItem\">");
        if (writePaginationFirstItem(tag, pageContext))
          return true;
        out.write("</span> to <span class=\"lastItem\">");
        if (writePaginationLastItem(tag, pageContext))
          return true;
        out.write("</span> of <span class=\"totalItems\"> ");
        if (writePaginationTotalItems(tag, pageContext))
          return true;
        out.write("</span> Items</div></div>\r\n</div>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * Nested under the pagination if tag; writes the current page number into the disabled input.
   */
  private boolean writePaginationCurrentPage(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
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

  /**
   * Writes the total page count shown after "of".
   */
  private boolean writePaginationTotalPages(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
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

  /**
   * Writes the number of the first item on this page for the "Showing X to Y" caption.
   */
  private boolean writePaginationFirstItem(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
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

  /**
   * Writes the number of the last item on this page, the Y in "Showing X to Y".
   */
  private boolean writePaginationLastItem(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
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

  /**
   * Writes the total item count that ends the caption.
   */
  private boolean writePaginationTotalItems(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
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
