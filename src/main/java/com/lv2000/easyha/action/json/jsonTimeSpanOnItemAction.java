/*
 * For one item, works out a default time span and builds an HTML option list of the spans offered
 * for that item type, returning both as JSON. Both values come from ItemDao and from
 * WsClientUtils.getIntervalOptions. When no itemId is bound, nothing is computed and only a
 * request-bound timeSpan is echoed back.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.dto2.TimeSpan;
import com.lv2000.easyha.support.WsClientUtils;
import com.lv2000.easyha.model.Item;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.json.annotations.JSON;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "json-default")
@Action(value = "jsonTimeSpanOnItem", results = {
		@Result(name = "monitorinfo", type = "json")
})
@Controller
public class jsonTimeSpanOnItemAction extends ActionSupport {

	@Autowired
	private ItemDao itemService;
	Integer timeSpan;
	Integer itemId;
	String timeSpanSelect;

	// Not annotated, but the json result still serializes this getter, so the option markup
	// reaches the client together with timeSpan.
	public String getTimeSpanSelect() {
		return timeSpanSelect;
	}

	public void setTimeSpanSelect(String timeSpanSelect) {
		this.timeSpanSelect = timeSpanSelect;
	}

	public void setTimeSpan(Integer timeSpan) {
		this.timeSpan = timeSpan;
	}

	@JSON(serialize = true)
	public Integer getTimeSpan() {
		return timeSpan;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public String execute() {
		if (itemId != null) {
			Item myItem = itemService.getItem(itemId);
			// Items with an interval over 120 get intervalLength / 60 * 30, for example 600 gives
			// 10 * 30 = 300. Any interval of 120 or less gets a fixed 60.
			if (myItem.getIntervalLength() > 120) {
				timeSpan = myItem.getIntervalLength() / 60 * 30;
			} else {
				timeSpan = 60;
			}

			List<TimeSpan> spanList = WsClientUtils.getIntervalOptions(
					myItem.getItemType(), itemId, itemService);
			// Reset before appending, so a value bound from the request never prefixes the
			// generated options.
			timeSpanSelect = "";
			for (TimeSpan span : spanList) {
				// Each option's value is the span in minutes and its label is the span's
				// description; an empty span list leaves the string empty.
				timeSpanSelect += "<option value='"
						+ span.getTimeSpanInMinute() + "'>"
						+ span.getDescription() + "</option>";
			}

		}

		return "monitorinfo";
	}
}
