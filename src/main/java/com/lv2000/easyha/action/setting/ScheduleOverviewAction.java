/*
 * Lists schedules for the overview page and dispatches on listAction: redirect to edit or add,
 * delete selected schedules, show only the selected ones, or search. Every branch that does not
 * return early falls through to a single query that sorts, filters by name pattern and pages the
 * result in memory. The paging counters are written into pageVo and the current page's rows into
 * scheduleList, and the JSP reads both. Request parameters are bound to the fields before execute
 * runs, so the branch taken depends entirely on what the form submitted.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ScheduleDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.model.Schedule;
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
 * The edit redirect passes only the first selected id, through ${scheduleId[0]}, which is why the
 * aedit branch needs at least one selection.
 */
@ParentPackage(value="default")
@Results(value=
{		@Result(name="input", location="/setting/schedule/overview.jsp")
	,	@Result(name="edit", location="schedule-add!prepareEdit.action", type="redirect", params={"schedule.scheduleId", "${scheduleId[0]}"})
	,	@Result(name="add", location="schedule-add.action", type="redirect")
	,	@Result(name="fail", location="/admin/fail.jsp")
})
@Controller
public class ScheduleOverviewAction extends ActionSupport {
	private static Log log = LoggerProvider.getLogger();
	
	@Autowired
	private ScheduleDao scheduleService;

	@Autowired
	private ItemDao scheduleReferenceService;

	// Carries the paging counters and selection state to the view; execute overwrites them on
	// every listing.
	PageInfo pageVo = new PageInfo();
	public PageInfo getPageVo() {
		return pageVo;
	}
	public void setPageVo(PageInfo pageVo) {
		this.pageVo = pageVo;
	}
	
	// Requested page, 1-based; execute clamps it to the range 1..totalPages before using it.
	int page = 1;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	// Only "descending" (in any letter case) adds " desc"; any other value sorts ascending.
	String sortDirection = "ascending";
	public String getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(String sortDirection) {
		this.sortDirection = sortDirection;
	}

	// Used as the sort expression only if it matches the identifier pattern in execute; otherwise
	// no sort expression is sent.
	String sortColumn = "schedule_id";
	String listAction;
	List<Schedule> scheduleList;
	// Ids of the checked rows; aedit uses only the first, while delete and viewSelections use all
	// of them.
	List<Integer> scheduleId; 
	
	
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

	public List<Schedule> getScheduleList() {
		return scheduleList;
	}

	public void setscheduleList(List<Schedule> scheduleList) {
		this.scheduleList = scheduleList;
	}

	public List<Integer> getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(List<Integer> scheduleId) {
		this.scheduleId = scheduleId;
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

	// True only for a non-empty name pattern, so the view can keep the search panel open after a
	// filtered search.
	public Boolean getDisplaySearchDiv(){
		if(namePattern != null && namePattern.length()>0) {
			return true;			
		}
		return false;
	}

	@SkipValidation
	public String execute() throws Exception {
		// An edit request with no selection goes to the fail page instead of redirecting with an
		// empty id.
		if(listAction != null && listAction.equals("aedit")) {
			if(scheduleId != null && scheduleId.size()>0) {
				return "edit";
			}
			return "fail";
		} else if(listAction != null && listAction.equals("delete") && scheduleId != null) {
			for(Integer id: scheduleId) {
				// For example, 3 referring items on schedule 7 give "3 items refer to schedule #7.
				// Unable to delete it."
				List refs = this.scheduleReferenceService.findItemsBySchedule(id);
				if(refs.size()>0) {
					this.addActionError(refs.size() + " items refer to schedule #" + id + ". Unable to delete it.");
				} else {
					// deleteSchedulesByIds takes a list, so the single id is wrapped.
					ArrayList ids = new ArrayList();
					ids.add(id);
					this.addActionMessage("Deleted schedule #" + id);
					scheduleService.deleteSchedulesByIds(ids);
					log.info("Schedule #" + id + " is deleted.");
				}
			}
		} else if(listAction != null && listAction.equals("add")) {
			return "add";
		} else if(listAction != null && listAction.equals("viewSelections") && scheduleId != null) {
			scheduleList = scheduleService.findSchedulesByIds(scheduleId);
			// Ids [4, 9] build ",4,9", and dropping the first character gives "4,9"; an empty list
			// leaves "", and the length check skips the substring.
			String selections="";
			for(Integer uid :scheduleId) {
				selections = selections + "," + uid;
			}
			if(selections.length()>0) {
				selections = selections.substring(1);
			}
			pageVo.setPersistedSelections(selections);
			pageVo.setViewingOnlySelections(true);
			return "input";
		} else if(listAction != null && listAction.equals("search")) {
			//do nothing here
		}
		// Stays null when sortColumn is null or fails the pattern, and findSchedules then gets
		// null.
		String sortExpr = null;
		// The name must start with a letter or underscore and may contain only letters, digits,
		// underscores and dots, so "s.name" passes while anything with spaces or punctuation is
		// dropped.
		if(sortColumn != null && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			sortExpr = sortColumn;
			if("descending".equalsIgnoreCase(sortDirection)) {
				sortExpr = sortExpr + " desc";
			}
		}
		
		// The whole filtered list is fetched; paging happens below by slicing it.
		List schedules = scheduleService.findSchedules(sortExpr, namePattern);
		pageVo.setTotalItems(schedules.size());
		// Ceiling division: with 10 per page, 25 rows give 24/10+1 = 3 pages, and 0 rows give
		// -1/10+1 = 1, because Java's division truncates toward zero.
		pageVo.setTotalPages((schedules.size()-1)/pageVo.getTotalItemsPerPage() + 1);
		// The upper bound is applied first and the lower bound second, so a page of 9 with 3 pages
		// becomes 3 and a page of -2 becomes 1.
		if(page > pageVo.getTotalPages()) {
			page = pageVo.getTotalPages();
		}
		if(page < 1) {
			page = 1;
		}
		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		// 1-based index of the first row shown: page 3 at 10 per page gives 21.
		pageVo.setFirstItemOnPage((page-1)*pageVo.getTotalItemsPerPage() + 1);
		// Reset to 0 so an empty page reports no last row; the loop raises it one row at a time.
		pageVo.setLastItemOnPage(0);
		this.scheduleList = new ArrayList();
		// Walks the indexes from (page-1)*perPage to just before the lesser of size and
		// page*perPage; page 3 of 25 rows covers indexes 20..24 and leaves lastItemOnPage at 25.
		for(int i = (page-1) * pageVo.getTotalItemsPerPage(); i< schedules.size() && i < page * pageVo.getTotalItemsPerPage(); i++) {
			((List) this.scheduleList).add(schedules.get(i));
			pageVo.setLastItemOnPage(i+1);
		}
		return "input";
	}
	
}
