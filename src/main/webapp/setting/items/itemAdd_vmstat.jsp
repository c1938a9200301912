<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="item.itemId>0">Edit Item</s:if><s:else>New Item</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="item-add!addSshCmd" method="post">
<fieldset><legend>Vmstat</legend>
<s:hidden name="item.itemType"/>
<s:hidden name="item.validFlag"/>
<s:if test="item.itemId>0"><s:textfield name="item.itemId" label="Item Id" readonly="true" theme="lv2000"/></s:if>
<s:hidden name="item.hostId"/>
<s:textfield name="item.description" label="Description" requiredLabel="true" size="60" theme="lv2000"/>
<s:select name="item.intervalLength" list="#{'10':'10 sec','30':'30 sec','60':'1 min','300':'5 min'}" label="Interval" requiredLabel="true" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
