/*
 * Runs CloudStubServer on a free local port in a daemon thread and drives the program's cloud
 * client code against it: account application and login, uploads of stored results through a
 * started CloudSyncService, refusal of a wrong credential, and the upgrade check of
 * UpgradeWarAction. What arrived is checked by reading the server's private static accounts map,
 * and each account's results and items maps, by reflection. Sync tests replace the static
 * CloudSyncService.instance and, in finally, shut their service down, restore the former instance
 * and save sync as disabled, since the database and singletons are shared with other test classes.
 */
package com.lv2000.easyha.daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gardalia.ws.DataTransformUtil;
import com.gardalia.ws.GreetingService;
import com.gardalia.ws.MonitorResultVo;
import com.gardalia.ws.UploadMonitorData;
import com.gardalia.ws.WebServiceResultVo;
import com.lv2000.easyha.TestContext;
import com.lv2000.easyha.action.UpgradeWarAction;
import com.lv2000.easyha.dto2.CloudSyncConfig;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.KeyValueConfig;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.KeyValueConfigDao;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.WsClientUtils;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.sun.net.httpserver.HttpServer;

import stubs.cloud.CloudStubServer;

/** Cloud sync and the upgrade check against the stand-in cloud and update server (stubs/). */
public class CloudSyncTest {
	/**
	 * Base address of the server, ending in a slash, set once before any test runs.
	 */
	private static String url;

	@BeforeClass
	public static void startStandIn() throws Exception {
		TestContext.get();
		int port = TriggerAlertTest.freePort();
		// A WAR whose only entry is the properties file with a version and release date;
		// checkNewReadsTheUpdateServersAnswer expects these two values back from the server.
		File war = File.createTempFile("easyha", ".war");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(war))) {
			zip.putNextEntry(new ZipEntry("WEB-INF/easyha.properities"));
			zip.write("version=9.9\nreleaseDate=2031-01-01\n".getBytes());
		}
		// A daemon thread, so the server cannot keep the JVM alive once the tests end.
		Thread server = new Thread(() -> {
			try {
				CloudStubServer.main(new String[] { String.valueOf(port), war.getPath() });
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		server.setDaemon(true);
		server.start();
		url = "http://127.0.0.1:" + port + "/";
		// Waits until a connection to the port succeeds, so no test runs before the server
		// listens.
		TriggerAlertTest.waitFor(() -> {
			new Socket("127.0.0.1", port).close();
			return true;
		});
	}

	@Test
	public void applyThenLogin() throws Exception {
		WebServiceResultVo vo = WsClientUtils.applyCloudAccount(url, "login@example.org", null, null);
		assertTrue(vo.isSuccess());
		// A successful application's payload is the account id and the token separated by a comma.
		String eid = vo.getPayload().split(",")[0], token = vo.getPayload().split(",")[1];
		GreetingService greeting = (GreetingService) WsClientUtils.createWsClient(url + "services/greetingService",
				GreetingService.class, null, null, null);

		String user = greeting.login("{\"email\":\"login@example.org\",\"token\":\"" + token + "\"}");
		assertEquals(eid, DataTransformUtil.loadUserObjectFromJson(user).getUserId());
		assertTrue(greeting.login("{\"email\":\"login@example.org\",\"token\":\"wrong\"}").contains("error"));
		// The same email cannot be applied for twice, which is why each test uses its own address.
		assertFalse(WsClientUtils.applyCloudAccount(url, "login@example.org", null, null).isSuccess());
	}

	/** Applies for a cloud account and saves it, with the stand-in's address, as the sync settings. */
	private static CloudSyncConfig syncAccount(String email, boolean enable) throws Exception {
		WebServiceResultVo vo = WsClientUtils.applyCloudAccount(url, email, null, null);
		KeyValueConfigDao configs = TestContext.bean(KeyValueConfigDao.class);
		KeyValueConfig serverUrl = new KeyValueConfig();
		// The config with id 4 is given the server's URL; it is added on first use and updated
		// afterwards, because another test may already have stored it.
		serverUrl.setId(4);
		serverUrl.setStrVal(url);
		if (configs.getKeyValueConfig(4) == null) {
			configs.addKeyValueConfig(serverUrl);
		} else {
			configs.updateKeyValueConfig(serverUrl);
		}
		// The group read back is overwritten with the new account's id and token, so each call
		// points sync at a fresh account.
		CloudSyncConfig config = configs.getKeyValueConfigGroup();
		config.setEnable(enable);
		config.setEid(vo.getPayload().split(",")[0]);
		config.setHashToken(vo.getPayload().split(",")[1]);
		configs.saveKeyValueConfigGroup(config);
		return config;
	}

	/** A sync service wired as Spring wires the program's one, started. */
	private static CloudSyncService startSync() {
		ServerConfig.getInstance().setReleaseDate("@releaseDate@"); // web.xml's value, as StartupConfigServlet sets it
		// Assigned to the static instance before start2, so code that reaches the service through
		// CloudSyncService.instance finds this one; callers keep the former value to restore it.
		CloudSyncService sync = CloudSyncService.instance = new CloudSyncService();
		sync.setTriggerService(TestContext.bean(TriggerDao.class));
		sync.setResultDao(TestContext.bean(ResultDao.class));
		sync.setItemService(TestContext.bean(ItemDao.class));
		sync.setEventDao(TestContext.bean(EventDao.class));
		sync.setProxyService(TestContext.bean(ProxyConfDao.class));
		sync.setConfigService(TestContext.bean(KeyValueConfigDao.class));
		sync.setApplicationService(TestContext.bean(ApplicationDao.class));
		sync.start2();
		return sync;
	}

	@Test
	public void storedResultIsUploadedAndKept() throws Exception {
		CloudSyncConfig config = syncAccount("sync@example.org", true);
		String eid = config.getEid();
		KeyValueConfigDao configs = TestContext.bean(KeyValueConfigDao.class);

		Item item = new Item();
		item.setItemType(101);
		item.setDescription("synced item");
		item.setHttpLink(url);
		int itemId = TestContext.bean(ItemDao.class).addItem(item);
		CloudSyncService former = CloudSyncService.instance;
		CloudSyncService sync = startSync();
		try {
			ServiceUpResult result = new ServiceUpResult();
			result.setItemId(itemId);
			result.setClock(1234567);
			result.setUpFlag(1);
			result.setResponseTime(42);
			TestContext.bean(ResultDao.class).addServiceUpResult(result);
			// The upload happens on the service's side, which is why the check below waits instead
			// of reading at once.
			sync.enqueue(result);

			// Accounts are keyed by the numeric eid; results are keyed by kind, and the item
			// itself must have been sent too.
			Object account = ((Map<?, ?>) field(CloudStubServer.class, null, "accounts")).get(Integer.valueOf(eid));
			TriggerAlertTest.waitFor(() -> ((Map<?, ?>) field(account.getClass(), account, "results")).get("serviceUp") != null);
			com.gardalia.model.ServiceUpResult kept = (com.gardalia.model.ServiceUpResult) ((List<?>) ((Map<?, ?>) field(
					account.getClass(), account, "results")).get("serviceUp")).get(0);
			assertEquals(Integer.valueOf(itemId), kept.getItemId());
			assertEquals(Integer.valueOf(42), kept.getResponseTime());
			assertNotNull(((Map<?, ?>) field(account.getClass(), account, "items")).get(itemId));
		} finally {
			sync.shutdown();
			CloudSyncService.instance = former;
			config.setEnable(false);
			configs.saveKeyValueConfigGroup(config);
		}
	}

	/** Sync turned on while running sends the whole state, also more items than the result queue holds. */
	@Test(timeout = 60000)
	public void enablingSyncUploadsMoreItemsThanTheQueueHolds() throws Exception {
		// Sync starts off, so all 120 items exist before the service sees any of them; the last
		// item added then stands for the whole set having been sent.
		CloudSyncConfig config = syncAccount("many@example.org", false);
		KeyValueConfigDao configs = TestContext.bean(KeyValueConfigDao.class);
		int last = 0;
		for (int k = 0; k < 120; k++) {
			Item item = new Item();
			item.setItemType(101);
			item.setValidFlag(1);
			item.setHttpLink(url);
			item.setDescription("many " + k);
			last = TestContext.bean(ItemDao.class).addItem(item);
		}
		CloudSyncService former = CloudSyncService.instance;
		CloudSyncService sync = startSync();
		try {
			// Saved before reload, so that reload reads the enabled setting from the store.
			config.setEnable(true);
			configs.saveKeyValueConfigGroup(config);
			sync.reload();
			Object account = ((Map<?, ?>) field(CloudStubServer.class, null, "accounts")).get(Integer.valueOf(config.getEid()));
			// An effectively final copy of last, which the lambda below needs.
			int lastId = last;
			TriggerAlertTest.waitFor(() -> ((Map<?, ?>) field(account.getClass(), account, "items")).get(lastId) != null);
		} finally {
			sync.shutdown();
			CloudSyncService.instance = former;
			config.setEnable(false);
			configs.saveKeyValueConfigGroup(config);
		}
	}

	@Test
	public void uploadWithWrongCredentialIsRefused() throws Exception {
		// A real account id paired with a token that is not its own.
		String eid = WsClientUtils.applyCloudAccount(url, "refused@example.org", null, null).getPayload().split(",")[0];
		UploadMonitorData upload = (UploadMonitorData) WsClientUtils.createWsClient(url + "services/uploadMonitorData",
				UploadMonitorData.class, null, eid, "not-the-token");

		assertFalse(upload.uploadMonitorData(new MonitorResultVo()).isSuccess());
	}

	@Test
	public void checkNewReadsTheUpdateServersAnswer() throws Exception {
		UpgradeWarAction action = new UpgradeWarAction();
		// The private DAO field is set by reflection, since no setter for it is used here.
		Field dao = UpgradeWarAction.class.getDeclaredField("keyValueConfigService");
		dao.setAccessible(true);
		dao.set(action, TestContext.bean(KeyValueConfigDao.class));
		action.setResUrl(url + "checkNewWar");

		assertEquals("input-confirm", action.checkNew());
		assertEquals("9.9", action.getVersion());
		assertEquals("2031-01-01", action.getReleaseDate());
		// checkNew also stores the URL it was given as the config with id 2.
		assertEquals(url + "checkNewWar", TestContext.bean(KeyValueConfigDao.class).getKeyValueConfig(2).getStrVal());

		// an answer longer than 64 KB is read whole
		HttpServer big = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// 70000 characters, more than 64 KB (65536 bytes) in one JSON string, so a reader limited
		// to a 64 KB buffer would return a cut message.
		String message = String.join("", Collections.nCopies(70000, "x"));
		big.createContext("/", ex -> {
			byte[] answer = ("{\"errormsg\":\"" + message + "\"}").getBytes();
			ex.sendResponseHeaders(200, answer.length);
			ex.getResponseBody().write(answer);
			ex.close();
		});
		big.start();
		action.setResUrl("http://127.0.0.1:" + big.getAddress().getPort() + "/checkNewWar");
		// An errormsg answer makes checkNew return fail, with that message as the first action
		// error.
		assertEquals("fail", action.checkNew());
		assertEquals(message, action.getActionErrors().iterator().next());
		big.stop(0);
	}

	/**
	 * Reads a declared field, private ones included but not inherited ones; target is null for
	 * static fields such as CloudStubServer's accounts.
	 */
	private static Object field(Class<?> type, Object target, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(target);
	}
}
