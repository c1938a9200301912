<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Edit House Keeper Settings</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="house-keeper-edit!edit" method="post">
<fieldset><legend>Data Retention</legend>
<s:textfield name="keeperCtrl.keepHistoryDays" label="Keep raw data (days)" requiredLabel="true" size="5" theme="lv2000"/>
<s:textfield name="keeperCtrl.keepTrendDays" label="Keep trends (days)" requiredLabel="true" size="5" theme="lv2000"/>
<s:textfield name="keeperCtrl.keepEventDays" label="Keep events (days)" requiredLabel="true" size="5" theme="lv2000"/>
<s:textfield name="keeperCtrl.keepNoteDays" label="Keep notes (days)" requiredLabel="true" size="5" theme="lv2000"/>
<s:select name="keeperCtrl.validFlag" list="#{1:'Enabled',0:'Disabled'}" label="House keeper" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Save")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
