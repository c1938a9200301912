<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>About EasyHA</h1>
<p>EasyHA watches servers and applications: it collects vmstat, jstat, disk free, process, HTTP, TCP port,
database and customized data from the monitored hosts, evaluates triggers on the values, raises events
and sends alerts through the configured media.</p>
<p><a href="home.action">Dashboard</a></p>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
