/*
 * Receives trigger events on a bounded queue and turns them into notifications for the actions
 * attached to each event's trigger. onTick reloads the valid actions from the database, drops
 * scheduled actions that are outside their active time, and swaps in the new list only when it
 * differs from the current one. runLoop takes one event at a time, reloading the list once the
 * inherited counter passes MAX_ACTION_AGE_SECONDS. processEvent applies the minimum-interval and
 * merge rules, hands the action to MediaDispatcher, and saves its last action time. mergedCounts
 * keeps, per action id, how many sends were suppressed since the last one.
 */
package com.lv2000.easyha.daemon;

import com.lv2000.easyha.media.MediaDispatcher;
import com.lv2000.easyha.model.Action;
import com.lv2000.easyha.model.ActionVo;
import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.Notification;
import com.lv2000.easyha.model.NotificationFailure;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.NotificationDao;
import com.lv2000.easyha.service.SmtpDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.daemon.ServerConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;

/**
 * This class is responsible for sending notifications after trigger evaluation.
 */
public class AlertDispatcher extends ScheduledWorker {

	static AlertDispatcher instance;
	static Log log = LoggerProvider.getLogger();
	/**
	 * Lazily creates the shared instance on first call, so the DAO setters must be applied to the
	 * same instance that later receives events.
	 */
	public static AlertDispatcher getInstance(){
		if (instance==null)
			instance = new AlertDispatcher();	
		return instance;
	}
	
	private ActionDao actionDao;
	private NotificationDao notificationDao;
	private SmtpDao smtpDao;
	public void setActionDao(ActionDao actionDao) {
		this.actionDao = actionDao;
	}
	public void setNotificationDao(NotificationDao notificationDao) {
		this.notificationDao = notificationDao;
	}
	/**
	 * The same provider is also passed to mediaDispatcher, which already exists because it is
	 * built with the field initializer.
	 */
	public void setSmtpDao(SmtpDao smtpProvider) {
		this.smtpDao = smtpProvider;
		this.mediaDispatcher.setSmtpConfigService(smtpProvider);
	}
	final int MAX_ACTION_AGE_SECONDS = 3600;
	final int POLL_THREAD_COUNT = 4;
	/**
	 * The queue holds at most 100 events, so addEvent blocks producers while the queue is full.
	 */
	private BlockingQueue<Event> eventQueue = new LinkedBlockingQueue<Event>(100);
	private List<ActionVo> actionList = new ArrayList<ActionVo>();
	MediaDispatcher mediaDispatcher = new MediaDispatcher();
	/**
	 * Maps an action id to the number of events skipped since its last send; a missing entry
	 * counts as 0.
	 */
	private HashMap<Integer, Integer> mergedCounts = new HashMap<Integer, Integer>();
	
	@Override
	protected void onTick() {
		//load action list
		if (!ServerConfig.getInstance().isDatabaseUp()){
			return;
		}
		// Removal below steps i back by one so that the element shifted into slot i is still
		// checked.
		List<ActionVo> actionListNew = actionDao.findValidActionVos("trigger_id");
		for(int i=0; i<actionListNew.size(); i++){
			Action action = (Action)actionListNew.get(i);
			boolean allowed = true;
			if(action.getScheduleId()!=null)
			{				
				//an action with a pending schedule change is kept only if it is already loaded
				if(ScheduleMonitor.getInstance().hasSchedule(Integer.valueOf(3), action.getActionId())){
					allowed = false;
					for(ActionVo a1 : actionList){
						if(Objects.equals(action.getActionId(), a1.getActionId())){
							allowed=true;
							break;
						}
					}
				}
				//otherwise register its schedule and drop it while it is outside its scheduled time
				else if (!ScheduleMonitor.getInstance().checkSchedule(action.getActionId(), 
						action.getScheduleId(), Integer.valueOf(3))){
					// checkSchedule also queues the next change as a type-3 item. When that item
					// expires, ScheduleMonitor calls this dispatcher's reload.
					allowed = false;
				}
			}
			if(!allowed){
				actionListNew.remove(i);
				i--;
			}
		}
		
		//compare the list 
		boolean listChanged = false;
		// The list counts as changed if the sizes differ, if any loaded id is missing from the new
		// list, or if a matching new entry has a later update time (or the loaded one has none).
		if (actionList.size()==actionListNew.size()){
			for (ActionVo action : actionList){
				boolean found = false;
				Iterator it = actionListNew.iterator();
				while(it.hasNext()){
					ActionVo action01 = (ActionVo)it.next();
					if (Objects.equals(action01.getActionId(), action.getActionId())){
						found = true;	//id matched
						if (action01.getUpdateTime()!=null 
								&& (action.getUpdateTime()==null
								|| action01.getUpdateTime().after(action.getUpdateTime())))
							listChanged=true;
						break;
					}					
				}
				if (!found){
					listChanged=true;
					break;
				}
			}
		}
		else{
			listChanged = true;
		}
		
		if (listChanged){
			log.info("new actionList size="+actionListNew.size());
			// The list is replaced only on a change, so unchanged in-memory actions keep the
			// trigger value, item description and last action time set by processEvent.
			actionList = actionListNew;
			mediaDispatcher.clearStale();
		}
	}	
	
	
	/**
	 * If the thread is interrupted while waiting for queue space, the event is logged and dropped.
	 */
	public void addEvent(Event event){
		try {
			eventQueue.put(event);
		} catch (InterruptedException e) {
			log.error("Failed to add event.", e);
		}
	}
	
	@Override
	public void runLoop(){
		while(!terminated){
			Event event =null;
			try {
				// After shutdown is requested, the 100 ms poll drains the queue quickly, and the
				// first empty poll ends the loop.
				int timeout = 1000;
				if(shutdownRequested){
					timeout = 100;
				}
				event = eventQueue.poll(timeout, TimeUnit.MILLISECONDS);
			} catch (InterruptedException e) {
				log.error("Failed to poll event.", e);
			}
			
			if (event!=null){
				// The reload check runs only when an event arrives, so an idle dispatcher does not
				// refresh its action list.
				if (counter>this.MAX_ACTION_AGE_SECONDS) {
					counter = 0;
					onTick();
				}
				try{
					processEvent(event);
				}
				catch(Throwable e){
					String msg = "Alert Action Process failed. Please contact the vendor and provide the log file. More info: "+e.getMessage();
					log.error(msg, e);
					MonitorManager.getInstance().queueSelfMonitorMessage(msg, true, event.getItemId());
					// Each failure moves the counter half of MAX_ACTION_AGE_SECONDS closer to a
					// reload.
					counter+= this.MAX_ACTION_AGE_SECONDS/2;
				}
			}
			else if (shutdownRequested){
				if (log!=null){
					try{
						log.info("got shutdown flag");
					}catch(Throwable t)
					{}
				}
				break;
			}
		}
		terminated = true;
	}

	/**
	 * Splits counts into bands [0,3), [3,9), [9,18), [18,30)…, where band i starts at the end of
	 * the previous one and is 3*i long, and allows only every i-th count from the band start.
	 * Traces: 1 and 2 pass; 3, 5 and 7 pass but 4 and 8 fail; 9, 12 and 15 pass but 10 fails; 0
	 * returns false because the loop never runs.
	 */
	private boolean isMergeCountAllowed (int count){
		int last=0;
		int i=1;
		for (int step=0; step<count; step++){
			int number= last+ i*3;
			if (count<number){
				//check count is i*k, where k is an integer
				if ((count-last)%i==0){
					return true;
				}
				else{
					return false;
				}
			}
			last = number;
			++i;
		}
		return false;
	}
	
	/**
	 * The early break below is correct only while actionList is sorted by ascending trigger id.
	 */
	private void processEvent(Event event){
		for(ActionVo action : actionList){
			if (Objects.equals(action.getTriggerId(), event.getTriggerId())){
				boolean isActionSkipped = false;
				//Check re-send frequency
				if (action.getLastActionTime()!=null){
					//check minimal interval
					long diff = event.getTriggerTime().getTime() - action.getLastActionTime().getTime();
					// minInterval is in seconds and diff is in milliseconds, hence the factor
					// 1000.
					if((action.getMinInterval()!=null) && (diff < action.getMinInterval()*1000) )
						isActionSkipped = true;	
					
					//check merged count
					if (!isActionSkipped && action.getMergeAlertFlag()!=0){
						int eventCounter = TriggerEvaluator.getInstance().getEvalCount(event.getTriggerId());
						if (eventCounter>1){
							Integer intervalLength = MonitorManager.getInstance().getIntervalLength2(event.getItemId());
							if ((intervalLength !=null) && action.getMinInterval()!=null){
								// round is minInterval divided by intervalLength, rounded up. With
								// minInterval 300 and intervalLength 60 it is 299/60+1 = 5, so an
								// evaluation count of 10 gives 2, which isMergeCountAllowed
								// accepts.
								int n = action.getMinInterval()-1;
								int round = n / intervalLength.intValue() + 1;
				                if (!isMergeCountAllowed(eventCounter /round))
				                {
				                    isActionSkipped = true;
				                }
							}
							
						}
					}
				}
				
				// Skipped events are counted only when the trigger has been evaluated more than
				// once. A send resets the count to 0 further down.
				Integer counter = mergedCounts.get(action.getActionId());
				if (counter == null)
					counter = 0;
				if (isActionSkipped){
					int eventCounter = TriggerEvaluator.getInstance().getEvalCount(event.getTriggerId());
					if (eventCounter>1)
						mergedCounts.put(action.getActionId(), counter+1);
					continue;
				}
				

				action.setTriggerValue(event.getTriggerValue());
				
				
				String itemDesc = MonitorManager.getInstance().getItemDescription(event.getItemId());
				// The suffix appears only after more than two merged events. For example, counter
				// 3 yields "(4 Merged)".
				if (counter>2){
					itemDesc = itemDesc + "("+(counter+1)+ " Merged)";
				}
				action.setItemDesc(itemDesc);
				
				action.setEventId(event.getEventId());
				
				// If dispatch fails, the action is marked invalid, but its last action time is
				// still saved and its merge count reset.
				boolean sent = mediaDispatcher.dispatch(action);
				if (!sent){
					log.info("Disable action " + action.getActionId() + 
							" (" + action.getDescription() + ").");
					action.setValidFlag(0);
					// Sets the inherited counter just below the threshold checked in runLoop, so
					// the action list is reloaded soon after.
					this.counter = MAX_ACTION_AGE_SECONDS-1;//reload the action list shortly
				}
								
				action.setLastActionTime(new Date());
				actionDao.updateAction(action);
				mergedCounts.put(action.getActionId(), 0);	
			}
			else if(action.getTriggerId()>event.getTriggerId()){
				break;
			}		
		}		
	}
		

	/**
	 * successFlag is 1 only when errorDesc is null. The failure row reads the notification id
	 * after addNotification, so it gets whatever id that call left on the object.
	 */
	public void recordNotification(int eventId, int actionId, int mediaId, String errorDesc){		
		Date actionTime = new Date();
		Notification notification = new Notification();
		notification.setEventId(eventId);
		notification.setActionId(actionId);
		notification.setActionTime(actionTime);
		notification.setSuccessFlag(errorDesc==null?1: 0);
		notificationDao.addNotification(notification);
		if(errorDesc!=null){
			NotificationFailure nfailure = new NotificationFailure();
			nfailure.setActionId(actionId);
			nfailure.setActionTime(actionTime);
			nfailure.setMediaId(mediaId);
			nfailure.setMessage(errorDesc);
			nfailure.setNotificationId(notification.getNotificationId());
			notificationDao.addNotificationFailure(nfailure);
			
		}
	}
	
	@Override
	public int getInterval(){
		// Returns 4, the interval reported to ScheduledWorker. getMaxInterval reports the 3600
		// reload threshold.
		return 4;
	}	
	@Override
	public int getMaxInterval() {		
		return MAX_ACTION_AGE_SECONDS;
	}	
}
