package com.lv2000.easyha.support.daemon;

/**
 * Another name for the server state: the house clean job times are kept by ServerConfig.
 */
public class DaemonState {

    public static ServerConfig getInstance() {
        return ServerConfig.getInstance();
    }
}
