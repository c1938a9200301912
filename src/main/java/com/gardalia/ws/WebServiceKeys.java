/*
 * Collects JSON member names as constants in two groups: identifiers and the token first, then
 * list, time and count keys. EMAIL has the same value as the "email" literal read by
 * DataTransformUtil, but that parser does not use it, so editing one does not change the other.
 */
package com.gardalia.ws;

public class WebServiceKeys {
	public static final String EMAIL = "email";
	public static final String EASYHA_ID = "easyhaId";
	public static final String LAST_FETCH_TIME = "lastFetchTime";
	public static final String TOKEN = "token";
	public static final String ITEM_ID = "itemId";
	public static final String APP_ID = "appId";
	public static final String TRIGGER_ID = "triggerId";
	public static final String EVENT_ID = "eventId";


	public static final String EVENT_LIST = "eventList";
	public static final String OBJECT_LIST = "objectList";
	public static final String SERVER_TIME = "serverTime";
	public static final String TODAY_EVENT_COUNT = "todayEventCnt";
}
