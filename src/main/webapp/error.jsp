<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- SvrStatusFilter forwards here (relative "error.jsp") while the server holds an error. --%>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title>EasyHA - Error</title>
</head>
<body>
<h1>EasyHA is not available</h1>
<p style="color:#c00;"><%= String.valueOf(request.getAttribute("error_message")).replace("&", "&amp;").replace("<", "&lt;") %></p>
</body>
</html>
