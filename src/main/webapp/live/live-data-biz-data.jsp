<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
<!-- ############# -->
<div style="float:left; width:500px;"><h1>Live Data of <span style="text-decoration : underline ;"><s:property value="item.description"/></span></h1></div>
<div style="float:right; ">
<button class="button lvUseAttr" type="button" title="item-desc.action?item.itemId=<s:property value="item.itemId"/>"><span><span><span>Item Info</span></span></span></button>
<button class="button lvUseAttr" type="button" title="live-chart.action?itemId=<s:property value="item.itemId"/>"><span><span><span>Dynamic charts</span></span></span></button>
</div>
<div style="clear:both;"></div>
<s:actionmessage theme="lv2000"/>
<s:actionerror/>

<div class="dataTableContainer">
<table class="dataTable">
<thead>
<tr>
<th>Time</th>
<s:if test="item.parameterNo1 != null"><th><s:property value="item.parameterNo1"/></th></s:if>
<s:if test="item.parameterNo2 != null"><th><s:property value="item.parameterNo2"/></th></s:if>
<s:if test="item.parameterNo3 != null"><th><s:property value="item.parameterNo3"/></th></s:if>
<th>Response Time(MS)</th>
</tr></thead>

<tbody class="expandingTable">
</tbody>
</table>
</div>

<script type="text/javascript">
var rowCnt=0;
var queryCount=0;
var itemId=<s:property value="item.itemId"/>;
var showData1=<s:property value="item.parameterNo1 != null"/>;
var showData2=<s:property value="item.parameterNo2 != null"/>;
var showData3=<s:property value="item.parameterNo3 != null"/>;
function refreshData(){
	$.ajax({
        url : 'jsonLiveData.action',
        type : 'post',
        data : {"itemId":itemId, "queryCount":queryCount },
        dataType : 'json',
        success : function(data) {
        	queryCount++;
        	if(data.bizDataList.length==0){
        	}else{
            	$.each(data.bizDataList,function(entryIndex,vo){
            		var doUpdate=true;
            		if(queryCount>1){
	            		if($(".expandingTable tr").length>0) {
	            			var lastTime=$(".expandingTable tr:last").children().first().text();
	            			if( vo.clockDescTime.localeCompare(lastTime) ==0 ){
	            				doUpdate=false;
	            			}
	            		}
            		}
            		if(doUpdate){
                		if($(".expandingTable tr").length>10) {
                			$(".expandingTable tr:first").remove();
                		}
                		var selectedStr="";
                		if(rowCnt%3==2){
                			selectedStr=' class="selected"';
                		}
                		rowCnt++;
                		var row_str= '<tr' + selectedStr+ '>' +
                		'       <td>' + vo.clockDescTime+ '</td>' +
                		(showData1 ? '       <td>' + vo.data1+ '</td>' : '') +
                		(showData2 ? '       <td>' + vo.data2+ '</td>' : '') +
                		(showData3 ? '       <td>' + vo.data3+ '</td>' : '') +
                		'       <td>' + vo.responseTime+ '</td>' +
                		'     </tr> ' ;
                		$(".expandingTable").append(row_str);
            		}
               });
        	}
        }
    });
	var refreshInterval=<s:property value="item.intervalLength"/>*1000;
	if(refreshInterval>60000)
		refreshInterval=60000;
	setTimeout(refreshData,refreshInterval);
}
jQueryNew(document).ready(function(){
	refreshData();
});
</script>

<!-- ############# -->
</div><!-- end of content div-->
<!-- ############# -->
	<jsp:include page="/templates/footer-3.jsp" flush="true" />
