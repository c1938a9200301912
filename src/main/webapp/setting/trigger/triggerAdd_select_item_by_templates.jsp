<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>New Triggers by Template</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="trigger-add!addByTemplate" method="post" theme="lv2000" id="main_form_id">
<s:hidden name="trigger.templateId"/>
<fieldset><legend>Select Items</legend>
<s:if test="%{itemList.size() == 0}">
<p>No item is available: every item of this type already has a trigger from the template.</p>
</s:if>
<s:else>
<p>A trigger based on template #<s:property value="trigger.templateId"/> is created for each selected item.</p>
<s:checkboxlist name="itemIds" list="itemList" listKey="itemId" listValue="description" label="Items" requiredLabel="true" theme="lv2000"/>
</s:else>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Add Triggers")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
