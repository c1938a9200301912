<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Proxy: <s:property value="proxy.host"/>:<s:property value="proxy.port"/></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<p><a href="proxy-desc.action?proxy.proxyId=<s:property value="proxy.proxyId"/>">Proxy information</a></p>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
