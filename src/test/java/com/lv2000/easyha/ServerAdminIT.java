/*
 * Checks two server-side services of the web application: the notify call that resets the trigger
 * and alert daemons, and the exchange of UDP messages with an agent. The daemon test reaches the
 * daemon singletons by reflection through the web application's class loader, zeroes their
 * counters and expects the notify call to raise them. The agent test opens a loopback UDP socket,
 * announces its port through a JSON page, and waits for the server's replies before checking the
 * home page.
 */
package com.lv2000.easyha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;

/** The daemons' notify call (stop-server!notifyUpdate) and agent discovery over UDP. */
public class ServerAdminIT {

	@Test
	public void notifyUpdateReloadDTResetsTheTriggerDaemons() throws Exception {
		WebApp app = new WebApp();
		// The counters start at 0 so that a value above 3600 afterwards can only come from the
		// reload.
		Object triggers = daemon("TriggerEvaluator"), alerts = daemon("AlertDispatcher");
		counter(triggers).setInt(triggers, 0);
		counter(alerts).setInt(alerts, 0);

		// Posted from a fresh client that never logs in, and still answered with 200.
		assertEquals(200, app.post("stop-server!notifyUpdate.action", "source", "reloadDT").statusCode());
		assertTrue(counter(triggers).getInt(triggers) > 3600);
		assertTrue(counter(alerts).getInt(alerts) > 3600);
	}

	@Test
	public void agentAnnouncedOverUdpIsListed() throws Exception {
		WebApp app = new WebApp();
		app.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");
		// Bound to loopback on a free port; the 5 s timeout makes receive throw
		// SocketTimeoutException instead of waiting for ever if no packet comes.
		try (DatagramSocket agent = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
			agent.setSoTimeout(5000);
			// Giving the socket's port as udpPort makes the server answer that port with
			// "i-know-you".
			app.get("jsonQueryEvent.action?version=1.01&udpPort=" + agent.getLocalPort());
			DatagramPacket packet = new DatagramPacket(new byte[64], 64);
			agent.receive(packet);
			assertEquals("i-know-you", new String(packet.getData(), 0, packet.getLength()));
			app.get("jsonNotifyUdpReceived.action");

			// a new note asks the reachable agents to scan now
			app.post("note-add!add.action", "note.message", "scan request " + System.nanoTime());
			agent.receive(packet);
			assertEquals("pls-scan-now", new String(packet.getData(), 0, packet.getLength()));
		}

		assertTrue(app.get("home.action").body().contains("<li>127.0.0.1</li>"));
	}

	/**
	 * Loads the daemon class through the class loader of the web application's ServerConfig, so
	 * getInstance returns the singleton the server runs instead of a second copy from the test
	 * class path.
	 */
	private static Object daemon(String name) throws Exception {
		return WebApp.serverConfig().getClass().getClassLoader().loadClass("com.lv2000.easyha.daemon." + name)
				.getMethod("getInstance").invoke(null);
	}

	/** ScheduledWorker.counter, which reload() sets past the daemon's maximum interval. */
	private static Field counter(Object daemon) throws Exception {
		// The counter is declared on the daemon's superclass, so it is looked up there;
		// setAccessible opens it for reading and writing.
		Field f = daemon.getClass().getSuperclass().getDeclaredField("counter");
		f.setAccessible(true);
		return f;
	}
}
