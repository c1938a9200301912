/*
 * Holds the server's settings and runtime state in one lazily created shared instance that other
 * code fills at startup and reads later. Most members are plain fields with accessors, but a few
 * hold logic. The cleaning flag is written to key-value record 1 through the config DAO and read
 * back from it. refreshDatabaseState pings the database through the DB helper and user DAO,
 * records up or down, and starts database initialization. Other methods report uptime, idle time
 * and the cleaning-job status, or send an HTTP notice to the running server. The version, build
 * tag, daemon-started flag, check guard and cached JDBC URL are static, so every instance shares
 * them. setKeyValueConfigDao must be called before the cleaning-flag methods can touch the store,
 * and setDbHelper before a health check does anything.
 */
package com.lv2000.easyha.support.daemon;

import com.lv2000.easyha.daemon.FeatureFlags;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.daemon.TriggerEvaluator;
import com.lv2000.easyha.service.KeyValueConfigDao;
import com.lv2000.easyha.service.UserDao;
import com.lv2000.easyha.support.Base64Codec;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.support.DbInitializer;
import com.lv2000.easyha.support.DebugFlags;
import com.lv2000.easyha.support.LicenseVerifier;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto3.LicenseNotices;
import com.lv2000.easyha.model.KeyValueConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.derby.client.am.DisconnectException;

/**
 * Extends FeatureFlags and adds the server settings; getInstance hands out the shared object, but
 * the public constructor can still make separate instances with their own non-static fields.
 */
public class ServerConfig extends FeatureFlags {
    /**
     * Static default that is reported until setVersion replaces it; getDisplayVersion and
     * getFullVersion both build on it.
     */
    private static String version = "0.00";
    private static Log log = LoggerProvider.getLogger();
    //@formatter:off
	public static final boolean ENABLED = true;
    
    //@formatter:on

    static ServerConfig instance;

    /**
     * Cache of "v" plus the version, built on first read by getFullVersion and rebuilt by
     * setVersion, so a direct version change cannot leave it stale.
     */
    private static String fullVersion = null;
    private static String buildTag = "";
    /**
     * Static, so the daemon-started state is the same whichever instance sets or reads it.
     */
    static boolean started = false;

    private String dataPath = null;
    private String cacheDir = null;
    private boolean enabled = true;
    private String homeDir = null;
    private int maxSizeMb = 50;
    private String adminUser = "admin";
    /**
     * setCacheKey resets this to null; no other method here reads or writes it.
     */
    Boolean dirtyFlagDefault = false;
    /**
     * Three states: null means not checked since the last cache key, false comes from isDirty's
     * first read, and true comes from markDirty.
     */
    Boolean dirty = null;
    private String serverName;
    String cacheKey = "";
    private String dataDir;
    private long maxMemory = 0;
    /**
     * Stays null until loadServerData gets a host list; matchesAllowed treats null as an empty
     * list.
     */
    private ArrayList<String> allowedHosts = null;
    private String runId = "";
    private String logFile = null;
    private String userName = null;
    private int jobCount = 0;
    /**
     * Static cache for getJdbcUrl; if no URL is found it stays null, and the lookup runs again on
     * the next call.
     */
    private static String jdbcUrl = null;
    /**
     * Starts as true, so the first health check pings through the user DAO rather than calling
     * testConnection.
     */
    private boolean databaseUp = true;
    private boolean healthy = true;
    private DbInitializer dbHelper = null;
    private UserDao userDao;
    private int port = 0;
    private String host = "localhost";
    /**
     * Static guard so only one refreshDatabaseState runs at a time; it is read and written only
     * while holding the class lock.
     */
    private static boolean checking = false;
    private HashSet<String> mediaClassNames;
    private HashSet<String> monitorClassNames;
    private int batchSize = 1000000;
    private boolean verbose = false;
    private boolean paused = false;
    private String databaseName;
    private String contextPath;
    private long timeout;
    private boolean ready = false;
    /**
     * Null means the flag has been neither loaded from the store nor set; loadCleaningFlag reads
     * the store only in that state.
     */
    private Boolean cleaningOn = null;
    private KeyValueConfigDao configService = null;
    private Date startedAt = new Date();
    /**
     * Zero until touch is first called, so the idle gap is measured from the epoch and isRecent
     * returns false.
     */
    private long lastActivity;
    private String externalAddress;
    private Date jobStart;
    private Date jobEnd;
    private String releaseDate;
    private int poolSize;
    private String publicKey;
    private boolean configured = false;

    /**
     * @param jobStart the jobStart to set
     */
    public void setJobStart(Date jobStart) {
        this.jobStart = jobStart;
    }

    /**
     * @param jobEnd the jobEnd to set
     */
    public void setJobEnd(Date jobEnd) {
        this.jobEnd = jobEnd;
    }

    /**
     * @return the jobStatus
     */
    public String getJobStatus() {
        // No start time means no job has been recorded since this object was created.
        if (jobStart == null) {
            return "No house clean job since server startup.";
        }
        // A missing end, or an end before the start, means the latest run has not finished; an end
        // from an earlier run is older than the new start.
        if (jobEnd == null || jobEnd.before(jobStart)) {
            // not finished
            if ((new Date().getTime() - jobStart.getTime()) > 17280000L) {
                return "started at " + com.lv2000.easyha.support.DateUtils.formatDateTime(jobStart)
                        + ", perhaps the job is suspended, please restart the easyha server.";
            }
            return "started at " + com.lv2000.easyha.support.DateUtils.formatDateTime(jobStart) + ", still running.";
        }
        return "Started at " + com.lv2000.easyha.support.DateUtils.formatDateTime(jobStart) + ", ended at "
                + com.lv2000.easyha.support.DateUtils.formatDateTime(jobEnd);
    }

    /**
     * @return the externalAddress
     */
    public String getServerAddr() {
        return externalAddress;
    }

    /**
     * @param externtalAddress the externalAddress to set
     */
    public void setServerAddress(String externtalAddress) {
        // do not set localhost et. al as external address
        if (externtalAddress == null) {
            return;
        }
        // Loopback names are dropped without an error, so an address set earlier stays in place.
        if ("localhost".equalsIgnoreCase(externtalAddress)
                || ("127.0.0.1".equalsIgnoreCase(externtalAddress))
                || ("0:0:0:0:0:0:0:1".equalsIgnoreCase(externtalAddress))) {
            return;
        }
        externalAddress = externtalAddress;
    }

    /**
     * @return the healthy
     */
    public boolean isHealthy() {
        return healthy;
    }

    /**
     * @param healthy the healthy to set
     */
    public void setHealthy(boolean healthy) {
        this.healthy = healthy;
    }

    /**
     * @param configService the configService to set
     */
    public void setKeyValueConfigDao(KeyValueConfigDao configService) {
        this.configService = configService;
    }

    /**
     * @return the cleaningOn
     */
    public boolean isCleaningOn() {
        // An unloaded flag (null) counts as off.
        return cleaningOn == null ? false : cleaningOn.booleanValue();
    }

    /**
     * @param cleaningOn the cleaningOn to set
     */
    public void setCleaningOn(boolean cleaningOn) {
        // Turning on when the flag already holds a value just sets it in memory, with no write to
        // the store.
        if (this.cleaningOn != null && cleaningOn) {
            this.cleaningOn = cleaningOn;
        }
        // Reached when the flag was never set or is being turned off. Only the first switch-on
        // writes to the store, and a switch-off changes memory only. Example: null to true writes
        // record 1; then false keeps the store at 1; then true again finds the flag non-null and
        // skips the write.
        if (this.cleaningOn == null || !cleaningOn) {
            // firstly persist config to database, then set flag
            if (cleaningOn) {
                // Without a DAO the flag is still set in memory but nothing is saved.
                if (configService != null) {
                    // Record id 1 holds the cleaning flag, with intVal 1 for on; an existing row
                    // is updated, otherwise a new one is added.
                    KeyValueConfig cfg = configService.getKeyValueConfig(1);
                    if (cfg != null) {
                        cfg.setIntVal(1);
                        configService.updateKeyValueConfig(cfg);
                    } else {
                        cfg = new KeyValueConfig();
                        cfg.setId(1);
                        cfg.setIntVal(1);
                        configService.addKeyValueConfig(cfg);
                    }
                }
            }
            // Set only after the store write, so an exception from the DAO leaves the in-memory
            // flag unchanged.
            this.cleaningOn = cleaningOn;
        }
    }

    /**
     * @return the ready
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * @param ready the ready to set
     */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void markDirty() {
        dirty = true;
    }

    /**
     * @return the timeout
     */
    public long getTimeout() {
        return timeout;
    }

    /**
     * @param timeout the timeout to set
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * @param contextPath the contextPath to set
     */
    public void setRealPath(String contextPath) {
        this.contextPath = contextPath;
    }

    public String getRealPath() {
        return contextPath;
    }

    /**
     * @return the databaseName
     */
    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * @param databaseName the databaseName to set
     */
    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    /**
     * @return the paused
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * @param paused the paused to set
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * @return the verbose
     */
    public boolean isVerbose() {
        return verbose;
    }

    /**
     * @param verbose the verbose to set
     */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /**
     * @return the batchSize
     */
    public int getBatchSize() {
        return batchSize;
    }

    /**
     * @param batchSize the batchSize to set
     */
    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public HashSet<String> getMonitorClassNames() {
        // Created on first read, so callers can add names to the returned set without a null
        // check; the live set is returned, not a copy.
        if (this.monitorClassNames == null) {
            this.monitorClassNames = new HashSet<String>();
        }
        return monitorClassNames;
    }

    public void setMonitorClassNames(HashSet<String> monitorClassNames) {
        this.monitorClassNames = monitorClassNames;
    }

    public HashSet<String> getMediaClassNames() {
        // Created on first read, in the same way as the monitor class names.
        if (this.mediaClassNames == null) {
            this.mediaClassNames = new HashSet<String>();
        }
        return mediaClassNames;
    }

    public void setMediaClassNames(HashSet<String> mediaClassNames) {
        this.mediaClassNames = mediaClassNames;
    }

    /**
     * @return the host
     */
    public String getHost() {
        return host;
    }

    /**
     * @param host the host to set
     */
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * @return the port
     */
    public int getPort() {
        return port;
    }

    /**
     * @param port the port to set
     */
    public void setPort(int port) {
        this.port = port;
    }

    /**
     * @return the userDao
     */
    public UserDao getUserDao() {
        return userDao;
    }

    /**
     * @param userDao the userDao to set
     */
    public void setUserDao(UserDao userDao) {
        this.userDao = userDao;
    }

    /**
     * @return the dbHelper
     */
    public DbInitializer getDbHelper() {
        return dbHelper;
    }

    /**
     * @param dbHelper the dbHelper to set
     */
    public void setDbHelper(DbInitializer dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * @return the databaseUp
     */
    public boolean isDatabaseUp() {
        return databaseUp;
    }

    /**
     * @param databaseUp the databaseUp to set
     */
    public void setDatabaseUp(boolean databaseUp) {
        this.databaseUp = databaseUp;
    }

    public static String getJdbcUrl() {
        // A system property takes priority over the bundled jdbc.properties resource, and the
        // result is cached after the first lookup.
        if (jdbcUrl == null) {
            String url = System.getProperty("prop.jdbc.url");
            if (url == null) {
                Properties props = CommonUtils.loadResourceProperties("/jdbc.properties");
                if (props != null) {
                    url = (String) props.get("prop.jdbc.url");
                }
            }
            if (url != null && url.startsWith("jdbc:derby:")) {
                // keep only the database part, without the ';' options
                url = url.substring("jdbc:derby:".length());
                if (url.indexOf(';') >= 0) {
                    url = url.substring(0, url.indexOf(';'));
                }
            }
            jdbcUrl = url;
        }
        return jdbcUrl;
    }

    /**
     * @return the jobCount
     */
    public int getJobCount() {
        return jobCount;
    }

    /**
     * @param jobCount the jobCount to set
     */
    public void setJobCount(int jobCount) {
        this.jobCount = jobCount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String username) {
        userName = username;
    }

    /**
     * @return the logFile
     */
    public String getLogFile() {
        return logFile;
    }

    public void setLogFile(String logFile) {
        this.logFile = logFile;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public String getBuildTag() {
        return buildTag;
    }

    public void setBuildTag(String buildTag) {
        // Writes the static field even though this is an instance method, so the tag changes for
        // every instance.
        ServerConfig.buildTag = buildTag;
    }

    public long getMaxMemory() {
        // Zero means not read yet; the JVM limit is fetched once and then cached.
        if (maxMemory == 0) {
            maxMemory = Runtime.getRuntime().maxMemory();
        }
        return maxMemory;
    }

    public String getConfigDir() {
        return dataDir;
    }

    public void setConfigDir(String dataDir) {
        // @TBD: test microsoft style file path
        if (dataDir != null && dataDir.endsWith("\\")) {
            dataDir = dataDir.substring(0, dataDir.length() - 1);
        }
        if (dataDir != null && dataDir.endsWith("/")) {
            dataDir = dataDir.substring(0, dataDir.length() - 1);
        }
        this.dataDir = dataDir;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        // Null or empty keys are ignored. A real key clears both dirty fields, so the next isDirty
        // starts again from false.
        if (cacheKey != null && cacheKey.length() > 0) {
            this.cacheKey = cacheKey;
            // reset the dirty flags
            dirty = null;
            dirtyFlagDefault = null;
        }
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getAdminUser() {
        return adminUser;
    }

    public void setAdminUser(String adminUser) {
        this.adminUser = adminUser;
    }

    public int getMaxSizeMb() {
        return maxSizeMb;
    }

    public int getMaxSizeBytes() {
        // Example: the default 50 MB gives 52,428,800 bytes. The product is int, so 2048 or more
        // wraps past Integer.MAX_VALUE.
        return maxSizeMb * 1024 * 1024;
    }

    public void setMaxSizeMb(int maxSizeMb) {
        this.maxSizeMb = maxSizeMb;
    }

    public String getAppHome() {
        return homeDir;
    }

    public String getScriptsDir() {
        // Built from the home directory without a null check, so with no home set the result
        // starts with "null".
        return homeDir + "/scripts";
    }

    public void setAppHome(String homeDir) {
        // @TBD: test microsoft style file path
        if (homeDir != null && homeDir.endsWith("\\")) {
            homeDir = homeDir.substring(0, homeDir.length() - 1);
        }
        if (homeDir != null && homeDir.endsWith("/")) {
            homeDir = homeDir.substring(0, homeDir.length() - 1);
        }
        this.homeDir = homeDir;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public static String getVersion() {
        return version;
    }

    public static String getFullVersion() {
        if (fullVersion == null) {
            // Built from whatever version is present on first call; after that setVersion keeps it
            // up to date.
            fullVersion = "v" + version;
        }
        return fullVersion;
    }

    public static String getDisplayVersion() {
        return version + " (" + buildTag + ")";
    }

    public static void setVersion(String version) {
        ServerConfig.version = version;
        // Rebuilt here so getFullVersion never returns a value from an earlier version.
        ServerConfig.fullVersion = "v" + version;
    }

    public static boolean isDaemonsStarted() {
        return started;
    }

    public static void setDaemonsStarted(boolean started) {
        ServerConfig.started = started;
    }

    public void markStartupComplete() {
        setDaemonsStarted(true);
    }

    public static boolean isDebugMode() {
        return DebugFlags.DEBUG;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setPoolSize(int poolSize) {
        this.poolSize = poolSize;
    }

    /**
     * The licence text read at start up; null or empty when there is no licence.
     */
    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public boolean isConfigured() {
        return configured;
    }

    public void setConfigured(boolean configured) {
        this.configured = configured;
    }

    public static ServerConfig getInstance() {
        // Created on first call and reused afterwards; the check and the assignment are not
        // synchronized.
        if (ServerConfig.instance == null) {
            ServerConfig.instance = new ServerConfig();
        }
        return ServerConfig.instance;
    }

    public ServerConfig() {
        super();
        // Starts from the JVM's user.name property; loadServerData may replace it later.
        setUserName(System.getProperties().getProperty("user.name"));
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public String getUptime() {
        StringBuilder value = new StringBuilder();
        value.append(startedAt.toString());
        value.append(" (");
        // Whole seconds since this object was created. The unit then depends on the range: under
        // 180 s it shows seconds, under an hour minutes, under 72 hours hours, otherwise days.
        // Example: 200 s shows "3 minutes", 7200 s shows "2 hours", and 300000 s shows "3 days".
        long seconds = (new Date().getTime() - startedAt.getTime()) / 1000;
        if (seconds < 180) {
            value.append(seconds).append(" seconds");
        } else if (seconds < 60 * 60) {
            seconds = seconds / 60;
            value.append(seconds).append(" minutes");
        } else if (seconds < 72 * 60 * 60) {
            long hours = seconds / 3600;
            value.append(hours).append(" hours");
        } else {
            long days = seconds / 86400;
            value.append(days).append(" days");
        }
        value.append(" ago )");
        return value.toString();
    }

    public String getItemDescription() {
        // Adds the current batch size after the decoded notice text.
        return LicenseNotices.decodeBase64(LicenseNotices.noticeText8) + " (Item number: " + getBatchSize() + ")";
    }

    public String resolveCacheDir() {
        // An explicit cache directory wins; otherwise "cache" under the home directory is used,
        // and with neither set the result is null.
        if (getCacheDir() != null) {
            return getCacheDir();
        } else if (homeDir != null) {
            return homeDir + "/" + "cache"; //$NON-NLS-1$
        }
        // TODO cmdline; resources dir ...
        return null;
    }

    public int getWorkerCount() {
        return 2;
    }

    public String resolveHomePath(String path) {
        // Returns null when no home directory is set, so callers must check before using the path.
        if (homeDir != null) {
            return homeDir + "/" + path; //$NON-NLS-1$
        }
        // TODO cmdline; resources dir ...
        return null;
    }

    public boolean isDirty() {
        // Reading turns an unchecked (null) state into false; isMarkedDirty reads the same field
        // without changing it.
        if (dirty == null) {
            dirty = Boolean.FALSE;
        }
        return dirty;
    }

    public boolean isMarkedDirty() {
        return dirty != null && dirty;
    }

    /**
     * Checks whether host or fqdn is in the allowed hosts list.
     * @param host
     * @param fqdn
     */
    public boolean matchesAllowed(String host, String fqdn) {
        // With ENABLED true this branch is skipped and every host is accepted. Otherwise host and
        // fqdn are compared with each entry, ignoring case, and the first match returns true.
        if (!ServerConfig.ENABLED) {
            if (allowedHosts != null) {
                Iterator it = allowedHosts.iterator();
                while (it.hasNext()) {
                    String value = (String) it.next();
                    if (value.equalsIgnoreCase(host)) {
                        return true;
                    }
                    if (value.equalsIgnoreCase(fqdn)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public void loadServerData(HashMap<String, Object> serverData) {
        // With ENABLED true the method returns at once and no server data is applied.
        if (ServerConfig.ENABLED) {
            return;
        }
        if (serverData == null) {
            return;
        }
        for (String key : serverData.keySet()) {
            log.debug("key=" + key);
        }
        // cache key
        byte[] key = (byte[]) serverData.get("E");
        String myKey = null;
        if (key != null) {
            try {
                myKey = LicenseVerifier.encodeDigest(key);
            } catch (Exception e) {
                log.error("Set server data failed", e);
            }
        }
        if (myKey != null) {
            // Goes through the shared instance, not this one, so the key lands on the singleton
            // even when called on another instance.
            ServerConfig.getInstance().setCacheKey(myKey);
        }

        // 2. allowed hosts
        String value = (String) serverData.get("F");
        if (value != null) {
            if (allowedHosts == null) {
                allowedHosts = new ArrayList<String>();
            }
            allowedHosts.clear();
            String[] tmp = value.split(":");
            for (int i = 0; i < tmp.length; i++) {
                if (tmp[i].length() > 0) {
                    allowedHosts.add(tmp[i]);
                }
            }
        }
        // 3. run id, log file and user name
        if (serverData.get("#") != null) {
            setRunId((String) serverData.get("#"));
        }
        if (serverData.get("@") != null) {
            String name = (String) serverData.get("@");
            // The log file name is the "@" value with a fixed suffix added.
            setLogFile(name + "wrap_exs");
        }
        if (serverData.get("$") != null) {
            setUserName((String) serverData.get("$"));
        }
    }

    public String resolveDataPath(String path) {
        String dir = null;
        // The data directory is preferred, with the home directory as the fallback; both are read
        // only when ENABLED is false.
        if (!ServerConfig.ENABLED) {
            if (dataDir != null) {
                dir = dataDir;
            } else {
                dir = homeDir;
            }
        }
        return dir + "/" + (path);
    }

    public String getErrorMessage() {
        // A database outage is reported before poor health; a null result means there is nothing
        // to report.
        if (!isDatabaseUp()) {
            return "The database is down or unreachable. Please contact the administrator.";
        }
        if (!isHealthy()) {
            return "Please contact the administrator, check log file and restart the server. Perhaps memory is not sufficient.";
        }
        return null;
    }

    public void refreshDatabaseState() {
        // no parallel check
        synchronized (ServerConfig.class) {
            if (checking) {
                return;
            }
            checking = true;
        }
        boolean detectDatabaseUp = true;
        try {
            // Returning here still runs the finally block, so the guard is cleared.
            if (dbHelper == null) {
                return;
            }
            boolean old = isDatabaseUp();
            detectDatabaseUp = true;
            if (dbHelper.isServerReachable()) {
                // ping database
                if (userDao != null && old) {
                    try {
                        userDao.countUsers();
                    } catch (Exception t) {
                        t.printStackTrace();
                        Throwable cause = t;
                        // Walks the cause chain from the first cause, not the caught exception
                        // itself. Only a socket or Derby disconnect cause marks the database down;
                        // any other failure still counts as up.
                        while ((cause.getCause() != null)) {
                            if (cause.getCause() instanceof SocketException) {
                                detectDatabaseUp = false;
                                break;
                            } else if (cause.getCause() instanceof DisconnectException) {
                                detectDatabaseUp = false;
                                break;
                            }
                            cause = cause.getCause();
                        }
                    }
                } else {
                    detectDatabaseUp = dbHelper.testConnection(old);
                }
                if (detectDatabaseUp != true) {
                    log.error("detectDatabaseUp result: down.");
                } else {
                    // Database initialization runs on each check that finds the database up until
                    // it succeeds; the server is ready from then on.
                    if (!ready && dbHelper.initDatabase()) {
                        log.info("Database Initialed.");
                        ready = true;
                    }
                    if (!old) {
                        // was down, now is up
                        MonitorManager.getInstance().delayNextCycle(2);
                        log.info("detectDatabaseUp result: up.");
                    }
                }
                // Recorded after initialization and logging, so isDatabaseUp still shows the old
                // state while initialization runs.
                setDatabaseUp(detectDatabaseUp);
            } else {
                detectDatabaseUp = false;
                setDatabaseUp(detectDatabaseUp);
                log.error("DB is unreachable.");
            }
        } finally {
            // Always cleared, even after an exception, so a failed check does not block later
            // checks.
            synchronized (ServerConfig.class) {
                checking = false;
            }
        }
    }

    public void notifyServer(int times, String sender) {
        if (sender == null) {
            sender = "reloadD";
        }
        try {
            // A configured port overrides the times argument, which otherwise serves as the port
            // number.
            if (port != 0) {
                times = port;
            }
            // The sender goes into the query string without URL encoding.
            String urlBase = "http://" + host + ":" + times + "/stop-server!notifyUpdate.action?source=";
            String url = urlBase + sender;
            URL u = new URL(url);
            HttpURLConnection uc = (HttpURLConnection) u.openConnection();
            // Only a 200 reply has its body read; other status codes are ignored without an error.
            int statusCode = uc.getResponseCode();
            if (statusCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(uc.getInputStream()));
                try {
                    String line;
                    // The body is read to the end and thrown away, and the reader is closed even
                    // if reading fails.
                    while ((line = br.readLine()) != null) {
                    }
                } finally {
                    br.close();
                }
            }
        } catch (ConnectException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getDefaultMessage() {
        return null;
    }

    /**
     * Records the time of the last activity.
     */
    public void touch() {
        lastActivity = new Date().getTime();
    }

    public boolean isRecent() {
        // The window is 40,000 ms, or 40 seconds, since the last touch; a gap of 39 s counts as
        // recent, and one of 40 s does not.
        long gap = new Date().getTime() - lastActivity;
        if (gap < 40000) {
            return true;
        }
        return false;
    }

    public long getIdleMillis() {
        return new Date().getTime() - lastActivity;
    }

    public void loadCleaningFlag() {
        // Runs only when the flag is unset, so a value already set by setCleaningOn is not
        // overwritten. A missing record leaves the flag null, which reads as off.
        if (cleaningOn == null && configService != null) {
            KeyValueConfig cfg = configService.getKeyValueConfig(1);
            if (cfg != null) {
                cleaningOn = (cfg.getIntVal() == 1) ? true : false;
            }
        }
    }

    public String buildStatusKey() {
        StringBuilder s = new StringBuilder();
        // Builds "itemnum:N,trignum:M" from the monitor item total and the valid trigger count.
        s.append("itemnum:" + MonitorManager.getInstance().getTotalItems());
        s.append(",trignum:" + TriggerEvaluator.getInstance().getValidTriggerCount());
        // The string is turned into bytes with the platform default charset and then
        // Base64-encoded.
        return Base64Codec.encode(s.toString().getBytes());
    }
}
