<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="item.itemId>0">Edit Item</s:if><s:else>New Item</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="item-add!addBizData" method="post">
<s:hidden name="bizDataColumnNum"/>
<fieldset><legend>Business Data</legend>
<s:hidden name="item.itemType"/>
<s:hidden name="item.validFlag"/>
<s:if test="item.itemId>0"><s:textfield name="item.itemId" label="Item Id" readonly="true" theme="lv2000"/></s:if>
<s:hidden name="item.jdbcId"/>
<s:textarea name="item.sqlStatement" label="SQL Statement" requiredLabel="true" cols="80" rows="4" readonly="true" theme="lv2000"/>
<s:textfield name="item.description" label="Description" requiredLabel="true" size="60" theme="lv2000"/>
<s:textfield name="item.parameterNo1" label="Name of column 1" requiredLabel="true" size="40" theme="lv2000"/>
<s:if test="bizDataColumnNum>1"><s:textfield name="item.parameterNo2" label="Name of column 2" requiredLabel="true" size="40" theme="lv2000"/></s:if>
<s:if test="bizDataColumnNum>2"><s:textfield name="item.parameterNo3" label="Name of column 3" requiredLabel="true" size="40" theme="lv2000"/></s:if>
<s:textfield name="item.intervalLength" label="Interval (seconds)" requiredLabel="true" size="6" theme="lv2000"/>
<s:textfield name="item.startAtClock" value="%{item.startAtClock == null ? 0 : item.startAtClock}" label="Start at (seconds after 00:00, for intervals of 30 min or more)" size="6" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
