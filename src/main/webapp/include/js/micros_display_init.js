/* Shows the macros panel (#micros_div) while an input of class macros_input has the focus, or
 * always when "Always show" is ticked; a click on a macro label inserts its text at the caret of
 * the input that had the focus last. */
$(function () {
	var target = null;
	var panel = $("#micros_div");
	var always = $("input[name='always_show_macros_div']");
	$(".macros_input").focus(function () {
		target = this;
		panel.show();
	}).blur(function () {
		setTimeout(function () {
			if (!always.is(":checked") && !panel.is(":hover")) panel.hide();
		}, 200);
	});
	always.click(function () {
		if ($(this).is(":checked")) panel.show();
	});
	$(".macro_label").click(function () {
		if (target == null) target = $(".macros_input")[0];
		if (target == null) return;
		var text = $(this).text();
		var v = target.value;
		var start = target.selectionStart != null ? target.selectionStart : v.length;
		var end = target.selectionEnd != null ? target.selectionEnd : v.length;
		target.value = v.substring(0, start) + text + v.substring(end);
		target.focus();
		if (target.setSelectionRange) target.setSelectionRange(start + text.length, start + text.length);
	});
});
