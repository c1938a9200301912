<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Item Schedule</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<p>Item: <s:property value="item.description"/></p>
<p><a href="schedule-add!prepareAttach.action?targetType=1&amp;entryId=<s:property value="item.itemId"/>">Select the schedule of this item</a></p>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
