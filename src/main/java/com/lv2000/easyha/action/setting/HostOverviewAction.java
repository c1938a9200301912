/*
 * Serves the host list page. A request-supplied listAction first runs one operation (edit, enable,
 * disable, delete, add, viewSelections) on the hostIds sent with it. Then, unless that branch
 * returned early, the hosts are searched, sorted and cut to one page for the list view. Request
 * parameters arrive through the setters before execute runs. Messages and errors added by an
 * operation are shown on the list rendered afterwards, and the host field is reused by the loops,
 * ending with the last host processed.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.probe.SshHelper;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.WsClientUtils;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "default")
@Results({ @Result(name = "input", location = "/setting/hosts/overview.jsp"),
		@Result(name = "edit", location = "/setting/hosts/hostAdd.jsp"),
		@Result(name = "add", location = "host-add.action", type = "redirect"),
		@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller()
public class HostOverviewAction extends ActionSupport {

	private static Log log = LoggerProvider.getLogger();
	
	@Autowired
	private HostDao hostService;

	@Autowired
	private ItemDao itemService;

	@Autowired
	private TriggerDao relationService;

	// Hosts for the view: either the requested selection or the current page of search results.
	List<Host> hostList;

	@Autowired
	private ProxyConfDao proxyService;

	public List<Host> getHostList() {
		return hostList;
	}

	public void setHostList(List<Host> hostList) {
		this.hostList = hostList;
	}

	PageInfo pageVo = new PageInfo();

	public PageInfo getPageVo() {
		return pageVo;
	}

	public void setPageVo(PageInfo pageVo) {
		this.pageVo = pageVo;
	}

	// Requested page number, one-based; execute clamps it into 1..totalPages before use.
	int page = 1;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	// normal sort column and direction
	String sortDirection = "ascending";

	public String getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(String sortDirection) {
		this.sortDirection = sortDirection;
	}

	// Used for sorting only if isColumnName accepts it; otherwise the search runs with no sort
	// column.
	String sortColumn = "name";

	String listAction;

	// Bound from the request parameter hostId through setHostId and getHostId.
	List<Integer> hostIds;

	private Host host;

	private String hostIpPattern;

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

	public List<Integer> getHostId() {
		return hostIds;
	}

	public void setHostId(List<Integer> hostId) {
		this.hostIds = hostId;
	}

	public Host getHost() {
		return host;
	}

	public void setHost(Host host) {
		this.host = host;
	}

	public String getHostIpPattern() {
		return hostIpPattern;
	}

	public void setHostIpPattern(String removeHostName) {
		this.hostIpPattern = removeHostName;
	}

	// -1 is the default and is passed to findHosts as is; any other value also keeps the search
	// panel open.
	private int validFlag = -1;

	public int getValidFlag() {
		return validFlag;
	}

	public void setValidFlag(int validFlag) {
		this.validFlag = validFlag;
	}

	// The search panel stays open when either filter is in use, such as a non-empty IP pattern or
	// a validFlag other than -1.
	public Boolean getDisplaySearchDiv() {
		if (hostIpPattern != null && hostIpPattern.length() > 0) {
			return true;
		} else if (validFlag != -1) {
			return true;
		} else {
			return false;
		}
	}

	// Only proxies of type socks are offered here, while the item description action passes null
	// as the type.
	public List<Map<String, String>> getProxyList() {
		return WsClientUtils.getProxyOptions("socks", this.proxyService);
	}

	@SkipValidation
	@SuppressWarnings("unchecked")
	@Override
	public String execute() throws Exception {

		// ===== handle list action, if any ====
		if (listAction != null && listAction.equals("aedit")) {

			// An edit needs at least one id, and only the first one is used.
			if (hostIds == null || hostIds.size() <= 0)
				return "fail";

			host = hostService.getHost(hostIds.get(0));
			List<Item> itemList = this.itemService.findItemsByHost(hostIds.get(0));

			// Editing is allowed only for a disabled host or one with no items; otherwise an error
			// is added and control falls through to render the list.
			if (host.getValidFlag() == 0 || itemList == null || itemList.size() <= 0) {
				// The loaded host's password is replaced with a fixed literal before the edit view
				// renders, so the stored value is not placed in the form.
				host.setPassword("%1arbitraryvalue1%");
				return "edit"; // jump to edit mode
			} else {
				this.addActionError("Please disable the host first. Name: " + host.getName());
			}

		} else if (listAction != null && listAction.equals("enable")) {
			if (hostIds == null || hostIds.size() <= 0)
				return "fail";

			// Only disabled hosts (validFlag 0) are processed; others are skipped without a
			// message.
			for (Integer tmpId : hostIds) {
				host = hostService.getHost(tmpId);
				if (host.getValidFlag() == 0) {
					String msg = null;
					Exception ex = null;
					try {
						// A host is enabled only if running uname on it over SSH succeeds; any
						// exception leaves it disabled and records the reason.
						SshHelper.runScript(tmpId.intValue(), "uname");
					} catch (Exception e) {
						msg = "Failed to test host. ID: " + tmpId + ". More info: " + e.getClass().getName() + ". "
								+ e.getMessage();
						log.error(msg, e);
						this.addActionError(msg);
					}

					if (msg == null) { // okay
						host.setValidFlag(1);
						this.hostService.updateHost(host);
						String okMsg = "Host \"" + host.getName() + "\" has been enabled. ";
						this.addActionMessage(okMsg);
						log.info(okMsg);
					}
				}
			}

		} else if (listAction != null && listAction.equals("disable")) {

			if (hostIds == null || hostIds.size() <= 0)
				return "fail";

			for (Integer tmpId : hostIds) {
				host = hostService.getHost(tmpId);
				// Only enabled hosts are checked, and all three blocking checks run so that every
				// reason is reported.
				if (host.getValidFlag() == 1) {
					List<Item> itemList = this.itemService.findItemsByHost(tmpId);
					int enabledItemCount = 0;
					if (itemList.size() > 0) {
						for (Item item : itemList) {
							// An item counts as enabled when its validFlag is positive; for
							// example, flags 1, 0 and 2 give a count of 2 and block the disable.
							if (item.getValidFlag() > 0) {
								enabledItemCount++;
							}
						}
					}

					boolean blockDisable = false;
					if (enabledItemCount > 0) {
						blockDisable = true;
						this.addActionError("Unable to disable host \"" + host.getName()
								+ "\". Please disable related items first. " + enabledItemCount
								+ " item(s) to be disabled.");
					}

					/* check gather info actions */
					List<?> triggerList = relationService.findTriggersByHostAndStatus(host.getHostId(), 1);
					if (triggerList.size() > 0) {
						blockDisable = true;
						this.addActionError("Unable to disable host \"" + host.getName()
								+ "\". Please disable related Gather Information Action first.");
					}
					/* check restore service actions */
					List<?> templateList = relationService.findTriggersByRestoreActionHost(host.getHostId(), 1);
					if (templateList.size() > 0) {
						blockDisable = true;
						this.addActionError("Unable to disable host \"" + host.getName()
								+ "\". Please disable related Restore Service Action first.");
					}

					if (!blockDisable) {
						host.setValidFlag(0);
						this.hostService.updateHost(host);

						this.addActionMessage("The host \"" + host.getName() + "\" has been disabled. More info: hostId="
								+ tmpId);
						log.info("Host #" + host.getHostId() + "(" + host.getName() + ") is disabled.");
					}
				} // if enabled
			}
		} else if (listAction != null && listAction.equals("delete")) {

			if (hostIds == null || hostIds.size() <= 0)
				return "fail";

			// Every host is checked before anything is deleted, and errors collect across the
			// whole selection.
			for (Integer tmpId : hostIds) {
				List<Item> itemList = this.itemService.findItemsByHost(tmpId);
				host = hostService.getHost(tmpId);
				/* check gather info actions */
				List<?> triggerList = relationService.findTriggersByHostAndStatus(host.getHostId(), 1);
				if (triggerList.size() > 0) {
					this.addActionError("Unable to delete host \"" + host.getName()
							+ "\". Please disable related Gather Information Action first.");
				}
				/* check restore service actions */
				List<?> templateList = relationService.findTriggersByRestoreActionHost(host.getHostId(), 1);
				if (templateList.size() > 0) {
					this.addActionError("Unable to delete host \"" + host.getName()
							+ "\". Please disable related Restore Service Action first.");
				}

				if (itemList.size() > 0) {
					this.addActionError("Please delete relateed items first. " + itemList.size() + " item(s) to be deleted.");
			}
			}
			// Deletion is all or nothing: one blocking condition on any selected host keeps every
			// host, because the ids are deleted together.
			if (this.getActionErrors().size() == 0) {
				this.hostService.deleteHostsByIds(hostIds);
				this.addActionMessage("The host has been deleted. More info: hostId=" + hostIds);
				for (Integer tmpId : hostIds)
					log.info("Host #" + tmpId + " is updated.");
			}
		} else if (listAction != null && listAction.equals("add")) {

			return "add";
		} else if (listAction != null && listAction.equals("viewSelections")) {
			if (hostIds == null)
				return "fail";
			this.hostList = hostService.findHostsByIds(hostIds);
			// Each id is prefixed with a comma and the leading comma is then dropped; for example,
			// [3, 7] gives ",3,7" and then "3,7". An empty list stays empty.
			String ids = "";
			for (Integer id : hostIds) {
				ids += "," + id;
			}
			if(ids.length() > 0){
				ids = ids.substring(1);
			}
			// The selection is stored in the page info so the view shows only those hosts, and the
			// paging below is skipped.
			this.pageVo.setPersistedSelections(ids);
			this.pageVo.setViewingOnlySelections(true);
			
			return "input";
		}

		// sort col
		String sortCol = null;
		// Only names made of letters, digits, underscores and dots pass, so "name desc" is
		// rejected for its space. The direction is matched case-insensitively, and any value other
		// than descending sorts ascending.
		if (sortColumn != null && sortColumn.length() > 0 && isColumnName(sortColumn)) {
			sortCol = sortColumn;
			if ("descending".equalsIgnoreCase(sortDirection)) {
				sortCol += " desc";
			}
		}

		// ===== search hosts ====
		List<Host> tmpList = hostService.findHosts(sortCol, this.validFlag, this.hostIpPattern);

		pageVo.setTotalItems(tmpList.size());
		// For 25 hosts at 10 per page, 24/10+1 gives 3 pages. For 0 hosts, -1/10 truncates to 0 in
		// Java, giving 1 page.
		pageVo.setTotalPages((tmpList.size() - 1) / pageVo.getTotalItemsPerPage() + 1); // avoid 0 page
		// An out-of-range page is pulled back: page 5 with 3 pages becomes 3, and 0 or a negative
		// page becomes 1.
		if (page > pageVo.getTotalPages())
			page = pageVo.getTotalPages();
		if (page < 1)
			page = 1;

		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		// For page 3 at 10 per page, the first item is 21. lastItemOnPage starts at 0 and is
		// raised by the loop, so it stays 0 on an empty result.
		pageVo.setFirstItemOnPage((page - 1) * pageVo.getTotalItemsPerPage() + 1);
		pageVo.setLastItemOnPage(0);

		this.hostList = new ArrayList<Host>();

		// set the correct page
		for (int i = (page - 1) * pageVo.getTotalItemsPerPage(); i < tmpList.size()
				&& i < page * pageVo.getTotalItemsPerPage(); i++) {
			hostList.add(tmpList.get(i));
			pageVo.setLastItemOnPage(i + 1);
		}

		return "input";

	}

	// Returns true for an empty string, so callers check the length first, as execute does.
	private static boolean isColumnName(String name) {
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!(Character.isLetterOrDigit(c) || c == '_' || c == '.')) {
				return false;
			}
		}
		return true;
	}
}
