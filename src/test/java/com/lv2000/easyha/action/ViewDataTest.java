package com.lv2000.easyha.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;

import com.lv2000.easyha.TestContext;
import com.lv2000.easyha.action.json.JsonLiveDataAction;
import com.lv2000.easyha.action.json.JsonTimeSelectAction;
import com.lv2000.easyha.chart.SqlParser;
import com.lv2000.easyha.model.AvailabilityDetail;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.ServiceUpResult;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ReportDao;
import com.lv2000.easyha.service.ResultDao;

/** The viewing actions, as Struts and Spring join them, on rows stored in Derby. */
public class ViewDataTest {
	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
	private static int item;
	private static int now;

	/** One HTTP item (interval 60) with 30 stored rows one minute apart up to half a minute ago, and one 20 minutes older. */
	@BeforeClass
	public static void storeRows() throws Exception {
		Item i = new Item();
		i.setItemType(101);
		i.setValidFlag(1);
		i.setIntervalLength(60);
		i.setHostId(1);
		item = TestContext.bean(ItemDao.class).addItem(i);
		i.setDescription("view item " + item);
		TestContext.bean(ItemDao.class).updateItem(i);
		now = (int) (System.currentTimeMillis() / 1000);
		for (int k = 0; k < 30; k++)
			store(now - 30 - (29 - k) * 60, 1000 + k);
		store(now - 50 * 60, 999);
	}

	private static void store(int clock, int responseTime) throws Exception {
		ServiceUpResult r = new ServiceUpResult();
		r.setItemId(item);
		r.setClock(clock);
		r.setUpFlag(1);
		r.setHostAvailableFlag(1);
		r.setResponseTime(responseTime);
		TestContext.bean(ResultDao.class).addServiceUpResult(r);
	}

	/** Builds the action the way Struts' Spring object factory does, with a logged-in session. */
	private static <T> T action(T a, Map<String, Object> session) {
		TestContext.get().getAutowireCapableBeanFactory().autowireBean(a);
		session.put("time-zone", UTC);
		((org.apache.struts2.interceptor.SessionAware) a).setSession(session);
		return a;
	}

	private static String minute(long seconds) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		f.setTimeZone(UTC);
		return f.format(new Date(seconds * 1000));
	}

	/** item-desc shows a business-data item's SQL as HTML, escaped also when it cannot be highlighted. */
	@Test
	public void itemSqlIsShownEscaped() {
		assertEquals("select 1 from t where a &lt; 3 /* draft", SqlParser.toHighlightedHtml("select 1 from t where a < 3 /* draft"));
		// a number that ends the text with a dot
		assertTrue(SqlParser.toHighlightedHtml("select 1 from t where a = 1.").contains("<font color='#0000FF'>WHERE</font>"));
	}

	/** The parser's rewrites keep subqueries and parenthesised selects whole. */
	@Test
	public void sqlRewritesKeepParenthesesBalanced() throws Exception {
		assertEquals("(select a from t where 1=2 ) union (select b from u where 1=2 )",
				SqlParser.makeEmptyQuery("(select a from t) union (select b from u)"));
		assertEquals("select * from (select a from t where a>1) x where rownum<=1 ",
				SqlParser.limitToOneRow("select * from (select a from t where a>1) x"));
		assertEquals("x", SqlParser.getFromTable("select a from (select b from t) x"));
	}

	@Test
	public void liveDataReturnsTheItemsLatestRows() throws Exception {
		JsonLiveDataAction json = action(new JsonLiveDataAction(), new HashMap<String, Object>());
		json.setItemId(item);
		json.setQueryCount(0);
		assertEquals("monitorinfo", json.execute());
		// the last 10 intervals: rows 20..29, nothing older
		assertEquals(10, json.getUpDataList().size());
		for (ServiceUpResult r : json.getUpDataList())
			assertTrue(r.getResponseTime() >= 1020);

		LiveDataAction page = action(new LiveDataAction(), new HashMap<String, Object>());
		page.setItemId(item);
		assertEquals("input_service_up", page.execute());
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		f.setTimeZone(UTC);
		assertTrue(page.getActionMessages().toString(), page.getActionMessages().contains("Latest record collected at: " + f.format(new Date((now - 30) * 1000L))));

		// a session with no time zone stored (no login) shows the page in the server's zone
		Map<String, Object> anonymous = new HashMap<String, Object>();
		page = action(new LiveDataAction(), anonymous);
		anonymous.remove("time-zone");
		page.setItemId(item);
		assertEquals("input_service_up", page.execute());
	}

	@Test
	public void queryRawPagesSortsAndRefusesAnUnsafeSortColumn() throws Exception {
		QueryRawAction q = queryRaw("clock", "descending", 1);
		assertEquals(31, q.getPageVo().getTotalItems());
		assertEquals(2, q.getPageVo().getTotalPages());
		assertEquals(25, q.getDataList().size());
		assertEquals(1029, (int) ((ServiceUpResult) q.getDataList().get(0)).getResponseTime());

		q = queryRaw("clock", "descending", 2);
		assertEquals(6, q.getDataList().size());
		assertEquals(999, (int) ((ServiceUpResult) q.getDataList().get(5)).getResponseTime());
		// a page past the end shows the last page's rows
		q = queryRaw("clock", "descending", 5);
		assertEquals(2, q.getPageVo().getCurrentPage());
		assertEquals(6, q.getDataList().size());

		// not an identifier: no ordering by it, the rows come by clock
		q = queryRaw("clock desc; drop table hadb.item", "descending", 1);
		assertEquals(999, (int) ((ServiceUpResult) q.getDataList().get(0)).getResponseTime());
	}

	/** jsonTimeSelect lists the start clocks of an interval; under 24 seconds it steps one second at a time. */
	@Test(timeout = 10000)
	public void timeSelectListsTheStartClocksOfAShortInterval() {
		JsonTimeSelectAction select = action(new JsonTimeSelectAction(), new HashMap<String, Object>());
		select.setIntervalLength(12);
		assertEquals("monitorinfo", select.execute());
		assertEquals(12, select.getSelectOptionStr().split("<option").length - 1);
	}

	private QueryRawAction queryRaw(String sortColumn, String direction, int page) throws Exception {
		QueryRawAction q = action(new QueryRawAction(), new HashMap<String, Object>());
		q.setItemId(item);
		q.setStartTime(minute(now - 60 * 60));
		q.setTimeSpan(90);
		q.setSortColumn(sortColumn);
		q.setSortDirection(direction);
		q.setPage(page);
		assertEquals("input", q.execute());
		assertTrue(q.getFieldErrors().isEmpty());
		return q;
	}

	@Test
	public void graphViewChartXmlHoldsTheStoredValues() throws Exception {
		GraphViewAction g = action(new GraphViewAction(), new HashMap<String, Object>());
		g.setItemId(item);
		g.setStartTime(minute(now - 60 * 60));
		g.setEndTime(minute(now + 60 * 60));
		assertEquals("input", g.execute());
		assertTrue(g.getActionErrors().isEmpty());
		assertEquals(2, g.getChartList().size());
		String responseTimes = g.getChartList().get(1).getXml();
		// rows are averaged per 2-minute point; the lone older row keeps its value
		assertTrue(responseTimes, responseTimes.contains("value=\\'999.0\\'"));
		assertTrue(responseTimes, responseTimes.contains("1028.5") || responseTimes.contains("1029.0"));
	}

	/** Work hours 08:00-19:00: up 4 h, down 1 h, up 6 h; the night's downtime lies outside them. */
	@Test
	public void slaReportPercentagesAddUpForAKnownUpDownSequence() throws Exception {
		int day = (now / 86400 - 2) * 86400;
		ArrayList<AvailabilityDetail> details = new ArrayList<AvailabilityDetail>();
		int[][] segments = { { 0, 8, 3 }, { 8, 4, 2 }, { 12, 1, 3 }, { 13, 6, 2 }, { 19, 5, 3 } };
		for (int[] s : segments) {
			AvailabilityDetail d = new AvailabilityDetail();
			d.setItemId(item);
			d.setClock(day + s[0] * 3600);
			d.setSpan(s[1] * 3600);
			d.setStatus(s[2]);
			details.add(d);
		}
		TestContext.bean(ReportDao.class).saveAvailabilityDetails(details);

		SlaReportAction sla = action(new SlaReportAction(), new HashMap<String, Object>());
		sla.setItemId(item);
		sla.setStartTime(minute(day).substring(0, 10));
		sla.setEndTime(minute(day + 86400).substring(0, 10));
		assertEquals("input", sla.execute());
		assertTrue(sla.getFieldErrors().toString(), sla.getFieldErrors().isEmpty());
		assertPercentages(sla.getGlobalSlaEntry(), 1000F / 11, 100F / 11);
		assertEquals(1, sla.getSlaEntryList().size());
		assertPercentages(sla.getSlaEntryList().get(0), 1000F / 11, 100F / 11);
		assertEquals(2, sla.getChartList().size());
		assertTrue(sla.getChartList().get(1).getXml(), sla.getChartList().get(1).getXml().contains("90.9"));
	}

	private static void assertPercentages(com.lv2000.easyha.dto.vo.AvailabilityReport r, float up, float down) {
		assertEquals(up, r.getUpPercent(), 0.01);
		assertEquals(down, r.getDownPercent(), 0.01);
		assertEquals(100, r.getUpPercent() + r.getDownPercent() + r.getNetworkIssuePercent() + r.getNoDataPercent(), 0.01);
	}
}
