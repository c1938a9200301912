package com.lv2000.easyha.dto3;

/**
 * Outcome of an SSH connection, session or command.
 */
public enum SshResult {
	success, unknown, timeOut, endOfFile, failedToOpenConn, failedToAuthenticateWithPassword, passwordIncorrect,
	failedToOpenSession, failedToRequestPTY, failedToExecCommand, failedToReadLine;

	public static String toLabel(SshResult result) {
		return result == null ? "null" : result.name();
	}
}
