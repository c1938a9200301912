<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>New Triggers by Template</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="trigger-add!prepareAddByTemplate2" method="post" theme="lv2000" id="main_form_id">
<fieldset><legend>Select A Template</legend>
<s:select name="itemType" list="itemTypeList" listKey="id" listValue="desc" headerKey="" headerValue="Please select" label="Item Type" requiredLabel="true" id="itemType_selectbox" theme="lv2000"/>
<s:select name="trigger.templateId" list="{}" headerKey="" headerValue="Please select" label="Template" requiredLabel="true" id="templateId_selectbox" theme="lv2000"/>
</fieldset>
<p>The template is applied to the items of the selected type you choose in the next step.</p>
<%=HtmlUtils.buildButtons(request, true, "Next")%>
</s:form>
<script type="text/javascript">
$(document).ready(function(){
	$("#itemType_selectbox").change(function(){
		var t=$(this).val();
		var sel=$("#templateId_selectbox");
		sel.find("option:gt(0)").remove();
		if(t==""){ return; }
		$.ajax({
			url : 'jsonGetTrigTemplates.action',
			type : 'post',
			data : {"itemType":t},
			dataType : 'json',
			success : function(data) {
				$.each(data.templateList,function(i,vo){
					sel.append($("<option/>").val(vo.templateId).text(vo.description));
				});
			}
		});
	});
});
</script>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
