/*
 * Exercises each DAO service on the Derby schema through beans from TestContext. Most tests add
 * rows, read them back through the finders, update them, delete them, and check that a read then
 * returns null or an empty list. They cover settings objects, the item–trigger–action–event chain,
 * every monitor result table, notes with notifications and SSH output, users, key-value config and
 * housekeeping, and id read-back under concurrent inserts. Adds either set the generated id on the
 * object or return it, and each test follows whichever way its DAO works.
 */
package com.lv2000.easyha.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

import com.lv2000.easyha.TestContext;
import com.lv2000.easyha.mapper.CommonMapper;
import com.lv2000.easyha.model.*;

/** Each mapper family through the service that uses it, on the Derby schema of init-11.sql. */
public class MapperFamiliesTest {
	/**
	 * Shorthand for the Spring-managed DAO bean of the given type.
	 */
	private static <T> T dao(Class<T> type) {
		return TestContext.bean(type);
	}

	@Test
	public void settingsObjects() {
		JdbcDao jdbcs = dao(JdbcDao.class);
		Jdbc j = new Jdbc();
		j.setName("fam-jdbc");
		j.setDriver("org.apache.derby.jdbc.EmbeddedDriver");
		// insertJdbc sets the generated id on j, and the lookups below rely on it.
		jdbcs.insertJdbc(j);
		assertEquals(j.getJdbcId(), jdbcs.findJdbcsByName("fam-jdbc").get(0).getJdbcId());
		j.setJdbcUrl("jdbc:derby:memory:x");
		jdbcs.updateJdbc(j);
		assertEquals("jdbc:derby:memory:x", jdbcs.findJdbcsByIds(Arrays.asList(j.getJdbcId())).get(0).getJdbcUrl());
		jdbcs.deleteJdbcsByIds(Arrays.asList(j.getJdbcId()));
		// After the delete, the single-row read returns null.
		assertNull(jdbcs.getJdbc(j.getJdbcId()));

		ProxyConfDao proxies = dao(ProxyConfDao.class);
		ProxyConf p = new ProxyConf();
		p.setHost("fam-proxy.local");
		p.setPort(3128);
		// addProxyConf fills in proxyId on p, which the update and the lookup use.
		proxies.addProxyConf(p);
		p.setPort(8080);
		proxies.updateProxyConf(p);
		assertEquals(Integer.valueOf(8080), proxies.findProxyConfsByIds(Arrays.asList(p.getProxyId())).get(0).getPort());
		proxies.deleteProxyConfsByIds(Arrays.asList(p.getProxyId()));
		assertNull(proxies.getProxyConf(p.getProxyId()));

		ScheduleDao schedules = dao(ScheduleDao.class);
		Schedule s = new Schedule();
		s.setName("fam-schedule");
		ScheduleSpec spec = new ScheduleSpec();
		spec.setDay(2);
		spec.setDayType(1);
		spec.setStartMinute(60);
		spec.setEndMinute(120);
		// Stores the schedule together with its specs and sets scheduleId on s.
		schedules.addSchedule(s, new ArrayList<ScheduleSpec>(Arrays.asList(spec)));
		assertEquals(s.getScheduleId(), schedules.findSchedulesByName("fam-schedule").get(0).getScheduleId());
		assertEquals(Integer.valueOf(120), schedules.findScheduleSpecs(s.getScheduleId()).get(0).getEndMinute());
		spec.setEndMinute(180);
		// Replacing keeps one spec with the new end minute; the old spec is not kept next to it.
		schedules.replaceSchedule(s, new ArrayList<ScheduleSpec>(Arrays.asList(spec)));
		assertEquals(1, schedules.findScheduleSpecs(s.getScheduleId()).size());
		assertEquals(Integer.valueOf(180), schedules.findScheduleSpecs(s.getScheduleId()).get(0).getEndMinute());
		schedules.deleteSchedulesByIds(Arrays.asList(s.getScheduleId()));
		// Deleting the schedule removes its specs too.
		assertTrue(schedules.findScheduleSpecs(s.getScheduleId()).isEmpty());
		assertNull(schedules.getSchedule(s.getScheduleId()));

		HostDao hosts = dao(HostDao.class);
		Host h = new Host();
		h.setHost("fam-host.local");
		h.setLogin("fam");
		h.setPort(2222);
		h.setName("fam host");
		// addHost returns the id, and the test copies it into h before updating.
		Integer hostId = hosts.addHost(h);
		// Existence is looked up by host, login and port together.
		assertTrue(hosts.hostExists("fam-host.local", "fam", 2222));
		h.setHostId(hostId);
		h.setName("fam host 2");
		hosts.updateHost(h);
		assertEquals("fam host 2", hosts.findHostsByIds(Arrays.asList(hostId)).get(0).getName());
		hosts.deleteHostsByIds(Arrays.asList(hostId));
		// After the delete the same host, login and port no longer match.
		assertFalse(hosts.hostExists("fam-host.local", "fam", 2222));
	}

	@Test
	public void itemsTriggersActionsEvents() {
		ItemDao items = dao(ItemDao.class);
		Item item = new Item();
		item.setHostId(77001);
		item.setItemType(101);
		item.setDescription("fam item");
		// addItem returns the new item's id.
		int itemId = items.addItem(item);
		// The item just added is expected to be the first similar item found.
		assertEquals(itemId, (int) items.findSimilarItems(item).get(0).getItemId());
		item.setIntervalLength(30);
		items.updateItem(item);
		assertEquals(Integer.valueOf(30), items.getItem(itemId).getIntervalLength());

		TriggerDao triggers = dao(TriggerDao.class);
		Trigger t = new Trigger();
		t.setItemId(itemId);
		t.setDescription("fam trigger");
		t.setValidFlag(1);
		// The returned trigger id is copied into t before saveLegacyTrigger.
		Integer triggerId = triggers.addTrigger(t);
		assertEquals(triggerId, triggers.findTriggersByItem(itemId).get(0).getTriggerId());
		t.setTriggerId(triggerId);
		t.setThresholdValue(2.5);
		triggers.saveLegacyTrigger(t);
		// The saved threshold is read back as 2.5.
		assertEquals(2.5, triggers.getTrigger(triggerId).getThresholdValue(), 0);

		MediaDao media = dao(MediaDao.class);
		Media m = new Media();
		m.setName("fam media " + itemId);
		m.setMediaType("command");
		m.setValidFlag(1);
		media.addMedia(m);
		// The media id is found by scanning every media row for the name. The name includes
		// itemId, so it differs from one item to the next.
		Integer mediaId = media.findMedia(null, -1, null).stream().filter(x -> m.getName().equals(x.getName())).findFirst().get().getMediaId();
		ActionDao actions = dao(ActionDao.class);
		Action a = new Action();
		a.setTriggerId(triggerId);
		a.setMediaId(mediaId);
		a.setDescription("fam action");
		a.setValidFlag(1);
		actions.addAction(a);
		// The action view carries its media and trigger, both checked below.
		ActionVo vo = actions.findActionVosByTrigger(triggerId).get(0);
		assertEquals(a.getActionId(), vo.getActionId());
		assertEquals(m.getName(), vo.getMedia().getName());
		assertEquals("fam trigger", vo.getTrigger().getDescription());
		// With a null argument, the valid actions include the one just added with validFlag 1.
		assertTrue(actions.findValidActionVos(null).stream().anyMatch(x -> x.getActionId().equals(a.getActionId())));
		a.setRecipients("ops@localhost");
		actions.updateAction(a);
		assertEquals("ops@localhost", actions.getAction(a.getActionId()).getRecipients());

		EventDao events = dao(EventDao.class);
		Event e = new Event();
		e.setItemId(itemId);
		e.setTriggerId(triggerId);
		e.setClock(1234);
		// addEvent sets eventId on e.
		events.addEvent(e);
		assertEquals(e.getEventId(), events.findEventsByItem(itemId).get(0).getEventId());
		e.setGatherOutputId(5);
		events.updateEvent(e);
		assertEquals(Integer.valueOf(5), events.getEvent(e.getEventId()).getGatherOutputId());

		// Deletes in the reverse of creation order: event, action, media, trigger, item.
		events.deleteEventsByIds(Arrays.asList(e.getEventId()));
		actions.deleteActionsByIds(Arrays.asList(a.getActionId()));
		media.deleteMediaByIds(Arrays.asList(mediaId));
		triggers.deleteTriggersByIds(Arrays.asList(triggerId));
		items.deleteItemsByIds(Arrays.asList(itemId));
		assertNull(events.getEvent(e.getEventId()));
		assertNull(actions.getAction(a.getActionId()));
		assertNull(triggers.getTrigger(triggerId));
		assertNull(items.getItem(itemId));
	}

	/** Every result type: add, count, read the latest rows back newest first (also past an empty window), its min/max-clock reads, delete. */
	@Test
	public void results() throws Exception {
		MonitorResultDao dao = dao(MonitorResultDao.class);
		// Each result type uses its own item id, from 77101 to 77107, so counts and reads do not
		// mix across types.
		int item = 77100;
		VmstatResult v = new VmstatResult();
		JstatResult j = new JstatResult();
		ServiceUpResult s = new ServiceUpResult();
		CustomizedMonitorResult c = new CustomizedMonitorResult();
		DiskFreeResult d = new DiskFreeResult();
		ProcStatResult p = new ProcStatResult();
		BizDataResult b = new BizDataResult();
		// The same objects are added twice with new clocks, giving two rows per type at clocks 100
		// and 200.
		for (int clock : new int[] { 100, 200 }) {
			v.setItemId(item + 1); v.setClock(clock); dao.addVmstatResult(v);
			j.setItemId(item + 2); j.setClock(clock); dao.addJstatResult(j);
			s.setItemId(item + 3); s.setClock(clock); dao.addServiceUpResult(s);
			c.setItemId(item + 4); c.setClock(clock); dao.addCustomizedMonitorResult(c);
			d.setItemId(item + 5); d.setClock(clock); dao.addDiskFreeResult(d);
			p.setItemId(item + 6); p.setClock(clock); dao.addProcStatResult(p);
			b.setItemId(item + 7); b.setClock(clock); dao.addBizDataResult(b);
		}
		// The window 1–300 holds both rows.
		assertEquals(2, dao.countVmstatResults(item + 1, 1, 300));
		assertEquals(2, dao.countJstatResults(item + 2, 1, 300));
		assertEquals(2, dao.countServiceUpResults(item + 3, 1, 300));
		assertEquals(2, dao.countCustomizedMonitorResults(item + 4, 1, 300));
		assertEquals(2, dao.countDiskFreeResults(item + 5, 1, 300));
		assertEquals(2, dao.countProcStatResults(item + 6, 1, 300));
		assertEquals(2, dao.countBizDataResults(item + 7, 1, 300));
		// Each range read asks for one row with end clock 300 and gets the newest, 200.
		assertEquals(Integer.valueOf(200), dao.findJstatResultsByRange(item + 2, 300, 1, 60).get(0).getClock());
		assertEquals(Integer.valueOf(200), dao.findServiceUpResultsByRange(item + 3, 300, 1, 60).get(0).getClock());
		assertEquals(Integer.valueOf(200), dao.findCustomizedMonitorResultsByRange(item + 4, 300, 1, 60).get(0).getClock());
		assertEquals(Integer.valueOf(200), dao.findDiskFreeResultsByRange(item + 5, 300, 1, 60).get(0).getClock());
		assertEquals(Integer.valueOf(200), dao.findProcStatResultsByRange(item + 6, 300, 1, 60).get(0).getClock());
		assertEquals(Integer.valueOf(200), dao.findBizDataResultsByRange(item + 7, 300, 1, 60).get(0).getClock());
		assertEquals(Integer.valueOf(200), dao.findVmstatResultsByRange(item + 1, 300, 1, 60).get(0).getClock());
		// Asking for two rows returns them newest first: 200, then 100.
		assertEquals(Arrays.asList(200, 100), Arrays.asList(dao.findVmstatResultsByRange(item + 1, 300, 2, 100).get(0).getClock(),
				dao.findVmstatResultsByRange(item + 1, 300, 2, 100).get(1).getClock()));
		// The earliest clock is the first row's, 100.
		assertEquals(Integer.valueOf(100), dao.getVmstatEarliestClock(item + 1));
		assertEquals(Integer.valueOf(100), dao.getJstatEarliestClock(item + 2));
		assertEquals(Integer.valueOf(100), dao.getServiceUpEarliestClock(item + 3));
		assertEquals(Integer.valueOf(100), dao.getCustomizedMonitorEarliestClock(item + 4));
		assertEquals(Integer.valueOf(100), dao.getDiskFreeEarliestClock(item + 5));
		assertEquals(Integer.valueOf(100), dao.getProcStatEarliestClock(item + 6));
		assertEquals(Integer.valueOf(100), dao.getBizDataEarliestClock(item + 7));
		// The latest clock after 100 is 200.
		assertEquals(Integer.valueOf(200), dao.getVmstatLatestClockAfter(item + 1, 100));
		assertEquals(Integer.valueOf(200), dao.getJstatLatestClockAfter(item + 2, 100));
		assertEquals(Integer.valueOf(200), dao.getServiceUpLatestClockAfter(item + 3, 100));
		assertEquals(Integer.valueOf(200), dao.getCustomizedMonitorLatestClockAfter(item + 4, 100));
		assertEquals(Integer.valueOf(200), dao.getDiskFreeLatestClockAfter(item + 5, 100));
		assertEquals(Integer.valueOf(200), dao.getProcStatLatestClockAfter(item + 6, 100));
		assertEquals(Integer.valueOf(200), dao.getBizDataLatestClockAfter(item + 7, 100));
		// The bizdata row at clock 100 falls in 100–101, so its item id is listed.
		assertTrue(dao.findBizDataIds(100, 101).contains(item + 7));
		// Calls each no-argument CommonMapper method only to check that it runs; an exception from
		// one fails the test.
		for (java.lang.reflect.Method m : CommonMapper.class.getMethods()) {
			if (m.getParameterCount() == 0) {
				m.invoke(dao(CommonMapper.class));
			}
		}
		// Deletes by item id, after which the summed counts must be 0.
		dao.deleteVmstatResults(item + 1);
		dao.deleteJstatResults(item + 2);
		dao.deleteServiceUpResults(item + 3);
		dao.deleteCustomizedMonitorResults(item + 4);
		dao.deleteDiskFreeResults(item + 5);
		dao.deleteProcStatResults(item + 6);
		dao.deleteBizDataResults(item + 7);
		assertEquals(0, dao.countVmstatResults(item + 1, 1, 300) + dao.countJstatResults(item + 2, 1, 300)
				+ dao.countServiceUpResults(item + 3, 1, 300) + dao.countCustomizedMonitorResults(item + 4, 1, 300)
				+ dao.countDiskFreeResults(item + 5, 1, 300) + dao.countProcStatResults(item + 6, 1, 300)
				+ dao.countBizDataResults(item + 7, 1, 300));
	}

	/** Fewer rows before the end clock than asked for, more after it: the range read returns the older ones and ends. */
	@Test(timeout = 20000)
	public void rangeReadEndsAtTheOldestRow() throws Exception {
		// Rows at 100, 500 and 600 with end clock 300 and two rows asked for: only 100 lies before
		// the end, so one row comes back. The timeout makes a read that never stops fail instead
		// of hanging.
		MonitorResultDao dao = dao(MonitorResultDao.class);
		VmstatResult v = new VmstatResult();
		v.setItemId(77200);
		for (int clock : new int[] { 100, 500, 600 }) {
			v.setClock(clock);
			dao.addVmstatResult(v);
		}
		assertEquals(1, dao.findVmstatResultsByRange(77200, 300, 2, 60).size());
		dao.deleteVmstatResults(77200);
	}

	@Test
	public void notesNotificationsSshOutput() {
		NoteDao notes = dao(NoteDao.class);
		Note n = new Note();
		n.setMessage("fam note");
		n.setLevel(1);
		n.setValidFlag(1);
		n.setFireTime(new Date());
		notes.addNote(n);
		assertEquals("fam note", notes.findNotesByIds(Arrays.asList(n.getNoteId())).get(0).getMessage());
		// Marking a note read sets its validFlag to 0.
		notes.markNotesRead(Arrays.asList(n.getNoteId()));
		assertEquals(Integer.valueOf(0), notes.getNote(n.getNoteId()).getValidFlag());
		notes.deleteNotesByIds(Arrays.asList(n.getNoteId()));
		assertNull(notes.getNote(n.getNoteId()));

		NotificationDao notifications = dao(NotificationDao.class);
		Notification no = new Notification();
		no.setEventId(77201);
		no.setActionId(77202);
		no.setActionTime(new Date());
		notifications.addNotification(no);
		assertEquals(no.getNotificationId(), notifications.findNotificationsByEvent(77201).get(0).getNotificationId());
		NotificationFailure f = new NotificationFailure();
		f.setNotificationId(no.getNotificationId());
		// An action time at the epoch lies before the Date(1000) cutoff used below, so this
		// failure is removed.
		f.setActionTime(new Date(0));
		f.setMessage("fam failure");
		notifications.addNotificationFailure(f);
		assertEquals("fam failure", notifications.getNotificationFailure(no.getNotificationId()).getMessage());
		notifications.deleteNotificationFailuresBefore(new Date(1000));
		assertNull(notifications.getNotificationFailure(no.getNotificationId()));
		// Notifications are deleted by event id, not by their own id.
		notifications.deleteNotificationsByEvent(77201);
		assertNull(notifications.getNotification(no.getNotificationId()));

		SshOutputDao outputs = dao(SshOutputDao.class);
		SshOutput o = new SshOutput();
		o.setClock(10);
		o.setText("fam output");
		// addSshOutput returns the new row's id.
		Integer id = outputs.addSshOutput(o);
		assertEquals("fam output", outputs.getSshOutput(id).getText());
		// The row with clock 10 falls before the Date(20000) cutoff and is removed.
		outputs.deleteSshOutputsBefore(new Date(20000));
		assertNull(outputs.getSshOutput(id));
	}

	@Test
	public void usersKeyValueHouseKeeper() {
		UserDao users = dao(UserDao.class);
		// Counting first keeps the check independent of users already in the database.
		int before = users.countUsers();
		User u = new User();
		u.setUserId("famuser");
		u.setUserName("Fam");
		u.setPwd("secret");
		u.setValidFlag(1);
		users.addUser(u);
		assertEquals(before + 1, users.countUsers());
		// The test expects checkLogin to return null for this user and password, both right after
		// the add and after the update below.
		assertNull(users.checkLogin("famuser", "secret"));
		// The update is made with a null password.
		u.setPwd(null);
		u.setEmail("fam@localhost");
		users.updateUser(u);
		assertEquals("fam@localhost", users.findUsersByNames(Arrays.asList("famuser")).get(0).getEmail());
		assertNull(users.checkLogin("famuser", "secret"));
		users.deleteUsersByNames(Arrays.asList("famuser"));
		assertNull(users.getUser("famuser"));

		KeyValueConfigDao kv = dao(KeyValueConfigDao.class);
		KeyValueConfig c = new KeyValueConfig();
		c.setId(77301);
		c.setStrVal("one");
		// Row 77301 is not deleted by this test.
		kv.addKeyValueConfig(c);
		c.setStrVal("two");
		kv.updateKeyValueConfig(c);
		assertEquals("two", kv.getKeyValueConfig(77301).getStrVal());

		HouseKeeperCtrlDao keeper = dao(HouseKeeperCtrlDao.class);
		// Reads the settings, raises keepNoteDays by one, saves, reads back, then saves the old
		// value again, leaving the stored settings as they were.
		HouseKeeperCtrl ctrl = keeper.getHouseKeeperCtrl();
		int days = ctrl.getKeepNoteDays();
		ctrl.setKeepNoteDays(days + 1);
		keeper.saveHouseKeeperCtrl(ctrl);
		assertEquals(Integer.valueOf(days + 1), keeper.getHouseKeeperCtrl().getKeepNoteDays());
		ctrl.setKeepNoteDays(days);
		keeper.saveHouseKeeperCtrl(ctrl);
	}

	/** The id an add returns is the row it inserted, while another thread inserts at the same time. */
	@Test
	public void identityReadBackUnderConcurrentInserts() throws Exception {
		final ItemDao items = dao(ItemDao.class);
		// Two threads each add 40 items with their own descriptions and read each one back by the
		// returned id. Mismatches are collected per thread.
		ExecutorService pool = Executors.newFixedThreadPool(2);
		try {
			List<Future<List<String>>> runs = new ArrayList<Future<List<String>>>();
			for (final String who : new String[] { "a", "b" }) {
				runs.add(pool.submit(new Callable<List<String>>() {
					public List<String> call() {
						List<String> wrong = new ArrayList<String>();
						for (int i = 0; i < 40; i++) {
							Item it = new Item();
							it.setDescription("identity " + who + i);
							// The items are added with validFlag 0 and are not deleted afterwards.
							it.setValidFlag(0);
							Integer id = items.addItem(it);
							if (!it.getDescription().equals(items.getItem(id).getDescription())) {
								wrong.add(it.getDescription() + "->" + id);
							}
						}
						return wrong;
					}
				}));
			}
			for (Future<List<String>> run : runs) {
				// Future.get waits for each thread and rethrows its exception wrapped in an
				// ExecutionException. Each thread must report no mismatch.
				assertEquals(Collections.emptyList(), run.get());
			}
		} finally {
			// Shutting the pool down in finally lets its threads end even when an assertion fails.
			pool.shutdown();
		}
	}
}
