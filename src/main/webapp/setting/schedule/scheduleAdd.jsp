<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="schedule.scheduleId>0">Edit Schedule</s:if><s:else>New Schedule</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="schedule-add!add" method="post" theme="lv2000" id="main_form_id">
<s:if test="schedule.scheduleId>0"><s:hidden name="schedule.scheduleId"/></s:if>
<fieldset><legend>Schedule</legend>
<s:textfield name="schedule.name" label="Name" requiredLabel="true" size="50" theme="lv2000"/>
</fieldset>
<fieldset><legend>Time Table</legend>
<p>Check the hours in which the item is monitored, the trigger evaluated or the action taken.</p>
<div id="time_table"><s:property value="timeTable" escapeHtml="false"/></div>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
<script type="text/javascript">
$(document).ready(function(){
	var table=$("#time_table table");
	function boxes(){ return table.find("input[name='time']"); }
	function setAll(on){ boxes().prop("checked", on); }
	// the buttons in a column head (day) or a row head (hour) switch that column or row
	function column(btn){ return btn.closest("td").index(); }
	table.find("button.all_on_btn").click(function(){ setAll(true); });
	table.find("button.all_off_btn").click(function(){ setAll(false); });
	table.find("button.day_on_btn, button.day_off_btn").click(function(){
		var col=column($(this)), on=$(this).hasClass("day_on_btn");
		table.find("tr").each(function(){ $(this).children("td").eq(col).find("input[name='time']").prop("checked", on); });
	});
	table.find("button.hour_on_btn, button.hour_off_btn").click(function(){
		$(this).closest("tr").find("input[name='time']").prop("checked", $(this).hasClass("hour_on_btn"));
	});
});
</script>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
