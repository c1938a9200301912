/*
 * Answers JSON requests for the distinct recipient strings of actions tied to a media id. The
 * request sets mediaId, and execute only returns "monitorinfo". The JSON result then reads
 * getRecipientList, which queries ActionDao at that moment, so the lookup happens during
 * serialization rather than in execute.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.ActionVo;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Returns the recipients of the actions for script mediaId as JSON.
 */
@ParentPackage("json-default")
@Controller
@Action(value="jsonGetRecipients",results={@Result(name="monitorinfo",type="json")})
public class JsonGetRecipientsAction extends ActionSupport {
  @Autowired
  private ActionDao actionService;
  private  static Log log = LoggerProvider.getLogger();
 
  private Integer mediaId;
  public void setMediaId(Integer mediaId) {
    this.mediaId = mediaId;
  }
  
  // Recipients are deduplicated through a HashSet, so their order is unspecified. The list is
  // empty when mediaId is null.
  public List<String> getRecipientList(){
    List<String> retList=new ArrayList<String>();
    if (mediaId!=null){
      HashSet<String> set=new HashSet<String>();
      
      List<ActionVo> scriptActionList=actionService.findActionVosByMedia(mediaId);
      for(ActionVo a: scriptActionList){
        // Duplicates collapse, e.g. recipients "a", "b", "a" give two entries. A null recipients
        // value is kept once as a null entry.
        set.add(a.getRecipients());
      }
      retList.addAll(set);
    }
    return retList;
  }
  // Does no work itself; the result data comes from getRecipientList when the response is written.
  public String execute(){
    return "monitorinfo";
  }
}
