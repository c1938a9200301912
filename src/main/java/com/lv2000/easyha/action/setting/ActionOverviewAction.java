/*
 * Shows the list of alert actions and runs the bulk commands chosen by listAction. "aedit" and
 * "editschd" redirect with the first selected id. "enable" and "disable" change only actions whose
 * flag differs and notify the server for each change. "delete" removes every selected id.
 * "viewSelections" shows only the selected actions. "add" redirects to the wizard. After enable,
 * disable, delete and search, or when no command is given, the method goes on to build one page of
 * the listing, sorted and filtered by validFlag.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.MediaDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.model.Action;
import com.lv2000.easyha.model.ActionVo;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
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
	@Result(name="input", location="/setting/action/overview.jsp"), 
	@Result(name="edit",  location="action-add!prepareEdit.action",  type="redirect", params = {"action.actionId", "${actionId[0]}"}), 
	@Result(name="editschd", location="schedule-add!prepareAttach.action", type="redirect", params = {"targetType", "3", "entryId", "${actionId.get(0)}"}), 
	@Result(name="add",   location="action-add.action",   type="redirect"), 
    @Result(name="fail",   location="/admin/fail.jsp")
})
@ParentPackage("default")
@Controller
@SuppressWarnings("serial")
public class ActionOverviewAction extends ActionSupport implements ServletRequestAware {
	private static Log log = LoggerProvider.getLogger();
	@Autowired
        private ActionDao actionService;

	@Autowired
        private MediaDao mediaService;

	@Autowired
        private TriggerDao triggerService;

	// Paging state filled in by execute and read by the JSP; its items-per-page value sets the
	// size of each page.
	PageInfo pageVo = new PageInfo();

	public PageInfo getPageVo() {
		return pageVo;
	}

	public void setPageVo(PageInfo pageVo) {
		this.pageVo = pageVo;
	}

	// The page requested, starting at 1; execute moves it into the range from 1 to the number of
	// pages.
	int page = 1;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	// Only "descending", in any letter case, reverses the order; any other value sorts ascending.
	String sortDirection = "ascending";

	public String getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(String sortDirection) {
		this.sortDirection = sortDirection;
	}

	String sortColumn = "action_id";
	// The command from the list form; null just shows the listing.
	String listAction;

	List<ActionVo> actionList;
	// Ids of the checked rows. The edit and schedule redirects use only the first one.
	List<Integer> actionId;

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

	public List<ActionVo> getActionList() {
		return actionList;
	}

	public void setActionList(List<ActionVo> actionList) {
		this.actionList = actionList;
	}

	public List<Integer> getActionId() {
		return actionId;
	}

	public void setActionId(List<Integer> actionId) {
		this.actionId = actionId;
	}

	// Kept at -1 by default and passed to findActionVos as the flag filter; any other value makes
	// getDisplaySearchDiv return true.
	int validFlag =-1;

	public int getValidFlag() {
		return validFlag;
	}

	public void setValidFlag(int validFlag) {
		this.validFlag =validFlag;
	}

	public Boolean getDisplaySearchDiv(){
		if( validFlag !=-1){
			return true;
		}
		return false;
	}

	private HttpServletRequest servletRequest;

	@SkipValidation
	public String execute() throws Exception{
		if (listAction != null){
			// Edit and schedule need at least one checked row; otherwise the fail page is shown.
			if (listAction.equals("aedit")){
				if (actionId != null && actionId.size() > 0){
					return "edit";
				} else{
					return "fail";
				}
			} else if (listAction.equals("disable")) {
				if (actionId != null && actionId.size() > 0) {
					for (Integer id : actionId) {
						Action action = this.actionService.getAction(id) ;
						// Only enabled actions are changed. The server is notified once per
						// changed action, inside the loop.
						if ( 1 == action.getValidFlag()){
							action.setValidFlag( 0 );
							this.actionService.updateAction( action ) ;
							this.addActionMessage("action \"" + action.getDescription() + "\" has been disabled. " );
							ServerConfig.getInstance().notifyServer(this.servletRequest.getLocalPort(), "reloadDA");
							log.info("Alert action #" + action.getActionId() + "(" + action.getDescription() + ") is disabled.");
						}
					}
				} else {
					return "fail";
				}
			} else if (listAction.equals("enable")) {
				if (actionId != null && actionId.size() > 0) {
					for (Integer id : actionId) {
						Action action = this.actionService.getAction(id) ;
						// Only disabled actions are enabled, so rows that are already enabled
						// cause no message and no notification.
						if ( 0 == action.getValidFlag() ){
							action.setValidFlag( 1 ) ;
							this.actionService.updateAction( action ) ;
							this.addActionMessage("Action \"" + action.getDescription() + "\" has been enabled. " );
							ServerConfig.getInstance().notifyServer(this.servletRequest.getLocalPort(), "reloadDA");
							log.info("Alert action #" + action.getActionId() + "(" + action.getDescription() + ") is enabled.");
						}
					}
				} else {
					return "fail";
				}
			} else if (listAction.equals("delete")) {
				// Only a null list fails here; an empty list is passed on to deleteActionsByIds.
				if (actionId == null) {
					return "fail";
				}
				this.actionService.deleteActionsByIds(actionId);
				ServerConfig.getInstance().notifyServer(this.servletRequest.getLocalPort(), "reloadDA");
				for (Integer id: actionId){
					log.info("Alert action #" + id + " is deleted.");
				}
			} else if (listAction.equals("add")){
				return "add";
			}  else if (listAction.equals("editschd")){
				if (actionId != null && actionId.size() > 0){
					return "editschd";
				} else{
					return "fail";
				}
			} else if (listAction.equals("viewSelections")) {
				if (actionId == null) {
					return "fail";
				}
				this.actionList = actionService.findActionVosByIds(actionId);
				// The ids are joined with commas and the leading comma is cut off: [3, 7] gives
				// ",3,7", then "3,7".
				String picks = "";
				for (Integer mediaId : actionId) {
					picks += ("," + mediaId);
				}
				if (picks.length() > 0) {
					picks = picks.substring(1);
				}
				this.pageVo.setPersistedSelections(picks);
				this.pageVo.setViewingOnlySelections(true);
				return "input";
			} else if (listAction.equals("search")) {
			}
		}

		// sort stays null when the column is missing or fails the pattern, so findActionVos gets
		// no sort order.
		String sort = null ;
		// only plain column names go into the order clause
		if (sortColumn != null && sortColumn.length() > 0 && sortColumn.matches("[A-Za-z0-9_.]+")) {
			sort = sortColumn ;
			if ("descending".equalsIgnoreCase(sortDirection)) {
				sort += " desc";
			}
		}
		
		List<ActionVo> actionVoList = actionService.findActionVos(sort, validFlag);
		pageVo.setTotalItems(actionVoList.size());
		// Pages are (n - 1) / perPage + 1 with whole-number division: with 10 per page, 25 rows
		// give 3 pages and 20 rows give 2. With 0 rows, -1 / 10 is 0, so there is still 1 page.
		pageVo.setTotalPages((actionVoList.size() - 1) / pageVo.getTotalItemsPerPage() + 1);

		// The page is first cut down to the last page, then raised to at least 1.
		if (page > pageVo.getTotalPages()) {
			page = pageVo.getTotalPages();
		}
		if (page < 1) {
			page = 1;
		}

		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);

		pageVo.setFirstItemOnPage((page - 1) * pageVo.getTotalItemsPerPage() + 1);
		// Stays 0 when the page has no rows; otherwise the loop sets it to the number of the last
		// row shown.
		pageVo.setLastItemOnPage(0);

		ArrayList<ActionVo> list = new ArrayList<ActionVo>();
		// With 10 per page, page 3 of 25 rows copies indexes 20 to 24, so the first row shown is
		// 21 and the last is 25.
		for (int i = (page - 1) * pageVo.getTotalItemsPerPage(); i < actionVoList.size() && i < page * pageVo.getTotalItemsPerPage(); i++) {
			list.add(actionVoList.get(i));
			pageVo.setLastItemOnPage(i + 1);
		}
		this.actionList = list;
		
		return "input";
	}

	/* (non-Javadoc)
	 * @see org.apache.struts2.interceptor.ServletRequestAware#setServletRequest(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public void setServletRequest(HttpServletRequest req) {
		// Called by Struts; the request's local port is used by the enable, disable and delete
		// notifications.
		this.servletRequest = req;
	}
}
