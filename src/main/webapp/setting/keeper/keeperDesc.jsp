<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>House Keeper Settings</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="house-keeper-edit!prepareEdit" method="post">
<fieldset><legend>Data Retention</legend>
<s:textfield name="keeperCtrl.keepHistoryDays" label="Keep raw data (days)" size="5" readonly="true" theme="lv2000"/>
<s:textfield name="keeperCtrl.keepTrendDays" label="Keep trends (days)" size="5" readonly="true" theme="lv2000"/>
<s:textfield name="keeperCtrl.keepEventDays" label="Keep events (days)" size="5" readonly="true" theme="lv2000"/>
<s:textfield name="keeperCtrl.keepNoteDays" label="Keep notes (days)" size="5" readonly="true" theme="lv2000"/>
<s:select name="keeperCtrl.validFlag" list="#{1:'Enabled',0:'Disabled'}" label="House keeper" disabled="true" theme="lv2000"/>
</fieldset>
<fieldset><legend>Status</legend>
<p>Latest trend date: <s:date name="keeperCtrl.latestTrendDate" format="yyyy-MM-dd HH:mm:ss"/></p>
<p>Last trend processing: <s:date name="keeperCtrl.lastProcTrendTime" format="yyyy-MM-dd HH:mm:ss"/></p>
</fieldset>
<%=HtmlUtils.buildButtons(request, false, "Edit", false)%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
