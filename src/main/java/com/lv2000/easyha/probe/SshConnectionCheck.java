package com.lv2000.easyha.probe;

import ch.ethz.ssh2.Connection;

import com.lv2000.easyha.dto3.SshResult;
import com.lv2000.easyha.dto3.SshSession;
import com.lv2000.easyha.probe.sample.CommandOutput;

public class SshConnectionCheck {

	public static void main(String[] args) {
		System.out.println( "Hello World!" );
		SshSession session=null;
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
