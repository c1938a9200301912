<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Trigger Dependence</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="trigger-add!changeDependence" method="post" theme="lv2000" id="main_form_id">
<s:hidden name="trigger.triggerId"/>
<s:hidden name="trigger.itemId"/>
<fieldset><legend>Dependence of Trigger #<s:property value="trigger.triggerId"/> <s:property value="trigger.description"/></legend>
<p>The trigger is evaluated every time the item collects data. With a dependence, it is evaluated only while the trigger it depends on is fired.</p>
<s:radio name="dependenceType" list="dependenceTypeList" listKey="id" listValue="desc" label="Depend on another trigger" requiredLabel="true" theme="lv2000"/>
<div id="dependent_trigger_div">
<s:select name="trigger.dependentTriggerId" list="validTriggerList" listKey="triggerId" listValue="description" headerKey="" headerValue="Please select" label="Dependent Trigger" theme="lv2000"/>
</div>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Save")%>
</s:form>
<script type="text/javascript">
function updateDependentTrigger(){
	if($("input[name='dependenceType']:checked").val()=="Y"){ $("#dependent_trigger_div").show(); }
	else{ $("#dependent_trigger_div").hide(); }
}
$(document).ready(function(){
	$("input[name='dependenceType']").change(updateDependentTrigger);
	updateDependentTrigger();
});
</script>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
