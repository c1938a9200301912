/*
 * Streams a long-running remote command over SSH and turns each batch of output lines into a
 * ProbeRun on the result queue. run waits intervalMs, connects through MonitorManager, starts the
 * command and reads until stop() is called, a wait times out, the channel reaches EOF without
 * data, or stderr reports an expired password. It then tells MonitorManager the thread has ended.
 * A timeout or EOF each queue one result with a matching status.
 */
package com.lv2000.easyha.monitor.task;

import ch.ethz.ssh2.ChannelCondition;
import ch.ethz.ssh2.Connection;
import ch.ethz.ssh2.Session;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.probe.sample.CommandOutput;
import com.lv2000.easyha.probe.sample.ProbeRun;
import com.lv2000.easyha.probe.sample.SampleBase;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.dto3.SshResult;
import com.lv2000.easyha.dto3.SshSession;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.BlockingQueue;

import org.apache.commons.logging.Log;

public class SshStreamTask implements Runnable {
	private static Log log = LoggerProvider.getLogger();
	
	Item item = null;
	BlockingQueue<SampleBase> resultQueue;
	/**
	 * Volatile, so a stop() from another thread is seen by both the read loop and the inner wait
	 * loop.
	 */
	volatile boolean stopped = false;
	long intervalMs = 1;

	public SshStreamTask(Item item,
			BlockingQueue<SampleBase> queue, long intervalMs) {
		super();
		this.item = item;
		this.resultQueue = queue;
		this.intervalMs = intervalMs;
	}
	
	/**
	 * Only item type 1 yields a command: vmstat with the item's interval length, e.g. 5 gives
	 * vmstat 5. Other types return null.
	 */
	private String buildCommand(){
		String cmd=null;
		if (item.getItemType() == 1){
			cmd = "vmstat "+item.getIntervalLength();
		}
		return cmd;
	}

	public void stop() {
		stopped = true;
	}

	/**
	 * Each read decodes the whole buffer, so zeroing it stops bytes from a longer earlier read
	 * from reappearing; trim then removes the zero characters.
	 */
	private void clearBuffer(byte[] buffer) {
		for (int i = 0; i < buffer.length; i++) {
			buffer[i]=0;
		}
	}

	private void collectData() {
		try {
			System.out.println("Wait for "+this.intervalMs+ " ms ");
			// The wait happens before connecting; an interrupt is printed and collection goes
			// ahead.
			Thread.sleep(this.intervalMs);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		SshSession sshSession = MonitorManager.getInstance().openSshConnection(item.getHostId());
		Connection conn = sshSession.getConnection();
		if (conn==null){
			log.error("Connection is null. More info: "+sshSession.getStatus());
			return ;
		}
		Session sess = null;
		try {
			sess = conn.openSession();

			sess.execCommand(this.buildCommand());

			InputStream stdout = sess.getStdout();
			InputStream stderr = sess.getStderr();

			ArrayList<String> sampleLines;
			byte[] buffer = new byte[1024 * 8];
			while (!stopped) {
				if (stdout.available() == 0 && stderr.available() == 0) {

					int wait_count = 0;
					// Waits in one-second steps, up to interval length plus 10 steps, e.g. 15
					// steps for an interval of 5. Any condition other than a pure timeout ends the
					// wait early.
					int timeout_in_sec=item.getIntervalLength()+10; 
					int conditions=0;
					while (wait_count < timeout_in_sec && !stopped) {
					
						conditions = sess
								.waitForCondition(
										ChannelCondition.STDOUT_DATA
												| ChannelCondition.STDERR_DATA
												| ChannelCondition.EOF,
										1000);

						if ((conditions & ChannelCondition.TIMEOUT) == 0)
							break; // data is coming... break out..

						wait_count++; // 1s tick...
						if (wait_count >= timeout_in_sec) {
							log.error("Timeout while waiting for data from peer.");
							ProbeRun probeRun = buildResult(null);
							probeRun.getOutput().setStatus(SshResult.timeOut);
							resultQueue.put(probeRun);
							return;
						}

					}
					if ((conditions & ChannelCondition.EOF) != 0) {
						if ((conditions & (ChannelCondition.STDOUT_DATA | ChannelCondition.STDERR_DATA)) == 0) {
							log.error("ChannelCondition.EOF");
							ProbeRun probeRun = buildResult(null);
							probeRun.getOutput().setStatus(SshResult.endOfFile);
							probeRun.setCommand("endOfFile");
							resultQueue.put(probeRun);
							return;
						}
					}

				} 
				
				sampleLines = new ArrayList<String>();
				
				while (stdout.available() > 0) {
					int len = stdout.read(buffer);
					if (len > 0) {
						String a[] = new String(buffer).split("\n");
						for (String ss : a) {
							String s = ss.trim();
							if (s.length() > 0)
								sampleLines.add(s);
						}
						clearBuffer(buffer);
					}
				}
				
				
				while (stderr.available() > 0) {
					int count=stderr.read(buffer);
					if (count > 0) {
						String s=new String(buffer);
						log.error(s);
						// An expired-password notice disables the item and stops the loop after
						// this pass; lines already read in this pass are still queued.
						if (s.indexOf("Your password has expired")>=0){
							MonitorManager.getInstance().disableItemForExpiredPassword(item.getItemId());
							stopped = true;
						}
						clearBuffer(buffer);
					}
				}
					
				// All lines read in one pass go into a single result; a pass with no stdout lines
				// queues nothing.
				if (sampleLines.size() > 0) {
					ProbeRun probeRun = buildResult(sampleLines);
					resultQueue.put(probeRun);

				}
			}

			sess.close();

			System.out.println("sess.close()");
		} catch (Exception e) {
			log.error("Failed to get data from ssh2 server", e);
		} finally {
			if (sess != null)
				sess.close();
		}
	}

	@Override
	public void run() {
		this.collectData();
		MonitorManager.getInstance().onThreadEnd(item.getItemId());

	}

	/**
	 * Timeout and EOF results pass null, which leaves the output without lines. The item id is
	 * copied only when it is non-null, and the clock is the current time in seconds.
	 */
	private ProbeRun buildResult(ArrayList<String> sampleLines) {
		ProbeRun probeRun = new ProbeRun(new CommandOutput());
		probeRun.setItemType(item.getItemType());
		if (item.getItemId() != null)
			probeRun.setItemId(item.getItemId());
		probeRun.setClock((int) (new Date().getTime() / 1000));
		if (sampleLines != null)
			probeRun.getOutput().setLines(sampleLines);

		return probeRun;
	}

}
