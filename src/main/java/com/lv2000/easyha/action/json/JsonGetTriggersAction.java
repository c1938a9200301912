/*
 * Returns two trigger lists as JSON, one with valid-flag 1 and one with valid-flag 0, optionally
 * narrowed to one item. Struts binds itemId from the request, calls execute, and then serializes
 * both lists through their getters.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.TriggerDao;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;
import java.util.Map;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.json.annotations.JSON;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Get valid and invalid Triggers, optionally limited to one Item
 */
@ParentPackage("json-default")
@Action(value = "jsonGetTriggers", results = { @Result(name = "jsonresult", type = "json") })
@Controller
public class JsonGetTriggersAction extends ActionSupport implements SessionAware {
	
	private Map session;
	@Autowired
	private TriggerDao triggerService;

	// Both lists stay null until execute runs, and are then replaced on each request.
	List<Trigger> invalidTriggerList;
	List<Trigger> triggerList;	
	@JSON
	public List<Trigger> getInvalidTriggerList() {
		return invalidTriggerList;
	}
	@JSON
	public List<Trigger> getTriggerList() {
		return triggerList;
	}
	
	// When no itemId parameter arrives it stays null, and execute passes -1 to the DAO in its
	// place.
	private Integer itemId;
	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}
	// Makes two DAO queries that differ only in the flag argument. Both are sorted by the
	// "description" column and use the same item filter.
	public String execute(){		
		
		//find triggers (1 = valid, 0 = invalid)
		this.triggerList = triggerService.findTriggers("description", 1, itemId==null?-1:itemId);
		this.invalidTriggerList = triggerService.findTriggers("description", 0, itemId==null?-1:itemId);
		
		return "jsonresult";
	}
	public void setSession(Map session) {
		this.session = session;		
	}

}
