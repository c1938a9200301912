/*
 * Runnable that triggers one MonitorManager tick per run and logs any failure, so nothing thrown
 * escapes to its caller.
 */
package com.lv2000.easyha.monitor.task;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.MonitorManager;

import org.apache.commons.logging.Log;

public class DaemonTask implements Runnable {
	private static Log log = LoggerProvider.getLogger();
	
	public DaemonTask() {
		super();
	}
 

	@Override
	public void run() {
		try {
			MonitorManager.getInstance().onTick(); 
		} catch (Exception e) {
			log.error("Failed to adjust the daemon.", e);
		} catch (Throwable t) {
			log.error("Throwable: Failed to adjust the daemon.", t);
		}
	}

}
