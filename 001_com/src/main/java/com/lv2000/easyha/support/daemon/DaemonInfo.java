package com.lv2000.easyha.support.daemon;

/**
 * Another name for the server state, as the WAR upgrade uses it.
 */
public class DaemonInfo {
    private static DaemonInfo instance = new DaemonInfo();

    public static DaemonInfo instance() {
        return instance;
    }

    public static String currentVersion() {
        return ServerConfig.getVersion();
    }

    public String homeDir() {
        return ServerConfig.getInstance().getAppHome();
    }

    public String releaseDate() {
        return ServerConfig.getInstance().getReleaseDate();
    }

    public String licenseCode() {
        return ServerConfig.getInstance().getPublicKey();
    }
}
