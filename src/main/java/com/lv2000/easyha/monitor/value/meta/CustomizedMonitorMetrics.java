package com.lv2000.easyha.monitor.value.meta;

import com.lv2000.easyha.support.dto.meta.CustomizedMonitorItems;

/**
 * The customized monitor field map under the name the value classes use.
 */
public class CustomizedMonitorMetrics extends CustomizedMonitorItems {
}
