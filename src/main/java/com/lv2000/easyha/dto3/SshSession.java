/*
 * Pairs a Ganymed SSH-2 Connection with an SshResult status; both are null until set.
 */
package com.lv2000.easyha.dto3;

import ch.ethz.ssh2.Connection;

public class SshSession {
	private Connection connection;
	private SshResult status;

	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public SshResult getStatus() {
		return status;
	}

	public void setStatus(SshResult status) {
		this.status = status;
	}

}
