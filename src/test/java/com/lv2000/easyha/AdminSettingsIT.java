/*
 * Drives the admin pages over HTTP as root and checks the returned HTML for users, personal data,
 * passcode, data retention, cloud sync and notes. One static WebApp logs in once in login() before
 * the tests, and every test posts through it. Where a step must act as another user, a new WebApp
 * logs in for that user. Test rows carry a setA prefix and are found again by their text, with
 * note ids read through HostSettingsIT.rowId.
 */
package com.lv2000.easyha;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** Users, personal data, passcode, data retention, cloud synchronization settings and notes. */
public class AdminSettingsIT {
	/**
	 * One client for the whole class, so the root login done in login() carries over to every
	 * test.
	 */
	private static final WebApp web = new WebApp();

	@BeforeClass
	public static void login() throws Exception {
		web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
	}

	/**
	 * Posts the add-user form in add mode (editMode 0) and returns the page body, which holds
	 * either the user list or a validation message. Only the first pwd value is used, and pw is
	 * sent when none is given, so addUser(id, name, "") tests an empty password.
	 */
	private static String addUser(String id, String name, String... pwd) throws Exception {
		return web.post("user-add!add.action", "editMode", "0", "user.userId", id, "user.userName", name,
				"user.roleCode", "N", "user.validFlag", "1", "user.pwd", pwd.length > 0 ? pwd[0] : "pw",
				"user.timeZone", "UTC").body();
	}

	@Test
	public void usersAreAddedListedEditedAndDeleted() throws Exception {
		addUser("setaua", "setA Ann");
		String list = addUser("setaub", "setA Bob");
		// The reply to an add renders the user list, so both ids show up as >id< cells.
		assertTrue(list, list.contains(">setaua<") && list.contains(">setaub<"));
		String empty = addUser("setauc", "setA Cy", "");
		assertTrue(empty, empty.contains("The password is required."));
		String noName = addUser("setaud", "");
		assertTrue(noName, noName.contains("The name is required."));
		String reserved = addUser("System", "setA sys");
		assertTrue(reserved, reserved.contains("The user id is reserved. Please change."));

		// The aedit list action opens the user form in edit mode, which the page marks with
		// editMode 1.
		String edit = web.post("user-overview.action", "listAction", "aedit", "userId", "setaub").body();
		assertTrue(edit, edit.contains("name=\"editMode\" value=\"1\""));
		// Saves in edit mode with an empty password; the later login with pw shows that the stored
		// password was kept.
		web.post("user-add!add.action", "editMode", "1", "user.userId", "setaub", "user.userName", "setA Bobby",
				"user.roleCode", "N", "user.validFlag", "1", "user.pwd", "", "user.timeZone", "UTC");
		assertTrue(web.get("user-desc.action?user.userId=setaub").body().contains("value=\"setA Bobby\""));
		// disabled and enabled again, the user logs in with the same password
		web.post("user-overview.action", "listAction", "disable", "userId", "setaub");
		web.post("user-overview.action", "listAction", "enable", "userId", "setaub");
		// A separate WebApp logs in as setaub, so this login does not go through root's client in
		// web.
		assertTrue(new WebApp().post("login!checkUser.action", "user.userId", "setaub", "user.pwd", "pw").body()
				.contains("Login OK."));
		// The delete reply is the list again, so it must keep setaub and drop setaua.
		list = web.post("user-overview.action", "listAction", "delete", "userId", "setaua").body();
		assertTrue(list, list.contains(">setaub<"));
		assertFalse(list, list.contains(">setaua<"));
	}

	@Test
	public void personalDataIsChangedByTheUser() throws Exception {
		addUser("setaup", "setA Pat");
		WebApp pat = new WebApp();
		pat.post("login!checkUser.action", "user.userId", "setaup", "user.pwd", "pw");
		assertTrue(pat.get("personal!prepareEdit.action").body().contains("personal!update"));
		// Flat name/value pairs: index 3 holds the name, 7 the time zone and 9 the old password,
		// while newPwd and newPwd2 give the new password n.
		String[] data = { "user.userId", "setaup", "user.userName", "", "user.email", "", "user.timeZone",
				"UTC", "user.pwd", "wrong", "newPwd", "n", "newPwd2", "n", "user.roleCode", "N", "user.validFlag", "1" };
		assertTrue(pat.post("personal!update.action", data).body().contains("The name is required."));
		// Each step below fixes only the field that the previous error named.
		data[3] = "setA Pat2";
		assertTrue(pat.post("personal!update.action", data).body().contains("Please enter the correct old password."));
		// The old password at index 9 is still wrong here, yet the reply must name the missing
		// time zone.
		data[7] = "";
		assertTrue(pat.post("personal!update.action", data).body().contains("This field is required."));
		data[7] = "UTC";
		// With name, time zone and old password pw all valid, the update succeeds and sets the
		// password to n.
		data[9] = "pw";
		String done = pat.post("personal!update.action", data).body();
		assertTrue(done, done.contains("Personal data is updated") && done.contains("setA Pat2"));
		pat.post("personal!updateTimeZone.action", "user.userId", "setaup", "user.userName", "setA Pat2",
				"user.roleCode", "N", "user.validFlag", "1", "user.timeZone", "Europe/Paris");
		assertTrue(pat.get("personal.action").body().contains("Europe/Paris"));
		// The new password n is accepted: the login reply points to home.action.
		assertTrue(new WebApp().post("login!checkUser.action", "user.userId", "setaup", "user.pwd", "n").body()
				.contains("home.action"));
	}

	@Test
	public void passcodeAndDataRetentionAreChanged() throws Exception {
		// Reads the current passcode out of the form: (?s) lets .* cross line breaks, and the
		// whole body is replaced by the captured value so that it can be restored at the end.
		String old = web.get("passcode-config.action").body()
				.replaceAll("(?s).*name=\"passcode\" value=\"(\\w*)\".*", "$1");
		// A two-character passcode is below the four-character minimum.
		assertTrue(web.post("passcode-config!edit.action", "passcode", "ab").body().contains("At least 4 char."));
		web.post("passcode-config!edit.action", "passcode", "setA1234");
		assertTrue(web.get("passcode-config.action").body().contains("value=\"setA1234\""));
		// Restores the passcode read at the start, so it is the same after the test as before.
		web.post("passcode-config!edit.action", "passcode", old);

		String form = web.get("house-keeper-edit!prepareEdit.action").body();
		assertTrue(form, form.contains("house-keeper-edit!edit"));
		// Only keepHistoryDays is empty, so the required message can come only from that field.
		String empty = web.post("house-keeper-edit!edit.action", "keeperCtrl.keepHistoryDays", "",
				"keeperCtrl.keepTrendDays", "22", "keeperCtrl.keepNoteDays", "33", "keeperCtrl.keepEventDays", "44",
				"keeperCtrl.validFlag", "1").body();
		assertTrue(empty, empty.contains("The field is required."));
		// A valid save returns the description page; the first and last of the four values are
		// checked.
		String desc = web.post("house-keeper-edit!edit.action", "keeperCtrl.keepHistoryDays", "71",
				"keeperCtrl.keepTrendDays", "72", "keeperCtrl.keepNoteDays", "73", "keeperCtrl.keepEventDays", "74",
				"keeperCtrl.validFlag", "1").body();
		assertTrue(desc, desc.contains("value=\"71\"") && desc.contains("value=\"74\""));
	}

	@Test
	public void cloudSynchronizationAsksForEnableAndEmail() throws Exception {
		assertTrue(web.get("cloud-sync-config.action").body().contains("cloud-sync-config!prepareEdit"));
		assertTrue(web.get("cloud-sync-config!prepareEdit.action").body().contains("cloud-sync-config!update"));
		// With enable false the form asks for enable, and with enable true it rejects the empty
		// email.
		assertTrue(web.post("cloud-sync-config!update.action", "config.enable", "false", "config.email", "").body()
				.contains("You should please select enable."));
		assertTrue(web.post("cloud-sync-config!update.action", "config.enable", "true", "config.email", "").body()
				.contains("The Email is required."));
	}

	@Test
	public void notesArePostedListedMarkedReadAndDeleted() throws Exception {
		// An empty message is rejected and no note is posted.
		assertTrue(web.post("note-add!add.action", "note.message", "").body().contains("The field is required."));
		String done = web.post("note-add!add.action", "note.message", "setA note one").body();
		assertTrue(done, done.contains("The note has been posted: setA note one"));
		web.post("note-add!add.action", "note.message", "setA note two");
		// Polls the overview until both notes show: at most 50 tries with a 100 ms sleep each,
		// about 5 s in all. If the notes never appear, rowId fails and reports the last list.
		String list = "";
		for (int i = 0; i < 50 && !(list.contains("setA note one") && list.contains("setA note two")); i++) {
			Thread.sleep(100);
			list = web.get("note-overview.action?sortColumn=note_id&sortDirection=descending").body();
		}
		String one = HostSettingsIT.rowId(list, "noteId", "setA note one");
		String two = HostSettingsIT.rowId(list, "noteId", "setA note two");
		// Disabling hides the note from the default list, and the validFlag=0 filter shows it
		// again.
		assertFalse(web.post("note-overview.action", "listAction", "disable", "noteId", one).body()
				.contains("setA note one"));
		assertTrue(web.get("note-overview.action?validFlag=0").body().contains("setA note one"));
		// The delete reply is the list without note two.
		assertFalse(web.post("note-overview.action", "listAction", "delete", "noteId", two).body()
				.contains("setA note two"));
	}
}
