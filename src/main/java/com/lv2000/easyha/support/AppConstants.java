/*
 * Shared string keys and names used across the application: cache, JDBC and log property keys,
 * request and session attribute names, scheduler-related keys, a properties file name and a
 * default limit. Nested classes group fixed integer flag and option codes and the license-related
 * file names. All members are public static final constants, so they are compile-time constants
 * and can be used in switch labels and annotations.
 */
package com.lv2000.easyha.support;

public class AppConstants {
    /**
     * Key under which cache configuration is looked up.
     */
    public final static String CACHE_CONFIG_KEY = "cache";
    public final static String JDBC_URL_PROPERTY = "prop.jdbc.url";
    public final static String LOG_PATH_PROPERTY = "prop.log.path";
    public final static String HADB_NAME = "hadb";
    /**
     * The four jdbc.* keys share the same prefix and name the driver class, URL, user name and
     * password entries.
     */
    public final static String JDBC_DRIVER_PROPERTY = "jdbc.driverClassName";
    public final static String JDBC_URL_KEY = "jdbc.url";
    public final static String JDBC_USERNAME_KEY = "jdbc.username";
    public final static String JDBC_PASSWORD_KEY = "jdbc.password";
    public final static String EXCEPTION_OBJECT_KEY = "EXCEPTION_OBJECT_KEY";
    public final static String PREV_ACTION_PATH = "prev_action_path";
    public final static String ERROR_MESSAGE = "error_message";
    public final static String WEBSITE_URL = "http://www.vendor.example";
    public final static String SUPPORT_EMAIL = "support@vendor.example";
    public final static String COMPANY_NAME = "Example Vendor Ltd.";
    /**
     * Holds the same string as USER_ID_KEY, so either constant matches the same parameter or
     * attribute.
     */
    public final static String USER_ID_PARAM = "easyha-userid";
    public final static String PASSWORD_PARAM = "easyha-password";
    public final static String ACTION_HISTORY = "actionHistory";
    public static final String ARBITRARY_VALUE_PLACEHOLDER = "%1arbitraryvalue1%";

    /**
     * File name of the application properties file, used as given.
     */
    public static final String PROPERTIES_FILE = "easyha.properities";
    public static final String APP_HOME = "appHome";
    public static final String CHART_WIDE="chartWide";
    public static final String LAST_ITEM="lastItem";
    public static final String CLEAR_SCHD_ITEM = "clearSchdItem";
    public static final String CLEAR_SCHD_TRIGGER = "clearSchdTrig";
    public static final String CLEAR_SCHD_ACTION = "clearSchdAct";
    public static final String UPDATE_SCHD = "updateSchd";
    public static final String PREV_URL_KEY = "KEY_PREV_URL";

    /**
     * Integer default limit; code using it reads the value as is.
     */
    public static final int DEFAULT_LIMIT = 15;

    public static final String TIME_ZONE_KEY = "time-zone";
    public static final String USER_ID_KEY = "easyha-userid";
    public static final String MONSTER_THEME = "monster";

    /**
     * Flag values
     */
    public static final class FlagValues {
        public static final int FLAG_OFF = 0;
        public static final int FLAG_ON = 1;
    }

    /**
     * Option codes
     */
    public static final class OptionCodes {
        public static final int OPTION_1 = 1;
        public static final int OPTION_2 = 2;
        public static final int OPTION_3 = 3;
        public static final int OPTION_4 = 4;
        public static final int OPTION_5 = 5;
        public static final int OPTION_6 = 6;
        public static final int OPTION_7 = 7;
        public static final int OPTION_8 = 8;
        public static final int OPTION_9 = 9;
    }

    /**
     * License related file names
     */
    public static final class LicenseFiles {
        public static final String LICENSE_FILE = "license.lic";
        public static final String LICENSE_DATA_FILE = "license.dat";
        public static final String SERVER_PROFILE_FILE = ".easyha-server-profile";
    }
}
