package com.lv2000.easyha.daemon;

import com.lv2000.easyha.support.daemon.ServerConfig;

/**
 * Runtime settings daemons read; the values come from the ServerConfig singleton.
 */
public class RuntimeSettings {
	private static final RuntimeSettings instance = new RuntimeSettings();

	public static RuntimeSettings getInstance() {
		return instance;
	}

	/** Directory command-line media scripts run in. */
	public String getWorkingDirectory() {
		return ServerConfig.getInstance().getScriptsDir();
	}
}
