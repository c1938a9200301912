/*
 * Adds, edits and deletes monitor items of several kinds through the item pages, as root. Before
 * the tests it logs in and saves a JDBC connection to an in-memory Derby database; the database
 * and business-data items use that connection's id in jdbcId. Each kind first goes through a
 * prepare action that checks the input and shows the full form, then through an add action.
 * Enabled items must be disabled before they are edited or deleted, and items bound to an
 * application block its deletion.
 */
package com.lv2000.easyha;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** Items that need no SSH host: link, TCP port, database up, business data, customized (ItemAddAction pages). */
public class ItemSettingsIT {
	private static final WebApp web = new WebApp();
	/**
	 * Set once in loginAndDatabase and read by databaseBusinessAndCustomizedItemsAreAdded.
	 */
	private static String jdbcId;

	@BeforeClass
	public static void loginAndDatabase() throws Exception {
		web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
		// create=true lets Derby create the in-memory database on first connect, so the connection
		// test on save can succeed; the reply is the connection list.
		String list = web.post("jdbc-add!add.action", "jdbc.name", "setA items db", "jdbc.driver",
				"org.apache.derby.jdbc.EmbeddedDriver", "jdbc.jdbcUrl", "jdbc:derby:memory:setAitems;create=true",
				"jdbc.userName", "app", "jdbc.password", "").body();
		jdbcId = HostSettingsIT.rowId(list, "jdbcId", "setA items db");
	}

	private static String list() throws Exception {
		return web.get("item-overview.action?sortColumn=item_id&sortDirection=descending").body();
	}

	/**
	 * With no arguments, adds a new enabled link item. With an id and a description, saves that
	 * existing item disabled and with another link; idFields then needs both values.
	 */
	private static String saveLink(String... idFields) throws Exception {
		String[] f = { "item.itemType", "101", "item.validFlag", "1", "item.httpLink", "http://127.0.0.1:1/setA",
				"item.description", "setA link", "item.intervalLength", "30", "item.timeOutInSec", "15",
				"item.pingEnabledFlag", "0" };
		if (idFields.length > 0) {
			f = new String[] { "item.itemId", idFields[0], "item.itemType", "101", "item.validFlag", "0",
					"item.httpLink", "http://127.0.0.1:1/setA2", "item.description", idFields[1],
					"item.intervalLength", "30", "item.timeOutInSec", "15", "item.pingEnabledFlag", "0" };
		}
		return web.post("item-add!addLink.action", f).body();
	}

	@Test
	public void linkAndTcpItemsAreAddedListedEditedAndDeleted() throws Exception {
		// The prepare step checks the link before the full form is shown.
		String empty = web.post("item-add!prepareAddLink.action", "item.itemType", "101", "item.validFlag", "1",
				"item.httpLink", "").body();
		assertTrue(empty, empty.contains("The link is required."));
		String form = web.post("item-add!prepareAddLink.action", "item.itemType", "101", "item.validFlag", "1",
				"item.httpLink", "http://127.0.0.1:1/setA").body();
		assertTrue(form, form.contains("item-add!addLink") && form.contains("[UP]127.0.0.1"));
		assertTrue(saveLink().contains("The item \"setA link\" has been added."));
		String port = web.post("item-add!prepareAddTcpPort.action", "item.itemType", "402", "item.validFlag", "1",
				"tcpPortItem.address", "127.0.0.1", "tcpPortItem.port", WebApp.url("").split(":")[2].replace("/", ""))
				.body();
		assertTrue(port, port.contains("item-add!addTcpPort"));
		String added = web.post("item-add!addTcpPort.action", "item.itemType", "402", "item.validFlag", "1",
				"item.httpLink", "127.0.0.1:1", "item.description", "setA tcp", "item.intervalLength", "60",
				"item.timeOutInSec", "15", "item.pingEnabledFlag", "0").body();
		assertTrue(added, added.contains("has been added."));
		// Newest first, so rowId finds the items this run added.
		String list = list();
		String link = HostSettingsIT.rowId(list, "itemId", "setA link");
		String tcp = HostSettingsIT.rowId(list, "itemId", "setA tcp");

		// an enabled item is disabled before it is edited or deleted
		String refused = web.post("item-overview.action", "listAction", "aedit", "itemId", link).body();
		assertTrue(refused, refused.contains("Please disable the item first."));
		web.post("item-overview.action", "listAction", "disable", "itemId", link);
		// Once the item is disabled, aedit opens the edit form.
		assertTrue(web.post("item-overview.action", "listAction", "aedit", "itemId", link).body()
				.contains("item-add!prepareAddSshCmd"));
		String saved = saveLink(link, "setA link edited");
		assertTrue(saved, saved.contains("has been saved. It is disabled now."));

		web.post("item-overview.action", "listAction", "disable", "itemId", tcp);
		// Delete from the overview only shows a confirmation; item-delete!delete removes the item
		// and returns the list.
		String confirm = web.post("item-overview.action", "listAction", "delete", "itemId", tcp).body();
		assertTrue(confirm, confirm.contains("Caution: All history"));
		list = web.post("item-delete!delete.action", "item.itemId", tcp).body();
		assertTrue(list, list.contains(">setA link edited<"));
		assertFalse(list, list.contains("setA tcp"));
	}

	@Test
	public void databaseBusinessAndCustomizedItemsAreAdded() throws Exception {
		// The prepare page shows the connection made in loginAndDatabase by its name.
		String db = web.post("item-add!prepareAddDbUp.action", "item.itemType", "401", "item.validFlag", "1",
				"item.jdbcId", jdbcId).body();
		assertTrue(db, db.contains("item-add!addDbUp") && db.contains("[DB]setA items db"));
		web.post("item-add!addDbUp.action", "item.itemType", "401", "item.validFlag", "1", "item.jdbcId", jdbcId,
				"item.description", "setA db up", "item.intervalLength", "60", "item.pingEnabledFlag", "0");
		// A one-row query on Derby's dummy table, valid against the in-memory database.
		String sql = "select 1 from sysibm.sysdummy1";
		String biz = web.post("item-add!prepareAddBizData.action", "item.itemType", "501", "item.validFlag", "1",
				"item.jdbcId", jdbcId, "item.sqlStatement", sql).body();
		// a long interval's start clock, which the monitor aligns its runs to, starts at 00:00
		assertTrue(biz, biz.contains("item-add!addBizData") && biz.contains("name=\"item.startAtClock\" size=\"6\" value=\"0\""));
		// bizDataColumnNum 1 goes with the single item.parameterNo1 value.
		web.post("item-add!addBizData.action", "bizDataColumnNum", "1", "item.itemType", "501", "item.validFlag", "1",
				"item.jdbcId", jdbcId, "item.sqlStatement", sql, "item.description", "setA biz",
				"item.parameterNo1", "one", "item.intervalLength", "3600", "item.startAtClock", "0");
		// A class on the test class path; the prepare reply for it must show Testing as a form
		// value.
		String cls = "com.lv2000.easyha.intf.TestingMonitor";
		String custom = web.post("item-add!addCustomized.action", "item.itemType", "201", "item.validFlag", "1",
				"item.commandPath", cls).body();
		assertTrue(custom, custom.contains("item-add!addCustomized") && custom.contains("value=\"Testing\""));
		web.post("item-add!addCustomized.action", "item.itemType", "201", "item.validFlag", "1", "item.commandPath",
				cls, "item.description", "setA custom", "item.intervalLength", "30");
		String list = list();
		assertTrue(list, list.contains(">setA db up<") && list.contains(">setA biz<") && list.contains(">setA custom<"));

		// items bound to an application keep it from being deleted
		web.post("application-add!add.action", "app.name", "setA items app");
		String app = HostSettingsIT.rowId(web.get("application-overview.action?sortColumn=application_id"
				+ "&sortDirection=descending").body(), "applicationId", "setA items app");
		assertTrue(web.get("application-add!prepareAddItem.action?app.applicationId=" + app).body()
				.contains("application-add!addItem"));
		// itemIdList is repeated once per item, so both ids are sent.
		String desc = web.post("application-add!addItem.action", "app.applicationId", app, "app.name",
				"setA items app", "itemIdList", HostSettingsIT.rowId(list, "itemId", "setA db up"), "itemIdList",
				HostSettingsIT.rowId(list, "itemId", "setA biz")).body();
		assertTrue(desc, desc.contains("setA db up") && desc.contains("setA biz"));
		String refused = web.post("application-overview.action", "listAction", "delete", "applicationId", app).body();
		// Delete is refused and the message gives the number of bound items, here 2.
		assertTrue(refused, refused.contains("The application #" + app + " is refered by 2 items."));
	}
}
