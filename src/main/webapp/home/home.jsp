<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Dashboard</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<fieldset><legend>Applications</legend>
<div id="applicationStatusDivs"></div>
<div style="clear:both;"></div>
</fieldset>
<table style="width:100%;"><tr>
<td style="vertical-align:top; width:60%;">
<fieldset><legend>Active items (<span id="activeMonitoredItemNum"></span>)</legend>
<table class="data">
<thead><tr><th>Item</th><th>Triggers</th><th>Status</th><th>Last fired</th></tr></thead>
<tbody id="activeItemsDetailTable"></tbody>
</table>
</fieldset>
<fieldset><legend>Inactive items (<span id="inactiveItemNum"></span>), disabled items: <span id="disabledItemNum"></span></legend>
<table class="data"><tbody id="inactiveItemsDetailTable"></tbody></table>
</fieldset>
</td>
<td style="vertical-align:top;">
<fieldset><legend>Events</legend>
<table class="data"><tbody id="eventDetailTable"></tbody></table>
</fieldset>
<fieldset><legend>Notes</legend>
<table class="data"><tbody id="noteDetailTable"></tbody></table>
</fieldset>
<fieldset><legend>Agents</legend>
<s:if test="clientIpList == null || clientIpList.size() == 0">
<p>No EasyHA client found<s:if test="!easyhaClientInstalled"> (the client is not installed)</s:if>.</p>
</s:if>
<s:else>
<ul>
<s:iterator value="clientIpList" var="ip">
<li><s:property value="#ip"/></li>
</s:iterator>
</ul>
</s:else>
</fieldset>
</td>
</tr></table>
<script type="text/javascript">
function refreshHome(){
	$.ajax({
		url : 'jsonHome!liveSummary.action',
		type : 'post',
		dataType : 'json',
		success : function(data) {
			$("#applicationStatusDivs").html(data.applicationStatusDivs);
			$("#activeItemsDetailTable").html(data.activeItemsDetailTable);
			$("#inactiveItemsDetailTable").html(data.inactiveItemsDetailTable);
			$("#eventDetailTable").html(data.eventDetailTable);
			$("#noteDetailTable").html(data.noteDetailTable);
			if (data.serverSummary) {
				$("#activeMonitoredItemNum").text(data.serverSummary.activeMonitoredItemNum);
				$("#inactiveItemNum").text(data.serverSummary.inactiveItemNum);
				$("#disabledItemNum").text(data.serverSummary.disabledItemNum);
			}
		}
	});
}
$(function(){
	refreshHome();
	setInterval(refreshHome, 30000);
});
</script>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
