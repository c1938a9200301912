<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->

 <script src="include/FusionCharts/JSClass/FusionCharts.js"></script>

	<div class="content">

 <div style="float:left; width:500px;"><h1>Graph</h1></div>
 <s:if test="itemId != null">
	<div style="float:right; ">
	<button class="button lvUseAttr" type="button" title="item-desc.action?item.itemId=<s:property value="itemId"/>"><span><span><span>Item Info</span></span></span></button>
	<button class="button lvUseAttr" type="button" title="live-chart.action?itemId=<s:property value="itemId"/>"><span><span><span>Dynamic charts</span></span></span></button>
	</div>
 </s:if>
<div style="clear:both;"></div>

<s:actionerror/>
<s:form action="graph-view" method="post" id="main_easyha_form">

<div class="listControl">
<div class="listButtonBar">
<div class="left"><div class="listTabs">
<div class="search selected"><a href="#" title="Click to toggle visibility of the search panel.">Search Option</a></div>
</div><div class="items">
 <span style="padding-left:20px;">Width: <s:select name="chartWide" list="#{'600':'600 px','800':'800 px','1000':'1000 px','1200':'1200 px','1400':'1400 px'}" label="Width" theme="simple"/></span>
</div>
<div class="items">
 <span style="padding-left:20px;">-</span>
</div>
</div>
</div>
<div class="listTabsContent" style="visibility: visible;">
				<div class="search" style="visibility: visible;">

		<table>
 <tr>
  <td>
   <s:select list="itemTypeList" headerKey="" headerValue="Please select" name="itemType" listKey="id" listValue="desc" label="Select Item Type" theme="lv2000"/>
  </td>
  <td>
   <s:select list="itemList" headerKey="" headerValue="Please select" name="itemId" listKey="itemId" listValue="description" label="Select Item" requiredLabel="true" theme="lv2000">
     <s:if test="invalidItemList.size()>0">
       <s:optgroup label="Disabled Items" list="invalidItemList" listKey="itemId" listValue="description"/>
     </s:if>
   </s:select>
  </td>
 </tr>
 <tr>
  <td>
   <s:textfield name="startTime" label="Start" requiredLabel="true" theme="lv2000"/>
  </td>
  <td>
   <s:textfield name="endTime" label="End" requiredLabel="true" theme="lv2000"/>
  </td>
 </tr>
</table>
					<dl>
						<dt>&nbsp;</dt>
						<dd>
							<button
								class="button secondary search" id="search" name="search"
								type="submit" value="Save">
								<span><span><span>Search</span>
								</span>
								</span>
							</button>
							<button
								class="button secondary undo" id="search_reset"
								name="search_reset" type="reset" value="Save">
								<span><span><span>Reset</span>
								</span>
								</span>
							</button>
							<s:if test="prevNextQueryParamVo != null && prevNextQueryParamVo.timeSpanDesc != ''">
							<button
								class="button secondary" id="view_prev_time_span_id"><span><span><span>View previous <s:property value="prevNextQueryParamVo.timeSpanDesc"/></span></span></span>
							</button>
							<button
								class="button secondary"  id="view_next_time_span_id"><span><span><span>View next <s:property value="prevNextQueryParamVo.timeSpanDesc"/></span></span></span>
							</button>
							</s:if>
							<s:if test="prevNextQueryParamVo != null && prevNextQueryParamVo.narrowStartTime != null">
							<button
								class="button secondary" id="view_narrow_time_span_id"><span><span><span>Narrow</span></span></span>
							</button>
							</s:if>
						</dd>
					</dl>
	</div>
</div>

</div>

<div class="itemCount">
</div>
</s:form>

<s:iterator var="u" value="chartList" status="stat">
<div id="chartdiv<s:property value="#stat.index"/>" align="center" style="padding-left: <s:property value="#u.paddingLeft"/>px;" >The chart will appear within this DIV. This text will be replaced by the chart.</div>
<script type="text/javascript">
         var myChart = new FusionCharts("include/FusionCharts/Charts/<s:property value="#u.swf"/>", "chart<s:property value="#stat.index"/>", "<s:property value="#u.width"/>", "<s:property value="#u.height"/>");
         myChart.setDataXML('<s:property value="#u.xml" escapeHtml="false"/>');
         myChart.setTransparent("transparent");
         myChart.render("chartdiv<s:property value="#stat.index"/>");
</script>
</s:iterator>

<s:if test="maxMinValueList != null && maxMinValueList.size() > 0">
<h2>Maximum and Minimum</h2>
<div class="dataTableContainer">
<table class="dataTable">
<thead>
<tr>
<th>Field</th>
<th>Max</th>
<th>Time of Max</th>
<th>Min</th>
<th>Time of Min</th>
</tr></thead>
<tbody class="expandingTable">
  <s:iterator value="maxMinValueList" var="m">
     <tr>
       <td><s:property value="#m.fieldDesc"/></td>
       <td><s:property value="#m.max"/></td>
       <td><s:property value="#m.maxTime"/></td>
       <td><s:property value="#m.min"/></td>
       <td><s:property value="#m.minTime"/></td>
     </tr>
  </s:iterator>
</tbody>
</table>
</div>
</s:if>

<s:if test="dataList != null">
<h2>Data (first 100 records)</h2>
	<s:if test="itemType == 1"><jsp:include page="../query/vmstat-data.jsp" flush="false" /></s:if>
	<s:if test="itemType == 2"><jsp:include page="../query/jstat-data.jsp" flush="false" /></s:if>
	<s:if test="itemType == 101 || itemType == 401 || itemType == 402"><jsp:include page="../query/httpup-data.jsp" flush="false" /></s:if>
	<s:if test="itemType == 201"><jsp:include page="../query/customized-data.jsp" flush="false" /></s:if>
	<s:if test="itemType == 301"><jsp:include page="../query/diskfree-data.jsp" flush="false" /></s:if>
	<s:if test="itemType == 302"><jsp:include page="../query/procstat-data.jsp" flush="false" /></s:if>
	<s:if test="itemType == 501"><jsp:include page="../query/biz-data.jsp" flush="false" /></s:if>
</s:if>

<div id="menubox">
    <div class="menuboxheader" >Quick Select</div>
    <ul id="menu_ul">
	<s:iterator value="quickRangeList" var="u" status="stat">
      <li><a href="#" class="quickselectrange" data-start="<s:property value="#u.start"/>" data-end="<s:property value="#u.end"/>"><s:property value="#u.name"/></a></li>
	</s:iterator>
     </ul>
</div>

<script type="text/javascript">
jQueryNew('input[name="startTime"]').datetimepicker({dateFormat:"yy-mm-dd",timeFormat: "HH:mm"});
jQueryNew('input[name="endTime"]').datetimepicker({dateFormat:"yy-mm-dd",timeFormat: "HH:mm"});
if ( $(window).width() >1200 && $("select[name='chartWide']").val() < 1200 ){
	$("select[name='chartWide']").val(1200);
}
<s:if test="prevNextQueryParamVo != null">
$(document).ready( function(){
			$("#view_prev_time_span_id").click(function() {
				$("input[name='startTime']").val( "<s:property value="prevNextQueryParamVo.prevStartTime"/>" );
				$("input[name='endTime']").val( "<s:property value="prevNextQueryParamVo.prevEndTime"/>" );
				$("#main_easyha_form").submit();
			});
			$("#view_next_time_span_id").click(function() {
				$("input[name='startTime']").val( "<s:property value="prevNextQueryParamVo.nextStartTime"/>" );
				$("input[name='endTime']").val( "<s:property value="prevNextQueryParamVo.nextEndTime"/>" );
				$("#main_easyha_form").submit();
			});
			$("#view_narrow_time_span_id").click(function() {
				$("input[name='startTime']").val( "<s:property value="prevNextQueryParamVo.narrowStartTime"/>" );
				$("input[name='endTime']").val( "<s:property value="prevNextQueryParamVo.narrowEndTime"/>" );
				$("#main_easyha_form").submit();
			});
		});
</s:if>
$(function(){
	$("select[name='itemType']").change(function(){
		var itemType = $(this).val();
		if(itemType!=""){
			$.ajax({
		        url : 'jsonGetItems2.action',
		        type : 'post',
		        data : {"itemType":itemType},
		        dataType : 'json',
		        success : function(data) {
	        		$("select[name='itemId']").html(data.selectBoxString);
		        	$("select[name='itemId']").focus();
		        }
		    });
		}
	});
	$("select[name='itemId']").change(function(){
		$("select[name='itemId']").parent().find(".error").hide();
	});
	// the Quick Select menu opens beside the start time field and fills both fields
	var startInput = $("input[name='startTime']");
	startInput.click(function(){
		var pos = startInput.offset();
		$("#menubox").show().css("left", pos.left + startInput.outerWidth() + 8).css("top", pos.top);
	});
	$("a.quickselectrange").click(function(){
		$("input[name='startTime']").val($(this).attr("data-start"));
		$("input[name='endTime']").val($(this).attr("data-end"));
		$("#menubox").hide();
		return false;
	});
	$(document).mousedown(function(e){
		if ($(e.target).closest("#menubox").length == 0 && e.target != startInput[0]) $("#menubox").hide();
	});
});
</script>

	</div>
		<!-- ############# -->
	<jsp:include page="/templates/footer-3.jsp" flush="true" />
