<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Test Media</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="media-add!test" method="post" theme="lv2000" id="main_form_id">
<s:hidden name="media.mediaId"/>
<fieldset><legend>Media: <s:property value="media.name"/> (<s:property value="media.mediaType"/>)</legend>
<p>The media is run once with the values below in place of its macros.</p>
<s:textfield name="mediaParam.recipients" label="Recipients" size="80" theme="lv2000"/>
<s:textfield name="mediaParam.itemDesc" label="Item Description" size="80" theme="lv2000"/>
<s:textfield name="mediaParam.triggerDesc" label="Trigger Description" size="80" theme="lv2000"/>
<s:textfield name="mediaParam.triggerValue" label="Trigger Value" size="20" theme="lv2000"/>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Test")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
