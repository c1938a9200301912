/*
 * Tests the host pages as root through one WebApp that logs in once before the tests. It also
 * provides rowId, the helper the other settings tests use to find a row id by the text the row
 * shows. addHost appends default connection fields after the caller's fields, so each test names
 * only what differs.
 */
package com.lv2000.easyha;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** Hosts: add, list, edit, delete, change password (setting/hosts pages over HostAddAction, HostOverviewAction). */
public class HostSettingsIT {
	private static final WebApp web = new WebApp();

	@BeforeClass
	public static void login() throws Exception {
		web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
	}

	/** The id in the checkbox named box of the list row that shows text (as >text<). */
	static String rowId(String list, String box, String text) {
		// Matches the checkbox, then any characters up to the text as long as no </tr> is crossed,
		// so the id and the text come from the same row. DOTALL lets the match span lines, and
		// Pattern.quote makes the text match literally. For example, value="42" followed in the
		// same row by >setA host one< gives 42; the first such row in the page wins.
		Matcher m = Pattern.compile("name=\"" + box + "\" type=\"checkbox\" value=\"(\\d+)\"((?!</tr>).)*>"
				+ Pattern.quote(text) + "<", Pattern.DOTALL).matcher(list);
		// On failure the message carries the whole list, to show what the page held.
		assertTrue(text + " in " + list, m.find());
		return m.group(1);
	}

	private static String addHost(String... fields) throws Exception {
		// Defaults posted after the caller's pairs: with 4 caller values and these 12, both holds
		// 16.
		String[] all = { "host.protocol", "ssh", "host.port", "22", "host.login", "setA", "host.authenticateType",
				"0", "host.password", "pw", "host.validFlag", "0" };
		String[] both = new String[all.length + fields.length];
		System.arraycopy(fields, 0, both, 0, fields.length);
		System.arraycopy(all, 0, both, fields.length, all.length);
		return web.post("host-add!add.action", both).body();
	}

	private static String list() throws Exception {
		return web.get("host-overview.action?sortColumn=host_id&sortDirection=descending").body();
	}

	@Test
	public void hostsAreAddedListedEditedAndDeleted() throws Exception {
		// the one protocol the monitor collects over
		assertTrue(web.get("host-add.action").body().contains("<option value=\"ssh2\">ssh2</option>"));
		addHost("host.name", "setA host one", "host.host", "10.97.0.1");
		addHost("host.name", "setA host two", "host.host", "10.97.0.2");
		String list = list();
		String first = rowId(list, "hostId", "setA host one");
		String second = rowId(list, "hostId", "setA host two");

		// Same login, address and port as host one under a different name, so the refusal comes
		// from that triple, not from the name.
		String again = addHost("host.name", "setA host again", "host.host", "10.97.0.1");
		assertTrue(again, again.contains("The host setA@10.97.0.1:22 exists already."));
		String empty = addHost("host.name", "", "host.host", "10.97.0.3");
		assertTrue(empty, empty.contains("The name is required."));

		String edit = web.post("host-overview.action", "listAction", "aedit", "hostId", first).body();
		assertTrue(edit, edit.contains("Edit Host") && edit.contains("%1arbitraryvalue1%"));
		// Sending host.hostId makes host-add save host one instead of adding a host.
		addHost("host.hostId", first, "host.name", "setA host one renamed", "host.host", "10.97.0.1");
		web.post("host-overview.action", "listAction", "delete", "hostId", second);
		list = list();
		assertTrue(list, list.contains(">setA host one renamed<"));
		// setA host again must be absent, which confirms that the refused duplicate was not
		// stored.
		assertFalse(list, list.contains("setA host two") || list.contains("setA host again"));
	}

	@Test
	public void passwordIsChangedAndRequired() throws Exception {
		addHost("host.name", "setA host pwd", "host.host", "10.97.0.9");
		String id = rowId(list(), "hostId", "setA host pwd");
		// The prepardChangePwd action returns the form that posts to changePwd.
		String form = web.get("host-add!prepardChangePwd.action?host.hostId=" + id).body();
		assertTrue(form, form.contains("host-add!changePwd"));
		String empty = web.post("host-add!changePwd.action", "host.hostId", id, "host.password", "").body();
		assertTrue(empty, empty.contains("The password is required."));
		String done = web.post("host-add!changePwd.action", "host.hostId", id, "host.password", "new").body();
		// A successful change returns a page that names the host and links back to the change
		// form.
		assertTrue(done, done.contains("setA host pwd") && done.contains("host-add!prepardChangePwd"));
	}
}
