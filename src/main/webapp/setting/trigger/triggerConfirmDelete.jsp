<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Delete Trigger</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="trigger-add!delete" method="post" theme="lv2000">
<s:hidden name="trigger.triggerId"/>
<fieldset><legend>The trigger below will be deleted. Are you sure?</legend>
<s:textfield name="trigger.triggerId" label="Trigger Id" disabled="true" theme="lv2000"/>
<s:textfield name="trigger.description" label="Description" disabled="true" size="60" theme="lv2000"/>
<s:textfield name="trigger.expression" label="Expression" disabled="true" size="80" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Delete")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
