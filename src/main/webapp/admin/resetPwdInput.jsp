<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Reset the root user</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:if test="showRestoreRootMethod">
<p>The root user can only be reset from the server itself: open <b>login!restoreRoot.action</b> of this application in a browser on the server (http://localhost).</p>
</s:if>
<p><a href="login!showLoginPage.action">Login</a></p>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
