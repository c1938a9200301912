/*
 * Hands notification actions to media objects (email, command line, HTTP link or a loaded custom
 * class), which run on a cached thread pool. Each media object is built once per media id and
 * cached. Only one action per media runs at a time: lastRunTimes marks a media as busy, later
 * actions within 60 seconds wait in pendingActions, and onMediaFinished, called by MediaRunner,
 * frees the media and dispatches the next waiting action.
 */
package com.lv2000.easyha.media;

import com.lv2000.easyha.daemon.AlertDispatcher;
import com.lv2000.easyha.daemon.MediaLoader;
import com.lv2000.easyha.dto.vo.AlertRule;
import com.lv2000.easyha.dto3.SmtpSettings;
import com.lv2000.easyha.intf.MediaExecutableIntf;
import com.lv2000.easyha.intf.SimpleMediaIntf;
import com.lv2000.easyha.model.ActionVo;
import com.lv2000.easyha.model.Media;
import com.lv2000.easyha.service.SmtpDao;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.SettingsCopier;
import com.lv2000.easyha.support.daemon.ServerConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;

public class MediaDispatcher {
	static Log log = LoggerProvider.getLogger();
	//should only be one active thread per media
	ExecutorService executor = Executors.newCachedThreadPool();
	//id to media object cache
	HashMap<Integer, MediaExecutableIntf> mediaCache = new HashMap<Integer, MediaExecutableIntf>();
	//mediaId <--> Date
	HashMap<Integer, Date> lastRunTimes = new HashMap<Integer, Date>();
	//mediaID <--> ActionVo
	HashMap<Integer, LinkedList<ActionVo>> pendingActions = new HashMap<Integer,  LinkedList<ActionVo>>();

	/**
	 * Synchronized so that the cache, the run times and the queues change under one lock. The
	 * method is also re-entered from onMediaFinished while that lock is held.
	 */
	public synchronized boolean dispatch(ActionVo action){
		MediaExecutableIntf media = mediaCache.get(action.getMediaId());
		if (media==null){
			// createMedia returns null for an unknown type or a failed custom class. That null is
			// cached, but get still yields null, so the next dispatch tries to build the object
			// again.
			media = createMedia(action.getMedia());//create media object
			mediaCache.put(action.getMediaId(), media);//save it for next time use
		}
		if (media!=null){
			Date mediaLastRunTime = lastRunTimes.get(action.getMediaId());
			if (mediaLastRunTime==null){
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("recipients",action.getRecipients());
				params.put("item-desc",action.getItemDesc());
				params.put("trigger-desc",action.getTrigger().getDescription());
				params.put("trigger-value",action.getTriggerValue()+"");
				lastRunTimes.put(action.getMediaId(), new Date());
				MediaRunner mediaRunner = new MediaRunner(action.getMediaId(), media, params, action.getEventId(), action.getActionId(), this);
				this.executor.execute(mediaRunner);
			}else{
				// Seconds since the running action started: 30 queues the action, 90 logs it and
				// drops it, and 130 drops it and returns false.
				long delta = (new Date().getTime() - mediaLastRunTime.getTime())/1000;
				LinkedList<ActionVo> list = pendingActions.get(action.getMediaId());
				if(list==null){
					list = new LinkedList<ActionVo>();
					pendingActions.put(action.getMediaId(), list);
				}
				// The Date(0) mark left by a failed run always gives a delta above 120, so every
				// action for that media is dropped until clearStale runs.
				if (delta>120){
					//2min
					//ignore this notification.
					return false;
				}else if(delta > 60){
					//1min
					log.error("Media ID:" + action.getMediaId() + " is not responsable for " +  delta + " seconds. The current action will be discarded.");
					
				}else{
					log.info("Previous action is pending. Media ID:" + action.getMediaId() + "."+ " start at: " + delta + " seconds ago.");
					list.add(action);
				}				
			}
		}
		// True is also returned when no media object could be built and nothing ran.
		return true;
	}
	private MediaExecutableIntf createMedia(Media media){
		MediaExecutableIntf mediaObj = null;
		if("email".equals(media.getMediaType())){
			// setSmtpConfigService must have been called before this runs; the SMTP settings are
			// loaded by id when an email media is built.
			SmtpSettings smtpConfig = CommonUtils.toMailConfig(SettingsCopier.copySmtpSettings(smtpConfigService.getSmtp(media.getSmtpId())));
			mediaObj = new EmailMedia(smtpConfig, media.getSubject(), media.getMailBody());
		} else if("cmd-line".equals(media.getMediaType())){
			mediaObj = new CommandLineMedia(media.getCommand(), ServerConfig.getInstance().getScriptsDir());
		} else if("http-link".equals(media.getMediaType())){
			mediaObj = new HttpLinkMedia(media.getHttpLink());
		} else if("customized".equals(media.getMediaType())){
			try {
				mediaObj = MediaLoader.createMediaInstance(media.getClassName());
				((SimpleMediaIntf)mediaObj).initial(media.getParam1());
			} catch (Exception e) {
				log.error("Failed to get customized media object. class name: " + media.getClassName(), e);
				mediaObj = null;
			}
		}
		return mediaObj;
	}
	private SmtpDao smtpConfigService;
	public void setSmtpConfigService(SmtpDao smtpConfigService) {
		this.smtpConfigService = smtpConfigService;
	}
	/**
	 * On success the busy mark is cleared and the oldest queued action is dispatched. On error the
	 * mark is set to time 0 and the queue is left untouched. The outcome is recorded after the
	 * lock is released.
	 */
	public void onMediaFinished(Integer mediaId, String error,  Integer eventId, Integer actionId) {
		synchronized (this) {
		if (error==null){
			lastRunTimes.remove(mediaId);
			LinkedList<ActionVo> list = pendingActions.get(mediaId);
			if(list!=null &&  list.size()>0){
				ActionVo ai = list.removeFirst();
				this.dispatch(ai);
			}
		}else{
			lastRunTimes.put(mediaId, new Date(0));
		}
		}
		AlertDispatcher.getInstance().recordNotification(eventId, actionId, mediaId, error);
	}
	/**
	 * Removes only the time-0 marks left by failed runs, so those media accept actions again; the
	 * marks of running actions stay.
	 */
	public synchronized void clearStale() {
		ArrayList<Integer> ar = new ArrayList<Integer>();
		for(Integer mediaId: lastRunTimes.keySet()){
			if(lastRunTimes.get(mediaId).getTime()==0){
				ar.add(mediaId);
			}
		}
		for(Integer i : ar){
			lastRunTimes.remove(i);
		}
	}
	/**
	 * Runs a media at once on the caller's thread, outside the busy tracking, and does not cache a
	 * newly built object. Returns null on success or a message when the media cannot be built;
	 * exceptions from execute reach the caller.
	 */
	public String runMedia(Media media, AlertRule row) throws Exception {
		MediaExecutableIntf mediaObj = mediaCache.get(media.getMediaId());
		if (mediaObj==null){
			mediaObj = createMedia(media);//create media object
		}
		if (mediaObj!=null){
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("recipients",row.getRecipients());
			params.put("item-desc",row.getItemDesc());
			params.put("trigger-desc",row.getTriggerDesc());
			params.put("trigger-value",row.getTriggerValue()+"");
			mediaObj.execute(params);
			return null;
		}else{
			return "Unabled to initialize the media object.";
		}
	}

	
}
