<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<div style="float:left; width:300px;"><h1>User Information</h1></div>
<div style="float:right;">
<button class="button" type="button" onclick="location.href='user-overview.action';"><span><span><span>User List</span></span></span></button>
</div>
<div style="clear:both;"></div>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="user-add!prepareEdit" method="post">
<fieldset><legend>User</legend>
<s:textfield name="user.userId" label="User ID" size="30" readonly="true" theme="lv2000"/>
<s:textfield name="user.userName" label="Name" size="30" readonly="true" theme="lv2000"/>
<s:textfield name="user.email" label="E-mail" size="40" readonly="true" theme="lv2000"/>
<s:textfield name="user.cellPhone" label="Cell Phone" size="20" readonly="true" theme="lv2000"/>
<s:select name="user.roleCode" list="roleList" listKey="roleCode" listValue="roleDesc" label="Role" disabled="true" theme="lv2000"/>
<s:select name="user.validFlag" list="#{1:'Enabled',0:'Disabled'}" label="Status" disabled="true" theme="lv2000"/>
<s:textfield name="user.timeZone" label="Time Zone" size="30" readonly="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, false, "Edit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
