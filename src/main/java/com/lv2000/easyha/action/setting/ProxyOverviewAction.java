/*
 * Lists proxy configurations with sorting, name search and paging, and runs the list action named
 * by listAction on the ids in proxyId. Deletes run inline and are followed by the list. add and
 * aedit redirect to the add action, aedit passing the first selected id to its prepareEdit, and
 * viewSelections shows only the chosen proxies. Otherwise ProxyConfDao is queried with the checked
 * sort column and namePattern, and one page is copied into proxyList.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.ProxyConf;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ProxyConfDao;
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

@ParentPackage("default")
@Results({ @Result(name = "input", location = "/setting/proxy/overview.jsp"),
	@Result(name = "edit", location = "proxy-add!prepareEdit.action",type = "redirect", params = { "proxy.proxyId","${proxyId[0]}" }),
	@Result(name = "add", location = "proxy-add.action",type = "redirect"),
	@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller
public class ProxyOverviewAction extends ActionSupport {
	
	private static Log log = LoggerProvider.getLogger();

	@Autowired
	private ProxyConfDao proxyService;

	@Autowired
	private ItemDao itemService;
	
	@Autowired
	private HostDao hostService;

	PageInfo pageVo = new PageInfo();

	public PageInfo getPageVo() {
		return pageVo;
	}
	public void setPageVo(PageInfo pageVo) {
		this.pageVo = pageVo;
	}

	/* sorting / pagination */

	int page = 1;

	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}

	//descending / ascending
	String sortDirection = "ascending";

	public String getSortDirection() {
		return sortDirection;
	}
	public void setSortDirection(String sortDirection) {
		this.sortDirection = sortDirection;
	}

	String sortColumn = "proxy_id";

	String listAction;

	// Either the selected proxies or one page of the query, filled by execute().
	List<ProxyConf> proxyList;
	List<Integer> proxyId;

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

	public List<ProxyConf> getProxyList() {
		return proxyList;
	}

	public List<Integer> getProxyId() {
		return proxyId;
	}
	public void setProxyId(List<Integer> proxyId) {
		this.proxyId = proxyId;
	}

	/* filter item */

	int validFlag = -1;
	public int getValidFlag() {
		return validFlag;
	}
	public void setValidFlag(int validFlag) {
		this.validFlag = validFlag;
	}
	
	String namePattern;
	public String getNamePattern() {
		return namePattern;
	}
	public void setNamePattern(String namePattern) {
		this.namePattern = namePattern;
	}
	// True only for a non-null, non-empty namePattern.
	public Boolean getDisplaySearchDiv() {
		if (namePattern !=null && namePattern.length()>0)
			return true;
		return false;
	}
	
	@SkipValidation
	public String execute() throws Exception {
		
		if (listAction == null) {
			// do nothing
		} else if (listAction != null && listAction.equals("delete")) {
			if (proxyId != null && proxyId.size() > 0) {
				// Each id is handled alone. A proxy referenced by any item, or else by any host,
				// gets one error per referrer and is kept, while an unreferenced one is deleted by
				// itself, so one batch can mix deletions and refusals.
				for (Integer appId: proxyId) {
					List<Item> items = itemService.findItemsByProxy(appId);
					List<Host> hosts = hostService.findHostsByProxy(appId);
					if (items.size() > 0) {
						for (Item item : items) {
							addActionError("The proxy #" + appId +" is refered by item: " + item.getDescription() + ". Please delete/change the items first.");
						}
					} else if (hosts.size() > 0)  {
						for (Host h : hosts) {
							addActionError("The proxy #" + appId +" is refered by host: " + h.getName() + ". Please delete/change the items first.");
						}
					} else {
						ArrayList<Integer> l = new ArrayList<Integer>();
						l.add(appId);
						proxyService.deleteProxyConfsByIds(l);
						addActionMessage("The proxy #" + appId + " is deleted");
						log.info("ProxyConf #" + appId + " is updated.");
					}
				}
			}
		} else if (listAction != null && listAction.equals("add")) {
			return "add";
		} else if (listAction != null && listAction.equals("aedit") && proxyId != null && proxyId.size() > 0) {
			return "edit";
		} else if (listAction != null && listAction.equals("viewSelections") && proxyId != null) {
			this.proxyList = proxyService.findProxyConfsByIds(this.proxyId);
			// Joined as a comma list: [2, 5] becomes ",2,5" and then "2,5".
			String selections = "";
			for (Integer i : this.proxyId) {
				selections += "," + i;
			}
			if (selections.length() > 0)
				selections = selections.substring(1);
			pageVo.setPersistedSelections(selections);
			pageVo.setViewingOnlySelections(true);
			return INPUT;
		} else if (listAction != null && listAction.equals("search")) {
			// namePattern arrives url-decoded from the request parameters
		}
		
		String sortExpression = null;
		if (sortColumn != null && isColumnName(sortColumn)) {
			sortExpression = sortColumn;
			if ("descending".equalsIgnoreCase(sortDirection)) {
				sortExpression += " desc";
			}
		}
		
		// namePattern goes to the query unchanged, null included, as the name filter.
		List<ProxyConf> proxyConfs = proxyService.findProxyConfs(sortExpression, namePattern);

		pageVo.setTotalItems(proxyConfs.size());
		// Same page count as in the note list: 11 proxies at 10 per page give 10/10+1 = 2 pages;
		// none gives 1 page with lastItemOnPage left at 0.
		pageVo.setTotalPages((proxyConfs.size() - 1)
				/ pageVo.getTotalItemsPerPage() + 1);
		if (page > pageVo.getTotalPages()) {
			page = pageVo.getTotalPages();
		}
		if (page < 1) {
			page = 1;
		}
		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		pageVo.setFirstItemOnPage((page - 1) * pageVo.getTotalItemsPerPage()
				+ 1);
		pageVo.setLastItemOnPage(0);

		this.proxyList = new ArrayList<ProxyConf>();

		// Starts at the page's first index and stops at the page end or the list end, so an empty
		// list adds nothing without a separate size check.
		for (int i = (page - 1) * pageVo.getTotalItemsPerPage(); i < proxyConfs.size()
				&& i < page * pageVo.getTotalItemsPerPage(); i++) {
			this.proxyList.add(proxyConfs.get(i));
			pageVo.setLastItemOnPage(i + 1);
		}

		return INPUT;
	}

	// Only identifier-like names with optional dots, such as proxy_id, pass; any other value
	// leaves sortExpression null.
	private static boolean isColumnName(String name) {
		return name.matches("[A-Za-z_][A-Za-z0-9_.]*");
	}

}
