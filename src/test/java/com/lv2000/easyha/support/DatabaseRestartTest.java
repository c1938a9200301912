package com.lv2000.easyha.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

import com.lv2000.easyha.TestContext;
import com.lv2000.easyha.dto3.MailAccount;
import com.lv2000.easyha.service.UserDao;
import com.lv2000.easyha.support.daemon.ServerConfig;

/** A second start finds the database the first one created and keeps its rows. */
public class DatabaseRestartTest {

	@Test
	public void secondStartFindsTheDatabaseAndKeepsItsRows() throws Exception {
		File dir = Files.createTempDirectory("easyha-restart").toFile();
		String url = "jdbc:derby:" + new File(dir, "db").getPath() + ";create=true";
		new DbInitializer(new MailAccount(url, null, null)).initDatabase();
		try (Connection c = DriverManager.getConnection(url)) {
			assertEquals(11, count(c, "select num from hadb.version_control"));
			c.createStatement().executeUpdate("insert into hadb.notification (event_id) values (4711)");
			// a mark only the found-database path clears: it sets the version to 11 and commits,
			// where a second create would fail on the existing tables and roll back
			c.createStatement().executeUpdate("update hadb.version_control set num = 12");
		}

		new DbInitializer(new MailAccount(url, null, null)).initDatabase();
		try (Connection c = DriverManager.getConnection(url)) {
			assertEquals(11, count(c, "select num from hadb.version_control"));
			assertEquals(1, count(c, "select count(*) from hadb.version_control"));
			assertEquals(1, count(c, "select count(*) from hadb.notification where event_id = 4711"));
			assertEquals(1, count(c, "select count(*) from hadb.users where user_id = 'root'"));
			// a version whose upgrade scripts are not shipped
			c.createStatement().executeUpdate("update hadb.version_control set num = 10");
		}

		// a missing upgrade script leaves the version as it was, and the start is told it failed
		assertFalse(new DbInitializer(new MailAccount(url, null, null)).initDatabase());
		try (Connection c = DriverManager.getConnection(url)) {
			assertEquals(10, count(c, "select num from hadb.version_control"));
		}

		// the running program's own state check, run again on its database, keeps it as it is
		int users = TestContext.bean(UserDao.class).countUsers();
		ServerConfig.getInstance().refreshDatabaseState();
		assertTrue(ServerConfig.getInstance().isReady());
		assertEquals(users, TestContext.bean(UserDao.class).countUsers());
	}

	private static int count(Connection c, String sql) throws Exception {
		ResultSet rs = c.createStatement().executeQuery(sql);
		rs.next();
		return rs.getInt(1);
	}
}
