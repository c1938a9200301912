/*
 * Struts action that returns, as JSON, the metric fields of one item's type and that type's
 * default field code, without building HTML.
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
@Action(value="jsonGetItemFields",results={@Result(name="jsonresult",type="json")})
public class JsonGetItemFieldsAction extends ActionSupport {
  
  @Autowired
  private ItemDao itemService;

  
  ArrayList<MetricColumn> fieldList;
  @JSON
  public ArrayList<MetricColumn> getFieldList(){
    return fieldList;
  }
  
  
  
  private Integer fieldId;
  @JSON
  public Integer getFieldId(){
    return fieldId;
  }
  private Integer itemId;
  
  public Integer getItemId() {
    return itemId;
  }
  public void setItemId(Integer itemId) {
    this.itemId = itemId;
  }
  // getItem must find itemId. The JSON result then serializes fieldList, fieldId and, through its
  // getter, itemId as well.
  public String execute(){
    Item item=itemService.getItem(itemId);
    fieldList=MonitorTypes.getItems(item.getItemType());
    fieldId=MonitorTypes.getMetricCode(item.getItemType());
    return "jsonresult";
  }
}
