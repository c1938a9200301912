<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<b>Time</b>: <s:date name="event.triggerTime" format="yyyy-MM-dd HH:mm:ss"/><br>
<b>Item</b>: <s:property value="event.item.description"/><br>
<b>Trigger</b>: <s:property value="event.trigger.description"/><br>
<b>Value</b>: <s:property value="event.triggerValue"/><br>
<b>Alert</b>: <s:property value="event.alertActionDesc"/><br>
