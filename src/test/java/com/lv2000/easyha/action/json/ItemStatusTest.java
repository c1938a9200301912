/*
 * Checks the grade that CommonActionUtil.colletRawData gives an item with no fired-state entry in
 * TriggerEvaluator (-1) and then with one recorded as false (0), for both the item and its
 * application. The entry is written straight into the evaluator's private firedStates map by
 * reflection, and removed afterwards because that singleton is shared with other tests.
 */
package com.lv2000.easyha.action.json;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;

import com.lv2000.easyha.daemon.TriggerEvaluator;
import com.lv2000.easyha.dto2.AlertItem;
import com.lv2000.easyha.model.Item;

/** The status grade the home page (jsonHome) and the mobile pages give each item. */
public class ItemStatusTest {

	@Test
	public void itemNeverFiredIsGradedZeroOnceItsFiredStateIsKnown() throws Exception {
		Item item = new Item();
		item.setItemId(987601);
		item.setApplicationId(987);
		item.setDescription("never fired");
		assertEquals(Integer.valueOf(-1), grade(item, new HashMap<Integer, Integer>()));

		Field f = TriggerEvaluator.class.getDeclaredField("firedStates");
		f.setAccessible(true);
		@SuppressWarnings("unchecked")
		Map<Integer, Boolean> firedStates = (Map<Integer, Boolean>) f.get(TriggerEvaluator.getInstance());
		firedStates.put(item.getItemId(), false);
		try {
			HashMap<Integer, Integer> appGrades = new HashMap<Integer, Integer>();
			assertEquals(Integer.valueOf(0), grade(item, appGrades));
			assertEquals(Integer.valueOf(0), appGrades.get(987));
		} finally {
			// Removed in finally, so the shared singleton holds no entry for this item even when
			// an assertion fails.
			firedStates.remove(item.getItemId());
		}
	}

	private static Integer grade(Item item, HashMap<Integer, Integer> appGrades) {
		ArrayList<AlertItem> active = new ArrayList<AlertItem>(), inactive = new ArrayList<AlertItem>();
		CommonActionUtil.colletRawData(Arrays.asList(item), active, inactive, appGrades, null, TimeZone.getTimeZone("UTC"));
		// The item is expected in the inactive list; get(0) throws if it was placed elsewhere.
		return inactive.get(0).getEventGrade();
	}
}
