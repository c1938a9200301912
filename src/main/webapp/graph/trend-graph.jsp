<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.List,com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->

 <script src="include/FusionCharts/JSClass/FusionCharts.js"></script>

	<div class="content">

 <div style="float:left; width:500px;"><h1>Trend Graph</h1></div>
 <s:if test="itemId != null">
	<div style="float:right; ">
	<button class="button lvUseAttr" type="button" title="item-desc.action?item.itemId=<s:property value="itemId"/>"><span><span><span>Item Info</span></span></span></button>
	</div>
 </s:if>
<div style="clear:both;"></div>

<s:actionerror/>
<s:form action="trend-graph" method="post" id="main_easyha_form">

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
<%
	List itemGroups = (List) request.getAttribute("itemGroupList");
	Integer itemId = (Integer) request.getAttribute("itemId");
%>
<dl><dt><label>Select Item</label></dt><dd>
<s:fielderror fieldName="itemId" cssClass="error" theme="lv2000"/>
<%=HtmlUtils.buildItemSelect(itemGroups, "itemId", itemId == null ? null : itemId + "")%>
</dd></dl>
  </td>
  <td>
   <s:select list="fieldList" headerKey="" headerValue="Please select" name="fieldId" listValue="desc" listKey="id" label="Select Field" requiredLabel="true" theme="lv2000"/>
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
							<s:if test="prevNextQueryParamVo != null && prevNextQueryParamVo.showRawGraphButton == true">
								<button
									class="button secondary" id="view_raw_graph_span_id"><span><span><span>Raw Graph</span></span></span>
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

<div id="menubox">
    <div class="menuboxheader" >Quick Select</div>
    <ul id="menu_ul">
	<s:iterator value="quickSelectOptionalDateList" var="u" status="stat">
      <li><a href="#" class="quickselecttime"><s:property value="#u.desc"/></a></li>
	</s:iterator>
     </ul>
</div>

<script type="text/javascript">
jQueryNew('input[name="startTime"]').datetimepicker({dateFormat:"yy-mm-dd",timeFormat: "HH:mm"});
jQueryNew('input[name="endTime"]').datetimepicker({dateFormat:"yy-mm-dd",timeFormat: "HH:mm"});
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
			$("#view_raw_graph_span_id").click(function() {
				$("select[name='itemId']").val( <s:property value="prevNextQueryParamVo.itemId"/> );
				$("#main_easyha_form").attr("action","graph-view.action");
				$("#main_easyha_form").submit();
			});
		});
</s:if>

$("select[name='itemId']").change(function(){
	$("select[name='itemId']").parent().find(".error").hide();
	$.ajax({
	        url : 'jsonGetItemFields2.action',
	        type : 'post',
	        data :  {"itemId":$("select[name='itemId']").val() },
	        dataType : 'json',
	        success : function(data) {
	        	$("select[name='fieldId']").html(data.selectBoxString);
	        	$("select[name='fieldId']").parent().find(".error").hide();
	        }
	    });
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
