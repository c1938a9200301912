/*
 * Builds alert-list rows and metric-field lists for the JSON actions. colletRawData turns each
 * Item into an AlertItem using live state from the MonitorManager and TriggerEvaluator singletons.
 * It splits the rows into two lists owned by the caller, writes an HTML last-fire text, and raises
 * a per-application maximum grade in the caller's map. genBizDataItemFieldList and
 * getCustomizedNameOfField share the field codes 50101 to 50103, mapping them to and from the
 * item's three parameter names.
 */
package com.lv2000.easyha.action.json;

import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.daemon.TriggerEvaluator;
import com.lv2000.easyha.dto2.AlertItem;
import com.lv2000.easyha.dto.vo.MetricColumn;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class CommonActionUtil {
  /**
   * Puts each item in aList if MonitorManager holds it and in bList if not. Grades: 3 fired, 2
   * last fire under 5 min ago, 1 under an hour, 0 older or never fired, -1 when the fired state is unknown.
   */
  public static void colletRawData(List<Item> items,ArrayList<AlertItem> aList,ArrayList<AlertItem> bList,HashMap<Integer, Integer> eventGradeMap,TriggerDao triggerService,TimeZone myZone){
    // All three formats use myZone, so the same-day check and the shown times follow the caller's
    // zone.
    SimpleDateFormat lastMonitorSDF = CommonUtils.createDateFormat("MM-dd HH:mm:ss",myZone);
    SimpleDateFormat lastModifiedSDF = CommonUtils.createDateFormat("MM-dd HH:mm",myZone);
    SimpleDateFormat lastFireSDF = CommonUtils.createDateFormat("yyyy-MM-dd HH:mm",myZone); //No Second but to minute is ok for last fire time
    Date now=new Date();
    long nowInMillisec=now.getTime();
    // The first five characters of an "MM-dd HH:mm" string are today's month and day, used below
    // to drop the date from same-day times.
    String nowPrefix = lastModifiedSDF.format(now).substring(0,5);
    for (Item item : items){
      boolean isActive = MonitorManager.getInstance().containsItem(item.getItemId());
      int triggerNum = TriggerEvaluator.getInstance().countTriggersForItem(item.getItemId());
      Event e=TriggerEvaluator.getInstance().getLastEvent(item.getItemId());
      
      AlertItem aItem=new AlertItem();
      aItem.setActive(isActive);
      aItem.setDesc(item.getDescription());
      if (e!=null)
        aItem.setLastEventTriggeredTime(e.getClock());
      aItem.setTriggerNum(triggerNum);
      aItem.setItemId(item.getItemId());
      aItem.setApplicationId(item.getApplicationId());
      // An unknown fired state is shown as not fired, but it still leads to grade -1 further down.
      Boolean isFired = TriggerEvaluator.getInstance().getFiredState(item.getItemId());
        if (isFired!=null)
          aItem.setFired(isFired);
        else 
          aItem.setFired(false);
      
      // The row is added before its grade and fire texts are set; the later setters still reach it
      // through the same reference.
      if (isActive)
        aList.add(aItem);
      else 
        bList.add(aItem);
      
      String lastFireTime="";
      String lastFireTimeYearMonthMinute="";
      if (e!=null){
        lastFireTime = lastMonitorSDF.format(e.getTriggerTime());
        // A same-day value "MM-dd 09:21:05" keeps only "09:21:05"; other days keep the date.
        if (lastFireTime.startsWith(nowPrefix)){
          lastFireTime=lastFireTime.substring(6); // get rid of date month
          
        }
        // Minute-precision time with the year, five minutes before the trigger.
        lastFireTimeYearMonthMinute = lastFireSDF.format(new Date((e.getTriggerTime().getTime()-5*60*1000))); // 5 minute earlier
        
        
        long lastFireTimeInMillisec=e.getTriggerTime().getTime();
        
        // Whole minutes since the trigger, rounded down; 150000 ms gives 2.
        long min=(nowInMillisec-lastFireTimeInMillisec)/(60*1000);
        
        // Only fires under ten minutes old keep the red text. The blue branches below overwrite it
        // for older events, while the grade stays 3.
        if (isFired!=null && isFired==true){
          lastFireTime="<font color=red>"+min+" min ago.</font>"; 
          aItem.setEventGrade(3);
        }
        else if (nowInMillisec-lastFireTimeInMillisec<5*60*1000){ // within 5 min
          aItem.setEventGrade(2);
        }
        else if (nowInMillisec-lastFireTimeInMillisec<60*60*1000){
          aItem.setEventGrade(1);
        }
        else 
          aItem.setEventGrade(0);
        
        // Recent fires append the escaped trigger description to either the red text or the clock
        // time, so getTrigger must return a non-null Trigger here.
        if (nowInMillisec-lastFireTimeInMillisec<10*60*1000){ // within 10 min
          Trigger t=triggerService.getTrigger(e.getTriggerId());
          lastFireTime+="("+escapeHtml(t.getDescription())+")";
        }
        else if (nowInMillisec-lastFireTimeInMillisec<60*60*1000){
          
          lastFireTime="<font color=blue>"+min+" min ago.</font>"; 
        }else if (nowInMillisec-lastFireTimeInMillisec<2*24*60*60*1000){
          
          // Integer division: 150 minutes shows as "2 hours ago." and 4320 minutes as "3 days
          // ago."
          lastFireTime="<font color=blue>"+min/60+" hours ago.</font>"; 
        }else{
          
          lastFireTime="<font color=blue>"+min/(24*60)+" days ago.</font>"; 
        }
      }
      aItem.setLastFireTimeFriendly(lastFireTime);
      aItem.setLastFireTimeInMinute(lastFireTimeYearMonthMinute);
      // The map is touched only when the fired state is known. It keeps the highest grade seen per
      // application and gains a 0 entry the first time an application appears.
      if (isFired!=null){
        if (e==null)
          aItem.setEventGrade(0); // never fired
        if (item.getApplicationId()!=null){
          Integer grade=eventGradeMap.get(item.getApplicationId());
          if (grade==null){
            grade=0;
            eventGradeMap.put(item.getApplicationId(), grade);  
          }
          
          if (aItem.getEventGrade()>grade){
            eventGradeMap.put(item.getApplicationId(), aItem.getEventGrade()); 
          }
        }
        
      }
      else 
        aItem.setEventGrade(-1);
    }

  }

  /**
   * Parameter names become fields only when set, so codes can have gaps, such as 50101 and 50103
   * without 50102; response time 50104 is always last.
   */
  public static ArrayList<MetricColumn> genBizDataItemFieldList(Item item){
    ArrayList<MetricColumn> fieldList = new ArrayList<MetricColumn>();
    if (item.getParameterNo1()!=null)
      fieldList.add(new MetricColumn(50101, "valueNo1", "data1", item.getParameterNo1()));
    if (item.getParameterNo2()!=null)
      fieldList.add(new MetricColumn(50102, "valueNo2", "data2", item.getParameterNo2()));
    if (item.getParameterNo3()!=null)
      fieldList.add(new MetricColumn(50103, "valueNo3", "data3", item.getParameterNo3()));
    fieldList.add(new MetricColumn(50104, "responseTime", "responseTime", "Response Time"));
    return fieldList;
  }
  
  
  /**
   * Replaces the five HTML-special characters with entities so text can sit inside markup or
   * quoted attributes; null stays null.
   */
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

  /**
   * Reverse of genBizDataItemFieldList for its first three codes. Any other code, 50104 included,
   * gives null, and a null fieldId throws NullPointerException on unboxing.
   */
  public static String getCustomizedNameOfField(Item item,Integer fieldId){
      if (fieldId.intValue()==50101){
        return item.getParameterNo1();
      }else if (fieldId.intValue()==50102){
        return item.getParameterNo2();
      }else if (fieldId.intValue()==50103){
        return item.getParameterNo3();
      }else
        return null;
  }
}
