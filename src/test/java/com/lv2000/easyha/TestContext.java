package com.lv2000.easyha;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;

import com.lv2000.easyha.dto3.MailAccount;
import com.lv2000.easyha.support.DbInitializer;
import com.lv2000.easyha.support.daemon.ServerConfig;

/**
 * The program's Spring context (WEB-INF/applicationContext.xml) on an in-memory Derby database that
 * DbInitializer creates from init-11.sql, joined the way StartupConfigServlet joins them.
 */
public final class TestContext {
	private static ApplicationContext context;

	private TestContext() {
	}

	public static synchronized ApplicationContext get() {
		if (context == null) {
			System.setProperty("prop.jdbc.url", "jdbc:derby:memory:easyha-test;create=true");
			ServerConfig.getInstance().setDbHelper(new DbInitializer(new MailAccount(ServerConfig.getJdbcUrl(), null, null)));
			ServerConfig.getInstance().refreshDatabaseState();
			context = new FileSystemXmlApplicationContext("file:src/main/webapp/WEB-INF/applicationContext.xml");
		}
		return context;
	}

	public static <T> T bean(Class<T> type) {
		return get().getBean(type);
	}
}
