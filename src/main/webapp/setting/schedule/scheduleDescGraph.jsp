<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<div class="schedule_graph">
<div><a href="schedule-desc.action?schedule.scheduleId=<s:property value="schedule.scheduleId"/>"><s:property value="schedule.name"/></a></div>
<svg xmlns="http://www.w3.org/2000/svg" width="560" height="<s:property value="20*dayTimeList.size()+25"/>" style="font-family:arial; font-size:10px;">
<s:iterator value="dayTimeList" var="d" status="st">
<text x="25" y="<s:property value="19+20*#st.index"/>" text-anchor="end"><s:property value="#d.day"/></text>
<line x1="30" y1="<s:property value="15+20*#st.index"/>" x2="510" y2="<s:property value="15+20*#st.index"/>" stroke="gray" stroke-width="6"/>
<s:iterator value="#d.lineList" var="seg">
<line x1="<s:property value="30+480*#seg.startX"/>" y1="<s:property value="15+20*#st.index"/>" x2="<s:property value="30+480*#seg.endX"/>" y2="<s:property value="15+20*#st.index"/>" stroke="blue" stroke-width="6"><title><s:property value="#seg.startMinX/60"/>:00 - <s:property value="#seg.endMinX/60"/>:00</title></line>
</s:iterator>
</s:iterator>
<s:iterator value="{0,3,6,9,12,15,18,21,24}" var="h">
<text x="<s:property value="30+20*#h"/>" y="<s:property value="20*dayTimeList.size()+15"/>" text-anchor="middle"><s:property value="#h"/></text>
</s:iterator>
</svg>
</div>
