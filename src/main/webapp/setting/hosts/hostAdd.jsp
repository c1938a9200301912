<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="host.hostId>0">Edit Host</s:if><s:else>New Host</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="host-add!add" method="post">
<s:if test="host.hostId>0"><s:hidden name="host.hostId"/></s:if>
<fieldset><legend>Host</legend>
<s:textfield name="host.name" label="Name" requiredLabel="true" size="40" theme="lv2000"/>
<s:select name="host.protocol" list="{'ssh2'}" label="Protocol" requiredLabel="true" theme="lv2000"/>
<s:textfield name="host.host" label="Host" requiredLabel="true" size="40" theme="lv2000"/>
<s:textfield name="host.port" label="Port" requiredLabel="true" size="5" theme="lv2000"/>
<s:select name="host.proxyId" list="proxyList" listKey="proxyId" listValue="friendlyDesc" headerKey="" headerValue="No proxy" label="Proxy" theme="lv2000"/>
<s:textfield name="host.login" label="Login" requiredLabel="true" size="30" theme="lv2000"/>
<s:radio name="host.authenticateType" list="#{'0':'Password','1':'Private Key'}" label="Authenticate with" requiredLabel="true" theme="lv2000"/>
<s:password name="host.password" label="Password / Passphrase" showPassword="true" size="30" theme="lv2000"/>
<s:textfield name="host.publicKeyFile" label="Path of Private Key File" size="60" theme="lv2000"/>
<s:select name="host.validFlag" list="#{1:'Enabled',0:'Disabled'}" label="Enabled" theme="lv2000"/>
</fieldset>
<p>For a new host, the SSH protocol usually listens on port 22.</p>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
