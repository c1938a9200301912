package com.lv2000.easyha.support.daemon;

/**
 * Tells the running daemons to reload, through ServerConfig.notifyServer.
 */
public class DaemonClient {
    private static DaemonClient instance = new DaemonClient();

    public static DaemonClient getInstance() {
        return instance;
    }

    public void sendCommand(int port, String source) {
        ServerConfig.getInstance().notifyServer(port, source);
    }

    public void notifyDaemon(int port, String source) {
        ServerConfig.getInstance().notifyServer(port, source);
    }
}
