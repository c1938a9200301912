package com.lv2000.easyha.support.daemon;

/**
 * Another name for the server state: version and build tag as ServerConfig holds them.
 */
public class BuildInfo {

    public static ServerConfig getInstance() {
        return ServerConfig.getInstance();
    }

    public static String getVersion() {
        return ServerConfig.getVersion();
    }
}
