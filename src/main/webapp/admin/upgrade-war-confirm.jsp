<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>New version available</h1>
<s:actionerror/>
<s:form action="upgrade-war!checkNew" method="post">
<fieldset><legend>New version</legend>
<dl><dt><label>Version</label></dt><dd><s:property value="version"/></dd></dl>
<dl><dt><label>Release date</label></dt><dd><s:property value="releaseDate"/></dd></dl>
<dl><dt><label>Recommended</label></dt><dd><s:property value="recommendString"/></dd></dl>
<dl><dt><label>Description</label></dt><dd><s:property value="descOfNewVersion"/></dd></dl>
<s:hidden name="resUrl"/>
<s:hidden name="forceUpgrade"/>
</fieldset>
<button class="button back" type="button"><span><span><span>Back</span></span></span></button>
<button class="button primary" type="submit"><span><span><span>Upgrade</span></span></span></button>
</s:form>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
