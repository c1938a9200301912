<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<% String ctx = request.getContextPath(); %>
<!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>EasyHA Mobile - <s:property value="appName"/></title>
<link rel="stylesheet" type="text/css" href="<%=ctx%>/include/css/jquery.mobile.min.css">
<link rel="stylesheet" type="text/css" href="<%=ctx%>/include/css/easyha.css">
<script type="text/javascript" src="<%=ctx%>/include/js/jquery.min.js"></script>
<script type="text/javascript" src="<%=ctx%>/include/js/jquery.mobile.min.js"></script>
<script type="text/javascript">
// A list on a page not shown yet is enhanced when that page is created.
function fillList(id, html){
	var ul = $(id).html(html);
	if (ul.hasClass("ui-listview")) ul.listview("refresh");
}
function refreshAppStat(){
	$.ajax({
		url : 'jsonMobileAppStat.action',
		type : 'post',
		data : { appId : '<s:property value="appId"/>' },
		dataType : 'json',
		cache : false,
		success : function(data) {
			fillList("#itemStatList", data.itemStatList);
		}
	});
}
$(document).on("pagecreate", "#appStat", function(){
	refreshAppStat();
});
</script>
</head>
<body>
<div data-role="page" id="appStat">
	<div data-role="header">
		<a href="mobile-home.action" rel="external" data-icon="home">Home</a>
		<h1><s:property value="appName"/></h1>
		<a href="logout!logoutFromMobile.action" rel="external">Logout</a>
	</div>
	<div data-role="content">
		<ul data-role="listview" data-inset="true" id="itemStatList"><li>Loading...</li></ul>
		<a href="#" onclick="refreshAppStat();return false;" data-role="button" data-icon="refresh">Refresh</a>
	</div>
</div>
</body>
</html>
