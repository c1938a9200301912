<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<div class="dataTableContainer">
<table class="dataTable" id="product">
<thead>
<tr>
<th class="actionCol">&nbsp;</th>
<th class="sortable  <s:if test="sortColumn=='clock'"><s:property value="sortDirection"/></s:if> "><a data-sort-column="clock" href="#">Time</a></th>
<th>Value</th>
<th>Up/Down</th>
<th>Host AVBL</th>
<th>Response Time(MS)</th>
</tr></thead>

<tbody class="expandingTable">
<s:if test="%{dataList.size() == 0}">
<tr class="noItems"><td class="actionCol"></td><td colspan="5"><em>No Items Shown</em></td></tr>
</s:if>
<s:else>
     <s:iterator var="u" value="dataList" status="stat">
     <tr>
       <td class="actionCol"><s:property value="#stat.index+1"/></td>
       <td><s:property value="#u.clockDesc"/><s:if test="highlightclock == #u.clock"><img src="include/images/star.png" height="16" width="16"/></s:if></td>
       <td><s:property value="#u.upFlag"/></td>
       <td><s:property value="#u.upDownDesc"/></td>
       <td><s:property value="#u.hostAvailableFlag"/></td>
       <td><s:property value="#u.responseTime"/></td>
     </tr>
     </s:iterator>
</s:else>
</tbody>
</table>
</div>
