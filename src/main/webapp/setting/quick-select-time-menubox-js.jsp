<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<%-- Included inside a script block: the "Quick Select" menu (quickSelectOptionalDateList)
     opens beside the start time field; a choice fills the field with its time. --%>
var quickSelectTimes = [<s:iterator value="quickSelectOptionalDateList" var="q" status="qs"><s:if test="#qs.index > 0">,</s:if>"<s:property value="#q.time"/>"</s:iterator>];
$(function(){
	var startInput = $("input[name='startTime']");
	startInput.click(function(){
		var pos = startInput.offset();
		$("#menubox").show().css("left", pos.left + startInput.outerWidth() + 8).css("top", pos.top);
	});
	$("a.quickselecttime").each(function(i){
		$(this).click(function(){
			startInput.val(quickSelectTimes[i]);
			$("#menubox").hide();
			return false;
		});
	});
	$(document).mousedown(function(e){
		if ($(e.target).closest("#menubox").length == 0 && e.target != startInput[0]) $("#menubox").hide();
	});
});
