/*
 * Holds the strings of chart download responses: a MIME type per format, a generic binary type,
 * disposition prefixes that expect a file name appended, and the header name.
 */
package com.lv2000.easyha.dto.meta;

/**
 * Content types and header parts of chart downloads.
 */
public enum HttpContentType {
	image_svg_xml("image/svg+xml"), image_png("image/png"), image_jpeg("image/jpeg"), application_pdf("application/pdf"),
	contentType("application/octet-stream"), attachment("attachment; filename="), inline("inline; filename="),
	content_Disposition("Content-Disposition");

	private final String value;

	HttpContentType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
