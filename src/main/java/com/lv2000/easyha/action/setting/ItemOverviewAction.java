/*
 * Backs the item list page. The setters bind the request's page, sort, filter and selected itemId
 * fields before execute() runs, and the JSP reads the results back through the getters. execute()
 * branches on listAction. Disable and enable update each selected record through ItemDao, report
 * it and notify the server process. Edit, schedule and delete checks lead to redirects that carry
 * the first selected id. Every other case builds one sorted, filtered page of item records.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.MonitorTypeRegistry;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.dto.vo.MetricInterval;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.monitor.value.ItemVo;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
@ParentPackage("default")
@Results({
	@Result(name="input", location="/setting/items/itemOverview.jsp"),
	@Result(name="edit", location="item-add!prepareEdit.action", type="redirect", params = {"item.itemId", "${itemId.get(0)}"} ),
	@Result(name="editschd", location="schedule-add!prepareAttach.action", type="redirect", params = {"targetType", "1", "entryId", "${itemId.get(0)}"} ),
	@Result(name="add", location="item-add.action", type="redirect"),
	@Result(name="delete", location="item-delete.action", type="redirect", params = {"item.itemId", "${itemId.get(0)}"} ),
	@Result(name="fail", location="/admin/fail.jsp"),
})
public class ItemOverviewAction extends ActionSupport implements ServletRequestAware, SessionAware {
	private static Log logger = LoggerProvider.getLogger();
	@Autowired
	private ItemDao itemService;
	@Autowired
	private HostDao hostService;
	@Autowired
	private ApplicationDao applicationService;
	// Filled by execute() for the JSP, either with the slice of records for the current page or
	// with the records for the selected ids.
	List<ItemVo> itemVoList;
	public List<ItemVo> getItemVoList() {
		return itemVoList;
	}
	public void setItemVoList(List<ItemVo> list) {
		this.itemVoList = list;
	}

	// Paging state handed to the JSP. execute() fills in totals, current page and first/last row
	// numbers, and for viewSelections the comma-joined selected ids.
	PageInfo pageVo = new PageInfo();
	public PageInfo getPageVo() {
		return pageVo;
	}
	public void setPageVo(PageInfo e) {
		pageVo = e;
	}

	// One-based page requested by the form. execute() clamps it into 1..totalPages before slicing.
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
	// Passed to the DAO as the order-by only if it passes the identifier pattern checked in
	// execute().
	String sortColumn = "description";
	String listAction;
	// Ids of the checked rows, bound through setItemId/getItemId under the name itemId. The
	// redirect results read itemId.get(0), so they carry only the first id.
	List<Integer> itemIds;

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
    public List<Integer> getItemId() {
		return itemIds;
	}
	public void setItemId(List<Integer> list) {
		this.itemIds = list;
	}
    
	//item detail
	private Item item;
	public Item getItem() {
		return item;
	}
	public void setItem(Item item) {
		this.item = item;
	}
    
	// validFlag, itemType and applicationId default to -1 and go to findItemRecords unchanged as
	// the list filters.
	int validFlag = -1;
	public int getValidFlag() {
		return validFlag;
	}
	public void setValidFlag(int i) {
		this.validFlag = i;
	}

	int itemType = -1;
	public int getItemType() {
		return itemType;
	}
	public void setItemType(int i) {
		this.itemType = i;
	}
	
	int applicationId = -1;
	public int getApplicationId() {
		return applicationId;
	}
	public void setApplicationId(int i) {
		this.applicationId = i;
	}

	public ArrayList<MetricInterval> getItemTypeBase() {
		return MonitorTypeRegistry.getAllTypes();
	}
	public List<Host> getHostList() {
		// A null result is turned into an empty list so the JSP can always iterate it.
		List<Host> hosts = hostService.findHosts(null, 1, null);
		if (hosts==null) return new ArrayList<Host>();
		return hosts;
	}
	public List<Application> getApplicationList() {
		List<Application> records = applicationService.findApplications("name", null);
		// Drops applications whose referNum is 0. The i-- after remove keeps the loop on the
		// element that slid into slot i, so counts [0,0,2] end as [2] and the second zero is not
		// skipped.
		for (int i=0; i< records.size(); i++) {
			if (records.get(i).getReferNum()==0) {
				records.remove(i);
				i--;
			}
		}
		return records;
	}


    
	@SkipValidation
	public String execute() throws Exception {
		// Only items that are currently enabled (validFlag 1) change; ids that are not found or
		// already disabled are skipped silently. Each change is saved, shown to the user, logged,
		// queued as a user audit with the session user id, and followed by its own notifyServer
		// call on this request's local port.
		if (listAction != null && listAction.equals("disable")) {
			// An empty or missing selection goes straight to the fail page, and the same check
			// guards the other id-based branches.
			if (itemIds ==null || itemIds.size()<=0) {
				return "fail";
			}
            for (Integer itemId: itemIds) {
				item = itemService.getItem(itemId);
				if (item != null && item.getValidFlag()==1) {
					item.setValidFlag(0);
	            	itemService.updateItem(item);
	    			String auditLog = "Item " + item.getDescription() + " has been disabled. ";
	    			this.addActionMessage(auditLog);
	    			logger.info(auditLog);
	    	    	MonitorManager.getInstance().queueUserOperationAudit(auditLog + "(by " + this.currentUserId() + ")", this.currentUserId());
	    			ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);
				}

            }
		} else if (listAction != null && listAction.equals("enable")) {
			if (itemIds ==null || itemIds.size()<=0) {
				return "fail";
			}
            for (Integer itemId: itemIds) {
				item = itemService.getItem(itemId);
				if (item != null && item.getValidFlag()==0) {
					// Before an item of an aggregable type is enabled, its host is switched on as
					// well if it is disabled.
					if (MonitorTypes.isAggregable(item.getItemType())) {
						Host host = hostService.getHost(item.getHostId());
						if (host.getValidFlag()==0) {
							host.setValidFlag(1);
							hostService.updateHost(host);
						}
					}
					item.setValidFlag(1);
	            	this.itemService.updateItem(item);
	    			String auditLog = "Item " + item.getDescription() + " has been enabled. ";
	    			this.addActionMessage(auditLog);
	    			logger.info(auditLog);
	    			ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);
				}
            }

		} else if (listAction != null && listAction.equals("aedit")) {
			if (itemIds ==null || itemIds.size()<=0) {
				return "fail";
			}
			// Only the first selected id is checked. Editing is allowed when the item is not
			// enabled or no longer exists. Otherwise the error is added and control falls through
			// to build the list, so the page shows again with the message.
			item = itemService.getItem(itemIds.get(0));
			if (item==null || item.getValidFlag()!=1) {
				return "edit";
			} else {
				this.addActionError("Please disable the item first.");
			}

		} else if (listAction != null && listAction.equals("editschd")) {
			if (itemIds ==null || itemIds.size()<=0) {
				return "fail";
			}
			return "editschd";

		} else if (listAction != null && listAction.equals("delete")){
			if (itemIds ==null || itemIds.size()<=0) {
				return "fail";
			}
			// Only the first id is checked. A missing record gets a message naming the whole
			// selection, an enabled item blocks the delete with an error, and a disabled one
			// redirects to item-delete.
			Item item = itemService.getItem(itemIds.get(0)); 
			if (item == null) {
				this.addActionMessage("Item has been deleted. Id=" + itemIds);

			} else if (item!=null && item.getValidFlag()==1) {
				this.addActionError("Please disable the item first.");

			} else {
				return "delete";
			}

		} else if (listAction != null && listAction.equals("add")) {
			return "add";

		} else if (listAction != null && listAction.equals("viewSelections")) {
			// A null selection fails, but an empty list goes on with an empty selection string.
			if (itemIds ==null) {
				return "fail";
			}
			itemVoList = itemService.findItemRecordsByIds(itemIds);

			String persistedSelections = "";
			// Joins the ids with commas. For [3,7] the loop builds ",3,7" and the substring drops
			// the leading comma, giving "3,7".
			for (Integer itemId: itemIds) {
				persistedSelections += "," + itemId;				
			}
			if (persistedSelections.length()>0) {
				persistedSelections = persistedSelections.substring(1);
			}
			pageVo.setPersistedSelections(persistedSelections);
			pageVo.setViewingOnlySelections(true);
			return INPUT;
		}

		//start page of show list
		String orderBy = null;
		// Only a name made of letters, digits, underscores and dots that starts with a letter or
		// underscore becomes the order-by. For example "description" gives "description", or
		// "description desc" when descending. Anything else, such as "name desc", leaves orderBy
		// null.
		if (sortColumn != null && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			orderBy = sortColumn;
			if ("descending".equalsIgnoreCase(sortDirection)) {
				orderBy += " desc";
			}
		}

		List records = itemService.findItemRecords(orderBy, validFlag, itemType, applicationId);
		pageVo.setTotalItems(records.size());
		// Integer-division page count. With 25 records and 10 per page this is 24/10+1 = 3. With
		// zero records, Java's -1/10 is 0, so there is still one page.
		pageVo.setTotalPages((records.size() -1 )/pageVo.getTotalItemsPerPage() + 1);
		// Clamping happens after totalPages is known. Since totalPages is at least 1, page always
		// ends inside 1..totalPages.
		if (page > pageVo.getTotalPages()) {
			page = pageVo.getTotalPages();
		}
		if (page < 1) {
			page = 1;
		}
		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		// Row numbers are 1-based. lastItemOnPage starts at 0 and the loop raises it, so an empty
		// result shows 0. For page 3 of 25 records at 10 per page, j runs 20..24, giving first 21
		// and last 25.
		pageVo.setFirstItemOnPage((page-1)*pageVo.getTotalItemsPerPage()+1);
		pageVo.setLastItemOnPage(0);
		itemVoList = new ArrayList();
		for (int j=(page-1)*pageVo.getTotalItemsPerPage(); records.size()>0 && j<records.size() && j<page*pageVo.getTotalItemsPerPage(); j++) {
			((List) itemVoList).add(records.get(j));
			pageVo.setLastItemOnPage(j+1);
		}

		return "input";
	}

    // Injected by Struts through ServletRequestAware; execute() uses its local port for
    // notifyServer.
    private HttpServletRequest request;
	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}
    
    private Map<String, Object> session;
	public void setSession(Map<String, Object> session){
		this.session = session;
	}
	
	// Returns the session attribute "easyha-userid", or "*unknown" when no session map has been
	// injected.
	private String currentUserId() {
		if (session!=null) {
			return (String)session.get("easyha-userid");
		} else {
			return "*unknown";
		}
	}
	

}
