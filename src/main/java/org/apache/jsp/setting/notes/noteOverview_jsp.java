/*
 * Renders the notes list page as HTML by writing fixed markup around values read from the Struts
 * value stack through Struts tag handlers. _jspService writes the header include, action messages
 * and errors, and a GET search form with hidden paging fields and filter selects. It then writes a
 * table with one row per entry of noteList, or a single "No Items Shown" row, a pagination bar
 * only when there is more than one page, and the footer include. Each write* helper borrows a
 * handler from one of the pools built in _jspInit, runs it and returns it. A helper reports true
 * when its tag asked to skip the rest of the page, and every caller then returns at once.
 */
package org.apache.jsp.setting.notes;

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
 * A servlet whose request handling is _jspService. The tag pools are instance fields, so every
 * request served by this instance draws handlers from the same pools.
 */
public final class noteOverview_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static java.util.Map<String,Long> dependants;

  /**
   * Serves the four if tags on the page: the item info button, the empty-list row, the per-row
   * item link and the pagination bar. The item link's if tag runs nested inside the iterator.
   */
  private TagHandlerPool ifTagPool;
  /**
   * Serves every property tag. Each borrowed handler is returned before the next property is
   * written, so nested uses inside the iterator or an if body take their own handler.
   */
  private TagHandlerPool propertyTagPool;
  private TagHandlerPool actionMessageTagPool;
  private TagHandlerPool actionErrorTagPool;
  /**
   * Kept apart from filterSelectTagPool. A pooled handler keeps the attributes set on its last
   * use, and this select sets an onChange dynamic attribute and no listKey or listValue, which the
   * filter selects must not inherit.
   */
  private TagHandlerPool pageLimitSelectTagPool;
  /**
   * Shared by the note level and status selects. Both set the same seven attributes (name, list,
   * theme, listValue, listKey, headerValue, headerKey), so each use overwrites everything the
   * previous one set.
   */
  private TagHandlerPool filterSelectTagPool;
  private TagHandlerPool elseTagPool;
  private TagHandlerPool iteratorTagPool;

  /**
   * Returns the static map itself, not a copy, and this class never assigns it.
   */
  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Must run before any request. Every write* helper dereferences one of these pools, and each
   * pool is built from this servlet's config.
   */
  public void _jspInit() {
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageLimitSelectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    filterSelectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held in each pool when the servlet is taken out of service. After this
   * no helper may run, because the pools are empty.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    propertyTagPool.release();
    actionMessageTagPool.release();
    actionErrorTagPool.release();
    pageLimitSelectTagPool.release();
    filterSelectTagPool.release();
    elseTagPool.release();
    iteratorTagPool.release();
  }

  /**
   * Writes the whole page in document order. Any helper that returns true ends the method early,
   * and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter savedOut = null;
    PageContext context = null;


    try {
      factory = JspFactory.getDefaultFactory();
      // Set before the page context and its writer are obtained, so the writer encodes with UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page URL, the page takes part in an HTTP session, an
      // 8192-character output buffer, and automatic flushing when that buffer fills.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page's top-level writer so the catch block clears that buffer and not a nested
      // body buffer.
      savedOut = out;

      out.write("\n\n\n\n\n");
      // The header is included without flushing first, so anything already buffered stays buffered
      // and the page can still fail and clear it.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      // Opens the content area and writes the Post Note button. The item info button, when its
      // test holds, is written right after it inside the same right-floated div.
      out.write("\n\t\t<!-- ############# -->\t\n<div class=\"content\">\n<!-- ############# -->\n <div style=\"float:left; width:200px;\"><h1>Notes</h1></div>\n\t<div style=\"float:right; \">\n\t<button class=\"button lvUseAttr\" type=\"button\" title=\"note-add.action\"><span><span><span>Post Note</span></span></span></button>\n ");
      // This early-return pattern repeats for every helper below. True means a tag ended with
      // SKIP_PAGE, and nothing more of the page is written.
      if (writeItemInfoButton(context))
        return;
      out.write("\n\t</div>\n<div style=\"clear:both;\"></div>\n");
      if (writeActionMessages(context))
        return;
      out.write('\n');
      if (writeActionErrors(context))
        return;
      // The form submits to the current URL with GET. listAction starts as refresh, and the Search
      // and Reset buttons and changePageLimit overwrite it with search or search_reset before the
      // form is sent.
      out.write("\n\t\t\t\n<div class=\"listControl\">\n<form name=\"main_list_form\" action=\"?\" data-behavior=\"search\" method=\"get\">\n<input class=\"listAction\" name=\"listAction\" type=\"hidden\" value=\"refresh\" />\n<input class=\"sortColumn\" name=\"sortColumn\" type=\"hidden\" value=\"");
      // Each helper in this run fills the open value attribute just written, so the following
      // write must start with the closing quote.
      if (writeSortColumn(context))
        return;
      out.write("\" />\n<input class=\"sortDirection\" name=\"sortDirection\" type=\"hidden\" value=\"");
      if (writeSortDirection(context))
        return;
      // The hidden paging fields below repeat values from pageVo. The same values reappear as
      // visible text in the pagination bar.
      out.write("\" />\n<input class=\"searchExpanded\" name=\"searchExpanded\" type=\"hidden\" value=\"false\" />\n<input class=\"pageUrl\" type=\"hidden\" value=\"\" />\n<input class=\"searchFilters\" type=\"hidden\" value=\"listAction=refresh\" />\n<!-- listButtonBar start -->\n<div class=\"listButtonBar\">\n\n<input class=\"originalPage\" type=\"hidden\" value=\"");
      if (writeOriginalPage(context))
        return;
      out.write("\" />\n<input class=\"totalPages\" type=\"hidden\" value=\"");
      if (writeTotalPages(context))
        return;
      out.write("\" />\n<input class=\"totalItems\" type=\"hidden\" value=\"");
      if (writeTotalItems(context))
        return;
      out.write("\" />\n<input class=\"totalItemsPerPage\" type=\"hidden\" value=\"");
      if (writeTotalItemsPerPage(context))
        return;
      out.write("\" />\n<input class=\"firstItemOnPage\" type=\"hidden\" value=\"");
      if (writeFirstItemOnPage(context))
        return;
      out.write("\" />\n<input class=\"lastItemOnPage\" type=\"hidden\" value=\"");
      if (writeLastItemOnPage(context))
        return;
      out.write("\" />\n<input class=\"currentPage\" type=\"hidden\" value=\"");
      if (writeCurrentPage(context))
        return;
      // changePageLimit is the handler wired to the items-per-page select. It sets listAction to
      // search and submits the form, so changing the limit runs a search.
      out.write("\" />\n\n<script language=\"JavaScript\" type=\"text/javascript\">\n<!--\nfunction changePageLimit(obj) {\n\t$('.listControl input[name=listAction]').val('search');\n\tdocument.main_list_form.submit();\n\n}\n//-->\n</script>\n\n<div class=\"left\"><div class=\"listTabs\">\n<div class=\"search selected\"><a href=\"#\" title=\"Click to toggle visibility of the search panel.\">Search and Filters</a></div>\n</div><div class=\"items\"><span>Showing ");
      // This count is the size of the loaded noteList, not pageVo.totalItems. With 50 notes per
      // page out of 120, it shows 50.
      if (writeNoteCount(context))
        return;
      out.write(" Notes</span>\n <span style=\"padding-left:20px;\">\n  Items per page: ");
      if (writePageLimitSelect(context))
        return;
      // Opens the search panel. The level select and the status select each sit in a definition
      // list cell of one table row.
      out.write("</span>\n</div></div>\n</div>\n<div class=\"listTabsContent\" style=\"visibility: visible;\">\n\t\t\t\t<div class=\"search\" style=\"visibility: visible;\">\n\t\t\t\t\t\n\t\t\t\t\t<table>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td><dl>\n\t\t\t\t\t\t\t\t\t<dt>\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"storefront\">Type</label>\n\t\t\t\t\t\t\t\t\t</dt>\n\t\t\t\t\t\t\t\t\t<dd>\n\t\t\t\t\t\t\t\t\t");
      if (writeNoteLevelSelect(context))
        return;
      out.write("\n\t\t\t\t\t\t\t\t\t</dd>\n\t\t\t\t\t\t\t\t</dl>\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td><dl>\n\t\t\t\t\t\t\t\t\t<dt>\n\t\t\t\t\t\t\t\t\t\t<label class=\"\" for=\"disabled\">Status:</label>\n\t\t\t\t\t\t\t\t\t</dt>\n\t\t\t\t\t\t\t\t\t<dd>\n\t\t\t\t\t\t\t\t\t ");
      if (writeStatusSelect(context))
        return;
      // Both buttons submit the form. Their onclick runs first and rewrites listAction, giving
      // search or search_reset on the server side.
      out.write("\n\t\t\t\t\t\t\t\t\t</dd>\n\t\t\t\t\t\t\t\t</dl>\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t\t<dl>\n\t\t\t\t\t\t<dt>&nbsp;</dt>\n\t\t\t\t\t\t<dd>\n\t\t\t\t\t\t\t<button\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search')\"\n\t\t\t\t\t\t\t\tclass=\"button secondary search\" id=\"search\" name=\"search\"\n\t\t\t\t\t\t\t\ttype=\"submit\" value=\"Save\">\n\t\t\t\t\t\t\t\t<span><span><span>Search</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t</button>\n\t\t\t\t\t\t\t<button\n\t\t\t\t\t\t\t\tonclick=\"$('.listControl input[name=listAction]').val('search_reset')\"\n\t\t\t\t\t\t\t\tclass=\"button secondary undo\" id=\"search_reset\"\n\t\t\t\t\t\t\t\tname=\"search_reset\" type=\"submit\" value=\"Save\">\n\t\t\t\t\t\t\t\t<span><span><span>Reset</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t\t</span>\n\t\t\t\t\t\t\t</button>\n\t\t\t\t\t\t</dd>\n\t\t\t\t\t</dl>\n\t\t\t\t</div>\n\t\t\t</div>\n<div class=\"itemCount\">\n<input class=\"persistedSelections\" name=\"persistedSelections\" type=\"hidden\" value=\"");
      if (writePersistedSelections(context))
        return;
      // Fixed labels follow, and then the viewingOnlySelections value is written into the next
      // open attribute.
      out.write("\" />\n<input class=\"itemType\" type=\"hidden\" value=\"Items\" />\n<input class=\"itemTypeSingular\" type=\"hidden\" value=\"Item\" />\n<input class=\"allSelectedMessage\" type=\"hidden\" value=\"All Items Selected\" />\n<input class=\"viewingOnlySelections\" name=\"viewingOnlySelections\" type=\"hidden\" value=\"");
      if (writeViewingOnlySelections(context))
        return;
      // The table header defines seven columns: the checkbox column plus six data columns. Each
      // row written by writeNoteIterator fills them in the same order.
      out.write("\" />\n<input class=\"viewingOnlySelectionsMessage\" type=\"hidden\" value=\"Only Selected Products are Visible\" />\n<input class=\"viewingOnlySelectionsLink\" type=\"hidden\" value=\"Remove This Filter\" />\n</div>\n\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\" id=\"product\">\n<thead><tr>\n<th class=\"actionCol\">&nbsp;</th>\n<th>Level</th>\n<th>Status</th>\n<th>User</th>\n<th>Item ID</th>\n<th>Description</th>\n<th>Time</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\">\n");
      // The else tag in writeNoteRows acts on the answer of the most recent if tag. This call must
      // therefore come directly before it, with no other if tag evaluated in between, so exactly
      // one of the two writes rows.
      if (writeNoItemsRow(context))
        return;
      out.write('\n');
      if (writeNoteRows(context))
        return;
      // Mark Read and Delete start disabled in the markup. Nothing in this class enables them.
      out.write("\n</tbody>\n</table>\n</div>\n\n\n\n<div class=\"contentBox\">\n<div class=\"actionRowBottom\"><ul class=\"buttons\">\n<li><button class=\"button retire multiple action\" disabled=\"disabled\" name=\"disable\" type=\"button\"><span><span><span>Mark Read</span></span></span></button></li>\n<li><button class=\"button delete multiple action\" disabled=\"disabled\" name=\"delete\" type=\"button\"><span><span><span>Delete</span></span></span></button></li>\n</ul>\n</div>\n</div>\n\n");
      if (writePagination(context))
        return;
      out.write("\n\n</form>\n</div>\n\t\t\n\t\t\n<!-- ############# -->\n</div>\n<!-- ############# -->\n\t");
      // Unlike the header, the footer include flushes the buffered page first, committing
      // everything written so far.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means a tag stopped the page on purpose, so it is dropped without
      // clearing output or reporting an error.
      if (!(t instanceof SkipPageException)){
        out = savedOut;
        // Discards any partly written page before the failure is handled. An unbuffered writer has
        // nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the failure to the page context for its error handling. If the failure came before
        // the context existed, it is dropped here.
        if (context != null) context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context is always handed back
      // to the factory that made it.
      if (factory != null) factory.releasePageContext(context);
    }
  }

  /**
   * Writes an Item Info button only when itemId is set and not -1. For itemId 42 the button title
   * is item-desc.action?item.itemId=42; for null or -1 nothing is written. Returns true only if a
   * tag asked to skip the page.
   */
  private boolean writeItemInfoButton(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("itemId != null && itemId!=-1");
    // SKIP_BODY here means the test was false, and control goes straight to doEndTag.
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      // the body is buffered unless the tag asks for direct inclusion
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      // The body runs once and is repeated only while doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write("\n\t<button class=\"button lvUseAttr\" type=\"button\" title=\"item-desc.action?item.itemId=");
        // The nested property tag gets this if tag as its parent, and a true result is passed
        // straight up to _jspService.
        if (writeItemId(tag, context))
          return true;
        out.write("\"><span><span><span>Item Info</span></span></span></button>\n");
        int evalAfterBody = tag.doAfterBody();
        if (evalAfterBody != IfTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Popping restores the outer writer. This must match the earlier push, so it only happens
      // when a body was pushed.
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    // The handler is returned to its pool on both outcomes, before the result is reported.
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the value of itemId inside the item info button's title. The property tag writes to the
   * current writer itself, so nothing in this method writes the value.
   */
  private boolean writeItemId(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("itemId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the action's messages using the lv2000 theme. The tag has no body, so only doStartTag
   * and doEndTag run.
   */
  private boolean writeActionMessages(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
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
   * Writes the action's errors with the tag's default theme.
   */
  private boolean writeActionErrors(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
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
   * Writes the sortColumn value from the value stack. It becomes the hidden field the form sends
   * back, which keeps the current sort across a refresh.
   */
  private boolean writeSortColumn(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("sortColumn");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Same as writeSortColumn, for sortDirection.
   */
  private boolean writeSortDirection(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("sortDirection");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * This helper and the ones after it each write one pageVo property into its hidden field. They
   * differ only in the property path.
   */
  private boolean writeOriginalPage(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.originalPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.totalPages into the hidden totalPages field. writePagination tests the same
   * value to decide whether the bar appears.
   */
  private boolean writeTotalPages(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.totalPages");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  private boolean writeTotalItems(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.totalItems");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.totalItemsPerPage. The items-per-page select binds to the same property, so the
   * hidden field and the select carry one value.
   */
  private boolean writeTotalItemsPerPage(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.totalItemsPerPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.firstItemOnPage into its hidden field.
   */
  private boolean writeFirstItemOnPage(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.firstItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.lastItemOnPage into its hidden field.
   */
  private boolean writeLastItemOnPage(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.lastItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.currentPage into the hidden currentPage field. The pagination bar shows the same
   * value in its disabled page input.
   */
  private boolean writeCurrentPage(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.currentPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Evaluates noteList.size(), so the count reflects only the notes loaded for this request.
   */
  private boolean writeNoteCount(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("noteList.size()");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the items-per-page select bound to pageVo.totalItemsPerPage. Its options come from the
   * literal list 25, 50 and 100, with a header option whose key and label are both 50.
   */
  private boolean writePageLimitSelect(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    SelectTag tag = (SelectTag) pageLimitSelectTagPool.get(SelectTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // The dynamic attribute is copied onto the select element. Changing the choice calls
    // changePageLimit from the page script, which submits a search.
    tag.setDynamicAttribute(null, "onChange", new String("changePageLimit(this);"));
    tag.setName("pageVo.totalItemsPerPage");
    tag.setList("{'25','50','100'}");
    tag.setTheme("simple");
    tag.setHeaderValue("50");
    tag.setHeaderKey("50");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      pageLimitSelectTagPool.reuse(tag);
      return true;
    }
    pageLimitSelectTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the note level filter. Options come from noteLevelList, with each entry's id as the
   * value and its desc as the label, behind a header option All that sends -1.
   */
  private boolean writeNoteLevelSelect(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    SelectTag tag = (SelectTag) filterSelectTagPool.get(SelectTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setName("noteLevel");
    tag.setList("noteLevelList");
    tag.setTheme("simple");
    tag.setListValue("desc");
    tag.setListKey("id");
    tag.setHeaderValue("All");
    tag.setHeaderKey("-1");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      filterSelectTagPool.reuse(tag);
      return true;
    }
    filterSelectTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the status filter from an OGNL map literal. listKey "key" and listValue "value" read
   * each map entry, giving the options All (-1), Unread (1) and Read (0).
   */
  private boolean writeStatusSelect(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    SelectTag tag = (SelectTag) filterSelectTagPool.get(SelectTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setName("validFlag");
    tag.setList("#{1:'Unread',0:'Read'}");
    tag.setTheme("simple");
    tag.setListValue("value");
    tag.setListKey("key");
    tag.setHeaderValue("All");
    tag.setHeaderKey("-1");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      filterSelectTagPool.reuse(tag);
      return true;
    }
    filterSelectTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.persistedSelections into a hidden field the form sends back by name.
   */
  private boolean writePersistedSelections(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.persistedSelections");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.viewingOnlySelections into a hidden field the form sends back by name.
   */
  private boolean writeViewingOnlySelections(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("pageVo.viewingOnlySelections");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes one placeholder row when noteList has no entries. The %{} wrapper makes the test string
   * an OGNL expression; for a list of size 0 the row is written, otherwise the body is skipped.
   */
  private boolean writeNoItemsRow(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // This if tag's answer is what the else tag in writeNoteRows checks.
    tag.setTest("%{noteList.size() == 0}");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\n\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\n\n");
        int evalAfterBody = tag.doAfterBody();
        if (evalAfterBody != IfTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the note rows through an else tag, so they appear only when the if tag in
   * writeNoItemsRow was false. With three notes, the empty row is skipped and three rows follow.
   */
  private boolean writeNoteRows(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    ElseTag tag = (ElseTag) elseTagPool.get(ElseTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("\n\n     ");
        // The iterator gets the else tag as its parent, and a true result ends the page at once.
        if (writeNoteIterator(tag, context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalAfterBody = tag.doAfterBody();
        if (evalAfterBody != ElseTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      elseTagPool.reuse(tag);
      return true;
    }
    elseTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes one table row per element of noteList. The current element is exposed as #u and the
   * iteration status as stat, and the cell helpers below read #u. For three notes the body runs
   * three times.
   */
  private boolean writeNoteIterator(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IteratorTag tag = (IteratorTag) iteratorTagPool.get(IteratorTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setVar("u");
    tag.setValue("noteList");
    tag.setStatus("stat");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // Each checkbox is named noteId, so submitting the form sends one noteId value per checked
        // row.
        out.write("\n     \n     <tr>\n       <td class=\"actionCol\"><input name=\"noteId\" type=\"checkbox\" value=\"");
        if (writeNoteId(tag, context))
          return true;
        out.write("\" /></td>\n       <td>");
        if (writeNoteLevel(tag, context))
          return true;
        out.write("</td>\n       <td>");
        if (writeNoteStatus(tag, context))
          return true;
        out.write("</td>\n       <td>");
        if (writeNoteUser(tag, context))
          return true;
        out.write("</td>\n       <td>");
        if (writeNoteItemLink(tag, context))
          return true;
        out.write("</td>\n       <td>");
        if (writeNoteMessage(tag, context))
          return true;
        out.write("</td>\n       <td>");
        if (writeNoteTime(tag, context))
          return true;
        out.write("</td>\n       </tr>\n     \n     ");
        // The iterator returns EVAL_BODY_AGAIN while elements remain, which writes the next row.
        int evalAfterBody = tag.doAfterBody();
        if (evalAfterBody != IteratorTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(tag);
      return true;
    }
    iteratorTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the current note's noteId as the checkbox value.
   */
  private boolean writeNoteId(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("#u.noteId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the current note's levelDesc for the Level column.
   */
  private boolean writeNoteLevel(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("#u.levelDesc");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the current note's validFlagDesc for the Status column.
   */
  private boolean writeNoteStatus(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("#u.validFlagDesc");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the current note's userId for the User column.
   */
  private boolean writeNoteUser(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("#u.userId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes a link to the item only when the current note's itemId is not 0. For itemId 7 the
   * output is <a href='item-desc.action?item.itemId=7'>7</a>; for 0 the cell stays empty.
   */
  private boolean writeNoteItemLink(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setTest("#u.itemId!=0");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The href uses single quotes, and the write after the nested property supplies the
        // closing one.
        out.write("<a href='item-desc.action?item.itemId=");
        if (writeNoteItemHref(tag, context))
          return true;
        out.write("\'>");
        if (writeNoteItemLabel(tag, context))
          return true;
        out.write("</a>");
        int evalAfterBody = tag.doAfterBody();
        if (evalAfterBody != IfTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes #u.itemId into the link's href.
   */
  private boolean writeNoteItemHref(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("#u.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes #u.itemId again as the visible link text.
   */
  private boolean writeNoteItemLabel(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("#u.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the current note's message for the Description column.
   */
  private boolean writeNoteMessage(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("#u.message");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the current note's fireTimeDesc for the Time column.
   */
  private boolean writeNoteTime(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("#u.fireTimeDesc");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the pagination bar only when pageVo.totalPages is above 1. With one page nothing is
   * written; with three pages the bar shows the page input, the page total and the item range.
   */
  private boolean writePagination(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag) ifTagPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("pageVo.totalPages>1");
    int evalStart = tag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        // The page input is disabled and each link's onclick returns false, so none of these
        // controls navigates on its own.
        out.write("\n<div class=\"listButtonBar\">\n<div class=\"pagination\">\n<a class=\"first off\" href=\"#\" onclick=\"return false;\" title=\"First Page\"></a>\n<a class=\"prev off\" href=\"#\" onclick=\"return false;\" title=\"Previous Page\"></a>\n<span>Page</span>\n<span class=\"pageInput\"><input class=\"currentPage\" disabled=\"disabled\" name=\"page\" type=\"text\" value=\"");
        if (writePaginationCurrentPage(tag, context))
          return true;
        out.write("\" /></span>\n<span>of <strong class=\"totalPages\">");
        if (writePaginationTotalPages(tag, context))
          return true;
        out.write("</strong></span>\n<a class=\"next\" href=\"#\" onclick=\"return false;\" title=\"Next Page\"></a>\n<a class=\"last\" href=\"#\" onclick=\"return false;\" title=\"Last Page\"></a>\n</div>\n<div class=\"left\"><div class=\"items\">Showing <span class=\"firstItem\">");
        if (writePaginationFirstItem(tag, context))
          return true;
        out.write("</span> to <span class=\"lastItem\">");
        if (writePaginationLastItem(tag, context))
          return true;
        out.write("</span> of <span class=\"totalItems\">");
        if (writePaginationTotalItems(tag, context))
          return true;
        out.write("</span> Items</div></div>\n</div>\n");
        int evalAfterBody = tag.doAfterBody();
        if (evalAfterBody != IfTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(tag);
      return true;
    }
    ifTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.currentPage inside the bar's page input, as a child of the pagination if tag.
   */
  private boolean writePaginationCurrentPage(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.currentPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.totalPages after "of" in the bar.
   */
  private boolean writePaginationTotalPages(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.totalPages");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.firstItemOnPage as the start of the shown item range.
   */
  private boolean writePaginationFirstItem(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.firstItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.lastItemOnPage as the end of the shown item range.
   */
  private boolean writePaginationLastItem(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.lastItemOnPage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes pageVo.totalItems, the total that the range above is taken from.
   */
  private boolean writePaginationTotalItems(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag) parent);
    tag.setValue("pageVo.totalItems");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }
}
