/*
 * Gives callers hooks into the server's background daemons. notifyStop passes on a shutdown notice
 * only for requests from a loopback address. notifyUpdate dispatches on the source parameter to
 * reload triggers and alert dispatch, force a monitor cycle, drop schedules, or record a
 * heartbeat. Struts injects the servlet request through ServletRequestAware before either method
 * runs. Both methods return INPUT, which shows the shutdown-message page, except a heartbeat
 * carrying info, which returns "xintiao" with the heartbeat value in xinxi.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.support.LicenseVerifier;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.AlertDispatcher;
import com.lv2000.easyha.support.daemon.HeartbeatMonitor;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.daemon.ScheduleMonitor;
import com.lv2000.easyha.daemon.TriggerEvaluator;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results( {
	@Result(name = "success", location = "home.action", type = "redirect"),
	@Result(name = "fail", location = "/admin/fail.jsp"),
	@Result(name = "input", location = "/admin/shutdown-msg.jsp"),
	@Result(name = "xintiao", location = "/admin/xin-tiao.jsp")})
@Controller
public class StopServerAction extends ActionSupport implements ServletRequestAware {
	private static Log logger = LoggerProvider.getLogger();

	String source;
	String info;

	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	String xinxi;

	public String getXinxi() {
		return xinxi;
	}
	public void setXinxi(String xinxi) {
		this.xinxi = xinxi;
	}
	@SkipValidation
	public String notifyStop() throws Exception {
		// Matches the IPv4 and IPv6 loopback forms. Other callers get the same page, but no
		// shutdown notice is sent.
		String ip = request.getRemoteAddr();
		if (ip.equals("127.0.0.1")
				|| ip.startsWith("0:0:0:0:0:0:0:1"))
		{
			logger.info("Got shutdown order.");
			LicenseVerifier.notifyServerShutdown();
		}
		return INPUT;
	}

	public String notifyUpdate() throws Exception {
		// The reload scope narrows by name: "reloadD" forces a monitor cycle and reloads triggers
		// and alerts, "reloadDT" reloads triggers and alerts, and "reloadDA" reloads alerts only.
		if ("reloadD".equals(source)) {
			MonitorManager.getInstance().forceNextCycle();
			TriggerEvaluator.getInstance().reload();
			AlertDispatcher.getInstance().reload();
		}else if ("reloadDT".equals(source)) {
			TriggerEvaluator.getInstance().reload();
			AlertDispatcher.getInstance().reload();
		}
		else if ("reloadDA".equals(source)) {
			AlertDispatcher.getInstance().reload();
		}
		else if ("xintiao".equals(source)) {
			// The tick count is reset on every heartbeat, even when info is empty and the request
			// falls through to INPUT.
			MonitorManager.getInstance().setElapsedTicks(0);
			if(info!=null && info.length()>0){
				String[] arr = info.split("-");
				// Input without exactly four parts is ignored, but the current value is still
				// returned. A non-numeric part throws NumberFormatException out of the action.
				if(arr.length==4){
					// each part encodes the same value; it is applied only when all four agree
					int x = ( Integer.parseInt(arr[0])-7)/3;
					int y = ( Integer.parseInt(arr[1])-11)/7;
					int z = ((Integer.parseInt(arr[2])-31)/23);
					int v = ((Integer.parseInt(arr[3])-31)/13);
					if(x==y && y==z && z==v)
					{
						HeartbeatMonitor.getInstance().setValue(x);
					}
				}
				xinxi = HeartbeatMonitor.getInstance().getValue();
				return "xintiao";
			}
		}else
		if (source!=null && source.startsWith("clearSchdItem")) {
			// The id is the text after the prefix, so "clearSchdItem42" gives 42; a non-numeric
			// suffix throws. The second argument is 1 for items, 2 for triggers and 3 for actions,
			// and each case reloads only the matching daemon.
			Integer id = Integer.parseInt(source.substring("clearSchdItem".length()));
			ScheduleMonitor.getInstance().removeSchedule(id,Integer.valueOf(1));
			MonitorManager.getInstance().forceNextCycle();
		}
		else if (source!=null && source.startsWith("clearSchdTrig")) {
			Integer id = Integer.parseInt(source.substring("clearSchdTrig".length()));
			ScheduleMonitor.getInstance().removeSchedule(id,Integer.valueOf(2));
			TriggerEvaluator.getInstance().reload();
		}
		else if (source!=null && source.startsWith("clearSchdAct")) {
			Integer id = Integer.parseInt(source.substring("clearSchdAct".length()));
			ScheduleMonitor.getInstance().removeSchedule(id,Integer.valueOf(3));
			AlertDispatcher.getInstance().reload();
		}
		else if (source!=null && source.startsWith("updateSchd")) {
			Integer id = Integer.parseInt(source.substring("updateSchd".length()));
			// All three daemons are refreshed only when removeByActionId reports that something
			// was removed.
			if(ScheduleMonitor.getInstance().removeByActionId(id)){
				AlertDispatcher.getInstance().reload();
				TriggerEvaluator.getInstance().reload();
				MonitorManager.getInstance().forceNextCycle();
			}
		}

		return INPUT;
	}

	private HttpServletRequest request;

	public void setServletRequest(HttpServletRequest request) {
		this.request = request;

	}
}
