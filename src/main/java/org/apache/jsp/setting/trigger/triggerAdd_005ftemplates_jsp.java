/*
 * Renders the page for adding or editing a trigger. It writes a header include, then a heading
 * that depends on whether trigger.triggerId is above zero, then Struts action errors and messages.
 * Next comes a POST form with hidden trigger fields, a template-mode radio group, a
 * single-template radio group, a multi-template checkbox list and buttons, followed by inline
 * script and a footer include. Tag handlers come from per-type pools that _jspInit creates and
 * _jspDestroy releases; each tag is taken, configured, run through its start, body and end calls,
 * then returned. While a buffered tag body runs, output is redirected to a body buffer and
 * restored afterwards.
 */
package org.apache.jsp.setting.trigger;

import com.lv2000.easyha.support.HtmlUtils;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

public final class triggerAdd_005ftemplates_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returned by getDependants; nothing in this class assigns it.
   */
  private static java.util.Map<String,Long> dependants;

  /**
   * One pool per tag handler type, shared by every use of that type: both s:if tags use ifTagPool,
   * both hidden fields use hiddenTagPool and both radio groups use radioTagPool.
   */
  private org.apache.jasper.runtime.TagHandlerPool ifTagPool;
  private org.apache.jasper.runtime.TagHandlerPool elseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionMessageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool formTagPool;
  private org.apache.jasper.runtime.TagHandlerPool hiddenTagPool;
  private org.apache.jasper.runtime.TagHandlerPool radioTagPool;
  private org.apache.jasper.runtime.TagHandlerPool checkboxListTagPool;

  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Must run before _jspService, which dereferences every pool; each pool is configured from this
   * servlet's config.
   */
  public void _jspInit() {
    ifTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    hiddenTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    radioTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    checkboxListTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool that _jspInit created, so no pooled handler is used after this.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    elseTagPool.release();
    actionErrorTagPool.release();
    actionMessageTagPool.release();
    formTagPool.release();
    hiddenTagPool.release();
    radioTagPool.release();
    checkboxListTagPool.release();
  }

  /**
   * Writes the page top to bottom into the page writer; any tag returning SKIP_PAGE from doEndTag
   * stops rendering early, and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory jspFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter baseOut = null;
    PageContext pageCtx = null;


    try {
      jspFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-byte buffer, and autoFlush
      // on.
      pageContext = jspFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageCtx = pageContext;
      // These three results are discarded; nothing later in the method reads them.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer so the catch block can clear it even when out has been switched
      // to a pushed body buffer.
      baseOut = out;

      out.write("\n\n\n\n\n");
      // Includes the shared header without flushing the buffered output first.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n\t\t<!-- ############# -->\t\n\t\t\n<div class=\"content\">\n\t\t<!-- ############# -->\t\n\n<script type=\"text/javascript\" src=\"include/js/jQuery.customInput.js\"></script>\n<link rel=\"stylesheet\" media=\"all\" type=\"text/css\" href=\"include/css/enhanced.css\" />\n\n\n<h1>");
      //  s:if
      org.apache.struts2.views.jsp.IfTag headingIfTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
      headingIfTag.setPageContext(pageCtx);
      headingIfTag.setParent(null);
      // The expression is evaluated against the Struts value stack, so a trigger with triggerId 5
      // gives "Edit Trigger", while 0 or a missing trigger falls through to the else tag's "New
      // Trigger".
      headingIfTag.setTest("trigger.triggerId>0");
      int headingIfEval = headingIfTag.doStartTag();
      if (headingIfEval != Tag.SKIP_BODY) {
        // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the body is buffered,
        // so out is redirected into a BodyContent; the matching popBody after the loop must run or
        // later output lands in that buffer.
        if (headingIfEval != Tag.EVAL_BODY_INCLUDE) {
          out = pageCtx.pushBody();
          headingIfTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          headingIfTag.doInitBody();
        }
        do {
          out.write("Edit Trigger");
          // The body repeats for as long as doAfterBody asks for EVAL_BODY_AGAIN; the if tag's
          // body is written once here.
          int evalDoAfterBody = headingIfTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (headingIfEval != Tag.EVAL_BODY_INCLUDE) {
          out = pageCtx.popBody();
        }
      }
      // The handler goes back to its pool before returning, so it can be reused on the next
      // request.
      if (headingIfTag.doEndTag() == Tag.SKIP_PAGE) {
        ifTagPool.reuse(headingIfTag);
        return;
      }
      ifTagPool.reuse(headingIfTag);
      //  s:else
      org.apache.struts2.views.jsp.ElseTag headingElseTag = (org.apache.struts2.views.jsp.ElseTag) elseTagPool.get(org.apache.struts2.views.jsp.ElseTag.class);
      headingElseTag.setPageContext(pageCtx);
      headingElseTag.setParent(null);
      int headingElseEval = headingElseTag.doStartTag();
      if (headingElseEval != Tag.SKIP_BODY) {
        if (headingElseEval != Tag.EVAL_BODY_INCLUDE) {
          out = pageCtx.pushBody();
          headingElseTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          headingElseTag.doInitBody();
        }
        do {
          out.write("New Trigger");
          int evalDoAfterBody = headingElseTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (headingElseEval != Tag.EVAL_BODY_INCLUDE) {
          out = pageCtx.popBody();
        }
      }
      if (headingElseTag.doEndTag() == Tag.SKIP_PAGE) {
        elseTagPool.reuse(headingElseTag);
        return;
      }
      elseTagPool.reuse(headingElseTag);
      out.write("</h1>\n");
      //  s:actionerror
      org.apache.struts2.views.jsp.ui.ActionErrorTag actionErrorTag = (org.apache.struts2.views.jsp.ui.ActionErrorTag) actionErrorTagPool.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
      actionErrorTag.setPageContext(pageCtx);
      actionErrorTag.setParent(null);
      // Action errors render from doStartTag and doEndTag alone, and this tag has no body to
      // handle.
      actionErrorTag.doStartTag();
      if (actionErrorTag.doEndTag() == Tag.SKIP_PAGE) {
        actionErrorTagPool.reuse(actionErrorTag);
        return;
      }
      actionErrorTagPool.reuse(actionErrorTag);
      out.write('\n');
      //  s:actionmessage
      org.apache.struts2.views.jsp.ui.ActionMessageTag actionMessageTag = (org.apache.struts2.views.jsp.ui.ActionMessageTag) actionMessageTagPool.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
      actionMessageTag.setPageContext(pageCtx);
      actionMessageTag.setParent(null);
      // Messages use the custom theme named here, while the error list above uses the default
      // theme.
      actionMessageTag.setTheme("lv2000");
      actionMessageTag.doStartTag();
      if (actionMessageTag.doEndTag() == Tag.SKIP_PAGE) {
        actionMessageTagPool.reuse(actionMessageTag);
        return;
      }
      actionMessageTagPool.reuse(actionMessageTag);
      out.write('\n');
      //  s:form
      org.apache.struts2.views.jsp.ui.FormTag formTag = (org.apache.struts2.views.jsp.ui.FormTag) formTagPool.get(org.apache.struts2.views.jsp.ui.FormTag.class);
      formTag.setPageContext(pageCtx);
      formTag.setParent(null);
      // Submits to the trigger-add action, with the part after the '!' naming the method to
      // invoke.
      formTag.setAction("trigger-add!add");
      formTag.setMethod("post");
      formTag.setId("main_form_id");
      int formEval = formTag.doStartTag();
      if (formEval != Tag.SKIP_BODY) {
        if (formEval != Tag.EVAL_BODY_INCLUDE) {
          out = pageCtx.pushBody();
          formTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          formTag.doInitBody();
        }
        do {
          out.write("\n\n");
          //  s:if
          org.apache.struts2.views.jsp.IfTag triggerIdIfTag = (org.apache.struts2.views.jsp.IfTag) ifTagPool.get(org.apache.struts2.views.jsp.IfTag.class);
          triggerIdIfTag.setPageContext(pageCtx);
          // Nested tags get the form as their parent so they can find their enclosing form.
          triggerIdIfTag.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          // The same test as the heading: the hidden triggerId is emitted only for an existing
          // trigger, so a new trigger posts no triggerId.
          triggerIdIfTag.setTest("trigger.triggerId>0");
          int triggerIdIfEval = triggerIdIfTag.doStartTag();
          if (triggerIdIfEval != Tag.SKIP_BODY) {
            if (triggerIdIfEval != Tag.EVAL_BODY_INCLUDE) {
              out = pageCtx.pushBody();
              triggerIdIfTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              triggerIdIfTag.doInitBody();
            }
            do {
              out.write('\n');
              //  s:hidden
              org.apache.struts2.views.jsp.ui.HiddenTag triggerIdHiddenTag = (org.apache.struts2.views.jsp.ui.HiddenTag) hiddenTagPool.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
              triggerIdHiddenTag.setPageContext(pageCtx);
              // The parent is the if tag, because this field sits inside that tag's body.
              triggerIdHiddenTag.setParent((javax.servlet.jsp.tagext.Tag) triggerIdIfTag);
              triggerIdHiddenTag.setName("trigger.triggerId");
              triggerIdHiddenTag.doStartTag();
              if (triggerIdHiddenTag.doEndTag() == Tag.SKIP_PAGE) {
                hiddenTagPool.reuse(triggerIdHiddenTag);
                return;
              }
              hiddenTagPool.reuse(triggerIdHiddenTag);
              out.write('\n');
              int evalDoAfterBody = triggerIdIfTag.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (triggerIdIfEval != Tag.EVAL_BODY_INCLUDE) {
              out = pageCtx.popBody();
            }
          }
          if (triggerIdIfTag.doEndTag() == Tag.SKIP_PAGE) {
            ifTagPool.reuse(triggerIdIfTag);
            return;
          }
          ifTagPool.reuse(triggerIdIfTag);
          out.write("\n\n");
          //  s:hidden
          org.apache.struts2.views.jsp.ui.HiddenTag itemIdHiddenTag = (org.apache.struts2.views.jsp.ui.HiddenTag) hiddenTagPool.get(org.apache.struts2.views.jsp.ui.HiddenTag.class);
          itemIdHiddenTag.setPageContext(pageCtx);
          itemIdHiddenTag.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          // itemId is always emitted, whether the trigger is new or existing.
          itemIdHiddenTag.setName("trigger.itemId");
          itemIdHiddenTag.doStartTag();
          if (itemIdHiddenTag.doEndTag() == Tag.SKIP_PAGE) {
            hiddenTagPool.reuse(itemIdHiddenTag);
            return;
          }
          hiddenTagPool.reuse(itemIdHiddenTag);
          out.write("\n\n<fieldset><legend>Would you create trigger based on template?</legend>\n");
          //  s:radio
          org.apache.struts2.views.jsp.ui.RadioTag refTemplateModeRadioTag = (org.apache.struts2.views.jsp.ui.RadioTag) radioTagPool.get(org.apache.struts2.views.jsp.ui.RadioTag.class);
          refTemplateModeRadioTag.setPageContext(pageCtx);
          refTemplateModeRadioTag.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          // The mode chosen here drives the script at the end of the page, which reads the
          // selected values "1" and "2" to decide which template fieldset to show.
          refTemplateModeRadioTag.setName("refTemplateMode");
          refTemplateModeRadioTag.setList("refTemplateModeList");
          refTemplateModeRadioTag.setLabel("Select Type");
          // Header key and value are not setters on the radio tag, so they are passed as dynamic
          // attributes.
          refTemplateModeRadioTag.setDynamicAttribute(null, "headerKey", new String(""));
          refTemplateModeRadioTag.setDynamicAttribute(null, "headerValue", new String("Please select"));
          // Each item in refTemplateModeList supplies its id as the submitted value and its desc
          // as the visible text.
          refTemplateModeRadioTag.setListValue("desc");
          refTemplateModeRadioTag.setListKey("id");
          refTemplateModeRadioTag.setTheme("lv2000");
          refTemplateModeRadioTag.doStartTag();
          if (refTemplateModeRadioTag.doEndTag() == Tag.SKIP_PAGE) {
            radioTagPool.reuse(refTemplateModeRadioTag);
            return;
          }
          radioTagPool.reuse(refTemplateModeRadioTag);
          // The fieldset ids written here are the ones the script hides and shows.
          out.write("\n</fieldset>\n\n<fieldset id=\"select_template_fieldset\"><legend>Select A Template</legend>\n<div  class=\"left_to_right_gradient\">\n");
          //  s:radio
          org.apache.struts2.views.jsp.ui.RadioTag templateRadioTag = (org.apache.struts2.views.jsp.ui.RadioTag) radioTagPool.get(org.apache.struts2.views.jsp.ui.RadioTag.class);
          templateRadioTag.setPageContext(pageCtx);
          templateRadioTag.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          templateRadioTag.setList("templateList");
          templateRadioTag.setDynamicAttribute(null, "headerKey", new String(""));
          templateRadioTag.setDynamicAttribute(null, "headerValue", new String("Don't apply any template."));
          // Posts one templateId from templateList, using each template's templateId as the value
          // and its description as the text; the simple theme writes the inputs without label
          // layout.
          templateRadioTag.setName("trigger.templateId");
          templateRadioTag.setListValue("description");
          templateRadioTag.setListKey("templateId");
          templateRadioTag.setLabel("Select Template");
          templateRadioTag.setTheme("simple");
          templateRadioTag.doStartTag();
          if (templateRadioTag.doEndTag() == Tag.SKIP_PAGE) {
            radioTagPool.reuse(templateRadioTag);
            return;
          }
          radioTagPool.reuse(templateRadioTag);
          out.write("\n</div>\n</fieldset>\n\n<fieldset id=\"select_template_fieldset2\"><legend>Select Templates</legend>\n<div  class=\"left_to_right_gradient\">\n");
          //  s:checkboxlist
          org.apache.struts2.views.jsp.ui.CheckboxListTag templateCheckboxListTag = (org.apache.struts2.views.jsp.ui.CheckboxListTag) checkboxListTagPool.get(org.apache.struts2.views.jsp.ui.CheckboxListTag.class);
          templateCheckboxListTag.setPageContext(pageCtx);
          templateCheckboxListTag.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          templateCheckboxListTag.setList("templateListBatch");
          // A checkbox list can submit several values under templateIds, taken from
          // templateListBatch.
          templateCheckboxListTag.setName("templateIds");
          templateCheckboxListTag.setListValue("description");
          templateCheckboxListTag.setListKey("templateId");
          templateCheckboxListTag.setLabel("Select Template");
          templateCheckboxListTag.setTheme("simple");
          templateCheckboxListTag.doStartTag();
          if (templateCheckboxListTag.doEndTag() == Tag.SKIP_PAGE) {
            checkboxListTagPool.reuse(templateCheckboxListTag);
            return;
          }
          checkboxListTagPool.reuse(templateCheckboxListTag);
          out.write("\n</div>\n</fieldset>\n\n\n");
          // Writes whatever HtmlUtils.buildButtons returns for this request with the label "Next";
          // the button markup is not built here.
          out.print(HtmlUtils.buildButtons(request, true, "Next"));
          out.write('\n');
          // The form body is written again only if doAfterBody returns EVAL_BODY_AGAIN; any other
          // result ends the loop.
          int evalDoAfterBody = formTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores out to the enclosing writer if the form body was buffered.
        if (formEval != Tag.EVAL_BODY_INCLUDE) {
          out = pageCtx.popBody();
        }
      }
      if (formTag.doEndTag() == Tag.SKIP_PAGE) {
        formTagPool.reuse(formTag);
        return;
      }
      formTagPool.reuse(formTag);
      // The script applies custom input styling, then shows or hides the fieldsets: mode "1" hides
      // both, mode "2" shows only the checkbox list, and any other value, including no selection,
      // shows only the single-template radios. It runs once when the page is ready and again on
      // every mode change.
      out.write("\n\t\t\t\n<script type=\"text/javascript\">\n$(function(){\n\tjQueryNew(\"input[name='templateIds']\").customInput();\n});\nfunction updateSelectTemplateFieldSet(){\n\t refType=$(\"input[name='refTemplateMode']:checked\").val();\n\t if(refType==\"1\"){\n\t\t $(\"#select_template_fieldset\").hide();\n\t\t $(\"#select_template_fieldset2\").hide();\n\t }else{\n\t\t if(refType==\"2\"){\n\t\t\t $(\"#select_template_fieldset\").hide();\n\t\t\t $(\"#select_template_fieldset2\").show();\n\t\t }else{\n\t\t\t $(\"#select_template_fieldset\").show();\n\t\t\t $(\"#select_template_fieldset2\").hide();\n\t\t }\n\t }\n}\njQueryNew(document).ready(function(){\n\tjQueryNew('input[name=\"trigger.templateId\"]').customInput();\n\t jQueryNew ( \".lv200_customized_radio_buttons\" ).buttonset();\n\t $(\"input[name='refTemplateMode']\").change(function(){\n\t\t updateSelectTemplateFieldSet();\n\t });\n\t updateSelectTemplateFieldSet();\n\t});\n</script>\n\t\t\t\n\t\t<!-- ############# -->\t\n</div>\t\n\t\t<!-- ############# -->\n\t");
      // Includes the footer and flushes buffered output first, unlike the header include.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page with no error handling. Any other throwable clears
      // whatever is still buffered in the top-level writer, when it has a buffer, and is passed to
      // the page context's exception handling.
      if (!(t instanceof SkipPageException)){
        out = baseOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageCtx != null) pageCtx.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, so the page context is
      // always handed back to the factory when one was obtained.
      if (jspFactory != null) jspFactory.releasePageContext(pageCtx);
    }
  }
}
