/*
 * Starts the exploded web application in an embedded Tomcat once per JVM and gives tests an HTTP
 * client for it, plus reflective access to objects inside it. The static tomcat, context and port
 * are set by the synchronized start(), which every constructor runs, so later instances reuse the
 * same server. Each instance keeps its own client and so its own cookie session. url() builds
 * addresses from the shared port, get() and post() send through the instance client, and
 * serverConfig() and call() work by reflection on objects from the webapp's class loader.
 */
package com.lv2000.easyha;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;

/**
 * The built web application (target/easyha, the exploded WAR) started once in an embedded Tomcat 9 on a
 * free port, on an in-memory Derby database, with an HTTP client that keeps its session cookie.
 */
public final class WebApp {
	/**
	 * Shared by every instance; stays null until the first start(), which is the only check that
	 * the server is up.
	 */
	private static Tomcat tomcat;
	private static Context context;
	private static int port;

	/**
	 * Each instance has its own cookie store, so two instances act as separate browsers with
	 * separate sessions.
	 */
	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NORMAL).connectTimeout(Duration.ofSeconds(10)).build();

	public WebApp() {
		try {
			start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Synchronized so that instances built at the same moment start only one Tomcat.
	 */
	private static synchronized void start() throws Exception {
		if (tomcat == null) {
			// Must be set before tomcat.start() below so the webapp's start-up sees it;
			// create=true makes Derby build the in-memory database on the first connection.
			System.setProperty("prop.jdbc.url", "jdbc:derby:memory:easyha-web;create=true");
			tomcat = new Tomcat();
			tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
			// Port 0 lets the OS pick a free port; the real port is read back from the connector
			// after start.
			tomcat.setPort(0);
			// Creates the default connector, without which embedded Tomcat 9 starts with no HTTP
			// listener.
			tomcat.getConnector();
			context = tomcat.addWebapp("", new File("target/easyha").getAbsolutePath());
			tomcat.start();
			port = tomcat.getConnector().getLocalPort();
		}
	}

	/** The program's ServerConfig singleton, as the web application's class loader holds it. */
	public static Object serverConfig() throws Exception {
		return context.getLoader().getClassLoader().loadClass("com.lv2000.easyha.support.daemon.ServerConfig")
				.getMethod("getInstance").invoke(null);
	}

	/**
	 * Takes the first public method, inherited ones included, that has this name and argument
	 * count, whatever its parameter types; NoSuchMethodException when none matches.
	 */
	public static Object call(Object target, String method, Object... args) throws Exception {
		for (java.lang.reflect.Method m : target.getClass().getMethods()) {
			if (m.getName().equals(method) && m.getParameterCount() == args.length) {
				return m.invoke(target, args);
			}
		}
		throw new NoSuchMethodException(method);
	}

	public static String url(String path) {
		return "http://127.0.0.1:" + port + "/" + path;
	}

	public HttpResponse<String> get(String path) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create(url(path))).GET().build(),
				HttpResponse.BodyHandlers.ofString());
	}

	/** Posts the form fields given as name, value, name, value, ... */
	public HttpResponse<String> post(String path, String... fields) throws Exception {
		StringBuilder body = new StringBuilder();
		// Reads the fields in pairs, so with an odd count the last name is dropped; ("a","1
		// 2","b","x&y") becomes a=1+2&b=x%26y.
		for (int i = 0; i + 1 < fields.length; i += 2) {
			body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8))
					.append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
		}
		return client.send(HttpRequest.newBuilder(URI.create(url(path)))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString());
	}
}
