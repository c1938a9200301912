/*
 * Renders the data-compare page as one HTML response. The page holds a search form for item type,
 * field, chosen items and time range, one chart block for each entry of chartList, a quick-select
 * time menu, and an inline jQuery script. _jspService writes the static markup in order and calls
 * a private render method at each dynamic spot. Each render method borrows a tag handler from one
 * of the pools built in _jspInit, runs it against the shared PageContext, hands it back, and
 * returns true when the tag asks to skip the rest of the page; every caller then returns at once.
 * The script section is filled from prevNextQueryParamVo and selectedItemList, so the browser can
 * rebuild the previous query before it resubmits the form.
 */
package org.apache.jsp.graph;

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
import org.apache.struts2.views.jsp.IteratorTag;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.FormTag;
import org.apache.struts2.views.jsp.ui.SelectTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

/**
 * Concurrent requests share one instance, as with any servlet. Request state therefore stays in
 * locals and in the PageContext, and the instance fields hold only the tag handler pools that
 * _jspInit creates and _jspDestroy releases.
 */
public final class data_002dcompare_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Static and assigned nowhere in this class, so it stays null and getDependants returns null.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Used only by renderActionError.
   */
  private TagHandlerPool actionErrorPool;
  /**
   * Used only by renderForm; its handler carries the action, method and id that renderForm sets on
   * every use.
   */
  private TagHandlerPool formPool;
  /**
   * Each of the three select methods draws from its own pool, so a handler configured for one
   * select is never handed to another.
   */
  private TagHandlerPool chartWidthSelectPool;
  /**
   * Serves only renderItemTypeSelect, whose handler sets list, key, value, header and label
   * attributes that the other selects set differently.
   */
  private TagHandlerPool itemTypeSelectPool;
  /**
   * Serves only renderFieldSelect.
   */
  private TagHandlerPool fieldSelectPool;
  /**
   * Shared by the start and end time fields. Both set the same four attributes (name, label,
   * requiredLabel, theme), so each of them is overwritten on every handler taken from this pool
   * before it is used.
   */
  private TagHandlerPool textFieldPool;
  /**
   * Shared by renderTimeSpanButtons and renderNarrowButton; each sets its own test expression
   * before doStartTag.
   */
  private TagHandlerPool ifPool;
  /**
   * Shared by every property method that sets only the value expression; none of those methods
   * touches the escape flags.
   */
  private TagHandlerPool propertyPool;
  /**
   * Shared by the three iterator methods. Each sets var to u and status to stat, and differs only
   * in the list expression.
   */
  private TagHandlerPool iteratorPool;
  /**
   * Used only by renderChartSwf and renderChartXml. Both set both escape flags themselves, so a
   * handler with escaping switched off only goes to a caller that sets the flags again.
   */
  private TagHandlerPool unescapedPropertyPool;

  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before any request is served. Every render method dereferences its pool with no null
   * check, so each pool has to exist by then.
   */
  public void _jspInit() {
    actionErrorPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    chartWidthSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    itemTypeSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    fieldSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    unescapedPropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by every pool once the page is taken out of service; no render
   * method may run after this.
   */
  public void _jspDestroy() {
    actionErrorPool.release();
    formPool.release();
    chartWidthSelectPool.release();
    itemTypeSelectPool.release();
    fieldSelectPool.release();
    textFieldPool.release();
    ifPool.release();
    propertyPool.release();
    iteratorPool.release();
    unescapedPropertyPool.release();
  }

  /**
   * Builds the response from top to bottom: header include, heading, action errors, form, charts,
   * quick-select menu, then the script block with values spliced in, and finally the footer
   * include. Any render call that returns true ends the method at once, and the finally block
   * still releases the PageContext.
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
      // Set before the PageContext and its writer exist, so UTF-8 applies to everything written
      // through that writer.
      response.setContentType("text/html; charset=UTF-8");
      // Passes no error page URL, requires a session, uses an 8192-byte buffer and turns autoflush
      // on. Output stays in that buffer until it fills, so the catch block can still clear it if
      // rendering fails early.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page-level writer so the catch block clears that writer and not whatever out
      // points to when the failure happens.
      _jspx_out = out;
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
      // Included with flush false, so the header's output joins the page buffer without forcing a
      // flush first.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\r\n\t\t<!-- ############# -->\t\r\n\r\n <script src=\"include/FusionCharts/JSClass/FusionCharts.js\"></script>\t\r\n\r\n\t\t\r\n\t<div class=\"content\">\r\n\t\t\t\r\n<h1>Compare</h1>\t\t\r\n\t\t\t\r\n");
      // A true result means the action error tag's doEndTag returned SKIP_PAGE. Returning here
      // leaves everything after it unwritten.
      if (renderActionError(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      // The form must come before the script block, which looks up its fields by name and submits
      // it by id.
      if (renderForm(_jspx_page_context))
        return;
      out.write("\r\n\r\n\r\n\r\n\r\n");
      // One chart block is written per chartList entry, placed between the form and the
      // quick-select menu.
      if (renderCharts(_jspx_page_context))
        return;
      out.write("\r\n\r\n\r\n<div id=\"menubox\">\r\n    <div class=\"menuboxheader\" >Quick Select</div>\r\n    <ul id=\"menu_ul\">\r\n\t");
      // Fills the ul of the Quick Select box with one link per quick-select entry.
      if (renderQuickSelectMenu(_jspx_page_context))
        return;
      // This script text attaches date-time pickers (yy-mm-dd and HH:mm) to both time inputs and
      // sets the width select to 1200 when the window is wider than 1200 px. It also defines
      // addSelectedItemInfo, which appends a hidden itemId input and a Delete link for each chosen
      // item, then rebinds every Delete link's click so each link ends up with exactly one
      // handler.
      out.write("\r\n     </ul>\r\n</div>\r\n\r\n<script type=\"text/javascript\">\r\njQueryNew('input[name=\"startTime\"]').datetimepicker({dateFormat:\"yy-mm-dd\",timeFormat: \"HH:mm\"});\r\njQueryNew('input[name=\"endTime\"]').datetimepicker({dateFormat:\"yy-mm-dd\",timeFormat: \"HH:mm\"});\r\nif ( $(window).width() >1200 ){\r\n\t$(\"select[name='chartWide']\").val(1200);\t\r\n}\r\nfunction addSelectedItemInfo(checkText,checkValue){\r\n\tvar buttonStr=\"<a class='deleteItem' href='#'>Delete<a/>\";\r\n\t$(\"#choosedItemListTd\").append(\"<dl><dt>\"+buttonStr+\"</dt><dd><input type='hidden' name='itemId' value='\"+checkValue+\"'/>\"+checkText+\" </dd></dl>\");\r\n\t$(\"a.deleteItem\").each(function(){\r\n\t\t$(this).unbind(\"click\");\r\n\t\t$(this).click(function() {\r\n\t\t\t$(this).parent().parent().remove();\r\n\t\t});\r\n\t});\r\n}\r\nfunction restoreSelectedItems(){\r\n\t$(\"#choosedItemListTd\").html(\"\");\r\n\t");
      // Becomes the body of the client function restoreSelectedItems. After it empties the list
      // cell, it makes one addSelectedItemInfo call per selectedItemList entry.
      if (renderSelectedItems(_jspx_page_context))
        return;
      // Client handler for the Choose Item button. When the item type is neither empty nor -1, it
      // collects the ids already chosen as a comma-prefixed string (ids 5 and 9 give ",5,9") and
      // posts them as ignoreItem, together with the type, to jsonGetItems.action. The reply's
      // itemList fills the item list, and each option shows its description followed by its
      // interval in seconds.
      out.write("\r\n}\r\n$(document).ready( function(){\r\n\t $(\"#chooseItemButton\").click(function(){\r\n\t\t\tvar itemType = $(\"select[name='itemType']\").val();\r\n\t\t\tif(itemType!=\"\" && itemType!=\"-1\"){\r\n\t\t\t\tvar ignoreItem=\"\";\r\n\t\t\t\t$.each($(\"input:hidden[name='itemId']\"), function(index, element){\r\n\t\t\t\t\tignoreItem+=(\",\"+$(this).val());\r\n\t\t\t\t});\r\n\t\t\t\t$.ajax({ \r\n\t\t\t        url : 'jsonGetItems.action',  \r\n\t\t\t        type : 'post',  \r\n\t\t\t        data : {\"itemType\":itemType, \"ignoreItem\":ignoreItem },  \r\n\t\t\t        dataType : 'json',  \r\n\t\t\t        success : function(data) {\r\n\t\t        \t\t$(\"#itemIdSelect\").html(\"\");\r\n\t\t        \t\tv_sel=\"\";\r\n\t\t        \t\tv_sel += \"<option value='' selected>Please select item</option>\"; \r\n\t\t\t        \tif(data.itemList.length>=1){\r\n\t\t\t\t        \t$.each(data.itemList,function(entryIndex,vo){\r\n\t\t\t\t        \t\tvar selected=\"\";\r\n\t\t\t\t       // \t\tif(data.itemId==vo.itemId || data.itemList.length==1){\r\n\t\t\t\t       // \t\t\tselected=\" selected='selected' \";\r\n\t\t\t\t       // \t\t}\r\n\t\t\t\t        \t\tv_sel += \"<option value='\"+vo.itemId+\"' \"+selected+\">\"+vo.description+\" (\"+vo.intervalLength+\"s)\"+\"</option>\"; \t\t\t\t\t        \t\t\r\n");
      // Continues the reply handler: invalidItemList entries go into a Disabled Items option
      // group, then the list is shown and focused and the button is hidden. With no type chosen,
      // the user gets an alert and the type select is focused.
      out.write("\t\t\t\t        \t});\r\n\t\t\t        \t}\r\n\t\t\t        \tif(data.invalidItemList.length>=1){\r\n\t\t\t        \t\tvar opt=\"\";\r\n\t\t\t        \t\topt += \"<optgroup  label='Disabled Items'> \";\r\n\t\t\t\t        \t$.each(data.invalidItemList,function(entryIndex,vo){\r\n\t\t\t\t        \t\tvar selected=\"\";\r\n\t\t\t\t     //   \t\tif(data.itemId==vo.itemId){\r\n\t\t\t\t     //   \t\t\tselected=\" selected='selected' \";\r\n\t\t\t\t     //   \t\t}\r\n\t\t\t\t        \t\topt += \"<option value='\"+vo.itemId+\"' \"+selected+\">\"+vo.description+\" (\"+vo.intervalLength+\"s)\"+\"</option>\"; \t\t\t\t\t        \t\t\r\n\t\t\t\t        \t});\r\n\t\t\t        \t\topt += \"</optgroup> \";\r\n\t\t\t        \t\tv_sel += opt;\r\n\t\t\t        \t}\r\n\t\t\t        \t$(\"#itemIdSelect\").html(v_sel);\r\n\t\t\t        \t$(\"#itemIdSelect\").show();\r\n\t\t\t        \t$(\"#itemIdSelect\").focus();\r\n\t\t\t\t\t\t$(\"#chooseItemButton\").hide();\r\n\t\t\t        }\r\n\t\t\t    }); \r\n\t\t\t}else{\r\n\t\t\t\talert(\"Please select item type first.\");\r\n\t\t\t\t$(\"select[name='itemType']\").focus();\r\n\t\t\t}\r\n\t });\r\n");
      // Changing the item type posts it to jsonGetFieldsByType.action and replaces the fieldId
      // options with the returned selectBoxString. It also empties the chosen item list, shows the
      // button again and hides the item list. The script then opens restartItemTypeAndField.
      out.write("\t\t\t$(\"select[name='itemType']\").change(function(){\r\n\t\t\t\tvar itemType = $(this).val();\r\n\t\t\t\tif(itemType!=\"\"){\r\n\t\t\t\t\t$.ajax({ \r\n\t\t\t\t        url : 'jsonGetFieldsByType.action',  \r\n\t\t\t\t        type : 'post',  \r\n\t\t\t\t        data : {\"itemType\":itemType},  \r\n\t\t\t\t        dataType : 'json',  \r\n\t\t\t\t        success : function(data) {\r\n\t\t\t        \t\t$(\"select[name='fieldId']\").html(data.selectBoxString);\r\n\t\t\t        \t\t$(\"select[name='fieldId']\").focus();\r\n\t\t\t        \t\t$(\"select[name='fieldId']\").parent().find(\".error\").hide();\r\n\t\t\t\t        }\r\n\t\t\t\t    }); \r\n\t\t\t\t\t$(\"#choosedItemListTd\").html(\"\");\r\n\t\t\t\t\t$(\"#chooseItemButton\").show();\r\n\t\t\t\t\t$(\"#itemIdSelect\").hide();\r\n\t\t\t\t\t$(\"select[name='itemType']\").parent().find(\".error\").hide();\r\n\t\t\t\t}\r\n\t\t\t});\r\n\t\t\tfunction restartItemTypeAndField(){\r\n\t\t\t\t$(\"select[name='itemType']\").val(\"");
      // The previous item type is written inside a double-quoted JavaScript string that becomes
      // the itemType select's value.
      if (renderPrevItemType(_jspx_page_context))
        return;
      out.write("\");\r\n\t\t\t\t$(\"select[name='fieldId']\").empty();\r\n\t\t\t\t$(\"select[name='fieldId']\").append(\"<option value='");
      // The fieldId select is emptied and given a single option, valued with the previous field id
      // and labelled x, which is then selected. A resubmit therefore carries that id without
      // fetching the field list again.
      if (renderPrevFieldIdOption(_jspx_page_context))
        return;
      out.write("'>x</option>\");\r\n\t\t\t\t$(\"select[name='fieldId']\").val(\"");
      if (renderPrevFieldIdValue(_jspx_page_context))
        return;
      // Handler for the previous-span button: it restores the chosen items and the type and field,
      // fills both time inputs with the previous span's start and end, and submits the form. The
      // next and narrow handlers below differ only in which pair of times they write.
      out.write("\");\r\n\t\t\t}\r\n\t\t\t$(\"#view_prev_time_span_id\").click(function() {\r\n\t\t\t\trestoreSelectedItems();\r\n\t\t\t\trestartItemTypeAndField();\r\n\t\t\t\t$(\"input[name='startTime']\").val( \"");
      if (renderPrevStartTime(_jspx_page_context))
        return;
      out.write("\" );\t\r\n\t\t\t\t$(\"input[name='endTime']\").val( \"");
      if (renderPrevEndTime(_jspx_page_context))
        return;
      out.write("\" );\t\r\n\t\t\t\t$(\"#main_easyha_form\").submit();\t\t\t\r\n\t\t\t});\r\n\t\t\t$(\"#view_next_time_span_id\").click(function() {\r\n\t\t\t\trestoreSelectedItems();\r\n\t\t\t\trestartItemTypeAndField();\r\n\t\t\t\t$(\"input[name='startTime']\").val( \"");
      // Start of the next span, placed in the same kind of double-quoted string as the
      // previous-span values.
      if (renderNextStartTime(_jspx_page_context))
        return;
      out.write("\" );\t\r\n\t\t\t\t$(\"input[name='endTime']\").val( \"");
      if (renderNextEndTime(_jspx_page_context))
        return;
      out.write("\" );\t\r\n\t\t\t\t$(\"#main_easyha_form\").submit();\r\n\t\t\t});\r\n\t\t\t$(\"#view_narrow_time_span_id\").click(function() {\r\n\t\t\t\trestoreSelectedItems();\r\n\t\t\t\trestartItemTypeAndField();\r\n\t\t\t\t$(\"input[name='startTime']\").val( \"");
      // Narrow start and end come from narrowStartTime and narrowEndTime, the same pair whose null
      // test controls whether the Narrow button is written at all.
      if (renderNarrowStartTime(_jspx_page_context))
        return;
      out.write("\" );\t\r\n\t\t\t\t$(\"input[name='endTime']\").val( \"");
      if (renderNarrowEndTime(_jspx_page_context))
        return;
      // When an entry in the item list is clicked, a real choice (neither empty nor -1) is added
      // to the chosen list. In both cases the list is hidden and the button shown again. Picking a
      // field hides its error hint, and restoreSelectedItems runs once when the page is ready.
      out.write("\" );\t\r\n\t\t\t\t$(\"#main_easyha_form\").submit();\r\n\t\t\t});\r\n\t\t});\r\n\r\n$(function(){\r\n\t$(\"#itemIdSelect\").click(function(){\r\n\t\tif( $(\"#itemIdSelect\").val() !=\"\" && $(\"#itemIdSelect\").val() !=\"-1\" ){\r\n\t\t\tvar checkText=$(\"#itemIdSelect\").find(\"option:selected\").text(); \r\n\t\t\tvar checkValue=$(\"#itemIdSelect\").val();\r\n\t\t\taddSelectedItemInfo(checkText,checkValue);\r\n\t\t} \r\n\t\t$(\"#chooseItemButton\").show();\r\n\t\t$(\"#itemIdSelect\").hide();\r\n\t});\t\t\r\n\t$(\"select[name='fieldId']\").change(function(){\r\n\t\t if($(\"select[name='fieldId'] option:selected\").val()!=\"\"){\r\n\t\t\t$(\"select[name='fieldId']\").parent().find(\".error\").hide();\r\n\t\t } \r\n\t});\t\t\r\n\trestoreSelectedItems();//\r\n});\r\n\r\n");
      // Included with flush true, so the output buffered so far is flushed first; the included
      // content lands inside the still-open script element.
      JspRuntimeLibrary.include(request, response, "/setting/quick-select-time-menubox-js.jsp", out, true);
      out.write("\r\n\r\n</script>\r\n\r\n\t\t\t\r\n\t</div>\r\n\t\t<!-- ############# -->\r\n\t");
      // Footer included last, also with flush true.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException is swallowed, so a tag's request to stop ends the page quietly. Any
      // other failure discards what is still buffered (when the writer has a buffer) and is passed
      // to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a render method reports skip-page.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the action's error messages at top level (parent null). Returns true only when doEndTag
   * returns SKIP_PAGE; the handler goes back to its pool on both paths.
   */
  private boolean renderActionError(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:actionerror
    ActionErrorTag tag = (ActionErrorTag) actionErrorPool.get(ActionErrorTag.class);
    tag.setPageContext(_jspx_page_context);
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
   * Renders the search form, which posts to data-compare under the id main_easyha_form that the
   * page script submits. Its body holds the width select, the type and field selects, the Choose
   * Item button with its hidden list and the chosen-item cell, the time fields, the Search and
   * Reset buttons, and the two conditional button groups.
   */
  private boolean renderForm(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:form
    FormTag tag = (FormTag) formPool.get(FormTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setAction("data-compare");
    tag.setMethod("post");
    tag.setId("main_easyha_form");
    int evalStart = tag.doStartTag();
    // SKIP_BODY leaves the body out, and EVAL_BODY_INCLUDE writes it straight to the current
    // writer. Any other result pushes a BodyContent and points out at it, so the body goes to the
    // tag, which decides what reaches the page.
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      // Repeats the body for as long as doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write("\r\n\r\n<div class=\"listControl\">\r\n<div class=\"listButtonBar\">\r\n<div class=\"left\"><div class=\"listTabs\">\r\n<div class=\"search selected\"><a href=\"#\" title=\"Click to toggle visibility of the search panel.\">Search Option</a></div>\r\n</div><div class=\"items\">\r\n <span style=\"padding-left:20px;\">Width: ");
        // Nested render methods receive the form tag as their parent, which places them under it
        // in the tag tree.
        if (renderChartWidthSelect(tag, _jspx_page_context))
          return true;
        out.write("</span>\r\n</div>\r\n<div class=\"items\">\r\n <span style=\"padding-left:20px;\">-</span>\r\n</div>\r\n</div>\r\n</div>\r\n<div class=\"listTabsContent\" style=\"visibility: visible;\">\r\n\t\t\t\t<div class=\"search\" style=\"visibility: visible;\">\r\n\t\t\t\t\r\n\t\t<table>\r\n <tr>\r\n  <td>\r\n\r\n");
        if (renderItemTypeSelect(tag, _jspx_page_context))
          return true;
        out.write("\r\n  </td>\r\n  <td>\r\n   ");
        if (renderFieldSelect(tag, _jspx_page_context))
          return true;
        out.write("\r\n  </td>\r\n </tr>\r\n <tr>\r\n  <td>\r\n  \r\n  </td>\r\n  <td>\r\n   <dl><dt><label></label></dt><dd>\r\n   <button class=\"button edit\" type=\"button\" id=\"chooseItemButton\"><span><span><span>Choose Item ...</span></span></span></button>\r\n   <select id=\"itemIdSelect\" style=\"display:none;\"  SIZE=\"15\"></select>\r\n   </dd></dl>\r\n  </td>\r\n </tr>\r\n <tr>\r\n  <td>\r\n  \r\n  </td>\r\n  <td id=\"choosedItemListTd\">\r\n   \r\n  </td>\r\n </tr>\r\n <tr>\r\n  <td>\r\n   ");
        if (renderStartTimeField(tag, _jspx_page_context))
          return true;
        out.write("\r\n  </td>\r\n  <td>\r\n   ");
        if (renderEndTimeField(tag, _jspx_page_context))
          return true;
        out.write("\r\n  </td>\r\n </tr>\r\n</table>  \t\t\t\r\n\t\t\t\t\t<dl>\r\n\t\t\t\t\t\t<dt>&nbsp;</dt>\r\n\t\t\t\t\t\t<dd>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tclass=\"button secondary search\" id=\"search\" name=\"search\"\r\n\t\t\t\t\t\t\t\ttype=\"submit\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Search</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t<button\r\n\t\t\t\t\t\t\t\tclass=\"button secondary undo\" id=\"search_reset\"\r\n\t\t\t\t\t\t\t\tname=\"search_reset\" type=\"reset\" value=\"Save\">\r\n\t\t\t\t\t\t\t\t<span><span><span>Reset</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t\t</span>\r\n\t\t\t\t\t\t\t</button>\r\n\t\t\t\t\t\t\t");
        if (renderTimeSpanButtons(tag, _jspx_page_context))
          return true;
        out.write("\r\n\t\t\t\t\t\t\t");
        if (renderNarrowButton(tag, _jspx_page_context))
          return true;
        out.write("\r\n\t\t\t\t\t\t</dd>\r\n\t\t\t\t\t</dl>\r\n\t</div>\r\n</div>\r\n\r\n</div>\r\n\r\n<div class=\"itemCount\">\r\n</div>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed, which restores out to the enclosing writer and keeps the
      // PageContext writer stack balanced.
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // doEndTag runs even when the body was skipped; its SKIP_PAGE result is what makes _jspService
    // stop.
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      formPool.reuse(tag);
      return true;
    }
    formPool.reuse(tag);
    return false;
  }

  /**
   * Select named chartWide with four options keyed 600, 800, 1000 and 1200 and labelled in px. Its
   * onChange submits main_easyha_form, so choosing a width reruns the query at once. The simple
   * theme renders only the control; the text Width comes from the surrounding markup.
   */
  private boolean renderChartWidthSelect(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:select
    SelectTag tag = (SelectTag) chartWidthSelectPool.get(SelectTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setName("chartWide");
    tag.setDynamicAttribute(null, "onChange", new String("main_easyha_form.submit();"));
    tag.setList("#{'600':'600 px','800':'800 px','1000':'1000 px','1200':'1200 px'}");
    tag.setLabel("Width");
    tag.setTheme("simple");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      chartWidthSelectPool.reuse(tag);
      return true;
    }
    chartWidthSelectPool.reuse(tag);
    return false;
  }

  /**
   * Select named itemType built from itemTypeBase, with each option keyed by its id and labelled
   * by its desc. An empty-keyed Please select option heads the list, and the client checks for
   * that empty value before it asks for items.
   */
  private boolean renderItemTypeSelect(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:select
    SelectTag tag = (SelectTag) itemTypeSelectPool.get(SelectTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setList("itemTypeBase");
    tag.setTheme("simple");
    tag.setName("itemType");
    tag.setListKey("id");
    tag.setListValue("desc");
    tag.setHeaderKey("");
    tag.setHeaderValue("Please select");
    tag.setLabel("Select Item Type");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      itemTypeSelectPool.reuse(tag);
      return true;
    }
    itemTypeSelectPool.reuse(tag);
    return false;
  }

  /**
   * Select named fieldId built from fieldList, with the same key, label and empty-keyed header
   * scheme as the type select. The client replaces its options when the type changes and rebuilds
   * it from the previous field id before a previous, next or narrow submit.
   */
  private boolean renderFieldSelect(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:select
    SelectTag tag = (SelectTag) fieldSelectPool.get(SelectTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setList("fieldList");
    tag.setHeaderKey("");
    tag.setHeaderValue("Please select");
    tag.setName("fieldId");
    tag.setListValue("desc");
    tag.setListKey("id");
    tag.setLabel("Select Field");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      fieldSelectPool.reuse(tag);
      return true;
    }
    fieldSelectPool.reuse(tag);
    return false;
  }

  /**
   * Text field startTime. The page script attaches the date-time picker to it by name, and the
   * previous, next and narrow handlers overwrite its value before they submit.
   */
  private boolean renderStartTimeField(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag tag = (TextFieldTag) textFieldPool.get(TextFieldTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setName("startTime");
    tag.setLabel("Start");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      textFieldPool.reuse(tag);
      return true;
    }
    textFieldPool.reuse(tag);
    return false;
  }

  /**
   * Text field endTime, handled by the page script in the same way as startTime.
   */
  private boolean renderEndTimeField(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:textfield
    TextFieldTag tag = (TextFieldTag) textFieldPool.get(TextFieldTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setName("endTime");
    tag.setLabel("End");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      textFieldPool.reuse(tag);
      return true;
    }
    textFieldPool.reuse(tag);
    return false;
  }

  /**
   * Writes the View previous and View next buttons only when prevNextQueryParamVo.timeSpanDesc is
   * not empty, and labels both with that description. Without these buttons, the page script's
   * click handlers for their ids bind to no element.
   */
  private boolean renderTimeSpanButtons(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setTest("prevNextQueryParamVo.timeSpanDesc != ''");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\t\t\t\t\t\t\t<button class=\"button secondary\" id=\"view_prev_time_span_id\"><span><span><span>View previous ");
        if (renderPrevTimeSpanDesc(tag, _jspx_page_context))
          return true;
        out.write("</span></span></span> </button>\r\n\t\t\t\t\t\t\t<button class=\"button secondary\"  id=\"view_next_time_span_id\"><span><span><span>View next ");
        if (renderNextTimeSpanDesc(tag, _jspx_page_context))
          return true;
        out.write("</span></span></span> </button>\r\n\t\t\t\t\t\t    ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * Prints the description after the button text, so a description of "1 day" gives View previous
   * 1 day.
   */
  private boolean renderPrevTimeSpanDesc(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("prevNextQueryParamVo.timeSpanDesc");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Prints the same description after View next, so both buttons always show the same span.
   */
  private boolean renderNextTimeSpanDesc(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("prevNextQueryParamVo.timeSpanDesc");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Writes the Narrow button only when narrowStartTime is not null. Unlike the span buttons this
   * is a null check, so an empty string still shows the button.
   */
  private boolean renderNarrowButton(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag tag = (IfTag) ifPool.get(IfTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setTest("prevNextQueryParamVo.narrowStartTime != null");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\t\t\t\t\t\t\t<button class=\"button secondary\" id=\"view_narrow_time_span_id\"><span><span><span>Narrow</span></span></span> \t</button>\r\n\t\t\t\t\t\t    ");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifPool.reuse(tag);
      return true;
    }
    ifPool.reuse(tag);
    return false;
  }

  /**
   * Iterates chartList, exposing each element as u and the status as stat. For each element it
   * writes a div whose id ends in the zero-based index, padded left by u.paddingLeft, and a script
   * that builds a chart from u.swf, u.width, u.height and u.xml and renders it into that div. For
   * the third element the div is chartdiv2 and render targets chartdiv2, so the two index writes
   * must stay in step.
   */
  private boolean renderCharts(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    IteratorTag tag = (IteratorTag) iteratorPool.get(IteratorTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setVar("u");
    tag.setValue("chartList");
    tag.setStatus("stat");
    int evalStart = tag.doStartTag();
    // An empty chartList writes no chart blocks; doEndTag still runs below.
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n<div id=\"chartdiv");
        if (renderChartDivIndex(tag, _jspx_page_context))
          return true;
        out.write("\" align=\"center\" style=\"padding-left: ");
        if (renderChartPaddingLeft(tag, _jspx_page_context))
          return true;
        out.write("px;\" >The chart will appear within this DIV. This text will be replaced by the chart.</div>\r\n<script type=\"text/javascript\">\r\n         var myChart = new FusionCharts(\"include/FusionCharts/Charts/");
        if (renderChartSwf(tag, _jspx_page_context))
          return true;
        // The chart object's own id is the fixed string chartdiv for every element; only the
        // render target carries the index.
        out.write("\", \"chartdiv\", \"");
        if (renderChartWidth(tag, _jspx_page_context))
          return true;
        out.write("\", \"");
        if (renderChartHeight(tag, _jspx_page_context))
          return true;
        out.write("\");\r\n         myChart.setDataXML('");
        if (renderChartXml(tag, _jspx_page_context))
          return true;
        out.write("');\r\n         myChart.setTransparent(\"transparent\");\r\n         myChart.render(\"chartdiv");
        if (renderChartRenderIndex(tag, _jspx_page_context))
          return true;
        out.write("\");\r\n</script>\r\n    \r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorPool.reuse(tag);
      return true;
    }
    iteratorPool.reuse(tag);
    return false;
  }

  /**
   * Index used in the div id. It must print the same value as renderChartRenderIndex, which also
   * reads #stat.index.
   */
  private boolean renderChartDivIndex(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("#stat.index");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Left padding in px for the current chart's div, taken from the element.
   */
  private boolean renderChartPaddingLeft(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("#u.paddingLeft");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Chart file name, appended to the chart path inside a double-quoted JavaScript string. HTML
   * escaping is off and JavaScript escaping is on, so quotes and backslashes in the name are
   * escaped for the string literal instead of being turned into entities.
   */
  private boolean renderChartSwf(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) unescapedPropertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("#u.swf");
    tag.setEscapeHtml(false);
    tag.setEscapeJavaScript(true);
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      unescapedPropertyPool.reuse(tag);
      return true;
    }
    unescapedPropertyPool.reuse(tag);
    return false;
  }

  /**
   * Width passed to the chart constructor as a string.
   */
  private boolean renderChartWidth(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("#u.width");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Height passed to the chart constructor, right after the width.
   */
  private boolean renderChartHeight(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("#u.height");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Chart data placed inside the single-quoted setDataXML argument. Both escapes are off, so the
   * markup reaches the chart exactly as u.xml holds it.
   */
  private boolean renderChartXml(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) unescapedPropertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("#u.xml");
    tag.setEscapeHtml(false);
    tag.setEscapeJavaScript(false);
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      unescapedPropertyPool.reuse(tag);
      return true;
    }
    unescapedPropertyPool.reuse(tag);
    return false;
  }

  /**
   * Render target index; it must match the div id that renderChartDivIndex wrote for the same
   * element.
   */
  private boolean renderChartRenderIndex(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("#stat.index");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Writes one list item per quickSelectOptionalDateList entry: a link with class quickselecttime
   * that shows u.desc. Its href of # keeps the browser on the page.
   */
  private boolean renderQuickSelectMenu(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    IteratorTag tag = (IteratorTag) iteratorPool.get(IteratorTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setVar("u");
    tag.setValue("quickSelectOptionalDateList");
    tag.setStatus("stat");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n      <li><a href=\"#\" class=\"quickselecttime\">");
        if (renderQuickSelectDesc(tag, _jspx_page_context))
          return true;
        out.write("</a></li>\r\n\t");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorPool.reuse(tag);
      return true;
    }
    iteratorPool.reuse(tag);
    return false;
  }

  /**
   * Link text for one quick-select entry.
   */
  private boolean renderQuickSelectDesc(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("#u.desc");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Writes one addSelectedItemInfo call per selectedItemList element inside restoreSelectedItems,
   * passing the description single-quoted and the item id bare. An item 42 described as CPU gives
   * addSelectedItemInfo('CPU',42);. An empty list leaves the function only clearing the cell.
   */
  private boolean renderSelectedItems(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    IteratorTag tag = (IteratorTag) iteratorPool.get(IteratorTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setVar("u");
    tag.setValue("selectedItemList");
    tag.setStatus("stat");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\r\n\t  addSelectedItemInfo('");
        if (renderSelectedItemDescription(tag, _jspx_page_context))
          return true;
        out.write('\'');
        out.write(',');
        if (renderSelectedItemId(tag, _jspx_page_context))
          return true;
        out.write(");\r\n\t");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorPool.reuse(tag);
      return true;
    }
    iteratorPool.reuse(tag);
    return false;
  }

  /**
   * Description placed between the single quotes of the first argument.
   */
  private boolean renderSelectedItemDescription(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("#u.description");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Item id written with no quotes, so it reaches addSelectedItemInfo as a bare literal.
   */
  private boolean renderSelectedItemId(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent((Tag) _jspx_parent);
    tag.setValue("#u.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Previous query's item type, written between double quotes as the value that
   * restartItemTypeAndField selects.
   */
  private boolean renderPrevItemType(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setValue("prevNextQueryParamVo.itemType");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Value of the single rebuilt field option. It must print the same id as renderPrevFieldIdValue
   * so that the val call finds this option.
   */
  private boolean renderPrevFieldIdOption(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setValue("prevNextQueryParamVo.fieldId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * The id that the val call selects, read from the same property as the option's value.
   */
  private boolean renderPrevFieldIdValue(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setValue("prevNextQueryParamVo.fieldId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Start of the previous span, written into the startTime input before the form is submitted.
   */
  private boolean renderPrevStartTime(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setValue("prevNextQueryParamVo.prevStartTime");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * End of the previous span, written into the endTime input.
   */
  private boolean renderPrevEndTime(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setValue("prevNextQueryParamVo.prevEndTime");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Start of the next span, used by the next-span click handler.
   */
  private boolean renderNextStartTime(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setValue("prevNextQueryParamVo.nextStartTime");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * End of the next span, written alongside nextStartTime.
   */
  private boolean renderNextEndTime(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setValue("prevNextQueryParamVo.nextEndTime");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * Start of the narrowed span, the same property whose null test controls the Narrow button.
   */
  private boolean renderNarrowStartTime(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setValue("prevNextQueryParamVo.narrowStartTime");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }

  /**
   * End of the narrowed span; the narrow handler then submits the form with this pair.
   */
  private boolean renderNarrowEndTime(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyPool.get(PropertyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    tag.setValue("prevNextQueryParamVo.narrowEndTime");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyPool.reuse(tag);
      return true;
    }
    propertyPool.reuse(tag);
    return false;
  }
}
