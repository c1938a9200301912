/*
 * Declares a JAX-WS query contract. Every operation takes JSON text and returns a string, and
 * doAction alone also takes a numeric object type first.
 */
package com.gardalia.ws;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public interface MobileQueryService {
	String accountInfo(@WebParam(name = "jsonString") String jsonString);
	String latestEvent(@WebParam(name = "jsonString")  String jsonString);
	String itemList(@WebParam(name = "jsonString") String jsonString);
	String triggerList(@WebParam(name = "jsonString") String jsonString);
	String doAction(Integer objectType, String jsonString);
}
