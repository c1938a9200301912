/*
 * Exercises the application, proxy and name-edit pages as root through one WebApp that logs in
 * once before the tests. Each test adds setA-named rows and reads their ids from the overview
 * list, sorted newest first, with HostSettingsIT.rowId. It then edits or deletes rows and reads
 * the list again to check the result.
 */
package com.lv2000.easyha;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** Applications, proxies and the name/description edit of any object. */
public class ApplicationProxySettingsIT {
	private static final WebApp web = new WebApp();

	@BeforeClass
	public static void login() throws Exception {
		web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
	}

	/**
	 * Newest first, so rowId finds the row just added even when an earlier run left one with the
	 * same name.
	 */
	private static String apps() throws Exception {
		return web.get("application-overview.action?sortColumn=application_id&sortDirection=descending").body();
	}

	@Test
	public void applicationsAreAddedListedEditedAndDeleted() throws Exception {
		web.post("application-add!add.action", "app.name", "setA app one");
		web.post("application-add!add.action", "app.name", "setA app two");
		String list = apps();
		String first = HostSettingsIT.rowId(list, "applicationId", "setA app one");
		String second = HostSettingsIT.rowId(list, "applicationId", "setA app two");
		String empty = web.post("application-add!add.action", "app.name", "").body();
		assertTrue(empty, empty.contains("The name is required."));

		// The edit form comes back filled with the stored name.
		String edit = web.post("application-overview.action", "listAction", "aedit", "applicationId", first).body();
		assertTrue(edit, edit.contains("value=\"setA app one\""));
		// Posting app.applicationId with the add action updates that application instead of adding
		// a new one.
		web.post("application-add!add.action", "app.applicationId", first, "app.name", "setA app one renamed");
		String deleted = web.post("application-overview.action", "listAction", "delete", "applicationId", second)
				.body();
		// The delete message carries the id of the deleted application.
		assertTrue(deleted, deleted.contains("The application #" + second + " is deleted"));
		list = apps();
		assertTrue(list, list.contains(">setA app one renamed<"));
		assertFalse(list, list.contains("setA app two"));
	}

	private static String proxies() throws Exception {
		return web.get("proxy-overview.action?sortColumn=proxy_id&sortDirection=descending").body();
	}

	@Test
	public void proxiesAreAddedListedEditedAndDeleted() throws Exception {
		// Two proxies of different types: the first is edited below and the second is deleted.
		web.post("proxy-add!add.action", "proxy.proxyType", "socks", "proxy.host", "setA-px1", "proxy.port", "1080");
		web.post("proxy-add!add.action", "proxy.proxyType", "http", "proxy.host", "setA-px2", "proxy.port", "3128");
		String list = proxies();
		String first = HostSettingsIT.rowId(list, "proxyId", "setA-px1");
		String second = HostSettingsIT.rowId(list, "proxyId", "setA-px2");
		String empty = web.post("proxy-add!add.action", "proxy.proxyType", "http", "proxy.host", "", "proxy.port",
				"3128").body();
		assertTrue(empty, empty.contains("The host is required."));

		String edit = web.post("proxy-overview.action", "listAction", "aedit", "proxyId", first).body();
		assertTrue(edit, edit.contains("value=\"setA-px1\""));
		// Changes both host and port; the new port is checked on the description page at the end.
		web.post("proxy-add!add.action", "proxy.proxyId", first, "proxy.proxyType", "socks", "proxy.host",
				"setA-px1b", "proxy.port", "1081");
		web.post("proxy-overview.action", "listAction", "delete", "proxyId", second);
		list = proxies();
		assertTrue(list, list.contains(">setA-px1b<"));
		assertFalse(list, list.contains("setA-px2"));
		String desc = web.get("proxy-desc.action?proxy.proxyId=" + first).body();
		assertTrue(desc, desc.contains("value=\"1081\""));
	}

	@Test
	public void descriptionOfAHostIsChanged() throws Exception {
		// Added with validFlag 0 only so that there is a host to rename.
		web.post("host-add!add.action", "host.name", "setA named host", "host.host", "10.97.1.1", "host.port", "22",
				"host.login", "setA", "host.authenticateType", "0", "host.validFlag", "0");
		String id = HostSettingsIT.rowId(web.get("host-overview.action?sortColumn=host_id&sortDirection=descending")
				.body(), "hostId", "setA named host");
		String form = web.get("description-edit!selectTarget.action?editVo.type=host&editVo.id=" + id).body();
		assertTrue(form, form.contains("value=\"setA named host\""));
		// A single space must count as empty, so the new value is trimmed before the required
		// check.
		String empty = web.post("description-edit!edit.action", "editVo.type", "host", "editVo.id", id,
				"editVo.newValue", " ").body();
		assertTrue(empty, empty.contains("The new value is required."));
		// The reply HTML-escapes the quotes around the new name as &quot;.
		String done = web.post("description-edit!edit.action", "editVo.type", "host", "editVo.id", id,
				"editVo.oldValue", "setA named host", "editVo.newValue", "setA renamed host").body();
		assertTrue(done, done.contains("The name has been changed to &quot;setA renamed host&quot;."));
		assertTrue(web.get("host-desc.action?host.hostId=" + id).body().contains("setA renamed host"));
	}
}
