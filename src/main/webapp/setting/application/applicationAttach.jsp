<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Application: <s:property value="app.name"/></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="application-add!prepareAddItem" method="post">
<s:hidden name="app.applicationId"/>
<p>Attach items to the application.</p>
<%=HtmlUtils.buildButtons(request, true, "Next")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
