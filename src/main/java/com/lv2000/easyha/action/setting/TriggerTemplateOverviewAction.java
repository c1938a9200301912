/*
 * Lists trigger templates one page at a time for the settings overview page, after first handling
 * the command named in listAction. The aedit and delete commands go ahead only for ids above
 * 100000; any other id adds the "Predefined template" action error, and the list is shown again.
 * The add and edit commands redirect to the template form, and viewSelections shows only the
 * chosen templates, unpaged. Every other path fetches all matching templates sorted, fills pageVo
 * with the page counters and copies one page into templateList for the JSP.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.TriggerTemplateDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.dto.vo.MetricInterval;
import com.lv2000.easyha.support.MonitorTypeRegistry;
import com.lv2000.easyha.model.TriggerTemplate;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.Collections;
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
 * The edit redirect passes only the first selected id, through ${templateId[0]}, as
 * template.templateId.
 */
@SuppressWarnings({"rawtypes"})
@ParentPackage("default")
@Results(value = {
		@Result(name = "input", location = "/setting/template/overview.jsp"),
		@Result(name = "edit", location = "trigger-template-add!prepareEdit.action", type = "redirect", params = {"template.templateId", "${templateId[0]}"}),
		@Result(name = "add", location = "trigger-template-add.action", type = "redirect"),
		@Result(name = "fail", location = "/admin/fail.jsp")
		})
@Controller
public class TriggerTemplateOverviewAction extends ActionSupport implements ServletRequestAware {
	
	private static Log log = LoggerProvider.getLogger();
	
	@Autowired private TriggerTemplateDao triggerTemplateService;

	public ArrayList<MetricInterval> getItemTypeBase() {
		return MonitorTypeRegistry.getAllTypes();
	}
	
	PageInfo pageVo = new PageInfo();
	public PageInfo getPageVo(){ return pageVo; }
	public void setPageVo(PageInfo e) { pageVo = e; }

	int page = 1;
	public int getPage(){ return page; }
	public void setPage(int i) { page = i; }

	String sortDirection = "ascending";
	public String getSortDirection(){ return sortDirection; }
	public void setSortDirection(String s) { sortDirection = s; }

	String sortColumn = "template_id";
	public String getSortColumn(){ return sortColumn; }
	public void setSortColumn(String s) { sortColumn = s; }

	String listAction;
	public String getListAction(){ return listAction; }
	public void setListAction(String s) { listAction = s; }

	List<TriggerTemplate> templateList;
	public List<TriggerTemplate> getTemplateList() { return templateList; }
	public void setTemplateList(List<TriggerTemplate> list) { templateList = list; }

	List<Integer> templateId;
	public List<Integer> getTemplateId() { return templateId; }
	public void setTemplateId(List<Integer> list) { templateId = list; }

	// -1 is the default, and it is the value getDisplaySearchDiv treats as no search being active;
	// it is passed unchanged to findTriggerTemplates.
	int itemType = -1;
	public int getItemType() { return itemType; }
	public void setItemType(int i) { itemType = i; }

	public Boolean getDisplaySearchDiv(){
		if(itemType != -1) { return true; }
		else { return false; }
	}
	
	private HttpServletRequest servletRequest;
	
	@SkipValidation	
	public String execute() throws Exception {
		// Only the first selected id decides the edit. An id of 100000 or below adds an error and
		// falls through to the listing, so the page is shown again with the message.
		if(listAction != null && listAction.equals("aedit")) {
			if(templateId == null || templateId.size() <= 0) {
				return "fail";
			}else if(templateId.get(0) > 100000) {
				return "edit";
			}else {
				this.addActionError("Predefined template is not permitted to change.");
			}
		} else if(listAction != null && listAction.equals("delete")) {
			if(templateId == null || templateId.size() <= 0) {
				// nothing to delete
			} else if(Collections.min(templateId) > 100000) {
				triggerTemplateService.deleteTriggerTemplatesByIds(templateId);
				log.info("Trigger Template #"+templateId+" is deleted.");
			} else {
				this.addActionError("Predefined template is not permitted to change.");
			}
		} else if(listAction != null && listAction.equals("add")) {
			return "add";
		} else if(listAction != null && listAction.equals("viewSelections")) {
			// An empty list is accepted here, and only null fails.
			if(templateId == null) {
				return "fail";
			}
			templateList = triggerTemplateService.findTriggerTemplatesByIds(templateId);
			String persistedSelections = "";
			// Builds a comma-joined id string: [100001, 100002] gives ",100001,100002", and
			// substring(1) drops the leading comma.
			for(Integer id: templateId) persistedSelections += ","+id;
			if(persistedSelections.length() > 0) persistedSelections = persistedSelections.substring(1);
			
			pageVo.setPersistedSelections(persistedSelections);
			pageVo.setViewingOnlySelections(true);
			return "input";
		}else if(listAction != null && listAction.equals("search")) { // nothing to do
		}
		
		String columnPageSort = null;
		// The sort column is used only if it looks like an identifier, such as "template_id",
		// which becomes "template_id desc" when descending. Anything else, such as "a;b", leaves
		// null, so no sort column is passed.
		if (sortColumn  != null && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			columnPageSort = sortColumn;
			if("descending".equalsIgnoreCase(sortDirection)) columnPageSort += " desc";
		}
		
		List tempList = triggerTemplateService.findTriggerTemplates(columnPageSort, itemType);

		pageVo.setTotalItems(tempList.size());
		// This is ceiling division: with 10 per page, 21 items give 20/10+1 = 3 pages. Zero items
		// give -1/10+1 = 1, because Java integer division truncates toward zero.
		pageVo.setTotalPages((tempList.size()-1)/pageVo.getTotalItemsPerPage()+1);
		
		// A page past the end is pulled back to the last page. Lower values are raised to 1.
		if(page > pageVo.getTotalPages()) page = pageVo.getTotalPages();
		if(page < 1) page = 1;

		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		// 1-based index of the first row: page 3 with 10 per page gives 21. lastItemOnPage starts
		// at 0 and stays 0 when no row is copied.
		pageVo.setFirstItemOnPage((page-1)*pageVo.getTotalItemsPerPage()+1);
		pageVo.setLastItemOnPage(0);
		
		ArrayList tempList2 = new ArrayList<TriggerTemplate>();
		// Copies indices from (page-1)*n up to the smaller of page*n and the list size, so the
		// last page may be short.
		for(int i=(page-1)*pageVo.getTotalItemsPerPage(); i<tempList.size() && i<page*pageVo.getTotalItemsPerPage(); i++){
			tempList2.add(tempList.get(i));
			pageVo.setLastItemOnPage(i+1);
		}
		templateList = tempList2;
		return "input";
	}
	
	public void setServletRequest(HttpServletRequest servletRequest) {
		this.servletRequest = servletRequest;
	}
}
