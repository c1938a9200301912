/*
 * Defines the string codes for alert action kinds and builds an option list pairing each code with
 * an English description, in a fixed order: email, HTTP link, command line, customized class.
 */
package com.lv2000.easyha.dto.meta;

import com.lv2000.easyha.dto.vo.StringOption;

import java.util.ArrayList;

public class ActionType {
	public static final String EMAIL = "email";
	public static final String HTTP_LINK = "http-link";
	public static final String CMD_LINE = "cmd-line";
	public static final String CUSTOMIZED = "customized";


	/**
	 * A new list is built on each call, so a caller may change it without affecting other callers.
	 */
	public static ArrayList<StringOption> buildOptions() {
		ArrayList<StringOption> list = new ArrayList<StringOption>();
		list.add(new StringOption(EMAIL, "Send an e-mail message"));
		list.add(new StringOption(HTTP_LINK, "Open external HTTP link"));
		list.add(new StringOption(CMD_LINE, "Run a specific command"));
		list.add(new StringOption(CUSTOMIZED, "Invoke customized java class"));
		return list;
	}

}
