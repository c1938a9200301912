package com.lv2000.easyha.intf;

import java.util.Map;

/**
 * Runs when a trigger fires; which context keys are read depends on the implementation.
 */
public interface MediaExecutableIntf {
	/**
	 * This method will be called when the trigger's fired.
	 * 
	 * @param context a map will be provided based on the category of the MediaExecutableIntf interface, for example
	 * a {@code SimpleMediaIntf} retrieves the value with key="recipients"
	 * @throws Exception
	 */
	public void execute(Map<String, String> context) throws Exception;
	
}
