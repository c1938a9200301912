/*
 * Serves small HTML fragments to JSON requests. The request sets id, then one retrieve method asks
 * a DAO for the records linked to that id. It wraps their HTML-escaped descriptions in a
 * circle-styled unordered list, stores the markup in htmlString and the record count in itemCount,
 * and returns "monitorinfo". The action annotation maps that name to a JSON result built from the
 * getters. All state sits in instance fields, so id must be set before the retrieve method runs.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.ScriptTemplateMap;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ScriptDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.service.TriggerTemplateDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Each retrieve method is its own action method. It lists descriptions for id as HTML and sets
 * itemCount.
 */
@ParentPackage("json-default")
@Controller
@Action(value="getHtmlStringById",results={@Result(name="monitorinfo",type="json")})
public class JsonGetHtmlStringByIdAction extends ActionSupport {
  // Spring injects these DAOs; retrieveTemplateByScript uses both script and template DAOs, while
  // each other method uses only one.
  @Autowired
  private ScriptDao scriptTemplateService;
  @Autowired
  private TriggerTemplateDao triggerTemplateService;
  @Autowired
  private ItemDao itemService;
  @Autowired
  private TriggerDao triggerService;
  @Autowired
  private ActionDao actionService;
  private  static Log log = LoggerProvider.getLogger();
  
  // Lookup key for every retrieve method; whether it means a script, application or schedule id
  // depends on which method runs. It is passed to the DAO unchanged, null included.
  Integer id;
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }
  String anchorIdPrefix; 
  public String getAnchorIdPrefix() {
    return anchorIdPrefix;
  }
  public void setAnchorIdPrefix(String anchorIdPrefix) {
    this.anchorIdPrefix = anchorIdPrefix;
  }
  
  // Has only a getter and is assigned only by the retrieve methods, so it stays null until one of
  // them builds markup.
  String htmlString;
  public String getHtmlString() {
    return htmlString;
  }
  // Starts at 0; each retrieve method sets it from the size of the list it fetched.
  int itemCount;
  public int getItemCount() {
    return itemCount;
  }
  // Lists the trigger templates mapped to script id. htmlString is set even when the list is
  // empty.
  public String retrieveTemplateByScript(){
    List<ScriptTemplateMap> stList=scriptTemplateService.findScriptTemplateMaps(id);
    StringBuilder sb=new StringBuilder();
    // The same opening tag appears in all five methods, so a style change must be made in each.
    sb.append("<ul style=\"list-style-type:circle ;margin-left: 10px;  \">");
    for (ScriptTemplateMap st : stList){
      Integer templateId=st.getTemplateId();
      // One template lookup per mapping, so n mappings cost n+1 DAO calls. A null description
      // becomes the text "null" through string concatenation.
      sb.append("<li>"+escapeHtml(triggerTemplateService.getTriggerTemplate(templateId).getDescription())+"</li>");
    }
    sb.append("</ul>");
    itemCount=stList.size();
    htmlString=sb.toString();
    
    return "monitorinfo";
  }
  
  /**
   * Retrieve item list according the given application ID
   */
  public String retrieveItemsByAppId(){
    // htmlString is set only when items exist; otherwise it stays null, so callers should check
    // itemCount.
    List<Item> tlist=itemService.findItemsByApplication(id);
    // Set before the branch so an empty result still reports 0 rather than an earlier value.
    itemCount=tlist.size();
    
    if (itemCount>0){
      StringBuilder sb=new StringBuilder();
      sb.append("<ul style=\"list-style-type:circle ;margin-left: 10px;  \">");
      for (Item i : tlist){
        sb.append("<li>"+escapeHtml(i.getDescription())+"</li>");
      }
      sb.append("</ul>");
      htmlString=sb.toString();
    }
    return "monitorinfo";
  }
  
  // Items found by findItemsBySchedule(id); htmlString stays null when none.
  public String retrieveItemsByScheduleId(){
    List<Item> tlist=itemService.findItemsBySchedule(id);
    itemCount=tlist.size();
    
    if (itemCount>0){
      StringBuilder sb=new StringBuilder();
      sb.append("<ul style=\"list-style-type:circle ;margin-left: 10px;  \">");
      for (Item i : tlist){
        sb.append("<li>"+escapeHtml(i.getDescription())+"</li>");
      }
      sb.append("</ul>");
      htmlString=sb.toString();
    }
    return "monitorinfo";
  }
  
  // Triggers found by findTriggersBySchedule(id); htmlString stays null when none.
  public String retrieveTriggersByScheduleId(){
    List<Trigger> tlist=triggerService.findTriggersBySchedule(id);
    itemCount=tlist.size();
    
    if (itemCount>0){
      StringBuilder sb=new StringBuilder();
      sb.append("<ul style=\"list-style-type:circle ;margin-left: 10px;  \">");
      for (Trigger t : tlist){
        sb.append("<li>"+escapeHtml(t.getDescription())+"</li>");
      }
      sb.append("</ul>");
      htmlString=sb.toString();
    }
    return "monitorinfo";
  }
  
  // Actions found by findActionsBySchedule(id); htmlString stays null when none.
  public String retrieveActionsByScheduleId(){
    List<com.lv2000.easyha.model.Action> tlist=actionService.findActionsBySchedule(id);
    itemCount=tlist.size();
    
    if (itemCount>0){
      StringBuilder sb=new StringBuilder();
      sb.append("<ul style=\"list-style-type:circle ;margin-left: 10px;  \">");
      for (com.lv2000.easyha.model.Action t : tlist){
        sb.append("<li>"+escapeHtml(t.getDescription())+"</li>");
      }
      sb.append("</ul>");
      htmlString=sb.toString();
    }
    return "monitorinfo";
  }

  // Replaces & < > " and ' one character at a time, e.g. "a<b" becomes "a&lt;b". Null returns
  // null, which the callers' concatenation turns into the text "null".
  private static String escapeHtml(String s){
    if (s==null)
      return null;
    StringBuilder sb=new StringBuilder(s.length());
    for (char c : s.toCharArray()){
      switch (c){
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

}
