<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Item Saved</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<p>The item "<s:property value="item.description"/>" has been saved. It is disabled now.</p>
<p><button class="button" type="button" onclick="location.href='item-desc.action?item.itemId=<s:property value="item.itemId"/>';"><span><span><span>Item Information</span></span></span></button>
<button class="button" type="button" onclick="location.href='item-overview.action';"><span><span><span>Item List</span></span></span></button></p>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
