/*
 * Renders an HTML page of vmstat-style host statistics for one item, and embeds a script that
 * polls for new rows every ten seconds and appends them to a 17-column table. _jspService writes
 * static markup between the shared header and footer includes. It calls six private helpers in
 * page order: four print item values through the shared property pool, and two render action
 * messages and errors. Pools are created in _jspInit and released in _jspDestroy. Any helper
 * returning true (its tag answered SKIP_PAGE) makes the service method return at once, leaving the
 * rest of the page, footer included, unwritten.
 */
package org.apache.jsp.live;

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

public final class live_002ddata_002dvmstat_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Shared by the four helpers that print item.description and item.itemId (three times); each
   * borrows a handler and gives it back before returning.
   */
  private org.apache.jasper.runtime.TagHandlerPool propertyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionMessageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;

  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before the first request, since every helper calls get on these pools; all three come
   * from the same servlet config.
   */
  public void _jspInit() {
    propertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands the pooled handlers back when the page leaves service; no helper may run afterwards.
   */
  public void _jspDestroy() {
    propertyTagPool.release();
    actionMessageTagPool.release();
    actionErrorTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, an 8192-character buffer, and autoflush on. The
      // context supplies the writer for all output below and is released in finally.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept separate from out so the catch block can clear the page's own writer.
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // The false flag means out is not flushed before the header is included.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n\t\t<!-- ############# -->\t\n<div class=\"content\">\n<!-- ############# -->\t\n\n");
      out.write(" \n <div style=\"float:left; width:500px;\"><h1>Live Data of <span style=\"text-decoration : underline ;\">");
      // An early return here skips the heading and all later markup, footer included, while
      // finally still releases the context.
      if (writeItemDescription(_jspx_page_context))
        return;
      out.write("</span></h1></div>\n<div style=\"float:right; \">\n<button class=\"button lvUseAttr\" type=\"button\" title=\"item-desc.action?item.itemId=");
      // The item id lands in the info button's title attribute, right after item.itemId=.
      if (writeItemIdForInfoButton(_jspx_page_context))
        return;
      out.write("\"><span><span><span>Item Info</span></span></span></button>\n<button class=\"button lvUseAttr\" type=\"button\" title=\"live-chart.action?itemId=");
      // Same item id, placed after live-chart.action?itemId= in the chart button's title.
      if (writeItemIdForChartButton(_jspx_page_context))
        return;
      out.write("\"><span><span><span>Dynamic charts</span></span></span></button>\n</div>\n<div style=\"clear:both;\"></div>\n\n");
      // Messages are rendered before errors, with only a line break between them.
      if (writeActionMessages(_jspx_page_context))
        return;
      out.write('\n');
      if (writeActionErrors(_jspx_page_context))
        return;
      // Two header rows: the group row spans 1+2+3+2+2+2+5 = 17 columns, matching the 17 headings
      // below (Time plus sixteen readings). Each appended row must fill the same 17 cells in that
      // order, or columns shift under the wrong heading.
      out.write("\n\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead><tr><th colspan=1></th><th colspan=2>procs</th><th colspan=3>memory</th><th colspan=2>swap</th>\n  <th colspan=2>io</th><th colspan=2><span>system</span></th><th colspan=5><span>cpu</span></th></tr>\n<tr>\n<th >Time</th>\n<th>r</th>\n<th>b</th>\n<th>swpd</th>\n<th>free</th>\n<th>cache</th>\n<th>si</th>\n<th>so</th>\n<th>bi</th>\n<th>bo</th>\n<th>in</th>\n<th>cs</th>\n<th>us</th>\n<th>sy</th>\n<th>id</th>\n<th>wa</th>\n<th>st</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\">\n\n</tbody>\n</table>\n</div>\n\n\n<script type=\"text/javascript\">\nvar rowCnt=0;\nvar queryCount=0;\nvar itemId=");
      // Written with no quotes between var itemId= and the semicolon, so the script receives the
      // printed text as is.
      if (writeItemIdForScript(_jspx_page_context))
        return;
      // The script posts itemId and queryCount to jsonLiveData.action and reads data.vmDataList;
      // queryCount is sent as 0 first and grows at the start of each success. From the second
      // response on, an entry whose clockDescTime equals the last row's first cell text is
      // skipped. Before appending, the first row is removed once more than ten rows exist, keeping
      // at most eleven.
      out.write(";\nfunction refreshData(){\n\t$.ajax({  \n        url : 'jsonLiveData.action',  \n        type : 'post',  \n        data : {\"itemId\":itemId, \"queryCount\":queryCount },  \n        dataType : 'json',  \n        success : function(data) {\n        \t//\n        \tqueryCount++;\n        \tif(data.vmDataList.length==0){\n        \t//\tvar row_str= '<tr class=\"noItems\"><td colspan=\"17\"><em>No Items Shown</em></td></tr>';\n        \t//\t$(\"#vmstat_tbody_id\").append(row_str);\n        \t}else{\n            \t$.each(data.vmDataList,function(entryIndex,vo){\n            \t\tvar doUpdate=true;\n            \t\tif(queryCount>1){\n\t            \t\tif($(\".expandingTable tr\").length>0) {\n\t            \t\t\tvar lastTime=$(\".expandingTable tr:last\").children().first().text();\n\t            \t\t\tif( vo.clockDescTime.localeCompare(lastTime) ==0 ){\n\t            \t\t\t\tdoUpdate=false;\n\t            \t\t\t}\n\t            \t\t}\n            \t\t}\n            \t\tif(doUpdate){\n                \t\tif($(\".expandingTable tr\").length>10) {\n                \t\t\t$(\".expandingTable tr:first\").remove();\n");
      // rowCnt%3==2 marks the 3rd, 6th, 9th... appended rows with class selected. The cells follow
      // clockDescTime, procR, procB, memory, swap, io, system and cpu fields in the header's
      // order.
      out.write("                \t\t}\n                \t\tvar selectedStr=\"\";\n                \t\tif(rowCnt%3==2){\n                \t\t\tselectedStr=' class=\"selected\"';\n                \t\t}\n                \t\trowCnt++;\n                \t\tvar row_str= '<tr' + selectedStr+ '>' +\n                \t//\t'       <td >' + vo.itemDesc+ ' </td> ' +\n                \t\t'       <td>' + vo.clockDescTime + '</td>' +\n                \t\t'       <td>' + vo.procR + '</td>' +\n                \t\t'       <td>' + vo.procB + '</td>' +\n                \t\t'       <td>' + vo.memSwpd + '</td>' +\n                \t\t'       <td>' + vo.memFree + '</td>' +\n                \t\t'       <td>' + vo.memCache + '</td>' +\n                \t\t'       <td>' + vo.swapSi + '</td>' +\n                \t\t'       <td>' + vo.swapSo + '</td>' +\n                \t\t'       <td>' + vo.ioBi + '</td>' +\n                \t\t'       <td>' + vo.ioBo + '</td>' +\n                \t\t'       <td>' + vo.syIn + '</td>' +\n                \t\t'       <td>' + vo.syCs + '</td>' +\n                \t\t'       <td>' + vo.cpuUs + '</td>   ' +\n");
      // The delay is fixed at 10000 ms rather than read from the item, and setTimeout is called
      // right after $.ajax is issued, so the next poll is scheduled whether or not the request
      // succeeds.
      out.write("                \t\t'       <td>' + vo.cpuSy + '</td>   ' +\n                \t\t'       <td>' + vo.cpuId + '</td>   ' +\n                \t\t'       <td>' + vo.cpuWa + '</td>   ' +\n                \t\t'       <td>' + vo.cpuSt + '</td>   ' +\n                \t\t'     </tr> ' ;\n                \t\t$(\".expandingTable\").append(row_str);\n            \t\t\t\n            \t\t}\n               });        \t\t\n        \t}\n        }\n    }); \n\tsetTimeout(refreshData,10000);\n}\njQueryNew(document).ready(function(){\n\trefreshData();\n});\n</script>\n\t\n\t\t\t\n<!-- ############# -->\n</div><!-- end of content div-->\n<!-- ############# -->\n\t");
      // The true flag flushes out before the footer is included.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page silently; any other Throwable discards the unsent buffered
      // output and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, early return and error, so the page context is released once
      // per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Prints item.description at the writer's current position. The handler returns to the pool on
   * both paths; the boolean tells _jspService whether to stop.
   */
  private boolean writeItemDescription(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("item.description");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Same pattern as writeItemDescription, printing item.itemId for the info button.
   */
  private boolean writeItemIdForInfoButton(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("item.itemId");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Prints item.itemId for the chart button, with its own borrowed handler.
   */
  private boolean writeItemIdForChartButton(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("item.itemId");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Renders the action's messages through a pooled ActionMessageTag using the lv2000 theme.
   */
  private boolean writeActionMessages(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.ActionMessageTag actionMessageTag = (org.apache.struts2.views.jsp.ui.ActionMessageTag) actionMessageTagPool.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    actionMessageTag.setPageContext(_jspx_page_context);
    actionMessageTag.setParent(null);
    actionMessageTag.setTheme("lv2000");
    int startResult = actionMessageTag.doStartTag();
    if (actionMessageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(actionMessageTag);
      return true;
    }
    actionMessageTagPool.reuse(actionMessageTag);
    return false;
  }

  /**
   * Renders the action's errors through a pooled ActionErrorTag; no theme is set, unlike the
   * messages.
   */
  private boolean writeActionErrors(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.ui.ActionErrorTag actionErrorTag = (org.apache.struts2.views.jsp.ui.ActionErrorTag) actionErrorTagPool.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    actionErrorTag.setPageContext(_jspx_page_context);
    actionErrorTag.setParent(null);
    int startResult = actionErrorTag.doStartTag();
    if (actionErrorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(actionErrorTag);
      return true;
    }
    actionErrorTagPool.reuse(actionErrorTag);
    return false;
  }

  /**
   * Prints item.itemId once more, as the value of the script's itemId variable.
   */
  private boolean writeItemIdForScript(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("item.itemId");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }
}
