/*
 * Struts action that renders the metric fields of an item type as HTML option markup and returns
 * it as the JSON string selectBoxString. Types 1 and 2 are grouped into optgroup blocks by group
 * name, and other types give a flat list. The type's default field from MonitorTypes.getMetricCode
 * is preselected, as is a field that stands alone.
 */
package com.lv2000.easyha.action.json;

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
@Action(value="jsonGetFieldsByType",results={@Result(name="jsonresult",type="json")})
public class JsonGetFieldsByTypeAction extends ActionSupport {
  
  @Autowired
  private ItemDao itemService;

  
  String selectBoxString;
  @JSON
  public String getSelectBoxString(){    
    return selectBoxString;
  }
  private Integer itemType;
  public void setItemType(Integer itemType) {
    this.itemType = itemType;
  }
 
  
  
  public String execute(){
    Integer selectedField = MonitorTypes.getMetricCode(itemType); // default field of the item type
    StringBuilder sb=new StringBuilder();
    sb.append("<option value=''>Please select sub item</option>");

    // itemType must be set before execute; a null value throws NullPointerException when unboxed
    // here.
    if (itemType==1 || itemType==2){
      // fields are grouped into <optgroup> blocks by their group name
      ArrayList<MetricColumn> items = MonitorTypes.getItems(itemType);
      // An empty previous group lets the first field open a block without closing one. Fields of
      // one group must be adjacent, or that group is opened twice.
      String prevGroup="";
      for (int i=0;i<items.size();i++){
        MetricColumn mc = items.get(i);
        
        if (!prevGroup.equals(mc.getGroup())){
          if (prevGroup.length()>0){
            sb.append("</optgroup>\r\n");
          }
          sb.append("<optgroup label=\""+mc.getGroup()+"\">\r\n");
          prevGroup=mc.getGroup();
        }
        
        String selected="";
        // Both flat and grouped lists mark the default field, and a list of one field marks that
        // field whatever the default.
        if (selectedField.intValue()==mc.getId() || items.size()==1) // If only 1 item, no need to select
          selected=" selected='selected' ";
        sb.append("<option value='"+mc.getId()+"' "+selected+">"+mc.getDesc()+"</option> \r\n");
        // The last field closes the open block, so groups A, A, B give one block with two options,
        // then one block with a single option.
        if (i==items.size()-1){
          sb.append("</optgroup>\r\n");
        }
      }
    }
    else {
      // Types other than 1 and 2 get plain options with no optgroup wrapper.
      ArrayList<MetricColumn> items = MonitorTypes.getItems(itemType);
      for (MetricColumn mc : items){
        String selected="";
        if (selectedField.intValue()==mc.getId() || items.size()==1) // If only 1 item, no need to select
          selected=" selected='selected' ";
          sb.append("<option value='"+mc.getId()+"' "+selected+">"+mc.getDesc()+"</option> \r\n");
      }
    }
          selectBoxString = sb.toString();
          return "jsonresult";
  }
}
