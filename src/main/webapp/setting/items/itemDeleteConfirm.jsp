<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Delete Item</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="item-delete!delete" method="post">
<fieldset><legend>Item</legend>
<s:textfield name="item.itemId" label="Item Id" readonly="true" theme="lv2000"/>
<s:textfield name="item.description" label="Description" size="60" readonly="true" theme="lv2000"/>
</fieldset>
<p><button class="button primary delete" type="submit"><span><span><span>Delete</span></span></span></button>
<button class="button" type="button" onclick="location.href='item-overview.action';"><span><span><span>Cancel</span></span></span></button></p>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
