/*
 * Probes a monitored web page: checkHttpItem opens the item's URL, optionally through its
 * configured HTTP or SOCKS proxy, reads the body into lines and reports the outcome only through
 * options.setReady, setting false on any failure or when the item's keyword (parameterNo1) is
 * absent. A failed first attempt is retried once as a direct connection, and an unknown host on
 * that retry also sets lastFlag.enabled. fetchPage is a separate helper that downloads a whole
 * page and returns it decoded as UTF-8.
 */
package com.lv2000.easyha.probe;

import com.lv2000.easyha.support.Base64Codec;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.ProxyConf;
import com.lv2000.easyha.probe.sample.ProbeOptions;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;

import org.apache.commons.logging.Log;

public class HttpChecker {
	private static Log log = LoggerProvider.getLogger();

	public static void checkHttpItem(Item item, ProbeOptions options, int timeout, Flag lastFlag) {
		String httpLink = item.getHttpLink();
		String cookie = null;
		
		URL url;
		HttpURLConnection connection = null;
		Proxy proxy = null;
		String pubKey;
		String authString = null;
		int BUFSIZE = 8096; 
		InputStream instream = null;
		byte[] buf = new byte[BUFSIZE];  
		int byteReadCount = 0;  

		//open the connection
		try {     
			url = new URL(httpLink);    
		} catch (MalformedURLException e) {     
			log.error("Failed to parse the URL. URL:" + httpLink + " More info:" + e.getClass().getName() + ": " + e.getMessage() + e.getMessage());
			options.setReady(false);		
			return;
		}
		try {  
			//to use proxy
			if(item.getProxyId() != null) {
				// Proxy settings are looked up by id in MonitorManager; an id with no
				// configuration leaves proxy null and the request goes direct.
				ProxyConf proxyConf = MonitorManager.getInstance().getProxyConf(item.getProxyId());
				if(proxyConf != null) {
					InetSocketAddress a = InetSocketAddress.createUnresolved(proxyConf.getHost(), proxyConf.getPort());
					// Any type other than "http" is treated as SOCKS. HTTP proxy credentials go in
					// a Basic Proxy-Authorization header holding the Base64 of user:password, and
					// only when both parts are non-empty.
					if(proxyConf.getProxyType().equals("http")) { //http proxy					
						proxy = new Proxy(Proxy.Type.HTTP, a);
						if(proxyConf.getUserName() != null && proxyConf.getUserName().length() > 0 &&
								proxyConf.getPassword() != null && proxyConf.getPassword().length() > 0) {
							pubKey = Base64Codec.encode((new StringBuilder().append(proxyConf.getUserName()).append(":").append(proxyConf.getPassword())).toString().getBytes("UTF-8"));						
							authString = (new StringBuilder()).append("Basic ").append(pubKey).toString();
						}
					} else {
						proxy = new Proxy(Proxy.Type.SOCKS, a);
						if(proxyConf.getUserName() != null && proxyConf.getUserName().length() > 0 &&
								proxyConf.getPassword() != null && proxyConf.getPassword().length() > 0) {
							// SOCKS credentials are supplied through Authenticator.setDefault,
							// which installs them for the whole JVM rather than for this
							// connection only.
							Authenticator.setDefault(new Authenticator() {
								@Override
								protected java.net.PasswordAuthentication getPasswordAuthentication() {
									return new PasswordAuthentication(proxyConf.getUserName(), proxyConf.getPassword().toCharArray());
								}
							});
						}
					}
				}
			}
			if(proxy == null) {
				connection = (HttpURLConnection)url.openConnection();    
			} else {
				connection = (HttpURLConnection)url.openConnection(proxy);
				if(authString != null) {
					connection.setRequestProperty("Proxy-Authorization", authString);  
				}
			}
			if(cookie != null)   
				connection.setRequestProperty("cookie", cookie);  
			// First attempt: connect timeout fixed at 3 seconds, read timeout of timeout seconds
			// (timeout 10 gives 10000 ms). Any exception in this block, including from the proxy
			// lookup, discards the connection and falls through to the retry.
			connection.setConnectTimeout(3000); //3 seconds
			connection.setReadTimeout(1000*timeout);
			connection.connect();   
		} catch (Exception e1) {     
			connection = null;     
		}  
		
		// The retry always connects directly, without the proxy, and uses timeout seconds for both
		// connect and read.
		if(connection == null) {  
			try {    
				connection = (HttpURLConnection)url.openConnection();  
				if(cookie != null){   
					connection.setRequestProperty("cookie", cookie);  
				}  
				connection.setConnectTimeout(1000*timeout);  
				connection.setReadTimeout(1000*timeout);
			} catch (UnknownHostException ex)  {
				log.error("Failed to prepare to re-open the connection. URL:" + httpLink + " More info: unknow host: " + ex.getMessage() + ", Please check the DNS settings.");
				options.setReady(false);
				// Only an unknown host sets lastFlag.enabled; other failures just mark the item
				// not ready.
				if(lastFlag != null) lastFlag.enabled = true;
				return;
			} catch (Exception e) {  
				log.error("Failed to prepare to re-open the connection. URL:" + httpLink + " More info:" + e.getClass().getName() + ": " + e.getMessage());
				options.setReady(false);  
				return;   
			} 
			try{
				connection.connect(); 
			} catch (UnknownHostException ex)  {
				log.error("Failed to re-connect to host. URL:" + httpLink + " More info: unknow host: " + ex.getMessage() + ", Please check the DNS settings.");
				options.setReady(false);
				if(lastFlag != null) lastFlag.enabled = true;
				return;
			} catch (Exception e) {     
				log.error("Failed to re-connect to host. URL:" + httpLink + " More info:" + e.getClass().getName() + ": " + e.getMessage());
				options.setReady(false);
				return;     
			}  
		} else {  
			connection.setConnectTimeout(1000*timeout);  
		}  
		//get the reader by connection
		try {  
			// An HTTP status of 400 or more makes getInputStream throw an IOException, so such
			// pages are marked not ready here.
			instream = connection.getInputStream();   
		} catch (IOException e1) {     
			log.error("Failed to open the input stream. URL:" + httpLink + " More info:" + e1.getClass().getName() + ": " + e1.getMessage());
			options.setReady(false);
			connection.disconnect();
			return;     
		} 
		
		BufferedInputStream bis = new BufferedInputStream(instream);  
		int count = 0;
		boolean keywordFound = false;
		// Bytes are split into lines at every '\r' or '\n'; a CRLF just yields an empty line that
		// is skipped. Bytes beyond 64 KiB in one line are dropped, so a keyword past that point is
		// not seen.
		final int ONE_LINE_MAX = 64 * 1024;
		byte[] oneLine = new byte[ONE_LINE_MAX];
		int pos = 0;
		// Decoding starts as UTF-8 and switches once a meta charset is found; the switch affects
		// only later lines.
		String charset = "utf-8";
		boolean charsetFound = false;
		try {    
			while ((byteReadCount = bis.read(buf)) != -1) {  
				for(int i = 0; i < byteReadCount; i++) {
					if(buf[i] == (byte)'\n' || buf[i] == (byte)'\r') { //return or new line.
						if(pos > 0) {
							// The keyword match is case-sensitive on the decoded line; the charset
							// search runs on a lowercased copy and only for lines without the
							// keyword.
							if(item.getParameterNo1() != null &&
									item.getParameterNo1().length() > 0) {
								String oneLineStr = new String(oneLine, 0, pos, charset);
								if(oneLineStr.indexOf(item.getParameterNo1()) >= 0) {
									keywordFound = true;
								} else if(!charsetFound) {
									//find charset
									oneLineStr = oneLineStr.toLowerCase();
									int tmpPos = 0;
									while(tmpPos < oneLineStr.length()) {
										int metaTagBeginPos = oneLineStr.indexOf("<meta ", tmpPos);
										if(metaTagBeginPos >= 0) {
											int metaTagEndPos = oneLineStr.indexOf(">", metaTagBeginPos);
											if(metaTagEndPos >= 0) {
												String metaLine = oneLineStr.substring(metaTagBeginPos, metaTagEndPos);
												if(metaLine.contains("content-type") &&
														metaLine.contains("content")) {
													// Only the exact form text/html;charset= with no
													// space is recognised. The name is the run of
													// digits, lowercase letters, '-' and '_' after it,
													// taken only when another character ends it inside
													// the tag: content="text/html;charset=gbk" gives gbk
													// at the closing quote.
													int textHtmlPos = metaLine.indexOf("text/html;charset=");
													if(textHtmlPos >= 0) {
														textHtmlPos += "text/html;charset=".length();
														//find charset
														for(int j = textHtmlPos; j < metaLine.length(); j++) {
															if((metaLine.charAt(j) >= '0' && metaLine.charAt(j) <= '9') ||
																(metaLine.charAt(j) >= 'a' && metaLine.charAt(j) <= 'z') || metaLine.charAt(j) == '-' || metaLine.charAt(j) == '_') {
																		//continue
															} else {
																charset = metaLine.substring(textHtmlPos, j);
																charsetFound = true;
																break;
															}
														}
														if(charsetFound) {
															break; //while
														}
													}
												}
												tmpPos = metaTagEndPos + 1;
											} else { 
												break; //while
											}
										} else {
											// A line with <body and no further meta tag ends the
											// search, keeping the current charset.
											metaTagBeginPos = oneLineStr.indexOf("<body", tmpPos);
											if(metaTagBeginPos >= 0) {
												//stop searching charset for earlier find.
												charsetFound = true; 
											}
											break; //while
										}
									}
								}
							}
							pos = 0;	
						}
					} else if(pos < ONE_LINE_MAX) {
						oneLine[pos++] = buf[i];
					}
					// count totals every byte received, line breaks included, and only decides
					// whether a close failure matters.
					count++;
				}
			}  
			// The last line has no line break after it when the page ends in text.
			if(pos > 0 && item.getParameterNo1() != null && item.getParameterNo1().length() > 0
					&& new String(oneLine, 0, pos, charset).indexOf(item.getParameterNo1()) >= 0) {
				keywordFound = true;
			}
		} catch (IOException e) {  
			log.error("Failed to read the input stream. URL:" + httpLink + " More info:" + e.getClass().getName() + ": " + e.getMessage() + e.getMessage());
			options.setReady(false);
			connection.disconnect();
			return;        
		} 

		try {   
			bis.close();   
		} catch (Exception e) {     
			// A failure closing the stream is fatal only when no bytes at all were read.
			if(count == 0) {
				log.error("Failed to close socket or stream. More info: " + e.getMessage() + ".  Item ID: " + item.getItemId());
				options.setReady(false);
				return;
			}
		}  
		connection.disconnect();

		// With no keyword configured, any page that was read counts as ready. A missing keyword
		// marks the item not ready and, for a positive item id, logs and queues a self-monitor
		// message.
		if(item.getParameterNo1() != null &&
				item.getParameterNo1().length() > 0 &&
				!keywordFound) { //predefined keyword is not matched.
			options.setReady(false);
			if(item.getItemId() != null && item.getItemId() > 0) {
				String messageStr = "No predefined content matched in download html source code. Item ID: " + item.getItemId() + ", " + item.getDescription();
				log.error(messageStr);
				MonitorManager.getInstance().queueSelfMonitorMessage(messageStr, true, item.getItemId());
			}
		} else {
			options.setReady(true);
		}
	}

	/**
	 * Downloads the page at httpLink, sending cookie if given, and returns the whole body decoded
	 * as UTF-8; a timeout of zero or less leaves the connect timeout at its default. Failures
	 * while opening are rethrown wrapped with the URL in the message, and the finally block
	 * disconnects in every case.
	 */
	public static String fetchPage(String httpLink, String cookie, int timeout) throws Exception {
		URL url;
		HttpURLConnection connection = null;
		FileOutputStream fos = null;
		final int BUF_SIZE = 8096;
		byte[] buf = new byte[BUF_SIZE];
		int byteReadCount = 0;
		try {   
			//open the connection
			try {     
				url = new URL(httpLink);    
				connection = (HttpURLConnection)url.openConnection();
				if(cookie != null){   
					connection.setRequestProperty("cookie", cookie);  
				}  
				if(timeout > 0) {
					connection.setConnectTimeout(1000*timeout);  
				}
				connection.connect();   
			} catch (Exception e1) {     
				throw new Exception("Failed to open the connection. URL:" + httpLink + " More info:" + e1.getClass().getName() + ": " + e1.getMessage(), e1);
			} 
			String cookieVal = null;  
			cookieVal = connection.getHeaderField("Set-Cookie");   

			//get the reader by connection
			BufferedInputStream bis = new BufferedInputStream(connection.getInputStream());
			byte[] lineBytes = null;
			int len = 0;
			int lineCapcity = 64 * 1024;
			while ((byteReadCount = bis.read(buf)) != -1) {  
				for(int i = 0; i < byteReadCount; i++) {
					// The buffer is allocated at 64 KiB on the first byte and doubled whenever
					// full, keeping what was read: the 65537th byte grows it to 128 KiB.
					if(lineBytes == null) {
							lineBytes = new byte[lineCapcity];
					} else if(len >= lineBytes.length) { //full: grow, keeping what was read
							lineBytes = Arrays.copyOf(lineBytes, len * 2);
					}
					lineBytes[len++] = buf[i];
				}
			}  

			if (fos != null) {   
				fos.close();   
			}    
			bis.close();   
			connection.disconnect();
			return (new String(lineBytes, 0, len, "UTF-8"));
		} catch (Exception e) {
			throw e;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}
	
}
