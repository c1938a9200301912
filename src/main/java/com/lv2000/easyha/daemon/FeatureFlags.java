package com.lv2000.easyha.daemon;

/**
 * java编译器可以把 if (false) { } 内部语句整个移除。
 * 可以通过 “true” 和 “false”来调优性能和输出调试信息
 */
public class FeatureFlags {
    //flag to turn on/off logging
    public static final boolean loggingEnabled = true;

    //flag to turn on/off checking
    public static final boolean checkingEnabled = true;

}
