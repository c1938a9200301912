package com.lv2000.easyha.support.daemon;

/**
 * Another name for the server state: it hands out ServerConfig's single instance.
 */
public class ServerState {

    public static ServerConfig getInstance() {
        return ServerConfig.getInstance();
    }

    public static boolean isDebugMode() {
        return ServerConfig.isDebugMode();
    }
}
