/*
 * Static helpers with no shared state. They classify bytes and characters, validate and escape
 * strings, and read classpath resources and property files. They also pack IPv4 addresses, compute
 * a repeatable numeric hash, copy values into mail-setting and trigger objects, and build preset
 * date ranges as text. Most I/O and parsing failures are absorbed here: the caller gets an empty,
 * partial, null or marker value instead of an exception, so callers must check the result.
 */
package com.lv2000.easyha.support;

import com.lv2000.easyha.support.Base64Codec;
import com.lv2000.easyha.chart.PayloadClassLoader;
import com.lv2000.easyha.dto2.TimeRange;
import com.lv2000.easyha.dto3.SmtpSettings;
import com.lv2000.easyha.model.Smtp;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.model.TriggerTemplate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

import org.apache.commons.beanutils.PropertyUtils;

public class CommonUtils {
	/**
	 * Linear scan over the varargs; with no chars given it returns false.
	 */
	public static boolean containsChar(char b, char... chars) {
		for (char c : chars) {
			if (b==c)
				return true;
		}
		return false;
	}
	
	public static boolean containsByte(byte b, char... chars) {
		return containsChar((char) b, chars);
	}
	
	/**
	 * Test if a byte is whitespace or a control (below 32) byte
	 */
	public static boolean isWhitespaceOrControl(byte b) {
		// b<32 already covers \n, \r and \t. Because byte is signed, every byte from 0x80 to 0xFF
		// is negative and also counts as control.
		if (b==' ' || b=='\n'|| b=='\r' || b=='\t' || b<32) 
			return true;
		return false;
	}
	
	public static Properties loadResourceProperties(String resourceName) {
		InputStream ins = null;
		
		// The name resolves relative to this class's package unless it starts with '/'. A missing
		// resource gives null, load then throws, the exception is swallowed and an empty
		// Properties is returned.
		ins = 
			CommonUtils.class.getResourceAsStream(resourceName);  //Load from the package of this class

		Properties properties = new Properties();
		try {
			properties.load(ins);
		} catch (Exception e) {
			//Ignored, an empty set of properties is returned
		} finally {
			if (ins != null) {
				try {
					ins.close();
				} catch (IOException e) {
					//Ignored
				}
			}
		}
	
		return properties;
	}
	
	public static String readResourceAsString(String resourceName) throws IOException {
		// This existence check and readResourceBytes both resolve names against
		// PayloadClassLoader's package, not this class's. An absent resource yields null instead
		// of an exception.
		if (PayloadClassLoader.class.getResource(resourceName) == null)
			return null;
		byte[] bytes = readResourceBytes(resourceName);
		// The bytes are turned into text with the platform default charset.
		if (bytes==null) 
			return null;
		else 
			return new String(bytes);
	}
	
	public static String decodeToUtf8(String encodedString) {
		try {
			// Any decoding or charset failure returns the fixed marker string instead of throwing,
			// so callers must compare against it to detect errors.
			return new String(Base64Codec.decode(encodedString), "utf-8");
		} catch (Exception e) {
			return "Error[DUGSB]";
		}
	}
	
	/**
	 * Load a properties file from the given path
	 */
	public static Properties loadPropertiesFile(String propertiesFilePath) {
		// If the file cannot be opened, the exception fires before properties is assigned and null
		// is returned. If load fails after opening, a partly filled object is returned.
		Properties properties = null;

		InputStream inputStream = null;
		try {
			if (properties == null) {
				inputStream = new FileInputStream(
						propertiesFilePath);
				properties = new Properties();
				if (inputStream != null) {
					properties.load(inputStream);
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.out); 
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace(System.out);
				}
			}
		}
		
		return properties;
	}
	
	public static boolean isDigitsAndSeparators(String mobileNumber2) {
		if (mobileNumber2==null||mobileNumber2.length()==0){
			return false;
		}
		// Scans right to left with a 1-based index, so i==1 is the first character and a '-' is
		// allowed only there. For example "-1,234.5" is true, "12-3" is false, and null or empty
		// is false.
		for (int i = mobileNumber2.length(); i > 0; i--) {
			char c = mobileNumber2.charAt(i-1);
			if ((c > '9' || c < '0')
					&& c!='.'
					&& c!=','
					&& !(c=='-' && i==1) //Leading negative sign is accepted.
				) //Decimal cases 
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Test if a string is composed by digit, slash and dash
	 */
	public static boolean isDigitsSlashDash(String input) {
		if (input==null||input.length()==0){
			return false;
		}
		// For example "2015/11/05" and "2015-11-05" pass, while "11.5" fails.
		for (int i = input.length(); i > 0; i--) {
			char c = input.charAt(i-1);
			if ((c > '9' || c < '0') && c!='/' && c!='-')
				return false;
		}
		return true;
	}
	
	private static String getDateClassName(){
		byte[] bytes = new byte[]{'j','a','v','a','.',
				'u','t','i','l','.','D','a','t','e'};
		return new String(bytes);
	}
	
	
	//getTime: in milliseconds, in UTC
	private static String getTimeMethodName(){
		byte[] bytes = new byte[]{'g','e','t','T','i','m','e'};
		return new String(bytes);
	}
	
	/**
	 * Return the current UTC epoch minutes, or 0 if it cannot be read
	 */
	public static long currentEpochMinutes(){
		// Creates an instance of the class named by getDateClassName through its no-arg
		// constructor and reflectively calls the method named by getTimeMethodName, expecting a
		// Long of milliseconds. Any failure, including a cast error, ends in the 0 below.
		try {
			String dateClassName = getDateClassName();
			String timeMethodName = getTimeMethodName();
			Object dateObj = Class.forName(dateClassName).newInstance();
			
			Method m = dateObj.getClass().getMethod(timeMethodName);
			Long curTime = (Long) m.invoke(dateObj, new Class[0]);
			// For example, 90,000,000 ms / 1000 / 60 = 1500 minutes.
			return curTime/1000/60;
		} catch (Exception e) {
			//Falls through to 0
		}
		return 0;
	}
	
	public static int ipToInt(String ipAddr){
		int [] ips = new int[4];

		// The dot is escaped because split takes a regex. Fewer than four parts throws
		// ArrayIndexOutOfBoundsException, a non-numeric part throws NumberFormatException, and
		// parts after the fourth are ignored.
		String [] ipTk = ipAddr.split("\\.");
		for (int j=0; j<4; j++){
			ips[j] = Integer.parseInt(ipTk[j]);
		}

		//Pack the four octets into one int, first octet in the highest byte
		int mIp = 0;
		for (int j=0; j<4; j++){
			mIp = mIp|(ips[j]<<((3-j)*8));							
		}
		return mIp;
	}
	
	/**
	 * Remove all non alpha-numeric chars
	 */
	public static String stripNonAlphanumeric(String input){
		StringBuilder sbf = new StringBuilder();
		for (int i=0; i<input.length(); i++){
			char c = input.charAt(i);
			// Only ASCII letters and digits are kept; accented letters such as 'é' are dropped.
			if (c>='0'&&c<='9' || c>='a'&&c<='z' || c>='A'&&c<='Z')
				sbf.append(c);
		}
		return sbf.toString();
	}
	/**
	 * A simple hash method to create a predictable hash string
	 */
	public static String hashString(String input){
		int res = 2343;
		for (int i=0; i<input.length(); i++){
			char c = input.charAt(i);
			// Seed 2343 with "A" (65): 65%37+1 = 29, 65*29 = 1885, so the result is "4228". An
			// empty string gives "2343". res stays below 82342323 and each term is at most
			// 65535*37, so the sum cannot overflow.
			res = (res+c*(c%37+1))%82342323; 
		}
		return res+"";
	}
	
	public static byte[] readResourceBytes(String resourceName) throws IOException {
		InputStream is =
			PayloadClassLoader.class.getResourceAsStream(resourceName);

		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		int nRead;
		byte[] data = new byte[1024];
		try {
			// Copies in chunks of up to 1024 bytes until read returns -1.
			while ((nRead = is.read(data, 0, data.length)) != -1) {
				buffer.write(data, 0, nRead);
			}
		} finally {
			if (is != null)
				is.close();
		}

		byte[] bytes = buffer.toByteArray();
		return bytes;
	}
	
	/**
	 * Test if a file exists.
	 */
	public static boolean fileExists(String filePath){
		// Also true for directories, not just regular files.
		File f = new File(filePath);
		if(f.exists()) { 
		    return true;
		}
		return false;
	}	
	
	/**
	 * Print all properties as string. For troubleshooting
	 */
	public static String propertiesToString(Properties props){
		StringBuilder sbf = new StringBuilder();
		// Keys come out in hash-table order, not file order. A non-String key causes a
		// ClassCastException.
		Iterator<Object> iter = props.keySet().iterator();
		while(iter.hasNext()){
			String key = (String) iter.next();
			sbf.append(key).append("=").append(props.get(key)).append("\n");
		}
		return sbf.toString();
	}
	
	public static Properties parseProperties(String input){
		Properties props = new Properties();
		try {
			// A malformed escape or a null input is swallowed, returning whatever was loaded so
			// far, possibly nothing.
			props.load(new ByteArrayInputStream(input.getBytes()));
		} catch (Exception e) {
			//Do nothing
		} 
		
		return props; 
	}
	
	/**
	 * Escape text for regex: \*^&.$?|[]{}+
	 */
	public static String escapeRegex(String text){
		// Backslash is replaced first so the backslashes added by later replacements are not
		// doubled again; "a.b" becomes "a\.b".
		return text.replace("\\", "\\\\").replace("*", "\\*").replace("^", "\\^").replace("&", "\\&")
				.replace(".", "\\.").replace("$", "\\$").replace("?", "\\?").replace("|", "\\|").replace("[", "\\[")
				.replace("]", "\\]").replace("{", "\\{").replace("}", "\\}").replace("+", "\\+");
	}
	
	public static String escapeJs(String text){
		// "\r\n" is handled before "\n" so a CRLF pair becomes a single \n escape instead of
		// leaving a raw carriage return.
		return text.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"").replace("&", "\\&")
				.replace("\r\n", "\\n").replace("\n", "\\n").replace("\t", "\\t").replace("\b", "\\b").replace("\f", "\\f");
	}
	
	public static SmtpSettings toMailConfig(Smtp ts) {
		SmtpSettings sm = new SmtpSettings();
		sm.setYourName(ts.getSenderName());
		sm.setEmailAddress(ts.getEmailAddress());
		sm.setHost(ts.getHost());
		// The numeric port is stored as text, and authentication is enabled only when the flag is
		// exactly 1.
		sm.setPort(ts.getPort() + "");
		sm.setUserName(ts.getUserName());
		sm.setPassword(ts.getPassword());
		sm.setAuthentication(ts.getAuthenFlag()==1);
		sm.setEncryptedConnType(ts.getEncryptedConnType());
		return sm;
	}
	
	public static void copyBeanProperties(Object bean1, Object bean2){
		try {
			// PropertyUtils.copyProperties takes (destination, origin), so bean1 receives values
			// from bean2. Reflection failures are printed and swallowed, so a copy may stop
			// partway.
			PropertyUtils.copyProperties(bean1, bean2);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}
	
	public static void applyTemplate(TriggerTemplate trgTmpl, Trigger trigger, boolean clone){
		trigger.setExpression(trgTmpl.getExpression());
		trigger.setThresholdValue(trgTmpl.getThresholdValue());
		trigger.setParamNo1(trgTmpl.getParamNo1());
		trigger.setParamNo2(trgTmpl.getParamNo2());
		trigger.setParamNo3(trgTmpl.getParamNo3());
		// When clone is true, "(copy)" is appended so the new trigger's description differs from
		// the template's.
		trigger.setDescription(trgTmpl.getDescription() + (clone?"(copy)":""));
		trigger.setFieldId(trgTmpl.getFieldId());
	}
	
	/**
	 * Build a list of predefined date range options
	 */
	public static List<TimeRange> buildDateRangeOptions(){
		List<TimeRange> timeRanges = new ArrayList<TimeRange>();
		//Add 'Today'
		SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.getDateInstance();
		dateFormat.applyPattern("yyyy-MM-dd");
		Date now = new Date();
		String todayStr = dateFormat.format(now);
		Date startTimeForYesterday = new Date(now.getTime() - 86400000);
		
		
		// For example, on a Wednesday DAY_OF_WEEK is 4, so 4 - 1 = 3 days back to Sunday.
		int daysSinceSunday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)-Calendar.SUNDAY; //Sunday would be 0, Monday would be 1
		// The largest offset, 13 days, is 1,123,200,000 ms, which still fits int arithmetic.
		Date startTimeForThisWeek = new Date(now.getTime() - 86400*daysSinceSunday*1000) ;  
		Date startTimeForLastWeek = new Date(now.getTime() - 86400*(daysSinceSunday+7)*1000);
		
		Date tomorrow = new Date(now.getTime() + 86400000L);
		String tomorrowStr = dateFormat.format(tomorrow);
		// Today and This Week both end at tomorrow's midnight, so both include all of today.
		timeRanges.add(new TimeRange("Today", todayStr + " 00:00", tomorrowStr + " 00:00"));
		
		timeRanges.add(new TimeRange("Yesterday", dateFormat.format(startTimeForYesterday) + " 00:00", todayStr + " 00:00"));
		
		String startDateDescForThisWeek = dateFormat.format(startTimeForThisWeek) + " 00:00";
		timeRanges.add(new TimeRange("This Week", startDateDescForThisWeek, tomorrowStr + " 00:00"));
		
		String startDateDescForLastWeek = dateFormat.format(startTimeForLastWeek) + " 00:00";
		String endDateDescForLastWeek = dateFormat.format(startTimeForThisWeek) + " 00:00";
		// Last Week ends exactly where This Week begins, giving a seven-day span.
		timeRanges.add(new TimeRange("Last Week", startDateDescForLastWeek, endDateDescForLastWeek));
		
		return timeRanges;
	}
	public static SimpleDateFormat createDateFormat(String pattern, TimeZone timeZone){
		SimpleDateFormat format = (SimpleDateFormat)DateFormat.getDateInstance();
		// A null zone falls back to the default, and a null pattern to "yyyy-MM-dd HH:mm". Each
		// call returns a new instance, so none is shared between threads.
		if(timeZone==null){
			timeZone = TimeZone.getDefault();
		}
		format.setTimeZone(timeZone);
		if(pattern == null){
			pattern = "yyyy-MM-dd HH:mm";
		}
		format.applyPattern(pattern);
		
		return format;
	}
}
