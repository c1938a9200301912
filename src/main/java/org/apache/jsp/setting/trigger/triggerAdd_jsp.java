/*
 * Renders the add/edit trigger page as an HTML response. It writes a shared header include, then a
 * title chosen by an if/else tag pair on trigger.triggerId, then any action errors and messages.
 * Next comes a post form to trigger-add!prepareAdd with a read-only id field (only when editing),
 * an item-type radio group and an item select, followed by buttons, a script and a footer include.
 * Each Struts tag handler is taken from its own pool, set up, driven through the tag life cycle
 * and handed back. Every render helper returns true when a tag asked to skip the rest of the page,
 * and its caller then returns at once.
 */
package org.apache.jsp.setting.trigger;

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
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.FormTag;
import org.apache.struts2.views.jsp.ui.RadioTag;
import org.apache.struts2.views.jsp.ui.SelectTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

public final class triggerAdd_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static java.util.Map<String,Long> dependants;

  /**
   * Serves both s:if uses, the title test and the test around the id field; they run one after the
   * other, each handing its handler back before the next takes one.
   */
  private TagHandlerPool ifTagPool;
  private TagHandlerPool elseTagPool;
  private TagHandlerPool actionErrorTagPool;
  private TagHandlerPool actionMessageTagPool;
  private TagHandlerPool formTagPool;
  private TagHandlerPool textFieldTagPool;
  private TagHandlerPool radioTagPool;
  private TagHandlerPool selectTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Builds the pools once per servlet instance from the servlet config; _jspService uses them
   * without null checks, so this must run before any request is served.
   */
  public void _jspInit() {
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    radioTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands back every pooled handler when the servlet is taken out of service; the pools must not
   * be used after this.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    elseTagPool.release();
    actionErrorTagPool.release();
    actionMessageTagPool.release();
    formTagPool.release();
    textFieldTagPool.release();
    radioTagPool.release();
    selectTagPool.release();
  }

  /**
   * Writes the page strictly in document order through a page context from the default factory;
   * the finally block releases that context on every path, including the early returns taken when
   * a tag requests SKIP_PAGE.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    JspWriter out = null;
    JspWriter pageOut = null;
    PageContext pageContext = null;


    try {
      factory = JspFactory.getDefaultFactory();
      // Set before anything is written, so the UTF-8 charset is in effect by the time the response
      // writer is obtained.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments in order: no error page URL, session needed, an 8192-character buffer, and
      // auto-flush on.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer, because out is swapped for a pushed body while the form body
      // is written and the catch block must clear the real page buffer.
      pageOut = out;

      out.write("\n\n\n\n\n");
      // The header is included without flushing first (false); the footer include further down
      // passes true.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n\t\t<!-- ############# -->\t\n\t\t\n<div class=\"content\">\n\t\t<!-- ############# -->\t\n\n<div style=\"float:left; width:500px;\"><h1>");
      // The title helpers must run back to back: the else tag writes its body only when the if
      // test just before it failed. Example: triggerId 12 writes Edit Trigger, and triggerId 0
      // writes New Trigger.
      if (renderEditTitle(pageContext))
        return;
      if (renderNewTitle(pageContext))
        return;
      out.write("</h1></div>\n<div style=\"float:right; \">\n<button class=\"button add lvUseAttr\" type=\"button\" title=\"trigger-add!prepareAddByTemplate.action\"><span><span><span>Add Template-based Triggers</span></span></span></button>\n</div>\n<div style=\"clear:both;\"></div>\n\n");
      // Errors and then messages are written above the form, each by a bodyless tag with no
      // parent.
      if (renderActionErrors(pageContext))
        return;
      out.write('\n');
      if (renderActionMessages(pageContext))
        return;
      out.write('\n');
      //  s:form
      FormTag formTag = (FormTag) formTagPool.get(FormTag.class);
      formTag.setPageContext(pageContext);
      formTag.setParent(null);
      formTag.setAction("trigger-add!prepareAdd");
      formTag.setMethod("post");
      formTag.setId("main_form_id");
      int evalForm = formTag.doStartTag();
      // SKIP_BODY leaves out the whole fieldset, and EVAL_BODY_INCLUDE writes straight to out. Any
      // other result buffers the body in a pushed BodyContent, which must be popped afterwards, or
      // later page output would land in the tag's buffer.
      if (evalForm != Tag.SKIP_BODY) {
        if (evalForm != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          formTag.setBodyContent((BodyContent) out);
          formTag.doInitBody();
        }
        // Writes the body again for as long as doAfterBody returns EVAL_BODY_AGAIN, and each pass
        // renders every field once more.
        do {
          out.write("\n\n\n<fieldset><legend>Trigger</legend>\n\n");
          // formTag is passed as the parent so each nested tag can reach its enclosing form.
          if (renderTriggerIdWhenEditing(formTag, pageContext))
            return;
          out.write("\n\n");
          if (renderItemTypeRadio(formTag, pageContext))
            return;
          out.write("\n\n");
          if (renderItemSelect(formTag, pageContext))
            return;
          out.write("\n\n</fieldset>\n\n\n\n");
          // The button markup comes from HtmlUtils.buildButtons, given the request, true and the
          // single label Next.
          out.print(HtmlUtils.buildButtons(request, true, "Next"));
          out.write('\n');
          int evalDoAfterBody = formTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (evalForm != Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      // doEndTag runs even when the body was skipped, and the handler goes back to the pool on
      // both branches.
      if (formTag.doEndTag() == Tag.SKIP_PAGE) {
        formTagPool.reuse(formTag);
        return;
      }
      formTagPool.reuse(formTag);
      // On any change of the itemType radios, the script posts the chosen type to
      // jsonGetItems.action and rebuilds the trigger.itemId select from the JSON itemList. It adds
      // a blank Please select item option, then one option per entry, preselecting the entry whose
      // itemId equals data.itemId or the sole entry. Example: a one-item list gives the blank
      // option plus that item, selected; an empty list leaves the select with no options. Under
      // Internet Explorer, each click blurs and refocuses the radio so the change handler fires.
      out.write("\n\t\t\t\n<script>\n$(function () {if ($.browser.msie) {$(\"input[name='itemType']\").click(function () { this.blur(); this.focus(); }); }}); \n$(document).ready(function(){\n\t$(\"input[name='itemType']\").change(function(){\n        var select_box_name=\"trigger.itemId\";\n\t\tvar itemType = $(this).val();\n\t\tif(itemType!=\"\"){\n\t\t\t$.ajax({ \n\t\t        url : 'jsonGetItems.action',  \n\t\t        type : 'post',  \n\t\t        data : {\"itemType\":itemType},  \n\t\t        dataType : 'json',  \n\t\t        success : function(data) {\n\t        \t\t$(\"select[name='\"+select_box_name+\"']\").html(\"\");\n\t        \t\tv_sel=\"\";\n\t\t        \tif(data.itemList.length>=1){\n\t\t        \t\tv_sel += \"<option value=''>Please select item</option>\"; \n\t\t\t        \t$.each(data.itemList,function(entryIndex,vo){\n\t\t\t        \t\tvar selected=\"\";\n\t\t\t        \t\tif(data.itemId==vo.itemId || data.itemList.length==1){\n\t\t\t        \t\t\tselected=\" selected='selected' \";\n\t\t\t        \t\t}\n\t\t\t        \t\tv_sel += \"<option value='\"+vo.itemId+\"' \"+selected+\">\"+vo.description+\"</option>\"; \t\t\t\t\t        \t\t\n");
      // After building the options, the script focuses the select; once the page is ready, it
      // styles the radio group as a jQuery UI button set and clears its parent's float.
      out.write("\t\t\t        \t});\n\t\t        \t}\n\t\t        \t$(\"select[name='\"+select_box_name+\"']\").html(v_sel);\n\t\t        \t$(\"select[name='\"+select_box_name+\"']\").focus();\n\t\t        }\n\t\t    }); \n\t\t}\n\t});\n\t\n\n\t jQueryNew ( \".lv200_customized_radio_buttons\" ).buttonset();\n\t jQueryNew ( \".lv200_customized_radio_buttons\" ).parent().css(\"float\",\"none\"); \n});\n</script>\n\t\t\t\n\t\t<!-- ############# -->\t\n</div>\t\n\t\t<!-- ############# -->\n\t");
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page without further handling. Any other throwable discards
      // the unflushed top-level output and is passed to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = pageOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes Edit Trigger only when the OGNL test trigger.triggerId>0 holds. It returns true only
   * when doEndTag asks for SKIP_PAGE.
   */
  private boolean renderEditTitle(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent(null);
    ifTag.setTest("trigger.triggerId>0");
    int evalIf = ifTag.doStartTag();
    if (evalIf != Tag.SKIP_BODY) {
      if (evalIf != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write("Edit Trigger");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalIf != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Has no test of its own: it writes New Trigger when the preceding title test failed, so it must
   * follow renderEditTitle with no other if tag in between.
   */
  private boolean renderNewTitle(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:else
    ElseTag elseTag = (ElseTag) elseTagPool.get(ElseTag.class);
    elseTag.setPageContext(context);
    elseTag.setParent(null);
    int evalElse = elseTag.doStartTag();
    if (evalElse != Tag.SKIP_BODY) {
      if (evalElse != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        elseTag.setBodyContent((BodyContent) out);
        elseTag.doInitBody();
      }
      do {
        out.write("New Trigger");
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalElse != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (elseTag.doEndTag() == Tag.SKIP_PAGE) {
      elseTagPool.reuse(elseTag);
      return true;
    }
    elseTagPool.reuse(elseTag);
    return false;
  }

  /**
   * The tag has no body and no attributes; it produces its own output between the start and end
   * calls, so the writer from getOut is not used here.
   */
  private boolean renderActionErrors(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    //  s:actionerror
    ActionErrorTag actionErrorTag = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
    actionErrorTag.setPageContext(context);
    actionErrorTag.setParent(null);
    actionErrorTag.doStartTag();
    if (actionErrorTag.doEndTag() == Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(actionErrorTag);
      return true;
    }
    actionErrorTagPool.reuse(actionErrorTag);
    return false;
  }

  /**
   * Works like renderActionErrors but for action messages, and sets the custom theme on the tag.
   */
  private boolean renderActionMessages(PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    //  s:actionmessage
    ActionMessageTag actionMessageTag = (ActionMessageTag) actionMessageTagPool.get(ActionMessageTag.class);
    actionMessageTag.setPageContext(context);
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
   * Wraps the id field in the same triggerId>0 test as the title, so a new trigger shows no id
   * field. The if tag, not the form, becomes the text field's parent. A true from the nested field
   * is passed straight up.
   */
  private boolean renderTriggerIdWhenEditing(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(context);
    ifTag.setParent((Tag) parent);
    ifTag.setTest("trigger.triggerId>0");
    int evalIf = ifTag.doStartTag();
    if (evalIf != Tag.SKIP_BODY) {
      if (evalIf != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write('\n');
        if (renderTriggerIdField(ifTag, context))
          return true;
        out.write('\n');
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalIf != Tag.EVAL_BODY_INCLUDE)
        out = context.popBody();
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  /**
   * Shows trigger.triggerId as a read-only input with a required marker on its label. Read-only
   * inputs are still submitted, so an edited trigger's id goes back with the form.
   */
  private boolean renderTriggerIdField(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    //  s:textfield
    TextFieldTag textFieldTag = (TextFieldTag) textFieldTagPool.get(TextFieldTag.class);
    textFieldTag.setPageContext(context);
    textFieldTag.setParent((Tag) parent);
    textFieldTag.setName("trigger.triggerId");
    textFieldTag.setLabel("Trigger Id");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.setReadonly("true");
    textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textFieldTag);
      return true;
    }
    textFieldTagPool.reuse(textFieldTag);
    return false;
  }

  /**
   * Builds the itemType radio group from itemTypeList, using each entry's id as the value and its
   * desc as the label. headerKey and headerValue are passed as dynamic attributes, so the theme
   * template decides whether they appear. These radios are the inputs the page script listens on.
   */
  private boolean renderItemTypeRadio(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    //  s:radio
    RadioTag radioTag = (RadioTag) radioTagPool.get(RadioTag.class);
    radioTag.setPageContext(context);
    radioTag.setParent((Tag) parent);
    radioTag.setName("itemType");
    radioTag.setList("itemTypeList");
    radioTag.setLabel("Item Filter");
    radioTag.setDynamicAttribute(null, "headerKey", new String(""));
    radioTag.setDynamicAttribute(null, "headerValue", new String("Please select"));
    radioTag.setListValue("desc");
    radioTag.setListKey("id");
    radioTag.setCssStyle("cursor:hand;");
    radioTag.setTheme("lv2000");
    radioTag.doStartTag();
    if (radioTag.doEndTag() == Tag.SKIP_PAGE) {
      radioTagPool.reuse(radioTag);
      return true;
    }
    radioTagPool.reuse(radioTag);
    return false;
  }

  /**
   * Fills the trigger.itemId select from itemList on the value stack, with a blank-keyed Please
   * select header. Whenever an item type is picked, the page script replaces these options in the
   * browser.
   */
  private boolean renderItemSelect(JspTag parent, PageContext context)
          throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    //  s:select
    SelectTag selectTag = (SelectTag) selectTagPool.get(SelectTag.class);
    selectTag.setPageContext(context);
    selectTag.setParent((Tag) parent);
    selectTag.setList("itemList");
    selectTag.setHeaderKey("");
    selectTag.setHeaderValue("Please select");
    selectTag.setName("trigger.itemId");
    selectTag.setListValue("description");
    selectTag.setListKey("itemId");
    selectTag.setLabel("Select Item");
    selectTag.setTheme("lv2000");
    selectTag.doStartTag();
    if (selectTag.doEndTag() == Tag.SKIP_PAGE) {
      selectTagPool.reuse(selectTag);
      return true;
    }
    selectTagPool.reuse(selectTag);
    return false;
  }
}
