/*
 * Runs the scripts attached to a trigger on a worker thread: first the gather-information script,
 * then the restore script, each over SSH on its own host. The output of each successful run is
 * saved, its id is stored on the event, and the event is then written back through the manager.
 * The finally block always calls onActionFinished, which frees the trigger's slot and starts its
 * next queued action.
 */
package com.lv2000.easyha.media;

import com.lv2000.easyha.dto3.EventTrigger;
import com.lv2000.easyha.dto3.SshResult;
import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.SshOutput;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.probe.SshHelper;
import com.lv2000.easyha.probe.sample.CommandOutput;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.Date;

import org.apache.commons.logging.Log;

class ActionRunner extends Thread{
	static Log log2  = LoggerProvider.getLogger();
	TriggerActionManager manager = null;
	EventTrigger action = null;
	public ActionRunner(EventTrigger action1, TriggerActionManager manager1){
		this.action =  action1;
		this.manager = manager1;
	}
	@Override
	public void run(){
		Trigger trigger = action.getTrigger();
		Event event = action.getEvent();
		try {
			// A script runs only when its valid flag is exactly 1, its command is non-empty and a
			// host id is set; otherwise it is skipped without a log entry.
			if(trigger.getGatherInfoValid()!=null && trigger.getGatherInfoValid()==1  
					&& trigger.getGatherInfoCmd()!=null && trigger.getGatherInfoCmd().length()>0
					&& trigger.getGatherInfoHost()!=null){
				String information = "Gather Information Script";
				log2.info("Run " + information + ": " + trigger.getGatherInfoCmd());
				Integer outputId = this.runScript(trigger.getGatherInfoHost(), trigger.getGatherInfoCmd(), event.getClock(), information);
				if(outputId!=null){
					event.setGatherOutputId(outputId);
				}
			}
			
			if(trigger.getRestoreActionValid()!=null && trigger.getRestoreActionValid()==1  
					&& trigger.getRestoreActionCmd()!=null && trigger.getRestoreActionCmd().length()>0
					&& trigger.getRestoreActionHost()!=null){
				String information = "Restore Service Script";
				log2.info("Run " + information + ": " + trigger.getRestoreActionCmd());
				Integer outputId = this.runScript(trigger.getRestoreActionHost(), trigger.getRestoreActionCmd(), event.getClock(), information);
				if(outputId!=null){
					event.setRestoreOutputId(outputId);
				}
			}
			
			// This is reached even when both scripts failed or were skipped, because runScript
			// reports failure as null; in that case the event is saved with no output ids added.
			this.manager.recordEvent(event);
		}catch(Throwable t){
			log2.error("Failed to call media object.", t);
		}finally{
			manager.onActionFinished(action.getTrigger().getTriggerId());
		}
	}
	
	/**
	 * Returns the id of the saved output record. It returns null when the host is unavailable,
	 * when the SSH call throws, or when the status is not success; these failures are logged, not
	 * thrown.
	 */
	private Integer runScript(Integer hostId, String script, Integer clock, String information){
		if(!manager.isHostAvailable(hostId)){
			log2.error("Failed to run " + information + ". The host is not available. Host ID: "+hostId);
			return null;
		}
		Date startTime = new Date();
		CommandOutput out=null;
		try {
			//append a short sleep unless the script already contains one
			String script2 = script;
			// For example, "df -h" is sent as "df -h; sleep 1", while a script that already
			// contains "sleep " is sent unchanged.
			if (script2.indexOf("sleep ")<0){
				script2 = script2 + "; sleep 1";
			}
			out = SshHelper.runScript(hostId, script2);
		}catch(Exception e){
			log2.error("Failed to run " + information + "." + script, e);
		}
		if (out!=null && out.getStatus()==SshResult.success){
			StringBuilder sb = new StringBuilder();
			// Lines are joined with CRLF. The stored script is the original text, without the
			// appended sleep.
			for(String line : out.getLines())
				sb.append(line+"\r\n");
			String hostName= this.manager.getHostName(hostId);
			SshOutput entry = new SshOutput();
			entry.setClock(clock);
			entry.setText(sb.toString());
			entry.setScript(script);
			entry.setStartTime(startTime);
			entry.setEndTime(new Date());
			entry.setHostName(hostName);
			Integer outputId = manager.saveOutput(entry);
			return outputId;
		}else{
			if (out!=null)
				log2.error("Failed to run " + information + ". Exit code: " + out.getStatus());
			else
				log2.error("Failed to run " + information + ". Result is null.");
		}
		return null;
	}
}
