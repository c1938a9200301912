<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Post Note</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="note-add!add" method="post">
<fieldset><legend>Note</legend>
<s:textfield name="note.message" label="Message" requiredLabel="true" size="80" theme="lv2000"/>
</fieldset>
<p>Deplicated message will be ignored</p>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
