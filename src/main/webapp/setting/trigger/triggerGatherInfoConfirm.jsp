<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Gather Information: Test Output</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<p>The script ran once on the host. Its output is shown below. Save the settings?</p>
<pre class="sshOutput"><s:property value="sshExecuteOutput"/></pre>
<s:form action="trigger-add!addGatherAction" method="post" theme="lv2000">
<s:hidden name="trigger.triggerId"/>
<s:hidden name="trigger.description"/>
<s:hidden name="trigger.gatherInfoHost"/>
<s:hidden name="trigger.gatherInfoCmd"/>
<s:hidden name="trigger.gatherInfoValid"/>
<input type="hidden" name="testBeforeSaveFlag" value="0"/>
<%=HtmlUtils.buildButtons(request, true, "Save")%>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
