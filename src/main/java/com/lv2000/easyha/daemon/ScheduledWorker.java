package com.lv2000.easyha.daemon;

import com.lv2000.easyha.monitor.task.DaemonAdjustTask;
import com.lv2000.easyha.monitor.task.DaemonAdjustThread;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Base for workers that run a processing loop alongside a fixed-rate
 * scheduled task.
 */
public abstract class ScheduledWorker {
	protected ScheduledFuture future = null;

	/**
	 * The flag is set before cancelling so runLoop switches to short polls and exits once the
	 * queue is empty. cancel(true) interrupts a task that is running.
	 */
	public void shutdown() {
		LoggerProvider.getLogger().info("stop");
		shutdownRequested = true;
		if (future != null) {
			future.cancel(true);
		}
		executor.shutdown();
		this.terminated = true;
	}

	/**
	 * Periodic maintenance hook, also run once on start.
	 */
	protected abstract void onTick();

	/**
	 * Two threads for the fixed-rate task and any further scheduled work.
	 */
	protected final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);

	protected boolean terminated = false;
	protected boolean shutdownRequested = false;
	protected int counter = 0;

	/**
	 * Starts the helper thread, then the task, first after 1 second and then every getInterval()
	 * seconds, then onTick once. Exceptions are logged as fatal and not rethrown. If onTick fails,
	 * the thread and schedule already started keep running.
	 */
	public void start2() {
		try {
			new DaemonAdjustThread(this).start();
			DaemonAdjustTask task = new DaemonAdjustTask(this);

			future = executor.scheduleAtFixedRate(task, 1, this.getInterval(), TimeUnit.SECONDS);

			onTick();

		} catch (Exception e) {
			LoggerProvider.getLogger().fatal("Failed to start trigger daemon.", e);
		}
	}

	/**
	 * Main processing loop.
	 */
	public abstract void runLoop();

	/**
	 * Period in seconds of the scheduled task; also the counter step.
	 */
	public abstract int getInterval();

	/**
	 * Counter limit; reload() sets the counter just above it.
	 */
	public abstract int getMaxInterval();

	/**
	 * With TriggerWorker's step of 4 and limit of 3600, the counter passes the limit after 901
	 * steps (3604).
	 */
	public void advanceCounter() {
		counter = counter + this.getInterval();
	}

	/**
	 * Placing the counter one above the limit makes the next "counter > max" check fire at once.
	 */
	public void reload() {
		this.counter = this.getMaxInterval() + 1;
	}
}
