/*
 * Wraps a monitor class named by the item. The constructor loads the item's metadata, creates the
 * monitor from the command path and initialises it with the item's three parameters; each run then
 * reads one numeric value. A non-null value is queued as a LoadSample; a null value or a failed
 * read sends a self-monitor message to MonitorManager instead.
 */
package com.lv2000.easyha.monitor.task;

import com.lv2000.easyha.intf.SimpleMonitorIntf;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.probe.sample.LoadSample;
import com.lv2000.easyha.probe.sample.SampleBase;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.MonitorLoader;
import com.lv2000.easyha.daemon.MonitorManager;

import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import org.apache.commons.logging.Log;

public class CustomMonitorTask implements Runnable {
	private static Log log = LoggerProvider.getLogger();

	Item item = null;
	BlockingQueue<SampleBase> resultQueue;
	SimpleMonitorIntf monitor = null;

	public CustomMonitorTask(Item item, BlockingQueue<SampleBase> queue) {
		super();
		// Assigned first: run() reports a monitor that could not be created or initialised.
		this.item = item;
		this.resultQueue = queue;
		String itemInfo = "(itemid=" + item.getItemId() + ",itemDesc="
				+ item.getDescription() + ")";
		// Metadata errors are only logged, and creation is still attempted afterwards.
		List<String> err = MonitorLoader.loadItemMetadata(item);
		if (err.size() > 0) {
			log.error("Failed to load monitor class. More infor:  " + itemInfo);
			for (String s : err) {
				log.error(s);
			}
		}
		
		try {
			monitor = MonitorLoader.createMonitor(item.getCommandPath());
		} catch (Exception e1) {
			log.error("Failed to create monitor instance. More infor:  " + itemInfo, e1);
			// Creation and initialisation failures are logged rather than thrown, so the task
			// object is still built.
			return;
		}
		
		try {
			monitor.initial(item.getParameterNo1(), item.getParameterNo2(), item.getParameterNo3());
		} catch (Exception e) {
			log.error("Failed to initial monitor instance. More infor:  " + itemInfo, e);
			return;
		}
	}

	@Override
	public void run() {

		String itemInfo = "(itemid=" + item.getItemId() + ",itemDesc="
				+ item.getDescription() + ")";

		LoadSample sample = new LoadSample();

		Date startTime = new Date();
		long clock = startTime.getTime();
		Double value = null;
		try {
			// An exception here, also for a monitor that was not created, leaves value null, which
			// is handled below like a null return.
			value = monitor.getValue();
			
		} catch (Exception e) {
			log.error("Failed to get value. More infor:  " + itemInfo, e);
			
		}

		if (value != null) {

			Date endTime = new Date();
			// The sample carries the start time in seconds, and in sample count the milliseconds
			// spent up to after getValue, e.g. a 40 ms read stores 40. The value goes into the CPU
			// percent field.
			sample.setClock((int) (startTime.getTime() / 1000));
			sample.setHeaderFound(true);
			sample.setItemId(item.getItemId());
			sample.setSampleCount((int) (endTime.getTime() - startTime.getTime()));
			sample.setItemType(item.getItemType()); 
			sample.setCpuPercent(value.doubleValue());

			try {
				resultQueue.put(sample);
			} catch (InterruptedException e) {
				log.error("Failed to put data back to main thread. " + itemInfo,
						e);
			}
		} else {
			// Nothing is queued for this run; the message is tied to the item id.
			MonitorManager.getInstance().queueSelfMonitorMessage("The value return by customized monitor is null. Please check your java class.", true, item.getItemId());
		}
	}

}
