/*
 * Serves the Items list page. It writes fixed HTML straight to the response writer and fills the
 * dynamic parts through Struts tag handlers drawn from pools, one pool per set of attribute names.
 * _jspInit builds the eight pools, _jspService writes the page in document order and calls one
 * private helper per tag use, and _jspDestroy releases the pools again. Each helper borrows a
 * handler, runs its start, body and end cycle, returns the handler and reports true only when the
 * tag ended with SKIP_PAGE; every caller passes that result straight up so that _jspService stops
 * writing. Nested helpers receive their enclosing tag as parent and write through the page
 * context's current writer, so the pushBody and popBody calls in the enclosing helper decide where
 * their text lands.
 */
package org.apache.jsp.setting.items;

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

/**
 * Renders the Items overview. It contains the shared header, action messages and errors, a GET
 * form carrying hidden sort and paging state, and filter selects. It also has a sortable table of
 * itemVoList, bottom action buttons, an optional pagination bar, page scripts and the shared
 * footer.
 */
public final class itemOverview_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Nothing in this class assigns this field, so getDependants returns whatever it holds, null by
   * default.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * A pooled handler keeps whatever attributes were set on it last, so each pool serves only tag
   * uses that set the same attribute names. _jspx_meth_s_select_0 sets no listKey or listValue, so
   * it draws from its own pool rather than sharing with the other selects.
   */
  private TagHandlerPool _jspx_tagPool_s_actionMessage_theme;
  /**
   * Shared by every s:property helper on the page because each one sets only the value attribute.
   * This covers the top-level echoes of sortColumn and the pageVo values, and the nested ones
   * inside the sort-header ifs, the row iterator and the pagination block.
   */
  private TagHandlerPool _jspx_tagPool_s_property_value;
  /**
   * s:actionError sets no theme, so it cannot share the s:actionMessage pool, whose handlers carry
   * the lv2000 theme from their last use.
   */
  private TagHandlerPool _jspx_tagPool_s_actionError;
  /**
   * Used only by the items-per-page select, the one select on the page that sets neither listKey
   * nor listValue.
   */
  private TagHandlerPool _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_nobody;
  /**
   * Serves the type, status and application filter selects. All three set the same seven
   * attributes and differ only in the values they give them.
   */
  private TagHandlerPool _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody;
  /**
   * Serves all nine s:if uses: the six sort-header tests, the empty-list test, the per-row Enabled
   * test and the pagination test.
   */
  private TagHandlerPool _jspx_tagPool_s_if_test;
  /**
   * Serves the single s:else, which takes no attributes.
   */
  private TagHandlerPool _jspx_tagPool_s_else;
  /**
   * Serves the single row iterator over itemVoList, which sets value, var and status.
   */
  private TagHandlerPool _jspx_tagPool_s_iterator_value_var_status;

  /**
   * The map is static, so every instance of this servlet reports the same value.
   */
  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Every helper calls get() on these pools, so they must all exist before the first request is
   * served. Each pool created here needs a matching release in _jspDestroy.
   */
  public void _jspInit() {
    // Each call builds a separate pool from the servlet configuration. No two fields here share a
    // pool, so a handler only ever returns to tag uses with the same attribute set.
    _jspx_tagPool_s_actionMessage_theme = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_actionError = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_property_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_else = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_iterator_value_var_status = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Returns all pooled handlers. The set of pools must match the ones created in _jspInit.
   */
  public void _jspDestroy() {
    // The pools do not depend on each other, so the order of these calls does not matter; what
    // matters is that none is left out.
    _jspx_tagPool_s_actionMessage_theme.release();
    _jspx_tagPool_s_actionError.release();
    _jspx_tagPool_s_property_value.release();
    _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_nobody.release();
    _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody.release();
    _jspx_tagPool_s_if_test.release();
    _jspx_tagPool_s_else.release();
    _jspx_tagPool_s_iterator_value_var_status.release();
  }

  /**
   * Writes the Items list page in document order. Each helper returns true when its tag asked to
   * skip the rest of the page, and the method then returns at once, leaving the remaining markup
   * unwritten.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // All six locals start at null so that the catch and finally blocks can tell how far setup got
    // before a failure. page is bound to this servlet instance.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    // Everything from getting the factory to the last footer write runs inside one try. Any
    // throwable, including one thrown by a tag handler deep inside a nested helper, therefore
    // reaches the same handling below.
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type must be set before the page context creates its writer, so that the UTF-8
      // charset applies to all output.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. Once more than 8192 characters are written, earlier output is sent and
      // clearBuffer in the catch block can no longer discard it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // The helpers and the catch block work from this copy. pageContext is only a second local
      // name for the same object.
      _jspx_page_context = pageContext;
      // The results of these three calls are not kept. The helpers fetch what they need from the
      // page context themselves.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // This is the page-level writer. Helpers call getOut again themselves, and inside a buffered
      // tag body that call returns the pushed BodyContent instead of this writer.
      out = pageContext.getOut();
      // Holds the page-level writer, so the catch block can restore it as out before clearing
      // output.
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // Included without flushing, so the header stays in this page's buffer. If rendering fails
      // before the first flushing include or an autoflush, that buffered output can still be
      // discarded.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      // This heading block lies outside the form, which opens only after the action messages and
      // errors. Its Add Item button is of type button, so it never submits anything, and it
      // carries item-add.action in its title attribute.
      out.write("\n\t\t<!-- ############# -->\t\n\t\t\n<div class=\"content\">\n<!-- ############# -->\n <div style=\"float:left; width:500px;\"><h1>Items</h1></div>\n<div style=\"float:right; \">\n<button class=\"button add lvUseAttr\" type=\"button\" title=\"item-add.action\"><span><span><span>Add Item</span></span></span></button>\n</div>\n<div style=\"clear:both;\"></div>\n\n");
      // Messages are written before errors, so a response that carries both shows the message
      // block above the error block.
      if (_jspx_meth_s_actionMessage_0(_jspx_page_context))
        return;
      out.write('\n');
      // With no theme attribute this tag renders with the framework's configured default theme,
      // unlike the lv2000 messages just above.
      if (_jspx_meth_s_actionError_0(_jspx_page_context))
        return;
      // The form submits with GET to the current URL ("?"), carrying every named hidden field.
      // listAction stays refresh unless a script switches it to search.
      out.write("\n\t\t\t\n<div class=\"listControl\">\n<form name=\"main_list_form\" action=\"?\" data-behavior=\"search\" method=\"get\">\n<input class=\"listAction\" name=\"listAction\" type=\"hidden\" value=\"refresh\" />\n<input class=\"sortColumn\" name=\"sortColumn\" type=\"hidden\" value=\"");
      // Echoing the current sort column into a named hidden field means a plain resubmit of the
      // form keeps the same sort. The same property drives the header class tests further down.
      if (_jspx_meth_s_property_1(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"sortDirection\" name=\"sortDirection\" type=\"hidden\" value=\"");
      // sortColumn and sortDirection travel back together on every GET submit, so the header
      // helpers see both of them again on the next render.
      if (_jspx_meth_s_property_2(_jspx_page_context))
        return;
      // These hidden fields have no name, so they are not submitted. They carry paging values that
      // client script reads by class.
      out.write("\" />\n<input class=\"searchExpanded\" name=\"searchExpanded\" type=\"hidden\" value=\"false\" />\n<input class=\"pageUrl\" type=\"hidden\" value=\"\" />\n<input class=\"searchFilters\" type=\"hidden\" value=\"listAction=refresh\" />\n<!-- listButtonBar start -->\n<div class=\"listButtonBar\">\n\n<input class=\"originalPage\" type=\"hidden\" value=\"");
      // The seven paging values that follow are copied from pageVo into unnamed hidden inputs in a
      // fixed order: originalPage, totalPages, totalItems, totalItemsPerPage, firstItemOnPage,
      // lastItemOnPage, currentPage. Each helper writes only the text that sits between the quotes
      // of its value attribute.
      if (_jspx_meth_s_property_3(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"totalPages\" type=\"hidden\" value=\"");
      // The same totalPages value is compared against 1 near the end of the form to decide whether
      // the pagination bar appears at all.
      if (_jspx_meth_s_property_4(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"totalItems\" type=\"hidden\" value=\"");
      // totalItems counts across all pages and is written again in the pagination text. The
      // "Showing N Items" label a few lines below uses a different count.
      if (_jspx_meth_s_property_5(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"totalItemsPerPage\" type=\"hidden\" value=\"");
      // This hidden copy is never submitted. The per-page choice reaches the action only through
      // the select named pageVo.totalItemsPerPage.
      if (_jspx_meth_s_property_6(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"firstItemOnPage\" type=\"hidden\" value=\"");
      // firstItemOnPage and the lastItemOnPage value after it reappear in the pagination bar as
      // its "Showing X to Y" range.
      if (_jspx_meth_s_property_7(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"lastItemOnPage\" type=\"hidden\" value=\"");
      if (_jspx_meth_s_property_8(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"currentPage\" type=\"hidden\" value=\"");
      // The class currentPage is also on the disabled page input in the pagination bar, so a
      // script that selects by that class alone matches both elements when the bar is shown.
      if (_jspx_meth_s_property_9(_jspx_page_context))
        return;
      // The search-panel link has href "#" and depends on client script for its toggle. The
      // "Showing" text begins right after this string.
      out.write("\" />\n\n\n<div class=\"left\"><div class=\"listTabs\">\n<div class=\"search selected\"><a href=\"#\" title=\"Click to toggle visibility of the search panel.\">Search and Filters</a></div>\n</div><div class=\"items\"><span>Showing ");
      // Counts only the rows on the current page (itemVoList.size()), not pageVo.totalItems.
      if (_jspx_meth_s_property_10(_jspx_page_context))
        return;
      out.write(" Items</span>\n <span style=\"padding-left:20px;\">\n  Items per page: ");
      // The per-page select sits inside the form, so its value is submitted with the filters when
      // the change handler in the page script switches listAction to search and submits.
      if (_jspx_meth_s_select_0(_jspx_page_context))
        return;
      out.write("</span>\n</div></div>\n</div>\n<div class=\"listTabsContent\">\n\t\t\t\t<div class=\"search\">\n\t\t\t\t\t\n\t\t\t\t\t<table>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td><dl>\n\t\t\t\t\t\t\t\t\t<dt>\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"storefront\">Type</label>\n\t\t\t\t\t\t\t\t\t</dt>\n\t\t\t\t\t\t\t\t\t<dd>\n\t\t\t\t\t\t\t\t\t");
      // The type filter takes its options from itemTypeBase. The chosen option reaches the action
      // as the itemType parameter on the next submit.
      if (_jspx_meth_s_select_1(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t\t\t\t\t</dd>\n\t\t\t\t\t\t\t\t</dl>\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td><dl>\n\t\t\t\t\t\t\t\t\t<dt>\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"disabled\">Status:</label>\n\t\t\t\t\t\t\t\t\t</dt>\n\t\t\t\t\t\t\t\t\t<dd>\n\t\t\t\t\t\t\t\t\t ");
      // The status filter submits validFlag as -1, 1 or 0, depending on whether All, Enabled or
      // Disabled is chosen.
      if (_jspx_meth_s_select_2(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t\t\t\t\t</dd>\n\t\t\t\t\t\t\t\t</dl>\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td><dl>\n\t\t\t\t\t\t\t\t\t<dt>\n\t\t\t\t\t\t\t\t\t\t<label>App:</label>\n\t\t\t\t\t\t\t\t\t</dt>\n\t\t\t\t\t\t\t\t\t<dd>\n\t\t\t\t\t\t\t\t\t ");
      // The application filter submits applicationId, which is -1 when All is chosen.
      if (_jspx_meth_s_select_3(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t\t\t\t\t</dd>\n\t\t\t\t\t\t\t\t</dl>\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t</div>\n\t\t\t</div>\n<div class=\"itemCount\">\n<input class=\"persistedSelections\" name=\"persistedSelections\" type=\"hidden\" value=\"");
      // Unlike the paging inputs above, this field and viewingOnlySelections carry names, so their
      // values go back to the action on every submit.
      if (_jspx_meth_s_property_11(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"itemType\" type=\"hidden\" value=\"Items\" />\n<input class=\"itemTypeSingular\" type=\"hidden\" value=\"Item\" />\n<input class=\"allSelectedMessage\" type=\"hidden\" value=\"All Items Selected\" />\n<input class=\"viewingOnlySelections\" name=\"viewingOnlySelections\" type=\"hidden\" value=\"");
      // The value is written as pageVo held it during this render, so it returns to the action
      // unchanged unless client script alters the field first.
      if (_jspx_meth_s_property_12(_jspx_page_context))
        return;
      out.write("\" />\n<input class=\"viewingOnlySelectionsMessage\" type=\"hidden\" value=\"Only Selected Products are Visible\" />\n<input class=\"viewingOnlySelectionsLink\" type=\"hidden\" value=\"Remove This Filter\" />\n</div>\n\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead><tr>\n<th class=\"actionCol\">&nbsp;</th>\n<th class=\"sortable  ");
      // Each sortable header calls its own s:if helper. The six tests compare sortColumn with six
      // different literals, so at most one header on the page gets the direction class.
      if (_jspx_meth_s_if_0(_jspx_page_context))
        return;
      out.write(" \"><a data-sort-column=\"item_id\" href=\"#\">ID</a></th>\n<th class=\"sortable  ");
      if (_jspx_meth_s_if_1(_jspx_page_context))
        return;
      // The Information header has no data-sort-column link and no s:if, so that column cannot be
      // picked for sorting from the header row.
      out.write(" \"><a data-sort-column=\"description\" href=\"#\">Description</a></th>\n<th>Information</th>\n<th class=\"sortable  ");
      if (_jspx_meth_s_if_2(_jspx_page_context))
        return;
      out.write(" \"><a data-sort-column=\"host_id\" href=\"#\">Host Name</a></th>\n<th class=\"sortable ");
      // From the Type header on, the class string has one space after "sortable" and none before
      // the closing quote, while the first three headers have two spaces and a trailing one.
      // Either way the direction is a separate class token.
      if (_jspx_meth_s_if_3(_jspx_page_context))
        return;
      out.write("\"><a data-sort-column=\"item_type\" href=\"#\">Type</a></th>\n<th class=\"sortable ");
      if (_jspx_meth_s_if_4(_jspx_page_context))
        return;
      out.write("\"><a data-sort-column=\"application_id\" href=\"#\">Application</a></th>\n<th class=\"sortable ");
      if (_jspx_meth_s_if_5(_jspx_page_context))
        return;
      // The placeholder row and the item rows are both written into this tbody with class
      // expandingTable.
      out.write("\"><a data-sort-column=\"valid_Flag\" href=\"#\">Enable</a></th>\n</tr></thead>\n\n<tbody class=\"expandingTable\">\n");
      // The else helper renders its body only when this preceding s:if test was false. Another
      // s:if rendered between the two would make the else follow that one instead, so both calls
      // must stay adjacent.
      if (_jspx_meth_s_if_6(_jspx_page_context))
        return;
      out.write('\n');
      // Renders the item rows only when itemVoList is not empty. An empty list yields the single
      // "No Item Shown" row from _jspx_meth_s_if_6 instead.
      if (_jspx_meth_s_else_0(_jspx_page_context))
        return;
      // Only the Add buttons are usable at load. Edit, Enable, Disable, Delete and Edit Schedule
      // start disabled.
      out.write("\n</tbody>\n</table>\n</div>\n\n\n\n<div class=\"contentBox\">\n<div class=\"actionRowBottom\"><ul class=\"buttons\">\n<li><button class=\"button add action\" name=\"add\" type=\"button\"><span><span><span>Add Item</span></span></span></button></li>\n<li><button class=\"button edit single action\" disabled=\"disabled\" name=\"aedit\" type=\"button\"><span><span><span>Edit</span></span></span></button></li>\n<li><button class=\"button retire multiple action\" disabled=\"disabled\" name=\"enable\" type=\"button\"><span><span><span>Enable</span></span></span></button></li>\n<li><button class=\"button retire multiple action\" disabled=\"disabled\" name=\"disable\" type=\"button\"><span><span><span>Disable</span></span></span></button></li>\n<li><button class=\"button delete single action\" disabled=\"disabled\" name=\"delete\" type=\"button\"><span><span><span>Delete</span></span></span></button></li>\n<li><button class=\"button single action\" disabled=\"disabled\" name=\"editschd\" type=\"button\"><span><span><span>Edit Schedule</span></span></span></button></li>\n</ul>\n</div>\n");
      out.write("</div>\n\n");
      // The pagination bar is written after the button row and before the form closes, so its
      // inputs fall inside main_list_form.
      if (_jspx_meth_s_if_8(_jspx_page_context))
        return;
      // The form and the listControl div close here. The menu box and the script written after
      // this point lie outside the form, and the script reaches the form by name as
      // document.main_list_form.
      out.write("\n\n</form>\n</div>\n\t\t\n");
      // This include flushes first, so everything written above is sent and the response is
      // committed. From here on, clearBuffer in the catch block only drops text written after this
      // point.
      JspRuntimeLibrary.include(request, response, "/setting/list-table-js.jsp", out, true);
      // This script block is left open here: the output of menubox-part-js.jsp is inserted inside
      // the body of the $.showmenu function, and the write after the include closes that function
      // and the ready handler. Whatever that include emits must therefore be valid script at that
      // point; moving the include, or splitting this string elsewhere, breaks the whole block.
      out.write("\n\t\t\n\n<div id=\"menubox\">\n    <div class=\"menuboxheader\" >Actions</div>\n    <ul id=\"menu_ul\">\n     </ul>\n</div>\n\t\t\n<script type=\"text/javascript\">\n$(document).ready(function(){\n\t$(\"select[name='pageVo.totalItemsPerPage']\").change( function(){\n\t\t\t\t$('.listControl input[name=listAction]').val('search');\n\t\t\t\tdocument.main_list_form.submit();\n\t});\n\t$(\"select[name='itemType']\").change( function(){\n\t\t$('.listControl input[name=listAction]').val('search');\n\t\tdocument.main_list_form.submit();\n   });\n\t$(\"select[name='validFlag']\").change( function(){\n\t\t$('.listControl input[name=listAction]').val('search');\n\t\tdocument.main_list_form.submit();\n   });\n\t$(\"select[name='applicationId']\").change( function(){\n\t\t$('.listControl input[name=listAction]').val('search');\n\t\tdocument.main_list_form.submit();\n   });\n\tshow_float_message_div(\"tooltip2\" ,\n\t\t\tfunction(anchor, tooltipDivId){\n\t\t          var href= $(anchor).attr(\"href\");\n\t\t          href+=\"&minimizedShow=true\";\n\t\t          jQueryNew('#'+tooltipDivId).load(href);\n\t\t });\n\n    $.showmenu = function() {\n        var is_in = false;\n        var is_in_menu = false;\n        $(\".showmenu\").mouseenter(function(e){\n            is_in = true;\n            var currentItemId=$(this).parent().parent().children('td').eq(1).text();\n            var active_row_last_col_text =$(this).parent().parent().children().last().text()  ;\n            var x = $(this).offset().left;\n            var y = $(this).offset().top  + $(this).height() ;\n            setTimeout(function(){\n            \tif(is_in){\n                    $(\"#menu_ul\").html(\"\");\n                    if(active_row_last_col_text==\"Enabled\"){\n          \t            $(\"#menu_ul\").append('<li><a href=\"item-overview.action?listAction=disable&itemId='+currentItemId+'\">Disable</a></li>');\n          \t\t    }else{\n          \t            $(\"#menu_ul\").append('<li><a href=\"item-add!prepareEdit.action?item.itemId='+currentItemId+'\">Edit</a></li>');\n          \t            $(\"#menu_ul\").append('<li><a href=\"item-overview.action?listAction=enable&itemId='+currentItemId+'\">Enable</a></li>');\n          \t            $(\"#menu_ul\").append('<li><a href=\"item-overview.action?listAction=delete&itemId='+currentItemId+'\">Delete</a></li>');\n          \t\t    }\n                    $(\"#menu_ul\").append('<li><a href=\"item-overview.action?listAction=editschd&itemId='+currentItemId+'\">Edit Schedule</a></li>');\n                    $(\"#menubox\").show().css(\"left\",x).css(\"top\",y);\n            \t}\n            },200);\n        });\n\n    \t");
      JspRuntimeLibrary.include(request, response, "/setting/menubox-part-js.jsp", out, true);
      // Closes the $.showmenu function and then calls $.showmenu() once inside the ready handler.
      // The mouseenter handlers therefore bind only to .showmenu links that exist when the
      // document is ready.
      out.write("\n    };\n    $.showmenu();\n\n\t\n});\t\n</script>\n<!-- ############# -->\n</div>\n<!-- ############# -->\n\t");
      // The footer include flushes as well, so everything up to the closing markup has been sent
      // before the final newline is written.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException signals a deliberate stop and is swallowed without output changes. Any
      // other throwable discards unflushed output and is handed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered and there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // getPageContext was given no error page URL, so handlePageException has no page to
        // forward to and passes the failure back toward the container.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns taken when a tag's doEndTag returns
      // SKIP_PAGE. The null check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Each tag helper follows the same pattern: take a handler from its pool, bind the page context
   * and parent, set attributes, run start and end, and hand it back. The helper returns true only
   * when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_s_actionMessage_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:actionMessage
    ActionMessageTag _jspx_th_s_actionMessage_0 = (ActionMessageTag) _jspx_tagPool_s_actionMessage_theme.get(ActionMessageTag.class);
    _jspx_th_s_actionMessage_0.setPageContext(_jspx_page_context);
    // Top-level tags get a null parent. Nested uses pass the enclosing tag, as in
    // _jspx_meth_s_property_13, so the handler can reach its ancestors.
    _jspx_th_s_actionMessage_0.setParent(null);
    // Renders the messages with the lv2000 theme, and they appear before the form.
    _jspx_th_s_actionMessage_0.setTheme("lv2000");
    // The doStartTag result is not checked because this tag use has no body. Its output comes from
    // the start and end calls alone.
    _jspx_th_s_actionMessage_0.doStartTag();
    // The handler goes back to the pool on both paths and must not be touched after reuse, since
    // the next use may already hold it.
    if (_jspx_th_s_actionMessage_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionMessage_theme.reuse(_jspx_th_s_actionMessage_0);
      return true;
    }
    _jspx_tagPool_s_actionMessage_theme.reuse(_jspx_th_s_actionMessage_0);
    return false;
  }

  private boolean _jspx_meth_s_actionError_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:actionError
    ActionErrorTag _jspx_th_s_actionError_0 = (ActionErrorTag) _jspx_tagPool_s_actionError.get(ActionErrorTag.class);
    _jspx_th_s_actionError_0.setPageContext(_jspx_page_context);
    _jspx_th_s_actionError_0.setParent(null);
    _jspx_th_s_actionError_0.doStartTag();
    // Follows the same return rule as the messages helper: true only on SKIP_PAGE, and only after
    // the handler has gone back to its pool.
    if (_jspx_th_s_actionError_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionError.reuse(_jspx_th_s_actionError_0);
      return true;
    }
    _jspx_tagPool_s_actionError.reuse(_jspx_th_s_actionError_0);
    return false;
  }

  private boolean _jspx_meth_s_property_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_1 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_1.setPageContext(_jspx_page_context);
    _jspx_th_s_property_1.setParent(null);
    // The value is an OGNL expression evaluated against the value stack, not literal text. Here it
    // reads the action's sortColumn, and a null result leaves the quotes empty.
    _jspx_th_s_property_1.setValue("sortColumn");
    _jspx_th_s_property_1.doStartTag();
    if (_jspx_th_s_property_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_1);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_1);
    return false;
  }

  private boolean _jspx_meth_s_property_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_2 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_2.setPageContext(_jspx_page_context);
    _jspx_th_s_property_2.setParent(null);
    // Reads sortDirection the same way, for the hidden field of that name. The nested header
    // helpers evaluate the same expression again.
    _jspx_th_s_property_2.setValue("sortDirection");
    _jspx_th_s_property_2.doStartTag();
    if (_jspx_th_s_property_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_2);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_2);
    return false;
  }

  private boolean _jspx_meth_s_property_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_3 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_3.setPageContext(_jspx_page_context);
    _jspx_th_s_property_3.setParent(null);
    // The dotted expression reads originalPage from the pageVo object the action exposes.
    _jspx_th_s_property_3.setValue("pageVo.originalPage");
    _jspx_th_s_property_3.doStartTag();
    if (_jspx_th_s_property_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_3);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_3);
    return false;
  }

  private boolean _jspx_meth_s_property_4(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_4 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_4.setPageContext(_jspx_page_context);
    _jspx_th_s_property_4.setParent(null);
    // Read here for the hidden field, and read again by a separate helper for the "of N" text in
    // the pagination bar.
    _jspx_th_s_property_4.setValue("pageVo.totalPages");
    _jspx_th_s_property_4.doStartTag();
    if (_jspx_th_s_property_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_4);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_4);
    return false;
  }

  private boolean _jspx_meth_s_property_5(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_5 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_5.setPageContext(_jspx_page_context);
    _jspx_th_s_property_5.setParent(null);
    // This is the count over all pages, not the number of rows in itemVoList.
    _jspx_th_s_property_5.setValue("pageVo.totalItems");
    _jspx_th_s_property_5.doStartTag();
    if (_jspx_th_s_property_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_5);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_5);
    return false;
  }

  private boolean _jspx_meth_s_property_6(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_6 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_6.setPageContext(_jspx_page_context);
    _jspx_th_s_property_6.setParent(null);
    // This is the same property the per-page select is named after, so the hidden field and the
    // selected option show the same number.
    _jspx_th_s_property_6.setValue("pageVo.totalItemsPerPage");
    _jspx_th_s_property_6.doStartTag();
    if (_jspx_th_s_property_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_6);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_6);
    return false;
  }

  private boolean _jspx_meth_s_property_7(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_7 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_7.setPageContext(_jspx_page_context);
    _jspx_th_s_property_7.setParent(null);
    // First item number of the current page, as pageVo reports it. This code computes nothing
    // itself.
    _jspx_th_s_property_7.setValue("pageVo.firstItemOnPage");
    _jspx_th_s_property_7.doStartTag();
    if (_jspx_th_s_property_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_7);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_7);
    return false;
  }

  private boolean _jspx_meth_s_property_8(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_8 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_8.setPageContext(_jspx_page_context);
    _jspx_th_s_property_8.setParent(null);
    // Last item number of the current page, taken from pageVo as it stands.
    _jspx_th_s_property_8.setValue("pageVo.lastItemOnPage");
    _jspx_th_s_property_8.doStartTag();
    if (_jspx_th_s_property_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_8);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_8);
    return false;
  }

  private boolean _jspx_meth_s_property_9(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_9 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_9.setPageContext(_jspx_page_context);
    _jspx_th_s_property_9.setParent(null);
    // The current page number, also shown in the disabled page field of the pagination bar.
    _jspx_th_s_property_9.setValue("pageVo.currentPage");
    _jspx_th_s_property_9.doStartTag();
    if (_jspx_th_s_property_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_9);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_9);
    return false;
  }

  private boolean _jspx_meth_s_property_10(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_10 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_10.setPageContext(_jspx_page_context);
    _jspx_th_s_property_10.setParent(null);
    // OGNL calls size() on the list itself, so the text is the number of rows on this page. A
    // 25-row list reads "Showing 25 Items" whatever pageVo.totalItems holds.
    _jspx_th_s_property_10.setValue("itemVoList.size()");
    _jspx_th_s_property_10.doStartTag();
    if (_jspx_th_s_property_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_10);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_10);
    return false;
  }

  private boolean _jspx_meth_s_select_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_0 = (SelectTag) _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_nobody.get(SelectTag.class);
    _jspx_th_s_select_0.setPageContext(_jspx_page_context);
    _jspx_th_s_select_0.setParent(null);
    // The header entry is listed first, so the options are 10, 25, 50, 100, with 10 submitted when
    // the header is picked.
    _jspx_th_s_select_0.setList("{'25','50','100'}");
    _jspx_th_s_select_0.setHeaderKey("10");
    _jspx_th_s_select_0.setHeaderValue("10");
    // This name must match the selector in the page script that resubmits the form on change.
    _jspx_th_s_select_0.setName("pageVo.totalItemsPerPage");
    // The simple theme renders a bare select with no label or table row around it, so it sits
    // inline after the "Items per page:" text.
    _jspx_th_s_select_0.setTheme("simple");
    // The current value of pageVo.totalItemsPerPage, looked up through the name, decides which
    // option is marked as selected.
    _jspx_th_s_select_0.doStartTag();
    if (_jspx_th_s_select_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_nobody.reuse(_jspx_th_s_select_0);
      return true;
    }
    _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_nobody.reuse(_jspx_th_s_select_0);
    return false;
  }

  private boolean _jspx_meth_s_select_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_1 = (SelectTag) _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody.get(SelectTag.class);
    _jspx_th_s_select_1.setPageContext(_jspx_page_context);
    _jspx_th_s_select_1.setParent(null);
    // itemTypeBase must resolve to a collection whose elements expose id and desc. listKey and
    // listValue below turn those into each option's value and label.
    _jspx_th_s_select_1.setList("itemTypeBase");
    _jspx_th_s_select_1.setTheme("simple");
    _jspx_th_s_select_1.setName("itemType");
    _jspx_th_s_select_1.setListKey("id");
    _jspx_th_s_select_1.setListValue("desc");
    // Choosing All submits -1 for itemType. The same header pair is used by the status and
    // application selects.
    _jspx_th_s_select_1.setHeaderKey("-1");
    _jspx_th_s_select_1.setHeaderValue("All");
    _jspx_th_s_select_1.doStartTag();
    if (_jspx_th_s_select_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody.reuse(_jspx_th_s_select_1);
      return true;
    }
    _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody.reuse(_jspx_th_s_select_1);
    return false;
  }

  private boolean _jspx_meth_s_select_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_2 = (SelectTag) _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody.get(SelectTag.class);
    _jspx_th_s_select_2.setPageContext(_jspx_page_context);
    _jspx_th_s_select_2.setParent(null);
    // An inline map whose key and value become the option value and label. The options are All
    // (-1), Enabled (1) and Disabled (0).
    _jspx_th_s_select_2.setList("#{1:'Enabled',0:'Disabled'}");
    _jspx_th_s_select_2.setTheme("simple");
    // Named validFlag to match the selector in the page script that resubmits the form when this
    // select changes.
    _jspx_th_s_select_2.setName("validFlag");
    _jspx_th_s_select_2.setListKey("key");
    _jspx_th_s_select_2.setListValue("value");
    _jspx_th_s_select_2.setHeaderKey("-1");
    _jspx_th_s_select_2.setHeaderValue("All");
    _jspx_th_s_select_2.doStartTag();
    if (_jspx_th_s_select_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody.reuse(_jspx_th_s_select_2);
      return true;
    }
    _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody.reuse(_jspx_th_s_select_2);
    return false;
  }

  private boolean _jspx_meth_s_select_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    SelectTag _jspx_th_s_select_3 = (SelectTag) _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody.get(SelectTag.class);
    _jspx_th_s_select_3.setPageContext(_jspx_page_context);
    _jspx_th_s_select_3.setParent(null);
    // Each element of applicationList must expose applicationId and name, which become the option
    // value and label.
    _jspx_th_s_select_3.setList("applicationList");
    _jspx_th_s_select_3.setTheme("simple");
    // applicationId is both the submitted parameter name and the key property read from each list
    // element. The page script watches select[name='applicationId'] to resubmit on change.
    _jspx_th_s_select_3.setName("applicationId");
    _jspx_th_s_select_3.setListKey("applicationId");
    _jspx_th_s_select_3.setListValue("name");
    _jspx_th_s_select_3.setHeaderKey("-1");
    _jspx_th_s_select_3.setHeaderValue("All");
    _jspx_th_s_select_3.doStartTag();
    if (_jspx_th_s_select_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody.reuse(_jspx_th_s_select_3);
      return true;
    }
    _jspx_tagPool_s_select_theme_name_list_listValue_listKey_headerValue_headerKey_nobody.reuse(_jspx_th_s_select_3);
    return false;
  }

  private boolean _jspx_meth_s_property_11(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_11 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_11.setPageContext(_jspx_page_context);
    _jspx_th_s_property_11.setParent(null);
    // The value goes into the named persistedSelections field, which carries it back to the action
    // on the next submit.
    _jspx_th_s_property_11.setValue("pageVo.persistedSelections");
    _jspx_th_s_property_11.doStartTag();
    if (_jspx_th_s_property_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_11);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_11);
    return false;
  }

  private boolean _jspx_meth_s_property_12(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_12 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_12.setPageContext(_jspx_page_context);
    _jspx_th_s_property_12.setParent(null);
    // The value goes into the named viewingOnlySelections field, so it is submitted back in the
    // same way.
    _jspx_th_s_property_12.setValue("pageVo.viewingOnlySelections");
    _jspx_th_s_property_12.doStartTag();
    if (_jspx_th_s_property_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_12);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_12);
    return false;
  }

  private boolean _jspx_meth_s_if_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_0 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_0.setPageContext(_jspx_page_context);
    _jspx_th_s_if_0.setParent(null);
    // The literal compared with sortColumn must equal the data-sort-column of the matching header
    // link written in _jspService. When they match, the header gets the sort direction as an extra
    // class, for example "sortable  asc" for sortColumn item_id and sortDirection asc. The value
    // valid_Flag is case-sensitive in both places.
    _jspx_th_s_if_0.setTest("sortColumn=='item_id'");
    // doStartTag evaluates the test. A false test returns SKIP_BODY and the helper goes straight
    // to doEndTag. A true test asks for a buffered body, so the pushBody branch is the one
    // normally taken.
    int _jspx_eval_s_if_0 = _jspx_th_s_if_0.doStartTag();
    // Tag body protocol: SKIP_BODY omits the body. EVAL_BODY_INCLUDE writes it straight to the
    // current writer. Any other value buffers it in a pushed BodyContent. The loop repeats the
    // body only while doAfterBody returns EVAL_BODY_AGAIN.
    if (_jspx_eval_s_if_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_0 != Tag.EVAL_BODY_INCLUDE) {
        // The pushed body is not kept in a local here because the nested property helper gets its
        // writer from the page context, which returns the pushed BodyContent until popBody is
        // called.
        _jspx_th_s_if_0.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        // doInitBody runs once, before the first pass, and only on the buffered path.
        _jspx_th_s_if_0.doInitBody();
      }
      do {
        // A true result from the nested helper is returned at once, without popBody and without
        // returning this handler to the pool, and the caller then stops the page.
        if (_jspx_meth_s_property_13(_jspx_th_s_if_0, _jspx_page_context))
          return true;
        // The body is asked to repeat only when doAfterBody returns EVAL_BODY_AGAIN. Any other
        // value ends the loop after the pass just written.
        int evalDoAfterBody = _jspx_th_s_if_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must pair with the pushBody above. Without it, all later page output would keep
      // going into this tag's body buffer instead of the response.
      if (_jspx_eval_s_if_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_0);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_0);
    return false;
  }

  /**
   * Receives the enclosing s:if as a JspTag and casts it to Tag for setParent. The cast holds
   * because its only caller passes an IfTag.
   */
  private boolean _jspx_meth_s_property_13(JspTag _jspx_th_s_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_13 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_13.setPageContext(_jspx_page_context);
    _jspx_th_s_property_13.setParent((Tag) _jspx_th_s_if_0);
    // Writes the direction, for example "desc", inside the ID header's class attribute. It runs
    // only when its parent test held.
    _jspx_th_s_property_13.setValue("sortDirection");
    _jspx_th_s_property_13.doStartTag();
    if (_jspx_th_s_property_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_13);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_13);
    return false;
  }

  private boolean _jspx_meth_s_if_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_1 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_1.setPageContext(_jspx_page_context);
    _jspx_th_s_if_1.setParent(null);
    // description matches the data-sort-column of the Description header link.
    _jspx_th_s_if_1.setTest("sortColumn=='description'");
    int _jspx_eval_s_if_1 = _jspx_th_s_if_1.doStartTag();
    if (_jspx_eval_s_if_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_1 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_s_if_1.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_s_if_1.doInitBody();
      }
      do {
        if (_jspx_meth_s_property_14(_jspx_th_s_if_1, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_s_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_1 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_1);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_1);
    return false;
  }

  private boolean _jspx_meth_s_property_14(JspTag _jspx_th_s_if_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_14 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_14.setPageContext(_jspx_page_context);
    _jspx_th_s_property_14.setParent((Tag) _jspx_th_s_if_1);
    // Writes the direction into the Description header's class, in the same way as the ID header.
    _jspx_th_s_property_14.setValue("sortDirection");
    _jspx_th_s_property_14.doStartTag();
    if (_jspx_th_s_property_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_14);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_14);
    return false;
  }

  private boolean _jspx_meth_s_if_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_2 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_2.setPageContext(_jspx_page_context);
    _jspx_th_s_if_2.setParent(null);
    // host_id matches the Host Name header link.
    _jspx_th_s_if_2.setTest("sortColumn=='host_id'");
    int _jspx_eval_s_if_2 = _jspx_th_s_if_2.doStartTag();
    if (_jspx_eval_s_if_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_2 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_s_if_2.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_s_if_2.doInitBody();
      }
      do {
        if (_jspx_meth_s_property_15(_jspx_th_s_if_2, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_s_if_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_2 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_2);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_2);
    return false;
  }

  private boolean _jspx_meth_s_property_15(JspTag _jspx_th_s_if_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_15 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_15.setPageContext(_jspx_page_context);
    _jspx_th_s_property_15.setParent((Tag) _jspx_th_s_if_2);
    // Only reached when the Host Name column is the active sort.
    _jspx_th_s_property_15.setValue("sortDirection");
    _jspx_th_s_property_15.doStartTag();
    if (_jspx_th_s_property_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_15);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_15);
    return false;
  }

  private boolean _jspx_meth_s_if_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_3 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_3.setPageContext(_jspx_page_context);
    _jspx_th_s_if_3.setParent(null);
    // item_type matches the Type header link.
    _jspx_th_s_if_3.setTest("sortColumn=='item_type'");
    int _jspx_eval_s_if_3 = _jspx_th_s_if_3.doStartTag();
    if (_jspx_eval_s_if_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_3 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_s_if_3.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_s_if_3.doInitBody();
      }
      do {
        if (_jspx_meth_s_property_16(_jspx_th_s_if_3, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_s_if_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_3 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_3);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_3);
    return false;
  }

  private boolean _jspx_meth_s_property_16(JspTag _jspx_th_s_if_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_16 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_16.setPageContext(_jspx_page_context);
    _jspx_th_s_property_16.setParent((Tag) _jspx_th_s_if_3);
    // Only reached when the Type column is the active sort.
    _jspx_th_s_property_16.setValue("sortDirection");
    _jspx_th_s_property_16.doStartTag();
    if (_jspx_th_s_property_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_16);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_16);
    return false;
  }

  private boolean _jspx_meth_s_if_4(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_4 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_4.setPageContext(_jspx_page_context);
    _jspx_th_s_if_4.setParent(null);
    // application_id matches the Application header link.
    _jspx_th_s_if_4.setTest("sortColumn=='application_id'");
    int _jspx_eval_s_if_4 = _jspx_th_s_if_4.doStartTag();
    if (_jspx_eval_s_if_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_4 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_s_if_4.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_s_if_4.doInitBody();
      }
      do {
        if (_jspx_meth_s_property_17(_jspx_th_s_if_4, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_s_if_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_4 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_4);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_4);
    return false;
  }

  private boolean _jspx_meth_s_property_17(JspTag _jspx_th_s_if_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_17 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_17.setPageContext(_jspx_page_context);
    _jspx_th_s_property_17.setParent((Tag) _jspx_th_s_if_4);
    // Only reached when the Application column is the active sort.
    _jspx_th_s_property_17.setValue("sortDirection");
    _jspx_th_s_property_17.doStartTag();
    if (_jspx_th_s_property_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_17);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_17);
    return false;
  }

  private boolean _jspx_meth_s_if_5(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_5 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_5.setPageContext(_jspx_page_context);
    _jspx_th_s_if_5.setParent(null);
    // Pairs with the Enable header. For example, sortColumn valid_flag in lower case would leave
    // this header without its direction class.
    _jspx_th_s_if_5.setTest("sortColumn=='valid_Flag'");
    int _jspx_eval_s_if_5 = _jspx_th_s_if_5.doStartTag();
    if (_jspx_eval_s_if_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_5 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_s_if_5.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_s_if_5.doInitBody();
      }
      do {
        // The body holds only this nested property helper and no literal text, so the class string
        // gets exactly the direction value.
        if (_jspx_meth_s_property_18(_jspx_th_s_if_5, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_s_if_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_5 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_5);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_5);
    return false;
  }

  private boolean _jspx_meth_s_property_18(JspTag _jspx_th_s_if_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_18 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_18.setPageContext(_jspx_page_context);
    _jspx_th_s_property_18.setParent((Tag) _jspx_th_s_if_5);
    _jspx_th_s_property_18.setValue("sortDirection");
    _jspx_th_s_property_18.doStartTag();
    if (_jspx_th_s_property_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_18);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_18);
    return false;
  }

  private boolean _jspx_meth_s_if_6(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_6 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_6.setPageContext(_jspx_page_context);
    _jspx_th_s_if_6.setParent(null);
    // True only for an empty list. In that case one placeholder row is written in place of the
    // item rows.
    _jspx_th_s_if_6.setTest("%{itemVoList.size() == 0}");
    // When the list has rows the test is false, this helper writes nothing, and the rows are left
    // to the else helper.
    int _jspx_eval_s_if_6 = _jspx_th_s_if_6.doStartTag();
    if (_jspx_eval_s_if_6 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_6 != Tag.EVAL_BODY_INCLUDE) {
        // The body text is written through the local writer, so it must be pointed at the pushed
        // BodyContent. Otherwise the row would bypass the tag's buffered body.
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_6.setBodyContent((BodyContent) out);
        _jspx_th_s_if_6.doInitBody();
      }
      do {
        // The placeholder row is a fixed literal, so no item data goes into it. The loop writes it
        // again only if doAfterBody asks for another pass.
        out.write("\n\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Item Shown</em></td></tr>\n\n");
        int evalDoAfterBody = _jspx_th_s_if_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_6 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_6);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_6);
    return false;
  }

  private boolean _jspx_meth_s_else_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:else
    ElseTag _jspx_th_s_else_0 = (ElseTag) _jspx_tagPool_s_else.get(ElseTag.class);
    _jspx_th_s_else_0.setPageContext(_jspx_page_context);
    _jspx_th_s_else_0.setParent(null);
    int _jspx_eval_s_else_0 = _jspx_th_s_else_0.doStartTag();
    if (_jspx_eval_s_else_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_else_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_else_0.setBodyContent((BodyContent) out);
        _jspx_th_s_else_0.doInitBody();
      }
      do {
        // The whitespace around the iterator belongs to the else body and ends up in the tbody
        // around the rows.
        out.write("\n\n     ");
        // The iterator gets the else tag as its parent and writes through the writer this helper
        // pushed, so its rows land in the else tag's buffered body.
        if (_jspx_meth_s_iterator_0(_jspx_th_s_else_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        int evalDoAfterBody = _jspx_th_s_else_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the writer that was current before this tag, so the text after the else
      // goes to the page writer again.
      if (_jspx_eval_s_else_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_else_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_else.reuse(_jspx_th_s_else_0);
      return true;
    }
    _jspx_tagPool_s_else.reuse(_jspx_th_s_else_0);
    return false;
  }

  /**
   * Writes one table row per element of itemVoList, exposed as #u. The cells must stay in the same
   * order as the header columns: checkbox, ID, Description, Information, Host Name, Type,
   * Application, Enable.
   */
  private boolean _jspx_meth_s_iterator_0(JspTag _jspx_th_s_else_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    IteratorTag _jspx_th_s_iterator_0 = (IteratorTag) _jspx_tagPool_s_iterator_value_var_status.get(IteratorTag.class);
    _jspx_th_s_iterator_0.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_0.setParent((Tag) _jspx_th_s_else_0);
    // This is the same itemVoList whose size the empty test checked. Since the else body runs only
    // when that test was false, an empty list does not reach this tag.
    _jspx_th_s_iterator_0.setValue("itemVoList");
    _jspx_th_s_iterator_0.setStatus("stat");
    // var u publishes each element under #u, which every nested property expression in the row
    // reads, for example #u.itemId and #u.host.name.
    _jspx_th_s_iterator_0.setVar("u");
    // Each pass writes one complete tr and then asks doAfterBody for the next element.
    int _jspx_eval_s_iterator_0 = _jspx_th_s_iterator_0.doStartTag();
    if (_jspx_eval_s_iterator_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_0 != Tag.EVAL_BODY_INCLUDE) {
        // This is the same buffered-body setup as in the if helpers, but out is reassigned here
        // because the row markup below is written through this local.
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_0.setBodyContent((BodyContent) out);
        _jspx_th_s_iterator_0.doInitBody();
      }
      do {
        // The checkbox posts the item id under the name itemId, so several checked rows send
        // several itemId values.
        out.write("\n     \n     <tr>\n       <td class=\"actionCol\"><input name=\"itemId\" type=\"checkbox\" value=\"");
        // For an element whose itemId is 42 the cell reads value="42". The same id is written
        // three more times in this row.
        if (_jspx_meth_s_property_19(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        // The ID column must stay the second cell of the row and show only the id, because the
        // menu script takes eq(1) of the row's cells as the item id.
        out.write("\"></td>\n       <td><a href=\"item-desc.action?item.itemId=");
        // The ID link opens the detail page for this row, for example
        // item-desc.action?item.itemId=42.
        if (_jspx_meth_s_property_20(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        // The page script's mouseenter binding selects the showmenu class, so hovering this link
        // opens the action menu for the row.
        out.write("\"   class=\"showmenu\"/>");
        // The visible id text is what the menu script reads from the row's second cell when
        // building its links.
        if (_jspx_meth_s_property_21(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("</a></td>\n       <td><a href=\"item-desc.action?item.itemId=");
        // The Description link opens the same detail page and also has the showmenu class.
        // Hovering either link opens the menu, which reads the id from the second cell of that
        // link's row.
        if (_jspx_meth_s_property_22(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("\"  class=\"showmenu\">");
        if (_jspx_meth_s_property_23(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("</a></td>\n       <td class=\"col-item\">");
        // friendlyDesc goes into the Information cell as plain text, without a link.
        if (_jspx_meth_s_property_24(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("\n         </td>\n       <td class=\"col-host_name\"><a href=\"host-desc.action?host.hostId=");
        // The host link has class tooltip2. The page script appends &minimizedShow=true to its
        // href and loads the result into a tooltip, for example
        // host-desc.action?host.hostId=7&minimizedShow=true.
        if (_jspx_meth_s_property_25(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("\"  class=\"tooltip2\">");
        if (_jspx_meth_s_property_26(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("</a></td>\n       <td>");
        // The Type cell shows itemTypeDesc text, not the id that the type filter submits.
        if (_jspx_meth_s_property_27(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("</td>\n       <td><a href=\"application-desc.action?app.applicationId=");
        // The application link uses the same tooltip mechanism, for example
        // application-desc.action?app.applicationId=3&minimizedShow=true.
        if (_jspx_meth_s_property_28(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("\" class=\"tooltip2\">");
        if (_jspx_meth_s_property_29(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        // The status cell must hold nothing but the text written by _jspx_meth_s_if_7. The menu
        // script compares the cell text to "Enabled" exactly, so any whitespace added around the
        // tag makes every row look disabled.
        out.write("</a></td>\n       <td>");
        // Gets the iterator as its parent, so #u in its test refers to the current row's element.
        if (_jspx_meth_s_if_7(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write("</td>       \n     </tr>\n     \n     ");
        // The iterator returns EVAL_BODY_AGAIN while elements remain. For three elements the body
        // above runs three times and writes three rows.
        int evalDoAfterBody = _jspx_th_s_iterator_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // After the last row, popBody hands output back to the enclosing else tag's buffer.
      if (_jspx_eval_s_iterator_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_iterator_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_iterator_value_var_status.reuse(_jspx_th_s_iterator_0);
      return true;
    }
    _jspx_tagPool_s_iterator_value_var_status.reuse(_jspx_th_s_iterator_0);
    return false;
  }

  private boolean _jspx_meth_s_property_19(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_19 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_19.setPageContext(_jspx_page_context);
    _jspx_th_s_property_19.setParent((Tag) _jspx_th_s_iterator_0);
    // #u is the element the iterator published for this pass. This value fills the checkbox.
    _jspx_th_s_property_19.setValue("#u.itemId");
    _jspx_th_s_property_19.doStartTag();
    if (_jspx_th_s_property_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_19);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_19);
    return false;
  }

  private boolean _jspx_meth_s_property_20(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_20 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_20.setPageContext(_jspx_page_context);
    _jspx_th_s_property_20.setParent((Tag) _jspx_th_s_iterator_0);
    // Fills the item.itemId query value of the ID link.
    _jspx_th_s_property_20.setValue("#u.itemId");
    _jspx_th_s_property_20.doStartTag();
    if (_jspx_th_s_property_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_20);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_20);
    return false;
  }

  private boolean _jspx_meth_s_property_21(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_21 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_21.setPageContext(_jspx_page_context);
    _jspx_th_s_property_21.setParent((Tag) _jspx_th_s_iterator_0);
    // Writes the id as the visible link text of the second cell.
    _jspx_th_s_property_21.setValue("#u.itemId");
    _jspx_th_s_property_21.doStartTag();
    if (_jspx_th_s_property_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_21);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_21);
    return false;
  }

  private boolean _jspx_meth_s_property_22(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_22 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_22.setPageContext(_jspx_page_context);
    _jspx_th_s_property_22.setParent((Tag) _jspx_th_s_iterator_0);
    // Fills the item.itemId query value of the Description link.
    _jspx_th_s_property_22.setValue("#u.itemId");
    _jspx_th_s_property_22.doStartTag();
    if (_jspx_th_s_property_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_22);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_22);
    return false;
  }

  private boolean _jspx_meth_s_property_23(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_23 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_23.setPageContext(_jspx_page_context);
    _jspx_th_s_property_23.setParent((Tag) _jspx_th_s_iterator_0);
    // Writes the description as that link's text.
    _jspx_th_s_property_23.setValue("#u.description");
    _jspx_th_s_property_23.doStartTag();
    if (_jspx_th_s_property_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_23);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_23);
    return false;
  }

  private boolean _jspx_meth_s_property_24(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_24 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_24.setPageContext(_jspx_page_context);
    _jspx_th_s_property_24.setParent((Tag) _jspx_th_s_iterator_0);
    // Writes friendlyDesc into the Information cell.
    _jspx_th_s_property_24.setValue("#u.friendlyDesc");
    _jspx_th_s_property_24.doStartTag();
    if (_jspx_th_s_property_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_24);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_24);
    return false;
  }

  private boolean _jspx_meth_s_property_25(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_25 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_25.setPageContext(_jspx_page_context);
    _jspx_th_s_property_25.setParent((Tag) _jspx_th_s_iterator_0);
    // Fills host.hostId in the host link, which the tooltip script loads.
    _jspx_th_s_property_25.setValue("#u.hostId");
    _jspx_th_s_property_25.doStartTag();
    if (_jspx_th_s_property_25.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_25);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_25);
    return false;
  }

  private boolean _jspx_meth_s_property_26(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_26 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_26.setPageContext(_jspx_page_context);
    _jspx_th_s_property_26.setParent((Tag) _jspx_th_s_iterator_0);
    // Walks from the element to its host and then to the host's name for the link text.
    _jspx_th_s_property_26.setValue("#u.host.name");
    _jspx_th_s_property_26.doStartTag();
    if (_jspx_th_s_property_26.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_26);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_26);
    return false;
  }

  private boolean _jspx_meth_s_property_27(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_27 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_27.setPageContext(_jspx_page_context);
    _jspx_th_s_property_27.setParent((Tag) _jspx_th_s_iterator_0);
    // Writes the type description text.
    _jspx_th_s_property_27.setValue("#u.itemTypeDesc");
    _jspx_th_s_property_27.doStartTag();
    if (_jspx_th_s_property_27.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_27);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_27);
    return false;
  }

  private boolean _jspx_meth_s_property_28(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_28 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_28.setPageContext(_jspx_page_context);
    _jspx_th_s_property_28.setParent((Tag) _jspx_th_s_iterator_0);
    // Fills app.applicationId in the application link.
    _jspx_th_s_property_28.setValue("#u.applicationId");
    _jspx_th_s_property_28.doStartTag();
    if (_jspx_th_s_property_28.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_28);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_28);
    return false;
  }

  private boolean _jspx_meth_s_property_29(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_29 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_29.setPageContext(_jspx_page_context);
    _jspx_th_s_property_29.setParent((Tag) _jspx_th_s_iterator_0);
    // Walks from the element to its app and then to the app's name for the link text.
    _jspx_th_s_property_29.setValue("#u.app.name");
    _jspx_th_s_property_29.doStartTag();
    if (_jspx_th_s_property_29.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_29);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_29);
    return false;
  }

  private boolean _jspx_meth_s_if_7(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_7 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_7.setPageContext(_jspx_page_context);
    // The iterator is the parent, so the test reads the current element.
    _jspx_th_s_if_7.setParent((Tag) _jspx_th_s_iterator_0);
    // Only a validFlag above 0 writes "Enabled". A flag of 0 or below leaves the cell empty, which
    // the menu script treats as disabled.
    _jspx_th_s_if_7.setTest("#u.validFlag>0");
    int _jspx_eval_s_if_7 = _jspx_th_s_if_7.doStartTag();
    if (_jspx_eval_s_if_7 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_7 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_7.setBodyContent((BodyContent) out);
        _jspx_th_s_if_7.doInitBody();
      }
      do {
        // The literal is written with no whitespace around it. For validFlag 1 the cell text
        // becomes "Enabled", and for 0 the cell stays empty.
        out.write("Enabled");
        int evalDoAfterBody = _jspx_th_s_if_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_7 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_7);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_7);
    return false;
  }

  private boolean _jspx_meth_s_if_8(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    IfTag _jspx_th_s_if_8 = (IfTag) _jspx_tagPool_s_if_test.get(IfTag.class);
    _jspx_th_s_if_8.setPageContext(_jspx_page_context);
    _jspx_th_s_if_8.setParent(null);
    // The bar is omitted when there is a single page or none. The hidden totalPages field near the
    // top of the form is written either way.
    _jspx_th_s_if_8.setTest("pageVo.totalPages>1");
    int _jspx_eval_s_if_8 = _jspx_th_s_if_8.doStartTag();
    if (_jspx_eval_s_if_8 != Tag.SKIP_BODY) {
      if (_jspx_eval_s_if_8 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_if_8.setBodyContent((BodyContent) out);
        _jspx_th_s_if_8.doInitBody();
      }
      do {
        // The page input is disabled, so browsers leave it out when the form is submitted. It only
        // shows the current page number.
        out.write("\n<div class=\"listButtonBar\">\n<div class=\"pagination\">\n<a class=\"first off\" href=\"#\" onclick=\"return false;\" title=\"First Page\"></a>\n<a class=\"prev off\" href=\"#\" onclick=\"return false;\" title=\"Previous Page\"></a>\n<span>Page</span>\n<span class=\"pageInput\"><input class=\"currentPage\" disabled=\"disabled\" name=\"page\" type=\"text\" value=\"");
        // The First and Previous links are marked off, and all four arrow links return false on
        // click, so paging happens only through client script.
        if (_jspx_meth_s_property_30(_jspx_th_s_if_8, _jspx_page_context))
          return true;
        out.write("\" /></span>\n<span>of <strong class=\"totalPages\">");
        // Writes totalPages inside the strong element with class totalPages, so the number can be
        // found by that class.
        if (_jspx_meth_s_property_31(_jspx_th_s_if_8, _jspx_page_context))
          return true;
        out.write("</strong></span>\n<a class=\"next\" href=\"#\" onclick=\"return false;\" title=\"Next Page\"></a>\n<a class=\"last\" href=\"#\" onclick=\"return false;\" title=\"Last Page\"></a>\n</div>\n<div class=\"left\"><div class=\"items\">Showing <span class=\"firstItem\">");
        // For example, with firstItemOnPage 26, lastItemOnPage 50 and totalItems 120, the bar
        // reads "Showing 26 to 50 of 120 Items".
        if (_jspx_meth_s_property_32(_jspx_th_s_if_8, _jspx_page_context))
          return true;
        out.write("</span> to <span class=\"lastItem\">");
        if (_jspx_meth_s_property_33(_jspx_th_s_if_8, _jspx_page_context))
          return true;
        out.write("</span> of <span class=\"totalItems\">");
        if (_jspx_meth_s_property_34(_jspx_th_s_if_8, _jspx_page_context))
          return true;
        out.write("</span> Items</div></div>\n</div>\n");
        int evalDoAfterBody = _jspx_th_s_if_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_if_8 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_s_if_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_8);
      return true;
    }
    _jspx_tagPool_s_if_test.reuse(_jspx_th_s_if_8);
    return false;
  }

  private boolean _jspx_meth_s_property_30(JspTag _jspx_th_s_if_8, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_30 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_30.setPageContext(_jspx_page_context);
    _jspx_th_s_property_30.setParent((Tag) _jspx_th_s_if_8);
    // This is the same expression as the hidden currentPage field near the top of the form.
    _jspx_th_s_property_30.setValue("pageVo.currentPage");
    _jspx_th_s_property_30.doStartTag();
    if (_jspx_th_s_property_30.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_30);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_30);
    return false;
  }

  private boolean _jspx_meth_s_property_31(JspTag _jspx_th_s_if_8, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_31 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_31.setPageContext(_jspx_page_context);
    _jspx_th_s_property_31.setParent((Tag) _jspx_th_s_if_8);
    // Written inside the strong element with class totalPages.
    _jspx_th_s_property_31.setValue("pageVo.totalPages");
    _jspx_th_s_property_31.doStartTag();
    if (_jspx_th_s_property_31.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_31);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_31);
    return false;
  }

  private boolean _jspx_meth_s_property_32(JspTag _jspx_th_s_if_8, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_32 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_32.setPageContext(_jspx_page_context);
    _jspx_th_s_property_32.setParent((Tag) _jspx_th_s_if_8);
    // Written inside the span with class firstItem.
    _jspx_th_s_property_32.setValue("pageVo.firstItemOnPage");
    _jspx_th_s_property_32.doStartTag();
    if (_jspx_th_s_property_32.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_32);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_32);
    return false;
  }

  private boolean _jspx_meth_s_property_33(JspTag _jspx_th_s_if_8, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_33 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_33.setPageContext(_jspx_page_context);
    _jspx_th_s_property_33.setParent((Tag) _jspx_th_s_if_8);
    // Written inside the span with class lastItem.
    _jspx_th_s_property_33.setValue("pageVo.lastItemOnPage");
    _jspx_th_s_property_33.doStartTag();
    if (_jspx_th_s_property_33.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_33);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_33);
    return false;
  }

  private boolean _jspx_meth_s_property_34(JspTag _jspx_th_s_if_8, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    PropertyTag _jspx_th_s_property_34 = (PropertyTag) _jspx_tagPool_s_property_value.get(PropertyTag.class);
    _jspx_th_s_property_34.setPageContext(_jspx_page_context);
    _jspx_th_s_property_34.setParent((Tag) _jspx_th_s_if_8);
    // Written inside the span with class totalItems; it repeats the hidden totalItems value.
    _jspx_th_s_property_34.setValue("pageVo.totalItems");
    _jspx_th_s_property_34.doStartTag();
    if (_jspx_th_s_property_34.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_34);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_34);
    return false;
  }
}
