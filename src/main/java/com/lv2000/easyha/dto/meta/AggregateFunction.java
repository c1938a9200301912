/*
 * Three aggregate choices, named by the constants avg, max and min.
 */
package com.lv2000.easyha.dto.meta;

public enum AggregateFunction {
	avg, max, min
}
