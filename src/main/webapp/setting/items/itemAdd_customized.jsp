<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="item.itemId>0">Edit Item</s:if><s:else>New Item</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="item-add!addCustomized" method="post">
<fieldset><legend>Customized Sensor</legend>
<s:hidden name="item.itemType"/>
<s:hidden name="item.validFlag"/>
<s:if test="item.itemId>0"><s:textfield name="item.itemId" label="Item Id" readonly="true" theme="lv2000"/></s:if>
<s:hidden name="item.condictionNo1"/>
<s:hidden name="item.condictionNo2"/>
<s:hidden name="item.condictionNo3"/>
<s:textfield name="item.commandPath" label="Class Name" requiredLabel="true" size="80" readonly="true" theme="lv2000"/>
<s:textfield name="item.description" label="Description" requiredLabel="true" size="60" theme="lv2000"/>
<s:if test="item.condictionNo1!=null && item.condictionNo1.length()>0"><s:textfield name="item.parameterNo1" label="%{item.condictionNo1}" requiredLabel="true" size="60" theme="lv2000"/></s:if>
<s:if test="item.condictionNo2!=null && item.condictionNo2.length()>0"><s:textfield name="item.parameterNo2" label="%{item.condictionNo2}" requiredLabel="true" size="60" theme="lv2000"/></s:if>
<s:if test="item.condictionNo3!=null && item.condictionNo3.length()>0"><s:textfield name="item.parameterNo3" label="%{item.condictionNo3}" requiredLabel="true" size="60" theme="lv2000"/></s:if>
<s:textfield name="item.intervalLength" label="Interval (seconds)" requiredLabel="true" size="6" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
