/*
 * Renders the monitor-records query page as UTF-8 HTML. The page holds a search form with item
 * type, item, start time and time span controls, paging state kept in hidden fields, one data
 * section chosen by itemType, optional pagination, and client scripts. _jspService writes the
 * fixed markup in document order and calls one private helper per Struts tag at the exact spot
 * where that tag's output belongs. Each helper borrows a handler from a pool built in _jspInit,
 * sets its attributes, runs the tag lifecycle and hands the handler back. Values come from OGNL
 * expressions the tags evaluate, such as pageVo.*, itemType and prevNextQueryParamVo.*. A true
 * result from any helper ends the request at once, and _jspDestroy releases the pools.
 */
package org.apache.jsp.query;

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
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.OptGroupTag;
import org.apache.struts2.views.jsp.ui.RadioTag;
import org.apache.struts2.views.jsp.ui.SelectTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

public final class query_002draw_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Reported through getDependants. Nothing in this class assigns the map, so the value reported
   * stays null.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Handler pools, one field per tag kind or use site. A helper takes a handler with get, sets
   * every attribute it needs on each call, and returns it with reuse. Because of this, a pooled
   * instance never depends on values left over from an earlier call. The property and if pools are
   * shared by many helpers, nested ones included.
   */
  private TagHandlerPool ifTagPool;
  private TagHandlerPool propertyTagPool;
  private TagHandlerPool actionMessageTagPool;
  private TagHandlerPool actionErrorTagPool;
  /**
   * Three separate pools serve SelectTag: page limit, item and time span. Each pool only ever
   * holds handlers configured for its own helper.
   */
  private TagHandlerPool pageLimitSelectTagPool;
  private TagHandlerPool radioTagPool;
  private TagHandlerPool itemSelectTagPool;
  private TagHandlerPool optGroupTagPool;
  private TagHandlerPool textFieldTagPool;
  private TagHandlerPool timeSpanSelectTagPool;

  /**
   * Part of the JspSourceDependent contract. It returns the static map unchanged.
   */
  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before any request. Every pool field must be non-null by the time _jspService runs,
   * since the helpers dereference them without checks.
   */
  public void _jspInit() {
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageLimitSelectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    radioTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    itemSelectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    optGroupTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    timeSpanSelectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool built in _jspInit. It must run only after the last request, because
   * nothing recreates the pools afterwards.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    propertyTagPool.release();
    actionMessageTagPool.release();
    actionErrorTagPool.release();
    pageLimitSelectTagPool.release();
    radioTagPool.release();
    itemSelectTagPool.release();
    optGroupTagPool.release();
    textFieldTagPool.release();
    timeSpanSelectTagPool.release();
  }

  /**
   * Drives the whole response. Static text and helper calls alternate, so the order of calls is
   * the order of the HTML. Moving a call moves its output, and a helper returning true stops
   * everything after it, including the footer.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output so the UTF-8 charset applies to the writer the page context hands
      // out.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. Output up to 8192 characters can still be discarded on failure; anything
      // beyond that has already been flushed to the client.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level page writer so the catch block can reach it even if a helper left a
      // pushed body buffer as the context's current writer.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      // The shared header is included with flush false, so its output stays in the page buffer and
      // can still be cleared if a later step fails.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\r\n\t\t<!-- ############# -->\t\r\n<div class=\"content\">\r\n<!-- ############# -->\r\n <script src=\"include/FusionCharts/JSClass/FusionCharts.js\"></script>\t\r\n \t\t\t\r\n <div style=\"float:left; width:200px;\"><h1>Monitor Records</h1></div>\r\n ");
      // Adds the "Item Info" button only when itemId is set. Each such call site returns
      // immediately on true, so nothing after the tag is written.
      if (renderItemInfoIf(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderActionMessage(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderActionError(_jspx_page_context))
        return;
      // The hidden listAction starts as "refresh". The search, reset and page-limit scripts
      // overwrite it before submitting, so the server can tell which control sent the form. The
      // sort fields echo the current sort so it survives a resubmit.
      out.write("\r\n\t\t\t\r\n<div class=\"listControl\">\r\n<form name=\"main_list_form\" action=\"?\" data-behavior=\"search\" method=\"get\" id=\"main_easyha_form\">\r\n<input class=\"listAction\" name=\"listAction\" type=\"hidden\" value=\"refresh\" />\r\n<input class=\"sortColumn\" name=\"sortColumn\" type=\"hidden\" value=\"");
      if (renderSortColumn(_jspx_page_context))
        return;
      out.write("\" />\r\n<input class=\"sortDirection\" name=\"sortDirection\" type=\"hidden\" value=\"");
      if (renderSortDirection(_jspx_page_context))
        return;
      // searchExpanded and the class-only hidden inputs carry fixed values. Only inputs with a
      // name attribute are submitted with the GET form.
      out.write("\" />\r\n<input class=\"searchExpanded\" name=\"searchExpanded\" type=\"hidden\" value=\"false\" />\r\n<input class=\"pageUrl\" type=\"hidden\" value=\"\" />\r\n<input class=\"searchFilters\" type=\"hidden\" value=\"listAction=refresh\" />\r\n<!-- listButtonBar start -->\r\n<div class=\"listButtonBar\">\r\n\r\n<input class=\"originalPage\" type=\"hidden\" value=\"");
      // Seven paging values, from originalPage through currentPage, go into hidden inputs that
      // have a class and no name. Page scripts can read them, but the form never submits them.
      if (renderOriginalPage(_jspx_page_context))
        return;
      out.write("\" />\r\n<input class=\"totalPages\" type=\"hidden\" value=\"");
      if (renderTotalPages(_jspx_page_context))
        return;
      out.write("\" />\r\n<input class=\"totalItems\" type=\"hidden\" value=\"");
      if (renderTotalItems(_jspx_page_context))
        return;
      out.write("\" />\r\n<input class=\"totalItemsPerPage\" type=\"hidden\" value=\"");
      if (renderTotalItemsPerPage(_jspx_page_context))
        return;
      out.write("\" />\r\n<input class=\"firstItemOnPage\" type=\"hidden\" value=\"");
      if (renderFirstItemOnPage(_jspx_page_context))
        return;
      out.write("\" />\r\n<input class=\"lastItemOnPage\" type=\"hidden\" value=\"");
      if (renderLastItemOnPage(_jspx_page_context))
        return;
      out.write("\" />\r\n<input class=\"currentPage\" type=\"hidden\" value=\"");
      if (renderCurrentPage(_jspx_page_context))
        return;
      // Both script functions set listAction to "search" and the page field to 1 before
      // submitting. A changed page size or a new search therefore restarts at the first page
      // instead of keeping a page number that may no longer exist.
      out.write("\" />\r\n\r\n<script language=\"JavaScript\" type=\"text/javascript\">\r\n<!--\r\n\r\nfunction changePageLimit(obj) {\r\n\t$('.listControl input[name=listAction]').val('search');\r\n\t$('.listControl input[name=page]').val('1');\r\n\tdocument.main_list_form.submit();\r\n}\r\nfunction onSearchButtonClick() {\r\n\t$('.listControl input[name=listAction]').val('search');\r\n\t$('.listControl input[name=page]').val('1');\r\n\tdocument.main_list_form.submit();\r\n}\r\n//-->\r\n</script>\r\n\r\n<div class=\"left\"><div class=\"listTabs\">\r\n<div class=\"search selected\"><a href=\"#\" title=\"Click to toggle visibility of the search panel.\">Search and Filters</a></div>\r\n</div><div class=\"items\"><span>Showing ");
      // Shows the size of dataList as the count of records on this response.
      if (renderDataListSize(_jspx_page_context))
        return;
      out.write(" Records</span>\r\n <span style=\"padding-left:20px;\">\r\n  Records per page: ");
      // The page-size select is placed inside the "Records per page" span.
      if (renderPageLimitSelect(_jspx_page_context))
        return;
      out.write("</span>\r\n</div></div>\r\n</div>\r\n<div class=\"listTabsContent\" style=\"visibility: visible;\">\r\n\t\t\t\t<div class=\"search\" style=\"visibility: visible;\">\r\n\t\t\t\t\t\r\n\r\n\t\t\t\t\r\n\t\t<table>\r\n <tr>\r\n   <td colspan=\"2\">\r\n\t <dl>\r\n\t<dt> <label for=\"main_form_id_itemType\" >Item Filter:</label>  </dt>\r\n\t<dd style=\"float:none;\">\r\n\t<div id=\"item_type_radio_id\">\r\n\t");
      // The item-type radio group sits inside the div that the ready script turns into a button
      // set with buttonset().
      if (renderItemTypeRadio(_jspx_page_context))
        return;
      out.write("\r\n\t</div>\r\n\t</dd>\r\n\t</dl>\r\n </td>\r\n </tr>\r\n <tr>\r\n  <td>\r\n   ");
      // The item select is filled from itemList. The item-type change handler below later replaces
      // its options by AJAX.
      if (renderItemSelect(_jspx_page_context))
        return;
      out.write(" \r\n  </td>\r\n </tr>\r\n <tr>\r\n  <td>\r\n   ");
      // The start time text field is rendered here; the datetimepicker script near the end
      // attaches to it by id.
      if (renderStartTimeField(_jspx_page_context))
        return;
      out.write("\r\n  </td>\r\n  <td>\r\n   ");
      // The time span select is rendered here; the item change handler replaces its options.
      if (renderTimeSpanSelect(_jspx_page_context))
        return;
      // The Reset button sets listAction to "search_reset" in its onclick and then submits as a
      // normal submit button. The Search button instead goes through onSearchButtonClick.
      out.write("\r\n  </td>\r\n </tr>\r\n</table> \r\n\t\t\t\t\t<dl>\r\n\t\t\t\t\t\t<dt>&nbsp;</dt>\r\n\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tonclick=\"onSearchButtonClick()\"\r\n\t\t\t\t\t\t\t\tclass=\"button secondary search\" id=\"search\" name=\"search\"\r\n\t\t\t\t\t\t\t\ttype=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Search</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search_reset')\"\r\n\t\t\t\t\t\t\t\tclass=\"button secondary undo\" id=\"search_reset\"\r\n\t\t\t\t\t\t\t\tname=\"search_reset\" type=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Reset</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t");
      // The previous/next buttons appear only when a time span description exists. Their click
      // handlers are written separately by renderPrevNextScriptIf with the same test.
      if (renderPrevNextButtonsIf(_jspx_page_context))
        return;
      out.write("\r\n\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t</dl>\r\n\t\t\t\t</div>\r\n\t\t\t</div>\r\n<div class=\"itemCount\">\r\n<input class=\"persistedSelections\" name=\"persistedSelections\" type=\"hidden\" value=\"");
      // persistedSelections and viewingOnlySelections have name attributes, so unlike the paging
      // values above they round-trip through the form.
      if (renderPersistedSelections(_jspx_page_context))
        return;
      out.write("\" />\r\n<input class=\"itemType\" type=\"hidden\" value=\"Records\" />\r\n<input class=\"itemTypeSingular\" type=\"hidden\" value=\"Record\" />\r\n<input class=\"allSelectedMessage\" type=\"hidden\" value=\"All Records Selected\" />\r\n<input class=\"viewingOnlySelections\" name=\"viewingOnlySelections\" type=\"hidden\" value=\"");
      if (renderViewingOnlySelections(_jspx_page_context))
        return;
      out.write("\" />\r\n<input class=\"viewingOnlySelectionsMessage\" type=\"hidden\" value=\"Only Selected Products are Visible\" />\r\n<input class=\"viewingOnlySelectionsLink\" type=\"hidden\" value=\"Remove This Filter\" />\r\n</div>\r\n\r\n<!-- Data display start -->\r\n<!-- \r\n\r\n -->\r\n\t");
      // Seven data sections follow, each guarded by an itemType test. The tested codes are
      // disjoint (1, 2, 101/401/402, 201, 301, 302, 501), so for any single itemType value at most
      // one section is included. For any other value, none is.
      if (renderVmstatDataIf(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      out.write('\t');
      if (renderJstatDataIf(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      out.write('\t');
      if (renderHttpUpDataIf(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      out.write('\t');
      if (renderCustomizedDataIf(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      out.write('\t');
      if (renderDiskFreeDataIf(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      out.write('\t');
      if (renderProcStatDataIf(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      out.write('\t');
      if (renderBizDataIf(_jspx_page_context))
        return;
      out.write("\r\n\r\n\r\n");
      // The pagination bar is written only when there is more than one page.
      if (renderPaginationIf(_jspx_page_context))
        return;
      out.write("\r\n\r\n</form>\r\n</div>\r\n\t\t\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t\r\n\r\n");
      // Emits the previous/next click handlers under the same condition as the buttons, so a
      // handler is never written without its button and the reverse.
      if (renderPrevNextScriptIf(_jspx_page_context))
        return;
      // Client wiring. Changing the item type posts it to jsonGetItems2.action and replaces the
      // itemId options with the returned selectBoxString. Changing the item posts itemId to
      // jsonTimeSpanOnItem.action, replaces the timeSpan options, then selects the first option
      // whose value is at least data.timeSpan. For example, with options 60, 120 and 360 and a
      // returned timeSpan of 100, the loop stops at 120. With no option that large, the select
      // keeps its default choice.
      out.write("\r\n<script type=\"text/javascript\">\r\n$(document).ready(function(){\r\n  $(\"input[name='itemType']\").change(function(){\r\n\tvar itemType = $(this).val();\r\n\tif(itemType!=\"\"){\r\n\t\t$.ajax({ \r\n\t        url : 'jsonGetItems2.action',  \r\n\t        type : 'post',  \r\n\t        data : {\"itemType\":itemType},  \r\n\t        dataType : 'json',  \r\n\t        success : function(data) {\r\n        \t\t$(\"select[name='itemId']\").html(data.selectBoxString);\r\n\t        \t$(\"select[name='itemId']\").focus();\r\n\t        }\r\n\t    }); \r\n\t}\r\n });\r\n\t$(\"select[name='itemId']\").change(function(){\r\n\t\t$(\"select[name='itemId']\").parent().find(\".error\").hide();\r\n\t\tif($(\"select[name='itemId'] option:selected\").val()!=\"\"){\r\n\t\t\t$.ajax({\r\n\t\t        url : 'jsonTimeSpanOnItem.action',  \r\n\t\t        type : 'post',  \r\n\t\t        data : {\"itemId\":$(\"select[name='itemId'] option:selected\").val()},  \r\n\t\t        dataType : 'json',  \r\n\t\t        success : function(data) {\r\n\t\t        \t$(\"select[name='timeSpan']\").html(data.timeSpanSelect);\r\n\t\t        \t$(\"select[name='timeSpan'] option\").each(function(){\r\n");
      // This write continues the same script text as the previous one. The split only divides the
      // string and does not change the output.
      out.write("\t\t        \t\t   if($(this).val() >=data.timeSpan){\r\n\t\t        \t\t\t   $(\"select[name='timeSpan']\").val($(this).val());\r\n\t\t        \t\t\t   return false; //break\r\n\t\t        \t\t   }\r\n\t\t        \t});\r\n\t\t        }\r\n\t   \t   }); \r\n\t\t}\r\n\t});\r\n  jQueryNew ( \"#item_type_radio_id\" ).buttonset();\r\n});\r\n</script>\r\n\t\t\r\n<script type=\"text/javascript\">\r\njQueryNew('#startTime').datetimepicker({dateFormat:\"yy-mm-dd\",timeFormat: \"HH:mm\"});\r\n</script>\t\r\n\t\t\t\r\n<!-- ############# -->\r\n</div><!-- end of content div-->\r\n<!-- ############# -->\r\n\t");
      // The footer is included with flush true, so the buffered page is pushed to the client at
      // this point.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException only means the page asked to stop, so it is not treated as an error.
      // Every other Throwable clears what is still buffered and goes to the page context's
      // exception handling.
      if (!(t instanceof SkipPageException)){
        // Switches back to the top-level writer saved at start, so the buffer cleared is the
        // page's own and not a body buffer some helper pushed.
        out = _jspx_out;
        // Only a buffered writer holds pending output to discard. Text already flushed, for
        // example past 8192 characters, stays sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The context is null if getPageContext itself failed. In that case the exception is
        // swallowed here rather than handled.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory on every exit path: normal end, early return from
      // a helper, or exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Each tag helper returns true when the tag asks to skip the rest of the page.
  private boolean renderItemInfoIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // The OGNL test is true when itemId is non-null. When it is false, doStartTag returns
    // SKIP_BODY and the button markup is never written.
    tag.setTest("itemId != null");
    int evalStart = tag.doStartTag();
    // Standard body protocol for this and every if helper. SKIP_BODY writes nothing.
    // EVAL_BODY_INCLUDE writes the body straight to the current writer. Any other result pushes a
    // BodyContent buffer that the tag receives before its body runs.
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      // The body runs once, and again only while doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write("\r\n\t<div style=\"float:right; \">\r\n\t<button class=\"button lvUseAttr\" type=\"button\" title=\"item-desc.action?item.itemId=");
        // Writes itemId into the title attribute, completing the value
        // item-desc.action?item.itemId=<id>. This tag is passed as parent so the nested tag sits
        // under it in the tag tree.
        if (renderItemIdProperty((JspTag) tag, _jspx_page_context))
          return true;
        out.write("\"><span><span><span>Item Info</span></span></span></button>\r\n\t</div>\r\n<div style=\"clear:both;\"></div>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the buffer pushed above, restoring the enclosing writer. It runs only when a push
      // happened, so pushes and pops stay balanced.
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler goes back to the pool on both outcomes. The true result tells _jspService to
    // stop writing.
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderItemIdProperty(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // Child of the if tag. It writes the current itemId value at the writer position inside the
    // button's title attribute.
    tag.setValue("itemId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderActionMessage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    ActionMessageTag tag = (ActionMessageTag) actionMessageTagPool.get(ActionMessageTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Renders action messages with the "lv2000" theme. renderActionError below sets no theme, so
    // the two may use different templates.
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(tag);
      return true;
    }
    actionMessageTagPool.reuse(tag);
    return false;
  }

  private boolean renderActionError(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    ActionErrorTag tag = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Writes any action errors in place. The tag has no body and takes no attributes besides
    // context and parent.
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(tag);
      return true;
    }
    actionErrorTagPool.reuse(tag);
    return false;
  }

  private boolean renderSortColumn(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // The value is written inside the sortColumn hidden input's quotes, so the current sort column
    // is sent back on the next submit.
    tag.setValue("sortColumn");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderSortDirection(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Same pattern for the sort direction, written into the sortDirection hidden input.
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderOriginalPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Fills the originalPage hidden input.
    tag.setValue("pageVo.originalPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderTotalPages(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // pageVo.totalPages is written here into a hidden input. renderPaginationTotalPages writes the
    // same value again in the visible bar.
    tag.setValue("pageVo.totalPages");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderTotalItems(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Total item count from pageVo, written into the totalItems hidden input.
    tag.setValue("pageVo.totalItems");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderTotalItemsPerPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Writes the current page size. It is the same property the page-limit select binds to by
    // name.
    tag.setValue("pageVo.totalItemsPerPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderFirstItemOnPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // The first and last item numbers let page scripts show a range such as 26 to 50 of a total.
    tag.setValue("pageVo.firstItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderLastItemOnPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Last item number on the current page, for the lastItemOnPage hidden input.
    tag.setValue("pageVo.lastItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderCurrentPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Current page number for the hidden currentPage input. The pagination bar repeats it in its
    // own input.
    tag.setValue("pageVo.currentPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderDataListSize(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // OGNL calls size() on dataList. The number appears in the "Showing N Records" text, so it
    // counts the rows on this response, not the total in pageVo.
    tag.setValue("dataList.size()");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPageLimitSelect(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    SelectTag tag = (SelectTag) pageLimitSelectTagPool.get(SelectTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // An OGNL list literal supplies 25, 50 and 100. With header key and value "10", the rendered
    // options are 10, 25, 50 and 100. Naming the select pageVo.totalItemsPerPage submits the
    // choice under that parameter, and the onChange dynamic attribute calls changePageLimit to
    // resubmit at page 1.
    tag.setList("{'25','50','100'}");
    tag.setDynamicAttribute(null, "onChange", new String("changePageLimit(this);"));
    tag.setName("pageVo.totalItemsPerPage");
    tag.setHeaderValue("10");
    tag.setHeaderKey("10");
    // The "simple" theme keeps the select inline inside the surrounding span.
    tag.setTheme("simple");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      pageLimitSelectTagPool.reuse(tag);
      return true;
    }
    pageLimitSelectTagPool.reuse(tag);
    return false;
  }

  private boolean renderItemTypeRadio(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    RadioTag tag = (RadioTag) radioTagPool.get(RadioTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setName("itemType");
    // Each entry of itemTypeList becomes one radio: its id property is the submitted value and its
    // desc property is the label. The ready script posts the chosen value to fetch matching items.
    tag.setList("itemTypeList");
    tag.setLabel("Item Filter");
    // headerKey and headerValue are handed over as dynamic attributes, not through dedicated
    // setters.
    tag.setDynamicAttribute(null, "headerKey", new String(""));
    tag.setDynamicAttribute(null, "headerValue", new String("Please select"));
    tag.setName("itemType");
    tag.setListValue("desc");
    tag.setListKey("id");
    tag.setCssStyle("cursor:hand;");
    tag.setTheme("simple");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      radioTagPool.reuse(tag);
      return true;
    }
    radioTagPool.reuse(tag);
    return false;
  }

  private boolean renderItemSelect(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SelectTag tag = (SelectTag) itemSelectTagPool.get(SelectTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Options come from itemList, using itemId as the value and description as the text, with an
    // empty-valued "Please select" header first. The empty header value is what the item change
    // script checks before posting.
    tag.setList("itemList");
    tag.setHeaderKey("");
    tag.setHeaderValue("Please select");
    tag.setName("itemId");
    tag.setListValue("description");
    tag.setListKey("itemId");
    tag.setLabel("Select Item");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      // Same push-on-buffered-body rule as in renderItemInfoIf. Here the body only holds
      // whitespace and the disabled-items group.
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n   ");
        // The select is passed as parent so tags in its body can find it through the tag
        // hierarchy.
        if (renderInvalidItemsIf((JspTag) tag, _jspx_page_context))
          return true;
        out.write("\r\n   ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      itemSelectTagPool.reuse(tag);
      return true;
    }
    itemSelectTagPool.reuse(tag);
    return false;
  }

  private boolean renderInvalidItemsIf(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // The option group appears only when invalidItemList has at least one entry. An empty list
    // yields a select with no "Disabled Items" group.
    tag.setTest("invalidItemList.size()>0");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n   ");
        if (renderInvalidItemsOptGroup((JspTag) tag, _jspx_page_context))
          return true;
        out.write("\r\n   ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderInvalidItemsOptGroup(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    OptGroupTag tag = (OptGroupTag) optGroupTagPool.get(OptGroupTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // Lists invalidItemList under the "Disabled Items" label, using the same itemId/description
    // mapping as the main item list.
    tag.setLabel("Disabled Items");
    tag.setList("invalidItemList");
    tag.setListValue("description");
    tag.setListKey("itemId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      optGroupTagPool.reuse(tag);
      return true;
    }
    optGroupTagPool.reuse(tag);
    return false;
  }

  private boolean renderStartTimeField(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    TextFieldTag tag = (TextFieldTag) textFieldTagPool.get(TextFieldTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Id and name are both "startTime". The datetimepicker script selects it by id, and the
    // previous/next handlers select it by name.
    tag.setId("startTime");
    tag.setName("startTime");
    tag.setLabel("Start");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(tag);
      return true;
    }
    textFieldTagPool.reuse(tag);
    return false;
  }

  private boolean renderTimeSpanSelect(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    SelectTag tag = (SelectTag) timeSpanSelectTagPool.get(SelectTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setName("timeSpan");
    tag.setList("timeSpanOptionList");
    tag.setLabel("Time Span");
    // Each option's value is timeSpanInMinute. The numeric comparison in the item change script
    // relies on these values being minute counts.
    tag.setListKey("timeSpanInMinute");
    tag.setListValue("description");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      timeSpanSelectTagPool.reuse(tag);
      return true;
    }
    timeSpanSelectTagPool.reuse(tag);
    return false;
  }

  private boolean renderPrevNextButtonsIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // The test compares the description with an empty string. The same expression guards
    // renderPrevNextScriptIf, so the buttons with these ids and their handlers are emitted
    // together or not at all.
    tag.setTest("prevNextQueryParamVo.timeSpanDesc != ''");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // These buttons carry no type attribute and sit inside the form. Their handlers set item
        // and start time and then submit the form explicitly.
        out.write("\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tclass=\"button secondary\" id=\"view_prev_time_span_id\"><span><span><span>View previous ");
        if (renderPrevTimeSpanDesc((JspTag) tag, _jspx_page_context))
          return true;
        out.write("</span></span></span> \t\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tclass=\"button secondary\"  id=\"view_next_time_span_id\"><span><span><span>View next ");
        // The next button's label reads the same timeSpanDesc property as the previous button's
        // label.
        if (renderNextTimeSpanDesc((JspTag) tag, _jspx_page_context))
          return true;
        out.write("</span></span></span> \t\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t    ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderPrevTimeSpanDesc(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    tag.setValue("prevNextQueryParamVo.timeSpanDesc");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderNextTimeSpanDesc(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    tag.setValue("prevNextQueryParamVo.timeSpanDesc");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPersistedSelections(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // The persisted selections are written into a named hidden input, so they are submitted with
    // the form.
    tag.setValue("pageVo.persistedSelections");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderViewingOnlySelections(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // viewingOnlySelections likewise goes into a named hidden input and round-trips through the
    // form.
    tag.setValue("pageVo.viewingOnlySelections");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderVmstatDataIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // The request and response are fetched from the context because the include inside the body
    // needs them.
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Includes vmstat-data.jsp only when itemType equals 1.
    tag.setTest("itemType == 1");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\t  ");
        // The included page's output goes to out, which is the pushed body buffer when one exists.
        // Flush is false, so nothing is sent early.
        JspRuntimeLibrary.include(request, response, "../query/vmstat-data.jsp", out, false);
        out.write("\r\n\t");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderJstatDataIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Includes jstat-data.jsp only when itemType equals 2.
    tag.setTest("itemType == 2");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\t  ");
        JspRuntimeLibrary.include(request, response, "../query/jstat-data.jsp", out, false);
        out.write("\r\n\t");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderHttpUpDataIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // The three codes 101, 401 and 402 share one include, httpup-data.jsp.
    tag.setTest("itemType == 101 || itemType == 401 || itemType == 402");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\t  ");
        JspRuntimeLibrary.include(request, response, "../query/httpup-data.jsp", out, false);
        out.write("\r\n\t");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderCustomizedDataIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Includes customized-data.jsp only when itemType equals 201.
    tag.setTest("itemType == 201");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\t  ");
        JspRuntimeLibrary.include(request, response, "../query/customized-data.jsp", out, false);
        out.write("\r\n\t");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderDiskFreeDataIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Includes diskfree-data.jsp only when itemType equals 301.
    tag.setTest("itemType == 301");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\t  ");
        JspRuntimeLibrary.include(request, response, "../query/diskfree-data.jsp", out, false);
        out.write("\r\n\t");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderProcStatDataIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Includes procstat-data.jsp only when itemType equals 302.
    tag.setTest("itemType == 302");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\t  ");
        JspRuntimeLibrary.include(request, response, "../query/procstat-data.jsp", out, false);
        out.write("\r\n\t");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderBizDataIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Includes biz-data.jsp only when itemType equals 501.
    tag.setTest("itemType == 501");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\t  ");
        JspRuntimeLibrary.include(request, response, "../query/biz-data.jsp", out, false);
        out.write("\r\n\t");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // The bar is shown only when totalPages exceeds 1. With totalPages 1 nothing is written; with
    // 3 the whole bar appears.
    tag.setTest("pageVo.totalPages>1");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The first and previous links start with the "off" class. The page input is disabled, so
        // browsers leave it out of the submitted form.
        out.write("\r\n<div class=\"listButtonBar\">\r\n<div class=\"pagination\">\r\n<a class=\"first off\" href=\"#\" onclick=\"return false;\" title=\"First Page\"></a>\r\n<a class=\"prev off\" href=\"#\" onclick=\"return false;\" title=\"Previous Page\"></a>\r\n<span>Page</span>\r\n<span class=\"pageInput\"><input class=\"currentPage\" disabled=\"disabled\" name=\"page\" type=\"text\" value=\"");
        // Each value below comes from a property tag parented to this if tag. It lands inside the
        // markup written just before it.
        if (renderPaginationCurrentPage((JspTag) tag, _jspx_page_context))
          return true;
        out.write("\" /></span>\r\n<span>of <strong class=\"totalPages\">");
        if (renderPaginationTotalPages((JspTag) tag, _jspx_page_context))
          return true;
        out.write("</strong></span>\r\n<a class=\"next\" href=\"#\" onclick=\"return false;\" title=\"Next Page\"></a>\r\n<a class=\"last\" href=\"#\" onclick=\"return false;\" title=\"Last Page\"></a>\r\n</div>\r\n<div class=\"left\"><div class=\"items\">Showing <span class=\"firstItem\">");
        if (renderPaginationFirstItem((JspTag) tag, _jspx_page_context))
          return true;
        out.write("</span> to <span class=\"lastItem\">");
        if (renderPaginationLastItem((JspTag) tag, _jspx_page_context))
          return true;
        out.write("</span> of <span class=\"totalItems\">");
        if (renderPaginationTotalItems((JspTag) tag, _jspx_page_context))
          return true;
        out.write("</span> Items</div></div>\r\n</div>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationCurrentPage(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // Current page for the disabled input in the bar.
    tag.setValue("pageVo.currentPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationTotalPages(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // Total pages shown in the strong element after "of".
    tag.setValue("pageVo.totalPages");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationFirstItem(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // First item number of the "Showing X to Y of Z" line.
    tag.setValue("pageVo.firstItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationLastItem(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // Last item number of the same line.
    tag.setValue("pageVo.lastItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPaginationTotalItems(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // Total item count that ends the line.
    tag.setValue("pageVo.totalItems");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPrevNextScriptIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Same test as renderPrevNextButtonsIf. The handlers written here target the two button ids it
    // emits.
    tag.setTest("prevNextQueryParamVo.timeSpanDesc != ''");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n<script type=\"text/javascript\">\r\n$(document).ready(function(){\r\n\t\t$(\"#view_prev_time_span_id\").click(function() {\r\n\t\t\t$(\"select[name='itemId']\").val( ");
        // itemId is written without quotes into the script, so the value is inserted into the
        // JavaScript as a bare literal. The start time below is wrapped in double quotes.
        if (renderPrevItemId((JspTag) tag, _jspx_page_context))
          return true;
        out.write(" );\t\r\n\t\t\t$(\"input[name='startTime']\").val( \"");
        if (renderPrevStartTime((JspTag) tag, _jspx_page_context))
          return true;
        // After setting the fields, each handler resets the page to 1 and submits the form with id
        // main_easyha_form, so the new window starts at its first page.
        out.write("\" );\t\r\n\t\t\t$('.listControl input[name=page]').val('1');\r\n\t\t\t$(\"#main_easyha_form\").submit();\t\t\t\r\n\t\t});\r\n\t\t$(\"#view_next_time_span_id\").click(function() {\r\n\t\t\t$(\"select[name='itemId']\").val( ");
        if (renderNextItemId((JspTag) tag, _jspx_page_context))
          return true;
        out.write(" );\t\r\n\t\t\t$(\"input[name='startTime']\").val( \"");
        if (renderNextStartTime((JspTag) tag, _jspx_page_context))
          return true;
        out.write("\" );\t\r\n\t\t\t$('.listControl input[name=page]').val('1');\r\n\t\t\t$(\"#main_easyha_form\").submit();\r\n\t\t});\r\n});\r\n</script>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  private boolean renderPrevItemId(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // The previous handler keeps the item taken from prevNextQueryParamVo.itemId. Only the start
    // time differs between the two handlers.
    tag.setValue("prevNextQueryParamVo.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderPrevStartTime(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // The start time loaded when "View previous" is clicked.
    tag.setValue("prevNextQueryParamVo.prevStartTime");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderNextItemId(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // Same item id as the previous handler.
    tag.setValue("prevNextQueryParamVo.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean renderNextStartTime(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) parent);
    // The start time loaded when "View next" is clicked.
    tag.setValue("prevNextQueryParamVo.nextStartTime");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }
}
