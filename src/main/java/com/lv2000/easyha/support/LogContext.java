package com.lv2000.easyha.support;

import org.apache.log4j.MDC;

public class LogContext {
	/**
	 * Provide contextual info for logging
	 */
	public static void setUserId(String userId) {
		// A null id is stored as an empty string so the key is always present.
		MDC.put("userId", userId==null?"":userId);
	}
}
