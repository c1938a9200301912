/*
 * Struts action for a host's detail page. execute sends the user to the host picker when no id is
 * posted. Otherwise it replaces the posted host with the stored row, fails when there is none, and
 * picks the full or the minimized page by minimizedShow. The page then calls the item and trigger
 * getters, which query by the loaded host's id.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.WsClientUtils;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;
import java.util.Map;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Actions;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Read-only view of one host with its items and the triggers that gather information or restore
 * services on it. Without a host id it offers the list of hosts to pick from. The host pages post
 * to both "host-desc" and "hostDesc".
 */
@ParentPackage(value = "default")
@Actions({ @Action("host-desc"), @Action("hostDesc") })
@Results({ @Result(name = "view", location = "/setting/hosts/hostDesc.jsp"),
		@Result(name = "input", location = "/setting/hosts/hostDescInput.jsp"),
		@Result(name = "input_minimized", location = "/setting/hosts/hostDescMin.jsp"),
		@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller()
public class HostDescAction extends ActionSupport {

	@Autowired
	private HostDao hostService;

	@Autowired
	private ItemDao itemService;

	@Autowired
	private TriggerDao relationService;

	@Autowired
	private ProxyConfDao proxyService;

	private Host host;

	public Host getHost() {
		return host;
	}

	public void setHost(Host host) {
		this.host = host;
	}

	public List<Host> getHostList() {
		return hostService.findHosts("name", -1, null);
	}

	public List<Map<String, String>> getProxyList() {
		return WsClientUtils.getProxyOptions("socks", this.proxyService);
	}

	// Valid only after execute has loaded host.
	public List<Item> getItemList() {
		// Queries on every call and reads host.getHostId(), so it throws NullPointerException when
		// host is null, as on the picker path.
		return itemService.findItemsByHost(host.getHostId());
	}

	public List<Trigger> getGatherInfoActionTriggerList() {
		// Both trigger lists pass -1 as their second argument and are read afresh on each call.
		return relationService.findTriggersByHostAndStatus(host.getHostId(), -1);
	}

	public List<Trigger> getRestoreActionTriggerList() {
		return relationService.findTriggersByRestoreActionHost(host.getHostId(), -1);
	}

	// Defaults to false, so without the parameter the full view is chosen.
	boolean minimizedShow = false;

	public void setMinimizedShow(boolean minimizedShow) {
		this.minimizedShow = minimizedShow;
	}

	@SkipValidation
	public String execute() throws Exception {
		// Either no host object or no id falls back to the picker page.
		if (host == null || host.getHostId() == null) {
			return INPUT;
		}
		host = hostService.getHost(host.getHostId());
		// An unknown id returns "fail" here before any list getter runs against a null host.
		if (host == null) {
			addActionError("The host does not exist.");
			return "fail";
		}
		if (minimizedShow) {
			return "input_minimized";
		}
		return "view";
	}
}
