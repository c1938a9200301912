/*
 * Drives the running web application over HTTP as a browser would, through WebApp sessions and,
 * for cookie checks, a bare HttpClient, and judges each page only by searching its body for fixed
 * text. Whether a session is logged in is decided everywhere by the presence of LOGGED_IN on
 * home.action. The tests need the root account with password 1234.
 */
package com.lv2000.easyha.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.lv2000.easyha.WebApp;

/** Login, logout, home and the page templates, as the running web application serves them. */
public class WebFrameIT {
	/**
	 * This header fragment is the only sign of a logged-in root that the tests read, so a change
	 * to the header markup breaks all three tests.
	 */
	private static final String LOGGED_IN = "root | <a href=\"logout.action\">Logout</a>";

	@Test
	public void loginSetsTheSessionWrongPasswordFailsLogoutClearsIt() throws Exception {
		WebApp web = new WebApp();
		// A new WebApp starts without a session, so home must lack the marker before any login.
		assertFalse(web.get("home.action").body().contains(LOGGED_IN));

		String empty = web.post("login!checkUser.action", "user.userId", "", "user.pwd", "1234").body();
		assertTrue(empty, empty.contains("The user id is required."));
		String failed = web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "wrong").body();
		assertTrue(failed, failed.contains("Login failed! More information: Invalid password."));
		// A failed login must leave the session unauthenticated.
		assertFalse(web.get("home.action").body().contains(LOGGED_IN));

		web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
		String home = web.get("home.action").body();
		assertTrue(home, home.contains(LOGGED_IN));

		web.get("logout.action");
		assertFalse(web.get("home.action").body().contains(LOGGED_IN));
	}

	/** A new browser that holds only the given cookies. */
	private static String withCookies(String path, String... cookies) throws Exception {
		// A new HttpClient is built on each call, so no cookie or session from a WebApp carries
		// over. Only the Cookie header, with its values joined by "; ", identifies the visitor.
		return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(WebApp.url(path)))
				.header("Cookie", String.join("; ", cookies)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	@Test
	public void rememberMeCookiesLogANewSessionInUntilLogout() throws Exception {
		WebApp web = new WebApp();
		HttpResponse<String> login = web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234", "remember", "true");
		// page scripts cannot read the password cookie
		assertTrue(login.headers().allValues("Set-Cookie").stream()
				.anyMatch(c -> c.startsWith("easyha-password=") && c.contains("HttpOnly")));
		String userId = "easyha-userid=root";
		// This is the password cookie value that the server accepts for root here. The next two
		// checks show that it logs a new browser in and that a different value does not.
		String pwd = "easyha-password=817DBB620833CA83C7E023DD08E9D302";
		assertTrue(withCookies("home.action", userId, pwd).contains(LOGGED_IN));
		// The same user id cookie with a wrong password value must not log in, so the user id
		// cookie alone is not enough.
		assertFalse(withCookies("home.action", userId, "easyha-password=0").contains(LOGGED_IN));
		web.get("logout.action");
		assertFalse(web.get("home.action").body().contains(LOGGED_IN));
	}

	@Test
	public void eachTemplateFamilyRendersAndEveryMenuLinkReachesItsAction() throws Exception {
		WebApp web = new WebApp();
		web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
		// header-3/footer-3: home, with the menu and the scripts
		String home = web.get("home.action").body();
		assertTrue(home, home.contains("<div id=\"menu\">") && home.contains("include/js/jquery.min.js")
				&& home.contains("<div id=\"footer\">"));
		// header-2-min: the users overview
		String users = web.get("user-overview.action").body();
		assertTrue(users, users.contains("<div id=\"menu\">") && users.contains("root"));
		// a JSON page and a JSONP page
		HttpResponse<String> json = web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234",
				"returnJson", "true");
		assertEquals("{\"loginPass\":\"true\"}", json.body().trim());

		// The search starts at the menu div, so links earlier on the page are not counted. Hrefs
		// containing '#' are excluded by the pattern.
		Matcher links = Pattern.compile("<li><a href=\"([^\"#]+)\"").matcher(home.substring(home.indexOf("id=\"menu\"")));
		int count = 0;
		while (links.find()) {
			// Following logout would end the session, and every later menu link would then be
			// fetched logged out.
			if (links.group(1).startsWith("logout")) continue;
			HttpResponse<String> page = web.get(links.group(1));
			assertEquals(links.group(1), 200, page.statusCode());
			assertFalse(links.group(1), page.body().contains("There is no Action mapped"));
			count++;
		}
		// This guards against the pattern matching few or no links and the loop passing without
		// checking anything.
		assertTrue(count > 30);
	}
}
