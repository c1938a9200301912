/*
 * Singleton worker that takes EventTrigger events from a bounded queue and runs each trigger's
 * gather-info or restore action through a TriggerActionManager. Producers call enqueue, and
 * runLoop consumes events until the worker shuts down. The DAO setters pass their services on to
 * the action manager, so they must be called before events are processed. A restore action on the
 * same trigger is held back to at most one run every 120 seconds, using a map of last run times.
 */
package com.lv2000.easyha.daemon;

import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.SshOutputDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto3.EventTrigger;
import com.lv2000.easyha.media.TriggerActionManager;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;

/**
 * Managing Trigger event queue and the execution of trigger's actions.
 *
 */

public class TriggerWorker extends ScheduledWorker {
	static TriggerWorker instance;
	static Log log = LoggerProvider.getLogger();
	private SshOutputDao sshOutputDao;

	/**
	 * Creates the instance on the first call, and the same object is returned on every later call.
	 */
	public static TriggerWorker getInstance() {
		if (instance == null) {
			instance = new TriggerWorker();
		}
		return instance;
	}

	public void setSshOutputDao(SshOutputDao agentService) {
		this.sshOutputDao = agentService;
		actionRunner.setOutputService(agentService);
	}

	/**
	 * Through getInterval and getMaxInterval, these set the period of the scheduled task in
	 * ScheduledWorker and the step of its counter, and the point at which runLoop resets that
	 * counter.
	 */
	final int maxInterval = 3600; // at most 1 hour
	final int interval = 4; // 4 seconds

	/**
	 * The queue holds at most 100 events, and enqueue blocks while it is full.
	 */
	private BlockingQueue<EventTrigger> queue = new LinkedBlockingQueue<EventTrigger>(100);
	TriggerActionManager actionRunner = new TriggerActionManager();

	/**
	 * trigger id to the last run time mapping
	 */
	HashMap<Integer, Long> lastRunTimes = new HashMap<Integer, Long>();
	private EventDao eventDao;
	private HostDao hostDao;

	@Override
	protected void onTick() {
	}

	/**
	 * If the wait is interrupted, the event is dropped and only logged.
	 */
	public void enqueue(EventTrigger event) {
		try {
			queue.put(event);
		} catch (InterruptedException e) {
			log.error("Failed to add event.", e);
		}

	}

	@Override
	public void runLoop() {
		// Once shutdown is requested, the poll timeout drops from 1000 ms to 100 ms. The loop
		// leaves only after a poll comes back empty, so events already queued are still run.
		while (!terminated) {

			EventTrigger event = null;
			try {
				int interval = 1000;

				if (shutdownRequested) {
					interval = 100;
				}

				event = queue.poll(interval, TimeUnit.MILLISECONDS);

			} catch (InterruptedException e) {
				// this shouldn't happen normally
				log.error("Failed to poll event.", e);
			}

			if (event != null) {

				// The counter is checked only when an event arrives, so a quiet queue postpones
				// the reset. onTick is empty in this class.
				if (counter > maxInterval) {
					counter = 0;
					onTick();
				}

				try {
					executeTrigger(event);

				} catch (Throwable e) {
					String msg = "Gather Info/Restore Action Process failed. Please contact the vendor and provide the log file. More info: "
							+ e.getMessage();
					log.error(msg, e);
					MonitorManager.getInstance().queueSelfMonitorMessage(msg, true,
							event.getEvent().getItemId().intValue());

				}
			} else if (shutdownRequested) {
				if (log != null) {
					log.info("got shutdown flag");
				}
				break;
			}

		}
		this.terminated = true;
	}

	/**
	 * Runs the trigger's gather-info or restore action; a restore action runs
	 * at most once per 120 seconds per trigger.
	 */
	private void executeTrigger(EventTrigger event) {
		// Gather-info takes precedence. When its valid flag, command and host are all set, the
		// restore branch is never looked at, and no throttle applies.
		Trigger trigger = event.getTrigger();
		event.getEvent();

		boolean ok = false;

		if (trigger.getGatherInfoValid() != null && trigger.getGatherInfoValid() == 1
				&& trigger.getGatherInfoCmd() != null && trigger.getGatherInfoCmd().length() > 0
				&& trigger.getGatherInfoHost() != null) {
			ok = true;
		} else if (trigger.getRestoreActionValid() != null && trigger.getRestoreActionValid() == 1
				&& trigger.getRestoreActionCmd() != null && trigger.getRestoreActionCmd().length() > 0
				&& trigger.getRestoreActionHost() != null) {
			ok = true;

			// prevent frequent running
			long now = new Date().getTime();
			Long last = this.lastRunTimes.get(trigger.getTriggerId());
			if (last != null) {
				// For example, a restore runs at t = 0 s. A second event at t = 90 s is skipped
				// and leaves the stored time unchanged, and a third event at t = 130 s runs and
				// stores t = 130 s.
				if (now - last < 120 * 1000) { // 120 seconds
					ok = false;
				}
			}
			// update last run time
			if (ok) {
				this.lastRunTimes.put(trigger.getTriggerId(), now);
			}
		}

		// A false result from dispatch is both logged and queued as a self-monitor message for the
		// trigger's item.
		if (ok) {
			if (!actionRunner.dispatch(event)) {
				String msg = "Execute Gather Information Action or Restore Service Action failed. For more information, please check the log file. Trigger ID: "
						+ trigger.getTriggerId() + ", Trigger Desc: " + trigger.getDescription();
				MonitorManager.getInstance().queueSelfMonitorMessage(msg, true,
						event.getTrigger().getItemId().intValue());
				log.error(msg);
			}
		}
	}

	@Override
	public int getInterval() {
		return this.interval;
	}

	@Override
	public int getMaxInterval() {
		return this.maxInterval;
	}

	/**
	 * The DAO is stored here and also handed on to the action manager, which records events with
	 * it.
	 */
	public void setEventDao(EventDao eventDao) {
		this.eventDao = eventDao;
		actionRunner.setEventRecorder(eventDao);
	}

	/**
	 * The DAO is stored here and also handed on to the action manager as its host service.
	 */
	public void setHostDao(HostDao hostDao) {
		this.hostDao = hostDao;
		actionRunner.setHostService(hostDao);
	}
}
