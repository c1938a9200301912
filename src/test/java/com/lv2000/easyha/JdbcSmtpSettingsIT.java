/*
 * Tests saving database connections and SMTP settings as root; on save the server opens a
 * connection or sends a test mail. A GreenMail SMTP server on a free port starts before login and
 * stops after the class. The SMTP settings point at it, so the sent mails can be counted. Saves
 * return the overview list, from which HostSettingsIT.rowId reads the ids.
 */
package com.lv2000.easyha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

/** Database connections (tested on save) and SMTP settings (a test mail is sent on save, here to GreenMail). */
public class JdbcSmtpSettingsIT {
	private static final WebApp web = new WebApp();
	/**
	 * dynamicPort picks a free port, which saveSmtp reads back.
	 */
	private static final GreenMail mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());

	@BeforeClass
	public static void login() throws Exception {
		mail.start();
		web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
	}

	@AfterClass
	public static void stopMail() {
		mail.stop();
	}

	private static String saveJdbc(String id, String name, String url, String password) throws Exception {
		// With a null id, a pair named x with an empty value replaces jdbc.jdbcId, so the pairs
		// stay even and the save adds a connection; with an id, that connection is updated.
		return web.post("jdbc-add!add.action", id == null ? "x" : "jdbc.jdbcId", id == null ? "" : id, "jdbc.name", name, "jdbc.driver",
				"org.apache.derby.jdbc.EmbeddedDriver", "jdbc.jdbcUrl", url, "jdbc.userName", "app", "jdbc.password",
				password).body();
	}

	@Test
	public void databaseConnectionsAreTestedAddedListedEditedAndDeleted() throws Exception {
		String url = "jdbc:derby:memory:setAjdbc;create=true";
		saveJdbc(null, "setA db one", url, "pw");
		String list = saveJdbc(null, "setA db two", url, "");
		String first = HostSettingsIT.rowId(list, "jdbcId", "setA db one");
		String second = HostSettingsIT.rowId(list, "jdbcId", "setA db two");
		String empty = saveJdbc(null, "", url, "");
		assertTrue(empty, empty.contains("The name is required."));
		// A database that was never created, opened without create=true, so the test on save fails
		// with Derby's not-found error. Either escaping of the quotes in the message is accepted.
		String wrong = saveJdbc(null, "setA db wrong", "jdbc:derby:memory:setAmissing", "");
		assertTrue(wrong, wrong.contains("Database &#39;memory:setAmissing&#39; not found. VendorError: 40000")
				|| wrong.contains("Database 'memory:setAmissing' not found. VendorError: 40000"));

		String edit = web.post("jdbc-overview.action", "listAction", "aedit", "jdbcId", first).body();
		// The edit form carries the fixed value %1arbitraryvalue1%, which the saves below send
		// back as the password.
		assertTrue(edit, edit.contains("value=\"%1arbitraryvalue1%\""));
		// an edit that keeps the stored password is tested with its new address
		String moved = saveJdbc(first, "setA db one moved", "jdbc:derby:memory:setAmissing", "%1arbitraryvalue1%");
		assertTrue(moved, moved.contains("VendorError: 40000"));
		// Back on the working URL the save passes, which leaves first usable for the test action
		// at the end.
		saveJdbc(first, "setA db one renamed", url, "%1arbitraryvalue1%");
		list = web.post("jdbc-overview.action", "listAction", "delete", "jdbcId", second).body();
		assertTrue(list, list.contains(">setA db one renamed<"));
		assertFalse(list, list.contains("setA db two") || list.contains("setA db wrong"));
		// The test action connects with the stored settings and reports the elapsed time.
		assertTrue(web.get("jdbc-add!test.action?jdbc.jdbcId=" + first).body().contains("OK. Time consumed:"));
	}

	private static String saveSmtp(String id, String host, String email) throws Exception {
		// Uses the same null-id handling as saveJdbc. The port is GreenMail's, turned into a
		// string, with authenFlag 0 and encryptedConnType none.
		return web.post("smtp-add!addEmail.action", id == null ? "x" : "smtp.smtpId", id == null ? "" : id, "smtp.host", host, "smtp.port",
				"" + mail.getSmtp().getPort(), "smtp.emailAddress", email, "smtp.senderName", "setA s",
				"smtp.userName", "u", "smtp.password", "p", "smtp.authenFlag", "0", "smtp.encryptedConnType", "none")
				.body();
	}

	@Test
	public void smtpSettingsAreMailedAddedListedEditedAndDeleted() throws Exception {
		saveSmtp(null, "127.0.0.1", "setA1@example.org");
		String list = saveSmtp(null, "127.0.0.1", "setA2@example.org");
		// Each successful save sends one test mail, so two saves leave exactly two messages.
		assertEquals(2, mail.getReceivedMessages().length);
		// The list shows the sender name and address, with the angle brackets HTML-escaped.
		String first = HostSettingsIT.rowId(list, "smtpId", "setA s &lt;setA1@example.org&gt;");
		String second = HostSettingsIT.rowId(list, "smtpId", "setA s &lt;setA2@example.org&gt;");
		String empty = saveSmtp(null, "", "setA3@example.org");
		assertTrue(empty, empty.contains("The host is required."));

		String edit = web.post("smtp-overview.action", "listAction", "aedit", "smtpId", first).body();
		assertTrue(edit, edit.contains("value=\"setA1@example.org\""));
		saveSmtp(first, "127.0.0.1", "setA1b@example.org");
		list = web.post("smtp-overview.action", "listAction", "delete", "smtpId", second).body();
		assertTrue(list, list.contains("setA1b@example.org"));
		assertFalse(list, list.contains("setA2@example.org"));
		// The test action sends a mail with the saved settings of first.
		assertTrue(web.get("smtp-add!test.action?smtp.smtpId=" + first).body()
				.contains("The test e-mail has been sent."));
	}
}
