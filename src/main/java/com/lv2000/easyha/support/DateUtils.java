package com.lv2000.easyha.support;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	/**
	 * These formats are shared by all callers of this class.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd"); 
	static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Format date in standard date representation
	 */
	public static String formatDate(Date date){
		if(date==null)
			date = new Date();
		synchronized (dateFormat) {
			return dateFormat.format(date);
		}
	}
	
	/**
	 * Format date-time in standard date-time  representation
	 */
	public static String formatDateTime(Date date){
		if(date==null)
			date = new Date();
		synchronized (dateTimeFormat) {
			return dateTimeFormat.format(date);
		}
	}
	
	/**
	 * Convert date (long) to int presentation in seconds
	 */
	public static int toEpochSeconds(Date input){
		return (int)(input.getTime()/1000);
	}
	
	/**
	 * Convert seconds to date 
	 */
	public static Date fromEpochSeconds(int input){
		// The 1000L forces long math. With int the product would overflow beyond 2147483 seconds,
		// about 24 days.
		return new Date(input*1000L);
	}

	public static void main(String[] args) throws ParseException {
		System.out.println("Hello World!" + DateUtils.toEpochSeconds(new Date()));
		Date modifiedTime = new Date(1446689101000L);
		System.out.println(modifiedTime);
		
		Date today = truncateToDay(new Date());
		
		System.out.println("today!" + (DateUtils.toEpochSeconds(today)-86400));
		
	    Integer a = 1000;  
	    Integer c = 999;  
	    Integer b = 1000;  
	    // 1000 lies outside the Integer cache of -128 to 127, so == usually compares two different
	    // objects.
	    System.out.println("a==b : "+ (a==b));  
	    System.out.println("a<c : "+ (a<c));  
	    System.out.println("a>c : "+ (a>c));  
	    System.out.println("a.equals(b) : "+a.equals(b));  
		
	}

	/**
	 * Truncate hours etc, only keep the date part of a datetime 
	 * 
	 * @param dateTime the datetime to truncate, now if null
	 */
	public static Date truncateToDay(Date dateTime) {
		if(dateTime==null){
			dateTime = new Date();
		}
		// Uses the default time zone, so midnight is local midnight.
		Calendar c = Calendar.getInstance();
		c.setTime(dateTime);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return new Date(c.getTime().getTime());
	}
	
	/**
	 * Return the start of the month after the given date
	 */
	public static Date firstDayOfNextMonth(Date now){
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(now);
	    // Moves back to day 1 before adding a month. 10:30 on the 15th becomes 00:00 on the 1st of
	    // the next month, and December rolls into January.
	    cal.add(Calendar.DAY_OF_MONTH, 1-cal.get(Calendar.DAY_OF_MONTH));
	    cal.add(Calendar.MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
}
