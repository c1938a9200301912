/*
 * Renders an HTML table of timed values, one row per element of the dataList value-stack property,
 * with a row number, time, value and response time in each row. _jspInit builds four Struts tag
 * handler pools, _jspService writes the fixed markup and calls the private tag methods in page
 * order, and _jspDestroy releases the pools, so the pools must exist before any request is served.
 * Each tag method takes a handler from its pool, sets it up, runs the JSP tag lifecycle
 * (doStartTag, optional body buffering, a doAfterBody loop, doEndTag) and returns the handler to
 * the pool. The Time header carries the sort direction when clock is the sort column, an empty
 * list yields one placeholder row, and otherwise the iterator writes the data rows.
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
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class customized_002ddata_jsp extends HttpJspBase implements JspSourceDependent {

  private static java.util.Map<String,Long> dependants;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Runs once before any request; each pool is built from this servlet's config and supplies
   * reusable handlers of one tag class to the render methods.
   */
  public void _jspInit() {
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers when the page goes out of service; no render method may run after
   * this, since every one of them draws from these pools.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    propertyTagPool.release();
    elseTagPool.release();
    iteratorTagPool.release();
  }

  /**
   * Writes the table header, then either the empty-list row or the data rows, then the closing
   * tags. When any tag method returns true the method returns at once and the rest of the table is
   * never written, but the finally block still releases the page context.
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
    JspWriter jspOut = null;
    PageContext jspPageContext = null;


    try {
      jspFactory = JspFactory.getDefaultFactory();
      // Set before any output is written so the response declares UTF-8 HTML.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page, the request joins or creates a session, a buffer size of 8192,
      // and auto-flush when the buffer fills.
      pageContext = jspFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      jspPageContext = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      jspOut = out;

    out.write("\n\n\n\n\n\n");
    out.write("<div class=\"dataTableContainer\">\n");
    out.write("<table class=\"dataTable\" id=\"product\">\n");
    out.write("<thead>\n");
    out.write("<tr>\n");
    out.write("<th class=\"actionCol\">&nbsp;</th>\n");
    // The class attribute is left open so renderSortColumnIf can write the sort direction inside
    // it; the next write closes the attribute and the header cell.
    out.write("<th class=\"sortable  ");
    if (renderSortColumnIf(jspPageContext))
        return;
    out.write(" \"><a data-sort-column=\"clock\" href=\"#\">Time</a></th>\n");
    out.write("<th>Value</th>\n");
    out.write("<th>Response Time(MS)</th>\n");
    out.write("</tr></thead>\n");
    out.write("\n");
    out.write("<tbody class=\"expandingTable\">\n");
    // renderEmptyListIf must run before renderDataListElse, because a Struts else tag decides from
    // the result of the if tag evaluated just before it.
    if (renderEmptyListIf(jspPageContext))
        return;
    out.write('\n');
    if (renderDataListElse(jspPageContext))
        return;
    out.write("\n");
    out.write("</tbody>\n");
    out.write("</table>\n");
    out.write("</div>\n");
    out.write("\n");
  } catch (Throwable t) {
    // SkipPageException ends the page without error handling; any other failure first discards
    // output still held in the buffer and then hands the throwable to the page context.
    if (!(t instanceof SkipPageException)){
      out = jspOut;
      // Only a buffered writer still holds output that can be discarded.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (jspPageContext != null) jspPageContext.handlePageException(t);
    }
  } finally {
    // Runs on every exit, including the early returns from tag methods, so the page context always
    // goes back to the factory.
    if (jspFactory != null) jspFactory.releasePageContext(jspPageContext);
  }
}
    /**
     * One pool per Struts tag class in use; ifTagPool serves the sort-column, empty-list and
     * highlight tests, and propertyTagPool serves every value written into a cell or header.
     */
    private org.apache.jasper.runtime.TagHandlerPool ifTagPool;
    private org.apache.jasper.runtime.TagHandlerPool propertyTagPool;
    private org.apache.jasper.runtime.TagHandlerPool elseTagPool;
    private org.apache.jasper.runtime.TagHandlerPool iteratorTagPool;

    // Each tag method returns true when its tag asks to skip the rest of the page.
    private boolean renderSortColumnIf(PageContext jspPageContext)
        throws Throwable {
      // Writes sortDirection into the Time header's class when the OGNL test sortColumn=='clock'
      // holds; for example a direction of desc yields class="sortable  desc ". When the test fails
      // the class holds only sortable and spaces.
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:if
      org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
      // Page context, parent and test are set on every use because the handler comes from a pool
      // shared across requests.
      ifTag.setPageContext(jspPageContext);
      ifTag.setParent(null);
      ifTag.setTest("sortColumn=='clock'");
      int startResult = ifTag.doStartTag();
      // SKIP_BODY means the test failed and nothing is written. Any result other than
      // EVAL_BODY_INCLUDE asks for buffered body output, so a BodyContent is pushed and becomes
      // the writer until popBody restores the enclosing one.
      if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspPageContext.pushBody();
          ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ifTag.doInitBody();
        }
        // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN.
        do {
          if (renderSortDirection(ifTag, jspPageContext))
            return true;
          int evalDoAfterBody = ifTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspPageContext.popBody();
        }
      }
      // The handler goes back to its pool on both outcomes; SKIP_PAGE is passed up as true so
      // _jspService stops writing.
      if (ifTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        ifTagPool.reuse(ifTag);
        return true;
      }
      ifTagPool.reuse(ifTag);
      return false;
    }

    /**
     * Writes the sortDirection value inside the enclosing if tag's body; that if tag is set as
     * parent so the property tag sits in the tag tree. doStartTag's result is not checked because
     * this property tag has no body.
     */
    private boolean renderSortDirection(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:property
      org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
      propertyTag.setPageContext(jspPageContext);
      propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      propertyTag.setValue("sortDirection");
      propertyTag.doStartTag();
      if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        propertyTagPool.reuse(propertyTag);
        return true;
      }
      propertyTagPool.reuse(propertyTag);
      return false;
    }

    /**
     * The test reads dataList from the value stack; for a list of two elements it is false, so
     * nothing is written here and the else branch produces the rows.
     */
    private boolean renderEmptyListIf(PageContext jspPageContext)
        throws Throwable {
      // Writes the placeholder row when dataList has no entries. The action cell plus a colspan of
      // 3 matches the four header cells: action, Time, Value and Response Time.
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:if
      org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
      ifTag.setPageContext(jspPageContext);
      ifTag.setParent(null);
      ifTag.setTest("%{dataList.size() == 0}");
      int startResult = ifTag.doStartTag();
      if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspPageContext.pushBody();
          ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ifTag.doInitBody();
        }
        do {
          out.write("\n");
          out.write("\n");
          out.write("<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"3\"><em>No Items Shown</em></td></tr>\n");
          out.write("\n");
          int evalDoAfterBody = ifTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspPageContext.popBody();
        }
      }
      if (ifTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        ifTagPool.reuse(ifTag);
        return true;
      }
      ifTagPool.reuse(ifTag);
      return false;
    }

    /**
     * Runs its body only when the preceding empty-list test was false. The newlines and indent
     * written around renderDataRows belong to the else body and are buffered if the tag asked for
     * buffering.
     */
    private boolean renderDataListElse(PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:else
      org.apache.struts2.views.jsp.ElseTag elseTag = (org.apache.struts2.views.jsp.ElseTag) elseTagPool.get(org.apache.struts2.views.jsp.ElseTag.class);
      elseTag.setPageContext(jspPageContext);
      elseTag.setParent(null);
      int startResult = elseTag.doStartTag();
      if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspPageContext.pushBody();
          elseTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          elseTag.doInitBody();
        }
        do {
          out.write("\n");
          out.write("\n");
          out.write("     ");
          if (renderDataRows(elseTag, jspPageContext))
            return true;
          out.write('\n');
          out.write('\n');
          int evalDoAfterBody = elseTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspPageContext.popBody();
        }
      }
      if (elseTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        elseTagPool.reuse(elseTag);
        return true;
      }
      elseTagPool.reuse(elseTag);
      return false;
    }

    /**
     * Loops over dataList with each element exposed as u and the loop status as stat; each pass
     * writes one row whose four cells line up with the four header columns, and the iterator's
     * doAfterBody returns EVAL_BODY_AGAIN while elements remain.
     */
    private boolean renderDataRows(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:iterator
      org.apache.struts2.views.jsp.IteratorTag iteratorTag = (org.apache.struts2.views.jsp.IteratorTag) iteratorTagPool.get(org.apache.struts2.views.jsp.IteratorTag.class);
      iteratorTag.setPageContext(jspPageContext);
      iteratorTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      // The var and status names must match the #u and #stat references in the cell methods;
      // renaming one here breaks those expressions.
      iteratorTag.setVar("u");
      iteratorTag.setValue("dataList");
      iteratorTag.setStatus("stat");
      int startResult = iteratorTag.doStartTag();
      if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspPageContext.pushBody();
          iteratorTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          iteratorTag.doInitBody();
        }
        do {
          out.write("\n");
          out.write("     \n");
          out.write("     <tr>\n");
          out.write("       <td class=\"actionCol\">");
          if (renderRowNumber(iteratorTag, jspPageContext))
            return true;
          out.write("</td>\n");
          out.write("       <td>");
          if (renderClockDesc(iteratorTag, jspPageContext))
            return true;
          if (renderHighlightStar(iteratorTag, jspPageContext))
            return true;
          out.write("</td>\n");
          out.write("       <td>");
          if (renderValue(iteratorTag, jspPageContext))
            return true;
          out.write("</td>\n");
          out.write("       <td>");
          if (renderResponseTime(iteratorTag, jspPageContext))
            return true;
          out.write("</td>\n");
          out.write("     </tr>\n");
          out.write("     \n");
          out.write("     ");
          int evalDoAfterBody = iteratorTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspPageContext.popBody();
        }
      }
      if (iteratorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        iteratorTagPool.reuse(iteratorTag);
        return true;
      }
      iteratorTagPool.reuse(iteratorTag);
      return false;
    }

    /**
     * stat.index counts from zero, so the first row shows 1 and the element at index 4 shows 5.
     */
    private boolean renderRowNumber(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:property
      org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
      propertyTag.setPageContext(jspPageContext);
      propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      propertyTag.setValue("#stat.index+1");
      propertyTag.doStartTag();
      if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        propertyTagPool.reuse(propertyTag);
        return true;
      }
      propertyTagPool.reuse(propertyTag);
      return false;
    }

    /**
     * Writes #u.clockDesc into the Time cell; renderHighlightStar then appends to the same cell
     * before it is closed.
     */
    private boolean renderClockDesc(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:property
      org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
      propertyTag.setPageContext(jspPageContext);
      propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      propertyTag.setValue("#u.clockDesc");
      propertyTag.doStartTag();
      if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        propertyTagPool.reuse(propertyTag);
        return true;
      }
      propertyTagPool.reuse(propertyTag);
      return false;
    }

    /**
     * Compares the action's highlightclock with the row's clock and, when they are equal, writes a
     * 16 by 16 star image right after the time text; with no match the cell holds only the time.
     */
    private boolean renderHighlightStar(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:if
      org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
      ifTag.setPageContext(jspPageContext);
      ifTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      ifTag.setTest("highlightclock == #u.clock");
      int startResult = ifTag.doStartTag();
      if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspPageContext.pushBody();
          ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ifTag.doInitBody();
        }
        do {
          out.write("<img src=\"include/images/star.png\" height=\"16\" width=\"16\"/>");
          int evalDoAfterBody = ifTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspPageContext.popBody();
        }
      }
      if (ifTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        ifTagPool.reuse(ifTag);
        return true;
      }
      ifTagPool.reuse(ifTag);
      return false;
    }

    /**
     * Writes the row element's value property into the Value cell.
     */
    private boolean renderValue(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:property
      org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
      propertyTag.setPageContext(jspPageContext);
      propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      propertyTag.setValue("#u.value");
      propertyTag.doStartTag();
      if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        propertyTagPool.reuse(propertyTag);
        return true;
      }
      propertyTagPool.reuse(propertyTag);
      return false;
    }

    /**
     * Writes responseTime into the Response Time(MS) cell, the last of the row's four cells.
     */
    private boolean renderResponseTime(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:property
      org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
      propertyTag.setPageContext(jspPageContext);
      propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      propertyTag.setValue("#u.responseTime");
      propertyTag.doStartTag();
      if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        propertyTagPool.reuse(propertyTag);
        return true;
      }
      propertyTagPool.reuse(propertyTag);
      return false;
    }
}
