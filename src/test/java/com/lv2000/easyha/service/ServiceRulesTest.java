package com.lv2000.easyha.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;

import com.lv2000.easyha.TestContext;
import com.lv2000.easyha.model.BizDataResult;
import com.lv2000.easyha.model.HouseKeeperCtrl;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Script;
import com.lv2000.easyha.model.TriggerTemplate;

/** The rules the services carry. */
public class ServiceRulesTest {

	/** One Spring bean answers for the result DAO under each of its names. */
	@Test
	public void oneBeanForEveryResultDaoName() {
		Object dao = TestContext.bean(MonitorResultDao.class);
		for (Class<?> alias : new Class<?>[] { ResultDao.class, RawDataDao.class, DataService.class, MonitorDataDao.class,
				MonitorResultService.class, ResultService.class }) {
			assertSame(alias.getSimpleName(), dao, TestContext.bean(alias));
		}
	}

	/** A sort string is applied only when it is a list of column names with asc/desc; anything else falls back to the default order. */
	@Test
	public void sortStringsAreCheckedBeforeUse() {
		ScriptDao scripts = TestContext.bean(ScriptDao.class);
		for (String remark : new String[] { "sortcheck-a", "sortcheck-b" }) {
			Script s = new Script();
			s.setRemark(remark);
			s.setCommandLine("echo sortcheck");
			s.setGatherInfoFlag(0);
			s.setForSpecTemplateFlag(0);
			scripts.addScript(s);
		}
		assertEquals("sortcheck-b", scripts.findScripts("remark desc, script_id", "echo sortcheck", 0).get(0).getRemark());
		assertEquals(2, scripts.findScripts("remark; drop table hadb.script", "echo sortcheck", 0).size());
	}

	/** Script and trigger-template ids are assigned by the code: the next above both 100000 and the largest id stored. */
	@Test
	public void scriptAndTemplateIdsAreAssignedAbove100000() {
		ScriptDao scripts = TestContext.bean(ScriptDao.class);
		Script s = new Script();
		s.setRemark("id-a");
		int first = scripts.addScript(s);
		Script s2 = new Script();
		s2.setRemark("id-b");
		int second = scripts.addScript(s2);
		assertEquals(first + 1, second);
		assertEquals("id-b", scripts.getScript(second).getRemark());

		TriggerTemplateDao templates = TestContext.bean(TriggerTemplateDao.class);
		List<Integer> ids = new ArrayList<Integer>();
		for (TriggerTemplate t : templates.findTriggerTemplates(null, -1)) {
			ids.add(t.getTemplateId());
		}
		int max = Math.max(100000, java.util.Collections.max(ids));
		TriggerTemplate t = new TriggerTemplate();
		t.setDescription("id template");
		assertEquals(max + 1, templates.addTriggerTemplate(t));
		assertEquals("id template", templates.getTriggerTemplate(max + 1).getDescription());
	}

	/** With no control row, housekeeping reads and stores the defaults once (62/365/120/60 days, enabled). */
	@Test
	public void houseKeeperDefaultsRow() throws Exception {
		try (Connection c = TestContext.bean(DataSource.class).getConnection()) {
			c.createStatement().executeUpdate("delete from hadb.house_keeper_ctrl");
		}
		HouseKeeperCtrlDao keeper = TestContext.bean(HouseKeeperCtrlDao.class);
		HouseKeeperCtrl ctrl = keeper.getHouseKeeperCtrl();
		HouseKeeperCtrl stored = keeper.getHouseKeeperCtrl();
		for (HouseKeeperCtrl h : new HouseKeeperCtrl[] { ctrl, stored }) {
			assertEquals(Integer.valueOf(1), h.getCtrlId());
			assertEquals(Integer.valueOf(62), h.getKeepHistoryDays());
			assertEquals(Integer.valueOf(365), h.getKeepTrendDays());
			assertEquals(Integer.valueOf(120), h.getKeepEventDays());
			assertEquals(Integer.valueOf(60), h.getKeepNoteDays());
			assertEquals(Integer.valueOf(1), h.getValidFlag());
		}
	}

	/** With no passcode stored, one of its own is made and stored: installs share none. */
	@Test
	public void passcodeIsMadeOnceWhenNoneIsStored() {
		KeyValueConfigDao configs = TestContext.bean(KeyValueConfigDao.class);
		String passcode = configs.getConfigVersion();
		assertNotEquals("1234", passcode);
		assertEquals(passcode, configs.getKeyValueConfig(9).getStrVal());
	}

	/** Each item type reads its own result table: updateMinHistoryTimes sets a business-data item's oldest history time from its rows, and an item with no rows to 0. */
	@Test
	public void itemTypesReadTheirOwnResultTable() throws Exception {
		ItemDao items = TestContext.bean(ItemDao.class);
		Item biz = new Item();
		biz.setItemType(501);
		biz.setDescription("own table biz");
		int bizId = items.addItem(biz);
		Item empty = new Item();
		empty.setItemType(302);
		empty.setDescription("own table empty");
		int emptyId = items.addItem(empty);
		BizDataResult r = new BizDataResult();
		r.setItemId(bizId);
		r.setClock(4000);
		TestContext.bean(ResultDao.class).addBizDataResult(r);
		items.updateMinHistoryTimes();
		assertEquals(new Date(4000 * 1000L), items.getItem(bizId).getMinHistoryTime());
		assertEquals(new Date(0), items.getItem(emptyId).getMinHistoryTime());
		items.deleteItemsByIds(Arrays.asList(bizId, emptyId));
	}
}
