/*
 * Checks that a database can be reached. It loads the JDBC driver class named in the Jdbc
 * settings, opens a connection with the URL, user name and password, and returns true when that
 * connection comes back open, closing it at once. An SQLException is logged with its message,
 * SQLState and vendor code, then rethrown to the caller.
 */
package com.lv2000.easyha.probe;

import com.lv2000.easyha.model.Jdbc;
import com.lv2000.easyha.support.LoggerProvider;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.logging.Log;

public class DatabaseChecker
{
    private static Log log = LoggerProvider.getLogger();

    public static boolean testConnection(Jdbc jdbc) throws SQLException
    {
        try
        {
            // Creating an instance runs the driver's static initializer, so drivers that register
            // themselves become visible to DriverManager before getConnection is called.
            Class.forName(jdbc.getDriver()).newInstance();
        }
        catch (Exception e)
        {
            // ignored; getConnection reports a missing driver
        } 

        Connection connection = null;
        boolean result = false;
        try
        {
            connection = DriverManager.getConnection(jdbc.getJdbcUrl(), jdbc.getUserName(), jdbc.getPassword());        
            // If the connection comes back already closed, result stays false and close is not
            // called on it.
            if (!connection.isClosed())
            {
                result = true;
                connection.close();
            }

            return result;
        }
        catch (SQLException e)
        {
            log.error("SQLException: " + e.getMessage());
            log.error("SQLState: " + e.getSQLState());
            log.error("VendorError: " + e.getErrorCode());
            throw e;
        }
    }

}
