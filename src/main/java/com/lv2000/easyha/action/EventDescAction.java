/*
 * Shows the details of one event: execute loads the event by eventId, then loads its item and
 * trigger by the ids the event carries. It also builds a text summary of how the trigger's alert
 * actions went. That summary, the item and the trigger are set on the event object exposed by
 * getEvent, and minimizedShow picks the full or the compact page.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.monitor.value.EventVo;
import com.lv2000.easyha.model.ActionVo;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Media;
import com.lv2000.easyha.model.Notification;
import com.lv2000.easyha.model.NotificationFailure;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.MediaDao;
import com.lv2000.easyha.service.NotificationDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@Results({ @Result(name = "success", location = "/admin/success.jsp"),
		@Result(name = "fail", location = "/admin/fail.jsp"),
		@Result(name = "input", location = "/query/event-desc.jsp") ,
		@Result(name = "input_minimized", location = "/query/event-desc-min.jsp") }) 
@Controller
public class EventDescAction extends ActionSupport {
	private static Log log = LoggerProvider.getLogger();
	@Autowired
	private EventDao eventService;
	@Autowired
	private ItemDao itemService;
	@Autowired
	private TriggerDao triggerService;
	@Autowired
	private NotificationDao notificationService;
	@Autowired
	private ActionDao actionService;
	@Autowired
	private MediaDao mediaService;

	// Must be set through setEventId before execute runs; execute looks up the event with it.
	int eventId;

	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	EventVo event;

	public EventVo getEvent() {
		return event;
	}

	public void setEvent(EventVo event) {
		this.event = event;
	}

	// Stays false unless setMinimizedShow is called, so the full page is the default result.
	boolean minimizedShow = false;
	public void setMinimizedShow(boolean minimizedShow) {
		this.minimizedShow = minimizedShow;
	}

	@SkipValidation
	@Override
	public String execute() throws Exception {

		event = EventVo.getEventVo(eventService.getEvent(eventId));
		Item item = itemService.getItem(event.getItemId());
		Trigger trigger = triggerService.getTrigger(event.getTriggerId());

		String msg = "";
		// msg ends up as "-" when the trigger has no action. It becomes "Done" when actions exist
		// but no notification for this event carries a failure flag, including when there are no
		// notifications at all. Otherwise it holds one segment per failed notification.
		List<ActionVo> actionVoList = actionService.findActionVosByTrigger(trigger
				.getTriggerId());

		// No action created for this trigger
		if (actionVoList.size() == 0)
			msg = "-";
		else {
			List<Notification> notificationList = notificationService
					.findNotificationsByEvent(event.getEventId());
			if (notificationList.size() > 0) {
				msg = "";
				for (Notification notification : notificationList) {
					// A success flag of 0 marks a failure; its failure record supplies the action
					// and media ids used to fetch their description and name.
					if (notification.getSuccessFlag() == 0) {
						NotificationFailure failure = notificationService
								.getNotificationFailure(notification
										.getNotificationId());
						ActionVo action = actionService.getActionVo(failure
								.getActionId());
						Media media = mediaService
								.getMedia(failure.getMediaId());
						// Each segment ends with " ; ", so two failures give "Action #3(desc)
						// failed. More info: Media ID #7(name). Message: text ; Action #..." with
						// the second segment following.
						msg = msg + "Action #" + failure.getActionId() + "(" // Action
								// ID
								+ action.getDescription() + ")" + " failed."// Action
								// description
								+ " More info: Media ID #" // Media ID
								+ failure.getMediaId() + "(" // media name
								+ media.getName() + ")" + ". Message: "
								+ failure.getMessage() + " ; ";
					}
				}
			}
		}

		if (msg.length() == 0)
			msg = "Done";

		event.setItem(item);
		event.setTrigger(trigger);
		event.setAlertActionDesc(msg);
		// The result name maps to the compact or the full event JSP listed in the class's Results.
		if (minimizedShow)
			return "input_minimized";
		else
			return "input";

	}
}
