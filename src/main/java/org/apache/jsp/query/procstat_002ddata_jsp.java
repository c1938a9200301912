/*
 * Renders an HTML table fragment with Time, %CPU, %MEM, VSZ and RSS columns, one row per element
 * of the value-stack list dataList. _jspService writes the static markup in document order and
 * calls helper methods between writes. Each helper borrows a Struts tag handler from one of the
 * four pools built in _jspInit, drives its start, body and end calls, and hands it back with
 * reuse. A true result from any helper makes every caller up the chain return at once, so no
 * further markup is written. The pools must exist before the first request and are released in
 * _jspDestroy.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts2.views.jsp.ElseTag;
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.IteratorTag;
import org.apache.struts2.views.jsp.PropertyTag;

public final class procstat_002ddata_jsp extends HttpJspBase
    implements JspSourceDependent {



  /**
   * Returned as-is by getDependants; nothing in this class assigns it.
   */
  private static java.util.Map<String,Long> dependants;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * One pool per tag class; a handler goes back to its pool before another of the same class is
   * borrowed on the same path, so the three if tags can share one pool.
   */
  private TagHandlerPool ifTagPool;
  private TagHandlerPool propertyTagPool;
  private TagHandlerPool elseTagPool;
  private TagHandlerPool iteratorTagPool;

  /**
   * Every helper calls get on these pools, so this must run before _jspService handles any
   * request.
   */
  public void _jspInit() {
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Called when the page is taken out of service; after this the pools must not be used.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    propertyTagPool.release();
    elseTagPool.release();
    iteratorTagPool.release();
  }

  /**
   * Writes the table in a fixed order: header with sort marker, the empty-list row, then the data
   * rows. It returns early as soon as a helper reports that the page must be skipped.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter pageOut = null;


    try {
      factory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context creates its writer, so
      // the writer encodes with that charset.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // automatic flushing when the buffer fills.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Holds on to the top-level writer so the catch block can clear it even after helpers have
      // pushed body writers.
      pageOut = out;

      out.write("\n\n");
      out.write("\n\n");
      out.write("\n\n");
      out.write("<div class=\"dataTableContainer\">\n<table class=\"dataTable\" id=\"product\">\n<thead>\n<tr>\n<th class=\"actionCol\">&nbsp;</th>\n<th class=\"sortable  ");
      // Appends the sortDirection value to the Time header's class attribute, but only when the
      // table is sorted by the clock column.
      if (writeSortDirectionIf(pageContext))
        return;
      out.write(" \"><a data-sort-column=\"clock\" href=\"#\">Time</a></th>\n<th>%CPU</th>\n<th>%MEM</th>\n<th>VSZ</th>\n<th>RSS</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\">\n");
      // The s:else handled next decides from the result of this s:if, so the two calls must stay
      // adjacent and in this order.
      if (writeNoItemsIf(pageContext))
        return;
      out.write('\n');
      // Writes the data rows only when the preceding empty-list test was false.
      if (writeRowsElse(pageContext))
        return;
      out.write("\n</tbody>\n</table>\n</div>\n\n");
    } catch (Throwable t) {
      // A SkipPageException just ends the page quietly; any other error discards the buffered
      // partial output and passes the error to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = pageOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on early return and on error, so the page context is always
      // handed back to the factory once it was obtained.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  // Each tag method returns true when the rest of the page must be skipped.
  private boolean writeSortDirectionIf(PageContext context)
          throws Throwable {
    // The pattern below is shared by every body-carrying tag here. doStartTag returns SKIP_BODY
    // when the test is false. It returns EVAL_BODY_INCLUDE when the body goes straight to the
    // current writer. For any other value, a BodyContent writer is pushed and receives the body
    // until popBody.
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent(null);
    // OGNL test against the value stack; it is true only when sortColumn equals the string clock.
    ifTag.setTest("sortColumn=='clock'");
    int startResult = ifTag.doStartTag();
    if (startResult != Tag.SKIP_BODY) {
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      // The body is written once and repeats only while doAfterBody asks for EVAL_BODY_AGAIN.
      do {
        if (writeSortDirection((JspTag) ifTag, context))
          return true;
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the outer writer, which is required only when a BodyContent was pushed above.
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    // doEndTag finishes the tag; the handler goes back to the pool on both branches before
    // returning.
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Writes the sortDirection value inside the enclosing if tag, which is passed as the parent.
   * This tag has no body, so only its start and end calls run and startResult is not consulted.
   */
  private boolean writeSortDirection(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((Tag) parent);
    propertyTag.setValue("sortDirection");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  private boolean writeNoItemsIf(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent(null);
    // True when dataList holds no elements, which selects the placeholder row instead of the
    // iterator.
    ifTag.setTest("%{dataList.size() == 0}");
    int startResult = ifTag.doStartTag();
    if (startResult != Tag.SKIP_BODY) {
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        // The colspan of 5 plus the action cell spans all 6 header columns: action, Time, %CPU,
        // %MEM, VSZ and RSS.
        out.write("\n\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"5\"><em>No Items Shown</em></td></tr>\n\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * The else tag carries no test of its own; it takes the outcome of the if tag evaluated just
   * before it.
   */
  private boolean writeRowsElse(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:else
    ElseTag elseTag = (ElseTag) elseTagPool.get(ElseTag.class);
    elseTag.setPageContext(context);
    elseTag.setParent(null);
    int startResult = elseTag.doStartTag();
    if (startResult != Tag.SKIP_BODY) {
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        elseTag.setBodyContent((BodyContent) out);
        elseTag.doInitBody();
      }
      do {
        out.write("\n\n     ");
        if (writeRows((JspTag) elseTag, context))
          return true;
        out.write("\n\n");
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (elseTag.doEndTag() == Tag.SKIP_PAGE) {
      elseTagPool.reuse(elseTag);
      return true;
    }
    elseTagPool.reuse(elseTag);
    return false;
  }

  /**
   * Iterates dataList, exposing the current element as #u and the iteration status as #stat to the
   * nested tags. Each pass writes one table row whose cell order matches the header.
   */
  private boolean writeRows(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:iterator
    IteratorTag iteratorTag = (IteratorTag) iteratorTagPool.get(IteratorTag.class);
    iteratorTag.setPageContext(context);
    iteratorTag.setParent((Tag) parent);
    // #u is read by the clock, highlight, cpu, mem, vsz and rss helpers below. Renaming it
    // requires changing all of their expressions.
    iteratorTag.setVar("u");
    iteratorTag.setValue("dataList");
    // #stat is read by writeRowNumber to number the rows.
    iteratorTag.setStatus("stat");
    int startResult = iteratorTag.doStartTag();
    if (startResult != Tag.SKIP_BODY) {
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        iteratorTag.setBodyContent((BodyContent) out);
        iteratorTag.doInitBody();
      }
      do {
        // Every helper in the row gets the iterator as parent, so its expressions resolve against
        // the current element.
        out.write("\n     \n     <tr>\n       <td class=\"actionCol\">");
        if (writeRowNumber((JspTag) iteratorTag, context))
          return true;
        out.write("</td>\n       <td>");
        if (writeClockDesc((JspTag) iteratorTag, context))
          return true;
        // Runs right after the time text, so the optional star sits in the same cell as the clock
        // description.
        if (writeHighlightStar((JspTag) iteratorTag, context))
          return true;
        out.write("</td>\n       <td>");
        if (writeCpu((JspTag) iteratorTag, context))
          return true;
        out.write("</td>\n       <td>");
        if (writeMem((JspTag) iteratorTag, context))
          return true;
        out.write("</td>\n       <td>");
        if (writeVsz((JspTag) iteratorTag, context))
          return true;
        out.write("</td>\n       <td>");
        if (writeRss((JspTag) iteratorTag, context))
          return true;
        out.write("</td>\n     </tr>\n     \n     ");
        int evalDoAfterBody = iteratorTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (iteratorTag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(iteratorTag);
      return true;
    }
    iteratorTagPool.reuse(iteratorTag);
    return false;
  }

  private boolean writeRowNumber(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((Tag) parent);
    // stat.index counts from 0, so the first row shows 1 and the fifth row shows 5.
    propertyTag.setValue("#stat.index+1");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  private boolean writeClockDesc(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((Tag) parent);
    // Time cell text is taken from clockDesc, while the highlight test below compares the
    // element's clock value.
    propertyTag.setValue("#u.clockDesc");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  private boolean writeHighlightStar(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((Tag) parent);
    // Adds a 16×16 star image to the time cell of each row whose clock equals the action's
    // highlightclock value.
    ifTag.setTest("highlightclock == #u.clock");
    int startResult = ifTag.doStartTag();
    if (startResult != Tag.SKIP_BODY) {
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("<img src=\"include/images/star.png\" height=\"16\" width=\"16\"/>");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (startResult != Tag.EVAL_BODY_INCLUDE) {
        out = context.popBody();
      }
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  private boolean writeCpu(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((Tag) parent);
    // %CPU cell of the current row.
    propertyTag.setValue("#u.cpu");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  private boolean writeMem(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((Tag) parent);
    // %MEM cell of the current row.
    propertyTag.setValue("#u.mem");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  private boolean writeVsz(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((Tag) parent);
    // VSZ cell of the current row.
    propertyTag.setValue("#u.vsz");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  private boolean writeRss(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(context);
    propertyTag.setParent((Tag) parent);
    // RSS cell, the last column; the row is closed after this returns.
    propertyTag.setValue("#u.rss");
    int startResult = propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }
}
