package com.lv2000.easyha.intf;

/**
 * Monitor configured by three strings entered in the UI. Each getValue() call yields one numeric
 * sample.
 */
public interface SimpleMonitorIntf {
	/**
	 * The UI asks the user to enter following 3 parameters:
	 * 
	 * @param param1
	 * @param param2
	 * @param param3
	 * @return
	 * @throws Exception
	 */
	public boolean initial(String param1, String param2, String param3) throws Exception;
	/**
	 * Tells how you get the double value 
	 * 
	 * @return
	 * @throws Exception
	 */
	public Double getValue() throws Exception;
	
	/**
	 * Info for UI
	 * @return
	 */
	public String getParam1Desc();
	public String getParam2Desc();
	public String getParam3Desc();
	
	public String getMonitorDesc();
	
	/**
	 * 默认采集间隔
	 * @return
	 */
	public Integer getDefaultInterval();
}
