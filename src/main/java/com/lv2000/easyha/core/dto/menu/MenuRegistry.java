/*
 * Builds the application's menu tree once, from a flat table of tag rows, turning each link key
 * into an action URL and a display title. getMenus caches the result in a static field, so
 * buildMenus runs only on the first call and every later caller gets the same list. buildMenus
 * keeps a stack of parent lists and a parallel stack of group names to nest groups. getTitle
 * supplies each link's label by exact lookup in a second table.
 */
package com.lv2000.easyha.core.dto.menu;

import java.util.ArrayList;
import java.util.LinkedList;

public class MenuRegistry {
	/**
	 * Null until the first getMenus call fills it; it is never rebuilt afterwards.
	 */
	static ArrayList<MenuItem> menus = null;

	/**
	 * Being synchronized, a second thread arriving during the first build waits until buildMenus
	 * has filled the list instead of seeing a partial one or starting another build.
	 */
	public static synchronized ArrayList<MenuItem> getMenus() {
		if (menus == null) {
			buildMenus();
		}
		return menus;
	}

	/**
	 * A group's MenuItem is added to its parent only when its "End" row arrives, so each "F" needs
	 * a matching "End" for its links to appear in the tree.
	 */
	private static void buildMenus() {
		menus = new ArrayList<MenuItem>();
		// "L" adds a link, "F" opens a sub-menu, "End" closes the current sub-menu
		String tags[][] = { { "L", "home" },
				{ "L", "item-overview?" },
				{ "L", "trigger-overview?" },
				{ "End", null },
				{ "F", "Setup" },
				{ "L", "host-overview" },
				{ "L", "item-overview" },
				{ "L", "application-overview" },
				{ "L", "media-overview" },
				{ "L", "smtp-overview" },
				{ "L", "trigger-overview" },
				{ "L", "trigger-template-overview" },
				{ "L", "action-overview" },
				{ "L", "schedule-overview" },				
				{ "L", "jdbc-overview" },				
				{ "L", "script-overview" },				
				{ "F", "Add" },
				{ "L", "host-add" },
				{ "L", "item-add" },
				{ "L", "media-add" },
				{ "L", "smtp-add" },
				{ "L", "trigger-add" },
				{ "L", "action-add" },
				{ "End", null },
				{ "L", "description-edit" },
				{ "End", null },
				{ "F", "View" },
				{ "L", "trend-graph" },
				{ "L", "graph-view" },
				{ "L", "data-compare" },
				{ "F", "Query Raw Data" },
				{ "L", "query-raw?itemType=1" },
				{ "L", "query-raw?itemType=2" },
				{ "L", "query-raw?itemType=301" },
				{ "L", "query-raw?itemType=302" },
				{ "L", "query-raw?itemType=101" },
				{ "L", "query-raw?itemType=201" },
				{ "L", "query-raw?itemType=401" },
				{ "L", "query-raw?itemType=501" },
				{ "L", "query-raw?itemType=402" },
				{ "End", null },
				{ "L", "note-overview" },
				{ "L", "query-event" },
				{ "L", "live-data" },
				{ "L", "sla-report" },
				{ "L", "trigger-report" },
				{ "End", null },
				{ "F", "Administration" },
				{ "L", "user-overview" },
				{ "L", "proxy-overview" },
				{ "L", "cloud-sync-config" },
				{ "L", "passcode-config" },
				{ "L", "house-keeper-desc" },
				{ "L", "personal" },
				{ "L", "upgrade-war" },
				{ "L", "home!about" }, { "End", null } };

		// The list currently receiving items; it starts as the top-level list, so links before any
		// "F" row land at the top level.
		ArrayList<MenuItem> ca = MenuRegistry.menus;
		// fa and fn act as stacks kept in step: one entry per open group, holding the enclosing
		// list and the group's name.
		LinkedList<ArrayList<MenuItem>> fa = new LinkedList<ArrayList<MenuItem>>();
		LinkedList<String> fn = new LinkedList<String>();
		for (int i = 0; i < tags.length; i++) {
			if (tags[i][0].equals("L")) {
				// Appends ".action" before any query part: "home" becomes "home.action",
				// "item-overview?" becomes "item-overview.action?", and "query-raw?itemType=1"
				// becomes "query-raw.action?itemType=1".
				String action= tags[i][1].indexOf('?')>=0?tags[i][1].replace("?", ".action?"):(tags[i][1] + ".action");
				// The title is looked up with the raw tag key, including its "?" part, so the key
				// must match a getTitle entry exactly.
				ca.add(new MenuItem(getTitle(tags[i][1]), action));
			} else if (tags[i][0].equals("F")) {
				// Pushes the enclosing list and starts an empty one for the new group, so the
				// following links go inside it.
				fa.add(ca);
				ca = new ArrayList<MenuItem>();
				fn.add( tags[i][1]);
			} else if (tags[i][0].equals("End") && fa.size() > 0) {
				// Reached only while a group is open; the "End" after the first three links finds
				// fa empty and is ignored. The parent must be read before removeLast pops it.
				fa.getLast()
						.add(new MenuItem(fn.getLast(), ca));
				// Restores the parent as the current list, so links after "End" continue at the
				// outer level.
				ca = fa.getLast();
				fa.removeLast();
				fn.removeLast();
			}
		}

	}

	/**
	 * Exact, case-sensitive lookup of a tag key in the table below; "item-overview?" yields
	 * "Items" while "item-overview" yields "Items Overview".
	 */
	public static String getTitle(String action) {
		String matches[][] = { { "home", "Dashboard" },
				{ "user-overview", "Users Overview" },
				{ "user-add", "Add User" }, { "host-overview", "Hosts Overview" },
				{ "host-add", "Add Host" },
				{ "item-overview", "Items Overview" },
				{ "item-overview?", "Items" },
				{ "item-add", "Add Item" },
				{ "media-overview", "Medias Overview" },
				{ "media-add", "Add Media" },
				{ "action-overview", "Actions Overview" },
				{ "action-add", "Add Action" },
				{ "smtp-overview", "SMTP Overview" },
				{ "smtp-add", "Add Smtp Information" },
				{ "trigger-overview", "Triggers Overview" },
				{ "trigger-overview?", "Triggers" },
				{ "trigger-template-overview", "Trigger Templates Overview" },
				{ "trigger-add", "Add Trigger" },
				{ "trend-graph", "Trends Graph" },
				{ "graph-view", "Graph View" },
				{ "query-raw?itemType=2", "Query Jstat" },
				{ "query-raw?itemType=1", "Query Vmstat" },
				{ "query-raw?itemType=301", "Query Disk Free" },
				{ "query-raw?itemType=302", "Query Process Status" },
				{ "query-raw?itemType=101", "Query Http Up" },
				{ "query-raw?itemType=201", "Query Customized Item" },
				{ "query-raw?itemType=401", "Query Database Up" },
				{ "query-raw?itemType=501", "Query Business Data" },
				{ "query-raw?itemType=402", "Query TCP Port Connectivity" },
				{ "note-overview", "View Notes" },
				{ "live-data", "Live Data" },
				{ "house-keeper-desc", "House Keeper Settings" },
				{ "query-event", "Query Events" },
				{ "personal", "Personal Data" },
				{ "home!about", "About EasyHA" },
				{ "schedule-overview", "Schedule Overview" },		

				{ "jdbc-overview", "Databases Overview" },		
				{ "application-overview", "Applications" },		
				{ "script-overview", "Scripts" },		
				{ "description-edit", "Change Name/Description" },		
				{ "upgrade-war", "Check for updates" },		
				{ "data-compare", "Data Comparation" },
				{ "proxy-overview", "Proxy Management" },			
				{ "cloud-sync-config", "Cloud Synchronization" },	
				{ "sla-report", "SLA Audit Report" },			
				{ "trigger-report", "General Trigger Audit Report" },
				{ "passcode-config", "Configure Passcode" }};		
		
		
		for (int i = 0; i < matches.length; i++) {
			if (action.equals(matches[i][0])) {
				return matches[i][1];
			}
		}
		// Keys absent from the table give a null title.
		return null;
	}
}
