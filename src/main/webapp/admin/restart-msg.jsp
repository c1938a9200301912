<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Restarting</h1>
<s:actionmessage theme="lv2000"/>
<p>The server is restarting. Open the <a href="home.action">home page</a> again in a minute.</p>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
