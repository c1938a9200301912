<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Cloud Synchronization</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="cloud-sync-config!prepareEdit" method="post">
<fieldset><legend>Cloud Synchronization</legend>
<s:select name="config.enable" list="#{true:'Enabled',false:'Disabled'}" label="Synchronization" disabled="true" theme="lv2000"/>
<s:textfield name="config.email" label="E-mail" size="40" readonly="true" theme="lv2000"/>
<s:textfield name="config.eid" label="EasyHA ID" size="40" readonly="true" theme="lv2000"/>
<s:textfield name="config.serverUrl" label="Server URL" size="60" readonly="true" theme="lv2000"/>
<s:select name="config.proxyId" list="proxyList" listKey="proxyId" listValue="friendlyDesc" headerKey="" headerValue="No proxy" label="Proxy" disabled="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, false, "Edit", false)%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
