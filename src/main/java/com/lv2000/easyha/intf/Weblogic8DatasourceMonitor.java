/*
 * Reads an integer from a WebLogic console page by logging in through its form and scraping the
 * HTML. initial must run before getValue. initial GETs the base URL to capture the Set-Cookie
 * header, then posts the user name and password to /j_security_check with that cookie. getValue
 * sends the stored cookie to fetch a fixed console page and parses the number that follows a fixed
 * HTML fragment. fetchBody returns a body as UTF-8 text, fetchSetCookie returns only the header,
 * and postForm returns the response text or null.
 */
package com.lv2000.easyha.intf;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Weblogic8DatasourceMonitor implements SimpleMonitorIntf {
	/**
	 * Holds the whole raw Set-Cookie header value from the first GET, sent back unchanged on the
	 * login post and on every page fetch; if the server sent none, it stays null and no cookie
	 * header is sent.
	 */
	String sessionCookie;
	/**
	 * Prefix for the login and monitor paths, joined by plain concatenation; each appended path
	 * starts with a slash, so a base that ends in one yields a double slash.
	 */
	String baseUrl=null;
	
	@Override
	public boolean initial(String param1, String param2, String param3) throws Exception {
		this.baseUrl = param1;
		// The cookie is fetched before the login post so that the post carries the same session
		// cookie the later page fetches send.
		this.sessionCookie = fetchSetCookie(this.baseUrl);
		
		Map<String, String> postFormData = new HashMap<String, String>();
		postFormData.put("j_username", param2);
		postFormData.put("j_password", param3);
		postFormData.put("j_character_encoding", "UTF-8");
		
		// initial() returns false when the login post fails; postForm signals failure only by
		// printing it and returning null.
		String response = postForm(this.baseUrl+"/j_security_check", postFormData, this.sessionCookie);
		
		
		return response != null;
	}

	/**
	 * @param url
	 * @param cookie
	 * @return
	 * @throws Exception
	 */
	private String fetchBody(String url, String cookie) throws Exception {
        final int BUFFER_SIZE = 8096;    
        HttpURLConnection conn = null;  
        BufferedInputStream inputStream = null;    
        FileOutputStream outputStream = null;    
        int totalBufferRead = 0;    
        byte[] buffer = new byte[BUFFER_SIZE];
        String contentType;
        
        // Any failure while creating or connecting is rethrown as one Exception that names the URL
        // and the cause's class and message, and keeps the cause.
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
          	if (cookie!=null) conn.setRequestProperty("cookie", cookie);
            conn.connect();
        } catch (Exception e) {
            throw new Exception("Failed to open the connection. URL:"+url
            		+" More info:"+e.getClass().getName()+": "+e.getMessage(), e);
        }
        
        
        contentType = conn.getHeaderField("Set-Cookie");
        try {
        inputStream = new BufferedInputStream(conn.getInputStream());    
        

        byte[] allBytes = null;
        int allBytesReadCount = 0;
        final int INITIAL_BUFFER_SIZE = 65536;
        int currentBufferSize = INITIAL_BUFFER_SIZE;

        /**
         * The current implementation is inefficient, the array copy is expensive 
         * Using ByteBuffer is a better idea =)
         */
        while ((totalBufferRead = inputStream.read(buffer)) != -1) {    
        	for (int i=0; i<totalBufferRead; i++) {
        		byte byteRead = buffer[i];
        		
            	// The first byte read allocates 64 KiB; when the array is full its size doubles
            	// and the bytes so far are kept, e.g. a 70,000-byte body grows the array to
            	// 131,072 at byte 65,537.
            	if (allBytes==null) {
            		allBytes = new byte[INITIAL_BUFFER_SIZE];
            		allBytesReadCount=0;
            	} else if (allBytesReadCount>=currentBufferSize) {
            		// grow the buffer, keeping what has been read so far
            		currentBufferSize *= 2;
            		allBytes = Arrays.copyOf(allBytes, currentBufferSize);
            	}
            	
        		allBytes[allBytesReadCount++] = byteRead;
        		
        	}
            
        }    
        
        // Decodes only the bytes actually read, as UTF-8, whatever charset the response declares.
        return new String(allBytes, 0, allBytesReadCount, "UTF-8");
        } finally {
        if (outputStream != null)    
            outputStream.close();    
        // Runs whether reading succeeded or threw, so the stream is closed and the connection
        // released on every path past connect.
        if (inputStream != null)    
            inputStream.close();    
        
        if (conn != null)    
            conn.disconnect();
        }

	}	
	
	/**
	 * Opens the URL without a cookie, drains and discards the body, then returns the Set-Cookie
	 * value read right after connecting, or null when the response has none.
	 */
	private String fetchSetCookie(String url) throws Exception {
        final int BUFFER_SIZE = 8096;    
        HttpURLConnection conn = null;  
        BufferedInputStream inputStream = null;    
        FileOutputStream outputStream = null;    
        int totalBufferRead = 0;    
        byte[] buffer = new byte[BUFFER_SIZE];
        String contentType;
        
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.connect();
        } catch (Exception e) {
            throw new Exception("Failed to open the connection. URL:"+url
            		+" More info:"+e.getClass().getName()+": "+e.getMessage(), e);
        }
        
        
        contentType = conn.getHeaderField("Set-Cookie");
        try {
        inputStream = new BufferedInputStream(conn.getInputStream());    
        

        byte[] allBytes = null;
        int allBytesReadCount = 0;
        final int INITIAL_BUFFER_SIZE = 65536;
        int currentBufferSize = INITIAL_BUFFER_SIZE;

        while ((totalBufferRead = inputStream.read(buffer)) != -1) {    
        	for (int i=0; i<totalBufferRead; i++) {
        		byte byteRead = buffer[i];
        		
            	if (allBytes==null || allBytesReadCount>=currentBufferSize) {
            		allBytes = new byte[INITIAL_BUFFER_SIZE];
            		allBytesReadCount=0;
            	}
            	
        		allBytes[allBytesReadCount++] = byteRead;
        		
        	}
            
        }    
        
        } finally {
        if (outputStream != null)    
            outputStream.close();    
        if (inputStream != null)    
            inputStream.close();    
        
        if (conn != null)    
            conn.disconnect();
        }
        
        return contentType;
	}	
	
	private String postForm(String url, Map<String, String> postFormData, String cookie) {
        HttpURLConnection conn = null;
        
        String rtn = null;
        
        // Builds an application/x-www-form-urlencoded body: keys are appended raw, values are
        // URL-encoded as UTF-8, and pairs are joined with "&"; the HashMap gives no fixed pair
        // order.
        StringBuffer formDataString = new StringBuffer();
        if (postFormData!=null && postFormData.size()>0) {
        	for (Map.Entry<String, String> entry : postFormData.entrySet()) {
        		formDataString.append(entry.getKey());
        		formDataString.append("=");
        		try {
					formDataString.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					// If UTF-8 were unsupported, the key and "=" are already in the buffer, so the
					// pair is sent with an empty value.
					e.printStackTrace();
				}
        		formDataString.append("&");
        	}
        }
        
        String result = formDataString.toString();
        // Drops the trailing "&", e.g. "a=1&b=x+y&" becomes "a=1&b=x+y"; an empty or null map
        // leaves an empty body.
        if (result.length()>0) {
        	result = result.substring(0, formDataString.length() - 1);
        }
        
        try {
            URL urlPost = new URL(url);
            conn = (HttpURLConnection) urlPost.openConnection();
            
          	if (cookie!=null) conn.setRequestProperty("Cookie", cookie);
            
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.1; Trident/4.0; .NET CLR 2.0.50727; .NET CLR 3.0.4506.2152; .NET CLR 3.5.30729)");
            conn.setRequestProperty("Accept-Language", "zh-cn");  

            OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
            writer.write(result);
            writer.flush();
            writer.close();

            StringBuffer buffer = new StringBuffer();

            // A failure while reading, including HttpURLConnection throwing on an error status, is
            // only printed, so rtn becomes the text read so far, possibly empty, rather than null.
            try {
            	BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
            			conn.getInputStream(), "UTF-8"));
            	String temp;
            	// readLine drops line endings and each line gets "\n" back, so CRLF responses come
            	// out with LF only.
            	while ((temp = bufferedReader.readLine()) != null) {
            		buffer.append(temp);
            		buffer.append("\n");
            	}
            } catch (Exception ex) {
            	ex.printStackTrace();
            }

            rtn = buffer.toString();

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return rtn;
    }

	@Override
	public Double getValue() throws Exception {
		//fetch the info and dig info, get the active value
		String page = fetchBody(this.baseUrl+"/actions/mbean/EditMBeanAction?reloadNav=false&tab=monitor&MBean=GHISDomain%3AName%3DMyPool%2CType%3DJDBCConnectionPool", sessionCookie);
		// Matching is exact, including the newlines and the four spaces, since fetchBody keeps the
		// page text unchanged.
		String pattern = "<tbody>\n    <tr bgcolor='white'>\n<td>\n";
		
		int idx = page.indexOf(pattern);
		// When the fragment is absent, indexOf gives -1 and getValue returns null; a match at
		// position 0 is also treated as absent.
		if (idx>0) {
			// Takes the 30 characters after the fragment and parses what precedes "</td>", e.g.
			// "12</td>\n..." gives 12; that text must be a bare integer or parseInt throws.
			String fetchedPart = page.substring(idx+pattern.length(), idx+pattern.length()+30);
			int activeConn = Integer.parseInt(fetchedPart.substring(0, fetchedPart.indexOf("</td>")));
			
			return new Double(activeConn);
		}
		
		return null;
	}

	@Override
	public String getParam1Desc() {
		return "Base URL";
	}

	@Override
	public String getParam2Desc() {
		return "User Name";
	}

	@Override
	public String getParam3Desc() {
		return "Password";
	}

	@Override
	public String getMonitorDesc() {
		return "WLS8 DS";
	}

	@Override
	public Integer getDefaultInterval() {
		return 60;
	}

}
