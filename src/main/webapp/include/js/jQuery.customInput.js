/* jQuery.customInput: wraps each checkbox/radio with its label in div.custom-checkbox or
 * div.custom-radio and keeps the label's classes checked, hover, focus and disabled in step
 * with the input (styles in include/css/enhanced.css). */
(function ($) {
	$.fn.customInput = function () {
		return this.each(function () {
			var input = $(this);
			if (!input.is('[type=checkbox],[type=radio]')) return;
			var label = $('label[for="' + input.attr('id') + '"]');
			if (label.length == 0) label = input.next('label');
			var type = input.is('[type=checkbox]') ? 'checkbox' : 'radio';
			$('<div class="custom-' + type + '"></div>').insertBefore(input).append(input, label);
			var group = type == 'radio' ? $('input[name="' + input.attr('name') + '"]') : input;
			input.bind('updateState', function () {
				if (input.is(':checked')) label.addClass('checked'); else label.removeClass('checked');
				if (input.is(':disabled')) label.addClass('disabled'); else label.removeClass('disabled');
			}).trigger('updateState').click(function () {
				group.trigger('updateState');
			}).focus(function () {
				label.addClass('focus');
			}).blur(function () {
				label.removeClass('focus');
			});
			label.hover(function () { $(this).addClass('hover'); }, function () { $(this).removeClass('hover'); });
		});
	};
})(jQuery);
