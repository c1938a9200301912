/*
 * Lists the JDBC drivers offered for database-up items as description and driver class pairs, in a
 * new list on each call, so callers may change it freely.
 */
package com.lv2000.easyha.dto.meta;

import com.lv2000.easyha.dto2.ClassRef;

import java.util.ArrayList;
import java.util.List;

/**
 * JDBC drivers a database-up item can use.
 */
public class DbAvailabilityItems {
	public static List<ClassRef> getDriverList() {
		List<ClassRef> list = new ArrayList<ClassRef>();
		list.add(new ClassRef("Derby (network)", "org.apache.derby.jdbc.ClientDriver"));
		list.add(new ClassRef("Derby (embedded)", "org.apache.derby.jdbc.EmbeddedDriver"));
		return list;
	}
}
