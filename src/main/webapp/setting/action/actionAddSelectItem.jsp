<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>New Alert Action</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:fielderror theme="lv2000"/>
<s:form action="action-add!prepareAdd" method="post" theme="lv2000" id="main_form_id">
<fieldset><legend>Step 1: Select Item</legend>
<p>An alert action is taken when a trigger of the item fires. Select the item first; its triggers are offered next.</p>
<s:select name="itemId" list="itemList" listKey="itemId" listValue="description" headerKey="" headerValue="Please select" label="Item" requiredLabel="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Next")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
