<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<s:if test="mediaList!=null">
<div style="float:left; width:300px;"><h1>SMTP Information</h1></div>
<div style="float:right;">
<button class="button" type="button" onclick="location.href='smtp-overview.action';"><span><span><span>SMTP List</span></span></span></button>
</div>
<div style="clear:both;"></div>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="smtp-add!prepareEdit" method="post">
<s:hidden name="smtp.smtpId"/>
<fieldset><legend>SMTP Server</legend>
<s:textfield name="smtp.host" label="Host" size="40" readonly="true" theme="lv2000"/>
<s:textfield name="smtp.port" label="Port" size="5" readonly="true" theme="lv2000"/>
<s:textfield name="smtp.senderName" label="Sender Name" size="40" readonly="true" theme="lv2000"/>
<s:textfield name="smtp.emailAddress" label="E-mail Address" size="40" readonly="true" theme="lv2000"/>
<s:textfield name="smtp.userName" label="User Name" size="40" readonly="true" theme="lv2000"/>
<s:select name="smtp.authenFlag" list="#{1:'Yes',0:'No'}" label="Authentication" disabled="true" theme="lv2000"/>
<s:select name="smtp.encryptedConnType" list="#{'none':'None','ssl':'SSL','tls':'TLS'}" label="Encrypted Connection" disabled="true" theme="lv2000"/>
<s:select name="smtp.validFlag" list="#{1:'Enabled',0:'Disabled'}" label="Enabled" disabled="true" theme="lv2000"/>
</fieldset>
<p><span id="smtpTest"><a href="#" class="smtpTest">Send a test e-mail</a></span></p>
<%=HtmlUtils.buildButtons(request, false, "Edit", false)%>
</s:form>
<fieldset><legend>Related Medias</legend>
<table class="dataTable">
<thead><tr><th>ID</th><th>Name</th><th>Enable</th></tr></thead>
<tbody>
<s:if test="%{mediaList.size() == 0}"><tr class="noItems"><td colspan="3"><em>No Items Shown</em></td></tr></s:if>
<s:iterator value="mediaList" var="u">
<tr><td><s:property value="#u.mediaId"/></td><td><a href="media-desc.action?media.mediaId=<s:property value="#u.mediaId"/>"><s:property value="#u.name"/></a></td><td><s:if test="#u.validFlag>0">Enabled</s:if><s:else>Disabled</s:else></td></tr>
</s:iterator>
</tbody>
</table>
</fieldset>
<script type="text/javascript">
$(function(){
	$("a.smtpTest").click(function(){
		$("#smtpTest").html("Sending ...").load("smtp-add!test.action?smtp.smtpId=<s:property value="smtp.smtpId"/>&time=" + new Date().getTime());
		return false;
	});
});
</script>
</s:if>
<s:else>
<h1><s:if test="smtp.smtpId>0">Edit SMTP Information</s:if><s:else>New SMTP Information</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="smtp-add!addEmail" method="post">
<s:if test="smtp.smtpId>0"><s:hidden name="smtp.smtpId"/><s:hidden name="smtp.validFlag"/></s:if>
<fieldset><legend>SMTP Server</legend>
<s:textfield name="smtp.host" label="Host" requiredLabel="true" size="40" theme="lv2000"/>
<s:textfield name="smtp.port" label="Port" requiredLabel="true" size="5" theme="lv2000"/>
<s:select name="smtp.encryptedConnType" list="#{'none':'None','ssl':'SSL','tls':'TLS'}" label="Encrypted Connection" theme="lv2000"/>
<s:textfield name="smtp.senderName" label="Sender Name" size="40" theme="lv2000"/>
<s:textfield name="smtp.emailAddress" label="E-mail Address" requiredLabel="true" size="40" theme="lv2000"/>
<s:radio name="smtp.authenFlag" list="#{1:'Yes',0:'No'}" label="Authentication" requiredLabel="true" theme="lv2000"/>
<s:textfield name="smtp.userName" label="User Name" requiredLabel="true" size="40" theme="lv2000"/>
<s:password name="smtp.password" label="Password" requiredLabel="true" showPassword="true" size="40" theme="lv2000"/>
</fieldset>
<p>A test e-mail is sent to the address above before the settings are saved.</p>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
</s:else>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
