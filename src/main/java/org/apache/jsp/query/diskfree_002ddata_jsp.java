/*
 * Renders an HTML table of disk-usage samples, one row per element of the dataList value-stack
 * property, with a row number, time, size, used, available and use-percent cell in each row.
 * _jspInit creates four Struts tag handler pools, _jspService writes the fixed markup and calls
 * the private tag methods in page order, and _jspDestroy releases the pools, so init must precede
 * any request. Every tag method draws a handler from its pool, configures it, drives the JSP tag
 * lifecycle and hands it back, returning true only when a tag ends with SKIP_PAGE. The Time header
 * shows the sort direction when clock is the sort column, an empty list produces a single
 * placeholder row, and otherwise an iterator writes the data rows.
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

public final class diskfree_002ddata_jsp extends HttpJspBase implements JspSourceDependent {

  private static java.util.Map<String,Long> dependants;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Called once before the first request; each pool is created from this servlet's config and
   * supplies reusable handlers of one tag class to the render methods below.
   */
  public void _jspInit() {
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled handler when the page is taken out of service; the render methods depend
   * on these pools and must not run afterwards.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    propertyTagPool.release();
    elseTagPool.release();
    iteratorTagPool.release();
  }

  /**
   * Emits the six-column header, then the placeholder row or the data rows, then the closing tags.
   * A true result from any tag method makes the method return immediately with the table
   * unfinished, while the finally block still releases the page context.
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
      // Must precede any output so the response is declared as UTF-8 HTML.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page, a session is joined or created, a buffer size of 8192, and
      // automatic flushing when the buffer fills.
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
    // The class attribute stays open so renderSortColumnIf can write the sort direction inside it
    // before the following write closes the attribute and the cell.
    out.write("<th class=\"sortable  ");
    if (renderSortColumnIf(jspPageContext))
        return;
    out.write(" \"><a data-sort-column=\"clock\" href=\"#\">Time</a></th>\n");
    out.write("<th>Size(MB)</th>\n");
    out.write("<th>Used(MB)</th>\n");
    out.write("<th>Available(MB)</th>\n");
    out.write("<th>Use%</th>\n");
    out.write("</tr></thead>\n");
    out.write("\n");
    out.write("<tbody class=\"expandingTable\">\n");
    // Order matters: the Struts else tag in renderDataListElse takes its decision from the if tag
    // evaluated just before it, so the empty-list test must run first.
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
    // A SkipPageException ends the page without further handling; every other throwable clears
    // output still in the buffer and is then passed to the page context for error handling.
    if (!(t instanceof SkipPageException)){
      out = jspOut;
      // Only a writer with a buffer can still have output to discard.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (jspPageContext != null) jspPageContext.handlePageException(t);
    }
  } finally {
    // Executes on every exit path, early returns from tag methods included, so the page context is
    // always returned to the factory.
    if (jspFactory != null) jspFactory.releasePageContext(jspPageContext);
  }
}
    /**
     * One pool per Struts tag class used by the page; ifTagPool serves the sort-column, empty-list
     * and highlight tests, and propertyTagPool serves every cell value and the sort direction.
     */
    private org.apache.jasper.runtime.TagHandlerPool ifTagPool;
    private org.apache.jasper.runtime.TagHandlerPool propertyTagPool;
    private org.apache.jasper.runtime.TagHandlerPool elseTagPool;
    private org.apache.jasper.runtime.TagHandlerPool iteratorTagPool;

    // Each tag method returns true when its tag asks to skip the rest of the page.
    private boolean renderSortColumnIf(PageContext jspPageContext)
        throws Throwable {
      // When the OGNL test sortColumn=='clock' holds, writes sortDirection into the Time header's
      // class; for example asc yields class="sortable  asc ". When it fails the class contains
      // only sortable and spaces.
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:if
      org.apache.struts2.views.jsp.IfTag ifTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
      // Page context, parent and test are set on each call because the handler is drawn from a
      // pool shared across requests.
      ifTag.setPageContext(jspPageContext);
      ifTag.setParent(null);
      ifTag.setTest("sortColumn=='clock'");
      int startResult = ifTag.doStartTag();
      // SKIP_BODY means the test failed and the body is skipped. Any result other than
      // EVAL_BODY_INCLUDE requests buffered body output, so a BodyContent is pushed and serves as
      // the writer until popBody restores the outer one.
      if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = jspPageContext.pushBody();
          ifTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ifTag.doInitBody();
        }
        // The body is rerun for as long as doAfterBody answers EVAL_BODY_AGAIN.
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
      // The handler is returned to its pool either way; SKIP_PAGE surfaces as true so _jspService
      // stops writing.
      if (ifTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        ifTagPool.reuse(ifTag);
        return true;
      }
      ifTagPool.reuse(ifTag);
      return false;
    }

    /**
     * Writes the sortDirection value inside the enclosing if tag's body, with that if tag as
     * parent. doStartTag's result is not checked because this property tag has no body.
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
     * The test reads dataList from the value stack; with three samples it is false, nothing is
     * written here, and the else branch writes three rows instead.
     */
    private boolean renderEmptyListIf(PageContext jspPageContext)
        throws Throwable {
      // Writes the placeholder row when dataList is empty. The action cell plus a colspan of 5
      // spans all six header cells: action, Time, Size, Used, Available and Use%.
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
          out.write("<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"5\"><em>No Items Shown</em></td></tr>\n");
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
     * Runs its body only when the preceding empty-list test was false; the newlines and indent
     * around renderDataRows are part of that body and are buffered if the tag requests it.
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
     * Iterates over dataList, exposing each element as u and the loop status as stat; the Struts
     * iterator's doAfterBody returns EVAL_BODY_AGAIN while elements remain, so each pass writes
     * exactly one table row.
     */
    private boolean renderDataRows(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:iterator
      org.apache.struts2.views.jsp.IteratorTag iteratorTag = (org.apache.struts2.views.jsp.IteratorTag) iteratorTagPool.get(org.apache.struts2.views.jsp.IteratorTag.class);
      iteratorTag.setPageContext(jspPageContext);
      iteratorTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      // These var and status names are what the #u and #stat expressions in the cell methods refer
      // to; the two sides must change together.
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
          // The cells must stay in header order: row number, Time, Size, Used, Available, Use%.
          // Adding a column also means raising the empty row's colspan beyond 5.
          out.write("       <td class=\"actionCol\">");
          // Each cell method returns true only on SKIP_PAGE, in which case the row and the rest of
          // the table are left unwritten.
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
          if (renderSize(iteratorTag, jspPageContext))
            return true;
          out.write("</td>\n");
          out.write("       <td>");
          if (renderUsed(iteratorTag, jspPageContext))
            return true;
          out.write("</td>\n");
          out.write("       <td>");
          if (renderAvailable(iteratorTag, jspPageContext))
            return true;
          out.write("</td>\n");
          out.write("       <td>");
          if (renderUsedPercent(iteratorTag, jspPageContext))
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
     * stat.index starts at zero, so the row number is one higher: the first sample shows 1 and the
     * sample at index 9 shows 10.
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
     * Writes #u.clockDesc into the Time cell; renderHighlightStar may then append an image to the
     * same cell before it is closed.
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
     * Writes a 16 by 16 star image after the time text when the action's highlightclock equals the
     * row's clock; for every other row the Time cell holds only the time.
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
     * Writes the element's size property into the Size(MB) cell, exactly as the property yields it
     * with no unit conversion here.
     */
    private boolean renderSize(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:property
      org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
      propertyTag.setPageContext(jspPageContext);
      propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      propertyTag.setValue("#u.size");
      propertyTag.doStartTag();
      if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        propertyTagPool.reuse(propertyTag);
        return true;
      }
      propertyTagPool.reuse(propertyTag);
      return false;
    }

    /**
     * Writes #u.used into the Used(MB) cell.
     */
    private boolean renderUsed(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:property
      org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
      propertyTag.setPageContext(jspPageContext);
      propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      propertyTag.setValue("#u.used");
      propertyTag.doStartTag();
      if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        propertyTagPool.reuse(propertyTag);
        return true;
      }
      propertyTagPool.reuse(propertyTag);
      return false;
    }

    /**
     * Writes #u.available into the Available(MB) cell.
     */
    private boolean renderAvailable(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:property
      org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
      propertyTag.setPageContext(jspPageContext);
      propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      propertyTag.setValue("#u.available");
      propertyTag.doStartTag();
      if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        propertyTagPool.reuse(propertyTag);
        return true;
      }
      propertyTagPool.reuse(propertyTag);
      return false;
    }

    /**
     * Writes #u.usedPercent into the Use% cell, the last of the row's six cells; no percent sign
     * is added here, so the header alone carries it.
     */
    private boolean renderUsedPercent(JspTag parent, PageContext jspPageContext)
        throws Throwable {
      PageContext pageContext = jspPageContext;
      JspWriter out = jspPageContext.getOut();
      //  s:property
      org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
      propertyTag.setPageContext(jspPageContext);
      propertyTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      propertyTag.setValue("#u.usedPercent");
      propertyTag.doStartTag();
      if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        propertyTagPool.reuse(propertyTag);
        return true;
      }
      propertyTagPool.reuse(propertyTag);
      return false;
    }
}
