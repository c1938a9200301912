<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<div style="float:left; width:500px;"><h1>Schedule Information</h1></div>
<div style="float:right;">
<button class="button" type="button" onclick="location.href='schedule-overview.action';"><span><span><span>Schedule List</span></span></span></button>
</div>
<div style="clear:both;"></div>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="schedule-add!prepareEdit" method="post" theme="lv2000">
<s:hidden name="schedule.scheduleId"/>
<fieldset><legend>Schedule</legend>
<s:textfield name="schedule.scheduleId" label="Schedule Id" disabled="true" theme="lv2000"/>
<s:textfield name="schedule.name" label="Name" disabled="true" size="50" theme="lv2000"/>
</fieldset>
<fieldset><legend>Time Table</legend>
<jsp:include page="/setting/schedule/scheduleDescGraph.jsp" flush="false" />
</fieldset>
<%=HtmlUtils.buildButtons(request, false, "Edit Schedule", false)%>
</s:form>
<fieldset><legend>Items</legend>
<table class="dataTable">
<thead><tr><th>ID</th><th>Description</th></tr></thead>
<tbody>
<s:if test="%{itemList.size() == 0}"><tr class="noItems"><td colspan="2"><em>No Items Shown</em></td></tr></s:if>
<s:iterator value="itemList" var="i"><tr><td><s:property value="#i.itemId"/></td><td><a href="item-desc.action?item.itemId=<s:property value="#i.itemId"/>"><s:property value="#i.description"/></a></td></tr></s:iterator>
</tbody>
</table>
</fieldset>
<fieldset><legend>Triggers</legend>
<table class="dataTable">
<thead><tr><th>ID</th><th>Description</th></tr></thead>
<tbody>
<s:if test="%{triggerList.size() == 0}"><tr class="noItems"><td colspan="2"><em>No Items Shown</em></td></tr></s:if>
<s:iterator value="triggerList" var="t"><tr><td><s:property value="#t.triggerId"/></td><td><a href="trigger-desc.action?trigger.triggerId=<s:property value="#t.triggerId"/>"><s:property value="#t.description"/></a></td></tr></s:iterator>
</tbody>
</table>
</fieldset>
<fieldset><legend>Alert Actions</legend>
<table class="dataTable">
<thead><tr><th>ID</th><th>Description</th></tr></thead>
<tbody>
<s:if test="%{actionList.size() == 0}"><tr class="noItems"><td colspan="2"><em>No Items Shown</em></td></tr></s:if>
<s:iterator value="actionList" var="a"><tr><td><s:property value="#a.actionId"/></td><td><a href="action-desc.action?action.actionId=<s:property value="#a.actionId"/>"><s:property value="#a.description"/></a></td></tr></s:iterator>
</tbody>
</table>
</fieldset>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
