/*
 * Renders the application information page in one pass: the header include, buttons to the app
 * list and to live data, Struts action errors and messages, the read-only name field, a Related
 * Items table inside a form, an edit form, jQuery scripts and the footer include. _jspService
 * writes the markup in order and gives each Struts tag to a helper that takes a handler from one
 * of eight pools, runs it and returns it. Nested helpers pass their enclosing tag as parent: the
 * related-items form holds an if/else pair, the else holds the iterator, and the iterator holds
 * the per-item property, if and else tags. A helper returns true when a tag asks to skip the page,
 * and every caller up the chain then returns immediately.
 */
package org.apache.jsp.setting.application;

import com.lv2000.easyha.support.HtmlUtils;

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
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts2.views.jsp.ElseTag;
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.IteratorTag;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.FormTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

public final class applicationDesc_jsp extends HttpJspBase
    implements JspSourceDependent {


  private static java.util.Map<String,Long> dependants;

    /**
     * One pool per tag class. Several helpers draw property, form, if and else handlers from the
     * same pool, and nested ones hold two from it at once, such as the row-level else inside the
     * empty-check else. Each get therefore needs a matching reuse.
     */
    private TagHandlerPool propertyTagPool;
    private TagHandlerPool actionErrorTagPool;
    private TagHandlerPool actionMessageTagPool;
    private TagHandlerPool textFieldTagPool;
    private TagHandlerPool formTagPool;
    private TagHandlerPool ifTagPool;
    private TagHandlerPool elseTagPool;
    private TagHandlerPool iteratorTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Runs before any request is served. A pool still null here would throw NullPointerException on
   * a helper's first get.
   */
  public void _jspInit() {
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the handlers kept by every pool when the page leaves service.
   */
  public void _jspDestroy() {
    propertyTagPool.release();
    actionErrorTagPool.release();
    actionMessageTagPool.release();
    textFieldTagPool.release();
    formTagPool.release();
    ifTagPool.release();
    elseTagPool.release();
    iteratorTagPool.release();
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
      // No error page, a session is required, and there is an 8192-byte autoflushing buffer. The
      // buffer is what lets the catch block clear partial output.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      pageOut = out;

      out.write("\n\n\n\n\n\n");
      // The header is included without flushing this page's buffer first. The footer include at
      // the end does flush it.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n\t\t<!-- ############# -->\t\n\t\t\n<div class=\"content\">\n\t\t<!-- ############# -->\t\n\n\n");
      out.write("<div style=\"float:left; width:300px;\"><h1>Application Information</h1></div>\n");
      out.write("<div style=\"float:right; \">\n");
      out.write("<button class=\"button lvUseAttr\" type=\"button\" title=\"application-overview.action\"><span><span><span>App List</span></span></span></button>\n");      
      // The application id is written between the two literal halves of the title URL. For
      // example, id 42 gives live-data.action?appId=42.
      out.write("<button class=\"button lvUseAttr\" type=\"button\" title=\"live-data.action?appId=");
      if (writeLiveDataAppId(pageContext))
        return;
      out.write("\"><span><span><span>Live Data</span></span></span></button>\n");
      out.write("</div>\n");
      out.write("<div style=\"clear:both;\"></div>\n\n");
      if (writeActionErrors(pageContext))
        return;
      out.write('\n');
      // The message tag uses the lv2000 theme, while the error tag above sets no theme.
      if (writeActionMessages(pageContext))
        return;
      out.write("\n\n\n<fieldset><legend>Application</legend>\n\n");
      if (writeNameField(pageContext))
        return;
      out.write("\n</fieldset>\t\n\t\n\n");
      if (writeRelatedItemsForm(pageContext))
        return;
      out.write("\t\n\n\t\t\n");
      // The edit form is run inline rather than in a helper, so a SKIP_PAGE from it returns from
      // _jspService directly. It posts the hidden app.applicationId to
      // application-add!prepareEdit.
      FormTag editFormTag = (FormTag) formTagPool.get(FormTag.class);
      editFormTag.setPageContext(pageContext);
      editFormTag.setParent(null);
      editFormTag.setAction("application-add!prepareEdit");
      editFormTag.setMethod("post");
      int evalEditForm = editFormTag.doStartTag();
      // SKIP_BODY omits the body. EVAL_BODY_INCLUDE writes it straight to the page. Any other
      // value means a buffered body, so out points at a pushed BodyContent until popBody.
      if (evalEditForm != Tag.SKIP_BODY) {
        if (evalEditForm != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          editFormTag.setBodyContent((BodyContent) out);
          editFormTag.doInitBody();
        }
        do {
          out.write("\n<input type=\"hidden\" name=\"app.applicationId\" value=\"");
          if (writeEditFormAppId(editFormTag, pageContext))
            return;
          out.write("\"/>\n\n");
          // Button markup built from the request is printed inside the form body, after the hidden
          // id field.
          out.print(HtmlUtils.buildButtons(request, false, "Edit Application Name", false));
          out.write('\n');
          int evalDoAfterBody = editFormTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restoring out matters: the scripts and footer that follow must reach the page writer,
        // not the form's body buffer.
        if (evalEditForm != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (editFormTag.doEndTag() == Tag.SKIP_PAGE) {
        formTagPool.reuse(editFormTag);
        return;
      }
      formTagPool.reuse(editFormTag);
      out.write("\t\t\n\t\n");
      out.write("<script type=\"text/javascript\"> \n");
      out.write("$(document).ready(function(){\n");
      out.write("//\t$(\"select\").selectReadOnly();\n");
      // Once the document loads, every input, including the name field and the hidden ids, becomes
      // read-only and grey, so this page only displays the data.
      out.write("\t$('input').attr(\"readonly\",\"readonly\");\n");
      out.write("\t $(\"input[readonly='readonly']\").each(function(){\n");
      out.write("\t\t \t$(this).css(\"background-color\",\"#e0e0e0\"); \n");
      out.write("\t\t  });\n");
      out.write("\n");
      // Inserts a Change link right after the app.name input. The application id is written inside
      // this JavaScript string literal, so the link targets description-edit with editVo.id equal
      // to that id.
      out.write("\t    $(\"input[name='app.name']\").after(\"<span> [<a href='description-edit!selectTarget.action?editVo.type=app&editVo.id=");
      if (writeChangeLinkAppId(pageContext))
        return;
      out.write("'>Change</a>]</span>\");\n");
      out.write("\n");
      out.write("});\n");
      out.write("</script>\n");
      out.write("\t\t\t\n");
      out.write("\t\t\t\n");
      out.write("<script>\n");
      out.write("$(document).ready(function(){\n");
      // An Edit button inside a .summarySEditButton container submits its enclosing form. For the
      // Related Items section that form posts to application-add!prepareAddItem.
      out.write("\t$(\".summarySEditButton button\").click(function(){\n");
      out.write("\t\t$(this).closest(\"form\").submit();\n");
      out.write("\t});\n");
      out.write("});\n");
      out.write("</script>\t\t\t\n");
      out.write("\t\t<!-- ############# -->\t\n");
      out.write("</div>\t\n");
      out.write("\t\t<!-- ############# -->\n");
      out.write("\t");
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Other failures clear the buffer and go to error
      // handling. The finally block always returns the page context to the factory.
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

  /**
   * Writes app.applicationId with no parent tag into the Live Data button's URL. It returns true
   * on SKIP_PAGE so _jspService stops.
   */
  private boolean writeLiveDataAppId(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(pageContext);
    propertyTag.setParent(null);
    propertyTag.setValue("app.applicationId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Writes the current action's error messages in the default theme. It returns true only if the
   * tag's end asks to skip the page.
   */
  private boolean writeActionErrors(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:actionerror
    ActionErrorTag actionErrorTag = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
    actionErrorTag.setPageContext(pageContext);
    actionErrorTag.setParent(null);
    actionErrorTag.doStartTag();
    if (actionErrorTag.doEndTag() == Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(actionErrorTag);
      return true;
    }
    actionErrorTagPool.reuse(actionErrorTag);
    return false;
  }

  private boolean writeActionMessages(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:actionmessage
    ActionMessageTag actionMessageTag = (ActionMessageTag) actionMessageTagPool.get(ActionMessageTag.class);
    actionMessageTag.setPageContext(pageContext);
    actionMessageTag.setParent(null);
    actionMessageTag.setTheme("lv2000");
    actionMessageTag.doStartTag();
    if (actionMessageTag.doEndTag() == Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(actionMessageTag);
      return true;
    }
    actionMessageTagPool.reuse(actionMessageTag);
    return false;
  }

  /**
   * Renders the app.name field labelled Name, marked required, 30 wide and in the lv2000 theme.
   * The page script later makes it read-only.
   */
  private boolean writeNameField(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:textfield
    TextFieldTag textFieldTag = (TextFieldTag) textFieldTagPool.get(TextFieldTag.class);
    textFieldTag.setPageContext(pageContext);
    textFieldTag.setParent(null);
    textFieldTag.setName("app.name");
    textFieldTag.setLabel("Name");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setSize("30");
    textFieldTag.setTheme("lv2000");
    textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textFieldTag);
      return true;
    }
    textFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Writes the Related Items fieldset inside a form. The table body gets either the no-items row
   * or one row per item, followed by an Edit button and a hidden app.applicationId that the form
   * submits.
   */
  private boolean writeRelatedItemsForm(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:form
    FormTag formTag = (FormTag) formTagPool.get(FormTag.class);
    formTag.setPageContext(pageContext);
    formTag.setParent(null);
    formTag.setAction("application-add!prepareAddItem");
    formTag.setMethod("post");
    int evalStart = formTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        formTag.setBodyContent((BodyContent) out);
        formTag.doInitBody();
      }
      do {
        out.write("\n");
        out.write("<fieldset><legend>Related Items</legend>\n\n");
        out.write("<div style=\"width:100%; float:left;\">\n");
        out.write("<div style=\"margin:0 100px 0 0;\">\n");
        out.write("<div class=\"dataTableContainer\">\n");
        out.write("<table class=\"dataTable\" >\n");
        out.write("<thead><tr>\n");
        out.write("<th>Description</th>\n");
        out.write("<th>Type</th>\n");
        out.write("<th>Enable</th>\n");
        out.write("</tr></thead>\n");
        out.write("\n");
        out.write("<tbody class=\"expandingTable\">\n");
        // The if and else are siblings under the form tag, so the else renders its rows only when
        // the size() == 0 test failed.
        if (writeNoItemsRow(formTag, pageContext))
          return true;
        out.write('\n');
        if (writeItemRows(formTag, pageContext))
          return true;
        out.write("\n");
        out.write("</tbody>\n");
        out.write("</table>\n");
        out.write("</div>\n");
        out.write("</div>\n");
        out.write("</div>\n\n");
        out.write(" <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n");
        out.write("  <button class=\"edit single button\"  name=\"seditBtn_restore\" style=\"float:right;\" type=\"button\"><span><span><span>Edit</span></span></span></button>\n");
        out.write(" </div>\n");
        out.write("<input type=\"hidden\" name=\"app.applicationId\" value=\"");
        if (writeRelatedItemsAppId(formTag, pageContext))
          return true;
        out.write("\"/>\n\n");
        out.write("</fieldset>\t\n");
        int evalDoAfterBody = formTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must match the earlier pushBody. If it is skipped, the rest of the page is written
      // into the form's body buffer.
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (formTag.doEndTag() == Tag.SKIP_PAGE) {
      formTagPool.reuse(formTag);
      return true;
    }
    formTagPool.reuse(formTag);
    return false;
  }

  /**
   * Adds a placeholder row only when itemList is empty. Size 0 writes "No Items Shown"; size 3
   * writes nothing here and leaves the rows to the else branch.
   */
  private boolean writeNoItemsRow(JspTag parentTag, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(pageContext);
    ifTag.setParent((Tag) parentTag);
    // The %{...} wrapper makes Struts evaluate the string as an expression instead of a literal.
    ifTag.setTest("%{itemList.size() == 0}");
    int evalStart = ifTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("\n\n");
        out.write("<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\n\n");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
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
   * Runs when the empty check failed. It emits the item rows through writeItemIterator, with this
   * else tag passed down as parent.
   */
  private boolean writeItemRows(JspTag parentTag, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:else
    ElseTag elseTag = (ElseTag) elseTagPool.get(ElseTag.class);
    elseTag.setPageContext(pageContext);
    elseTag.setParent((Tag) parentTag);
    int evalStart = elseTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        elseTag.setBodyContent((BodyContent) out);
        elseTag.doInitBody();
      }
      do {
        out.write("\n\n     ");
        if (writeItemIterator(elseTag, pageContext))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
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
   * Emits one table row per element of itemList, with the element bound as u and the status as
   * stat. Each row holds a link to item-desc.action carrying the item id, the description as link
   * text, the type description, and Enabled or Disabled.
   */
  private boolean writeItemIterator(JspTag parentTag, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:iterator
    IteratorTag iteratorTag = (IteratorTag) iteratorTagPool.get(IteratorTag.class);
    iteratorTag.setPageContext(pageContext);
    iteratorTag.setParent((Tag) parentTag);
    iteratorTag.setVar("u");
    iteratorTag.setValue("itemList");
    iteratorTag.setStatus("stat");
    int evalStart = iteratorTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        iteratorTag.setBodyContent((BodyContent) out);
        iteratorTag.doInitBody();
      }
      do {
        out.write("\n     \n     <tr>\n       <td><a href=\"item-desc.action?item.itemId=");
        if (writeItemId(iteratorTag, pageContext))
          return true;
        // Closes the quoted href value opened in the literal above, then the opening a tag.
        out.write('"');
        out.write('>');
        if (writeItemDescription(iteratorTag, pageContext))
          return true;
        out.write("</a></td>\n       <td>");
        if (writeItemTypeDesc(iteratorTag, pageContext))
          return true;
        out.write("</td>\n       <td>");
        // The if and else are called back to back with the iterator as their shared parent. The
        // else writes Disabled only when this row's validFlag test failed.
        if (writeItemEnabled(iteratorTag, pageContext))
          return true;
        if (writeItemDisabled(iteratorTag, pageContext))
          return true;
        out.write("</td>         \n     </tr>\n     \n     ");
        int evalDoAfterBody = iteratorTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (iteratorTag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(iteratorTag);
      return true;
    }
    iteratorTagPool.reuse(iteratorTag);
    return false;
  }

  /**
   * Writes the current row's #u.itemTypeDesc into the Type column.
   */
  private boolean writeItemTypeDesc(JspTag parentTag, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(pageContext);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("#u.itemTypeDesc");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Writes Enabled when the current item's validFlag is above zero. For example, 1 gives Enabled,
   * while 0 or -1 falls through to writeItemDisabled, which writes Disabled.
   */
  private boolean writeItemEnabled(JspTag parentTag, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(pageContext);
    ifTag.setParent((Tag) parentTag);
    ifTag.setTest("#u.validFlag>0");
    int evalStart = ifTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("Enabled");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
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
   * Else half of the validFlag test, parented to the iterator like its if. It writes Disabled for
   * the current row.
   */
  private boolean writeItemDisabled(JspTag parentTag, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:else
    ElseTag elseTag = (ElseTag) elseTagPool.get(ElseTag.class);
    elseTag.setPageContext(pageContext);
    elseTag.setParent((Tag) parentTag);
    int evalStart = elseTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        elseTag.setBodyContent((BodyContent) out);
        elseTag.doInitBody();
      }
      do {
        out.write("Disabled");
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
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
   * Writes the current item's id inside the href. The caller supplies the closing quote.
   */
  private boolean writeItemId(JspTag parentTag, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(pageContext);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("#u.itemId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Writes the current item's description as the link text. It depends on u being bound by the
   * enclosing iterator.
   */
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

  /**
   * Same value as writeLiveDataAppId, but parented to the related-items form, so it fills that
   * form's hidden id field.
   */
  private boolean writeRelatedItemsAppId(JspTag parentTag, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(pageContext);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("app.applicationId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Fills the edit form's hidden app.applicationId, with the edit form as parent.
   */
  private boolean writeEditFormAppId(JspTag parentTag, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(pageContext);
    propertyTag.setParent((Tag) parentTag);
    propertyTag.setValue("app.applicationId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  /**
   * Has no parent tag because it runs outside any form. It writes the id into the Change link
   * built by the inline script.
   */
  private boolean writeChangeLinkAppId(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(pageContext);
    propertyTag.setParent(null);
    propertyTag.setValue("app.applicationId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }
}
