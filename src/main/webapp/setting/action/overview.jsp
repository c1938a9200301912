<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.lv2000.easyha.support.HtmlUtils" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<jsp:include page="/templates/header-3.jsp" flush="false" />
		<!-- ############# -->
<div class="content">
		<!-- ############# -->
<h1>Alert Actions</h1>
<s:actionerror/>
<s:actionmessage theme="lv2000"/>
<div class="listControl">
<form action="?" method="get">
<input class="listAction" name="listAction" type="hidden" value="refresh" />
<input class="sortColumn" name="sortColumn" type="hidden" value="<s:property value="sortColumn"/>" />
<input class="sortDirection" name="sortDirection" type="hidden" value="<s:property value="sortDirection"/>" />
<input class="searchExpanded" name="searchExpanded" type="hidden" value="<s:property value="displaySearchDiv"/>" />
<div class="listButtonBar">
<input class="totalPages" type="hidden" value="<s:property value="pageVo.totalPages"/>" />
<input class="currentPage" type="hidden" value="<s:property value="pageVo.currentPage"/>" />
<div class="left"><div class="listTabs">
<div class="search"><a href="#" title="Click to toggle visibility of the search panel.">Search and Filters</a></div>
</div><div class="items">Showing <s:property value="actionList.size()"/> Alert Actions</div></div>
</div>
<div class="listTabsContent">
<div class="search">
<table><tr>
<td><dl><dt><label>Enabled</label></dt><dd><s:select name="validFlag" list="#{-1:'All',1:'Enabled',0:'Disabled'}" theme="simple"/></dd></dl></td>
</tr></table>
<button onclick="$('.listControl input[name=listAction]').val('search')" class="button secondary search" name="search" type="submit"><span><span><span>Search</span></span></span></button>
</div>
</div>
<input name="persistedSelections" type="hidden" value="<s:property value="pageVo.persistedSelections"/>" />
<div class="dataTableContainer">
<table class="dataTable">
<thead><tr>
<th class="actionCol">&nbsp;</th>
<th class="sortable"><a data-sort-column="action_id" href="#">ID</a></th>
<th class="sortable"><a data-sort-column="description" href="#">Description</a></th>
<th>Trigger</th>
<th>Media</th>
<th>Recipients</th>
<th class="sortable"><a data-sort-column="min_interval" href="#">Min Interval</a></th>
<th class="sortable"><a data-sort-column="valid_flag" href="#">Enabled</a></th>
</tr></thead>
<tbody class="expandingTable">
<s:if test="%{actionList.size() == 0}">
<tr class="noItems"><td class="actionCol"></td><td colspan="7"><em>No Items Shown</em></td></tr>
</s:if>
<s:iterator value="actionList" var="u">
<tr>
<td class="actionCol"><input name="actionId" type="checkbox" value="<s:property value="#u.actionId"/>" /></td>
<td><s:property value="#u.actionId"/></td>
<td><a href="action-desc.action?action.actionId=<s:property value="#u.actionId"/>"><s:property value="#u.description"/></a></td>
<td><a href="trigger-desc.action?trigger.triggerId=<s:property value="#u.triggerId"/>"><s:property value="#u.trigger.description"/></a></td>
<td><a href="media-desc.action?media.mediaId=<s:property value="#u.mediaId"/>"><s:property value="#u.media.name"/></a></td>
<td><s:property value="#u.recipients"/></td>
<td><s:property value="#u.minInterval"/></td>
<td><s:if test="#u.validFlag==1">Enabled</s:if><s:else>Disabled</s:else></td>
</tr>
</s:iterator>
</tbody>
</table>
</div>
<div class="contentBox">
<div class="actionRowBottom"><ul class="buttons">
<li><button class="button add  action" name="add" type="button"><span><span><span>Add Action</span></span></span></button></li>
<li><button class="button aedit single action" disabled="disabled" name="aedit" type="button"><span><span><span>Edit</span></span></span></button></li>
<li><button class="button enable multiple action" disabled="disabled" name="enable" type="button"><span><span><span>Enable</span></span></span></button></li>
<li><button class="button disable multiple action" disabled="disabled" name="disable" type="button"><span><span><span>Disable</span></span></span></button></li>
<li><button class="button editschd single action" disabled="disabled" name="editschd" type="button"><span><span><span>Schedule</span></span></span></button></li>
<li><button class="button delete multiple action" disabled="disabled" name="delete" type="button"><span><span><span>Delete</span></span></span></button></li>
</ul>
</div>
</div>
<s:if test="pageVo.totalPages>1">
<div class="listButtonBar">
<div class="pagination">
<a class="first" href="#" onclick="return false;" title="First Page"></a>
<a class="prev" href="#" onclick="return false;" title="Previous Page"></a>
<span>Page <s:property value="pageVo.currentPage"/> of <strong class="totalPages"><s:property value="pageVo.totalPages"/></strong></span>
<a class="next" href="#" onclick="return false;" title="Next Page"></a>
<a class="last" href="#" onclick="return false;" title="Last Page"></a>
</div>
<div class="left"><div class="items">Showing <s:property value="pageVo.firstItemOnPage"/> to <s:property value="pageVo.lastItemOnPage"/> of <s:property value="pageVo.totalItems"/> Items</div></div>
</div>
</s:if>
</form>
</div>
		<!-- ############# -->
</div>
		<!-- ############# -->
<jsp:include page="/templates/footer-3.jsp" flush="true" />
