/*
 * Shows one stored media on its description page. execute replaces the request-bound media, which
 * carries only an id, with the stored record, or redirects to the overview when no id came. The
 * page then reads the media type options, the SMTP list and the alert actions linked to this media
 * through the getters.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.dto.meta.ActionType;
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

import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@SuppressWarnings({"serial"})
@ParentPackage(value="default")
@Results({
	@Result(name="input", location="/setting/medias/mediaDesc.jsp"), 
	@Result(name="overview", location="media-overview.action", type="redirect"), 
	@Result(name="fail", location="/admin/fail.jsp"), 
})
@Controller
public class MediaDescAction extends ActionSupport {
	@Autowired private MediaDao mediaService;
	@Autowired private SmtpDao smtpService;
	@Autowired private ActionDao actionService;

	private Media media;
	public Media getMedia() { return media;	}
	public void setMedia(Media m) { this.media = m;	}

	public ArrayList<StringOption> getMediaTypeList() {
		return  ActionType.buildOptions();
	}
	
	
	public List<Smtp> getSmtpList() {
		return smtpService.findSmtps(null, 1);
	} 

	
	public List<ActionVo> getActionList() {
		// Without a media id no query is run and the page gets an empty list.
		if(getMedia()==null||getMedia().getMediaId()==null) {
			return new ArrayList<ActionVo>();
		}
		// This is the same query the overview runs before it allows a delete, so this list shows
		// what blocks deleting the media.
		return actionService.findActionVosByMedia(getMedia().getMediaId()); 		
	}
	
	@SkipValidation
    public String execute() throws Exception {
		// Reloads the media by id. A request without one is redirected to the overview.
		if(media!=null && media.getMediaId()!=null) {
			// Any other media fields sent with the request are dropped here, since the whole
			// object is replaced by the stored record.
			media = mediaService.getMedia(media.getMediaId());
			return ActionSupport.INPUT;
		}
		else {
			// This covers both a missing media and a media without an id.
			return "overview";
		}
    }
	

	
}
