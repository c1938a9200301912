/*
 * Drives the running web application through its pages to cover the four media types, the media
 * test and alert actions, checking each result by the HTML that comes back. Before any test, an
 * in-process SMTP server and a loopback HTTP hook are started, the client logs in as root and an
 * SMTP setting pointing at the SMTP server is saved, and its option id is kept in smtpId. The
 * email media send to that server and the link media call the hook, whose received query strings
 * pile up in hookQueries for the tests to inspect. All tests share the one logged-in client and
 * the server's data, and they look rows up by name, newest first.
 */
package com.lv2000.easyha;

import static com.lv2000.easyha.TriggerSettingsIT.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.sun.net.httpserver.HttpServer;

/** Media (email, HTTP link, command line, customized class) with the media test, and alert actions. */
public class MediaActionSettingsIT {
	private static final WebApp web = new WebApp();
	private static GreenMail smtp;
	private static HttpServer hook;
	/**
	 * Filled by the hook's handler on the HTTP server's own thread and read by the test thread, so
	 * it uses a thread-safe list.
	 */
	private static final List<String> hookQueries = new CopyOnWriteArrayList<>();
	private static String smtpId;

	@BeforeClass
	public static void mailAndHookServers() throws Exception {
		// dynamicPort picks a free port, which is read back through getSmtp().getPort() when the
		// SMTP setting is saved.
		smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		smtp.start();
		// Port 0 binds an ephemeral port that hookUrl reads back from getAddress(); a backlog of 0
		// leaves the queue length to the system default.
		hook = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		hook.createContext("/", x -> {
			hookQueries.add(x.getRequestURI().getQuery());
			// A length of -1 answers 200 with no body, so the caller is not kept waiting on
			// content.
			x.sendResponseHeaders(200, -1);
			x.close();
		});
		hook.start();
		web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
		// the SMTP setting is saved after its test mail went through
		web.post("smtp-add!addEmail.action", "smtp.host", "127.0.0.1", "smtp.port", "" + smtp.getSmtp().getPort(),
				"smtp.userName", "mb", "smtp.password", "pw", "smtp.emailAddress", "ma-easyha@example.com",
				"smtp.senderName", "MA", "smtp.authenFlag", "0", "smtp.encryptedConnType", "none", "smtp.validFlag", "1");
		// The SMTP option label reaches the page HTML-escaped, so its "<" appears as &lt; in the
		// pattern; group 1 is the option's value, used as media.smtpId.
		smtpId = find(web.get("media-add.action").body(), "<option value=\"(\\d+)\"[^>]*>MA &lt;ma-easyha@");
	}

	@AfterClass
	public static void stopServers() {
		smtp.stop();
		hook.stop(0);
	}

	private static String hookUrl() {
		// ${recipients} is left in the URL for the media to fill: a test with recipients "ops"
		// reaches the hook as the query "to=ops".
		return "http://127.0.0.1:" + hook.getAddress().getPort() + "/alert?to=${recipients}";
	}

	private static String mediaId(String name) throws Exception {
		// Sorting by media_id descending puts the newest row first, and find returns the first
		// match, so a name added more than once resolves to its latest media.
		return find(web.get("media-overview.action?sortColumn=media_id&sortDirection=descending").body(),
				"mediaId=(\\d+)\">" + name + "<");
	}

	/**
	 * The subject and body carry ${trigger-desc} and ${item-desc}, so a test with trigger
	 * description "down" mails the subject "Fired down".
	 */
	private static String addEmailMedia(String name) throws Exception {
		web.post("media-add!addEmail.action", "media.name", name, "media.mediaType", "email", "media.smtpId", smtpId,
				"media.subject", "Fired ${trigger-desc}", "media.mailBody", "Item ${item-desc}");
		return mediaId(name);
	}

	private static String addLinkMedia(String name) throws Exception {
		web.post("media-add!addLink.action", "media.name", name, "media.mediaType", "http-link", "media.httpLink", hookUrl());
		return mediaId(name);
	}

	@Test
	public void mediaOfEachTypeAreAddedListedEditedAndDeleted() throws Exception {
		addEmailMedia("MA mail");
		String link = addLinkMedia("MA hook");
		// The command media only takes a script found in /tmp/easyha/scripts, so ma-notify.sh is
		// written there first; "/bin/true" below is refused for lying outside it.
		java.nio.file.Files.createDirectories(java.nio.file.Paths.get("/tmp/easyha/scripts"));
		java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/easyha/scripts/ma-notify.sh"), "true\n".getBytes());
		web.post("media-add!addCommand.action", "media.name", "MA cmd", "media.mediaType", "cmd-line", "media.command",
				"ma-notify.sh ${recipients}");
		web.post("media-add!addCustomized.action", "media.name", "MA plug", "media.mediaType", "customized",
				"media.className", "com.lv2000.easyha.intf.OpenHttpLinkMedia", "media.param1", hookUrl());
		String list = web.get("media-overview.action?sortColumn=media_id&sortDirection=descending").body();
		for (String name : new String[] { "MA mail", "MA hook", "MA cmd", "MA plug" }) {
			assertTrue(name + " in " + list, list.contains(">" + name + "<"));
		}

		// refused: a used name, a class that is no media, a script outside the scripts directory
		assertTrue(web.post("media-add!addLink.action", "media.name", "MA hook", "media.mediaType", "http-link",
				"media.httpLink", hookUrl()).body().contains("The name is used by another media"));
		assertTrue(web.post("media-add!addCustomized.action", "media.name", "MA bad", "media.mediaType", "customized",
				"media.className", "java.lang.String", "media.param1", "x").body()
				.contains("This class is not implement of interface"));
		assertTrue(web.post("media-add!addCommand.action", "media.name", "MA bad", "media.mediaType", "cmd-line",
				"media.command", "/bin/true").body().contains("The script does not exists"));

		// A media is disabled before editing; the edit page then shows no "still valid" notice,
		// and the saving post sets validFlag back to 1.
		web.post("media-overview.action", "listAction", "disable", "mediaId", link);
		String edit = web.get("media-add!prepareEdit.action?media.mediaId=" + link).body();
		assertFalse(edit, edit.contains("The media is still valid."));
		// Posting to the same add action with media.mediaId updates that media instead of adding
		// one, here renaming it to "MA hook 2".
		web.post("media-add!addLink.action", "media.mediaId", link, "media.validFlag", "1", "media.name", "MA hook 2",
				"media.mediaType", "http-link", "media.httpLink", hookUrl());
		assertTrue(web.get("media-desc.action?media.mediaId=" + link).body().contains("MA hook 2"));

		list = web.post("media-overview.action", "listAction", "delete", "mediaId", mediaId("MA plug")).body();
		assertFalse(list, list.contains(">MA plug<"));
	}

	@Test
	public void mediaTestSendsTheEmailAndOpensTheLink() throws Exception {
		String mail = addEmailMedia("MT mail");
		// An empty recipient list is refused before anything is sent.
		String page = web.post("media-add!test.action", "media.mediaId", mail, "mediaParam.recipients", "",
				"mediaParam.itemDesc", "web", "mediaParam.triggerDesc", "down", "mediaParam.triggerValue", "1").body();
		assertTrue(page, page.contains("This field is required. Please fill in email address."));
		page = web.post("media-add!test.action", "media.mediaId", mail, "mediaParam.recipients", "ops@example.com",
				"mediaParam.itemDesc", "web", "mediaParam.triggerDesc", "down", "mediaParam.triggerValue", "1").body();
		assertTrue(page, page.contains("Test media end without error."));
		MimeMessage got = null;
		// Keeps the last received message whose subject is "Fired down"; if none matches, got
		// stays null and the recipient check throws NullPointerException, failing the test.
		for (MimeMessage m : smtp.getReceivedMessages()) {
			if (m.getSubject().equals("Fired down")) {
				got = m;
			}
		}
		assertEquals("ops@example.com", got.getAllRecipients()[0].toString());

		String link = addLinkMedia("MT hook");
		// The link media puts "ops" into the hook URL, so the hook records the query "to=ops".
		web.post("media-add!test.action", "media.mediaId", link, "mediaParam.recipients", "ops",
				"mediaParam.itemDesc", "web", "mediaParam.triggerDesc", "down", "mediaParam.triggerValue", "1");
		assertTrue(hookQueries.toString(), hookQueries.contains("to=ops"));
	}

	@Test
	public void alertActionsAreAddedListedEditedAndDeleted() throws Exception {
		String item = TriggerSettingsIT.addLinkItem("AA web");
		String triggers = web.post("action-add!prepareAdd.action", "itemId", item).body();
		// group 1 is the value of the first triggerIds checkbox the page offers for the new item.
		String trigger = find(triggers, "name=\"triggerIds\" value=\"(\\d+)\"");
		assertTrue(web.post("action-add!prepareAdd2.action", "itemId", item, "triggerIds", trigger).body()
				.contains("action-add!add"));
		String mail = addEmailMedia("AA mail");
		String link = addLinkMedia("AA hook");
		// Name and value pairs: index 9 holds the recipients and the last index the minimum
		// interval, which the later steps overwrite in place.
		String[] fields = { "action.triggerId", trigger, "action.mediaId", mail, "action.validFlag", "1",
				"action.mergeAlertFlag", "1", "action.recipients", "ops@example.com", "action.description", "AA mail alert",
				"action.minInterval", "60" };
		// 60 is below the lowest accepted interval of 120, so the action is refused; 180 then
		// passes.
		assertTrue(web.post("action-add!add.action", fields).body().contains("The field not allow less than 120."));
		fields[fields.length - 1] = "180";
		web.post("action-add!add.action", fields);
		// several triggers at once go through the multi add, named after media and trigger
		web.post("action-add!addBatch.action", "triggerIds", trigger, "action.mediaId", link, "action.minInterval", "300",
				"action.mergeAlertFlag", "0", "action.recipients", "ops");
		String list = web.get("action-overview.action?sortColumn=action_id&sortDirection=descending").body();
		String mailAction = find(list, "actionId=(\\d+)\">AA mail alert<");
		String linkAction = find(list, "actionId=(\\d+)\">AA hook on ");

		web.post("action-overview.action", "listAction", "disable", "actionId", mailAction);
		String edit = web.get("action-add!prepareEdit.action?action.actionId=" + mailAction).body();
		assertFalse(edit, edit.contains("Please disable the action first."));
		fields[9] = "dev@example.com";
		// Appending action.actionId turns the add post into an update of that action.
		web.post("action-add!add.action", concat(fields, "action.actionId", mailAction));
		assertTrue(web.get("action-desc.action?action.actionId=" + mailAction).body().contains("dev@example.com"));
		// The recipients lookup for the mail media reads them from its actions, so it now returns
		// the edited address.
		assertTrue(web.get("jsonGetRecipients.action?mediaId=" + mail).body().contains("dev@example.com"));

		list = web.post("action-overview.action", "listAction", "delete", "actionId", linkAction).body();
		assertFalse(list, list.contains("AA hook on "));
		assertTrue(list, list.contains(">AA mail alert<"));

		// a media that an action uses is kept, also when it is not the first one selected
		String spare = addLinkMedia("AA spare");
		// The spare unused media comes first in the selection and the used mail media second, and
		// the whole delete is refused.
		String refused = web.post("media-overview.action", "listAction", "delete", "mediaId", spare, "mediaId", mail).body();
		assertTrue(refused, refused.contains("1 alert actions related to the media should be deleted first."));
		assertTrue(web.get("action-overview.action").body().contains(">AA mail alert<"));
	}

	/**
	 * copyOf pads a to the joint length with nulls and arraycopy fills the tail from b: 14 fields
	 * plus 2 give 16.
	 */
	private static String[] concat(String[] a, String... b) {
		String[] r = java.util.Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}
}
