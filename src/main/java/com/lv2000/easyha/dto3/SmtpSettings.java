/*
 * Holds the settings for sending mail over SMTP: sender name and address, host and port, login
 * name and password, whether authentication is used, and an encrypted connection type. All are
 * stored as given.
 */
package com.lv2000.easyha.dto3;

public class SmtpSettings {
	private String yourName;
	private String emailAddress;
	private String host;
	/**
	 * The port is kept as a string, so it is not parsed or range-checked here.
	 */
	private String port;
	private String userName;
	/**
	 * The password is held as given in this bean and returned unchanged by getPassword.
	 */
	private String password;
	private boolean authentication;
	/**
	 * Stored as free text; no set of allowed connection types is enforced here.
	 */
	private String encryptedConnType;

	public String getYourName() {
		return yourName;
	}

	public void setYourName(String yourName) {
		this.yourName = yourName;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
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

	public boolean isAuthentication() {
		return authentication;
	}

	public void setAuthentication(boolean authentication) {
		this.authentication = authentication;
	}

	public String getEncryptedConnType() {
		return encryptedConnType;
	}

	public void setEncryptedConnType(String encryptedConnType) {
		this.encryptedConnType = encryptedConnType;
	}

}
