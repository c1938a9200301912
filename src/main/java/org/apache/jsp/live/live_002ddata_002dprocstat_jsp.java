/*
 * Serves the process-status view for one item. After the shared header it writes the item's
 * description and two action buttons from Struts value-stack properties, then any action messages
 * and errors. It then writes an empty five-column table that an inline script fills by polling
 * jsonLiveData.action every 10 seconds and reading psDataList, followed by the shared footer. The
 * private tag methods borrow handlers from pools created in _jspInit and dropped in _jspDestroy.
 * They return true only for SKIP_PAGE, which makes _jspService stop writing at once.
 */
package org.apache.jsp.live;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

public final class live_002ddata_002dprocstat_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * No code in this class sets it, so getDependants yields null.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * One PropertyTag pool serves item.description and all three item.itemId outputs; handlers go
   * back to it after each use.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_property_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_actionmessage_theme_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_s_actionerror;

  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates the pools the tag methods rely on; a request reaching them before this runs would find
   * null pools.
   */
  public void _jspInit() {
    _jspx_tagPool_s_property_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_actionmessage_theme_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_s_actionerror = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Discards the handlers the pools still hold once the page leaves service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_s_property_value.release();
    _jspx_tagPool_s_actionmessage_theme_nobody.release();
    _jspx_tagPool_s_actionerror.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The charset is set before the writer is obtained so it covers all output.
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n\n\n\n\n");
      // Included with flush false; the footer include later passes true and so flushes the
      // buffered page first.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n\t\t<!-- ############# -->\t\n<div class=\"content\">\n<!-- ############# -->\t\n \n\n <div style=\"float:left; width:500px;\"><h1>Live Data of <span style=\"text-decoration : underline ;\">");
      // Each tag call sits between literal chunks; a true result skips everything after it, while
      // the finally block still releases the page context.
      if (_jspx_meth_s_property_0(pageContext))
        return;
      out.write("</span></h1></div>\n<div style=\"float:right; \">\n<button class=\"button lvUseAttr\" type=\"button\" title=\"item-desc.action?item.itemId=");
      if (_jspx_meth_s_property_1(pageContext))
        return;
      out.write("\"><span><span><span>Item Info</span></span></span></button>\n<button class=\"button lvUseAttr\" type=\"button\" title=\"live-chart.action?itemId=");
      if (_jspx_meth_s_property_2(pageContext))
        return;
      out.write("\"><span><span><span>Dynamic charts</span></span></span></button>\n</div>\n<div style=\"clear:both;\"></div>\n");
      if (_jspx_meth_s_actionmessage_0(pageContext))
        return;
      out.write('\n');
      if (_jspx_meth_s_actionerror_0(pageContext))
        return;
      // The tbody carries both the expandingTable class and an id, but the script selects it by
      // class only. itemId is written without quotes, so it must render as a plain value.
      out.write("\n\n\n<h2>Process Status</h2>\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead>\n<tr>\n<th>Time</th>\n<th>%CPU</th>\n<th>%MEM</th>\n<th>VSZ</th>\n<th>RSS</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\" id=\"procstat_tbody_id\">\n</tbody>\n</table>\n</div>\n\n\n<script type=\"text/javascript\">\nvar rowCnt=0;\nvar queryCount=0;\nvar itemId=");
      if (_jspx_meth_s_property_3(pageContext))
        return;
      // queryCount is sent with each request and grows by one per successful response. From the
      // second response on, an entry whose clockDescTime text matches the Time cell of the last
      // row is dropped, so the newest sample is not repeated on each poll. Before an append, a
      // table with more than 10 rows loses its first row, so 11 rows become 10 and then 11 again.
      out.write(";\nfunction refreshData(){\n\t$.ajax({  \n        url : 'jsonLiveData.action',  \n        type : 'post',  \n        data : {\"itemId\":itemId, \"queryCount\":queryCount },  \n        dataType : 'json',  \n        success : function(data) {\n        \t//\n        \tqueryCount++;\n        \tif(data.psDataList.length==0){\n        \t//\tvar row_str= '<tr class=\"noItems\"><td colspan=\"17\"><em>No Items Shown</em></td></tr>';\n        \t//\t$(\"#vmstat_tbody_id\").append(row_str);\n        \t}else{\n            \t$.each(data.psDataList,function(entryIndex,vo){\n            \t\tvar doUpdate=true;\n            \t\tif(queryCount>1){\n\t            \t\tif($(\".expandingTable tr\").length>0) {\n\t            \t\t\tvar lastTime=$(\".expandingTable tr:last\").children().first().text();\n\t            \t\t\tif( vo.clockDescTime.localeCompare(lastTime) ==0 ){\n\t            \t\t\t\tdoUpdate=false;\n\t            \t\t\t}\n\t            \t\t}\n            \t\t}\n            \t\tif(doUpdate){\n                \t\tif($(\".expandingTable tr\").length>10) {\n                \t\t\t$(\".expandingTable tr:first\").remove();\n");
      // The 3rd, 6th, 9th and later every-third appended rows get class selected. Cells follow the
      // headers with Time first for the duplicate check. The timer is set outside the success
      // callback, so polling continues after failed requests.
      out.write("                \t\t}\n                \t\tvar selectedStr=\"\";\n                \t\tif(rowCnt%3==2){\n                \t\t\tselectedStr=' class=\"selected\"';\n                \t\t}\n                \t\trowCnt++;\n                \t\tvar row_str= '<tr' + selectedStr+ '>' +\n                //\t\t'       <td><a href=\"live-data.action?itemId='+ vo.itemId +'\">'+ vo.itemDesc+ '</a></td>' +\n                \t\t'       <td>' + vo.clockDescTime+ '</td>' +\n                \t\t'       <td>' + vo.cpu+ '</td>' +\n                \t\t'       <td>' + vo.mem+ '</td>' +\n                \t\t'       <td>' + vo.vsz+ '</td>' +\n                \t\t'       <td>' + vo.rss+ '</td>' +\n                \t\t'     </tr> ' ;\n                \t\t$(\".expandingTable\").append(row_str);\n            \t\t\t\n            \t\t}\n               });        \t\t\n        \t}\n        }\n    }); \n\tsetTimeout(refreshData,10000);\n}\njQueryNew(document).ready(function(){\n\trefreshData();\n});\n</script>\n\t\n\t\t\t\n<!-- ############# -->\n</div><!-- end of content div-->\n<!-- ############# -->\n\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException is swallowed; any other throwable first has the unsent buffered output
      // cleared.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing only affects what is still buffered; anything already flushed by autoflush or
        // by the footer include has been sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Hands the page context back to the factory on normal, early-return and exception exits
      // alike.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs one PropertyTag for item.description from borrow to reuse, with no parent tag. It returns
   * true only if doEndTag yields SKIP_PAGE, and the handler goes back to the pool on both paths.
   */
  private boolean _jspx_meth_s_property_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_0 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_0.setPageContext(_jspx_page_context);
    _jspx_th_s_property_0.setParent(null);
    _jspx_th_s_property_0.setValue("item.description");
    _jspx_th_s_property_0.doStartTag();
    if (_jspx_th_s_property_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_0);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_0);
    return false;
  }

  /**
   * Same steps for item.itemId, placed in the item-desc.action link.
   */
  private boolean _jspx_meth_s_property_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_1 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_1.setPageContext(_jspx_page_context);
    _jspx_th_s_property_1.setParent(null);
    _jspx_th_s_property_1.setValue("item.itemId");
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
    _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_2 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_2.setPageContext(_jspx_page_context);
    _jspx_th_s_property_2.setParent(null);
    _jspx_th_s_property_2.setValue("item.itemId");
    _jspx_th_s_property_2.doStartTag();
    if (_jspx_th_s_property_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_2);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_2);
    return false;
  }

  private boolean _jspx_meth_s_actionmessage_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:actionmessage
    org.apache.struts2.views.jsp.ui.ActionMessageTag _jspx_th_s_actionmessage_0 = (org.apache.struts2.views.jsp.ui.ActionMessageTag) _jspx_tagPool_s_actionmessage_theme_nobody.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    _jspx_th_s_actionmessage_0.setPageContext(_jspx_page_context);
    _jspx_th_s_actionmessage_0.setParent(null);
    _jspx_th_s_actionmessage_0.setTheme("lv2000");
    _jspx_th_s_actionmessage_0.doStartTag();
    if (_jspx_th_s_actionmessage_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionmessage_theme_nobody.reuse(_jspx_th_s_actionmessage_0);
      return true;
    }
    _jspx_tagPool_s_actionmessage_theme_nobody.reuse(_jspx_th_s_actionmessage_0);
    return false;
  }

  /**
   * ActionErrorTag needs no attributes beyond page context and parent, and has its own pool.
   */
  private boolean _jspx_meth_s_actionerror_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:actionerror
    org.apache.struts2.views.jsp.ui.ActionErrorTag _jspx_th_s_actionerror_0 = (org.apache.struts2.views.jsp.ui.ActionErrorTag) _jspx_tagPool_s_actionerror.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    _jspx_th_s_actionerror_0.setPageContext(_jspx_page_context);
    _jspx_th_s_actionerror_0.setParent(null);
    _jspx_th_s_actionerror_0.doStartTag();
    if (_jspx_th_s_actionerror_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_actionerror.reuse(_jspx_th_s_actionerror_0);
      return true;
    }
    _jspx_tagPool_s_actionerror.reuse(_jspx_th_s_actionerror_0);
    return false;
  }

  /**
   * Its output becomes the script's itemId, posted on every poll.
   */
  private boolean _jspx_meth_s_property_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  s:property
    org.apache.struts2.views.jsp.PropertyTag _jspx_th_s_property_3 = (org.apache.struts2.views.jsp.PropertyTag) _jspx_tagPool_s_property_value.get(org.apache.struts2.views.jsp.PropertyTag.class);
    _jspx_th_s_property_3.setPageContext(_jspx_page_context);
    _jspx_th_s_property_3.setParent(null);
    _jspx_th_s_property_3.setValue("item.itemId");
    _jspx_th_s_property_3.doStartTag();
    if (_jspx_th_s_property_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_3);
      return true;
    }
    _jspx_tagPool_s_property_value.reuse(_jspx_th_s_property_3);
    return false;
  }
}
