/*
 * Renders the schedules list page: a search panel, a sortable table with one row per schedule,
 * action buttons, optional pagination, and a script that loads each row's related items, triggers
 * and alert actions over AJAX. _jspService writes the static markup between a header include and a
 * footer include. It hands each dynamic fragment to a private write method, which borrows a Struts
 * 2 tag handler from one of eight shared pools, runs its lifecycle and hands it back. A true
 * result means the tag asked to skip the page, and each caller returns at once. _jspInit must
 * build the pools before any request, and _jspDestroy releases them.
 */
package org.apache.jsp.setting.schedule;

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
import org.apache.struts2.views.jsp.ui.TextFieldTag;

/**
 * The container may call _jspService on this one instance from several threads at once, so
 * per-request state lives in locals and the PageContext, and only the pool fields below are shared
 * between requests.
 */
public final class overview_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Reported to the container through getDependants; nothing in this class assigns this private
   * field, so the reported map is null.
   */
  private static java.util.Map<String,Long> dependants;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

      /**
       * One pool per tag handler class: get hands out a handler of the requested class and reuse
       * takes it back. Nested write methods can hold several handlers from the same pool at once;
       * e.g. writeScheduleRows keeps one ElseTag out while writeItemCountLink borrows a second
       * from elseTagPool.
       */
      private TagHandlerPool actionMessageTagPool;
      private TagHandlerPool actionErrorTagPool;
      private TagHandlerPool propertyTagPool;
      private TagHandlerPool ifTagPool;
      private TagHandlerPool textFieldTagPool;
      private TagHandlerPool selectTagPool;
      private TagHandlerPool elseTagPool;
      private TagHandlerPool iteratorTagPool;

  /**
   * Runs once before the first request. Every pool is built from this servlet's config; a write
   * method whose pool were still null would throw a NullPointerException, which _jspService's
   * catch passes to handlePageException.
   */
  public void _jspInit() {
    actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by every pool when the servlet leaves service; no request may use a
   * pool after this.
   */
  public void _jspDestroy() {
    actionMessageTagPool.release();
    actionErrorTagPool.release();
    propertyTagPool.release();
    ifTagPool.release();
    textFieldTagPool.release();
    selectTagPool.release();
    elseTagPool.release();
    iteratorTagPool.release();
  }

  /**
   * Builds the page in one pass: the order of out.write calls and write-method calls is the order
   * of the HTML, so moving a call moves that fragment in the output. A true return from any write
   * call ends the page early without the footer, while the finally block still releases the page
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory jspFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Copies of out and pageContext kept for the catch and finally blocks, which need the page's
    // outermost writer and context whatever point the exception came from.
    JspWriter jspOut = null;
    PageContext jspPageContext = null;


    try {
      jspFactory = JspFactory.getDefaultFactory();
      // Set before getPageContext obtains the page writer, because the charset must be on the
      // response before its writer exists for UTF-8 to apply to the output.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required (created if absent), an 8192-byte
      // buffer, and autoflush on, so once the buffer fills it is sent to the client and can no
      // longer be cleared by the catch block.
      pageContext = jspFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      jspPageContext = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      jspOut = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      // Included with flush false, so buffered page output is not flushed first; the header's
      // output lands in the response ahead of the content div.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      // The Show Details button carries the id show_details_id that the inline script at the end
      // of the page binds its click handlers to.
      out.write("\r\n\t\t<!-- ############# -->\t\r\n<div class=\"content\">\r\n<!-- ############# -->\r\n <div style=\"float:left; width:500px;\"><h1>Schedules</h1></div>\r\n<div style=\"float:right; \">\r\n<button class=\"button\" id=\"show_details_id\" type=\"button\" title=\"Show related items/triggers/actions\"><span><span><span>Show Details</span></span></span></button>\r\n</div>\r\n<div style=\"clear:both;\"></div>\r\n\r\n");
      // Messages and errors are written above the form; a true return from either means its tag
      // ended the page.
      if (writeActionMessages(jspPageContext))
        return;
      // Line break written as two single characters between the two message tags.
      out.write('\r');
      out.write('\n');
      if (writeActionErrors(jspPageContext))
        return;
      // The form submits by GET to the current URL. Only inputs with a name attribute are sent:
      // listAction, sortColumn, sortDirection, searchExpanded, persistedSelections,
      // viewingOnlySelections, the name field and the row select. Class-only inputs such as
      // totalPages are never submitted and exist for page script to read by class.
      out.write("\r\n\t\t\t\r\n<form action=\"?\" data-behavior=\"search\" method=\"get\">\r\n<div class=\"listControl\">\r\n<input class=\"listAction\" name=\"listAction\" type=\"hidden\" value=\"refresh\" />\r\n<input class=\"sortColumn\" name=\"sortColumn\" type=\"hidden\" value=\"");
      // Prints the current sort column into the value attribute, so the next submit keeps the same
      // sort.
      if (writeSortColumn(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"sortDirection\" name=\"sortDirection\" type=\"hidden\" value=\"");
      // Prints the current sort direction the same way; the header class methods read this same
      // property.
      if (writeSortDirection(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"searchExpanded\" name=\"searchExpanded\" type=\"hidden\" value=\"false\" />\r\n<input class=\"pageUrl\" type=\"hidden\" value=\"\" />\r\n<input class=\"searchFilters\" type=\"hidden\" value=\"listAction=refresh\" />\r\n<!-- listButtonBar start -->\r\n<div class=\"listButtonBar\">\r\n<input class=\"originalPage\" type=\"hidden\" value=\"");
      // The seven paging values that follow come from pageVo and go into hidden inputs with no
      // name, so page script can read them but the form never posts them back.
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
      // The search link only toggles the panel on the client; its href is a bare #.
      out.write("\" />\r\n\r\n<div class=\"left\"><div class=\"listTabs\">\r\n<div class=\"search\"><a href=\"#\" title=\"Click to toggle visibility of the search panel.\">Search and Filters</a></div>\r\n</div><div class=\"items\">Showing ");
      // Counts the entries in scheduleList, the same list the table iterates, so the figure equals
      // the number of rows drawn; the paged total is pageVo.totalItems instead.
      if (writeScheduleCount(jspPageContext))
        return;
      out.write(" Schedules</div></div>\r\n</div>\r\n<div class=\"listTabsContent\" ");
      // Writes an attribute, not an element, into the still-open div start tag: style="display:
      // none" when displaySearchDiv is false, nothing otherwise, so the search panel starts hidden
      // or shown.
      if (writeSearchPanelStyle(jspPageContext))
        return;
      out.write(">\r\n\t\t\t\t<div class=\"search\">\r\n\t\t\t\t\t\r\n\t\t\t\t\t<table>\r\n\t\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t\t<td><dl>\r\n\t\t\t\t\t\t\t\t\t<dt>\r\n\t\t\t\t\t\t\t\t\t\t<label>Name:</label>\r\n\t\t\t\t\t\t\t\t\t</dt>\r\n\t\t\t\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t\t\t ");
      // Writes the bare namePattern text field into the Name cell.
      if (writeNamePatternField(jspPageContext))
        return;
      out.write("\r\n\t\t\t\t\t\t\t\t\t<span class=\"hint\">Match string anywhere in the name</span>\r\n\t\t\t\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t\t\t\t</dl>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\t<td><dl>\r\n\t\t\t\t\t\t\t\t\t<dt>\r\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"rows\">Display Rows:</label>\r\n\t\t\t\t\t\t\t\t\t</dt>\r\n\t\t\t\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t\t\t");
      // Writes the Display Rows select bound to pageVo.totalItemsPerPage.
      if (writeRowsSelect(jspPageContext))
        return;
      // Both buttons submit the form after setting listAction to search or search_reset, replacing
      // the refresh value written into the hidden listAction input.
      out.write("\r\n\t\t\t\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t\t\t\t</dl>\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t</tr>\r\n\t\t\t\t\t</table>\r\n\t\t\t\t\t<dl>\r\n\t\t\t\t\t\t<dt>&nbsp;</dt>\r\n\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search')\"\r\n\t\t\t\t\t\t\t\tclass=\"button secondary search\" id=\"search\" name=\"search\"\r\n\t\t\t\t\t\t\t\ttype=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Search</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search_reset')\"\r\n\t\t\t\t\t\t\t\tclass=\"button secondary undo\" id=\"search_reset\"\r\n\t\t\t\t\t\t\t\tname=\"search_reset\" type=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Reset</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t</dl>\r\n\t\t\t\t</div>\r\n\t\t\t</div>\r\n<div class=\"itemCount\">\r\n<input class=\"persistedSelections\" name=\"persistedSelections\" type=\"hidden\" value=\"");
      // Carries the current persisted selections back on the next submit; this input has a name,
      // so unlike the paging values it is posted.
      if (writePersistedSelections(jspPageContext))
        return;
      // Fixed labels that page script can read by class: the plural and singular item names and
      // the all-selected message.
      out.write("\" />\r\n<input class=\"itemType\" type=\"hidden\" value=\"Schedules\" />\r\n<input class=\"itemTypeSingular\" type=\"hidden\" value=\"Schedule\" />\r\n<input class=\"allSelectedMessage\" type=\"hidden\" value=\"All Schedules Selected\" />\r\n<input class=\"viewingOnlySelections\" name=\"viewingOnlySelections\" type=\"hidden\" value=\"");
      // Posted under viewingOnlySelections, so the filter state survives the next submit.
      if (writeViewingOnlySelections(jspPageContext))
        return;
      out.write("\" />\r\n<input class=\"viewingOnlySelectionsMessage\" type=\"hidden\" value=\"Only Selected Products are Visible\" />\r\n<input class=\"viewingOnlySelectionsLink\" type=\"hidden\" value=\"Remove This Filter\" />\r\n</div>\r\n\r\n\r\n<div class=\"dataTableContainer\">\r\n<table class=\"dataTable\" id=\"product\">\r\n<thead><tr>\r\n<th class=\"actionCol\">&nbsp;</th>\r\n<th class=\"sortable  ");
      // Adds the sort direction as an extra class on the ID header only when that column is the
      // active sort; e.g. sortColumn schedule_id with sortDirection asc yields class "sortable
      // asc ".
      if (writeIdSortClass(jspPageContext))
        return;
      out.write(" \"><a data-sort-column=\"schedule_id\" href=\"#\">ID</a></th>\r\n<th class=\"sortable ");
      // Same for the Name header; e.g. sortColumn name with sortDirection desc yields class
      // "sortable desc".
      if (writeNameSortClass(jspPageContext))
        return;
      // The header row has six cells. Each data row written by the iterator keeps the same order
      // (checkbox, ID, Name, Items, Triggers, Alert Actions), and the inline script reads the
      // schedule id from the second cell.
      out.write("\"><a data-sort-column=\"name\" href=\"#\">Name</a></th>\r\n<th>Items</th>\r\n<th>Triggers</th>\r\n<th>Alert Actions</th>\r\n</tr></thead>\r\n\r\n<tbody class=\"expandingTable\">\r\n");
      // Exactly one of the next two fragments renders: the no-items row when scheduleList is
      // empty, otherwise the rows. The ElseTag in writeScheduleRows answers the IfTag just before
      // it, so no other if tag may run between these two calls.
      if (writeNoItemsRow(jspPageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (writeScheduleRows(jspPageContext))
        return;
      // Add, Edit and Delete are type=button, so clicking them never submits the form on its own;
      // Edit and Delete start disabled.
      out.write("\r\n</tbody>\r\n</table>\r\n</div>\r\n\r\n\r\n\r\n<div class=\"contentBox\">\r\n<div class=\"actionRowBottom\"><ul class=\"buttons\">\r\n<li><button class=\"button add action\" name=\"add\" type=\"button\"><span><span><span>Add Schedule</span></span></span></button></li>\r\n<li><button class=\"button edit single action\" disabled=\"disabled\" name=\"aedit\" type=\"button\"><span><span><span>Edit</span></span></span></button></li>\r\n<li><button class=\"button delete multiple action\" disabled=\"disabled\" name=\"delete\" type=\"button\"><span><span><span>Delete</span></span></span></button></li>\r\n</ul>\r\n</div>\r\n</div>\r\n\r\n\r\n");
      // The pagination controls appear only when pageVo.totalPages exceeds 1.
      if (writePagination(jspPageContext))
        return;
      // get_detailed_items takes the schedule id from the text of the row's second cell and tags
      // the clicked anchor with id prefix+scheduleId (e.g. anchor_item_id_42 for ID 42). It then
      // posts id and prefix to the given action. When the reply has a positive itemCount, it
      // replaces the anchor's parent cell with the returned htmlString, finding the anchor again
      // through the echoed prefix and id.
      out.write("\r\n\r\n</div><!-- end of listControl -->\r\n</form>\r\n\r\n<script type=\"text/javascript\">\r\nfunction get_detailed_items(jsonAction, anchorObj,anchorIdPrefix){\r\n    scheduleId= anchorObj.parent().parent().children('td').eq(1).text();\r\n\tanchorObj.attr(\"id\", anchorIdPrefix+scheduleId );\r\n\t  $.ajax({\r\n\t        url :  jsonAction,  \r\n\t        type : 'post',  \r\n\t        data : {'id':scheduleId , 'anchorIdPrefix':anchorIdPrefix},  \r\n\t        dataType : 'json',  \r\n\t        success : function(data) {  \r\n\t        \tif(data.itemCount>0)\r\n\t        \t\t$(\"#\"+data.anchorIdPrefix+data.id).parent().html(data.htmlString);\r\n\t        \telse\r\n\t        \t\ttdObj.html(\"No item shown\");\r\n\t        }  \r\n\t    });\r\n}\r\n$(function(){\r\n\t$(\"a.tooltip_item\").click(function(){\r\n\t\t$(\".ui-tooltip\").remove();\r\n\t\tget_detailed_items('getHtmlStringById!retrieveItemsByScheduleId.action',$(this), 'anchor_item_id_');\r\n\t});\r\n\t$(\"a.tooltip_trigger\").click(function(){\r\n\t\t$(\".ui-tooltip\").remove();\r\n\t\tget_detailed_items('getHtmlStringById!retrieveTriggersByScheduleId.action',$(this), 'anchor_trigger_id_');\r\n");
      // The Show Details handler loads all three detail kinds for every row at once and then
      // disables its own button, so it works once per page load.
      out.write("\t});\r\n\t$(\"a.tooltip_action\").click(function(){\r\n\t\t$(\".ui-tooltip\").remove();\r\n\t\tget_detailed_items('getHtmlStringById!retrieveActionsByScheduleId.action',$(this), 'anchor_action_id_');\r\n\t});\r\n\t$(\"#show_details_id\").click(function(){\r\n\t\t$(\"a.tooltip_item\").each(function(){\r\n\t\t\tget_detailed_items('getHtmlStringById!retrieveItemsByScheduleId.action',$(this), 'anchor_item_id_');\r\n\t\t});\r\n\t});\r\n\t$(\"#show_details_id\").click(function(){\r\n\t\t$(\"a.tooltip_item\").each(function(){\r\n\t\t\tget_detailed_items('getHtmlStringById!retrieveItemsByScheduleId.action',$(this), 'anchor_item_id_');\r\n\t\t});\r\n\t\t$(\"a.tooltip_trigger\").each(function(){\r\n\t\t\tget_detailed_items('getHtmlStringById!retrieveTriggersByScheduleId.action',$(this), 'anchor_trigger_id_');\r\n\t\t});\r\n\t\t$(\"a.tooltip_action\").each(function(){\r\n\t\t\tget_detailed_items('getHtmlStringById!retrieveActionsByScheduleId.action',$(this), 'anchor_action_id_');\r\n\t\t});\r\n\t\t$(this).attr(\"disabled\",\"disabled\");\r\n\t\t$(\".ui-tooltip\").remove();\r\n\t});\r\n});\r\n</script>\r\n\t\t\t\r\n\t\t\t\r\n\t\t\r\n\t\t\t\r\n<!-- ############# -->\r\n");
      out.write("</div>\r\n<!-- ############# -->\r\n\t");
      // The footer is included with flush true, which sends everything buffered so far before the
      // footer's output.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        // Resets out to the writer captured at the start before touching its buffer.
        out = jspOut;
        // Clearing removes only output still in the buffer; anything autoflushed or flushed by the
        // footer include has already gone to the client.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If the page context was never created, the throwable is not passed on here.
        if (jspPageContext != null) jspPageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including early returns after a skip and exceptions, so the page
      // context goes back to the factory.
      if (jspFactory != null) jspFactory.releasePageContext(jspPageContext);
    }
  }

  // Each tag method returns true when the tag asks to skip the rest of the page.
  private boolean writeActionMessages(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    // Pattern shared by every write method: take a handler from its pool, set the page context and
    // parent before any attribute, run doStartTag and doEndTag, and hand the handler back to the
    // pool on both the skip path and the normal path so a later call can reuse it.
    ActionMessageTag tag = (ActionMessageTag) actionMessageTagPool.get(ActionMessageTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // Theme lv2000 selects the template set the message list is rendered with.
    tag.setTheme("lv2000");
    tag.doStartTag();
    // This tag has no body, so doStartTag's result is not needed; only a SKIP_PAGE from doEndTag
    // changes the flow.
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(tag);
      return true;
    }
    actionMessageTagPool.reuse(tag);
    return false;
  }

  private boolean writeActionErrors(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    // Writes the action's errors; no theme is set here, unlike the messages tag, so the default
    // theme applies.
    ActionErrorTag tag = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(tag);
      return true;
    }
    actionErrorTagPool.reuse(tag);
    return false;
  }

  private boolean writeSortColumn(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // OGNL expression evaluated on the value stack; the result is printed inside the quoted value
    // attribute of the sortColumn input.
    tag.setValue("sortColumn");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeSortDirection(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // writeIdSortDirection and writeNameSortDirection read the same expression again for the
    // header classes.
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeOriginalPage(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // Read from the pageVo object on the value stack and printed into the originalPage input.
    tag.setValue("pageVo.originalPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeTotalPages(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // Also printed by writePaginationTotalPages when it exceeds 1, and the same property decides
    // whether pagination shows at all.
    tag.setValue("pageVo.totalPages");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeTotalItems(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // Also printed in the pagination summary by writePaginationTotalItems.
    tag.setValue("pageVo.totalItems");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeTotalItemsPerPage(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // Same property the Display Rows select is bound to, so this hidden copy and the select carry
    // the same number.
    tag.setValue("pageVo.totalItemsPerPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeFirstItemOnPage(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // Also printed as the start of the pagination range by writePaginationFirstItem.
    tag.setValue("pageVo.firstItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeLastItemOnPage(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // Also printed as the end of the pagination range by writePaginationLastItem.
    tag.setValue("pageVo.lastItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeCurrentPage(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // Also printed into the disabled page input by writePaginationCurrentPage.
    tag.setValue("pageVo.currentPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeScheduleCount(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // Method call inside OGNL: size() is invoked on scheduleList each time it is evaluated;
    // writeNoItemsRow tests the same call.
    tag.setValue("scheduleList.size()");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeSearchPanelStyle(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // The body renders only when displaySearchDiv compares equal to false.
    tag.setTest("displaySearchDiv==false");
    // Body-tag pattern shared by every If, Else and Iterator method: SKIP_BODY writes nothing,
    // EVAL_BODY_INCLUDE writes the body straight to the current writer, and any other start result
    // pushes a BodyContent buffer that is popped after the body. doAfterBody returning
    // EVAL_BODY_AGAIN repeats the body.
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // Written inside the listTabsContent start tag, after the space already emitted before it.
        out.write("style=\"display: none\"");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean writeNamePatternField(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    TextFieldTag tag = (TextFieldTag) textFieldTagPool.get(TextFieldTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // The simple theme emits the bare input without label or layout markup, so it fits the
    // surrounding dd cell.
    tag.setTheme("simple");
    // The name binds the field to the namePattern property: the field is filled from it and
    // submitted under that name.
    tag.setName("namePattern");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(tag);
      return true;
    }
    textFieldTagPool.reuse(tag);
    return false;
  }

  private boolean writeRowsSelect(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    SelectTag tag = (SelectTag) selectTagPool.get(SelectTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // OGNL list literal; together with the header option below, the select offers 10, 25, 50 and
    // 100.
    tag.setList("{'25','50','100'}");
    tag.setTheme("simple");
    // Bound to pageVo.totalItemsPerPage, so the choice posts under that name and the current value
    // decides which option is preselected.
    tag.setName("pageVo.totalItemsPerPage");
    // Header key and value add a leading option 10 ahead of the list; e.g. with totalItemsPerPage
    // 50 the options read 10, 25, 50, 100 with 50 current.
    tag.setHeaderKey("10");
    tag.setHeaderValue("10");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      selectTagPool.reuse(tag);
      return true;
    }
    selectTagPool.reuse(tag);
    return false;
  }

  private boolean writePersistedSelections(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // Printed into the named persistedSelections input, which the form posts back.
    tag.setValue("pageVo.persistedSelections");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeViewingOnlySelections(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // Printed into the named viewingOnlySelections input, which the form posts back.
    tag.setValue("pageVo.viewingOnlySelections");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeIdSortClass(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // sortColumn is compared against this literal, so it has to match the ID header's
    // data-sort-column value, schedule_id; if the two differ, the ID header never gets the
    // direction class when it is the active sort.
    tag.setTest("sortColumn=='schedule_id'");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The IfTag's body is only the sort direction property; a true result is passed straight
        // up, ending the page.
        if (writeIdSortDirection(tag, jspPageContext))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean writeIdSortDirection(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    // The enclosing IfTag is set as parent so the nested handler can reach it through getParent.
    tag.setParent((Tag) parent);
    // Prints sortDirection as a CSS class name into the ID header's class attribute.
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeNameSortClass(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // This test literal must equal the Name header's data-sort-column value, name, for the
    // same reason as the ID header.
    tag.setTest("sortColumn=='name'");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // Same nesting as the ID header: the body is only the sort direction, and a skip is passed
        // straight up.
        if (writeNameSortDirection(tag, jspPageContext))
          return true;
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean writeNameSortDirection(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // sortColumn cannot equal both schedule_id and name, so at most one header shows a direction
    // class.
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the single no-items row; this IfTag's result is what the following ElseTag in
   * writeScheduleRows answers.
   */
  private boolean writeNoItemsRow(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // %{...} forces evaluation as OGNL; the test is true only for an empty list, e.g. zero
    // schedules gives the one no-items row and "Showing 0 Schedules".
    tag.setTest("%{scheduleList.size() == 0}");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\r\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\r\n\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean writeScheduleRows(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    ElseTag tag = (ElseTag) elseTagPool.get(ElseTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // An ElseTag with no test of its own renders its body only when the IfTag just evaluated in
    // writeNoItemsRow failed, that is when scheduleList has at least one entry.
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\r\n     ");
        // The iterator runs with this ElseTag as its parent.
        if (writeScheduleIterator(tag, jspPageContext))
          return true;
        out.write("\r\n\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      elseTagPool.reuse(tag);
      return true;
    }
    elseTagPool.reuse(tag);
    return false;
  }

  private boolean writeScheduleIterator(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    IteratorTag tag = (IteratorTag) iteratorTagPool.get(IteratorTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // Exposes the loop status as stat and each element of scheduleList as #u, the name every row
    // expression reads; renaming the var means renaming all #u references.
    tag.setStatus("stat");
    tag.setVar("u");
    tag.setValue("scheduleList");
    // The iterator asks for the body again after each element, so the do loop runs once per
    // schedule; e.g. three schedules produce three rows.
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // First cell: a checkbox whose value is the schedule id; a checked box posts that value
        // under scheduleId.
        out.write("\r\n     <tr>\r\n       <td class=\"actionCol\"><input name=\"scheduleId\" type=\"checkbox\" value=\"");
        if (writeRowCheckboxValue(tag, jspPageContext))
          return true;
        // Second cell: the schedule id as link text. get_detailed_items reads this cell's text as
        // the id, so the cell must hold only the id.
        out.write("\" /></td>\r\n       <td class=\"col-schedule\"><a href=\"schedule-desc.action?schedule.scheduleId=");
        if (writeRowIdLinkTarget(tag, jspPageContext))
          return true;
        out.write('"');
        out.write('>');
        if (writeRowIdLinkText(tag, jspPageContext))
          return true;
        // The name cell links to the same detail action by id, with the name as link text.
        out.write("</a></td>\r\n       <td class=\"col-name\"><a href=\"schedule-desc.action?schedule.scheduleId=");
        if (writeRowNameLinkTarget(tag, jspPageContext))
          return true;
        out.write('"');
        out.write('>');
        if (writeRowName(tag, jspPageContext))
          return true;
        out.write("</a></td>\r\n       <td>");
        // Items cell: the IfTag writes a plain 0 when referItemNum is 0, otherwise the ElseTag
        // right after it writes a clickable count; e.g. 0 gives 0, and 3 gives a tooltip_item link
        // showing 3. The two calls must stay adjacent for the ElseTag to answer this test.
        if (writeZeroItems(tag, jspPageContext))
          return true;
        if (writeItemCountLink(tag, jspPageContext))
          return true;
        out.write("</td>\r\n       <td>");
        // Triggers cell, same pairing on referTriggerNum.
        if (writeZeroTriggers(tag, jspPageContext))
          return true;
        if (writeTriggerCountLink(tag, jspPageContext))
          return true;
        out.write(" </td>\r\n       <td>");
        // Alert Actions cell, same pairing on referActionNum.
        if (writeZeroActions(tag, jspPageContext))
          return true;
        if (writeActionCountLink(tag, jspPageContext))
          return true;
        // Closes the row; doAfterBody then decides whether another schedule follows.
        out.write(" </td>\r\n     </tr>\r\n     ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(tag);
      return true;
    }
    iteratorTagPool.reuse(tag);
    return false;
  }

  private boolean writeRowCheckboxValue(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.scheduleId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeRowIdLinkTarget(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.scheduleId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeRowIdLinkText(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.scheduleId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeRowNameLinkTarget(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.scheduleId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeRowName(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    tag.setValue("#u.name");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeZeroItems(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // Compares the current element's referItemNum with 0.
    tag.setTest("#u.referItemNum==0");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // A plain 0 with no link, so rows without items give the detail script no anchor to load
        // from.
        out.write('0');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean writeItemCountLink(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    ElseTag tag = (ElseTag) elseTagPool.get(ElseTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The inline script selects the tooltip_item class for single clicks and for Show Details,
        // so changing it stops item details from loading.
        out.write("<a href=\"#\" class=\"tooltip_item\" title=\"Click to view details\">");
        if (writeItemCount(tag, jspPageContext))
          return true;
        out.write("</a>");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      elseTagPool.reuse(tag);
      return true;
    }
    elseTagPool.reuse(tag);
    return false;
  }

  private boolean writeItemCount(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // The count printed as the link text, later replaced by the fetched HTML when the reply
    // reports items.
    tag.setValue("#u.referItemNum");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeZeroTriggers(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // Compares the current element's referTriggerNum with 0.
    tag.setTest("#u.referTriggerNum==0");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write('0');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean writeTriggerCountLink(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    ElseTag tag = (ElseTag) elseTagPool.get(ElseTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The inline script selects the tooltip_trigger class, so it must match the script.
        out.write("<a href=\"#\" class=\"tooltip_trigger\" title=\"Click to view details\">");
        if (writeTriggerCount(tag, jspPageContext))
          return true;
        out.write("</a>");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      elseTagPool.reuse(tag);
      return true;
    }
    elseTagPool.reuse(tag);
    return false;
  }

  private boolean writeTriggerCount(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // The trigger count printed as the link text.
    tag.setValue("#u.referTriggerNum");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeZeroActions(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // Compares the current element's referActionNum with 0.
    tag.setTest("#u.referActionNum==0");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write('0');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean writeActionCountLink(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    ElseTag tag = (ElseTag) elseTagPool.get(ElseTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The inline script selects the tooltip_action class, so it must match the script.
        out.write("<a href=\"#\" class=\"tooltip_action\" title=\"Click to view details\">");
        if (writeActionCount(tag, jspPageContext))
          return true;
        out.write("</a>");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      elseTagPool.reuse(tag);
      return true;
    }
    elseTagPool.reuse(tag);
    return false;
  }

  private boolean writeActionCount(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // The alert action count printed as the link text.
    tag.setValue("#u.referActionNum");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writePagination(PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent(null);
    // The whole block is omitted for a single page; e.g. totalPages 1 hides it, while 3 shows
    // "Page n of 3".
    tag.setTest("pageVo.totalPages>1");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The page number input is disabled, so browsers neither edit nor submit it. The first and
        // prev links start with the off class, and all four navigation links return false on
        // click, leaving navigation to page script.
        out.write("\r\n<div class=\"listButtonBar\">\r\n<div class=\"pagination\">\r\n<a class=\"first off\" href=\"#\" onclick=\"return false;\" title=\"First Page\"></a>\r\n<a class=\"prev off\" href=\"#\" onclick=\"return false;\" title=\"Previous Page\"></a>\r\n<span>Page</span>\r\n<span class=\"pageInput\"><input class=\"currentPage\" disabled=\"disabled\" name=\"page\" type=\"text\" value=\"");
        if (writePaginationCurrentPage(tag, jspPageContext))
          return true;
        out.write("\" /></span>\r\n<span>of <strong class=\"totalPages\">");
        if (writePaginationTotalPages(tag, jspPageContext))
          return true;
        out.write("</strong></span>\r\n<a class=\"next\" href=\"#\" onclick=\"return false;\" title=\"Next Page\"></a>\r\n<a class=\"last\" href=\"#\" onclick=\"return false;\" title=\"Last Page\"></a>\r\n</div>\r\n<div class=\"left\"><div class=\"items\">Showing <span class=\"firstItem\">");
        // Item range line; e.g. firstItemOnPage 26, lastItemOnPage 50 and totalItems 60 read
        // "Showing 26 to 50 of 60 Items".
        if (writePaginationFirstItem(tag, jspPageContext))
          return true;
        out.write("</span> to <span class=\"lastItem\">");
        if (writePaginationLastItem(tag, jspPageContext))
          return true;
        out.write("</span> of <span class=\"totalItems\"> ");
        if (writePaginationTotalItems(tag, jspPageContext))
          return true;
        out.write("</span> Items</div></div>\r\n</div>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = jspPageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean writePaginationCurrentPage(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // Same property as the hidden currentPage input, here nested under the pagination IfTag.
    tag.setValue("pageVo.currentPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writePaginationTotalPages(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // Same value the enclosing IfTag tested, printed in the strong totalPages element.
    tag.setValue("pageVo.totalPages");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writePaginationFirstItem(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // First item number of the current page, printed in the firstItem span.
    tag.setValue("pageVo.firstItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writePaginationLastItem(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // Last item number of the current page, printed in the lastItem span.
    tag.setValue("pageVo.lastItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writePaginationTotalItems(JspTag parent, PageContext jspPageContext)
          throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(jspPageContext);
    tag.setParent((Tag) parent);
    // Total number of schedules across all pages, printed after the leading space already written
    // in the totalItems span.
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
