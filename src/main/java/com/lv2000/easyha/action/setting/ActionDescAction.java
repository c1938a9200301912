/*
 * Shows the detail page for one alert action. execute swaps the bound action, which holds only an
 * id, for the full view object loaded by that id and returns the view. A request with no id
 * redirects to the overview. The trigger and media lists and the map from item id to description
 * are loaded on each call so the page can show names for the ids.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.MediaDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.model.ActionVo;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Media;
import com.lv2000.easyha.model.Trigger;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * providing Action management
 * access modifier : public
 */
@Results({
	@Result(name="view", location="/setting/action/actionDesc.jsp"), 
    @Result(name="overview", location="action-overview.action", type="redirect"), 
    @Result(name="fail", location="/admin/fail.jsp")
})
@ParentPackage("default")
@SuppressWarnings("serial")
@Controller
public class ActionDescAction extends ActionSupport {

	@Autowired
        private ActionDao actionService;
        @Autowired
        private TriggerDao triggerService;
        @Autowired
        private MediaDao mediaService;
        @Autowired
        private ItemDao itemService;

	// Filled from "action.actionId" in the request, then replaced by the full view object in
	// execute.
	private ActionVo action;
	private Host host;

	public ActionVo getAction() {
		return action;
	}

	public void setAction(ActionVo action) {
		this.action = action;
	}

	public Host getHost() {
		return host;
	}

	public void setHost(Host host) {
		this.host = host;
	}

	/**
	 * get all triggers
	 */
	public List<Trigger> getTriggerList() {
		// Lists every trigger, disabled ones too, so the page can name a trigger that has since
		// been disabled.
		return triggerService.findTriggers(null, -1, -1);
	}
	
	/**
	 * get all medias
	 */
	public List<Media> getMediaList() {
		return mediaService.findMedia(null, -1, null);
	}
	
	/**
	 * map of item id to item description
	 */
	public Map<Integer, String> getItemNameMap() {
		// A new map is built on every call; if two items share an id, the later one in the list
		// wins.
		List<Item> itemList = itemService.findItems(null, -1, -1);
		Map<Integer, String> itemNameMap = new HashMap<Integer, String>();
		for (Item item : itemList) {
			itemNameMap.put(item.getItemId(), item.getDescription());
		}
		return itemNameMap;
	}

	@SkipValidation
	public String execute() throws Exception{
		// With no action or no id there is nothing to show, so the user is redirected to the
		// overview list.
		if ( action == null || action.getActionId() == null ){
			return "overview"; 
		}
		action = actionService.getActionVo(action.getActionId());
		return "view"; 
	}
}
