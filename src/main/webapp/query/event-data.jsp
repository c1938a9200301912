<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<div class="dataTableContainer">
<table class="dataTable" id="product">
<thead>
<tr>
<th class="actionCol">&nbsp;</th>
<th class="sortable  <s:if test="sortColumn=='clock'"><s:property value="sortDirection"/></s:if> "><a data-sort-column="clock" href="#">Time</a></th>
<th>Item</th>
<th>Trigger</th>
<th>Value</th>
<th>Alert</th>
<th>Script Output</th>
</tr></thead>

<tbody class="expandingTable">
<s:if test="%{dataList.size() == 0}">
<tr class="noItems"><td class="actionCol"></td><td colspan="6"><em>No Items Shown</em></td></tr>
</s:if>
<s:else>
     <s:iterator var="u" value="dataList" status="stat">
     <tr>
       <td class="actionCol"><s:property value="#stat.index+1"/></td>
       <td><a class="tooltip2" href="event-desc.action?eventId=<s:property value="#u.eventId"/>"><s:date name="#u.triggerTime" format="yyyy-MM-dd HH:mm:ss"/></a></td>
       <td><a href="item-desc.action?item.itemId=<s:property value="#u.itemId"/>"><s:property value="#u.item.description"/></a></td>
       <td><a href="trigger-desc.action?trigger.triggerId=<s:property value="#u.triggerId"/>"><s:property value="#u.trigger.description"/></a></td>
       <td><s:property value="#u.triggerValue"/></td>
       <td><s:if test="#u.alertActionDesc == 'ERROR'"><a href="event-desc.action?eventId=<s:property value="#u.eventId"/>">ERROR</a></s:if><s:else><s:property value="#u.alertActionDesc"/></s:else></td>
       <td><s:if test="#u.gatherOutputId != null"><a href="query-ssh-output.action?sshOutput.sshOutputId=<s:property value="#u.gatherOutputId"/>&triggerId=<s:property value="#u.triggerId"/>">Gathered Info</a> </s:if><s:if test="#u.restoreOutputId != null"><a href="query-ssh-output.action?sshOutput.sshOutputId=<s:property value="#u.restoreOutputId"/>&triggerId=<s:property value="#u.triggerId"/>">Restore Action</a></s:if></td>
     </tr>
     </s:iterator>
</s:else>
</tbody>
</table>
</div>

<s:if test="pageVo.totalPages>1">
<div class="listButtonBar">
<div class="pagination">
<a class="first off" href="#" onclick="return false;" title="First Page"></a>
<a class="prev off" href="#" onclick="return false;" title="Previous Page"></a>
<span>Page</span>
<span class="pageInput"><input class="currentPage" disabled="disabled" name="page" type="text" value="<s:property value="pageVo.currentPage"/>" /></span>
<span>of <strong class="totalPages"><s:property value="pageVo.totalPages"/></strong></span>
<input class="totalPages" type="hidden" value="<s:property value="pageVo.totalPages"/>" />
<a class="next" href="#" onclick="return false;" title="Next Page"></a>
<a class="last" href="#" onclick="return false;" title="Last Page"></a>
</div>
<div class="left"><div class="items">Showing <span class="firstItem"><s:property value="pageVo.firstItemOnPage"/></span> to <span class="lastItem"><s:property value="pageVo.lastItemOnPage"/></span> of <span class="totalItems"><s:property value="pageVo.totalItems"/></span> Items</div></div>
</div>
</s:if>
