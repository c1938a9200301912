<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Upgrade downloaded</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<p>The new WAR file (version <s:property value="version"/>) has been saved in the home folder. Restart the server to run it.</p>
<s:form action="upgrade-war!restart" method="post">
<button class="button primary" type="submit"><span><span><span>Restart now</span></span></span></button>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
