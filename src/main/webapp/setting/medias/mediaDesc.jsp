<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<div style="float:left; width:500px;"><h1>Media Information</h1></div>
<div style="float:right;">
<button class="button" type="button" onclick="location.href='media-overview.action';"><span><span><span>Media List</span></span></span></button>
</div>
<div style="clear:both;"></div>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="media-add!prepareEdit" method="post" theme="lv2000">
<s:hidden name="media.mediaId"/>
<fieldset><legend>Media</legend>
<s:textfield name="media.mediaId" label="Media Id" disabled="true" theme="lv2000"/>
<s:textfield name="media.name" label="Name" disabled="true" size="50" theme="lv2000"/>
<s:select name="media.mediaType" list="mediaTypeList" listKey="id" listValue="desc" label="Type" disabled="true" theme="lv2000"/>
<s:if test="media.mediaType=='email'">
<s:select name="media.smtpId" list="smtpList" listKey="smtpId" listValue="friendlyDesc" headerKey="" headerValue="" label="SMTP" disabled="true" theme="lv2000"/>
<s:textfield name="media.subject" label="Subject" disabled="true" size="80" theme="lv2000"/>
<s:textarea name="media.mailBody" label="Mail Body" disabled="true" cols="80" rows="5" theme="lv2000"/>
</s:if>
<s:if test="media.mediaType=='http-link'">
<s:textfield name="media.httpLink" label="HTTP Link" disabled="true" size="80" theme="lv2000"/>
</s:if>
<s:if test="media.mediaType=='cmd-line'">
<s:textfield name="media.command" label="Command" disabled="true" size="80" theme="lv2000"/>
</s:if>
<s:if test="media.mediaType=='customized'">
<s:textfield name="media.className" label="Class Name" disabled="true" size="80" theme="lv2000"/>
<s:textfield name="media.param1" label="Parameter" disabled="true" size="80" theme="lv2000"/>
</s:if>
<s:select name="media.validFlag" list="#{1:'Enabled',0:'Disabled'}" label="Enabled" disabled="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, false, "Edit Media")%>
</s:form>
<fieldset><legend>Related Alert Actions</legend>
<table class="dataTable">
<thead><tr><th>ID</th><th>Description</th><th>Recipients</th><th>Enabled</th></tr></thead>
<tbody>
<s:if test="%{actionList.size() == 0}"><tr class="noItems"><td colspan="4"><em>No Items Shown</em></td></tr></s:if>
<s:iterator value="actionList" var="a">
<tr><td><s:property value="#a.actionId"/></td><td><a href="action-desc.action?action.actionId=<s:property value="#a.actionId"/>"><s:property value="#a.description"/></a></td><td><s:property value="#a.recipients"/></td><td><s:if test="#a.validFlag==1">Enabled</s:if><s:else>Disabled</s:else></td></tr>
</s:iterator>
</tbody>
</table>
</fieldset>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
