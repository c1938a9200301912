package com.lv2000.easyha.monitor.task;

import com.lv2000.easyha.daemon.MonitorManager;

/**
 * Thread that runs the manager's result loop.
 */
public class  MonitorThread extends Thread {
	
	@Override
	public void run() {
		MonitorManager.getInstance().runResultLoop();
		// Runs after the loop returns; with no Runnable target it does nothing.
		super.run();
	}

	

}
