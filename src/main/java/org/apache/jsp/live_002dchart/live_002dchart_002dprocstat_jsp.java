/*
 * Renders an HTML page of live CPU and memory charts for one item, with the item's description,
 * its id and any Struts action messages and errors filled in by pooled tag handlers. _jspService
 * writes the page in order: header include, the Struts tags, an inline script, then the footer
 * include. Each tag helper takes a handler from one of three pools set up in _jspInit and freed in
 * _jspDestroy, and returns it when done. In the browser, the script polls jsonLiveData.action
 * every ten seconds. It builds two Highcharts spline charts from the first reply that has rows,
 * and later replies only refresh the latest values the charts plot.
 */
package org.apache.jsp.live_002dchart;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A servlet class whose per-request work is all in _jspService; the pools below are its only
 * instance state and are shared by every request the container routes to this instance.
 */
public final class live_002dchart_002dprocstat_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * No code in this class assigns this, so getDependants returns null.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Serves PropertyTag handlers; writeItemDescription, writeItemIdInButton and writeItemIdInScript
   * all borrow from this one pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool propertyTagPool;
  /**
   * Serves ActionMessageTag handlers for writeActionMessages only.
   */
  private org.apache.jasper.runtime.TagHandlerPool actionMessageTagPool;
  /**
   * Serves ActionErrorTag handlers for writeActionErrors only.
   */
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;

  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates the pools once, before any request; the tag helpers assume these fields are non-null.
   */
  public void _jspInit() {
    propertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled handler when the servlet is taken out of service; after this the pools
   * must not be used.
   */
  public void _jspDestroy() {
    propertyTagPool.release();
    actionMessageTagPool.release();
    actionErrorTagPool.release();
  }

  /**
   * Writes the whole page for one request; each helper that returns true ends the method at once,
   * leaving the rest of the markup and the footer unwritten.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    // Holds the page writer so the catch block can clear its buffer even if out was reassigned.
    javax.servlet.jsp.JspWriter _jspx_out = null;
    // Stays null until getPageContext succeeds, which is how the catch and finally blocks tell
    // whether there is a context to use or release.
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a session, an 8192-character buffer and autoflush, so output goes to the client
      // in chunks once the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n");
      // Header include with flush false, so the header's output joins this page's buffer and can
      // still be cleared if an error follows.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\t\n\n\t\t");
      out.write("\n\t\t<!-- ############# -->\t\n<div class=\"content\">\n<!-- ############# -->\t\n <div style=\"float:left; width:500px;\"><h1>Live Data of <span style=\"text-decoration : underline ;\">");
      // The description is written inside the underlined span of the heading.
      if (writeItemDescription(_jspx_page_context))
        return;
      out.write("</span></h1></div>\n<div style=\"float:right; \">\n<button class=\"button lvUseAttr\" type=\"button\" title=\"item-desc.action?item.itemId=");
      // The item id becomes part of the button's title attribute, forming a relative
      // item-desc.action URL that client code can read.
      if (writeItemIdInButton(_jspx_page_context))
        return;
      out.write("\"><span><span><span>Item Info</span></span></span></button>\n</div>\n<div style=\"clear:both;\"></div>\n");
      if (writeActionMessages(_jspx_page_context))
        return;
      out.write('\n');
      // Messages and then errors are written just above the chart containers.
      if (writeActionErrors(_jspx_page_context))
        return;
      out.write("\n\n\n<div class=\"dataTableContainer\">\n<div id=\"container\" style=\"width: 500px;height: 400px;float: left;  box-shadow: 0 0 3px #000;\"></div>\n<div id=\"container2\" style=\"width: 500px;height: 400px; float: left; 13.border: 1px solid #2cb7fe; -webkit-box-shadow: 3px 3px 10px #9edeff;  box-shadow: 0px 0px] 3px #9edeff;\"></div>\n</div>\n\n<script type=\"text/javascript\">\nvar lastTime;\nvar chartData = [];\nvar doUpdate=false;\n$(function () {                             \n\t  var queryCount=0;\n\t  var itemId=");
      // The id is written without quotes, so the script treats it as a literal in its own source
      // and sends it back with every poll.
      if (writeItemIdInScript(_jspx_page_context))
        return;
      // queryCount goes up on every reply that carries rows. The charts are built only when it
      // reaches 1; every later reply updates chartData instead.
      out.write(";\n\t  function refreshData(){\n\t    $.ajax({  \n\t          url : 'jsonLiveData.action',  \n\t          type : 'post',  \n\t          data : {\"itemId\":itemId, \"queryCount\":queryCount },  \n\t          dataType : 'json',  \n\t          success : function(dataAjax) {\n\t          \t//\n\t          \tif(dataAjax.psDataList.length==0){\n\t          \t}else{\n              \t\tqueryCount++;\n              \t\tif(queryCount==1){\n              \t\t\t//first time.\n              \t        Highcharts.setOptions({                                                     \n              \t            global: {                                                               \n              \t                useUTC: false                                                       \n              \t            }       \n              \t        });         \n              \t                          \n              \t        jQueryNew('#container').highcharts({     \n              \t            chart: {  \n              \t                type: 'spline',                                                     \n");
      // Once the CPU chart loads, a timer appends a point every 10000 ms at the browser's current
      // time. It takes chartData[0][1], the CPU value, and shifts out the oldest point so the
      // series keeps its length.
      out.write("              \t                animation: Highcharts.svg, // don't animate in old IE               \n              \t                marginRight: 10,                                                    \n              \t                events: {                                                           \n              \t                    load: function() {                                              \n              \t                    \n              \t                        // set up the updating of the chart each second             \n              \t                        var series = this.series[0];                                \n              \t                        setInterval(function() {                                    \n              \t                            var x = (new Date()).getTime(), // current time         \n              \t                                y = chartData[0][1];                  \n              \t                            series.addPoint([x, y], true, true);                    \n              \t                        }, 10000);                                                   \n");
      out.write("              \t                    }                                                               \n              \t                }   \n              \t            },      \n              \t            title: {\n              \t                text: 'CPU Utilization' \n              \t            },      \n              \t            xAxis: {\n              \t                type: 'datetime',                                                   \n              \t                tickPixelInterval: 150                                              \n              \t            },      \n              \t            yAxis: {\n              \t            \tmax:100,\n              \t            \tmin:0,\n              \t                title: {                                                            \n              \t                    text: 'Value'                                                   \n              \t                }\n              \t            },      \n              \t            tooltip: {                                                              \n");
      out.write("              \t                formatter: function() {                                             \n              \t                        return '<b>'+ this.series.name +'</b><br>'+                \n              \t                        Highcharts.dateFormat('%Y-%m-%d %H:%M:%S', this.x) +'<br>'+\n              \t                        Highcharts.numberFormat(this.y, 2);                         \n              \t                }   \n              \t            },      \n              \t            legend: {                                                               \n              \t                enabled: false                                                      \n              \t            },      \n              \t            exporting: {                                                            \n              \t                enabled: false                                                      \n              \t            },      \n              \t            series: [{                                                              \n");
      // Highcharts datetime axes count milliseconds, so the server's clock value is scaled by
      // 1000. For example, a clock of 60 plots at 60000, one minute after the epoch. The y value
      // is the row's cpu field.
      out.write("              \t                name: 'CPU Utilization',                                                \n              \t                data: (function() {                                                 \n              \t                    // generate an array of random data                             \n              \t                    var data = [];            \n                 \t                 $.each(dataAjax.psDataList,function(entryIndex,vo){                                  \n                \t                        data.push({                                                 \n               \t                            x: vo.clock*1000 ,                                     \n               \t                            y: vo.cpu                                       \n               \t                        });                                   \n                   \t                 });                                         \n              \t                    return data;                                                    \n");
      out.write("              \t                })()\n              \t            }]      \n              \t        });                              \n              \t    jQueryNew('#container2').highcharts({                                                \n              \t        chart: {\n              \t            type: 'spline',                                                     \n              \t            animation: Highcharts.svg, // don't animate in old IE               \n              \t            marginRight: 10,                                                    \n              \t            events: {                                                           \n              \t                load: function() {\n              \t                    // set up the updating of the chart each second             \n              \t                    var series = this.series[0];                                \n              \t                    setInterval(function() {                                    \n              \t                        var x = (new Date()).getTime(), // current time         \n");
      // The memory chart's timer reads chartData[1][1], the mem entry, on the same 10000 ms cycle
      // as the CPU chart.
      out.write("              \t                            y = chartData[1][1];                  \n              \t                        series.addPoint([x, y], true, true);                    \n              \t                    }, 10000);                                                   \n              \t                }                                                               \n              \t            }   \n              \t        },      \n              \t        title: {\n              \t            text: 'Memory Utilization'                                            \n              \t        },      \n              \t        xAxis: {\n              \t            type: 'datetime',                                                   \n              \t            tickPixelInterval: 150                                              \n              \t        },      \n              \t        yAxis: {\n          \t            \tmax:100,\n          \t            \tmin:0,\n              \t            title: {                                                            \n");
      // The yAxis range is fixed from 0 to 100, and a thin grey line is drawn at 0.
      out.write("              \t                text: 'Value'                                                   \n              \t            },  \n              \t            plotLines: [{                                                       \n              \t                value: 0,                                                       \n              \t                width: 1,                                                       \n              \t                color: '#808080'                                                \n              \t            }]  \n              \t        },      \n              \t        tooltip: {                                                              \n              \t            formatter: function() {                                             \n              \t                    return '<b>'+ this.series.name +'</b><br>'+                \n              \t                    Highcharts.dateFormat('%Y-%m-%d %H:%M:%S', this.x) +'<br>'+\n              \t                    Highcharts.numberFormat(this.y, 2);                         \n");
      out.write("              \t            }   \n              \t        },      \n              \t        legend: {                                                               \n              \t            enabled: false                                                      \n              \t        },      \n              \t        exporting: {                                                            \n              \t            enabled: false                                                      \n              \t        },      \n              \t        series: [{                                                              \n              \t            name: 'Memory Utilization',                                                \n              \t            data: (function() {                                                 \n              \t                // generate an array of random data      \n          \t                    var data = [];            \n            \t                 $.each(dataAjax.psDataList,function(entryIndex,vo){                                  \n");
      // On later replies each row's clockDescTime is compared with the last one seen. A matching
      // row is skipped; a new one resets chartData to the pair [cpu, mem]. With rows at times A, B
      // and then B again, chartData holds B's values and lastTime becomes B.
      out.write("           \t                        data.push({                                                 \n          \t                            x: vo.clock*1000 ,                                     \n          \t                            y: vo.mem                                       \n          \t                        });                                   \n              \t                 });                   \n              \t                return data;                                                    \n              \t            })()\n              \t        }]      \n              \t    });\n              \t\t}else{\n    \t              \t$.each(dataAjax.psDataList,function(entryIndex,vo){\n    \t              \t\tdoUpdate=true;\n  \t            \t\t\tif( vo.clockDescTime.localeCompare(lastTime) ==0 ){\n  \t            \t\t\t\tdoUpdate=false;\n  \t            \t\t\t}else{\n  \t            \t\t\t\tlastTime=vo.clockDescTime;\n  \t            \t\t\t}\n  \t\t              \t\tif(doUpdate){\n  \t\t              \t\t\tchartData.length = 0; \n  \t\t              \t\t\tchartData.push(['cpu', vo.cpu]);\n");
      // The next poll is scheduled right after the request is sent, not in its success handler, so
      // polling goes on every 10 seconds even when a reply fails or has no rows.
      out.write("  \t\t              \t\t\tchartData.push(['mem', vo.mem]);\n  \t\t              \t\t}\n    \t                 });    \n              \t\t}    \t\t\n\t          \t}\n\t          }\n\t      }); \n\t\t  setTimeout(refreshData,10000);\n\t  };\n\t  refreshData();\n});       \n</script>\n\n\t\n\t\t\t\n<!-- ############# -->\n</div><!-- end of content div-->\n<!-- ############# -->\n\t");
      // Footer include with flush true, which sends the buffered page before the footer is
      // written.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException is how a tag asks to stop a page quietly, so it is neither cleared nor
      // reported.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // Drops unsent buffered output so the error page does not follow a half-written page.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the error to the container's error handling for this page; if getPageContext never
        // succeeded, the error is swallowed here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context always goes back to
      // the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Each tag writer returns true when the tag asks to skip the rest of the page.
  private boolean writeItemDescription(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // Takes a handler from the shared pool; it must go back through reuse on both return paths or
    // the pool loses it.
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    // Struts evaluates this expression against the current value stack and writes the result at
    // the point where the tag sits in the page.
    propertyTag.setValue("item.description");
    // The start result is not checked because this tag has no body to evaluate.
    int startResult = propertyTag.doStartTag();
    // Only SKIP_PAGE stops the page; any other end result lets _jspService keep writing.
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  private boolean writeItemIdInButton(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // Same steps as writeItemDescription, but it writes item.itemId into the button's title
    // attribute.
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    propertyTag.setValue("item.itemId");
    int startResult = propertyTag.doStartTag();
    // SKIP_PAGE here stops the page before the button markup is closed.
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    propertyTagPool.reuse(propertyTag);
    return false;
  }

  private boolean writeActionMessages(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // Borrows an ActionMessageTag that writes any messages the current action queued.
    org.apache.struts2.views.jsp.ui.ActionMessageTag actionMessageTag = (org.apache.struts2.views.jsp.ui.ActionMessageTag) actionMessageTagPool.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    actionMessageTag.setPageContext(_jspx_page_context);
    actionMessageTag.setParent(null);
    // The theme name picks which template set Struts uses to render the messages.
    actionMessageTag.setTheme("lv2000");
    int startResult = actionMessageTag.doStartTag();
    // The handler is returned to its pool before the skip result is reported, so even an early
    // stop does not leak it.
    if (actionMessageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(actionMessageTag);
      return true;
    }
    actionMessageTagPool.reuse(actionMessageTag);
    return false;
  }

  private boolean writeActionErrors(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // Borrows an ActionErrorTag; no theme is set, so the tag renders with whatever default theme
    // Struts applies.
    org.apache.struts2.views.jsp.ui.ActionErrorTag actionErrorTag = (org.apache.struts2.views.jsp.ui.ActionErrorTag) actionErrorTagPool.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    actionErrorTag.setPageContext(_jspx_page_context);
    actionErrorTag.setParent(null);
    int startResult = actionErrorTag.doStartTag();
    // Same early-stop contract as the other helpers: true means _jspService returns without
    // writing the script or footer.
    if (actionErrorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(actionErrorTag);
      return true;
    }
    actionErrorTagPool.reuse(actionErrorTag);
    return false;
  }

  private boolean writeItemIdInScript(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // A separate borrow from the same pool writes item.itemId a second time, now inside the script
    // block.
    org.apache.struts2.views.jsp.PropertyTag propertyTag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    propertyTag.setPageContext(_jspx_page_context);
    propertyTag.setParent(null);
    // Same expression as the button helper, so the id in the script always matches the one in the
    // button title.
    propertyTag.setValue("item.itemId");
    int startResult = propertyTag.doStartTag();
    // A skip here stops output partway through the script, before refreshData is defined.
    if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(propertyTag);
      return true;
    }
    // Handing the handler back lets a later request, or a later helper in this request, reuse the
    // same instance.
    propertyTagPool.reuse(propertyTag);
    return false;
  }
}
