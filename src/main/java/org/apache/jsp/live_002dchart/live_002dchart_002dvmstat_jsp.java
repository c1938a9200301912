/*
 * Serves an HTML page that shows live vmstat-style figures for one item. The page holds the item's
 * description and id, read from the Struts value stack, any action messages or errors, a 17-column
 * table whose body is left empty, three chart containers, and a script that polls
 * jsonLiveData.action. The servlet container calls _jspInit before any request, which fills the
 * three tag-handler pools. _jspService then writes the page in order and delegates each Struts tag
 * to a private helper that borrows a handler from one of those pools. A helper returns true when
 * its tag asks to skip the rest of the page, and _jspService then returns at once. _jspDestroy
 * releases the pools, so no request may run after it.
 */
package org.apache.jsp.live_002dchart;

/**
 * Servlet form of the page: the container calls _jspInit once, _jspService once per request, and
 * _jspDestroy once at shutdown, all on this one instance.
 */
public final class live_002dchart_002dvmstat_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Map of resources this page depends on, handed out by getDependants. It is static and nothing
   * in this class assigns it, so it holds the default value null.
   */
  private static java.util.Map<String,Long> dependants;

  /**
   * Shared by three helpers (description, id in the attribute, id in the script). It is used only
   * inside _jspService, where each helper returns its handler before the next one borrows.
   */
  private org.apache.jasper.runtime.TagHandlerPool propertyTagPool;
  /**
   * Supplies the s:actionmessage handler for writeActionMessages. It is null until _jspInit runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool actionMessageTagPool;
  /**
   * Supplies the s:actionerror handler for writeActionErrors. It is null until _jspInit runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool actionErrorTagPool;

  /**
   * Implements JspSourceDependent and returns the static map unchanged, which is null here.
   */
  public java.util.Map<String,Long> getDependants() {
    return dependants;
  }

  /**
   * Must run before _jspService, because every helper calls get on one of these pools and would
   * fail on a null field. Each pool is built from this servlet's config, so its settings come from
   * the servlet configuration.
   */
  public void _jspInit() {
    propertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionMessageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionErrorTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands every pooled tag handler back for release. After this the pools must not be used, so it
   * has to follow the last _jspService call.
   */
  public void _jspDestroy() {
    propertyTagPool.release();
    actionMessageTagPool.release();
    actionErrorTagPool.release();
  }

  /**
   * Writes the page top to bottom through one buffered JspWriter: header include, static markup,
   * tag output, the inline script, then the footer include. A helper returning true means a tag
   * requested SKIP_PAGE, and the method returns without writing the rest. The finally block still
   * releases the page context in that case.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    // Starts as null so the finally block can tell whether the factory was ever obtained before it
    // tries to release anything.
    javax.servlet.jsp.JspFactory factory = null;
    // Declared final and assigned once inside the try. Java does not treat it as definitely
    // assigned in the catch or finally blocks, so those blocks use the context alias instead.
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.jsp.JspWriter out = null;
    // Keeps the page's own writer so the catch block can clear and report through it.
    javax.servlet.jsp.JspWriter writer = null;
    // A non-final alias of pageContext that stays null until assignment. The catch and finally
    // blocks can read it legally and test it for null.
    javax.servlet.jsp.PageContext context = null;


    try {
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before the page context and writer are created, so the UTF-8 charset applies to
      // everything written through out.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments, in order: no error-page URL, a session is required, an 8192-character
      // output buffer, and autoflush on. Once that buffer fills, output is sent to the client and
      // can no longer be cleared in the catch block.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // All static markup and tag output below goes through this buffered writer.
      out = pageContext.getOut();
      writer = out;

      out.write("\n\n\n\n\n");
      // Inserts the shared header without flushing first (last argument false), so the markup
      // written so far stays in the buffer.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/header-3.jsp", out, false);
      out.write("\t\n\n\t\t");
      // Opens the heading; the item description is written into the underlined span between this
      // write and the next one.
      out.write("\n\t\t<!-- ############# -->\t\n<div class=\"content\">\n<!-- ############# -->\t\n <div style=\"float:left; width:500px;\"><h1>Live Data of <span style=\"text-decoration : underline ;\">");
      // If the property tag asks to skip the page, stop here. The heading stays unclosed, and the
      // footer include does not run.
      if (writeItemDescription(context))
        return;
      // The button's title attribute carries the URL item-desc.action?item.itemId=<id>, and the id
      // is written in the middle by the next helper.
      out.write("</span></h1></div>\n<div style=\"float:right; \">\n<button class=\"button lvUseAttr\" type=\"button\" title=\"item-desc.action?item.itemId=");
      if (writeItemIdAttribute(context))
        return;
      out.write("\"><span><span><span>Item Info</span></span></span></button>\n</div>\n<div style=\"clear:both;\"></div>\n");
      // Action messages go right under the heading, rendered with the lv2000 theme set in
      // writeActionMessages.
      if (writeActionMessages(context))
        return;
      out.write('\n');
      // Action errors follow the messages, rendered with the tag's default theme.
      if (writeActionErrors(context))
        return;
      // The header's group colspans are 1+2+3+2+2+2+5 = 17, which matches the 17 sub-headings and
      // the 17 cells the update branch builds per row. Adding or removing a metric means changing
      // all three places. The script globals lastTime, chartData and doUpdate are shared by the
      // first-response branch, the update branch and the chart timers.
      out.write("\n\n<div class=\"dataTableContainer\">\n<table class=\"dataTable\">\n<thead><tr><th colspan=1></th><th colspan=2>procs</th><th colspan=3>memory</th><th colspan=2>swap</th>\n  <th colspan=2>io</th><th colspan=2><span>system</span></th><th colspan=5><span>cpu</span></th></tr>\n<tr>\n<th >Time</th>\n<th>r</th>\n<th>b</th>\n<th>swpd</th>\n<th>free</th>\n<th>cache</th>\n<th>si</th>\n<th>so</th>\n<th>bi</th>\n<th>bo</th>\n<th>in</th>\n<th>cs</th>\n<th>us</th>\n<th>sy</th>\n<th>id</th>\n<th>wa</th>\n<th>st</th>\n</tr></thead>\n\n<tbody class=\"expandingTable\">\n\n</tbody>\n</table>\n</div>\n<div class=\"dataTableContainer\">\n<div id=\"container\" style=\"width: 450px;height: 400px;float: left;  \"></div>\n<div id=\"container2\" style=\"width: 450px;height: 400px; float: left;  border: 1px solid #2cb7fe; -webkit-box-shadow: 3px 3px 10px #9edeff;  box-shadow: 0px 0px 3px #9edeff;\"></div>\n<div id=\"container3\" style=\"width: 450px;height: 400px;float: left;  \"></div>\n</div>\n\n<script type=\"text/javascript\">\nvar lastTime;\nvar chartData = [];\nvar doUpdate=false;\n$(function () {                             \n");
      // The item id is written as a bare script literal with no quotes. The itemId property must
      // therefore render as a valid script value, such as a plain number.
      out.write("\t  var queryCount=0;\n\t  var itemId=");
      // The same item.itemId expression as in the button attribute, evaluated a second time for
      // the script.
      if (writeItemIdScript(context))
        return;
      // queryCount goes up on every response that carries rows. The charts are built by the first
      // of them, and every later one goes to the update branch.
      out.write(";\n\t  function refreshData(){\n\t    $.ajax({  \n\t          url : 'jsonLiveData.action',  \n\t          type : 'post',  \n\t          data : {\"itemId\":itemId, \"queryCount\":queryCount },  \n\t          dataType : 'json',  \n\t          success : function(dataAjax) {\n\t          \t//\n\t          \tif(dataAjax.vmDataList.length==0){\n\t          \t}else{\n              \t\tqueryCount++;\n              \t\tif(queryCount==1){\n              \t\t\t//first time.\n              \t        Highcharts.setOptions({                                                     \n              \t            global: {                                                               \n              \t                useUTC: false                                                       \n              \t            }                                                                       \n              \t        });                                                                         \n              \t                                                                                          \n");
      // Builds the first chart, CPU Idle, in #container on the first response that carries rows.
      // Its load handler starts a 10000 ms timer that appends a point at the browser's current
      // time. The third argument of addPoint is shift = true, so each new point drops the oldest
      // one and the series length stays fixed.
      out.write("              \t        jQueryNew('#container').highcharts({\n              \t            chart: {  \n              \t                type: 'spline',                                                     \n              \t                animation: Highcharts.svg, // don't animate in old IE               \n              \t                marginRight: 10,                                                    \n              \t                events: {                                                           \n              \t                    load: function() {                                              \n              \t                                                                                    \n              \t                        // set up the updating of the chart each second             \n              \t                        var series = this.series[0];                                \n              \t                        setInterval(function() {                                    \n              \t                            var x = (new Date()).getTime(), // current time         \n");
      // chartData[0] is the ['cpuId', value] pair that the update branch pushes first, so index 1
      // is the idle value. The timer reads whatever the latest update stored, and it adds a point
      // even if no new row has arrived.
      out.write("              \t                                y = chartData[0][1];                  \n              \t                            series.addPoint([x, y], true, true);                    \n              \t                        }, 10000);                                                   \n              \t                    }                                                               \n              \t                }                                                                   \n              \t            },                                                                      \n              \t            title: {                                                                \n              \t                text: 'CPU Idle' \n              \t            },                                                                      \n              \t            xAxis: {                                                                \n              \t                type: 'datetime',                                                   \n");
      // The y-axis is fixed at 0 to 100, which fits percentage values.
      out.write("              \t                tickPixelInterval: 150                                              \n              \t            },                                                                      \n              \t            yAxis: {\n              \t            \tmax:100,\n              \t            \tmin:0,\n              \t                title: {                                                            \n              \t                    text: 'Idle'                                                   \n              \t                }\n              \t            },                                                                      \n              \t            tooltip: {                                                              \n              \t                formatter: function() {                                             \n              \t                        return '<b>'+ this.series.name +'</b><br>'+                \n              \t                        Highcharts.dateFormat('%Y-%m-%d %H:%M:%S', this.x) +'<br>'+\n");
      out.write("              \t                        Highcharts.numberFormat(this.y, 2);                         \n              \t                }                                                                   \n              \t            },                                                                      \n              \t            legend: {                                                               \n              \t                enabled: false                                                      \n              \t            },                                                                      \n              \t            exporting: {                                                            \n              \t                enabled: false                                                      \n              \t            },                                                                      \n              \t            series: [{                                                              \n              \t                name: 'CPU Idle',                                                \n");
      // Seeds the series from every row of the first response. clock is multiplied by 1000 because
      // the datetime axis works in milliseconds; for example, clock 60 becomes x 60000. y is the
      // row's cpuId field.
      out.write("              \t                data: (function() {                                                 \n              \t                    // generate an array of random data                             \n              \t                    var data = [];            \n                 \t                 $.each(dataAjax.vmDataList,function(entryIndex,vo){                                  \n                \t                        data.push({                                                 \n               \t                            x: vo.clock*1000 ,                                     \n               \t                            y: vo.cpuId                                      \n               \t                        });                                   \n                   \t                 });                                         \n              \t                    return data;                                                    \n              \t                })()                                                                \n");
      // The second chart, CPU Waiting for IO, in #container2, has the same layout as the first.
      // Its timer reads chartData[1], which is the cpuWa pair.
      out.write("              \t            }]                                                                      \n              \t        });                                                                                              \n              \t    jQueryNew('#container2').highcharts({\n              \t        chart: {                                                                \n              \t            type: 'spline',                                                     \n              \t            animation: Highcharts.svg, // don't animate in old IE               \n              \t            marginRight: 10,                                                    \n              \t            events: {                                                           \n              \t                load: function() {\n              \t                    // set up the updating of the chart each second             \n              \t                    var series = this.series[0];                                \n              \t                    setInterval(function() {                                    \n");
      out.write("              \t                        var x = (new Date()).getTime(), // current time         \n              \t                            y = chartData[1][1];                  \n              \t                        series.addPoint([x, y], true, true);                    \n              \t                    }, 10000);                                                   \n              \t                }                                                               \n              \t            }                                                                   \n              \t        },                                                                      \n              \t        title: {                                                                \n              \t            text: 'CPU Waiting for IO'                                            \n              \t        },                                                                      \n              \t        xAxis: {                                                                \n");
      // Draws a thin grey line at y = 0 as a baseline. The first chart has no such line.
      out.write("              \t            type: 'datetime',                                                   \n              \t            tickPixelInterval: 150                                              \n              \t        },                                                                      \n              \t        yAxis: { \n          \t            \tmax:100,\n          \t            \tmin:0,\n              \t            title: {                                                            \n              \t                text: 'WA'                                                   \n              \t            },                                                                  \n              \t            plotLines: [{                                                       \n              \t                value: 0,                                                       \n              \t                width: 1,                                                       \n              \t                color: '#808080'                                                \n");
      out.write("              \t            }]                                                                  \n              \t        },                                                                      \n              \t        tooltip: {                                                              \n              \t            formatter: function() {                                             \n              \t                    return '<b>'+ this.series.name +'</b><br>'+                \n              \t                    Highcharts.dateFormat('%Y-%m-%d %H:%M:%S', this.x) +'<br>'+\n              \t                    Highcharts.numberFormat(this.y, 2);                         \n              \t            }                                                                   \n              \t        },                                                                      \n              \t        legend: {                                                               \n              \t            enabled: false                                                      \n");
      // Seeds the wait series from the same first-response rows, plotting vo.cpuWa against clock
      // times 1000.
      out.write("              \t        },                                                                      \n              \t        exporting: {                                                            \n              \t            enabled: false                                                      \n              \t        },                                                                      \n              \t        series: [{                                                              \n              \t            name: 'CPU Waiting for IO',                                                \n              \t            data: (function() {                                                 \n              \t                // generate an array of random data      \n          \t                    var data = [];            \n            \t                 $.each(dataAjax.vmDataList,function(entryIndex,vo){                                  \n           \t                        data.push({                                                 \n          \t                            x: vo.clock*1000 ,                                     \n");
      // The third chart, User CPU Utilization, in #container3 follows the same pattern.
      out.write("          \t                            y: vo.cpuWa                                       \n          \t                        });                                   \n              \t                 });                                                                                   \n              \t                return data;                                                    \n              \t            })()                                                                \n              \t        }]                                                                      \n              \t    });                                                                              \n              \t    jQueryNew('#container3').highcharts({\n              \t        chart: {                                                                \n              \t            type: 'spline',                                                     \n              \t            animation: Highcharts.svg, // don't animate in old IE               \n              \t            marginRight: 10,                                                    \n");
      // This timer reads chartData[2], which is the cpuUs pair. The index must stay in step with
      // the order of the pushes in the update branch.
      out.write("              \t            events: {                                                           \n              \t                load: function() {\n              \t                    // set up the updating of the chart each second             \n              \t                    var series = this.series[0];                                \n              \t                    setInterval(function() {                                    \n              \t                        var x = (new Date()).getTime(), // current time         \n              \t                            y = chartData[2][1];                  \n              \t                        series.addPoint([x, y], true, true);                    \n              \t                    }, 10000);                                                   \n              \t                }                                                               \n              \t            }                                                                   \n              \t        },                                                                      \n");
      out.write("              \t        title: {                                                                \n              \t            text: 'User CPU Utilization'                                            \n              \t        },                                                                      \n              \t        xAxis: {                                                                \n              \t            type: 'datetime',                                                   \n              \t            tickPixelInterval: 150                                              \n              \t        },                                                                      \n              \t        yAxis: { \n          \t            \tmax:100,\n          \t            \tmin:0,\n              \t            title: {                                                            \n              \t                text: 'US'                                                   \n              \t            },                                                                  \n");
      out.write("              \t            plotLines: [{                                                       \n              \t                value: 0,                                                       \n              \t                width: 1,                                                       \n              \t                color: '#808080'                                                \n              \t            }]                                                                  \n              \t        },                                                                      \n              \t        tooltip: {                                                              \n              \t            formatter: function() {                                             \n              \t                    return '<b>'+ this.series.name +'</b><br>'+                \n              \t                    Highcharts.dateFormat('%Y-%m-%d %H:%M:%S', this.x) +'<br>'+\n              \t                    Highcharts.numberFormat(this.y, 2);                         \n");
      out.write("              \t            }                                                                   \n              \t        },                                                                      \n              \t        legend: {                                                               \n              \t            enabled: false                                                      \n              \t        },                                                                      \n              \t        exporting: {                                                            \n              \t            enabled: false                                                      \n              \t        },                                                                      \n              \t        series: [{                                                              \n              \t            name: 'User CPU Utilization',                                                \n              \t            data: (function() {                                                 \n");
      // Seeds the user-CPU series from vo.cpuUs for every first-response row.
      out.write("              \t                // generate an array of random data      \n          \t                    var data = [];            \n            \t                 $.each(dataAjax.vmDataList,function(entryIndex,vo){                                  \n           \t                        data.push({                                                 \n          \t                            x: vo.clock*1000 ,                                     \n          \t                            y: vo.cpuUs                                       \n          \t                        });                                   \n              \t                 });                                                                                   \n              \t                return data;                                                    \n              \t            })()                                                                \n              \t        }]                                                                      \n              \t    });\n");
      // On every response after the first, each row is compared with lastTime. A row whose
      // clockDescTime equals the last one seen (localeCompare returns 0) is skipped. Any other row
      // stores its time in lastTime, rebuilds chartData in the fixed order idle, wait, user
      // (indices 0, 1, 2 read by the timers), and replaces the table body with a single row. When
      // one response carries several new rows, only the last one remains visible in the table and
      // in chartData. Rows from the first response never set lastTime or chartData.
      out.write("              \t\t}else{\n    \t              \t$.each(dataAjax.vmDataList,function(entryIndex,vo){\n    \t              \t\tdoUpdate=true;\n  \t            \t\t\tif( vo.clockDescTime.localeCompare(lastTime) ==0 ){\n  \t            \t\t\t\tdoUpdate=false;\n  \t            \t\t\t}else{\n  \t            \t\t\t\tlastTime=vo.clockDescTime;\n  \t            \t\t\t}\n  \t\t              \t\tif(doUpdate){\n  \t\t              \t\t\tchartData.length = 0; \n  \t\t              \t\t\tchartData.push(['cpuId', vo.cpuId]);\n  \t\t              \t\t\tchartData.push(['vo.cpuWa', vo.cpuWa]);\n  \t\t              \t\t\tchartData.push(['vo.cpuUs', vo.cpuUs]);\n  \t\t              \t\t\t//\n  \t\t              \t\t\t$(\".expandingTable\").html(\"\");\n  \t\t                \t\tvar row_str= '<tr >' +\n  \t\t                  \t//\t'       <td >' + vo.itemDesc+ ' </td> ' +\n  \t\t                  \t\t'       <td>' + vo.clockDescTime + '</td>' +\n  \t\t                  \t\t'       <td>' + vo.procR + '</td>' +\n  \t\t                  \t\t'       <td>' + vo.procB + '</td>' +\n  \t\t                  \t\t'       <td>' + vo.memSwpd + '</td>' +\n");
      // The cells follow the header order: time, then procs r and b, memory swpd, free and cache,
      // swap si and so, io bi and bo, system in and cs, and cpu us, sy, id, wa and st.
      out.write("  \t\t                  \t\t'       <td>' + vo.memFree + '</td>' +\n  \t\t                  \t\t'       <td>' + vo.memCache + '</td>' +\n  \t\t                  \t\t'       <td>' + vo.swapSi + '</td>' +\n  \t\t                  \t\t'       <td>' + vo.swapSo + '</td>' +\n  \t\t                  \t\t'       <td>' + vo.ioBi + '</td>' +\n  \t\t                  \t\t'       <td>' + vo.ioBo + '</td>' +\n  \t\t                  \t\t'       <td>' + vo.syIn + '</td>' +\n  \t\t                  \t\t'       <td>' + vo.syCs + '</td>' +\n  \t\t                  \t\t'       <td>' + vo.cpuUs + '</td>   ' +\n  \t\t                  \t\t'       <td>' + vo.cpuSy + '</td>   ' +\n  \t\t                  \t\t'       <td>' + vo.cpuId + '</td>   ' +\n  \t\t                  \t\t'       <td>' + vo.cpuWa + '</td>   ' +\n  \t\t                  \t\t'       <td>' + vo.cpuSt + '</td>   ' +\n  \t\t                  \t\t'     </tr> ' ;\n  \t\t                  \t\t$(\".expandingTable\").append(row_str);\n  \t\t              \t\t}\n    \t                 });    \n              \t\t}    \t\t\n\t          \t}\n\t          }\n\t      }); \n");
      // setTimeout runs right after $.ajax starts, and the request is asynchronous. The next poll
      // is therefore scheduled 10000 ms after the request is sent, whether or not a response has
      // arrived. refreshData runs once on document ready, and from then on each run schedules the
      // next.
      out.write("\t\t  setTimeout(refreshData,10000);\n\t  };\n\t  refreshData();\n});       \n</script>\n\n\t\n\t\t\t\n<!-- ############# -->\n</div><!-- end of content div-->\n<!-- ############# -->\n\t");
      // Inserts the shared footer after flushing the buffered output (last argument true), then
      // closes with a newline.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "/templates/footer-3.jsp", out, true);
      out.write('\n');
    } catch (final java.lang.Throwable t) {
      // A SkipPageException means the page was stopped on purpose, so it is dropped without any
      // error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // Points out back at the page's own writer, so the buffer clear and the error handling
        // both act on it.
        out = writer;
        // Clears only while a buffer exists. A buffer size of 0 would mean unbuffered output, with
        // nothing left to discard.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // context is null when the failure came before the page context existed; then nothing can
        // handle the error and the Throwable is dropped here.
        if (context != null) context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on an early return after SKIP_PAGE, and after errors. factory
      // is null only when the try failed before the factory was obtained.
      if (factory != null) factory.releasePageContext(context);
    }
  }

  /**
   * Writes the value of item.description from the Struts value stack at the writer's current
   * position, inside the heading. It returns true only when the tag's end asks for SKIP_PAGE. The
   * handler goes back to the pool on both normal paths.
   */
  private boolean writeItemDescription(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    context.getOut();
    //  s:property
    final org.apache.struts2.views.jsp.PropertyTag tag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    // The handler must be bound to this request's page context before its start tag runs, because
    // it writes through that context's writer.
    tag.setPageContext(context);
    // No parent tag, because the tag is not nested in another tag on this page.
    tag.setParent(null);
    // The value is an expression evaluated against the value stack, not a literal text to print.
    tag.setValue("item.description");
    tag.doStartTag();
    // Any end result other than SKIP_PAGE lets the page continue. For example, EVAL_PAGE makes the
    // method return false.
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Same steps as writeItemDescription, but with item.itemId. Its output lands inside the button's
   * title attribute, after the itemId= query parameter.
   */
  private boolean writeItemIdAttribute(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    context.getOut();
    //  s:property
    final org.apache.struts2.views.jsp.PropertyTag tag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("item.itemId");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Renders the action's messages with the lv2000 theme, using a handler from
   * actionMessageTagPool. It returns true only on SKIP_PAGE.
   */
  private boolean writeActionMessages(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    context.getOut();
    //  s:actionmessage
    final org.apache.struts2.views.jsp.ui.ActionMessageTag tag = (org.apache.struts2.views.jsp.ui.ActionMessageTag) actionMessageTagPool.get(org.apache.struts2.views.jsp.ui.ActionMessageTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    // The theme decides which templates render the message list. This is the only helper here that
    // sets one.
    tag.setTheme("lv2000");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionMessageTagPool.reuse(tag);
      return true;
    }
    actionMessageTagPool.reuse(tag);
    return false;
  }

  /**
   * Renders the action's errors with the tag's default theme, using a handler from
   * actionErrorTagPool. It returns true only on SKIP_PAGE.
   */
  private boolean writeActionErrors(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    context.getOut();
    //  s:actionerror
    final org.apache.struts2.views.jsp.ui.ActionErrorTag tag = (org.apache.struts2.views.jsp.ui.ActionErrorTag) actionErrorTagPool.get(org.apache.struts2.views.jsp.ui.ActionErrorTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      actionErrorTagPool.reuse(tag);
      return true;
    }
    actionErrorTagPool.reuse(tag);
    return false;
  }

  /**
   * A second evaluation of item.itemId. Its output becomes the value assigned to the script
   * variable itemId, which every poll then sends to jsonLiveData.action.
   */
  private boolean writeItemIdScript(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
    context.getOut();
    //  s:property
    final org.apache.struts2.views.jsp.PropertyTag tag = (org.apache.struts2.views.jsp.PropertyTag) propertyTagPool.get(org.apache.struts2.views.jsp.PropertyTag.class);
    tag.setPageContext(context);
    tag.setParent(null);
    tag.setValue("item.itemId");
    tag.doStartTag();
    // If this returns true, the script block stays unfinished and no footer is written, because
    // _jspService returns right after the call.
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertyTagPool.reuse(tag);
      return true;
    }
    propertyTagPool.reuse(tag);
    return false;
  }
}
