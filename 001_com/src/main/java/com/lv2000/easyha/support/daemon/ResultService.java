package com.lv2000.easyha.support.daemon;

/**
 * Another name for the server state, as the home and setting pages use it.
 */
public class ResultService {
    private static ResultService instance = new ResultService();

    public static ResultService getInstance() {
        return instance;
    }

    public void notifyPort(int port, String source) {
        ServerConfig.getInstance().notifyServer(port, source);
    }

    /**
     * The desktop client marks the server configured when it logs in (LoginAction).
     */
    public boolean isClientInstalled() {
        return ServerConfig.getInstance().isConfigured();
    }
}
