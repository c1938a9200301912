<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="item.itemId>0">Edit Item</s:if><s:else>New Item</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="item-add!addLink" method="post">
<fieldset><legend>Http Up</legend>
<s:hidden name="item.itemType"/>
<s:hidden name="item.validFlag"/>
<s:if test="item.itemId>0"><s:textfield name="item.itemId" label="Item Id" readonly="true" theme="lv2000"/></s:if>
<s:textfield name="item.httpLink" label="Link" requiredLabel="true" size="80" theme="lv2000"/>
<s:textfield name="item.description" label="Description" requiredLabel="true" size="60" theme="lv2000"/>
<s:select name="item.proxyId" list="proxyList" listKey="proxyId" listValue="friendlyDesc" headerKey="" headerValue="No proxy" label="Proxy" theme="lv2000"/>
<s:textfield name="item.parameterNo1" label="Expected text in the page" size="60" theme="lv2000"/>
<s:textfield name="item.intervalLength" label="Interval (seconds)" requiredLabel="true" size="6" theme="lv2000"/>
<s:textfield name="item.timeOutInSec" label="Time out (seconds)" size="4" theme="lv2000"/>
<s:radio name="item.pingEnabledFlag" list="#{1:'Yes',0:'No'}" label="Ping the host first" requiredLabel="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
