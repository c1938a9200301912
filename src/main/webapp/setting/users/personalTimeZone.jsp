<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Select Your Time Zone</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="personal!updateTimeZone" method="post">
<s:hidden name="user.userId"/>
<s:hidden name="user.userName"/>
<s:hidden name="user.roleCode"/>
<s:hidden name="user.validFlag"/>
<fieldset><legend>Time Zone</legend>
<s:select name="user.timeZone" list="timeZoneList" listKey="ID" listValue="ID" headerKey="" headerValue="Please select" label="Time Zone" requiredLabel="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Save")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
