package com.lv2000.easyha.dto.meta;

/**
 * Chart export formats and their file extensions.
 */
public enum ExportFormat {
	svg(".svg"), png(".png"), jpg(".jpg"), pdf(".pdf");

	private final String extension;

	ExportFormat(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return extension;
	}
}
