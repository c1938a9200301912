/*
 * Runs the item's SQL statement over its JDBC settings, lets SqlProbe fill a DiskUsageSample, and
 * queues that sample on every run, whether the query succeeded or failed.
 */
package com.lv2000.easyha.monitor.task;

import com.lv2000.easyha.probe.SqlProbe;
import com.lv2000.easyha.probe.sample.DiskUsageSample;
import com.lv2000.easyha.probe.sample.SampleBase;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.monitor.value.ItemVo;

import java.sql.SQLException;
import java.util.Date;
import java.util.concurrent.BlockingQueue;

import org.apache.commons.logging.Log;

public class SqlQueryTask implements Runnable {
	private static Log log = LoggerProvider.getLogger();

	ItemVo monitorItem = null;
	BlockingQueue<SampleBase> resultQueue;

	public SqlQueryTask(ItemVo item,
			BlockingQueue<SampleBase> queue) {
		super();
		this.monitorItem = item;
		this.resultQueue = queue;
	}

	@Override
	public void run() {
		String itemInfo = "(itemid="+ monitorItem.getItemId() + ",itemDesc="+ monitorItem.getDescription()+")";
		DiskUsageSample sample = new DiskUsageSample();

		Date startTime = new Date();
		long clock = startTime.getTime();
		
		try {
			SqlProbe.fillRow(monitorItem.getSqlStatement(), monitorItem.getJdbc(), sample);
		} catch (SQLException e) {
			log.error("Failed to select business data.", e);
			// On failure the SQL error message travels in the command field, so the queued sample
			// still carries the error.
			sample.setCommand(e.getMessage());
		}

		Date endTime = new Date();
		// Clock is the start time in whole seconds. Used percent receives the query's elapsed
		// milliseconds, e.g. a start of 0 and an end of 120 store 120.
		sample.setClock((int) (startTime.getTime() / 1000));
		sample.setHeaderFound(true);
		sample.setItemId(monitorItem.getItemId());
		sample.setUsedPercent((int) (endTime.getTime() - startTime.getTime()));
		sample.setItemType(monitorItem.getItemType()); 

		try {
			resultQueue.put(sample);
		} catch (InterruptedException e) {
			log.error("Failed to put data back to main thread. "+itemInfo, e);
		}
	}

}
