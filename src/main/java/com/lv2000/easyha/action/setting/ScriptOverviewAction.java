/*
 * Lists scripts for the overview page and dispatches on listAction: edit, delete, add, view only
 * the selected ones, or search. Ids at or below 100000 are treated as predefined and refused for
 * both edit and delete. Branches that do not return fall through to a single query filtered by
 * script pattern and gather-info flag, which is sorted and then paged in memory into pageVo and
 * scriptList for the JSP.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.ScriptDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.MonitorTypeRegistry;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.dto.vo.MetricInterval;
import com.lv2000.easyha.model.Script;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * The edit redirect forwards only the first selected id, through ${scriptId[0]}.
 */
@ParentPackage(value="default")
@Results(value=
{		@Result(name="input", location="/setting/script/overview.jsp")
	,	@Result(name="edit", location="script-add!prepareEdit.action", type="redirect", params={"script.scriptId", "${scriptId[0]}"})
	,	@Result(name="add", location="script-add.action", type="redirect")
	,	@Result(name="fail", location="/admin/fail.jsp")
})
@Controller
public class ScriptOverviewAction extends ActionSupport {
	private static Log log = LoggerProvider.getLogger();
	
	// Delegates to MonitorTypeRegistry on each call.
	public ArrayList<MetricInterval> getItemTypeBase() {
		return MonitorTypeRegistry.getAllTypes();
	}
	
	@Autowired
	private ScriptDao scriptService;

	PageInfo pageVo = new PageInfo();
	public PageInfo getPageVo() {
		return pageVo;
	}
	public void setPageVo(PageInfo pageVo) {
		this.pageVo = pageVo;
	}
	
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

	// Passed to the query only if it matches the identifier pattern in execute.
	String sortColumn = "script_id";
	String listAction;
	List<Script> scriptList;
	// Ids of the checked rows; aedit looks only at the first, while delete and viewSelections use
	// all of them.
	List<Integer> scriptId; 
	String scriptPattern;
	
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

	public List<Script> getScriptList() {
		return scriptList;
	}

	public void setScriptList(List<Script> scriptList) {
		this.scriptList = scriptList;
	}

	public List<Integer> getScriptId() {
		return scriptId;
	}

	public void setScriptId(List<Integer> scriptId) {
		this.scriptId = scriptId;
	}

	public String getScriptPattern() {
		return scriptPattern;
	}

	public void setScriptPattern(String scriptPattern) {
		this.scriptPattern = scriptPattern;
	}

	// -1 is the unset value: getDisplaySearchDiv treats it as no filter chosen, and findScripts
	// receives it unchanged.
	int gatherInfoFlag = -1;
	public int getGatherInfoFlag() {
		return gatherInfoFlag;
	}

	public void setGatherInfoFlag(int gatherInfoFlag) {
		this.gatherInfoFlag = gatherInfoFlag;
	}

	// The search panel stays open when either filter is set: a gather-info flag other than -1, or
	// a non-empty pattern.
	public Boolean getDisplaySearchDiv(){
		if(gatherInfoFlag != -1) {
			return true;
		}
		if(scriptPattern != null && scriptPattern.length()>0) {
			return true;			
		}
		return false;
	}

	@SkipValidation
	public String execute() throws Exception {
		// Needs a selection, and only the first id decides: [100001, 5] redirects to edit 100001,
		// while [5] adds an error and falls through to the listing.
		if(listAction != null && listAction.equals("aedit")) {
			if(scriptId == null || scriptId.size()<=0) {
				return "fail";
			}
			if(scriptId.get(0)>100000) {
				return "edit";
			}
			addActionError("Predefined script is not permitted to change.");
		} else if(listAction != null && listAction.equals("delete")) {
			if(scriptId != null && scriptId.size()>0) {
				// The delete is all-or-nothing: [100002, 42] has minimum 42, so nothing is deleted
				// and an error is shown.
				if(Collections.min(this.scriptId)<=100000) {
					this.addActionError("Predefined script is not permitted to change.");
				} else {
					scriptService.deleteScriptsByIds(scriptId);
					// Logs the whole list, for example "Script #[100001, 100002] is deleted".
					log.info("Script #" +  scriptId + " is deleted");
				}
			}
		} else if(listAction != null && listAction.equals("add")) {
			return "add";
		} else if(listAction != null && listAction.equals("viewSelections") && scriptId != null) {
			scriptList = scriptService.findScriptsByIds(scriptId);
			// Ids [3, 8] build ",3,8", which becomes "3,8"; an empty list leaves "".
			String selections="";
			for(Integer uid :scriptId) {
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
		String sortExpr = null;
		// Only plain identifiers, optionally dotted, become the sort expression; otherwise
		// sortExpr stays null.
		if(sortColumn != null && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			sortExpr = sortColumn;
			if("descending".equalsIgnoreCase(sortDirection)) {
				sortExpr = sortExpr + " desc";
			}
		}
		
		// Fetches the whole filtered list; the slice for the current page is taken below.
		List scripts = scriptService.findScripts(sortExpr, scriptPattern, gatherInfoFlag);
		pageVo.setTotalItems(scripts.size());
		// With 10 per page, 25 scripts give 3 pages and 0 scripts give 1 page, because -1/10
		// truncates to 0.
		pageVo.setTotalPages((scripts.size()-1)/pageVo.getTotalItemsPerPage() + 1);
		// The page is clamped into 1..totalPages, upper bound first, so an out-of-range request
		// shows the nearest page.
		if(page > pageVo.getTotalPages()) {
			page = pageVo.getTotalPages();
		}
		if(page < 1) {
			page = 1;
		}
		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		// 1-based index of the first row, for example 11 on page 2 at 10 per page; on an empty
		// list it is still 1 while last stays 0.
		pageVo.setFirstItemOnPage((page-1)*pageVo.getTotalItemsPerPage() + 1);
		pageVo.setLastItemOnPage(0);
		// The slice is built in a local list and assigned once the loop ends; page 3 of 25 rows at
		// 10 per page takes indexes 20..24.
		ArrayList<Script> tempList = new ArrayList();
		for(int i = (page-1) * pageVo.getTotalItemsPerPage(); i< scripts.size() && i < page * pageVo.getTotalItemsPerPage(); i++) {
			tempList.add((Script)scripts.get(i));
			pageVo.setLastItemOnPage(i+1);
		}
		this.scriptList = tempList;
		return "input";
	}
	
}
