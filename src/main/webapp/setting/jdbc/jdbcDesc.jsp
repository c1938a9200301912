<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<div style="float:left; width:300px;"><h1>Database Connection</h1></div>
<div style="float:right;">
<button class="button" type="button" onclick="location.href='jdbc-overview.action';"><span><span><span>Database List</span></span></span></button>
</div>
<div style="clear:both;"></div>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="jdbc-add!prepareEdit" method="post">
<s:hidden name="jdbc.jdbcId"/>
<fieldset><legend>Database Connection</legend>
<s:textfield name="jdbc.name" label="Name" size="50" readonly="true" theme="lv2000"/>
<s:select name="jdbc.driver" list="jdbcDriverList" listKey="className" listValue="desc" label="Driver" disabled="true" theme="lv2000"/>
<s:textfield name="jdbc.jdbcUrl" label="JDBC URL" size="80" readonly="true" theme="lv2000"/>
<s:textfield name="jdbc.userName" label="User Name" size="30" readonly="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, false, "Edit", false)%>
<button class="button" type="button" onclick="location.href='jdbc-add!test.action?jdbc.jdbcId=<s:property value="jdbc.jdbcId"/>';"><span><span><span>Test</span></span></span></button>
</s:form>
<fieldset><legend>Related Items</legend>
<table class="dataTable">
<thead><tr><th>ID</th><th>Description</th><th>Enable</th></tr></thead>
<tbody>
<s:if test="%{itemList.size() == 0}"><tr class="noItems"><td colspan="3"><em>No Items Shown</em></td></tr></s:if>
<s:iterator value="itemList" var="u">
<tr><td><s:property value="#u.itemId"/></td><td><a href="item-desc.action?item.itemId=<s:property value="#u.itemId"/>"><s:property value="#u.description"/></a></td><td><s:if test="#u.validFlag>0">Enabled</s:if><s:else>Disabled</s:else></td></tr>
</s:iterator>
</tbody>
</table>
</fieldset>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
