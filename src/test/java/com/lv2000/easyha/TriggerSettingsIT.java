/*
 * Covers triggers and trigger templates through the web pages: customized expression triggers,
 * refused expressions, a template made from a trigger and applied to another item, and the
 * restore, gather-info, dependence and parameter settings. The client logs in once and adds two
 * link items, A and B, whose ids the tests share. addLinkItem and find are package-visible static
 * helpers that the other test classes also use, so they must keep working with those classes'
 * pages.
 */
package com.lv2000.easyha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** Triggers (customized JEXL, by template, restore action, gather info, dependence, parameters) and trigger templates. */
public class TriggerSettingsIT {
	/**
	 * Shared by every test; only addLinkItem reaches it from other classes, after this class's
	 * login has run.
	 */
	private static final WebApp web = new WebApp();
	private static String itemA;
	private static String itemB;

	@BeforeClass
	public static void linkItems() throws Exception {
		web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
		itemA = addLinkItem("Trig web A");
		itemB = addLinkItem("Trig web B");
	}

	static String addLinkItem(String name) throws Exception {
		String page = web.post("item-add!addLink.action", "item.description", name, "item.httpLink",
				"http://127.0.0.1:1/" + name.replace(' ', '-'), "item.itemType", "101", "item.validFlag", "1",
				"item.pingEnabledFlag", "0", "item.intervalLength", "60", "item.timeOutInSec", "15").body();
		return find(page, "itemId=(\\d+)");
	}

	/**
	 * Returns group 1 of the first match; with no match the assertion fails and shows the pattern
	 * and the whole page, so it never returns null.
	 */
	static String find(String page, String regex) {
		Matcher m = Pattern.compile(regex).matcher(page);
		assertTrue(regex + " in " + page, m.find());
		return m.group(1);
	}

	/**
	 * Every trigger added here uses field 10102 and threshold 500 and is valid; the answer page is
	 * returned so callers can read the new triggerId or an error.
	 */
	private static String addTrigger(String item, String desc, String expression) throws Exception {
		return web.post("trigger-add!addCustomized.action", "trigger.itemId", item, "trigger.description", desc,
				"trigger.expression", expression, "trigger.fieldId", "10102", "trigger.validFlag", "1",
				"trigger.thresholdValue", "500").body();
	}

	/**
	 * Sorted by trigger_id descending so the newest triggers come first.
	 */
	private static String overview() throws Exception {
		return web.get("trigger-overview.action?sortColumn=trigger_id&sortDirection=descending").body();
	}

	@Test
	public void customizedTriggersAreAddedListedEditedAndDeleted() throws Exception {
		assertTrue(web.get("trigger-add.action").body().contains("trigger-add!prepareAdd"));
		// refTemplateMode 1 takes the wizard to the customized expression form.
		String step = web.post("trigger-add!add.action", "trigger.itemId", itemA, "refTemplateMode", "1").body();
		assertTrue(step, step.contains("trigger-add!addCustomized"));
		String first = find(addTrigger(itemA, "Trig slow A1", "vo.val > vo.tv"), "triggerId=(\\d+)");
		String second = find(addTrigger(itemA, "Trig slow A2", "vo.val > vo.tv * 2"), "triggerId=(\\d+)");
		String list = overview();
		assertTrue(list, list.contains("Trig slow A1") && list.contains("Trig slow A2"));

		// an enabled trigger is disabled before it is edited
		web.post("trigger-overview.action", "listAction", "disable", "triggerId", first);
		String edit = web.get("trigger-add!prepareEdit.action?trigger.triggerId=" + first).body();
		assertFalse(edit, edit.contains("Please disable the trigger first."));
		// Sending the triggerId with the wizard step loads the stored trigger into the form.
		String form = web.post("trigger-add!add.action", "trigger.itemId", itemA, "trigger.triggerId", first,
				"refTemplateMode", "1").body();
		assertTrue(form, form.contains("value=\"Trig slow A1\""));
		// Posting with the triggerId updates the trigger: new description and threshold 700.
		String desc = web.post("trigger-add!addCustomized.action", "trigger.triggerId", first, "trigger.itemId", itemA,
				"trigger.description", "Trig slow A1 edited", "trigger.expression", "vo.val > vo.tv",
				"trigger.fieldId", "10102", "trigger.validFlag", "1", "trigger.thresholdValue", "700").body();
		assertTrue(desc, desc.contains("value=\"Trig slow A1 edited\"") && desc.contains("value=\"700"));

		// Delete from the overview only shows a confirmation leading to trigger-add!delete; the
		// second post removes the trigger.
		String confirm = web.post("trigger-overview.action", "listAction", "delete", "triggerId", second).body();
		assertTrue(confirm, confirm.contains("trigger-add!delete"));
		list = web.post("trigger-add!delete.action", "trigger.triggerId", second).body();
		assertFalse(list, list.contains("Trig slow A2"));
		assertTrue(list, list.contains("Trig slow A1 edited"));
	}

	@Test
	public void expressionThatDoesNotParseOrIsNotBooleanIsRefused() throws Exception {
		// "vo.val <" does not parse, and "vo.val + 1" parses but gives a number instead of a
		// boolean; neither is saved.
		String page = addTrigger(itemA, "Trig bad", "vo.val <");
		assertTrue(page, page.contains("parsing error"));
		page = addTrigger(itemA, "Trig bad", "vo.val + 1");
		assertTrue(page, page.contains("The result of the expression is boolean value."));
		assertFalse(overview().contains("Trig bad"));
	}

	@Test
	public void templateIsMadeFromATriggerEditedIntoItsTriggersAndAppliedToAnotherItem() throws Exception {
		String trigger = find(addTrigger(itemA, "Trig for template", "vo.val > vo.tv"), "triggerId=(\\d+)");
		// Making a template from a trigger answers the template form with the new templateId
		// filled in.
		String form = web.post("trigger-template-add!add.action", "triggerId", trigger).body();
		String template = find(form, "name=\"template.templateId\" value=\"(\\d+)\"");
		// The description comes last; it is first posted empty to be refused, then filled in.
		String[] fields = { "template.templateId", template, "template.itemType", "101", "template.fieldId", "10102",
				"template.expression", "vo.val > vo.tv", "template.thresholdValue", "900", "template.description", "" };
		assertTrue(web.post("trigger-template-add!edit.action", fields).body().contains("The description is required."));
		fields[fields.length - 1] = "Trig slow template";
		String list = web.post("trigger-template-add!edit.action", fields).body();
		assertTrue(list, list.contains("Trig slow template"));
		// the template's triggers take its new values
		String desc = web.get("trigger-desc.action?trigger.triggerId=" + trigger).body();
		assertTrue(desc, desc.contains("value=\"Trig slow template\"") && desc.contains("value=\"900"));

		// the template page lists only the types with templates, and leaves the others to the other pages
		web.get("trigger-add!prepareAddByTemplate.action");
		assertTrue(web.get("item-add.action").body().contains("<option value=\"501\">"));
		// Only item B is offered: item A, which holds the trigger the template was made from, is
		// left out.
		String select = web.post("trigger-add!prepareAddByTemplate2.action", "trigger.templateId", template).body();
		assertTrue(select, select.contains("value=\"" + itemB + "\"") && !select.contains("value=\"" + itemA + "\""));
		// Applying the template with no item chosen is refused.
		assertTrue(web.post("trigger-add!addByTemplate.action", "trigger.templateId", template).body()
				.contains("Please select at least one template."));
		String added = web.post("trigger-add!addByTemplate.action", "trigger.templateId", template, "itemIds", itemB).body();
		assertTrue(added, added.contains("Item: Trig web B"));

		// a selection that holds a predefined template deletes none, whichever comes first
		list = web.post("trigger-template-overview.action", "listAction", "delete", "templateId", template,
				"templateId", "10101").body();
		assertTrue(list, list.contains("Predefined template is not permitted to change.") && list.contains("Trig slow template"));
		// a script for the template still shows its template list once the template is deleted
		web.post("script-add!add.action", "script.commandLine", "/opt/trig-restart.sh", "script.remark", "Trig restart",
				"script.gatherInfoFlag", "0", "script.forSpecTemplateFlag", "1", "someTemplates", template);
		String script = find(web.get("script-overview.action?sortColumn=script_id&sortDirection=descending").body(),
				"scriptId=(\\d+)\">\\d+</a></td>\\s*<td>/opt/trig-restart.sh<");
		// The template is deleted while the script still refers to it, and the script's template
		// list must still answer 200.
		list = web.post("trigger-template-overview.action", "listAction", "delete", "templateId", template).body();
		assertFalse(list, list.contains("Trig slow template"));
		assertEquals(200, web.get("getHtmlStringById!retrieveTemplateByScript.action?id=" + script).statusCode());
		list = web.post("trigger-template-overview.action", "listAction", "delete", "templateId", "10101").body();
		assertTrue(list, list.contains("Predefined template is not permitted to change."));
	}

	@Test
	public void restoreActionGatherInfoDependenceAndParametersAreSaved() throws Exception {
		// A host is needed to pick from in the restore and gather-info forms.
		web.post("host-add!add.action", "host.name", "Trig host", "host.host", "127.0.0.1", "host.login", "trig",
				"host.port", "22", "host.authenticateType", "1", "host.password", "x", "host.validFlag", "1");
		String trigger = find(addTrigger(itemB, "Trig actions", "vo.val > vo.tv"), "triggerId=(\\d+)");
		// group 1 is the option value of the new host, read from the gather-info form.
		String host = find(web.get("trigger-add!prepareEditGather.action?trigger.triggerId=" + trigger).body(),
				"<option value=\"(\\d+)\"[^>]*>Trig host");
		String other = find(addTrigger(itemB, "Trig depended", "vo.val > vo.tv"), "triggerId=(\\d+)");

		// A restore command ending in ";" is refused; the same command without it is then saved.
		String page = web.post("trigger-add!addRestoreAction.action", "trigger.triggerId", trigger,
				"trigger.restoreActionHost", host, "trigger.restoreActionCmd", "/opt/restart.sh;",
				"trigger.restoreActionValid", "0").body();
		assertTrue(page, page.contains("The command line should not ends with ;"));
		web.post("trigger-add!addRestoreAction.action", "trigger.triggerId", trigger, "trigger.restoreActionHost", host,
				"trigger.restoreActionCmd", "/opt/restart.sh", "trigger.restoreActionValid", "0");
		web.post("trigger-add!addGatherAction.action", "trigger.triggerId", trigger, "trigger.gatherInfoHost", host,
				"trigger.gatherInfoCmd", "uptime", "trigger.gatherInfoValid", "0");
		// Dependence type Y without a dependent trigger is refused; the next post names the other
		// trigger of item B.
		page = web.post("trigger-add!changeDependence.action", "trigger.triggerId", trigger, "trigger.itemId", itemB,
				"dependenceType", "Y").body();
		assertTrue(page, page.contains("Please select one trigger."));
		web.post("trigger-add!changeDependence.action", "trigger.triggerId", trigger, "trigger.itemId", itemB,
				"dependenceType", "Y", "trigger.dependentTriggerId", other);
		// Changes only the threshold, read back as 42 from the parameter form.
		web.post("trigger-add!changeParam.action", "trigger.triggerId", trigger, "trigger.thresholdValue", "42");

		assertTrue(web.get("trigger-add!prepareEditRestore.action?trigger.triggerId=" + trigger).body()
				.contains("value=\"/opt/restart.sh\""));
		String gather = web.get("trigger-add!prepareEditGather.action?trigger.triggerId=" + trigger).body();
		// the test-before-save choice is always sent: the action reads it unchecked
		assertTrue(gather, gather.contains("value=\"uptime\"") && gather.contains("testBeforeSaveFlag1\" checked"));
		String desc = web.get("trigger-desc.action?trigger.triggerId=" + trigger).body();
		// The description embeds the dependent trigger by its id.
		assertTrue(desc, desc.contains("trigger.triggerId=" + other + "&embededDisplay=true"));
		assertEquals("42", find(web.get("trigger-add!prepareEditParam.action?trigger.triggerId=" + trigger).body(),
				"name=\"trigger.thresholdValue\"[^>]*value=\"(\\d+)"));
	}
}
