<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Edit Cloud Synchronization</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="cloud-sync-config!update" method="post">
<fieldset><legend>Cloud Synchronization</legend>
<s:radio name="config.enable" list="#{true:'Enable',false:'Disable'}" label="Synchronization" requiredLabel="true" theme="lv2000"/>
<s:if test="allowChangeEmail || config.eid==null || config.eid.length()==0">
<s:textfield name="config.email" label="E-mail" requiredLabel="true" size="40" theme="lv2000"/>
</s:if>
<s:else>
<s:textfield name="config.email" label="E-mail" size="40" readonly="true" theme="lv2000"/>
</s:else>
<s:select name="config.proxyId" list="proxyList" listKey="proxyId" listValue="friendlyDesc" headerKey="" headerValue="No proxy" label="Proxy" theme="lv2000"/>
</fieldset>
<p>Enabling applies for a cloud account with this e-mail address when there is none yet.</p>
<%=HtmlUtils.buildButtons(request, true, "Save")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
