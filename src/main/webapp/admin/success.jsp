<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Done</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<button class="button back" type="button"><span><span><span>Back</span></span></span></button>
<a href="home.action">Home</a>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
