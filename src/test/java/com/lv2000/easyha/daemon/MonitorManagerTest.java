package com.lv2000.easyha.daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lv2000.easyha.TestContext;
import com.lv2000.easyha.chart.ApacheTextProxy;
import com.lv2000.easyha.dto3.SshResult;
import com.lv2000.easyha.intf.TestingMonitor;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Jdbc;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.JdbcDao;
import com.lv2000.easyha.service.NoteDao;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.service.ResultDao;
import com.sun.net.httpserver.HttpServer;

/**
 * MonitorManager as StartupConfigServlet joins it, collecting each item type from real peers on
 * 127.0.0.1 (an in-process SSH server running the commands on this machine, an HTTP server, a TCP
 * port and the program's own Derby) into the result tables.
 */
public class MonitorManagerTest {
	private static SshServer sshd;
	private static HttpServer http;
	private static ServerSocket tcp;
	private static Process sleeper;
	private static int hostId, vmstat, jstat, df, ps, custom, missingCustom, biz, link, hungLink, tcpUp, tcpDown, dbUp;

	@BeforeClass
	public static void start() throws Exception {
		// The monitor runs every valid item in the shared database: only this class's items are left valid.
		try (Connection c = TestContext.bean(DataSource.class).getConnection()) {
			c.createStatement().executeUpdate("UPDATE HADB.ITEMS SET VALID_FLAG = 0");
		}
		sshd = SshServer.setUpDefaultServer();
		sshd.setHost("127.0.0.1");
		sshd.setPort(0);
		// ganymed-ssh2 speaks only SHA-1 key exchange, ssh-rsa host keys and hmac-sha1.
		SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider();
		keys.setAlgorithm("RSA");
		sshd.setKeyPairProvider(keys);
		sshd.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false,
				Arrays.asList(BuiltinDHFactories.dhg14, BuiltinDHFactories.dhgex), ServerBuilder.DH2KEX));
		sshd.setSignatureFactories(Arrays.asList(BuiltinSignatures.rsa));
		sshd.setMacFactories(Arrays.asList(BuiltinMacs.hmacsha1));
		sshd.setPasswordAuthenticator((user, pw, session) -> "pw-ok".equals(pw));
		keys.loadKeys(null);
		// Runs each command as OpenSSH would, without the COLUMNS this server derives from the PTY
		// request (ps would cut its lines to 80 characters).
		sshd.setCommandFactory((channel, cmd) -> new ProcessShellFactory(cmd, "/usr/bin/env", "-u", "COLUMNS", "-u", "LINES",
				"/bin/sh", "-c", cmd).createShell(channel));
		sshd.start();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", ex -> {
			// the page names its charset on the line before the expected text
			byte[] page = "<meta http-equiv=\"Content-Type\" content=\"text/html;charset=iso-8859-1\">\nok".getBytes();
			ex.sendResponseHeaders(200, page.length);
			ex.getResponseBody().write(page);
			ex.close();
		});
		http.start();
		tcp = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
		int closedPort = freePort();
		sleeper = new ProcessBuilder("sleep", "86417").start();

		hostId = addHost(sshd.getPort(), "pw-ok");
		Jdbc jdbc = new Jdbc();
		jdbc.setName("mon-derby");
		jdbc.setDriver("org.apache.derby.jdbc.EmbeddedDriver");
		jdbc.setJdbcUrl("jdbc:derby:memory:easyha-test");
		TestContext.bean(JdbcDao.class).insertJdbc(jdbc);

		vmstat = addItem(1, hostId, null, null, null);
		// the JDK's path holds a space, as "Program Files" does
		Path jdk = Files.createTempDirectory("mon").resolve("jdk home");
		Files.createSymbolicLink(jdk, Paths.get(System.getProperty("java.home")));
		Item j = item(2, hostId, jdk + "/bin/jstat", null, null);
		j.setCondictionNo1(" " + ProcessHandle.current().pid() + " ");
		jstat = TestContext.bean(ItemDao.class).addItem(j);
		// Alone on its own host connection, so that connection idles 5 s between the runs.
		Item d = item(301, addHost(sshd.getPort(), "pw-ok"), "/", null, null);
		d.setIntervalLength(5);
		df = TestContext.bean(ItemDao.class).addItem(d);
		Item p = item(302, hostId, null, null, null);
		p.setParameterNo1(System.getProperty("user.name"));
		p.setCondictionNo1("sleep 86417");
		ps = TestContext.bean(ItemDao.class).addItem(p);
		custom = addItem(201, null, TestingMonitor.class.getName(), null, null);
		missingCustom = addItem(201, null, "com.lv2000.easyha.intf.MissingMonitor", null, null);
		biz = addItem(501, null, null, null, jdbc.getJdbcId());
		Item l = item(101, null, null, "http://127.0.0.1:" + http.getAddress().getPort() + "/", null);
		// the expected text stands on the page's last line, which has no line break after it
		l.setParameterNo1("ok");
		link = TestContext.bean(ItemDao.class).addItem(l);
		// a server that takes the connection and never answers: the check ends at the item's time-out
		Item hung = item(101, null, null, "http://127.0.0.1:" + tcp.getLocalPort() + "/", null);
		hung.setIntervalLength(10);
		hungLink = TestContext.bean(ItemDao.class).addItem(hung);
		tcpUp = addItem(402, null, null, "127.0.0.1:" + tcp.getLocalPort(), null);
		tcpDown = addItem(402, null, null, "127.0.0.1:" + closedPort, null);
		dbUp = addItem(401, null, null, null, jdbc.getJdbcId());

		MonitorManager mm = MonitorManager.getInstance();
		mm.setHostService(TestContext.bean(HostDao.class));
		mm.setItemService(TestContext.bean(ItemDao.class));
		mm.setResultService(TestContext.bean(ResultDao.class));
		mm.setNoteService(TestContext.bean(NoteDao.class));
		mm.setProxyService(TestContext.bean(ProxyConfDao.class));
		if (mm.monitorFuture == null) {
			mm.startMonitor();
		} else {
			mm.forceNextCycle();
		}
	}

	@AfterClass
	public static void stop() throws Exception {
		// Stopped for good (its scheduler is shut down), so later classes get a new, unstarted one.
		MonitorManager.getInstance().stopMonitor();
		MonitorManager.instance = null;
		sleeper.destroy();
		sshd.stop();
		http.stop(0);
		tcp.close();
	}

	private static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	private static int addHost(int port, String password) {
		Host h = new Host();
		h.setProtocol("ssh2");
		h.setHost("127.0.0.1");
		h.setPort(port);
		h.setName("mon-" + port + "-" + password + "-" + System.nanoTime());
		h.setLogin(System.getProperty("user.name"));
		h.setAuthenticateType(0);
		h.setPassword(ApacheTextProxy.getInstance().convertSecondary(password));
		h.setValidFlag(1);
		return TestContext.bean(HostDao.class).addHost(h);
	}

	private static Item item(int type, Integer host, String path, String link, Integer jdbcId) {
		Item i = new Item();
		i.setItemType(type);
		i.setHostId(host);
		i.setValidFlag(1);
		i.setDescription("mon-" + type + "-" + System.nanoTime());
		// SSH items run 3 s apart: their shared connection idles between runs.
		i.setIntervalLength(host == null ? 2 : 3);
		i.setCommandPath(path);
		i.setHttpLink(link);
		i.setJdbcId(jdbcId);
		i.setPingEnabledFlag(0);
		i.setTimeOutInSec(3);
		if (type == 501) {
			i.setSqlStatement("select count(*), 7 from HADB.ITEMS");
			i.setStartAtClock(0);
		}
		return i;
	}

	private static int addItem(int type, Integer host, String path, String link, Integer jdbcId) {
		return TestContext.bean(ItemDao.class).addItem(item(type, host, path, link, jdbcId));
	}

	/** The first stored row of an item once it has n rows, waiting up to 25 s for the monitor. */
	private static List<Object> row(String table, int itemId, int n) throws Exception {
		DataSource ds = TestContext.bean(DataSource.class);
		for (int i = 0; i < 125; i++) {
			try (Connection c = ds.getConnection();
					PreparedStatement st = c.prepareStatement("SELECT * FROM HADB." + table + " WHERE ITEM_ID = ?")) {
				st.setInt(1, itemId);
				ResultSet rs = st.executeQuery();
				List<Object> row = new ArrayList<Object>();
				for (int count = 1; rs.next(); count++) {
					if (count == 1) {
						for (int col = 1; col <= rs.getMetaData().getColumnCount(); col++) {
							row.add(rs.getObject(col));
						}
					}
					if (count == n) {
						return row;
					}
				}
			}
			Thread.sleep(200);
		}
		throw new AssertionError("no " + n + " " + table + " rows for item " + itemId);
	}

	private static List<Object> row(String table, int itemId) throws Exception {
		return row(table, itemId, 1);
	}

	private static double num(List<Object> row, int col) {
		return ((Number) row.get(col)).doubleValue();
	}

	@Test
	public void vmstatOverSshStoresCpuSplitOfAbout100() throws Exception {
		// vmstat 3 streams a row every 3 s over one session: the second row shows the stream lives on.
		List<Object> r = row("VMSTAT_RESULT", vmstat, 2);
		double cpu = num(r, 14) + num(r, 15) + num(r, 16) + num(r, 17) + num(r, 18);
		assertTrue("us+sy+id+wa+st=" + cpu, cpu >= 95 && cpu <= 101);
		assertTrue("free memory", num(r, 5) > 0);
	}

	@Test
	public void jstatOnTheTestJvmStoresHeap() throws Exception {
		List<Object> r = row("JSTAT_RESULT", jstat);
		assertTrue("eden capacity", num(r, 6) > 0);
		assertTrue("old used <= old capacity", num(r, 9) <= num(r, 8));
	}

	@Test
	public void diskFreeOfRootMount() throws Exception {
		// The later runs reuse the host's cached connection after it idled.
		List<Object> r = row("DISK_FREE_RESULT", df, 3);
		assertTrue("size", num(r, 2) > 0);
		assertTrue("used+available <= size", num(r, 3) + num(r, 4) <= num(r, 2));
		assertTrue("percent", num(r, 5) >= 0 && num(r, 5) <= 100);
	}

	@Test
	public void processStatOfAMatchedProcessFromTop() throws Exception {
		List<Object> r = row("PROC_STAT_RESULT", ps);
		assertTrue("rss of sleep", num(r, 4) > 0);
		assertTrue("vsz >= rss", num(r, 5) >= num(r, 4));
	}

	@Test
	public void customizedPluginValue() throws Exception {
		List<Object> r = row("CUSTOMIZED_MONITOR_RESULT", custom);
		assertTrue("TestingMonitor counts from 1", num(r, 2) >= 1 && num(r, 2) <= 14);
		// a class that cannot be loaded is reported in a note of its item
		assertTrue(row("NOTE", missingCustom).get(3).toString().contains("Please check your java class."));
	}

	@Test
	public void businessDataFromSql() throws Exception {
		List<Object> r = row("BIZ_DATA_RESULT", biz);
		assertTrue("count(*) of items", num(r, 2) >= 10);
		assertEquals(7.0, num(r, 3), 0);
	}

	@Test
	public void serviceUpOfHttpTcpAndDatabase() throws Exception {
		assertEquals(1, row("SERVICE_UP_RESULT", link).get(2));
		assertEquals(-1, row("SERVICE_UP_RESULT", hungLink).get(2));
		assertEquals(1, row("SERVICE_UP_RESULT", tcpUp).get(2));
		assertEquals(-1, row("SERVICE_UP_RESULT", tcpDown).get(2));
		assertEquals(1, row("SERVICE_UP_RESULT", dbUp).get(2));
	}

	@Test
	public void sshFailedLoginAndUnreachableHost() throws Exception {
		MonitorManager mm = MonitorManager.getInstance();
		assertEquals(SshResult.passwordIncorrect, mm.openSshConnection(addHost(sshd.getPort(), "pw-bad")).getStatus());
		assertEquals(SshResult.failedToOpenConn, mm.openSshConnection(addHost(freePort(), "pw-ok")).getStatus());
	}
}
