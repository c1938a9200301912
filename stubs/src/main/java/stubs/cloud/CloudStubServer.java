/*
 * Stand-in for the cloud server and the update server, which can't be had. A small CXF JAX-WS
 * program on an embedded Tomcat that publishes, at <serverUrl>services/..., the three SOAP services
 * the program's client calls (com.gardalia.ws.GreetingService, UploadMonitorData,
 * MobileQueryService). It keeps accounts and uploaded data in memory and checks the SOAP header
 * credentials (AddSoapHeader: eid and token) it issued on apply. It also answers UpgradeWarAction's
 * check (GET <resUrl>?version=..&releasedate=..) from a WAR file it is given, and serves that file.
 *
 * Start: java stubs.cloud.CloudStubServer [port (9090)] [war file]
 * Settings: cloud server URL http://localhost:9090/ ; update URL http://localhost:9090/checkNewWar
 */
package stubs.cloud;

import com.gardalia.model.Application;
import com.gardalia.model.Event;
import com.gardalia.model.Item;
import com.gardalia.model.Note;
import com.gardalia.model.Trigger;
import com.gardalia.ws.EasyHaProperty;
import com.gardalia.ws.GreetingService;
import com.gardalia.ws.ItemActiveStateChangeVo;
import com.gardalia.ws.ItemFiredStateChangeVo;
import com.gardalia.ws.MobileQueryService;
import com.gardalia.ws.MonitorResultVo;
import com.gardalia.ws.UploadMonitorData;
import com.gardalia.ws.WebServiceKeys;
import com.gardalia.ws.WebServiceResultVo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.startup.Tomcat;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.headers.Header;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.PhaseInterceptorChain;
import org.apache.cxf.transport.http.AbstractHTTPDestination;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;
import org.w3c.dom.Element;

public class CloudStubServer {
	static final Gson gson = new Gson();

	/** One applied account and what its installation uploaded. */
	static class Account {
		int eid;
		String email, token, timeZone, version, buildTag, signupIp;
		Integer timeZoneDiffInMinute;
		Date signupTime = new Date(), lastActivityTime = new Date();
		EasyHaProperty property;
		final Map<Integer, Item> items = new LinkedHashMap<Integer, Item>();
		final Map<Integer, Trigger> triggers = new LinkedHashMap<Integer, Trigger>();
		final Map<Integer, Application> applications = new LinkedHashMap<Integer, Application>();
		final List<Event> events = new ArrayList<Event>();
		final List<Note> notes = new ArrayList<Note>();
		final Map<String, List<Object>> results = new LinkedHashMap<String, List<Object>>();
		final Map<Integer, Boolean> itemActive = new LinkedHashMap<Integer, Boolean>();
		final Map<Integer, Boolean> itemFired = new LinkedHashMap<Integer, Boolean>();
	}

	static final Map<Integer, Account> accounts = new ConcurrentHashMap<Integer, Account>();
	static int nextEid = 1001;

	static synchronized Account findByEmail(String email) {
		for (Account a : accounts.values())
			if (a.email.equalsIgnoreCase(email)) return a;
		return null;
	}

	static Account check(String eid, String token) {
		try {
			Account a = accounts.get(Integer.valueOf(eid));
			return a != null && a.token.equals(token) ? a : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** The account named by the AddSoapHeader credentials of the current SOAP call, or null. */
	static Account headerAccount() {
		Message m = PhaseInterceptorChain.getCurrentMessage();
		if (!(m instanceof SoapMessage)) return null;
		for (Header h : ((SoapMessage) m).getHeaders()) {
			if (h.getObject() instanceof Element) {
				Element e = (Element) h.getObject();
				if ("authentication".equals(e.getLocalName()))
					return check(e.getAttribute("auth:username"), e.getAttribute("auth:token"));
			}
		}
		return null;
	}

	static String remoteAddr() {
		Message m = PhaseInterceptorChain.getCurrentMessage();
		Object req = m == null ? null : m.get(AbstractHTTPDestination.HTTP_REQUEST);
		return req instanceof HttpServletRequest ? ((HttpServletRequest) req).getRemoteAddr() : null;
	}

	static WebServiceResultVo result(boolean success, String error) {
		WebServiceResultVo vo = new WebServiceResultVo();
		vo.setSuccess(success);
		if (error != null) {
			vo.setErrMsg(new ArrayList<String>());
			vo.getErrMsg().add(error);
		}
		return vo;
	}

	static JsonObject error(String msg) {
		JsonObject o = new JsonObject();
		o.addProperty("error", msg);
		return o;
	}

	/** The user record in the flat form DataTransformUtil.loadUserObjectFromJson reads: strings and numbers only. */
	static JsonObject userJson(Account a) {
		JsonObject o = new JsonObject();
		o.addProperty("userId", String.valueOf(a.eid));
		o.addProperty("userName", a.email);
		o.addProperty("email", a.email);
		o.addProperty("roleCode", "admin");
		o.addProperty("grade", 0);
		o.addProperty("timeZone", a.timeZone);
		o.addProperty("timeZoneDiffInMinute", a.timeZoneDiffInMinute == null ? 0 : a.timeZoneDiffInMinute);
		o.addProperty("signupIp", a.signupIp);
		o.addProperty("signupTime", a.signupTime.getTime() / 1000);
		o.addProperty("lastActivityTime", a.lastActivityTime.getTime() / 1000);
		o.addProperty("serverAddr", a.property == null ? null : a.property.getServerAddr());
		o.addProperty("releaseDate", a.property == null ? null : a.property.getReleaseDate());
		o.addProperty("version", a.property == null ? a.version : a.property.getVersion());
		for (Map.Entry<String, com.google.gson.JsonElement> e : o.entrySet())
			if (e.getValue().isJsonNull()) e.setValue(new com.google.gson.JsonPrimitive(""));
		return o;
	}

	static JsonObject parse(String json) {
		return JsonParser.parseString(json == null || json.isEmpty() ? "{}" : json).getAsJsonObject();
	}

	static String str(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
	}

	/** The account named by easyhaId and token in a JSON request. */
	static Account jsonAccount(JsonObject req) {
		return check(String.valueOf(str(req, WebServiceKeys.EASYHA_ID)), String.valueOf(str(req, WebServiceKeys.TOKEN)));
	}

	public static class Greeting implements GreetingService {
		public String greeting(String from) {
			return "Hello " + from;
		}

		/** Read in the order WsClientUtils.applyCloudAccount passes them. */
		public WebServiceResultVo apply(String email, String password, String timeZone,
				Integer timeZoneDiffInMinute, String version, String buildTag) {
			if (email == null || email.indexOf('@') <= 0) return result(false, "Invalid email: " + email);
			synchronized (CloudStubServer.class) {
				if (findByEmail(email) != null) return result(false, "An account exists for " + email);
				Account a = new Account();
				a.eid = nextEid++;
				a.email = email;
				a.token = UUID.randomUUID().toString().replace("-", "");
				a.timeZone = timeZone;
				a.timeZoneDiffInMinute = timeZoneDiffInMinute;
				a.version = version;
				a.buildTag = buildTag;
				a.signupIp = remoteAddr();
				accounts.put(a.eid, a);
				System.out.println("Applied account " + a.eid + " for " + email);
				WebServiceResultVo vo = result(true, null);
				vo.setPayload(a.eid + "," + a.token);
				return vo;
			}
		}

		/** {email or easyhaId, token} -> the user record, or {error}. */
		public String login(String jsonString) {
			JsonObject req = parse(jsonString);
			Account a = str(req, WebServiceKeys.EMAIL) != null ? findByEmail(str(req, WebServiceKeys.EMAIL)) : null;
			if (a != null) a = check(String.valueOf(a.eid), String.valueOf(str(req, WebServiceKeys.TOKEN)));
			else a = jsonAccount(req);
			if (a == null) return error("Wrong account or token").toString();
			a.lastActivityTime = new Date();
			return userJson(a).toString();
		}

		public String getEasyIDByEmail(String jsonString) {
			Account a = findByEmail(String.valueOf(str(parse(jsonString), WebServiceKeys.EMAIL)));
			if (a == null) return error("No account").toString();
			JsonObject o = new JsonObject();
			o.addProperty(WebServiceKeys.EASYHA_ID, String.valueOf(a.eid));
			return o.toString();
		}
	}

	public static class Upload implements UploadMonitorData {
		public String greeting(String from) {
			return "Hello " + from;
		}

		public String doAction(Integer objectType, String jsonString) {
			return new Mobile().doAction(objectType, jsonString);
		}

		public WebServiceResultVo uploadMonitorData(MonitorResultVo vo) {
			Account a = headerAccount();
			if (a == null) return result(false, "Authentication failed");
			synchronized (a) {
				a.lastActivityTime = new Date();
				if (vo.getProperty() != null) a.property = vo.getProperty();
				if (vo.getItems() != null) for (Item i : vo.getItems()) a.items.put(i.getItemId(), stamp(i, a));
				if (vo.getTriggers() != null) for (Trigger t : vo.getTriggers()) a.triggers.put(t.getTriggerId(), stamp(t, a));
				if (vo.getApplications() != null) for (Application p : vo.getApplications()) a.applications.put(p.getApplicationId(), stamp(p, a));
				if (vo.getEvents() != null) for (Event e : vo.getEvents()) a.events.add(stamp(e, a));
				if (vo.getNotes() != null) for (Note n : vo.getNotes()) a.notes.add(stamp(n, a));
				if (vo.getItemActiveStateChangeList() != null)
					for (ItemActiveStateChangeVo c : vo.getItemActiveStateChangeList()) a.itemActive.put(c.getItemId(), !c.isActiveToInactive());
				if (vo.getItemFiredStateChangeList() != null)
					for (ItemFiredStateChangeVo c : vo.getItemFiredStateChangeList()) a.itemFired.put(c.getItemId(), c.isWorkToFired());
				keep(a, "vmstat", vo.getVmstatResults());
				keep(a, "jstat", vo.getJstatResults());
				keep(a, "diskFree", vo.getDiskFreeResults());
				keep(a, "procStat", vo.getProcStatResults());
				keep(a, "serviceUp", vo.getServiceUpResults());
				keep(a, "customized", vo.getCustomizedMonitorResults());
				keep(a, "bizData", vo.getBizDataResults());
				System.out.println("Upload from " + a.eid + ": items=" + a.items.size() + " triggers=" + a.triggers.size()
						+ " events=" + a.events.size() + " results=" + a.results.keySet());
			}
			return result(true, null);
		}

		static void keep(Account a, String kind, List<?> rows) {
			if (rows == null) return;
			if (!a.results.containsKey(kind)) a.results.put(kind, new ArrayList<Object>());
			for (Object r : rows) a.results.get(kind).add(stamp(r, a));
		}

		static <T> T stamp(T bean, Account a) {
			try {
				if (PropertyUtils.isWriteable(bean, "eid")) PropertyUtils.setProperty(bean, "eid", a.eid);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			return bean;
		}
	}

	public static class Mobile implements MobileQueryService {
		public String accountInfo(String jsonString) {
			Account a = jsonAccount(parse(jsonString));
			if (a == null) return error("Wrong account or token").toString();
			JsonObject o = userJson(a);
			Calendar c = Calendar.getInstance();
			c.set(Calendar.HOUR_OF_DAY, 0);
			c.set(Calendar.MINUTE, 0);
			c.set(Calendar.SECOND, 0);
			int today = (int) (c.getTimeInMillis() / 1000), n = 0;
			synchronized (a) {
				for (Event e : a.events) if (e.getClock() != null && e.getClock() >= today) n++;
			}
			o.addProperty(WebServiceKeys.TODAY_EVENT_COUNT, n);
			o.addProperty(WebServiceKeys.SERVER_TIME, System.currentTimeMillis() / 1000);
			return o.toString();
		}

		/** Events whose clock is after lastFetchTime (epoch seconds). */
		public String latestEvent(String jsonString) {
			JsonObject req = parse(jsonString);
			Account a = jsonAccount(req);
			if (a == null) return error("Wrong account or token").toString();
			String since = str(req, WebServiceKeys.LAST_FETCH_TIME);
			long from = since == null ? 0 : Long.parseLong(since);
			JsonArray list = new JsonArray();
			synchronized (a) {
				for (Event e : a.events) if (e.getClock() != null && e.getClock() > from) list.add(gson.toJsonTree(e));
			}
			JsonObject o = new JsonObject();
			o.add(WebServiceKeys.EVENT_LIST, list);
			o.addProperty(WebServiceKeys.SERVER_TIME, System.currentTimeMillis() / 1000);
			return o.toString();
		}

		/** Items, of one application when appId is given. */
		public String itemList(String jsonString) {
			JsonObject req = parse(jsonString);
			Account a = jsonAccount(req);
			if (a == null) return error("Wrong account or token").toString();
			String appId = str(req, WebServiceKeys.APP_ID);
			JsonArray list = new JsonArray();
			synchronized (a) {
				for (Item i : a.items.values())
					if (appId == null || String.valueOf(i.getApplicationId()).equals(appId)) list.add(gson.toJsonTree(i));
			}
			return objects(list);
		}

		/** Triggers, of one item when itemId is given. */
		public String triggerList(String jsonString) {
			JsonObject req = parse(jsonString);
			Account a = jsonAccount(req);
			if (a == null) return error("Wrong account or token").toString();
			String itemId = str(req, WebServiceKeys.ITEM_ID);
			JsonArray list = new JsonArray();
			synchronized (a) {
				for (Trigger t : a.triggers.values())
					if (itemId == null || String.valueOf(t.getItemId()).equals(itemId)) list.add(gson.toJsonTree(t));
			}
			return objects(list);
		}

		/** One object by its id: 1 item (itemId), 2 trigger (triggerId), 3 event (eventId), 4 application (appId). */
		public String doAction(Integer objectType, String jsonString) {
			JsonObject req = parse(jsonString);
			Account a = jsonAccount(req);
			if (a == null) return error("Wrong account or token").toString();
			JsonArray list = new JsonArray();
			synchronized (a) {
				int type = objectType == null ? 0 : objectType;
				if (type == 1) add(list, a.items.get(id(req, WebServiceKeys.ITEM_ID)));
				else if (type == 2) add(list, a.triggers.get(id(req, WebServiceKeys.TRIGGER_ID)));
				else if (type == 4) add(list, a.applications.get(id(req, WebServiceKeys.APP_ID)));
				else if (type == 3) {
					Integer id = id(req, WebServiceKeys.EVENT_ID);
					for (Event e : a.events) if (id != null && id.equals(e.getEventId())) add(list, e);
				} else return error("Unknown object type " + objectType).toString();
			}
			return objects(list);
		}

		static Integer id(JsonObject req, String key) {
			String v = str(req, key);
			return v == null ? null : Integer.valueOf(v);
		}

		static void add(JsonArray list, Object o) {
			if (o != null) list.add(gson.toJsonTree(o));
		}

		static String objects(JsonArray list) {
			JsonObject o = new JsonObject();
			o.add(WebServiceKeys.OBJECT_LIST, list);
			o.addProperty(WebServiceKeys.SERVER_TIME, System.currentTimeMillis() / 1000);
			return o.toString();
		}
	}

	/** CXF's servlet with the three services published on its bus at services/<name>. */
	public static class Services extends CXFNonSpringServlet {
		@Override
		protected void loadBus(ServletConfig sc) {
			super.loadBus(sc);
			publish("/greetingService", GreetingService.class, new Greeting());
			publish("/uploadMonitorData", UploadMonitorData.class, new Upload());
			publish("/mobileQueryService", MobileQueryService.class, new Mobile());
		}

		void publish(String address, Class<?> type, Object bean) {
			JaxWsServerFactoryBean f = new JaxWsServerFactoryBean();
			f.setBus(getBus());
			f.setServiceClass(type);
			f.setAddress(address);
			f.setServiceBean(bean);
			f.create();
		}
	}

	/**
	 * UpgradeWarAction's check: GET checkNewWar?version=..&releasedate=.. answers with the given
	 * WAR's version and release date (from its WEB-INF/easyha.properities); GET easyha.war serves it.
	 */
	public static class Upgrade extends HttpServlet {
		final File war;

		Upgrade(File war) {
			this.war = war;
		}

		@Override
		protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			if (req.getServletPath().endsWith(".war")) {
				if (war == null || !war.isFile()) {
					resp.sendError(404);
					return;
				}
				resp.setContentType("application/octet-stream");
				resp.setContentLengthLong(war.length());
				Files.copy(war.toPath(), resp.getOutputStream());
				return;
			}
			JsonObject o = new JsonObject();
			String version = "", releaseDate = "", error = "";
			if (war == null || !war.isFile()) {
				error = "No WAR file is offered by this update server.";
			} else {
				Properties p = new Properties();
				try (ZipFile zip = new ZipFile(war)) {
					ZipEntry e = zip.getEntry("WEB-INF/easyha.properities");
					if (e != null) try (InputStream in = zip.getInputStream(e)) {
						p.load(in);
					}
				}
				version = p.getProperty("version", "");
				releaseDate = p.getProperty("releaseDate", "");
			}
			boolean same = version.equals(req.getParameter("version")) && releaseDate.equals(req.getParameter("releasedate"));
			o.addProperty("recommendType", error.length() > 0 ? "" : same ? "not-updates" : "recommended");
			o.addProperty("url", req.getRequestURL().toString().replace(req.getServletPath(), "/easyha.war"));
			o.addProperty("version", version);
			o.addProperty("releaseDate", releaseDate);
			o.addProperty("descOfNewVersion", war == null ? "" : "EasyHA " + version + " (" + releaseDate + "), " + war.getName());
			o.addProperty("errormsg", error);
			resp.setContentType("application/json;charset=UTF-8");
			resp.getWriter().write(o.toString());
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9090;
		File war = args.length > 1 ? new File(args[1]) : null;
		Tomcat tomcat = new Tomcat();
		tomcat.setPort(port);
		tomcat.setBaseDir(Files.createTempDirectory("cloud-stub").toString());
		tomcat.getConnector();
		Context ctx = tomcat.addContext("", null);
		// the classes of this program's class path (CXF, JAXB) also under exec:java's class loader
		ctx.setParentClassLoader(CloudStubServer.class.getClassLoader());
		Wrapper cxf = Tomcat.addServlet(ctx, "services", new Services());
		cxf.setLoadOnStartup(1);
		ctx.addServletMappingDecoded("/services/*", "services");
		Tomcat.addServlet(ctx, "upgrade", new Upgrade(war));
		ctx.addServletMappingDecoded("/checkNewWar", "upgrade");
		ctx.addServletMappingDecoded("/easyha.war", "upgrade");
		tomcat.start();
		System.out.println("Cloud and update stand-in at http://localhost:" + port + "/ (services/..., checkNewWar, easyha.war)");
		tomcat.getServer().await();
	}
}
