<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Attach Schedule</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="schedule-add!attach" method="post" theme="lv2000" id="main_form_id">
<s:hidden name="targetType"/>
<s:hidden name="entryId"/>
<fieldset><legend><s:if test="targetType==1">Item</s:if><s:elseif test="targetType==2">Trigger</s:elseif><s:else>Alert Action</s:else>: #<s:property value="entryId"/> <s:property value="entryName"/></legend>
<s:select name="scheduleId" list="scheduleList" listKey="scheduleId" listValue="name" headerKey="" headerValue="Please select" label="Schedule" requiredLabel="true" theme="lv2000"/>
<p>[<a href="schedule-add.action">Add Schedule</a>]</p>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
