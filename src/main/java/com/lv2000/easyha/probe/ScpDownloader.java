/*
 * Copies one remote file into a local directory over SCP, using password authentication through
 * the ch.ethz.ssh2 library. downloadFromArgs needs exactly five arguments in the order host, user
 * name, password, remote path and local directory, and prints a usage line otherwise. After a
 * successful copy, download prints the current time.
 */
package com.lv2000.easyha.probe;

import ch.ethz.ssh2.Connection;

import java.io.IOException;
import java.util.Date;

public class ScpDownloader 
{
	public static void downloadFromArgs(String[] args) throws IOException
	{
		if (args.length != 5)
		{
			System.out.println("Invalid arguments.   args: host username pwd remote-file-path local-target-dir");
		} 
		else 
		{
			download(args[0], args[1], args[2], args[3], args[4]);
		}
		
	}

	public static void download(String host, String username, String password, String remoteFilePath, String localTargetDir) throws IOException
	{
		Connection conn = new Connection(host);
		try
		{
			conn.connect();
			boolean isAuthenticated = conn.authenticateWithPassword(username,
					password);
			if (isAuthenticated == false)
				throw new IOException("Authentication failed.");
			conn.createSCPClient().get(remoteFilePath, localTargetDir);
		}
		finally
		{
			// Runs when authentication or the copy fails as well, so the SSH connection is
			// released before the IOException reaches the caller.
			conn.close();
		}

		System.out.println(new Date());
	}
}
