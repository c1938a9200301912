/*
 * Returns result records as JSON, either for every item of one application or for a single item.
 * For the single item it gives either stored history covering the last ten intervals or the
 * current data held by MonitorManager. Struts binds itemId, appId and queryCount, then execute
 * picks the path and fills the matching typed lists. Each record type has its own list, chosen
 * from the item's type code. The session map must be set before execute, which reads the
 * "time-zone" entry.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.CustomizedMonitorResult;
import com.lv2000.easyha.model.DiskFreeResult;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.JstatResult;
import com.lv2000.easyha.model.ProcStatResult;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.VmstatResult;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.chart.TimeZoneHolder;
import com.lv2000.easyha.daemon.MonitorManager;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.json.annotations.JSON;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Ajax call to get the live result data of an item or of all items of an application
 * 
 */
@ParentPackage("json-default")
@Action(value = "jsonLiveData", results = { @Result(name = "monitorinfo", type = "json") })
@Controller
public class JsonLiveDataAction extends ActionSupport implements SessionAware {

	@Autowired
	private ItemDao itemService;
	@Autowired
	ResultDao resultService;

	private static Log log = LoggerProvider.getLogger();

	private Integer itemId;

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	// A value of exactly 0, together with a found item, selects the database-history path instead
	// of MonitorManager's data.
	private Integer queryCount;

	public void setQueryCount(Integer queryCount) {
		this.queryCount = queryCount;
	}

	// The result lists start empty, not null, so addItemData can append to them and every unused
	// list serializes as an empty array.
	List<VmstatResult> vmDataList = new ArrayList<VmstatResult>();

	@JSON
	public List<VmstatResult> getVmDataList() {
		return vmDataList;
	}

	ArrayList<JstatResult> jsDataList = new ArrayList<JstatResult>();

	@JSON
	public ArrayList<JstatResult> getJsDataList() {
		return jsDataList;
	}

	ArrayList<DiskFreeResult> dfDataList = new ArrayList<DiskFreeResult>();

	@JSON
	public ArrayList<DiskFreeResult> getDfDataList() {
		return dfDataList;
	}

	ArrayList<ServiceUpResult> upDataList = new ArrayList<ServiceUpResult>();

	@JSON
	public ArrayList<ServiceUpResult> getUpDataList() {
		return upDataList;
	}

	ArrayList<CustomizedMonitorResult> cstmDataList = new ArrayList<CustomizedMonitorResult>();

	@JSON
	public ArrayList<CustomizedMonitorResult> getCstmDataList() {
		return cstmDataList;
	}

	ArrayList<ProcStatResult> psDataList = new ArrayList<ProcStatResult>();

	public ArrayList<ProcStatResult> getPsDataList() {
		return psDataList;
	}

	ArrayList<BizDataResult> bizDataList = new ArrayList<BizDataResult>();

	public ArrayList<BizDataResult> getBizDataList() {
		return bizDataList;
	}

	// Null or -1 means no application is selected, and execute falls through to the single-item
	// path.
	private Integer appId = null;

	public Integer getAppId() {
		return appId;
	}

	public void setAppId(Integer appId) {
		this.appId = appId;
	}

	public String execute() {

		// The session zone goes into TimeZoneHolder before any result object is loaded or
		// serialized.
		TimeZoneHolder.setZone((TimeZone) session.get("time-zone"));

		// linkedItem stays null when itemId is absent, and also whenever getItem finds nothing for
		// it.
		Item linkedItem = null;
		if (this.itemId != null) {
			linkedItem = this.itemService.getItem(itemId);
		}

		// Application mode takes precedence over itemId and queryCount: every item of the
		// application is added, except those with valid-flag 0.
		if (this.appId != null && this.appId != -1) {
			List<Item> itemList = itemService.findItemsByApplication(this.appId);
			for (Item item : itemList) {
				this.addItemData(item.getItemId(), item);
			}
		} else {
			if (linkedItem != null && this.queryCount != null
					&& this.queryCount == 0) {
				// The window end is now in epoch seconds. The start is ten intervals earlier; for
				// example, an interval length of 60 gives a start 600 seconds back.
				int endTime = (int) (new Date().getTime() / 1000);
				// only looking at the last 10 intervals
				if (linkedItem.getItemType() == 1) {
					List<VmstatResult> tmp = resultService
							.findVmstatResults(itemId, endTime
									- 10
									* linkedItem.getIntervalLength(), endTime,
									null);
					// Each branch below replaces its list with a new copy of the DAO result. Only
					// the branch for the item's type code runs, so the other lists stay empty.
					vmDataList = new ArrayList<VmstatResult>();
					vmDataList.addAll(tmp);
				}
				if (linkedItem.getItemType() == 201) {
					List<CustomizedMonitorResult> tmp = resultService
							.findCustomizedMonitorResults(itemId, endTime - 10
									* linkedItem.getIntervalLength(), endTime,
									null);
					cstmDataList = new ArrayList<CustomizedMonitorResult>();
					cstmDataList.addAll(tmp);
				}
				// Type codes 101, 401 and 402 all produce ServiceUpResult records.
				if (linkedItem.getItemType() == 101
						|| linkedItem.getItemType() == 401
						|| linkedItem.getItemType() == 402) {

					List<ServiceUpResult> tmp = resultService
							.findServiceUpResults(itemId, endTime
									- 10
									* linkedItem.getIntervalLength(), endTime,
									null);

					upDataList = new ArrayList<ServiceUpResult>();

					upDataList.addAll(tmp);

				}
				if (linkedItem.getItemType() == 301) {
					List<DiskFreeResult> tmp = resultService
							.findDiskFreeResults(itemId, endTime
									- 10
									* linkedItem.getIntervalLength(), endTime,
									null);

					dfDataList = new ArrayList<DiskFreeResult>();

					dfDataList.addAll(tmp);

				}

				if (linkedItem.getItemType() == 2) {
					List<JstatResult> tmp = resultService
							.findJstatResults(itemId, endTime - 10
									* linkedItem.getIntervalLength(), endTime,
									(String) null);
					jsDataList = new ArrayList<JstatResult>();
					jsDataList.addAll(tmp);
				}

				if (linkedItem.getItemType() == 302) {
					List<ProcStatResult> tmp = resultService
							.findProcStatResults(itemId, endTime - 10
									* linkedItem.getIntervalLength(), endTime,
									null);
					psDataList = new ArrayList<ProcStatResult>();
					psDataList.addAll(tmp);
				}

				if (linkedItem.getItemType() == 501) {
					List<BizDataResult> tmp = resultService
							.findBizDataResults(itemId, endTime - 10
									* linkedItem.getIntervalLength(), endTime,
									null);
					bizDataList = new ArrayList<BizDataResult>();
					bizDataList.addAll(tmp);
				}
			} else {
				// This path covers a missing item, a missing queryCount and any queryCount other
				// than 0. A null linkedItem makes addItemData fetch all seven record kinds for
				// itemId.
				addItemData(this.itemId, linkedItem);
			}
		}

		return "monitorinfo";
	}

	// Appends MonitorManager's data for one item to the shared lists, so repeated calls in
	// application mode build up results across items. With a known item, only the list for its
	// type code is filled; with a null item, every list is.
	private void addItemData(Integer itemId, Item linkedItem) {
		if (linkedItem != null) {
			// skip invalid items
			if (linkedItem.getValidFlag() == 0) {
				return;
			}
		}
		if (linkedItem == null
				|| (linkedItem != null && linkedItem.getItemType() == 501)) {
			this.bizDataList.addAll(MonitorManager.getInstance()
					.getBizDataResults(itemId));
		}
		if (linkedItem == null
				|| (linkedItem != null && linkedItem.getItemType() == 1)) {
			this.vmDataList.addAll(MonitorManager.getInstance()
					.getVmstatResults(itemId));
		}
		if (linkedItem == null
				|| (linkedItem != null && linkedItem.getItemType() == 2)) {
			this.jsDataList.addAll(MonitorManager.getInstance()
					.getJstatResults(itemId));
		}
		if (linkedItem == null
				|| (linkedItem != null && linkedItem.getItemType() == 301)) {
			this.dfDataList.addAll(MonitorManager.getInstance()
					.getDiskFreeResults(itemId));
		}
		if (linkedItem == null
				|| (linkedItem != null && (linkedItem.getItemType() == 101
						|| linkedItem.getItemType() == 401 || linkedItem
						.getItemType() == 402))) {
			this.upDataList.addAll(MonitorManager.getInstance()
					.getServiceUpResults(itemId));
		}
		if (linkedItem == null
				|| (linkedItem != null && linkedItem.getItemType() == 201)) {
			this.cstmDataList.addAll(MonitorManager.getInstance()
					.getCustomizedResults(itemId));
		}
		if (linkedItem == null
				|| (linkedItem != null && linkedItem.getItemType() == 302)) {
			this.psDataList.addAll(MonitorManager.getInstance()
					.getProcStatResults(itemId));
		}
	}

	private Map session;

	public void setSession(Map session) {
		this.session = session;
	}

}
