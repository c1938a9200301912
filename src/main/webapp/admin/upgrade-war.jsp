<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Check for updates</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="upgrade-war!checkNew" method="post">
<fieldset><legend>Update server</legend>
<s:textfield name="resUrl" label="Update URL" size="60" requiredLabel="true" theme="lv2000"/>
</fieldset>
<button class="button primary" type="submit"><span><span><span>Check now</span></span></span></button>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
