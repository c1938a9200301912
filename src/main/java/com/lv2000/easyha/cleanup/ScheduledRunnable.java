package com.lv2000.easyha.cleanup;

import com.lv2000.easyha.support.daemon.ServerConfig;

/**
 * Periodic check of the database: creates or upgrades it on the first check that finds it up
 * (the server is ready from then on) and tracks whether it is up.
 */
public class ScheduledRunnable implements Runnable {

	@Override
	public void run() {
		ServerConfig.getInstance().refreshDatabaseState();
	}
}
