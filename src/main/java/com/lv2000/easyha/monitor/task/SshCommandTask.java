/*
 * Runs one shell-based probe for an item over an SSH connection obtained from MonitorManager and
 * queues the resulting ProbeRun. When the manager does not report the item as running, items of
 * type 2 or 302 first get a process check; a reported error replaces the command run with a
 * failure result. Otherwise ShellProbe collects the sample, and type 302 results then pass through
 * parseProcStat and a remote top command. A null connection or a null final result queues nothing.
 */
package com.lv2000.easyha.monitor.task;

import ch.ethz.ssh2.Connection;

import com.lv2000.easyha.probe.ShellProbe;
import com.lv2000.easyha.probe.sample.CommandOutput;
import com.lv2000.easyha.probe.sample.ProbeRun;
import com.lv2000.easyha.probe.sample.SampleBase;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.dto.Label;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.monitor.value.ItemVo;
import com.lv2000.easyha.dto3.SshResult;
import com.lv2000.easyha.dto3.SshSession;

import java.util.Date;
import java.util.concurrent.BlockingQueue;

import org.apache.commons.logging.Log;

public class SshCommandTask implements Runnable {
	private static Log log = LoggerProvider.getLogger();

	ItemVo monitorItem = null;
	BlockingQueue<SampleBase> resultQueue;

	public SshCommandTask(ItemVo item,
			BlockingQueue<SampleBase> queue) {
		super();
		this.monitorItem = item;
		this.resultQueue = queue;
	}

	@Override
	public void run() {

		SshSession sshSession = MonitorManager.getInstance().openSshConnection(monitorItem.getHostId());
		Connection conn = sshSession.getConnection();
		// Without a connection the run ends after logging the session status, and no sample
		// reaches the queue.
		if (conn==null){
			log.error("Connection is null. More info: "+sshSession.getStatus());
			return ;
		}
			
		
		String itemInfo ="(itemid="+ monitorItem.getItemId() + ",itemDesc="+ monitorItem.getDescription()+")";
		// Cleared only when a pre-check returns an error message, so the failure result built
		// there is not overwritten by collectSample.
		boolean needRunCmd = true;
		
		
		ProbeRun probeRun = null;
		// The pre-checks run only while the manager does not report the item as running; a null
		// error message means the process check passed.
		if (!MonitorManager.getInstance().isRunning(monitorItem.getItemId())) {
			if (monitorItem.getItemType() == 2) {
				String errMsg = ShellProbe.checkJavaProcess(monitorItem,
						conn);
				if (errMsg != null) {
					needRunCmd = false;
					// Failure results carry status unknown, the current time in seconds and the
					// error text in the command field; the item id is copied only when it is
					// non-null.
					probeRun = new ProbeRun(new CommandOutput());
					probeRun.setItemType(monitorItem.getItemType());
					if (monitorItem.getItemId() != null)
						probeRun.setItemId(monitorItem.getItemId());
					
					probeRun.setClock((int) (new Date().getTime() / 1000));
					probeRun.getOutput().setStatus(SshResult.unknown);
					probeRun.setCommand(errMsg);
					log.error("Failed to get jstat data from ssh2 server. "+itemInfo
							+ ". More info: Error Msg: " + errMsg);
					
				}
			}  
			else if (monitorItem.getItemType() == 302) {
				String errMsg = ShellProbe.checkSpecifiedProcess(monitorItem,
						conn);
				if (errMsg != null) {
					needRunCmd = false;
					probeRun = new ProbeRun(new CommandOutput());
					probeRun.setItemType(monitorItem.getItemType());
					if (monitorItem.getItemId() != null)
						probeRun.setItemId(monitorItem.getItemId());
					
					probeRun.setClock((int) (new Date().getTime() / 1000));
					probeRun.getOutput().setStatus(SshResult.unknown);
					probeRun.setCommand(errMsg);
					log.error("Failed to get jstat data from ssh2 server. "+itemInfo
							+ ". More info: Error Msg: " + errMsg);
					
				}
			}
		}

		if (needRunCmd) {
			try {
				probeRun = ShellProbe.collectSample(monitorItem, conn);
				// A non-success status is only logged; the result is still passed on below.
				if (probeRun != null && probeRun.getOutput().getStatus() != SshResult.success) {
					log.error("Failed to get data from ssh2 server. "
							+ itemInfo
							+ ". More info: "
							+ SshResult.toLabel(probeRun.getOutput().getStatus()));
				}
			} catch (Exception e) {
				// Any exception becomes the same kind of failure result, carrying the exception
				// message, so the run still has a result to pass on.
				probeRun = new ProbeRun(new CommandOutput());
				probeRun.setItemType(monitorItem.getItemType());
				if (monitorItem.getItemId() != null)
					probeRun.setItemId(monitorItem.getItemId());
				
				probeRun.setClock((int) (new Date().getTime() / 1000));
				probeRun.getOutput().setStatus(SshResult.unknown);
				probeRun.setCommand(e.getMessage());
				log.error("Failed to get data from ssh2 server. "+itemInfo
						+ ". More info: Error Msg: " + e.getMessage());
				
			}
		}

		// For type 302 the result is kept only if parseProcStat finds the process; param1 then
		// holds the value passed to top -p, and the top output replaces the ps output.
		if (probeRun != null
				&& monitorItem.getItemType() == 302) {
			Label param1 = new Label();
			ProcStatResult procStatDesc = ShellProbe.parseProcStat(probeRun,
					param1);
			if (procStatDesc != null) {
				probeRun.setOutput(ShellProbe.runRemoteCommand(
						"top -b -n 1 -p " + param1.getValue(), conn));

			} else
				probeRun = null;
		}

		try {
			if (probeRun != null) {
				// A null probeRun, whether from collectSample or from the type 302 step, is
				// skipped rather than queued.
				resultQueue.put(probeRun);
			}
		} catch (InterruptedException e) {
			log
					.error("Failed to put data back to main thread. " + itemInfo,
							e);
		}
	}

}
