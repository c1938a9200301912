package com.lv2000.easyha.chart;

import java.util.TimeZone;

/**
 * Time zone of the user whose request the current thread serves. Actions set it from the session
 * ("time-zone") before their results are rendered, and the models' getClockDesc methods read it.
 * Actions are shared singletons, so the zone is kept per thread; a thread with no zone set, or set
 * to null, gets the JVM default zone.
 */
public class TimeZoneHolder {
    private static final ThreadLocal<TimeZone> zone = new ThreadLocal<TimeZone>();

    public static void setZone(TimeZone timeZone) {
        zone.set(timeZone);
    }

    public static TimeZone getZone() {
        TimeZone timeZone = zone.get();
        return timeZone != null ? timeZone : TimeZone.getDefault();
    }
}
