/*
 * Fills the four fixed placeholders ${recipients}, ${item-desc}, ${trigger-desc} and
 * ${trigger-value} in a template with values from a map, for the media subclasses.
 */
package com.lv2000.easyha.media;

import java.util.Map;

public class AbstractMedia {
	private String replacePlaceholder(Map<String, String> dynamicContent2, String content, String placeholder){
		// A missing or null value leaves the placeholder in the text; with recipients=ops, "mail
		// ${recipients}" becomes "mail ops".
		if (dynamicContent2.get(placeholder)!=null){
			content = content.replace("${" + placeholder + "}",dynamicContent2.get(placeholder));
		}
		return content;
	}
	protected String resolvePlaceholders(String command, Map<String, String> dynamicContent) {
		String cmd = command;
		
		cmd = replacePlaceholder(dynamicContent, cmd, "recipients");
		cmd = replacePlaceholder(dynamicContent, cmd, "item-desc");
		cmd = replacePlaceholder(dynamicContent, cmd, "trigger-desc");
		cmd = replacePlaceholder(dynamicContent, cmd, "trigger-value");
		return cmd;
	}
}
