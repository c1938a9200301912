/*
 * Holds one database's settings as plain properties with no checks: each setter stores what it
 * gets, null included, and each getter returns it unchanged.
 */
package com.lv2000.easyha.model;

/**
 * Connection settings of one monitored database.
 */
public class Jdbc {
    /**
     * Key of the row; JdbcExample.andJdbcIdIn and ItemExample.andJdbcIdEqualTo filter on the
     * matching JDBC_ID column.
     */
    private Integer jdbcId;

    private String name;

    /**
     * Stored as text only; nothing here loads or checks it.
     */
    private String driver;

    private String jdbcUrl;

    private String userName;

    private String password;

    public Integer getJdbcId() {
        return jdbcId;
    }

    public void setJdbcId(Integer jdbcId) {
        this.jdbcId = jdbcId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getJdbcUrl() {
        return jdbcUrl;
    }

    public void setJdbcUrl(String jdbcUrl) {
        this.jdbcUrl = jdbcUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
