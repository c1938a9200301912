/*
 * Loads monitor classes by name through reflection. createMonitor returns a new instance built
 * with the public no-argument constructor and throws if any step fails. loadItemMetadata
 * instantiates the class and calls its description and default-interval methods to fill a scratch
 * Item, and also checks that initial and getValue exist. Only when every step succeeds does it
 * cache the scratch Item under the command path and merge its values into the caller's Item.
 * getItem reads that static cache, which is shared across all callers.
 */
package com.lv2000.easyha.daemon;

import com.lv2000.easyha.intf.SimpleMonitorIntf;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.support.LoggerProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;

public class MonitorLoader {
	
	/**
	 * Static cache keyed by command path. It is written only by a fully successful
	 * loadItemMetadata, so getItem returns null for classes that never loaded cleanly.
	 */
	private static Log log = LoggerProvider.getLogger();
	private static HashMap<String, Item> itemCache = new HashMap<String, Item>();

	/**
	 * Any failure is turned into a plain Exception whose message carries the underlying exception
	 * class and message. ClassNotFoundException from Class.forName propagates unchanged.
	 */
	public static SimpleMonitorIntf createMonitor(String monitorClassName) throws Exception{
		SimpleMonitorIntf monitor = null;
		
		Class<?> monitorClazz= Class.forName(monitorClassName);
        if (monitorClazz!=null){
        	Constructor m = null;
        	try {
				m = monitorClazz.getConstructor();
			} catch (Exception e1) {
				log.error("Failed to invoke getConstructor.", e1);
				throw new Exception("Failed to invoke method.: getConstructor()"+". More info: ["+e1.getClass().getName()+"] "+e1.getMessage());			
			}
			Object o = null;
			try {
				o = m.newInstance();
			} catch (Exception e) {
				log.error("Failed to invoke newInstance.", e);
				throw new Exception("Failed to invoke method.: newInstance()"+". More info: ["+e.getClass().getName()+"] "+e.getMessage());			
			} 
			// The class must implement SimpleMonitorIntf. Otherwise the freshly built object is
			// discarded and an exception is thrown.
			if (o instanceof SimpleMonitorIntf)
			{
				monitor =  (SimpleMonitorIntf) o;
			}
			else{
				throw new Exception("The class is not instance of SimpleMonitorIntf");
			}
        }
        else{
        	throw new Exception("Class not found. " + monitorClassName);
        }
		return monitor;
	}		
	//return the cached Item data object built for the given class path
	public static Item getItem(String classPath){
    	// Returns the scratch Item cached by loadItemMetadata, holding only the command path and
    	// the values read from the class.
    	return itemCache.get(classPath);
	}
	//read the need-to-know info from the class, including description, paramters etc., to build a Item data object.
	public static List<String> loadItemMetadata(Item item){
		// Returns the list of error messages, which is empty on success. Metadata is read into
		// item2 first, so the caller's item is left untouched unless there are no errors.
		List<String> errors = new ArrayList<String>();
		// Step-1 Load Class
		
		Item item2 = new Item ();
		
		item2.setCommandPath(item.getCommandPath());
		Class<?> clazz = null;
		
		try {
			clazz= Class.forName(item2.getCommandPath());
            if (clazz!=null){     	
            	Constructor m = null;
            	try {
					m = clazz.getConstructor();
				} catch (Exception e1) {
					log.error("Failed to invoke getConstructor.", e1);
					errors.add("Failed to invoke method.: getConstructor()"+". More info: ["+e1.getClass().getName()+"] "+e1.getMessage());			
					// Without a usable constructor or instance no method can be invoked, so these
					// two failures return at once. Every later check only adds its message and
					// continues.
					return errors;
				}
				Object o = null;
				try {
					o = m.newInstance();
				} catch (Exception e) {
					log.error("Failed to invoke newInstance.", e);
					errors.add("Failed to invoke method.: newInstance()"+". More info: ["+e.getClass().getName()+"] "+e.getMessage());			
					return errors;
				} 
				if (!(o instanceof SimpleMonitorIntf))
				{
					// This mismatch is recorded but probing goes on, so one call can report
					// several problems.
					errors.add("The class is not instance of SimpleMonitorIntf");
				}
				
				Method method1=null;
				Method method2=null;
				try {
					method1 = clazz.getMethod("getMonitorDesc");
					item2.setDescription((String) method1.invoke(o));
				} catch (Exception e1) {
					log.error("Failed to invoke method.", e1);
					errors.add("Failed to invoke method.: getMonitorDesc()"+". More info: ["+e1.getClass().getName()+"] "+e1.getMessage());			
				}
				
				try {
					method1 = clazz.getMethod("getParam1Desc");
					item2.setCondictionNo1((String) method1.invoke(o));
				} catch (Exception e1) {
					log.error("Failed to invoke method.", e1);
					errors.add("Failed to invoke method.: getParam1Desc()"+". More info: ["+e1.getClass().getName()+"] "+e1.getMessage());			
				}
				
				try {
					method2 = clazz.getMethod("getParam2Desc");
					item2.setCondictionNo2((String) method2.invoke(o));
				} catch (Exception e1) {
					log.error("Failed to invoke method.", e1);
					errors.add("Failed to invoke method.: getParam2Desc()"+". More info: ["+e1.getClass().getName()+"] "+e1.getMessage());			
				}
				
				try {
					method2 = clazz.getMethod("getParam3Desc");
					item2.setCondictionNo3((String) method2.invoke(o));
				} catch (Exception e1) {
					log.error("Failed to invoke method.", e1);
					errors.add("Failed to invoke method.: getParam3Desc()"+". More info: ["+e1.getClass().getName()+"] "+e1.getMessage());			
				}
				
				try {
					method1 = clazz.getMethod("getDefaultInterval");
					// A null or non-Integer return fails here and is caught as an Exception,
					// becoming an error entry.
					item2.setIntervalLength(((Integer) method1.invoke(o)).intValue());
				} catch (Exception e1) {
					log.error("Failed to invoke method.", e1);
					errors.add("Failed to invoke method.: getDefaultInterval()"+". More info: ["+e1.getClass().getName()+"] "+e1.getMessage());			
				}
				
				try {
					// initial(String, String, String) and getValue() are only looked up, never
					// called. Their absence counts as an error.
					clazz.getMethod("initial",new Class[]{String.class, String.class, String.class});
				} catch (Exception e1) {
					log.error("Failed to get method.", e1);
					errors.add("Failed to get method.: initial()"+". More info: ["+e1.getClass().getName()+"] "+e1.getMessage());			
				}
				
				try {
					clazz.getMethod("getValue");
				} catch (Exception e1) {
					log.error("Failed to get method.", e1);
					errors.add("Failed to get method.: getValue()"+". More info: ["+e1.getClass().getName()+"] "+e1.getMessage());			
				}
            }
            else{
            	errors.add("Failed to load class: "+item2.getCommandPath());
            }
		}
		catch (ClassNotFoundException e1) {
			log.error("Failed to load class.", e1);
			errors.add("Failed to load class: "+item2.getCommandPath() + 
					"More info: ["+e1.getClass().getName()+"] "+e1.getMessage());			
		}
		 
		// On success, the three condition descriptions overwrite the caller's values, while the
		// interval is filled only when missing.
		if (errors.size()==0 ){
			itemCache.put(item.getCommandPath(), item2);
			item.setCondictionNo1(item2.getCondictionNo1());
			item.setCondictionNo2(item2.getCondictionNo2());
			item.setCondictionNo3(item2.getCondictionNo3());

			if (item.getIntervalLength()==null )
				item.setIntervalLength(item2.getIntervalLength());
			
			if (item.getDescription()==null ){
				item.setDescription(item2.getDescription());
			}
			else{
				// Prefixes the class description in brackets unless the existing text already
				// contains it. For example, "Disk C" with class description "Disk usage" becomes
				// "[Disk usage]Disk C", and a second load leaves it as is.
				if (item2.getDescription()!=null && item.getDescription().indexOf(item2.getDescription())<0){//avoid being added twice
					item.setDescription("["+item2.getDescription()+"]"+item.getDescription());
				}
			}			
		}
		return errors;		
	}
	
}
