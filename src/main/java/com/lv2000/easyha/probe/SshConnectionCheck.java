/*
 * Stand-alone check that opens an SSH session for a Host built in code, runs one command through
 * ShellProbe, closes the connection and prints each returned line, or prints the session status
 * label when no connection was made.
 */
package com.lv2000.easyha.probe;

import ch.ethz.ssh2.Connection;

import com.lv2000.easyha.dto3.SshResult;
import com.lv2000.easyha.dto3.SshSession;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.probe.sample.CommandOutput;

public class SshConnectionCheck {

	public static void main(String[] args) {
		System.out.println( "Hello World!" );
		Host host = new Host();
		host.setLogin("root");
		host.setPassword("<password>");
		host.setPort(22);
		host.setAuthenticateType(0);
		SshSession session=SshHelper.connectHost(host);
		if(session.getConnection() != null) {
			Connection conn = session.getConnection();
			CommandOutput output = ShellProbe.runRemoteCommand("", conn);
			conn.close();
			for(String line:output.getLines()) {
				System.out.println(line);
			}
		} else {
			System.out.println("Failed to get SSH2 connection. More infor: " + SshResult.toLabel(session.getStatus()));
		}
	}

}
