/*
 * Reads a signed license file, checks its DSA signature with a public key, decrypts the signed
 * payload with a DES key stored inside it, and returns the resulting text. The static getters then
 * read fields from that text: each value lies between a marker and a terminator, and numbers are
 * written in Chinese numerals that parseChineseNumber converts to int. readLicense looks for
 * license.lic in a fixed order: the resolved home path, WEB-INF under the web context, the
 * application home, and finally the classpath root. Other members write a server profile file,
 * hash content with a server ID, and set a shutdown flag through reflection.
 */
package com.lv2000.easyha.support;

import com.lv2000.easyha.support.daemon.ServerConfig;
import com.sun.crypto.provider.SunJCE;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;

public class LicenseVerifier extends ClassLoader {

	/**
	 * LoggerProvider names this logger after the class that makes the call, which here is
	 * LicenseVerifier.
	 */
	private static Log log=LoggerProvider.getLogger();

	/**
	 * These are the text markers searched for in the license. Each value runs from the end of its
	 * marker to the next terminator.
	 */
	static String versionKey="\u7248\u672c\u53f7";
	static String terminator="\u3002"; 
	
	static String poolSizeKey="\u6570\u636e\u5e93\u8fde\u63a5\u6c60\u6570\u76ee";
	static String userCountKey="\u7528\u6237\u6570\u76ee";
	static String clientAddrCountKey="\u4e00\u6bb5\u65f6\u95f4\u5185\u5ba2\u6237\u7aef\u5730\u5740\u6570\u76ee";
	static String reportCountKey="\u62a5\u8868\u6570\u76ee";
	static String concurrentCountKey="\u5e76\u53d1\u6570\u76ee";
	
	static String licenseeKey="\u6388\u6743\u7ed9\uff1a";
	static String trialFlagKey="\u662f\u5426\u8bd5\u7528\u7248\uff1a";
	static String yesValue="\u662f";
	static String noValue="\u5426";
	static String trialDaysKey="\u8bd5\u7528\u5929\u6570";
	
	static String expiryKey="\u6388\u6743\u5230\u671f\u65e5\u671f";
	/**
	 * These units separate the year, month and day inside the expiry value.
	 */
	static String yearUnit="\u5e74";
	static String monthUnit="\u6708";
	static String dayUnit="\u65e5";
	
	static final String localAddrProperty="local-addr";
	static final String licenseCodeProperty="license-code";

	public static final int LICENSE_STATE_0 = 0;
	public static final int LICENSE_STATE_1 = 1;
	public static final int LICENSE_STATE_2 = 2;
	public static final int LICENSE_STATE_3 = 3;
	public static final int LICENSE_STATE_4 = 4;
	public static final int LICENSE_STATE_5 = 5;
	
	public void init() throws Exception
	{
		
	}
	
	/**
	 * Reads the six bytes starting at startPos as uppercase hex digits, skipping leading bytes
	 * whose value is 0 (not the character '0'). Any other byte throws, and the array must hold at
	 * least startPos+6 bytes. For example, the bytes 0,0,'1','A','0','F' give 0x1A0F = 6671, and
	 * six zero bytes give 0.
	 */
	private static int parseHexField(byte[] ports,int startPos) throws Exception
	{
		int n=0;
		int pos=startPos;
		//找到非0的第一个位置
		for(;pos<startPos+6;pos++)
		{
			byte port = ports[pos];
			if(port!=0)
				break;
		}
		for(;pos<startPos+6;pos++)
		{
			byte port = ports[pos];
			if(port>='A' && port<='F')
				n=(n*16)+((port-'A')+10);
			else if(port>='0' && port<='9')
				n=(n*16)+(port-'0');
			else
				throw new Exception("SQ:GPLT:L1");
		}
		return n;
	}

	public static String encodeDigest(byte[] hashValue) throws Exception {
		return null;
	}
	
	/**
	 * weblogicDir is a classpath resource path, with "/" added in front, that holds a serialized
	 * public key. The method returns the decrypted text, "" when no license file is found
	 * anywhere, or null when the signature does not verify.
	 */
	public static String readLicense(String weblogicDir) throws Exception  {
		// Security.addProvider returns -1 without adding anything when the provider is already
		// installed, so calling this more than once does not stack providers.
		Security.addProvider(new SunJCE());
		
	    String cipherTransform = "DES"; 
	    ObjectInputStream keyin = new ObjectInputStream(LicenseVerifier.class.getResourceAsStream("/"+weblogicDir));

	    PublicKey key = (PublicKey)keyin.readObject(); 
	    keyin.close();
	    
	    InputStream input=null;
	    
	    // Any failure at this location, including one inside resolveHomePath, is ignored so the
	    // search moves on to the next location.
	    try{
	    	String licenseFile=ServerConfig.getInstance().resolveHomePath("license.lic");
	    	input =new FileInputStream(licenseFile);
	    }catch(Exception e){
	    }
	    
	    if(input==null)
	    {
	    	String contextPath=ServerConfig.getInstance().getRealPath();
	    	if(contextPath!=null)
	    	{
	    		// contextPath is joined directly to "WEB-INF", so it has to end with a separator.
	    		// Backslashes are then turned into forward slashes.
	    		String localLicenseRes=(contextPath+"WEB-INF/license.lic").replace("\\", "/");
	    		File localLicense=new File(localLicenseRes);
	    		if(localLicense.exists())
	    		{
	    			try{
	    				input=new FileInputStream(localLicenseRes);
	    			}catch(Exception e){}
	    		}
	    	}
	    }
	    
	    if(input==null)
	    {
	    	String homePath=ServerConfig.getInstance().getAppHome();
	    	if(homePath!=null)
	    	{
	    		String localLicenseRes=(homePath+"/"+"license.lic").replace("\\", "/");
	    		File localLicense=new File(localLicenseRes);
	    		if(localLicense.exists())
	    		{
	    			try{
	    				input=new FileInputStream(localLicenseRes);
	    			}catch(Exception e){}
	    		}
	    	}
	    }

	    if(input==null)
	    {
	    	// This is the last place searched; getResourceAsStream returns null when the resource
	    	// is absent.
	    	input = LicenseVerifier.class.getResourceAsStream("/license.lic");
	    }
	    	
	    if(input==null)
	    {
	    	//no any license file provided yet, so return empty license content
	    	 return "";
	    }
	    
	    // The file holds two serialized byte arrays, the signed contents and then its signature.
	    // The restricted stream accepts no other class.
	    ObjectInputStream streamin = openByteArrayStream(input); 

	    byte[] contents = (byte[])streamin.readObject();
	    byte[] signature = (byte[])streamin.readObject();
	    streamin.close(); 
	    
	    // The signature covers the whole contents array, which itself holds both the ciphertext
	    // and the key.
	    Signature sig =Signature.getInstance("DSA");
	    sig.initVerify(key);
	    sig.update(contents);
	    
	    if(sig.verify(signature)) {
	      // The contents came from a trusted source. 
		      ByteArrayInputStream bais = new ByteArrayInputStream(contents);
		      // The verified contents are a second serialized stream holding the ciphertext
		      // followed by the SecretKey used to decrypt it.
		      ObjectInputStream ois = new ObjectInputStream(bais);
		      byte[] ciphertext = (byte[])ois.readObject();
		      SecretKey skey = (SecretKey)ois.readObject(); 
		      // "DES" on its own uses the provider's default mode and padding, so the encrypting
		      // side has to have used the same defaults.
		      Cipher c = Cipher.getInstance(cipherTransform);
		      c.init(Cipher.DECRYPT_MODE, skey);
		      byte[] plaintext = c.doFinal(ciphertext);
		      String licenseTxt = new String(plaintext, "UTF-8");
		      return licenseTxt;
	    }
	    
	    return null;
  }
	
	/**
	 * resolveClass is called for each class descriptor read from the stream, so any class other
	 * than byte[] fails with InvalidClassException before an instance is created.
	 */
	private static ObjectInputStream openByteArrayStream(InputStream input) throws IOException
	{
		return new ObjectInputStream(input) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
			{
				if(!byte[].class.getName().equals(desc.getName()))
					throw new InvalidClassException(desc.getName(), "Unexpected class in license file");
				return super.resolveClass(desc);
			}
		};
	}
	
	public static String getLicensee(String licenseTxt)
	{
		// extractField already returns "" when the field is missing, so this method returns either
		// the value or "".
		String licensee=extractField(licenseTxt, licenseeKey, terminator);
		if(licensee.length()>0)
			return licensee;
		return "";
	}
	
	/**
	 * 获取一段时间内客户端地址数目，默认返回0
	 */
	public static int getClientAddrCount(String licenseTxt)
	{
		// A missing field gives 0. A field that is present but contains a character that is not a
		// numeral gives -1 from parseChineseNumber, not 0; the same holds for the other numeric
		// getters.
		String v=extractField(licenseTxt, clientAddrCountKey, terminator);
		if(v.length()>0)
			return parseChineseNumber(v);
		return 0;
	}
	
	/**
	 * 获取报表数目，默认返回0
	 */
	public static int getReportCount(String licenseTxt)
	{
		String v=extractField(licenseTxt, reportCountKey, terminator);
		if(v.length()>0)
			return parseChineseNumber(v);
		return 0;
	}
	
	/**
	 * 获取数据库连接池大小
	 */
	public static int getPoolSize(String licenseTxt)
	{
		String v=extractField(licenseTxt, poolSizeKey, terminator);
		if(v.length()>0)
			return parseChineseNumber(v);
		return 0;
	}
	
	/**
	 * 获取并发数，默认返回0
	 */
	public static int getConcurrentCount(String licenseTxt)
	{
		String v=extractField(licenseTxt, concurrentCountKey, terminator);
		if(v.length()>0)
			return parseChineseNumber(v);
		return 0;
	}
	
	public static boolean isTrialEdition(String licenseTxt)
	{
		// A missing flag counts as a trial edition. A flag that is present counts as trial only
		// when it equals yesValue exactly.
		String value=extractField(licenseTxt, trialFlagKey, terminator);
		if(value.length()>0)
			return value.equals(yesValue);
		return true;
	}
	
	public static int getTrialDays(String licenseTxt)
	{
		String days=extractField(licenseTxt, trialDaysKey, terminator);
		if(days.length()>0)
			return parseChineseNumber(days);
		return 0;
	}
	
	/**
	 * Returns the expiry as epoch milliseconds at local midnight of the given day, or 0 when the
	 * field is missing, incomplete, or has a month over 12 or a day over 31.
	 */
	public static long getExpiryTime(String licenseTxt)
	{
		String expiryDate=extractField(licenseTxt, expiryKey, terminator);
		if(expiryDate.length()>0)
		{
			// The year is taken from the whole license text, from the end of the expiry marker up
			// to the first year unit after it. Month and day are taken only from the expiry value.
			String year=extractField(licenseTxt, expiryKey, yearUnit);			
			String month=extractField(expiryDate, yearUnit, monthUnit);
			String day=extractField(expiryDate, monthUnit, dayUnit);
			if(year.length()>0 && month.length()>0 && day.length()>0)
			{
				int y=parseChineseNumber(year);
				int m=parseChineseNumber(month);
				int d=parseChineseNumber(day);
				if(m>12 || d>31)
					return 0;
				// A default Calendar is lenient, so a day past the end of the month rolls into the
				// next month instead of failing.
				Calendar cd=Calendar.getInstance();
				cd.set(y, m-1, d,0,0,0);
				return cd.getTime().getTime();
			}
		}
		return 0;
	}
	
	/**
	 * Returns the text between the first startMarker and the first endMarker found at or after it,
	 * or "" when either one is missing. For example, extractField("k=5;", "k=", ";") gives "5".
	 */
	private static String extractField(String licenseTxt,String startMarker,String endMarker)
	{
		int startPos=licenseTxt.indexOf(startMarker);
		if(startPos>=0)
		{
			int endPos=licenseTxt.indexOf(endMarker,startPos);
			if(endPos>=0)
			{
				return licenseTxt.substring(startPos+startMarker.length(),endPos);
			}
		}
		return "";
	}
	
	/**
	 * Converts a Chinese numeral string to an int. Each character is first mapped through
	 * chineseDigitValue, and an unknown character returns -1. Each multiplier (10, 100 or 1000) is
	 * multiplied by the digit just before it and added to the result; a plain digit counts on its
	 * own only when it comes last. For example, the values 3,1000,5,100,2,10,7 give 3000+500+20+7
	 * = 3527, and 1,1000,0,5 gives 1005. An empty string gives 0.
	 */
	private static int parseChineseNumber(String chineseNumbers)
	{
		int result=0;
		int[] currentLevel=new int[chineseNumbers.length()];
		for(int i=0;i<chineseNumbers.length();i++)
		{
			String number=chineseNumbers.substring(i,i+1);
			int currentDigit=chineseDigitValue(number);
			if(currentDigit>=0)
				currentLevel[i]=currentDigit;
			else
				return -1;
		}
		for(int i=0;i<currentLevel.length;i++)
		{
			// A leading 100 or 1000, or a multiplier right after another multiplier, makes the
			// whole number -1.
			if(currentLevel[i] == 1000)
			{
				if(i==0)
					return -1;
				else
					if(currentLevel[i-1]<10)
						result=result+currentLevel[i-1]*currentLevel[i];
					else
						return -1;
			}
			if(currentLevel[i] == 100)
			{
				if(i==0)
					return -1;
				else
					if(currentLevel[i-1]<10)
						result=result+currentLevel[i-1]*currentLevel[i];
					else
						return -1;
			}
			if(currentLevel[i] == 10)
			{
				// A leading 10 counts as ten on its own, so the values 10,5 give 15.
				if(i==0)
					result=result+currentLevel[i];
				else
					if(currentLevel[i-1]<10)
						result=result+currentLevel[i-1]*currentLevel[i];
					else
						return -1;
			}
			if(currentLevel[i] < 10)
			{
				if(i==currentLevel.length-1)
					result=result+currentLevel[i];
			}
		}
		return result;
	}
	
	/**
	 * Looks up one character in the list below and returns its position for the first eleven
	 * entries (0 to 10), 100 for the twelfth, 1000 for the thirteenth, and -1 when the character
	 * is not in the list.
	 */
	private static int chineseDigitValue(String digit)
	{
		int result=-1;
		String[] digits={"零","一","二","三","四","五","六","七","八","九","十","百","千"};
		int counter=0;
		for(String item:digits)
		{
			
			if(item.equals(digit))
			{
				if(counter<=10)
					return counter;
				if(counter==11)
					return 100; //百
				return 1000; //千
			}
			
			counter++;
		}
		
		
		return result;
	}
	
	
	/**
	 * Returns the Base64 form of a SHA-1 hash over the serverId bytes followed by the content
	 * bytes. Both strings are encoded with the platform default charset. If SHA1 is not available,
	 * the content is returned unchanged.
	 */
	public static String digestHex(String content,String serverId)
	{
		MessageDigest sha=null;

		try {
			sha=MessageDigest.getInstance("SHA1");
			sha.update(serverId.getBytes());
		} catch (NoSuchAlgorithmException e) {
			return content;
		}
		byte[] hashValue=sha.digest(content.getBytes());
		new Base64Codec();
		return Base64Codec.encode(hashValue);
		
	}

	/**
	 * Returns a class that this loader has already defined under className, and otherwise defines
	 * one from data[startPos, startPos+length). Checking first avoids defineClass failing on a
	 * name this loader has already defined.
	 */
	private Class defineLicenseClass(byte[] data,int startPos,int length,String className)
	{
		Class cls=this.findLoadedClass(className);
		if(cls!=null)
			return cls;
		return this.defineClass(className, data, startPos, length);
	}

	
	public static Object invokeStub(int stubId,Object arg1) throws Exception
	{
		
		return null;
	}

	/**
	 * Overwrites .easyha-server-profile in the user's home directory with two key=value lines. The
	 * values are written as given, with no escaping.
	 */
	public static void saveServerProfile(String licenseCode,String localAddr) throws IOException{
		StringBuilder buff=new StringBuilder();
		buff.append(licenseCodeProperty).append("=").append(licenseCode).append("\n");
		buff.append(localAddrProperty).append("=").append(localAddr).append("\n");
		String userHome=(String)System.getProperties().get("user.home");
		String profilePath=userHome+"/"+".easyha-server-profile";
		FileOutputStream out=new FileOutputStream(profilePath);
		out.write(buff.toString().getBytes());
		out.close();
	}

	public static String getLicenseInfo(HttpServletRequest req)
	{
		return null;
	}
	
	
	/**
	 * Looks up the wrapper server class by name and calls its setShutdownFlag(int) with 1. Because
	 * invoke is passed a null target, the method has to be static. Every failure is logged and not
	 * thrown.
	 */
	public static void notifyServerShutdown()
	{
		//获取指定类的方法
		Class targetClass=null;
		try {
			targetClass = Class.forName("com.lv2000.easyha.wrap.Server");
			
			if(targetClass!=null)
			{
				try {
					Method targetMethod=targetClass.getMethod("setShutdownFlag", int.class);
					targetMethod.invoke(null, 1);
				} catch (SecurityException e) {
					log.error("Failed to load wrap.Server class.", e);				
				} catch (NoSuchMethodException e) {
					log.error("Failed to load wrap.Server class.", e);				
				} catch (IllegalArgumentException e) {
					log.error("Failed to load wrap.Server class.", e);				
				} catch (IllegalAccessException e) {
					log.error("Failed to load wrap.Server class.", e);				
				} catch (InvocationTargetException e) {
					log.error("Failed to load wrap.Server class.", e);				
				}
			}
			
		} catch (ClassNotFoundException e1) {
			log.error("Failed to load wrap.Server class.", e1);
		}
	}
	


}
