<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- Behaviour of the list pages (hosts, items, SMTP, users): search panel, sorting, paging,
     row selection and the action buttons, which post listAction=<button name> with the
     checked rows to the same action. --%>
<script type="text/javascript">
$(function(){
	if (window.listTableJs) return; // header-3.jsp loads it, and some compiled list pages again
	window.listTableJs = true;
	var form = $(".listControl input[name=listAction]").closest("form");
	function submitList(action){
		$(".listControl input[name=listAction]").val(action);
		form.submit();
	}
	// search panel
	var searchPanel = $(".listTabsContent .search");
	// it opens too where it holds an error message of its fields
	if ($(".listControl input.searchExpanded").val() == "true" || searchPanel.find(".errorMessage").length) searchPanel.addClass("expanded");
	$(".listTabs .search a").click(function(){
		searchPanel.toggleClass("expanded");
		$(".listControl input.searchExpanded").val(searchPanel.hasClass("expanded") ? "true" : "false");
		return false;
	});
	// sorting
	$("a[data-sort-column]").click(function(){
		var col = $(this).attr("data-sort-column");
		var dir = $(".listControl input.sortDirection");
		if ($(".listControl input.sortColumn").val() == col && dir.val() == "ascending") dir.val("descending");
		else dir.val("ascending");
		$(".listControl input.sortColumn").val(col);
		submitList("refresh");
		return false;
	});
	// paging
	var current = parseInt($(".listButtonBar input.currentPage").first().val()) || 1;
	var total = parseInt($(".listButtonBar input.totalPages").first().val()) || 1;
	if (current <= 1) $(".pagination a.first, .pagination a.prev").addClass("off");
	else $(".pagination a.first, .pagination a.prev").removeClass("off");
	if (current >= total) $(".pagination a.next, .pagination a.last").addClass("off");
	else $(".pagination a.next, .pagination a.last").removeClass("off");
	function gotoPage(p){
		if (p < 1 || p > total || p == current) return;
		form.append("<input type='hidden' name='page' value='" + p + "' />");
		submitList("refresh");
	}
	$(".pagination a.first").click(function(){ gotoPage(1); });
	$(".pagination a.prev").click(function(){ gotoPage(current - 1); });
	$(".pagination a.next").click(function(){ gotoPage(current + 1); });
	$(".pagination a.last").click(function(){ gotoPage(total); });
	// row selection enables the buttons: .single for one row, .multiple for one or more
	var boxes = $(".dataTable td.actionCol input[type=checkbox]");
	function refreshButtons(){
		var n = boxes.filter(":checked").length;
		boxes.each(function(){ $(this).closest("tr").toggleClass("selected", this.checked); });
		$("button.action.single").attr("disabled", n == 1 ? null : "disabled");
		$("button.action.multiple").attr("disabled", n >= 1 ? null : "disabled");
	}
	boxes.click(refreshButtons);
	refreshButtons();
	// action buttons
	$("button.action").click(function(){
		var name = $(this).attr("name");
		if (name == "delete" && !confirm("Delete the selected rows?")) return false;
		submitList(name);
		return false;
	});
});
</script>
