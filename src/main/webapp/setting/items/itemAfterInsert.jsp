<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Item Added</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:if test="item!=null && item.itemId!=null">
<p>The item "<s:property value="item.description"/>" has been added.</p>
<p><button class="button" type="button" onclick="location.href='item-desc.action?item.itemId=<s:property value="item.itemId"/>';"><span><span><span>Item Information</span></span></span></button>
<button class="button" type="button" onclick="location.href='trigger-add.action?item.itemId=<s:property value="item.itemId"/>';"><span><span><span>Add Trigger</span></span></span></button></p>
</s:if>
<s:else><p>The items have been added.</p></s:else>
<p><button class="button" type="button" onclick="location.href='item-overview.action';"><span><span><span>Item List</span></span></span></button>
<button class="button" type="button" onclick="location.href='item-add.action';"><span><span><span>Add Another Item</span></span></span></button></p>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
