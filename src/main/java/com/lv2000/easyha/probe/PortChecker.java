/*
 * Opens and closes a TCP connection to ip and port. It returns null when the connection succeeds,
 * and otherwise a message for an unknown host, a failed connection or any other exception.
 */
package com.lv2000.easyha.probe;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class PortChecker {
	public static final String NO_SERVICE_MESSAGE = "No service on the port: ";
	public static final String UNKNOWN_HOST_MESSAGE = "Unknown host. ";

	public static String checkPort(String ip, int port) {
		Socket s;
		try {
			s = new Socket(ip, port);
			s.close();
		} catch (UnknownHostException e) {
			return UNKNOWN_HOST_MESSAGE + e.getMessage();
		} catch (IOException ioe) {
			return NO_SERVICE_MESSAGE + port;
		}
		catch (Exception e) {
			return e.getMessage();
		}
		return null;
	}

}
