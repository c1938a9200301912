<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" import="java.util.List,com.lv2000.easyha.core.dto.menu.MenuItem,com.lv2000.easyha.core.dto.menu.MenuRegistry" %>
<%!
	// Writes the menu tree of MenuRegistry as nested lists: a leaf is a link, a folder a sub-list.
	private static void writeMenu(javax.servlet.jsp.JspWriter out, List<MenuItem> items) throws java.io.IOException {
		out.write("<ul>");
		for (MenuItem m : items) {
			if (m.getChildren() == null) {
				out.write("<li><a href=\"" + m.getUrl() + "\">" + m.getName() + "</a></li>");
			} else {
				out.write("<li class=\"folder\"><a href=\"#\" onclick=\"return false;\">" + m.getName() + "</a>");
				writeMenu(out, m.getChildren());
				out.write("</li>");
			}
		}
		out.write("</ul>");
	}
%>
<% String ctx = request.getContextPath(); Object userId = session.getAttribute("easyha-userid"); %>
<!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title>EasyHA</title>
<link rel="stylesheet" type="text/css" href="<%=ctx%>/include/css/jquery-ui.min.css">
<link rel="stylesheet" type="text/css" href="<%=ctx%>/include/css/jquery-ui-timepicker-addon.css">
<link rel="stylesheet" type="text/css" href="<%=ctx%>/include/css/easyha.css">
<script type="text/javascript" src="<%=ctx%>/include/js/jquery.min.js"></script>
<script type="text/javascript" src="<%=ctx%>/include/js/jquery-migrate.min.js"></script>
<script type="text/javascript" src="<%=ctx%>/include/js/jquery-ui.min.js"></script>
<script type="text/javascript" src="<%=ctx%>/include/js/jquery-ui-timepicker-addon.js"></script>
<script type="text/javascript" src="<%=ctx%>/include/js/highcharts.js"></script>
<script type="text/javascript" src="<%=ctx%>/include/js/easyha.js"></script>
<jsp:include page="/setting/list-table-js.jsp" />
</head>
<body>
<div id="header">
	<div class="title">EasyHA</div>
	<div class="user">
<% if (userId != null) { %>
		<%=userId%> | <a href="logout.action">Logout</a>
<% } else { %>
		<a href="login!showLoginPage.action">Login</a>
<% } %>
	</div>
</div>
<div id="menu"><% writeMenu(out, MenuRegistry.getMenus()); %></div>
