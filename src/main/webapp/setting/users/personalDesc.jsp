<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Personal Data</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="personal!prepareEdit" method="post">
<input type="hidden" name="localTimeZoneOffset" value="0"/>
<fieldset><legend>Personal Data</legend>
<s:textfield name="user.userId" label="User ID" size="30" readonly="true" theme="lv2000"/>
<s:textfield name="user.userName" label="Name" size="30" readonly="true" theme="lv2000"/>
<s:textfield name="user.email" label="E-mail" size="40" readonly="true" theme="lv2000"/>
<s:textfield name="user.cellPhone" label="Cell Phone" size="20" readonly="true" theme="lv2000"/>
<s:select name="user.roleCode" list="roleList" listKey="roleCode" listValue="roleDesc" label="Role" disabled="true" theme="lv2000"/>
<s:textfield name="user.timeZone" label="Time Zone" size="30" readonly="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, false, "Edit Myself")%>
</s:form>
<p><a href="personal!prepareEditTimeZone.action" class="tzLink">Change the time zone only</a></p>
<script type="text/javascript">
$(function(){
	var offset = new Date().getTimezoneOffset();
	$("input[name='localTimeZoneOffset']").val(offset);
	$("a.tzLink").attr("href", "personal!prepareEditTimeZone.action?localTimeZoneOffset=" + offset);
});
</script>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
