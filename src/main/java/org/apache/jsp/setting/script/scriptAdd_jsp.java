/*
 * Renders the HTML page for adding or editing a script. The page has a shared header, a heading,
 * any action errors and messages, a form that posts the script fields and a template picker, a
 * jQuery snippet that shows or hides the picker, and a shared footer. _jspService writes the page
 * in that order and calls one private render method per Struts tag. Each render method takes a
 * handler from a pool, sets its attributes, runs the tag lifecycle and hands it back. _jspInit
 * creates the pools before any request and _jspDestroy releases them, and a true result from any
 * render method stops the rest of the page.
 */
package org.apache.jsp.setting.script;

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
import javax.servlet.jsp.tagext.IterationTag;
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
import org.apache.struts2.views.jsp.ui.RadioTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

public final class scriptAdd_jsp
    extends HttpJspBase
    implements JspSourceDependent {

  private static java.util.Map<String,Long> dependants;

  /**
   * One handler pool per tag kind, shared by all requests; several render methods draw from the
   * same pool, for example four from ifTagPool and two from iteratorTagPool.
   */
  private TagHandlerPool ifTagPool;
  private TagHandlerPool elseTagPool;
  private TagHandlerPool actionErrorTagPool;
  private TagHandlerPool actionMessageTagPool;
  private TagHandlerPool formTagPool;
  /**
   * Holds TextFieldTag handlers like textFieldTagPool, but only the read-only script id field uses
   * it, so handlers given the readonly attribute stay apart from the editable fields' handlers.
   */
  private TagHandlerPool readonlyTextFieldTagPool;
  private TagHandlerPool textFieldTagPool;
  private TagHandlerPool radioTagPool;
  private TagHandlerPool iteratorTagPool;
  private TagHandlerPool propertyTagPool;

  /**
   * Lets the JSP container ask which files this page depends on; it hands back the static
   * dependants map as is.
   */
  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Every pool must exist before _jspService runs, because each render method calls get and reuse
   * on its pool without a null check.
   */
  public void _jspInit() {
    ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    readonlyTextFieldTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textFieldTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    radioTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Runs when the page is taken out of service; after this the pools hold no handlers and must not
   * be used again.
   */
  public void _jspDestroy() {
    ifTagPool.release();
    elseTagPool.release();
    actionErrorTagPool.release();
    actionMessageTagPool.release();
    formTagPool.release();
    readonlyTextFieldTagPool.release();
    textFieldTagPool.release();
    radioTagPool.release();
    iteratorTagPool.release();
    propertyTagPool.release();
  }

  /**
   * Writes the page top to bottom; if any render method reports a skipped page, the method returns
   * at once and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory jspFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter pageOut = null;


    try {
      jspFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments in order: this servlet, the request, the response, no error page, a session is
      // needed, an 8192-byte buffer, and autoflush on.
      pageContext = jspFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer so the catch block can fall back to it even after a tag has
      // pushed a body writer.
      pageOut = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      // Header is included without flushing, so its output stays in the buffer and can still be
      // cleared if a later step throws.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\r\n\t\t<!-- ############# -->\t\r\n\t\t\r\n<div class=\"content\">\r\n\t\t<!-- ############# -->\t\r\n\r\n\r\n<h1>");
      // The if/else pair must run in this order because the Struts else tag acts on the outcome of
      // the if tag just before it; with script.scriptId 5 the heading reads Edit Script, with 0 it
      // reads New Script.
      if (renderEditTitle(pageContext))
        return;
      if (renderNewTitle(pageContext))
        return;
      out.write("</h1>\r\n");
      if (renderActionErrors(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (renderActionMessages(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      // The form carries every input; anything after it is written only if none of its nested tags
      // asked to skip the page.
      if (renderScriptForm(request, pageContext))
        return;
      // Client side, a change on script.forSpecTemplateFlag hides the template div for value 0 and
      // shows it for any other value; triggering change once at load makes the div match the
      // checked radio, matching the server-side style from renderHideTemplatesIf.
      out.write("\r\n\t\t\t\r\n<script type=\"text/javascript\">\r\n$(document).ready(function(){\r\n\t$(\"input[name='script.forSpecTemplateFlag']\").change(function(){\r\n\t\tif($(this).val()==0){\r\n\t\t\t$(\"#apply_to_template_id\").hide();\r\n\t\t}else{\r\n\t\t\t$(\"#apply_to_template_id\").show();\r\n\t\t}\r\n\t});\r\n});\r\njQueryNew(\".lv200_customized_radio_buttons\").buttonset();\r\n$(\"input[name='script.forSpecTemplateFlag']\").trigger(\"change\");\r\n</script>\r\n\t\t\t\r\n\t\t<!-- ############# -->\t\r\n</div>\t\r\n\t\t<!-- ############# -->\r\n\t");
      // The footer include flushes first, so everything buffered so far is sent before the
      // footer's output.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means a tag asked to end the page quietly, so it is swallowed; any other
      // throwable first discards unflushed buffered output, then goes to handlePageException for
      // the container's error handling.
      if (!(t instanceof SkipPageException)){
        out = pageOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Always runs, on success, on error and on early return, so the page context goes back to
      // the factory every time.
      if (jspFactory != null) jspFactory.releasePageContext(pageContext);
    }
  }

  // Each render method returns true when the tag asks to skip the rest of the page.
  private boolean renderEditTitle(PageContext pageContext)
          throws Throwable {
    // Tag lifecycle shared by all body tags below: doStartTag returning SKIP_BODY omits the body,
    // EVAL_BODY_INCLUDE writes it straight to the current writer, and any other value pushes a
    // BodyContent buffer that is popped after the loop.
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(pageContext);
    ifTag.setParent(null);
    // OGNL test on the value stack; true only when the script already has an id above zero, that
    // is when an existing script is being edited.
    ifTag.setTest("script.scriptId>0");
    int evalStart = ifTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      // The body is written once per pass and repeats only while doAfterBody returns
      // EVAL_BODY_AGAIN; an if tag writes it at most once.
      do {
        out.write("Edit Script");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    // The handler goes back to its pool on both paths; only the return value tells the caller
    // whether to stop.
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  private boolean renderNewTitle(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:else
    ElseTag elseTag = (ElseTag) elseTagPool.get(ElseTag.class);
    elseTag.setPageContext(pageContext);
    elseTag.setParent(null);
    // No test is set; the else tag decides from the preceding if tag, so it writes New Script
    // exactly when Edit Script was not written.
    int evalStart = elseTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        elseTag.setBodyContent((BodyContent) out);
        elseTag.doInitBody();
      }
      do {
        out.write("New Script");
        int evalDoAfterBody = elseTag.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (elseTag.doEndTag() == Tag.SKIP_PAGE) {
      elseTagPool.reuse(elseTag);
      return true;
    }
    elseTagPool.reuse(elseTag);
    return false;
  }

  private boolean renderActionErrors(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:actionerror
    ActionErrorTag actionErrorTag = (ActionErrorTag) actionErrorTagPool.get(ActionErrorTag.class);
    actionErrorTag.setPageContext(pageContext);
    actionErrorTag.setParent(null);
    // The tag has no body on this page, so only doStartTag and doEndTag run, and the start result
    // is ignored.
    actionErrorTag.doStartTag();
    if (actionErrorTag.doEndTag() == Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(actionErrorTag);
      return true;
    }
    actionErrorTagPool.reuse(actionErrorTag);
    return false;
  }

  private boolean renderActionMessages(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:actionmessage
    ActionMessageTag actionMessageTag = (ActionMessageTag) actionMessageTagPool.get(ActionMessageTag.class);
    actionMessageTag.setPageContext(pageContext);
    actionMessageTag.setParent(null);
    // Renders action messages with the custom theme the form fields also use.
    actionMessageTag.setTheme("lv2000");
    actionMessageTag.doStartTag();
    if (actionMessageTag.doEndTag() == Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(actionMessageTag);
      return true;
    }
    actionMessageTagPool.reuse(actionMessageTag);
    return false;
  }

  private boolean renderScriptForm(HttpServletRequest request, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:form
    FormTag formTag = (FormTag) formTagPool.get(FormTag.class);
    formTag.setPageContext(pageContext);
    formTag.setParent(null);
    // Posts to the script-add action; the !add suffix selects its add method through Struts
    // dynamic method invocation.
    formTag.setAction("script-add!add");
    formTag.setMethod("post");
    // The id lets page scripts find the form as main_form_id.
    formTag.setId("main_form_id");
    int evalStart = formTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        formTag.setBodyContent((BodyContent) out);
        formTag.doInitBody();
      }
      do {
        // Form body: a fieldset with the optional id field, command line, remark and two radio
        // groups, then the template picker and the submit buttons; each nested tag gets this form
        // tag as parent.
        out.write("\r\n<fieldset><legend>Script Information</legend>\r\n\r\n");
        if (renderScriptIdIf(formTag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (renderCommandLineField(formTag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (renderRemarkField(formTag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (renderTypeRadio(formTag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (renderApplyToRadio(formTag, pageContext))
          return true;
        // The div tag is left open so renderHideTemplatesIf can insert its style attribute before
        // the closing angle bracket written after it.
        out.write("\r\n\r\n</fieldset>\r\n\r\n<div id=\"apply_to_template_id\" ");
        if (renderHideTemplatesIf(formTag, pageContext))
          return true;
        out.write(" >\r\n<fieldset><legend>Select Template</legend>\r\n<div style=\"height:300px ;overflow:auto\">\r\n");
        if (renderTemplateIterator(formTag, pageContext))
          return true;
        out.write("\r\n</div>\r\n</fieldset>\r\n</div>\r\n\r\n");
        // Prints whatever markup buildButtons returns for this request, with true and the Submit
        // label as arguments, below the picker and inside the form.
        out.print( HtmlUtils.buildButtons(request, true, "Submit") );
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = formTag.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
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

  private boolean renderScriptIdIf(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(pageContext);
    // The form tag is set as parent so the nested field tags render as part of this form.
    ifTag.setParent((Tag) parent);
    // Same test as the heading, so the read-only id field appears only when editing; with
    // script.scriptId 0 the form has no id input at all.
    ifTag.setTest("script.scriptId>0");
    int evalStart = ifTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        out.write('\r');
        out.write('\n');
        // Passes this if tag as the field's parent, keeping the tag tree intact.
        if (renderScriptIdField(ifTag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  private boolean renderScriptIdField(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:textfield
    TextFieldTag textFieldTag = (TextFieldTag) readonlyTextFieldTagPool.get(TextFieldTag.class);
    textFieldTag.setPageContext(pageContext);
    textFieldTag.setParent((Tag) parent);
    textFieldTag.setName("script.scriptId");
    textFieldTag.setLabel("Trigger Id");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    // Read-only keeps the id visible but not editable; a read-only input is still submitted, so
    // script.scriptId travels back with the form.
    textFieldTag.setReadonly("true");
    textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == Tag.SKIP_PAGE) {
      readonlyTextFieldTagPool.reuse(textFieldTag);
      return true;
    }
    readonlyTextFieldTagPool.reuse(textFieldTag);
    return false;
  }

  private boolean renderCommandLineField(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:textfield
    TextFieldTag textFieldTag = (TextFieldTag) textFieldTagPool.get(TextFieldTag.class);
    textFieldTag.setPageContext(pageContext);
    textFieldTag.setParent((Tag) parent);
    textFieldTag.setName("script.commandLine");
    textFieldTag.setLabel("Command Line");
    // Size 100 sets the visible width of the input in characters; it does not limit how much can
    // be typed.
    textFieldTag.setSize("100");
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textFieldTag);
      return true;
    }
    textFieldTagPool.reuse(textFieldTag);
    return false;
  }

  private boolean renderRemarkField(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:textfield
    TextFieldTag textFieldTag = (TextFieldTag) textFieldTagPool.get(TextFieldTag.class);
    textFieldTag.setPageContext(pageContext);
    textFieldTag.setParent((Tag) parent);
    textFieldTag.setName("script.remark");
    textFieldTag.setLabel("Remark");
    textFieldTag.setSize("80");
    // The field is labelled as required; this attribute only affects the label, and no check is
    // made here.
    textFieldTag.setRequiredLabel("true");
    textFieldTag.setTheme("lv2000");
    textFieldTag.doStartTag();
    if (textFieldTag.doEndTag() == Tag.SKIP_PAGE) {
      textFieldTagPool.reuse(textFieldTag);
      return true;
    }
    textFieldTagPool.reuse(textFieldTag);
    return false;
  }

  private boolean renderTypeRadio(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:radio
    RadioTag radioTag = (RadioTag) radioTagPool.get(RadioTag.class);
    radioTag.setPageContext(pageContext);
    radioTag.setParent((Tag) parent);
    // OGNL map literal: key 1 shows Gather Information and key 0 shows Restore Service; the chosen
    // key is submitted as script.gatherInfoFlag.
    radioTag.setList("#{1:'Gather Information',0:'Restore Service'}");
    radioTag.setTheme("lv2000");
    radioTag.setName("script.gatherInfoFlag");
    radioTag.setLabel("Type");
    radioTag.doStartTag();
    if (radioTag.doEndTag() == Tag.SKIP_PAGE) {
      radioTagPool.reuse(radioTag);
      return true;
    }
    radioTagPool.reuse(radioTag);
    return false;
  }

  private boolean renderApplyToRadio(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:radio
    RadioTag radioTag = (RadioTag) radioTagPool.get(RadioTag.class);
    radioTag.setPageContext(pageContext);
    radioTag.setParent((Tag) parent);
    // Key 0 means All Templates and key 1 means Some Templates; the same field drives
    // renderHideTemplatesIf and the page script.
    radioTag.setList("#{0:'All Templates',1:'Some Templates'}");
    radioTag.setTheme("lv2000");
    radioTag.setName("script.forSpecTemplateFlag");
    radioTag.setLabel("Apply to");
    radioTag.doStartTag();
    if (radioTag.doEndTag() == Tag.SKIP_PAGE) {
      radioTagPool.reuse(radioTag);
      return true;
    }
    radioTagPool.reuse(radioTag);
    return false;
  }

  private boolean renderHideTemplatesIf(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(pageContext);
    ifTag.setParent((Tag) parent);
    // When the flag is 0 (All Templates) the picker div starts hidden, so it is already correct
    // before the script runs; any other value leaves it visible.
    ifTag.setTest("script.forSpecTemplateFlag==0");
    int evalStart = ifTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        // Written inside the div's opening tag, so the leading spaces separate it from the id
        // attribute.
        out.write("  style=\"display:none;\"");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  private boolean renderTemplateIterator(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:iterator
    IteratorTag iteratorTag = (IteratorTag) iteratorTagPool.get(IteratorTag.class);
    iteratorTag.setPageContext(pageContext);
    iteratorTag.setParent((Tag) parent);
    // Walks the templateList collection on the value stack and exposes each element as #template
    // for the nested tags.
    iteratorTag.setValue("templateList");
    iteratorTag.setVar("template");
    int evalStart = iteratorTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        iteratorTag.setBodyContent((BodyContent) out);
        iteratorTag.doInitBody();
      }
      do {
        // One checkbox per template, all named someTemplates, so the checked template ids are
        // submitted together under that name.
        out.write("\r\n    <input type=\"checkbox\" name=\"someTemplates\" value=\"");
        if (renderTemplateId(iteratorTag, pageContext))
          return true;
        out.write("\"\r\n        ");
        // Placed inside the input tag, so anything it writes becomes an attribute of the checkbox.
        if (renderSelectedTemplateIterator(iteratorTag, pageContext))
          return true;
        out.write("\r\n    />\r\n    ");
        if (renderTemplateDescription(iteratorTag, pageContext))
          return true;
        // Writes the line break after each template's checkbox and description.
        out.write("  <br/>\r\n");
        int evalDoAfterBody = iteratorTag.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (iteratorTag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(iteratorTag);
      return true;
    }
    iteratorTagPool.reuse(iteratorTag);
    return false;
  }

  private boolean renderTemplateId(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(pageContext);
    propertyTag.setParent((Tag) parent);
    propertyTag.setValue("#template.templateId");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  private boolean renderSelectedTemplateIterator(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:iterator
    IteratorTag iteratorTag = (IteratorTag) iteratorTagPool.get(IteratorTag.class);
    iteratorTag.setPageContext(pageContext);
    iteratorTag.setParent((Tag) parent);
    // For every template this inner loop walks the whole someTemplates collection, so the work is
    // templates times selected ids; if the collection is empty or absent, no pass runs and the box
    // stays unchecked.
    iteratorTag.setValue("someTemplates");
    iteratorTag.setVar("id");
    int evalStart = iteratorTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        iteratorTag.setBodyContent((BodyContent) out);
        iteratorTag.doInitBody();
      }
      do {
        out.write("\r\n            ");
        // The outer iterator is the parent, so #template still refers to the current template
        // while #id walks the selected ids.
        if (renderCheckedIf(iteratorTag, pageContext))
          return true;
        out.write("\r\n        ");
        int evalDoAfterBody = iteratorTag.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (iteratorTag.doEndTag() == Tag.SKIP_PAGE) {
      iteratorTagPool.reuse(iteratorTag);
      return true;
    }
    iteratorTagPool.reuse(iteratorTag);
    return false;
  }

  private boolean renderCheckedIf(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  s:if
    IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
    ifTag.setPageContext(pageContext);
    ifTag.setParent((Tag) parent);
    // Example: with someTemplates holding 3 and 7, the template with id 7 gets checked written
    // during the pass for 7, and the template with id 4 gets nothing.
    ifTag.setTest("#template.templateId==#id");
    int evalStart = ifTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ifTag.setBodyContent((BodyContent) out);
        ifTag.doInitBody();
      }
      do {
        // The leading line break and spaces keep checked="checked" apart from the value attribute
        // written before it.
        out.write("\r\n                checked=\"checked\"\r\n            ");
        int evalDoAfterBody = ifTag.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalStart != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
      ifTagPool.reuse(ifTag);
      return true;
    }
    ifTagPool.reuse(ifTag);
    return false;
  }

  private boolean renderTemplateDescription(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  s:property
    PropertyTag propertyTag = (PropertyTag) propertyTagPool.get(PropertyTag.class);
    propertyTag.setPageContext(pageContext);
    propertyTag.setParent((Tag) parent);
    // Writes the current template's description as the visible text after its checkbox.
    propertyTag.setValue("#template.description");
    propertyTag.doStartTag();
    if (propertyTag.doEndTag() == Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }
}
