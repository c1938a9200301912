/*
 * Renders an HTML page of live up/down readings for one item, and embeds a browser script that
 * keeps polling for new rows and appending them to a table. _jspService writes the static markup
 * between the shared header and footer includes. Along the way it calls five private helpers, in
 * page order, to insert Struts values (item description, item id twice, interval length) and the
 * action messages and errors. Each helper borrows a tag handler from one of the three pools that
 * _jspInit creates and _jspDestroy releases. If any helper reports SKIP_PAGE, the service method
 * returns at once and the rest of the page, footer included, is never written.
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

public final class live_002ddata_002dservice_002dup_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Shared by the four helpers that print item.description, item.itemId (twice) and
   * item.intervalLength; each borrows a handler and hands it back before returning.
   */
  private org.apache.jasper.runtime.TagHandlerPool propertyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionMessageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;

  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs before any request is served, so the pools exist when the helpers call get; all three
   * pools come from the same servlet config.
   */
  public void _jspInit() {
    propertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Returns the pooled handlers when the page is taken out of service; no helper may run after
   * this.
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
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. The returned context supplies the writer used by every write below and must
      // be handed back in the finally block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept apart from out so the catch block can still reach the page's own writer for clearing.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      // The false flag means out is not flushed before the header is included.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\r\n\t\t<!-- ############# -->\t\r\n<div class=\"content\">\r\n<!-- ############# -->\t\r\n\r\n");
      out.write(" <div style=\"float:left; width:500px;\"><h1>Live Data of <span style=\"text-decoration : underline ;\">");
      // A helper returns true only when its tag's doEndTag answers SKIP_PAGE; the early return
      // leaves the heading and everything after it unwritten, while finally still releases the
      // context.
      if (writeItemDescription(_jspx_page_context))
        return;
      out.write("</span></h1></div>\r\n<div style=\"float:right; \">\r\n<button class=\"button lvUseAttr\" type=\"button\" title=\"item-desc.action?item.itemId=");
      // The item id is printed inside the button's title attribute, directly after item.itemId=.
      if (writeItemIdForInfoButton(_jspx_page_context))
        return;
      out.write("\"><span><span><span>Item Info</span></span></span></button>\r\n</div>\r\n<div style=\"clear:both;\"></div> \r\n");
      if (writeActionMessages(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (writeActionErrors(_jspx_page_context))
        return;
      // The script posts itemId and queryCount to jsonLiveData.action; queryCount is 0 on the
      // first call and grows at the start of each success. From the second response on, an entry
      // whose clockDescTime equals the text of the last row's first cell is dropped. Before
      // appending, the first row is removed once more than ten rows exist, so at most eleven stay.
      // rowCnt%3==2 gives the 3rd, 6th, 9th... appended rows class selected.
      out.write("\r\n\r\n<div class=\"dataTableContainer\">\r\n<table class=\"dataTable\">\r\n<thead>\r\n<tr>\r\n<th>Time</th>\r\n<th>Value</th>\r\n<th>Up/Down</th>\r\n<th>Host AVBL</th>\r\n<th>Response Time(MS)</th>\r\n</tr></thead>\r\n\r\n<tbody class=\"expandingTable\">\r\n</tbody>\r\n</table>\r\n</div>\r\n\r\n<script type=\"text/javascript\">\r\nvar rowCnt=0;\r\nvar queryCount=0;\r\nvar itemId=");
      // The id is written with no quotes between var itemId= and the semicolon, so the script gets
      // exactly the text the property tag prints.
      if (writeItemIdForScript(_jspx_page_context))
        return;
      out.write(";\r\nfunction refreshData(){\r\n\t$.ajax({  \r\n        url : 'jsonLiveData.action',  \r\n        type : 'post',  \r\n        data : {\"itemId\":itemId, \"queryCount\":queryCount },  \r\n        dataType : 'json',  \r\n        success : function(data) {\r\n        \t//\r\n        \tqueryCount++;\r\n        \tif(data.upDataList.length==0){\r\n        \t//\tvar row_str= '<tr class=\"noItems\"><td colspan=\"17\"><em>No Items Shown</em></td></tr>';\r\n        \t//\t$(\".expandingTable\").append(row_str);\r\n        \t}else{\r\n            \t$.each(data.upDataList,function(entryIndex,vo){\r\n            \t\tvar doUpdate=true;\r\n            \t\tif(queryCount>1){\r\n\t            \t\tif($(\".expandingTable tr\").length>0) {\r\n\t            \t\t\tvar lastTime=$(\".expandingTable tr:last\").children().first().text();\r\n\t            \t\t\tif( vo.clockDescTime.localeCompare(lastTime) ==0 ){\r\n\t            \t\t\t\tdoUpdate=false;\r\n\t            \t\t\t}\r\n\t            \t\t}\r\n            \t\t}\r\n            \t\tif(doUpdate){\r\n                \t\tif($(\".expandingTable tr\").length>10) {\r\n                \t\t\t$(\".expandingTable tr:first\").remove();\r\n");
      out.write("                \t\t}\r\n                \t\tvar selectedStr=\"\";\r\n                \t\tif(rowCnt%3==2){\r\n                \t\t\tselectedStr=' class=\"selected\"';\r\n                \t\t}\r\n                \t\trowCnt++;\r\n                \t\tvar row_str= '<tr' + selectedStr+ '>' +\r\n            //    \t\t'       <td><a href=\"live-data.action?itemId='+ vo.itemId +'\">'+ vo.itemDesc+ '</a></td>' +\r\n                \t\t'       <td>' + vo.clockDescTime+ '</td>' +\r\n                \t\t'       <td>' + vo.upFlag+ '</td>' +\r\n                \t\t'       <td>' + vo.upDownDesc+ '</td>' +\r\n                \t\t'       <td>' + vo.hostAvailableFlag+ '</td>' +\r\n                \t\t'       <td>' + vo.responseTime+ '</td>' +\r\n                \t\t'     </tr> ' ;\r\n                \t\t$(\".expandingTable\").append(row_str);\r\n            \t\t\t\r\n            \t\t}\r\n               });        \t\t\r\n        \t}\r\n        }\r\n    }); \r\n\tvar refreshInterval=");
      // refreshInterval is item.intervalLength seconds in milliseconds, capped at one minute: 15
      // gives 15000, 90 gives 90000 and is cut to 60000. setTimeout is called right after $.ajax
      // is issued, not in its success handler, so polling continues even when a request fails.
      if (writeIntervalLength(_jspx_page_context))
        return;
      out.write("*1000;\r\n\tif(refreshInterval>60000)\r\n\t\trefreshInterval=60000;\r\n\tsetTimeout(refreshData,refreshInterval);\r\n}\r\njQueryNew(document).ready(function(){\r\n\trefreshData();\r\n});\r\n</script>\r\n\t\r\n\t\t\t\r\n<!-- ############# -->\r\n</div><!-- end of content div-->\r\n<!-- ############# -->\r\n\t");
      // Here the true flag flushes out before the footer is included.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other Throwable has the unsent buffered
      // output discarded and is passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal end, early return and error alike, so the page context goes back to the
      // factory once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Prints the value-stack expression item.description at the writer's current position. The
   * handler returns to the pool on both paths, and the boolean tells _jspService whether to stop.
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
   * Same pattern as writeItemDescription, printing item.itemId into the info button's title.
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
   * Renders the action's errors through a pooled ActionErrorTag; unlike the messages, no theme is
   * set here.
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
   * Prints item.itemId a second time, now as the script's itemId value.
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

  /**
   * Prints item.intervalLength directly before *1000 in the script, so it has to render as a
   * number of seconds for that expression to evaluate.
   */
  private boolean writeIntervalLength(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("item.intervalLength");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }
}
