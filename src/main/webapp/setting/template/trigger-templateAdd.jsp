<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>New Trigger Template</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="trigger-template-add!add" method="post" theme="lv2000" id="main_form_id">
<fieldset><legend>Create the template from a trigger</legend>
<p>A template is made from a user defined trigger: its expression, field, threshold and parameters are copied.</p>
<s:select name="triggerId" list="triggerList" listKey="triggerId" listValue="'['+item.description+'] '+description" headerKey="" headerValue="Please select" label="Trigger" requiredLabel="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Next")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
