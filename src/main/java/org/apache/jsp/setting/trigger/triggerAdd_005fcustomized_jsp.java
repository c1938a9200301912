/*
 * Renders the HTML page for creating or editing a trigger, posting to "trigger-add!addCustomized",
 * between a shared header include and a shared footer include. _jspService writes the static
 * markup in order and hands each Struts tag to a private helper. Each helper borrows a handler
 * from a TagHandlerPool, configures it, runs the start/body/end tag protocol and returns the
 * handler to the pool. A helper returns true only when a tag's doEndTag asks to skip the rest of
 * the page, and every caller then returns at once, so that signal climbs up to _jspService. OGNL
 * tests on trigger.triggerId and trigger.templateId choose the heading, which inputs appear and
 * which script locks or initialises the form; the pools live from _jspInit to _jspDestroy.
 */
package org.apache.jsp.setting.trigger;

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
import org.apache.struts2.views.jsp.ui.HiddenTag;
import org.apache.struts2.views.jsp.ui.SelectTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

/*Source File Name:   triggerAdd_005fcustomized_jsp.java*/
public final class triggerAdd_005fcustomized_jsp
	 extends HttpJspBase
	 implements JspSourceDependent 
{
/**
 * Hands the container the static dependants map, which the JspSourceDependent contract uses to
 * list the files this page depends on.
 */
public java.util.Map<String,Long> getDependants() {
	return dependants;
}
/**
 * Creates one handler pool per tag use or group of uses, each from this servlet's config. This
 * must run before _jspService, because every helper calls get on these fields. Several tag uses
 * share a pool: the four if tags share ifTagPool, and the three optional parameter fields share
 * paramTextFieldPool.
 */
public  void  _jspInit() {
	ifTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	elseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	actionErrorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	actionMessageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	triggerIdTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	hiddenTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	descriptionTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	selectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	expressionTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	validFlagSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	validFlagHiddenPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	iteratorTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	propertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	thresholdTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	paramTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
}
/**
 * Releases each pool created in _jspInit so the pooled handlers get their release call; the
 * helpers must not run after this, since they read from these same pools.
 */
public  void  _jspDestroy() {
	ifTagPool.release();
	elseTagPool.release();
	actionErrorTagPool.release();
	actionMessageTagPool.release();
	formTagPool.release();
	triggerIdTextFieldPool.release();
	hiddenTagPool.release();
	descriptionTextFieldPool.release();
	selectTagPool.release();
	expressionTextFieldPool.release();
	validFlagSelectPool.release();
	validFlagHiddenPool.release();
	iteratorTagPool.release();
	propertyTagPool.release();
	thresholdTextFieldPool.release();
	paramTextFieldPool.release();
}
/**
 * Writes the whole page for one request, in this order: header include, heading, action errors and
 * messages, the form, the expression helper script, the template-dependent script, then the footer
 * include. If any helper returns true, this method returns immediately and leaves the finally
 * block to release the page context.
 */
public  void  _jspService( HttpServletRequest request,  HttpServletResponse response)
			throws IOException,  ServletException {
	JspFactory _jspxFactory = null;
	Object page = this;
	JspWriter out = null;
	PageContext pageContext = null;
	try {
	// The factory is fetched before anything else so the finally block can tell whether a page
	// context may need releasing; if this throws, _jspxFactory stays null and the release is
	// skipped.
	_jspxFactory = JspFactory.getDefaultFactory();
	response.setContentType("text/html; charset=UTF-8");
	// The arguments mean no error page URL, a session is required, the buffer holds 8192
	// characters and auto-flush is on; out below is this context's buffered writer.
	pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	ServletContext application = pageContext.getServletContext();
	ServletConfig config = pageContext.getServletConfig();
	HttpSession session = pageContext.getSession();
	out = pageContext.getOut();
	  out.write("\r\n\r\n\r\n\r\n\r\n");
	  // flush is false here, so out is not flushed before the header is included; the footer
	  // include below passes true instead.
	  JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
	  out.write("\r\n\t\t<!-- ############# -->\t\r\n\t\t\r\n<div class=\"content\">\r\n\t\t<!-- ############# -->\t\r\n\r\n\r\n<h1>");
	// The else helper must run directly after the if helper, because Struts' else tag renders its
	// body only when the preceding if test failed. The heading is "Edit Trigger" when
	// trigger.triggerId is above 0 and "New Trigger" otherwise; an id of 0, for example, gives
	// "New Trigger".
	if (_jspx_meth_if_0(pageContext)) return;
	if (_jspx_meth_else_0(pageContext)) return;
	  out.write("</h1>\r\n");
	// Action errors use the tag's default theme, while the action messages below set a custom
	// theme.
	if (_jspx_meth_s_actionerror_0(pageContext)) return;
	  out.write('\r');
	  out.write('\n');
	if (_jspx_meth_s_actionmessage_0(pageContext)) return;
	  out.write('\r');
	  out.write('\n');
	// The request is passed through because the form body prints submit buttons that
	// HtmlUtils.buildButtons builds from it.
	if (_jspx_meth_s_form_0(request, pageContext)) return;
	  // The script guards the expression input. Focusing it while the field select still holds the
	  // empty header key shows an alert and moves focus back to the select. Otherwise, 200 ms
	  // later, an empty expression is filled with a sample. Outside Internet Explorer,
	  // setSelectionRange(5,19) then selects characters 5 to 18, which in "if ( vo.val > vo.tv )
	  // true else false" is "vo.val > vo.tv". The Internet Explorer branch instead moves a text
	  // range in by 5 characters at the start and 17 at the end.
	  out.write("\r\n\t\t\t\r\n\r\n<script type=\"text/javascript\">\r\n$(document).ready(function(){\r\n\t$(\"input[name='trigger.expression']\").focus(function(){\r\n\t\tif( $(\"select[name='trigger.fieldId']\").find(\"option:selected\").val()==\"\" ){\r\n\t\t\talert(\"Please select field first.\");\r\n\t\t\t$(\"select[name='trigger.fieldId']\").focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tsetTimeout( function(){\r\n\t\t\tif($(\"input[name='trigger.expression']\").val()==\"\"){\r\n\t\t\t\tvar input_expr=$(\"input[name='trigger.expression']\")[0];\r\n\t\t\t\t$(input_expr).val(\"if ( vo.val > vo.tv ) true else false\");\r\n\t\t\t\talert(\"The expression sample is set.\");\r\n\t\t\t\tif ($.browser.msie) {\r\n\t\t\t\t\tvar range = input_expr.createTextRange();\r\n\t\t\t\t\trange.moveStart(\"character\", 5);\r\n\t\t\t\t\trange.moveEnd(\"character\", -17 );\r\n\t\t\t\t\trange.select();\r\n\t\t\t\t}else{\r\n\t\t\t\t\tinput_expr.setSelectionRange(5,19);\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t},200 );\r\n\t});\r\n});\r\n</script>\r\n\t\t\t\r\n");
	// The same if/else pairing as the heading: a trigger with templateId above 0 gets the
	// read-only locking script, and any other trigger gets the macro display script.
	if (_jspx_meth_if_1(pageContext)) return;
	  out.write('\r');
	  out.write('\n');
	if (_jspx_meth_else_1(pageContext)) return;
	  out.write("\t\r\n\t\t<!-- ############# -->\t\r\n</div>\t\r\n\t\t<!-- ############# -->\r\n\t");
	  // flush is true, so out is flushed before the footer is included.
	  JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
	  out.write('\r');
	  out.write('\n');
	} catch(Throwable t) {
		// SkipPageException only ends the page early, so it is passed over silently; any other
		// throwable goes to the error handling below.
		if (!(t instanceof SkipPageException)){
			// Buffered but unsent output is discarded first so a partly written page is not mixed
			// with the error output; a buffer size of zero means there is nothing to clear.
			if(out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// pageContext is null only when the failure happened before getPageContext returned,
			// and in that case nothing further is done with the throwable.
			if(pageContext != null) pageContext.handlePageException(t);
		}
} finally {
		// Runs on every exit, including the early returns on a skipped page, so the page context
		// is handed back whenever the factory was obtained.
		if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}

	/**
	 * Renders "Edit Trigger" when the OGNL test trigger.triggerId>0 holds. It follows the classic
	 * tag protocol that every body helper here shares. doStartTag returns 0 to skip the body, 1 to
	 * include it directly, or 2 to buffer it in a pushed BodyContent. The body repeats while
	 * doAfterBody returns 2, and doEndTag then decides whether the page continues.
	 */
	private  boolean _jspx_meth_if_0( PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		// The handler comes from the shared ifTagPool, and both exit paths below give it
		 		// back with reuse.
		 		IfTag _jspx_th_if_0 = (IfTag)ifTagPool.get(IfTag.class);
		 		_jspx_th_if_0.setPageContext(_jspx_page_context);
		 		// A null parent marks a top-level tag that is not nested in any other tag.
		 		_jspx_th_if_0.setParent(null);
		 		_jspx_th_if_0.setTest("trigger.triggerId>0");
		 		int _jspx_eval_if_0 = _jspx_th_if_0.doStartTag();
		 		if (_jspx_eval_if_0 != 0) {
		 			// Only buffered mode (2) swaps out for a pushed body. That body must be popped
		 			// again after the loop so that later writes go back to the enclosing writer.
		 			if (_jspx_eval_if_0 != 1) {
		 				out = _jspx_page_context.pushBody();
		 				_jspx_th_if_0.setBodyContent((BodyContent) out);
		 				_jspx_th_if_0.doInitBody();
		 			}
		 			// The body is written once, then again each time doAfterBody returns 2.
		 			do {
		 				out.write("Edit Trigger");
		 			} while (_jspx_th_if_0.doAfterBody() == 2);
		 			if (_jspx_eval_if_0 != 1)
		 				_jspx_page_context.popBody();
		 		}
		 		// SKIP_PAGE from doEndTag is reported as true, which makes _jspService return
		 		// without writing anything more.
		 		if (_jspx_th_if_0.doEndTag() == Tag.SKIP_PAGE) {
		 			ifTagPool.reuse(_jspx_th_if_0);
		 			return true;
		 		}
		 		ifTagPool.reuse(_jspx_th_if_0);
		 		return false;
		 	}

	/**
	 * Renders "New Trigger" when the if tag just before it did not pass. The else tag has no test
	 * of its own, which is why nothing calls setTest here and why this helper depends on running
	 * straight after _jspx_meth_if_0.
	 */
	private  boolean _jspx_meth_else_0( PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		ElseTag _jspx_th_else_0 = (ElseTag)elseTagPool.get(ElseTag.class);
		 		_jspx_th_else_0.setPageContext(_jspx_page_context);
		 		_jspx_th_else_0.setParent(null);
		 		int _jspx_eval_else_0 = _jspx_th_else_0.doStartTag();
		 		if (_jspx_eval_else_0 != 0) {
		 			if (_jspx_eval_else_0 != 1) {
		 				out = _jspx_page_context.pushBody();
		 				_jspx_th_else_0.setBodyContent((BodyContent) out);
		 				_jspx_th_else_0.doInitBody();
		 			}
		 			do {
		 				out.write("New Trigger");
		 			} while (_jspx_th_else_0.doAfterBody() == 2);
		 			if (_jspx_eval_else_0 != 1)
		 				_jspx_page_context.popBody();
		 		}
		 		if (_jspx_th_else_0.doEndTag() == Tag.SKIP_PAGE) {
		 			elseTagPool.reuse(_jspx_th_else_0);
		 			return true;
		 		}
		 		elseTagPool.reuse(_jspx_th_else_0);
		 		return false;
		 	}

	/**
	 * Renders the action's error list through Struts' actionerror tag. The tag has no body, so the
	 * start result is not acted on and only the SKIP_PAGE check on doEndTag matters.
	 */
	private  boolean _jspx_meth_s_actionerror_0( PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		ActionErrorTag _jspx_th_s_actionerror_0 = (ActionErrorTag)actionErrorTagPool.get(ActionErrorTag.class);
		 		_jspx_th_s_actionerror_0.setPageContext(_jspx_page_context);
		 		_jspx_th_s_actionerror_0.setParent(null);
		 		int _jspx_eval_s_actionerror_0 = _jspx_th_s_actionerror_0.doStartTag();
		 		if (_jspx_th_s_actionerror_0.doEndTag() == Tag.SKIP_PAGE) {
		 			actionErrorTagPool.reuse(_jspx_th_s_actionerror_0);
		 			return true;
		 		}
		 		actionErrorTagPool.reuse(_jspx_th_s_actionerror_0);
		 		return false;
		 	}

	/**
	 * Has the same shape as the error helper, but renders action messages and sets a custom theme,
	 * which picks the template set used for the output.
	 */
	private  boolean _jspx_meth_s_actionmessage_0( PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		ActionMessageTag _jspx_th_s_actionmessage_0 = (ActionMessageTag)actionMessageTagPool.get(ActionMessageTag.class);
		 		_jspx_th_s_actionmessage_0.setPageContext(_jspx_page_context);
		 		_jspx_th_s_actionmessage_0.setParent(null);
		 		_jspx_th_s_actionmessage_0.setTheme("lv2000");
		 		int _jspx_eval_s_actionmessage_0 = _jspx_th_s_actionmessage_0.doStartTag();
		 		if (_jspx_th_s_actionmessage_0.doEndTag() == Tag.SKIP_PAGE) {
		 			actionMessageTagPool.reuse(_jspx_th_s_actionmessage_0);
		 			return true;
		 		}
		 		actionMessageTagPool.reuse(_jspx_th_s_actionmessage_0);
		 		return false;
		 	}

	/**
	 * Renders the post form. Its fields are named trigger.* so that their values bind to the
	 * trigger of the target action. The body holds, in order, the Base fieldset, the hidden macro
	 * table, the Parameters fieldset and then the submit buttons. Each nested helper gets this
	 * form tag as its parent, and a true from any of them returns at once without popping the body
	 * or reusing the form handler.
	 */
	private  boolean _jspx_meth_s_form_0( HttpServletRequest request,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		FormTag _jspx_th_s_form_0 = (FormTag)formTagPool.get(FormTag.class);
		 		_jspx_th_s_form_0.setPageContext(_jspx_page_context);
		 		_jspx_th_s_form_0.setParent(null);
		 		// The "!" separates the action name from the method, which is Struts' dynamic
		 		// method invocation syntax, so the submit calls addCustomized on the trigger-add
		 		// action.
		 		_jspx_th_s_form_0.setAction("trigger-add!addCustomized");
		 		_jspx_th_s_form_0.setMethod("post");
		 		int _jspx_eval_s_form_0 = _jspx_th_s_form_0.doStartTag();
		 		if (_jspx_eval_s_form_0 != 0) {
		 			if (_jspx_eval_s_form_0 != 1) {
		 				out = _jspx_page_context.pushBody();
		 				_jspx_th_s_form_0.setBodyContent((BodyContent) out);
		 				_jspx_th_s_form_0.doInitBody();
		 			}
		 			do {
		 				out.write("\r\n<fieldset><legend>Base</legend>\r\n\r\n");
		 				// Shows the read-only trigger id field only when an existing trigger is
		 				// being edited.
		 				if (_jspx_meth_if_2(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				out.write('\r');
		 				out.write('\n');
		 				// itemId and templateId travel as hidden inputs, so the posted trigger
		 				// carries them even though the user cannot type into them.
		 				if (_jspx_meth_s_hidden_0(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				out.write('\r');
		 				out.write('\n');
		 				if (_jspx_meth_s_hidden_1(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				out.write('\r');
		 				out.write('\n');
		 				if (_jspx_meth_s_textfield_1(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				out.write("\r\n\r\n");
		 				// The script written after the form checks this select before it lets the
		 				// expression input be used.
		 				if (_jspx_meth_s_select_0(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				out.write('\r');
		 				out.write('\n');
		 				if (_jspx_meth_s_textfield_2(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				out.write("\r\n\r\n");
		 				// An if/else pair inside the form: existing triggers get an editable
		 				// enable select, and new ones get a hidden validFlag of 1.
		 				if (_jspx_meth_if_3(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				if (_jspx_meth_else_2(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				out.write("\r\n</fieldset>\r\n\r\n<div id=\"micros_div\" style=\"display:none;\">\r\n<fieldset><legend>Careter <input type=\"checkbox\" name=\"always_show_macros_div\">Always show</legend>\r\n\r\n<table class=\"dataTable\">\r\n<thead><tr>\r\n<th>Desc</th>\r\n<th>Value</th>\r\n<th>Previous Value</th>\r\n<th>Average Value</th>\r\n<th>Max Value</th>\r\n<th>Min Value</th>\r\n</tr></thead>\r\n\r\n<tbody>\r\n     ");
		 				// Writes one table row per entry of itemFieldList between the macro
		 				// table's header row and its parameter rows.
		 				if (_jspx_meth_iterator_2(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				// The parameter row labels the macros vo.tv, vo.p1, vo.p2 and vo.p3, lined
		 				// up under the Threshold Value and Parameter No.1 to No.3 headings; these
		 				// match the four inputs that follow.
		 				out.write("\r\n<tr> \r\n  <td colspan=\"6\">&nbsp;</td>\r\n</tr>\r\n<tr>\r\n<th></th>\r\n<th>Threshold Value</th>\r\n<th>Parameter No.1</th>\r\n<th>Parameter No.2</th>\r\n<th>Parameter No.3</th>\r\n<th></th>\r\n</tr>\r\n<tr> \r\n  <td style=\"font-weight:bold;\">Parameters:</td>\r\n  <td><label class=\"macro_label\">vo.tv</label></td>\r\n  <td><label class=\"macro_label\">vo.p1</label></td>\r\n  <td><label class=\"macro_label\">vo.p2</label></td>\r\n  <td><label class=\"macro_label\">vo.p3</label></td>\r\n  <td></td>\r\n</tr>\r\n\r\n</tbody>\r\n</table>\r\n</fieldset>\r\n</div>\r\n<fieldset>\r\n<legend>Parameters</legend>\r\n");
		 				if (_jspx_meth_s_textfield_3(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				out.write('\r');
		 				out.write('\n');
		 				if (_jspx_meth_s_textfield_4(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				out.write('\r');
		 				out.write('\n');
		 				if (_jspx_meth_s_textfield_5(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				out.write('\r');
		 				out.write('\n');
		 				if (_jspx_meth_s_textfield_6(_jspx_th_s_form_0, _jspx_page_context))
		 					return true;
		 				out.write("\r\n\r\n</fieldset>\r\n");
		 				// The buttons markup comes from HtmlUtils.buildButtons, called with the
		 				// request, true and the label "Submit"; print writes its string form.
		 				out.print(HtmlUtils.buildButtons(request, true, "Submit"));
		 				out.write('\r');
		 				out.write('\n');
		 				// Any value other than 2 ends the loop, so the form body is written once
		 				// unless the tag asks to evaluate it again.
		 				int evalDoAfterBody = _jspx_th_s_form_0.doAfterBody();
		 				if (evalDoAfterBody != 2)
		 					break;
		 			} while (true);
		 			// This popBody matches the pushBody done for buffered mode before the loop.
		 			if (_jspx_eval_s_form_0 != 1)
		 				_jspx_page_context.popBody();
		 		}
		 		if (_jspx_th_s_form_0.doEndTag() == Tag.SKIP_PAGE) {
		 			formTagPool.reuse(_jspx_th_s_form_0);
		 			return true;
		 		}
		 		formTagPool.reuse(_jspx_th_s_form_0);
		 		return false;
		 	}

	/**
	 * Wraps the trigger id field in the same trigger.triggerId>0 test as the heading, so a new
	 * trigger, for example one with id 0, shows no id input at all.
	 */
	private  boolean _jspx_meth_if_2( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		IfTag _jspx_th_if_2 = (IfTag)ifTagPool.get(IfTag.class);
		 		_jspx_th_if_2.setPageContext(_jspx_page_context);
		 		_jspx_th_if_2.setParent((Tag)_jspx_th_s_form_0);
		 		_jspx_th_if_2.setTest("trigger.triggerId>0");
		 		int _jspx_eval_if_2 = _jspx_th_if_2.doStartTag();
		 		if (_jspx_eval_if_2 != 0) {
		 			if (_jspx_eval_if_2 != 1) {
		 				out = _jspx_page_context.pushBody();
		 				_jspx_th_if_2.setBodyContent((BodyContent) out);
		 				_jspx_th_if_2.doInitBody();
		 			}
		 			do {
		 				out.write('\r');
		 				out.write('\n');
		 				if (_jspx_meth_s_textfield_0(_jspx_th_if_2, _jspx_page_context))
		 					return true;
		 				out.write('\r');
		 				out.write('\n');
		 				int evalDoAfterBody = _jspx_th_if_2.doAfterBody();
		 				if (evalDoAfterBody != 2)
		 					break;
		 			} while (true);
		 			if (_jspx_eval_if_2 != 1)
		 				_jspx_page_context.popBody();
		 		}
		 		if (_jspx_th_if_2.doEndTag() == Tag.SKIP_PAGE) {
		 			ifTagPool.reuse(_jspx_th_if_2);
		 			return true;
		 		}
		 		ifTagPool.reuse(_jspx_th_if_2);
		 		return false;
		 	}

	/**
	 * Read-only text field for trigger.triggerId, marked required, with the enclosing if tag as
	 * its parent. Being read-only, the id is shown and still submitted with the form, but it
	 * cannot be edited.
	 */
	private  boolean _jspx_meth_s_textfield_0( JspTag _jspx_th_if_2,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		TextFieldTag _jspx_th_s_textfield_0 = (TextFieldTag)triggerIdTextFieldPool.get(TextFieldTag.class);
		 		_jspx_th_s_textfield_0.setPageContext(_jspx_page_context);
		 		_jspx_th_s_textfield_0.setParent((Tag)_jspx_th_if_2);
		 		_jspx_th_s_textfield_0.setName("trigger.triggerId");
		 		_jspx_th_s_textfield_0.setLabel("Trigger Id");
		 		_jspx_th_s_textfield_0.setRequiredLabel("true");
		 		_jspx_th_s_textfield_0.setTheme("lv2000");
		 		_jspx_th_s_textfield_0.setReadonly("true");
		 		int _jspx_eval_s_textfield_0 = _jspx_th_s_textfield_0.doStartTag();
		 		if (_jspx_th_s_textfield_0.doEndTag() == Tag.SKIP_PAGE) {
		 			triggerIdTextFieldPool.reuse(_jspx_th_s_textfield_0);
		 			return true;
		 		}
		 		triggerIdTextFieldPool.reuse(_jspx_th_s_textfield_0);
		 		return false;
		 	}

	/**
	 * Hidden input for trigger.itemId, drawn from hiddenTagPool like the templateId field.
	 */
	private  boolean _jspx_meth_s_hidden_0( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		HiddenTag _jspx_th_s_hidden_0 = (HiddenTag)hiddenTagPool.get(HiddenTag.class);
		 		_jspx_th_s_hidden_0.setPageContext(_jspx_page_context);
		 		_jspx_th_s_hidden_0.setParent((Tag)_jspx_th_s_form_0);
		 		_jspx_th_s_hidden_0.setName("trigger.itemId");
		 		int _jspx_eval_s_hidden_0 = _jspx_th_s_hidden_0.doStartTag();
		 		if (_jspx_th_s_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
		 			hiddenTagPool.reuse(_jspx_th_s_hidden_0);
		 			return true;
		 		}
		 		hiddenTagPool.reuse(_jspx_th_s_hidden_0);
		 		return false;
		 	}

	/**
	 * Hidden input for trigger.templateId; _jspx_meth_if_1 tests the same property to decide
	 * whether the form gets locked.
	 */
	private  boolean _jspx_meth_s_hidden_1( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		HiddenTag _jspx_th_s_hidden_1 = (HiddenTag)hiddenTagPool.get(HiddenTag.class);
		 		_jspx_th_s_hidden_1.setPageContext(_jspx_page_context);
		 		_jspx_th_s_hidden_1.setParent((Tag)_jspx_th_s_form_0);
		 		_jspx_th_s_hidden_1.setName("trigger.templateId");
		 		int _jspx_eval_s_hidden_1 = _jspx_th_s_hidden_1.doStartTag();
		 		if (_jspx_th_s_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
		 			hiddenTagPool.reuse(_jspx_th_s_hidden_1);
		 			return true;
		 		}
		 		hiddenTagPool.reuse(_jspx_th_s_hidden_1);
		 		return false;
		 	}

	/**
	 * Required description input, 50 characters wide; it is the only input that the template
	 * locking script leaves writable.
	 */
	private  boolean _jspx_meth_s_textfield_1( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		TextFieldTag _jspx_th_s_textfield_1 = (TextFieldTag)descriptionTextFieldPool.get(TextFieldTag.class);
		 		_jspx_th_s_textfield_1.setPageContext(_jspx_page_context);
		 		_jspx_th_s_textfield_1.setParent((Tag)_jspx_th_s_form_0);
		 		_jspx_th_s_textfield_1.setName("trigger.description");
		 		_jspx_th_s_textfield_1.setLabel("Description");
		 		_jspx_th_s_textfield_1.setRequiredLabel("true");
		 		_jspx_th_s_textfield_1.setTheme("lv2000");
		 		_jspx_th_s_textfield_1.setSize("50");
		 		int _jspx_eval_s_textfield_1 = _jspx_th_s_textfield_1.doStartTag();
		 		if (_jspx_th_s_textfield_1.doEndTag() == Tag.SKIP_PAGE) {
		 			descriptionTextFieldPool.reuse(_jspx_th_s_textfield_1);
		 			return true;
		 		}
		 		descriptionTextFieldPool.reuse(_jspx_th_s_textfield_1);
		 		return false;
		 	}

	/**
	 * Required select bound to trigger.fieldId. It has one option per entry of itemFieldList,
	 * taking the option value from each entry's id and the option text from its desc.
	 */
	private  boolean _jspx_meth_s_select_0( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		SelectTag _jspx_th_s_select_0 = (SelectTag)selectTagPool.get(SelectTag.class);
		 		_jspx_th_s_select_0.setPageContext(_jspx_page_context);
		 		_jspx_th_s_select_0.setParent((Tag)_jspx_th_s_form_0);
		 		_jspx_th_s_select_0.setList("itemFieldList");
		 		// The header option has the empty key "", which is exactly the value the
		 		// expression script checks to decide that no field has been chosen yet.
		 		_jspx_th_s_select_0.setHeaderKey("");
		 		_jspx_th_s_select_0.setHeaderValue("Please select");
		 		_jspx_th_s_select_0.setName("trigger.fieldId");
		 		_jspx_th_s_select_0.setListValue("desc");
		 		_jspx_th_s_select_0.setListKey("id");
		 		_jspx_th_s_select_0.setLabel("Select Field");
		 		_jspx_th_s_select_0.setTheme("lv2000");
		 		_jspx_th_s_select_0.setRequiredLabel("true");
		 		int _jspx_eval_s_select_0 = _jspx_th_s_select_0.doStartTag();
		 		if (_jspx_th_s_select_0.doEndTag() == Tag.SKIP_PAGE) {
		 			selectTagPool.reuse(_jspx_th_s_select_0);
		 			return true;
		 		}
		 		selectTagPool.reuse(_jspx_th_s_select_0);
		 		return false;
		 	}

	/**
	 * Required expression input, 120 characters wide, with the macros_input CSS class; the page
	 * script fills it with a sample when it receives focus while empty.
	 */
	private  boolean _jspx_meth_s_textfield_2( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		TextFieldTag _jspx_th_s_textfield_2 = (TextFieldTag)expressionTextFieldPool.get(TextFieldTag.class);
		 		_jspx_th_s_textfield_2.setPageContext(_jspx_page_context);
		 		_jspx_th_s_textfield_2.setParent((Tag)_jspx_th_s_form_0);
		 		_jspx_th_s_textfield_2.setName("trigger.expression");
		 		_jspx_th_s_textfield_2.setLabel("Expression");
		 		_jspx_th_s_textfield_2.setRequiredLabel("true");
		 		_jspx_th_s_textfield_2.setTheme("lv2000");
		 		_jspx_th_s_textfield_2.setSize("120");
		 		_jspx_th_s_textfield_2.setCssClass("macros_input");
		 		int _jspx_eval_s_textfield_2 = _jspx_th_s_textfield_2.doStartTag();
		 		if (_jspx_th_s_textfield_2.doEndTag() == Tag.SKIP_PAGE) {
		 			expressionTextFieldPool.reuse(_jspx_th_s_textfield_2);
		 			return true;
		 		}
		 		expressionTextFieldPool.reuse(_jspx_th_s_textfield_2);
		 		return false;
		 	}

	/**
	 * When editing (trigger.triggerId>0), renders the enable select; the else helper called right
	 * after it covers new triggers.
	 */
	private  boolean _jspx_meth_if_3( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		IfTag _jspx_th_if_3 = (IfTag)ifTagPool.get(IfTag.class);
		 		_jspx_th_if_3.setPageContext(_jspx_page_context);
		 		_jspx_th_if_3.setParent((Tag)_jspx_th_s_form_0);
		 		_jspx_th_if_3.setTest("trigger.triggerId>0");
		 		int _jspx_eval_if_3 = _jspx_th_if_3.doStartTag();
		 		if (_jspx_eval_if_3 != 0) {
		 			if (_jspx_eval_if_3 != 1) {
		 				out = _jspx_page_context.pushBody();
		 				_jspx_th_if_3.setBodyContent((BodyContent) out);
		 				_jspx_th_if_3.doInitBody();
		 			}
		 			do {
		 				out.write('\r');
		 				out.write('\n');
		 				if (_jspx_meth_s_select_1(_jspx_th_if_3, _jspx_page_context))
		 					return true;
		 				out.write('\r');
		 				out.write('\n');
		 				int evalDoAfterBody = _jspx_th_if_3.doAfterBody();
		 				if (evalDoAfterBody != 2)
		 					break;
		 			} while (true);
		 			if (_jspx_eval_if_3 != 1)
		 				_jspx_page_context.popBody();
		 		}
		 		if (_jspx_th_if_3.doEndTag() == Tag.SKIP_PAGE) {
		 			ifTagPool.reuse(_jspx_th_if_3);
		 			return true;
		 		}
		 		ifTagPool.reuse(_jspx_th_if_3);
		 		return false;
		 	}

	/**
	 * Select bound to trigger.validFlag whose options come from an inline OGNL map, so each
	 * entry's key becomes the option value and each entry's value becomes the label.
	 */
	private  boolean _jspx_meth_s_select_1( JspTag _jspx_th_if_3,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		SelectTag _jspx_th_s_select_1 = (SelectTag)validFlagSelectPool.get(SelectTag.class);
		 		_jspx_th_s_select_1.setPageContext(_jspx_page_context);
		 		_jspx_th_s_select_1.setParent((Tag)_jspx_th_if_3);
		 		// The map gives 1 for Enabled and 0 for Disabled, and the header adds an empty
		 		// "Please select" option in front of them.
		 		_jspx_th_s_select_1.setList("#{1:'Enabled',0:'Disabled'}");
		 		_jspx_th_s_select_1.setHeaderKey("");
		 		_jspx_th_s_select_1.setHeaderValue("Please select");
		 		_jspx_th_s_select_1.setTheme("lv2000");
		 		_jspx_th_s_select_1.setName("trigger.validFlag");
		 		_jspx_th_s_select_1.setListKey("key");
		 		_jspx_th_s_select_1.setListValue("value");
		 		_jspx_th_s_select_1.setLabel("Enable");
		 		int _jspx_eval_s_select_1 = _jspx_th_s_select_1.doStartTag();
		 		if (_jspx_th_s_select_1.doEndTag() == Tag.SKIP_PAGE) {
		 			validFlagSelectPool.reuse(_jspx_th_s_select_1);
		 			return true;
		 		}
		 		validFlagSelectPool.reuse(_jspx_th_s_select_1);
		 		return false;
		 	}

	/**
	 * For a new trigger, that is when the if helper just before it failed, renders the hidden
	 * validFlag field.
	 */
	private  boolean _jspx_meth_else_2( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		ElseTag _jspx_th_else_2 = (ElseTag)elseTagPool.get(ElseTag.class);
		 		_jspx_th_else_2.setPageContext(_jspx_page_context);
		 		_jspx_th_else_2.setParent((Tag)_jspx_th_s_form_0);
		 		int _jspx_eval_else_2 = _jspx_th_else_2.doStartTag();
		 		if (_jspx_eval_else_2 != 0) {
		 			if (_jspx_eval_else_2 != 1) {
		 				out = _jspx_page_context.pushBody();
		 				_jspx_th_else_2.setBodyContent((BodyContent) out);
		 				_jspx_th_else_2.doInitBody();
		 			}
		 			do {
		 				out.write('\r');
		 				out.write('\n');
		 				if (_jspx_meth_s_hidden_2(_jspx_th_else_2, _jspx_page_context))
		 					return true;
		 				out.write('\r');
		 				out.write('\n');
		 				int evalDoAfterBody = _jspx_th_else_2.doAfterBody();
		 				if (evalDoAfterBody != 2)
		 					break;
		 			} while (true);
		 			if (_jspx_eval_else_2 != 1)
		 				_jspx_page_context.popBody();
		 		}
		 		if (_jspx_th_else_2.doEndTag() == Tag.SKIP_PAGE) {
		 			elseTagPool.reuse(_jspx_th_else_2);
		 			return true;
		 		}
		 		elseTagPool.reuse(_jspx_th_else_2);
		 		return false;
		 	}

	/**
	 * Hidden trigger.validFlag fixed at "1", so a newly created trigger is posted with the same
	 * value that the edit select uses for Enabled.
	 */
	private  boolean _jspx_meth_s_hidden_2( JspTag _jspx_th_else_2,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		HiddenTag _jspx_th_s_hidden_2 = (HiddenTag)validFlagHiddenPool.get(HiddenTag.class);
		 		_jspx_th_s_hidden_2.setPageContext(_jspx_page_context);
		 		_jspx_th_s_hidden_2.setParent((Tag)_jspx_th_else_2);
		 		_jspx_th_s_hidden_2.setName("trigger.validFlag");
		 		_jspx_th_s_hidden_2.setValue("1");
		 		int _jspx_eval_s_hidden_2 = _jspx_th_s_hidden_2.doStartTag();
		 		if (_jspx_th_s_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
		 			validFlagHiddenPool.reuse(_jspx_th_s_hidden_2);
		 			return true;
		 		}
		 		validFlagHiddenPool.reuse(_jspx_th_s_hidden_2);
		 		return false;
		 	}

	/**
	 * Iterates itemFieldList, exposing each element as u and the iteration status as stat. For
	 * each element it writes a six-cell table row: the element's desc, then macro names built from
	 * its key. For a key k, these are vo.k.val, vo.k.prev, vo.k.avg(10), vo.k.max(10) and
	 * vo.k.min(10). The loop repeats while doAfterBody returns 2, which the iterator does while
	 * elements remain.
	 */
	private  boolean _jspx_meth_iterator_2( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		IteratorTag _jspx_th_iterator_2 = (IteratorTag)iteratorTagPool.get(IteratorTag.class);
		 		_jspx_th_iterator_2.setPageContext(_jspx_page_context);
		 		_jspx_th_iterator_2.setParent((Tag)_jspx_th_s_form_0);
		 		// "u" is the name that the property tags below read through #u.
		 		_jspx_th_iterator_2.setVar("u");
		 		_jspx_th_iterator_2.setValue("itemFieldList");
		 		_jspx_th_iterator_2.setStatus("stat");
		 		int _jspx_eval_iterator_2 = _jspx_th_iterator_2.doStartTag();
		 		if (_jspx_eval_iterator_2 != 0) {
		 			if (_jspx_eval_iterator_2 != 1) {
		 				out = _jspx_page_context.pushBody();
		 				_jspx_th_iterator_2.setBodyContent((BodyContent) out);
		 				_jspx_th_iterator_2.doInitBody();
		 			}
		 			do {
		 				out.write("\r\n<tr> \r\n  <td style=\"font-weight:bold;\">");
		 				if (_jspx_meth_s_property_0(_jspx_th_iterator_2, _jspx_page_context))
		 					return true;
		 				// The literal text around each printed key forms a macro name; a key of k
		 				// yields the label text "vo.k.val".
		 				out.write("</td>\r\n  <td><label class=\"macro_label\">vo.");
		 				if (_jspx_meth_s_property_1(_jspx_th_iterator_2, _jspx_page_context))
		 					return true;
		 				out.write(".val</label></td>\r\n  <td><label class=\"macro_label\">vo.");
		 				if (_jspx_meth_s_property_2(_jspx_th_iterator_2, _jspx_page_context))
		 					return true;
		 				out.write(".prev</label></td>\r\n  <td><label class=\"macro_label\">vo.");
		 				if (_jspx_meth_s_property_3(_jspx_th_iterator_2, _jspx_page_context))
		 					return true;
		 				out.write(".avg(10)</label></td>\r\n  <td><label class=\"macro_label\">vo.");
		 				if (_jspx_meth_s_property_4(_jspx_th_iterator_2, _jspx_page_context))
		 					return true;
		 				out.write(".max(10)</label></td>\r\n  <td><label class=\"macro_label\">vo.");
		 				if (_jspx_meth_s_property_5(_jspx_th_iterator_2, _jspx_page_context))
		 					return true;
		 				out.write(".min(10)</label></td>\r\n</tr>\r\n     ");
		 				int evalDoAfterBody = _jspx_th_iterator_2.doAfterBody();
		 				if (evalDoAfterBody != 2)
		 					break;
		 			} while (true);
		 			if (_jspx_eval_iterator_2 != 1)
		 				_jspx_page_context.popBody();
		 		}
		 		if (_jspx_th_iterator_2.doEndTag() == Tag.SKIP_PAGE) {
		 			iteratorTagPool.reuse(_jspx_th_iterator_2);
		 			return true;
		 		}
		 		iteratorTagPool.reuse(_jspx_th_iterator_2);
		 		return false;
		 	}

	/**
	 * Prints #u.desc, the current element's description, into the first cell of the row.
	 */
	private  boolean _jspx_meth_s_property_0( JspTag _jspx_th_iterator_2,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		PropertyTag _jspx_th_s_property_0 = (PropertyTag)propertyTagPool.get(PropertyTag.class);
		 		_jspx_th_s_property_0.setPageContext(_jspx_page_context);
		 		_jspx_th_s_property_0.setParent((Tag)_jspx_th_iterator_2);
		 		_jspx_th_s_property_0.setValue("#u.desc");
		 		int _jspx_eval_s_property_0 = _jspx_th_s_property_0.doStartTag();
		 		if (_jspx_th_s_property_0.doEndTag() == Tag.SKIP_PAGE) {
		 			propertyTagPool.reuse(_jspx_th_s_property_0);
		 			return true;
		 		}
		 		propertyTagPool.reuse(_jspx_th_s_property_0);
		 		return false;
		 	}

	/**
	 * Prints #u.key between "vo." and ".val" to form the current-value macro.
	 */
	private  boolean _jspx_meth_s_property_1( JspTag _jspx_th_iterator_2,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		PropertyTag _jspx_th_s_property_1 = (PropertyTag)propertyTagPool.get(PropertyTag.class);
		 		_jspx_th_s_property_1.setPageContext(_jspx_page_context);
		 		_jspx_th_s_property_1.setParent((Tag)_jspx_th_iterator_2);
		 		_jspx_th_s_property_1.setValue("#u.key");
		 		int _jspx_eval_s_property_1 = _jspx_th_s_property_1.doStartTag();
		 		if (_jspx_th_s_property_1.doEndTag() == Tag.SKIP_PAGE) {
		 			propertyTagPool.reuse(_jspx_th_s_property_1);
		 			return true;
		 		}
		 		propertyTagPool.reuse(_jspx_th_s_property_1);
		 		return false;
		 	}

	/**
	 * Prints #u.key again, this time followed by ".prev" for the previous-value macro.
	 */
	private  boolean _jspx_meth_s_property_2( JspTag _jspx_th_iterator_2,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		PropertyTag _jspx_th_s_property_2 = (PropertyTag)propertyTagPool.get(PropertyTag.class);
		 		_jspx_th_s_property_2.setPageContext(_jspx_page_context);
		 		_jspx_th_s_property_2.setParent((Tag)_jspx_th_iterator_2);
		 		_jspx_th_s_property_2.setValue("#u.key");
		 		int _jspx_eval_s_property_2 = _jspx_th_s_property_2.doStartTag();
		 		if (_jspx_th_s_property_2.doEndTag() == Tag.SKIP_PAGE) {
		 			propertyTagPool.reuse(_jspx_th_s_property_2);
		 			return true;
		 		}
		 		propertyTagPool.reuse(_jspx_th_s_property_2);
		 		return false;
		 	}

	/**
	 * Prints #u.key for the average macro, which the surrounding text ends with ".avg(10)".
	 */
	private  boolean _jspx_meth_s_property_3( JspTag _jspx_th_iterator_2,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		PropertyTag _jspx_th_s_property_3 = (PropertyTag)propertyTagPool.get(PropertyTag.class);
		 		_jspx_th_s_property_3.setPageContext(_jspx_page_context);
		 		_jspx_th_s_property_3.setParent((Tag)_jspx_th_iterator_2);
		 		_jspx_th_s_property_3.setValue("#u.key");
		 		int _jspx_eval_s_property_3 = _jspx_th_s_property_3.doStartTag();
		 		if (_jspx_th_s_property_3.doEndTag() == Tag.SKIP_PAGE) {
		 			propertyTagPool.reuse(_jspx_th_s_property_3);
		 			return true;
		 		}
		 		propertyTagPool.reuse(_jspx_th_s_property_3);
		 		return false;
		 	}

	/**
	 * Prints #u.key for the maximum macro, which the surrounding text ends with ".max(10)".
	 */
	private  boolean _jspx_meth_s_property_4( JspTag _jspx_th_iterator_2,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		PropertyTag _jspx_th_s_property_4 = (PropertyTag)propertyTagPool.get(PropertyTag.class);
		 		_jspx_th_s_property_4.setPageContext(_jspx_page_context);
		 		_jspx_th_s_property_4.setParent((Tag)_jspx_th_iterator_2);
		 		_jspx_th_s_property_4.setValue("#u.key");
		 		int _jspx_eval_s_property_4 = _jspx_th_s_property_4.doStartTag();
		 		if (_jspx_th_s_property_4.doEndTag() == Tag.SKIP_PAGE) {
		 			propertyTagPool.reuse(_jspx_th_s_property_4);
		 			return true;
		 		}
		 		propertyTagPool.reuse(_jspx_th_s_property_4);
		 		return false;
		 	}

	/**
	 * Prints #u.key for the minimum macro, which the surrounding text ends with ".min(10)".
	 */
	private  boolean _jspx_meth_s_property_5( JspTag _jspx_th_iterator_2,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		PropertyTag _jspx_th_s_property_5 = (PropertyTag)propertyTagPool.get(PropertyTag.class);
		 		_jspx_th_s_property_5.setPageContext(_jspx_page_context);
		 		_jspx_th_s_property_5.setParent((Tag)_jspx_th_iterator_2);
		 		_jspx_th_s_property_5.setValue("#u.key");
		 		int _jspx_eval_s_property_5 = _jspx_th_s_property_5.doStartTag();
		 		if (_jspx_th_s_property_5.doEndTag() == Tag.SKIP_PAGE) {
		 			propertyTagPool.reuse(_jspx_th_s_property_5);
		 			return true;
		 		}
		 		propertyTagPool.reuse(_jspx_th_s_property_5);
		 		return false;
		 	}

	/**
	 * Threshold value input, 60 characters wide, bound to trigger.thresholdValue; the macro table
	 * lists it as vo.tv.
	 */
	private  boolean _jspx_meth_s_textfield_3( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		TextFieldTag _jspx_th_s_textfield_3 = (TextFieldTag)thresholdTextFieldPool.get(TextFieldTag.class);
		 		_jspx_th_s_textfield_3.setPageContext(_jspx_page_context);
		 		_jspx_th_s_textfield_3.setParent((Tag)_jspx_th_s_form_0);
		 		_jspx_th_s_textfield_3.setName("trigger.thresholdValue");
		 		_jspx_th_s_textfield_3.setLabel("Threshold Value");
		 		_jspx_th_s_textfield_3.setTheme("lv2000");
		 		_jspx_th_s_textfield_3.setSize("60");
		 		int _jspx_eval_s_textfield_3 = _jspx_th_s_textfield_3.doStartTag();
		 		if (_jspx_th_s_textfield_3.doEndTag() == Tag.SKIP_PAGE) {
		 			thresholdTextFieldPool.reuse(_jspx_th_s_textfield_3);
		 			return true;
		 		}
		 		thresholdTextFieldPool.reuse(_jspx_th_s_textfield_3);
		 		return false;
		 	}

	/**
	 * First optional parameter, bound to trigger.paramNo1 and listed as vo.p1 in the macro table;
	 * all three parameter helpers share paramTextFieldPool.
	 */
	private  boolean _jspx_meth_s_textfield_4( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		TextFieldTag _jspx_th_s_textfield_4 = (TextFieldTag)paramTextFieldPool.get(TextFieldTag.class);
		 		_jspx_th_s_textfield_4.setPageContext(_jspx_page_context);
		 		_jspx_th_s_textfield_4.setParent((Tag)_jspx_th_s_form_0);
		 		_jspx_th_s_textfield_4.setName("trigger.paramNo1");
		 		_jspx_th_s_textfield_4.setLabel("Optional Parameter No.1");
		 		_jspx_th_s_textfield_4.setTheme("lv2000");
		 		int _jspx_eval_s_textfield_4 = _jspx_th_s_textfield_4.doStartTag();
		 		if (_jspx_th_s_textfield_4.doEndTag() == Tag.SKIP_PAGE) {
		 			paramTextFieldPool.reuse(_jspx_th_s_textfield_4);
		 			return true;
		 		}
		 		paramTextFieldPool.reuse(_jspx_th_s_textfield_4);
		 		return false;
		 	}

	/**
	 * Second optional parameter, bound to trigger.paramNo2 and listed as vo.p2 in the macro table.
	 */
	private  boolean _jspx_meth_s_textfield_5( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		TextFieldTag _jspx_th_s_textfield_5 = (TextFieldTag)paramTextFieldPool.get(TextFieldTag.class);
		 		_jspx_th_s_textfield_5.setPageContext(_jspx_page_context);
		 		_jspx_th_s_textfield_5.setParent((Tag)_jspx_th_s_form_0);
		 		_jspx_th_s_textfield_5.setName("trigger.paramNo2");
		 		_jspx_th_s_textfield_5.setLabel("Optional Parameter No.2");
		 		_jspx_th_s_textfield_5.setTheme("lv2000");
		 		int _jspx_eval_s_textfield_5 = _jspx_th_s_textfield_5.doStartTag();
		 		if (_jspx_th_s_textfield_5.doEndTag() == Tag.SKIP_PAGE) {
		 			paramTextFieldPool.reuse(_jspx_th_s_textfield_5);
		 			return true;
		 		}
		 		paramTextFieldPool.reuse(_jspx_th_s_textfield_5);
		 		return false;
		 	}

	/**
	 * Third optional parameter, bound to trigger.paramNo3 and listed as vo.p3 in the macro table.
	 */
	private  boolean _jspx_meth_s_textfield_6( JspTag _jspx_th_s_form_0,  PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		TextFieldTag _jspx_th_s_textfield_6 = (TextFieldTag)paramTextFieldPool.get(TextFieldTag.class);
		 		_jspx_th_s_textfield_6.setPageContext(_jspx_page_context);
		 		_jspx_th_s_textfield_6.setParent((Tag)_jspx_th_s_form_0);
		 		_jspx_th_s_textfield_6.setName("trigger.paramNo3");
		 		_jspx_th_s_textfield_6.setLabel("Optional Parameter No.3");
		 		_jspx_th_s_textfield_6.setTheme("lv2000");
		 		int _jspx_eval_s_textfield_6 = _jspx_th_s_textfield_6.doStartTag();
		 		if (_jspx_th_s_textfield_6.doEndTag() == Tag.SKIP_PAGE) {
		 			paramTextFieldPool.reuse(_jspx_th_s_textfield_6);
		 			return true;
		 		}
		 		paramTextFieldPool.reuse(_jspx_th_s_textfield_6);
		 		return false;
		 	}

	/**
	 * When trigger.templateId is above 0, writes a script that runs once the page is ready. It
	 * marks every input read-only except trigger.description, gives each read-only input the
	 * background colour #e0e0e0, and calls selectReadOnly on the field select.
	 */
	private  boolean _jspx_meth_if_1( PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		IfTag _jspx_th_if_1 = (IfTag)ifTagPool.get(IfTag.class);
		 		_jspx_th_if_1.setPageContext(_jspx_page_context);
		 		_jspx_th_if_1.setParent(null);
		 		_jspx_th_if_1.setTest("trigger.templateId>0");
		 		int _jspx_eval_if_1 = _jspx_th_if_1.doStartTag();
		 		if (_jspx_eval_if_1 != 0) {
		 			if (_jspx_eval_if_1 != 1) {
		 				out = _jspx_page_context.pushBody();
		 				_jspx_th_if_1.setBodyContent((BodyContent) out);
		 				_jspx_th_if_1.doInitBody();
		 			}
		 			do {
		 				out.write("\r\n<script type=\"text/javascript\">\r\n$(document).ready(function(){\r\n\t$('input').attr(\"readonly\",\"readonly\");\r\n\t$('input[name=\"trigger.description\"]').removeAttr(\"readonly\");\r\n\t$(\"input[readonly='readonly']\").each(function(){ \r\n\t\t \t$(this).css(\"background-color\",\"#e0e0e0\"); \r\n\t});\r\n\t$(\"select[name='trigger.fieldId']\").selectReadOnly();\r\n});\r\n</script>\r\n");
		 				int evalDoAfterBody = _jspx_th_if_1.doAfterBody();
		 				if (evalDoAfterBody != 2)
		 					break;
		 			} while (true);
		 			if (_jspx_eval_if_1 != 1)
		 				_jspx_page_context.popBody();
		 		}
		 		if (_jspx_th_if_1.doEndTag() == Tag.SKIP_PAGE) {
		 			ifTagPool.reuse(_jspx_th_if_1);
		 			return true;
		 		}
		 		ifTagPool.reuse(_jspx_th_if_1);
		 		return false;
		 	}

	/**
	 * Otherwise, when the templateId test failed, writes a script tag that loads
	 * include/js/micros_display_init.js instead.
	 */
	private  boolean _jspx_meth_else_1( PageContext _jspx_page_context)
			 throws Throwable {
		 		PageContext pageContext = _jspx_page_context;
		 		JspWriter out = _jspx_page_context.getOut();
		 		ElseTag _jspx_th_else_1 = (ElseTag)elseTagPool.get(ElseTag.class);
		 		_jspx_th_else_1.setPageContext(_jspx_page_context);
		 		_jspx_th_else_1.setParent(null);
		 		int _jspx_eval_else_1 = _jspx_th_else_1.doStartTag();
		 		if (_jspx_eval_else_1 != 0) {
		 			if (_jspx_eval_else_1 != 1) {
		 				out = _jspx_page_context.pushBody();
		 				_jspx_th_else_1.setBodyContent((BodyContent) out);
		 				_jspx_th_else_1.doInitBody();
		 			}
		 			do {
		 				out.write("\r\n <script src=\"include/js/micros_display_init.js\"></script>\r\n ");
		 				int evalDoAfterBody = _jspx_th_else_1.doAfterBody();
		 				if (evalDoAfterBody != 2)
		 					break;
		 			} while (true);
		 			if (_jspx_eval_else_1 != 1)
		 				_jspx_page_context.popBody();
		 		}
		 		if (_jspx_th_else_1.doEndTag() == Tag.SKIP_PAGE) {
		 			elseTagPool.reuse(_jspx_th_else_1);
		 			return true;
		 		}
		 		elseTagPool.reuse(_jspx_th_else_1);
		 		return false;
		 	}

/**
 * Static map that getDependants returns.
 */
private static java.util.Map<String,Long> dependants;
/**
 * Each pool field holds handlers for one tag use or a group of uses; _jspInit fills them and
 * _jspDestroy releases them. This pool is shared by all four if tags.
 */
private TagHandlerPool ifTagPool;
private TagHandlerPool elseTagPool;
private TagHandlerPool actionErrorTagPool;
private TagHandlerPool actionMessageTagPool;
private TagHandlerPool formTagPool;
private TagHandlerPool triggerIdTextFieldPool;
/**
 * Shared by the hidden itemId and templateId fields.
 */
private TagHandlerPool hiddenTagPool;
private TagHandlerPool descriptionTextFieldPool;
private TagHandlerPool selectTagPool;
private TagHandlerPool expressionTextFieldPool;
private TagHandlerPool validFlagSelectPool;
private TagHandlerPool validFlagHiddenPool;
private TagHandlerPool iteratorTagPool;
/**
 * Shared by the six property tags written in each iterator row.
 */
private TagHandlerPool propertyTagPool;
private TagHandlerPool thresholdTextFieldPool;
/**
 * Shared by the three optional parameter fields.
 */
private TagHandlerPool paramTextFieldPool;
}
