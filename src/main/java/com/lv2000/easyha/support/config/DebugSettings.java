/*
 * Exposes the DebugFlags.DEBUG switch through a static query method.
 */
package com.lv2000.easyha.support.config;

import com.lv2000.easyha.support.DebugFlags;

public class DebugSettings {
	public static boolean isDebugEnabled() {
		return DebugFlags.DEBUG;
	}
}
