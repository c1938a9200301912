/*
 * Keeps one String per thread: getValue returns that thread's last setValue, or null.
 */
package com.lv2000.easyha.support;

public class ThreadContext {
	private static ThreadLocal<String> value = new ThreadLocal<String>();
	public static void setValue(String val) {
		value.set(val);
	}
	public static String getValue() {
		return value.get();
	}
}
