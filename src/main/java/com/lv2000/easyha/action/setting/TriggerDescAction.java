/*
 * Shows the details of one trigger. execute() reloads the trigger by the id posted in
 * trigger.triggerId and picks an embedded, minimized or full view. Only the full view also loads
 * the item and trigger lists from the dependency lookups. The JSP then pulls the item's metric
 * fields, the trigger's actions and the host list through getters that query the services on each
 * call, so they need the reloaded trigger. viewFieldDesc is a separate entry point that fills in
 * the description of one metric field.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.ActionVo;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto.vo.MetricColumn;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({
	@Result(name="view",location="/setting/trigger/triggerDesc.jsp"),
	@Result(name="view_minimized",location="/setting/trigger/triggerDescMin.jsp"),
	@Result(name="view_embededDisplay",location="/setting/trigger/triggerDescEmbeded.jsp"),
	@Result(name="overview",location="trigger-overview.action",type="redirect"),
	@Result(name="fieldDesc_minimized",location="/setting/trigger/fieldDescMin.jsp"),
	@Result(name="fail",location="/admin/fail.jsp")
})
@Controller
public class TriggerDescAction extends ActionSupport {
	
	@Autowired private ItemDao itemService;
	@Autowired private TriggerDao triggerService;
	@Autowired private ActionDao actionService;
	@Autowired private HostDao hostService;

	
	private Trigger trigger;
	private Host host;
	
	public Trigger getTrigger() {
		return trigger;
	}

	public void setTrigger(Trigger trigger) {
		this.trigger = trigger;
	}

	public Host getHost() {
		return host;
	}

	public void setHost(Host host) {
		this.host = host;
	}
	
	// Looks up the trigger's item to get its item type, then asks MonitorTypes for that type's
	// metric columns. The trigger must already be loaded with an itemId.
	public ArrayList<MetricColumn> getItemFieldList() {
		return MonitorTypes.getItems(itemService.getItem(trigger.getItemId()).getItemType());
	}
	
	public List<ActionVo> getActionList() {
		return actionService.findActionVosByTrigger(trigger.getTriggerId());
	}
	
	public List<Host> getHostList() {
		return hostService.findHosts(null,-1, null);
	}
	
	
	boolean minimizedShow=false;
	public void setMinimizedShow(boolean minimizedShow) {
		this.minimizedShow = minimizedShow;
	}
	
	boolean embededDisplay=false;
	// Filled only for the full view. In the embedded and minimized views these lists stay null.
	List<Item> beDependedItemList;
	List<Trigger> beDependedTriggerList;
	
	
	
	public void setEmbededDisplay(boolean embededDisplay) {
		this.embededDisplay = embededDisplay;
	}
	
	public List<Item> getBeDependedItemList() {
		return beDependedItemList;
	}
	
	public List<Trigger> getBeDependedTriggerList() {
		return beDependedTriggerList;
	}
	
	
	MetricColumn field;

	public MetricColumn getField() {
		return field;
	}

	public void setField( MetricColumn field) {
		this.field = field;
	}

	@SkipValidation
	public String viewFieldDesc() throws Exception {
		// Without a field parameter there is no id to look up, so the fail page is shown with an
		// error.
		if ( field==null ) {
			addActionError("field is null");
			return "fail";
		}
		
		// Only desc is replaced; the field's other values stay as bound from the request.
		field.setDesc(MonitorTypes.getDescription(field.getId()));
		return "fieldDesc_minimized";
	}
	
	
	
	
	@SkipValidation
	public String execute() throws Exception {
		if ( trigger!=null &&  trigger.getTriggerId() !=null ) {
			trigger = triggerService.getTrigger(trigger.getTriggerId());
			// Embedded is checked first, so when both flags are set the embedded view wins.
			if (embededDisplay) {
				return "view_embededDisplay";
			} else if (minimizedShow) {
				return "view_minimized";
			} else {
				// get beDependedItemList , beDependedTriggerList
				beDependedItemList = itemService.findItemsByStartOnTrigger(trigger.getTriggerId(), null);
				// Both lookups use the reloaded trigger's id, so they reflect the stored record,
				// not the request.
				beDependedTriggerList = triggerService.findDependentTriggers(trigger.getTriggerId());
				return "view";
			}
		} else {
			// Without a trigger id there is nothing to show, so the user is redirected to the
			// trigger list.
			return "overview";
		}
	}

}
