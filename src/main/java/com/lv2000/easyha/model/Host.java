/*
 * Holds one host's connection settings as a plain bean: address, protocol and port, login name, an
 * authentication type with a password or key file path, plus update time, valid flag and proxy id.
 * Each getter returns its field and each setter stores its argument unchanged, with no checks.
 */
package com.lv2000.easyha.model;

import java.util.Date;

/**
 * Fields start null until set; every field is a wrapper or reference type, so null is always a
 * possible value.
 */
public class Host {
	 /**
     * Host id
     */
    private Integer hostId;

    /**
     * Protocol
     */
    private String protocol;

    /**
     * Name or ip 
     */
    private String host;
    
    /**
     * Port
     */
    private Integer port;

    /**
     * Display name
     */
    private String name;
    
    /**
     * Login name
     */
    private String login;

    /**
     * Authentication type
     */
    private Integer authenticateType;

    /**
     * Login password 
     */
    private String password;

    /**
     * Public key file
     */
    private String publicKeyFile;
    
    /**
     * Update time
     */
    private Date updateTime;

    /**
     * Valid flag
     */
    private Integer validFlag;

    /**
     * Proxy id
     */
    private Integer proxyId;

    public Integer getHostId() {
        return hostId;
    }

    public void setHostId(Integer hostId) {
        this.hostId = hostId;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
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

    /**
     * Stored as given, null included; no range is enforced here.
     */
    public void setPort(Integer port) {
        this.port = port;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public Integer getAuthenticateType() {
        return authenticateType;
    }

    public void setAuthenticateType(Integer authenticateType) {
        this.authenticateType = authenticateType;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The password is kept in the field as given and returned unchanged by getPassword().
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPublicKeyFile() {
        return publicKeyFile;
    }

    public void setPublicKeyFile(String publicKeyFile) {
        this.publicKeyFile = publicKeyFile;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    public Integer getProxyId() {
        return proxyId;
    }

    public void setProxyId(Integer proxyId) {
        this.proxyId = proxyId;
    }

	/**
	 * Returns the stored Date itself, so changing it changes this host's update time.
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Keeps the caller's Date object, not a copy; later changes to it show through here.
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
    
}
