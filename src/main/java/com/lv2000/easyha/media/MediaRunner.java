/*
 * Runs one media action on a pool thread and always reports back through
 * MediaDispatcher.onMediaFinished, with the error message on failure or null on success. A failure
 * also queues a self-monitor message saying the media is disabled.
 */
package com.lv2000.easyha.media;

import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.intf.MediaExecutableIntf;
import com.lv2000.easyha.support.LoggerProvider;

import java.util.HashMap;

import org.apache.commons.logging.Log;

class MediaRunner extends Thread{
	static Log log = LoggerProvider.getLogger();
	Integer mediaId=null;
	MediaExecutableIntf media = null;
	HashMap<String, String> params = null;
	MediaDispatcher dispatcher = null;
	Integer eventId=null;
	Integer actionId=null;
	public MediaRunner(Integer mediaId1, MediaExecutableIntf media1, HashMap<String, String> params1, Integer eventId1, Integer actionId1, MediaDispatcher d1){
		this.media = media1;
		this.params = params1;
		this.mediaId = mediaId1;
		this.eventId = eventId1;
		this.actionId = actionId1;
		dispatcher = d1;
		
	}
	@Override
	public void run(){
		String errorMessage=null;
		try {
			media.execute(params);
		}catch(Throwable t){
			log.error("Failed to call media object.", t);
			// A throwable with no message yields a null error, which onMediaFinished handles as a
			// success.
			errorMessage = t.getMessage();
			MonitorManager.getInstance().queueSelfMonitorMessage("Disable media #" + mediaId + ". More info:" + t.getMessage(), true, 0);
		}finally{
			dispatcher.onMediaFinished(this.mediaId, errorMessage, eventId, actionId);
		}
	}
}
