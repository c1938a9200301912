/*
 * Extends the Item model with its linked Host, Jdbc and Application, and builds a one-line
 * description whose shape depends on the item type. getItemVo copies an Item's bean properties
 * into a new ItemVo. The caller then sets the linked objects that getFriendlyDesc reads.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Jdbc;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;

public class ItemVo extends Item {
	Host host;
	Jdbc jdbc;
	Application app;

	public Host getHost() {
		return host;
	}

	public void setHost(Host host) {
		this.host = host;
	}

	public Jdbc getJdbc() {
		return jdbc;
	}

	public void setJdbc(Jdbc jdbc) {
		this.jdbc = jdbc;
	}

	public Application getApp() {
		return app;
	}

	public void setApp(Application app) {
		this.app = app;
	}

	/**
	 * Requires a non-null item type. Types 101 and 402 give the HTTP link and 201 the command
	 * path. Types 1, 301, 2 and 302 read the host, and 401 and 501 read the jdbc. When the needed
	 * linked object is null, the result is *ERROR*.
	 */
	public String getFriendlyDesc() {
		if (getItemType().intValue()==101) {
			return getHttpLink();
		} else if (getItemType().intValue()==201) {
			String desc = getCommandPath();
			if(getCondictionNo1()!=null) {
				// Adds the first condition and its parameter only when a condition is set: path
				// /bin/x with condition a and parameter 5 gives /bin/x || a:5.
				desc += " || "+getCondictionNo1()+":"+getParameterNo1();
			}
			return desc;
		} else if (getItemType().intValue()==1) {
			if (host!=null) {
				return host.getProtocol()+"://"+host.getHost()+":"+host.getPort()
						+":"+host.getLogin();
			} else {
				return "*ERROR*";
			}
		} else if (getItemType().intValue()==301){
			if (host!=null) {
				return host.getHost()+":"+host.getLogin()+":"+getCommandPath();

			} else {
				return "*ERROR*";
			}
		} else if (getItemType().intValue()==2 || getItemType().intValue()==302) {
			if (host!=null) {
				return host.getHost()+":"+host.getLogin();
			} else {
				return "*ERROR*";
			}
		} else if (getItemType().intValue()==401) {
			if (jdbc!=null) {
				return jdbc.getName();
			} else {
				return "*ERROR*";
			}
		} else if (getItemType().intValue()==401) {
			if (jdbc!=null) {
				return jdbc.getName();
			} else {
				return "*ERROR*";
			}
		} else if (getItemType().intValue()==501) {
			if (jdbc!=null) {
				return getParameterNo1()+" on "+jdbc.getName();
			} else {
				return "*ERROR*";
			}
		} else if (getItemType().intValue()==402) {
			return getHttpLink();
		}
		return "TODO####";
	}

	public static ItemVo getItemVo(Item item) {
		ItemVo vo = new ItemVo();
		try {
			PropertyUtils.copyProperties(vo, item);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		return vo;
	}
}
