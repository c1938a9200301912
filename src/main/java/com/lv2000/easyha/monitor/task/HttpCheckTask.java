/*
 * Checks one item by opening a TCP port taken from its HTTP link and queues the outcome as a
 * ProbeOptions sample. A null result from the port check marks the sample ready. Ping, when
 * enabled, then sets the running state and may refresh the item's heartbeat through
 * MonitorManager. The sample is queued whatever the check outcome.
 */
package com.lv2000.easyha.monitor.task;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.probe.HostUtils;
import com.lv2000.easyha.probe.PortChecker;
import com.lv2000.easyha.probe.sample.ProbeOptions;
import com.lv2000.easyha.probe.sample.SampleBase;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.MonitorManager;

import java.util.Date;
import java.util.concurrent.BlockingQueue;

import org.apache.commons.logging.Log;

public class HttpCheckTask implements Runnable {
	private static Log log = LoggerProvider.getLogger();

	Item item = null;
	BlockingQueue<SampleBase> resultQueue;

	public HttpCheckTask(Item item, BlockingQueue<SampleBase> queue) {
		super();
		this.item = item;
		this.resultQueue = queue;
	}

	@Override
	public void run() {

		String itemInfo = "(itemid=" + item.getItemId() + ",itemDesc="
				+ item.getDescription() + ")";

		ProbeOptions probeOptions = new ProbeOptions();

		Date startTime = new Date();
		long clock = startTime.getTime();
		// the following instructions will cost a lot of time if cannot reach the
		// server
		int timeoutSec = (item.getTimeOutInSec() == null) ? 15 : item
				.getTimeOutInSec().intValue();
		// The link must be host:port, e.g. db1:8080 gives host db1 and port 8080. A missing or
		// non-numeric port makes this line throw, and then nothing is queued.
		String hostPort[] = item.getHttpLink().split(":");
		if (PortChecker.checkPort(hostPort[0], Integer.parseInt(hostPort[1])) == null){
			probeOptions.setReady(true);
		} else
			probeOptions.setReady(false);
		Date endTime = new Date();
		long endClock = endTime.getTime();
		if (!probeOptions.isReady()) {
			// When not ready, the ping result alone decides running, and no heartbeat update
			// happens.
			if (item.getPingEnabledFlag() == 1){
				boolean ping = (
						HostUtils.ping(item
										.getPingHost()));
				probeOptions.setRunning(ping);
			}
		} else {
			if (item.getPingEnabledFlag() == 1){
				// When ready, a ping happens only if canRestart allows it, and only a successful
				// ping refreshes the heartbeat.
				if (MonitorManager.getInstance().canRestart(item.getItemId())){
					boolean isPinged = (HostUtils.ping(item.getPingHost()));
					// update lastTime only if ping correctly
					if (isPinged)
						MonitorManager.getInstance().updateItemHeartbeat(item.getItemId());
					probeOptions.setRunning(isPinged);
				} else
					probeOptions.setRunning(true);
			}
		}	
		
		probeOptions.setClock((int) (startTime.getTime() / 1000));
		probeOptions.setHeaderFound(true);
		probeOptions.setItemId(item.getItemId());
		// Retry count holds the elapsed milliseconds of the port check alone, since endTime is
		// taken before any ping.
		probeOptions.setRetryCount((int) (endTime.getTime() - startTime
				.getTime()));
		probeOptions.setItemType(item.getItemType());

		try {
			resultQueue.put(probeOptions);
		} catch (InterruptedException e) {
			log.error("Failed to put data back to main thread. " + itemInfo, e);
		}

	}

}
