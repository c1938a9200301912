/*
 * Serves a Struts page that lists raw monitoring samples for one item over a time window, paged
 * and optionally sorted. Request parameters arrive through the setters, which also remember the
 * last chosen item per item type in the session. The getters fill in defaults for the start time,
 * span and item from the session and the item's interval. execute validates the start time and
 * item, picks count and find methods of the raw-data DAO by item type, fills pageVo and builds the
 * previous/next window links. Both the error path and the result path return INPUT, so the same
 * JSP shows errors and results.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.RawDataDao;
import com.lv2000.easyha.chart.TimeZoneHolder;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.vo.MetricInterval;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.dto2.ItemFilter;
import com.lv2000.easyha.dto2.TimeSpan;
import com.lv2000.easyha.dto3.OrderPaging;
import com.lv2000.easyha.support.MonitorTypeRegistry;
import com.lv2000.easyha.support.WsClientUtils;
import com.lv2000.easyha.model.Item;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("default")
@org.apache.struts2.convention.annotation.Results({
	@Result(name = "success", location = "/admin/success.jsp"),
	@Result(name = "fail", location = "/admin/fail.jsp"),
	@Result(name = "input", location = "/query/query-raw.jsp") })
@Controller
public class QueryRawAction extends ActionSupport implements SessionAware  {
	private static Log log = LoggerProvider.getLogger();
	private Map session;
	@Autowired
	private ItemDao itemService;
	@Autowired
	private RawDataDao queryService;

	String startTime;
	// Window length in minutes; execute multiplies it by 60 to get the end of the query range in
	// seconds.
	Integer timeSpan;
	List dataList;

	private Integer itemType;
	private Integer itemId;
	private Integer highlightClock;

	@Override
	@SuppressWarnings("unchecked")
	public void setSession(Map value){
		session = value;
	}
	
	public Integer getTimeSpan() {
		if(timeSpan == null) {
			// The 60-minute default applies when the type is null or is one of 1, 2, 101, 302, 401
			// or 402; other types start at 180.
			timeSpan = 60;
			// other item types get a longer default span, depending on the item's interval
			if(itemType != null &&
					itemType.intValue() != 1 && itemType.intValue() != 2 &&
					itemType.intValue() != 302 && itemType.intValue() != 401 &&
					itemType.intValue() != 101 && itemType.intValue() != 402) {
				timeSpan = 180;
				// The item interval is in seconds: below 4 hours the span stays 180 minutes, from
				// 4 hours it becomes 4 days (5760), and from 12 hours the second check overrides
				// it with 10 days (14400); for 43200 both checks pass, giving 14400.
				if(itemId != null) {
					int itemInterval = this.itemService.getItem(itemId).getIntervalLength();
					if(itemInterval > 60*60) {
						if(itemInterval>=4*60*60) {
							timeSpan = 4*24*60;
						}
						if(itemInterval>=12*60*60) {
							timeSpan = 10*24*60;
						}
					}
				}
			}
		}
		return timeSpan;
	}

	public void setTimeSpan(Integer timeSpan) {
		this.timeSpan = timeSpan;
	}

	public List getDataList() {
		return dataList;
	}

	public String getStartTime() {
		// The default is not stored, so each call recomputes it: now minus the span, cut to the
		// hour, e.g. at 14:37 with a 60-minute span the minutes become 13:00.
		if(startTime == null) {
			TimeZone zone = (TimeZone) session.get("time-zone");
			SimpleDateFormat format = CommonUtils.createDateFormat("yyyy-MM-dd HH", zone);
			int itemTimeSpan = getTimeSpan();
			Date start = new Date(new Date().getTime() - itemTimeSpan*60*1000L);
			return format.format(start)+":00";
		} else {
			// strip seconds part
			if(startTime.length()==19)
				startTime = startTime.substring(0, 16);
		}
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public Integer getItemType() {
		return itemType;
	}

	public void setItemType(Integer inItemType) {
		// The item is remembered under the new type only if itemId was bound before this setter,
		// so parameter order matters.
		if(itemId!=null) {
			if(inItemType!=null) {
				session.put("lastItem"+inItemType, itemId);
			}
		}
		itemType = inItemType;
	}

	public ArrayList<MetricInterval> getItemTypeList() {
		return MonitorTypeRegistry.getAllTypes();
	}
	
	public List<TimeSpan> getTimeSpanOptionList() {
		return WsClientUtils.getIntervalOptions(itemType, itemId, itemService);
	}

	public Integer getItemId() {
		// With no item bound, falls back to the last item saved for the current type, or to the
		// global last item when no type is set, and caches it in the field.
		if(itemId == null) {
			if(itemType != null) {
				itemId = (Integer)session.get("lastItem"+itemType);
			} else {
				itemId = (Integer)session.get("lastItem");
			}
		}
		return itemId;
	}

	public Integer getHighlightclock() {
		return highlightClock;
	}

	public void setHighlightclock(Integer highlightClock) {
		this.highlightClock = highlightClock;
	}

	public void setItemId(Integer inItemId) {
		// The type is read from the item itself, replacing any value set earlier by setItemType,
		// and then used for the per-type session key.
		if(inItemId!=null)
			itemType = this.itemService.getItem(inItemId).getItemType();
		if(inItemId!=null) {
			session.put("lastItem", inItemId);
		}
		if(inItemId!=null) {
			if(itemType != null) {
				session.put("lastItem"+itemType, inItemId);
			}
		}
		this.itemId = inItemId;
	}


	// items of the current item type, loaded once and split by valid flag
	private List<Item> items = null;
	// Loads at most once per action instance; a null type is passed as -1.
	private void loadItems() {
		if(items == null) {
			items = itemService.findItems("description", -1, itemType==null ? -1 : itemType.intValue());
		}
	}
	public List<Item> getItemList() {
		loadItems();
		List<Item> validItems = new ArrayList<Item>();
		Iterator iter = items.iterator();
		while(iter.hasNext()) {
			Item aItem = (Item)iter.next();
			if(aItem.getValidFlag() == 1) validItems.add(aItem);
		}
		return validItems;
	}
	public List<Item> getInvalidItemList() {
		loadItems();
		List<Item> invalidItems = new ArrayList<Item>();
		Iterator iter = items.iterator();
		while(iter.hasNext()) {
			Item aItem = (Item)iter.next();
			// Only a flag of exactly 1 counts as valid, so every other value lands in this list.
			if(aItem.getValidFlag() == 1) continue;
			invalidItems.add(aItem);
		}
		return invalidItems;
	}

	/*
	 * fields to support sorting and paging
	 */
	String sortColumn = "clock";
	public String getSortColumn() {
		return sortColumn;
	}
	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}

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
	
	private ItemFilter prevNextQueryParamVo;

	public ItemFilter getPrevNextQueryParamVo() {
		return prevNextQueryParamVo;
	}

	public void setPrevNextQueryParamVo(ItemFilter prevNextQueryParamVo) {
		this.prevNextQueryParamVo = prevNextQueryParamVo;
	}
	
	private Item item;

	public Item getItem() {
		return item;
	}

	@SkipValidation
	public String vmstat() throws Exception {
		// Forces the vmstat type before running the normal query.
		this.itemType = 1;
		return execute();
	}

	@SkipValidation
	@Override
	public String execute() throws Exception {
		Date queryStartTime = null;
		TimeZone zone = (TimeZone) session.get("time-zone");
		TimeZoneHolder.setZone(zone);
		SimpleDateFormat format = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", zone);
		if(this.getStartTime() == null) {
			addFieldError("startTime", "This field is required");
		} else {
			try {
				// check validity of time
				queryStartTime = format.parse(this.getStartTime());
			} catch (Exception ex) {
				addFieldError("startTime", ex.getMessage());
			}
		}
		// Checks the field directly, so the session fallback in getItemId does not apply here.
		if(this.itemId == null || this.itemId.intValue() == 0) {
			addFieldError("itemId", "This field is required");
		} else {
			// A missing or zero type is derived from the item.
			if(this.itemType == null || this.itemType.intValue() == 0)
				this.itemType = this.itemService.getItem(itemId).getItemType();
		}
		// Returning here on any field error guarantees queryStartTime is non-null below.
		if(getFieldErrors() != null && getFieldErrors().size() > 0) return INPUT;
		item = this.itemService.getItem(itemId);
		String orderExp = null;
		// A sort column is accepted only if it looks like an identifier (letters, digits,
		// underscores, dots); otherwise orderExp stays null and the DAO gets no ordering; only
		// "descending" adds " desc".
		if(sortColumn != null && sortColumn.length() > 0 && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			orderExp = sortColumn;
			if("descending".equalsIgnoreCase(sortDirection)) {
				orderExp += " desc";
			}
		}
		// Epoch seconds; the range end is start plus span times 60, e.g. 60 minutes gives 3600
		// seconds.
		int startTime = (int)(queryStartTime.getTime()/1000);
		int totalRows = 0;
		// Types not listed here leave totalRows at 0.
		if(itemType.intValue()==301) {
			totalRows = queryService.countDiskFreeResults(itemId, startTime, startTime+this.getTimeSpan()*60);
		} else
		// vmstat
		if(itemType.intValue() == 1) {
			totalRows = queryService.countVmstatResults(itemId, startTime, startTime+this.getTimeSpan()*60);
		} else
		if(itemType.intValue() == 2) {
			totalRows = queryService.countJstatResults(itemId, startTime, startTime+this.getTimeSpan()*60);
		} else if(itemType.intValue()==101 || itemType.intValue()==401 || itemType.intValue()==402) {
			totalRows = queryService.countServiceUpResults(itemId, startTime, startTime+this.getTimeSpan()*60);
		} else if(itemType.intValue()==201) {
			totalRows = queryService.countCustomizedMonitorResults(itemId, startTime, startTime+this.getTimeSpan()*60);
		} else if(itemType.intValue()==302) {
			totalRows = queryService.countProcStatResults(itemId, startTime, startTime+this.getTimeSpan()*60);
		} else if(itemType.intValue()==501) {
			totalRows = queryService.countBizDataResults(itemId, startTime, startTime+this.getTimeSpan()*60);
		}
		pageVo.setTotalItems(totalRows);
		// Ceiling division: 45 rows at 20 per page gives 44/20+1 = 3 pages; 0 rows gives -1/20+1 =
		// 1, since integer division truncates toward zero.
		pageVo.setTotalPages(((totalRows-1)/pageVo.getTotalItemsPerPage())+1);
		// Clamps the requested page into 1..totalPages before the offset is computed.
		if(page>pageVo.getTotalPages()) page = pageVo.getTotalPages();
		if(page < 1) page = 1;
		// Zero-based row offset, e.g. page 3 at 20 per page starts at row 40.
		int i=(page-1)*pageVo.getTotalItemsPerPage();
		OrderPaging orderPage = new OrderPaging(i, pageVo.getTotalItemsPerPage(), orderExp);
		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		pageVo.setFirstItemOnPage((page-1)*pageVo.getTotalItemsPerPage()+1);
		// Placeholder; the real value is set once the page of rows is fetched.
		pageVo.setLastItemOnPage(0);


		if(itemType.intValue()==301) {
			dataList = queryService.findDiskFreeResults(itemId, startTime, startTime+this.getTimeSpan()*60, orderPage);
		} else
		// vmstat
		if(itemType.intValue() == 1) {
			dataList = queryService.findVmstatResults(itemId, startTime, startTime+this.getTimeSpan()*60, orderPage);
		} else
		if(itemType.intValue() == 2) {
			// The jstat query takes the order expression, offset and page size separately instead
			// of an OrderPaging.
			dataList = queryService.findJstatResultsPaged(itemId, startTime, startTime+this.getTimeSpan()*60, orderExp, i, pageVo.getTotalItemsPerPage());
		} else
		if(itemType.intValue() == 201) {
			dataList = queryService.findCustomizedMonitorResults(itemId, startTime, startTime+this.getTimeSpan()*60, orderPage);
		} else if(itemType.intValue()==101 || itemType.intValue()==401 || itemType.intValue()==402) {
			dataList = queryService.findServiceUpResults(itemId, startTime, startTime+this.getTimeSpan()*60, orderPage);
		} else if(itemType.intValue()==302) {
			dataList = queryService.findProcStatResults(itemId, startTime, startTime+this.getTimeSpan()*60, orderPage);
		} else if(itemType.intValue()==501) {
			dataList = queryService.findBizDataResults(itemId, startTime, startTime+this.getTimeSpan()*60, orderPage);
		}
		// Offset plus rows actually returned, e.g. 40 + 5 = 45 on a short last page.
		pageVo.setLastItemOnPage(i+dataList.size());
		
		buildPrevNextQueryParam(itemId, startTime, startTime+this.getTimeSpan()*60);

		return INPUT;
	}
	
	// Builds links for the windows just before and after the current one, each as long as the
	// current window.
	private void buildPrevNextQueryParam(Integer itemId, int startTime, int endTime) {
		ItemFilter param = new ItemFilter();
		param.setItemId(itemId);
		int timeGap = endTime-startTime;
		// The description uses the largest whole unit, truncating: 5400 seconds gives "1 hours".
		String timeSpanDesc = timeGap+" seconds";
		if(timeGap>=24*60*60)
			timeSpanDesc = timeGap/86400+" days";
		else if(timeGap>=60*60) 
			timeSpanDesc = timeGap/3600+" hours";
		else if(timeGap>=60) 
			timeSpanDesc = timeGap/60+" minutes";
		param.setTimeSpanDesc(timeSpanDesc);
		TimeZone zone = (TimeZone) session.get("time-zone");
		SimpleDateFormat format = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", zone);
		// The long cast keeps seconds times 1000 from overflowing int; for a gap of 3600 the
		// previous window runs from start-3599 to start and the next from end to end+3600.
		String prevStartTime = format.format(new java.util.Date(((long)startTime-timeGap+1)*1000));
		String prevEndTime = format.format(new java.util.Date((long)(startTime)*1000));
		String nextStartTime = format.format(new java.util.Date((long)(endTime)*1000));
		String nextEndTime = format.format(new java.util.Date(((long)endTime+timeGap)*1000));

		param.setPrevStartTime(prevStartTime);
		param.setPrevEndTime(prevEndTime);
		param.setNextStartTime(nextStartTime);
		param.setNextEndTime(nextEndTime);
		this.setPrevNextQueryParamVo(param);
	}


}
