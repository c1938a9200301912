/*
 * Tests the item's JDBC connection and queues the outcome as a ProbeOptions sample on every run
 * that reaches the queue. A SQLException counts as unreachable and is logged with its vendor error
 * code. A message starting with ORA-28001: also calls setEnabled(true) on the sample. With ping
 * enabled, the running state and heartbeat follow the same rules as the HTTP and port checks.
 */
package com.lv2000.easyha.monitor.task;

import com.lv2000.easyha.probe.DatabaseChecker;
import com.lv2000.easyha.probe.HostUtils;
import com.lv2000.easyha.probe.sample.ProbeOptions;
import com.lv2000.easyha.probe.sample.SampleBase;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.monitor.value.ItemVo;

import java.sql.SQLException;
import java.util.Date;
import java.util.concurrent.BlockingQueue;

import org.apache.commons.logging.Log;

public class JdbcCheckTask implements Runnable {
	private static Log log = LoggerProvider.getLogger();

	ItemVo monitorItem = null;
	BlockingQueue<SampleBase> resultQueue;

	public JdbcCheckTask(ItemVo item,
			BlockingQueue<SampleBase> queue) {
		super();
		this.monitorItem = item;
		this.resultQueue = queue;
	}

	@Override
	public void run() {
		String itemInfo ="(itemid="+ monitorItem.getItemId() + ",itemDesc="+ monitorItem.getDescription()+")";
		ProbeOptions probeOptions = new ProbeOptions();

		Date startTime = new Date();
		long clock = startTime.getTime();
		// the following instructions will cost a lot of time if cannot reach the
		// server
		int timeoutSec = 0;
		// Starts true, but both the return value and the exception path overwrite it before use.
		boolean reach = true;
		try {
			reach = DatabaseChecker.testConnection(monitorItem.getJdbc());
		} catch (SQLException t) {
			// The vendor code is appended to the message, e.g. message X with code 42 becomes X
			// VendorError: 42.
			String errMsg = t.getMessage()+" VendorError: "+t.getErrorCode();
			if (errMsg.startsWith("ORA-28001:")){
				errMsg += ". Item is disabled by system.";
				probeOptions.setEnabled(true);
			}
			
			log.error(errMsg, t);
			reach = false;
		}
		probeOptions.setReady(reach);
		Date endTime = new Date();
		long endClock = endTime.getTime();
		// The ping flag is tested first here, so with ping disabled neither branch runs and
		// running is not set.
		if (monitorItem.getPingEnabledFlag() == 1){
			if (!probeOptions.isReady()) {
				boolean ping = (
						HostUtils.ping(monitorItem
										.getPingHost()));
				probeOptions.setRunning(ping);
			} else {
				if (MonitorManager.getInstance().canRestart(monitorItem.getItemId())){
					boolean isPinged = (HostUtils.ping(monitorItem.getPingHost()));
					// update lastTime only if ping correctly
					if (isPinged)
						MonitorManager.getInstance().updateItemHeartbeat(monitorItem.getItemId());
					probeOptions.setRunning(isPinged);
				} else
					probeOptions.setRunning(true);
			}
		}
		
		
		probeOptions.setClock((int) (startTime.getTime() / 1000));
		probeOptions.setHeaderFound(true);
		probeOptions.setItemId(monitorItem.getItemId());
		// The elapsed milliseconds cover only the connection test, because endTime is taken before
		// any ping.
		probeOptions.setRetryCount((int) (endTime.getTime() - startTime
				.getTime()));
		probeOptions.setItemType(monitorItem.getItemType());

		try {
			resultQueue.put(probeOptions);
		} catch (InterruptedException e) {
			log.error("Failed to put data back to main thread. "+itemInfo, e);
		}

	}

}
