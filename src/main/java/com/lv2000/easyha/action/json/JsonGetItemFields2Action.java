/*
 * Struts action that loads an item by itemId and renders its metric fields as HTML options in the
 * JSON string selectBoxString, escaping group labels and descriptions. Types 1 and 2 are grouped
 * into optgroup blocks. Type 501 takes its options from the item's own parameter names through
 * CommonActionUtil, and other types use the fixed MonitorTypes list. The type's default field, or
 * a field that stands alone, is marked selected.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto.vo.MetricColumn;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.json.annotations.JSON;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("json-default")
@Controller
@Action(value="jsonGetItemFields2",results={@Result(name="jsonresult",type="json")})
public class JsonGetItemFields2Action extends ActionSupport {
  
  @Autowired
  private ItemDao itemService;
  
  
  String selectBoxString;
  @JSON
  public String getSelectBoxString(){    
    return selectBoxString;
  }
  

  private Integer itemId;
  public void setItemId(Integer itemId) {
    this.itemId = itemId;
  }

  public String execute(){
    Item item=itemService.getItem(itemId);
    // Unboxed to int, so an item with a null type throws NullPointerException here.
    int itemType=item.getItemType();
    Integer selectedField = MonitorTypes.getMetricCode(itemType); // default field of the item type
    StringBuilder sb=new StringBuilder();
    sb.append("<option value=''>Please select sub item</option>");

    if (itemType==1 || itemType==2){
      // fields are grouped into <optgroup> blocks by their group name
      ArrayList<MetricColumn> items = MonitorTypes.getItems(itemType);
      String prevGroup="";
      for (int i=0;i<items.size();i++){
        MetricColumn mc = items.get(i);
        
        // A block opens when the group name changes, and the final field closes the last one, so
        // fields of one group must be adjacent.
        if (!prevGroup.equals(mc.getGroup())){
          if (prevGroup.length()>0){
            sb.append("</optgroup>\r\n");
          }
          sb.append("<optgroup label=\""+escapeHtml(mc.getGroup())+"\">\r\n");
          prevGroup=mc.getGroup();
        }
        
        String selected="";
        if (selectedField.intValue()==mc.getId() || items.size()==1) // If only 1 item, no need to select
          selected=" selected='selected' ";
        sb.append("<option value='"+mc.getId()+"' "+selected+">"+escapeHtml(mc.getDesc())+"</option> \r\n");
        if (i==items.size()-1){
          sb.append("</optgroup>\r\n");
        }
      }
    }
    else {
      ArrayList<MetricColumn> items;
      if (itemType==501){
        // Only parameter names set on this item appear, plus response time. With none set, the
        // lone response-time option is selected by the size check.
        items=CommonActionUtil.genBizDataItemFieldList(item);
      }else 
        items=MonitorTypes.getItems(itemType);
      for (MetricColumn mc : items){
        String selected="";
        if (selectedField.intValue()==mc.getId() || items.size()==1) // If only 1 item, no need to select
          selected=" selected='selected' ";
          sb.append("<option value='"+mc.getId()+"' "+selected+">"+escapeHtml(mc.getDesc())+"</option> \r\n");
      }
    }
          selectBoxString = sb.toString();
          return "jsonresult";
  }

  // Same entity mapping as CommonActionUtil.escapeHtml. A null description returns null, which
  // string concatenation writes as "null".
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
