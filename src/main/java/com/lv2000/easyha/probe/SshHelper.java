/*
 * Runs shell commands on monitored hosts over SSH (ganymed-ssh2) and turns their output into
 * lists, strings or flags. Most public query methods first ask MonitorManager for the shared
 * connection for a host id. If that has no connection, they open a private one through connectHost
 * and close it themselves once the command output has been read, tracked by a needClose flag.
 * Commands go through ShellProbe.runRemoteCommand, and output is used only when its status is
 * SshResult.success. listProcesses parses ps lines into per-user groups, marks them through
 * CommandUniquifier, and then drops kernel and ignored processes.
 */
package com.lv2000.easyha.probe;

import ch.ethz.ssh2.Connection;
import ch.ethz.ssh2.Session;
import ch.ethz.ssh2.StreamGobbler;

import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.dto.Label;
import com.lv2000.easyha.dto.vo.DiskFreeVo;
import com.lv2000.easyha.dto2.ProcessInfo;
import com.lv2000.easyha.dto2.UserProcesses;
import com.lv2000.easyha.dto3.SshResult;
import com.lv2000.easyha.dto3.SshSession;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.ProxyConf;
import com.lv2000.easyha.probe.sample.CommandOutput;
import com.lv2000.easyha.probe.sample.ProbeRun;
import com.lv2000.easyha.support.LoggerProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;

public class SshHelper {

	private static Log log = LoggerProvider.getLogger();

	/**
	 * Returns null when the host has no proxy id or MonitorManager has no config for it. The
	 * address is left unresolved so the proxy does the name lookup. Authenticator.setDefault is
	 * JVM-wide: it replaces any earlier default for every connection in the process, and it is
	 * installed only when both user name and password are non-empty.
	 */
	private static Proxy createProxy(Host host) {
		Proxy proxy = null;
		if (host.getProxyId() != null) {
			final ProxyConf proxyConf = MonitorManager.getInstance()
					.getProxyConf(host.getProxyId());
			if (proxyConf != null) {
				InetSocketAddress addr = InetSocketAddress
						.createUnresolved(proxyConf.getHost(),
								proxyConf.getPort());
				proxy = new Proxy(Proxy.Type.SOCKS, addr);
				if (proxyConf.getUserName() != null
						&& proxyConf.getUserName().length() > 0
						&& proxyConf.getPassword() != null
						&& proxyConf.getPassword().length() > 0) {
					Authenticator.setDefault(new Authenticator() {
						@Override
						protected PasswordAuthentication getPasswordAuthentication() {

							return new PasswordAuthentication(
									proxyConf.getUserName(), proxyConf
											.getPassword().toCharArray());
						}
					});
				}
			}
		}
		return proxy;
	}

	/**
	 * Return null if success.
	 */
	public static String testConnection(Host host) {

		String hostName = host.getHost();
		int port = host.getPort();
		String login = host.getLogin();
		String password = host.getPassword();

		// Declared outside the try so the catch block can close it on failure.
		Connection conn = null;
		try {

			Session ssh2Session = null;

			Proxy proxy = createProxy(host);

			// ganymed-ssh2 takes no java.net.Proxy (only HTTPProxyData), so the SOCKS proxy is not applied.
			conn = new Connection(hostName, port);

			// Connect to the SSH-SERVER

			try {
				// No host key verifier, a 2000 ms connect timeout, and a key-exchange timeout of
				// 0, which ganymed-ssh2 treats as no limit.
				conn.connect(null, 2000, 0);
			} catch (SocketTimeoutException e) {
				return "connect timed out. Please make sure that the host name or IP is correct.";
			}

			// Try to authenticate.

			boolean authenticated = false;
			// Authenticate type 1 uses the key file named by the host, with the password as its
			// passphrase; any other value uses password login.
			if (host.getAuthenticateType() == 1) {
				authenticated = conn.authenticateWithPublicKey(login, new File(
						host.getPublicKeyFile()), password);
			} else {
				authenticated = conn.authenticateWithPassword(login, password);
			}

			if (!authenticated) {
				conn.close();
				return "Authentication failed. Please verify the login and password.";
			}

			// Create a new ssh2Session

			ssh2Session = conn.openSession();

			// Requests a vt100 terminal of 80x24 characters (640x480 pixels) before running the
			// command.
			ssh2Session.requestPTY("vt100", 80, 24, 640, 480, null);

			ssh2Session.execCommand("echo $0");

			StreamGobbler stream = new StreamGobbler(ssh2Session.getStdout());

			BufferedReader br = new BufferedReader(new InputStreamReader(stream));

			// Reads stdout until EOF, so the method returns only after the remote echo finishes.
			// Output goes to System.out, not to the log.
			while (true) {

				String line = br.readLine();
				if (line == null)
					break;

				System.out.println(line);
			}

			ssh2Session.close();
			conn.close();

			return null;

		} catch (IOException ex) {
			if (conn != null) {
				conn.close();
			}
			return ex.getMessage();
		}

	}

	/**
	 * Return null if the command is able to parse.
	 */
	public static ArrayList<String> validateItemOutput(Item item, Host host) {

		Connection conn = MonitorManager.getInstance().openSshConnection(
				item.getHostId()).getConnection();

		// needClose is true only for a private connection opened here; the shared connection from
		// MonitorManager is left open.
		boolean needClose = false;

		if (conn == null) {
			// Return an error message if unable to get connection.

			SshSession sshSession = connectHost(host);
			if (sshSession.getConnection() == null) {
				String errMsg = "Failed to get SSH2 connection.";
				log.error(errMsg);
				ArrayList<String> result = new ArrayList<String>();
				result.add(errMsg + " More infor: "
						+ SshResult.toLabel(sshSession.getStatus()));
				return result;
			} else {
				conn = sshSession.getConnection();
				needClose = true;
			}
		}

		ProbeRun run = ShellProbe.collectSample(item, conn);

		for (String line : run.getOutput().getLines()) {
		}

		// Validate if the sample is able to parse.
		boolean unableToParse = false;
		// Item type 1 is checked with the vmstat parser, 2 with jstat, 301 with the disk-free
		// parser given the command path, and 302 with the proc-stat parser without a label. Any
		// other type counts as parsable, and a null from a parser marks the output as unparsable.
		if (run.getItemType() == 1) {
			if (ShellProbe.parseVmstat(run) == null) {
				unableToParse = true;
			}
		} else if (run.getItemType() == 2) {
			if (ShellProbe.parseJstat(run) == null) {
				unableToParse = true;
			}
		} else if (run.getItemType() == 301) {
			if (ShellProbe.parseDiskFree(run, item.getCommandPath()) == null) {
				unableToParse = true;
			}
		} else if (run.getItemType() == 302) {
			if (ShellProbe.parseProcStat(run, (Label) null) == null) {
				unableToParse = true;
			}
		}

		if (unableToParse) {
			// The error list holds a message, the command, a "Return:" line and then the raw
			// output lines, so the caller can show what failed to parse.
			ArrayList<String> result = new ArrayList<String>();
			result.add("Unable to parse the output of the command.");
			result.add("Command: " + run.getShellCommand());
			result.add("Return: ");
			result.addAll(run.getOutput().getLines());
			if (needClose) {
				conn.close();
			}
			return result;
		}

		if (needClose) {
			conn.close();
		}

		// Return null if no errors.
		return null;
	}

	/**
	 * Same connection handling as validateItemOutput, but a failed private connection throws
	 * instead of returning messages. Returns the raw lines of ps -ef filtered for "java", or null
	 * when the command status is not success.
	 */
	public static ArrayList<String> listJavaProcesses(int hostId, Host host)
			throws Exception {

		Connection conn = MonitorManager.getInstance()
				.openSshConnection(hostId).getConnection();

		boolean needClose = false;

		if (conn == null) {
			// Throw exception if unable to get connection.

			SshSession sshSession = connectHost(host);
			if (sshSession.getConnection() == null) {
				String errMsg = "Failed to get SSH2 connection.";
				log.error(errMsg);
				throw new Exception(errMsg + " More infor: "
						+ SshResult.toLabel(sshSession.getStatus()));
			} else {
				conn = sshSession.getConnection();
				needClose = true;
			}
		}

		CommandOutput cmdOut = ShellProbe.runRemoteCommand(
				"ps -ef | grep java", conn);

		// The output is already held in cmdOut, so the private connection can be closed before it
		// is used.
		if (needClose) {
			conn.close();
		}

		return ((cmdOut != null) && (cmdOut.getStatus() == SshResult.success)) ? cmdOut
				.getLines() : null;

	}

	public static ArrayList<UserProcesses> listProcesses(int hostId, Host host)
			throws Exception {

		Connection conn = MonitorManager.getInstance()
				.openSshConnection(hostId).getConnection();

		boolean needClose = false;

		if (conn == null) {
			// Throw exception if unable to get connection.

			SshSession sshSession = connectHost(host);
			if (sshSession.getConnection() == null) {
				String errMsg = "Failed to get SSH2 connection.";
				log.error(errMsg);
				throw new Exception(errMsg + " More infor: "
						+ SshResult.toLabel(sshSession.getStatus()));
			} else {
				conn = sshSession.getConnection();
				needClose = true;
			}
		}

		// grep "" matches every line, so all ps aux output is passed through unchanged.
		CommandOutput cmdOut = ShellProbe.runRemoteCommand("ps aux | grep \"\"",
				conn);

		if (needClose) {
			conn.close();
		}

		if ((cmdOut != null) && (cmdOut.getStatus() == SshResult.success)) {

			ArrayList<ProcessInfo> procList = parseProcessLines(cmdOut
					.getLines());

			ArrayList<UserProcesses> userProcList = new ArrayList<UserProcesses>();

			// Groups processes by user in order of first appearance. Each user is added once, so
			// the inner scan finds at most one match. For example, lines for root, alice, root
			// give two groups: root with two processes and alice with one.
			for (ProcessInfo procInfo : procList) {
				UserProcesses userProc = null;
				for (int i = 0; i < userProcList.size(); i++) {
					if (userProcList.get(i).getUser()
							.equals(procInfo.getUser())) {
						userProc = userProcList.get(i);
					}
				}
				if (userProc == null) {
					userProc = new UserProcesses();
					userProc.setUser(procInfo.getUser());
					userProc.setProcList(new ArrayList<ProcessInfo>());
					userProcList.add(userProc);
				}
				userProc.getProcList().add(procInfo);
			}

			// Add uniqueStrList
			for (UserProcesses userProc : userProcList) {
				// Unique strings are assigned before filtering, so they are computed against the
				// user's full list, including kernel and ignored processes.
				CommandUniquifier.assignUniqueStrings(userProc.getProcList());

				// Ignore Linux Kernal process and known ignored processes.
				for (int i = 0; i < userProc.getProcList().size(); i++) {
					if (isKernelCommand(userProc.getProcList().get(i)
							.getCommand())) {
						userProc.getProcList().remove(i);
						i--;
					} else if (isIgnoredExe(userProc.getProcList().get(i)
							.getExe())) {
						userProc.getProcList().remove(i);
						i--;
					}
				}
			}

			return userProcList;
		} else {
			return null;
		}

	}

	/**
	 * Splits each ps aux line at the start of its 11th field (USER PID %CPU %MEM VSZ RSS TTY STAT
	 * START TIME come first). Each run of spaces counts once: pos jumps to the next non-space
	 * character, and the tenth run marks where the command starts. For "root 1 0.0 0.1 19364 1536
	 * ? Ss 10:00 0:01 /sbin/init", the command is "/sbin/init", the user is root and the pid is 1.
	 * Lines with fewer than ten space runs leave cmdStartPos at 0.
	 */
	private static ArrayList<ProcessInfo> parseProcessLines(
			ArrayList<String> lines) {

		ArrayList<ProcessInfo> procInfoList = new ArrayList<ProcessInfo>();

		for (int a = 0; a < lines.size(); a++) {
			String line = lines.get(a);

			String[] lineFields;

			int pos = 0;
			int blankSpaceCount = 0;
			int cmdStartPos = 0;
			while (pos < line.length()) {
				if (line.charAt(pos) == ' ') {

					blankSpaceCount++;
					int lookPos = pos + 1;
					while (lookPos < line.length()) {
						if (line.charAt(lookPos) != ' ') {
							pos = lookPos;
							break;
						}
						lookPos++;
					}

					// Command start with the 11th field.
					if (blankSpaceCount == 10) {
						cmdStartPos = pos;
						break;
					}
				}
				pos++;
			}

			String headPart = line.substring(0, cmdStartPos);
			String commandPart = line.substring(cmdStartPos);

			// Collapsing repeated spaces makes split(" ") yield the executable as the first token.
			// The command is stored in this collapsed form.
			commandPart = commandPart.replaceAll(" {2,}", " ");

			String exe = commandPart.split(" ")[0];

			headPart = headPart.replaceAll(" {2,}", " ");

			lineFields = headPart.split(" ");

			// The ps header line is skipped because its second column reads "PID".
			if (!"PID".equals(lineFields[1])) {
				ProcessInfo procInfo = new ProcessInfo();
				procInfo.setExe(exe);
				procInfo.setCommand(commandPart);
				procInfo.setUser(lineFields[0]);
				procInfo.setPid(lineFields[1]);

				// Init with empty list
				procInfo.setUniqueStrList(new ArrayList<String>());

				procInfoList.add(procInfo);
			}
		}

		return procInfoList;
	}

	/**
	 * If the process command is a Linux kernal process.
	 * 
	 * @param cmd
	 *            process command
	 */
	private static boolean isKernelCommand(String cmd) {
		// Ignore commands in []
		cmd = cmd.replaceAll(" {2,}", " ");
		// A first field wrapped in brackets, like "[kthreadd]", counts as a kernel thread, as does
		// "init" followed by exactly one bracketed field.
		String[] cmdFields = cmd.split(" ");
		if (cmdFields[0].startsWith("[") && cmdFields[0].endsWith("]")) {
			// Ignore commands in []
			return true;
		} else if ("init".equals(cmdFields[0]) && cmdFields.length == 2
				&& cmdFields[1].startsWith("[")
				&& cmdFields[1].endsWith("]")) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * If the executable is one of the ignored processes.
	 */
	private static boolean isIgnoredExe(String exe) {
		// Matching is exact, so "/bin/bash" is not ignored while "bash" is. "sshd:" matches sshd's
		// rewritten process titles.
		String[] ignoredProcesses = new String[] { "sh", "sshd:", "bash",
				"-bash", "ps", "vmstat", "sleep", "crond", "jstat", "grep" };
		for (String ignoredExe : ignoredProcesses) {
			if (ignoredExe.equals(exe)) {
				return true;
			}
		}
		return false;
	}

	public static ArrayList<DiskFreeVo> getDiskUsage(int hostId, Host host)
			throws Exception {

		Connection conn = MonitorManager.getInstance()
				.openSshConnection(hostId).getConnection();
		boolean needClose = false;

		if (conn == null) {
			// Throw exception if unable to get connection.

			SshSession sshSession = connectHost(host);
			if (sshSession.getConnection() == null) {
				String errMsg = "Failed to get SSH2 connection.";
				log.error(errMsg);
				throw new Exception(errMsg + " More infor: "
						+ SshResult.toLabel(sshSession.getStatus()));
			} else {
				conn = sshSession.getConnection();
				needClose = true;
			}
		}

		// uname runs first, then a fixed marker line is echoed, then df -k with stderr discarded.
		// The marker sits between the two outputs in the lines handed to
		// DiskUsageProbe.parseDfOutput.
		CommandOutput cmdOut = ShellProbe.runRemoteCommand(
				"uname && echo \"#1234567890#\" && df -k 2>/dev/null", conn);

		if (needClose) {
			conn.close();
		}

		if ((cmdOut != null) && (cmdOut.getStatus() == SshResult.success)) {
			ArrayList<DiskFreeVo> diskList = DiskUsageProbe.parseDfOutput(cmdOut
					.getLines());
			// A null from the parser logs the raw lines and throws. A non-success status returns
			// null instead.
			if (diskList == null) {
				log.info("Unable to parse df output, please contact vendor and provide the following information.");
				for (String line : cmdOut.getLines()){
					log.info(line);
				}
				throw new Exception(
						"Unable to parse df output, please contact vendor and provide the log file.");
			}
			return diskList;
		} else {
			return null;
		}
	}

	/**
	 * Get host user id.
	 */
	public static String getUid(int hostId, Host host) throws Exception {

		Connection conn = MonitorManager.getInstance()
				.openSshConnection(hostId).getConnection();

		boolean needClose = false;

		if (conn == null) {
			// Throw exception if unable to get connection.

			SshSession sshSession = connectHost(host);
			if (sshSession.getConnection() == null) {
				String errMsg = "Failed to get SSH2 connection.";
				log.error(errMsg);
				throw new Exception(errMsg + " More infor: "
						+ SshResult.toLabel(sshSession.getStatus()));
			} else {
				conn = sshSession.getConnection();
				needClose = true;
			}
		}

		CommandOutput cmdOut = ShellProbe.runRemoteCommand("id `whoami`", conn);

		if (needClose) {
			conn.close();
		}

		/*
		 * Output example: uid=500(user) gid=500(user)
		 * groups=10(wheel),500(user)
		 */
		if ((cmdOut != null) && (cmdOut.getStatus() == SshResult.success)) {

			// Takes the first output line, skips the four characters "uid=" and collects the
			// digits that follow. For "uid=500(user) gid=500(user)", startPos is 0 and endPos
			// moves from 4 to 7, returning "500". If no digit follows, the method returns null.
			String str = cmdOut.getLines().get(0);
			int startPos = str.indexOf("uid");
			if (startPos >= 0) {
				int endPos = startPos + 4;
				while (endPos < str.length()) {
					char ch = str.charAt(endPos);
					if (ch >= '0' && ch <= '9') {
						endPos++;
					} else {
						break;
					}
				}
				if (endPos > startPos + 4) {
					return str.substring(startPos + 4, endPos);
				}
			}
		}

		return null;
	}

	public static String getUserName(int hostId, Host host) throws Exception {

		Connection conn = MonitorManager.getInstance()
				.openSshConnection(hostId).getConnection();

		boolean needClose = false;

		if (conn == null) {
			// Throw exception if unable to get connection.

			SshSession sshSession = connectHost(host);
			if (sshSession.getConnection() == null) {
				String errMsg = "Failed to get SSH2 connection.";
				log.error(errMsg);
				throw new Exception(errMsg + " More infor: "
						+ SshResult.toLabel(sshSession.getStatus()));
			} else {
				conn = sshSession.getConnection();
				needClose = true;
			}
		}

		CommandOutput cmdOut = ShellProbe.runRemoteCommand("whoami", conn);

		if (needClose) {
			conn.close();
		}

		if ((cmdOut != null) && (cmdOut.getStatus() == SshResult.success)) {
			// The first output line of whoami is taken as the user name.
			return cmdOut.getLines().get(0);
		}

		return null;
	}

	public static boolean existsInPath(int hostId, Host host, String name)
			throws Exception {
		log.info("To search " + name + " in $PATH.");
		Connection conn = MonitorManager.getInstance()
				.openSshConnection(hostId).getConnection();

		boolean needClose = false;

		if (conn == null) {
			// Throw exception if unable to get connection.

			SshSession sshSession = connectHost(host);
			if (sshSession.getConnection() == null) {
				String errMsg = "Failed to get SSH2 connection.";
				log.error(errMsg);
				throw new Exception(errMsg + " More infor: "
						+ SshResult.toLabel(sshSession.getStatus()));
			} else {
				conn = sshSession.getConnection();
				needClose = true;
			}
		}

		// The connection stays open across all the ls commands below and is closed on each return
		// path.
		CommandOutput cmdOut = ShellProbe.runRemoteCommand("echo $PATH", conn);

		if ((cmdOut != null) && (cmdOut.getStatus() == SshResult.success)) {
			ArrayList<String> lines = cmdOut.getLines();
			if (lines.size() != 0) {
				String pathStr = cmdOut.getLines().get(0);
				String[] fields = pathStr.split(":");
				ArrayList<String> pathList = new ArrayList<String>();
				// Entries containing "jdk" are each inserted at index 0, so they end up first in
				// reverse order. For example, "/usr/bin:/opt/jdk1/bin:/opt/jdk2/bin" becomes
				// [/opt/jdk2/bin, /opt/jdk1/bin, /usr/bin].
				for (String field : fields) {
					// Push JDK paths to the list head
					if (field.indexOf("jdk") >= 0) {
						pathList.add(0, field);
					} else {
						pathList.add(field);
					}
				}
				for (String path : pathList) {
					path = path.trim();
					if (!path.endsWith("/")) {
						path += "/";
					}
					// ls prints nothing when the quoted path is missing, so wc -l yields 0. Any
					// positive count means found, and the search stops at the first hit.
					String cmd = "ls " + shellQuote(path + name)
							+ " 2>/dev/null | wc -l";
					log.info("It may take a long time. The command: " + cmd);
					cmdOut = ShellProbe.runRemoteCommand(cmd, conn);
					if ((cmdOut != null) && (cmdOut.getStatus() == SshResult.success)
							&& cmdOut.getLines().size() > 0) {

						if (Integer.parseInt(cmdOut.getLines().get(0)) > 0) {
							log.info(name + " exists in " + path);
							if (needClose) {
								conn.close();
							}
							return true;
						}
					}
				}
			} else {
				// Empty output from a successful echo throws. A non-success status instead falls
				// through and returns false.
				String errMsg = "No response when execuate: echo $PATH";
				log.error(errMsg);
				if (needClose) {
					conn.close();
				}
				throw new Exception(errMsg);
			}
		}

		if (needClose) {
			conn.close();
		}

		return false;

	}

	public static boolean fileExists(int hostId, Host host, String path)
			throws Exception {

		Connection conn = MonitorManager.getInstance()
				.openSshConnection(hostId).getConnection();

		boolean needClose = false;

		if (conn == null) {
			// Throw exception if unable to get connection.

			SshSession sshSession = connectHost(host);
			if (sshSession.getConnection() == null) {
				String errMsg = "Failed to get SSH2 connection.";
				log.error(errMsg);
				throw new Exception(errMsg + " More infor: "
						+ SshResult.toLabel(sshSession.getStatus()));
			} else {
				conn = sshSession.getConnection();
				needClose = true;
			}
		}

		// Same count test as existsInPath: a positive line count from ls means the path exists. A
		// failed or empty result gives false.
		CommandOutput cmdOut = ShellProbe.runRemoteCommand("ls "
				+ shellQuote(path) + " 2>/dev/null | wc -l", conn);

		if (needClose) {
			conn.close();
		}

		if ((cmdOut != null) && (cmdOut.getStatus() == SshResult.success)
				&& cmdOut.getLines().size() > 0) {
			if (Integer.parseInt(cmdOut.getLines().get(0)) > 0) {
				return true;
			}
		}

		return false;

	}

	/**
	 * Quote a value as a single shell word.
	 */
	private static String shellQuote(String value) {
		// Each single quote becomes '\'' (close the quote, add an escaped quote, reopen it), so
		// the value reaches the shell as one literal word with no globbing or variable expansion.
		// For example, it's becomes 'it'\''s'.
		return "'" + value.replace("'", "'\\''") + "'";
	}

	/**
	 * Uses only the shared connection, with no private fallback, and throws with the session
	 * status when it is unavailable. The script and its output are logged only on success. cmdOut
	 * is returned either way, so callers must check its status.
	 */
	public static CommandOutput runScript(int hostId, String script)
			throws Exception {

		SshSession sshSession = MonitorManager.getInstance().openSshConnection(
				hostId);
		Connection conn = sshSession.getConnection();

		if (conn == null) {
			throw new Exception(
					"The ssh connection is not available. Please make sure that the server is up and the host settings is correct. More Info:"
							+ sshSession.getStatus());
		}

		CommandOutput cmdOut = ShellProbe.runRemoteCommand(script, conn);

		if ((cmdOut != null) && (cmdOut.getStatus() == SshResult.success)) {
			log.info("hostId=" + hostId + " script: " + script);
			for (String line : cmdOut.getLines()) {
				log.info(line);
			}
		}

		return cmdOut;
	}

	/**
	 * The connection is set on the returned session only when connect and authentication both
	 * succeed; the caller then owns it and must close it. Otherwise the status is
	 * failedToOpenConn, failedToAuthenticateWithPassword or passwordIncorrect, and any opened
	 * connection has already been closed.
	 */
	public static SshSession connectHost(Host host) {
		String hostName = host.getHost();
		int port = host.getPort();
		String login = host.getLogin();
		String password = host.getPassword();

		SshSession sshSession = new SshSession();

		Proxy proxy = createProxy(host);

		// ganymed-ssh2 takes no java.net.Proxy (only HTTPProxyData), so the SOCKS proxy is not applied.
		Connection conn = new Connection(hostName, port);

		// Connect to the SSH-SERVER

		try {
			conn.connect(null, 2000, 0);
		} catch (IOException e) {
			log.error("Failed to connect to SSH2 server.", e);
			sshSession.setStatus(SshResult.failedToOpenConn);
			return sshSession;
		}

		boolean authenticated = false;
		try {
			if (host.getAuthenticateType() == 1) {
				authenticated = conn.authenticateWithPublicKey(login, new File(
						host.getPublicKeyFile()), password);
			} else {
				authenticated = conn.authenticateWithPassword(login, password);
			}
		} catch (IOException e) {
			log.error("Failed to connect to SSH2 server, authenticate failed.",
					e);
			conn.close();
			sshSession.setStatus(SshResult.failedToAuthenticateWithPassword);
			return sshSession;
		}

		if (!authenticated) {
			log.error("Failed to connect to SSH2 server, incorrect passwords.");
			conn.close();
			sshSession.setStatus(SshResult.passwordIncorrect);
			return sshSession;
		} else {
			sshSession.setConnection(conn);
			return sshSession;
		}
	}
}
