/*
 * Checks rules of the model, criteria and meta classes, mostly against the Derby database reached
 * through TestContext beans. Two tests insert rows through DAOs and read them back with paging or
 * with combined filters. The metric test fills a result row with distinct numbers and checks that
 * each metric's reader returns its column's value. The last test walks the mapper interfaces,
 * fills each and* criterion of an Example with sample values, runs the statement and collects
 * every failure. The clocks, check, find and sample helpers serve these tests.
 */
package com.lv2000.easyha.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BiFunction;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.Test;

import com.lv2000.easyha.TestContext;
import com.lv2000.easyha.dto.meta.BizDataItems;
import com.lv2000.easyha.dto.meta.DiskFreeMetrics;
import com.lv2000.easyha.dto.meta.JstatItems;
import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.dto.meta.ProcStatItems;
import com.lv2000.easyha.dto.meta.ServiceUpMetrics;
import com.lv2000.easyha.dto.meta.VmstatMetrics;
import com.lv2000.easyha.dto.vo.MetricColumn;
import com.lv2000.easyha.dto3.OrderPaging;
import com.lv2000.easyha.service.EventDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.MonitorResultDao;
import com.lv2000.easyha.support.dto.meta.CustomizedMonitorItems;

/** The rules the model, criteria and meta classes carry. */
public class ModelRulesTest {

	/** OrderPaging's SQL on Derby: a page, all rows from an offset, and no sort column (query-raw's default). */
	@Test
	public void orderPagingSelectsThePageInOrder() throws Exception {
		// Inserts five vmstat and five jstat rows for item 40401, clocks 1000 to 1004; this test
		// does not delete them.
		MonitorResultDao dao = TestContext.bean(MonitorResultDao.class);
		int item = 40401;
		for (int clock = 1000; clock < 1005; clock++) {
			VmstatResult r = new VmstatResult();
			r.setItemId(item);
			r.setClock(clock);
			dao.addVmstatResult(r);
			JstatResult j = new JstatResult();
			j.setItemId(item);
			j.setClock(clock);
			dao.addJstatResult(j);
		}
		// OrderPaging(offset, limit, order): sorted descending the clocks are 1004, 1003, 1002 and
		// so on, and offset 1 with limit 2 leaves 1003 and 1002.
		assertEquals(Arrays.asList(1003, 1002), clocks(dao.findVmstatResults(item, 0, 2000, new OrderPaging(1, 2, "clock desc"))));
		// A limit of 0 means every row from the offset on: ascending order minus the first two
		// rows gives 1002, 1003 and 1004.
		assertEquals(Arrays.asList(1002, 1003, 1004), clocks(dao.findVmstatResults(item, 0, 2000, new OrderPaging(2, 0, "clock"))));
		// With no order the test expects the first two rows to be the two earliest clocks.
		assertEquals(Arrays.asList(1000, 1001), clocks(dao.findVmstatResults(item, 0, 2000, new OrderPaging(0, 2, null))));
		// A null OrderPaging returns all five rows.
		assertEquals(5, dao.findVmstatResults(item, 0, 2000, null).size());
		// Order first, then offset and limit: descending order skips 1004, 1003 and 1002 and
		// returns the next two rows.
		assertEquals(Arrays.asList(1001, 1000), clocks(dao.findJstatResultsPaged(item, 0, 2000, "clock desc", 3, 2)));
	}

	/**
	 * Reads the "clock" bean property, so it works on any result type; the cast fails if clock is
	 * not an Integer.
	 */
	private static List<Integer> clocks(List<?> rows) throws Exception {
		List<Integer> c = new ArrayList<Integer>();
		for (Object r : rows) {
			c.add((Integer) PropertyUtils.getProperty(r, "clock"));
		}
		return c;
	}

	/** Each item type's fields name a column of its result row, and the type's value reader reads that column. */
	@Test
	public void monitorTypesFieldsReadTheirResultColumns() throws Exception {
		check(1, new VmstatResult(), (id, r) -> VmstatMetrics.metricValue(id, (VmstatResult) r));
		check(2, new JstatResult(), (id, r) -> JstatItems.getValue(id, (JstatResult) r));
		// Types 101, 401 and 402 all share ServiceUpResult and its reader.
		for (int t : new int[] { 101, 401, 402 }) {
			check(t, new ServiceUpResult(), (id, r) -> ServiceUpMetrics.metricValue(id, (ServiceUpResult) r));
		}
		check(201, new CustomizedMonitorResult(), (id, r) -> CustomizedMonitorItems.getValue(id, (CustomizedMonitorResult) r));
		check(301, new DiskFreeResult(), (id, r) -> DiskFreeMetrics.metricValue(id, (DiskFreeResult) r));
		check(302, new ProcStatResult(), (id, r) -> ProcStatItems.getValue(id, (ProcStatResult) r));
		check(501, new BizDataResult(), (id, r) -> BizDataItems.getValue(id, (BizDataResult) r));
		// An unknown type yields an empty item list, not null.
		assertTrue(MonitorTypes.getItems(999).isEmpty());
	}

	/**
	 * Sets each writable Integer or Double property to its own number, starting at 3 (an Integer
	 * gets 3, the next Double 4.0, and so on). A reader that reads the wrong column then returns a
	 * different number. Properties of primitive type are left at their defaults.
	 */
	private static void check(int type, Object row, BiFunction<Integer, Object, Double> reader) throws Exception {
		int v = 3;
		for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(row)) {
			if (pd.getWriteMethod() != null && pd.getPropertyType() == Integer.class) {
				pd.getWriteMethod().invoke(row, v++);
			} else if (pd.getWriteMethod() != null && pd.getPropertyType() == Double.class) {
				pd.getWriteMethod().invoke(row, (double) v++);
			}
		}
		List<Integer> ids = new ArrayList<Integer>();
		for (MetricColumn mc : MonitorTypes.getItems(type)) {
			// Label for failures, such as "301/<metric id>/<column>".
			String where = type + "/" + mc.getId() + "/" + mc.getColumn();
			// Integer columns are compared as doubles, within 1e-9.
			assertEquals(where, ((Number) PropertyUtils.getProperty(row, mc.getColumn())).doubleValue(), reader.apply(mc.getId(), row), 1e-9);
			// The reverse lookup from metric id to column must give the same column, and the key
			// must not be empty.
			assertEquals(where, mc.getColumn(), MonitorTypes.getColumn2(mc.getId()));
			assertTrue(where, MonitorTypes.getKey2(mc.getId()).length() > 0);
			ids.add(mc.getId());
		}
		// The type's default metric code must be one of its own item ids.
		assertTrue("default field of " + type, ids.contains(MonitorTypes.getMetricCode(type)));
	}

	/** EventExamplePro's criteria together (item type sub-select, item, trigger, clock window) select only the matching events. */
	@Test
	public void severalCriteriaSelectTheMatchingRows() {
		ItemDao items = TestContext.bean(ItemDao.class);
		EventDao events = TestContext.bean(EventDao.class);
		Item disk = new Item();
		disk.setItemType(301);
		disk.setDescription("criteria disk");
		int diskId = items.addItem(disk);
		Item vm = new Item();
		vm.setItemType(1);
		vm.setDescription("criteria vmstat");
		int vmId = items.addItem(vm);
		// Each row holds item, trigger and clock. Only the two disk rows at 5000 and 5001 lie in
		// the 5000–6000 window; 9000 is outside it and 5002 belongs to the vmstat item.
		int[][] rows = { { diskId, 7, 5000 }, { diskId, 8, 5001 }, { diskId, 7, 9000 }, { vmId, 7, 5002 } };
		for (int[] r : rows) {
			Event e = new Event();
			e.setItemId(r[0]);
			e.setTriggerId(r[1]);
			e.setClock(r[2]);
			events.addEvent(e);
		}
		assertEquals(2, events.countEventsByFilter(301, diskId, null, 5000, 6000));
		// Adding trigger 7 leaves only the event at 5000.
		assertEquals(1, events.countEventsByFilter(301, diskId, 7, 5000, 6000));
		// Type 1 does not match the disk item in the item-type sub-select, so nothing is counted.
		assertEquals(0, events.countEventsByFilter(1, diskId, 7, 5000, 6000));
		// -1 for type and item drops those filters. Trigger 7 within the window then matches 5000
		// (disk) and 5002 (vmstat), newest first.
		List<Event> found = events.findEventsByFilter(-1, -1, 7, 5000, 6000, new OrderPaging("clock desc"));
		assertEquals(Arrays.asList(5002, 5000), Arrays.asList(found.get(0).getClock(), found.get(1).getClock()));
		// Removes the two items; the four events are not deleted here.
		items.deleteItemsByIds(Arrays.asList(diskId, vmId));
	}

	/** Every select/count statement that takes an Example runs on Derby with every criterion of that Example at once (column names match init-11.sql). */
	@Test
	public void everyCriterionRunsOnDerby() throws Exception {
		SqlSessionFactory factory = TestContext.bean(SqlSessionFactory.class);
		List<String> failures = new ArrayList<String>();
		// The path is relative, so the test must run from the project root. If the directory is
		// absent, listFiles returns null and the loop throws.
		for (File f : new File("src/main/java/com/lv2000/easyha/mapper").listFiles()) {
			// Each file in the directory is taken as a top-level type of the mapper package.
			Class<?> type = Class.forName("com.lv2000.easyha.mapper." + f.getName().replace(".java", ""));
			for (Method m : type.getMethods()) {
				// Only one-parameter methods are considered; any other gets Object.class, which
				// fails the Example check below.
				Class<?> ex = m.getParameterCount() == 1 ? m.getParameterTypes()[0] : Object.class;
				// Skips a method unless its name starts with select or count, its parameter type's
				// name contains Example, and MyBatis has a statement with the interface-qualified
				// id.
				if (!m.getName().matches("(select|count).*") || !ex.getSimpleName().contains("Example") || !factory.getConfiguration().hasStatement(type.getName() + "." + m.getName())) {
					continue;
				}
				Object example = ex.getDeclaredConstructor().newInstance();
				// Every public and* method of the criteria, inherited ones included, is called
				// once, so all criteria apply to the query together.
				Object criteria = ex.getMethod("createCriteria").invoke(example);
				for (Method c : criteria.getClass().getMethods()) {
					if (c.getName().startsWith("and")) {
						Object[] args = new Object[c.getParameterCount()];
						for (int i = 0; i < args.length; i++) {
							args[i] = sample(c.getGenericParameterTypes()[i]);
							// A raw List gets an empty list from sample. For andXIn or andXNotIn
							// it is refilled with one value of andXEqualTo's parameter type, or an
							// Integer when that method does not exist.
							if (args[i] instanceof List && c.getGenericParameterTypes()[i] == List.class) {
								// a raw List: its values take the type of the column's EqualTo criterion
								Method eq = find(c.getDeclaringClass(), c.getName().replaceAll("(Not)?In$", "EqualTo"));
								args[i] = Arrays.asList(sample(eq == null ? Integer.class : eq.getParameterTypes()[0]));
							}
						}
						// The criteria methods may be declared in a non-public class, and
						// reflection refuses to call them from here otherwise.
						c.setAccessible(true);
						c.invoke(criteria, args);
					}
				}
				try {
					// A failing statement is recorded and the loop goes on, so one run reports
					// them all. Exceptions other than InvocationTargetException end the test.
					m.invoke(TestContext.bean(type), example);
				} catch (InvocationTargetException e) {
					failures.add(type.getSimpleName() + "." + m.getName() + ": " + e.getCause());
				}
			}
		}
		assertEquals(failures.toString(), 0, failures.size());
	}

	/**
	 * Returns the first public method with that name, whatever its overloads, or null when there
	 * is none.
	 */
	private static Method find(Class<?> type, String name) {
		for (Method m : type.getMethods()) {
			if (m.getName().equals(name)) {
				return m;
			}
		}
		return null;
	}

	/**
	 * A parameterized type gives a one-element list of a sample of its first type argument. Any
	 * other type is cast to Class, so a type variable or wildcard would throw here.
	 */
	private static Object sample(Type t) {
		if (t instanceof ParameterizedType) {
			return Arrays.asList(sample(((ParameterizedType) t).getActualTypeArguments()[0]));
		}
		// The first sample the class accepts wins, so an Object parameter gets 1. Class.isInstance
		// is false for primitive classes, so a primitive parameter reaches the exception.
		Object[] samples = { 1, "x", new Date(), 1.0, 1L, new ArrayList<Object>() };
		for (Object s : samples) {
			if (((Class<?>) t).isInstance(s)) {
				return s;
			}
		}
		throw new IllegalArgumentException(t.toString());
	}
}
