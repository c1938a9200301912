/*
 * Drives the alerting daemons end to end against the test database. Setup installs fresh
 * TriggerEvaluator and AlertDispatcher singletons wired to DAOs from TestContext, starts them, and
 * starts a GreenMail SMTP server. Each test inserts items, triggers, media and actions through the
 * DAOs, calls reload so the daemons see the new rows, and pushes a ServiceUpResult into the
 * evaluator. It then polls tables, the mail server or a local HTTP hook until the effect appears.
 * All tests share the static evaluator, dispatcher and mail server, and the former singletons are
 * put back after the class.
 */
package com.lv2000.easyha.daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import java.net.URL;
import java.net.URLClassLoader;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lv2000.easyha.TestContext;
import com.lv2000.easyha.intf.OpenHttpLinkMedia;
import com.lv2000.easyha.model.Action;
import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.HouseKeeperCtrl;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Media;
import com.lv2000.easyha.model.Schedule;
import com.lv2000.easyha.model.ScheduleSpec;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.model.Smtp;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.HouseKeeperCtrlDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.MediaDao;
import com.lv2000.easyha.service.NotificationDao;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.service.ScheduleDao;
import com.lv2000.easyha.service.SmtpDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.sun.net.httpserver.HttpServer;

/** Triggers raise events, actions send them through their media, schedules, housekeeping. */
public class TriggerAlertTest {
	/**
	 * The instances under test replace the static singletons for this class, and the former ones
	 * are kept so teardown can restore them.
	 */
	private static TriggerEvaluator evaluator, formerEvaluator = TriggerEvaluator.instance;
	private static AlertDispatcher dispatcher, formerDispatcher = AlertDispatcher.instance;
	private static SmtpServer smtp;
	/**
	 * GreenMail listens here; the failure test instead points a media at another free port where
	 * nothing listens.
	 */
	private static int smtpPort;

	@BeforeClass
	public static void startDaemons() throws Exception {
		TestContext.get();
		MonitorManager.getInstance().setItemService(TestContext.bean(ItemDao.class));
		ScheduleMonitor.getInstance().setScheduleDao(TestContext.bean(ScheduleDao.class));
		// Assigning the static instance before wiring means code that reads
		// TriggerEvaluator.instance reaches this evaluator, not the former one.
		evaluator = TriggerEvaluator.instance = new TriggerEvaluator();
		evaluator.setTriggerDao(TestContext.bean(TriggerDao.class));
		evaluator.setStateService(TestContext.bean(ResultDao.class));
		evaluator.setItemDao(TestContext.bean(ItemDao.class));
		evaluator.setEventDao(TestContext.bean(EventDao.class));
		dispatcher = AlertDispatcher.instance = new AlertDispatcher();
		dispatcher.setActionDao(TestContext.bean(ActionDao.class));
		dispatcher.setSmtpDao(TestContext.bean(SmtpDao.class));
		dispatcher.setNotificationDao(TestContext.bean(NotificationDao.class));
		// The dispatcher is started first, so it is already running when the evaluator can raise
		// events.
		dispatcher.start2();
		evaluator.start2();
		smtpPort = freePort();
		smtp = new SmtpServer(smtpPort);
	}

	@AfterClass
	public static void stopDaemons() throws Exception {
		evaluator.shutdown();
		dispatcher.shutdown();
		TriggerEvaluator.instance = formerEvaluator;
		AlertDispatcher.instance = formerDispatcher;
		// GreenMail lives in its own class loader, so it is stopped by reflection.
		smtp.call("stop");
	}

	@Test
	public void thresholdAndJexlTriggersRaiseEventsAndRecover() throws Exception {
		int item = item();
		// Both triggers get threshold 100. A response time of 800 exceeds it, and also exceeds the
		// 500 in the second expression while the up flag is 1, so one result raises two events.
		trigger(item, 0, 10102, "vo.val > vo.tv", null);
		trigger(item, 1, 10101, "vo.responseTime.val > 500 && vo.val == 1", null);
		evaluator.reload();
		evaluator.addResult(result(item, 800));
		waitFor(() -> Boolean.TRUE.equals(evaluator.getFiredState(item)));
		// The fired state can turn true after the first event is stored, so this count reads 2
		// only if both events are written by then.
		assertEquals(2, count("select count(*) from hadb.events where item_id = ?", item));

		evaluator.addResult(result(item, 50));
		waitFor(() -> Boolean.FALSE.equals(evaluator.getFiredState(item)));
		// Recovery to 50 ms clears the fired state but adds no event, so the count stays at 2.
		assertEquals(2, count("select count(*) from hadb.events where item_id = ?", item));
	}

	@Test
	public void dependentTriggerIsCheckedOnlyWhileItsDependencyFires() throws Exception {
		int item = item();
		int dependent = trigger(item, 0, 10102, "vo.val > vo.tv", null);
		int dependency = trigger(item, 1, 10102, "vo.val > 1000", null);
		TriggerDao triggers = TestContext.bean(TriggerDao.class);
		Trigger t = triggers.getTrigger(dependent);
		// The dependency can only be linked after both rows exist, because it needs the
		// dependency's generated id.
		t.setDependentTriggerId(dependency);
		triggers.updateTrigger(t);
		evaluator.reload();
		// At 1200 both triggers fire: 1200 > 100 and 1200 > 1000.
		evaluator.addResult(result(item, 1200));
		waitFor(() -> count("select count(*) from hadb.events where trigger_id = ?", dependent) == 1);

		// At 500 the dependency stops firing (500 < 1000), so the dependent one is not checked
		// even though 500 > 100. The count of its events stays at 1.
		evaluator.addResult(result(item, 500));
		evaluator.addResult(result(item, 50));
		waitFor(() -> Boolean.FALSE.equals(evaluator.getFiredState(item)));
		assertEquals(1, count("select count(*) from hadb.events where trigger_id = ?", dependent));
	}

	@Test
	public void emailActionDeliversTheEventAndIsRecorded() throws Exception {
		int item = item();
		int trigger = trigger(item, 0, 10102, "vo.val > vo.tv", null);
		Media media = media("email");
		media.setSmtpId(smtpServer(smtpPort));
		// The placeholders expand to the trigger description "trigger on item N" and the item
		// description "item N" that item() sets, and the trigger value 800 renders as 800.0.
		media.setSubject("Alert: ${trigger-desc}");
		media.setMailBody("${item-desc} reached ${trigger-value}");
		int action = action(trigger, media, "ops@localhost");
		fire(item);

		// The arguments are a 10 s timeout and one expected message; Method.invoke unboxes them to
		// GreenMail's primitive parameters.
		assertEquals(true, smtp.call("waitForIncomingEmail", 10000L, 1));
		Object mail = ((Object[]) smtp.call("getReceivedMessages"))[0];
		assertEquals("Alert: trigger on item " + item, mail.getClass().getMethod("getSubject").invoke(mail));
		assertTrue(smtp.body(mail).contains("item " + item + " reached 800.0"));
		// The success row is written after delivery, so it is polled rather than asserted at once.
		waitFor(() -> count("select count(*) from hadb.notification where action_id = ? and success_flag = 1", action) == 1);
	}

	@Test
	public void commandLineActionRuns() throws Exception {
		int item = item();
		int trigger = trigger(item, 0, 10102, "vo.val > vo.tv", null);
		File scripts = new File(ServerConfig.getInstance().getScriptsDir());
		scripts.mkdirs();
		File out = File.createTempFile("alert", ".out");
		// the script prints more than a pipe holds before it writes its file
		Files.write(new File(scripts, "alert-" + item + ".sh").toPath(), ("seq 100000\necho \"$1\" > " + out + "\n").getBytes());
		Media media = media("cmd-line");
		// ${trigger-value} becomes the script's $1, so the temp file should end up holding 800.0.
		media.setCommand("alert-" + item + ".sh ${trigger-value}");
		action(trigger, media, "ops");
		fire(item);

		// createTempFile already made the file, so it reads empty until the script writes to it.
		waitFor(() -> new String(Files.readAllBytes(out.toPath())).trim().equals("800.0"));
	}

	@Test
	public void linkActionsSendEachValueAsOneParameter() throws Exception {
		int item = item();
		int trigger = trigger(item, 0, 10102, "vo.val > vo.tv", null);
		BlockingQueue<String> queries = new LinkedBlockingQueue<>();
		HttpServer hook = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		hook.createContext("/", ex -> {
			queries.add(ex.getRequestURI().getRawQuery());
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		hook.start();
		try {
			// Both media expand the same template, so each must percent-encode every substituted
			// value as one parameter.
			String link = "http://127.0.0.1:" + hook.getAddress().getPort() + "/hook?to=${recipients}&v=${trigger-value}";
			Media media = media("http-link");
			media.setHttpLink(link);
			// The recipient holds '&', ' ' and '#'. Encoded, they become %26, %20 and %23, so "R&D
			// #2" arrives as R%26D%20%232 and does not split the query.
			action(trigger, media, "R&D #2");
			Media plugin = media("customized");
			plugin.setClassName(OpenHttpLinkMedia.class.getName());
			plugin.setParam1(link);
			action(trigger, plugin, "R&D #2");
			fire(item);

			// Both expected queries are equal, so the order in which the two actions arrive does
			// not matter. A null from a 20 s timeout fails the comparison.
			assertEquals("to=R%26D%20%232&v=800.0", queries.poll(20, TimeUnit.SECONDS));
			assertEquals("to=R%26D%20%232&v=800.0", queries.poll(20, TimeUnit.SECONDS));
		} finally {
			hook.stop(0);
		}
	}

	@Test
	public void failedSendRecordsNotificationFailure() throws Exception {
		int item = item();
		int trigger = trigger(item, 0, 10102, "vo.val > vo.tv", null);
		Media media = media("email");
		// The SMTP row points at a port that was free a moment ago and has no listener, so the
		// send fails.
		media.setSmtpId(smtpServer(freePort()));
		media.setSubject("s");
		media.setMailBody("b");
		int action = action(trigger, media, "ops@localhost");
		// a script that is not there fails too
		Media missing = media("cmd-line");
		missing.setCommand("missing-" + item + ".sh ${trigger-value}");
		int script = action(trigger, missing, "ops");
		fire(item);

		// An email failure is expected to leave a notification_failure row as well as a
		// notification row with success_flag 0.
		waitFor(() -> count("select count(*) from hadb.notification_failure where action_id = ?", action) == 1);
		assertEquals(1, count("select count(*) from hadb.notification where action_id = ? and success_flag = 0", action));
		waitFor(() -> count("select count(*) from hadb.notification where action_id = ? and success_flag = 0", script) == 1);
	}

	@Test
	public void triggerOutsideItsScheduleWindowStaysQuiet() throws Exception {
		int item = item();
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so today falls in 0..6 with Sunday as
		// 0.
		int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
		int inWindow = trigger(item, 0, 10102, "vo.val > vo.tv", schedule(today));
		// Adding 3 mod 7 always gives a different day. For a Saturday, (6 + 3) % 7 = 2.
		int outOfWindow = trigger(item, 0, 10102, "vo.val > vo.tv", schedule((today + 3) % 7));
		// a schedule without periods has no next switch time
		Schedule none = new Schedule();
		none.setName("no period " + System.nanoTime());
		TestContext.bean(ScheduleDao.class).addSchedule(none, new ArrayList<ScheduleSpec>());
		int never = trigger(item, 0, 10102, "vo.val > vo.tv", none.getScheduleId());
		fire(item);

		waitFor(() -> count("select count(*) from hadb.events where trigger_id = ?", inWindow) == 1);
		assertEquals(0, count("select count(*) from hadb.events where trigger_id = ?", outOfWindow));
		assertEquals(0, count("select count(*) from hadb.events where trigger_id = ?", never));
	}

	@Test
	public void houseKeepingRemovesRowsPastRetention() throws Exception {
		int item = item();
		int trigger = trigger(item, 0, 10102, "vo.val > vo.tv", null);
		int now = (int) (System.currentTimeMillis() / 1000);
		ResultDao results = TestContext.bean(ResultDao.class);
		// Results are stored 100 and 1 days back, and events twice as far back: 200 and 2 days.
		for (int age : new int[] { 100, 1 }) {
			ServiceUpResult r = result(item, 5);
			r.setClock(now - age * 86400);
			results.addServiceUpResult(r);
			Event e = new Event();
			e.setItemId(item);
			e.setTriggerId(trigger);
			e.setClock(now - age * 2 * 86400);
			e.setTriggerTime(new Date());
			TestContext.bean(EventDao.class).addEvent(e);
		}
		HouseKeeperCtrlDao keeper = TestContext.bean(HouseKeeperCtrlDao.class);
		HouseKeeperCtrl ctrl = keeper.getHouseKeeperCtrl();
		// A latest trend date of today leaves no earlier day to build trends for. The trend test
		// below sets it one day back to get them.
		ctrl.setLatestTrendDate(new Date());
		// With 62 history days and 120 event days, the 100-day-old result and the 200-day-old
		// event fall past retention. The 1-day result and the 2-day event stay.
		ctrl.setKeepHistoryDays(62);
		ctrl.setKeepEventDays(120);
		ctrl.setValidFlag(1);
		keeper.saveHouseKeeperCtrl(ctrl);

		// The assertions follow at once, with no polling, so the test relies on stopHouseKeeper
		// having finished a pass first.
		keeper.stopHouseKeeper();

		assertEquals(1, count("select count(*) from hadb.service_up_result where item_id = ?", item));
		assertEquals(1, count("select count(*) from hadb.service_up_result where item_id = ? and clock > " + (now - 2 * 86400), item));
		assertEquals(1, count("select count(*) from hadb.events where item_id = ?", item));
		assertFalse(count("select count(*) from hadb.events where item_id = ? and clock < " + (now - 100 * 86400), item) > 0);
	}

	@Test
	public void houseKeepingBuildsHourlyTrendsOfEachField() throws Exception {
		int item = item();
		Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		day.add(Calendar.DAY_OF_MONTH, -1);
		// The hour is 05:00 of yesterday. The two results land at 05:01:40 and 05:05:00, both
		// inside that hour.
		int hour = (int) (day.getTimeInMillis() / 1000) + 5 * 3600;
		for (int responseTime : new int[] { 100, 300 }) {
			ServiceUpResult r = result(item, responseTime);
			r.setClock(hour + responseTime);
			TestContext.bean(ResultDao.class).addServiceUpResult(r);
		}
		HouseKeeperCtrlDao keeper = TestContext.bean(HouseKeeperCtrlDao.class);
		HouseKeeperCtrl ctrl = keeper.getHouseKeeperCtrl();
		ctrl.setLatestTrendDate(day.getTime());
		ctrl.setValidFlag(1);
		keeper.saveHouseKeeperCtrl(ctrl);

		keeper.stopHouseKeeper();

		assertEquals(1, count("select count(*) from hadb.trend where item_id = ? and field_id = 10101 and clock = " + hour, item));
		// The hourly average of response times 100 and 300 is (100 + 300) / 2 = 200.
		assertEquals(1, count("select count(*) from hadb.trend where item_id = ? and field_id = 10102 and avg_val = 200", item));
	}

	/**
	 * GreenMail in a class loader of its own: it reads each mail through javax.mail's default Session,
	 * which the program's MailSender already holds in this JVM with its own Authenticator.
	 */
	static class SmtpServer {
		final ClassLoader loader;
		final Object greenMail;

		SmtpServer(int port) throws Exception {
			ArrayList<URL> jars = new ArrayList<>();
			for (String type : new String[] { "com/icegreen/greenmail/util/GreenMail", "javax/mail/Session",
					"javax/activation/DataHandler", "org/slf4j/Logger" }) {
				// A class can appear once per classpath entry, so every copy is examined.
				for (URL url : java.util.Collections.list(ClassLoader.getSystemResources(type + ".class"))) {
					// A "jar:file:...!/path" URL is reduced to the jar's own URL; a URL in any
					// other form passes through unchanged and is then filtered by name.
					String jar = url.toString().replaceAll("^jar:(.*)!/.*$", "$1");
					if (jar.matches(".*(greenmail|jakarta\\.mail|com/sun/activation|slf4j-api).*")) {
						jars.add(new URL(jar));
					}
				}
			}
			// With the platform loader as parent, the program's javax.mail classes on the
			// application classpath stay out of this loader.
			loader = new URLClassLoader(jars.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
			Class<?> setup = loader.loadClass("com.icegreen.greenmail.util.ServerSetup");
			greenMail = loader.loadClass("com.icegreen.greenmail.util.GreenMail").getConstructor(setup)
					.newInstance(setup.getConstructor(int.class, String.class, String.class).newInstance(port, "127.0.0.1", "smtp"));
			ClassLoader own = Thread.currentThread().getContextClassLoader();
			// The context loader is reset right after start, so only threads created during start
			// see GreenMail's loader.
			Thread.currentThread().setContextClassLoader(loader); // the server's threads inherit it
			call("start");
			Thread.currentThread().setContextClassLoader(own);
		}

		/**
		 * Overloads are told apart only by parameter count. Among overloads with the same count,
		 * whichever getMethods lists first is invoked.
		 */
		Object call(String method, Object... args) throws Exception {
			for (java.lang.reflect.Method m : greenMail.getClass().getMethods()) {
				if (m.getName().equals(method) && m.getParameterCount() == args.length) {
					return m.invoke(greenMail, args);
				}
			}
			throw new NoSuchMethodException(method);
		}

		String body(Object mail) throws Exception {
			// The Part type is loaded from GreenMail's loader so it matches the class of the
			// received message.
			return (String) loader.loadClass("com.icegreen.greenmail.util.GreenMailUtil")
					.getMethod("getBody", loader.loadClass("javax.mail.Part")).invoke(null, mail);
		}
	}

	/**
	 * Reloading both daemons makes them see the rows just inserted. The response time of 800
	 * exceeds the 100 threshold that trigger() gives every trigger.
	 */
	private static void fire(int item) {
		evaluator.reload();
		dispatcher.reload();
		evaluator.addResult(result(item, 800));
	}

	private static int item() {
		Item i = new Item();
		i.setItemType(101);
		i.setValidFlag(1);
		i.setIntervalLength(60);
		i.setHostId(1);
		int id = TestContext.bean(ItemDao.class).addItem(i);
		// The description includes the generated id, so it is set through an update after the
		// insert.
		i.setDescription("item " + id);
		TestContext.bean(ItemDao.class).updateItem(i);
		return id;
	}

	private static int trigger(int item, int customized, int field, String expression, Integer scheduleId) {
		Trigger t = new Trigger();
		t.setItemId(item);
		t.setDescription("trigger on item " + item);
		t.setCustomizedFlag(customized);
		t.setFieldId(field);
		// Every trigger gets threshold 100.0, which 800 exceeds and the recovery value 50 does
		// not.
		t.setThresholdValue(100.0);
		t.setExpression(expression);
		t.setValidFlag(1);
		t.setScheduleId(scheduleId);
		return TestContext.bean(TriggerDao.class).addTrigger(t);
	}

	private static Media media(String type) {
		Media m = new Media();
		m.setMediaType(type);
		// nanoTime makes the name unique, so action() can find the media's id by name.
		m.setName(type + System.nanoTime());
		m.setValidFlag(1);
		return m;
	}

	private static int action(int trigger, Media media, String recipients) throws Exception {
		TestContext.bean(MediaDao.class).addMedia(media);
		Action a = new Action();
		a.setTriggerId(trigger);
		// The media id is read back as the largest media_id with this unique name, using count as
		// a single-integer query.
		a.setMediaId(count("select max(media_id) from hadb.media where name = ?", media.getName()));
		a.setRecipients(recipients);
		a.setDescription("action on trigger " + trigger);
		a.setValidFlag(1);
		a.setMinInterval(0);
		a.setMergeAlertFlag(0);
		TestContext.bean(ActionDao.class).addAction(a);
		return a.getActionId();
	}

	private static int smtpServer(int port) throws Exception {
		Smtp s = new Smtp();
		s.setHost("127.0.0.1");
		s.setPort(port);
		s.setEmailAddress("easyha@localhost");
		s.setAuthenFlag(0);
		s.setEncryptedConnType("none");
		s.setValidFlag(1);
		TestContext.bean(SmtpDao.class).addSmtp(s);
		// The id is read back as the newest smtp row on that port. Authentication and encryption
		// are off, to match plain GreenMail.
		return count("select max(smtp_id) from hadb.smtp where port = ?", port);
	}

	private static int schedule(int day) {
		Schedule s = new Schedule();
		s.setName("day " + day + " " + System.nanoTime());
		ScheduleSpec spec = new ScheduleSpec();
		spec.setDay(day);
		spec.setDayType(0);
		spec.setStartMinute(0);
		// One period from minute 0 to 1440 covers the whole given day.
		spec.setEndMinute(24 * 60);
		ArrayList<ScheduleSpec> specs = new ArrayList<>();
		specs.add(spec);
		TestContext.bean(ScheduleDao.class).addSchedule(s, specs);
		return s.getScheduleId();
	}

	private static ServiceUpResult result(int item, int responseTime) {
		ServiceUpResult r = new ServiceUpResult();
		r.setItemId(item);
		r.setClock((int) (System.currentTimeMillis() / 1000));
		r.setUpFlag(1);
		r.setHostAvailableFlag(1);
		r.setResponseTime(responseTime);
		return r;
	}

	/**
	 * Runs a one-parameter query and returns the first column of the first row. For a max over no
	 * rows, the SQL NULL reads as 0 through getInt.
	 */
	static int count(String sql, Object arg) throws Exception {
		try (Connection c = TestContext.bean(DataSource.class).getConnection();
				PreparedStatement ps = c.prepareStatement(sql)) {
			ps.setObject(1, arg);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getInt(1);
			}
		}
	}

	static int freePort() throws Exception {
		// Port 0 makes the OS choose a port. The socket is closed on return, so the number is only
		// known free at that moment.
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/**
	 * Polls up to 100 times, 100 ms apart (about 10 s), and treats an IOException as not ready
	 * yet. A final check fails with a message, and any other exception propagates.
	 */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 100; i++) {
			try {
				if (condition.call()) {
					return;
				}
			} catch (java.io.IOException e) {
				// not there yet
			}
			Thread.sleep(100);
		}
		assertTrue("condition not met in 10 s", condition.call());
	}
}
