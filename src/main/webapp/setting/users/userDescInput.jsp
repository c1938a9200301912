<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>User Information</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="user-desc" method="post">
<fieldset><legend>User</legend>
<s:textfield name="user.userId" label="User ID" requiredLabel="true" size="30" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Next")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
