<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Edit Trigger</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="trigger-add!add" method="post" theme="lv2000" id="main_form_id">
<s:hidden name="trigger.triggerId"/>
<s:hidden name="trigger.itemId"/>
<fieldset><legend>Would you base the trigger on a template?</legend>
<s:radio name="refTemplateMode" list="refTemplateModeList" listKey="id" listValue="desc" label="Select Type" requiredLabel="true" theme="lv2000"/>
</fieldset>
<fieldset id="select_template_fieldset"><legend>Select A Template</legend>
<s:select name="trigger.templateId" list="templateList" listKey="templateId" listValue="description" headerKey="" headerValue="Please select" label="Select Template" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Next")%>
</s:form>
<script type="text/javascript">
function updateSelectTemplateFieldSet(){
	var refType=$("input[name='refTemplateMode']:checked").val();
	if(refType=="1"){ $("#select_template_fieldset").hide(); }
	else{ $("#select_template_fieldset").show(); }
}
$(document).ready(function(){
	$("input[name='refTemplateMode']").change(updateSelectTemplateFieldSet);
	updateSelectTemplateFieldSet();
});
</script>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
