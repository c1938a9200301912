/*
 * Checks the web application once it has started: the index page, the ServerConfig paths and ready
 * state read by reflection, the daemons having started, and a login as root. A second test marks
 * the database as down to see that pages turn into the error page, and marks it up again in a
 * finally block so that later tests find a working server.
 */
package com.lv2000.easyha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The start: Tomcat loads the WAR, StartupConfigServlet takes its settings, creates the database and starts the daemons. */
public class StartupIT {
	private final WebApp web = new WebApp();

	@Test
	public void startTakesSettingsCreatesDatabaseAndStartsDaemons() throws Exception {
		// The empty path asks for the root page, which links to home.action.
		String index = web.get("").body();
		assertTrue(index, index.contains("home.action"));
		Object config = WebApp.serverConfig();
		assertEquals("/tmp/easyha", WebApp.call(config, "getAppHome"));
		assertEquals("/tmp/easyha/config", WebApp.call(config, "getConfigDir"));
		assertEquals(true, WebApp.call(config, "isReady"));
		// The daemons start after the server is ready, so this polls up to 50 times every 200 ms,
		// about 10 s, before the final check.
		for (int i = 0; i < 50 && !(Boolean) WebApp.call(config, "isDaemonsStarted"); i++) {
			Thread.sleep(200);
		}
		assertEquals(true, WebApp.call(config, "isDaemonsStarted"));
		// the database created from init-11.sql holds the root user
		String login = web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234").body();
		assertTrue(login, login.contains("home.action"));
	}

	@Test
	public void serverErrorForwardsEveryPageToErrorPage() throws Exception {
		Object config = WebApp.serverConfig();
		// Marks the database as down without stopping it; the finally block marks it up again even
		// when the assertion fails.
		WebApp.call(config, "setDatabaseUp", false);
		try {
			String page = web.get("home.action").body();
			assertTrue(page, page.contains("The database is down"));
		} finally {
			WebApp.call(config, "setDatabaseUp", true);
		}
		assertTrue(web.get("home.action").statusCode() == 200);
	}
}
