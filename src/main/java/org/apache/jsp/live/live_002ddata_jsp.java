/*
 * Renders the Live Data monitoring page: the server writes a header include, an application filter
 * form, action messages and errors, seven tables whose bodies are empty or hold a placeholder row,
 * an inline script and a footer include, and the browser then fills the tables by polling
 * jsonLiveData.action every 10 seconds. Struts tag handlers fill in the dynamic parts. These are
 * the filter select, the current appId sent with each poll, and four JavaScript lookup functions
 * whose bodies are chains of if statements built by iterating itemList. Handlers come from pools
 * created in _jspInit and released in _jspDestroy. Each _jspx_meth_ helper returns true when its
 * tag asks to skip the rest of the page, and every caller returns at once on true.
 */
package org.apache.jsp.live;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for the live-data view; the container calls _jspInit once, then _jspService for each
 * request, then _jspDestroy, and each helper method drives one tag from the page and reports
 * whether page output must stop.
 */
public final class live_002ddata_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Nothing in this class assigns this map, so getDependants returns null.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Each pool holds handlers for one tag class with one set of attributes, as the field name
   * lists; this one serves the single s:form on the page.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_form_namespace_method_action;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_label_listValue_listKey;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_actionmessage_theme;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_actionerror;
  /**
   * Shared by the first two iterators (getItemDesc and getItemDiskFullMountOn), which both set
   * var, value and status.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_iterator_var_value_status;
  /**
   * Shared by all thirteen s:property helpers, each of which takes a handler, uses it once and
   * hands it back with reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_property_value;
  /**
   * Serves the three s:if tests nested inside iterators; each helper takes a fresh handler per
   * call and returns it with reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_plus_if_test;
  /**
   * Used by the last two iterators (getItemHostName and getItemFieldDesc), which set only var and
   * value, so they cannot share the pool that also sets status.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_iterator_var_value;

  /**
   * Reports which other resources this page depends on; here that is the unassigned static map
   * above.
   */
  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before any request is served, because every _jspx_meth_ helper calls get on one of
   * these pools and would fail on a null field.
   */
  public void _jspInit() {
    _jspx_tagPool_s_form_namespace_method_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_label_listValue_listKey = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_actionmessage_theme = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_actionerror = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_iterator_var_value_status = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_property_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_plus_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_iterator_var_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held in each pool when the servlet is taken out of service; after this
   * no request may use the pools.
   */
  public void _jspDestroy() {
    _jspx_tagPool_s_form_namespace_method_action.release();
    _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_label_listValue_listKey.release();
    _jspx_tagPool_s_actionmessage_theme.release();
    _jspx_tagPool_s_actionerror.release();
    _jspx_tagPool_s_iterator_var_value_status.release();
    _jspx_tagPool_s_property_value.release();
    _jspx_tagPool_plus_if_test.release();
    _jspx_tagPool_s_iterator_var_value.release();
  }

  /**
   * Writes the whole page in document order; any helper that returns true ends the method at once,
   * so nothing after that tag, footer included, is written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The default factory both builds and, in the finally block, releases the page context; the
      // null check there covers a failure before this assignment completes.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer exist so the header goes out before any body text
      // is buffered.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments ask for a session, an 8192-character output buffer and automatic flushing; no
      // error page URL is given here.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      // These three calls have their results thrown away; the session request forces a session to
      // exist for the page.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // Includes the shared header without flushing this page's buffer first, so output written so
      // far stays buffered and a later error can still clear it.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n\t\t<!-- ############# -->\t\n<div class=\"content\">\n<!-- ############# -->\n \n <div style=\"float:left; width:200px;\"><h1>Live Data</h1></div>\n\t<div style=\"float:right; \">\n\t");
      // Writes the filter form; a true result means the form tag asked to skip the page, so the
      // rest of the output is dropped.
      if (_jspx_meth_s_form_0(_jspx_page_context))
        return;
      out.write("\n\t</div>\n<div style=\"clear:both;\"></div>\n\n");
      // Action messages and action errors are written between the page heading and the data
      // tables, before any live data arrives.
      if (_jspx_meth_s_actionmessage_0(_jspx_page_context))
        return;
      out.write('\n');
      if (_jspx_meth_s_actionerror_0(_jspx_page_context))
        return;
      // Emits the vmstat table with an empty body and the start of the jstat table; vmstat has 18
      // columns, Item and Time plus 16 values, and the script later fills it.
      out.write("\n\t\t\t\n<div  id=\"vmstat_div\">\n<h2>Vmstat</h2>\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead><tr><th colspan=2></th><th colspan=2>procs</th><th colspan=3>memory</th><th colspan=2>swap</th>\n  <th colspan=2>io</th><th colspan=2><span>system</span></th><th colspan=5><span>cpu</span></th></tr>\n<tr>\n<th>Item</th>\n<th >Time</th>\n<th>r</th>\n<th>b</th>\n<th>swpd</th>\n<th>free</th>\n<th>cache</th>\n<th>si</th>\n<th>so</th>\n<th>bi</th>\n<th>bo</th>\n<th>in</th>\n<th>cs</th>\n<th>us</th>\n<th>sy</th>\n<th>id</th>\n<th>wa</th>\n<th>st</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\" id=\"vmstat_tbody_id\">\n\n</tbody>\n</table>\n</div>\n</div>\n\n<!-- jstat   ------------------------------  -->\n<div id=\"jstat_div\">\n<h2>Jstat</h2>\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead>\n<tr>\n<th class=\"actionCol\">Item</th>\n<th>Time</th>\n<th>S0C</th>\n<th>S1C</th>\n<th>S0U</th>\n<th>S1U</th>\n<th>EC</th>\n<th>EU</th>\n<th>OC</th>\n<th>OU</th>\n<th>PC</th>\n<th>PU</th>\n<th>YGC</th>\n<th>YGCT</th>\n<th>FGC</th>\n<th>FGCT</th>\n<th>GCT</th>\n");
      // Disk free, process status and the start of the service up/down table are static skeletons;
      // each body holds a noItems row until the first poll replaces it.
      out.write("</tr></thead>\n\n<tbody class=\"expandingTable\" id=\"jstat_tbody_id\">\n<tr class=\"noItems\"><td colspan=\"17\"><em>No Items Shown</em></td></tr>\n\n</tbody>\n</table>\n</div>\n</div>\n\n<div id=\"diskfree_div\">\n<!-- disk free -->\n<h2>Disk Free</h2>\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead>\n<tr>\n<th class=\"actionCol\">Item</th>\n<th>Time</th>\n<th>Size(MB)</th>\n<th>Used(MB)</th>\n<th>Available(MB)</th>\n<th>Use%</th>\n<th>Host</th>\n<th>Mounted On</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\" id=\"diskfree_tbody_id\">\n<tr class=\"noItems\"><td colspan=\"8\"><em>No Items Shown</em></td></tr>\n\n</tbody>\n</table>\n</div>\n</div>\n\n\n<div id=\"procstat_div\">\n<h2>Process Status</h2>\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead>\n<tr>\n<th>Item</th>\n<th>Time</th>\n<th>%CPU</th>\n<th>%MEM</th>\n<th>VSZ</th>\n<th>RSS</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\" id=\"procstat_tbody_id\">\n<tr class=\"noItems\"><td colspan=\"4\"><em>No Items Shown</em></td></tr>\n</tbody>\n</table>\n</div>\n</div>\n\n<div id=\"httpup_div\">\n");
      // The customized item table has four columns; the business data table's body is left with no
      // placeholder row, so it stays empty until a poll appends rows.
      out.write("<h2>Service Up/Down</h2>\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead>\n<tr>\n<th>Item</th>\n<th>Time</th>\n<th>Value</th>\n<th>Up/Down</th>\n<th>Host AVBL</th>\n<th>Response Time(MS)</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\" id=\"httpup_tbody_id\">\n<tr class=\"noItems\"><td colspan=\"5\"><em>No Items Shown</em></td></tr>\n</tbody>\n</table>\n</div>\n</div>\n\t\t\n<div id=\"customized_div\">\n<h2>Customized Item</h2>\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead>\n<tr>\n<th>Item</th>\n<th>Time</th>\n<th>Value</th>\n<th>Response Time(MS)</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\" id=\"customized_tbody_id\">\n<tr class=\"noItems\"><td colspan=\"4\"><em>No Items Shown</em></td></tr>\n</tbody>\n</table>\n</div>\n</div>\n\n<div id=\"bizdata_div\">\n<h2>Business Data</h2>\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead>\n<tr>\n<th>Item</th>\n<th>Time</th>\n<th>Value #1</th>\n<th>Value #2</th>\n<th>Value #3</th>\n<th>Response Time(MS)</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\"  id=\"bizdata_tbody_id\">\n");
      // escapeText replaces &, <, >, double quote and single quote with HTML entities; for example
      // a value a<b becomes a&lt;b, and the poll handler applies it to the customized value and
      // the three business data values.
      out.write("</tbody>\n</table>\n</div>\t\t\n</div>\n\n\n\n<script type=\"text/javascript\">function escapeText(s){\n    return String(s).replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;').replace(/\"/g,'&quot;').replace(/'/g,'&#39;');\n}\nfunction getItemDesc(itemId){\n    ");
      // Fills the body of getItemDesc with one if statement per item in itemList; the JavaScript
      // fallback written next, "Item #"+itemId, applies only when no statement matches.
      if (_jspx_meth_s_iterator_0(_jspx_page_context))
        return;
      // If getItemDesc has no match for itemId 42, it returns Item #42; the next function starts
      // its body right after this line.
      out.write("\n    return \"Item #\"+itemId;\n}\nfunction getItemDiskFullMountOn(itemId){\n    ");
      // Fills getItemDiskFullMountOn, which the disk free rows use for the Mounted On column;
      // items outside its test fall through to the empty string.
      if (_jspx_meth_s_iterator_1(_jspx_page_context))
        return;
      out.write("\n    return \"\";\n}\nfunction getItemHostName(itemId){\n    ");
      // Fills getItemHostName, used for the Host column of disk free rows; items with no hostDesc
      // fall through to the empty string.
      if (_jspx_meth_s_iterator_2(_jspx_page_context))
        return;
      out.write("\n    return \"\";\n}\nfunction getItemFieldDesc(itemId, fieldNo){\n    ");
      // Fills getItemFieldDesc, whose result becomes the title tooltip on the three business data
      // value cells.
      if (_jspx_meth_s_iterator_3(_jspx_page_context))
        return;
      // refreshData posts to jsonLiveData.action and expects a JSON object holding the seven lists
      // vmDataList, jsDataList, dfDataList, psDataList, upDataList, cstmDataList and bizDataList.
      out.write("\n    return \"\";\n}\n\nfunction refreshData(){\n\t$.ajax({  \n        url : 'jsonLiveData.action',  \n        type : 'post',  \n        data : {'appId':");
      // Writes the current appId value straight into the JavaScript object literal without quotes,
      // so the poll is filtered the same way as the page.
      if (_jspx_meth_s_property_12(_jspx_page_context))
        return;
      // The vmstat section always empties its body first; on an empty list it adds an 18-column
      // noItems row and hides the section, otherwise it shows the section and appends one row per
      // entry.
      out.write("},  \n        dataType : 'json',  \n        success : function(data) {\n        \t//\n        \t$('#vmstat_tbody_id').empty(); \n        \tif(data.vmDataList.length==0){\n        \t\tvar row_str= '<tr class=\"noItems\"><td colspan=\"18\"><em>No Items Shown</em></td></tr>';\n        \t\t$(\"#vmstat_tbody_id\").append(row_str);\n        \t\t$(\"#vmstat_div\").hide();\n        \t}else{\n        \t\t$(\"#vmstat_div\").show();\n            \t$.each(data.vmDataList,function(entryIndex,vo){\n            \t\tvar row_str= '<tr>' +\n            \t\t'       <td><a href=\"live-data.action?itemId='+ vo.itemId +'\">'+ getItemDesc(vo.itemId)+ '</a></td>' +\n            \t\t'       <td>' + vo.clockDescTime + '</td>' +\n            \t\t'       <td>' + vo.procR + '</td>' +\n            \t\t'       <td>' + vo.procB + '</td>' +\n            \t\t'       <td>' + vo.memSwpd + '</td>' +\n            \t\t'       <td>' + vo.memFree + '</td>' +\n            \t\t'       <td>' + vo.memCache + '</td>' +\n            \t\t'       <td>' + vo.swapSi + '</td>' +\n            \t\t'       <td>' + vo.swapSo + '</td>' +\n");
      // Each vmstat row ends with the five cpu figures; the jstat branch that follows empties and
      // refills its table only when the list is non-empty, and otherwise hides it while keeping
      // its old rows.
      out.write("            \t\t'       <td>' + vo.ioBi + '</td>' +\n            \t\t'       <td>' + vo.ioBo + '</td>' +\n            \t\t'       <td>' + vo.syIn + '</td>' +\n            \t\t'       <td>' + vo.syCs + '</td>' +\n            \t\t'       <td>' + vo.cpuUs + '</td>   ' +\n            \t\t'       <td>' + vo.cpuSy + '</td>   ' +\n            \t\t'       <td>' + vo.cpuId + '</td>   ' +\n            \t\t'       <td>' + vo.cpuWa + '</td>   ' +\n            \t\t'       <td>' + vo.cpuSt + '</td>   ' +\n            \t\t'     </tr> ' ;\n            \t\t$(\"#vmstat_tbody_id\").append(row_str);\n               });        \t\t\n        \t}\n        \t//jstat\n        \tif(data.jsDataList.length>0){\n        \t\t$(\"#jstat_div\").show();\n        \t\t$('#jstat_tbody_id').empty(); \n            \t$.each(data.jsDataList,function(entryIndex,vo){\n            \t\tvar row_str= '     <tr>' +\n            \t\t'       <td><a href=\"live-data.action?itemId='+ vo.itemId +'\">'+ getItemDesc(vo.itemId)+ '</a></td>' +\n            \t\t'       <td>' + vo.clockDescTime+ '</td>' +\n            \t\t'       <td>' + vo.s0c+ '</td>' +\n");
      // Jstat rows carry 17 cells after the linked Item cell, in header order; the disk free
      // branch follows the same show, empty, append or hide pattern.
      out.write("            \t\t'       <td>' + vo.s1c+ '</td>' +\n            \t\t'       <td>' + vo.s0u+ '</td>' +\n            \t\t'       <td>' + vo.s1u+ '</td>' +\n            \t\t'       <td>' + vo.ec+ '</td>' +\n            \t\t'       <td>' + vo.eu+ '</td>' +\n            \t\t'       <td>' + vo.oc+ '</td>' +\n            \t\t'       <td>' + vo.ou+ '</td>' +\n            \t\t'       <td>' + vo.pc+ '</td>' +\n            \t\t'       <td>' + vo.pu+ '</td>' +\n            \t\t'       <td>' + vo.ygc+ '</td>' +\n            \t\t'       <td>' + vo.ygct+ '</td>' +\n            \t\t'       <td>' + vo.fgc+ '</td>' +\n            \t\t'       <td>' + vo.fgct+ '</td>' +\n            \t\t'       <td>' + vo.gct+ '</td>' +\n            \t\t'     </tr>';\n            \t\t$(\"#jstat_tbody_id\").append(row_str);\n               });        \t\t\n        \t}else{\n        \t\t$(\"#jstat_div\").hide();\n        \t}\n        \t//diskfree\n        \tif(data.dfDataList.length>0){\n        \t\t$(\"#diskfree_div\").show();\n        \t\t$('#diskfree_tbody_id').empty(); \n            \t$.each(data.dfDataList,function(entryIndex,vo){\n");
      // The disk free Host and Mounted On cells come from getItemHostName and
      // getItemDiskFullMountOn, which the server built from itemList when the page loaded, so
      // items added later show empty strings there.
      out.write("            \t\tvar row_str= '     <tr>' +\n            \t\t'       <td><a href=\"live-data.action?itemId='+ vo.itemId +'\">'+ getItemDesc(vo.itemId)+ '</a></td>' +\n            \t\t'       <td>' + vo.clockDescTime+ '</td>' +\n            \t\t'       <td>' + vo.size+ '</td>' +\n            \t\t'       <td>' + vo.used+ '</td>' +\n            \t\t'       <td>' + vo.available+ '</td>' +\n            \t\t'       <td>' + vo.usedPercent+ '</td>' +\n            \t\t'       <td>' + getItemHostName(vo.itemId)+ '</td>' +\n            \t\t'       <td>' + getItemDiskFullMountOn(vo.itemId)+ '</td>' +\n            \t\t'     </tr>';\n            \t\t$(\"#diskfree_tbody_id\").append(row_str);\n               });        \t\t\n        \t}else{\n        \t\t$(\"#diskfree_div\").hide();\n        \t}\n        \t//proc stat\n        \tif(data.psDataList.length>0){\n        \t\t$(\"#procstat_div\").show();\n        \t\t$('#procstat_tbody_id').empty(); \n            \t$.each(data.psDataList,function(entryIndex,vo){\n            \t\tvar row_str= '     <tr>' +\n            \t\t'       <td><a href=\"live-data.action?itemId='+ vo.itemId +'\">'+ getItemDesc(vo.itemId)+ '</a></td>' +\n");
      // Process status rows hold four figures per entry; the service up/down branch then shows the
      // raw upFlag beside the upDownDesc text.
      out.write("            \t\t'       <td>' + vo.clockDescTime+ '</td>' +\n            \t\t'       <td>' + vo.cpu+ '</td>' +\n            \t\t'       <td>' + vo.mem+ '</td>' +\n            \t\t'       <td>' + vo.vsz+ '</td>' +\n            \t\t'       <td>' + vo.rss+ '</td>' +\n            \t\t'     </tr>';\n            \t\t$(\"#procstat_tbody_id\").append(row_str);\n               });        \t\t\n        \t}else{\n        \t\t$(\"#procstat_div\").hide();\n        \t}\n        \t//service up\n        \tif(data.upDataList.length>0){\n        \t\t$(\"#httpup_div\").show();\n        \t\t$('#httpup_tbody_id').empty(); \n            \t$.each(data.upDataList,function(entryIndex,vo){\n            \t\tvar row_str= '     <tr>' +\n            \t\t'       <td><a href=\"live-data.action?itemId='+ vo.itemId +'\">'+ getItemDesc(vo.itemId)+ '</a></td>' +\n            \t\t'       <td>' + vo.clockDescTime+ '</td>' +\n            \t\t'       <td>' + vo.upFlag+ '</td>' +\n            \t\t'       <td>' + vo.upDownDesc+ '</td>' +\n            \t\t'       <td>' + vo.hostAvailableFlag+ '</td>' +\n            \t\t'       <td>' + vo.responseTime+ '</td>' +\n");
      // Customized item rows pass vo.value through escapeText; as with the other sections, a later
      // empty list only hides the table and does not remove the rows it held.
      out.write("            \t\t'     </tr>';\n            \t\t$(\"#httpup_tbody_id\").append(row_str);\n               });        \t\t\n        \t}else{\n        \t\t$(\"#httpup_div\").hide();\n        \t}\n        \t//customized item\n        \tif(data.cstmDataList.length>0){\n        \t\t$(\"#customized_div\").show();\n        \t\t$('#customized_tbody_id').empty(); \n            \t$.each(data.cstmDataList,function(entryIndex,vo){\n            \t\tvar row_str= '     <tr>' +\n            \t\t'       <td><a href=\"live-data.action?itemId='+ vo.itemId +'\">'+ getItemDesc(vo.itemId)+ '</a></td>' +\n            \t\t'       <td>' + vo.clockDescTime+ '</td>' +\n            \t\t'       <td>' + escapeText(vo.value)+ '</td>' +\n            \t\t'       <td>' + vo.responseTime+ '</td>' +\n            \t\t'     </tr>';\n            \t\t$(\"#customized_tbody_id\").append(row_str);\n               });        \t\t\n        \t}else{\n        \t\t$(\"#customized_div\").hide();\n        \t}\n        \t\n        \t//bizdata item\n        \tif(data.bizDataList.length>0){\n        \t\t$(\"#bizdata_div\").show();\n        \t\t$('#bizdata_tbody_id').empty(); \n");
      // Business data cells use getItemFieldDesc for tooltips; data1 is always escaped, while a
      // null data2 or data3 is shown as "-" rather than the text null.
      out.write("            \t$.each(data.bizDataList,function(entryIndex,vo){\n            \t\tvar row_str= '     <tr>' +\n            \t\t'       <td><a href=\"live-data.action?itemId='+ vo.itemId +'\">'+ getItemDesc(vo.itemId)+ '</a></td>' +\n            \t\t'       <td>' + vo.clockDescTime+ '</td>' +\n            \t\t'       <td title=\"' +  getItemFieldDesc(vo.itemId,1) +'\">' + escapeText(vo.data1)+ '</td>' +\n            \t\t'       <td title=\"' +  getItemFieldDesc(vo.itemId,2) +'\">' +( vo.data2==null?\"-\":escapeText(vo.data2) )+ '</td>' +\n            \t\t'       <td title=\"' +  getItemFieldDesc(vo.itemId,3) +'\">'  +( vo.data3==null?\"-\":escapeText(vo.data3) )+ '</td>' +\n            \t\t'       <td>' + vo.responseTime+ '</td>' +\n            \t\t'     </tr>';\n            \t\t$(\"#bizdata_tbody_id\").append(row_str);\n               });        \t\t\n        \t}else{\n        \t\t$(\"#bizdata_div\").hide();\n        \t}\n        \t\n        }  \n    }); \n\tsetTimeout(refreshData,10000);\n}\njQueryNew(document).ready(function(){\n\trefreshData();\n\t$(\"select[name='appId']\").change(function(){\n\t\t$(this).closest(\"form\").submit();\n");
      // The next poll is scheduled right after the request is sent, not when it finishes, so
      // polling continues every 10 seconds even if a request fails or runs slow; on ready, the
      // first poll runs and changing the appId select submits its form.
      out.write("\t});\n});\n</script>\n\t\n\t\t\t\n<!-- ############# -->\n</div><!-- end of content div-->\n<!-- ############# -->\n\t");
      // Includes the footer with a flush, so everything buffered so far is sent before the
      // footer's output.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        // Restores the top-level writer, since an exception inside a pushed body could leave out
        // pointing at a body buffer.
        out = _jspx_out;
        // Unsent buffered output is discarded so an error page is not mixed with a half-written
        // page; with a zero-size buffer there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the error to the page context, which applies the container's error handling; if
        // the context was never created the error is dropped here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, early return and failure alike, returning the page context to the factory
      // that made it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the App Filter form, which posts to the live-data action in the root namespace and
   * contains the appId select.
   */
  private boolean _jspx_meth_s_form_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:form
    org.apache.struts2.views.jsp.ui.FormTag _jspx_th_s_form_0 = (org.apache.struts2.views.jsp.ui.FormTag) _jspx_tagPool_s_form_namespace_method_action.get(org.apache.struts2.views.jsp.ui.FormTag.class);
    _jspx_th_s_form_0.setPageContext(_jspx_page_context);
    _jspx_th_s_form_0.setParent(null);
    // The select's change handler in the script submits this form, so picking an application
    // reloads the whole page with the new appId.
    _jspx_th_s_form_0.setAction("live-data");
    _jspx_th_s_form_0.setMethod("post");
    _jspx_th_s_form_0.setNamespace("/");
    // The start tag's return picks the path: SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes it
    // straight to the writer, and any other value buffers it in a pushed body.
    int _jspx_eval_s_form_0 = _jspx_th_s_form_0.doStartTag();
    if (_jspx_eval_s_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A buffered body needs pushBody before doInitBody so the handler can read what its body
      // produced; popBody below restores the outer writer.
      if (_jspx_eval_s_form_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_form_0.setBodyContent((BodyContent) out);
        _jspx_th_s_form_0.doInitBody();
      }
      // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other result ends the
      // loop after one pass.
      do {
        out.write("\n\tApp Filter: ");
        // A true result from the nested select stops the page at once, so this method returns true
        // without reaching doEndTag.
        if (_jspx_meth_s_select_0(_jspx_th_s_form_0, _jspx_page_context))
          return true;
        out.write(" ");
        out.write("\n\t");
        int evalDoAfterBody = _jspx_th_s_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_form_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // SKIP_PAGE from the end tag means the rest of the page must not be written; the handler still
    // goes back to the pool before true is returned.
    if (_jspx_th_s_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_form_namespace_method_action.reuse(_jspx_th_s_form_0);
      return true;
    }
    // Normal path: the handler is returned to its pool for later use and the caller carries on
    // writing.
    _jspx_tagPool_s_form_namespace_method_action.reuse(_jspx_th_s_form_0);
    return false;
  }

  /**
   * Writes the appId drop-down inside the filter form; its parent is set to the form handler so
   * the select is tied to that form.
   */
  private boolean _jspx_meth_s_select_0(JspTag _jspx_th_s_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:select
    org.apache.struts2.views.jsp.ui.SelectTag _jspx_th_s_select_0 = (org.apache.struts2.views.jsp.ui.SelectTag) _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_label_listValue_listKey.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
    _jspx_th_s_select_0.setPageContext(_jspx_page_context);
    _jspx_th_s_select_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_form_0);
    // Options come from applicationList: applicationId becomes each option's value and name its
    // text.
    _jspx_th_s_select_0.setList("applicationList");
    // A header option with value -1 and text ALL comes first, giving a choice that is not tied to
    // any single application.
    _jspx_th_s_select_0.setHeaderKey("-1");
    _jspx_th_s_select_0.setHeaderValue("ALL");
    _jspx_th_s_select_0.setName("appId");
    _jspx_th_s_select_0.setListValue("name");
    _jspx_th_s_select_0.setListKey("applicationId");
    _jspx_th_s_select_0.setLabel("Select Trigger");
    // The simple theme is set on this tag, while the action message tag uses the lv2000 theme.
    _jspx_th_s_select_0.setTheme("simple");
    int _jspx_eval_s_select_0 = _jspx_th_s_select_0.doStartTag();
    // The select has no body, so only the end tag's result matters; SKIP_PAGE is passed up as
    // true.
    if (_jspx_th_s_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_label_listValue_listKey.reuse(_jspx_th_s_select_0);
      return true;
    }
    _jspx_tagPool_s_select_theme_name_list_headerValue_headerKey_label_listValue_listKey.reuse(_jspx_th_s_select_0);
    return false;
  }

  /**
   * Writes the action's messages using the lv2000 theme; it runs once per request between the page
   * heading and the tables.
   */
  private boolean _jspx_meth_s_actionmessage_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:actionmessage
    org.apache.struts2.views.jsp.ui.ActionMessageTag _jspx_th_s_actionmessage_0 = (org.apache.struts2.views.jsp.ui.ActionMessageTag) _jspx_tagPool_s_actionmessage_theme.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    _jspx_th_s_actionmessage_0.setPageContext(_jspx_page_context);
    _jspx_th_s_actionmessage_0.setParent(null);
    _jspx_th_s_actionmessage_0.setTheme("lv2000");
    int _jspx_eval_s_actionmessage_0 = _jspx_th_s_actionmessage_0.doStartTag();
    if (_jspx_th_s_actionmessage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionmessage_theme.reuse(_jspx_th_s_actionmessage_0);
      return true;
    }
    _jspx_tagPool_s_actionmessage_theme.reuse(_jspx_th_s_actionmessage_0);
    return false;
  }

  /**
   * Writes the action's errors with default settings; no attributes are set besides page context
   * and parent.
   */
  private boolean _jspx_meth_s_actionerror_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:actionerror
    org.apache.struts2.views.jsp.ui.ActionErrorTag _jspx_th_s_actionerror_0 = (org.apache.struts2.views.jsp.ui.ActionErrorTag) _jspx_tagPool_s_actionerror.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    _jspx_th_s_actionerror_0.setPageContext(_jspx_page_context);
    _jspx_th_s_actionerror_0.setParent(null);
    int _jspx_eval_s_actionerror_0 = _jspx_th_s_actionerror_0.doStartTag();
    if (_jspx_th_s_actionerror_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionerror.reuse(_jspx_th_s_actionerror_0);
      return true;
    }
    _jspx_tagPool_s_actionerror.reuse(_jspx_th_s_actionerror_0);
    return false;
  }

  /**
   * Builds the body of getItemDesc by iterating itemList with each element bound to u; for an item
   * with itemId 7 and description Disk A it writes if( itemId==7 ) return "Disk A"; and because
   * the statements run in list order, the first matching itemId wins when ids repeat.
   */
  private boolean _jspx_meth_s_iterator_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    org.apache.struts2.views.jsp.IteratorTag _jspx_th_s_iterator_0 = (org.apache.struts2.views.jsp.IteratorTag) _jspx_tagPool_s_iterator_var_value_status.get(org.apache.struts2.views.jsp.IteratorTag.class);
    _jspx_th_s_iterator_0.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_0.setParent(null);
    // Binds each element as u so the nested property expressions can refer to #u.
    _jspx_th_s_iterator_0.setVar("u");
    _jspx_th_s_iterator_0.setValue("itemList");
    // The status name stat is set, but nothing in this body reads it.
    _jspx_th_s_iterator_0.setStatus("stat");
    int _jspx_eval_s_iterator_0 = _jspx_th_s_iterator_0.doStartTag();
    if (_jspx_eval_s_iterator_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_0.setBodyContent((BodyContent) out);
        _jspx_th_s_iterator_0.doInitBody();
      }
      do {
        // Opens an if statement in the JavaScript; the two property helpers complete the itemId
        // comparison and the quoted return string.
        out.write("\n    if( itemId==");
        if (_jspx_meth_s_property_0(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        out.write(" ) return \"");
        if (_jspx_meth_s_property_1(_jspx_th_s_iterator_0, _jspx_page_context))
          return true;
        // Closes the return statement; if itemList is empty the loop body never runs and
        // getItemDesc always falls back to its default.
        out.write("\";\n    ");
        int evalDoAfterBody = _jspx_th_s_iterator_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // As with the other helpers, SKIP_PAGE at the end tag returns true only after the handler is
    // back in the pool.
    if (_jspx_th_s_iterator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_iterator_var_value_status.reuse(_jspx_th_s_iterator_0);
      return true;
    }
    _jspx_tagPool_s_iterator_var_value_status.reuse(_jspx_th_s_iterator_0);
    return false;
  }

  /**
   * Writes #u.itemId, the current item's id, as the number compared against itemId in getItemDesc.
   */
  private boolean _jspx_meth_s_property_0(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_0 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_0.setPageContext(_jspx_page_context);
    _jspx_th_s_property_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_0);
    // The leading # makes the value refer to the iterator variable u rather than to a property of
    // the action.
    _jspx_th_s_property_0.setValue("#u.itemId");
    int _jspx_eval_s_property_0 = _jspx_th_s_property_0.doStartTag();
    if (_jspx_th_s_property_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_0);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_0);
    return false;
  }

  /**
   * Writes #u.description inside double quotes as the value getItemDesc returns for the matching
   * id.
   */
  private boolean _jspx_meth_s_property_1(JspTag _jspx_th_s_iterator_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_1 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_1.setPageContext(_jspx_page_context);
    _jspx_th_s_property_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_0);
    _jspx_th_s_property_1.setValue("#u.description");
    int _jspx_eval_s_property_1 = _jspx_th_s_property_1.doStartTag();
    if (_jspx_th_s_property_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_1);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_1);
    return false;
  }

  /**
   * Builds the body of getItemDiskFullMountOn; every item is visited, but only those passing the
   * nested itemType test add an if statement.
   */
  private boolean _jspx_meth_s_iterator_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    org.apache.struts2.views.jsp.IteratorTag _jspx_th_s_iterator_1 = (org.apache.struts2.views.jsp.IteratorTag) _jspx_tagPool_s_iterator_var_value_status.get(org.apache.struts2.views.jsp.IteratorTag.class);
    _jspx_th_s_iterator_1.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_1.setParent(null);
    _jspx_th_s_iterator_1.setVar("u");
    _jspx_th_s_iterator_1.setValue("itemList");
    _jspx_th_s_iterator_1.setStatus("stat");
    int _jspx_eval_s_iterator_1 = _jspx_th_s_iterator_1.doStartTag();
    if (_jspx_eval_s_iterator_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_1.setBodyContent((BodyContent) out);
        _jspx_th_s_iterator_1.doInitBody();
      }
      do {
        out.write("\n     ");
        // Delegates to the itemType test; a true result means the page must stop, so it is passed
        // straight up.
        if (_jspx_meth_plus_if_0(_jspx_th_s_iterator_1, _jspx_page_context))
          return true;
        out.write("\n    ");
        int evalDoAfterBody = _jspx_th_s_iterator_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_1 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_s_iterator_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_iterator_var_value_status.reuse(_jspx_th_s_iterator_1);
      return true;
    }
    _jspx_tagPool_s_iterator_var_value_status.reuse(_jspx_th_s_iterator_1);
    return false;
  }

  /**
   * Emits the mount lookup for one item, but only when its itemType equals 301; for any other item
   * this tag writes nothing.
   */
  private boolean _jspx_meth_plus_if_0(JspTag _jspx_th_s_iterator_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_plus_if_0 = (org.apache.struts2.views.jsp.IfTag) _jspx_tagPool_plus_if_test.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_plus_if_0.setPageContext(_jspx_page_context);
    _jspx_th_plus_if_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_1);
    // The test compares #u.itemType with 301; an item with itemType 300 produces no statement and
    // so resolves to "".
    _jspx_th_plus_if_0.setTest("#u.itemType==301");
    int _jspx_eval_plus_if_0 = _jspx_th_plus_if_0.doStartTag();
    if (_jspx_eval_plus_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_plus_if_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_plus_if_0.setBodyContent((BodyContent) out);
        _jspx_th_plus_if_0.doInitBody();
      }
      do {
        // For a matching item with itemId 12 and commandPath /data this writes if( itemId==12 )
        // return "/data";
        out.write("\n    if( itemId==");
        if (_jspx_meth_s_property_2(_jspx_th_plus_if_0, _jspx_page_context))
          return true;
        out.write(" ) return \"");
        if (_jspx_meth_s_property_3(_jspx_th_plus_if_0, _jspx_page_context))
          return true;
        out.write("\";\n    ");
        int evalDoAfterBody = _jspx_th_plus_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_plus_if_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_plus_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_plus_if_test.reuse(_jspx_th_plus_if_0);
      return true;
    }
    _jspx_tagPool_plus_if_test.reuse(_jspx_th_plus_if_0);
    return false;
  }

  /**
   * Writes #u.itemId for the mount lookup, inside the itemType 301 test.
   */
  private boolean _jspx_meth_s_property_2(JspTag _jspx_th_plus_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_2 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_2.setPageContext(_jspx_page_context);
    _jspx_th_s_property_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_plus_if_0);
    _jspx_th_s_property_2.setValue("#u.itemId");
    int _jspx_eval_s_property_2 = _jspx_th_s_property_2.doStartTag();
    if (_jspx_th_s_property_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_2);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_2);
    return false;
  }

  /**
   * Writes #u.commandPath, the string returned as the Mounted On value for a matching item.
   */
  private boolean _jspx_meth_s_property_3(JspTag _jspx_th_plus_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_3 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_3.setPageContext(_jspx_page_context);
    _jspx_th_s_property_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_plus_if_0);
    _jspx_th_s_property_3.setValue("#u.commandPath");
    int _jspx_eval_s_property_3 = _jspx_th_s_property_3.doStartTag();
    if (_jspx_th_s_property_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_3);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_3);
    return false;
  }

  /**
   * Builds the body of getItemHostName; each item with a hostDesc adds a single if statement, and
   * items without one add only spaces.
   */
  private boolean _jspx_meth_s_iterator_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    org.apache.struts2.views.jsp.IteratorTag _jspx_th_s_iterator_2 = (org.apache.struts2.views.jsp.IteratorTag) _jspx_tagPool_s_iterator_var_value.get(org.apache.struts2.views.jsp.IteratorTag.class);
    _jspx_th_s_iterator_2.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_2.setParent(null);
    _jspx_th_s_iterator_2.setVar("u");
    _jspx_th_s_iterator_2.setValue("itemList");
    int _jspx_eval_s_iterator_2 = _jspx_th_s_iterator_2.doStartTag();
    if (_jspx_eval_s_iterator_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_2.setBodyContent((BodyContent) out);
        _jspx_th_s_iterator_2.doInitBody();
      }
      do {
        out.write(" ");
        // The spaces written around this call are harmless inside the JavaScript function body.
        if (_jspx_meth_plus_if_1(_jspx_th_s_iterator_2, _jspx_page_context))
          return true;
        out.write(" ");
        out.write(" ");
        out.write(" ");
        int evalDoAfterBody = _jspx_th_s_iterator_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_2 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_s_iterator_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_iterator_var_value.reuse(_jspx_th_s_iterator_2);
      return true;
    }
    _jspx_tagPool_s_iterator_var_value.reuse(_jspx_th_s_iterator_2);
    return false;
  }

  /**
   * Emits the host lookup only when #u.hostDesc is not null; a null hostDesc leaves the item to
   * the "" fallback.
   */
  private boolean _jspx_meth_plus_if_1(JspTag _jspx_th_s_iterator_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_plus_if_1 = (org.apache.struts2.views.jsp.IfTag) _jspx_tagPool_plus_if_test.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_plus_if_1.setPageContext(_jspx_page_context);
    _jspx_th_plus_if_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_2);
    // Only null is tested here, so an item with an empty hostDesc still writes a statement that
    // returns "".
    _jspx_th_plus_if_1.setTest("#u.hostDesc != null");
    int _jspx_eval_plus_if_1 = _jspx_th_plus_if_1.doStartTag();
    if (_jspx_eval_plus_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_plus_if_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_plus_if_1.setBodyContent((BodyContent) out);
        _jspx_th_plus_if_1.doInitBody();
      }
      do {
        // For itemId 5 with hostDesc db01 this writes if( itemId==5 ) return "db01";
        out.write("\n    if( itemId==");
        if (_jspx_meth_s_property_4(_jspx_th_plus_if_1, _jspx_page_context))
          return true;
        out.write(" ) return \"");
        if (_jspx_meth_s_property_5(_jspx_th_plus_if_1, _jspx_page_context))
          return true;
        out.write("\";\n    ");
        int evalDoAfterBody = _jspx_th_plus_if_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_plus_if_1 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_plus_if_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_plus_if_test.reuse(_jspx_th_plus_if_1);
      return true;
    }
    _jspx_tagPool_plus_if_test.reuse(_jspx_th_plus_if_1);
    return false;
  }

  /**
   * Writes #u.itemId for the host lookup.
   */
  private boolean _jspx_meth_s_property_4(JspTag _jspx_th_plus_if_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_4 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_4.setPageContext(_jspx_page_context);
    _jspx_th_s_property_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_plus_if_1);
    _jspx_th_s_property_4.setValue("#u.itemId");
    int _jspx_eval_s_property_4 = _jspx_th_s_property_4.doStartTag();
    if (_jspx_th_s_property_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_4);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_4);
    return false;
  }

  /**
   * Writes #u.hostDesc as the quoted host name returned by getItemHostName.
   */
  private boolean _jspx_meth_s_property_5(JspTag _jspx_th_plus_if_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_5 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_5.setPageContext(_jspx_page_context);
    _jspx_th_s_property_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_plus_if_1);
    _jspx_th_s_property_5.setValue("#u.hostDesc");
    int _jspx_eval_s_property_5 = _jspx_th_s_property_5.doStartTag();
    if (_jspx_th_s_property_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_5);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_5);
    return false;
  }

  /**
   * Builds the body of getItemFieldDesc from itemList; only items that pass the nested itemType
   * test add statements.
   */
  private boolean _jspx_meth_s_iterator_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:iterator
    org.apache.struts2.views.jsp.IteratorTag _jspx_th_s_iterator_3 = (org.apache.struts2.views.jsp.IteratorTag) _jspx_tagPool_s_iterator_var_value.get(org.apache.struts2.views.jsp.IteratorTag.class);
    _jspx_th_s_iterator_3.setPageContext(_jspx_page_context);
    _jspx_th_s_iterator_3.setParent(null);
    _jspx_th_s_iterator_3.setVar("u");
    _jspx_th_s_iterator_3.setValue("itemList");
    int _jspx_eval_s_iterator_3 = _jspx_th_s_iterator_3.doStartTag();
    if (_jspx_eval_s_iterator_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_s_iterator_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_s_iterator_3.setBodyContent((BodyContent) out);
        _jspx_th_s_iterator_3.doInitBody();
      }
      do {
        out.write(" ");
        // A true result from the test helper means the page must stop and is returned immediately.
        if (_jspx_meth_plus_if_2(_jspx_th_s_iterator_3, _jspx_page_context))
          return true;
        out.write(" ");
        out.write(" ");
        out.write(" ");
        int evalDoAfterBody = _jspx_th_s_iterator_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_s_iterator_3 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_s_iterator_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_iterator_var_value.reuse(_jspx_th_s_iterator_3);
      return true;
    }
    _jspx_tagPool_s_iterator_var_value.reuse(_jspx_th_s_iterator_3);
    return false;
  }

  /**
   * For an item with itemType 501 this writes three if statements, one for each fieldNo from 1 to
   * 3, each returning that field's parameter text.
   */
  private boolean _jspx_meth_plus_if_2(JspTag _jspx_th_s_iterator_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:if
    org.apache.struts2.views.jsp.IfTag _jspx_th_plus_if_2 = (org.apache.struts2.views.jsp.IfTag) _jspx_tagPool_plus_if_test.get(org.apache.struts2.views.jsp.IfTag.class);
    _jspx_th_plus_if_2.setPageContext(_jspx_page_context);
    _jspx_th_plus_if_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_s_iterator_3);
    // Items with any other itemType write nothing, so getItemFieldDesc returns "" and the tooltip
    // is empty.
    _jspx_th_plus_if_2.setTest("#u.itemType == 501");
    int _jspx_eval_plus_if_2 = _jspx_th_plus_if_2.doStartTag();
    if (_jspx_eval_plus_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_plus_if_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_plus_if_2.setBodyContent((BodyContent) out);
        _jspx_th_plus_if_2.doInitBody();
      }
      do {
        // Each statement checks both itemId and fieldNo; for itemId 9 the first reads if(
        // itemId==9 && fieldNo==1 ) return followed by parameterNo1 in quotes.
        out.write("\n    if( itemId==");
        if (_jspx_meth_s_property_6(_jspx_th_plus_if_2, _jspx_page_context))
          return true;
        // Ends the first condition and opens the quoted return value for field 1.
        out.write(" && fieldNo==1 ) return \"");
        if (_jspx_meth_s_property_7(_jspx_th_plus_if_2, _jspx_page_context))
          return true;
        // The itemId is written again for each field because every statement is a separate check.
        out.write("\";\n    if( itemId==");
        if (_jspx_meth_s_property_8(_jspx_th_plus_if_2, _jspx_page_context))
          return true;
        out.write(" && fieldNo==2 ) return \"");
        if (_jspx_meth_s_property_9(_jspx_th_plus_if_2, _jspx_page_context))
          return true;
        // The third statement handles fieldNo 3; the caller never asks for any other number.
        out.write("\";\n    if( itemId==");
        if (_jspx_meth_s_property_10(_jspx_th_plus_if_2, _jspx_page_context))
          return true;
        out.write(" && fieldNo==3 ) return \"");
        if (_jspx_meth_s_property_11(_jspx_th_plus_if_2, _jspx_page_context))
          return true;
        // Closes the last return string; the loop runs once unless doAfterBody returns
        // EVAL_BODY_AGAIN.
        out.write("\";\n    ");
        int evalDoAfterBody = _jspx_th_plus_if_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_plus_if_2 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_plus_if_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_plus_if_test.reuse(_jspx_th_plus_if_2);
      return true;
    }
    _jspx_tagPool_plus_if_test.reuse(_jspx_th_plus_if_2);
    return false;
  }

  /**
   * Writes #u.itemId for the field 1 check.
   */
  private boolean _jspx_meth_s_property_6(JspTag _jspx_th_plus_if_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_6 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_6.setPageContext(_jspx_page_context);
    _jspx_th_s_property_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_plus_if_2);
    _jspx_th_s_property_6.setValue("#u.itemId");
    int _jspx_eval_s_property_6 = _jspx_th_s_property_6.doStartTag();
    if (_jspx_th_s_property_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_6);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_6);
    return false;
  }

  /**
   * Writes #u.parameterNo1, the tooltip text for a business data item's first value cell.
   */
  private boolean _jspx_meth_s_property_7(JspTag _jspx_th_plus_if_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_7 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_7.setPageContext(_jspx_page_context);
    _jspx_th_s_property_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_plus_if_2);
    // The value sits between double quotes in the script, so it is read as a JavaScript string
    // literal.
    _jspx_th_s_property_7.setValue("#u.parameterNo1");
    int _jspx_eval_s_property_7 = _jspx_th_s_property_7.doStartTag();
    if (_jspx_th_s_property_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_7);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_7);
    return false;
  }

  /**
   * Writes #u.itemId for the field 2 check.
   */
  private boolean _jspx_meth_s_property_8(JspTag _jspx_th_plus_if_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_8 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_8.setPageContext(_jspx_page_context);
    _jspx_th_s_property_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_plus_if_2);
    _jspx_th_s_property_8.setValue("#u.itemId");
    int _jspx_eval_s_property_8 = _jspx_th_s_property_8.doStartTag();
    if (_jspx_th_s_property_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_8);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_8);
    return false;
  }

  /**
   * Writes #u.parameterNo2, the tooltip text for the second value cell.
   */
  private boolean _jspx_meth_s_property_9(JspTag _jspx_th_plus_if_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_9 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_9.setPageContext(_jspx_page_context);
    _jspx_th_s_property_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_plus_if_2);
    // Field 2's text comes from parameterNo2, keeping field numbers and parameters in step.
    _jspx_th_s_property_9.setValue("#u.parameterNo2");
    int _jspx_eval_s_property_9 = _jspx_th_s_property_9.doStartTag();
    if (_jspx_th_s_property_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_9);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_9);
    return false;
  }

  /**
   * Writes #u.itemId for the field 3 check.
   */
  private boolean _jspx_meth_s_property_10(JspTag _jspx_th_plus_if_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_10 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_10.setPageContext(_jspx_page_context);
    _jspx_th_s_property_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_plus_if_2);
    _jspx_th_s_property_10.setValue("#u.itemId");
    int _jspx_eval_s_property_10 = _jspx_th_s_property_10.doStartTag();
    if (_jspx_th_s_property_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_10);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_10);
    return false;
  }

  /**
   * Writes #u.parameterNo3, the tooltip text for the third value cell.
   */
  private boolean _jspx_meth_s_property_11(JspTag _jspx_th_plus_if_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_11 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_11.setPageContext(_jspx_page_context);
    _jspx_th_s_property_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_plus_if_2);
    // This is the last of the three per-field lookups written for each item that passes the
    // itemType 501 test.
    _jspx_th_s_property_11.setValue("#u.parameterNo3");
    int _jspx_eval_s_property_11 = _jspx_th_s_property_11.doStartTag();
    if (_jspx_th_s_property_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_11);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_11);
    return false;
  }

  /**
   * Writes the action's appId into the AJAX request data, at the top level of the page rather than
   * inside an iterator.
   */
  private boolean _jspx_meth_s_property_12(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_12 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_12.setPageContext(_jspx_page_context);
    _jspx_th_s_property_12.setParent(null);
    // A bare appId, with no #, reads the value from the action rather than from an iterator
    // variable, so it matches the value the filter select shows.
    _jspx_th_s_property_12.setValue("appId");
    int _jspx_eval_s_property_12 = _jspx_th_s_property_12.doStartTag();
    if (_jspx_th_s_property_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_12);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_12);
    return false;
  }
}
