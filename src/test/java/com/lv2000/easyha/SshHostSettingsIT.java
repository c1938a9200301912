package com.lv2000.easyha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellFactory;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** A host on an in-process SSH server that runs the commands on this machine: test connection and enable. */
public class SshHostSettingsIT {
	private static final WebApp web = new WebApp();
	private static SshServer sshd;
	private static String hostId;

	@BeforeClass
	public static void startSshAndAddHost() throws Exception {
		sshd = SshServer.setUpDefaultServer();
		sshd.setHost("127.0.0.1");
		sshd.setPort(0);
		// the program's SSH client (ganymed-ssh2) speaks only SHA-1 key exchange, ssh-rsa and hmac-sha1
		SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider();
		keys.setAlgorithm("RSA");
		sshd.setKeyPairProvider(keys);
		sshd.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false,
				Arrays.asList(BuiltinDHFactories.dhg14, BuiltinDHFactories.dhgex), ServerBuilder.DH2KEX));
		sshd.setSignatureFactories(Arrays.asList(BuiltinSignatures.rsa));
		sshd.setMacFactories(Arrays.asList(BuiltinMacs.hmacsha1));
		sshd.setPasswordAuthenticator((user, pw, session) -> "setA-pw".equals(pw));
		sshd.setCommandFactory((channel, cmd) -> new ProcessShellFactory(cmd, "/usr/bin/env", "-u", "COLUMNS",
				"-u", "LINES", "/bin/sh", "-c", cmd).createShell(channel));
		sshd.start();
		web.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
		web.post("host-add!add.action", "host.name", "setA ssh host", "host.host", "127.0.0.1", "host.port",
				"" + sshd.getPort(), "host.login", System.getProperty("user.name"), "host.authenticateType", "0",
				"host.password", "setA-pw", "host.validFlag", "0");
		hostId = HostSettingsIT.rowId(web.get("host-overview.action?sortColumn=host_id&sortDirection=descending")
				.body(), "hostId", "setA ssh host");
	}

	@AfterClass
	public static void stop() throws Exception {
		sshd.stop();
	}

	/**
	 * A saved item or enabled host makes the monitor refresh on its next 4 s tick, and the refresh closes
	 * the host connections no active item uses, also one a page is using: each test starts after it.
	 */
	@Before
	public void afterTheMonitorsRefresh() throws Exception {
		Thread.sleep(5000);
	}

	@Test
	public void jstatAndProcessItemsTakeTheirTypesIntervalAndShowTheirHost() throws Exception {
		String jstat = web.get("item-add!prepareAddSshCmd.action?item.itemType=2&item.validFlag=1&item.hostId=" + hostId)
				.body();
		// the optional filters are not marked required, and a picked process fills the quoted filter fields
		assertTrue(jstat, !jstat.contains("required=\"false\"") && jstat.contains(":text[name='item.condictionNo"));
		Process sleeper = new ProcessBuilder("sleep", "86419").start();
		try {
			String added = web.post("item-add!addSshCmd.action", "item.itemType", "302", "item.validFlag", "1",
					"item.hostId", hostId, "item.description", "setA ps", "item.parameterNo1",
					System.getProperty("user.name"), "item.commandPath", "sleep 86419", "item.condictionNo1",
					"sleep 86419", "item.condictionNo2", "", "item.condictionNo3", "").body();
			assertTrue(added, added.contains("The item \"setA ps\" has been added."));
		} finally {
			sleeper.destroy();
		}
		String item = HostSettingsIT.rowId(web.get("item-overview.action?sortColumn=item_id&sortDirection=descending")
				.body(), "itemId", "setA ps");
		assertEquals(200, web.get("item-desc.action?item.itemId=" + item).statusCode());
		String live = web.get("live-data.action").body();
		assertTrue(live, live.contains("if( itemId==" + item + " ) return \"setA ssh host\";"));
	}

	@Test
	public void hostIsTestedAndEnabledOverSsh() throws Exception {
		String test = web.get("host-add!test.action?minimizedShow=true&host.hostId=" + hostId).body();
		assertTrue(test, test.contains("Host Works."));
		String enabled = web.post("host-overview.action", "listAction", "enable", "hostId", hostId).body();
		assertTrue(enabled, enabled.contains("Host &quot;setA ssh host&quot; has been enabled."));
	}
}
