<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Item Dependence</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="item-add!changeDependence" method="post">
<s:hidden name="item.itemId"/>
<fieldset><legend><s:property value="item.description"/></legend>
<s:radio name="dependenceType" list="dependenceTypeList" listKey="id" listValue="desc" label="Depends on a trigger" theme="lv2000"/>
<s:select name="item.startOnTriggerId" list="validTriggerList" listKey="triggerId" listValue="description" headerKey="" headerValue="Please select" label="Trigger" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
