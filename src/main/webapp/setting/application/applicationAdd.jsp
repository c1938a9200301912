<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="app.applicationId>0">Edit Application</s:if><s:else>New Application</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="application-add!add" method="post">
<s:if test="app.applicationId>0"><s:hidden name="app.applicationId"/></s:if>
<fieldset><legend>Application</legend>
<s:textfield name="app.name" label="Name" requiredLabel="true" size="30" theme="lv2000"/>
</fieldset>
<p>Enter a meaningful name for the application.</p>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
