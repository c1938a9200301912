/*
 * Lists users page by page, filtered by validFlag and role, after first handling the command named
 * in listAction. The aedit and add commands redirect to the user form, and disable or enable flips
 * the validFlag of the first selected user. The delete command removes all selected users, and
 * viewSelections shows only the chosen users, unpaged. Every other path sorts, fetches, pages and
 * copies one page into userList, the same way the template overview does.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.UserDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.dto.vo.RoleVo;
import com.lv2000.easyha.dto.meta.UserRoles;
import com.lv2000.easyha.model.User;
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
 * The edit redirect passes only the first selected id, through ${userId[0]}, as user.userId for
 * prepareEdit.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
@ParentPackage("default")
@Results(value = {
		@Result(name = "input", location = "/setting/users/overview.jsp"),
		@Result(name = "edit", location = "user-add!prepareEdit.action", type = "redirect", params = {"user.userId", "${userId[0]}"}),
		@Result(name = "add", location = "user-add.action", type = "redirect"),
		@Result(name = "fail", location = "/admin/fail.jsp")
		})
@Controller
public class UserOverviewAction extends ActionSupport {
	private static Log log = LoggerProvider.getLogger();

	@Autowired private UserDao userService;
	
	PageInfo pageVo = new PageInfo();
	public PageInfo getPageVo(){ return pageVo; }
	public void setPageVo(PageInfo e) { pageVo = e; }

	int page = 1;
	public int getPage(){ return page; }
	public void setPage(int i) { page = i; }

	String sortDirection = "ascending";
	public String getSortDirection(){ return sortDirection; }
	public void setSortDirection(String s) { sortDirection = s; }

	String sortColumn = "user_id";
	public String getSortColumn(){ return sortColumn; }
	public void setSortColumn(String s) { sortColumn = s; }

	String listAction;
	public String getListAction(){ return listAction; }
	public void setListAction(String s) { listAction = s; }

	List<User> userList;
	public List<User> getUserList() { return userList; }
	public void setUserList(List<User> list) { userList = list; }

	List<String> userId;
	public List<String> getUserId() { return userId; }
	public void setUserId(List<String> list) { userId = list; }

	// -1 is the default, and it is the value getDisplaySearchDiv treats as no search being active.
	int validFlag = -1;
	public int getValidFlag() { return validFlag; }
	public void setValidFlag(int i) { validFlag = i; }

	public List<RoleVo> getRoleTypeBase() {
		return UserRoles.getRoles();
	}

	// "-1" means no role filter; it is turned into null before findUsers is called.
	String rolecode = "-1";
	public String getRolecode() { return rolecode; }
	public void setRolecode(String s) { rolecode = s; }

	public Boolean getDisplaySearchDiv(){
		if(validFlag != -1) { return true; }
		else { return false; }
	}
	
	@SkipValidation
	public String execute() throws Exception {
		if(listAction != null && listAction.equals("aedit")) {
			// Only the first selected id is used by the edit redirect.
			if(userId == null || userId.size() <= 0) {
				return "fail";
			}
			return "edit";
		} else if(listAction != null && listAction.equals("disable")) {
			if(userId == null || userId.size() <= 0) {
				return "fail";
			}
			
			// Only the first selected user is changed, and only if it is currently enabled (1);
			// otherwise nothing is written and no message is added.
			User tempUser = userService.getUser(userId.get(0));
			if(tempUser.getValidFlag() == 1) {
				tempUser.setValidFlag(0);
				// The stored password is already hashed: updateUser would hash it again.
				tempUser.setPwd(null);
				userService.updateUser(tempUser);
				this.addActionMessage("User has been disabled. ");
				log.info("User "+tempUser.getUserId()+" ("+tempUser.getUserName()+") is disabled.");
			}
		} else if(listAction != null && listAction.equals("enable")) {
			if(userId == null || userId.size() <= 0) {
				return "fail";
			}
			
			User tempUser = userService.getUser(userId.get(0));
			// The same steps as disable in reverse, including clearing the password before
			// updateUser for the same reason.
			if(tempUser.getValidFlag() == 0) {
				tempUser.setValidFlag(1);
				tempUser.setPwd(null);
				userService.updateUser(tempUser);
				this.addActionMessage("User has been enabled. ");
				log.info("User "+tempUser.getUserId()+" ("+tempUser.getUserName()+") is enabled.");
			}
		} else if(listAction != null && listAction.equals("delete")) {
			if(userId == null || userId.size() <= 0) {
				return "fail";
			}
			// Every selected id is deleted, with no check on the ids; the list is then shown
			// again.
			userService.deleteUsersByNames(userId);
			log.info("User "+userId+" is deleted.");
		} else if(listAction != null && listAction.equals("add")) {
			return "add";
		} else if(listAction != null && listAction.equals("viewSelections")) {
			if(userId == null) {
				return "fail";
			}
			// The selected ids are joined with commas: ["ann","bob"] gives "ann,bob" once the
			// leading comma is cut off.
			userList = userService.findUsersByNames(userId);
			String persistedSelections = "";
			for(String id: userId) persistedSelections += ","+id;
			if(persistedSelections.length() > 0) persistedSelections = persistedSelections.substring(1);
			
			pageVo.setPersistedSelections(persistedSelections);
			pageVo.setViewingOnlySelections(true);
			return "input";
		} else if(listAction != null && listAction.equals("search")) {
			// do nothing
		}
		
		String columnPageSort = null;
		// Only identifier-like columns are passed, with " desc" added when descending; any other
		// value leaves the sort null.
		if (sortColumn != null && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			columnPageSort = sortColumn;
			if("descending".equalsIgnoreCase(sortDirection)) columnPageSort += " desc";
		}

		List tempList = userService.findUsers(columnPageSort, validFlag, ("-1".equals(rolecode))?null:rolecode);
		
		pageVo.setTotalItems(tempList.size());
		// This is ceiling division, and zero users still give 1 page because -1/n truncates to 0.
		pageVo.setTotalPages((tempList.size()-1)/pageVo.getTotalItemsPerPage()+1);
		
		if(page > pageVo.getTotalPages()) page = pageVo.getTotalPages();
		if(page < 1) page = 1;

		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		pageVo.setFirstItemOnPage((page-1)*pageVo.getTotalItemsPerPage()+1);
		pageVo.setLastItemOnPage(0);
		
		userList = new ArrayList();
		// Copies only the rows of the current page; lastItemOnPage ends as the 1-based index of
		// the last copied row, or 0 when no row is copied.
		for(int i=(page-1)*pageVo.getTotalItemsPerPage(); i<tempList.size() && i<page*pageVo.getTotalItemsPerPage(); i++){
			((List) userList).add(tempList.get(i));
			pageVo.setLastItemOnPage(i+1);
		}
		
		
		return "input";
	}

}
