<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="item.itemId>0">Edit Item</s:if><s:else>New Item</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="item-add!prepareAddSshCmd" method="post" id="itemAddForm">
<s:if test="item.itemId>0"><s:hidden name="item.itemId"/></s:if>
<fieldset><legend>Item</legend>
<s:select name="item.itemType" list="monItemList" listKey="id" listValue="desc" headerKey="" headerValue="Please select" label="Item Type" requiredLabel="true" theme="lv2000"/>
<s:select name="item.validFlag" list="#{1:'Enabled',0:'Disabled'}" headerKey="" headerValue="Please select" label="Enabled" requiredLabel="true" theme="lv2000"/>
</fieldset>
<fieldset class="itemType t1 t2 t301 t302"><legend>Host</legend>
<s:select name="item.hostId" list="hostList" listKey="hostId" listValue="name" headerKey="" headerValue="Please select" label="Host" requiredLabel="true" theme="lv2000"/>
</fieldset>
<fieldset class="itemType t101"><legend>Web Site</legend>
<s:textfield name="item.httpLink" label="Link" requiredLabel="true" size="80" theme="lv2000"/>
</fieldset>
<fieldset class="itemType t402"><legend>TCP Port</legend>
<s:textfield name="tcpPortItem.address" label="Host" requiredLabel="true" size="40" theme="lv2000"/>
<s:textfield name="tcpPortItem.port" label="Port" requiredLabel="true" size="5" theme="lv2000"/>
</fieldset>
<fieldset class="itemType t401 t501"><legend>Database</legend>
<s:select name="item.jdbcId" list="jdbcList" listKey="jdbcId" listValue="name" headerKey="" headerValue="Please select" label="Database" requiredLabel="true" theme="lv2000"/>
</fieldset>
<fieldset class="itemType t501"><legend>Business Data</legend>
<s:textarea name="item.sqlStatement" label="SQL Statement" requiredLabel="true" cols="80" rows="4" theme="lv2000"/>
</fieldset>
<fieldset class="itemType t201"><legend>Customized Sensor</legend>
<s:textfield name="item.commandPath" label="Class Name" requiredLabel="true" size="80" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
<s:if test="item==null || item.itemId==null">
<s:form action="item-add!batchAddVmstat" method="post">
<fieldset><legend>Add Vmstat Items to Several Hosts</legend>
<s:iterator value="hostListVmstat" var="h">
<label><input type="checkbox" name="hostIds" value="<s:property value="#h.hostId"/>"/> <s:property value="#h.name"/></label><br/>
</s:iterator>
</fieldset>
<%=HtmlUtils.buildButtons(request, "Add Vmstat Items")%>
</s:form>
<s:form action="item-add!prepareBatchAddDiskFree" method="post">
<s:hidden name="item.itemType" value="301"/>
<fieldset><legend>Add Disk Free Items of Several Hosts</legend>
<s:iterator value="hostList" var="h">
<label><input type="checkbox" name="hostIds4Df" value="<s:property value="#h.hostId"/>"/> <s:property value="#h.name"/></label><br/>
</s:iterator>
</fieldset>
<%=HtmlUtils.buildButtons(request, "Next")%>
</s:form>
</s:if>
<script type="text/javascript">
$(function(){
	var actions = {"1":"prepareAddSshCmd","2":"prepareAddSshCmd","301":"prepareAddSshCmd","302":"prepareAddSshCmd",
		"101":"prepareAddLink","402":"prepareAddTcpPort","401":"prepareAddDbUp","501":"prepareAddBizData","201":"addCustomized"};
	function showType(){
		var t = $("#itemAddForm select[name='item.itemType']").val();
		$("#itemAddForm fieldset.itemType").each(function(){
			var on = $(this).hasClass("t" + t);
			$(this).toggle(on);
			$(this).find("input,select,textarea").prop("disabled", !on);
		});
		if (actions[t]) $("#itemAddForm").attr("action", "item-add!" + actions[t] + ".action");
	}
	$("#itemAddForm select[name='item.itemType']").change(showType);
	showType();
});
</script>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
