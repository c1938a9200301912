/*
 * Keeps a time-sorted queue of pending schedule changes for monitors (type 1), triggers (type 2)
 * and actions (type 3). checkSchedule works out whether an entry is inside its schedule right now
 * and queues the next on/off change. advanceCounter runs once per 4-second round and, every 15th
 * round, removes expired changes through collectExpired. It then cancels turned-off monitors,
 * forces the next monitor cycle, and reloads TriggerEvaluator or AlertDispatcher according to the
 * types that expired. The queue is shared with the callers of checkSchedule and of the
 * hasSchedule/remove methods, so every access locks on it.
 */
package com.lv2000.easyha.daemon;

import com.lv2000.easyha.dto3.ScheduleItem;
import com.lv2000.easyha.model.ScheduleSpec;
import com.lv2000.easyha.monitor.task.DaemonAdjustTask;
import com.lv2000.easyha.service.ScheduleDao;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;

public class ScheduleMonitor extends ScheduledWorker{

	static ScheduleMonitor instance;
	private static Log log = LoggerProvider.getLogger();
	static public ScheduleMonitor getInstance(){
		if (instance==null)
			instance = new ScheduleMonitor();
		return instance;
	}
	private ScheduleDao scheduleDao;	
	public ScheduleDao getScheduleDao() {
		return scheduleDao;
	}
	public void setScheduleDao(ScheduleDao scheduleDao) {
		this.scheduleDao = scheduleDao;
	}

	/**
	 * Kept sorted after each insert so that collectExpired can stop at the first entry that has
	 * not expired.
	 */
	private LinkedList<ScheduleItem> pendingSchedules = new LinkedList<ScheduleItem>();
	private int roundCounter=0;
	private final int PERIOD_SECONDS = 4;	
	private final int MAX_ROUNDS = 60;	
	
	@Override
	public void start2(){
		try{
			//init waitRound based on current time		
			Calendar cal = Calendar.getInstance();
	        cal.set(Calendar.SECOND, 0);

	        long now=new Date().getTime();
	        long firstMinuteTime = cal.getTime().getTime();
	        // Sets the round to the seconds already past the current minute, divided by 4, minus
	        // one. For example, a start at 37 seconds gives 37/4 - 1 = 8, which puts round 15, and
	        // so the first scheduled check, near the start of the next minute.
	        roundCounter = (int)(now - firstMinuteTime)/1000 /PERIOD_SECONDS;  
	        --roundCounter;
			log.info("init waitRoundCountSchedule="+roundCounter);

		}
		catch(Exception e){
			log.fatal("Failed to start monitor daemon.", e);
		}
		try{
			DaemonAdjustTask monitor = new DaemonAdjustTask(this);
			// The task first runs after one second and then every PERIOD_SECONDS.
			future = executor.scheduleAtFixedRate(monitor, 1, getInterval(), TimeUnit.SECONDS);
			onTick();
		}
		catch(Exception e){
			LoggerProvider.getLogger().fatal("Failed to start trigger daemon.", e);
		}
	}
	
	/**
	 * Registers the next schedule change and returns true when the current time
	 * is inside a scheduled period.
	 */
	public boolean checkSchedule(Integer id, Integer scheduleId, Integer targetType)
	{
		//determine current status
		Calendar cal = Calendar.getInstance();
		// Day 0 is Sunday, because Calendar numbers Sunday as 1. Times are compared as minutes
		// since midnight.
		int day = cal.get(Calendar.DAY_OF_WEEK)-1;
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minute = cal.get(Calendar.MINUTE);
		List<ScheduleSpec> schedules = scheduleDao.findScheduleSpecs(scheduleId);
		boolean on = false;
		int nextOffTime=-1;
		int nextOnTime=24*60;
		boolean anySched = false;
		// Among today's specs, the first one containing the current minute turns the state on and
		// gives the off time. Otherwise the earliest start still ahead today becomes nextOnTime.
		for(ScheduleSpec spec: schedules){
			if (spec.getDay().intValue()!=day) continue;
			anySched = true;
			if (hour*60+minute >= spec.getStartMinute()
					&& hour*60+minute < spec.getEndMinute())
			{
				on = true;
				nextOffTime = spec.getEndMinute();
				break;
			}
			else if(hour*60+minute < spec.getStartMinute() 
					&& nextOnTime > spec.getStartMinute() ){
				nextOnTime = spec.getStartMinute();
			}
		}
		
		ScheduleItem item = new ScheduleItem();
		item.setEntryId(id);
		// The queued item records the change to come: turn on when currently off, and turn off
		// when currently on.
		item.setTurnOn(!on);
		item.setScheduleId(scheduleId);
		item.setTargetType(targetType);
		
		if (on){
			Date triggerTime = null;
			// A period that ends at midnight continues into the next day if that day has a spec
			// starting at minute 0. For example, Monday 22:00-24:00 followed by Tuesday
			// 00:00-08:00 gives an off time of Tuesday 08:00. Without such a spec, the off time is
			// Tuesday 00:00.
			if (nextOffTime==24*60){
				//search from tomorrow
				cal = Calendar.getInstance();
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);
				cal.add(Calendar.DAY_OF_MONTH, 1);
				
				for (int i=0; i<7; i++){
					day = (day+1)%7;
					nextOnTime = 0;
					for(ScheduleSpec spec: schedules){
						if (spec.getDay().intValue()!=day) continue;						
						if (spec.getStartMinute()==0)
							nextOnTime=spec.getEndMinute();
					}
					if (nextOnTime==24*60){
						cal.add(Calendar.DAY_OF_MONTH, 1);
					}
					else{
						triggerTime = new Date(cal.getTime().getTime() + nextOnTime*60*1000);
						break;
					}
				}
			}
			else		
			{
				cal = Calendar.getInstance();
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);
				triggerTime = new Date(cal.getTime().getTime() + nextOffTime*60*1000);
			}
			item.setActionTime(triggerTime);
		}
		else {
			Date triggerTime = null;
			// With no start left today, the next seven days are searched for the earliest start.
			// For example, at 07:30 with a 09:00 spec today, the else branch gives 540 minutes,
			// meaning today at 09:00.
			if (nextOnTime==24*60 || !anySched){
				//search from tomorrow
				cal = Calendar.getInstance();
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);
				cal.add(Calendar.DAY_OF_MONTH, 1);
				
				for (int i=0; i<7; i++){
					day = (day+1)%7;
					nextOnTime = 24*60;
					for(ScheduleSpec spec: schedules){
						if (spec.getDay().intValue()!=day) continue;						
						if (nextOnTime>spec.getStartMinute())
							nextOnTime=spec.getStartMinute();
					}
					if (nextOnTime==24*60){
						cal.add(Calendar.DAY_OF_MONTH, 1);
					}
					else{
						triggerTime = new Date(cal.getTime().getTime() + nextOnTime*60*1000);
						break;
					}
				}
			}
			else		
			{
				cal = Calendar.getInstance();
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);
				triggerTime = new Date(cal.getTime().getTime() + nextOnTime*60*1000);
			}
			item.setActionTime(triggerTime);
			
		}
		//add to list
		log.info("schedule: "+item);
		synchronized(pendingSchedules){
			// If no start is found within seven days, the action time stays null and nothing is
			// queued, but the current state is still returned.
			if (item.getActionTime()!=null)
				pendingSchedules.add(item);
			Collections.sort(pendingSchedules);
		}		
		return on;
	}
	
	/**
	 * Removes only the first item that matches the entry id and target type.
	 */
	public void removeSchedule(Integer id, Integer targetType)
	{
		synchronized(pendingSchedules){
			for (int i=0; i< pendingSchedules.size(); i++){
				if (pendingSchedules.get(i).getEntryId().equals(id) && 
						pendingSchedules.get(i).getTargetType() == targetType){
					pendingSchedules.remove(i);
					break;
				}				
			}
		}
	}
	
	/**
	 * Removes every item whose schedule id equals the argument, stepping the index back after each
	 * removal so that no element is skipped.
	 */
	public boolean removeByActionId(Integer actionId)
	{
		boolean removed=false;
		synchronized(pendingSchedules){
			for (int i=0; i< pendingSchedules.size(); i++){
				if (pendingSchedules.get(i).getScheduleId().equals(actionId)){
					pendingSchedules.remove(i);
					removed = true;
					--i;
				}				
			}
		}
		return removed;
	}
	
	/**
	 * The arguments are the target type first and the entry id second, the reverse of
	 * removeSchedule.
	 */
	public boolean hasSchedule(Integer targetType, Integer id){		
		boolean found = false;
		synchronized(pendingSchedules){
			for (ScheduleItem item: pendingSchedules){
				if (item.getEntryId().equals(id) &&   item.getTargetType()==targetType){
					found = true;
					break;
				}
			}
		}
		return found;
	}
	
	public boolean isTriggerScheduled(Integer id){
		return hasSchedule(Integer.valueOf(1), id);
	}
	
	public boolean isActionScheduled(Integer id){
		return hasSchedule(Integer.valueOf(2), id);
	}
	@Override
	protected void onTick() {

	}
	class ScheduleRoundResult {
		public boolean triggerExpired;
		public boolean actionExpired;
		public boolean notifyExpired;
	}
	/**
	 * Pops expired items from the sorted front of the queue. Each type sets its flag, and only
	 * turn-off changes add their entry id to the list for that type: monitorList for 1,
	 * triggerList for 2, actionList for 3.
	 */
	private ScheduleRoundResult collectExpired(
		ArrayList<Integer> monitorList, 
		ArrayList<Integer>triggerList,
		ArrayList<Integer>actionList )
	{
		ScheduleRoundResult result = new ScheduleRoundResult();
		synchronized(pendingSchedules){
			for (int i=0; i<pendingSchedules.size(); ++i){
				ScheduleItem item = pendingSchedules.get(i);
				if (item.getActionTime().before ( new Date() )  ){
					ArrayList<Integer> list = null;
					if (item.getTargetType().intValue()==1){
						result.triggerExpired=true;
						list = monitorList;
					}
					else if(item.getTargetType().intValue()==2) {
						result.actionExpired = true;
						list = triggerList;
					}
					else if(item.getTargetType().intValue()==3) {
						result.notifyExpired = true;
						list = actionList;
					}
					
					if(!item.isTurnOn()){
						list.add(item.getEntryId());
					}
					pendingSchedules.remove(i);
					i--;
				}
				else
				{
					break;
				}
			}
		}
		return result;
	}
	
	@Override
	public void runLoop() {
	}
	@Override
	public int getInterval(){
		return PERIOD_SECONDS;
	}		
	@Override
	public void advanceCounter(){
		++roundCounter;
		// After 900 rounds, about an hour at 4 seconds each, the round is realigned to the clock.
		// Within 500 ms of a minute start it becomes -1, so that the next round is 0 and triggers
		// a check.
		if (roundCounter>15*this.MAX_ROUNDS){
			Calendar cal = Calendar.getInstance();
	        cal.set(Calendar.SECOND, 0);

	        long now=new Date().getTime();
	        long firstMinuteTime = cal.getTime().getTime();
	        if (now - firstMinuteTime < 500){
	        	roundCounter = -1;
	        }
	        else{
	        	roundCounter = (int)(now - firstMinuteTime) /1000 /PERIOD_SECONDS;  
	        }
		}
		// With 4-second rounds, every 15th round comes about once a minute.
		if (roundCounter%15==0)
		{
			ArrayList<Integer> monitorList = new ArrayList<Integer>();
			ArrayList<Integer> triggerList = new ArrayList<Integer>();
			ArrayList<Integer> actionList = new ArrayList<Integer>();
			ScheduleRoundResult res = collectExpired(monitorList, triggerList, actionList);
			if (monitorList.size()>0){
				for(Integer id: monitorList){
					MonitorManager.getInstance().cancelItem(id,"TurnOffByScheduler");
				}				
			}
			if (res.triggerExpired)
			{
				MonitorManager.getInstance().forceNextCycle();
			}
			if (triggerList.size()>0 || res.actionExpired )
			{
				TriggerEvaluator.getInstance().reload();
			}
			if (actionList.size()>0 || res.notifyExpired )
			{
				AlertDispatcher.getInstance().reload();
			}
		}
	}

	@Override
	public int getMaxInterval() {
		// Returns 60 rounds, which advanceCounter multiplies by 15 to get its realignment
		// threshold.
		return MAX_ROUNDS;
	}
	

}
