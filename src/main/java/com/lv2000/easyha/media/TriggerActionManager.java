/*
 * Schedules trigger actions (the gather-info and restore scripts) so that each trigger has at most
 * one ActionRunner running at a time, and gives the runners access to host, SSH output and event
 * storage. dispatch marks the trigger busy in lastRunTimes and runs the action on a cached pool.
 * Later actions for the same trigger within 60 seconds are queued and started one at a time from
 * onActionFinished. The three DAO setters must be called before any action runs.
 */
package com.lv2000.easyha.media;

import com.lv2000.easyha.dto3.EventTrigger;
import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.SshOutput;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.SshOutputDao;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;

public class TriggerActionManager {
	static Log log  = LoggerProvider.getLogger();
	ExecutorService executor = Executors.newCachedThreadPool();
	//triggerId <--> start time of the running action
	HashMap<Integer, Date> lastRunTimes = new HashMap<Integer, Date>();
	//triggerId <--> pending actions
	HashMap<Integer, LinkedList<EventTrigger>> pendingActions = new HashMap<Integer,  LinkedList<EventTrigger>>();
	SshOutputDao outputService;
	public void setOutputService(SshOutputDao outputService1) {
		this.outputService = outputService1;
	}
	public void setEventRecorder(EventDao er) {
		this.eventRecorder = er;
	}
	private EventDao eventRecorder;

	private HostDao hostService;
	public void setHostService(HostDao hostService1) {
		this.hostService = hostService1;
	}


	public synchronized boolean dispatch(EventTrigger action){
		Date mediaLastRunTime = lastRunTimes.get(action.getTrigger().getTriggerId());
		if (mediaLastRunTime==null){
			HashMap<String, String> params = new HashMap<String, String>();
			lastRunTimes.put(action.getTrigger().getTriggerId(), new Date());
			ActionRunner mediaRunner = new ActionRunner(action, this);
			this.executor.execute(mediaRunner);
		}else{
			// Seconds since the running action began: 45 queues the action, 90 logs it and drops
			// it while still returning true, and 130 drops it and returns false.
			long delta = (new Date().getTime() - mediaLastRunTime.getTime())/1000;
			LinkedList<EventTrigger> list = pendingActions.get(action.getTrigger().getTriggerId());
			if(list==null){
				list = new LinkedList<EventTrigger>();
				pendingActions.put(action.getTrigger().getTriggerId(), list);
			}
			if (delta>120){
				//2min
				//ignore this notification.
				return false;
			}else if(delta > 60){
				//1min
				log.error("Trigger ID: " + action.getTrigger().getTriggerId() + 
						".  Gather Info Action/Restore Service Action is not responsable for " + delta + " seconds. The current action will be discarded.");
			}else{
				log.info("Previous action is pending. Trigger ID: " + action.getTrigger().getTriggerId() + "."+ 
						"   start at: " + delta + " seconds ago.");
				list.add(action);
			}				
		}
		return true;
	}
	/**
	 * Called from the runner's finally block. The trigger is freed before the oldest queued action
	 * is dispatched, so that action starts at once.
	 */
	public synchronized void onActionFinished(Integer triggerId) {
		lastRunTimes.remove(triggerId);
		LinkedList<EventTrigger> list = pendingActions.get(triggerId);
		if(list!=null &&  list.size()>0){
			EventTrigger ai = list.removeFirst();
			this.dispatch(ai);
		}
	}
	public Integer saveOutput(SshOutput outputEntry1) {
		
		return outputService.addSshOutput(outputEntry1);
	}
	public void recordEvent(Event event) {
		this.eventRecorder.updateEvent(event);
		
	}
	/**
	 * Expects the host to exist; runScript checks isHostAvailable before calling this.
	 */
	public String getHostName(Integer hostId) {
		return hostService.getHost(hostId).getName();
	}
	public boolean isHostAvailable(Integer hostId) {
		Host host = this.hostService.getHost(hostId);
		return host!=null && host.getValidFlag()!=0;
	}

	
}
