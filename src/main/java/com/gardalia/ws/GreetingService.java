/*
 * Declares a JAX-WS service contract. Its @WebParam operations expose their single argument as the
 * part named jsonString and return plain text.
 */
package com.gardalia.ws;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public interface GreetingService {
	String greeting(String from);
	WebServiceResultVo apply(String email, String userName,
	String password, Integer grade, String timeZone, String serverAddr);
	String login(@WebParam(name = "jsonString") String jsonString);
	String getEasyIDByEmail(@WebParam(name = "jsonString") String jsonString);
}
