/*
 * Lists trigger events for one item, or for all items, over a time window, with sorting and
 * paging. The getters supply the form's defaults: a start six days back, a 7-day span, item types
 * with ALL added, and items and triggers. The id setters remember the last item chosen, per type,
 * in the session. execute parses the start time in the session's "time-zone", counts and then
 * fetches the matching events, and fills pageVo. It then wraps each event with its item, trigger
 * and alert status, and builds the previous and next window bounds. The session must already hold
 * the time zone set at login.
 */
package com.lv2000.easyha.action;

import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Notification;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.NotificationDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.MonitorTypeRegistry;
import com.lv2000.easyha.chart.TimeZoneHolder;
import com.lv2000.easyha.monitor.value.EventVo;
import com.lv2000.easyha.dto2.ItemFilter;
import com.lv2000.easyha.dto.vo.MetricInterval;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.dto3.OrderPaging;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
@Results({
        @Result(name = "success", location = "/admin/success.jsp"),
        @Result(name = "fail", location = "/admin/fail.jsp"),
        @Result(name = "input", location = "/query/query-event.jsp")})
@Controller
public class QueryEventAction extends ActionSupport implements SessionAware {
    private static Log LOG = LoggerProvider.getLogger();
    
    private Map session;
    
    public void setSession(Map map) {
    	session = map;
    }
    
    @Autowired
    private EventDao eventService;

    @Autowired
    private ItemDao itemService;

    @Autowired
    private TriggerDao triggerService;
    
    @Autowired
    private NotificationDao notificationService;
    
    @Autowired
    private ActionDao triggerActionService;
    
    String startTime;

 
 
 
    // The span is in minutes; the query end is start + timeSpan*60 seconds, so 1440*7 = 10,080
    // minutes gives 604,800 seconds, which is 7 days.
    Integer timeSpan = 1440 * 7;
    List dataList;
    private Integer itemType;
    
    public Integer getTimeSpan() {
    	if (timeSpan==null) timeSpan = 1440*7; // default 7 days
		return timeSpan;
	}


	public void setTimeSpan(Integer timeSpan) {
		this.timeSpan = timeSpan;
	}


	public List getDataList() {
        return dataList;
    }

    public String getStartTime() {
    	// An unset start becomes midnight six days before now (1440*60*1000*6 = 518,400,000 ms).
    	// With the default 7-day span, the window then runs up to the coming midnight. The default
    	// is recomputed on each call and is not stored.
    	if (startTime==null) {
        	TimeZone z = (TimeZone)session.get("time-zone");
    		SimpleDateFormat sdf = CommonUtils.createDateFormat("yyyy-MM-dd", z);
    		
    		long t = new Date().getTime()- 1440 * 60 * 1000 * 6;
    		return sdf.format(new Date(t))+" 00:00";
    	}
    	else return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
	
	public Integer getItemType() {
		return itemType;
	}

	// The per-type key is written here only if itemId was bound first; setItemId writes it when
	// the type arrived first. For example, type 1 with item 5 stores 5 under "lastItem1".
	public void setItemType(Integer itemType) {
		
		// --------------------------------------
		// REMEMBER THE LAST ITEM
		if (itemId!=null && itemType!=null && itemType!=-1 && itemId!=-1)
			session.put("lastItem"+itemType, itemId);
		// --------------------------------------
		
		this.itemType = itemType;
	}

	public ArrayList<MetricInterval> getItemTypeList() {
    	// The registry list is cloned so that inserting ALL (id -1) at index 0 leaves the shared
    	// list unchanged.
    	ArrayList<MetricInterval> lst = (ArrayList<MetricInterval>)MonitorTypeRegistry.getAllTypes().clone();
    	MetricInterval all = new MetricInterval();
    	all.setId(-1);
    	all.setDesc("ALL");
    	lst.add(0, all);
    	return lst;
    }
	
	private Integer itemId = null;

	// An item that was not bound falls back to the last item remembered for the current type, or
	// to the overall last item when the type is unset or ALL. The result is cached in the field.
	public Integer getItemId() {
		if (itemId == null) {
			if (itemType != null && itemType != -1) {
				itemId = (Integer) session.get("lastItem" + itemType);
			} else {
				itemId = (Integer) session.get("lastItem");
			}
		}
		return itemId;
	}

	// A value of -1 stands for ALL and is never remembered.
	public void setItemId(Integer itemId) {
		// --------------------------------------
		// REMEMBER THE LAST ITEM
		if (itemId!=null && itemId!=-1)
			session.put("lastItem", itemId);
		if (itemId!=null && itemType!=null && itemType!=-1 && itemId!=-1)
			session.put("lastItem"+itemType, itemId);
		// --------------------------------------
		this.itemId = itemId;

	}
	
	public List<Item> getItemList() {
		List<Item> lst = null;
		// Each valid item gets " (V)" appended to the description of the returned object.
		lst = itemService.findItems("description", -1, itemType==null?-1:itemType);
		
		// mark items whose valid flag is set
		for(Item item: lst) {
			if (item.getValidFlag().intValue()==1)
				item.setDescription(item.getDescription() + " (V)");
		}
		return lst;
	}
	

    private Integer triggerId = null;
    
    public Integer getTriggerId() {
		return triggerId;
	}

	public void setTriggerId(Integer triggerId) {
		this.triggerId = triggerId;
	}

	public List<Trigger> getTriggerList() {
		List<Trigger> lst = null;
		// With no item chosen, or ALL, the trigger list is empty.
		if (itemId==null || itemId==-1) {
			lst = new ArrayList<Trigger>();
		} else {
			lst = triggerService.findTriggersByItem(itemId);
			
			// mark triggers whose valid flag is set
			for(Trigger trigger: lst) {
			if (trigger.getValidFlag().intValue()==1)
				trigger.setDescription(trigger.getDescription() + " (V)");
			}
		}
		return lst;
	}

	// --------------------------------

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

	int page = 1; // page #

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
	
	
    
	// --------------------------------
    String sortDirection = "descending";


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

	@SkipValidation
	public String vmstat() throws Exception {
		itemType = 1; // vmstat item type
		return execute();
	}

	@SkipValidation
	public String execute() throws Exception {
    	Date startTime = null;

    	TimeZone z = (TimeZone)session.get("time-zone");
    	// The session's zone is handed to TimeZoneHolder, and the same zone is used to parse the
    	// start time.
    	TimeZoneHolder.setZone(z);
    	SimpleDateFormat sdf = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", z);
   		
   		if (getStartTime() == null) {
   			addFieldError("startTime", "This field is required");
   		}
   		else
			try {
				startTime = sdf.parse(getStartTime());
			} catch (Exception e) {
	    		addFieldError("startTime", e.getMessage());
			}

   		// This reads the field directly, so the session fallback in getItemId does not apply here;
   		// without a bound item id, only the form is shown.
   		if (itemId==null)
   			return INPUT;
   		
   		// For a specific item with no type or type 0, the type is taken from the item itself; ALL
   		// (-1) keeps the bound type.
   		if (this.itemId > 0 && (itemType==null || itemType==0)) {
   			itemType = itemService.getItem(itemId).getItemType();
   		}

   		if (this.getFieldErrors()!=null && this.getFieldErrors().size()>0)
   			return INPUT;
    	
    	// build sort string
    	String sql = null;
    	// The column is used only if it looks like an identifier (letters, digits, underscores and
    	// dots, not starting with a digit); otherwise no sort string is passed. For example,
    	// "clock" with "descending" (any case) gives "clock desc".
    	if (sortColumn != null && sortColumn.length()>0 && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
    		sql = sortColumn;
    		if ("descending".equalsIgnoreCase(sortDirection))
    			sql += " desc";
    	}

    	
     	// The start is converted to epoch seconds in an int, the unit that both event queries
     	// take.
     	int start = (int)(startTime.getTime()/1000);
     	int pageOffset = 0;
     	
		int count =  eventService.countEventsByFilter(itemType, itemId, triggerId, start, start + this.timeSpan*60);	
        
    	pageVo.setTotalItems(count);
    	// The page count is (count-1)/perPage+1: 45 events at 20 per page give 3 pages, and 0
    	// events give 1 page, because -1/20 truncates to 0.
    	pageVo.setTotalPages((count - 1)/pageVo.getTotalItemsPerPage() + 1);
    	if (page>pageVo.getTotalPages())
    		page=pageVo.getTotalPages();		// Yes, show last page anyhow
    	if (page<1)
    		page=1;
    	
		// The offset skips whole pages: page 3 at 20 per page starts at row 40.
		pageOffset = (this.page - 1)*pageVo.getTotalItemsPerPage();
		
		OrderPaging p = new OrderPaging(pageOffset, pageVo.getTotalItemsPerPage(), sql);
    	
		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		pageVo.setFirstItemOnPage((page-1)*pageVo.getTotalItemsPerPage()+1);
		// This is a placeholder; it is set to offset plus the number of rows actually returned
		// after the loop.
		pageVo.setLastItemOnPage(0);

    	List<Event> lst = eventService.findEventsByFilter(itemType, itemId, triggerId, start, start + this.timeSpan*60, p);
    	dataList = new ArrayList();
        // These per-request caches fetch each item and trigger once per page, however many events
        // share them.
        Map<Integer, Item> itemMap = new HashMap<Integer, Item>();
        Map<Integer, Trigger> triggerMap = new HashMap<Integer, Trigger>();
        for (Event p1: lst) {
        	EventVo eventVo = EventVo.getEventVo(p1);
        	Item item = itemMap.get(p1.getItemId());
        	if (item==null) {
        		item = itemService.getItem(p1.getItemId());
        		itemMap.put(p1.getItemId(), item);
        	}

        	Trigger trigger = triggerMap.get(p1.getTriggerId());
        	if (trigger==null) {
        		trigger = triggerService.getTrigger(p1.getTriggerId());
        		triggerMap.put(p1.getTriggerId(), trigger);
        	}
        	
        	String alertDesc = "";
        	
           	// The alert status is "-" when the trigger has no actions and "" when it has actions
           	// but no notifications. It is "Done" when every notification succeeded, and "ERROR" if
           	// any has a success flag of 0. In that case the failed id is that of the last failing
           	// notification in the list.
           	List actionVoList = this.triggerActionService.findActionVosByTrigger(trigger.getTriggerId());
           	if (actionVoList.size()==0) {
           		alertDesc = "-";
           	} else {
            	List<Notification> lst2 = notificationService.findNotificationsByEvent(p1.getEventId());
            	if (lst2.size()>0) {
                	alertDesc = "Done";
                	for(Notification n: lst2) {
                		if (n.getSuccessFlag().intValue()==0) {
                			alertDesc = "ERROR";
                			eventVo.setFailedNotificationId(n.getNotificationId());
                		}
                	}
            	}
           	}
        	
        	eventVo.setItem(item);
        	eventVo.setTrigger(trigger);
        	eventVo.setAlertActionDesc(alertDesc);
        	
        	dataList.add(eventVo);
        }
        pageVo.setLastItemOnPage(pageOffset + dataList.size());
        // The previous and next windows have the same length as the current one.
        buildPrevNextQueryParam(itemId, start, start + timeSpan*60);
		return "input";
	}

    // Describes the window length in its largest whole unit, truncated: 604,800 s gives "7 days"
    // and 5,400 s gives "1 hours". The previous window runs from start-s+1 up to start, and the
    // next from end up to end+s. All bounds are formatted to the minute in the session's zone.
    private void buildPrevNextQueryParam(Integer itemId, int start, int end) {
    	ItemFilter p = new ItemFilter();

    	p.setItemId(itemId);
    	int s = end - start;
    	String timeSpanDesc = s + " seconds";
    	if (s>=86400)
    		timeSpanDesc = s/86400 + " days";
    	else if (s>=3600)
    		timeSpanDesc = s/3600 + " hours";
    	else if (s>=60)
    		timeSpanDesc = s/60 + " minutes";
    	p.setTimeSpanDesc(timeSpanDesc);

    	
    	TimeZone z = (TimeZone)session.get("time-zone");
    	SimpleDateFormat sdf = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm", z);
    	
    	// The casts and the 1000L factor keep the millisecond arithmetic in long, so it cannot
    	// overflow int.
    	String prevStartTime = sdf.format(new Date( ((long)start-s+1)*1000L ));
    	String prevEndTime = sdf.format(new Date( start*1000L ));
    	String nextStartTime = sdf.format(new Date( (end)*1000L ));
    	String nextEndTime = sdf.format(new Date( ((long)end + s)*1000L ));

    	p.setPrevStartTime(prevStartTime);
    	p.setPrevEndTime(prevEndTime);
    	p.setNextStartTime(nextStartTime);
    	p.setNextEndTime(nextEndTime);
    	
    	setPrevNextQueryParamVo(p);
    }

 
}
