/*
 * Builds the read-only item detail page. execute reloads the item by its request id and loads what
 * the view needs: its application, its host for aggregable types, a clock-time text for long
 * intervals and highlighted SQL. The getters for triggers, JDBC connections, proxies and sibling
 * items query their services each time the view reads them. They rely on item holding an id, which
 * execute checks first.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Jdbc;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.JdbcDao;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.WsClientUtils;
import com.lv2000.easyha.chart.SqlParser;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.opensymphony.xwork2.ActionSupport;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "default")
@Results({ @Result(name = "view", location = "/setting/items/itemDesc.jsp"),
		@Result(name = "overview", location = "item-overview.action", type = "redirect"),
		@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller()
public class ItemDescAction extends ActionSupport {

	@Autowired
	private HostDao hostService;

	@Autowired
	private ItemDao itemService;

	@Autowired
	private TriggerDao relationService;

	@Autowired
	private JdbcDao jdbcService;

	@Autowired
	private ApplicationDao applicationService;
	
	@Autowired
	private ProxyConfDao proxyService;

	private Item item;

	private Host host;

	String firstStartAtDesc;

	String formatedSql;

	private Application app;

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

	public List<Map<String, String>> getProxyList() {
		return WsClientUtils.getProxyOptions(null, this.proxyService);
	}

	public Host getHost() {
		return host;
	}

	public void setHost(Host host) {
		this.host = host;
	}

	// Queries by the current item id on each call, so item must already be set.
	public List<Trigger> getTriggerList() {
		return relationService.findTriggersByItem(this.item.getItemId());
	}

	public List<Jdbc> getJdbcList() {
		return jdbcService.findJdbcs("name", null);
	}

	public String getFirstStartAtDesc() {
		return firstStartAtDesc;
	}

	public String getFormatedSql() {
		return formatedSql;
	}
	
	// Reloads the item, then lists the other items of the same application with the current one
	// removed by id; an item with no application gives an empty list.
	public List<Item> getItemList() {
		
		List<Item> result = null;
		item = itemService.getItem(item.getItemId());
		if(item.getApplicationId() != null){
			result = itemService.findItemsByApplication(item.getApplicationId());
			// leave the current item out of the list
			for(int i = 0; i < result.size(); i++){
				if(Objects.equals(result.get(i).getItemId(), item.getItemId())){
					result.remove(i);
					// Only the first item with a matching id is removed.
					break;
				}
			}
		}
		
		if(result == null){
			result = new ArrayList<Item>();
		}
		
		return result;
	}

	public Application getApp() {
		return app;
	}

	public void setApp(Application app) {
		this.app = app;
	}

	@SkipValidation
	@Override
	public String execute() throws Exception {

		// Without an id there is nothing to show, so the request goes to the item list.
		if (item == null || item.getItemId() == null) {
			/* no itemId, send to overview */
			return "overview";
		}

		item = itemService.getItem(item.getItemId());
		if (item == null) {
			this.addActionError("Item not found. Perhaps it is deleted.");
			return "fail";
		}

		if (item.getApplicationId() != null) {
			app = applicationService.getApplication(item.getApplicationId());
		}

		// The host is looked up only for aggregable monitor types; for other types, host keeps
		// whatever the request bound.
		if (MonitorTypes.isAggregable(item.getItemType())) {
			host = hostService.getHost(item.getHostId());
		}

		// Intervals of at least 30 minutes (1800 seconds) that have a start clock get a time of
		// day: startAtClock seconds after today's midnight, so 5400 gives 01:30:00.
		if (item.getIntervalLength() >= 30 * 60 && item.getStartAtClock() != null) {
			Calendar now = Calendar.getInstance();
			// Hour, minute and second are zeroed but milliseconds are not; the HH:mm:ss pattern
			// does not show them.
			now.set(Calendar.HOUR_OF_DAY, 0);
			now.set(Calendar.MINUTE, 0);
			now.set(Calendar.SECOND, 0);
			long midnightTs = now.getTime().getTime();

			SimpleDateFormat f = (SimpleDateFormat) DateFormat.getDateInstance(); 
			f.applyPattern( "HH:mm:ss");
			firstStartAtDesc = f.format(new Date(midnightTs + item.getStartAtClock() * 1000));
		}
		if (item.getSqlStatement() != null) {
			// The SQL is turned into highlighted HTML for display, and the raw statement stays on
			// the item.
			formatedSql = SqlParser.toHighlightedHtml(item.getSqlStatement());
		}

		return "view";
	}
}
