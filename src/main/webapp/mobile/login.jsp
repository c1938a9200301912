<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<% String ctx = request.getContextPath(); %>
<!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>EasyHA Mobile - Login</title>
<link rel="stylesheet" type="text/css" href="<%=ctx%>/include/css/jquery.mobile.min.css">
<link rel="stylesheet" type="text/css" href="<%=ctx%>/include/css/easyha.css">
<script type="text/javascript" src="<%=ctx%>/include/js/jquery.min.js"></script>
<script type="text/javascript" src="<%=ctx%>/include/js/jquery.mobile.min.js"></script>
</head>
<body>
<div data-role="page" id="login">
	<div data-role="header"><h1>EasyHA Login</h1></div>
	<div data-role="content">
		<s:if test="#request.errorMsg != null">
			<p class="lv2000_bg_red"><s:property value="#request.errorMsg"/></p>
		</s:if>
		<s:else><s:actionerror/></s:else>
		<s:actionmessage/>
		<form action="login!checkUser.action" method="post" data-ajax="false">
			<input type="hidden" name="fromMobile" value="true"/>
			<label for="userId">User ID</label>
			<input type="text" name="user.userId" id="userId" value="<s:property value="user.userId"/>"/>
			<label for="pwd">Password</label>
			<input type="password" name="user.pwd" id="pwd" value=""/>
			<label><input type="checkbox" name="remember" value="true"/>Remember me</label>
			<input type="submit" value="Login" data-theme="b"/>
		</form>
	</div>
</div>
</body>
</html>
