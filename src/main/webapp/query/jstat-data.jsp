<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<div class="dataTableContainer">
<table class="dataTable" id="product">
<thead>
<tr>
<th class="actionCol">&nbsp;</th>
<th class="sortable  <s:if test="sortColumn=='clock'"><s:property value="sortDirection"/></s:if> "><a data-sort-column="clock" href="#">Time</a></th>
<th>S0C</th>
<th>S1C</th>
<th>S0U</th>
<th>S1U</th>
<th>EC</th>
<th>EU</th>
<th>OC</th>
<th>OU</th>
<th>PC</th>
<th>PU</th>
<th>YGC</th>
<th>YGCT</th>
<th>FGC</th>
<th>FGCT</th>
<th>GCT</th>
</tr></thead>

<tbody class="expandingTable">
<s:if test="%{dataList.size() == 0}">
<tr class="noItems"><td class="actionCol"></td><td colspan="16"><em>No Items Shown</em></td></tr>
</s:if>
<s:else>
     <s:iterator var="u" value="dataList" status="stat">
     <tr>
       <td class="actionCol"><s:property value="#stat.index+1"/></td>
       <td><s:property value="#u.clockDesc"/><s:if test="highlightclock == #u.clock"><img src="include/images/star.png" height="16" width="16"/></s:if></td>
       <td><s:property value="#u.s0c"/></td>
       <td><s:property value="#u.s1c"/></td>
       <td><s:property value="#u.s0u"/></td>
       <td><s:property value="#u.s1u"/></td>
       <td><s:property value="#u.ec"/></td>
       <td><s:property value="#u.eu"/></td>
       <td><s:property value="#u.oc"/></td>
       <td><s:property value="#u.ou"/></td>
       <td><s:property value="#u.pc"/></td>
       <td><s:property value="#u.pu"/></td>
       <td><s:property value="#u.ygc"/></td>
       <td><s:property value="#u.ygct"/></td>
       <td><s:property value="#u.fgc"/></td>
       <td><s:property value="#u.fgct"/></td>
       <td><s:property value="#u.gct"/></td>
     </tr>
     </s:iterator>
</s:else>
</tbody>
</table>
</div>
