<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Post Note</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<p>The note has been posted: <s:property value="note.message"/></p>
<p><button class="button" type="button" onclick="location.href='<%=request.getContextPath()%>/setting/note-overview.action';"><span><span><span>View Notes</span></span></span></button>
<button class="button" type="button" onclick="location.href='note-add.action';"><span><span><span>Post Another Note</span></span></span></button></p>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
