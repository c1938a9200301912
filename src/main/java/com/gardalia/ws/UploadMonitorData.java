/*
 * JAX-WS contract that accepts one MonitorResultVo per upload call and returns a
 * WebServiceResultVo.
 */
package com.gardalia.ws;

import javax.jws.WebService;

@WebService
public interface UploadMonitorData {
	String greeting(String from);
	String doAction(Integer objectType, String jsonString);	
	
	WebServiceResultVo uploadMonitorData(MonitorResultVo monitorResults);
}
