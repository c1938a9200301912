/*
 * Pairs an address string with a boxed port, so an unset port reads as null rather than 0.
 */
package com.lv2000.easyha.dto2;

public class ServerAddress {
	private String address;
	private Integer port;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

}
