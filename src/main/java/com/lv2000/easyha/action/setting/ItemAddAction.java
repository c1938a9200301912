/*
 * Backs the web forms that create, edit, disable and set dependences for monitoring items of
 * several kinds: HTTP link, TCP port, database up, business-data SQL, vmstat, disk free, jstat,
 * process and customized class items. Most kinds go through two steps: a prepare method probes or
 * validates the input, fills defaults and returns a kind-specific form result, then an add method
 * validates again, inserts or updates through ItemDao and returns a result chosen by
 * resultAfterSave. Form fields bind to currentItem through the "item" property, and to
 * tcpPortItem, hostIds and diskFreeItemList; the lists filled here feed the JSP views. Save paths
 * call ServerConfig.notifyServer with the servlet request's local port, so setServletRequest must
 * run before them. New HTTP, TCP and database-up items also get a default trigger built from a
 * trigger template.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.probe.HostUtils;
import com.lv2000.easyha.probe.JavaProcessAnalyzer;
import com.lv2000.easyha.probe.PortChecker;
import com.lv2000.easyha.probe.SqlProbe;
import com.lv2000.easyha.probe.SshHelper;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.JdbcDao;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.service.TriggerTemplateDao;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.MonitorTypeRegistry;
import com.lv2000.easyha.support.SettingsCopier;
import com.lv2000.easyha.support.WsClientUtils;
import com.lv2000.easyha.dto3.Contact;
import com.lv2000.easyha.dto3.LicenseNotices;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.daemon.MonitorLoader;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.dto2.ServerAddress;
import com.lv2000.easyha.dto2.UserProcesses;
import com.lv2000.easyha.dto.vo.CommandInfo;
import com.lv2000.easyha.dto.vo.DiskFreeVo;
import com.lv2000.easyha.dto.vo.MetricInterval;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Jdbc;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.model.TriggerTemplate;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.interceptor.annotations.InputConfig;
import com.opensymphony.xwork2.validator.annotations.IntRangeFieldValidator;
import com.opensymphony.xwork2.validator.annotations.RequiredFieldValidator;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;
import com.opensymphony.xwork2.validator.annotations.ValidatorType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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
 * manage the action about items.
 */
@ParentPackage("default")
@Results({ @Result(name = "input", location = "/setting/items/itemAdd.jsp"),
		@Result(name = "inputschedule", location = "/setting/items/itemEditSchd.jsp"),
		@Result(name = "input_vmstat", location = "/setting/items/itemAdd_vmstat.jsp"),
		@Result(name = "input_link", location = "/setting/items/itemAdd_link.jsp"),
		@Result(name = "input_tcp_port", location = "/setting/items/itemAdd_tcp_port.jsp"),
		@Result(name = "input_db_up", location = "/setting/items/itemAdd_db_up.jsp"),
		@Result(name = "input_biz_data", location = "/setting/items/itemAdd_biz_data.jsp"),
		@Result(name = "input_jstat", location = "/setting/items/itemAdd_jstat.jsp"),
		@Result(name = "input_ps", location = "/setting/items/itemAdd_ps.jsp"),
		@Result(name = "input_ps_sel_proc", location = "/setting/items/itemAdd_ps_sel_proc.jsp"),
		@Result(name = "input_diskfree", location = "/setting/items/itemAdd_diskfree.jsp"),
		@Result(name = "input_EditDependence", location = "/setting/items/itemDependence.jsp"),
		@Result(name = "enable_confirm", location = "/setting/items/itemAfterEdit.jsp"),
		@Result(name = "after_insert", location = "/setting/items/itemAfterInsert.jsp"),
		@Result(name = "prepare-batch-diskfree", location = "/setting/items/itemAdd_batch_diskfree.jsp"),
		@Result(name = "input_customized", location = "/setting/items/itemAdd_customized.jsp"),
		@Result(name = "overview", location = "item-overview.action", type = "redirect"),
		@Result(name = "desc", location = "item-desc.action", type = "redirect", params = { "item.itemId",
				"${item.itemId}", "showdonebutton", "true" }), @Result(name = "fail", location = "/admin/fail.jsp") })
@Controller
public class ItemAddAction extends ActionSupport implements ServletRequestAware {
	// One logger shared by every instance of the action.
	static private Log logger = LoggerProvider.getLogger();

	// Item DAO used for every read and write of items; the other DAOs below supply hosts, JDBC
	// connections, triggers, proxies and trigger templates.
	@Autowired
	private ItemDao itemService;

	@Autowired
	private HostDao hostService;

	@Autowired
	private JdbcDao jdbcService;

	@Autowired
	private TriggerDao triggerService;

	@Autowired
	private ProxyConfDao proxyService;

	@Autowired
	private TriggerTemplateDao triggerTemplateService;

	// Placeholder descriptions; the add methods reject a description that still contains one,
	// forcing the user to write a real one.
	private static final String DEFAULT_WEBSITE_DESC = "[desc of the website]";

	private static final String DEFAULT_SITE_DESC = "[desc of the site]";

	private static final String DEFAULT_JAVA_APP_DESC = "[desc of the java app]";

	private static final String DEFAULT_PROCESS_DESC = "[desc of the process]";

	private static final String DEFAULT_ITEM_DESC = "[desc of the item]";

	// Injected by setServletRequest; only its local port is used, as the argument to notifyServer
	// after a save.
	private HttpServletRequest request;

	// Item being added or edited; the form binds "item.*" fields to it, and nearly every action
	// method dereferences it without a null check.
	private Item currentItem;

	// Exposed under the property name "item", so form paths such as item.hostId and
	// item.description reach currentItem.
	public Item getItem() {
		return currentItem;
	}

	public void setItem(Item item) {
		this.currentItem = item;
	}

	// Rows of the batch disk-free form: built by prepareBatchAddDiskFree, posted back to
	// batchAddDiskFree, which removes each row it inserts.
	public ArrayList<Item> getDiskFreeItemList() {
		return diskFreeItemList;
	}

	public void setDiskFreeItemList(ArrayList<Item> diskFreeItemList) {
		this.diskFreeItemList = diskFreeItemList;
	}

	// Builds the two dependence options from a flat array of id/description pairs: pass 0 takes
	// ns[0] and ns[1] ("Y" and its text), pass 1 takes ns[2] and ns[3] ("N" and "No.").
	public List<Map<String, String>> getDependenceTypeList() {
		ArrayList<Map<String, String>> ss = new ArrayList<Map<String, String>>();
		String[] ns = new String[] { "Y", "Yes. Start the sensor when specified trigger is fired.", "N",
				"No." };
		for (int i = 0; i < 2; i++) {
			Map<String, String> m = new HashMap<String, String>();
			m.put("id", ns[i * 2]);
			m.put("desc", ns[i * 2 + 1]);
			ss.add(m);
		}

		return ss;
	}

	private ArrayList<Item> diskFreeItemList;

	// "Y" when the item starts on a trigger, "N" otherwise; set by prepareEditDependence from the
	// stored item and read back by changeDependence.
	String dependenceType = "N";

	// Host id to host name, cached for the life of this action instance by getHostNameMap.
	private Map<Integer, String> hostNameMap;

	public String getDependenceType() {
		return dependenceType;
	}

	// Loads the map on first call only; it queries hosts with -1 as the second argument, unlike
	// the 1 passed by getHostList and the 0 passed by getHintList.
	public Map<Integer, String> getHostNameMap() {
		if (hostNameMap == null) {
			hostNameMap = new HashMap<Integer, String>();
			for (Host h : hostService.findHosts(null, -1, null)) {
				hostNameMap.put(h.getHostId(), h.getName());
			}
		}
		return hostNameMap;
	}

	// Proxy choices for the HTTP link form, built by WsClientUtils from the proxy DAO with no
	// preselected proxy.
	public List<Map<String, String>> getProxyList() {
		return WsClientUtils.getProxyOptions(null, proxyService);

	}

	public void setDependenceType(String dependenceType) {
		this.dependenceType = dependenceType;
	}

	// Lists triggers an item may depend on, dropping the current item's own triggers and
	// relabelling the rest in place, e.g. trigger 7 "Down" on item "Web" becomes "[Id: 7]Down
	// (Item: Web)". The relabelling changes the Trigger objects the DAO returned.
	public List<Trigger> getValidTriggerList() {
		List<Trigger> ls = triggerService.findTriggers("item_id, description", 1, -1);
		for (int i = 0; i < ls.size(); i++) {
			Trigger t = ls.get(i);
			// ignore the triggers own by itself
			if (currentItem != null && (currentItem.getItemId() != null
					&& Objects.equals(t.getItemId(), currentItem.getItemId()))) {
				// Removing shifts the next trigger into slot i, so the index steps back to examine
				// it on the next pass.
				ls.remove(i);
				i--;
				continue;
			} else {
				// One extra item lookup per listed trigger to fetch the owning item's description.
				String itemName = itemService.getItem(t.getItemId()).getDescription();

				t.setDescription("[Id: " + t.getTriggerId() + "]" + t.getDescription() + " (Item: "
						+ itemName + ")");
			}

		}
		return ls;
	}

	// Hosts offered for a new vmstat item: the list from findHosts(null, 1, null) minus every host
	// that already has a VMSTAT item at the same address and port.
	public List<Host> getHostListVmstat() {
		List<Host> hostList = hostService.findHosts(null, 1, null);

		// here is to filter those hosts which already added VMstat
		for (int i = 0; i < hostList.size(); i++) {
			Integer hostId = hostList.get(i).getHostId();
			// Reloads the host by id to read its address and port, which are what
			// findItemsByHostAddress matches on.
			Host h = hostService.getHost(hostId);
			List<Item> iList = itemService.findItemsByHostAddress(h.getHost(), h.getPort(), MonitorTypes.VMSTAT);
			if (iList != null && iList.size() > 0) {
				// Same step-back as in getValidTriggerList so the element shifted into slot i is
				// still checked.
				hostList.remove(i);
				i--;
			}
		}

		return hostList;
	}

	// Hosts chosen for batchAddVmstat; a single host goes through the normal vmstat form instead
	// of a direct insert.
	Integer[] hostIds;

	public Integer[] getHostIds() {
		return hostIds;
	}

	public void setHostIds(Integer[] hostIds) {
		this.hostIds = hostIds;
	}

	// Hosts chosen for prepareBatchAddDiskFree, each of which is queried over SSH for its mounts.
	Integer[] hostIds4Df;

	public Integer[] getHostIds4Df() {
		return hostIds4Df;
	}

	public void setHostIds4Df(Integer[] hostIds4Df) {
		this.hostIds4Df = hostIds4Df;
	}

	// Cache for getHostList, filled on first call.
	List<Host> hostList = null;

	// Monitor types offered on the add form: getMonItemList falls back to all registered types,
	// while execute narrows it to the enabled types once a host is chosen.
	ArrayList<MetricInterval> monItemList;

	// Java processes from the jstat branch of prepareAddSshCmd whose owner equals the host login
	// or that login's uid; otherProcList holds the remaining ones.
	ArrayList<CommandInfo> myProcList;

	ArrayList<CommandInfo> otherProcList;

	// Mounted file systems read over SSH for the disk-free form; getMountedOnList returns an empty
	// list while this is null so the view can always iterate.
	List<DiskFreeVo> mountedOnList;

	// Processes listed by selectProcess, with the login user's processes moved to the front.
	ArrayList<UserProcesses> psProcList;

	// Number of columns the business-data SQL returns, set by prepareAddBizData and posted back so
	// addBizData knows which column labels to require.
	private int bizDataColumnNum;

	// Loads the enabled-host query once per action; the second null test turns a null result from
	// the DAO into an empty list.
	public List<Host> getHostList() {
		if (hostList == null) {
			hostList = hostService.findHosts(null, 1, null);
			logger.info("Valid host number #2: " + hostList.size());
		}
		if (hostList == null) {
			return new ArrayList<Host>();
		}
		logger.info("Valid host number: " + hostList.size());
		return hostList;
	}

	// Lazily falls back to every registered type when execute has not already stored the enabled
	// types.
	public ArrayList<MetricInterval> getMonItemList() {
		if (monItemList == null) {
			monItemList = MonitorTypeRegistry.getAllTypes();
		}
		return monItemList;
	}

	public List<Jdbc> getJdbcList() {
		return jdbcService.findJdbcs("name", null);
	}

	public ArrayList<CommandInfo> getMyProcList() {
		return myProcList;
	}

	public void setMyProcList(ArrayList<CommandInfo> myProcList) {
		this.myProcList = myProcList;
	}

	public ArrayList<CommandInfo> getOtherProcList() {
		return otherProcList;
	}

	public void setOtherProcList(ArrayList<CommandInfo> otherProcList) {
		this.otherProcList = otherProcList;
	}

	// Builds per-field help lines for the form views, keyed by the field path each hint belongs
	// to. The command-path hint depends on the item type: none for process items, a jstat path
	// note for jstat items, and for every other type, including a null item, the monitor class
	// names known to ServerConfig followed by instructions. Fixed hints for interval, description,
	// driver and timeout are always added.
	public List<FormInput> getHintList() {
		List<FormInput> ls = new ArrayList<FormInput>();
		if (currentItem != null && currentItem.getItemType() == MonitorTypes.HTTP_UP) {
			ls.add(new FormInput("item.httpLink", "The link starts with http://."));
		}

		if (currentItem != null && currentItem.getItemType() == MonitorTypes.PROC_STAT) {
			// nothing to add
		} else if (currentItem != null && currentItem.getItemType() == MonitorTypes.JSTAT) {
			ls.add(new FormInput("item.commandPath",
					"Let it blank by default. If jstat not exists in PATH, please add it to PATH or specify the full path of jstat here."));
		} else {
			// other sensor
			HashSet<String> details = ServerConfig.getInstance().getMonitorClassNames();
			if (details.size() > 0) {
				Iterator<String> iter1 = details.iterator();
				while (iter1.hasNext()) {
					ls.add(new FormInput("item.commandPath", iter1.next()));
				}

				ls.add(new FormInput("item.commandPath", "---The class available is shown above---"));

				ls.add(new FormInput("item.commandPath",
						"Please fill in the full class name. The class is implemention of com.lv2000.easyha.intf.SimpleMonitorIntf."));
			} else {
				ls.add(new FormInput("item.commandPath",
						"Please fill in the full class name. The class is implemention of com.lv2000.easyha.intf.SimpleMonitorIntf"));
			}
		}

		// Counts hosts from findHosts(null, 0, null); a non-zero count adds a select-type hint to
		// the host field saying that many hosts are hidden.
		int c = this.hostService.findHosts(null, 0, null).size();
		if (c > 0) {
			ls.add(new FormInput("item.hostId", c + " host(s) is not shown because it is disabled.")
					.setType("select"));
		}

		ls.add(new FormInput("item.intervalLength", "In seconds."));

		ls.add(new FormInput("item.description", "The EASYHA may give you suggestion on the description."));

		ls.add(new FormInput("item.driver",
				"If some jdbc driver is not included, please contact vendor. support@vendor.example.")
				.setTypeSelect());

		ls.add(new FormInput("item.timeOutInSec",
				"Time out value in seconds. The sensor return 0 when time out.").setTypeSelect());

		return ls;
	}

	public List<DiskFreeVo> getMountedOnList() {
		if (mountedOnList == null) {
			return new ArrayList<DiskFreeVo>();
		}

		return mountedOnList;
	}

	public ArrayList<UserProcesses> getPsProcList() {
		return psProcList;
	}

	public int getBizDataColumnNum() {
		return bizDataColumnNum;
	}

	public void setBizDataColumnNum(int bizDataColumnNum) {
		this.bizDataColumnNum = bizDataColumnNum;
	}

	// Set to true only by the jstat branch of prepareAddSshCmd, telling the jstat view to open its
	// process-selection dialog.
	private boolean showSelectProcessDialog = false;

	public boolean isShowSelectProcessDialog() {
		return showSelectProcessDialog;
	}

	// Address and port of a TCP item; prepareAddTcpPort joins them into item.httpLink as
	// "address:port", and prepareEdit splits that back into this object.
	private ServerAddress tcpPortItem;

	public ServerAddress getTcpPortItem() {
		return tcpPortItem;
	}

	public void setTcpPortItem(ServerAddress tcpPortItem) {
		this.tcpPortItem = tcpPortItem;
	}

	// Entry point of the add form. It refuses with the stored license notice and the "fail" result
	// when the count from findItems(null, 1, -1) has reached the configured batch size, e.g. 20
	// items against a batch size of 20. Otherwise it returns "input", adding a field error when no
	// host can be chosen.
	@SkipValidation
	public String execute() throws Exception {
		List<Item> iList = itemService.findItems(null, 1, -1);
		if (iList.size() >= ServerConfig.getInstance().getBatchSize()) {
			addActionError(LicenseNotices.decodeBase64(LicenseNotices.noticeText4));
			return "fail";
		}
		// Once a host is chosen the type list is limited to enabled types; without a host
		// getMonItemList later supplies all types.
		if (currentItem != null && currentItem.getHostId() != null) {
			monItemList = MonitorTypeRegistry.getEnabledTypes();
		}

		if (this.getHostList().size() == 0) {
			addFieldError("item.hostId", "No host to be selected. Please add/enable host first.");
		}

		return "input";
	}

	// Disables a valid item (validFlag 1 to 0) and then opens it for editing; an item that is
	// already disabled is not updated. The item id must be present, since currentItem is
	// dereferenced at once.
	@SkipValidation
	public String disable() throws Exception {
		currentItem = itemService.getItem(currentItem.getItemId());
		if (currentItem.getValidFlag() == 1) {
			currentItem.setValidFlag(0);
			itemService.updateItem(currentItem);
			String m = "Item " + currentItem.getDescription() + " has been disabled. ";

			addActionMessage(m);
			logger.info(m);
		}

		// Notifies the server even when nothing changed because the item was already disabled.
		ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);

		// After the disable the stored flag is 0, so prepareEdit passes its "disable first" check.
		return prepareEdit();
	}

	// Opens an existing item for editing, allowed only while it is disabled. It clears validFlag
	// and adds a field error so the user must choose the flag again before saving. TCP items have
	// their stored link split into tcpPortItem, and disk-free items are handed to prepareAddSshCmd
	// so the mount list is loaded.
	@SkipValidation
	public String prepareEdit() throws Exception {
		if (currentItem.getItemId() == null) {
			addActionError("The item id is required.");
		} else {

			currentItem = itemService.getItem(currentItem.getItemId());

			if (currentItem.getValidFlag() == 1) {
				addActionError("Please disable the item first.");
			} else {
				addFieldError("item.validFlag", "This field is required.");
				currentItem.setValidFlag(null);
				if (currentItem.getItemType() == MonitorTypes.TCP_UP) {
					// The stored TCP link has the form "address:port", e.g. "db1:5432" gives
					// address "db1" and port 5432.
					String[] parts = currentItem.getHttpLink().split(":");
					String address = parts[0];
					int port = Integer.parseInt(parts[1]);

					if (tcpPortItem == null) {
						tcpPortItem = new ServerAddress();
					}
					tcpPortItem.setAddress(address);
					tcpPortItem.setPort(port);
				} else if (currentItem.getItemType() == MonitorTypes.DISK_FREE) {
					// Disk-free items restore the flag to 1 before delegating, yet the field error
					// added above is still present on the returned view.
					currentItem.setValidFlag(1);
					return prepareAddSshCmd();
				}
			}
		}

		return "input";
	}

	// Saves a database-up item after the ping settings pass. When ping is on, pingHost must be
	// non-empty and answer HostUtils.ping. A new item is inserted and gets the default trigger
	// from template 40101; an existing one is updated. Failures return the form chosen by
	// inputResultForType.
	@Validations(requiredFields = {
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.jdbcId", message = "This field is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.itemType", message = "The item type is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.validFlag", message = "The field is required.") })
	public String addDbUp() throws Exception {
		boolean isInsert = true;

		if (currentItem.getPingEnabledFlag() == null) {
			addFieldError("item.pingEnabledFlag", "The field is required.");
			return inputResultForType();
		} else if (currentItem.getPingEnabledFlag() == 1) {
			if (currentItem.getPingHost().length() == 0) {
				addFieldError("item.pingHost", "The field is required.");
				return inputResultForType();
			}
			if (!HostUtils.ping(currentItem.getPingHost())) {
				addFieldError("item.pingEnabledFlag",
						"The host is not available. Host: " + currentItem.getPingHost());
				return inputResultForType();
			}
		}

		// No id means a new item; the id read back from currentItem after addItem is used for the
		// log line and the default trigger.
		if (currentItem.getItemId() == null) {
			itemService.addItem(currentItem);
			logger.info("Database Up Item #" + currentItem.getItemId() + "(" + currentItem.getDescription()
					+ ") is added");

			addDefaultTrigger(40101, currentItem.getItemId());
		} else {
			itemService.updateItem(currentItem);
			logger.info("Database Up Item #" + currentItem.getItemId() + "(" + currentItem.getDescription()
					+ ") is updated");
			isInsert = false;
		}

		// Tells the server, through the request's local port, that item settings were saved.
		ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);

		return resultAfterSave(isInsert);
	}

	// First step of a database-up item. A new item is refused when a database-up item already
	// watches the chosen connection; otherwise it gets the description "[DB]" plus the connection
	// name and the type's default interval. When editing, the stored description and interval
	// replace what the form sent.
	@Validations(requiredFields = {
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.jdbcId", message = "This field is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.itemType", message = "The item type is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.validFlag", message = "The field is required.") })
	public String prepareAddDbUp() throws Exception {
		// check if already exists
		if (currentItem.getItemId() == null) {
			List<Item> iList = itemService.findDbUpItemsByJdbc(currentItem.getJdbcId());
			if (iList.size() > 0) {
				addFieldError("item.jdbcId", "The item that monitor this DB already exists.");
				return "input";
			}
			String dbName = jdbcService.getJdbc(currentItem.getJdbcId()).getName();
			currentItem.setDescription("[DB]" + dbName);

			currentItem.setIntervalLength(
					MonitorTypeRegistry.getDefaultInterval(currentItem.getItemType()));
		} else {
			Item itemFromDb = itemService.getItem(currentItem.getItemId());
			currentItem.setDescription(itemFromDb.getDescription());
			currentItem.setIntervalLength(itemFromDb.getIntervalLength());
		}
		return "input_db_up";
	}

	// First step of a business-data item: checks the SQL and reads its result columns through a
	// copy of the chosen connection's settings. The statement must not end with ";" and must start
	// with "select" in any case after trimming, so "SELECT a FROM t;" fails on the semicolon
	// first. At most three columns are allowed, each must be a numeric Java type, and each
	// accepted column's name becomes the default label in parameterNo1 to parameterNo3 by
	// position.
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "item.sqlStatement", message = "The statement is required.") }, requiredFields = {
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.jdbcId", message = "This field is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.itemType", message = "The item type is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.validFlag", message = "The field is required.") })
	public String prepareAddBizData() throws Exception {
		Jdbc jdbc = jdbcService.getJdbc(currentItem.getJdbcId());
		Jdbc jdbcCopy = SettingsCopier.copyJdbcSettings(jdbc);
		if (currentItem.getItemId() == null) {
			// A new item gets "[BZ](" plus the connection name plus ")" and the placeholder, which
			// addBizData insists is replaced.
			currentItem.setDescription(
					"[BZ](" + jdbc.getName() + ")" + DEFAULT_ITEM_DESC);
		} else {
			// When editing, description, interval and start clock come from the stored item,
			// overriding the form.
			Item itemFromDb = itemService.getItem(currentItem.getItemId());
			currentItem.setDescription(itemFromDb.getDescription());
			currentItem.setIntervalLength(itemFromDb.getIntervalLength());
			currentItem.setStartAtClock(itemFromDb.getStartAtClock());
		}

		if (currentItem.getSqlStatement().trim().endsWith(";")) {
			addFieldError("item.sqlStatement", "The statement should not end with semicolon.");
			return "input";
		}

		if (!currentItem.getSqlStatement().trim().toLowerCase().startsWith("select")) {
			addFieldError("item.sqlStatement", "The statement should start with 'select'.");
			return "input";
		}

		// testing
		List<Contact> fs = null;
		try {
			fs = SqlProbe.queryColumns(currentItem.getSqlStatement(), jdbcCopy);
		} catch (SQLException e) {
			logger.error("Failed to get sql fields.", e);
			addFieldError("item.sqlStatement", "Unable to parse the sql. More info: " + e.getMessage());
			return "input";
		}

		// Checked before the type loop, so a four-column statement is rejected without per-column
		// messages.
		if (fs.size() > 3) {
			addFieldError("item.sqlStatement", "Supports maximum 3 columns only.");
			return "input";
		}
		for (int i = 0; i < fs.size(); i++) {
			Contact c = fs.get(i);
			// Each Contact carries the column's Java class name in address, its label in name and
			// its zero-based position in priority, which is shown one-based.
			String type = c.getAddress();
			if (type.equals("java.math.BigDecimal") || type.equals("java.lang.Double")
					|| type.equals("java.lang.Integer") || type.equals("java.lang.Long")
					|| type.equals("java.lang.Float") || type.equals("java.lang.Short")) {
				// supported
			} else {
				addActionError("No." + (c.getPriority() + 1) + " column (" + c.getName()
						+ ") is not supported. Only number is supported.");
				// An unsupported column only records an error and the loop goes on, so every bad
				// column is reported; e.g. "select n, s from t" with s a String reports "No.2
				// column (s)".
				continue;
			}

			if (i == 0) {
				currentItem.setParameterNo1(c.getName());
			}

			if (i == 1) {
				currentItem.setParameterNo2(c.getName());
			}

			if (i == 2) {
				currentItem.setParameterNo3(c.getName());
			}
		}
		// Any column error sends the user back to the first form instead of the business-data
		// form.
		if (getActionErrors().size() > 0) {
			return "input";
		}

		// Stored so the next form can post it back to addBizData.
		bizDataColumnNum = fs.size();
		return "input_biz_data";
	}

	// Saves a business-data item; @InputConfig sends validation failures back to the business-data
	// form rather than the default "input" view. Column labels are required only up to
	// bizDataColumnNum and the unused ones are cleared, e.g. with 2 columns parameterNo2 is
	// required and parameterNo3 becomes null.
	@InputConfig(resultName = "input_biz_data")
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "item.sqlStatement", message = "The statement is required.") }, requiredFields = {
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.jdbcId", message = "This field is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.itemType", message = "The item type is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.intervalLength", message = "The interval type is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.validFlag", message = "The field is required.") })
	public String addBizData() throws Exception {
		// Matches only when the placeholder sits after at least one character, as in the
		// "[BZ](name)" default built by prepareAddBizData.
		if (currentItem.getDescription().indexOf(DEFAULT_ITEM_DESC) > 0) {
			addFieldError("item.description", "Please change the description.");
			return "input_biz_data";
		}
		if (currentItem.getParameterNo1().trim().length() == 0) {
			addFieldError("item.parameterNo1", "Please fill in description of this field");
			return "input_biz_data";
		}
		// bizDataColumnNum comes from the posted form; when it is missing it stays 0 and both
		// optional labels are cleared.
		if (bizDataColumnNum > 1) {
			if (currentItem.getParameterNo2().trim().length() == 0) {
				addFieldError("item.parameterNo2", "Please fill in description of this field");
				return "input_biz_data";
			}
		} else {
			currentItem.setParameterNo2(null);
		}

		if (bizDataColumnNum > 2) {
			if (currentItem.getParameterNo3().trim().length() == 0) {
				addFieldError("item.parameterNo3", "Please fill in description of this field");
				return "input_biz_data";
			}
		} else {
			currentItem.setParameterNo3(null);
		}

		// Intervals under 1800 seconds always store a start clock of 0; longer intervals keep the
		// posted value.
		if (currentItem.getIntervalLength() < 1800) {
			currentItem.setStartAtClock(0);
		}

		boolean isInsert = true;
		if (currentItem.getItemId() == null) {
			itemService.addItem(currentItem);
			logger.info("Biz Data Item #" + currentItem.getItemId() + "(" + currentItem.getDescription()
					+ ") is added");
		} else {
			itemService.updateItem(currentItem);
			logger.info("Biz Data Item #" + currentItem.getItemId() + "(" + currentItem.getDescription()
					+ ") is updated");
			isInsert = false;
		}

		ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);

		return resultAfterSave(isInsert);
	}

	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "item.httpLink", message = "The link is required.") }, requiredFields = {
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.itemType", message = "The item type is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.validFlag", message = "The field is required.") })
	public String prepareAddLink() throws Exception {
		if (!currentItem.getHttpLink().startsWith("http://")
				&& (!currentItem.getHttpLink().startsWith("https://"))) {
			addFieldError("item.httpLink", "Invalid URL. The url should start with http://");
			return "input";
		}
		if (currentItem.getItemId() == null) {
			currentItem.setIntervalLength(
					MonitorTypeRegistry.getDefaultInterval(currentItem.getItemType()));
			if (currentItem.getDescription() == null) {
				currentItem.setDescription("[UP]"
						+ HostUtils.extractHost(currentItem.getHttpLink()));
			}
		} else {
			Item item = itemService.getItem(currentItem.getItemId());
			currentItem.setDescription(item.getDescription());
			currentItem.setProxyId(item.getProxyId());
			currentItem.setIntervalLength(item.getIntervalLength());
			currentItem.setPingEnabledFlag(item.getPingEnabledFlag());
			currentItem.setParameterNo1(item.getParameterNo1());
		}
		if (currentItem.getTimeOutInSec() == null) {
			currentItem.setTimeOutInSec(15);
		}

		return "input_link";
	}

	// First step of a TCP port item, after the framework checks the port is in 1 to 65535.
	// PortChecker returns null when the port answers, otherwise a message whose prefix picks the
	// field it is shown on, or an action error for any other text. Defaults follow the HTTP
	// pattern with a "[TCP]address:port" description, and the address and port are finally joined
	// into item.httpLink, e.g. "db1:5432".
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "tcpPortItem.address", message = "The field is required.") }, requiredFields = {
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.itemType", message = "The item type is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "tcpPortItem.port", message = "The port is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.validFlag", message = "The field is required.") }, intRangeFields = {
					@IntRangeFieldValidator(type = ValidatorType.SIMPLE, fieldName = "tcpPortItem.port", min = "1", max = "65535", message = "The field shold between ${min} and ${max}.") })
	public String prepareAddTcpPort() throws Exception {
		String m = PortChecker.checkPort(tcpPortItem.getAddress(), tcpPortItem.getPort());
		if (m != null) {
			if (m.startsWith("Unknown host. ")) {
				addFieldError("tcpPortItem.address", m);
			} else if (m.startsWith("No service on the port: ")) {
				addFieldError("tcpPortItem.port", m);
			} else {
				addActionError(m);
			}
			return "input";
		}

		if (currentItem.getItemId() == null) {
			currentItem.setIntervalLength(
					MonitorTypeRegistry.getDefaultInterval(currentItem.getItemType()));
			if (currentItem.getDescription() == null) {
				currentItem.setDescription("[TCP]" + getTcpPortItem().getAddress() + ":"
						+ getTcpPortItem().getPort());
			}
		} else {
			Item item = itemService.getItem(currentItem.getItemId());
			currentItem.setDescription(item.getDescription());
			currentItem.setIntervalLength(item.getIntervalLength());
			currentItem.setPingEnabledFlag(item.getPingEnabledFlag());
		}

		if (currentItem.getTimeOutInSec() == null) {
			currentItem.setTimeOutInSec(15);
		}

		currentItem.setHttpLink(getTcpPortItem().getAddress() + ":" + getTcpPortItem().getPort());
		return "input_tcp_port";
	}

	// Saves an HTTP link item. The link is checked again because this step is posted separately
	// from prepareAddLink. The description must be free of the placeholder and pass itemExists,
	// and a ping flag of 1 requires the link's host to answer, which is then stored as pingHost.
	// New items get the default trigger from template 10101.
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "item.description", message = "The description is required."),
			@RequiredStringValidator(fieldName = "item.httpLink", message = "The link is required.") }, requiredFields = {
					@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.itemType", message = "The item type is required."),
					@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.validFlag", message = "The field is required.") })
	public String addLink() throws Exception {
		if (!currentItem.getHttpLink().startsWith("http://")
				&& (!currentItem.getHttpLink().startsWith("https://"))) {
			addFieldError("item.httpLink", "Invalid URL. The url should start with http://");
			return "input";
		}

		if (currentItem.getDescription().indexOf(DEFAULT_WEBSITE_DESC) > 0) {
			addFieldError("item.description", "Please change the description.");
			return inputResultForType();
		}

		if (itemService.itemExists(currentItem.getDescription(), currentItem.getItemId())) {
			addFieldError("item.description", "The description is used by other item.");
			return inputResultForType();
		}

		if (currentItem.getPingEnabledFlag() == null) {
			addFieldError("item.pingEnabledFlag", "The field is required.");
			return inputResultForType();
		} else if (currentItem.getPingEnabledFlag() == 1) {
			final String host = HostUtils.extractHost(currentItem.getHttpLink());
			if (!HostUtils.ping(host)) {
				addFieldError("item.pingEnabledFlag", "The host is not available. Host: " + host);
				return inputResultForType();
			}
			currentItem.setPingHost(host);
		}

		boolean isInsert = false;
		if (currentItem.getItemId() != null) {

			logger.info("Update item #" + currentItem.getItemId());
			itemService.updateItem(currentItem);
			// When the form sends no proxy, the stored item is reloaded and any stored proxy id is
			// cleared separately through saveItem.
			if ((currentItem.getProxyId() == null)) {
				Item currentProxyItem = itemService.getItem(currentItem.getItemId());
				if (currentProxyItem.getProxyId() != null) {
					currentProxyItem.setProxyId(null);
					itemService.saveItem(currentProxyItem);
				}
			}
			logger.info("Http Up Item #" + currentItem.getItemId() + "(" + currentItem.getDescription()
					+ ") is updated");
		} else {
			// Here the new id is taken from addItem's return value and written onto currentItem
			// before the trigger is created.
			currentItem.setItemId(itemService.addItem(currentItem));
			isInsert = true;
			logger.info(
					"Http Up Item #" + currentItem.getItemId() + "(" + currentItem.getDescription() + ") is added");
			addDefaultTrigger(10101, currentItem.getItemId());
		}

		ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);

		return resultAfterSave(isInsert);
	}

	// Creates one enabled, non-customized trigger for a new item by copying the given template's
	// settings onto a fresh Trigger and linking it to the template and the item. The returned
	// trigger id is kept only for the log line. The template is loaded by id and used without a
	// null check.
	private void addDefaultTrigger(Integer templateId, Integer itemId) {
		TriggerTemplate template = triggerTemplateService.getTriggerTemplate(templateId);

		Trigger t = new Trigger();
		CommonUtils.applyTemplate(template, t, false);
		t.setTemplateId(templateId);
		t.setItemId(itemId);
		t.setValidFlag(1);
		t.setCustomizedFlag(0);

		t.setTriggerId(triggerService.addTrigger(t));
		logger.info("Default trigger #" + t.getTriggerId() + " (" + t.getDescription() + ") is added.");
	}

	// Saves a TCP port item built by prepareAddTcpPort, which left "address:port" in httpLink. New
	// items get the type's default interval, replacing any posted value, and the default trigger
	// from template 40201.
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "item.description", message = "The description is required."),
			@RequiredStringValidator(fieldName = "item.httpLink", message = "The link is required.") }, requiredFields = {
					@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.itemType", message = "The item type is required."),
					@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.validFlag", message = "The field is required.") })
	public String addTcpPort() throws Exception {
		if (itemService.itemExists(currentItem.getDescription(), currentItem.getItemId())) {
			addFieldError("item.description", "The description is used by other item.");
			return inputResultForType();
		}

		if (currentItem.getPingEnabledFlag() == null) {
			addFieldError("item.pingEnabledFlag", "The field is required.");
			return inputResultForType();
		} else if (currentItem.getPingEnabledFlag() == 1) {
			// The ping host is the text before the first colon, e.g. "db1:5432" pings "db1"; a
			// link without a colon makes indexOf return -1.
			int inx = currentItem.getHttpLink().indexOf(':');
			String host = currentItem.getHttpLink().substring(0, inx);
			if (!HostUtils.ping(host)) {
				addFieldError("item.pingEnabledFlag", "The host is not available. Host: " + host);
				return inputResultForType();
			}
			currentItem.setPingHost(host);
		}

		boolean isInsert = false;
		if (currentItem.getItemId() != null) {
			logger.info("Update item #" + currentItem.getItemId());
			itemService.updateItem(currentItem);
			logger.info("Tcp Port Item #" + currentItem.getItemId() + "(" + currentItem.getDescription()
					+ ") is updated");
		} else {
			currentItem.setIntervalLength(
					MonitorTypeRegistry.getDefaultInterval(currentItem.getItemType()));
			currentItem.setItemId(itemService.addItem(currentItem));
			isInsert = true;
			logger.info(
					"Tcp Port Item #" + currentItem.getItemId() + "(" + currentItem.getDescription() + ") is added");

			addDefaultTrigger(40201, currentItem.getItemId());
		}

		ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);

		return resultAfterSave(isInsert);
	}

	// Maps the item type to the form view that re-displays it after an error. VMSTAT and any type
	// not listed fall through to "input_vmstat". The first test calls equals on the type, so the
	// item type must not be null here.
	private String inputResultForType() {
		String result = "input_vmstat";
		if (currentItem.getItemType().equals(MonitorTypes.DISK_FREE)) {
			result = "input_diskfree";
		} else if (currentItem.getItemType() == MonitorTypes.JSTAT) {
			result = "input_jstat";
		} else if (currentItem.getItemType() == MonitorTypes.CUSTOMIZED) {
			result = "input_customized";
		} else if (currentItem.getItemType() == MonitorTypes.HTTP_UP) {
			result = "input_link";
		} else if (currentItem.getItemType() == MonitorTypes.PROC_STAT) {
			result = "input_ps";
		} else if (currentItem.getItemType() == MonitorTypes.DB_UP) {
			result = "input_db_up";
		} else if (currentItem.getItemType() == MonitorTypes.TCP_UP) {
			result = "input_tcp_port";
		}

		return result;
	}

	// Picks the view after a save: "after_insert" for new items; for updates, "enable_confirm"
	// when the item was saved disabled (validFlag 0), otherwise the redirect to the item
	// description page. validFlag must be set when an update reaches here.
	private String resultAfterSave(boolean isInsert) {
		if (isInsert) {
			return "after_insert";
		} else {
			if (currentItem.getValidFlag().intValue() == 0) {
				return "enable_confirm";
			} else {
				return "desc";
			}
		}
	}

	// Saves a customized item whose command path names a monitor class. When the post carries
	// neither parameterNo1 nor an interval, this is the load step: stored values are copied for
	// edits, MonitorLoader fills the item's metadata from the class, and the customized form or
	// the list of load errors is shown. Otherwise the interval is checked, each condition the
	// class metadata defines must have a matching parameter, and the item is saved without a
	// default trigger.
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "item.commandPath", message = "The class name is required.") }, requiredFields = {
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.itemType", message = "The item type is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.validFlag", message = "The field is required.") })
	public String addCustomized() throws Exception {
		// Trimmed first so that the class lookups and the saved value use the same text.
		currentItem.setCommandPath(currentItem.getCommandPath().trim());
		if (currentItem.getParameterNo1() == null && currentItem.getIntervalLength() == null) {
			if (currentItem.getItemId() != null) {
				Item item = this.itemService.getItem(currentItem.getItemId());
				if (item != null) {
					currentItem.setCondictionNo1(item.getCondictionNo1());
					currentItem.setCondictionNo2(item.getCondictionNo2());
					currentItem.setCondictionNo3(item.getCondictionNo3());
					currentItem.setParameterNo1(item.getParameterNo1());
					currentItem.setParameterNo2(item.getParameterNo2());
					currentItem.setParameterNo3(item.getParameterNo3());

					currentItem.setIntervalLength(item.getIntervalLength());
					currentItem.setDescription(item.getDescription());
				}
			}

			List<String> errors = MonitorLoader.loadItemMetadata(currentItem);
			if (errors.size() == 0) {
				return "input_customized";
			} else {

				setActionErrors(errors);
				return "input";
			}
		}
		if (currentItem.getIntervalLength() == null) {
			addFieldError("item.intervalLength", "This field is required");
			return "input_customized";
		} else {
			// Accepted intervals run from 10 to 86400 seconds inclusive.
			if (currentItem.getIntervalLength() < 10) {
				addFieldError("item.intervalLength", "The value should be at least 10 seconds");
				return "input_customized";
			} else if (currentItem.getIntervalLength() > 86400) {
				addFieldError("item.intervalLength", "The value should be less than 86400 seconds");
				return "input_customized";
			} else if (currentItem.getIntervalLength() > 3600
					&& (currentItem.getIntervalLength() % 3600) != 0) {
				// Rounds an interval over an hour to whole hours by integer division after adding
				// one second, which mostly rounds down: 5000 gives 5001/3600 = 1, so 3600, while
				// 7199 gives 7200/3600 = 2, so 7200. The user must confirm the new value by
				// posting again.
				int hour = (currentItem.getIntervalLength() + 1) / 3600;
				currentItem.setIntervalLength(hour * 3600);
				addFieldError("item.intervalLength", "Recommended interval is set.");
				return "input_customized";
			}
		}

		// Class metadata from MonitorLoader; a non-null condition N means parameter N is required.
		// An unknown class returns to the first form with no message.
		Item metadata = MonitorLoader.getItem(currentItem.getCommandPath());
		if (metadata == null) {
			return "input";
		} else {
			if (metadata.getCondictionNo1() != null
					&& (currentItem.getParameterNo1() == null || currentItem.getParameterNo1().length() == 0)) {
				addActionError("Missing parameter: " + metadata.getCondictionNo1());
				return "input_customized";
			}
			if (metadata.getCondictionNo2() != null
					&& (currentItem.getParameterNo2() == null || currentItem.getParameterNo2().length() == 0)) {
				addActionError("Missing parameter: " + metadata.getCondictionNo2());
				return "input_customized";
			}
			if (metadata.getCondictionNo3() != null
					&& (currentItem.getParameterNo3() == null || currentItem.getParameterNo3().length() == 0)) {
				addActionError("Missing parameter: " + metadata.getCondictionNo3());
				return "input_customized";
			}
		}

		if (itemService.itemExists(currentItem.getDescription(), currentItem.getItemId())) {
			addFieldError("item.description", "The description is used by other item.");
			return inputResultForType();
		}

		boolean isInsert = false;
		if (currentItem.getItemId() != null) {
			logger.info("Update item #" + currentItem.getItemId());
			itemService.updateItem(currentItem);
			logger.info("Customized Item #" + currentItem.getItemId() + "(" + currentItem.getDescription()
					+ ") is updated");
		} else {
			currentItem.setItemId(itemService.addItem(currentItem));
			isInsert = true;
			logger.info("Customized Item #" + currentItem.getItemId() + "(" + currentItem.getDescription()
					+ ") is added");
		}

		ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);
		return resultAfterSave(isInsert);
	}

	// First step for items read over SSH from a host: process, jstat, vmstat and disk-free items.
	// It loads the host with decrypted credentials and, when editing, copies description and
	// interval from the stored item. Stored conditions and parameters are copied too, except for a
	// process item whose form already carries parameterNo1. Each type then builds its own form
	// data and returns its own view; any other type returns "input".
	@Validations(requiredFields = {
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.hostId", message = "The host is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.itemType", message = "The item type is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "item.validFlag", message = "The field is required.") })
	public String prepareAddSshCmd() throws Exception {
		Host host = SettingsCopier.loadDecryptedHost(hostService, currentItem.getHostId());
		if (currentItem.getItemId() != null) {
			Item item = itemService.getItem(currentItem.getItemId());
			if (item != null) {
				logger.info("Initial item object.");

				currentItem.setDescription(item.getDescription());
				currentItem.setIntervalLength(item.getIntervalLength());

				boolean bl = true;

				if (currentItem.getItemType() == MonitorTypes.PROC_STAT) {
					if (currentItem.getParameterNo1() != null
							&& (currentItem.getParameterNo1().length() > 0)) {
						bl = false;
					}
				}

				if (bl) {
					currentItem.setCondictionNo1(item.getCondictionNo1());
					currentItem.setCondictionNo2(item.getCondictionNo2());
					currentItem.setCondictionNo3(item.getCondictionNo3());
					currentItem.setParameterNo1(item.getParameterNo1());
					currentItem.setParameterNo2(item.getParameterNo2());
					currentItem.setParameterNo3(item.getParameterNo3());
				}
			}
		}
		// A process item without a command path has no process chosen yet, so the process list is
		// shown instead of the form.
		if (currentItem.getItemType() == MonitorTypes.PROC_STAT) {
			if (currentItem.getCommandPath() == null || currentItem.getCommandPath().length() == 0) {
				return selectProcess();
			} else {
				if (currentItem.getDescription() == null) {
					// The placeholder default comes with a field error so the user replaces it
					// before addSshCmd accepts it.
					currentItem.setDescription("[PS]" + host.getName() + ":" + DEFAULT_PROCESS_DESC);
					addFieldError("item.description", "Please change the description.");
				}
				logger.info("Condiction No 1: " + currentItem.getCondictionNo1());

				return "input_ps";
			}
		} else if (currentItem.getItemType() == MonitorTypes.JSTAT) {
			// A missing jstat only records a field error; the process listing still runs so the
			// user can give a full path.
			if (!SshHelper.existsInPath(currentItem.getHostId(), host, "jstat")) {
				// check the jstat existence
				addFieldError("item.commandPath",
						"The command 'jstat' not exists on the PATH (login as " + host.getLogin()
								+ "), Please specify the path of jstat.");
			}
			myProcList = new ArrayList<CommandInfo>();
			otherProcList = new ArrayList<CommandInfo>();
			ArrayList<String> javaProcList = null;
			try {
				javaProcList = SshHelper.listJavaProcesses(currentItem.getHostId(), host);
			} catch (Exception e) {
				logger.error("Failed to get jstat result", e);
				addActionError(e.getClass().getName() + ". More info:" + e.getMessage());
				return "input";
			}

			if (javaProcList != null) {
				String myUid = SshHelper.getUid(currentItem.getHostId(), host);
				ArrayList<CommandInfo> commandList = JavaProcessAnalyzer.buildJavaCommands(javaProcList);
				Iterator<CommandInfo> iter = commandList.iterator();
				while (iter.hasNext()) {
					CommandInfo p = iter.next();
					// A process belongs to the user when its owner matches the host login name or,
					// if it could be read, the login's uid.
					if (p.getOwner().equals(host.getLogin())
							|| (myUid != null && p.getOwner().equals(myUid))) {
						myProcList.add(p);
						continue;
					}
					otherProcList.add(p);
				}
			}

			if (myProcList.size() > 0) {
				addActionMessage(myProcList.size() + " java process(s) available.");
			} else {
				addActionError("No java process found.");
			}
			showSelectProcessDialog = true;
			if (currentItem.getDescription() == null) {
				currentItem.setDescription("[JS]" + host.getName() + ":" + DEFAULT_JAVA_APP_DESC);
				addFieldError("item.description", "Please change the description.");
			}

			return "input_jstat";
		} else if (currentItem.getItemType() == MonitorTypes.VMSTAT) {

			// Vmstat is one item per host address and port: the first stored match must be the
			// item being edited, otherwise the user is sent back to "input".
			if (currentItem.getHostId() != null && currentItem.getItemType() != null) {
				List<Item> iList = itemService.findItemsByHostAddress(host.getHost(), host.getPort(),
						currentItem.getItemType());
				if (iList != null && iList.size() > 0
						&& !Objects.equals(iList.get(0).getItemId(), currentItem.getItemId())) {
					addFieldError("item.hostId", "The identical item named \"" + iList.get(0).getDescription()
							+ "\" aleady exists on this host.");
					return "input";
				}
			}
			if (currentItem.getDescription() == null) {
				currentItem.setDescription("[VM]" + host.getName());
			} else if (currentItem.getDescription().trim().length() == 0) {
				addFieldError("item.description", "Description is required.");
			}
			return "input_vmstat";
		} else if (currentItem.getItemType() == MonitorTypes.DISK_FREE) {
			ArrayList<DiskFreeVo> fies = null;
			try {
				fies = SshHelper.getDiskUsage(currentItem.getHostId(), host);
			} catch (Exception e) {
				logger.error("Failed to get DF result", e);
				addActionError("Tried to load file system information, but failed. More info: "
						+ e.getClass().getName() + ". More info:" + e.getMessage());

				return "input";
			}
			// A null listing still shows the disk-free form, only with an error and no mounts to
			// pick.
			if (fies == null) {
				addActionError("No file system found. Please contact the software vendor.");
			} else {
				mountedOnList = fies;
			}
			if (currentItem.getDescription() == null || currentItem.getDescription().length() == 0) {
				currentItem.setDescription("[DF]" + host.getName() + ":");
			}
			// Missing or zero intervals default to 1800 seconds for disk-free items.
			if (currentItem.getIntervalLength() == null || currentItem.getIntervalLength() == 0) {
				currentItem.setIntervalLength(1800);
			}
			return "input_diskfree";
		}

		return "input";
	}

	// Lists the host's processes over SSH for the process picker. Rows owned by the login's uid
	// get the user name instead, and every row owned by that user is moved to the front. Because
	// each match is moved to slot 0 in turn, the user's rows end up in reverse order: [a(root),
	// b(me), c(me)] becomes [b, a, c] at i=1 and then [c, b, a] at i=2.
	public String selectProcess() throws Exception {
		Host host = SettingsCopier.loadDecryptedHost(hostService, currentItem.getHostId());
		try {
			psProcList = SshHelper.listProcesses(currentItem.getHostId(), host);
		} catch (Exception e) {
			logger.error("Failed to get jstat result", e);
			addActionError(e.getClass().getName() + ". More info:" + e.getMessage());
			return "input";
		}
		if ((psProcList == null) || (psProcList.size() == 0)) {
			addActionError("No process found.");
		} else {
			String uid = SshHelper.getUid(currentItem.getHostId(), host);
			String userName = SshHelper.getUserName(currentItem.getHostId(), host);
			// move the user's process to top;
			for (int i = 0; i < psProcList.size(); i++) {
				String owner = psProcList.get(i).getUser();
				if (owner.equals(uid)) {
					// replace uid with name for better reading
					psProcList.get(i).setUser(userName);
					owner = userName;
				}
				// Moving row i to the front only shifts rows before it, so row i+1 is still
				// examined next and the loop needs no step-back.
				if (owner.equals(userName) && i > 0) {
					UserProcesses p = psProcList.get(i);
					psProcList.remove(i);
					psProcList.add(0, p);
				}
			}
		}
		return "input_ps_sel_proc";
	}

	// Adds vmstat items for the selected hosts. One host opens the normal vmstat form through
	// prepareAddSshCmd; several hosts are inserted directly, each enabled with a 10-second
	// interval and a "[VM]" plus host-name description, followed by a single notification.
	public String batchAddVmstat() throws Exception {
		if (hostIds == null || hostIds.length == 0) {
			addActionError("Please select at least one host.");
			return "input";
		}

		if (hostIds.length == 1) {
			currentItem = new Item();
			currentItem.setHostId(hostIds[0]);
			currentItem.setItemType(MonitorTypes.VMSTAT);
			return prepareAddSshCmd();
		} else {
			for (Integer hostId : hostIds) {
				Host host = hostService.getHost(hostId);
				Item item = new Item();
				item.setItemType(MonitorTypes.VMSTAT);
				item.setDescription("[VM]" + host.getName());
				item.setValidFlag(1);
				int interval = 10;
				item.setIntervalLength(interval);
				item.setHostId(hostId);

				itemService.addItem(item);
			}

			ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);

			return "after_insert";

		}

	}

	// Inserts the checked rows of the batch disk-free form, all sharing the type and interval
	// taken from currentItem, with 1800 seconds when none was given. Rows whose validFlag is not 1
	// are skipped. A row whose mount is already monitored on the same host address is unchecked
	// and the form returns with an error; rows inserted earlier in the same pass stay saved and
	// have already left the list.
	public String batchAddDiskFree() throws Exception {
		currentItem.setItemType(MonitorTypes.DISK_FREE);
		if (currentItem.getIntervalLength() == null || currentItem.getIntervalLength() == 0) {
			currentItem.setIntervalLength(1800);
		}

		boolean hasInserted = false;
		for (int i = 0; i < diskFreeItemList.size(); i++) {
			Item item = diskFreeItemList.get(i);
			if (item.getValidFlag() == null || item.getValidFlag() != 1) {
				continue;
			}
			if (item.getHostId() != null) {
				Host host = SettingsCopier.loadDecryptedHost(hostService, item.getHostId());

				List<Item> iList = itemService.findItemsByHostAddress(host.getHost(), host.getPort(),
						currentItem.getItemType());

				if (iList != null && iList.size() > 0) {
					for (Item sameItem : iList) {
						if (sameItem.getItemId() != item.getItemId()
								&& sameItem.getCommandPath().equals(item.getCommandPath())) {
							addActionError("Row: " + (i + 1) + ", The identical item named \""
									+ sameItem.getDescription() + "\" aleady exists on this host.");
							item.setValidFlag(0);
							return "prepare-batch-diskfree";
						}
					}
				}
			}

			if (item.getDescription().trim().length() == 0) {
				addActionError("Row: " + (i + 1) + ", Description is required. ");
				return "prepare-batch-diskfree";
			}

			item.setIntervalLength(currentItem.getIntervalLength());
			item.setItemType(currentItem.getItemType());

			currentItem.setItemId(itemService.addItem(item));
			logger.info("SSH Item #" + currentItem.getItemId() + "(" + currentItem.getDescription()
					+ ") is added");

			// The inserted row leaves the list so a re-shown form holds only what is still
			// pending, and the index steps back to the row shifted into slot i.
			diskFreeItemList.remove(i);
			i--;

			hasInserted = true;
		}

		// The server is notified only when at least one row was inserted; otherwise the form is
		// shown again.
		if (hasInserted) {
			ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);

			return "after_insert";
		}

		return "prepare-batch-diskfree";
	}

	// Builds the batch disk-free form: for each selected host it lists the mounts over SSH and
	// adds a row for every mount that no disk-free item on that host address watches yet. A host
	// whose listing fails gets an action error and is skipped, so other hosts still contribute
	// rows. Rows start checked except for /dev/shm and /boot, whose validFlag stays null.
	public String prepareBatchAddDiskFree() throws Exception {
		if (hostIds4Df == null || hostIds4Df.length == 0) {
			addActionError("Please select at least one host.");
			return "input";
		}

		diskFreeItemList = new ArrayList<Item>();
		for (Integer hostId4Df : hostIds4Df) {
			Host host = hostService.getHost(hostId4Df);

			ArrayList<DiskFreeVo> fies = null;
			try {
				fies = SshHelper.getDiskUsage(hostId4Df, host);
			} catch (Exception e) {
				logger.error("Failed to get DF result", e);
				addActionError("Tried to load file system information of host: " + host.getName()
						+ ", but failed. More info:" + e.getMessage());
			}

			if (fies == null) {
				continue;
			}

			logger.info(host.getName() + " file system vo size=" + fies.size());

			for (DiskFreeVo f : fies) {
				boolean isExists = false;

				// check if exists.
				List<Item> iList = itemService.findItemsByHostAddress(host.getHost(), host.getPort(),
						MonitorTypes.DISK_FREE);
				if (iList != null && iList.size() > 0) {
					for (Item sameItem : iList) {
						if (sameItem.getCommandPath().equals(f.getMountedOn())) {
							isExists = true;
						}
					}
				}

				if (!isExists) {
					Item item = new Item();
					item.setCommandPath(f.getMountedOn());
					item.setHostId(hostId4Df);
					if (!("/dev/shm".equals(f.getMountedOn()) || ("/boot".equals(f.getMountedOn())))) {
						item.setValidFlag(1);
					}
					if (item.getDescription() == null || item.getDescription().length() == 0) {
						item.setDescription("[DF]" + host.getName() + ":" + f.getMountedOn());
					}
					diskFreeItemList.add(item);
				}
			}
		}
		// currentItem carries the shared interval shown on the batch form, defaulting to 1800
		// seconds.
		if (currentItem == null) {
			currentItem = new Item();
		}
		if (currentItem.getIntervalLength() == null || currentItem.getIntervalLength() == 0) {
			currentItem.setIntervalLength(1800);
		}
		return "prepare-batch-diskfree";
	}

	// Saves an item read over SSH after type-specific checks, then a common description check, a
	// default interval, and a live check of the command output on the host. Validation failures
	// return the type's form; the save itself mirrors the other add methods, and a new item gets
	// no default trigger.
	public String addSshCmd() throws Exception {
		Host host = SettingsCopier.loadDecryptedHost(hostService, currentItem.getHostId());

		if (currentItem.getItemType() == MonitorTypes.VMSTAT) {
			if (currentItem.getDescription().trim().length() == 0) {
				addFieldError("item.description", "Description is required.");
				return "input_vmstat";
			}
		} else if (currentItem.getItemType() == MonitorTypes.DISK_FREE) {
			// The mount list is read again so the chosen mount can be checked against the host's
			// current file systems.
			ArrayList<DiskFreeVo> fies = null;
			try {
				fies = SshHelper.getDiskUsage(currentItem.getHostId(), host);
			} catch (Exception e) {
				addActionError("Tried to load file system information, but failed. More info: "
						+ e.getClass().getName() + ". More info:" + e.getMessage());
				return "input";
			}
			if (fies == null) {
				addActionError("No file system found. Please contact the software vendor.");
				return "input_diskfree";
			} else {
				mountedOnList = fies;
			}

			if (currentItem.getHostId() != null && currentItem.getItemType() != null) {
				List<Item> iList = itemService.findItemsByHostAddress(host.getHost(), host.getPort(),
						currentItem.getItemType());
				if (iList != null && iList.size() > 0) {
					for (Item sameItem : iList) {
						// Another disk-free item on the same host address may not watch the same
						// mount; the item being edited is excluded by id.
						if (!Objects.equals(sameItem.getItemId(), currentItem.getItemId())
								&& sameItem.getCommandPath().equals(currentItem.getCommandPath())) {
							addFieldError("item.commandPath", "The identical item named \"" + sameItem.getDescription()
									+ "\" aleady exists on this host.");
							return "input_diskfree";
						}
					}
				}
			}

			if (currentItem.getDescription().trim().length() == 0) {
				addFieldError("item.description", "Description is required.");
				return "input_diskfree";
			}

			// A missing interval is filled with 1800 but still returned as an error, so the user
			// sees and confirms the default.
			if (currentItem.getIntervalLength() == null || currentItem.getIntervalLength() == 0) {
				currentItem.setIntervalLength(1800);
				addFieldError("item.intervalLength", "This field is required.");
				return "input_diskfree";
			}

			if (currentItem.getCommandPath() == null || currentItem.getCommandPath().length() == 0) {
				addFieldError("item.commandPath", "This field is required.");
				return "input_diskfree";
			}

			boolean isExists = false;
			for (DiskFreeVo f : fies) {
				if (f.getMountedOn().equals(currentItem.getCommandPath())) {
					isExists = true;
					break;
				}
			}
			// A mount no longer on the host clears the choice and re-shows the form without a
			// message.
			if (!isExists) {
				currentItem.setCommandPath(null);
				return "input_diskfree";
			}

		} else if (currentItem.getItemType() == MonitorTypes.JSTAT) {
			// The jstat checks only collect field errors; the size check below decides whether to
			// return the form.
			if (currentItem.getDescription().contains(DEFAULT_JAVA_APP_DESC)) {

				addFieldError("item.description", "Please change the description.");
			}
			// "jstat" or an empty path means the command is found through the login's PATH; any
			// other value must be a full path ending in "/jstat" that exists on the host.
			if ("jstat".equals(currentItem.getCommandPath()) || "".equals(currentItem.getCommandPath())) {
				if (!SshHelper.existsInPath(currentItem.getHostId(), host, "jstat")) {
					// check the jstat existence
					addFieldError("item.commandPath",
							"jstat not exists in the PATH (login as " + host.getLogin()
									+ "), Please specify the path of jstat here or confirgure your server.");
				}
			} else {
				if (!currentItem.getCommandPath().endsWith("/jstat")) {
					addFieldError("item.commandPath", "The path of jstat should end with 'jstat'.");
				} else if (!SshHelper.fileExists(currentItem.getHostId(), host,
						currentItem.getCommandPath())) {
					addFieldError("item.commandPath", "jstat not found, please verify the path.");
				}
			}

			if (getFieldErrors().size() > 0) {
				return "input_jstat";
			}
		} else if (currentItem.getItemType() == MonitorTypes.PROC_STAT) {

			if (currentItem.getDescription().contains(DEFAULT_PROCESS_DESC)) {

				addFieldError("item.description", "Please change the description.");
				return inputResultForType();
			}
		}

		if (itemService.itemExists(currentItem.getDescription(), currentItem.getItemId())) {
			addFieldError("item.description", "The description is used by other item.");
			return inputResultForType();
		}
		// The jstat and process forms have no interval field: such items take their type's default.
		if (currentItem.getIntervalLength() == null) {
			currentItem.setIntervalLength(MonitorTypeRegistry.getDefaultInterval(currentItem.getItemType()));
		}

		// SshHelper returns null when the command output is acceptable; any non-null list, even an
		// empty one, returns "input" with its messages.
		ArrayList<String> validationErrors = SshHelper.validateItemOutput(currentItem, host);
		if (validationErrors != null) {
			for (String m : validationErrors) {
				addActionError(m);
			}

			return "input";
		}

		// True only for an insert, so resultAfterSave shows the after-insert page instead of the
		// edit results.
		boolean isReload = false;
		if (currentItem.getItemId() != null) {
			logger.info("Update item #" + currentItem.getItemId());
			itemService.updateItem(currentItem);
			logger.info("SSH Item #" + currentItem.getItemId() + "(" + currentItem.getDescription()
					+ ") is updated");
		} else {
			currentItem.setItemId(itemService.addItem(currentItem));
			isReload = true;
			logger.info(
					"SSH Item #" + currentItem.getItemId() + "(" + currentItem.getDescription() + ") is added");
		}

		ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);

		return resultAfterSave(isReload);
	}

	// Opens the dependence form for a stored item, preselecting "Y" when the item already starts
	// on a trigger.
	@SkipValidation
	public String prepareEditDependence() throws Exception {
		if (currentItem == null || currentItem.getItemId() == null) {
			addActionError("The item id is required.");
			return "fail";
		}

		currentItem = itemService.getItem(currentItem.getItemId());
		if (currentItem.getStartOnTriggerId() != null) {
			dependenceType = "Y";
		} else {
			dependenceType = "N";
		}

		return "input_EditDependence";
	}

	// Saves whether an item starts only when a chosen trigger fires. Choosing "N" while a trigger
	// is stored clears it. Any other combination comes to the else branch and needs a trigger id
	// from the form; the same id as stored changes nothing, and a different one is saved. The
	// server is notified only when the stored item changed.
	@SkipValidation
	public String changeDependence() throws Exception {
		if (currentItem == null || currentItem.getItemId() == null) {
			addActionError("Miss item id.");
			return "fail";
		}

		Item itemFromDb = itemService.getItem(currentItem.getItemId());

		if ("N".equals(dependenceType) && itemFromDb.getStartOnTriggerId() != null) {
			itemFromDb.setStartOnTriggerId(null);
			itemService.saveItem(itemFromDb);

			ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);

			logger.info("Item Dependence #" + currentItem.getItemId() + " (" + itemFromDb.getDescription()
					+ ") is updated: no dependence now.");
		} else {
			if (currentItem.getStartOnTriggerId() == null) {
				addActionError("Please select one item.");
				return "input_EditDependence";
			}

			if (currentItem.getStartOnTriggerId().equals(itemFromDb.getStartOnTriggerId())) {
				// no change
			} else {
				itemFromDb.setStartOnTriggerId(currentItem.getStartOnTriggerId());
				itemService.saveItem(itemFromDb);

				ServerConfig.getInstance().notifyServer(request.getLocalPort(), null);

				logger.info("Item Dependence #" + currentItem.getItemId() + " ("
						+ itemFromDb.getDescription() + ") is updated: depend trigger #."
						+ currentItem.getStartOnTriggerId());
			}
		}

		return "desc";
	}

	// Called by Struts for ServletRequestAware actions before the action method runs; it supplies
	// the request whose local port the save methods pass on.
	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}
}
