<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="editMode==1">Edit User</s:if><s:else>New User</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="user-add!add" method="post">
<s:hidden name="editMode"/>
<fieldset><legend>User</legend>
<s:if test="editMode==1">
<s:textfield name="user.userId" label="User ID" size="30" readonly="true" theme="lv2000"/>
</s:if>
<s:else>
<s:textfield name="user.userId" label="User ID" requiredLabel="true" size="30" theme="lv2000"/>
</s:else>
<s:textfield name="user.userName" label="Name" requiredLabel="true" size="30" theme="lv2000"/>
<s:password name="user.pwd" label="Password" requiredLabel="%{editMode==0}" size="30" theme="lv2000"/>
<s:textfield name="user.email" label="E-mail" size="40" theme="lv2000"/>
<s:textfield name="user.cellPhone" label="Cell Phone" size="20" theme="lv2000"/>
<s:select name="user.roleCode" list="roleList" listKey="roleCode" listValue="roleDesc" label="Role" requiredLabel="true" theme="lv2000"/>
<s:select name="user.validFlag" list="#{1:'Enabled',0:'Disabled'}" label="Status" requiredLabel="true" theme="lv2000"/>
<s:select name="user.timeZone" list="timeZoneList" listKey="ID" listValue="ID" headerKey="" headerValue="Please select" label="Time Zone" requiredLabel="true" theme="lv2000"/>
</fieldset>
<s:if test="editMode==1"><p>If you don't want to change password, please leave it blank.</p></s:if>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
