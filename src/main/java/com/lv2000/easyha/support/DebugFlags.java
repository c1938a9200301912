/*
 * Holds one compile-time boolean switch, DEBUG, currently false.
 */
package com.lv2000.easyha.support;

public final class DebugFlags {
    public final static boolean DEBUG = false;
}
