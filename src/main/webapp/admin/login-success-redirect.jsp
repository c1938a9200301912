<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<meta http-equiv="refresh" content="0;url=<s:property value="nextAction"/>">
<title>EasyHA</title>
</head>
<body>
<p>Login OK. If the next page does not open, click <a href="<s:property value="nextAction"/>">here</a>.</p>
</body>
</html>
