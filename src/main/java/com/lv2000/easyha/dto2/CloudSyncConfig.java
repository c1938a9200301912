/*
 * Holds cloud sync settings: an enable flag, an eid, an email, a hash token, a server URL and an
 * optional proxy id. Each field is set and read on its own, and no values are checked.
 */
package com.lv2000.easyha.dto2;

public class CloudSyncConfig {
	private boolean enable;
	private String eid;
	private String email;
	private String hashToken;
	private String serverUrl;
	/**
	 * Boxed, so an unset proxy id reads as null, while the primitive enable flag defaults to
	 * false.
	 */
	private Integer proxyId;

	public boolean getEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getHashToken() {
		return hashToken;
	}

	public void setHashToken(String hashToken) {
		this.hashToken = hashToken;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public Integer getProxyId() {
		return proxyId;
	}

	public void setProxyId(Integer proxyId) {
		this.proxyId = proxyId;
	}

}
