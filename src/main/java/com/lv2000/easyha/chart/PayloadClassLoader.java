package com.lv2000.easyha.chart;

/**
 * Anchor class for loading class-path resources by absolute path.
 */
public class PayloadClassLoader {
}
