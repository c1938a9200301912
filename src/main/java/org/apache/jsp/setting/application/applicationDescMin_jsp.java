/*
 * Renders an HTML fragment that lists each element's description from itemList as a bullet under
 * an "Items included:" heading, using Struts 2 iterator and property tags. _jspService writes the
 * static markup and hands the loop to writeItemIterator, which calls writeItemDescription once per
 * element. _jspInit creates both tag pools and _jspDestroy releases them. A helper returns true
 * when a tag asks to skip the rest of the page, and its caller then returns at once.
 */
package org.apache.jsp.setting.application;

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
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts2.views.jsp.IteratorTag;
import org.apache.struts2.views.jsp.PropertyTag;

public final class applicationDescMin_jsp extends HttpJspBase
    implements JspSourceDependent {


  private static java.util.Map<String,Long> dependants;

    /**
     * Pools of reusable tag handlers: get takes one out and reuse hands it back, so each normal
     * exit from a helper returns its handler.
     */
    private TagHandlerPool iteratorTagPool;
    private TagHandlerPool propertyTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  public void _jspInit() {
    iteratorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    iteratorTagPool.release();
    propertyTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter pageOut = null;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page, a session is required, and there is an 8192-byte autoflushing buffer, which
      // lets the catch block discard partial output.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      pageOut = out;

      out.write("\r\n\r\n\r\n\r\n\r\nItems included:<br>\r\n<ul style=\"list-style-type:circle ;margin-left: 10px;  \">\r\n     ");
      if (writeItemIterator(pageContext))
        return;
      out.write("\r\n</ul>     ");
    } catch (Throwable t) {
      // SkipPageException means a tag deliberately stopped the page, so rendering ends quietly.
      // Any other failure clears buffered output and goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = pageOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (factory != null)
        factory.releasePageContext(pageContext);
    }
  }

  private boolean writeItemIterator(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:iterator
    IteratorTag iteratorTag = (IteratorTag) iteratorTagPool.get(IteratorTag.class);
    iteratorTag.setPageContext(pageContext);
    iteratorTag.setParent(null);
    // Each element is bound as u, which #u.description reads, and the loop status as stat.
    iteratorTag.setVar("u");
    iteratorTag.setValue("itemList");
    iteratorTag.setStatus("stat");
    int evalStart = iteratorTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      // For a buffered body, output goes into a pushed BodyContent until popBody restores the page
      // writer. With EVAL_BODY_INCLUDE it goes straight to the page.
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        iteratorTag.setBodyContent((BodyContent) out);
        iteratorTag.doInitBody();
      }
      // The body is written once and repeated while doAfterBody returns EVAL_BODY_AGAIN, so three
      // elements yield three li entries.
      do {
        out.write("\r\n<li>\r\n");
        if (writeItemDescription(iteratorTag, pageContext))
          return true;
        out.write("\r\n</li>\r\n     ");
        int evalDoAfterBody = iteratorTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    // SKIP_PAGE from the end tag becomes true so _jspService stops writing.
    if (iteratorTag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(iteratorTag);
      return true;
    }
    iteratorTagPool.reuse(iteratorTag);
    return false;
  }

  private boolean writeItemDescription(JspTag parentTag, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(pageContext);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("#u.description");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }
}
