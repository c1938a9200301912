package com.lv2000.easyha.support.daemon;

import java.util.HashSet;

/**
 * Another name for the server state, as the item settings use it.
 */
public class DaemonManager {
    private static DaemonManager instance = new DaemonManager();

    public static DaemonManager getInstance() {
        return instance;
    }

    public HashSet<String> getMonitorClassNames() {
        return ServerConfig.getInstance().getMonitorClassNames();
    }

    public int getMaxItemCount() {
        return ServerConfig.getInstance().getBatchSize();
    }

    public void reload(int port, String source) {
        ServerConfig.getInstance().notifyServer(port, source);
    }
}
