package com.lv2000.easyha.dto.meta;

/**
 * ENABLED and DEFAULT_LEVEL both equal 1 but stand for different things, so changing one must not
 * change the other.
 */
public class Flags {
	
    public static final int ENABLED = 1;

    public static final int DEFAULT_LEVEL = 1;

}
