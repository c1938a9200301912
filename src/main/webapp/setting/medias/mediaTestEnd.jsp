<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Test Media: Result</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<p>
<button class="button" type="button" onclick="location.href='media-desc.action?media.mediaId=<s:property value="media.mediaId"/>';"><span><span><span>Media Information</span></span></span></button>
<button class="button" type="button" onclick="location.href='media-add!prepareTest.action?media.mediaId=<s:property value="media.mediaId"/>';"><span><span><span>Test Again</span></span></span></button>
</p>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
