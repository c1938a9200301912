package com.lv2000.easyha.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

import com.lv2000.easyha.WebApp;

/** The mobile pages and the JSON endpoints of the desktop client and the agents. */
public class MobileJsonIT {

	@Test
	public void mobileTokenLoginShowsHomeListingStoredItemsWithStatus() throws Exception {
		WebApp phone = new WebApp();
		String refused = phone.post("login!checkUser.action", "user.userId", "root", "mobileToken", "0000000000").body();
		assertTrue(refused, refused.contains("Invalid token"));

		// QrCodeUtils.buildDatedCode: the first 10 upper-case hex digits of the MD5 of the user id
		String token = String.format("%032X", new BigInteger(1,
				MessageDigest.getInstance("MD5").digest("root".getBytes(StandardCharsets.UTF_8)))).substring(0, 10);
		String home = phone.post("login!checkUser.action", "user.userId", "root", "mobileToken", token).body();
		assertTrue(home, home.contains("jsonMobileHome!liveSummary.action"));

		// an item in an application, through the setting actions
		String desc = "mobile-it-" + System.nanoTime();
		String itemId = find("itemId=(\\d+)", phone.post("item-add!addLink.action", "item.description", desc,
				"item.httpLink", WebApp.url(""), "item.itemType", "101", "item.validFlag", "1", "item.pingEnabledFlag", "0",
				"item.intervalLength", "60", "item.timeOutInSec", "15").body());
		phone.post("application-add!add.action", "app.name", "app-" + desc);
		String appId = find("applicationId=(\\d+)\">app-" + desc + "<", phone.get("application-overview.action").body());
		phone.post("application-add!addItem.action", "app.applicationId", appId, "app.name", "app-" + desc, "itemIdList", itemId);

		String summary = phone.get("jsonMobileHome!liveSummary.action").body();
		// a new item is listed as inactive until the monitor holds it, then as active with its status
		assertTrue(summary, summary.matches(".*\"inactiveItemStatList\":\"[^\"]*<li>" + desc + "<.*")
				|| summary.matches(".*\"actItemStatList\":\"[^\"]*<li>" + desc + "<span class='ui-li-count .*"));
		assertTrue(summary, summary.contains("'mobile-home!appStat.action?appId=" + appId + "' rel='external'>app-" + desc));
		String appStat = phone.get("jsonMobileAppStat.action?appId=" + appId).body();
		assertTrue(appStat, appStat.matches(".*<li>" + desc + "<span class='ui-li-count[^>]*>(Inactive|OK|E)<.*"));

		// JSONP: the items wrapped in the callback, for the token of the session's mobile login
		assertEquals("cb42({\"error\":\"invalid token\"})", phone.get("jsonGetInfo!getItems.action?callback=cb42").body().trim());
		String jsonp = phone.get("jsonGetInfo!getItems.action?callback=cb42&token=" + token).body();
		assertTrue(jsonp, jsonp.startsWith("cb42([") && jsonp.contains("\"description\":\"" + desc + "\""));
	}

	private static String find(String regex, String page) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex).matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	@Test
	public void postNoteChecksPasscodeAndQueryEventReturnsTheNote() throws Exception {
		WebApp agent = new WebApp();
		agent.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
		agent.post("passcode-config!edit.action", "passcode", "note4321");
		long since = System.currentTimeMillis() / 1000L - 1;
		String message = "note-it-" + System.nanoTime();

		assertEquals("{\"error\":\"invalid passcode\"}", agent.post("postNote.action", "passcode", "1234", "message", message).body());
		assertEquals("{\"error\":\"\"}", agent.post("postNote.action", "passcode", "note4321", "message", message).body());

		String events = "";
		for (int i = 0; i < 40 && !events.contains(message); i++) {
			Thread.sleep(250);
			events = agent.get("jsonQueryEvent.action?version=1.01&lastQueryTime=" + since).body();
		}
		assertTrue(events, events.contains("\"message\":\"" + message + "\""));
		// an older client is told the version it needs
		assertTrue(agent.get("jsonQueryEvent.action?version=1.00").body().contains("\"requiredVersion\":\"1.01\""));
		// the desktop client's JSON login
		assertEquals("{\"loginPass\":\"false\"}", agent.post("login!checkUser.action", "user.userId", "root",
				"user.pwd", "wrong", "returnJson", "true").body().trim());
	}
}
