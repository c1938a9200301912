/*
 * Keeps one process-wide map from alias to a connection pool built with commons-dbcp.
 * addDataSource builds and registers pools, getDataSource looks them up, and closeAll shuts every
 * pool and empties the map.
 */
package com.lv2000.easyha.daemon;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;

/**
 * Data Source Pool that stores DataSource instances. To get a DataSource, use
 * getInstance().getDataSource("alias")
 *
 */
public class DataSourcePool {

	private static DataSourcePool instance;

	/**
	 * Creates the single instance on the first call and returns that same object on every later
	 * call.
	 */
	public static DataSourcePool getInstance() {
		if (instance == null) {
			instance = new DataSourcePool();
		}

		return instance;
	}

	private Map<String, DataSource> dataSources = new HashMap<String, DataSource>();

	/**
	 * maxWait is passed to dbcp's setMaxWait, which takes milliseconds.
	 */
	public void addDataSource(String alias, String url, String username, String password, String driverClass,
			int initialSize, int maxActive, int maxIdle, int maxWait) {

		BasicDataSource dataSource = new BasicDataSource();

		dataSource.setDriverClassName(driverClass);
		dataSource.setUsername(username);
		dataSource.setPassword(password);
		dataSource.setUrl(url);

		dataSource.setInitialSize(initialSize); // connection created when pool
												// started

		dataSource.setMaxActive(maxActive);
		dataSource.setMaxIdle(maxIdle);
		dataSource.setMaxWait(maxWait);

		// Reusing an alias replaces the earlier pool in the map, and that earlier pool is not
		// closed here.
		dataSources.put(alias, dataSource);
	}

	public DataSource getDataSource(String alias) {
		// Returns null for an alias that was never added, or for any alias after closeAll.
		return dataSources.get(alias);
	}

	public void closeAll() {
		for (String alias : dataSources.keySet()) {
			try {
				// The cast holds because addDataSource is the only method that fills the map, and
				// it stores only BasicDataSource.
				BasicDataSource dataSource = (BasicDataSource) dataSources.get(alias);
				dataSource.close();
			} catch (SQLException e) {
				// A pool that fails to close is reported, and the loop goes on to close the rest.
				e.printStackTrace();
			}
		}

		dataSources.clear();
	}
}
