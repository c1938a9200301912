/*
 * Checks that TriggerWorker runs a trigger's gather-info and restore-action scripts over SSH and
 * records their output on the event. An Apache MINA SSHD server on loopback accepts one password
 * and runs each command through /bin/sh. A fresh TriggerWorker singleton is wired to DAOs and
 * started. Each test stores hosts and an event, enqueues an EventTrigger the way the evaluator
 * does, polls until the event has a restore output id, then checks the stored SshOutput rows. The
 * former worker is restored after the class.
 */
package com.lv2000.easyha.daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.junit.BeforeClass;
import org.junit.Test;

import com.lv2000.easyha.TestContext;
import com.lv2000.easyha.chart.ApacheTextProxy;
import com.lv2000.easyha.dto3.EventTrigger;
import com.lv2000.easyha.model.Event;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.SshOutput;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.SshOutputDao;

/** TriggerWorker runs a fired trigger's gather-info and restore-action scripts over SSH and stores their output. */
public class TriggerWorkerTest {
	private static SshServer sshd;
	private static TriggerWorker worker, formerWorker = TriggerWorker.instance;

	@BeforeClass
	public static void start() throws Exception {
		sshd = SshServer.setUpDefaultServer();
		sshd.setHost("127.0.0.1");
		// Port 0 lets the server pick a port; addHost reads it back through getPort.
		sshd.setPort(0);
		// ganymed-ssh2 speaks only SHA-1 key exchange, ssh-rsa host keys and hmac-sha1.
		SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider();
		keys.setAlgorithm("RSA");
		sshd.setKeyPairProvider(keys);
		sshd.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false,
				Arrays.asList(BuiltinDHFactories.dhg14, BuiltinDHFactories.dhgex), ServerBuilder.DH2KEX));
		sshd.setSignatureFactories(Arrays.asList(BuiltinSignatures.rsa));
		sshd.setMacFactories(Arrays.asList(BuiltinMacs.hmacsha1));
		// Any user name is accepted, but only the password "pw-ok".
		sshd.setPasswordAuthenticator((user, pw, session) -> "pw-ok".equals(pw));
		// Running each command through /bin/sh -c makes $((6*7)) expand, so the output gathered-42
		// shows the shell ran it.
		sshd.setCommandFactory((channel, cmd) -> new ProcessShellFactory(cmd, "/bin/sh", "-c", cmd).createShell(channel));
		sshd.start();
		MonitorManager.getInstance().setHostService(TestContext.bean(HostDao.class));
		worker = TriggerWorker.instance = new TriggerWorker();
		worker.setHostDao(TestContext.bean(HostDao.class));
		worker.setSshOutputDao(TestContext.bean(SshOutputDao.class));
		worker.setEventDao(TestContext.bean(EventDao.class));
		worker.start2();
	}

	@AfterClass
	public static void stop() throws Exception {
		worker.shutdown();
		TriggerWorker.instance = formerWorker;
		sshd.stop();
	}

	private static int addHost(String password, int valid) {
		Host h = new Host();
		h.setProtocol("ssh2");
		h.setHost("127.0.0.1");
		h.setPort(sshd.getPort());
		h.setName("tw-" + password + "-" + System.nanoTime());
		h.setLogin(System.getProperty("user.name"));
		h.setAuthenticateType(0);
		// The password is stored in the form convertSecondary produces. A valid flag of 0 gives a
		// disabled host.
		h.setPassword(ApacheTextProxy.getInstance().convertSecondary(password));
		h.setValidFlag(valid);
		return TestContext.bean(HostDao.class).addHost(h);
	}

	/** Stores an event of a trigger with both scripts and hands it to TriggerWorker as TriggerEvaluator does. */
	private static int fire(int gatherHost, int restoreHost) {
		return fire(trigger(gatherHost, restoreHost));
	}

	private static Trigger trigger(int gatherHost, int restoreHost) {
		Trigger t = new Trigger();
		// Masking to 28 bits keeps the id a positive int. The trigger is never inserted and only
		// travels inside the EventTrigger.
		t.setTriggerId((int) (System.nanoTime() & 0xfffffff));
		t.setItemId(1);
		t.setDescription("tw-trigger");
		t.setGatherInfoValid(1);
		t.setGatherInfoHost(gatherHost);
		t.setGatherInfoCmd("echo gathered-$((6*7))");
		t.setRestoreActionValid(1);
		t.setRestoreActionHost(restoreHost);
		t.setRestoreActionCmd("echo restored-ok");
		return t;
	}

	private static int fire(Trigger t) {
		Event e = new Event();
		e.setItemId(1);
		e.setTriggerId(t.getTriggerId());
		e.setClock((int) (System.currentTimeMillis() / 1000));
		// The event is stored first so it has an id for the worker to attach output ids to.
		TestContext.bean(EventDao.class).addEvent(e);
		EventTrigger et = new EventTrigger();
		et.setEvent(e);
		et.setTrigger(t);
		TriggerWorker.getInstance().enqueue(et);
		return e.getEventId();
	}

	/** The stored event once its restore output id is set, waiting up to 15 s. */
	private static Event restored(int eventId) throws Exception {
		// 75 polls 200 ms apart make the 15 s limit. Callers read the gather id only after this
		// returns, so they rely on it being set no later than the restore id.
		for (int i = 0; i < 75; i++) {
			Event e = TestContext.bean(EventDao.class).getEvent(eventId);
			if (e.getRestoreOutputId() != null) {
				return e;
			}
			Thread.sleep(200);
		}
		throw new AssertionError("no restore output for event " + eventId);
	}

	private static SshOutput output(Integer id) {
		// A missing id fails here rather than inside the DAO lookup.
		assertNotNull(id);
		return TestContext.bean(SshOutputDao.class).getSshOutput(id);
	}

	@Test
	public void gatherAndRestoreOutputsAreStoredOnTheEvent() throws Exception {
		int host = addHost("pw-ok", 1);
		Event e = restored(fire(host, host));
		SshOutput gather = output(e.getGatherOutputId());
		assertTrue(gather.getText(), gather.getText().contains("gathered-42"));
		assertEquals("echo gathered-$((6*7))", gather.getScript());
		// The output records the host's name, not its address.
		assertEquals(TestContext.bean(HostDao.class).getHost(host).getName(), gather.getHostName());
		assertTrue(output(e.getRestoreOutputId()).getText().contains("restored-ok"));
	}

	@Test
	public void failedLoginOrDisabledHostStoresNoOutputButTheOtherScriptRuns() throws Exception {
		int ok = addHost("pw-ok", 1);
		// Restore runs on a working host, so restored() still returns even though the gather host
		// fails login or is disabled.
		int badLogin = fire(addHost("pw-bad", 1), ok), disabled = fire(addHost("pw-ok", 0), ok);
		assertNull(restored(badLogin).getGatherOutputId());
		assertNull(restored(disabled).getGatherOutputId());
	}

	@Test
	public void anEventArrivingWhileItsTriggersActionRunsIsRunAfterIt() throws Exception {
		int host = addHost("pw-ok", 1);
		Trigger t = trigger(host, host);
		// Both events share one trigger and are enqueued back to back, so the second arrives while
		// the first one's scripts may still be running.
		int first = fire(t), second = fire(t);
		assertNotNull(restored(first).getGatherOutputId());
		assertNotNull(restored(second).getGatherOutputId());
	}
}
