package com.lv2000.easyha.common.util;

import com.lv2000.easyha.chart.TimeZoneHolder;

import java.util.TimeZone;

/**
 * The name the com.gardalia.model classes use for {@link TimeZoneHolder}.
 */
public class TimeZoneObserver extends TimeZoneHolder {
    public static TimeZone getTimeZone() {
        return getZone();
    }
}
