<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<div style="float:left; width:500px;"><h1>Alert Action Information</h1></div>
<div style="float:right;">
<button class="button" type="button" onclick="location.href='action-overview.action';"><span><span><span>Action List</span></span></span></button>
</div>
<div style="clear:both;"></div>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="action-add!prepareEdit" method="post" theme="lv2000">
<s:hidden name="action.actionId"/>
<fieldset><legend>Action</legend>
<s:textfield name="action.actionId" label="Action Id" disabled="true" theme="lv2000"/>
<s:textfield name="action.description" label="Description" disabled="true" size="50" theme="lv2000"/>
<s:textfield name="itemNameMap[action.trigger.itemId]" label="Item" disabled="true" size="50" theme="lv2000"/>
<s:select name="action.triggerId" list="triggerList" listKey="triggerId" listValue="description" label="Trigger" disabled="true" theme="lv2000"/>
<s:select name="action.mediaId" list="mediaList" listKey="mediaId" listValue="name" label="Media" disabled="true" theme="lv2000"/>
<s:textfield name="action.recipients" label="Recipients" disabled="true" size="80" theme="lv2000"/>
<s:textfield name="action.minInterval" label="Min Interval" disabled="true" size="4" theme="lv2000"/>
<s:select name="action.mergeAlertFlag" list="#{1:'Enabled',0:'Disabled'}" label="Is Merge Alert Actions" disabled="true" theme="lv2000"/>
<s:select name="action.validFlag" list="#{1:'Enabled',0:'Disabled'}" label="Enabled" disabled="true" theme="lv2000"/>
</fieldset>
<p>
<a href="trigger-desc.action?trigger.triggerId=<s:property value="action.triggerId"/>">Trigger details</a> |
<a href="media-desc.action?media.mediaId=<s:property value="action.mediaId"/>">Media details</a>
</p>
<%=HtmlUtils.buildButtons(request, false, "Edit Action")%>
</s:form>
<s:form action="schedule-add!prepareAttach" method="post" theme="lv2000">
<input type="hidden" name="entryId" value="<s:property value="action.actionId"/>"/>
<input type="hidden" name="targetType" value="3"/>
<fieldset><legend>Schedule</legend>
<s:if test="action.scheduleId!=null">
<div id="schedule_graph"></div>
<script type="text/javascript">
$(document).ready(function(){
	$("#schedule_graph").load('schedule-desc!graph.action?schedule.scheduleId=<s:property value="action.scheduleId"/>&time='+new Date().getTime());
});
</script>
</s:if>
<s:else>No schedule: the action is taken at any time.</s:else>
<p><button class="button" type="submit"><span><span><span>Change Schedule</span></span></span></button></p>
</fieldset>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
