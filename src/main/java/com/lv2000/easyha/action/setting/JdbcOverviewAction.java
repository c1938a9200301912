/*
 * Backs the JDBC connection list page. The setters bind request fields before execute() runs, and
 * the JSP reads pageVo, jdbcList and the driver list back through the getters. execute() branches
 * on listAction. aedit and add redirect to jdbc-add, delete removes each selected connection that
 * no item uses, and viewSelections shows only the selected records. Every other case, search
 * included, falls through to build one sorted page of connections filtered by driver.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.JdbcDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.dto.meta.DbAvailabilityItems;
import com.lv2000.easyha.dto2.ClassRef;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Jdbc;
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

@Controller
@ParentPackage("default")
@Results({
	@Result(name="input", location="/setting/jdbc/overview.jsp"),
	@Result(name="edit", location="jdbc-add!prepareEdit.action", type="redirect", params = {"jdbc.jdbcId", "${jdbcId[0]}"}),
	@Result(name="add", location="jdbc-add.action", type="redirect"),
	@Result(name="fail", location="/admin/fail.jsp"),

})
public class JdbcOverviewAction extends ActionSupport {
	private static Log logger = LoggerProvider.getLogger();
	@Autowired
	private JdbcDao jdbcService;
	@Autowired
	private ItemDao itemService;

	PageInfo pageVo = new PageInfo();
	public PageInfo getPageVo() {
		return pageVo;
	}
	public void setPageVo(PageInfo e) {
		pageVo = e;
	}

	// One-based page requested by the form; execute() clamps it into 1..totalPages.
	int page = 1;
	public int getPage() {
		return page;
	}
	public void setPage(int i) {
		this.page = i;
	}
	String sortDirection = "ascending";
	public String getSortDirection() {
		return sortDirection;
	}
	public void setSortDirection(String s) {
		this.sortDirection = s;
	}
	// Column name used as the order-by once it passes the identifier pattern in execute().
	String sortColumn = "jdbc_id";
	String listAction;
	List<Jdbc> jdbcList;
	// Ids of the checked rows. The edit redirect passes jdbcId[0], so only the first selected
	// connection opens for editing.
	List<Integer> jdbcId;

	public String getSortColumn() {
		return sortColumn;
	}
	public void setSortColumn(String s) {
		this.sortColumn = s;
	}
	public String getListAction() {
		return listAction;
	}
	public void setListAction(String s) {
		this.listAction = s;
	}
    public List<Jdbc> getJdbcList() {
		return jdbcList;
	}
    public void setjdbcList(List<Jdbc> list) {
		this.jdbcList = list;
	}
    public List<Integer> getJdbcId() {
		return jdbcId;
	}
	public void setJdbcId(List<Integer> list) {
		this.jdbcId = list;
	}
    
	public List<ClassRef> getJdbcDriverList() {
		return DbAvailabilityItems.getDriverList();
	}

	//search
	String driver;
	public String getDriver() {
		return driver;
	}
	public void setDriver(String s) {
		this.driver = s;
	}
	// True when a driver filter is set, so the JSP shows the search panel open.
	public Boolean getDisplaySearchDiv() {
		if (driver!=null && driver.length()>0) {
			return true;
		} else {
			return false;
		}
	}
    
	@SkipValidation
	public String execute() throws Exception {
		if (listAction != null && listAction.equals("aedit")) {
			if (jdbcId ==null || jdbcId.size()<=0) {
				return "fail";
			}

			return "edit";

		} else if (listAction != null && listAction.equals("delete")){
			// Each id is handled on its own. A connection still used by items gets an error with
			// the item count; otherwise it is deleted through a one-element id list and reported.
			// The branch does not return, so the list below is rebuilt and shows the messages with
			// the updated rows. A null or empty selection just shows the list.
			if (jdbcId !=null && jdbcId.size()>0) {
				for (Integer id: jdbcId) {
					List<Item> items = itemService.findItemsByJdbc(id); 
					if (items.size()>0) {
		    	    	this.addActionError("The db connection #" + id + " is used by " + items.size() + " items. Please delete the items first.");
					} else {
						List<Integer> oneItem = new ArrayList<Integer>();
						oneItem.add(id);
						this.jdbcService.deleteJdbcsByIds(oneItem);
		    	    	String auditLog = "The db connection #" + id + " is deleted";
		    	    	this.addActionMessage(auditLog);
		    			logger.info(auditLog);
					}				
				}
			}

		} else if (listAction != null && listAction.equals("add")) {
			return "add";

		} else if (listAction != null && listAction.equals("viewSelections")) {
			// Unlike the item list, an empty selection here also goes to the fail page.
			if (jdbcId ==null || jdbcId.size()<=0) {
				return "fail";
			}
			jdbcList = jdbcService.findJdbcsByIds(jdbcId);

			String persistedSelections = "";
			// Builds the comma-joined ids. For [2,5] the loop gives ",2,5" and the substring
			// leaves "2,5".
			for (Integer id: jdbcId) {
				persistedSelections += "," + id;				
			}
			if (persistedSelections.length()>0) {
				persistedSelections = persistedSelections.substring(1);
			}
			pageVo.setPersistedSelections(persistedSelections);
			pageVo.setViewingOnlySelections(true);
			return INPUT;

		} else if (listAction != null && listAction.equals("search")) {
			//nothing, go to list
		}

		//start page of show list
		String orderBy = null;
		// Same rule as the item list: for example "jdbc_id" becomes "jdbc_id desc" when
		// descending, and a name that fails the pattern leaves orderBy null.
		if (sortColumn != null && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			orderBy = sortColumn;
			if ("descending".equalsIgnoreCase(sortDirection)) {
				orderBy += " desc";
			}
		}

		// The driver filter is null unless a search set it.
		List records = jdbcService.findJdbcs(orderBy, driver);
		pageVo.setTotalItems(records.size());
		// With 25 connections and 10 per page this is 3 pages. With none, -1/10 is 0 in Java,
		// which gives 1 page.
		pageVo.setTotalPages((records.size() -1 )/pageVo.getTotalItemsPerPage() + 1);
		if (page > pageVo.getTotalPages()) {
			page = pageVo.getTotalPages();
		}
		if (page < 1) {
			page = 1;
		}
		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		pageVo.setFirstItemOnPage((page-1)*pageVo.getTotalItemsPerPage()+1);
		pageVo.setLastItemOnPage(0);
		jdbcList = new ArrayList();
		// With zero records j starts at 0 and fails j<0, so nothing is copied and lastItemOnPage
		// stays 0.
		for (int j=(page-1)*pageVo.getTotalItemsPerPage(); j<records.size() && j<page*pageVo.getTotalItemsPerPage(); j++) {
			((List) jdbcList).add(records.get(j));
			pageVo.setLastItemOnPage(j+1);
		}

		return "input";
	}

}
