/*
 * Deletes an item in two steps: execute reloads the item named by the request and shows a
 * confirmation page, then delete removes it and redirects to the item list.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "default")
@Results({ @Result(name = "input", location = "/setting/items/itemDeleteConfirm.jsp"),
		@Result(name = "overview", location = "item-overview.action", type = "redirect"),
		@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller()
public class ItemDeleteAction extends ActionSupport {

	private static Log log = LoggerProvider.getLogger();
	
	@Autowired
	private ItemDao itemService;

	private Item item;

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

	@SkipValidation
	@Override
	public String execute() throws Exception {

		// Only the id from the request is used; the item is replaced with the stored one, and both
		// a missing parameter and an unknown id end in fail.
		item = (item == null) ? null : itemService.getItem(item.getItemId());

		if (item == null) {
			this.addActionError("The item not found");
			return "fail";
		}

		// The warning is shown as an action error on the confirmation page.
		this.addActionError("Caution: All history (if exists) will be removed! Please conform.");
		return "input";
	}
	
	@SkipValidation
	public String delete() throws Exception {

		// delete does not reload the item; it uses the id bound from the request, wrapped in a
		// one-element list for the bulk delete.
		log.info("delete item: " + item.getItemId());

		List<Integer> idList = new ArrayList<Integer>();
		idList.add(item.getItemId());
		itemService.deleteItemsByIds(idList);
		log.info("Item #" + item.getItemId() + " is deleted.");

		return "overview";
	}

}
