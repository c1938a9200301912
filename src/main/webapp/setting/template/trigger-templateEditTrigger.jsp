<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Edit Trigger Template</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="trigger-template-add!edit" method="post" theme="lv2000" id="main_form_id">
<s:hidden name="template.templateId"/>
<s:hidden name="template.itemType"/>
<fieldset><legend>Template</legend>
<s:textfield name="template.description" label="Description" requiredLabel="true" size="60" theme="lv2000"/>
<s:select name="template.fieldId" list="itemFieldList" listKey="id" listValue="desc" headerKey="" headerValue="Please select" label="Select Field" theme="lv2000"/>
<s:textfield name="template.expression" label="Expression" size="80" theme="lv2000"/>
</fieldset>
<fieldset><legend>Parameters</legend>
<s:textfield name="template.thresholdValue" label="Threshold Value" size="20" theme="lv2000"/>
<s:textfield name="template.paramNo1" label="Optional Parameter No.1" size="20" theme="lv2000"/>
<s:textfield name="template.paramNo2" label="Optional Parameter No.2" size="20" theme="lv2000"/>
<s:textfield name="template.paramNo3" label="Optional Parameter No.3" size="20" theme="lv2000"/>
</fieldset>
<p>The triggers based on the template are updated too.</p>
<%=HtmlUtils.buildButtons(request, true, "Save")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
