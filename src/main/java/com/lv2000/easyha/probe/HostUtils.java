/*
 * Offers two host helpers. ping runs the system ping command once and treats exit code 0 as
 * reachable. extractHost takes the host part out of an http or https URL.
 */
package com.lv2000.easyha.probe;

import java.io.IOException;
import java.util.Properties;

public class HostUtils {

	public static boolean ping(String host) {
		Properties props = System.getProperties();
        String osType = props.getProperty("os.name");
        
        String target = host.trim();
        // An empty target, a leading '-' or any whitespace is refused, so the target cannot be
        // read by ping as an option or as several arguments.
        if (target.isEmpty() || target.startsWith("-") || target.matches(".*\\s.*")) {
        	return false;
        }
        
        String[] linuxCmd = {"ping", "-c", "1", "-W", "3", target};
        // Both forms wait about 3 seconds: Windows -w takes milliseconds, Linux -W takes seconds.
        String[] windowsCmd = {"ping", "-n", "1", "-w", "3000", target};
        String[] cmd = linuxCmd;

        if (osType.contains("Windows")) {
        	cmd = windowsCmd;
        }
        
        Process p = null;
        try {
			p = Runtime.getRuntime().exec(cmd);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
        
        try {
			// If the wait is interrupted, control falls through to return false.
			int retval = p.waitFor();
			if (retval == 0) {
				return true;
			}
			else {
				return false;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
        return false;
	}
	

	public static String extractHost(String url) {
		String newUrl = null;
		if (url.toLowerCase().startsWith("http://")) {
			newUrl = url.substring("http://".length());
		}
		else if (url.toLowerCase().startsWith("https://")) {
			newUrl = url.substring("https://".length());
		}
		else {
			return null;
		}
		if (newUrl.indexOf('/')>0) {
			newUrl = newUrl.substring(0,newUrl.indexOf('/'));
		}
		if (newUrl.indexOf(':')>0) {
			newUrl = newUrl.substring(0,newUrl.indexOf(':'));
		}
		return newUrl;
	}

}
