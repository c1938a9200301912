/*
 * Renders a Struts 2 trigger audit report page as an HttpJspBase servlet. The page holds a search
 * form (item, trigger, time range, interval, clock window), a summary row for the whole range, one
 * FusionCharts chart per chart entry, a per-period table and a quick-select menu, followed by
 * jQuery code that drives the previous/next/narrow/raw-graph buttons and refills selects over
 * AJAX. _jspService writes the static markup in page order and hands each Struts tag to a private
 * helper. That helper takes a handler from one of the TagHandlerPool fields, runs the tag
 * lifecycle and returns the handler to the pool. _jspInit must create the pools before any request
 * is served, and _jspDestroy releases them.
 */
package org.apache.jsp.sla;

import com.lv2000.easyha.support.HtmlUtils;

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
import org.apache.struts2.ServletActionContext;
import org.apache.struts2.views.jsp.DateTag;
import org.apache.struts2.views.jsp.ElseTag;
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.IteratorTag;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.FieldErrorTag;
import org.apache.struts2.views.jsp.ui.FormTag;
import org.apache.struts2.views.jsp.ui.SelectTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

/**
 * Keeps no per-request state in fields: only the tag pools, which are set up once and shared by
 * every request this servlet instance serves.
 */
public final class trigger_002dreport_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Nothing in this class assigns it, so getDependants hands back null.
   */
  private static java.util.Map<String,Long> dependants;

  /**
   * Each pool hands out reusable handlers of one tag kind. Helpers that set the same attributes
   * share a pool: startTimeField and endTimeField share textFieldTagPool, and the two clock
   * selects share clockSelectPool.
   */
  private TagHandlerPool ifTagPool;
  private TagHandlerPool propertyTagPool;
  private TagHandlerPool actionErrorTagPool;
  private TagHandlerPool formTagPool;
  /**
   * Kept apart from the other select pools because this select sets a dynamic onChange attribute
   * and an inline OGNL map list instead of list key and value names.
   */
  private TagHandlerPool chartWidthSelectPool;
  private TagHandlerPool fieldErrorTagPool;
  private TagHandlerPool triggerSelectPool;
  private TagHandlerPool textFieldTagPool;
  private TagHandlerPool intervalSelectPool;
  private TagHandlerPool clockSelectPool;
  private TagHandlerPool dateTagPool;
  /**
   * Serves all three iterator helpers: the chart loop, the entry table loop and the quick-select
   * menu loop.
   */
  private TagHandlerPool iteratorTagPool;
  /**
   * Serves only the property helpers that set escapeHtml or escapeJavaScript explicitly (chart SWF
   * name and chart XML). propertyTagPool serves the property tags that keep the default escaping.
   */
  private TagHandlerPool unescapedPropertyTagPool;
  private TagHandlerPool elseTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Runs once per servlet instance before any request. Every helper assumes its pool already
   * exists, so a pool added for a new helper must also be created here and released in
   * _jspDestroy.
   */
  public void _jspInit() {
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    chartWidthSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    fieldErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    triggerSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    intervalSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    clockSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    dateTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    unescapedPropertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers each pool still holds when the servlet is taken out of service. No
   * request may be served after this, because the helpers would then use released pools.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    propertyTagPool.release();
    actionErrorTagPool.release();
    formTagPool.release();
    chartWidthSelectPool.release();
    fieldErrorTagPool.release();
    triggerSelectPool.release();
    textFieldTagPool.release();
    intervalSelectPool.release();
    clockSelectPool.release();
    dateTagPool.release();
    iteratorTagPool.release();
    unescapedPropertyTagPool.release();
    elseTagPool.release();
  }

  /**
   * Writes the page top to bottom into the page context's writer. A true from any helper ends the
   * method early, and the finally block still returns the page context to the factory on that
   * path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    final PageContext pageContext;
    JspWriter out = null;
    JspWriter initialOut = null;
    PageContext activeContext = null;


    try {
      factory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before any output is written, because the
      // charset cannot change once the response writer has been taken.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, the buffer is 8192 bytes and autoflush is on.
      // The buffer is what lets the catch block discard partial output that has not been flushed
      // yet.
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      activeContext = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // initialOut keeps the page-level writer, because out is swapped for a BodyContent while the
      // form body is buffered. The error path restores it before clearing.
      initialOut = out;

out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
// The header is included with flush false, so the response is not committed here. The later
// includes pass true.
JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
// Loads the FusionCharts script that the inline scripts written by chartIterator call into, so
// this must stay above the chart blocks.
out.write("\r\n\t\t<!-- ############# -->\t\r\n\r\n <script src=\"include/FusionCharts/JSClass/FusionCharts.js\"></script>\t\r\n\r\n\t\t\r\n\t<div class=\"content\">\r\n\t\t\t\r\n <div style=\"float:left; width:500px;\"><h1>General Trigger Audit Report</h1></div>\r\n ");
      // The Item Info button appears only when the value stack has a non-null itemId.
      if (itemInfoIf(activeContext))
        return;
out.write("\r\n<div style=\"clear:both;\"></div>\r\n\t\t\t\r\n\t\t\t\r\n");
      // Writes the action-level error messages at this point of the page.
      if (actionErrors(activeContext))
        return;
out.write('\r');
out.write('\n');
      //  s:form
      FormTag searchForm = (FormTag) formTagPool.get(FormTag.class);
      // The form is top level, so it has no parent. The nested helpers receive searchForm as their
      // parent so the UI tags can find their enclosing form.
      searchForm.setPageContext(activeContext);
      searchForm.setParent(null);
      // Posts to trigger-report. The id main_easyha_form is what the chart-width onChange and the
      // jQuery button handlers use to submit or retarget this form.
      searchForm.setAction("trigger-report");
      searchForm.setMethod("post");
      searchForm.setId("main_easyha_form");
      int evalForm = searchForm.doStartTag();
      // SKIP_BODY omits the body and EVAL_BODY_INCLUDE writes it straight to out. Any other value
      // buffers it into a BodyContent pushed on the page context, and that BodyContent is also
      // what nested helpers get from getOut.
      if (evalForm != Tag.SKIP_BODY) {
        if (evalForm != Tag.EVAL_BODY_INCLUDE) {
          out = activeContext.pushBody();
          searchForm.setBodyContent((BodyContent) out);
          searchForm.doInitBody();
        }
        // The body is written once per pass and repeats only while doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
          out.write("\r\n\r\n<div class=\"listControl\">\r\n<div class=\"listButtonBar\">\r\n<div class=\"left\"><div class=\"listTabs\">\r\n<div class=\"search selected\"><a href=\"#\" title=\"Click to toggle visibility of the search panel.\">Search Option</a></div>\r\n</div><div class=\"items\">\r\n <span style=\"padding-left:20px;\">Width: ");
          // Each helper call inside the form body can end the whole page. In that case the method
          // returns at once and the finally block releases the page context.
          if (chartWidthSelect(searchForm, activeContext))
            return;
          out.write("</span>\r\n</div>\r\n<div class=\"items\">\r\n <span style=\"padding-left:20px;\">-</span>\r\n</div>\r\n</div>\r\n</div>\r\n<div class=\"listTabsContent\" style=\"visibility: visible;\">\r\n\t\t\t\t<div class=\"search\" style=\"visibility: visible;\">\r\n\t\t\t\t\r\n\t\t<table>\r\n <tr>\r\n  <td>\r\n   \r\n");
          ServletActionContext.getRequest();
          // itemGroupList and itemId are read straight from the request attributes rather than
          // through a tag. A value of another type throws ClassCastException here, which lands in
          // the catch block and goes to handlePageException.
          List itemGroups = (List) request.getAttribute("itemGroupList");
          Integer itemId = (Integer) request.getAttribute("itemId");
          out.write("\r\n<dl><dt><label>Select Item</label></dt><dd>\r\n");
          // The itemId field error is written just above the item select that buildItemSelect
          // produces below.
          if (itemFieldError(searchForm, activeContext))
            return;
          out.write('\r');
          out.write('\n');
          // The selected value is itemId as text: an itemId of 42 passes "42", and a missing
          // itemId passes null. The markup returned by buildItemSelect is printed as it comes, not
          // through a Struts tag.
          out.print(HtmlUtils.buildItemSelect(itemGroups, "itemId", itemId == null ? null : itemId + ""));
          out.write("\r\n</dd></dl>\r\n\r\n  </td>\r\n  <td>\r\n  ");
          // The header option of the trigger select is "-1"/"ALL", matching the "-1" All option
          // that the itemId change handler writes when it rebuilds this select.
          if (triggerSelect(searchForm, activeContext))
            return;
          out.write(" \r\n  </td>\r\n </tr>\r\n <tr>\r\n  <td>\r\n   ");
          // The start and end fields are named startTime and endTime, the names that the
          // datepickers, the AJAX start-time lookup and the button handlers at the end of the page
          // select on.
          if (startTimeField(searchForm, activeContext))
            return;
          out.write("\r\n  </td>\r\n  <td>\r\n   ");
          if (endTimeField(searchForm, activeContext))
            return;
          out.write("\r\n  </td>\r\n </tr>\r\n <tr>\r\n  <td colspan=\"2\">\r\n   ");
          // The interval select offers "0" as an Auto header option ahead of intervalList.
          if (intervalSelect(searchForm, activeContext))
            return;
          out.write("\r\n  </td>\r\n </tr>\r\n <tr>\r\n  <td>\r\n   ");
          if (clockStartSelect(searchForm, activeContext))
            return;
          out.write("\r\n  </td>\r\n  <td>\r\n   ");
          if (clockEndSelect(searchForm, activeContext))
            return;
          out.write("\r\n  </td>\r\n </tr>\r\n</table>  \t\t\t\r\n\t\t\t\t\t<dl>\r\n\t\t\t\t\t\t<dt>&nbsp;</dt>\r\n\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tclass=\"button secondary search\" id=\"search\" name=\"search\"\r\n\t\t\t\t\t\t\t\ttype=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Search</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tclass=\"button secondary undo\" id=\"search_reset\"\r\n\t\t\t\t\t\t\t\tname=\"search_reset\" type=\"reset\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Reset</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t");
          // Each of the three button groups below is written only when its test on
          // prevNextQueryParamVo holds. Their element ids are bound to click handlers in the
          // script at the end of the page.
          if (timeSpanButtonsIf(searchForm, activeContext))
            return;
          out.write("\r\n\t\t\t\t\t\t\t");
          if (narrowButtonIf(searchForm, activeContext))
            return;
          out.write("\r\n\t\t\t\t\t\t\t");
          if (rawGraphButtonIf(searchForm, activeContext))
            return;
          out.write("\r\n\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t</dl>\r\n\t</div>\r\n</div>\r\n\r\n</div>\r\n\r\n<div class=\"itemCount\">\r\n</div>\r\n");
          int evalDoAfterBody = searchForm.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // The outer writer is restored only when a BodyContent was pushed, so push and pop stay
        // paired. An unpaired pop would leave later output in the wrong buffer.
        if (evalForm != Tag.EVAL_BODY_INCLUDE)
          out = activeContext.popBody();
      }
      // On SKIP_PAGE the handler is still returned to the pool before the page ends.
      if (searchForm.doEndTag() == Tag.SKIP_PAGE) {
        formTagPool.reuse(searchForm);
        return;
      }
      formTagPool.reuse(searchForm);
// The summary row covers the whole range and is filled from globalSlaEntry, with the same six
// columns as the per-period table except the row number.
out.write("\r\n\r\n<table class=\"dataTable\" >\r\n<thead>\r\n<tr>\r\n<th>Start</th>\r\n<th>End</th>\r\n<th>Working</th>\r\n<th>Trigger Fired</th>\r\n<th>Trigger Disabled</th>\r\n<th>No Data</th>\r\n</tr></thead>\r\n\r\n<tbody class=\"expandingTable\">\r\n     <tr>\r\n       <td>");
      if (globalStartDate(activeContext))
        return;
out.write("</td>\r\n       <td>");
      if (globalEndDate(activeContext))
        return;
out.write("</td>\r\n       <td>");
      // The four percentage cells print the Desc properties of globalSlaEntry as the action has
      // already formatted them, in the column order Working, Trigger Fired, Trigger Disabled and
      // No Data.
      if (globalUpPercent(activeContext))
        return;
out.write("</td>\r\n       <td>");
      if (globalDownPercent(activeContext))
        return;
out.write("</td>\r\n       <td>");
      if (globalNetworkIssuePercent(activeContext))
        return;
out.write("</td>\r\n       <td>");
      if (globalNoDataPercent(activeContext))
        return;
out.write("</td>\r\n       </tr>\r\n  </tbody>\r\n</table>\r\n\r\n\r\n");
      // Writes one chart block per element of chartList between the summary and the per-period
      // table.
      if (chartIterator(activeContext))
        return;
out.write("\r\n\r\n<table class=\"dataTable\" >\r\n<thead>\r\n<tr>\r\n<th class=\"actionCol\">&nbsp;</th>\r\n<th>Start</th>\r\n<th>End</th>\r\n<th>Working</th>\r\n<th>Trigger Fired</th>\r\n<th>Trigger Disabled</th>\r\n<th>No Data</th>\r\n</tr></thead>\r\n\r\n<tbody class=\"expandingTable\">\r\n");
      // noEntriesIf and entriesElse form an s:if/s:else pair. The else body runs only when the
      // preceding if test was false, so placing another s:if between them would change which
      // branch renders.
      if (noEntriesIf(activeContext))
        return;
out.write('\r');
out.write('\n');
      if (entriesElse(activeContext))
        return;
// The Quick Select menu gets one link per quickSelectOptionalDateList element.
out.write("\r\n  </tbody>\r\n  </table>\r\n  \r\n<div id=\"menubox\">\r\n    <div class=\"menuboxheader\" >Quick Select</div>\r\n    <ul id=\"menu_ul\">\r\n\t");
      if (quickSelectIterator(activeContext))
        return;
// chartWide is set to 1200 only when the browser window is wider than 1200 pixels. In the click
// handlers that follow, the item id is written unquoted into val() while start and end times are
// written inside double quotes.
out.write("\r\n     </ul>\r\n</div>\r\n\r\n<script type=\"text/javascript\">\r\njQueryNew('input[name=\"startTime\"]').datepicker({dateFormat:\"yy-mm-dd\"});\r\njQueryNew('input[name=\"endTime\"]').datepicker({dateFormat:\"yy-mm-dd\"});\r\nif ( $(window).width() >1200 ){\r\n\t$(\"select[name='chartWide']\").val(1200);\t\r\n}\r\n$(document).ready( function(){\r\n\t\t\t$(\"#view_prev_time_span_id\").click(function() {\r\n\t\t\t\t$(\"select[name='itemId']\").val( ");
      // The Previous button copies item, start and end from prevNextQueryParamVo into the form
      // fields, then submits the form.
      if (prevItemIdProperty(activeContext))
        return;
out.write(" );\t\r\n\t\t\t\t$(\"input[name='startTime']\").val( \"");
      if (prevStartTimeProperty(activeContext))
        return;
out.write("\" );\t\r\n\t\t\t\t$(\"input[name='endTime']\").val( \"");
      if (prevEndTimeProperty(activeContext))
        return;
out.write("\" );\t\r\n\t\t\t\t$(\"#main_easyha_form\").submit();\t\t\t\r\n\t\t\t});\r\n\t\t\t$(\"#view_next_time_span_id\").click(function() {\r\n\t\t\t\t$(\"select[name='itemId']\").val( ");
      // The Next button does the same with the next start and end times.
      if (nextItemIdProperty(activeContext))
        return;
out.write(" );\t\r\n\t\t\t\t$(\"input[name='startTime']\").val( \"");
      if (nextStartTimeProperty(activeContext))
        return;
out.write("\" );\t\r\n\t\t\t\t$(\"input[name='endTime']\").val( \"");
      if (nextEndTimeProperty(activeContext))
        return;
out.write("\" );\t\r\n\t\t\t\t$(\"#main_easyha_form\").submit();\r\n\t\t\t});\r\n\t\t\t$(\"#view_narrow_time_span_id\").click(function() {\r\n\t\t\t\t$(\"select[name='itemId']\").val( ");
      // The Narrow button does the same with the narrowed start and end times.
      if (narrowItemIdProperty(activeContext))
        return;
out.write(" );\t\r\n\t\t\t\t$(\"input[name='startTime']\").val( \"");
      if (narrowStartTimeProperty(activeContext))
        return;
out.write("\" );\t\r\n\t\t\t\t$(\"input[name='endTime']\").val( \"");
      if (narrowEndTimeProperty(activeContext))
        return;
out.write("\" );\t\r\n\t\t\t\t$(\"#main_easyha_form\").submit();\r\n\t\t\t});\r\n\t\t\t$(\"#view_raw_graph_span_id\").click(function() {\r\n\t\t\t\t$(\"select[name='itemId']\").val( ");
      // The Raw Graph button sets only the item and switches the form action to graph-view.action
      // before submitting, so startTime and endTime go as currently filled.
      if (rawGraphItemIdProperty(activeContext))
        return;
// The first itemId change handler asks jsonStartTimeOnItem.action for a start time only when
// startTime is empty. The second rebuilds the triggerId options from jsonGetTriggers.action,
// adding disabled triggers after an optgroup label. When "-1" is chosen, it falls back to the
// single All option.
out.write(" );\t\r\n\t\t\t\t$(\"#main_easyha_form\").attr(\"action\",\"graph-view.action\")\r\n\t\t\t\t$(\"#main_easyha_form\").submit();\r\n\t\t\t});\r\n\t\t});\r\n\t\t\r\n$(\"select[name='itemId']\").change(function(){\r\n\t$(\"select[name='itemId']\").parent().find(\".error\").hide();\r\n\t if($(\"input[name='startTime']\").val()==\"\"){\r\n\t\t $.ajax({\r\n\t\t        url : 'jsonStartTimeOnItem.action',  \r\n\t\t        type : 'post',  \r\n\t\t        data :  {\"itemId\":$(\"select[name='itemId']\").val(), \"timeType\":1 },\r\n\t\t        dataType : 'json',  \r\n\t\t        success : function(data) { \r\n\t\t        \t$(\"input[name='startTime']\").val(data.startTime);\r\n\t\t    \t\t$(\"input[name='startTime']\").parent().find(\".error\").hide();\r\n\t\t        }\r\n\t\t    }); \r\n\t } \r\n});\t\t\r\n\r\n$(\"select[name='itemId']\").change(function(){\r\n\t\tvar itemId = $(this).val();\r\n\t\tif(itemId!=\"-1\"){\r\n\t\t\t$.ajax({\r\n\t\t        url : 'jsonGetTriggers.action',  \r\n\t\t        type : 'post',  \r\n\t\t        data : {\"itemId\":itemId},  \r\n\t\t        dataType : 'json',  \r\n\t\t        success : function(data) {\r\n\t        \t\t$(\"select[name='triggerId']\").html(\"<option value='-1'>All</option>\");\r\n");
out.write("\t\t        \tif(data.triggerList.length>=1){\r\n\t\t\t        \t$.each(data.triggerList,function(entryIndex,vo){\r\n\t\t\t        \t\t$(\"select[name='triggerId']\").append($(\"<option/>\").val(vo.triggerId).text(vo.description)); \t\t\t\t\t        \t\t\r\n\t\t\t        \t});\r\n\t\t        \t}\r\n\t\t        \tif(data.invalidTriggerList.length>=1){\r\n\t\t        \t\t$(\"select[name='triggerId']\").append('<optgroup label=\"Disabled Triggers\">');\r\n\t\t\t        \t$.each(data.invalidTriggerList,function(entryIndex,vo){\r\n\t\t\t        \t\t$(\"select[name='triggerId']\").append($(\"<option/>\").val(vo.triggerId).text(vo.description)); \t\t\t\t\t        \t\t\r\n\t\t\t        \t});\r\n\t\t        \t\t$(\"select[name='triggerId']\").append('</optgroup>');\r\n\t\t        \t}\r\n\t\t        \t$(\"select[name='triggerId']\").focus();\r\n\t\t        }\r\n\t\t    }); \r\n\t\t}else{\r\n\t\t\t$(\"select[name='triggerId']\").html(\"\");\r\n\t\t\t$(\"select[name='triggerId']\").append(\"<option value='-1'>All</option>\"); \r\n\t\t}\r\n\t });\r\n\r\n");
      // Included while the script element is still open, so whatever this include writes becomes
      // part of that script block. Its flush commits the output written so far.
      JspRuntimeLibrary.include(request, response, "/setting/quick-select-time-menubox-js.jsp", out, true);
out.write("\r\n\r\n</script>\r\n\r\n\t\t\t\r\n\t</div>\r\n\t\t<!-- ############# -->\r\n\t");
      // The footer is written after the script element and the content div are closed.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
out.write('\r');
out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page without error handling. Any other throwable discards
      // buffered output and goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        // out may still point at a pushed BodyContent if the failure happened inside a tag body,
        // so the page-level writer is put back first.
        out = initialOut;
        // A buffer size of 0 means the writer is unbuffered and there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // activeContext stays null when getPageContext itself failed, and then no error handling
        // happens here.
        if (activeContext != null) activeContext.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, early return and error alike, so each page context obtained
      // here is released.
      if (factory != null)
        factory.releasePageContext(activeContext);
    }
  }

  // Each tag helper returns true when its tag asks to skip the rest of the page.
  private boolean itemInfoIf(PageContext context)
          throws Throwable {
    // Writes an Item Info button whose title carries an item-desc.action link for the current
    // item, only while the OGNL test itemId != null holds. For example, an itemId of 7 gives the
    // title item-desc.action?item.itemId=7.
    JspWriter out = context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent(null);
    ifTag.setTest("itemId != null");
    int evalIf = ifTag.doStartTag();
    if (evalIf != Tag.SKIP_BODY) {
      if (evalIf != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\r\n\t<div style=\"float:right; \">\r\n\t<button class=\"button lvUseAttr\" type=\"button\" title=\"item-desc.action?item.itemId=");
        if (itemIdProperty(ifTag, context))
          return true;
        out.write("\"><span><span><span>Item Info</span></span></span></button>\r\n\t</div>\r\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalIf != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Prints itemId inside the Item Info title, with the enclosing IfTag as parent.
   */
  private boolean itemIdProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("itemId");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Top-level tag with no attributes: it writes the action's error messages at this spot and no
   * body.
   */
  private boolean actionErrors(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:actionerror
    ActionErrorTag actionError = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
    actionError.setPageContext(context);
    actionError.setParent(null);
    actionError.doStartTag();
    if (actionError.doEndTag() == Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(actionError);
      return true;
    }
    actionErrorTagPool.reuse(actionError);
    return false;
  }

  /**
   * Select named chartWide whose change event submits main_easyha_form. Its list is an inline OGNL
   * map of pixel widths from 600 to 1400 in steps of 200. The simple theme writes the control
   * without the label layout of the lv2000 theme.
   */
  private boolean chartWidthSelect(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:select
    SelectTag select = (SelectTag) chartWidthSelectPool.get(SelectTag.class);
    select.setPageContext(context);
    select.setParent((Tag) parent);
    select.setName("chartWide");
    select.setDynamicAttribute(null, "onChange", "main_easyha_form.submit();");
    // Each key is the bare number and each label adds " px": key '800' shows as "800 px". Keys
    // must stay plain numbers, because the page script sets the value 1200 directly.
    select.setList("#{'600':'600 px','800':'800 px','1000':'1000 px','1200':'1200 px','1400':'1400 px'}");
    select.setLabel("Width");
    select.setTheme("simple");
    select.doStartTag();
    if (select.doEndTag() == Tag.SKIP_PAGE) {
      chartWidthSelectPool.reuse(select);
      return true;
    }
    chartWidthSelectPool.reuse(select);
    return false;
  }

  /**
   * Field errors for itemId use the lv2000 theme and the CSS class error. The itemId change
   * handler hides elements with that class when a new item is picked.
   */
  private boolean itemFieldError(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:fielderror
    FieldErrorTag fieldError = (FieldErrorTag) fieldErrorTagPool.get(FieldErrorTag.class);
    fieldError.setPageContext(context);
    fieldError.setParent((Tag) parent);
    fieldError.setFieldName("itemId");
    fieldError.setCssClass("error");
    fieldError.setTheme("lv2000");
    fieldError.doStartTag();
    if (fieldError.doEndTag() == Tag.SKIP_PAGE) {
      fieldErrorTagPool.reuse(fieldError);
      return true;
    }
    fieldErrorTagPool.reuse(fieldError);
    return false;
  }

  /**
   * Options come from triggerList, using triggerId as value and description as label. These are
   * the same two properties the AJAX refresh reads from each trigger entry.
   */
  private boolean triggerSelect(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:select
    SelectTag select = (SelectTag) triggerSelectPool.get(SelectTag.class);
    select.setPageContext(context);
    select.setParent((Tag) parent);
    select.setList("triggerList");
    select.setHeaderKey("-1");
    select.setHeaderValue("ALL");
    select.setName("triggerId");
    select.setListValue("description");
    select.setListKey("triggerId");
    select.setLabel("Select Trigger");
    select.setTheme("lv2000");
    select.doStartTag();
    if (select.doEndTag() == Tag.SKIP_PAGE) {
      triggerSelectPool.reuse(select);
      return true;
    }
    triggerSelectPool.reuse(select);
    return false;
  }

  /**
   * The startTime text field is marked as required. It shares textFieldTagPool with endTimeField,
   * since both set the same attributes.
   */
  private boolean startTimeField(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:textfield
    TextFieldTag textField = (TextFieldTag) textFieldTagPool.get(TextFieldTag.class);
    textField.setPageContext(context);
    textField.setParent((Tag) parent);
    textField.setName("startTime");
    textField.setLabel("Start");
    textField.setRequiredLabel("true");
    textField.setTheme("lv2000");
    textField.doStartTag();
    if (textField.doEndTag() == Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textField);
      return true;
    }
    textFieldTagPool.reuse(textField);
    return false;
  }

  /**
   * The endTime text field is marked as required and is the second field the datepicker script
   * binds to.
   */
  private boolean endTimeField(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:textfield
    TextFieldTag textField = (TextFieldTag) textFieldTagPool.get(TextFieldTag.class);
    textField.setPageContext(context);
    textField.setParent((Tag) parent);
    textField.setName("endTime");
    textField.setLabel("End");
    textField.setRequiredLabel("true");
    textField.setTheme("lv2000");
    textField.doStartTag();
    if (textField.doEndTag() == Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textField);
      return true;
    }
    textFieldTagPool.reuse(textField);
    return false;
  }

  /**
   * Options come from intervalList, using id as value and desc as label. The header key 0 labelled
   * Auto comes first.
   */
  private boolean intervalSelect(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:select
    SelectTag select = (SelectTag) intervalSelectPool.get(SelectTag.class);
    select.setPageContext(context);
    select.setParent((Tag) parent);
    select.setList("intervalList");
    select.setHeaderKey("0");
    select.setHeaderValue("Auto");
    select.setName("intervalId");
    select.setListValue("desc");
    select.setListKey("id");
    select.setLabel("Interval");
    select.setRequiredLabel("true");
    select.setTheme("lv2000");
    select.doStartTag();
    if (select.doEndTag() == Tag.SKIP_PAGE) {
      intervalSelectPool.reuse(select);
      return true;
    }
    intervalSelectPool.reuse(select);
    return false;
  }

  /**
   * The clockStart select draws from timeList, using id as value and desc as label. It shares
   * clockSelectPool with clockEndSelect because both set the same attributes.
   */
  private boolean clockStartSelect(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:select
    SelectTag select = (SelectTag) clockSelectPool.get(SelectTag.class);
    select.setPageContext(context);
    select.setParent((Tag) parent);
    select.setList("timeList");
    select.setName("clockStart");
    select.setListValue("desc");
    select.setListKey("id");
    select.setLabel("Start At");
    select.setRequiredLabel("true");
    select.setTheme("lv2000");
    select.doStartTag();
    if (select.doEndTag() == Tag.SKIP_PAGE) {
      clockSelectPool.reuse(select);
      return true;
    }
    clockSelectPool.reuse(select);
    return false;
  }

  /**
   * The clockEnd select draws from timeEndList rather than timeList, with the same id/desc mapping
   * and the End At label.
   */
  private boolean clockEndSelect(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:select
    SelectTag select = (SelectTag) clockSelectPool.get(SelectTag.class);
    select.setPageContext(context);
    select.setParent((Tag) parent);
    select.setList("timeEndList");
    select.setName("clockEnd");
    select.setListValue("desc");
    select.setListKey("id");
    select.setLabel("End At");
    select.setRequiredLabel("true");
    select.setTheme("lv2000");
    select.doStartTag();
    if (select.doEndTag() == Tag.SKIP_PAGE) {
      clockSelectPool.reuse(select);
      return true;
    }
    clockSelectPool.reuse(select);
    return false;
  }

  /**
   * The previous and next buttons are written only when prevNextQueryParamVo.timeSpanDesc is not
   * the empty string. Each button label ends with that description, and the button ids are bound
   * to handlers in the page script.
   */
  private boolean timeSpanButtonsIf(JspTag parent, PageContext context)
          throws Throwable {
    JspWriter out = context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((Tag) parent);
    ifTag.setTest("prevNextQueryParamVo.timeSpanDesc != ''");
    int evalIf = ifTag.doStartTag();
    if (evalIf != Tag.SKIP_BODY) {
      if (evalIf != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tclass=\"button secondary\" id=\"view_prev_time_span_id\"><span><span><span>View previous ");
        if (prevTimeSpanDescProperty(ifTag, context))
          return true;
        out.write("</span></span></span> \t\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tclass=\"button secondary\"  id=\"view_next_time_span_id\"><span><span><span>View next ");
        if (nextTimeSpanDescProperty(ifTag, context))
          return true;
        out.write("</span></span></span> \t\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t    ");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalIf != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Prints the span description after "View previous", with the enclosing IfTag as parent.
   */
  private boolean prevTimeSpanDescProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("prevNextQueryParamVo.timeSpanDesc");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Prints the same span description after "View next", with the enclosing IfTag as parent.
   */
  private boolean nextTimeSpanDescProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("prevNextQueryParamVo.timeSpanDesc");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * The Narrow button is written only when prevNextQueryParamVo.narrowStartTime is not null. Its
   * body is static markup with no nested tags.
   */
  private boolean narrowButtonIf(JspTag parent, PageContext context)
          throws Throwable {
    JspWriter out = context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((Tag) parent);
    ifTag.setTest("prevNextQueryParamVo.narrowStartTime != null");
    int evalIf = ifTag.doStartTag();
    if (evalIf != Tag.SKIP_BODY) {
      if (evalIf != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tclass=\"button secondary\" id=\"view_narrow_time_span_id\"><span><span><span>Narrow</span></span></span> \t\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t    ");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalIf != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * The Raw Graph button is written only when prevNextQueryParamVo.showRawGraphButton equals true.
   * Its body is static markup whose id the page script binds.
   */
  private boolean rawGraphButtonIf(JspTag parent, PageContext context)
          throws Throwable {
    JspWriter out = context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((Tag) parent);
    ifTag.setTest("prevNextQueryParamVo.showRawGraphButton == true");
    int evalIf = ifTag.doStartTag();
    if (evalIf != Tag.SKIP_BODY) {
      if (evalIf != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\r\n\t\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\t\tclass=\"button secondary\" id=\"view_raw_graph_span_id\"><span><span><span>Raw Graph</span></span></span> \t\r\n\t\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalIf != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Formats globalSlaEntry.start with the pattern yyyy-MM-dd HH:mm:ss: four-digit year, two-digit
   * month and day, and a 24-hour clock with seconds.
   */
  private boolean globalStartDate(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:date
    DateTag date = (DateTag) dateTagPool.get(DateTag.class);
    date.setPageContext(context);
    date.setParent(null);
    date.setName("globalSlaEntry.start");
    date.setFormat("yyyy-MM-dd HH:mm:ss");
    date.doStartTag();
    if (date.doEndTag() == Tag.SKIP_PAGE) {
      dateTagPool.reuse(date);
      return true;
    }
    dateTagPool.reuse(date);
    return false;
  }

  /**
   * Formats globalSlaEntry.end with the same pattern as the start cell, so the two columns line
   * up.
   */
  private boolean globalEndDate(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:date
    DateTag date = (DateTag) dateTagPool.get(DateTag.class);
    date.setPageContext(context);
    date.setParent(null);
    date.setName("globalSlaEntry.end");
    date.setFormat("yyyy-MM-dd HH:mm:ss");
    date.doStartTag();
    if (date.doEndTag() == Tag.SKIP_PAGE) {
      dateTagPool.reuse(date);
      return true;
    }
    dateTagPool.reuse(date);
    return false;
  }

  /**
   * Fills the Working cell of the summary row from globalSlaEntry.upPercentDesc.
   */
  private boolean globalUpPercent(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("globalSlaEntry.upPercentDesc");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Fills the Trigger Fired cell of the summary row from globalSlaEntry.downPercentDesc.
   */
  private boolean globalDownPercent(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("globalSlaEntry.downPercentDesc");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Fills the Trigger Disabled cell of the summary row from
   * globalSlaEntry.networkIssuePercentDesc.
   */
  private boolean globalNetworkIssuePercent(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("globalSlaEntry.networkIssuePercentDesc");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Fills the No Data cell of the summary row from globalSlaEntry.noDataPercentDesc.
   */
  private boolean globalNoDataPercent(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("globalSlaEntry.noDataPercentDesc");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * For each chartList element, bound as #u with status #stat, writes a div and an inline script
   * that builds a FusionCharts object and renders it into that div. The div id and the render
   * target both end in #stat.index: the third chart gets chartdiv2 for both, so the two suffixes
   * must stay the same expression.
   */
  private boolean chartIterator(PageContext context)
          throws Throwable {
    JspWriter out = context.getOut();
    //  s:iterator
    IteratorTag iterator = (IteratorTag) iteratorTagPool.get(IteratorTag.class);
    iterator.setPageContext(context);
    iterator.setParent(null);
    iterator.setVar("u");
    iterator.setValue("chartList");
    iterator.setStatus("stat");
    int evalIterator = iterator.doStartTag();
    if (evalIterator != Tag.SKIP_BODY) {
      if (evalIterator != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        iterator.setBodyContent((BodyContent) out);
        iterator.doInitBody();
      }
      do {
        out.write("\r\n<div id=\"chartdiv");
        if (chartDivIndexProperty(iterator, context))
          return true;
        out.write("\" align=\"center\" style=\"padding-left: ");
        if (chartPaddingLeftProperty(iterator, context))
          return true;
        out.write("px; padding-right: 12px; float: left;\" >The chart will appear within this DIV. This text will be replaced by the chart.</div>\r\n<script type=\"text/javascript\">\r\n         var myChart = new FusionCharts(\"include/FusionCharts/Charts/");
        if (chartSwfProperty(iterator, context))
          return true;
        out.write("\", \"chartdiv\", \"");
        if (chartWidthProperty(iterator, context))
          return true;
        out.write("\", \"");
        if (chartHeightProperty(iterator, context))
          return true;
        out.write("\");\r\n         myChart.setDataXML('");
        if (chartXmlProperty(iterator, context))
          return true;
        out.write("');\r\n         myChart.setTransparent(\"transparent\");\r\n         myChart.render(\"chartdiv");
        if (chartRenderIndexProperty(iterator, context))
          return true;
        out.write("\");\r\n</script>\r\n    \r\n");
        int evalDoAfterBody = iterator.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalIterator != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (iterator.doEndTag() == Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(iterator);
      return true;
    }
    iteratorTagPool.reuse(iterator);
    return false;
  }

  /**
   * Zero-based loop index appended to the div id, matching the suffix chartRenderIndexProperty
   * writes.
   */
  private boolean chartDivIndexProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#stat.index");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Left padding for the chart div, in pixels, from #u.paddingLeft.
   */
  private boolean chartPaddingLeftProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#u.paddingLeft");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Chart SWF file name placed inside a JavaScript string. HTML escaping is off and JavaScript
   * escaping is on, so quotes in the name come out backslash-escaped rather than as HTML entities.
   */
  private boolean chartSwfProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) unescapedPropertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#u.swf");
    property.setEscapeHtml(false);
    property.setEscapeJavaScript(true);
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      unescapedPropertyTagPool.reuse(property);
      return true;
    }
    unescapedPropertyTagPool.reuse(property);
    return false;
  }

  /**
   * Chart width passed as the third FusionCharts constructor argument, printed with the default
   * escaping.
   */
  private boolean chartWidthProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#u.width");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Chart height passed as the fourth FusionCharts constructor argument, printed with the default
   * escaping.
   */
  private boolean chartHeightProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#u.height");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Chart data XML placed into the single-quoted setDataXML argument with both HTML and JavaScript
   * escaping turned off, so the stored text goes out unchanged.
   */
  private boolean chartXmlProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) unescapedPropertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#u.xml");
    property.setEscapeHtml(false);
    property.setEscapeJavaScript(false);
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      unescapedPropertyTagPool.reuse(property);
      return true;
    }
    unescapedPropertyTagPool.reuse(property);
    return false;
  }

  /**
   * Writes the same zero-based index as chartDivIndexProperty, so render targets the div written
   * earlier in this iteration.
   */
  private boolean chartRenderIndexProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#stat.index");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * The OGNL test %{slaEntryList.size() == 0} picks the empty case and writes a single No Items
   * Shown row. It also sets the answer that entriesElse reads next.
   */
  private boolean noEntriesIf(PageContext context)
          throws Throwable {
    JspWriter out = context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent(null);
    ifTag.setTest("%{slaEntryList.size() == 0}");
    int evalIf = ifTag.doStartTag();
    if (evalIf != Tag.SKIP_BODY) {
      if (evalIf != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\r\n\r\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\r\n\r\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalIf != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * The body runs only when the preceding noEntriesIf test was false, which means slaEntryList has
   * at least one entry. The body only delegates to entryIterator.
   */
  private boolean entriesElse(PageContext context)
          throws Throwable {
    JspWriter out = context.getOut();
    //  s:else
    ElseTag elseTag = (ElseTag) elseTagPool.get(ElseTag.class);
    elseTag.setPageContext(context);
    elseTag.setParent(null);
    int evalElse = elseTag.doStartTag();
    if (evalElse != Tag.SKIP_BODY) {
      if (evalElse != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        elseTag.setBodyContent((BodyContent) out);
        elseTag.doInitBody();
      }
      do {
        out.write("\r\n\r\n     ");
        if (entryIterator(elseTag, context))
          return true;
        out.write("\r\n  ");
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalElse != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (elseTag.doEndTag() == Tag.SKIP_PAGE) {
      elseTagPool.reuse(elseTag);
      return true;
    }
    elseTagPool.reuse(elseTag);
    return false;
  }

  /**
   * Writes one table row per slaEntryList element, bound as #u with status #stat: a row number,
   * start, end and the four percentage descriptions, in the header's column order.
   */
  private boolean entryIterator(JspTag parent, PageContext context)
          throws Throwable {
    JspWriter out = context.getOut();
    //  s:iterator
    IteratorTag iterator = (IteratorTag) iteratorTagPool.get(IteratorTag.class);
    iterator.setPageContext(context);
    iterator.setParent((Tag) parent);
    iterator.setValue("slaEntryList");
    iterator.setVar("u");
    iterator.setStatus("stat");
    int evalIterator = iterator.doStartTag();
    if (evalIterator != Tag.SKIP_BODY) {
      if (evalIterator != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        iterator.setBodyContent((BodyContent) out);
        iterator.doInitBody();
      }
      do {
        out.write("\r\n     <tr>\r\n       <td class=\"actionCol\">");
        if (entryNumberProperty(iterator, context))
          return true;
        out.write("</td>\r\n       <td>");
        if (entryStartDate(iterator, context))
          return true;
        out.write("</td>\r\n       <td>");
        if (entryEndDate(iterator, context))
          return true;
        out.write("</td>\r\n       <td>");
        if (entryUpPercent(iterator, context))
          return true;
        out.write("</td>\r\n       <td>");
        if (entryDownPercent(iterator, context))
          return true;
        out.write("</td>\r\n       <td>");
        if (entryNetworkIssuePercent(iterator, context))
          return true;
        out.write("</td>\r\n       <td>");
        if (entryNoDataPercent(iterator, context))
          return true;
        out.write("</td>\r\n       </tr>\r\n    ");
        int evalDoAfterBody = iterator.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalIterator != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (iterator.doEndTag() == Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(iterator);
      return true;
    }
    iteratorTagPool.reuse(iterator);
    return false;
  }

  /**
   * The row number is the zero-based index plus one, so the first row shows 1 and the tenth shows
   * 10.
   */
  private boolean entryNumberProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#stat.index+1");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Formats the entry's start with yyyy-MM-dd HH:mm:ss, the same pattern as the summary row.
   */
  private boolean entryStartDate(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:date
    DateTag date = (DateTag) dateTagPool.get(DateTag.class);
    date.setPageContext(context);
    date.setParent((Tag) parent);
    date.setName("#u.start");
    date.setFormat("yyyy-MM-dd HH:mm:ss");
    date.doStartTag();
    if (date.doEndTag() == Tag.SKIP_PAGE) {
      dateTagPool.reuse(date);
      return true;
    }
    dateTagPool.reuse(date);
    return false;
  }

  /**
   * Formats the entry's end with the same pattern as its start.
   */
  private boolean entryEndDate(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:date
    DateTag date = (DateTag) dateTagPool.get(DateTag.class);
    date.setPageContext(context);
    date.setParent((Tag) parent);
    date.setName("#u.end");
    date.setFormat("yyyy-MM-dd HH:mm:ss");
    date.doStartTag();
    if (date.doEndTag() == Tag.SKIP_PAGE) {
      dateTagPool.reuse(date);
      return true;
    }
    dateTagPool.reuse(date);
    return false;
  }

  /**
   * Fills the entry's Working cell from #u.upPercentDesc.
   */
  private boolean entryUpPercent(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#u.upPercentDesc");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Fills the entry's Trigger Fired cell from #u.downPercentDesc.
   */
  private boolean entryDownPercent(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#u.downPercentDesc");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Fills the entry's Trigger Disabled cell from #u.networkIssuePercentDesc.
   */
  private boolean entryNetworkIssuePercent(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#u.networkIssuePercentDesc");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Fills the entry's No Data cell from #u.noDataPercentDesc.
   */
  private boolean entryNoDataPercent(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#u.noDataPercentDesc");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Writes one list item per quickSelectOptionalDateList element, each a link with class
   * quickselecttime whose text is the element's desc.
   */
  private boolean quickSelectIterator(PageContext context)
          throws Throwable {
    JspWriter out = context.getOut();
    //  s:iterator
    IteratorTag iterator = (IteratorTag) iteratorTagPool.get(IteratorTag.class);
    iterator.setPageContext(context);
    iterator.setParent(null);
    iterator.setValue("quickSelectOptionalDateList");
    iterator.setVar("u");
    iterator.setStatus("stat");
    int evalIterator = iterator.doStartTag();
    if (evalIterator != Tag.SKIP_BODY) {
      if (evalIterator != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        iterator.setBodyContent((BodyContent) out);
        iterator.doInitBody();
      }
      do {
        out.write("\r\n      <li><a href=\"#\" class=\"quickselecttime\">");
        if (quickSelectDescProperty(iterator, context))
          return true;
        out.write("</a></li>\r\n\t");
        int evalDoAfterBody = iterator.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalIterator != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (iterator.doEndTag() == Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(iterator);
      return true;
    }
    iteratorTagPool.reuse(iterator);
    return false;
  }

  /**
   * Link text for one quick-select entry, taken from #u.desc.
   */
  private boolean quickSelectDescProperty(JspTag parent, PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent((Tag) parent);
    property.setValue("#u.desc");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Item id for the Previous handler. It is written unquoted into a jQuery val() call, so its
   * rendered text appears as a bare script value.
   */
  private boolean prevItemIdProperty(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("prevNextQueryParamVo.itemId");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Previous start time, written inside double quotes in the script.
   */
  private boolean prevStartTimeProperty(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("prevNextQueryParamVo.prevStartTime");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Previous end time, written inside double quotes in the script.
   */
  private boolean prevEndTimeProperty(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("prevNextQueryParamVo.prevEndTime");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Item id for the Next handler, unquoted like the Previous one.
   */
  private boolean nextItemIdProperty(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("prevNextQueryParamVo.itemId");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Next start time, written inside double quotes in the script.
   */
  private boolean nextStartTimeProperty(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("prevNextQueryParamVo.nextStartTime");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Next end time, written inside double quotes in the script.
   */
  private boolean nextEndTimeProperty(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("prevNextQueryParamVo.nextEndTime");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Item id for the Narrow handler, unquoted like the others.
   */
  private boolean narrowItemIdProperty(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("prevNextQueryParamVo.itemId");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Narrowed start time, the same property whose non-null value made narrowButtonIf show the
   * button.
   */
  private boolean narrowStartTimeProperty(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("prevNextQueryParamVo.narrowStartTime");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Narrowed end time, written inside double quotes in the script.
   */
  private boolean narrowEndTimeProperty(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("prevNextQueryParamVo.narrowEndTime");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }

  /**
   * Item id for the Raw Graph handler, the only value that handler sets before retargeting the
   * form.
   */
  private boolean rawGraphItemIdProperty(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag property = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    property.setPageContext(context);
    property.setParent(null);
    property.setValue("prevNextQueryParamVo.itemId");
    property.doStartTag();
    if (property.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(property);
      return true;
    }
    propertyTagPool.reuse(property);
    return false;
  }
}
