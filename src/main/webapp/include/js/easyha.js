/* Functions the pages share (header-3.jsp loads this file after jQuery). */
var jQueryNew = jQuery;

/* Makes a select read-only: it keeps its value, and the value is still posted. */
jQuery.fn.selectReadOnly = function () {
	return this.each(function () {
		var sel = $(this);
		var value = sel.val();
		sel.attr("readonly", "readonly").css("background-color", "#e0e0e0");
		sel.find("option").not(":selected").attr("disabled", "disabled");
		sel.change(function () { sel.val(value); });
	});
};

/* For each link of class cssClass, a click opens a floating div beside it and calls
 * fill(anchor, divId) to fill it; a click elsewhere closes it. */
function show_float_message_div(cssClass, fill) {
	var divId = cssClass + "_float_message_div";
	if ($("#" + divId).length == 0) {
		$("body").append("<div id='" + divId + "' class='float_message_div'></div>");
	}
	var div = $("#" + divId);
	$("a." + cssClass).click(function (e) {
		var pos = $(this).offset();
		div.html("Loading ...").css({ left: pos.left + 20, top: pos.top + $(this).height() + 4 }).show();
		fill(this, divId);
		e.stopPropagation();
		return false;
	});
	div.click(function (e) { e.stopPropagation(); });
	$(document).click(function () { div.hide(); });
}

/* Buttons of class lvUseAttr go to the URL in their title; Back, Cancel and Done buttons go back. */
$(document).on("click", "button.lvUseAttr", function () {
	window.location.href = $(this).attr("title");
});
$(document).on("click", "button.back, button.cancel", function () {
	history.back();
});
