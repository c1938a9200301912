/*
 * Renders the name/description edit form, which reveals its sections step by step. A radio group
 * for editVo.type comes first. The target select for editVo.id appears only when editVo.type is
 * non-null, and the current and new value fields only when editVo.id is non-null. Inline script
 * resubmits the form to "description-edit!selectType" or "description-edit!selectTarget" whenever
 * the type or target changes; the Submit button posts to "description-edit!edit". Tag handlers
 * come from pools created in _jspInit and released in _jspDestroy, and each render helper returns
 * true to make _jspService stop when a tag skips the page.
 */
package org.apache.jsp.setting.description;

import com.lv2000.easyha.support.HtmlUtils;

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
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.FormTag;
import org.apache.struts2.views.jsp.ui.RadioTag;
import org.apache.struts2.views.jsp.ui.SelectTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

public final class descriptionEdit_jsp extends HttpJspBase implements JspSourceDependent {

    private static java.util.Map<String,Long> dependants;
    /**
     * Each pool lends handlers of a single tag class; a handler goes back through reuse once its
     * end tag has run.
     */
    private TagHandlerPool errorTagPool;
    private TagHandlerPool messageTagPool;
    private TagHandlerPool radioTagPool;
    private TagHandlerPool formTagPool;
    /**
     * Serves both conditional sections. The first section returns its handler before the second
     * one asks for another, because the two are siblings, not nested.
     */
    private TagHandlerPool ifTagPool;
    private TagHandlerPool selectTagPool;
    /**
     * Both this pool and newValueTagPool hold TextFieldTag handlers. Each pool serves one field,
     * and the two fields set different attributes (only the old-value field is read-only).
     */
    private TagHandlerPool oldValueTagPool;
    private TagHandlerPool newValueTagPool;

    public java.util.Map<String,Long> getDependants() {
        return dependants;
    }

    public void _jspInit() {
        errorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        radioTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        selectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        oldValueTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        newValueTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        errorTagPool.release();
        messageTagPool.release();
        radioTagPool.release();
        formTagPool.release();
        ifTagPool.release();
        selectTagPool.release();
        oldValueTagPool.release();
        newValueTagPool.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before any output, so the UTF-8 charset covers the whole response.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean no error page URL, session required, an 8192-character buffer,
            // and autoflush.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n\r\n\r\n\r\n\r\n");
            // The header is included without a prior flush, so buffered output can still be
            // cleared if a later step fails.
            JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
            out.write("\r\n\t\t<!-- ############# -->\t\r\n\t\t\r\n<div class=\"content\">\r\n\t\t<!-- ############# -->\t\r\n\r\n\r\n<h1>Change Name/Description</h1>\r\n");
            if (renderActionErrors(pageContext)) return;
            out.write("\r\n");
            if (renderActionMessages(pageContext)) return;
            out.write("\r\n");

            // The form is handled inline, not in a helper, and is the parent passed to every
            // nested render helper below.
            FormTag formTag = (FormTag) formTagPool.get(FormTag.class);
            formTag.setPageContext(pageContext);
            formTag.setParent(null);
            formTag.setAction("description-edit!edit");
            formTag.setMethod("post");
            int formStart = formTag.doStartTag();
            // SKIP_BODY drops the whole body. EVAL_BODY_INCLUDE writes it directly. Any other
            // result pushes a BodyContent, gives it to the tag and calls doInitBody; the matching
            // popBody follows the loop.
            if (formStart != Tag.SKIP_BODY) {
                if (formStart != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    formTag.setBodyContent((BodyContent) out);
                    formTag.doInitBody();
                }
                // Each pass writes the type radio, the conditional sections and the buttons, and
                // repeats only while doAfterBody returns EVAL_BODY_AGAIN.
                do {
                    out.write("\r\n\r\n<fieldset><legend>Select Target</legend>\r\n");
                    if (renderTypeRadio((JspTag) formTag, pageContext)) return;
                    out.write("\r\n");
                    // Example: with editVo.type set and editVo.id null, the select appears, the
                    // name/description test fails, and only the buttons follow the fieldset. With
                    // both null, the radio is the only field before the buttons.
                    if (renderTypeSection(formTag, pageContext)) return;
                    out.write("\r\n</fieldset>\r\n\r\n");
                    if (renderNameDescriptionSection(formTag, pageContext)) return;
                    out.write("\r\n");
                    // The button markup comes back from HtmlUtils as a ready string and is
                    // printed, not written as a literal.
                    out.print(HtmlUtils.buildButtons(request, false, "Submit"));
                    out.write("\r\n");
                    int evalDoAfterBody = formTag.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                if (formStart != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            // A SKIP_PAGE result returns before the script and footer, and the finally block still
            // releases the page context.
            if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                formTagPool.reuse(formTag);
                return;
            }
            // The handler goes back to the pool before the trailing script is written, so the
            // script sits outside the form markup.
            formTagPool.reuse(formTag);
            // The script swaps the form action and submits on any change to the type radio or the
            // target select, so each choice reloads the form with the next section showing. It
            // also greys read-only inputs. When the new-value field gains focus and is still empty
            // after 200 ms, the script copies in the current value and selects it.
            out.write("\r\n\r\n<script>\r\n$(document).ready(function(){\t\r\n\r\n\t$(\"input[name='editVo.type']\").change(function(){\r\n\t\t$(this).closest(\"form\").attr(\"action\",\"description-edit!selectType\");\r\n\t\t$(this).closest(\"form\").submit();\r\n\t});\r\n\t$(\"select[name='editVo.id']\").change(function(){\r\n\t\t$(this).closest(\"form\").attr(\"action\",\"description-edit!selectTarget\");\r\n\t\t$(this).closest(\"form\").submit();\r\n\t});\r\n\t jQueryNew ( \".lv200_customized_radio_buttons\" ).buttonset();\r\n\t $(\"input[readonly='readonly']\").each(function(){\r\n\t\t \t$(this).css(\"background-color\",\"#e0e0e0\"); \r\n\t\t  });\r\n\r\n\t$(\"input[name='editVo.newValue']\").focus(function(){\r\n\t\tsetTimeout( function(){\r\n\t\t\tif( $(\"input[name='editVo.newValue']\").val()==\"\"){\r\n\t\t\t\tdefaultVal=$(\"input[name='editVo.oldValue']\").val();\r\n\t\t\t\t$(\"input[name='editVo.newValue']\").val(  defaultVal );\r\n\t\t\t\tvar input_expr=$(\"input[name='editVo.newValue']\")[0];\r\n\t\t\t\tif ($.browser.msie) {\r\n\t\t\t\t\tvar range = input_expr.createTextRange();\r\n\t\t\t\t\trange.moveStart(\"character\", 0);\r\n\t\t\t\t\trange.moveEnd(\"character\", 0 );\r\n");
            // Outside Internet Explorer, setSelectionRange(0, len) selects the copied text. For
            // example, an old value of "Main" gives len 4 and selects all four characters, so
            // typing replaces it.
            out.write("\t\t\t\t\trange.select();\r\n\t\t\t\t}else{\r\n\t\t\t\t\tlen = defaultVal.length ;\r\n\t\t\t\t\tinput_expr.setSelectionRange(0, len );\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t},200);\r\n\t});\r\n});\r\n</script>\t\t\t\r\n\t\t<!-- ############# -->\t\r\n</div>\t\r\n\t\t<!-- ############# -->\r\n\t");
            // Flushes the buffer first, so the page body is sent ahead of the footer output.
            JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
            out.write("\r\n");
        } catch (Throwable t) {
            // A SkipPageException is swallowed because a tag already ended the page. Other errors
            // reset out to the page-level writer, clear any buffered content, and go to
            // handlePageException.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null)
                    pageContext.handlePageException(t);
            }
        } finally {
            // Releases the page context on every exit path, including the early returns.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

    // Each render method returns true when the rest of the page must be skipped.
    private boolean renderActionErrors(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {

    	PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        // Top-level tag with no parent. Only doEndTag's result decides whether the page continues.
        ActionErrorTag actionErrorTag = (ActionErrorTag) errorTagPool.get(ActionErrorTag.class);
        actionErrorTag.setPageContext(_jspx_page_context);
        actionErrorTag.setParent(null);

        int actionErrorStart = actionErrorTag.doStartTag();
        if (actionErrorTag.doEndTag() == Tag.SKIP_PAGE) {
            errorTagPool.reuse(actionErrorTag);
            return true;
        }
        errorTagPool.reuse(actionErrorTag);
        return false;
    }

    private boolean renderActionMessages(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {

    	PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        ActionMessageTag actionMessageTag = (ActionMessageTag) messageTagPool.get(ActionMessageTag.class);
        actionMessageTag.setPageContext(_jspx_page_context);
        actionMessageTag.setParent(null);
        // Theme "lv2000" selects the template set used to render the messages.
        actionMessageTag.setTheme("lv2000");

        int actionMessageStart = actionMessageTag.doStartTag();
        if (actionMessageTag.doEndTag() == Tag.SKIP_PAGE) {
            messageTagPool.reuse(actionMessageTag);
            return true;
        }
        messageTagPool.reuse(actionMessageTag);
        return false;
    }

    private boolean renderTypeRadio(JspTag parentTag, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {

    	PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        RadioTag radioTag = (RadioTag) radioTagPool.get(RadioTag.class);
        radioTag.setPageContext(_jspx_page_context);
        radioTag.setParent((Tag) parentTag);
        radioTag.setName("editVo.type");
        // Options come from the typeList value: each item's id becomes the posted editVo.type and
        // its desc becomes the label. The script below watches this name to resubmit the form.
        radioTag.setList("typeList");
        radioTag.setLabel("Select Type");
        // Header key and value are passed as dynamic attributes, not through setters: an empty key
        // paired with the text "Please select".
        radioTag.setDynamicAttribute(null, "headerKey", new String(""));
        radioTag.setDynamicAttribute(null, "headerValue", new String("Please select"));
        radioTag.setListValue("desc");
        radioTag.setListKey("id");
        radioTag.setTheme("lv2000");

        int radioStart = radioTag.doStartTag();
        if (radioTag.doEndTag() == Tag.SKIP_PAGE) {
            radioTagPool.reuse(radioTag);
            return true;
        }
        radioTagPool.reuse(radioTag);
        return false;
    }

    private boolean renderTypeSection(JspTag parentTag, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {

    	PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
        ifTag.setPageContext(_jspx_page_context);
        ifTag.setParent((Tag) parentTag);
        // The OGNL test is evaluated on the value stack. When it is false, doStartTag returns
        // SKIP_BODY and neither the select nor its surrounding whitespace is written.
        ifTag.setTest("editVo.type!=null");

        int ifStart = ifTag.doStartTag();
        if (ifStart != Tag.SKIP_BODY) {
            // For a buffered body, the content goes to a pushed BodyContent that the if tag owns
            // until popBody restores the outer writer.
            if (ifStart != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ifTag.setBodyContent((BodyContent) out);
                ifTag.doInitBody();
            }
            do {
                out.write("\r\n");
                // The if tag, not the form, is passed as parent, so the select is nested inside
                // the conditional.
                if (renderTargetSelect((JspTag) ifTag, _jspx_page_context)) return true;
                out.write("\r\n");
                int evalDoAfterBody = ifTag.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (ifStart != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
            ifTagPool.reuse(ifTag);
            return true;
        }
        ifTagPool.reuse(ifTag);
        return false;
    }

    private boolean renderTargetSelect(JspTag parentTag, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {

    	PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        SelectTag selectTag = (SelectTag) selectTagPool.get(SelectTag.class);
        selectTag.setPageContext(_jspx_page_context);
        selectTag.setParent((Tag) parentTag);
        // Options come from targetList: each item's targetId is posted as editVo.id and its
        // description is the label. The header entry has an empty key, so leaving "Please select"
        // chosen posts an empty editVo.id.
        selectTag.setList("targetList");
        selectTag.setHeaderKey("");
        selectTag.setHeaderValue("Please select");
        selectTag.setName("editVo.id");
        selectTag.setListValue("description");
        selectTag.setListKey("targetId");
        selectTag.setLabel("Select Target");
        selectTag.setTheme("lv2000");

        int selectStart = selectTag.doStartTag();
        if (selectTag.doEndTag() == Tag.SKIP_PAGE) {
            selectTagPool.reuse(selectTag);
            return true;
        }
        selectTagPool.reuse(selectTag);
        return false;
    }

    private boolean renderNameDescriptionSection(JspTag parentTag, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {

    	PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        IfTag ifTag = (IfTag) ifTagPool.get(IfTag.class);
        ifTag.setPageContext(_jspx_page_context);
        ifTag.setParent((Tag) parentTag);
        // The name/description fieldset appears only after a target has been chosen, that is, once
        // editVo.id is non-null on the value stack.
        ifTag.setTest("editVo.id!=null");

        int ifStart = ifTag.doStartTag();
        if (ifStart != Tag.SKIP_BODY) {
            if (ifStart != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ifTag.setBodyContent((BodyContent) out);
                ifTag.doInitBody();
            }
            do {
                // Both fields are written inside this fieldset, and a SKIP_PAGE from either one
                // returns at once.
                out.write("\r\n<fieldset><legend>Name/Description</legend>\r\n");
                if (renderOldValueField((JspTag) ifTag, _jspx_page_context)) return true;
                out.write("\r\n");
                if (renderNewValueField((JspTag) ifTag, _jspx_page_context)) return true;
                out.write("\r\n</fieldset>\r\n");
                int evalDoAfterBody = ifTag.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (ifStart != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
            ifTagPool.reuse(ifTag);
            return true;
        }
        ifTagPool.reuse(ifTag);
        return false;
    }

    private boolean renderOldValueField(JspTag parentTag, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {

    	PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        TextFieldTag textFieldTag = (TextFieldTag) oldValueTagPool.get(TextFieldTag.class);
        textFieldTag.setPageContext(_jspx_page_context);
        textFieldTag.setParent((Tag) parentTag);
        textFieldTag.setName("editVo.oldValue");
        textFieldTag.setLabel("Current Value");
        textFieldTag.setRequiredLabel("true");
        textFieldTag.setSize("50");
        textFieldTag.setTheme("lv2000");
        // Read-only, so the field only shows the current value. The page script greys it and
        // copies its value into the new-value field when that field is focused while empty.
        textFieldTag.setReadonly("true");

        int textFieldStart = textFieldTag.doStartTag();
        if (textFieldTag.doEndTag() == Tag.SKIP_PAGE) {
            oldValueTagPool.reuse(textFieldTag);
            return true;
        }
        oldValueTagPool.reuse(textFieldTag);
        return false;
    }

    private boolean renderNewValueField(JspTag parentTag, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {

    	PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        TextFieldTag textFieldTag = (TextFieldTag) newValueTagPool.get(TextFieldTag.class);
        textFieldTag.setPageContext(_jspx_page_context);
        textFieldTag.setParent((Tag) parentTag);
        // Not read-only, unlike the current-value field. Its name is the one the script fills from
        // editVo.oldValue on focus.
        textFieldTag.setName("editVo.newValue");
        textFieldTag.setLabel("New Value");
        textFieldTag.setRequiredLabel("true");
        textFieldTag.setSize("50");
        textFieldTag.setTheme("lv2000");

        int textFieldStart = textFieldTag.doStartTag();
        // Same end-tag check as every other helper: SKIP_PAGE returns the handler to its pool and
        // reports true up through the callers to _jspService.
        if (textFieldTag.doEndTag() == Tag.SKIP_PAGE) {
            newValueTagPool.reuse(textFieldTag);
            return true;
        }
        newValueTagPool.reuse(textFieldTag);
        return false;
    }
}
