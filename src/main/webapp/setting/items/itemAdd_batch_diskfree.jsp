<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Add Disk Free Items</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="item-add!batchAddDiskFree" method="post">
<fieldset><legend>File Systems</legend>
<s:select name="item.intervalLength" list="#{'600':'10 min','1800':'30 min','3600':'1 hour'}" label="Interval" requiredLabel="true" theme="lv2000"/>
<table class="dataTable">
<thead><tr><th>Add</th><th>Host</th><th>Directory</th><th>Description</th></tr></thead>
<tbody>
<s:if test="%{diskFreeItemList==null || diskFreeItemList.size() == 0}"><tr class="noItems"><td colspan="4"><em>No Items Shown</em></td></tr></s:if>
<s:iterator value="diskFreeItemList" var="u" status="stat">
<tr>
<td><input type="checkbox" name="diskFreeItemList[<s:property value="#stat.index"/>].validFlag" value="1" <s:if test="#u.validFlag==1">checked="checked"</s:if>/></td>
<td><input type="hidden" name="diskFreeItemList[<s:property value="#stat.index"/>].hostId" value="<s:property value="#u.hostId"/>"/><s:property value="hostNameMap[#u.hostId]"/></td>
<td><input type="hidden" name="diskFreeItemList[<s:property value="#stat.index"/>].commandPath" value="<s:property value="#u.commandPath"/>"/><s:property value="#u.commandPath"/></td>
<td><input type="text" size="50" name="diskFreeItemList[<s:property value="#stat.index"/>].description" value="<s:property value="#u.description"/>"/></td>
</tr>
</s:iterator>
</tbody>
</table>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
