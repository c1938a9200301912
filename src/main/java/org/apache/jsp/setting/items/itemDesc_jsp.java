/*
 * Renders the detail page for one monitored item as HTML. Every dynamic value comes from Struts
 * tag handlers that resolve expressions such as item.itemId, host.hostId or triggerList against
 * the request's value stack. _jspService writes the static markup in page order and calls one
 * private render helper per tag; each helper borrows a handler from the matching TagHandlerPool,
 * sets its attributes and parent, runs the start, body and end callbacks, then hands the handler
 * back. A helper returns true only when a handler's doEndTag answers SKIP_PAGE (5), and every
 * caller then returns at once so nothing after it is written. The pools are built in _jspInit,
 * released in _jspDestroy and shared by all requests.
 */
package org.apache.jsp.setting.items;

import com.lv2000.easyha.support.HtmlUtils;

import java.io.IOException;
import java.util.Date;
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
import org.apache.struts2.views.jsp.DateTag;
import org.apache.struts2.views.jsp.ElseTag;
import org.apache.struts2.views.jsp.IfTag;
import org.apache.struts2.views.jsp.IteratorTag;
import org.apache.struts2.views.jsp.ParamTag;
import org.apache.struts2.views.jsp.PropertyTag;
import org.apache.struts2.views.jsp.ui.ActionErrorTag;
import org.apache.struts2.views.jsp.ui.ActionMessageTag;
import org.apache.struts2.views.jsp.ui.FormTag;
import org.apache.struts2.views.jsp.ui.HiddenTag;
import org.apache.struts2.views.jsp.ui.RadioTag;
import org.apache.struts2.views.jsp.ui.SelectTag;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

/**
 * Servlet for the page: HttpJspBase passes each request to _jspService, calls _jspInit once before
 * the first request, and calls _jspDestroy when the instance is taken out of service.
 */
public final class itemDesc_jsp extends HttpJspBase
  implements JspSourceDependent
{
  /**
   * Path-to-timestamp map reported through getDependants for JspSourceDependent; it is static, so
   * one map serves every instance.
   */
  private static java.util.Map<String,Long> dependants;
  /**
   * Handler pools are split by tag class and by the set of attributes the page sets on that tag. A
   * handler taken from one pool therefore always receives the same setters, so each use overwrites
   * every value the previous use left behind. Mixing attribute sets in one pool would let an
   * attribute set by one tag leak into another tag that never sets it.
   */
  private TagHandlerPool propertyValuePool;
  private TagHandlerPool ifPool;
  private TagHandlerPool actionErrorPool;
  private TagHandlerPool actionMessagePool;
  /**
   * Serves read-only text fields with a required label and no size: the item id and the host
   * protocol, name, host and login fields.
   */
  private TagHandlerPool readonlyRequiredTextFieldPool;
  /**
   * Serves required text fields with a size: description, interval, jstat path, filter 1, HTTP
   * link, match content, timeout, host and port, and directory.
   */
  private TagHandlerPool requiredSizedTextFieldPool;
  private TagHandlerPool requiredTextFieldPool;
  /**
   * Serves text fields whose required label is set to "false" and whose size is 50, used by
   * filters 2 and 3.
   */
  private TagHandlerPool optionalTextFieldPool;
  /**
   * Select with a header option and a required label; only the proxy select uses it, because the
   * JDBC select sets no required label and so uses headerSelectPool.
   */
  private TagHandlerPool requiredHeaderSelectPool;
  private TagHandlerPool radioPool;
  private TagHandlerPool readonlyRequiredSizedTextFieldPool;
  /**
   * Text fields with only a name and the simple theme, used for the three parameter inputs of the
   * custom class section.
   */
  private TagHandlerPool simpleTextFieldPool;
  private TagHandlerPool headerSelectPool;
  /**
   * Text fields whose value comes from a nested param body rather than from an attribute: the
   * update time and the minimum history date.
   */
  private TagHandlerPool labelledTextFieldPool;
  private TagHandlerPool paramPool;
  private TagHandlerPool datePool;
  /**
   * Select built from a literal map with listKey and listValue, used for the enabled flag.
   */
  private TagHandlerPool keyedSelectPool;
  private TagHandlerPool sizedTextFieldPool;
  private TagHandlerPool elsePool;
  /**
   * Property tags with escapeHtml turned off are kept apart from propertyValuePool. A handler
   * reused from a shared pool would keep escapeHtml false for the next property tag, which never
   * calls that setter.
   */
  private TagHandlerPool unescapedPropertyPool;
  private TagHandlerPool formPool;
  private TagHandlerPool readonlyTextFieldPool;
  private TagHandlerPool iteratorPool;
  private TagHandlerPool hiddenPool;

  /**
   * Hands back the static map itself, so every caller sees the same instance.
   */
  public java.util.Map<String,Long> getDependants()
  {
    return dependants;
  }

  /**
   * Must run before any request, because every helper dereferences these fields without a null
   * check. A new pool has to be added in three places together: as a field, here, and in
   * _jspDestroy.
   */
  public void _jspInit() {
    this.propertyValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.ifPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.actionErrorPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.actionMessagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.readonlyRequiredTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.requiredSizedTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.requiredTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.optionalTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.requiredHeaderSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.radioPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.readonlyRequiredSizedTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.simpleTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.headerSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.labelledTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.paramPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.datePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.keyedSelectPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.sizedTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.elsePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.unescapedPropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.readonlyTextFieldPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.iteratorPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.hiddenPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool, and with it the handlers each pool holds; no request may use the pools
   * afterwards. The pools are independent of each other, so the order of these calls does not
   * matter.
   */
  public void _jspDestroy() {
    this.propertyValuePool.release();
    this.ifPool.release();
    this.actionErrorPool.release();
    this.actionMessagePool.release();
    this.readonlyRequiredTextFieldPool.release();
    this.requiredSizedTextFieldPool.release();
    this.requiredTextFieldPool.release();
    this.optionalTextFieldPool.release();
    this.requiredHeaderSelectPool.release();
    this.radioPool.release();
    this.readonlyRequiredSizedTextFieldPool.release();
    this.simpleTextFieldPool.release();
    this.headerSelectPool.release();
    this.labelledTextFieldPool.release();
    this.paramPool.release();
    this.datePool.release();
    this.keyedSelectPool.release();
    this.sizedTextFieldPool.release();
    this.elsePool.release();
    this.unescapedPropertyPool.release();
    this.formPool.release();
    this.readonlyTextFieldPool.release();
    this.iteratorPool.release();
    this.hiddenPool.release();
  }

  /**
   * Writes the whole page from top to bottom: header include, navigation buttons, messages, the
   * Item fieldset with its type-specific sections, the optional SQL and host blocks, the edit,
   * trigger, schedule and dependence forms, related items, the page script and the footer include.
   * Helpers fetch the writer from the page context each time they run. They therefore write into
   * the current body buffer whenever a tag has pushed one, and the call order here is the order of
   * the output.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    // Declared outside the try so catch and finally can see them; each stays null if setup fails
    // before it is assigned, and both blocks test for that.
    JspFactory factory = null;
    JspWriter jspOut = null;
    PageContext pageContext = null;
    try
    {
      factory = JspFactory.getDefaultFactory();
      // Must come before anything obtains the response writer, because the servlet API ignores a
      // charset that is set after the writer has been taken.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page URL, require a session, set an 8192-character buffer and
      // turn auto-flush on. Output beyond the buffer is flushed as it grows, after which the catch
      // block can only clear what is still unflushed.
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      JspWriter out = pageContext.getOut();
      // jspOut keeps the top-level writer for the catch block, while out is swapped for body
      // buffers when the forms below push one.
      jspOut = out;

      out.write("\n\n\n\n\n\n");
      // Flush false keeps the output written so far in this page's buffer across the header
      // include; the footer include at the end passes true and flushes first.
      JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      // The item id is spliced into navigate_to_page, so each navigation button goes to its action
      // with the current item. For example, an item id of 42 makes the Graph button open
      // graph-view.action?itemId=42.
      out.write("\n\t\t<!-- ############# -->\t\n\t\t\n<div class=\"content\">\n\t\t<!-- ############# -->\t\n\n<script>\nfunction navigate_to_page(action){\n\tlocation.href=action+\"?itemId=\"+");
      // Every render call follows this pattern. True means a tag asked to skip the rest of the
      // page, so the method returns with the remaining markup unwritten; the finally block still
      // releases the page context.
      if (renderNavigateItemId(pageContext))
        return;
      out.write(";\n}\n</script>\n<div style=\"float:left; width:200px;\"><h1>Item Information</h1></div>\n<div style=\"float:right; \">\n<button class=\"button\" type=\"button\" onClick=\"navigate_to_page('graph-view.action');\"><span><span><span>Graph</span></span></span></button>\n<button class=\"button\" type=\"button\" onClick=\"navigate_to_page('trend-graph.action');\"><span><span><span>Trends</span></span></span></button>\n<button class=\"button\" type=\"button\" onClick=\"navigate_to_page('query-raw.action');\"><span><span><span>Raw Data</span></span></span></button>\n<button class=\"button\" type=\"button\" onClick=\"navigate_to_page('query-event.action');\"><span><span><span>Events</span></span></span></button>\n");
      // Writes the Live button only for items whose validFlag is 1; the four navigation buttons
      // above are always present.
      if (renderLiveButton(pageContext))
        return;
      out.write("\n</div>\n<div style=\"clear:both;\"></div>\n\n");
      if (renderActionErrors(pageContext))
        return;
      // out.write(10) writes a single newline character between tag outputs, keeping the line
      // breaks of the page layout.
      out.write(10);
      if (renderActionMessages(pageContext))
        return;
      out.write("\n<fieldset><legend>Item</legend>\n\n");
      // The three common fields come first and appear for every item type; the type-specific
      // blocks below add their fields only when item.itemType matches.
      if (renderItemIdField(pageContext))
        return;
      out.write(10);
      if (renderDescriptionField(pageContext))
        return;
      out.write(10);
      if (renderItemTypeField(pageContext))
        return;
      out.write(10);
      out.write(10);
      // Each of these sections tests item.itemType on its own, so a type that matches none of them
      // shows only the common fields. The JDBC section matches 401 and 501, so a 501 item shows
      // the database fields here and the SQL block further down as well.
      if (renderJstatSection(pageContext))
        return;
      out.write(10);
      out.write(10);
      if (renderHttpSection(pageContext))
        return;
      out.write(10);
      out.write(10);
      if (renderTcpSection(pageContext))
        return;
      out.write(10);
      out.write(10);
      if (renderCustomClassSection(pageContext))
        return;
      out.write(10);
      out.write(10);
      if (renderDirectorySection(pageContext))
        return;
      out.write(10);
      out.write(10);
      out.write(10);
      if (renderJdbcSection(pageContext))
        return;
      out.write(10);
      // Update time and minimum history date are shown formatted through nested date tags rather
      // than as raw property values.
      if (renderUpdateTimeField(pageContext))
        return;
      out.write(10);
      if (renderMinHistoryTimeField(pageContext))
        return;
      out.write(10);
      if (renderValidFlagSelect(pageContext))
        return;
      out.write(10);
      if (renderIntervalField(pageContext))
        return;
      out.write(10);
      if (renderFirstStartSection(pageContext))
        return;
      // Only one of the next two helpers writes content: the link when an application is present,
      // the put-in-app controls otherwise. The else helper must run right after the if helper it
      // pairs with.
      out.write("\n\n\n<dl>\n<dt> <label>Application belong to </label>  </dt>\n<dd>\n");
      if (renderApplicationLink(pageContext))
        return;
      out.write(10);
      if (renderNoApplication(pageContext))
        return;
      out.write("\n</dd>\n</dl>\n\n</fieldset>\n\n");
      // Written outside the Item fieldset, just after it closes, and only for item type 501.
      if (renderSqlSection(pageContext))
        return;
      out.write("\n\t\t\t\n");
      // The host block is shown only for a positive host.hostId and carries its own form.
      if (renderHostSection(pageContext))
        return;
      out.write("\n<p></p>\t\t\n");

      // The edit form posts to item-add!prepareEdit. Its body mixes a literal hidden input, a
      // property tag for the item id, and a button that HtmlUtils builds from the request.
      FormTag editForm = (FormTag)this.formPool.get(FormTag.class);
      editForm.setPageContext(pageContext);
      // A null parent marks a top-level tag; nested tags below receive this handler as their
      // parent instead.
      editForm.setParent(null);
      editForm.setAction("item-add!prepareEdit");
      editForm.setMethod("post");
      // A start result of 0 skips the body, and 1 writes it straight into out. Any other value
      // (buffered) pushes a BodyContent that the form receives before doInitBody, and out is
      // reassigned so the literal writes land in that buffer.
      int editFormEval = editForm.doStartTag();
      if (editFormEval != 0) {
        if (editFormEval != 1) {
          out = pageContext.pushBody();
          editForm.setBodyContent((BodyContent)out);
          editForm.doInitBody();
        }
        // Runs the body at least once, and again for as long as doAfterBody returns 2 to ask for
        // another pass.
        do {
          out.write("\n<input type=\"hidden\" name=\"item.itemId\" value=\"");
          if (renderEditFormItemId(editForm, pageContext))
            return;
          out.write("\"/>\n\n");
          // The HtmlUtils result is printed as-is, without escaping, inside the form body.
          out.print(HtmlUtils.buildEditButton(request, false, "Edit Item"));
          out.write(10);
        } while (editForm.doAfterBody() == 2);
        if (editFormEval != 1) {
          // popBody returns the enclosing writer, and out must take it back; otherwise the markup
          // written after the form would go into the discarded buffer.
          out = pageContext.popBody();
        }
      }
      // On SKIP_PAGE from the form, the handler still goes back to the pool before the page stops.
      if (editForm.doEndTag() == 5) {
        this.formPool.reuse(editForm);
        return;
      }
      // The handler is back in the pool before rendering continues, so the trigger form below can
      // take this same instance.
      this.formPool.reuse(editForm);
      out.write("\t\t\t\n\n");
      if (renderTriggerForm(pageContext))
        return;
      // A tab and two newlines, each written as a single character.
      out.write(9);
      out.write(10);
      out.write(10);
      // The script text that HtmlUtils builds for "item" is printed as-is, after the trigger form
      // and before the Schedule fieldset.
      out.print(HtmlUtils.buildReadonlyScript("item"));
      out.write("\n\n<fieldset><legend>Schedule</legend>\n\n");

      // The schedule form posts to schedule-add!prepareAttach and repeats the same body-handling
      // steps as the edit form above.
      FormTag scheduleForm = (FormTag)this.formPool.get(FormTag.class);
      scheduleForm.setPageContext(pageContext);
      scheduleForm.setParent(null);
      scheduleForm.setAction("schedule-add!prepareAttach");
      scheduleForm.setMethod("post");
      int scheduleFormEval = scheduleForm.doStartTag();
      if (scheduleFormEval != 0) {
        if (scheduleFormEval != 1) {
          out = pageContext.pushBody();
          scheduleForm.setBodyContent((BodyContent)out);
          scheduleForm.doInitBody();
        }
        do {
          // entryId carries the item's own id, since renderScheduleEntryId reads item.itemId, and
          // targetType is written as the literal 1 on every render.
          out.write("\n<input type=\"hidden\" name=\"entryId\" value='");
          if (renderScheduleEntryId(scheduleForm, pageContext))
            return;
          out.write("'/>\n<input type=\"hidden\" name=\"targetType\" value='");
          out.print(1);
          out.write("'/>\n<div style=\"width:100%; float:left;\">\n<div style=\"margin:0 100px 0 0;\">\n\n");

          // This if handler is a child of the schedule form and is taken from ifPool like the
          // section tests; no other if handler is checked out at this point.
          IfTag scheduleIf = (IfTag)this.ifPool.get(IfTag.class);
          scheduleIf.setPageContext(pageContext);
          scheduleIf.setParent(scheduleForm);
          // True when the item has a schedule. The matching "No schedule." text comes from
          // renderNoSchedule, which must be called right after this tag ends.
          scheduleIf.setTest("item.scheduleId!=null");
          int scheduleIfEval = scheduleIf.doStartTag();
          if (scheduleIfEval != 0) {
            if (scheduleIfEval != 1) {
              out = pageContext.pushBody();
              scheduleIf.setBodyContent((BodyContent)out);
              scheduleIf.doInitBody();
            }
            do {
              // After the page loads, the browser fetches the graph into the schedule_graph div,
              // passing the schedule id and a time value as query parameters.
              out.write("\n<div id=\"schedule_graph\"></div>\n<script>\n$(document).ready(function(){\n\t$(\"#schedule_graph\").load('schedule-desc!graph.action?schedule.scheduleId=");
              if (renderScheduleId(scheduleIf, pageContext))
                return;
              out.write("&time=");
              // Milliseconds divided by 100000 stay constant for 100 seconds. For example, 250,000
              // ms and 299,999 ms both give 2 while 300,000 gives 3, so the graph URL changes at
              // most every 100 seconds and a cached response is reused only within that window.
              out.print(new Date().getTime() / 100000L);
              out.write("');\n});\n</script>\n");
            } while (scheduleIf.doAfterBody() == 2);
            if (scheduleIfEval != 1) {
              out = pageContext.popBody();
            }
          }
          // SKIP_PAGE here stops the page from inside the schedule form's body.
          if (scheduleIf.doEndTag() == 5) {
            this.ifPool.reuse(scheduleIf);
            return;
          }
          // The if handler goes back to ifPool before the fallback else tag takes its own handler
          // from elsePool.
          this.ifPool.reuse(scheduleIf);
          out.write(10);
          // Passes the schedule form as parent; the helper prints its fallback text only when
          // scheduleIf's test failed.
          if (renderNoSchedule(scheduleForm, pageContext))
            return;
          // This Edit button has no data-action, so the page script submits the schedule form to
          // its own action.
          out.write("\n</div>\n</div>\n <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n  <button class=\"edit single button\" name=\"seditBtn_restore\" style=\"float:right;\" type=\"button\"><span><span><span>Edit</span></span></span></button>\n </div>\n");
        } while (scheduleForm.doAfterBody() == 2);
        if (scheduleFormEval != 1) {
          out = pageContext.popBody();
        }
      }
      if (scheduleForm.doEndTag() == 5) {
        this.formPool.reuse(scheduleForm);
        return;
      }
      this.formPool.reuse(scheduleForm);
      // The dependence form shows the item's start-on-trigger setting with its own Edit button.
      out.write("\n</fieldset>\n<!-- ###################### -->\n<fieldset><legend>Start sensor/item on event</legend>\n\n");
      if (renderDependenceForm(pageContext))
        return;
      out.write("\n</fieldset>\n\n\n");
      // Written only when itemList has entries.
      if (renderRelatedItems(pageContext))
        return;
      // The script toggles a trigger's state. It takes the trigger id from the first cell of the
      // clicked row and the state text from the cell before the button. 'Enabled' leads to a JSON
      // post to trigger-add!disable.action, which shows "Unable to disable" when successFlag is
      // the string 'false'. Any other text leads to a post to trigger-overview.action with
      // listAction set to enable. The button is disabled before either call.
      out.write("\n\t\t\n<script>\n$(document).ready(function(){\n\n\t$(\".change_validState\").click(function(){\n\t    id= $(this).parent().parent().children('td').eq(0).text();\n\t    tdObj=$(this).parent().prev();\n\t    triggerValid=1;\n\t    if( tdObj.text()== 'Enabled' ){\n\t    \ttriggerValid=0;\n\t    }\n\t    $(this).attr('disabled','disabled');\n\t    if(triggerValid==0){\n\t\t\t  $.ajax({\n\t\t\t        url : 'trigger-add!disable.action',  \n\t\t\t        type : 'post',  \n\t\t\t        data : {'trigger.triggerId':id,'returnJson':true},  \n\t\t\t        dataType : 'json',  \n\t\t\t        success : function(data) {  \n\t\t\t        \tif(data.successFlag=='false'){\n\t\t\t        \t\ttdObj.html(\"Unable to disable\");\n\t\t\t        \t}else{\n\t\t\t        \t\ttdObj.html(\"Disabled\");\n\t\t\t        \t}\n\t\t\t        }  \n\t\t\t    });\n\t    }else{\n\t    \t");
      // Emits an alert and a return into the enable branch only when the item itself has validFlag
      // 0. For a disabled item the browser then refuses to enable a trigger and sends no request;
      // otherwise nothing is inserted and the ajax call runs.
      if (renderDisabledItemAlert(pageContext))
        return;
      // The summarySEditButton handler submits the enclosing form, first replacing its action with
      // the button's data-action when one is set. An interval of 1800 seconds or more gets an
      // hours hint: 5400 shows 1.5 hours, while 1200 shows none. Anchors with class tooltip2 load
      // their href plus &minimizedShow=true into a floating div.
      out.write("\n\t\t\t  $.ajax({\n\t\t\t        url : 'trigger-overview.action',  \n\t\t\t        type : 'post',  \n\t\t\t        data : {'triggerId':id,'listAction':'enable' },  \n\t\t\t        dataType : 'html',  \n\t\t\t        success : function(data) {  \n\t\t\t        \ttdObj.html(\"Enabled\");\n\t\t\t        }  \n\t\t\t    });\n\t    }\n\t});\n\t$(\".summarySEditButton button\").click(function(){\n\t\ttheAction=$(this).attr(\"data-action\");\n\t\tif(theAction!=undefined){\n\t\t\t$(this).closest(\"form\").attr(\"action\",theAction);\n\t\t\t$(this).closest(\"form\").submit();\n\t\t}else\n\t\t\t$(this).closest(\"form\").submit();\n\t});\n\tif( $(\"input[name='item.intervalLength']\").val()>=1800){\n\t\tvar interval=$(\"input[name='item.intervalLength']\").val();\n\t\t$(\"input[name='item.intervalLength']\").after(\"<span class='hint'>\"+(interval/3600)+\" hours</span>\");\n\t}\n\tshow_float_message_div(\"tooltip2\" ,\n\t\t\tfunction(anchor, tooltipDivId){\n\t\t          var href= $(anchor).attr(\"href\");\n\t\t          href+=\"&minimizedShow=true\";\n\t\t          jQueryNew('#'+tooltipDivId).load(href);\n\t\t });\n});\njQueryNew(document).ready(function(){\n");
      // Binding the toggle and then clicking every header once flips each collapsible section at
      // load, so a section that starts visible ends up collapsed. The put-in-app link hides
      // itself, then shows and enables the select. It fills the select from
      // jsonGetApplications.action with a "Please select" first option followed by one option per
      // entry of appList.
      out.write("    $('.collapsible .drui-collapsible-header').click(function(){\n    \tif( $(this).next().is(\":visible\") ){\n    \t\t$(this).removeClass(\"drui-collapsible-active\");\n    \t\t$(this).addClass(\"drui-collapsible-collapsed\");\n    \t\t$(this).next().hide();\n    \t}else{\n    \t\t$(this).removeClass(\"drui-collapsible-collapsed\");\n    \t\t$(this).addClass(\"drui-collapsible-active\");\n    \t\t$(this).next().show();\n    \t}\n    });\n    $('.collapsible .drui-collapsible-header').click();\n    $(\"#put_in_app_id\").click(function(){\n    \t$(this).parent().hide();\n    \t$(\"#select_app_id_span\").show();\n    \t$(\"select[name='applicationId']\").attr(\"disabled\",\"\");\n\n\t\t$.ajax({\n\t        url : 'jsonGetApplications.action',  \n\t        type : 'post',  \n\t        data : {},  \n\t        dataType : 'json',  \n\t        success : function(data) {\n        \t\t$(\"select[name='applicationId']\").html(\"<option value=''>Please select</option>\");\n\t        \tif(data.appList.length>=1){\n\t\t        \t$.each(data.appList,function(entryIndex,vo){\n\t\t        \t\t$(\"select[name='applicationId']\").append(\"<option value='\"+vo.applicationId+\"'>\"+vo.name+\"</option>\"); \t\t\t\t\t        \t\t\n");
      // Choosing an application navigates to application-add!prepareAddItem with the application
      // id, and with this item in itemIdList.
      out.write("\t\t        \t});\n\t        \t}\n\t        \t$(\"select[name='applicationId']\").focus();\n\t        }\n\t    }); \n\t\t$(\"select[name='applicationId']\").change(function(){\n\t\t\tvar appId=$(this).val();\n\t\t\tif( appId!=\"\"){\n\t\t\t\tlocation.href=\"application-add!prepareAddItem.action?app.applicationId=\"+appId+\"&itemIdList=");
      // itemIdList gets only this item's id, for example 42, so the add page receives one item.
      if (renderAppItemIdList(pageContext))
        return;
      // Adds a Change link after the description input, pointing at
      // description-edit!selectTarget.action with editVo.type=item and this item's id.
      out.write("\";\n\t\t\t}\n\t\t});\n    });\n    $(\"input[name='item.description']\").after(\"<span> [<a href='description-edit!selectTarget.action?editVo.type=item&editVo.id=");
      if (renderDescriptionEditItemId(pageContext))
        return;
      // The View JDBC Setting link attaches to the JDBC select, which exists only for the JDBC
      // section's item types; for other types jQuery finds nothing and adds no link.
      out.write("'>Change</a>]</span>\");\n\t $(\"select[name='item.jdbcId']\").after(\"<span> [<a href='jdbc-desc.action?jdbc.jdbcId=");
      if (renderJdbcId(pageContext))
        return;
      // The time zone note attaches to firstStartAtDesc, which is present only when
      // renderFirstStartSection wrote it.
      out.write("'>View JDBC Setting</a>]</span>\");\n\t $(\"input[name='firstStartAtDesc']\").after(\"<span>Note: Default Time Zone</span>\");\n\t \n});\n</script>\t\n\t\t<!-- ############# -->\t\n</div>\t\n\t\t<!-- ############# -->\n\t");
      // Flush true pushes the page's buffered output to the client before the footer is included.
      JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write(10);
    }
    catch (Throwable t) {
      // SkipPageException only ends the page early and needs no error handling. Any other
      // throwable clears what is still buffered and goes to handlePageException.
      if (!(t instanceof SkipPageException)) {
        JspWriter errorOut = jspOut;
        // A buffer size of 0 means an unbuffered writer with nothing to clear.
        if ((errorOut != null) && (errorOut.getBufferSize() != 0))
          errorOut.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      return;
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, and hands the page
      // context back to the factory.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * Prints item.itemId inside the inline script. A property tag has no body here, so the start and
   * end callbacks are the handler's whole life.
   */
  private boolean renderNavigateItemId(PageContext context) throws Throwable
  {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("item.itemId");
    tag.doStartTag();
    // Only the end callback's answer matters: 5 is SKIP_PAGE, and it is passed up as true.
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    // On the normal path the handler goes back to the pool for the next property tag with the same
    // attribute set.
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Writes the Live button, which opens live-data.action with the item id, only when
   * item.validFlag==1 holds.
   */
  private boolean renderLiveButton(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("item.validFlag==1");
    // Uses the same body protocol as the forms in _jspService: 0 skips the button, 1 writes it
    // straight out, and any other value buffers it.
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n<button class=\"button\" type=\"button\" onClick=\"navigate_to_page('live-data.action');\"><span><span><span>Live</span></span></span></button>\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        // Restores the enclosing writer in the page context; the local out is not used afterwards,
        // so the return value is not kept.
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Prints the action's error messages at this spot; the tag takes no attributes beyond the page
   * context and parent.
   */
  private boolean renderActionErrors(PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    ActionErrorTag tag = (ActionErrorTag)this.actionErrorPool.get(ActionErrorTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.actionErrorPool.reuse(tag);
      return true;
    }
    this.actionErrorPool.reuse(tag);
    return false;
  }

  /**
   * Prints the action's messages with the lv2000 theme, right after the errors.
   */
  private boolean renderActionMessages(PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    ActionMessageTag tag = (ActionMessageTag)this.actionMessagePool.get(ActionMessageTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.actionMessagePool.reuse(tag);
      return true;
    }
    this.actionMessagePool.reuse(tag);
    return false;
  }

  /**
   * Read-only item id field with a required label; the forms below carry the id in their own
   * hidden inputs.
   */
  private boolean renderItemIdField(PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.readonlyRequiredTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setName("item.itemId");
    tag.setLabel("Item Id");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setReadonly("true");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.readonlyRequiredTextFieldPool.reuse(tag);
      return true;
    }
    this.readonlyRequiredTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Description input of width 60 with a required label; the page script appends a Change link
   * right after it.
   */
  private boolean renderDescriptionField(PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredSizedTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setName("item.description");
    tag.setLabel("Description");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("60");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredSizedTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredSizedTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * The item type is shown through item.itemTypeDesc. It has no size attribute, which is why it
   * uses requiredTextFieldPool and not the sized pool.
   */
  private boolean renderItemTypeField(PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setName("item.itemTypeDesc");
    tag.setLabel("Item Type");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Shown when item.itemType is 2: the jstat path and three filter fields. Each child receives
   * this if handler as its parent, and a true from any child is passed straight up.
   */
  private boolean renderJstatSection(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("item.itemType==2");
    int eval = tag.doStartTag();
    if (eval != 0) {
      // In the buffered case the children fetch the page context's writer themselves, so
      // everything they write lands in the pushed body.
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(10);
        // A true from the child means SKIP_PAGE and is returned at once, without the remaining
        // fields.
        if (renderJstatPathField(tag, context))
          return true;
        out.write(10);
        if (renderFilter1Field(tag, context))
          return true;
        out.write(10);
        if (renderFilter2Field(tag, context))
          return true;
        out.write(10);
        if (renderFilter3Field(tag, context))
          return true;
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Required jstat path field of width 50, bound to item.commandPath; the class name and directory
   * fields bind the same property.
   */
  private boolean renderJstatPathField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredSizedTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    // The parent is the enclosing if handler, cast to Tag because these helpers accept any JspTag.
    tag.setParent((Tag)parent);
    tag.setName("item.commandPath");
    tag.setLabel("Path of jstat");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredSizedTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredSizedTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Filter 1, bound to item.condictionNo1 and required like the jstat path.
   */
  private boolean renderFilter1Field(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredSizedTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.condictionNo1");
    tag.setLabel("Filter 1");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredSizedTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredSizedTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Filter 2 sets a required label of "false" and shares optionalTextFieldPool with filter 3, the
   * only other field with that attribute set.
   */
  private boolean renderFilter2Field(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.optionalTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.condictionNo2");
    tag.setLabel("Filter 2");
    tag.setRequiredLabel("false");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.optionalTextFieldPool.reuse(tag);
      return true;
    }
    this.optionalTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Filter 3, optional like filter 2 and bound to item.condictionNo3.
   */
  private boolean renderFilter3Field(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.optionalTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.condictionNo3");
    tag.setLabel("Filter 3");
    tag.setRequiredLabel("false");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.optionalTextFieldPool.reuse(tag);
      return true;
    }
    this.optionalTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Shown when item.itemType is 101: link, match content, proxy, timeout and the ping choice, in
   * that order.
   */
  private boolean renderHttpSection(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("item.itemType==101");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(10);
        if (renderHttpLinkField(tag, context))
          return true;
        out.write(10);
        if (renderMatchContentField(tag, context))
          return true;
        out.write(10);
        if (renderProxySelect(tag, context))
          return true;
        // A few spaces and a newline between the proxy select and the timeout field.
        out.write("   \n");
        if (renderTimeoutField(tag, context))
          return true;
        out.write(10);
        if (renderHttpPingRadio(tag, context))
          return true;
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * HTTP link bound to item.httpLink, required, width 50.
   */
  private boolean renderHttpLinkField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredSizedTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.httpLink");
    tag.setLabel("Http Link");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredSizedTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredSizedTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Match content bound to item.parameterNo1; the JDBC column 1 field and the custom class
   * parameter 1 input bind the same property in other sections.
   */
  private boolean renderMatchContentField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredSizedTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.parameterNo1");
    tag.setLabel("Mach Content");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredSizedTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredSizedTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Proxy select whose options come from proxyList, each using proxyId as the option value and
   * friendlyDesc as its text. A header option labelled "No proxy" comes first, and the selected
   * option follows item.proxyId.
   */
  private boolean renderProxySelect(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    SelectTag tag = (SelectTag)this.requiredHeaderSelectPool.get(SelectTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setList("proxyList");
    tag.setHeaderKey("");
    tag.setRequiredLabel("true");
    tag.setHeaderValue("No proxy");
    tag.setName("item.proxyId");
    tag.setListValue("friendlyDesc");
    tag.setListKey("proxyId");
    tag.setLabel("Proxy");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredHeaderSelectPool.reuse(tag);
      return true;
    }
    this.requiredHeaderSelectPool.reuse(tag);
    return false;
  }

  /**
   * Timeout in seconds, width 4, bound to item.timeOutInSec.
   */
  private boolean renderTimeoutField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredSizedTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.timeOutInSec");
    tag.setLabel("Time out (In Secs)");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("4");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredSizedTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredSizedTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Two radio choices keyed '1' and '0' from an OGNL map literal; the one whose key matches
   * item.pingEnabledFlag is checked.
   */
  private boolean renderHttpPingRadio(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    RadioTag tag = (RadioTag)this.radioPool.get(RadioTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.pingEnabledFlag");
    tag.setList("#{'1':'Ping the host if HTTP service is not reachable.','0':'Do not ping'}");
    tag.setLabel("Ping the host?");
    tag.setCssStyle("cursor:hand;");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.radioPool.reuse(tag);
      return true;
    }
    this.radioPool.reuse(tag);
    return false;
  }

  /**
   * Shown when item.itemType is 402: host and port, then the ping choice.
   */
  private boolean renderTcpSection(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("item.itemType==402");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(10);
        if (renderHostAndPortField(tag, context))
          return true;
        out.write(10);
        if (renderTcpPingRadio(tag, context))
          return true;
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Host & Port also writes to item.httpLink, the same property the HTTP section's link uses, so
   * both types keep their target in one field.
   */
  private boolean renderHostAndPortField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredSizedTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.httpLink");
    tag.setLabel("Host & Port");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredSizedTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredSizedTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Uses the same item.pingEnabledFlag and keys as the HTTP radio; only the wording of choice 1
   * differs.
   */
  private boolean renderTcpPingRadio(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    RadioTag tag = (RadioTag)this.radioPool.get(RadioTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.pingEnabledFlag");
    tag.setList("#{'1':'Ping the host if TCP port is unreachable.','0':'Do not ping'}");
    tag.setLabel("Ping the host?");
    tag.setCssStyle("cursor:hand;");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.radioPool.reuse(tag);
      return true;
    }
    this.radioPool.reuse(tag);
    return false;
  }

  /**
   * Shown when item.itemType is 201: a read-only class name, then up to three condition blocks,
   * each present only when its condition value exists.
   */
  private boolean renderCustomClassSection(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("item.itemType==201");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(10);
        if (renderClassNameField(tag, context))
          return true;
        out.write(10);
        out.write(10);
        if (renderCondition1Block(tag, context))
          return true;
        out.write(10);
        out.write(10);
        if (renderCondition2Block(tag, context))
          return true;
        out.write(10);
        out.write(10);
        if (renderCondition3Block(tag, context))
          return true;
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Class name bound to item.commandPath, read-only and required, width 50; it is the only field
   * that uses readonlyRequiredSizedTextFieldPool.
   */
  private boolean renderClassNameField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.readonlyRequiredSizedTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.commandPath");
    tag.setLabel("Class Name");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.setReadonly("true");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.readonlyRequiredSizedTextFieldPool.reuse(tag);
      return true;
    }
    this.readonlyRequiredSizedTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Builds a label and input row by hand when item.condictionNo1 is not null. The label text is
   * the condition value itself and the input edits item.parameterNo1, so condition and parameter
   * are paired by their number. A null condition hides the whole row.
   */
  private boolean renderCondition1Block(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("item.condictionNo1!=null");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        // The label's for attribute and its required class are literal markup, not produced by a
        // tag.
        out.write("\n<dl>\n<dt> <label for=\"item-add_item_condictionNo1\" class=\"required\" >");
        if (renderCondition1Label(tag, context))
          return true;
        out.write(" </label>  </dt>\n<dd>");
        if (renderParameter1Input(tag, context))
          return true;
        out.write(" \n</dd>\n</dl>\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Label text for condition 1, printed by a property tag, which escapes HTML by default.
   */
  private boolean renderCondition1Label(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("item.condictionNo1");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * The simple theme writes only the input element, because the caller already writes the
   * surrounding dl, dt and dd.
   */
  private boolean renderParameter1Input(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.simpleTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.parameterNo1");
    tag.setTheme("simple");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.simpleTextFieldPool.reuse(tag);
      return true;
    }
    this.simpleTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Second condition row, shown when item.condictionNo2 is not null and editing item.parameterNo2.
   */
  private boolean renderCondition2Block(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("item.condictionNo2!=null");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n<dl>\n<dt> <label for=\"item-add_item_condictionNo2\" class=\"required\" >");
        if (renderCondition2Label(tag, context))
          return true;
        out.write(" </label>  </dt>\n<dd>");
        if (renderParameter2Input(tag, context))
          return true;
        out.write(" \n</dd>\n</dl>\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Label text for condition 2.
   */
  private boolean renderCondition2Label(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("item.condictionNo2");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Input for parameter 2 in the simple theme, from the same pool as the other parameter inputs.
   */
  private boolean renderParameter2Input(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.simpleTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.parameterNo2");
    tag.setTheme("simple");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.simpleTextFieldPool.reuse(tag);
      return true;
    }
    this.simpleTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Third condition row, shown when item.condictionNo3 is not null and editing item.parameterNo3.
   */
  private boolean renderCondition3Block(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("item.condictionNo3!=null");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n<dl>\n<dt> <label for=\"item-add_item_condictionNo3\" class=\"required\" >");
        if (renderCondition3Label(tag, context))
          return true;
        out.write(" </label>  </dt>\n<dd>");
        if (renderParameter3Input(tag, context))
          return true;
        out.write(" \n</dd>\n</dl>\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Label text for condition 3.
   */
  private boolean renderCondition3Label(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("item.condictionNo3");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Input for parameter 3 in the simple theme.
   */
  private boolean renderParameter3Input(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.simpleTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.parameterNo3");
    tag.setTheme("simple");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.simpleTextFieldPool.reuse(tag);
      return true;
    }
    this.simpleTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Shown when item.itemType is 301: a single directory field.
   */
  private boolean renderDirectorySection(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("item.itemType==301");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(10);
        if (renderDirectoryField(tag, context))
          return true;
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Directory bound to item.commandPath, required, width 50.
   */
  private boolean renderDirectoryField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredSizedTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.commandPath");
    tag.setLabel("Directory");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("50");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredSizedTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredSizedTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Shown when item.itemType is 401 or 501: the database select and up to three column-name
   * fields, each present only when its parameter is not null.
   */
  private boolean renderJdbcSection(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("item.itemType==401 || item.itemType==501");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(10);
        if (renderJdbcSelect(tag, context))
          return true;
        out.write(10);
        if (renderColumn1Block(tag, context))
          return true;
        out.write(10);
        if (renderColumn2Block(tag, context))
          return true;
        out.write(10);
        if (renderColumn3Block(tag, context))
          return true;
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Database select with options from jdbcList, keyed by jdbcId and labelled by name, after a
   * "Please select" header option; item.jdbcId picks the selected option. No required label is
   * set, so it uses headerSelectPool.
   */
  private boolean renderJdbcSelect(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    SelectTag tag = (SelectTag)this.headerSelectPool.get(SelectTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setList("jdbcList");
    tag.setHeaderKey("");
    tag.setHeaderValue("Please select");
    tag.setName("item.jdbcId");
    tag.setListValue("name");
    tag.setListKey("jdbcId");
    tag.setLabel("Select DB");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.headerSelectPool.reuse(tag);
      return true;
    }
    this.headerSelectPool.reuse(tag);
    return false;
  }

  /**
   * The column 1 field appears only when item.parameterNo1 is not null, so an item with no first
   * column name shows no input for it.
   */
  private boolean renderColumn1Block(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("item.parameterNo1!=null");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("   \n");
        if (renderColumn1Field(tag, context))
          return true;
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Required field for column 1, bound to item.parameterNo1, with no size.
   */
  private boolean renderColumn1Field(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.parameterNo1");
    tag.setLabel("Name of column #1");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Column 2 field when item.parameterNo2 is not null. The test does not depend on column 1, so
   * column 2 can appear without column 1.
   */
  private boolean renderColumn2Block(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("item.parameterNo2!=null");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(10);
        if (renderColumn2Field(tag, context))
          return true;
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Required field for column 2.
   */
  private boolean renderColumn2Field(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.parameterNo2");
    tag.setLabel("Name of column #2");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Column 3 field when item.parameterNo3 is not null.
   */
  private boolean renderColumn3Block(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("item.parameterNo3!=null");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(10);
        if (renderColumn3Field(tag, context))
          return true;
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Required field for column 3.
   */
  private boolean renderColumn3Field(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.parameterNo3");
    tag.setLabel("Name of column #3");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Update time field whose value is supplied by its body: a param named value wraps a date tag,
   * so the input shows item.updateTime formatted rather than as the Date's own text. The body must
   * be buffered, since the param takes its value from its body content.
   */
  private boolean renderUpdateTimeField(PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.labelledTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setName("item.updateTime");
    tag.setLabel("Latest Update Time");
    tag.setTheme("lv2000");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        // The pushed body is handed only to the tag; the nested param writes into it through the
        // page context.
        tag.setBodyContent((BodyContent)context.pushBody());
        tag.doInitBody();
      }
      do {
        // The param child is the only body content; no literal markup is written here.
        if (renderUpdateTimeParam(tag, context))
          return true;
      } while (tag.doAfterBody() == 2);
      // Pops only when a body was pushed, which keeps push and pop calls balanced.
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.labelledTextFieldPool.reuse(tag);
      return true;
    }
    this.labelledTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Param named value whose body, the date tag's output, becomes the parent field's value.
   */
  private boolean renderUpdateTimeParam(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    ParamTag tag = (ParamTag)this.paramPool.get(ParamTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("value");
    // The param's body has to be evaluated, because it holds the date output.
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        tag.setBodyContent((BodyContent)context.pushBody());
        tag.doInitBody();
      }
      do {
        if (renderUpdateTimeDate(tag, context))
          return true;
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.paramPool.reuse(tag);
      return true;
    }
    this.paramPool.reuse(tag);
    return false;
  }

  /**
   * Formats item.updateTime as year, month and day followed by hours, minutes and seconds on a
   * 24-hour clock (HH).
   */
  private boolean renderUpdateTimeDate(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    DateTag tag = (DateTag)this.datePool.get(DateTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.updateTime");
    tag.setFormat("yyyy-MM-dd HH:mm:ss");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.datePool.reuse(tag);
      return true;
    }
    this.datePool.reuse(tag);
    return false;
  }

  /**
   * Same nesting as the update time field, applied to item.minHistoryTime.
   */
  private boolean renderMinHistoryTimeField(PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.labelledTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setName("item.minHistoryTime");
    tag.setLabel("Minimum Date of Monitoring Data");
    tag.setTheme("lv2000");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        tag.setBodyContent((BodyContent)context.pushBody());
        tag.doInitBody();
      }
      do {
        if (renderMinHistoryTimeParam(tag, context))
          return true;
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.labelledTextFieldPool.reuse(tag);
      return true;
    }
    this.labelledTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Param named value that takes the formatted minimum history date from its body.
   */
  private boolean renderMinHistoryTimeParam(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    ParamTag tag = (ParamTag)this.paramPool.get(ParamTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("value");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        tag.setBodyContent((BodyContent)context.pushBody());
        tag.doInitBody();
      }
      do {
        if (renderMinHistoryTimeDate(tag, context))
          return true;
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.paramPool.reuse(tag);
      return true;
    }
    this.paramPool.reuse(tag);
    return false;
  }

  /**
   * Formats item.minHistoryTime as year, month and day only, with no time part.
   */
  private boolean renderMinHistoryTimeDate(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    DateTag tag = (DateTag)this.datePool.get(DateTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.minHistoryTime");
    tag.setFormat("yyyy-MM-dd");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.datePool.reuse(tag);
      return true;
    }
    this.datePool.reuse(tag);
    return false;
  }

  /**
   * Enabled-flag select built from an OGNL map literal with two entries, 1 for Enabled and 0 for
   * Disabled. listKey "key" and listValue "value" read each map entry, so the option matching
   * item.validFlag is preselected.
   */
  private boolean renderValidFlagSelect(PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    SelectTag tag = (SelectTag)this.keyedSelectPool.get(SelectTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setList("#{1:'Enabled',0:'Disabled'}");
    tag.setTheme("lv2000");
    tag.setName("item.validFlag");
    tag.setListKey("key");
    tag.setListValue("value");
    tag.setLabel("Enabled");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.keyedSelectPool.reuse(tag);
      return true;
    }
    this.keyedSelectPool.reuse(tag);
    return false;
  }

  /**
   * Interval in seconds, width 6, bound to item.intervalLength; the page script adds an hours hint
   * beside it for values of 1800 and up.
   */
  private boolean renderIntervalField(PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.requiredSizedTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setName("item.intervalLength");
    tag.setLabel("Interval (In Sec)");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setSize("6");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.requiredSizedTextFieldPool.reuse(tag);
      return true;
    }
    this.requiredSizedTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * The first-scan field appears only when firstStartAtDesc is not null; it is a value-stack
   * property, not part of item.
   */
  private boolean renderFirstStartSection(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("firstStartAtDesc!=null");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(10);
        if (renderFirstStartField(tag, context))
          return true;
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * First scan time, width 8, bound to firstStartAtDesc. It sets no required label, so it uses
   * sizedTextFieldPool, and the page script adds a time zone note after it.
   */
  private boolean renderFirstStartField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.sizedTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("firstStartAtDesc");
    tag.setLabel("First scan every day");
    tag.setTheme("lv2000");
    tag.setSize("8");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.sizedTextFieldPool.reuse(tag);
      return true;
    }
    this.sizedTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * When app is not null, links to application-desc.action with the application id and shows
   * app.name. The tooltip2 class lets the page script load the link target into a floating div.
   */
  private boolean renderApplicationLink(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("app != null");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n<a href=\"application-desc.action?app.applicationId=");
        if (renderApplicationId(tag, context))
          return true;
        out.write("\" class=\"tooltip2\">");
        if (renderApplicationName(tag, context))
          return true;
        out.write("</a>\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Application id inside the link's href.
   */
  private boolean renderApplicationId(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("app.applicationId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Application name as the link text, HTML-escaped by the property tag's default.
   */
  private boolean renderApplicationName(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("app.name");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Paired with renderApplicationLink, so it must run right after it. When app is null it writes
   * the put-in-app link and a hidden, empty applicationId select that the page script fills on
   * click.
   */
  private boolean renderNoApplication(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    ElseTag tag = (ElseTag)this.elsePool.get(ElseTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n<span>No Application. <a href=\"#\" id=\"put_in_app_id\">[ Put in App ]</a></span><span id=\"select_app_id_span\" style=\"display:none;\"> Put in this application: <select name=\"applicationId\"></select></span>\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.elsePool.reuse(tag);
      return true;
    }
    this.elsePool.reuse(tag);
    return false;
  }

  /**
   * Shown when item.itemType is 501: a collapsible SQL block holding the formatted statement,
   * which the page script collapses at load.
   */
  private boolean renderSqlSection(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("item.itemType==501");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n    <div class=\"collapsible sortable-container\">\n    <div class=\"sortable-header drui-collapsible-header\"><span class=\"drui-icon\"></span>\n       <span class=\"title\"><span>SQL</span></span></div>\n    <div class=\"sortable-body2\">\n    <div class=\"sortable-scroller\">\n    ");
        if (renderFormattedSql(tag, context))
          return true;
        out.write("\n  </div>\n  </div>\n  </div>\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Prints formatedSql with escapeHtml off, so any markup in the value reaches the page as HTML,
   * unlike every other property tag here.
   */
  private boolean renderFormattedSql(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.unescapedPropertyPool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("formatedSql");
    tag.setEscapeHtml(false);
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.unescapedPropertyPool.reuse(tag);
      return true;
    }
    this.unescapedPropertyPool.reuse(tag);
    return false;
  }

  /**
   * Shown when host.hostId is greater than 0, and holds the host form.
   */
  private boolean renderHostSection(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("host.hostId>0");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(10);
        if (renderHostForm(tag, context))
          return true;
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Read-only host summary in a form posting to host-add!prepareEdit. A two-column table holds
   * protocol and name, host and port, login and the enabled state, followed by a View or an Edit
   * button depending on host.validFlag.
   */
  private boolean renderHostForm(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    FormTag tag = (FormTag)this.formPool.get(FormTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setAction("host-add!prepareEdit");
    tag.setMethod("post");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        // renderHostId fills the hidden host.hostId input.
        out.write("\n<input type=\"hidden\" name=\"host.hostId\" value=\"");
        if (renderHostId(tag, context))
          return true;
        out.write("\"/>\n<fieldset><legend>Host</legend>\n<div style=\"width:100%; float:left;\">\n<div style=\"margin:0 100px 0 0;\">\n<table>\n<tr>\n<td>");
        if (renderHostProtocolField(tag, context))
          return true;
        out.write("</td>\n<td>");
        if (renderHostNameField(tag, context))
          return true;
        out.write("</td>\n</tr>\n<tr>\n<td>");
        if (renderHostAddressField(tag, context))
          return true;
        out.write("</td>\n<td>");
        if (renderHostPortField(tag, context))
          return true;
        out.write("</td>\n</tr>\n<tr>\n<td>\n");
        if (renderHostLoginField(tag, context))
          return true;
        out.write("\n<dl>\n<dt> <label>Is Enable:</label>  </dt>\n<dd>");
        // The Yes and No helpers run back to back with no markup between them, so exactly one word
        // appears for a given test result.
        if (renderHostEnabledYes(tag, context))
          return true;
        if (renderHostEnabledNo(tag, context))
          return true;
        out.write("\n</dd>\n</dl>\n</td><td></td>\n</tr>\n</table>\n</div>\n</div>\n <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n ");
        if (renderHostViewButton(tag, context))
          return true;
        out.write("\n   ");
        if (renderHostEditButton(tag, context))
          return true;
        out.write("\n  </div>\n\n</fieldset>\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.formPool.reuse(tag);
      return true;
    }
    this.formPool.reuse(tag);
    return false;
  }

  /**
   * Prints item.hostId for the hidden host.hostId input of the host form.
   */
  private boolean renderHostId(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("item.hostId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Host protocol, read-only and required.
   */
  private boolean renderHostProtocolField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.readonlyRequiredTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("host.protocol");
    tag.setLabel("Protocol");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setReadonly("true");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.readonlyRequiredTextFieldPool.reuse(tag);
      return true;
    }
    this.readonlyRequiredTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Host name, read-only and required.
   */
  private boolean renderHostNameField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.readonlyRequiredTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("host.name");
    tag.setLabel("Name");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setReadonly("true");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.readonlyRequiredTextFieldPool.reuse(tag);
      return true;
    }
    this.readonlyRequiredTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Host address from host.host, read-only and required.
   */
  private boolean renderHostAddressField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.readonlyRequiredTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("host.host");
    tag.setLabel("Host");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setReadonly("true");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.readonlyRequiredTextFieldPool.reuse(tag);
      return true;
    }
    this.readonlyRequiredTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * The port is read-only but sets no required label, so it alone uses readonlyTextFieldPool.
   */
  private boolean renderHostPortField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.readonlyTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("host.port");
    tag.setLabel("Port");
    tag.setTheme("lv2000");
    tag.setReadonly("true");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.readonlyTextFieldPool.reuse(tag);
      return true;
    }
    this.readonlyTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Host login, read-only and required.
   */
  private boolean renderHostLoginField(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    TextFieldTag tag = (TextFieldTag)this.readonlyRequiredTextFieldPool.get(TextFieldTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("host.login");
    tag.setLabel("Login");
    tag.setRequiredLabel("true");
    tag.setTheme("lv2000");
    tag.setReadonly("true");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.readonlyRequiredTextFieldPool.reuse(tag);
      return true;
    }
    this.readonlyRequiredTextFieldPool.reuse(tag);
    return false;
  }

  /**
   * Writes Yes when host.validFlag is greater than 0.
   */
  private boolean renderHostEnabledYes(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("host.validFlag>0");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        // "Yes"
        out.write(89);
        out.write(101);
        out.write(115);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Else of the Yes test just before it: writes No with two single-character writes.
   */
  private boolean renderHostEnabledNo(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    ElseTag tag = (ElseTag)this.elsePool.get(ElseTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        // "No"
        out.write(78);
        out.write(111);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.elsePool.reuse(tag);
      return true;
    }
    this.elsePool.reuse(tag);
    return false;
  }

  /**
   * View button when host.validFlag is not 0. Its data-action makes the page script submit the
   * host form to host-desc instead of the form's own action.
   */
  private boolean renderHostViewButton(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("host.validFlag!=0");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n     <button class=\"single button\" data-action=\"host-desc\" style=\"float:right;\" type=\"button\"><span><span><span>View</span></span></span></button>\n   ");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Else of the View test: an Edit button without data-action, so the host form goes to
   * host-add!prepareEdit.
   */
  private boolean renderHostEditButton(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    ElseTag tag = (ElseTag)this.elsePool.get(ElseTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n     <button class=\"edit single button\" name=\"seditBtn_restore\" style=\"float:right;\" type=\"button\"><span><span><span>Edit</span></span></span></button>\n   ");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.elsePool.reuse(tag);
      return true;
    }
    this.elsePool.reuse(tag);
    return false;
  }

  /**
   * Item id for the hidden input of the edit form in _jspService.
   */
  private boolean renderEditFormItemId(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("item.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Related Triggers form posting to trigger-add. It holds a table with either the placeholder row
   * or one row per trigger, a Disable or Add button, and a hidden trigger.itemId input.
   */
  private boolean renderTriggerForm(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    FormTag tag = (FormTag)this.formPool.get(FormTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setAction("trigger-add");
    tag.setMethod("post");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n<fieldset><legend>Related Triggers</legend>\n\n<div style=\"width:100%; float:left;\">\n<div style=\"margin:0 100px 0 0;\">\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\" >\n<thead><tr>\n<th>ID</th>\n<th>Description</th>\n<th>Expression</th>\n<th>Threshold</th>\n<th>Dependence</th>\n<th>Enable</th>\n<th></th>\n</tr></thead>\n\n<tbody class=\"expandingTable\">\n");
        // The placeholder test and its else follow each other directly, so exactly one of them
        // writes rows.
        if (renderNoTriggers(tag, context))
          return true;
        out.write(10);
        if (renderTriggerRows(tag, context))
          return true;
        out.write("\n</tbody>\n</table>\n</div>\n</div>\n</div>\n\n <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n   ");
        if (renderTriggerDisableButton(tag, context))
          return true;
        out.write("\n   ");
        if (renderTriggerAddButton(tag, context))
          return true;
        out.write("\n </div>\n<input type=\"hidden\" name=\"trigger.itemId\" value=\"");
        if (renderTriggerItemId(tag, context))
          return true;
        out.write("\"/>\n\n</fieldset>\t\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.formPool.reuse(tag);
      return true;
    }
    this.formPool.reuse(tag);
    return false;
  }

  /**
   * Placeholder row when triggerList is empty; %{ } makes the tag evaluate the text as an OGNL
   * expression.
   */
  private boolean renderNoTriggers(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("%{triggerList.size() == 0}");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n\n<tr class=\"noItems\"><td class=\"actionCol\"></td><td colspan=\"4\"><em>No Items Shown</em></td></tr>\n\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Else of the empty-list test; its body is the iterator over triggerList.
   */
  private boolean renderTriggerRows(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    ElseTag tag = (ElseTag)this.elsePool.get(ElseTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n\n     ");
        if (renderTriggerIterator(tag, context))
          return true;
        out.write(10);
        out.write(10);
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.elsePool.reuse(tag);
      return true;
    }
    this.elsePool.reuse(tag);
    return false;
  }

  /**
   * Iterates triggerList, exposing each element as u (read as #u in the cells) and the status as
   * stat. Each pass writes one table row, and doAfterBody returns 2 while elements remain.
   */
  private boolean renderTriggerIterator(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IteratorTag tag = (IteratorTag)this.iteratorPool.get(IteratorTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setVar("u");
    tag.setValue("triggerList");
    tag.setStatus("stat");
    // A start result of 0, as for a list with no elements, skips the row markup entirely.
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n     \n     <tr>\n       <td><a href=\"trigger-desc.action?trigger.triggerId=");
        // The same trigger id is written twice: first inside the href, then as the link text.
        if (renderTriggerIdLink(tag, context))
          return true;
        // A quote and a greater-than sign close the href attribute and the opening a tag.
        out.write(34);
        out.write(62);
        if (renderTriggerIdText(tag, context))
          return true;
        out.write("</a></td>\n       <td><a href=\"trigger-desc.action?trigger.triggerId=");
        if (renderTriggerDescriptionLink(tag, context))
          return true;
        out.write(34);
        out.write(62);
        if (renderTriggerDescription(tag, context))
          return true;
        out.write("</a></td>\n       <td>");
        if (renderTriggerExpression(tag, context))
          return true;
        out.write("</td>\n       <td>");
        if (renderTriggerThreshold(tag, context))
          return true;
        out.write("</td>\n       <td>");
        // The dependence cell comes first, then a state cell written by the enabled/disabled pair,
        // then the toggle button; the page script depends on this cell order.
        if (renderTriggerDependence(tag, context))
          return true;
        out.write("</td>\n       <td>");
        if (renderTriggerEnabled(tag, context))
          return true;
        if (renderTriggerDisabled(tag, context))
          return true;
        // The button label is Disable for enabled triggers and Enable otherwise; the page script
        // decides from the state cell text, not from this label.
        out.write("</td>         \n       <td><button class=\"change_validState\">");
        if (renderTriggerDisableLabel(tag, context))
          return true;
        if (renderTriggerEnableLabel(tag, context))
          return true;
        out.write("</button></td>       \n     </tr>\n     \n     ");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.iteratorPool.reuse(tag);
      return true;
    }
    this.iteratorPool.reuse(tag);
    return false;
  }

  /**
   * Trigger id inside the link URL.
   */
  private boolean renderTriggerIdLink(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("#u.triggerId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Trigger id as the visible link text.
   */
  private boolean renderTriggerIdText(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("#u.triggerId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * The description cell links to the same trigger, so its href also takes the trigger id.
   */
  private boolean renderTriggerDescriptionLink(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("#u.triggerId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Trigger description as the link text.
   */
  private boolean renderTriggerDescription(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("#u.description");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Trigger expression cell, HTML-escaped.
   */
  private boolean renderTriggerExpression(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("#u.expression");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Threshold cell, taken from thresholdValue.
   */
  private boolean renderTriggerThreshold(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("#u.thresholdValue");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Dependence cell: a link to the dependent trigger when #u.dependentTriggerId is not null, with
   * the id after a hash sign as its text, for example #7 for id 7. The cell stays empty otherwise.
   */
  private boolean renderTriggerDependence(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("#u.dependentTriggerId!=null");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("<a href='trigger-desc.action?trigger.triggerId=");
        if (renderDependentTriggerLink(tag, context))
          return true;
        // Closing quote, greater-than sign and the hash sign before the id text.
        out.write(39);
        out.write(62);
        out.write(35);
        if (renderDependentTriggerText(tag, context))
          return true;
        out.write("</a>");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Dependent trigger id inside the link URL.
   */
  private boolean renderDependentTriggerLink(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("#u.dependentTriggerId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Dependent trigger id as the link text.
   */
  private boolean renderDependentTriggerText(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("#u.dependentTriggerId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Writes "Enabled" for a positive #u.validFlag. The page script compares this cell's text with
   * 'Enabled', so the word must stay exactly the same.
   */
  private boolean renderTriggerEnabled(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("#u.validFlag>0");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("Enabled");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Else of the enabled test: writes "Disabled", which the page script treats as the cue to
   * enable.
   */
  private boolean renderTriggerDisabled(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    ElseTag tag = (ElseTag)this.elsePool.get(ElseTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("Disabled");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.elsePool.reuse(tag);
      return true;
    }
    this.elsePool.reuse(tag);
    return false;
  }

  /**
   * Button label " Disable", leading space included, for a positive #u.validFlag.
   */
  private boolean renderTriggerDisableLabel(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("#u.validFlag>0");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(" Disable");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Else of the label test: writes "Enable".
   */
  private boolean renderTriggerEnableLabel(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    ElseTag tag = (ElseTag)this.elsePool.get(ElseTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("Enable");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.elsePool.reuse(tag);
      return true;
    }
    this.elsePool.reuse(tag);
    return false;
  }

  /**
   * Disable button when item.validFlag is 0. Its data-action sends the trigger form to
   * trigger-add!disableByItem instead of trigger-add.
   */
  private boolean renderTriggerDisableButton(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("item.validFlag==0");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n     <button class=\"single button\" data-action=\"trigger-add!disableByItem\" style=\"float:right;\" type=\"button\"><span><span><span>Disable</span></span></span></button>\n   ");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Else of the Disable test: an Add button without data-action, so the form posts to trigger-add.
   */
  private boolean renderTriggerAddButton(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    ElseTag tag = (ElseTag)this.elsePool.get(ElseTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n     <button class=\"add single button\" name=\"seditBtn_restore\" style=\"float:right;\" type=\"button\"><span><span><span>Add</span></span></span></button>\n   ");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.elsePool.reuse(tag);
      return true;
    }
    this.elsePool.reuse(tag);
    return false;
  }

  /**
   * Item id for the hidden trigger.itemId input, so a new trigger is attached to this item.
   */
  private boolean renderTriggerItemId(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("item.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * The schedule form's entryId takes item.itemId.
   */
  private boolean renderScheduleEntryId(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("item.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * item.scheduleId in the graph URL; this is called only inside the non-null test.
   */
  private boolean renderScheduleId(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("item.scheduleId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Else of scheduleIf: writes "No schedule." when the item has no scheduleId.
   */
  private boolean renderNoSchedule(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    ElseTag tag = (ElseTag)this.elsePool.get(ElseTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\nNo schedule.\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.elsePool.reuse(tag);
      return true;
    }
    this.elsePool.reuse(tag);
    return false;
  }

  /**
   * Form posting to item-add!prepareEditDependence. It holds the item id as a hidden field, either
   * the trigger details or a disabled notice, and an Edit button that submits the form's own
   * action.
   */
  private boolean renderDependenceForm(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    FormTag tag = (FormTag)this.formPool.get(FormTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setAction("item-add!prepareEditDependence");
    tag.setMethod("post");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write(10);
        if (renderDependenceItemId(tag, context))
          return true;
        out.write("\n<div style=\"width:100%; float:left;\">\n<div style=\"margin:0 100px 0 0;\">\n\n");
        if (renderStartTriggerSection(tag, context))
          return true;
        out.write(10);
        if (renderDependenceDisabled(tag, context))
          return true;
        out.write("\n</div>\n</div>\n <div class=\"summarySEditButton\" style=\"float:left; width:100px;margin-left:-100px\">\n  <button class=\"edit single button\" name=\"seditBtn_restore\" style=\"float:right;\" type=\"button\"><span><span><span>Edit</span></span></span></button>\n </div>\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.formPool.reuse(tag);
      return true;
    }
    this.formPool.reuse(tag);
    return false;
  }

  /**
   * Hidden item.itemId input written by a HiddenTag, which fills in the value itself, unlike the
   * literal hidden inputs elsewhere.
   */
  private boolean renderDependenceItemId(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    HiddenTag tag = (HiddenTag)this.hiddenPool.get(HiddenTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setName("item.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.hiddenPool.reuse(tag);
      return true;
    }
    this.hiddenPool.reuse(tag);
    return false;
  }

  /**
   * When item.startOnTriggerId is not null, writes a View Details button whose title holds the
   * trigger URL. It also writes a script that, once the page is ready, loads the trigger
   * description with embededDisplay=true into div_dependentTriggerId.
   */
  private boolean renderStartTriggerSection(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("item.startOnTriggerId!=null");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n\n<div id=\"div_dependentTriggerId\"></div>\n<div><button class=\"button lvUseAttr\" type=\"button\" title='trigger-desc.action?trigger.triggerId=");
        if (renderStartTriggerButtonId(tag, context))
          return true;
        out.write("'><span><span><span>View Details</span></span></span></button></div>\n<script type=\"text/javascript\">\n$(document).ready(function(){\n  href='trigger-desc.action?trigger.triggerId=");
        if (renderStartTriggerLoadId(tag, context))
          return true;
        out.write("&embededDisplay=true';\n  jQueryNew('#div_dependentTriggerId').load(href);\n});\n</script>\t\n\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Trigger id for the button title URL.
   */
  private boolean renderStartTriggerButtonId(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("item.startOnTriggerId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * The same trigger id, for the URL the script loads.
   */
  private boolean renderStartTriggerLoadId(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("item.startOnTriggerId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Else of the start-trigger test: writes "This option is disabled." when no trigger is set.
   */
  private boolean renderDependenceDisabled(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    ElseTag tag = (ElseTag)this.elsePool.get(ElseTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\nThis option is disabled.\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.elsePool.reuse(tag);
      return true;
    }
    this.elsePool.reuse(tag);
    return false;
  }

  /**
   * Related Items fieldset with a Description, Type and Enable table, written only when itemList
   * is not empty.
   */
  private boolean renderRelatedItems(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // %{ } forces OGNL evaluation, and a list of size zero skips the whole fieldset.
    tag.setTest("%{itemList.size() != 0}");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n<fieldset><legend>Related Items</legend>\n<table class=\"dataTable\" >\n<thead><tr>\n<th>Description</th>\n<th>Type</th>\n<th>Enable</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\">\n     ");
        if (renderRelatedItemRows(tag, context))
          return true;
        out.write("\n</tbody>\n</table>\n</fieldset>\n");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Iterates itemList with u as the current item; each pass writes one row linking to
   * item-desc.action for that item.
   */
  private boolean renderRelatedItemRows(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IteratorTag tag = (IteratorTag)this.iteratorPool.get(IteratorTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setVar("u");
    tag.setValue("itemList");
    tag.setStatus("stat");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n\t     <tr>\n\t       <td><a href=\"item-desc.action?item.itemId=");
        // The id goes into the href, and the description becomes the link text.
        if (renderRelatedItemId(tag, context))
          return true;
        out.write(34);
        out.write(62);
        if (renderRelatedItemDescription(tag, context))
          return true;
        out.write("</a></td>\n\t       <td>");
        if (renderRelatedItemType(tag, context))
          return true;
        out.write("</td>\n\t       <td>");
        if (renderRelatedItemEnabled(tag, context))
          return true;
        if (renderRelatedItemDisabled(tag, context))
          return true;
        out.write("</td>         \n\t     </tr>\n     ");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.iteratorPool.reuse(tag);
      return true;
    }
    this.iteratorPool.reuse(tag);
    return false;
  }

  /**
   * Related item id for item-desc.action.
   */
  private boolean renderRelatedItemId(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("#u.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Related item description as the link text.
   */
  private boolean renderRelatedItemDescription(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("#u.description");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Related item type, from itemTypeDesc.
   */
  private boolean renderRelatedItemType(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setValue("#u.itemTypeDesc");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Writes "Enabled" for a positive #u.validFlag; the else just after it writes "Disabled".
   */
  private boolean renderRelatedItemEnabled(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    tag.setTest("#u.validFlag>0");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("Enabled");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Else of the enabled test for related items.
   */
  private boolean renderRelatedItemDisabled(JspTag parent, PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    ElseTag tag = (ElseTag)this.elsePool.get(ElseTag.class);
    tag.setPageContext(context);
    tag.setParent((Tag)parent);
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("Disabled");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.elsePool.reuse(tag);
      return true;
    }
    this.elsePool.reuse(tag);
    return false;
  }

  /**
   * Inserted into the page script's enable branch. When item.validFlag is 0 the script alerts and
   * returns before its ajax call; otherwise nothing is written here.
   */
  private boolean renderDisabledItemAlert(PageContext context) throws Throwable {
    PageContext pageContext = context;
    JspWriter out = context.getOut();
    IfTag tag = (IfTag)this.ifPool.get(IfTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setTest("item.validFlag==0");
    int eval = tag.doStartTag();
    if (eval != 0) {
      if (eval != 1) {
        out = context.pushBody();
        tag.setBodyContent((BodyContent)out);
        tag.doInitBody();
      }
      do {
        out.write("\n\t    \t  alert('The item is disabled. Please enabled the item first.');\n\t    \t  return ;\n\t    \t");
      } while (tag.doAfterBody() == 2);
      if (eval != 1) {
        context.popBody();
      }
    }
    if (tag.doEndTag() == 5) {
      this.ifPool.reuse(tag);
      return true;
    }
    this.ifPool.reuse(tag);
    return false;
  }

  /**
   * Item id for itemIdList in the application-add URL.
   */
  private boolean renderAppItemIdList(PageContext context) throws Throwable
  {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("item.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * Item id for the description-edit link.
   */
  private boolean renderDescriptionEditItemId(PageContext context) throws Throwable
  {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("item.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }

  /**
   * item.jdbcId for the View JDBC Setting link; the link is attached only if the JDBC select is on
   * the page.
   */
  private boolean renderJdbcId(PageContext context) throws Throwable
  {
    PageContext pageContext = context;
    context.getOut();
    PropertyTag tag = (PropertyTag)this.propertyValuePool.get(PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("item.jdbcId");
    tag.doStartTag();
    if (tag.doEndTag() == 5) {
      this.propertyValuePool.reuse(tag);
      return true;
    }
    this.propertyValuePool.reuse(tag);
    return false;
  }
}
