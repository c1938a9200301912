<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1><s:if test="action.actionId>0">Edit Alert Action</s:if><s:else>New Alert Action</s:else></h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<s:form action="action-add!add" method="post" theme="lv2000" id="main_form_id">
<s:if test="action.actionId>0"><s:hidden name="action.actionId"/><s:hidden name="action.scheduleId"/></s:if>
<s:else><input type="hidden" name="action.validFlag" value="1"/></s:else>
<fieldset><legend>Action Details</legend>
<s:select name="action.triggerId" list="triggerList" listKey="triggerId" listValue="description" headerKey="" headerValue="Please select" label="Trigger" requiredLabel="true" theme="lv2000"/>
<s:select name="action.mediaId" list="mediaList" listKey="mediaId" listValue="name" headerKey="" headerValue="Please select" label="Select Media" requiredLabel="true" theme="lv2000"/>
<s:textfield name="action.recipients" label="Recipients" size="80" theme="lv2000"/>
<s:textfield name="action.description" label="Description" requiredLabel="true" size="50" theme="lv2000"/>
<s:textfield name="action.minInterval" label="Min Interval" requiredLabel="true" size="4" theme="lv2000"/>
<s:radio name="action.mergeAlertFlag" list="#{1:'Enabled',0:'Disabled'}" label="Is Merge Alert Actions" requiredLabel="true" theme="lv2000"/>
<s:if test="action.actionId>0">
<s:radio name="action.validFlag" list="#{1:'Enabled',0:'Disabled'}" label="Enabled" requiredLabel="true" theme="lv2000"/>
</s:if>
</fieldset>
<%=HtmlUtils.buildButtons(request, true, "Submit")%>
</s:form>
<script type="text/javascript">
var availableTags = [];
function loadRecipients(){
	var mid=$("select[name='action.mediaId']").val();
	if (mid==""){ return; }
	$.ajax({
		url : 'jsonGetRecipients.action',
		type : 'post',
		data : {"mediaId":mid },
		dataType : 'json',
		success : function(data) {
			availableTags = [];
			$.each(data.recipientList,function(i,vo){ availableTags.push(vo); });
			jQueryNew("input[name='action.recipients']").autocomplete({ source: availableTags, "minLength" : 0 });
		}
	});
}
$(document).ready(function(){
	$("select[name='action.mediaId']").change(loadRecipients);
	loadRecipients();
	$("select[name='action.triggerId']").after("<span> [<a href='trigger-add.action'>Add Trigger</a>]</span>");
	$("select[name='action.mediaId']").after("<span> [<a href='media-add.action'>Add Media</a>]</span>");
});
</script>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
