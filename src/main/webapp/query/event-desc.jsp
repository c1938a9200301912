<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
<!-- ############# -->

 <div style="float:left; width:250px;"><h1>Event</h1></div>
	<div style="float:right; ">
	<button class="button lvUseAttr" type="button" title="item-desc.action?item.itemId=<s:property value="event.itemId"/>"><span><span><span>Item Info</span></span></span></button>
	<button class="button lvUseAttr" type="button" title="trigger-desc.action?trigger.triggerId=<s:property value="event.triggerId"/>"><span><span><span>Trigger Info</span></span></span></button>
	</div>
<div style="clear:both;"></div>
<s:actionmessage theme="lv2000"/>
<s:actionerror/>

<fieldset><legend>Base</legend>
<dl><dt><label>Event ID</label></dt><dd style="padding-top:3px;"><s:property value="event.eventId"/></dd></dl>
<dl><dt><label>Time</label></dt><dd style="padding-top:3px;"><s:date name="event.triggerTime" format="yyyy-MM-dd HH:mm:ss"/></dd></dl>
<dl><dt><label>Item</label></dt><dd style="padding-top:3px;"><s:property value="event.item.description"/></dd></dl>
<dl><dt><label>Trigger</label></dt><dd style="padding-top:3px;"><s:property value="event.trigger.description"/></dd></dl>
<dl><dt><label>Value</label></dt><dd style="padding-top:3px;"><s:property value="event.triggerValue"/></dd></dl>
<dl><dt><label>Alert</label></dt><dd style="padding-top:3px;"><s:property value="event.alertActionDesc"/></dd></dl>
<s:if test="event.gatherOutputId != null">
<dl><dt><label>Gathered Info</label></dt><dd style="padding-top:3px;"><a href="query-ssh-output.action?sshOutput.sshOutputId=<s:property value="event.gatherOutputId"/>&triggerId=<s:property value="event.triggerId"/>">Script Output</a></dd></dl>
</s:if>
<s:if test="event.restoreOutputId != null">
<dl><dt><label>Restore Action</label></dt><dd style="padding-top:3px;"><a href="query-ssh-output.action?sshOutput.sshOutputId=<s:property value="event.restoreOutputId"/>&triggerId=<s:property value="event.triggerId"/>">Script Output</a></dd></dl>
</s:if>
</fieldset>

<p><button class="button back" name="backBtn" type="button"><span><span><span>Back</span></span></span></button></p>

<!-- ############# -->
</div><!-- end of content div-->
<!-- ############# -->
	<jsp:include page="/templates/footer-3.jsp" flush="true" />
