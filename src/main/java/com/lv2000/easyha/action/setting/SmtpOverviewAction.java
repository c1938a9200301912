/*
 * Serves the SMTP settings list page. Struts fills the paging, sort, filter and selection fields
 * from request parameters, then execute() branches on listAction. Edit and add redirect to the add
 * action. Enable and disable change validFlag on the first selected setting. Delete removes the
 * selected settings unless email media refer to them, and viewSelections shows only the chosen
 * rows. Any other value, including null and "search", falls through to the default listing, which
 * sorts and filters through smtpService and copies one page of the result into smtpList and pageVo
 * for overview.jsp.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.Media;
import com.lv2000.easyha.model.Smtp;
import com.lv2000.easyha.service.MediaDao;
import com.lv2000.easyha.service.SmtpDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.vo.PageInfo;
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
@Results({
	// These results name the views execute() returns. The edit redirect passes only smtpId[0], so
	// when several rows are ticked only the first is edited.
	@Result(name="input",location="/setting/smtp/overview.jsp"),
	@Result(name="edit",location="smtp-add!prepareEdit.action",type="redirect",params={"smtp.smtpId","${smtpId[0]}"}),
	@Result(name="add",location="smtp-add.action",type="redirect"),
	@Result(name="fail",location="/admin/fail.jsp")
})
@Controller
public class SmtpOverviewAction extends ActionSupport {
	
	private static Log logger =LoggerProvider.getLogger();
	@Autowired private SmtpDao smtpService;
	@Autowired private MediaDao mediaService;
	
	// Paging state handed to the JSP. execute() fills its totals, current page and item range, and
	// viewSelections marks it as showing only the selected rows.
	PageInfo pageVo = new PageInfo();
	
	public PageInfo getPageVo() {
		return pageVo;
	}

	public void setPageVo(PageInfo pageVo) {
		this.pageVo = pageVo;
	}
	
	// Requested page, counted from 1. execute() clamps it into the range of existing pages before
	// slicing.
	int page=1;
	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	

	// Only the value "descending", in any letter case, reverses the order; any other value sorts
	// ascending.
	String sortDirection ="ascending";
	
	
	public String getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(String sortDirection) {
		this.sortDirection = sortDirection;
	}

	// Default sort column. A value that fails isColumnName is dropped, and findSmtps then gets a
	// null sort clause.
	String sortColumn="smtp_id";
	String listAction;
	List<Smtp> smtpList;
	// Ids of the ticked rows, bound from the request. The actions that work on one setting use
	// only the first entry.
	List<Integer> smtpId;
	
	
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

	public List<Smtp> getSmtpList() {
		return smtpList;
	}

	public void setsmtpList(List<Smtp> smtpList) {
		this.smtpList = smtpList;
	}


	public List<Integer> getSmtpId() {
		return smtpId;
	}

	public void setSmtpId(List<Integer> smtpId) {
		this.smtpId = smtpId;
	}
	
	
	// Defaults to -1. Any other value makes getDisplaySearchDiv return true, so the page shows the
	// search panel.
	int validFlag=-1;

	public int getValidFlag() {
		return validFlag;
	}

	public void setValidFlag(int validFlag) {
		this.validFlag = validFlag;
	}
	
	public Boolean getDisplaySearchDiv() {
		if ( validFlag!=-1 ) {
			return true;
		} else {
			return false;
		}
	}
	
	@SkipValidation
	public String execute() throws Exception { 
		if ( listAction!=null && listAction.equals("aedit") ) {
			if ( smtpId!=null && smtpId.size()>0 ) {
				return "edit";
			} else {
				return "fail";
			}

		} else if ( listAction!=null && listAction.equals("disable") ) {
			if ( smtpId!=null && smtpId.size()>0 ) {
				Smtp smtpDb = smtpService.getSmtp(smtpId.get(0));
				// Only a setting whose flag is 1 is changed. For any other flag nothing happens
				// and control falls through to the listing.
				if (smtpDb.getValidFlag()==1 ) {
					boolean hasError=false;
					List<Media> mediaList = mediaService.findEmailMediaBySmtp(smtpDb.getSmtpId());
					// Each enabled email media that refers to this setting adds its own error, so
					// all blockers are reported at once. Disabled media do not block.
					if (mediaList!=null && mediaList.size()>0) {
						for ( Media media : mediaList ) {
							if ( media.getValidFlag()==1) {
								hasError=true;
								addActionError("The SMTP setting to be removed is refered by media "+media.getName()+". Please remove/disable the media first.");
							}
						}
					}
					
					if (!hasError) {
						
						smtpDb.setValidFlag(0);
						smtpService.updateSmtp(smtpDb);
						addActionMessage("smtp has been disabled. ");
						logger.info("Smtp #"+smtpDb.getSmtpId()+" ("+smtpDb.getFriendlyDesc()+") is disabled");
					}
				}
				
			} else {
				return "fail";
			}

		} else if ( listAction!=null && listAction.equals("enable") ) {
			if ( smtpId!=null && smtpId.size()>0 ) {
				Smtp smtpDb = smtpService.getSmtp(smtpId.get(0));
				// Enabling has no reference check. Only a setting whose flag is 0 is switched to
				// 1.
				if (smtpDb.getValidFlag()==0 ) {
					smtpDb.setValidFlag(1);
					smtpService.updateSmtp(smtpDb);
					
					
					addActionMessage("Smtp  #"+smtpDb.getSmtpId()+" ("+smtpDb.getFriendlyDesc()+")  has been enabled. ");
					logger.info("Smtp #"+smtpDb.getSmtpId()+" ("+smtpDb.getFriendlyDesc()+") is enabled");
				}
			} else {
				return "fail";
			}

		} else if ( listAction!=null && listAction.equals("delete") ) {
		
			// validate
			boolean hasError=false;
			if ( smtpId==null ) {
				return "fail";
			}
			// Here any referring media blocks, whatever its validFlag. One blocked id stops the
			// whole batch, because deleteSmtpsByIds runs only when no error was found.
			for ( int i : smtpId ) {
				List<Media> mediaList = mediaService.findEmailMediaBySmtp(i);
				if (mediaList!=null && mediaList.size()>0) {
					for ( Media media : mediaList ) {
						hasError=true;
						addActionError("The SMTP setting to be removed is refered by media "+media.getName()+". Please remove the media first.");
					}
				}
			}
			
			if (!hasError) {
				smtpService.deleteSmtpsByIds( smtpId);
			}
			logger.info("Smtp #"+smtpId+"  is deleted");
			
			
		} else if ( listAction!=null && listAction.equals("add") ) {
			return "add";
		} else if ( listAction!=null && listAction.equals("viewSelections") ) {
			// go to input.jsp with viewingOnlySelection=true
			if ( smtpId==null ) {
				return "fail";
			}
			smtpList =  smtpService.findSmtpsByIds(smtpId);
			
			String persistedSelections ="";
			// Builds the ids as a comma list: [3, 7] gives ",3,7", and the leading comma is then
			// cut to give "3,7". An empty list stays "".
			for ( int i : smtpId ) {
				persistedSelections +="," +i;
			}
			if ( persistedSelections.length()>0) {
				persistedSelections = persistedSelections.substring(1);
			}
			pageVo.setPersistedSelections(persistedSelections);
			pageVo.setViewingOnlySelections(true);
			// Returns before the paging code, so every selected row is shown on one page.
			return "input";

			
		} else if ( listAction!=null && listAction.equals("search") ) {
			
		}
		
		
		String sortClause=null;
		// isColumnName limits the sort clause to an identifier such as "smtp_id" or "s.name", with
		// " desc" appended when descending. Other request text never reaches findSmtps.
		if (sortColumn!=null && sortColumn.length()>0 && isColumnName(sortColumn)) {
			sortClause = sortColumn;
			if ("descending".equalsIgnoreCase(sortDirection)) sortClause+=" desc";
		}

		List<Smtp> allSettings = smtpService.findSmtps(sortClause, validFlag);

		
		pageVo.setTotalItems(allSettings.size());
		// Ceiling division: 25 items at 10 per page give (24/10)+1 = 3 pages. With no items,
		// (-1/10)+1 = 1 whenever more than one item fits on a page.
		pageVo.setTotalPages( ((allSettings.size()-1)/pageVo.getTotalItemsPerPage()) +1 );
		
		// A page past the end is pulled back to the last page, e.g. 5 of 3 becomes 3. Values below
		// 1 are raised to 1.
		if (page > pageVo.getTotalPages() ) {
			page = pageVo.getTotalPages();
		}
		if (page < 1) {
			page = 1;
		}
		
		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		// The range is counted from 1: page 2 at 10 per page starts at item 11.
		pageVo.setFirstItemOnPage( (page-1)* pageVo.getTotalItemsPerPage() + 1);
		
		// Stays 0 if the page holds no rows. Otherwise the loop leaves it at the last index copied
		// plus one: 25 items, page 3, 10 per page copies indexes 20 to 24 and ends at 25.
		pageVo.setLastItemOnPage(0);
		smtpList = new ArrayList();
	
		for ( int i=((page-1)* pageVo.getTotalItemsPerPage() ) ; i < allSettings.size() && i<(page* pageVo.getTotalItemsPerPage()) ;i++) {
			 smtpList.add ( allSettings.get(i) );
			 pageVo.setLastItemOnPage(i+1);
		}

		
		
		
		return "input";
	}

	// True for names that start with a letter or underscore and continue with letters, digits,
	// underscores or dots. Spaces, quotes and commas fail.
	private static boolean isColumnName(String name) {
		return name.matches("[A-Za-z_][A-Za-z0-9_.]*");
	}

}
