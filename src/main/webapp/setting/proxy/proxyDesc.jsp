<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<div style="float:left; width:300px;"><h1>Proxy Information</h1></div>
<div style="float:right;">
<button class="button" type="button" onclick="location.href='proxy-overview.action';"><span><span><span>Proxy List</span></span></span></button>
</div>
<div style="clear:both;"></div>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="proxy-add!prepareEdit" method="post">
<s:hidden name="proxy.proxyId"/>
<fieldset><legend>Proxy</legend>
<s:textfield name="proxy.proxyType" label="Proxy Type" size="10" readonly="true" theme="lv2000"/>
<s:textfield name="proxy.host" label="Host" size="30" readonly="true" theme="lv2000"/>
<s:textfield name="proxy.port" label="Port" size="5" readonly="true" theme="lv2000"/>
<s:textfield name="proxy.userName" label="User Name" size="30" readonly="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, false, "Edit", false)%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
