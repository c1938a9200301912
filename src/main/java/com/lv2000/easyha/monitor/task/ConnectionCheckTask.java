/*
 * Probes one item over HTTP and turns the outcome into a ProbeOptions sample, which run puts on
 * the shared result queue. HttpChecker fills the sample and a Flag. If the first attempt is not
 * ready, it is retried once. Ping, when enabled, then sets the running state and may refresh the
 * item's heartbeat. When the flag ends up enabled, nothing is queued and a self-monitor message
 * about an unknown host goes to MonitorManager instead.
 */
package com.lv2000.easyha.monitor.task;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.probe.Flag;
import com.lv2000.easyha.probe.HostUtils;
import com.lv2000.easyha.probe.HttpChecker;
import com.lv2000.easyha.probe.sample.ProbeOptions;
import com.lv2000.easyha.probe.sample.SampleBase;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.MonitorManager;

import java.util.Date;
import java.util.concurrent.BlockingQueue;

import org.apache.commons.logging.Log;

public class ConnectionCheckTask implements Runnable {
	private static Log log = LoggerProvider.getLogger();

	Item item = null;
	BlockingQueue<SampleBase> resultQueue;

	public ConnectionCheckTask(Item item,
			BlockingQueue<SampleBase> queue) {
		super();
		this.item = item;
		this.resultQueue = queue;
	}

	/**
	 * Pings the item's configured ping host; run stores the result as the sample's running state.
	 */
	private boolean pingServer() {
		return HostUtils.ping(item.getPingHost());
	}

	@Override
	public void run() {
		String itemInfo = "(itemid="+ item.getItemId() + ",itemDesc="+ item.getDescription()+")";
		ProbeOptions probeOptions = new ProbeOptions();

		Date startTime = new Date();
		long clock = startTime.getTime();
		// the following instructions will cost a lot of time if cannot reach the
		// server
		int timeoutSec = (item.getTimeOutInSec() == null) ? 15 : item
				.getTimeOutInSec().intValue();

		// The checker gets the item timeout, or 15 seconds when the item has none. It records in
		// the Flag a condition that skips the retry and the queueing below.
		Flag flag = new Flag();
		HttpChecker.checkHttpItem(item, probeOptions, timeoutSec, flag);

		// A second attempt happens only for a not-ready result with the flag clear, and it uses a
		// fixed 5 second timeout instead of the item's.
		if (!probeOptions.isReady() && !flag.enabled) {
			HttpChecker.checkHttpItem(item, probeOptions, 5, flag);
			if (probeOptions.isReady()) {
				log.info("First connection failed, reconnect and works. itemId="
						+ item.getItemId());
			}
		}
		Date endTime = new Date();
		long endClock = endTime.getTime();
		// If HTTP failed and ping is enabled, a failed ping also sends a network self-monitor
		// message; the sample is still queued unless the flag is set.
		if (!probeOptions.isReady()) {
			if (item.getPingEnabledFlag() == 1){
				boolean ping = pingServer();
				probeOptions.setRunning(ping);
				if (!ping) {
					// queue error message
					String msg = "Failed to connect to server due to network problem (ping returns no response). Item ID: "
							+ item.getItemId()
							+ ", "
							+ item.getDescription();
					MonitorManager.getInstance().queueSelfMonitorMessage(msg, true, item.getItemId());
					log.info("Failed to ping the server. itemId="
							+ item.getItemId());
				} else {
					log
							.info("Failed to connect HTTP server, ping the server and the server is available.");
				}
			}
		} else {
			// If HTTP is reachable and ping is enabled, the heartbeat is refreshed only when
			// canRestart allows a ping and that ping succeeds; otherwise the item is marked
			// running.
			if (item.getPingEnabledFlag() == 1){
				if (MonitorManager.getInstance().canRestart(item.getItemId())) {
					boolean isPinged = pingServer();
					// update lastTime only if ping correctly
					if (isPinged)
						MonitorManager.getInstance().updateItemHeartbeat(item.getItemId());

					probeOptions.setRunning(isPinged);
				} else
					probeOptions.setRunning(true);
			}
			
		}
		// Clock is the start time in whole seconds, e.g. 5,000,123 ms gives 5000. Retry count
		// receives the elapsed milliseconds, e.g. a start of 1,000 and an end of 3,500 give 2,500.
		probeOptions.setClock((int) (startTime.getTime() / 1000));
		probeOptions.setHeaderFound(true);
		probeOptions.setItemId(item.getItemId());
		probeOptions.setRetryCount((int) (endTime.getTime() - startTime
				.getTime()));
		probeOptions.setItemType(item.getItemType());

		if (!flag.enabled) {
			try {
				resultQueue.put(probeOptions);
			} catch (InterruptedException e) {
				log.error(
						"Failed to put data back to main thread. "+itemInfo,
						e);
			}
		} else {
			// queue error message
			String msg = "Failed to connect to server due to unknow host exception. Please check the DNS settings. Item ID: "
					+ item.getItemId() + ", " + item.getDescription();
			MonitorManager.getInstance().queueSelfMonitorMessage(msg, true, item.getItemId());
		}

	}

}
