/*
 * Lists applications with sorting, name filtering and paging, and dispatches the list toolbar
 * command given in listAction. "aedit" redirects to the edit form, "add" redirects to the add
 * form, and "viewSelections" shows only the checked applications. "delete" removes the selected
 * applications that no item refers to and then falls through to the normal listing, as does
 * "search" or any other value. Paging figures are written into pageVo for the page.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.Item;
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

/**
 * The edit redirect passes only the first selected id, taken from applicationId[0].
 */
@ParentPackage(value = "default")
@Results({ @Result(name = "input", location = "/setting/application/overview.jsp")
  , @Result(name = "edit", location = "application-add!prepareEdit.action", type = "redirect", params = {"app.applicationId", "${applicationId[0]}"})
  , @Result(name = "add", location = "application-add.action", type = "redirect")
  , @Result(name = "fail", location = "/admin/fail.jsp") }
)
@Controller
public class ApplicationOverviewAction extends ActionSupport {

  private static Log log = LoggerProvider.getLogger();

  @Autowired
  private ApplicationDao applicationService;
  @Autowired
  private ItemDao itemService;

  // Its items-per-page value drives every paging figure in execute.
  PageInfo pageVo = new PageInfo();
  public PageInfo getPageVo() { return pageVo; }
  public void setPageVo(PageInfo pageVo) { this.pageVo = pageVo; }
  int page = 1;

  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
  }

  String sortDirection = "ascending";

  public String getSortDirection() {
    return sortDirection;
  }

  public void setSortDirection(String sortDirection) {
    this.sortDirection = sortDirection;
  }

  // Replaced by the request value, which execute uses only if it passes the name check.
  String sortColumn = "application_id"; // default one

  String listAction;
  List<Application> applicationList;
  List<Integer> applicationId;

  public String getSortColumn() {
    return sortColumn;
  }

  public void setSortColumn(String sortColumn) {
    this.sortColumn = sortColumn;
  }

  public String getListAction() {
    return listAction;
  }

  public void setListAction(String listAction) {
    this.listAction = listAction;
  }

  public List<Application> getApplicationList() {
    return applicationList;
  }

  public void setapplicationList(List<Application> list) {
    this.applicationList = list;
  }

  public List<Integer> getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(List<Integer> applicationId) {
    this.applicationId = applicationId;
  }

  int validFlag = -1;
  String namePattern;

  public int getValidFlag() {
    return validFlag;
  }

  public void setValidFlag(int validFlag) {
    this.validFlag = validFlag;
  }

  public String getNamePattern() {
    return namePattern;
  }

  public void setNamePattern(String namePattern) {
    this.namePattern = namePattern;
  }

  // True only for a non-empty name pattern, so the search area shows while a filter is active.
  public Boolean getDisplaySearchDiv() {
    if (namePattern != null && namePattern.length() > 0)
      return true;
    return false;
  }

  @SkipValidation
  public String execute() throws Exception {
    if (listAction != null && listAction.equals("aedit")) {
      // Editing needs at least one selected id; an empty selection goes to the fail page.
      if (applicationId != null && applicationId.size() > 0) {
        return "edit";
      }
      else
        return "fail";
    }
    else if (listAction != null && listAction.equals("delete")) {
      if (applicationId != null && applicationId.size() > 0) {
        for (Integer appId : applicationId) {
          // Each id is checked and deleted on its own, so an application still referenced by items
          // is skipped with an error while the others are still deleted.
          List<Item> ret = itemService.findItemsByApplication(appId);
          if (ret.size() > 0) {
            this.addActionError(
              "The application #" + appId + " is refered by " + ret.size() + " items. Please delete/change the items first.");              
            continue;
          }

          ArrayList<Integer> appList = new ArrayList<Integer>(); 
          appList.add(appId);
          applicationService.deleteApplicationsByIds(appList);
          this.addActionMessage("The application #" + appId + " is deleted");
          log.info("Application #" + appId + " is updated.");
        }
      }
    }
    else if (listAction != null && listAction.equals("add")) {
      return "add";
    }
    else if (listAction != null && listAction.equals("viewSelections")) {
      // This branch returns before paging, so the page figures keep their defaults apart from the
      // selection fields.
      if (applicationId == null) return "fail";
      applicationList = applicationService.findApplicationsByIds(applicationId);
      // Joins the ids with commas: [3, 7] gives ",3,7", and dropping the first character gives
      // "3,7".
      String pselections = "";
      for (Integer itemId : applicationId) {
        pselections += "," + itemId;
      }
      if (pselections.length() > 0) pselections = pselections.substring(1);
      pageVo.setPersistedSelections(pselections);
      pageVo.setViewingOnlySelections(true);
      return "input";
    }
    else if (listAction != null && listAction.equals("search")) {
    }

    String orderby = null;
    // Only an identifier, optionally dotted, reaches the order clause; any other value leaves
    // orderby null.
    if (sortColumn != null && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
      orderby = sortColumn;
      if ("descending".equalsIgnoreCase(sortDirection))
        orderby += " desc";
    }
    
    List<Application> list = applicationService.findApplications(orderby, namePattern);
    pageVo.setTotalItems(list.size());
    // Rounds up with integer division: 25 items at 10 per page give 24/10+1 = 3 pages, and 0 items
    // give -1/10+1 = 1, since Java truncates toward zero.
    pageVo.setTotalPages((list.size() - 1) / pageVo.getTotalItemsPerPage() + 1);
    // Clamping to the last page first, then to 1, keeps an out-of-range request page inside
    // 1..totalPages.
    if (page > pageVo.getTotalPages())
      page = pageVo.getTotalPages();
    if (page < 1)
      page = 1;
    pageVo.setCurrentPage(page);
    pageVo.setOriginalPage(page);
    // The first item number is 1-based: page 3 at 10 per page gives 21.
    pageVo.setFirstItemOnPage((page - 1) * pageVo.getTotalItemsPerPage() + 1);
    // Stays 0 when the page has no rows, because the loop below never runs.
    pageVo.setLastItemOnPage(0);
    applicationList = new ArrayList();

    // Copies only the rows of the current page: page 3 of 25 items at 10 per page copies indexes
    // 20 to 24 and leaves lastItemOnPage at 25.
    for (int i = (page - 1) * pageVo.getTotalItemsPerPage(); i < list.size() && i < page * pageVo.getTotalItemsPerPage(); i++) {
      applicationList.add(list.get(i));
      pageVo.setLastItemOnPage(i + 1);
    }

    return INPUT;
  }

}
