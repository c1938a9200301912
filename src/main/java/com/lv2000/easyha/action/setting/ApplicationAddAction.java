/*
 * Struts action that creates or edits an application record and manages which items are bound to
 * it. execute shows the empty form, prepareEdit loads the stored record into it, and add inserts
 * or updates before queuing the record for cloud sync and redirecting to the overview.
 * prepareAddItem preselects the ids of already bound items, and addItem validates the submitted
 * ids, binds new items, stores the item count and unbinds items left out of the list. The app and
 * itemIdList fields carry request parameters into each of these methods.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.daemon.CloudSyncService;
import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.Item;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;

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
@Results({ @Result(name = "input", location = "/setting/application/applicationAdd.jsp")
  , @Result(name = "add_item", location = "/setting/application/applicationAddItem.jsp")
  , @Result(name = "attach", location = "/setting/application/applicationAttach.jsp")
  , @Result(name = "overview", location = "application-overview.action", type = "redirect")
  , @Result(name = "desc_app", location = "application-desc.action", type = "redirect", params = {"app.applicationId", "${app.applicationId}", "showdonebutton", "true"} )
  , @Result(name = "fail", location = "/admin/fail.jsp") }
)
@Controller
public class ApplicationAddAction extends ActionSupport {

  private static Log log = LoggerProvider.getLogger();
  @Autowired
  private ApplicationDao applicationService;
  @Autowired
  private ItemDao itemService;

  private Application app;

  public Application getApp() {
    return app;
  }

  public void setApp(Application application) {
    this.app = application;
  }

  // Returns the items bound to this application followed by every unbound item (application id
  // null), appending to the list the DAO returned; app and its id must already be set.
  public List<Item> getItemList() {
    List<Item> list = itemService.findItemsByApplication(app.getApplicationId());
    list.addAll(itemService.findItemsByApplication(null));
    return list;
  }

  private List<Integer> itemIdList;

  public List<Integer> getItemIdList() {
    return itemIdList;
  }

  public void setItemIdList(List<Integer> itemIdList) {
    this.itemIdList = itemIdList;
  }

  // Hints are keyed by the form field name they describe.
  public List<FormInput> getHintList() {
    List<FormInput> ret = new ArrayList<>();
    ret.add(new FormInput("app.name", "Enter a meaningful name for the application."));
    return ret;
  }

  @SkipValidation
  public String execute() throws Exception {
    return INPUT;
  }

  @SkipValidation
  public String prepareEdit() throws Exception {
    // Needs app.applicationId from the request; the form-bound object is then replaced by the
    // stored record.
    app = applicationService.getApplication(app.getApplicationId());
    return INPUT;
  }

  @Validations(
    requiredStrings = {
      @RequiredStringValidator(fieldName = "app.name", message = "The name is required.") }
  )
  public String add() throws Exception {

    // A null id means the form describes a new application; any id means an edit of the stored
    // one.
    if (app.getApplicationId() != null) {
      applicationService.updateApplication(app);
      log.info("Application #" + app.getApplicationId() + "(" + app.getName() + ") is updated.");
      // Queues the record as reloaded from the DAO rather than the form-bound object.
      CloudSyncService.getInstance().enqueue(applicationService.getApplication(app.getApplicationId()));
    }
    else {
      applicationService.addApplication(app);
      log.info("Application #" + app.getApplicationId() + "(" + app.getName() + ") is added.");
      CloudSyncService.getInstance().enqueue(app);
    }
    
    return "overview";
  }

  @SkipValidation
  public String prepareAddItem() throws Exception {
    app = applicationService.getApplication(app.getApplicationId());
    
    List<Item> list = itemService.findItemsByApplication(app.getApplicationId());

    // The list is null when the request carries no item ids, so one is created before the bound
    // ids are appended.
    if (itemIdList == null) {
      itemIdList = new ArrayList<Integer>();
    }
    
    for (Item item : list) {
      itemIdList.add(item.getItemId());
    }

    return "add_item";
  }

  @SkipValidation
  public String addItem() throws Exception {

    // A null list means nothing was checked; it then counts as empty, so step 4 unbinds every item
    // and the count becomes 0.
    if (itemIdList == null) {
      itemIdList = new ArrayList<Integer>();
    }
    
    // 1. validate item is not occupied.
    for (Integer itemId : itemIdList) {
      Item item = itemService.getItem(itemId);
      // Only an item bound to a different application is rejected; items bound to this one or to
      // none pass. For example, item 5 bound to application 2 fails when editing application 3.
      if (item.getApplicationId() != null && !item.getApplicationId().equals(app.getApplicationId())) {
        addActionError("Item #" + item.getItemId() + " (" + item.getDescription()
          + ") has been bound to other application (#" + item.getApplicationId() + ").");
      }
    }

    // Returning before step 2 means no item is saved when any submitted item is taken.
    if (getActionErrors().size() > 0) {
      return "add_item";
    }

    // 2. add new items.
    for (Integer itemId : itemIdList) {
      Item item = itemService.getItem(itemId);

      // add new
      if (item.getApplicationId() == null) {
        item.setApplicationId(app.getApplicationId());
        itemService.saveItem(item);
        log.info("Item " + item.getItemId() + " is added to application #" + app.getApplicationId() + "(" + app.getName() + ").");
      }
    }

    // 3. update app
    app.setReferNum(itemIdList.size());
    applicationService.updateApplication(app);
    CloudSyncService.getInstance().enqueue(applicationService.getApplication(app.getApplicationId()));
    log.info("Application #" + app.getApplicationId() + "(" + app.getName() + ") is updated.");

    
    // 4. remove un-existing items
    List<Item> list = itemService.findItemsByApplication(app.getApplicationId());
    // Every stored binding whose item id is missing from itemIdList is cleared, so the final set
    // of bound items equals the submitted list.
    for (Item item : list) {
      boolean found = false;
      for (Integer itemId : itemIdList) {
        if (item.getItemId().equals(itemId)) {
          found = true;
          break;
        }
      }
      
      if (!found) {
        item.setApplicationId(null);
        itemService.saveItem(item);
        log.info("Item " + item.getItemId() + " is removed from application #" + app.getApplicationId() + "(" + app.getName() + ").");
      }
    }
    
    // The redirect adds showdonebutton=true and the application id, as declared in the results.
    return "desc_app";
  }
}
