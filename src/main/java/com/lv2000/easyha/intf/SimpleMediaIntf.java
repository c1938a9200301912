package com.lv2000.easyha.intf;

/**
 * Media configured by one string parameter. The KEY_ constants are the context keys passed to
 * execute(); OpenHttpLinkMedia substitutes them as ${key} placeholders.
 */
public interface SimpleMediaIntf extends MediaExecutableIntf {
	/**
	 * Recipients, only be used by the media category
	 */
	public final static String KEY_RECIPIENTS = "recipients";
	
	/**
	 * Item desc
	 */
	public final static String KEY_ITEM_DESC = "item-desc";
	
	/**
	 * Trigger desc
	 */
	public final static String KEY_TRIGGER_DESC = "trigger-desc";
	
	/**
	 * Trigger value
	 */
	public final static String KEY_TRIGGER_VALUE = "trigger-value";
	
	
	/**
	 * Each media implementation has its own parameter list
	 * 
	 * @param initialString
	 * @return
	 * @throws Exception
	 */
	public boolean initial(String initialString) throws Exception;
	
	/**
	 * implementation must provide its description info for the UI
	 * 
	 * @return
	 */
	public String getMediaDesc();

	/**
	 * Info for the UI
	 * 
	 * @return
	 */
	public String getParam1Desc();
}
