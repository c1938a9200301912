<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<div class="dataTableContainer">
<table class="dataTable" id="product">
<thead>
<tr>
<th class="actionCol">&nbsp;</th>
<th class="sortable  <s:if test="sortColumn=='clock'"><s:property value="sortDirection"/></s:if> "><a data-sort-column="clock" href="#">Time</a></th>
<th>r</th>
<th>b</th>
<th>swpd</th>
<th>free</th>
<th>buff</th>
<th>cache</th>
<th>si</th>
<th>so</th>
<th>bi</th>
<th>bo</th>
<th>in</th>
<th>cs</th>
<th>us</th>
<th>sy</th>
<th>id</th>
<th>wa</th>
<th>st</th>
</tr></thead>

<tbody class="expandingTable">
<s:if test="%{dataList.size() == 0}">
<tr class="noItems"><td class="actionCol"></td><td colspan="18"><em>No Items Shown</em></td></tr>
</s:if>
<s:else>
     <s:iterator var="u" value="dataList" status="stat">
     <tr>
       <td class="actionCol"><s:property value="#stat.index+1"/></td>
       <td><s:property value="#u.clockDesc"/><s:if test="highlightclock == #u.clock"><img src="include/images/star.png" height="16" width="16"/></s:if></td>
       <td><s:property value="#u.procR"/></td>
       <td><s:property value="#u.procB"/></td>
       <td><s:property value="#u.memSwpd"/></td>
       <td><s:property value="#u.memFree"/></td>
       <td><s:property value="#u.memBuff"/></td>
       <td><s:property value="#u.memCache"/></td>
       <td><s:property value="#u.swapSi"/></td>
       <td><s:property value="#u.swapSo"/></td>
       <td><s:property value="#u.ioBi"/></td>
       <td><s:property value="#u.ioBo"/></td>
       <td><s:property value="#u.syIn"/></td>
       <td><s:property value="#u.syCs"/></td>
       <td><s:property value="#u.cpuUs"/></td>
       <td><s:property value="#u.cpuSy"/></td>
       <td><s:property value="#u.cpuId"/></td>
       <td><s:property value="#u.cpuWa"/></td>
       <td><s:property value="#u.cpuSt"/></td>
     </tr>
     </s:iterator>
</s:else>
</tbody>
</table>
</div>
