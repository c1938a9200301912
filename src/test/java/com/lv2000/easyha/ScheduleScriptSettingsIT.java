/*
 * Drives the web application's schedule and script pages: adding, refusing, listing, editing,
 * attaching and deleting schedules, drawing a schedule's timeline, and managing scripts. A single
 * client logs in as root before the tests, and every later call rides on that session. Rows are
 * found by name in overviews sorted newest first, and a schedule's time table is posted as
 * repeated "time" values.
 */
package com.lv2000.easyha;

import static com.lv2000.easyha.TriggerSettingsIT.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.BeforeClass;
import org.junit.Test;

/** Schedules (time table, attach to item, trigger and action, timeline graph) and scripts. */
public class ScheduleScriptSettingsIT {
	private static final WebApp web = new WebApp();

	@BeforeClass
	public static void login() throws Exception {
		web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
	}

	/**
	 * Sorted by schedule_id descending so find returns the newest schedule of a given name.
	 */
	private static String schedules() throws Exception {
		return web.get("schedule-overview.action?sortColumn=schedule_id&sortDirection=descending").body();
	}

	@Test
	public void schedulesAreAddedListedEditedAttachedAndDeleted() throws Exception {
		// A schedule with no time values is refused; each "time" value is a pair whose second
		// number is the hour slot.
		assertTrue(web.post("schedule-add!add.action", "schedule.name", "SS office").body().contains("Time table is empty."));
		web.post("schedule-add!add.action", "schedule.name", "SS office", "time", "1,8", "time", "1,9", "time", "2,8");
		web.post("schedule-add!add.action", "schedule.name", "SS night", "time", "0,0");
		String list = schedules();
		String office = find(list, "scheduleId=(\\d+)\">SS office<");
		String night = find(list, "scheduleId=(\\d+)\">SS night<");
		// the Name header sorts by a column of the schedule table
		String nameColumn = find(list, "data-sort-column=\"(\\w+)\" href=\"#\">Name<");
		assertEquals(200, web.get("schedule-overview.action?sortColumn=" + nameColumn).statusCode());

		String edit = web.get("schedule-add!prepareEdit.action?schedule.scheduleId=" + office).body();
		// The edit form marks each stored slot checked, here '1,9' from the office time table.
		assertTrue(edit, edit.contains("value='1,9'  checked"));
		// Posting with an existing scheduleId edits that schedule; taking the name of another
		// schedule is refused.
		assertTrue(web.post("schedule-add!add.action", "schedule.scheduleId", office, "schedule.name", "SS night",
				"time", "1,8").body().contains("The name already occupied by other schedule."));
		// Hour slots 8, 9 and 10 show as the single range "8:00 - 11:00" in the description.
		web.post("schedule-add!add.action", "schedule.scheduleId", office, "schedule.name", "SS office hours", "time",
				"1,8", "time", "1,9", "time", "1,10");
		String desc = web.get("schedule-desc.action?schedule.scheduleId=" + office).body();
		assertTrue(desc, desc.contains("SS office hours") && desc.contains("8:00 - 11:00"));

		String item = TriggerSettingsIT.addLinkItem("SS web");
		String trigger = find(web.post("action-add!prepareAdd.action", "itemId", item).body(),
				"name=\"triggerIds\" value=\"(\\d+)\"");
		web.post("media-add!addLink.action", "media.name", "SS hook", "media.mediaType", "http-link", "media.httpLink",
				"http://127.0.0.1:1/");
		String media = find(web.get("media-overview.action?sortColumn=media_id&sortDirection=descending").body(),
				"mediaId=(\\d+)\">SS hook<");
		// The action uses the trigger and link media just made; 180 keeps above the minimum
		// interval.
		web.post("action-add!add.action", "action.triggerId", trigger, "action.mediaId", media, "action.validFlag", "1",
				"action.mergeAlertFlag", "1", "action.recipients", "", "action.description", "SS alert",
				"action.minInterval", "180");
		String action = find(web.get("action-overview.action?sortColumn=action_id&sortDirection=descending").body(),
				"actionId=(\\d+)\">SS alert<");
		assertTrue(web.get("schedule-add!prepareAttach.action?targetType=2&entryId=" + trigger).body()
				.contains("SS office hours"));
		// targetType 1 attaches the schedule to an item, 2 to a trigger and 3 to an action, each
		// with the matching entry id.
		web.post("schedule-add!attach.action", "targetType", "1", "entryId", item, "scheduleId", office);
		web.post("schedule-add!attach.action", "targetType", "2", "entryId", trigger, "scheduleId", office);
		web.post("schedule-add!attach.action", "targetType", "3", "entryId", action, "scheduleId", office);
		for (String kind : new String[] { "Items", "Triggers", "Actions" }) {
			// Builds retrieveItemsByScheduleId, retrieveTriggersByScheduleId and
			// retrieveActionsByScheduleId; each must report one attached entry.
			String names = web.get("getHtmlStringById!retrieve" + kind + "ByScheduleId.action?id=" + office).body();
			assertTrue(kind + ": " + names, names.contains("\"itemCount\":1"));
		}
		desc = web.get("schedule-desc.action?schedule.scheduleId=" + office).body();
		assertTrue(desc, desc.contains("SS web") && desc.contains("SS alert"));

		// The office schedule still has attachments, so its delete is refused, while the
		// unattached night schedule is deleted.
		list = web.post("schedule-overview.action", "listAction", "delete", "scheduleId", office).body();
		assertTrue(list, list.contains("1 items refer to schedule #" + office + ". Unable to delete it."));
		list = web.post("schedule-overview.action", "listAction", "delete", "scheduleId", night).body();
		assertFalse(list, list.contains(">SS night<"));
	}

	@Test
	public void scheduleTimelineIsDrawnAsImage() throws Exception {
		web.post("schedule-add!add.action", "schedule.name", "SS graph", "time", "3,12");
		String id = find(schedules(), "scheduleId=(\\d+)\">SS graph<");
		// The single slot "3,12" shows as the range "12:00 - 13:00".
		assertTrue(web.get("schedule-desc!graph.action?schedule.scheduleId=" + id).body().contains("12:00 - 13:00"));
		HttpResponse<String> image = web.get("schedule-desc!graphSvg.action?schedule.scheduleId=" + id);
		// Despite its name the graphSvg action answers a JPEG image.
		assertEquals("image/jpeg", image.headers().firstValue("Content-Type").get());
		// A JPEG written with a JFIF header carries the "JFIF" marker within its first bytes, so
		// it appears in the first 20 characters of the body read as text.
		assertTrue(image.body().substring(0, 20).contains("JFIF"));
	}

	@Test
	public void scriptsAreAddedListedEditedAndDeleted() throws Exception {
		// Index 3 holds the remark; posting it empty is refused, and the same array is then reused
		// with "SS load".
		String[] fields = { "script.commandLine", "uptime", "script.remark", "", "script.gatherInfoFlag", "1",
				"script.forSpecTemplateFlag", "0" };
		assertTrue(web.post("script-add!add.action", fields).body().contains("The field is required."));
		fields[3] = "SS load";
		web.post("script-add!add.action", fields);
		// A script made for specific templates lists their ids in someTemplates; template 10101
		// then shows among its templates with the text "The link is down".
		web.post("script-add!add.action", "script.commandLine", "/opt/ss-restart.sh", "script.remark", "SS restart",
				"script.gatherInfoFlag", "0", "script.forSpecTemplateFlag", "1", "someTemplates", "10101");
		String list = web.get("script-overview.action?sortColumn=script_id&sortDirection=descending").body();
		// The row is matched by its command cell "uptime", any third cell and the remark "SS
		// load", and group 1 is its scriptId.
		String load = find(list, "scriptId=(\\d+)\">\\d+</a></td>\\s*<td>uptime</td>\\s*<td>[^<]*</td>\\s*<td>SS load<");
		String restart = find(list, "scriptId=(\\d+)\">\\d+</a></td>\\s*<td>/opt/ss-restart.sh<");
		assertTrue(web.get("getHtmlStringById!retrieveTemplateByScript.action?id=" + restart).body()
				.contains("The link is down"));

		String edit = web.get("script-add!prepareEdit.action?script.scriptId=" + restart).body();
		assertTrue(edit, edit.contains("value=\"/opt/ss-restart.sh\""));
		// Posting with script.scriptId updates the script; the delete of SS load below must leave
		// this edited row listed.
		web.post("script-add!add.action", "script.scriptId", restart, "script.commandLine", "/opt/ss-restart2.sh",
				"script.remark", "SS restart 2", "script.gatherInfoFlag", "0", "script.forSpecTemplateFlag", "0");
		list = web.post("script-overview.action", "listAction", "delete", "scriptId", load).body();
		assertFalse(list, list.contains("SS load"));
		assertTrue(list, list.contains("/opt/ss-restart2.sh"));
	}
}
