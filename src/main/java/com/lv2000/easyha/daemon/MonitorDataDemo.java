/*
 * Standalone main that points JDBC system properties at a Derby server, starts a Spring context
 * from applicationContext.xml, and runs one availability report from the ReportDao bean. The
 * report covers a fixed item and trigger for a single day, limited to the hours from 8 to 19. It
 * prints the overall no-data and up percentages, then the same two figures and the clock for each
 * entry.
 */
package com.lv2000.easyha.daemon;

import java.util.ArrayList;
import java.util.Date;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.lv2000.easyha.service.ReportDao;
import com.lv2000.easyha.support.DateUtils;
import com.lv2000.easyha.dto.vo.AvailabilityReport;

public class MonitorDataDemo {

	public static void main(String[] args) {
		String dbName = "hadb";
		String dbHost = "localhost";
		String dbPort = "1527";

		// These properties are set before the context is built, so anything the context reads
		// while it loads already sees them.
		System.setProperty("prop.jdbc.driverClassName", "org.apache.derby.jdbc.ClientDriver");
		System.setProperty("prop.jdbc.url", "jdbc:derby://10.63.216.180:1528/" + "/root/easyha/app/easyha/easyha-data" + "/config/" + dbName);
		System.setProperty("prop.jdbc.username", "APP");
		System.setProperty("prop.jdbc.password", "<password>");

		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		context.start();

		ReportDao reportDao = context.getBean(ReportDao.class);
		Integer itemId = 19;
		Integer triggerId = 42;

		Date rightNow = new Date();

		Date truncated = DateUtils.truncateToDay(rightNow);
		// The window runs from midnight 13 days ago to midnight 12 days ago, which is one full
		// day. The 13L literal keeps the multiplication in long arithmetic.
		Date startTime = new Date(truncated.getTime() - 13L * 24 * 3600 * 1000);
		Date endTime = new Date(truncated.getTime() - 12L * 24 * 3600 * 1000);

		System.out.println(startTime);
		System.out.println(endTime);

		Integer startHour = 8;
		Integer endHour = 19;

		ArrayList<AvailabilityReport> reportList = new ArrayList<AvailabilityReport>();
		ArrayList detailsList = new ArrayList();

		// The hours are passed as seconds, 8 × 3600 = 28800 and 19 × 3600 = 68400. reportList and
		// detailsList are handed in empty for the call to fill.
		AvailabilityReport summary = reportDao.queryAvailabilityReportByTrigger(itemId, triggerId, startTime, endTime, startHour * 60 * 60, endHour * 60 * 60, reportList, 0, detailsList);

		System.out.println("nodata: " + summary.getNoDataPercent());
		System.out.println("up: " + summary.getUpPercent());

		for (AvailabilityReport report : reportList) {
			System.out.println("###nodata: " + report.getNoDataPercent() + "   up: " + report.getUpPercent() + "\t" + report.getClock());
		}
	}

}
