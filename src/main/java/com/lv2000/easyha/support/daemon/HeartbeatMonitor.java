package com.lv2000.easyha.support.daemon;

/**
 * Holds the value the last heartbeat carried (StopServerAction, source "xintiao").
 */
public class HeartbeatMonitor {
    private static HeartbeatMonitor instance = new HeartbeatMonitor();

    private String value;

    public static HeartbeatMonitor getInstance() {
        return instance;
    }

    public void setValue(int value) {
        this.value = String.valueOf(value);
    }

    public String getValue() {
        return value;
    }
}
