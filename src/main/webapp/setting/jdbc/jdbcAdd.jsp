<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="jdbc.jdbcId>0">Edit Database Connection</s:if><s:else>New Database Connection</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="jdbc-add!add" method="post">
<s:if test="jdbc.jdbcId>0"><s:hidden name="jdbc.jdbcId"/></s:if>
<fieldset><legend>Database Connection</legend>
<s:textfield name="jdbc.name" label="Name" requiredLabel="true" size="50" theme="lv2000"/>
<s:select name="jdbc.driver" list="jdbcDriverList" listKey="className" listValue="desc" headerKey="" headerValue="Please select" label="Driver" requiredLabel="true" theme="lv2000"/>
<s:textfield name="jdbc.jdbcUrl" label="JDBC URL" requiredLabel="true" size="80" theme="lv2000"/>
<s:textfield name="jdbc.userName" label="User Name" requiredLabel="true" size="30" theme="lv2000"/>
<s:password name="jdbc.password" label="Password" showPassword="true" size="30" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
