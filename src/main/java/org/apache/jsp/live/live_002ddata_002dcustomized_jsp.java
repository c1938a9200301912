/*
 * Renders a live-data page for one item: a header and footer include around a title, two action
 * buttons, Struts action messages and errors, and an empty table whose rows are filled in the
 * browser. _jspService writes the fixed markup in order and calls one private helper per Struts
 * tag. Each helper borrows a tag from a pool field set up in _jspInit and returns it before
 * finishing. Item values (description, id, refresh interval) are evaluated on the server once per
 * request, while the embedded script polls jsonLiveData.action and appends rows from cstmDataList.
 * A helper returning true stops the page at that point.
 */
package org.apache.jsp.live;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;

public final class live_002ddata_002dcustomized_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static java.util.Map<String,Long> dependants;

  /**
   * There is one pool per tag class, and every s:property helper draws from propertyValueTagPool.
   * The pools are null until _jspInit runs, so _jspService depends on init having been called
   * first.
   */
  private TagHandlerPool propertyValueTagPool;
  private TagHandlerPool actionMessageTagPool;
  private TagHandlerPool actionErrorTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Creates each pool from the servlet config. This must happen before any request, since every
   * helper dereferences these fields.
   */
  public void _jspInit() {
    propertyValueTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled tag handlers when the page is taken out of service; the fields themselves
   * are not cleared.
   */
  public void _jspDestroy() {
    propertyValueTagPool.release();
    actionMessageTagPool.release();
    actionErrorTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter writer = null;
    PageContext context = null;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a page context that takes part in the session, buffers output in 8192 characters
      // and flushes automatically when full. No error page URL is given, so failures go through
      // handlePageException in the catch block.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // A second reference to the writer is kept so the catch block can restore out from it before
      // clearing the buffer.
      writer = out;

      out.write("\n\n\n\n\n");
      // The header is included without flushing first, so earlier output stays in the buffer; the
      // footer include further down does flush.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n");
      out.write("\t\t<!-- ############# -->\t\n");
      out.write("<div class=\"content\">\n");
      out.write("<!-- ############# -->\t\n");
      out.write(" \n\n ");
      out.write("<div style=\"float:left; width:500px;\"><h1>");
      out.write("Live Data of <span style=\"text-decoration : underline ;\">");
      // Each helper returns true only when its tag's doEndTag returns SKIP_PAGE. Returning here
      // leaves the remaining markup unwritten, though the finally block still releases the page
      // context.
      if (writeItemDescription(context))
        return;
      out.write("</span></h1></div>\n");
      out.write("<div style=\"float:right; \">\n");
      out.write("<button class=\"button lvUseAttr\" type=\"button\" title=\"");
      out.write("item-desc.action");
      out.write("?item.itemId=");
      // The item id lands inside the title attribute as a query parameter; for example, an id of
      // 42 yields title="item-desc.action?item.itemId=42".
      if (writeItemInfoItemId(context))
        return;
      out.write("\"><span><span><span>");
      out.write("Item Info");
      out.write("</span></span></span></button>\n");
      out.write("<button class=\"button lvUseAttr\" type=\"button\" title=\"");
      out.write("live-chart.action");
      out.write("?itemId=");
      // The same id is used here, but the chart action takes it as a plain itemId parameter.
      if (writeChartItemId(context))
        return;
      out.write("\"><span><span><span>");
      out.write("Dynamic charts");
      out.write("</span></span></span></button>\n");
      out.write("</div>\n");
      out.write("<div style=\"clear:both;\"></div>\n");
      // Messages are rendered with the lv2000 theme; errors are rendered with the tag's default
      // theme.
      if (writeActionMessages(context))
        return;
      out.write('\n');
      if (writeActionErrors(context))
        return;
      out.write("\n");
      out.write("\n");
      out.write("<div class=\"dataTableContainer\">\n");
      out.write("<table class=\"dataTable\">\n");
      out.write("<thead>\n");
      out.write("<tr>\n");
      out.write("<th>");
      out.write("Time");
      out.write("</th>\n");
      out.write("<th>");
      out.write("Value");
      out.write("</th>\n");
      out.write("<th>");
      out.write("Response Time(MS)");
      out.write("</th>\n");
      out.write("</tr>");
      out.write("</thead>\n");
      out.write("\n");
      // No rows are rendered on the server: the tbody starts empty and the script below fills it.
      out.write("<tbody class=\"expandingTable\">\n");
      out.write("</tbody>\n");
      out.write("</table>\n");
      out.write("</div>\n");
      out.write("\n");
      out.write("\n");
      out.write("<script type=\"text/javascript\">\n");
      out.write("var rowCnt=0;\n");
      out.write("var queryCount=0;\n");
      // The id is written without quotes, so whatever the property renders becomes a bare
      // JavaScript literal.
      out.write("var itemId=");
      if (writeScriptItemId(context))
        return;
      out.write(";\n");
      out.write("function refreshData(){\n");
      out.write("\t$.ajax({  \n");
      out.write("        url : 'jsonLiveData.action',  \n");
      out.write("        type : 'post',  \n");
      out.write("        data : {\"itemId\":itemId, \"queryCount\":queryCount },  \n");
      out.write("        dataType : 'json',  \n");
      out.write("        success : function(data) {\n");
      out.write("        \t//\n");
      // queryCount grows only on a successful response, and its new value is posted with the next
      // request.
      out.write("        \tqueryCount++;\n");
      out.write("        \tif(data.cstmDataList.length==0){\n");
      out.write("        \t//\tvar row_str= '<tr class=\"noItems\"><td colspan=\"17\"><em>No Items Shown</em></td></tr>';\n");
      out.write("        \t//\t$(\".expandingTable\").append(row_str);\n");
      out.write("        \t}else{\n");
      out.write("            \t$.each(data.cstmDataList,function(entryIndex,vo){\n");
      out.write("            \t\tvar doUpdate=true;\n");
      // The duplicate check is skipped on the first successful response, since queryCount is 1 by
      // then. From the second response on, a record whose time text equals the first cell of the
      // current last row is dropped. Because rows appended earlier in the same batch become the
      // last row, consecutive equal times within one list are also collapsed.
      out.write("            \t\tif(queryCount>1){\n");
      out.write("\t            \t\tif($(\".expandingTable tr\").length>0) {\n");
      out.write("\t            \t\t\tvar lastTime=$(\".expandingTable tr:last\").children().first().text();\n");
      out.write("\t            \t\t\tif( vo.clockDescTime.localeCompare(lastTime) ==0 ){\n");
      out.write("\t            \t\t\t\tdoUpdate=false;\n");
      out.write("\t            \t\t\t}\n");
      out.write("\t            \t\t}\n");
      out.write("            \t\t}\n");
      out.write("            \t\tif(doUpdate){\n");
      // The oldest row is removed before appending, and only while more than 10 rows exist, so the
      // table settles at 11 rows: with 11 present, one is removed and one is added.
      out.write("                \t\tif($(\".expandingTable tr\").length>");
      out.write("10");
      out.write(") {\n");
      out.write("                \t\t\t$(\".expandingTable tr:first\").remove();\n");
      out.write("                \t\t}\n");
      out.write("                \t\tvar selectedStr=\"\";\n");
      // rowCnt counts appended rows across all polls. Rows 2, 5, 8 and so on (zero-based) get the
      // selected class, which marks every third row.
      out.write("                \t\tif(rowCnt%3==2){\n");
      out.write("                \t\t\tselectedStr=' class=\"selected\"';\n");
      out.write("                \t\t}\n");
      out.write("                \t\trowCnt++;\n");
      out.write("                \t\tvar row_str= '<tr' + selectedStr+ '>' +\n");
      // This emitted line starts with a JavaScript line comment, so the link cell is not part of
      // row_str and the concatenation continues with the time cell.
      out.write("                //\t\t'       <td><a href=\"");
      out.write("live-data.action");
      out.write("?itemId='+ vo.itemId +'\">'+ vo.itemDesc+ '</a></td>' +\n");
      out.write("                \t\t'       <td>' + vo.clockDescTime+ '</td>' +\n");
      out.write("                \t\t'       <td>' + vo.value+ '</td>' +\n");
      out.write("                \t\t'       <td>' + vo.responseTime+ '</td>' +\n");
      out.write("                \t\t'     </tr> ' ;\n");
      out.write("                \t\t$(\".expandingTable\").append(row_str);\n");
      out.write("            \t\t\t\n");
      out.write("            \t\t}\n");
      out.write("               });        \t\t\n");
      out.write("        \t}\n");
      out.write("        }\n");
      out.write("    }); \n");
      out.write("\tvar refreshInterval=");
      // intervalLength is treated as seconds. A value of 5 becomes 5000 ms, while 120 gives
      // 120000, which the cap below lowers to 60000.
      if (writeRefreshInterval(context))
        return;
      out.write("*1000;\n");
      out.write("\tif(refreshInterval>");
      out.write("60000");
      out.write(")\n");
      out.write("\t\trefreshInterval=");
      out.write("60000");
      out.write(";\n");
      // The next poll is scheduled right after the request is sent, not in the success callback,
      // so polling continues whether or not the response succeeds. The interval is recomputed on
      // every call.
      out.write("\tsetTimeout(refreshData,refreshInterval);\n");
      out.write("}\n");
      // The first poll runs once the document is ready; every later poll comes from the setTimeout
      // above.
      out.write("jQueryNew(document).ready(function(){\n");
      out.write("\trefreshData();\n");
      out.write("});\n");
      out.write("</script>\n");
      out.write("\t\n");
      out.write("\t\t\t\n");
      out.write("<!-- ############# -->\n");
      out.write("</div><!-- end of content div-->\n");
      out.write("<!-- ############# -->\n");
      out.write("\t");
      // The buffered output is flushed before the footer is included.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = writer;
        // getBufferSize is zero for an unbuffered writer, in which case there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (context != null) context.handlePageException(t);
      }
    } finally {
      // This runs on normal completion, on the early returns after a skip, and after handled
      // errors alike.
      if (factory != null) factory.releasePageContext(context);
    }
  }

  /**
   * Writes item.description from the Struts value stack into the heading. Like every helper here,
   * it borrows a tag, gives it this page context and no parent, runs the start and end callbacks,
   * and returns the tag to its pool on both the skip path and the normal path.
   */
  private boolean writeItemDescription(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyValueTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("item.description");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyValueTagPool.reuse(tag);
      return true;
    }
    propertyValueTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes item.itemId for the Item Info button URL. It shares its pool with the other property
   * helpers, so the tag's value is set afresh on each borrow.
   */
  private boolean writeItemInfoItemId(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyValueTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("item.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyValueTagPool.reuse(tag);
      return true;
    }
    propertyValueTagPool.reuse(tag);
    return false;
  }

  /**
   * Evaluates item.itemId for the chart button's URL.
   */
  private boolean writeChartItemId(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyValueTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("item.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyValueTagPool.reuse(tag);
      return true;
    }
    propertyValueTagPool.reuse(tag);
    return false;
  }

  /**
   * Renders the action's messages. The lv2000 theme is set on every borrow, before doStartTag.
   */
  private boolean writeActionMessages(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:actionmessage
    ActionMessageTag tag = (ActionMessageTag) actionMessageTagPool.get(ActionMessageTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(tag);
      return true;
    }
    actionMessageTagPool.reuse(tag);
    return false;
  }

  /**
   * Renders action errors. No theme is set, so the tag's default applies.
   */
  private boolean writeActionErrors(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:actionerror
    ActionErrorTag tag = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(tag);
      return true;
    }
    actionErrorTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes item.itemId as the itemId script variable that is posted with every poll.
   */
  private boolean writeScriptItemId(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyValueTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("item.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyValueTagPool.reuse(tag);
      return true;
    }
    propertyValueTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes item.intervalLength, which the script multiplies by 1000 and caps at 60000 ms.
   */
  private boolean writeRefreshInterval(PageContext context)
          throws Throwable {
    context.getOut();
    //  s:property
    PropertyTag tag = (PropertyTag) propertyValueTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("item.intervalLength");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyValueTagPool.reuse(tag);
      return true;
    }
    propertyValueTagPool.reuse(tag);
    return false;
  }
}
