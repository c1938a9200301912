<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Restore Action</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="trigger-add!addRestoreAction" method="post" theme="lv2000" id="main_form_id">
<s:hidden name="trigger.triggerId"/>
<s:hidden name="trigger.description"/>
<fieldset><legend>Restore Action of Trigger #<s:property value="trigger.triggerId"/> <s:property value="trigger.description"/></legend>
<p>The command runs on the host when the trigger fires, to restore the service. It is a shell script (.sh); it must not end with ; or &amp; nor use nohup.</p>
<s:select name="trigger.restoreActionHost" list="hostList" listKey="hostId" listValue="name" headerKey="" headerValue="Please select" label="Host" requiredLabel="true" theme="lv2000"/>
<s:textfield name="trigger.restoreActionCmd" label="Script" requiredLabel="true" size="80" theme="lv2000"/>
<s:radio name="trigger.restoreActionValid" list="#{1:'Enabled',0:'Disabled'}" label="Enabled" requiredLabel="true" theme="lv2000"/>
<s:radio name="testBeforeSaveFlag" list="#{1:'Yes',0:'No'}" label="Test Before Save (it may shutdown the service)" requiredLabel="true" theme="lv2000"/>
</fieldset>
<fieldset><legend>Scripts</legend>
<table class="dataTable">
<thead><tr><th>Command Line</th><th>Remark</th></tr></thead>
<tbody>
<s:iterator value="scriptListRestoreService" var="sc">
<tr><td><a href="#" class="pickScript"><s:property value="#sc.commandLine"/></a></td><td><s:property value="#sc.remark"/></td></tr>
</s:iterator>
</tbody>
</table>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Save")%>
</s:form>
<script type="text/javascript">
$(document).ready(function(){
	$("a.pickScript").click(function(){
		$("input[name='trigger.restoreActionCmd']").val($(this).text());
		return false;
	});
});
</script>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
