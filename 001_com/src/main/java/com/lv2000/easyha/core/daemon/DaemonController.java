package com.lv2000.easyha.core.daemon;

import com.lv2000.easyha.support.daemon.ServerConfig;

import java.util.HashSet;

/**
 * Another name for the server state, as the media settings use it.
 */
public class DaemonController {
    private static DaemonController instance = new DaemonController();

    public static DaemonController getInstance() {
        return instance;
    }

    public void sendCommand(int port, String source) {
        ServerConfig.getInstance().notifyServer(port, source);
    }

    public HashSet<String> listSimpleMediaClasses() {
        return ServerConfig.getInstance().getMediaClassNames();
    }

    public String getScriptDirectory() {
        return ServerConfig.getInstance().getScriptsDir();
    }
}
