/*
 * Renders the Events query page as HTML. The page writes a shared header, info buttons for the
 * chosen item and trigger, action messages and errors, and a GET search form. Hidden inputs in the
 * form carry sort, paging and selection state, followed by the filter controls, an included data
 * table, pagination, and scripts that rebuild the item and trigger selects from JSON. _jspService
 * writes the static markup in a fixed order and calls one private render method for each Struts
 * tag. Each render method takes a handler from one of the instance's TagHandlerPool fields, sets
 * its attributes, runs the tag lifecycle and gives the handler back. The pools are built in
 * _jspInit and released in _jspDestroy. A true result from any render method makes _jspService
 * return at once, so no later markup is written.
 */
package org.apache.jsp.query;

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
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.RadioTag;
import org.apache.struts2.views.jsp.ui.SelectTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

/**
 * Servlet for the page: HttpJspBase routes the servlet lifecycle to _jspInit, _jspService and
 * _jspDestroy below, and getDependants fulfils JspSourceDependent.
 */
public final class query_002devent_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Maps dependent resource paths to timestamps for getDependants; nothing in this class assigns
   * it, so it stays null.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Serves the IfTag handlers for five conditional blocks: the item info button, the trigger info
   * button, the time span buttons, pagination and the time span script. Each handler is taken with
   * get and handed back with reuse after its end tag.
   */
  private TagHandlerPool ifTagPool;
  /**
   * Serves every s:property handler, top-level and nested. A nested property tag is taken while
   * its parent IfTag is still checked out, so the two are always different objects.
   */
  private TagHandlerPool propertyTagPool;
  private TagHandlerPool actionMessageTagPool;
  private TagHandlerPool actionErrorTagPool;
  /**
   * Three pools hand out SelectTag handlers: this one for the records-per-page select,
   * listSelectTagPool for the item and trigger selects, and timeSpanSelectTagPool for the time
   * span select.
   */
  private TagHandlerPool pageLimitSelectTagPool;
  private TagHandlerPool radioTagPool;
  /**
   * Shared by renderItemSelect and renderTriggerSelect. They run one after the other, and each
   * returns its handler before the next one borrows.
   */
  private TagHandlerPool listSelectTagPool;
  private TagHandlerPool textFieldTagPool;
  private TagHandlerPool timeSpanSelectTagPool;

  /**
   * Returns the static dependants map, which is null here because nothing fills it.
   */
  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds one pool per field from the servlet config. This must run before the first request,
   * because every render method calls get on these fields and would throw a NullPointerException
   * on a null pool.
   */
  public void _jspInit() {
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageLimitSelectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    radioTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    listSelectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    timeSpanSelectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all nine pools, which lets go of their cached handlers; no render method may run
   * after this.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    propertyTagPool.release();
    actionMessageTagPool.release();
    actionErrorTagPool.release();
    pageLimitSelectTagPool.release();
    radioTagPool.release();
    listSelectTagPool.release();
    textFieldTagPool.release();
    timeSpanSelectTagPool.release();
  }

  /**
   * Writes the whole page in document order. Static chunks go straight to out, and each tag is
   * delegated to its render method. Any render method returning true stops the page at that point,
   * and the finally block still releases the page context.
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
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      jspFactory = JspFactory.getDefaultFactory();
      // Set before the page context and its writer are created, so the UTF-8 charset is in force
      // when output starts.
      response.setContentType("text/html; charset=UTF-8");
      // Passes no error page URL, asks for a session, an 8192-byte output buffer and autoflush, so
      // a page larger than the buffer is flushed in pieces rather than failing.
      pageContext = jspFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page-level writer so the catch block can still clear its buffer after a failure.
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // Includes the header through the same writer with flush false, so the buffered output is
      // not committed before the header runs.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n\t\t<!-- ############# -->\t\n<div class=\"content\">\n<!-- ############# -->\n <script src=\"include/FusionCharts/JSClass/FusionCharts.js\"></script>\t\n \n <div style=\"float:left; width:200px;\"><h1>Events</h1></div>\n\t<div style=\"float:right; \">\n ");
      // Each render call returns true only when its tag's doEndTag answered SKIP_PAGE. Returning
      // here drops all later markup, including the footer.
      if (renderItemInfoButton(_jspx_page_context))
        return;
      out.write('\n');
      out.write(' ');
      if (renderTriggerInfoButton(_jspx_page_context))
        return;
      out.write("\n\t</div>\n<div style=\"clear:both;\"></div>\n");
      if (renderActionMessages(_jspx_page_context))
        return;
      out.write('\n');
      if (renderActionErrors(_jspx_page_context))
        return;
      // The hidden listAction starts as refresh. The search, page-limit and reset scripts change
      // it to search or search_reset before the form is submitted, so the submitted value names
      // the control that sent it.
      out.write("\n\t\t\t\n<div class=\"listControl\">\n<form name=\"main_list_form\" action=\"?\" data-behavior=\"search\" method=\"get\" id=\"main_easyha_form\">\n<input class=\"listAction\" name=\"listAction\" type=\"hidden\" value=\"refresh\" />\n<input class=\"sortColumn\" name=\"sortColumn\" type=\"hidden\" value=\"");
      // The property value lands inside the value attribute opened by the previous write and
      // closed by the next one, so the write order must stay paired.
      if (renderSortColumn(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"sortDirection\" name=\"sortDirection\" type=\"hidden\" value=\"");
      if (renderSortDirection(_jspx_page_context))
        return;
      // The hidden inputs that follow are filled from pageVo, giving the page's scripts the
      // server's paging numbers without a second request.
      out.write("\" />\n<input class=\"searchExpanded\" name=\"searchExpanded\" type=\"hidden\" value=\"false\" />\n<input class=\"pageUrl\" type=\"hidden\" value=\"\" />\n<input class=\"searchFilters\" type=\"hidden\" value=\"listAction=refresh\" />\n<!-- listButtonBar start -->\n<div class=\"listButtonBar\">\n\n<input class=\"originalPage\" type=\"hidden\" value=\"");
      if (renderOriginalPage(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"totalPages\" type=\"hidden\" value=\"");
      if (renderTotalPages(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"totalItems\" type=\"hidden\" value=\"");
      if (renderTotalItems(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"totalItemsPerPage\" type=\"hidden\" value=\"");
      if (renderTotalItemsPerPage(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"firstItemOnPage\" type=\"hidden\" value=\"");
      if (renderFirstItemOnPage(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"lastItemOnPage\" type=\"hidden\" value=\"");
      if (renderLastItemOnPage(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"currentPage\" type=\"hidden\" value=\"");
      if (renderCurrentPage(_jspx_page_context))
        return;
      // changePageLimit and onSearchButtonClick both set listAction to search and page to 1 before
      // submitting, so a new limit or search starts at the first page. For example, moving from
      // page 4 to a limit of 50 resubmits with page 1.
      out.write("\" />\n\n<script language=\"JavaScript\" type=\"text/javascript\">\n<!--\n\nfunction changePageLimit(obj) {\n\t$('.listControl input[name=listAction]').val('search');\n\t$('.listControl input[name=page]').val('1');\n\tdocument.main_list_form.submit();\n}\nfunction onSearchButtonClick() {\n\t$('.listControl input[name=listAction]').val('search');\n\t$('.listControl input[name=page]').val('1');\n\tdocument.main_list_form.submit();\n}\n//-->\n</script>\n\n<div class=\"left\"><div class=\"listTabs\">\n<div class=\"search selected\"><a href=\"#\" title=\"Click to toggle visibility of the search panel.\">Search and Filters</a></div>\n</div><div class=\"items\"><span>Showing ");
      // Counts the rows in dataList, the list held for this response, rather than
      // pageVo.totalItems. With 25 rows loaded it prints "Showing 25 Records".
      if (renderRecordCount(_jspx_page_context))
        return;
      out.write(" Records</span>\n <span style=\"padding-left:20px;\">\n  Records per page: ");
      // The select's change event calls changePageLimit, defined in the script written just above,
      // so that script must precede this control.
      if (renderPageLimitSelect(_jspx_page_context))
        return;
      out.write("</span>\n</div></div>\n</div>\n<div class=\"listTabsContent\" style=\"visibility: visible;\">\n\t\t\t\t<div class=\"search\" style=\"visibility: visible;\">\n\t\t\t\t\t\n\n\t\t\t\t\n\t\t<table>\n <tr>\n   <td colspan=\"2\">\n\t <dl>\n\t<dt> <label for=\"main_form_id_itemType\" >Item Filter:</label>  </dt>\n\t<dd style=\"float:none;\">\n\t<div class=\"lv200_customized_radio_buttons\">\n\t ");
      // Renders the item type radios. Their change handler, written near the end of the page,
      // reloads the item select from jsonGetItems.action.
      if (renderItemTypeRadio(_jspx_page_context))
        return;
      out.write("\n\t</div>\n\t</dd>\n\t</dl>\n  \n </td>\n </tr>\n <tr>\n <tr>\n  <td>\n   ");
      // The item select comes before the trigger select because choosing an item rebuilds the
      // trigger options through initItemIdChangeHandle.
      if (renderItemSelect(_jspx_page_context))
        return;
      out.write(" \n  </td>\n  <td>\n   ");
      if (renderTriggerSelect(_jspx_page_context))
        return;
      out.write(" \n  </td>\n </tr>\n <tr>\n  <td>\n   ");
      // The field's id startTime is the hook for the datetimepicker and for the time span change
      // handler, which both look it up.
      if (renderStartTimeField(_jspx_page_context))
        return;
      out.write("\n  </td>\n  <td>\n   ");
      // The span select's value is a number of minutes; its change handler may pull startTime back
      // so the chosen span fits before now.
      if (renderTimeSpanSelect(_jspx_page_context))
        return;
      // The reset button only sets listAction to search_reset and lets its submit type send the
      // form; the search button routes through onSearchButtonClick.
      out.write("\n  </td>\n </tr>\n</table> \n\t\t\t\t\t<dl>\n\t\t\t\t\t\t<dt>&nbsp;</dt>\n\t\t\t\t\t\t<dd>\n\t\t\t\t\t\t\t<button\n\t\t\t\t\t\t\t\tonclick=\"onSearchButtonClick()\"\n\t\t\t\t\t\t\t\tclass=\"button secondary search\" id=\"search\" name=\"search\"\n\t\t\t\t\t\t\t\ttype=\"submit\" value=\"Save\">\n\t\t\t\t\t\t\t\t<span><span><span>Search</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t</button>\n\t\t\t\t\t\t\t<button\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search_reset')\"\n\t\t\t\t\t\t\t\tclass=\"button secondary undo\" id=\"search_reset\"\n\t\t\t\t\t\t\t\tname=\"search_reset\" type=\"submit\" value=\"Save\">\n\t\t\t\t\t\t\t\t<span><span><span>Reset</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t</button>\n\t\t\t\t\t\t\t");
      // The previous and next buttons appear only when prevNextQueryParamVo.timeSpanDesc is not
      // empty. renderTimeSpanScript uses the same test, so the buttons and their click handlers
      // are written together or not at all.
      if (renderTimeSpanButtons(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t\t</dd>\n\t\t\t\t\t</dl>\n\t\t\t\t</div>\n\t\t\t</div>\n<div class=\"itemCount\">\n<input class=\"persistedSelections\" name=\"persistedSelections\" type=\"hidden\" value=\"");
      // The persisted selections and the viewing-only flag come from pageVo and travel back with
      // the form on the next submit.
      if (renderPersistedSelections(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"itemType\" type=\"hidden\" value=\"Records\" />\n<input class=\"itemTypeSingular\" type=\"hidden\" value=\"Record\" />\n<input class=\"allSelectedMessage\" type=\"hidden\" value=\"All Records Selected\" />\n<input class=\"viewingOnlySelections\" name=\"viewingOnlySelections\" type=\"hidden\" value=\"");
      if (renderViewingOnlySelections(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"viewingOnlySelectionsMessage\" type=\"hidden\" value=\"Only Selected Products are Visible\" />\n<input class=\"viewingOnlySelectionsLink\" type=\"hidden\" value=\"Remove This Filter\" />\n</div>\n\n<!-- Data display start -->\n<!-- \n\n -->\n\t  ");
      // Includes the event data table with a relative path and without flushing, so the table
      // stays inside the form and the current buffer.
      JspRuntimeLibrary.include(request, response, "../query/event-data.jsp", out, false);
      out.write("\n\n\n");
      // Pagination is written only when pageVo.totalPages is above 1; a one-page result shows no
      // page controls.
      if (renderPagination(_jspx_page_context))
        return;
      out.write("\n\n</form>\n</div>\n\t\t\n\t\t\t\n\t\t\t\n\t\t\t\n\n");
      // Writes the click handlers for the previous and next time span buttons under the same
      // condition that produced the buttons.
      if (renderTimeSpanScript(_jspx_page_context))
        return;
      // Choosing an item posts itemId to jsonGetTriggers.action and rebuilds the triggerId
      // options. "All" with value -1 comes first, then enabled triggers, then disabled ones.
      // Choosing -1 skips the request and leaves only "All" in the trigger select.
      out.write("\n<script type=\"text/javascript\">\nfunction initItemIdChangeHandle(){\n\t  $(\"select[name='itemId']\").change(function(){\n\t\t\tvar itemId = $(this).val();\n\t\t\tif(itemId!=\"-1\"){\n\t\t\t\t$.ajax({\n\t\t\t        url : 'jsonGetTriggers.action',  \n\t\t\t        type : 'post',  \n\t\t\t        data : {\"itemId\":itemId},  \n\t\t\t        dataType : 'json',  \n\t\t\t        success : function(data) {\n\t\t        \t\t$(\"select[name='triggerId']\").html(\"<option value='-1'>All</option>\");\n\t\t\t        \tif(data.triggerList.length>=1){\n\t\t\t\t        \t$.each(data.triggerList,function(entryIndex,vo){\n\t\t\t\t        \t\t$(\"select[name='triggerId']\").append($(\"<option></option>\").val(vo.triggerId).text(vo.description)); \t\t\t\t\t        \t\t\n\t\t\t\t        \t});\n\t\t\t        \t}\n\t\t\t        \tif(data.invalidTriggerList.length>=1){\n\t\t\t        \t\t$(\"select[name='triggerId']\").append('<optgroup label=\"Disabled Triggers\">');\n\t\t\t\t        \t$.each(data.invalidTriggerList,function(entryIndex,vo){\n\t\t\t\t        \t\t$(\"select[name='triggerId']\").append($(\"<option></option>\").val(vo.triggerId).text(vo.description)); \t\t\t\t\t        \t\t\n");
      // Date.prototype.format replaces a run of y with the last N digits of the four-digit year.
      // It replaces each other token with its field, and a doubled token is padded to two digits.
      // For example, month 3 with "MM" gives ("00"+3).substr(1) = "03", while a single "M" gives
      // "3".
      out.write("\t\t\t\t        \t});\n\t\t\t        \t\t$(\"select[name='triggerId']\").append('</optgroup>');\n\t\t\t        \t}\n\t\t\t        \t$(\"select[name='triggerId']\").focus();\n\t\t\t        }\n\t\t\t    }); \n\t\t\t}else{\n\t\t\t\t$(\"select[name='triggerId']\").html(\"\");\n\t\t\t\t$(\"select[name='triggerId']\").append(\"<option value='-1'>All</option>\"); \n\t\t\t}\n\t\t });\n}\nDate.prototype.format = function(format) {\n    var date = {\n           \"M+\": this.getMonth() + 1,\n           \"d+\": this.getDate(),\n           \"h+\": this.getHours(),\n           \"m+\": this.getMinutes(),\n           \"s+\": this.getSeconds(),\n           \"q+\": Math.floor((this.getMonth() + 3) / 3),\n           \"S+\": this.getMilliseconds()\n    };\n    if (/(y+)/i.test(format)) {\n           format = format.replace(RegExp.$1, (this.getFullYear() + '').substr(4 - RegExp.$1.length));\n    }\n    for (var k in date) {\n           if (new RegExp(\"(\" + k + \")\").test(format)) {\n                  format = format.replace(RegExp.$1, RegExp.$1.length == 1\n                         ? date[k] : (\"00\" + date[k]).substr((\"\" + date[k]).length));\n");
      // On a span change, startTime gets ":00" appended and dashes turned into slashes so Date can
      // parse it. The span in minutes is converted to milliseconds, for example 1440*60*1000 =
      // 86,400,000. If startTime is later than now minus the span, it is reset to midnight of the
      // day after that point. The itemType handler posts the chosen type and clears the item
      // select before refilling it.
      out.write("           }\n    }\n    return format;\n}\n\n$(document).ready(function(){\n\t  $(\"select[name='timeSpan']\").change(function(){\n\t\t  stringTime =  $(\"input[name='startTime']\").val();\n\t\t  stringTime=stringTime+\":00\";\n\t\t  stringTime = stringTime.replace(/-/g,\"/\"); \n\t\t  var timestamp2 = new Date(stringTime ).getTime();\n\t\t  var nowTimestamp = Date.parse(new Date());\n\t\t  daysAgoTimeStamp=nowTimestamp-$(\"select[name='timeSpan']\").val()*60*1000;\n\t\t  if( timestamp2 >  daysAgoTimeStamp ){\n\t\t\t  var newDate = new Date(daysAgoTimeStamp+3600*24*1000);\n\t\t\t  $(\"input[name='startTime']\").val( newDate.format('yyyy-MM-dd') + ' 00:00' ) ;\n\t\t  }\n\t  });\n  $(\"input[name='itemType']\").change(function(){\n\tvar itemType = $(this).val();\n\tif(itemType!=\"-1\"){\n\t\t$.ajax({ \n\t        url : 'jsonGetItems.action',  \n\t        type : 'post',  \n\t        data : {\"itemType\":itemType},  \n\t        dataType : 'json',  \n\t        success : function(data) {\n        \t\t$(\"select[name='itemId']\").html(\"\");\n\t        \tif(data.itemList.length>=1){\n\t        \t\t$(\"select[name='itemId']\").append(\"<option value='-1'>All</option>\"); \n");
      // An active item is preselected when it matches data.itemId or is the only active item. With
      // no active and no inactive items, one empty-valued "no active item" option is shown.
      // Inactive items follow under a separate option group and are preselected by the same rules.
      out.write("\t\t        \t$.each(data.itemList,function(entryIndex,vo){\n\t\t        \t\tvar selected=\"\";\n\t\t        \t\tif(data.itemId==vo.itemId || data.itemList.length==1){\n\t\t        \t\t\tselected=\" selected='selected' \";\n\t\t        \t\t}\n\t\t        \t\t$(\"select[name='itemId']\").append($(\"<option\"+selected+\"></option>\").val(vo.itemId).text(vo.description)); \t\t\t\t\t        \t\t\n\t\t        \t});\n\t\t        \t$(\"select[name='itemId']\").focus();\n\t        \t}else if( data.invalidItemList.length==0 ){\n\t        \t\t$(\"select[name='itemId']\").append(\"<option value=''>no active item</option>\"); \n\t        \t}\n\t        \tif(data.invalidItemList.length>=1){\n\t        \t\t$(\"select[name='itemId']\").append(\" <optgroup label='Inactive Items''>\"); \n\t\t        \t$.each(data.invalidItemList,function(entryIndex,vo){\n\t\t        \t\tvar selected=\"\";\n\t\t        \t\tif(data.itemId==vo.itemId || (data.itemList.length==0 && data.invalidItemList.length==1) ){\n\t\t        \t\t\tselected=\" selected='selected' \";\n\t\t        \t\t}\n\t\t        \t\t$(\"select[name='itemId']\").append($(\"<option\"+selected+\"></option>\").val(vo.itemId).text(vo.description)); \t\t\t\t\t        \t\t\n");
      // The item change handler is bound again after any non-empty rebuild. When the only item is
      // a single inactive one, a change is fired so its triggers load at once. The picker's
      // yy-mm-dd HH:mm format yields the text the span handler parses. Tooltip links load their
      // href with &minimizedShow=true appended.
      out.write("\t\t        \t});\n\t        \t}\n\t        \tif(data.itemList.length>=1 || data.invalidItemList.length>=1){\n\t        \t\tinitItemIdChangeHandle();\n\t        \t}\n\t        \tif (data.itemList.length==0 && data.invalidItemList.length==1) {\n\t        \t\t $(\"select[name='itemId']\").trigger(\"change\");\n\t        \t}\n\t        }\n\t    }); \n\t}else{\n\t\t$(\"select[name='itemId']\").html(\"\");\n\t\t$(\"select[name='itemId']\").append(\"<option value='-1'>All</option>\"); \n\t}\n });\n  initItemIdChangeHandle();\n  //\n  jQueryNew(\".lv200_customized_radio_buttons\").buttonset();//  jQueryNew ( \"#item_type_radio_id\" ).buttonset();\n});\n</script>\n\t\t\n<script type=\"text/javascript\">\n$(function(){\n\tjQueryNew('#startTime').datetimepicker({dateFormat:\"yy-mm-dd\",timeFormat: \"HH:mm\"});\n\tshow_float_message_div(\"tooltip2\" ,\n\t\t\tfunction(anchor, tooltipDivId){\n\t\t          var href= $(anchor).attr(\"href\");\n\t\t          href+=\"&minimizedShow=true\";\n\t\t          jQueryNew('#'+tooltipDivId).load(href);\n\t\t });\n});\t\n</script>\t\n\t\t\t\n<!-- ############# -->\n</div><!-- end of content div-->\n");
      out.write("<!-- ############# -->\n\t");
      // Includes the footer with flush true, so everything buffered so far is committed before the
      // footer runs.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is the standard way to stop a page quietly, so only other throwables
      // discard buffered partial output and go to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on an early SKIP_PAGE return and after an error, so the page
      // context always goes back to the factory.
      if (jspFactory != null) jspFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes an Item Info button whose title carries item-desc.action with the current itemId, but
   * only when itemId is set and not -1, the value the item select uses for ALL.
   */
  private boolean renderItemInfoButton(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(_jspx_page_context);
    ifTag.setParent(null);
    ifTag.setTest("itemId != null && itemId!=-1");
    int evalStart = ifTag.doStartTag();
    // doStartTag evaluates the test; SKIP_BODY means the test failed and nothing of the body is
    // written.
    if (evalStart != Tag.SKIP_BODY) {
      // the body goes to a buffered body content unless it is written straight through
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      // The body is written once per pass, and the loop repeats only while doAfterBody asks for
      // EVAL_BODY_AGAIN.
      do {
        out.write("\n\t<button class=\"button lvUseAttr\" type=\"button\" title=\"item-desc.action?item.itemId=");
        // Passes a SKIP_PAGE from the nested property tag straight up to _jspService.
        if (renderItemIdProperty(ifTag, _jspx_page_context))
          return true;
        out.write("\"><span><span><span>Item Info</span></span></span></button>\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the buffered body only when one was pushed, restoring the page writer for the markup
      // that follows.
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // The handler goes back to its pool on both outcomes; true tells _jspService to stop.
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Prints itemId with the enclosing IfTag as parent. It writes through the page context's current
   * writer, which is the pushed body when the IfTag buffers.
   */
  private boolean renderItemIdProperty(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("itemId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Same shape as renderItemInfoButton, but keyed on triggerId and linking to trigger-desc.action.
   */
  private boolean renderTriggerInfoButton(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(_jspx_page_context);
    ifTag.setParent(null);
    ifTag.setTest("triggerId != null && triggerId!=-1");
    int evalStart = ifTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\n\t<button class=\"button lvUseAttr\" type=\"button\" title=\"trigger-desc.action?trigger.triggerId=");
        if (renderTriggerIdProperty(ifTag, _jspx_page_context))
          return true;
        out.write("\"><span><span><span>Trigger Info</span></span></span></button>\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Prints triggerId inside the trigger info button's title, under the IfTag passed in as parent.
   */
  private boolean renderTriggerIdProperty(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("triggerId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Writes the action's messages using the lv2000 theme; no output appears when there are none to
   * show.
   */
  private boolean renderActionMessages(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:actionmessage
    ActionMessageTag actionMessageTag = (ActionMessageTag) actionMessageTagPool.get(ActionMessageTag.class);
    actionMessageTag.setPageContext(_jspx_page_context);
    actionMessageTag.setParent(null);
    actionMessageTag.setTheme("lv2000");
    actionMessageTag.doStartTag();
    if (actionMessageTag.doEndTag() == Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(actionMessageTag);
      return true;
    }
    actionMessageTagPool.reuse(actionMessageTag);
    return false;
  }

  /**
   * Writes the action's errors with the tag's default theme, since none is set here.
   */
  private boolean renderActionErrors(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:actionerror
    ActionErrorTag actionErrorTag = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
    actionErrorTag.setPageContext(_jspx_page_context);
    actionErrorTag.setParent(null);
    actionErrorTag.doStartTag();
    if (actionErrorTag.doEndTag() == Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(actionErrorTag);
      return true;
    }
    actionErrorTagPool.reuse(actionErrorTag);
    return false;
  }

  /**
   * Prints the sort column into its hidden input so the next submit keeps the current sort.
   */
  private boolean renderSortColumn(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("sortColumn");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints the sort direction into its hidden input, paired with the sort column above.
   */
  private boolean renderSortDirection(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("sortDirection");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints pageVo.originalPage into the originalPage hidden input.
   */
  private boolean renderOriginalPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("pageVo.originalPage");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints pageVo.totalPages into a hidden input; renderPagination tests the same value to decide
   * whether page controls appear.
   */
  private boolean renderTotalPages(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("pageVo.totalPages");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints pageVo.totalItems into its hidden input.
   */
  private boolean renderTotalItems(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("pageVo.totalItems");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints pageVo.totalItemsPerPage, the same property the records-per-page select is bound to.
   */
  private boolean renderTotalItemsPerPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("pageVo.totalItemsPerPage");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints the index of the first item on the current page.
   */
  private boolean renderFirstItemOnPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("pageVo.firstItemOnPage");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints the index of the last item on the current page.
   */
  private boolean renderLastItemOnPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("pageVo.lastItemOnPage");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints the current page number into a hidden input, separate from the visible page input in
   * the pagination block.
   */
  private boolean renderCurrentPage(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("pageVo.currentPage");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Calls size() on dataList through the value stack; the result is the number of rows loaded, not
   * the total count across pages.
   */
  private boolean renderRecordCount(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("dataList.size()");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Builds the records-per-page select bound to pageVo.totalItemsPerPage. Its options are the
   * header 10 followed by 25, 50 and 100; if the property holds 50, that option is shown as
   * chosen.
   */
  private boolean renderPageLimitSelect(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:select
    SelectTag selectTag = (SelectTag) pageLimitSelectTagPool.get(SelectTag.class);
    selectTag.setPageContext(_jspx_page_context);
    selectTag.setParent(null);
    // onChange is not a setter on the tag, so it is passed as a dynamic attribute and written onto
    // the select element.
    selectTag.setDynamicAttribute(null, "onChange", new String("changePageLimit(this);"));
    // The list is an OGNL list literal; each element serves as both value and label.
    selectTag.setList("{'25','50','100'}");
    selectTag.setTheme("simple");
    selectTag.setName("pageVo.totalItemsPerPage");
    selectTag.setHeaderKey("10");
    selectTag.setHeaderValue("10");
    selectTag.doStartTag();
    if (selectTag.doEndTag() == Tag.SKIP_PAGE) {
      pageLimitSelectTagPool.reuse(selectTag);
      return true;
    }
    pageLimitSelectTagPool.reuse(selectTag);
    return false;
  }

  /**
   * Builds the item type radios from itemTypeList. Each entry supplies its value from id and its
   * label from desc.
   */
  private boolean renderItemTypeRadio(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:radio
    RadioTag radioTag = (RadioTag) radioTagPool.get(RadioTag.class);
    radioTag.setPageContext(_jspx_page_context);
    radioTag.setParent(null);
    radioTag.setName("itemType");
    radioTag.setList("itemTypeList");
    radioTag.setLabel("Item Filter");
    // headerKey and headerValue go in as dynamic attributes rather than through setters on the
    // radio tag.
    radioTag.setDynamicAttribute(null, "headerKey", new String(""));
    radioTag.setDynamicAttribute(null, "headerValue", new String("Item Filter"));
    radioTag.setListValue("desc");
    radioTag.setListKey("id");
    radioTag.setTheme("simple");
    radioTag.doStartTag();
    if (radioTag.doEndTag() == Tag.SKIP_PAGE) {
      radioTagPool.reuse(radioTag);
      return true;
    }
    radioTagPool.reuse(radioTag);
    return false;
  }

  /**
   * Builds the item select from itemList with a leading ALL option of value -1. That is the same
   * value the item info test and the item change script treat as no specific item.
   */
  private boolean renderItemSelect(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:select
    SelectTag selectTag = (SelectTag) listSelectTagPool.get(SelectTag.class);
    selectTag.setPageContext(_jspx_page_context);
    selectTag.setParent(null);
    selectTag.setList("itemList");
    selectTag.setHeaderKey("-1");
    selectTag.setHeaderValue("ALL");
    selectTag.setName("itemId");
    selectTag.setListValue("description");
    selectTag.setListKey("itemId");
    selectTag.setLabel("Select Item");
    selectTag.setTheme("lv2000");
    selectTag.doStartTag();
    if (selectTag.doEndTag() == Tag.SKIP_PAGE) {
      listSelectTagPool.reuse(selectTag);
      return true;
    }
    listSelectTagPool.reuse(selectTag);
    return false;
  }

  /**
   * Builds the trigger select from triggerList with the same -1 ALL header. The item change script
   * replaces these options in the browser.
   */
  private boolean renderTriggerSelect(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:select
    SelectTag selectTag = (SelectTag) listSelectTagPool.get(SelectTag.class);
    selectTag.setPageContext(_jspx_page_context);
    selectTag.setParent(null);
    selectTag.setList("triggerList");
    selectTag.setHeaderKey("-1");
    selectTag.setHeaderValue("ALL");
    selectTag.setName("triggerId");
    selectTag.setListValue("description");
    selectTag.setListKey("triggerId");
    selectTag.setLabel("Select Trigger");
    selectTag.setTheme("lv2000");
    selectTag.doStartTag();
    if (selectTag.doEndTag() == Tag.SKIP_PAGE) {
      listSelectTagPool.reuse(selectTag);
      return true;
    }
    listSelectTagPool.reuse(selectTag);
    return false;
  }

  /**
   * Renders the required start time field; its id is set explicitly so the datetimepicker and the
   * span script can find it.
   */
  private boolean renderStartTimeField(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag textFieldTag = (TextFieldTag) textFieldTagPool.get(TextFieldTag.class);
    textFieldTag.setPageContext(_jspx_page_context);
    textFieldTag.setParent(null);
    textFieldTag.setId("startTime");
    textFieldTag.setName("startTime");
    textFieldTag.setLabel("Start");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textFieldTag);
      return true;
    }
    textFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Builds the time span select. Keys are minutes that the span script multiplies by 60*1000, so
   * 10080 covers 7 days.
   */
  private boolean renderTimeSpanSelect(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:select
    SelectTag selectTag = (SelectTag) timeSpanSelectTagPool.get(SelectTag.class);
    selectTag.setPageContext(_jspx_page_context);
    selectTag.setParent(null);
    selectTag.setName("timeSpan");
    // An OGNL map literal: keys are the submitted values and map values are the labels shown.
    selectTag.setList("#{'1440':'1 day','2880':'2 days','10080':'7 days','21600':'15 days','43200':'30 days'}");
    selectTag.setLabel("Time Span");
    selectTag.setTheme("lv2000");
    selectTag.doStartTag();
    if (selectTag.doEndTag() == Tag.SKIP_PAGE) {
      timeSpanSelectTagPool.reuse(selectTag);
      return true;
    }
    timeSpanSelectTagPool.reuse(selectTag);
    return false;
  }

  /**
   * Writes the previous and next time span buttons, only when prevNextQueryParamVo.timeSpanDesc is
   * not empty. Their click handlers come from renderTimeSpanScript.
   */
  private boolean renderTimeSpanButtons(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(_jspx_page_context);
    ifTag.setParent(null);
    ifTag.setTest("prevNextQueryParamVo.timeSpanDesc != ''");
    int evalStart = ifTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\n\t\t\t\t\t\t\t<button\n\t\t\t\t\t\t\t\tclass=\"button secondary\" id=\"view_prev_time_span_id\"><span><span><span>View previous ");
        if (renderPrevTimeSpanDesc(ifTag, _jspx_page_context))
          return true;
        out.write("</span></span></span> \t\n\t\t\t\t\t\t\t</button>\n\t\t\t\t\t\t\t<button\n\t\t\t\t\t\t\t\tclass=\"button secondary\"  id=\"view_next_time_span_id\"><span><span><span>View next ");
        if (renderNextTimeSpanDesc(ifTag, _jspx_page_context))
          return true;
        out.write("</span></span></span> \t\n\t\t\t\t\t\t\t</button>\n\t\t\t\t\t\t    ");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Prints the span description inside the previous button's label.
   */
  private boolean renderPrevTimeSpanDesc(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("prevNextQueryParamVo.timeSpanDesc");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Also reads timeSpanDesc, so the previous and next buttons show the same span wording.
   */
  private boolean renderNextTimeSpanDesc(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("prevNextQueryParamVo.timeSpanDesc");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints pageVo.persistedSelections into the hidden input the form submits under that name.
   */
  private boolean renderPersistedSelections(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("pageVo.persistedSelections");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints pageVo.viewingOnlySelections into its named hidden input.
   */
  private boolean renderViewingOnlySelections(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("pageVo.viewingOnlySelections");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Writes the page controls and the "Showing x to y of z" summary, only when pageVo.totalPages is
   * greater than 1. For example, with 3 pages it shows "Page 1 of 3".
   */
  private boolean renderPagination(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(_jspx_page_context);
    ifTag.setParent(null);
    ifTag.setTest("pageVo.totalPages>1");
    int evalStart = ifTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        // The page input is rendered disabled, and the first and previous links carry the off
        // class; all four links return false on click.
        out.write("\n<div class=\"listButtonBar\">\n<div class=\"pagination\">\n<a class=\"first off\" href=\"#\" onclick=\"return false;\" title=\"First Page\"></a>\n<a class=\"prev off\" href=\"#\" onclick=\"return false;\" title=\"Previous Page\"></a>\n<span>Page</span>\n<span class=\"pageInput\"><input class=\"currentPage\" disabled=\"disabled\" name=\"page\" type=\"text\" value=\"");
        if (renderPaginationCurrentPage(ifTag, _jspx_page_context))
          return true;
        out.write("\" /></span>\n<span>of <strong class=\"totalPages\">");
        if (renderPaginationTotalPages(ifTag, _jspx_page_context))
          return true;
        out.write("</strong></span>\n<a class=\"next\" href=\"#\" onclick=\"return false;\" title=\"Next Page\"></a>\n<a class=\"last\" href=\"#\" onclick=\"return false;\" title=\"Last Page\"></a>\n</div>\n<div class=\"left\"><div class=\"items\">Showing <span class=\"firstItem\">");
        if (renderPaginationFirstItem(ifTag, _jspx_page_context))
          return true;
        out.write("</span> to <span class=\"lastItem\">");
        if (renderPaginationLastItem(ifTag, _jspx_page_context))
          return true;
        out.write("</span> of <span class=\"totalItems\">");
        if (renderPaginationTotalItems(ifTag, _jspx_page_context))
          return true;
        out.write("</span> Items</div></div>\n</div>\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Prints the current page into the pagination input under the pagination IfTag.
   */
  private boolean renderPaginationCurrentPage(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("pageVo.currentPage");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints the total page count after "of".
   */
  private boolean renderPaginationTotalPages(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("pageVo.totalPages");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints the first item index for the "Showing" summary.
   */
  private boolean renderPaginationFirstItem(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("pageVo.firstItemOnPage");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints the last item index for the "Showing" summary.
   */
  private boolean renderPaginationLastItem(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("pageVo.lastItemOnPage");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints the total item count that ends the summary.
   */
  private boolean renderPaginationTotalItems(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("pageVo.totalItems");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Writes the click handlers for the span buttons. Each one sets the item select and startTime,
   * resets page to 1 and submits main_easyha_form.
   */
  private boolean renderTimeSpanScript(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(_jspx_page_context);
    ifTag.setParent(null);
    ifTag.setTest("prevNextQueryParamVo.timeSpanDesc != ''");
    int evalStart = ifTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        // The item id is written bare into the val call, while the start time is written between
        // quotes, so only the time is a string literal in the script.
        out.write("\n<script type=\"text/javascript\">\n$(document).ready(function(){\n\t\t$(\"#view_prev_time_span_id\").click(function() {\n\t\t\t$(\"select[name='itemId']\").val( ");
        if (renderPrevItemId(ifTag, _jspx_page_context))
          return true;
        out.write(" );\t\n\t\t\t$(\"input[name='startTime']\").val( \"");
        if (renderPrevStartTime(ifTag, _jspx_page_context))
          return true;
        out.write("\" );\t\n\t\t\t$('.listControl input[name=page]').val('1');\n\t\t\t$(\"#main_easyha_form\").submit();\t\t\t\n\t\t});\n\t\t$(\"#view_next_time_span_id\").click(function() {\n\t\t\t$(\"select[name='itemId']\").val( ");
        if (renderNextItemId(ifTag, _jspx_page_context))
          return true;
        out.write(" );\t\n\t\t\t$(\"input[name='startTime']\").val( \"");
        if (renderNextStartTime(ifTag, _jspx_page_context))
          return true;
        out.write("\" );\t\n\t\t\t$('.listControl input[name=page]').val('1');\n\t\t\t$(\"#main_easyha_form\").submit();\n\t\t});\n});\n</script>\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Prints prevNextQueryParamVo.itemId into the previous handler; the next handler uses the same
   * property.
   */
  private boolean renderPrevItemId(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("prevNextQueryParamVo.itemId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints the start time used when the previous span button is clicked.
   */
  private boolean renderPrevStartTime(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("prevNextQueryParamVo.prevStartTime");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints prevNextQueryParamVo.itemId for the next handler, the same value as for the previous
   * one.
   */
  private boolean renderNextItemId(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("prevNextQueryParamVo.itemId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints the start time used when the next span button is clicked; this is the only value that
   * differs from the previous handler.
   */
  private boolean renderNextStartTime(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("prevNextQueryParamVo.nextStartTime");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }
}
