<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Edit Trigger Parameters</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="trigger-add!changeParam" method="post" theme="lv2000" id="main_form_id">
<s:hidden name="trigger.triggerId"/>
<fieldset><legend>Trigger</legend>
<s:textfield name="trigger.description" label="Description" requiredLabel="true" size="60" theme="lv2000"/>
<s:textfield name="trigger.expression" label="Expression" disabled="true" size="80" theme="lv2000"/>
</fieldset>
<fieldset><legend>Parameters</legend>
<s:textfield name="trigger.thresholdValue" label="Threshold Value" size="20" theme="lv2000"/>
<s:textfield name="trigger.paramNo1" label="Optional Parameter No.1" size="20" theme="lv2000"/>
<s:textfield name="trigger.paramNo2" label="Optional Parameter No.2" size="20" theme="lv2000"/>
<s:textfield name="trigger.paramNo3" label="Optional Parameter No.3" size="20" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Save")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
