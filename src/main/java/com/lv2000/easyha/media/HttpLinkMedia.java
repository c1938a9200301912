/*
 * Calls a configured URL as a notification, after filling its placeholders with URL-encoded
 * values. The connection uses 25-second connect and read timeouts, the whole response body is
 * read, and the connection is then closed; the body is not returned. Connection and read errors
 * are logged and rethrown wrapped in an Exception.
 */
package com.lv2000.easyha.media;

import com.lv2000.easyha.intf.MediaExecutableIntf;
import com.lv2000.easyha.support.LoggerProvider;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;

public class HttpLinkMedia extends AbstractMedia implements MediaExecutableIntf  {
	private static Log log = LoggerProvider.getLogger();
	String url;
	public HttpLinkMedia(String url) {
		this.url = url;
	}
	@Override
	public void execute(Map <String/*name*/, String/*value*/> content) throws Exception {
		// The values are percent-encoded, so reserved characters stay inside their parameter.
		Map<String, String> encoded = new HashMap<String, String>();
		for (Map.Entry<String, String> e : content.entrySet()) {
			// URLEncoder writes a space as "+", which is turned into "%20", so "disk full & hot"
			// becomes "disk%20full%20%26%20hot".
			encoded.put(e.getKey(), e.getValue() == null ? null : URLEncoder.encode(e.getValue(), "UTF-8").replace("+", "%20"));
		}
		String myurl = this.resolvePlaceholders(url, encoded);
		// This only touches spaces in the template text itself, because the substituted values are
		// already encoded.
		myurl = myurl.replace(" ", "%20");
		try {
			int bytesRead = 0;
			int bufferSize = 8096;
			FileOutputStream fos = null;
			BufferedInputStream in = null;
			URL u = null;
			HttpURLConnection uc = null;
			byte contentBytesArray[] = new byte[bufferSize];
			int totalBytesDownloaded=0;
			

			try {
				u = new URL(myurl);
			    uc = (HttpURLConnection)u.openConnection();
			    uc.setConnectTimeout(25* 1000);
			    uc.setReadTimeout(25* 1000);
				uc.connect();
			} catch (Exception e) {
				throw new Exception("Failed to open the connection. URL:" + myurl + " More info:"+e.getClass().getName()+": " + e.getMessage(), e);
			}
			String raw = uc.getHeaderField("Set-Cookie");
			// For an HTTP error status, HttpURLConnection.getInputStream throws an IOException, so
			// such a response also ends as a failure.
			try {
			in = new BufferedInputStream(uc.getInputStream());

			byte fullContent[] = null;
			int pointer = 0;
			int subContentSize = 64*1024;
			pointer = subContentSize;
			// The body is read 8096 bytes at a time and copied into 64 KiB chunks. Once a chunk is
			// full, a new one replaces it, so at most one chunk is held at a time.
			while ((bytesRead = in.read(contentBytesArray)) != -1) {
				int i = 0;
				for(i=0; i!=bytesRead; i++){
					byte b = contentBytesArray[i];
					if (fullContent==null || pointer>=subContentSize){
						fullContent = new byte[subContentSize];
						pointer = 0;
					}
					fullContent[pointer++] = b;
					totalBytesDownloaded=totalBytesDownloaded+1;
				}
			}
			if (fos != null) {
				fos.close();
			}
			in.close();
			uc.disconnect();
			fos = null;
			in = null;
			} finally {
				if (in != null) {
					in.close();
				}
				uc.disconnect();
			}
			return ;
		} catch (Throwable e) {
			log.error("Failed to open link", e);
			throw new Exception(e);
		}
	}
	private void printUrl(String url2) {
		System.out.println("url:" + url2);
		
	}
}
