package com.lv2000.easyha.intf;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 直接通过URL进行IM和邮件报警的，也可以设计为REST API<br>
 * The parameter for the implementation is as follows: <br>
 * Parameter 1: Link <br>
 */
public class OpenHttpLinkMedia implements SimpleMediaIntf {

    /**
     * Set by initial(); execute() calls replace on it, so initial() must run first or execute()
     * throws NullPointerException.
     */
    String linkTemplate = null;
    
	@Override
	public boolean initial(String param1) throws Exception {
		this.linkTemplate = param1;
		return true;
	}
	
	@Override
	public String getMediaDesc() {
		return "Open Http Link";
	}

	@Override
	public String getParam1Desc() {
		return "Http Link";
	}

	/**
	 * Replaces every literal ${key} with the URL-encoded context value. A missing or null value
	 * leaves the placeholder text in the link unchanged.
	 */
	private String replacePlaceholder(Map<String, String> context, String linkToBeProcessed, String placeHolder) throws Exception {
		if (context.get(placeHolder)!=null) {
			linkToBeProcessed = linkToBeProcessed.replace("${"+placeHolder+"}",
					URLEncoder.encode(context.get(placeHolder), "UTF-8").replace("+", "%20"));
		}
		
		return linkToBeProcessed;
	}
	/**
	 * Substitution runs recipients, item desc, trigger desc, then trigger value. Each value is
	 * percent-encoded; afterwards the spaces of the link itself are encoded too.
	 */
	@Override
	public void execute(Map<String, String> context) throws Exception {
		//将各种占位符号替换为实际值
		String destUrl = replacePlaceholder(context, 
				replacePlaceholder(context, 
						replacePlaceholder(context, 
								replacePlaceholder(context, this.linkTemplate, SimpleMediaIntf.KEY_RECIPIENTS)
						, SimpleMediaIntf.KEY_ITEM_DESC)
				, SimpleMediaIntf.KEY_TRIGGER_DESC)
		, SimpleMediaIntf.KEY_TRIGGER_VALUE).replace(" ", "%20");
		
		System.out.println("destUrl: " + destUrl);
		
		final int BUFFER_SIZE = 8096;    
        HttpURLConnection conn = null;  
        BufferedInputStream inputStream = null;    
        FileOutputStream outputStream = null;    
        int totalBufferRead = 0;    
        byte[] buffer = new byte[BUFFER_SIZE];
        String contentType;
        
        try {
            conn = (HttpURLConnection) new URL(destUrl).openConnection();
        	// 25000 ms, applied to connecting and to each read.
        	conn.setConnectTimeout(25000);
        	conn.setReadTimeout(25000);
            conn.connect();
        } catch (Exception e) {
            // Keeps the resolved URL in the message so the log shows what was actually requested.
            throw new Exception("Failed to open the connection. URL:"+destUrl
            		+" More info:"+e.getClass().getName()+": "+e.getMessage(), e);
        }
        
        
        contentType = conn.getHeaderField("Set-Cookie");
        // getInputStream throws for an HTTP error status, so a 4xx or 5xx reply makes execute()
        // fail.
        try {
        inputStream = new BufferedInputStream(conn.getInputStream());    
        

        byte[] allBytes = null;
        int allBytesReadCount = 0;
        final int INITIAL_BUFFER_SIZE = 65536;
        int currentBufferSize = INITIAL_BUFFER_SIZE;

        // Reads the response to end of stream before the connection is closed.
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
		
	}

}
