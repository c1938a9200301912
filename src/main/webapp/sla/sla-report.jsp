<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.List,com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->

 <script src="include/FusionCharts/JSClass/FusionCharts.js"></script>

	<div class="content">

 <div style="float:left; width:500px;"><h1>SLA Report</h1></div>
 <s:if test="itemId != null">
	<div style="float:right; ">
	<button class="button lvUseAttr" type="button" title="item-desc.action?item.itemId=<s:property value="itemId"/>"><span><span><span>Item Info</span></span></span></button>
	</div>
 </s:if>
<div style="clear:both;"></div>

<s:actionerror/>
<s:form action="sla-report" method="post" id="main_easyha_form">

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
  <td colspan="2">
<%
	List itemGroups = (List) request.getAttribute("itemGroupList");
	Integer itemId = (Integer) request.getAttribute("itemId");
%>
<dl><dt><label>Select Item</label></dt><dd>
<s:fielderror fieldName="itemId" cssClass="error" theme="lv2000"/>
<%=HtmlUtils.buildItemSelect(itemGroups, "itemId", itemId == null ? null : itemId + "")%>
</dd></dl>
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
 <tr>
  <td colspan="2">
   <s:select list="intervalList" headerKey="0" headerValue="Auto" name="intervalId" listValue="desc" listKey="id" label="Interval" requiredLabel="true" theme="lv2000"/>
  </td>
 </tr>
 <tr>
  <td>
   <s:select list="timeList" name="clockStart" listValue="desc" listKey="id" label="Start At" requiredLabel="true" theme="lv2000"/>
  </td>
  <td>
   <s:select list="timeEndList" name="clockEnd" listValue="desc" listKey="id" label="End At" requiredLabel="true" theme="lv2000"/>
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

<s:if test="globalSlaEntry != null">
<table class="dataTable" >
<thead>
<tr>
<th>Start</th>
<th>End</th>
<th>Up</th>
<th>Down</th>
<th>Network Issue</th>
<th>No Data</th>
</tr></thead>

<tbody class="expandingTable">
     <tr>
       <td><s:date name="globalSlaEntry.start" format="yyyy-MM-dd HH:mm:ss"/></td>
       <td><s:date name="globalSlaEntry.end" format="yyyy-MM-dd HH:mm:ss"/></td>
       <td><s:property value="globalSlaEntry.upPercentDesc"/></td>
       <td><s:property value="globalSlaEntry.downPercentDesc"/></td>
       <td><s:property value="globalSlaEntry.networkIssuePercentDesc"/></td>
       <td><s:property value="globalSlaEntry.noDataPercentDesc"/></td>
       </tr>
  </tbody>
</table>
</s:if>

<s:iterator var="u" value="chartList" status="stat">
<div id="chartdiv<s:property value="#stat.index"/>" align="center" style="padding-left: <s:property value="#u.paddingLeft"/>px; padding-right: 12px; float: left;" >The chart will appear within this DIV. This text will be replaced by the chart.</div>
<script type="text/javascript">
         var myChart = new FusionCharts("include/FusionCharts/Charts/<s:property value="#u.swf"/>", "chart<s:property value="#stat.index"/>", "<s:property value="#u.width"/>", "<s:property value="#u.height"/>");
         myChart.setDataXML('<s:property value="#u.xml" escapeHtml="false"/>');
         myChart.setTransparent("transparent");
         myChart.render("chartdiv<s:property value="#stat.index"/>");
</script>
</s:iterator>
<div style="clear:both;"></div>

<table class="dataTable" >
<thead>
<tr>
<th class="actionCol">&nbsp;</th>
<th>Start</th>
<th>End</th>
<th>Up</th>
<th>Down</th>
<th>Network Issue</th>
<th>No Data</th>
</tr></thead>

<tbody class="expandingTable">
<s:if test="%{slaEntryList.size() == 0}">
<tr class="noItems"><td class="actionCol"></td><td colspan="6"><em>No Items Shown</em></td></tr>
</s:if>
<s:else>
  <s:iterator value="slaEntryList" var="u" status="stat">
     <tr>
       <td class="actionCol"><s:property value="#stat.index+1"/></td>
       <td><s:date name="#u.start" format="yyyy-MM-dd HH:mm:ss"/></td>
       <td><s:date name="#u.end" format="yyyy-MM-dd HH:mm:ss"/></td>
       <td><s:property value="#u.upPercentDesc"/></td>
       <td><s:property value="#u.downPercentDesc"/></td>
       <td><s:property value="#u.networkIssuePercentDesc"/></td>
       <td><s:property value="#u.noDataPercentDesc"/></td>
       </tr>
  </s:iterator>
</s:else>
  </tbody>
  </table>

<div id="menubox">
    <div class="menuboxheader" >Quick Select</div>
    <ul id="menu_ul">
	<s:iterator value="quickSelectOptionalDateList" var="u" status="stat">
      <li><a href="#" class="quickselecttime"><s:property value="#u.desc"/></a></li>
	</s:iterator>
     </ul>
</div>

<script type="text/javascript">
jQueryNew('input[name="startTime"]').datepicker({dateFormat:"yy-mm-dd"});
jQueryNew('input[name="endTime"]').datepicker({dateFormat:"yy-mm-dd"});
if ( $(window).width() >1200 ){
	$("select[name='chartWide']").val(1200);
}
<s:if test="prevNextQueryParamVo != null">
$(document).ready( function(){
			$("#view_prev_time_span_id").click(function() {
				$("select[name='itemId']").val( <s:property value="prevNextQueryParamVo.itemId"/> );
				$("input[name='startTime']").val( "<s:property value="prevNextQueryParamVo.prevStartTime"/>" );
				$("input[name='endTime']").val( "<s:property value="prevNextQueryParamVo.prevEndTime"/>" );
				$("#main_easyha_form").submit();
			});
			$("#view_next_time_span_id").click(function() {
				$("select[name='itemId']").val( <s:property value="prevNextQueryParamVo.itemId"/> );
				$("input[name='startTime']").val( "<s:property value="prevNextQueryParamVo.nextStartTime"/>" );
				$("input[name='endTime']").val( "<s:property value="prevNextQueryParamVo.nextEndTime"/>" );
				$("#main_easyha_form").submit();
			});
			$("#view_narrow_time_span_id").click(function() {
				$("select[name='itemId']").val( <s:property value="prevNextQueryParamVo.itemId"/> );
				$("input[name='startTime']").val( "<s:property value="prevNextQueryParamVo.narrowStartTime"/>" );
				$("input[name='endTime']").val( "<s:property value="prevNextQueryParamVo.narrowEndTime"/>" );
				$("#main_easyha_form").submit();
			});
		});
</s:if>

$("select[name='itemId']").change(function(){
	$("select[name='itemId']").parent().find(".error").hide();
	 if($("input[name='startTime']").val()==""){
		 $.ajax({
		        url : 'jsonStartTimeOnItem.action',
		        type : 'post',
		        data :  {"itemId":$("select[name='itemId']").val(), "timeType":1 },
		        dataType : 'json',
		        success : function(data) {
		        	$("input[name='startTime']").val(data.startTime);
		    		$("input[name='startTime']").parent().find(".error").hide();
		        }
		    });
	 }
});

<jsp:include page="/setting/quick-select-time-menubox-js.jsp" flush="true" />

</script>

	</div>
		<!-- ############# -->
	<jsp:include page="/templates/footer-3.jsp" flush="true" />
