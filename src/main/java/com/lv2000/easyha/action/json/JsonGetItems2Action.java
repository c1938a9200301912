/*
 * Struts action that renders a type's items as HTML options in the JSON string selectBoxString.
 * Enabled items come first, and disabled ones sit inside a "Disabled Items" optgroup. The item
 * saved in the session under "lastItem" plus the type is preselected, or the only item when
 * exactly one exists; getItemId exposes that saved id, or -1.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.service.ItemDao;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.interceptor.SessionAware;
import org.apache.struts2.json.annotations.JSON;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage("json-default")
@Controller
@Action(value="jsonGetItems2",results={@Result(name="jsonresult",type="json")})
public class JsonGetItems2Action extends ActionSupport implements SessionAware {
  private Map session;
  @Autowired
  private ItemDao itemService;
  List<Item> invalidItemList;//Disabled
  
  List<Item> itemList;
  private Integer itemType;
  String selectBoxString;
  public void setSession(Map session) {
    this.session = session;
  }
  public void setItemType(Integer itemType) {
    this.itemType = itemType;
  }
  @JSON
  public String getSelectBoxString() {
    return selectBoxString;
  }
  
  

  
  @JSON
  public Integer getItemId() {
    Integer itemId = null;
    // With no type or no session, nothing is read; a session value that is not an Integer throws
    // ClassCastException.
    if (itemType!=null && session!=null)
      itemId = (Integer)session.get("lastItem"+itemType);
    else if (session==null)
      System.out.println("if(session==null)");
    return itemId==null?-1:itemId;
  }
  
  
  
  public String execute(){
    // Status 1 fills the enabled list and 0 the disabled list; a missing type is passed as -1.
    itemList = itemService.findItems("description",1, itemType==null? -1:itemType);
    invalidItemList = itemService.findItems("description",0,itemType==null?-1:itemType);
    StringBuilder sb=new StringBuilder();
    Integer selectedItem=null;
    
    if (itemType!=null && session!=null)
      selectedItem = (Integer)session.get("lastItem"+itemType);
    
    if (itemList.size()==0 && invalidItemList.size()==0)
        sb.append("<option value=''>no item</option>");
    else {
      
      // Auto-selection needs exactly one item across both lists, and it overrides any saved id.
      if (itemList.size()==1 && invalidItemList.size()==0) // Only 1 option
          selectedItem=itemList.get(0).getItemId();
      else if (itemList.size()==0 && invalidItemList.size()==1) // Only 1 option
        selectedItem=invalidItemList.get(0).getItemId();
      
      // If the saved id matches none of the items, no placeholder is written and no option is
      // marked, so the browser shows the first option.
      if (selectedItem==null){
        sb.append("<option value=''>Please select sub item</option>");
      }
    
      
      for (Item item: itemList){
        String e1="";
        // Objects.equals compares the boxed ids by value and tolerates a null selection.
        if (Objects.equals(item.getItemId(), selectedItem)){
          e1=" selected='selected' ";
        }
        sb.append("<option value='"+item.getItemId()+"' "+e1+">"+escapeHtml(item.getDescription())+"</option>");
      }
      
      
      
      if (invalidItemList.size()>0){
        sb.append("<optgroup label='Disabled Items'>");
        for(Item item: invalidItemList){
          String e1="";
          if (Objects.equals(item.getItemId(), selectedItem)){
            e1=" selected='selected' ";
          }
          sb.append("<option value='"+item.getItemId()+"' "+e1+">"+escapeHtml(item.getDescription())+"</option>");
        }
        sb.append("</optgroup>");
        
      } // end of if invalidlist size>0
    
    } // end else
    selectBoxString = sb.toString();

    return "jsonresult";
  }

  // Escapes the five HTML-special characters in descriptions. A null input returns null, which
  // concatenation writes as "null".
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
