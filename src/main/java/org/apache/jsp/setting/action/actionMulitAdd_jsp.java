/*
 * Renders an HTML page for creating alert actions: a shared header, Struts error and message
 * lists, then a form posted to action-add!addBatch, followed by inline jQuery and a shared footer.
 * Each Struts tag is borrowed from its own pool, configured, run, and returned before the next
 * tag, and the nested tags (iterator, select, text fields, radio) run inside the form tag's body
 * loop. The pools are created in _jspInit, used by _jspService, and released in _jspDestroy, so
 * the container must call them in that order. The inline script later reads the field names the
 * tags render, such as action.mediaId and action.recipients.
 */
package org.apache.jsp.setting.action;

import com.lv2000.easyha.support.HtmlUtils;

public final class actionMulitAdd_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Nothing in this class assigns this map, so getDependants returns null.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * One pool per tag use on the page; a handler is taken with get and handed back with reuse,
   * including on every early return, so handlers are shared across requests instead of being built
   * each time. The two text fields share a tag class but draw from separate pools.
   */
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;
  private org.apache.jasper.runtime.TagHandlerPool actionMessageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool formTagPool;
  private org.apache.jasper.runtime.TagHandlerPool iteratorTagPool;
  private org.apache.jasper.runtime.TagHandlerPool propertyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool selectTagPool;
  private org.apache.jasper.runtime.TagHandlerPool recipientsTextFieldTagPool;
  private org.apache.jasper.runtime.TagHandlerPool minIntervalTextFieldTagPool;
  private org.apache.jasper.runtime.TagHandlerPool radioTagPool;

  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Every pool field is null until this runs, so _jspService depends on _jspInit having been
   * called first.
   */
  public void _jspInit() {
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    recipientsTextFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    minIntervalTextFieldTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    radioTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the same nine pools that _jspInit created; the pools must not be used after this.
   */
  public void _jspDestroy() {
    actionErrorTagPool.release();
    actionMessageTagPool.release();
    formTagPool.release();
    iteratorTagPool.release();
    propertyTagPool.release();
    selectTagPool.release();
    recipientsTextFieldTagPool.release();
    minIntervalTextFieldTagPool.release();
    radioTagPool.release();
  }

  /**
   * Writes the page top to bottom in a single pass. If any tag's doEndTag returns SKIP_PAGE, the
   * method returns at once after putting that handler back, so the footer is not written.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, an 8192-byte buffer, and auto-flush is on; that
      // buffer is what the catch block clears on failure.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // The final false means the page's buffer is not flushed before the header is included.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\n");
      out.write("\t\t<!-- ############# -->\t\n\t\t\n");
      out.write("<div class=\"content\">\n");
      out.write("\t\t<!-- ############# -->\t\n\n\n");
      out.write("<h1>");
      out.print("New Alert Action");
      out.write("</h1>\n");
      //  s:actionerror
      org.apache.struts2.views.jsp.ui.ActionErrorTag actionErrorTag = (org.apache.struts2.views.jsp.ui.ActionErrorTag) actionErrorTagPool.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
      actionErrorTag.setPageContext(_jspx_page_context);
      actionErrorTag.setParent(null);
      actionErrorTag.doStartTag();
      if (actionErrorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        actionErrorTagPool.reuse(actionErrorTag);
        return;
      }
      actionErrorTagPool.reuse(actionErrorTag);
      out.write('\n');
      //  s:actionmessage
      org.apache.struts2.views.jsp.ui.ActionMessageTag actionMessageTag = (org.apache.struts2.views.jsp.ui.ActionMessageTag) actionMessageTagPool.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
      actionMessageTag.setPageContext(_jspx_page_context);
      actionMessageTag.setParent(null);
      actionMessageTag.setTheme("lv2000");
      actionMessageTag.doStartTag();
      if (actionMessageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        actionMessageTagPool.reuse(actionMessageTag);
        return;
      }
      actionMessageTagPool.reuse(actionMessageTag);
      out.write('\n');
      //  s:form
      org.apache.struts2.views.jsp.ui.FormTag formTag = (org.apache.struts2.views.jsp.ui.FormTag) formTagPool.get(org.apache.struts2.views.jsp.ui.FormTag.class);
      formTag.setPageContext(_jspx_page_context);
      formTag.setParent(null);
      formTag.setAction("action-add!addBatch");
      formTag.setMethod("post");
      formTag.setId("main_form_id");
      int formEval = formTag.doStartTag();
      // SKIP_BODY means the form writes nothing between its start and end; otherwise the body runs
      // below.
      if (formEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (formEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // For any result other than EVAL_BODY_INCLUDE, body output goes into a BodyContent
          // buffer the tag can process, and out points at that buffer until popBody restores it.
          out = _jspx_page_context.pushBody();
          formTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          formTag.doInitBody();
        }
        // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN; for a form this
        // normally means one pass.
        do {
          out.write("\n<fieldset><legend>Action Details</legend>\n");
          //  s:iterator
          org.apache.struts2.views.jsp.IteratorTag iteratorTag = (org.apache.struts2.views.jsp.IteratorTag) iteratorTagPool.get(org.apache.struts2.views.jsp.IteratorTag.class);
          iteratorTag.setPageContext(_jspx_page_context);
          iteratorTag.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          iteratorTag.setVar("u");
          iteratorTag.setValue("triggerIds");
          iteratorTag.setStatus("stat");
          int iteratorEval = iteratorTag.doStartTag();
          if (iteratorEval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (iteratorEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              iteratorTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              iteratorTag.doInitBody();
            }
            do {
              out.write("\n<input type=\"hidden\" name=\"triggerIds\" value=\"");
              //  s:property
              org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
              propertyTag.setPageContext(_jspx_page_context);
              propertyTag.setParent((javax.servlet.jsp.tagext.Tag) iteratorTag);
              // #u reads the current element that the iterator set through setVar("u").
              propertyTag.setValue("#u");
              propertyTag.doStartTag();
              if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                propertyTagPool.reuse(propertyTag);
                return;
              }
              propertyTagPool.reuse(propertyTag);
              out.write("\"/>\n");
              int evalDoAfterBody =  iteratorTag.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the writer swapped in by pushBody before the iterator's end tag and any
            // later output run; if the push and pop did not match, later output would land in the
            // wrong buffer.
            if (iteratorEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (iteratorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            iteratorTagPool.reuse(iteratorTag);
            return;
          }
          iteratorTagPool.reuse(iteratorTag);
          out.write("\n");
          out.write('\n');
          //  s:select
          org.apache.struts2.views.jsp.ui.SelectTag selectTag = (org.apache.struts2.views.jsp.ui.SelectTag) selectTagPool.get(org.apache.struts2.views.jsp.ui.SelectTag.class);
          selectTag.setPageContext(_jspx_page_context);
          selectTag.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          // Options come from mediaList, showing each entry's name and submitting its mediaId; a
          // "Please select" header with key "" comes first, and the page script relies on that
          // empty key.
          selectTag.setList("mediaList");
          selectTag.setHeaderKey("");
          selectTag.setHeaderValue("Please select");
          selectTag.setName("action.mediaId");
          selectTag.setListValue("name");
          selectTag.setListKey("mediaId");
          selectTag.setLabel("Select Media");
          selectTag.setTheme("lv2000");
          selectTag.setRequiredLabel("true");
          selectTag.doStartTag();
          if (selectTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            selectTagPool.reuse(selectTag);
            return;
          }
          selectTagPool.reuse(selectTag);
          out.write('\n');
          //  s:textfield
          org.apache.struts2.views.jsp.ui.TextFieldTag recipientsField = (org.apache.struts2.views.jsp.ui.TextFieldTag) recipientsTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
          recipientsField.setPageContext(_jspx_page_context);
          recipientsField.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          recipientsField.setName("action.recipients");
          recipientsField.setLabel("Recipients");
          recipientsField.setRequiredLabel("false");
          recipientsField.setTheme("lv2000");
          recipientsField.setSize("80");
          recipientsField.doStartTag();
          if (recipientsField.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            recipientsTextFieldTagPool.reuse(recipientsField);
            return;
          }
          recipientsTextFieldTagPool.reuse(recipientsField);
          out.write('\n');
          //  s:textfield
          org.apache.struts2.views.jsp.ui.TextFieldTag minIntervalField = (org.apache.struts2.views.jsp.ui.TextFieldTag) minIntervalTextFieldTagPool.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
          minIntervalField.setPageContext(_jspx_page_context);
          minIntervalField.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          minIntervalField.setName("action.minInterval");
          minIntervalField.setLabel("Min Interval");
          minIntervalField.setTheme("lv2000");
          minIntervalField.setSize("4");
          minIntervalField.doStartTag();
          if (minIntervalField.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            minIntervalTextFieldTagPool.reuse(minIntervalField);
            return;
          }
          minIntervalTextFieldTagPool.reuse(minIntervalField);
          out.write('\n');
          //  s:radio
          org.apache.struts2.views.jsp.ui.RadioTag radioTag = (org.apache.struts2.views.jsp.ui.RadioTag) radioTagPool.get(org.apache.struts2.views.jsp.ui.RadioTag.class);
          radioTag.setPageContext(_jspx_page_context);
          radioTag.setParent((javax.servlet.jsp.tagext.Tag) formTag);
          radioTag.setName("action.mergeAlertFlag");
          // The list is an OGNL inline map, so the submitted values are '1' and '0' and the labels
          // shown are Enabled and Disabled.
          radioTag.setList("#{'1':'Enabled','0':'Disabled'}");
          radioTag.setLabel("Is Merge Alert Actions");
          radioTag.setTheme("lv2000");
          radioTag.doStartTag();
          if (radioTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            radioTagPool.reuse(radioTag);
            return;
          }
          radioTagPool.reuse(radioTag);
          out.write("\n\n</fieldset>\n\n\n");
          // The result of HtmlUtils.buildButtons, called with the request, true, and the label
          // "Submit", is printed as-is inside the form body.
          out.print( HtmlUtils.buildButtons(request, true, "Submit") );
          out.write('\n');
          int evalDoAfterBody =  formTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Same pairing rule as for the iterator: undoes the form's pushBody before its end tag
        // runs.
        if (formEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (formTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        formTagPool.reuse(formTag);
        return;
      }
      formTagPool.reuse(formTag);
      out.write('\n');
      // When the media select changes to a non-empty value, the script posts mediaId to
      // jsonGetRecipients.action and rebuilds availableTags from data.recipientList, clearing it
      // first so recipients from a previously chosen media do not remain. Picking "Please select"
      // sends the empty key, so no request is made. Autocomplete uses minLength 0, so suggestions
      // can show before anything is typed.
      out.write("\t\t\t\n\n<script type=\"text/javascript\">\nvar availableTags = [     ];\n$(document).ready(function(){\n\t$(\"select[name='action.mediaId']\").change(function(){\n\t\tvar mid=$(\"select[name='action.mediaId']\").val();\n\n\t\tif (mid!=\"\"){\n\t\t\t$.ajax({\n\t\t        url : 'jsonGetRecipients.action',  \n\t\t        type : 'post',  \n\t\t        data : {\"mediaId\":mid },  \n\t\t        dataType : 'json',  \n\t\t        success : function(data) {\n\t        \t\tavailableTags = [     ];\n\t\t        \tif(data.recipientList.length>0){\n\t\t            \t$.each(data.recipientList,function(entryIndex,vo){\n\t\t            \t\tavailableTags.push(vo);\n\t\t            \t});\n\t\t        \t};\n\t\t        \tjQueryNew(\"input[name='action.recipients']\").autocomplete({\n\t\t        \t\tsource: availableTags , \"minLength\" : 0\n\t\t        \t});\n\t\t\t      }\n\t\t\t});\n\t     };\n\t });\n\t $(\"select[name='action.triggerId']\").after(\"<span> [<a href='trigger-add.action'>Add Trigger</a>]</span>\");\n\t $(\"select[name='action.mediaId']\").after(\"<span> [<a href='media-add.action'>Add Media</a>]</span>\");\n\tjQueryNew(\".lv200_customized_radio_buttons\").buttonset();\n");
      out.write("\n});\n</script>\n");
      out.write("\t\t<!-- ############# -->\t\n</div>\t\n\t\t<!-- ############# -->\n\t");
      // Here true flushes the buffered page before the footer is included.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (final Throwable t) {
      // A SkipPageException is dropped without further handling; any other throwable clears
      // whatever is still buffered and goes to handlePageException, which only runs once a page
      // context exists.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns, so the page context is always handed back
      // once the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
