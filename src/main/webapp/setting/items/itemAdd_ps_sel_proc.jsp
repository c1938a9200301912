<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="item.itemId>0">Edit Item</s:if><s:else>New Item</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="item-add!prepareAddSshCmd" method="post" id="selProcForm">
<s:hidden name="item.itemType"/>
<s:hidden name="item.validFlag"/>
<s:if test="item.itemId>0"><s:hidden name="item.itemId"/></s:if>
<s:hidden name="item.hostId"/>
<s:hidden name="item.description"/>
<input type="hidden" name="item.parameterNo1" value=""/>
<input type="hidden" name="item.commandPath" value=""/>
<input type="hidden" name="item.condictionNo1" value=""/>
<fieldset><legend>Select Process</legend>
<table class="dataTable">
<thead><tr><th>User</th><th>PID</th><th>Command</th><th></th></tr></thead>
<tbody>
<s:iterator value="psProcList" var="up">
<s:iterator value="#up.procList" var="p">
<tr>
<td><s:property value="#up.user"/></td>
<td><s:property value="#p.pid"/></td>
<td class="cmd"><s:property value="#p.command"/></td>
<td><button class="selectProc" type="button" data-user="<s:property value="#up.user"/>">Select</button></td>
</tr>
</s:iterator>
</s:iterator>
</tbody>
</table>
</fieldset>
</s:form>
<script type="text/javascript">
$(function(){
	$("button.selectProc").click(function(){
		var form = $("#selProcForm");
		form.find("input[name='item.parameterNo1']").val($(this).attr("data-user"));
		form.find("input[name='item.commandPath']").val($(this).closest("tr").find("td.cmd").text());
		// the first filter starts as the selected command (ShellProbe greps it)
		form.find("input[name='item.condictionNo1']").val($(this).closest("tr").find("td.cmd").text());
		form.submit();
	});
});
</script>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
