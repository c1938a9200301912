/*
 * Runs the wizard that creates alert actions and the form that edits them. execute shows the item
 * picker. prepareAdd loads the enabled triggers of the chosen item and notes on each one the
 * actions it already has. prepareAdd2 sets default values and opens the single-action form or the
 * multi-trigger form, which are saved by add or addBatch. disable and prepareEdit reload a stored
 * action for editing. After a save, the server is told on the request's local port to reload with
 * "reloadDA"; disable sends this only when it changes the flag. The list getters feed the JSP
 * selects and show only enabled entries while adding, and all entries while editing.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.MediaDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.vo.MetricInterval;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.support.MonitorTypeRegistry;
import com.lv2000.easyha.model.Action;
import com.lv2000.easyha.model.ActionVo;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Media;
import com.lv2000.easyha.model.Trigger;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.IntRangeFieldValidator;
import com.opensymphony.xwork2.validator.annotations.RequiredFieldValidator;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;
import com.opensymphony.xwork2.validator.annotations.ValidatorType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * providing Action management
 * access modifier : public
 */
@Results({
	@Result(name="input", location="/setting/action/actionAdd.jsp"), 
	@Result(name="input-actionMulitAdd", location = "/setting/action/actionMulitAdd.jsp"), 
	@Result(name="actionAddSelectItem", location = "/setting/action/actionAddSelectItem.jsp"), 
	@Result(name="selectTriggers", location = "/setting/action/actionSelectTriggers.jsp"), 
	@Result(name="input_customized", location="/setting/action/actionAdd_customized.jsp"), 
    @Result(name="overview", location="action-overview.action", type="redirect"), 
    @Result(name="fail", location="/admin/fail.jsp")
})
@ParentPackage("default")
@Controller
@SuppressWarnings("serial")
public class ActionAddAction extends ActionSupport implements ServletRequestAware {

	// One logger shared by every instance, used to record each action added, updated or disabled.
	private static Log log = LoggerProvider.getLogger();
	@Autowired
        private ActionDao actionService;
	@Autowired
        private TriggerDao triggerService;
	@Autowired
        private MediaDao mediaService;
	@Autowired
        private ItemDao itemService;

	// Filled from the "action.*" request parameters; stays null until they are sent or until
	// prepareAdd2 or prepareEdit creates or loads one.
	private Action action;
	// Cached by getItemList after its first call, so later calls on the same instance do not query
	// again.
	List<Item> itemList;
	Integer itemId;
	
	List<Trigger> triggers;
	// Trigger ids chosen on the trigger page: their count decides which form prepareAdd2 opens,
	// and addBatch creates one action for each id.
	Integer[] triggerIds;

	// Read only for its local port, which tells ServerConfig which server to notify.
	private HttpServletRequest servletRequest;

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	/**
	 * triggers to choose from: all when editing, enabled ones when adding
	 */
	public List<Trigger> getTriggerList() {
		// A bound action that has an id means an existing one is being edited, so triggers that
		// are now disabled must still be listed to show its current trigger.
		if (action != null && action.getActionId() != null) {
			// editing mode
			return triggerService.findTriggers(null, -1, -1);
		} else {
			// adding mode
			return triggerService.findTriggers(null, 1, -1);
		}
	}
	
	/**
	 * medias to choose from: all when editing, enabled ones when adding
	 */
	public List<Media> getMediaList() {
		if (action != null && action.getActionId() != null) {
			return mediaService.findMedia(null, -1, null);
		} else {
			return mediaService.findMedia(null, 1, null);
		}
	}

	public List<FormInput> getHintList() {
		List result = new ArrayList();
		result.add(new FormInput("action.minInterval", "In seconds. At least 120 seconds."));
		result.add(new FormInput("action.mergeAlertFlag", "You can enable this option to avoid alarm floods."));
		// Each hint check compares the count of all media with the count of enabled media, for
		// example 5 against 3, and adds the hint only when the first is larger; the same is done
		// for triggers, so every call makes four queries.
		if (mediaService.findMedia(null, -1, null).size() > mediaService.findMedia(null, 1, null).size()) {
			result.add(new FormInput("action.mediaId", "No all medias is shown, because some is disabled.").setType("select"));
		}
		if (triggerService.findTriggers(null, -1, -1).size() > triggerService.findTriggers(null, 1, -1).size()) {
			result.add(new FormInput("action.triggerId", "No all triggers is shown, because some is disabled.").setType("select"));
		}

	    return result;
	}

	/**
	 * get all metric Types
	 */
	public ArrayList<MetricInterval> getItemTypeList() {
		return MonitorTypeRegistry.getAllTypes();
	}

	/**
	 * lazily load the item list ordered by description
	 */
	public List<Item> getItemList() {
		if (itemList == null) {
			itemList = itemService.findItems("description", 1, -1);
		}
		return itemList;
	}
	
	/**
	 * get itemId
	 */
	public Integer getItemId() {
		return itemId;
	}
	/**
	 * set itemId
	 */
	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	/**
	 * get triggers
	 */
	public List<Trigger> getTriggers() {
		return triggers;
	}
	/**
	 * get triggerIds
	 */
	public Integer[] getTriggerIds() {
		return triggerIds;
	}
	/**
	 * set triggerIds
	 */
	public void setTriggerIds(Integer[] triggerIds) {
		this.triggerIds = triggerIds;
	}

	@SkipValidation
	/**
	 * default action execution
	 */
	public String execute() throws Exception {
		// While adding, getMediaList returns only enabled media, so an empty list gives a field
		// error, but the item picker is still returned.
		if (getMediaList().size() == 0) { // no 'enabled' media
			this.addFieldError("action.mediaId", "No media available. Please add/enable media first.");
		}
		return "actionAddSelectItem";
	}

	@SkipValidation
	public String prepareAdd() throws Exception {
		// validate inputs
		if (itemId == null || itemId == 0) {
			return "actionAddSelectItem";
		} 
		// only get enabled triggers
		triggers = triggerService.findTriggers(null, 1, itemId);
		// With no enabled trigger for the item, the error is added and execute shows the item
		// picker again.
		if (triggers.size() == 0) {
			addActionError("No trigger related to item is available. Please add/enable trigger first.");
			return execute();
		}	

		// add a tip on triggers that already have actions
		for (Trigger t : triggers) {
			List vos = actionService.findActionVosByTrigger(t.getTriggerId());
			// The tip changes only the loaded description shown on the page. One action gives its
			// media name, and three actions give " *(Tip: Related to 3 actions)".
			if (vos.size() == 1) {
				t.setDescription(t.getDescription() + " *(Tip: A action created: " + ((ActionVo) vos.get(0)).getMedia().getName() + ")");
			} else if (vos.size() > 1) {
				t.setDescription(t.getDescription() + " *(Tip: Related to " + vos.size() + " actions)");
			}
		}
		return "selectTriggers";
	}

	@SkipValidation
	public String prepareAdd2() throws Exception {
		// validate inputs
		if (triggerIds == null || triggerIds.length == 0) {
			addActionError("No trigger selected.");
			// Re-runs prepareAdd, so the trigger page comes back only if itemId was sent again
			// with this request.
			return prepareAdd();
		} else {
			// Defaults are set only when the form sent no action: a 180 second interval and merge
			// on, which passes the 120 second minimum.
			if (action == null) {
				action = new Action();
				action.setMinInterval(180);
				action.setMergeAlertFlag(1);
			}
			// A single trigger is stored on the action for the single form; with more triggers,
			// the ids stay in triggerIds for the batch form.
			if (triggerIds.length == 1) {	
				action.setTriggerId(triggerIds[0]);
				return "input";
			} else {	
				return "input-actionMulitAdd";
			}
		}
	}

	@SkipValidation
	public String disable() throws Exception{
		// Replaces the bound action with the stored one, so only its id is taken from the request.
		this.action = actionService.getAction(action.getActionId()) ;
		if ( 1 == action.getValidFlag() ){
	        action.setValidFlag( 0 ) ;
            this.actionService.updateAction( action ) ;
            log.info("Alert action #" + action.getActionId() + "(" + action.getDescription() + ") is disabled.");
            // Notifies only when the flag really changed from 1 to 0. Either way the edit form is
            // then built by prepareEdit.
            ServerConfig.getInstance().notifyServer(this.servletRequest.getLocalPort(), "reloadDA");
		} 
		return prepareEdit();
	}

	
	@SkipValidation
	public String prepareEdit() throws Exception{
		// Loading needs the action id. Without it, the form comes back with an action error.
		if (action.getActionId() == null) {
			addActionError("The action id is required.");
			return "input";
		}
		this.action = actionService.getAction(action.getActionId()) ;
		// An enabled action gets an error asking to disable it first. A disabled one has its flag
		// cleared and is marked required, so the flag must be chosen again before saving.
		if (1 == action.getValidFlag()){
			addActionError("Please disable the action first.") ;
		} else if ( 0 == action.getValidFlag() ){
		    this.addFieldError("action.validFlag", "This field is required.");
		    action.setValidFlag(null);
		}
		return "input";
	}

	/**
	 * insert an action to database
	 */
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "action.description", message = "The description is required."), 
				requiredFields = {
				   @RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "action.triggerId", message = "This field is required."), 
				   @RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "action.validFlag", message = "This field is required."), 
				   @RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "action.mediaId", message = "This field is required."),
				   @RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "action.minInterval", message = "This field is required."), 
				   @RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "action.mergeAlertFlag", message = "This field is required.")
				   },
				intRangeFields = {
				   @IntRangeFieldValidator(type = ValidatorType.SIMPLE, fieldName = "action.minInterval", min = "120", message = "The field not allow less than 120.")
				   }
	)
	public String add() throws Exception {
		// validate recipients fields
		if (!validateRecipients()) return "input";

		// add a action or update a action
		if (action.getActionId() != null) {
	        	// An existing id means an update, which skips the length and duplicate checks
	        	// below.
	        	actionService.updateAction(action);
			log.info("Alert action #" + action.getActionId() + "(" + action.getDescription() + ") is updated.");
		} else{
		    //check action name
		    if (action.getDescription().length() > 50){
			// The check is greater than 50, so a description of exactly 50 characters is accepted.
			this.addFieldError("action.description", "The length of description should be less than 50 charaters");
			return "input";		    	
		    }
		    // A new action is rejected if another action on the same trigger already has the same
		    // description; the error is shown at the media field.
		    List<ActionVo> existedActions = actionService.findActionVosByTrigger(action.getTriggerId()) ;
		    for (ActionVo existedAction: existedActions){
			if (existedAction.getDescription().equals(action.getDescription())){
			    this.addFieldError("action.mediaId", "The action with the same media  name '"+existedAction.getDescription()+"' already exists.");
			    return "input";
			}
		    }
			// A new action is always saved as enabled, whatever flag the form sent.
			action.setValidFlag(1);
	            actionService.addAction(action);
			log.info("Alert action #" + action.getActionId() + "(" + action.getDescription() + ") is added.");
		}
		// Reached after both an insert and an update, so the server reloads in either case.
		ServerConfig.getInstance().notifyServer(this.servletRequest.getLocalPort(), "reloadDA");
		return "overview";
	}

	/**
	 * check that recipients are given where the selected media needs them
	 */
	@Validations(requiredFields = {
				   @RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "action.mediaId", message = "This field is required."),
				   @RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "action.minInterval", message = "This field is required."), 
				   @RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "action.mergeAlertFlag", message = "This field is required.")
				   },
				intRangeFields = {
				   @IntRangeFieldValidator(type = ValidatorType.SIMPLE, fieldName = "action.minInterval", min = "120", message = "The field not allow less than 120.")
				   }
	)
	private boolean validateRecipients() {
		// Recipients are checked only when the field is blank. Email media then always require
		// them. http-link, cmd-line and customized media require them only when their link,
		// command or param1 contains "${recipients}". Other media types pass.
		if (action.getRecipients().trim().length() == 0) {
			Media media = mediaService.getMedia(action.getMediaId());
			if ("email".equals(media.getMediaType())) {
				if (action.getRecipients() == null || action.getRecipients().length() == 0) {
					this.addFieldError("action.recipients", "This field is required. Please fill in email address.");
					return false;
				}
			} else if ("http-link".equals(media.getMediaType())) {
				if (media.getHttpLink().indexOf("${recipients}") >= 0 && action.getRecipients().trim().length() == 0) {
					this.addFieldError("action.recipients", 
							"This field is required. It is used in the link: " + media.getHttpLink());
					return false;
				}
			} else if ("cmd-line".equals(media.getMediaType())) {
				if (media.getCommand().indexOf("${recipients}") >= 0 && action.getRecipients().trim().length() == 0) {
					this.addFieldError("action.recipients", 
							"This field is required. It is used in the command: " + media.getCommand());
					return false;
				}
			} else if ("customized".equals(media.getMediaType())) {
				if (media.getParam1().indexOf("${recipients}") >= 0 && action.getRecipients().trim().length() == 0) {
					this.addFieldError("action.recipients", 
							"This field is required. It is used in the parameter: " + media.getParam1());
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * add batch actions
	 */
	public String addBatch() throws Exception {
		// validate recipients fields
		if (!validateRecipients()) return "input-actionMulitAdd";
		
		// All media, disabled ones too, are mapped from id to name so the generated descriptions
		// can name the chosen media.
		List<Media> medias = mediaService.findMedia(null, -1, null);
		HashMap<Integer, String> mediaNameMap = new HashMap<Integer, String>();
		for (Media media : medias) {
			mediaNameMap.put(media.getMediaId(), media.getName());
		}
		// One Action object is reused for every trigger. Setting its id back to null makes each
		// addAction call insert a new row.
		for (Integer triggerId : triggerIds) {
			action.setActionId(null);
			action.setTriggerId(triggerId);
			Trigger trigger = triggerService.getTrigger(triggerId);
			// The description is built as "<media name> on <trigger description>", for example
			// "Mail on CPU high", and cut to its first 50 characters.
			action.setDescription(mediaNameMap.get(action.getMediaId()) + " on " + trigger.getDescription());
			if(action.getDescription().length() > 50){
			    action.setDescription(action.getDescription().substring(0, 50));
			}
			// The new description counts as a duplicate if an action already on this trigger has
			// the same one.
			boolean isDuplicatedAlert = false;
			for (ActionVo actionRun : actionService.findActionVosByTrigger(triggerId)) {
				if (actionRun.getDescription().equals(action.getDescription())) {
					isDuplicatedAlert = true;
					break;
				}
			}
			action.setValidFlag(1);
            actionService.addAction(action);
			// A duplicate gets "#" and its new id added, for example "Mail on CPU high#42". This
			// is saved only if the result is still at most 50 characters; otherwise the row keeps
			// the plain description.
			if (isDuplicatedAlert) {
				action.setDescription(action.getDescription() + "#" + action.getActionId());
				if(action.getDescription().length() <= 50){
				    actionService.updateAction(action);
				}    
				    
			}
			log.info("Alert action #" + action.getActionId() + "(" + action.getDescription() + ") is added.");
		}
		// The server is notified once, after all the triggers are done.
		ServerConfig.getInstance().notifyServer(this.servletRequest.getLocalPort(), "reloadDA");
		return "overview";
		
	}

	/* (non-Javadoc)
	 * @see org.apache.struts2.interceptor.ServletRequestAware#setServletRequest(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public void setServletRequest(HttpServletRequest req) {
		// Called by Struts before the action method, so servletRequest is set for the
		// notifications.
		this.servletRequest = req;
	}

}
