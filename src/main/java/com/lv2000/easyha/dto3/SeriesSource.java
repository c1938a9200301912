package com.lv2000.easyha.dto3;

/**
 * Computes a series value from one result row, for series whose value is not a plain row property.
 */
public interface SeriesSource {
	double extract(Object row);
}
