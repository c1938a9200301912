package com.lv2000.easyha.struts;

import com.lv2000.easyha.daemon.LicenseChecker;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.daemon.ScheduleMonitor;
import com.lv2000.easyha.daemon.AlertDispatcher;
import com.lv2000.easyha.daemon.CloudSyncService;
import com.lv2000.easyha.daemon.TriggerEvaluator;
import com.lv2000.easyha.daemon.TriggerWorker;
import com.lv2000.easyha.cleanup.ScheduledRunnable;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.DbInitializer;
import com.lv2000.easyha.support.LicenseVerifier;
import com.lv2000.easyha.chart.ClassScanner;
import com.lv2000.easyha.dto3.MailAccount;
import com.lv2000.easyha.service.ActionDao;
import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.HouseKeeperCtrlDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.KeyValueConfigDao;
import com.lv2000.easyha.service.NoteDao;
import com.lv2000.easyha.service.NotificationDao;
import com.lv2000.easyha.service.ProxyConfDao;
import com.lv2000.easyha.service.ResultDao;
import com.lv2000.easyha.service.ScheduleDao;
import com.lv2000.easyha.service.SmtpDao;
import com.lv2000.easyha.service.SshOutputDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.service.UserDao;
import com.lv2000.easyha.intf.SimpleMediaIntf;
import com.lv2000.easyha.intf.SimpleMonitorIntf;

import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.PropertyConfigurator;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * This servlet initializes logging, server settings, services and daemons at startup.
 */
public class StartupConfigServlet extends HttpServlet {
	protected final Log log = LogFactory.getLog(getClass());
    ScheduledFuture scheduledTask = null; 

	final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);

	private volatile Thread daemonStarter = null;

	
	public StartupConfigServlet() {
	}

	@Override
	public void destroy() {
		if (daemonStarter != null) {
			daemonStarter.interrupt();
		}
		// One try covers the daemon stops, so an exception from any of them skips the stops after it.
		try {
			if (scheduledTask != null) {
				// Passing true interrupts a run that is already in progress.
				scheduledTask.cancel(true);
			}
			MonitorManager.getInstance().stopMonitor();
			TriggerEvaluator.getInstance().shutdown();
			CloudSyncService.getInstance().shutdown();
			AlertDispatcher.getInstance().shutdown();
			TriggerWorker.getInstance().shutdown();
			LicenseChecker.getInstance().stop();	
		} catch (Exception e) {
			log.error("Threw exception while destroy StartupConfigServlet.", e);
		}
		scheduler.shutdownNow();
		super.destroy();
	}

	
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		
		//初始化日志
		final String realPath = getServletContext().getRealPath("/");
		ServerConfig.getInstance().setRealPath(realPath);
		Properties serverProperties = loadServerProperties(realPath);
		
		/*
		 * 从web.xml里刚开始初始化log4j
		 */
		String logFile = getConfigValue(config, serverProperties, "logFile");
		System.out.println("ServletContext/logFile=" + logFile);
		// A value starting with "@" is an unreplaced placeholder. In debug mode it becomes a fixed
		// local path. Otherwise logFile becomes null, so log4j is not configured below and no log
		// file is recorded.
		if (logFile!=null && logFile.startsWith("@")) {
			System.out.println("isDebugMode=" + ServerConfig.isDebugMode());
			if (ServerConfig.isDebugMode()) {
				logFile = "c:\\temp\\log\\log4j.log";
			} else {
				logFile = null;
			}
		}
		InputStream resourceAsStream = ServerConfig.class.getResourceAsStream("/log4j.properties");
		Properties props = new Properties();
		try {
			// A missing resource gives a null stream, and load then throws. The trace is printed
			// and props stays empty.
			props.load(resourceAsStream);
		} catch (Exception e) {
			e.printStackTrace(System.out);
		} finally {
			if (resourceAsStream != null) {
				try {
					resourceAsStream.close();
				} catch (Exception e) {
					e.printStackTrace(System.out);
				}
			}
		}
		// props is never null here, so only logFile decides whether log4j is configured.
		if (props != null && logFile != null) {
			props.setProperty("log4j.appender.R.File", logFile);
	        PropertyConfigurator.configure(props);
		    ServerConfig.getInstance().setLogFile(logFile);
        }
		// When set, this replaces the log file recorded above but does not reconfigure log4j.
		String logFilePath = getConfigValue(config, serverProperties, "logFilePath");
		if (logFilePath != null) {
			log.info("Set logFilePath: " + logFilePath);
			ServerConfig.getInstance().setLogFile(logFilePath);
		}
		log.info("server startup init.");
		String appHome = getConfigValue(config, serverProperties, "appHome");
		if (appHome != null && appHome.length() > 0) {
			ServerConfig.getInstance().setAppHome(appHome);
		}
		log.info("ServletContext/appHome=" + appHome);
		String releaseDate = getConfigValue(config, serverProperties, "releaseDate");
		if (releaseDate != null) {
			ServerConfig.getInstance().setReleaseDate(releaseDate);
		}
		String version = getConfigValue(config, serverProperties, "version");
		log.info("ServletContext/version="+version);
		// The unreplaced build placeholder is reported as version "0.00".
		if ("@version@".equals(version)) {
			version = "0.00";
		}
		if (version != null) {
			ServerConfig.getInstance().setVersion(version);
		}
		// This is where to store configuration files
		String configDir = getConfigValue(config, serverProperties, "configDir");
		log.info("ServletContext/configDir=" + configDir);
		if (configDir != null && configDir.length() > 0) {
			// Outside debug mode an "@" placeholder is kept and stored as the config dir.
			if (configDir.startsWith("@") && ServerConfig.isDebugMode()) {
				configDir = "c:\\temp\\config";
			}
		}
		if (configDir != null && configDir.length() > 0) {
			ServerConfig.getInstance().setConfigDir(configDir);
		}
		
		log.info(true);
		int poolSize = 20;
		ServerConfig.getInstance().setPoolSize(poolSize);
		
		String publicKey = null;
		try {
			publicKey = LicenseVerifier.readLicense("mypubkey.dat");
		} catch (Exception e) {
			log.error("*", e);
		}
		// If the key file is missing or cannot be read, the public key stays unset and the error
		// is only logged.
		if (publicKey != null) {
			ServerConfig.getInstance().setPublicKey(publicKey);
		}
		log.info("About to init db/service.");

		try {
			// If there is no root context, or any getBean call fails, init fails with the cause, so
			// no daemon is started without its DAOs.
			ApplicationContext context = WebApplicationContextUtils.getRequiredWebApplicationContext(config.getServletContext());

			UserDao userService = context.getBean(UserDao.class);
			ServerConfig.getInstance().setUserDao(userService);

			MonitorManager.getInstance().setHostService(context.getBean(HostDao.class));
			MonitorManager.getInstance().setItemService(context.getBean(ItemDao.class));
			MonitorManager.getInstance().setResultService(context.getBean(ResultDao.class));
			MonitorManager.getInstance().setNoteService(context.getBean(NoteDao.class));
			MonitorManager.getInstance().setProxyService(context.getBean(ProxyConfDao.class));
			ScheduleMonitor.getInstance().setScheduleDao(context.getBean(ScheduleDao.class));
			TriggerEvaluator.getInstance().setTriggerDao(context.getBean(TriggerDao.class));
			TriggerEvaluator.getInstance().setStateService(context.getBean(ResultDao.class));
			TriggerEvaluator.getInstance().setItemDao(context.getBean(ItemDao.class));
			TriggerEvaluator.getInstance().setEventDao(context.getBean(EventDao.class));
			CloudSyncService.getInstance().setTriggerService(context.getBean(TriggerDao.class));
			CloudSyncService.getInstance().setResultDao(context.getBean(ResultDao.class));
			CloudSyncService.getInstance().setItemService(context.getBean(ItemDao.class));
			CloudSyncService.getInstance().setEventDao(context.getBean(EventDao.class));
			CloudSyncService.getInstance().setProxyService(context.getBean(ProxyConfDao.class));
			CloudSyncService.getInstance().setConfigService(context.getBean(KeyValueConfigDao.class));
			CloudSyncService.getInstance().setApplicationService(context.getBean(ApplicationDao.class));
			AlertDispatcher.getInstance().setActionDao(context.getBean(ActionDao.class));
			
			AlertDispatcher.getInstance().setSmtpDao(context.getBean(SmtpDao.class));
			AlertDispatcher.getInstance().setNotificationDao(context.getBean(NotificationDao.class));
			TriggerWorker.getInstance().setHostDao(context.getBean(HostDao.class));
			TriggerWorker.getInstance().setSshOutputDao(context.getBean(SshOutputDao.class));
			TriggerWorker.getInstance().setEventDao(context.getBean(EventDao.class));
			
			LicenseChecker.getInstance().setLicense((HouseKeeperCtrlDao)context.getBean(HouseKeeperCtrlDao.class));
			
			ServerConfig.getInstance().setKeyValueConfigDao(context.getBean(KeyValueConfigDao.class));
		} catch (Exception e) {
			e.printStackTrace();
			throw new ServletException("Failed to init db/service.", e);
		}
		// The embedded database named by prop.jdbc.url is created or upgraded here; ready follows.
		ServerConfig.getInstance().setDbHelper(new DbInitializer(new MailAccount(ServerConfig.getJdbcUrl(), null, null)));
		ServerConfig.getInstance().refreshDatabaseState();
		
		// Daemons start on a separate thread so init() can return before ServerConfig reports
		// ready. It polls isReady() once a second, starts every daemon in this fixed order, marks
		// startup complete and exits.
		Thread startDaemons = new Thread() {
			public void run() {
				for (;;) {
					if (ServerConfig.getInstance().isReady()) {
						AlertDispatcher.getInstance().start2();
						TriggerWorker.getInstance().start2();
						TriggerEvaluator.getInstance().start2();
						CloudSyncService.getInstance().start2();
						MonitorManager.getInstance().startMonitor();
						LicenseChecker.getInstance().start();
						ScheduleMonitor.getInstance().start2();
						ServerConfig.getInstance().markStartupComplete();
						return;
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						log.error("Start daemon failed.", e);
						return;
					}
				}
			}
		};
		// The thread starts only if ServerConfig does not already report the daemons as started.
		// This method sets that flag only to false, and only when the thread fails to start.
		if(!ServerConfig.getInstance().isDaemonsStarted()) {
			try {
				daemonStarter = startDaemons;
				startDaemons.start();
			} catch (Exception e) {
				log.error("Failed to start daemons.", e);
				ServerConfig.getInstance().setDaemonsStarted(false);
			}
		}
		
		ScheduledRunnable task = new ScheduledRunnable();
		// The first run comes after 10 seconds, then one every 120 seconds. The future is kept so
		// destroy() can cancel it.
		scheduledTask = scheduler.scheduleAtFixedRate(task, 10, 120, TimeUnit.SECONDS);
		
		
		// This is the context root, the same path as realPath.
		String webInfPath = getServletContext().getRealPath( "/" );
		try {
			ClassScanner scanner = new ClassScanner(SimpleMonitorIntf.class);
			// The names of the implementations found under com.lv2000.easyha.intf are stored, and
			// the set drops duplicates. Throwable is caught, so a failed scan leaves the names
			// unset without stopping init.
			List<Class> monitorClasses = scanner.findImplementations("com.lv2000.easyha.intf", webInfPath);
			HashSet<String>monitorClassSet = new HashSet<String>();
			for(Class clazz : monitorClasses) {
				monitorClassSet.add(clazz.getName());
			}
			ServerConfig.getInstance().setMonitorClassNames(monitorClassSet);
		} catch(Throwable e) {
			log.error("Failed to find classes.", e);
		}
		
		try {
			ClassScanner scanner = new ClassScanner(SimpleMediaIntf.class);
			List<Class> mediaClasses = scanner.findImplementations("com.lv2000.easyha.intf", webInfPath);
			HashSet<String>mediaClassSet = new HashSet<String>();
			for(Class clazz : mediaClasses) {
				mediaClassSet.add(clazz.getName());
			}
			ServerConfig.getInstance().setMediaClassNames(mediaClassSet);
		} catch(Throwable e) {
			log.error("Failed to find classes.", e);
		}
	}
	
	/**
	 * Reads a setting from the context or servlet init parameters; the properties file
	 * is used when the parameter is missing or still an "@" placeholder.
	 */
	private String getConfigValue(ServletConfig config, Properties serverProperties, String name) {
		// A context-wide parameter takes precedence over the servlet's own init parameter.
		// Example: a context value "@x@" with property "a" gives "a"; "@x@" with no property gives
		// "@x@".
		String returnValue = config.getServletContext().getInitParameter(name);
		if(returnValue == null) {
			returnValue = config.getInitParameter(name);
		}
		String propValue = null;
		if (serverProperties != null) {
			propValue = serverProperties.getProperty(name);
		}
		if (returnValue == null) {
			returnValue = propValue;
		} else if (returnValue.startsWith("@")) {
			if (propValue != null) {
				returnValue = propValue;
			}
		}
		return returnValue;
	}
	
	

	/**
	 * Loads WEB-INF/easyha.properities under the context root. If the file is missing or loads as
	 * null, the classpath resource "/easyha.properities" is tried. The result can still be null,
	 * and getConfigValue accepts that.
	 */
	private Properties loadServerProperties(String realPath) {
		Properties serverProperties = null;
		boolean loadprop = true;
		/**
		 *   readPropertiesFile
		 */
    	String filePath = realPath + "WEB-INF/easyha.properities";
		
		// getRealPath returns null when the context is not on disk, and the concatenation above
		// then reads "nullWEB-INF/…". In that case the path becomes a fixed OS-specific location.
		if (realPath == null) {
			if ("\\".equals(System.getProperty("file.separator"))) {
				filePath = "c:\\easyha.properities";
			} else {
	    	    filePath = "/etc/easyha.properities";
			}
		}
		// Backslashes are turned into forward slashes, so the Windows fallback becomes
		// "c:/easyha.properities".
		filePath = filePath.replace("\\", "/");
    	System.out.println("filePath=" + filePath);
    	File file1 = new File(filePath);
		if (file1.exists()) {
	    	if(loadprop) {
	    		serverProperties = CommonUtils.loadPropertiesFile(filePath);
	    		System.out.println("serverProperties#1=" + serverProperties);
	    	}
		} else {
			System.out.println(filePath + " Not exists");
	    }
		if(serverProperties == null) {
			serverProperties = CommonUtils.loadResourceProperties("/easyha.properities");
		}
		return serverProperties;
	}
}
