<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Items of Application: <s:property value="app.name"/></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="application-add!addItem" method="post">
<s:hidden name="app.applicationId"/>
<s:hidden name="app.name"/>
<fieldset><legend>Select Items</legend>
<table class="dataTable">
<thead><tr><th class="actionCol">&nbsp;</th><th>ID</th><th>Description</th><th>Type</th><th>Enable</th></tr></thead>
<tbody>
<s:if test="%{itemList.size() == 0}"><tr class="noItems"><td class="actionCol"></td><td colspan="4"><em>No Items Shown</em></td></tr></s:if>
<s:iterator value="itemList" var="u">
<tr>
<td class="actionCol"><input type="checkbox" name="itemIdList" value="<s:property value="#u.itemId"/>" <s:if test="itemIdList!=null && itemIdList.contains(#u.itemId)">checked="checked"</s:if> /></td>
<td><s:property value="#u.itemId"/></td>
<td><s:property value="#u.description"/></td>
<td><s:property value="#u.itemTypeDesc"/></td>
<td><s:if test="#u.validFlag>0">Enabled</s:if><s:else>Disabled</s:else></td>
</tr>
</s:iterator>
</tbody>
</table>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Save")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
