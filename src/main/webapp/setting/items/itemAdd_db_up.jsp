<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="item.itemId>0">Edit Item</s:if><s:else>New Item</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="item-add!addDbUp" method="post">
<fieldset><legend>Database Up</legend>
<s:hidden name="item.itemType"/>
<s:hidden name="item.validFlag"/>
<s:if test="item.itemId>0"><s:textfield name="item.itemId" label="Item Id" readonly="true" theme="lv2000"/></s:if>
<s:select name="item.jdbcId" list="jdbcList" listKey="jdbcId" listValue="name" label="Database" requiredLabel="true" theme="lv2000"/>
<s:textfield name="item.description" label="Description" requiredLabel="true" size="60" theme="lv2000"/>
<s:textfield name="item.intervalLength" label="Interval (seconds)" requiredLabel="true" size="6" theme="lv2000"/>
<s:radio name="item.pingEnabledFlag" list="#{1:'Yes',0:'No'}" label="Ping the host first" requiredLabel="true" theme="lv2000"/>
<s:textfield name="item.pingHost" label="Host to ping" size="40" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
