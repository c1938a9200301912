/*
 * Thread that runs the given worker's runLoop; the following super.run() has no target, so it does
 * nothing.
 */
package com.lv2000.easyha.monitor.task;

import com.lv2000.easyha.daemon.ScheduledWorker;

public class  DaemonAdjustThread extends Thread {
	
	ScheduledWorker daemon = null;
	public DaemonAdjustThread(ScheduledWorker daemon) {
		super();
		this.daemon = daemon;
	}

	@Override
	public void run() {
		daemon.runLoop();
		super.run();
	}

	

}
