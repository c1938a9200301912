<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
<!-- ############# -->
 <div style="float:left; width:500px;"><h1>Live Data of <span style="text-decoration : underline ;"><s:property value="item.description"/></span></h1></div>
<div style="float:right; ">
<button class="button lvUseAttr" type="button" title="item-desc.action?item.itemId=<s:property value="item.itemId"/>"><span><span><span>Item Info</span></span></span></button>
</div>
<div style="clear:both;"></div>
<s:actionmessage theme="lv2000"/>

<div class="dataTableContainer">
<div id="container" style="width: 500px;height: 400px;float: left;  box-shadow: 0 0 3px #000;"></div>
<div id="container2" style="width: 500px;height: 400px;float: left;  box-shadow: 0 0 3px #000;"></div>
</div>

<script type="text/javascript">
var lastTime;
var chartData = [];
var doUpdate=false;
$(function () {
	  var queryCount=0;
	  var itemId=<s:property value="item.itemId"/>;
	  // draws one spline chart of the field of the rows, then adds chartData[index] every 10 s
	  function drawChart(divId, index, title, field, maxValue, rows){
	        jQueryNew(divId).highcharts({
	            chart: {
	                type: 'spline',
	                animation: Highcharts.svg, // don't animate in old IE
	                marginRight: 10,
	                events: {
	                    load: function() {
	                        var series = this.series[0];
	                        setInterval(function() {
	                            if (chartData.length <= index) return;
	                            var x = (new Date()).getTime(), // current time
	                                y = chartData[index][1];
	                            series.addPoint([x, y], true, true);
	                        }, 10000);
	                    }
	                }
	            },
	            title: {
	                text: title
	            },
	            xAxis: {
	                type: 'datetime',
	                tickPixelInterval: 150
	            },
	            yAxis: {
	            	max: maxValue,
	            	min: 0,
	                title: {
	                    text: 'Value'
	                }
	            },
	            tooltip: {
	                formatter: function() {
	                        return '<b>'+ this.series.name +'</b><br>'+
	                        Highcharts.dateFormat('%Y-%m-%d %H:%M:%S', this.x) +'<br>'+
	                        Highcharts.numberFormat(this.y, 2);
	                }
	            },
	            legend: {
	                enabled: false
	            },
	            exporting: {
	                enabled: false
	            },
	            series: [{
	                name: title,
	                data: (function() {
	                    var data = [];
	                    $.each(rows,function(entryIndex,vo){
	                        data.push({
	                            x: vo.clock*1000 ,
	                            y: vo[field]
	                        });
	                    });
	                    return data;
	                })()
	            }]
	        });
	  }
	  function refreshData(){
	    $.ajax({
	          url : 'jsonLiveData.action',
	          type : 'post',
	          data : {"itemId":itemId, "queryCount":queryCount },
	          dataType : 'json',
	          success : function(dataAjax) {
	          	if(dataAjax.cstmDataList.length==0){
	          	}else{
              		queryCount++;
              		if(queryCount==1){
              			//first time.
              	        Highcharts.setOptions({
              	            global: {
              	                useUTC: false
              	            }
              	        });
              	        drawChart('#container', 0, 'Value', 'value', null, dataAjax.cstmDataList);
              	        drawChart('#container2', 1, 'Response Time (ms)', 'responseTime', null, dataAjax.cstmDataList);
              		}else{
    	              	$.each(dataAjax.cstmDataList,function(entryIndex,vo){
    	              		doUpdate=true;
  	            			if( vo.clockDescTime.localeCompare(lastTime) ==0 ){
  	            				doUpdate=false;
  	            			}else{
  	            				lastTime=vo.clockDescTime;
  	            			}
  		              		if(doUpdate){
  		              			chartData.length = 0;
  		              			chartData.push(['value', vo.value]);
  		              			chartData.push(['responseTime', vo.responseTime]);
  		              		}
    	                 });
              		}
	          	}
	          }
	      });
		  setTimeout(refreshData,10000);
	  };
	  refreshData();
});
</script>

<!-- ############# -->
</div><!-- end of content div-->
<!-- ############# -->
	<jsp:include page="/templates/footer-3.jsp" flush="true" />
