/*
 * Struts action for the media list page: it runs a bulk operation chosen by listAction on the
 * selected mediaId values, then lists media filtered by valid flag and type, sorted and cut to one
 * page. Disable and enable go media by media and signal the server with reloadDA after each
 * change. Delete is refused while any alert action refers to a selected media. aedit and add
 * redirect to the add action, and viewSelections shows only the chosen rows without paging.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.dto.meta.ActionType;
import com.lv2000.easyha.dto.meta.UserRoles;
import com.lv2000.easyha.dto.vo.PageInfo;
import com.lv2000.easyha.dto.vo.RoleVo;
import com.lv2000.easyha.dto.vo.StringOption;
import com.lv2000.easyha.model.ActionVo;
import com.lv2000.easyha.model.Media;
import com.lv2000.easyha.model.Smtp;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.MediaDao;
import com.lv2000.easyha.service.SmtpDao;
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

@SuppressWarnings({"serial"})
@ParentPackage(value="default")
@Results({
	// The edit redirect passes only the first selected id, so a multi-selection edits just that
	// media.
	@Result(name="input", location="/setting/medias/overview.jsp"), 
	@Result(name="edit", location="media-add!prepareEdit.action", type="redirect", params={"media.mediaId", "${mediaId[0]}"}), 
	@Result(name="add", location="media-add.action", type="redirect"), 
	@Result(name="fail", location="/admin/fail.jsp"), 
})
@Controller
public class MediaOverviewAction extends ActionSupport implements ServletRequestAware {
	private static Log log = LoggerProvider.getLogger();	 	
	@Autowired private MediaDao mediaService;
	@Autowired private SmtpDao smtpService;
	@Autowired private ActionDao actionService;

	// Paging figures filled by execute and read by the list page.
	PageInfo pageVo = new PageInfo();	
	public PageInfo getPageVo() { return pageVo; 	}
	public void setPageVo(PageInfo vo) { this.pageVo = vo;	}

	// Requested page number; execute clamps it to the real page range.
	int page =1;
	public int getPage() { return this.page; }
	public void setPage(int p) { this.page = p; }
	
	String sortDirection = "ascending";
	public String getSortDirection() { return sortDirection;	}
	public void setSortDirection(String sortDirection) { this.sortDirection = sortDirection; 	}
	
	String sortColumn = "media_id";
	String listAction;
	List<Media> mediaList;
	// Checkbox selections bound through setMediaId; every bulk operation works on this list.
	List<Integer> mediaIds;
	
	public String getSortColumn() { return sortColumn;	}
	public void setSortColumn(String sortColumn) { this.sortColumn = sortColumn; 	}

	public String getListAction() {  return listAction;	}
	public void setListAction(String a) {	this.listAction = a;}

	public List<Media> getMediaList() { return mediaList;  	}
	public void setMediaList(List<Media> cList) { this.mediaList = cList; 	}

	public List<Integer> getMediaId() { return mediaIds;  	}
	public void setMediaId(List<Integer> uList) { this.mediaIds = uList; 	}

	// The value -1 means no valid-flag filter; it is passed straight to findMedia.
	int validFlag = -1;
	public int getValidFlag( ) 	{ return validFlag;	}							
	public void setValidFlag(int validFlag) { this.validFlag = validFlag; }
	
	
	public List<RoleVo> getRoleTypeBase() {
		return UserRoles.getRoles();
	}
		 
	// The value -1 means all types and is turned into null for findMedia.
	String mediaType = "-1";
	public String getMediaType() { return mediaType;}
	public void setMediaType(String a) { this.mediaType = a; }

	public ArrayList<StringOption> getMediaTypeList() {
		return  ActionType.buildOptions();
	}	
	
	
	// Keeps the search panel open whenever either filter differs from its -1 default.
	public Boolean getDisplaySearchDiv() {
		
		if(validFlag!=-1) {
			return true;
		}
		if(mediaType!=null && !"-1".equals(mediaType)) {
			return true;
		}
		return false;
	}
	
	@SkipValidation
    public String execute() throws Exception {

		// aedit needs at least one selected id; otherwise the fail page is shown.
		if(listAction!=null && listAction.equals("aedit")) {
			if(mediaIds!=null && mediaIds.size()>0) {
				return "edit";
			}
			else {
				return "fail";
			}			
		}
		if(listAction!=null && listAction.equals("disable")) {
			if(mediaIds==null || mediaIds.size()<=0) {
				return "fail";
			}

			// Only enabled media change. Already disabled ones are skipped without a message, and
			// the reload signal is sent once per changed media.
			for(Integer mediaId: this.mediaIds) {
				Media m = mediaService.getMedia(mediaId);							
				if(m.getValidFlag()==1) {
					m.setValidFlag(0);				
					mediaService.updateMedia(m);
					addActionMessage("Media \"" + m.getName() + "\" has been disabled. ");					
					ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDA");
					log.info("Media #"+m.getMediaId()+" ("+ m.getName()+")"+" is disabled.");					
				}
			}						
		}	
		else if(listAction!=null && listAction.equals("enable")) {
			if(mediaIds==null || mediaIds.size()<=0) {
				return "fail";
			}

			for(Integer mediaId: this.mediaIds) {
				Media m = mediaService.getMedia(mediaId);							
				if(m.getValidFlag()==0) {
					boolean hasError = false;
					// An email media stays disabled while its SMTP setting is disabled, and the
					// rest of the batch still proceeds.
					if("email".equals(m.getMediaType())) { 
						Smtp smtp = smtpService.getSmtp(m.getSmtpId());
						if(smtp.getValidFlag()==0) {
							addActionError("Media \"" + m.getName() + "\" refer to disabled SMTP setting.");
							hasError = true;
						}
					} 
					if(hasError==false) {
						m.setValidFlag(1);				
						mediaService.updateMedia(m);
						addActionMessage("Media \"" + m.getName() + "\" has been enabled. ");					
						ServerConfig.getInstance().notifyServer(request.getLocalPort(), "reloadDA");
						log.info("Media #"+m.getMediaId()+" ("+ m.getName()+")"+" is enabled.");
					}
				}
			}									
		}
		else if(listAction!=null && listAction.equals("delete")) {			
			if(mediaIds==null || mediaIds.size()<=0) {
				return "fail";
			}
			// Actions are gathered for all selected ids. If any exist, nothing is deleted, not
			// even selected media that have no actions, and the error gives the total count.
			List<ActionVo> relatedList = new ArrayList<ActionVo>();
			for(Integer mediaId: this.mediaIds) {
				relatedList.addAll(actionService.findActionVosByMedia(mediaId));
			}
			if(relatedList.size()>0) {
				addActionError(relatedList.size()+" alert actions related to the media should be deleted first.");
			}
			else {
				mediaService.deleteMediaByIds(mediaIds);
				String operationDesc = "Media (ID: "+ mediaIds +") has been deleted. ";		
				addActionMessage(operationDesc);				
				log.info(operationDesc);
			}			
		}
		else if(listAction!=null && listAction.equals("add")) {
			return "add";
		}		
		else if(listAction!=null && listAction.equals("viewSelections")) {
			if(mediaIds==null) {
				return "fail";
			}
			mediaList = mediaService.findMediaByIds(mediaIds);
			// Joins ids with commas: [3, 7] builds ",3,7", and the leading comma is cut to give
			// "3,7" for the page to keep the selection.
			String myIds = "";
			for (Integer i: mediaIds) {  myIds  = myIds + "," + i;  }   
			if(myIds.length()>0) myIds = myIds.substring(1);
			pageVo.setPersistedSelections(myIds);
			pageVo.setViewingOnlySelections(true);
			
			return ActionSupport.INPUT;						
		}
		
		else if(listAction!=null && listAction.equals("search")) {
						
		}
		
		String sortBy = null;
		// The column is used only when it looks like an identifier (letters, digits, underscores
		// and dots, not starting with a digit or dot); otherwise findMedia gets null. Only
		// descending, in any case, adds desc.
		if(sortColumn!=null && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			sortBy = sortColumn;
			if("descending".equalsIgnoreCase(this.sortDirection)) {
				sortBy = sortBy+ " desc";
			}
		}
			

		List<Media> cvoList = mediaService.findMedia(sortBy, this.validFlag,  
				"-1".equals(this.mediaType)?null:this.mediaType); 
		
		pageVo.setTotalItems(cvoList.size());
		// Ceiling division with 10 per page: 23 items give 22/10+1 = 3 pages; 0 items give -1/10+1
		// = 1, since integer division rounds toward zero.
		pageVo.setTotalPages((cvoList.size()-1)/pageVo.getTotalItemsPerPage()+1);
		// The requested page is kept between 1 and the total page count.
		if(page>pageVo.getTotalPages()) {
			page = pageVo.getTotalPages();	
		}
		if(page<1) {
			page = 1;
		}
		pageVo.setCurrentPage(page);
		pageVo.setOriginalPage(page);
		// The first item is 1-based, so page 3 at 10 per page starts at 21. lastItemOnPage stays 0
		// for an empty list and otherwise ends at the last index copied plus one, e.g. 23.
		pageVo.setFirstItemOnPage((page-1)*pageVo.getTotalItemsPerPage()+1);
		pageVo.setLastItemOnPage(0);
		mediaList = new ArrayList<Media>();
		for(int i=(page-1)*pageVo.getTotalItemsPerPage();
				i<cvoList.size() && i<(page)*pageVo.getTotalItemsPerPage(); i++) {
			mediaList.add(cvoList.get(i));
			pageVo.setLastItemOnPage(i+1);
		}
		return ActionSupport.INPUT;
    }
	

	// Set by Struts; execute reads its local port for the reload signal.
	private HttpServletRequest request;
	@Override public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}

}
