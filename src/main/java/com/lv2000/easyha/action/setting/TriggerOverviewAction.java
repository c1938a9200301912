/*
 * Serves the trigger list page. Struts binds paging, sort, filter and ticked ids from the request,
 * and execute() branches on listAction. Enable and disable change every ticked trigger, then send
 * "reloadDT" to the server on the request's local port. Delete only loads the first ticked trigger
 * for a confirmation page. Edit, add and schedule editing redirect elsewhere. The default listing
 * sorts, filters by validFlag and itemId, and takes one page. toTriggerVos then turns each row
 * into a TriggerVo with its item and template attached.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.service.TriggerTemplateDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.monitor.value.TriggerVo;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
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

@ParentPackage("default")
@Results({
	// The edit and editschd redirects pass only the first ticked id. editschd sends that id as
	// entryId together with the fixed targetType 2.
	@Result(name="input",location="/setting/trigger/overview.jsp"),
	@Result(name="confirm_delete",location="/setting/trigger/triggerConfirmDelete.jsp"),
	@Result(name="edit",location="trigger-add!prepareEdit.action",type="redirect",params={"trigger.triggerId","${triggerId[0]}"}),
	@Result(name="add",location="trigger-add.action",type="redirect"),
	@Result(name="editschd",location="schedule-add!prepareAttach.action",type="redirect",params={"targetType","2","entryId","${triggerId.get(0)}"}),
	@Result(name="fail",location="/admin/fail.jsp")
})
@Controller
public class TriggerOverviewAction extends ActionSupport implements ServletRequestAware {
	
	private static Log logger =LoggerProvider.getLogger();
	@Autowired private TriggerDao triggerService;
	@Autowired private ItemDao itemService;
	@Autowired private TriggerTemplateDao triggerTemplateService;
	
	PageInfo pageVo = new PageInfo();
	
	public PageInfo getPageVo() {
		return pageVo;
	}

	public void setPageVo(PageInfo pageVo) {
		this.pageVo = pageVo;
	}
	
	int page=1;
	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	

	String sortDirection ="ascending";
	
	
	public String getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(String sortDirection) {
		this.sortDirection = sortDirection;
	}

	String sortColumn="trigger_id";
	String listAction; 
	// Rows for the JSP, each a TriggerVo carrying its item and, when the trigger has one, its
	// template.
	List<TriggerVo> triggerList;
	List<Integer> triggerId;
	
	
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

	public List<TriggerVo> getTriggerList() {
		return triggerList;
	}

	public void settriggerList(List<TriggerVo> triggerList) {
		this.triggerList = triggerList;
	}


	public List<Integer> getTriggerId() {
		return triggerId;
	}

	public void setTriggerId(List<Integer> triggerId) {
		this.triggerId = triggerId;
	}
	
	
	// Defaults to -1. Any other value makes getDisplaySearchDiv return true, so the search panel
	// is shown.
	int validFlag=-1;
	// Set only by the delete branch, for the confirmation page.
	private Trigger trigger;

	public int getValidFlag() {
		return validFlag;
	}

	public void setValidFlag(int validFlag) {
		this.validFlag = validFlag;
	}
	
	public Trigger getTrigger() {
		return trigger;
	}
	
	public Boolean getDisplaySearchDiv() {
		if ( validFlag!=-1 ) {
			return true;
		} else {
			return false;
		}
	}


	// Item filter passed to findTriggers along with validFlag; defaults to -1.
	int itemId=-1;
	// Set by Struts through setServletRequest before execute(). Its local port is where the reload
	// notice is sent.
	private HttpServletRequest request;

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	
	public List<Item> getItemList() {
		return itemService.findItems(null,1,-1);
	}
	
	
	@SkipValidation
	public String execute() throws Exception { 
		
		if ( listAction!=null && listAction.equals("aedit") ) {
			if ( triggerId!=null && triggerId.size()>0 ) {
				
				return "edit";
			} else {
				return "fail";
			}

		} else if ( listAction!=null && listAction.equals("disable") ) {
			if ( triggerId!=null && triggerId.size()>0 ) {
				for ( int i : triggerId ) {
					Trigger triggerDb = triggerService.getTrigger(i);
					// Triggers that are already disabled are skipped without a message, but the
					// reload notice below is still sent once for the batch.
					if (triggerDb.getValidFlag()==1 ) {
						triggerDb.setValidFlag(0);
						triggerService.updateTrigger(triggerDb);
						String msg= "Trigger \""+triggerDb.getDescription()+"\" has been disabled. ";
						addActionMessage(msg);
						logger.info(msg);
						
					}
				}
				// Sent once after the loop rather than once per trigger, on the port this request
				// came in on.
				ServerConfig.getInstance().notifyServer(request.getLocalPort(),"reloadDT");
			} else {
				return "fail";
			}

		} else if ( listAction!=null && listAction.equals("enable") ) {
			if ( triggerId!=null && triggerId.size()>0 ) {
				for ( int i : triggerId ) {
					Trigger triggerDb = triggerService.getTrigger(i);
					if (triggerDb.getValidFlag()==0 ) {
						triggerDb.setValidFlag(1);
						triggerService.updateTrigger(triggerDb);
						String msg= "Trigger  \""+triggerDb.getDescription()+"\" has been enabled. ";
						addActionMessage(msg);
						logger.info(msg);
					}
				}
				ServerConfig.getInstance().notifyServer(request.getLocalPort(),"reloadDT");
			} else {
				return "fail";
			}

		} else if ( listAction!=null && listAction.equals("delete") ) {
			if ( triggerId==null || triggerId.size()==0 ) {
				return "fail";
			}
			// Nothing is deleted here. Only the first ticked trigger is loaded, and the
			// confirmation page takes over.
			trigger = triggerService.getTrigger(triggerId.get(0));	
			return "confirm_delete";
		} else if ( listAction!=null && listAction.equals("add") ) {
			return "add";
		} else if ( listAction!=null && listAction.equals("editschd") ) {
			if ( triggerId !=null && triggerId.size()>0 ) {
				return "editschd";
			} else {
				return "fail";
			}
		} else if ( listAction!=null && listAction.equals("viewSelections") ) {
			// go to input.jsp with viewingOnlySelection=true
			if ( triggerId==null ) {
				return "fail";
			}
			List<Trigger> triggerListDb =  triggerService.findTriggersByIds(triggerId);
			
			triggerList = toTriggerVos( triggerListDb );
			
			String persistedSelections ="";
			// Same comma list as the other list actions: ids [4, 9] become "4,9".
			for ( int i : triggerId ) {
				persistedSelections +="," +i;
			}
			if ( persistedSelections.length()>0) {
				persistedSelections = persistedSelections.substring(1);
			}
			pageVo.setPersistedSelections(persistedSelections);
			pageVo.setViewingOnlySelections(true);
			return "input";

			
		} else if ( listAction!=null && listAction.equals("search") ) {
			
		}
		
		
		// The sort text is kept only if it passes isColumnName. For example, it becomes
		// "trigger_id desc" when sortDirection is "descending".
		String sortClause=null;
		if (sortColumn!=null && sortColumn.length()>0 && isColumnName(sortColumn)) {
			sortClause = sortColumn;
			if ("descending".equalsIgnoreCase(sortDirection)) sortClause+=" desc";
		}

		List<Trigger> allTriggers = triggerService.findTriggers(sortClause,validFlag,itemId);

		
		pageVo.setTotalItems(allTriggers.size());
		// Ceiling division: 21 triggers at 10 per page give (20/10)+1 = 3 pages.
		pageVo.setTotalPages( ((allTriggers.size()-1)/pageVo.getTotalItemsPerPage()) +1 );
		
		if (page > pageVo.getTotalPages() ) {
			page = pageVo.getTotalPages();
		}
		if (page < 1) {
			page = 1;
		}
		
		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		pageVo.setFirstItemOnPage( (page-1)* pageVo.getTotalItemsPerPage() + 1);
		
		pageVo.setLastItemOnPage(0);
		List<Trigger> tempTriggerList = new ArrayList<Trigger>();
	
		// The page's slice is copied before conversion, so item and template lookups in
		// toTriggerVos run only for the shown rows. Page 3 of 21 triggers at 10 per page copies
		// index 20 only and sets lastItemOnPage to 21.
		for ( int i=((page-1)* pageVo.getTotalItemsPerPage() ) ; i < allTriggers.size() && i<(page* pageVo.getTotalItemsPerPage()) ;i++) {
			 tempTriggerList.add ( allTriggers.get(i) );
			 pageVo.setLastItemOnPage(i+1);
		}
		
		triggerList = toTriggerVos(tempTriggerList);
		
		return "input";
	}


	public void setServletRequest(HttpServletRequest request) {
		this.request=request;		
	}

	private static boolean isColumnName(String name) {
		return name.matches("[A-Za-z_][A-Za-z0-9_.]*");
	}
	
	
	// Makes one TriggerVo per trigger, in list order. Its item is fetched by itemId, and its
	// template only when templateId is set, so each row costs one or two service calls.
	private ArrayList <TriggerVo> toTriggerVos ( List<Trigger> tempTriggerList ) {
		ArrayList<TriggerVo> listVos = new ArrayList<TriggerVo>();
		for ( Trigger trigger:tempTriggerList ) {
			TriggerVo vo = TriggerVo.getTriggerVo(trigger);
			vo.setItem( itemService.getItem(vo.getItemId()) );
			if (vo.getTemplateId()!=null) vo.setTemplate( triggerTemplateService.getTriggerTemplate(vo.getTemplateId()) );
			listVos.add(vo);
		}
		return listVos;
	}

	

}
