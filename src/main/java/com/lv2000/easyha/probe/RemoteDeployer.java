package com.lv2000.easyha.probe;

import ch.ethz.ssh2.Connection;
import ch.ethz.ssh2.Session;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;

public class RemoteDeployer {

	public static void main(String[] args) throws IOException {
		deployWar();
	}
	
	public static void readRemoteOutput() throws IOException {
		/* Create a connection instance */

		Connection conn = new Connection("");

		/* Now connect */

		conn.connect();

		/* Authenticate */

		boolean isAuthenticated = conn.authenticateWithPublicKey("hadoop",
				new File("d:\\temp\\id_rsa.pem"), "<passphrase>");

		if (isAuthenticated == false)
			throw new IOException("Authentication failed.");

		/* Create a session */

		Session sess = conn.openSession();

		sess
				.execCommand("");
		/* Print remote output until end of stream or the "done" marker line */
		InputStream stdout = sess.getStdout();
		BufferedReader br = new BufferedReader(new InputStreamReader(stdout));

		String line = null;
		while (true) {
			line = br.readLine();
			System.out.println(line);
			if(line == null || "done************************".equals(line)) break;
		}

		/* Close this session */

		sess.close();

		/* Close the connection */

		conn.close();
	}
	
	public static void deployWar() throws IOException {
		/* Create a connection instance */

		Connection conn = new Connection("");

		/* Now connect */

		conn.connect();

		/* Authenticate */

		boolean isAuthenticated = conn.authenticateWithPublicKey("root",
				new File("C:\\Users\\someuser\\.ssh\\id_rsa"), "");

		if (isAuthenticated == false)
			throw new IOException("Authentication failed.");

		conn.createSCPClient().put("D:\\git\\easyha\\easyha-release\\easyha.war", "/root/easyha/app/easyha");
		
		/* Create a session */

		Session sess = conn.openSession();

		sess
				.execCommand("source /etc/profile ; source /etc/bashrc ; source ~/.bashrc ; source ~/.bash_profile  ; sh restart-easyha.sh");
		/* Print remote output until end of stream or the "done" marker line */
		InputStream stdout = sess.getStdout();
		BufferedReader br = new BufferedReader(new InputStreamReader(stdout));

		String line = null;
		while (true) {
			line = br.readLine();
			System.out.println(line);
			if(line == null || "done************************".equals(line)) break;
		}

		/* Close this session */

		sess.close();

		/* Close the connection */

		conn.close();
		System.out.println(new Date());
	}

}
