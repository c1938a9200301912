package com.lv2000.easyha.dto.meta;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks the ${...} macros of a media command line against those the media dispatcher fills.
 */
public class MacroValidator {
	private static final List<String> MACROS = Arrays.asList("recipients", "item-desc", "trigger-desc", "trigger-value");

	private static final Pattern MACRO = Pattern.compile("\\$\\{([^}]*)\\}");

	/** Returns null when all macros are known, else a message naming the unknown ones. */
	public static String validate(String command) {
		if (command == null) {
			return null;
		}
		StringBuilder bad = new StringBuilder();
		Matcher m = MACRO.matcher(command);
		while (m.find()) {
			if (!MACROS.contains(m.group(1))) {
				bad.append(bad.length() == 0 ? "" : ", ").append(m.group(0));
			}
		}
		if (command.replaceAll("\\$\\{[^}]*\\}", "").contains("${")) {
			bad.append(bad.length() == 0 ? "" : ", ").append("unclosed ${");
		}
		return bad.length() == 0 ? null : "unknown macros " + bad + "; known are ${" + String.join("}, ${", MACROS) + "}";
	}
}
