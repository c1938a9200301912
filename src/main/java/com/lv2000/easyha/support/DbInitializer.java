/*
 * Prepares a Derby database for use: the constructor builds a DerbyConnector and loads the
 * embedded or network client driver, and initDatabase then brings the schema to TARGET_VERSION.
 * initDatabase reads the stored version from hadb.version_control, then runs either the full
 * create script or a chain of upgrade scripts, and commits all of it in one transaction. Scripts
 * are classpath resources that splitStatements cuts into statements and executeScript runs in
 * order; the first failing statement aborts the whole run. The MailAccount getters serve as
 * connection settings: getUsername is the server port (null means embedded), getSender the host,
 * getHost the database name, getPort the user and getPassword the password.
 */
package com.lv2000.easyha.support;

import com.lv2000.easyha.dto3.MailAccount;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.logging.Log;

public class DbInitializer {
	private static Log log = LoggerProvider.getLogger();
	/**
	 * Read again on each call of isServerReachable, testConnection and initDatabase to build the
	 * connection parameters.
	 */
	MailAccount config;

	public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
    }
    
	public DbInitializer(MailAccount account) {
		this.config = account;
		// The port comes from getUsername and the host from getSender; a null port selects the
		// embedded driver here and in every connection URL.
		connector = new DerbyConnector(account.getUsername(), account.getSender());
		log.info("DB Path: " + account.getHost());
		log.info("DB Port: " + account.getUsername());
		log.info("DB IP: " + account.getSender());
        connector.loadDriver();
	}

	public boolean isServerReachable() {
		// With no port there is no server to reach, so an embedded setup counts as reachable.
		// Otherwise a TCP connect to host:port with a 500 ms timeout decides: any IOException
		// leaves the result false, while a port that is not a number throws NumberFormatException
		// out of this method.
		if (config.getUsername() != null) {
			Socket socket = new Socket();
			boolean reachable = false;
			try {
				socket.connect(new InetSocketAddress(config.getSender(), Integer.parseInt(config.getUsername())), 500);
				reachable = socket.isConnected();
			} catch (IOException e) {
			} finally {
				try {
					socket.close();
				} catch (IOException e) {
				}
			}
			return reachable;
		} else
			return true;
	}

	/**
	 * Opens one connection and closes it at once; the flag only controls logging, and any
	 * SQLException makes the result false either way.
	 */
	public boolean testConnection(boolean logErrors) {
		Connection conn = null;
		boolean result = true;
		try {
			conn = connector.connectWithProperties(config.getHost(),
					config.getPort(), config.getPassword());
		} catch (SQLException e) {
			if (logErrors) {
				// The message depends on the mode: a configured port means a network server, so
				// the user is sent to an administrator.
				if (config.getUsername() != null)
					log.error(
							"Failed to connect the database. Please contact the administrator. More info:( "
									+ config.getHost() + ","
									+ config.getSender() + ":"
									+ config.getUsername() + ").", e);
				else
					log.error(
							"Failed to connect the database. Please contact the software vendor. More info:( "
									+ config.getHost() + ","
									+ config.getSender() + ":"
									+ config.getUsername() + ").", e);
			}
			result = false;
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException ignore) {
					// ignore
				}
			}
		}
		return result;
	}

	
	public boolean initDatabase() {
		Connection conn = null;
		Statement stmt = null;
		try {
			conn = connector.connectWithProperties(config.getHost(), config.getPort(), config.getPassword());
			conn.setAutoCommit(false);
			stmt = conn.createStatement();
			
			// Tables are collected as SCHEMA.NAME; Derby stores unquoted identifiers in upper
			// case, so the lookup name is upper-cased to match.
			ResultSet rs = conn.getMetaData().getTables(null, null, null, new String[]{"TABLE"});
			Set<String> tables = new HashSet<String>();
			while(rs.next()) {
				tables.add(rs.getString("TABLE_SCHEM") + "." + rs.getString("TABLE_NAME"));
			}
			log.info(tables.toString());
			boolean inited = tables.contains("hadb.version_control".toUpperCase());
			
			// The value stays -1 when the table is missing or has no row, and both cases run the
			// full create script.
			int ver = -1;
			if (inited) {
				ResultSet verSet = stmt.executeQuery("select num from hadb.version_control");
				if (verSet.next()) {
					ver = verSet.getInt("num");
					log.info("DB version: " + ver);
				}
				verSet.close();
			}
			
			if (ver == -1) {
				log.info("The version_control table not exists, create all tables.");
				createAllTables(stmt);				
			} else {
				upgradeSchema(stmt, ver);
			}
			// Auto-commit is off, so nothing is committed until every script has run. A failure is
			// logged and answered with false.
			conn.commit();
			return true;
		} catch (SQLException e) {
			log.error("Failed to initial the DB. Please contact the software vendor.", e);
			return false;
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignore) {
					// ignore
				}
			}
			if (conn != null) {
				try {
					// After a commit there is nothing left to undo; after a failure this discards
					// every statement run but not yet committed.
					conn.rollback();
				} catch (SQLException ignore) {
					// ignore
				}
				try {
					conn.close();
				} catch (SQLException ignore) {
					// ignore
				}
			}
		}
	}
	
	/**
	 * The schema version the scripts lead to: createAllTables loads the init script named with it,
	 * and upgradeSchema stops at it and stores it.
	 */
	public static final int TARGET_VERSION = 11;
	
	/**
	 * Created in the constructor and used for every connection and for shutdown.
	 */
	DerbyConnector connector = null;
	
	public void shutdown() {
		// Stops the whole embedded Derby engine, not just one database.
		connector.shutdownAll();
	}
	
	/**
	 * Runs every statement of a resource script through the caller's Statement, inside the
	 * caller's transaction; any exception here leads initDatabase to roll back and return false.
	 */
	private void executeScript(Statement stmt, String script) throws SQLException {
		String text = null;
		try {
			log.debug(script );
			text = CommonUtils.readResourceAsString(script);
		} catch (IOException e) {
			log.error("Failed to get init.sql.", e);
			throw new SQLException("Failed to read script: " + script, e);
		}
		// A script that cannot be read or is missing fails with an SQLException.
		if (text == null) {
			throw new SQLException("Failed to read script: " + script);
		}
		if (text != null) {
			List<String> sqls = splitStatements(text);
			for(String sql: sqls) {
				sql = sql.trim(); 
				if (sql.endsWith(";")) {
					sql = sql.substring(0, sql.length()-1);
				}
				// Fragments of five characters or fewer, and those starting with '--', are skipped
				// rather than sent to the database.
				if (sql !=null && sql.length() > 5 && !sql.startsWith("--")) {
					try {
						// Pauses 10 ms before each statement; an interrupt only prints its stack
						// trace, and execution goes on.
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					try {
						stmt.execute(sql);
					} catch (SQLException e) {
						log.error("Failed to execute: " + sql, e);
						// Rethrowing stops the remaining statements and scripts.
						throw e;
					}
				}
			}
		}
	}

	/**
	 * Split an SQL script into separate statements, dropping line and block comments.
	 *
	 * @param script
	 *            the sql script to split.
	 * @return the list of sql statements.
	 */
	private ArrayList<String> splitStatements(String script) {

	    ArrayList<String> statements = new ArrayList<String>();
	    int scriptLength = script.length();
	    int startPos = 0;
	    StringBuilder statementBuf = new StringBuilder();

	    // Scans the script once, copying the text between startPos and the current index into
	    // statementBuf; a comment is skipped by appending the text before it and then moving
	    // startPos past it.
	    for (int i = 0; i < scriptLength; i++) {
	        char c = script.charAt(i);

	        // A ';' outside comments and quotes ends a statement, and blank statements are
	        // dropped. Text after the last ';' is never added to the list.
	        if (c == ';') {
	            statementBuf.append(script.substring(startPos, i));
	            String statement = statementBuf.toString().trim();

	            if (statement.length() > 0) {
	                statements.add(statement);
	            }

	            statementBuf.delete(0, statementBuf.length());
	            startPos = i + 1;
	        } else if (c == '-') {
	            int oldIndex = i;

	            // Only '--' starts a line comment; a lone '-' is ordinary text.
	            if ((i < scriptLength - 1) && (script.charAt(i + 1) == '-')) {
	                if (i > 0) {
	                    statementBuf.append(script.substring(startPos, i));
	                }

	                i += 2;

	                // A line comment runs to the next '\n' or to the end of the script.
	                while (i < scriptLength && script.charAt(i) != '\n') {
	                    i++;
	                }

	                // A comment on a line of its own also skips its newline, while one after code
	                // keeps the newline, so the code on the next line stays apart from the code
	                // before the comment.
	                if ((oldIndex == 0) || (script.charAt(oldIndex - 1) == '\n')) {
	                    startPos = i + 1;
	                } else {
	                    startPos = i;
	                }
	            }
	        } else if (c == '/') {
		           	if ((i < scriptLength - 1) && (script.charAt(i + 1) == '*')) {
		           		statementBuf.append(script.substring(startPos, i));
		           		int startIndex = script.indexOf("*/", i+2);
		           		if (startIndex >=0) 
		           			i = startIndex + 1;
		           		else
		           			i = scriptLength + 1; 
			            startPos = i + 1;
		           	}
	        } else if (c == '\'') {
           		while (++i < scriptLength) {
           			char c2 = script.charAt(i);

					if (c2 == '\'') {
						if ((i < scriptLength - 1) && (script.charAt(i + 1) == '\'')) {
							// an escaped single quote, so skip
							i++;
						} else {
	                            		// i stays on the closing quote, and the outer loop's i++
	                            		// moves past it.
	                            		break;
						}
					}
				}
			} 
	    }

	    return statements;
	}

	/** Create all tables with latest definition */
	private void createAllTables(Statement stmt) throws SQLException {
		executeScript(stmt, "/com/lv2000/easyha/model/db/init-" + TARGET_VERSION + ".sql");
	}
	
	private void upgradeSchema(Statement stmt, int ver) throws SQLException {
		// Runs one script per step from the stored version. Example: ver 9 runs 9-10.sql, then
		// 10-11.sql, and sets num to 11; ver 11 or more runs no script and only updates the row.
		for(int i=ver; i<TARGET_VERSION; i++) {
			String script = "/com/lv2000/easyha/model/db/" + i + "-" + (i+1) + ".sql";
			log.info("Execute sql script: " + script);
			executeScript(stmt, script);
		}
		stmt.execute("update  hadb.version_control set num=" + TARGET_VERSION);
	}
	
	/**
	 * Builds Derby JDBC URLs from port and host: no port means embedded, a port without a host
	 * means a server on localhost, and both mean a remote server. Each connect method keeps its
	 * last connection in a field that the next call replaces.
	 */
	class DerbyConnector {

		public DerbyConnector(String port, String host) {
			this.port = port;
			this.host = host;
		}
		// Connection object
		private Connection connection = null;
		private String port = null;
		private String host = null;

		public void useDefaultPort()  {
			// 1527 is the usual Derby network server port; setting any port switches later
			// connections to client-style URLs.
			this.port = "1527";
		}
		
		public void setPort(String port)  {
			this.port = port;
		}
		
		public void setHost(String host)  {
			this.host = host;
		}
		
		public void loadDriver() {
			if (this.port == null) {
				try {
					// Loading the class registers the driver with DriverManager; a missing class
					// is only printed and not rethrown.
					Class.forName("org.apache.derby.jdbc.EmbeddedDriver");
					log.info("The embedded driver is successfully loaded");
				} catch (final java.lang.ClassNotFoundException e) {
					e.printStackTrace();
				}
			} else {
				try {
					Class.forName("org.apache.derby.jdbc.ClientDriver");
					log.info("The client driver is successfully loaded");
				} catch (final java.lang.ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		
		public Connection connectWithProperties(String dbName, String user, String password) throws SQLException {
			final Properties thePropertyList = new Properties();

			if (user != null)
				thePropertyList.put("user", user);
			if (password != null)
				thePropertyList.put("password", password);
			
			if (this.port == null) {
				// A full embedded URL is used as given; a bare name gets ;create=true, so Derby
				// creates the database if it does not exist.
				if (dbName.startsWith("jdbc:derby:")) {
					this.connection = DriverManager.getConnection(dbName, thePropertyList);
				} else {
					this.connection = DriverManager.getConnection("jdbc:derby:" + dbName + ";create=true", thePropertyList);
				}
			} else {
				if (this.host == null) {
					this.connection = DriverManager.getConnection("jdbc:derby://localhost:" + this.port + "/" + dbName + ";create=true", thePropertyList);
				} else {
					this.connection = DriverManager.getConnection("jdbc:derby://" + this.host + ":" + this.port + "/" + dbName + ";create=true", thePropertyList);
				}
			}
			// Closing the returned connection is left to the caller.
			return this.connection;
		}

		public void shutdownDatabase(String dbName) {
			if (this.port == null) {
				try {
					// Derby reports a completed shutdown by throwing SQLException, so the catch is
					// the normal path.
					DriverManager.getConnection("jdbc:derby:" + dbName + ";shutdown=true");
				} catch (SQLException e) {
				}
			} else {
				if (this.host == null) {
					try {
						DriverManager.getConnection("jdbc:derby://localhost:" + this.port + "/" + dbName + ";shutdown=true");
					} catch (SQLException e) {
						System.out.println("Database: " + dbName + " shut down normally");
					}
				} else {
					try {
						DriverManager.getConnection("jdbc:derby://" + this.host + ":" + this.port + "/" + dbName + ";shutdown=true");
					} catch (SQLException e) {
						System.out.println("Database: " + dbName + " shut down normally");
					}
				}
			}
		}

		public void shutdownAll()
		{
			// Now we shut down the Derby subsystem
			try {
				// The empty database name shuts down the whole embedded Derby system, which also
				// reports success by throwing.
				DriverManager.getConnection("jdbc:derby:;shutdown=true");
			}
			catch (final SQLException ex) {
				System.out.println("All databases shut down normally and Derby driver closed");
			}
		}

		/**
		 * Unlike connectWithProperties, this passes the credentials directly and adds no
		 * create=true, so a missing database fails instead of being created.
		 */
		public Connection connect( final String dbName, final String user, final String password ) throws java.sql.SQLException {
			if (this.port == null) {
				this.connection = DriverManager.getConnection("jdbc:derby:" + dbName, user, password);
			} else {
				if (this.host == null) {
					this.connection = DriverManager.getConnection("jdbc:derby://localhost:" + this.port + "/" + dbName, user, password);
				} else {
					this.connection = DriverManager.getConnection("jdbc:derby://" + this.host + ":" + this.port + "/" + dbName, user, password);
				}
			}
			return this.connection;
		}
	}
}
