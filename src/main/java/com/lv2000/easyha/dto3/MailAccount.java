/*
 * Holds mail server account data: host, port, username, password and sender address. The
 * constructor fills host, username and sender, while port and password stay null until their
 * setters are called.
 */
package com.lv2000.easyha.dto3;

public class MailAccount {
	private String host;
	private String username = null;
	/**
	 * The port is kept as text, not as a number.
	 */
	private String port;
	
	public String getPort() {
		return port;
	}
	public void setPort(String port) {
		this.port = port;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	private String password;
	public MailAccount(String host, String username, String sender) {
		super();
		this.host = host;
		this.username = username;
		this.sender = sender;
	}
	private String sender = null;
	public String getHost(){
		return this.host;
		
	}
	public void setHost(String host){
		this.host = host;
		
	}
	public String getUsername(){
		return username;
	}
	public void setUsername(String username){
		this.username = username;
	}
	
	public String getSender() {
		return sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
}
