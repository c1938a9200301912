/*
 * Runs a given SQL statement over JDBC using the driver, URL and credentials held in a Jdbc
 * object. fillRow copies the first three columns of the single result row into a DiskUsageSample,
 * and queryColumns describes the result columns as Contact entries; both open their own
 * connection, require exactly one row and close the connection before returning or throwing.
 */
package com.lv2000.easyha.probe;

import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.chart.SqlParser;
import com.lv2000.easyha.dto3.Contact;
import com.lv2000.easyha.model.Jdbc;
import com.lv2000.easyha.probe.sample.DiskUsageSample;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;

public class SqlProbe {
	private static Log log = LoggerProvider.getLogger();

	public static void fillRow(String exportReviewSql, Jdbc jdbc,
			DiskUsageSample sample) throws SQLException {
		// Set up the connection.
		Connection connection = null;
		PreparedStatement mysqlQuery = null;
		ResultSet resultSet = null;
		try {
			// A driver that fails to load is only logged; DriverManager.getConnection then fails
			// with an SQLException if no driver accepts the URL.
			Class.forName(jdbc.getDriver()).newInstance();
		} catch (Exception e) {
			log.error("Load class failed.", e);
		}

		int row_count = 0;
		try {
			connection = DriverManager.getConnection(jdbc.getJdbcUrl(),
					jdbc.getUserName(), jdbc.getPassword());
			if (connection.isClosed())
				throw new SQLException("The connection is closed.");
		} catch (SQLException e) {
			log.error("SQLException: " + e.getMessage());
			log.error("SQLState: " + e.getSQLState());
			log.error("VendorError: " + e.getErrorCode());
			// Connection errors are logged with SQL state and vendor code, then rethrown to the
			// caller.
			throw e;
		}

		try {
			mysqlQuery = connection.prepareStatement(exportReviewSql);
			resultSet = mysqlQuery.executeQuery();
			ResultSetMetaData rsmd = resultSet.getMetaData();
			int column_count = rsmd.getColumnCount();
			while (resultSet.next()) {
				// A second row throws, so the statement must return exactly one row; the sample
				// keeps the values already copied from the first row.
				if (row_count > 0) // If too many rows
					throw new SQLException("Too many rows. The statement should return one row only.");

				// Columns 1, 2 and 3 become size, used and available as BigDecimal; further
				// columns are read but ignored, and a result with fewer columns leaves the rest of
				// the sample unchanged.
				for (int i = 0; i < column_count; i++) {
					BigDecimal value = resultSet.getBigDecimal(i + 1);
					if (i == 0) {
						sample.setSize(value);
					} else if (i == 1) {
						sample.setUsed(value);
					} else if (i == 2) {
						sample.setAvailable(value);
					}
				}
				row_count++;
			}
			if (row_count == 0)
				throw new SQLException("No data return. Please verify your sql statement");
		} catch (SQLException e) {
			throw e;
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException e) {
				}
			}
		}

	}

	public static ArrayList<Contact> queryColumns(String exportReviewSql,
			Jdbc jdbc) throws SQLException {
		// Set up the connection.
		Connection connection = null;
		PreparedStatement mysqlQuery = null;
		ResultSet resultSet = null;
		try {
			Class.forName(jdbc.getDriver()).newInstance();
		} catch (Exception e) {
			log.error("Load class failed.", e);
		}

		try {
			connection = DriverManager.getConnection(jdbc.getJdbcUrl(),
					jdbc.getUserName(), jdbc.getPassword());
			if (connection.isClosed())
				throw new SQLException("The connection is closed.");
		} catch (SQLException e) {
			log.error("SQLException: " + e.getMessage());
			log.error("SQLState: " + e.getSQLState());
			log.error("VendorError: " + e.getErrorCode());
			throw e;
		}

		ArrayList<Contact> result = null;
		try {
			mysqlQuery = connection.prepareStatement(exportReviewSql);
			resultSet = mysqlQuery.executeQuery();
			ResultSetMetaData rsmd = resultSet.getMetaData();
			result = new ArrayList<Contact>();
			// One Contact per column: priority is the zero-based column index, address the Java
			// class name the driver reports, name the column name. For select total, used from t
			// this gives priority 0 named total and priority 1 named used.
			for (int colIndex = 1; colIndex <= rsmd.getColumnCount(); colIndex++) {
				String colType = rsmd.getColumnClassName(colIndex);
				Contact contact = new Contact();
				contact.setPriority(colIndex - 1);
				contact.setAddress(colType);
				contact.setName(rsmd.getColumnName(colIndex));
				result.add(contact);
			}
			int row_count = 0;
			// Row values are not read, but the same one-row rule applies and a violation discards
			// the column list.
			while (resultSet.next()) {
				if (row_count > 0) // If too many rows
					throw new SQLException(
							"Too many rows. The statement should return one row only.");
				row_count++;
			}
			if (row_count == 0)
				throw new SQLException(
						"No data return. Please verify your sql statement");
		} catch (SQLException e) {
			throw e;
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException e) {
				}
			}
		}
		return result;
	}

	/**
	 * Delegates to SqlParser.makeEmptyQuery; runtime exceptions propagate, while checked ones are
	 * logged and the statement is returned unchanged.
	 */
	private static String appendTautology(String exportReviewSql) {
		try {
			return SqlParser.makeEmptyQuery(exportReviewSql);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			log.error("append 1=2 failed", e);
		}
		return exportReviewSql;
	}

}
