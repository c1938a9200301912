/*
 * Mutable record of one proxy: its id, type string, host and port, and the user name and password
 * used with it.
 */
package com.lv2000.easyha.model;

/**
 * One proxy server ("http" or "socks") that probes and the cloud client connect through.
 */
public class ProxyConf {
    private Integer proxyId;

    /**
     * Any string is accepted; nothing here checks it against the supported types.
     */
    private String proxyType;

    private String host;

    /**
     * Boxed, so a missing port reads as null, and no range check is made.
     */
    private Integer port;

    private String userName;

    /**
     * Kept as an ordinary String and returned unchanged by getPassword.
     */
    private String password;

    public Integer getProxyId() {
        return proxyId;
    }

    public void setProxyId(Integer proxyId) {
        this.proxyId = proxyId;
    }

    public String getProxyType() {
        return proxyType;
    }

    public void setProxyType(String proxyType) {
        this.proxyType = proxyType;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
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
