<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Triggers Added</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<p>The triggers below are added and enabled.</p>
<table class="dataTable">
<thead><tr><th>ID</th><th>Description</th><th>Expression</th></tr></thead>
<tbody>
<s:iterator value="triggers" var="t">
<tr>
<td><s:property value="#t.triggerId"/></td>
<td><a href="trigger-desc.action?trigger.triggerId=<s:property value="#t.triggerId"/>"><s:property value="#t.description"/></a></td>
<td><s:property value="#t.expression"/></td>
</tr>
</s:iterator>
</tbody>
</table>
<p>
<button class="button" type="button" onclick="location.href='trigger-overview.action';"><span><span><span>Trigger List</span></span></span></button>
<button class="button" type="button" onclick="location.href='action-add.action';"><span><span><span>Add Alert Action</span></span></span></button>
</p>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
