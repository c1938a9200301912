<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Edit Personal Data</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="personal!update" method="post">
<s:hidden name="user.userId"/>
<s:hidden name="user.roleCode"/>
<s:hidden name="user.validFlag"/>
<fieldset><legend>Personal Data</legend>
<s:textfield name="user.userName" label="Name" size="30" theme="lv2000"/>
<s:textfield name="user.email" label="E-mail" size="40" theme="lv2000"/>
<s:textfield name="user.cellPhone" label="Cell Phone" size="20" theme="lv2000"/>
<s:select name="user.timeZone" list="timeZoneList" listKey="ID" listValue="ID" headerKey="" headerValue="Please select" label="Time Zone" requiredLabel="true" theme="lv2000"/>
</fieldset>
<fieldset><legend>Change Password</legend>
<p>If you don't want to change password, please leave it blank.</p>
<s:password name="user.pwd" label="Old Password" size="30" theme="lv2000"/>
<s:password name="newPwd" label="New Password" size="30" theme="lv2000"/>
<s:password name="newPwd2" label="Re-enter New Password" size="30" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Save")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
