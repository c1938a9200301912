/*
 * Struts action that returns a type's enabled and disabled items as JSON lists, with the item id
 * saved in the session. Ids listed in the comma-separated ignoreItem are removed from both lists
 * before serialization.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.service.ItemDao;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;
import java.util.Map;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.json.annotations.JSON;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("json-default")
@Controller
@Action(value="jsonGetItems",results={@Result(name="jsonresult",type="json")})
public class JsonGetItemsAction extends ActionSupport implements SessionAware {
  private Map session;
  @Autowired
  private ItemDao itemService;
  List<Item> invalidItemList;//Disabled
  
  List<Item> itemList;
  @JSON
  public List<Item> getInvalidItemList(){
    return invalidItemList;
  }
  
  @JSON
  public List<Item> getItemList() {
    
    return itemList;
  }
  private Integer itemType;
  public void setSession(Map session) {
    this.session = session;
  }
  
  

  public void setItemType(Integer itemType) {
    this.itemType = itemType;
  }
  private String ignoreItem;
  public void setIgnoreItem(String ignoreItem) {
    this.ignoreItem = ignoreItem;
  }
  @JSON
  public Integer getItemId() {
    Integer itemId = null;
    if (itemType!=null && session!=null)
      itemId = (Integer)session.get("lastItem"+itemType);
    else if (session==null)
      System.out.println("if(session==null)");
    return itemId==null?-1:itemId;
  }

  public String execute(){
    itemList = itemService.findItems("description",1, itemType==null? -1:itemType);
    invalidItemList = itemService.findItems("description",0,itemType==null?-1:itemType);
    
    // Removal edits the lists returned by the DAO in place, so they must support remove.
    if (ignoreItem!=null){
      // Empty pieces are skipped, so "3,,7" ignores 3 and 7, while a non-numeric piece throws
      // NumberFormatException.
      String[] ignoreItemAry=ignoreItem.split(",");
      for (String s : ignoreItemAry){
        if (s.length()==0) //Nothing 
          continue;
        int ignore=Integer.parseInt(s);
        
        for (int i=0;i<itemList.size();i++){
          Item t=itemList.get(i);
          // The int is boxed for equals, so ids compare by value; an item with a null id throws
          // NullPointerException.
          if (t.getItemId().equals(ignore)){
            itemList.remove(i);
            // Stepping back after a removal makes the element shifted into slot i get checked too.
            i--;
          }
        }
        for (int i=0;i<invalidItemList.size();i++){
          Item t=invalidItemList.get(i);
          if (t.getItemId().equals(ignore)){
            invalidItemList.remove(i);
            i--;
          }
        }
      }
      
    }
    
    return "jsonresult";
  }
}
