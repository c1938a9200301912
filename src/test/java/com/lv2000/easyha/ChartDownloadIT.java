/*
 * Logs in as root with its own WebApp and posts a small SVG to chart-download twice. It checks
 * that the PNG and PDF replies carry the right file name and file signature.
 */
package com.lv2000.easyha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

/** chart-download turns a posted SVG into the requested file. */
public class ChartDownloadIT {
	/**
	 * A 40 by 20 image holding one filled rectangle, enough for the converter to render.
	 */
	private static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"40\" height=\"20\">"
			+ "<rect x=\"0\" y=\"0\" width=\"40\" height=\"20\" fill=\"#8BBA00\"/></svg>";

	@Test
	public void postedSvgComesBackAsPngAndPdf() throws Exception {
		WebApp app = new WebApp();
		app.post("login!checkUser.action", "user.userId", "root", "user.pwd", "1234");

		HttpResponse<String> png = app.post("chart-download.action", "filename", "chart", "type", "image/png", "svg", SVG);
		assertEquals(200, png.statusCode());
		// orElse gives an empty string when the header is missing, so the assertion fails instead
		// of throwing.
		assertTrue(png.headers().firstValue("Content-Disposition").orElse("").endsWith("chart.png"));
		// A PNG file starts with one non-ASCII byte followed by the letters PNG, so characters 1
		// to 3 are compared.
		assertEquals("PNG", png.body().substring(1, 4));

		HttpResponse<String> pdf = app.post("chart-download.action", "filename", "chart", "type", "application/pdf", "svg", SVG);
		assertEquals(200, pdf.statusCode());
		assertTrue(pdf.headers().firstValue("Content-Disposition").orElse("").endsWith("chart.pdf"));
		assertTrue(pdf.body().startsWith("%PDF-"));
		// trim drops any line break that follows the end marker.
		assertTrue(pdf.body().trim().endsWith("%%EOF"));
	}
}
