/*
 * A public boolean switch that starts off.
 */
package com.lv2000.easyha.probe;

public class Flag {
	public boolean enabled = false;
}
