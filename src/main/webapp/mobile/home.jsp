<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<% String ctx = request.getContextPath(); %>
<!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>EasyHA Mobile</title>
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
function refreshMobileHome(){
	$.ajax({
		url : 'jsonMobileHome!liveSummary.action',
		type : 'post',
		dataType : 'json',
		cache : false,
		success : function(data) {
			fillList("#itemsSummaryList", data.itemsSummaryList);
			fillList("#appStatList", data.appStatList);
			fillList("#actItemStatList", data.actItemStatList);
			fillList("#inactiveItemStatList", data.inactiveItemStatList);
		}
	});
}
$(document).on("pagecreate", "#home", function(){
	refreshMobileHome();
});
</script>
</head>
<body>
<div data-role="page" id="home">
	<div data-role="header">
		<h1>EasyHA</h1>
		<a href="logout!logoutFromMobile.action" rel="external" class="ui-btn-right">Logout</a>
	</div>
	<div data-role="content">
		<ul data-role="listview" data-inset="true" id="itemsSummaryList"><li>Loading...</li></ul>
		<h3>Applications</h3>
		<ul data-role="listview" data-inset="true" id="appStatList"><li>Loading...</li></ul>
		<a href="#" onclick="refreshMobileHome();return false;" data-role="button" data-icon="refresh">Refresh</a>
	</div>
</div>
<div data-role="page" id="atvitem">
	<div data-role="header">
		<a href="#home" data-icon="back">Back</a>
		<h1>Active Items</h1>
	</div>
	<div data-role="content">
		<ul data-role="listview" data-inset="true" id="actItemStatList"></ul>
	</div>
</div>
<div data-role="page" id="inatvitem">
	<div data-role="header">
		<a href="#home" data-icon="back">Back</a>
		<h1>Inactive Items</h1>
	</div>
	<div data-role="content">
		<ul data-role="listview" data-inset="true" id="inactiveItemStatList"></ul>
	</div>
</div>
</body>
</html>
