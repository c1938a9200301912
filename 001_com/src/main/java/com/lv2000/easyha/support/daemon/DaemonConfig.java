package com.lv2000.easyha.support.daemon;

/**
 * Another name for the server state: the server address is kept by ServerConfig.
 */
public class DaemonConfig {

    public static ServerConfig getInstance() {
        return ServerConfig.getInstance();
    }
}
