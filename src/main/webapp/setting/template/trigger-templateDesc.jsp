<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<div style="float:left; width:500px;"><h1>Trigger Template Information</h1></div>
<div style="float:right;">
<button class="button" type="button" onclick="location.href='trigger-template-overview.action';"><span><span><span>Template List</span></span></span></button>
</div>
<div style="clear:both;"></div>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="trigger-template-add!prepareEdit" method="post" theme="lv2000">
<s:hidden name="template.templateId"/>
<fieldset><legend>Template</legend>
<s:textfield name="template.templateId" label="Template Id" disabled="true" theme="lv2000"/>
<s:textfield name="template.description" label="Description" disabled="true" size="60" theme="lv2000"/>
<s:select name="template.fieldId" list="itemFieldList" listKey="id" listValue="desc" headerKey="" headerValue="" label="Field" disabled="true" theme="lv2000"/>
<s:textfield name="template.expression" label="Expression" disabled="true" size="80" theme="lv2000"/>
</fieldset>
<fieldset><legend>Parameters</legend>
<s:textfield name="template.thresholdValue" label="Threshold Value" disabled="true" theme="lv2000"/>
<s:textfield name="template.paramNo1" label="Optional Parameter No.1" disabled="true" theme="lv2000"/>
<s:textfield name="template.paramNo2" label="Optional Parameter No.2" disabled="true" theme="lv2000"/>
<s:textfield name="template.paramNo3" label="Optional Parameter No.3" disabled="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, false, "Edit Trigger Template")%>
</s:form>
<fieldset><legend>Triggers based on the template</legend>
<table class="dataTable">
<thead><tr><th>ID</th><th>Description</th><th>Enabled</th></tr></thead>
<tbody>
<s:if test="%{triggerList.size() == 0}"><tr class="noItems"><td colspan="3"><em>No Items Shown</em></td></tr></s:if>
<s:iterator value="triggerList" var="t">
<tr><td><s:property value="#t.triggerId"/></td><td><a href="trigger-desc.action?trigger.triggerId=<s:property value="#t.triggerId"/>"><s:property value="#t.description"/></a></td><td><s:if test="#t.validFlag==1">Enabled</s:if><s:else>Disabled</s:else></td></tr>
</s:iterator>
</tbody>
</table>
</fieldset>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
