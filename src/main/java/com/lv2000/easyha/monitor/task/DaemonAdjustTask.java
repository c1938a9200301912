/*
 * Runnable that advances the given ScheduledWorker's counter once per run, logging any exception
 * so that none leaves run.
 */
package com.lv2000.easyha.monitor.task;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.ScheduledWorker;

import org.apache.commons.logging.Log;

public class DaemonAdjustTask implements Runnable {
	private static Log log = LoggerProvider.getLogger();

	/**
	 * Set by the constructor; if it is null, each run only logs an error.
	 */
	ScheduledWorker daemon = null;
	
	
	public DaemonAdjustTask(ScheduledWorker daemon) {
		super();
		this.daemon = daemon;
	}

	@Override
	public void run() {
		try {
			
			daemon.advanceCounter(); 
		} catch (Exception e) {
			log.error("Failed to adjust the daemon.", e);
		}
	}

}
