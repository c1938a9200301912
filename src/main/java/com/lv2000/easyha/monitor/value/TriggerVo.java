/*
 * Extends Trigger with its item, its template and readable key and description texts for the
 * trigger's field id, built through MonitorTypes. getTriggerVo fills a new instance from a plain
 * Trigger by bean property copy.
 */
package com.lv2000.easyha.monitor.value;

import com.lv2000.easyha.dto.meta.MonitorTypes;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.model.TriggerTemplate;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;

public class TriggerVo extends Trigger {
	Item item;
	TriggerTemplate template;

	public TriggerTemplate getTemplate() {
		return template;
	}

	public void setTemplate(TriggerTemplate template) {
		this.template = template;
	}

	/**
	 * The key comes from MonitorTypes.getKey2 for the inherited field id.
	 */
	public String getFieldKey() {
		return MonitorTypes.getKey2(this.getFieldId());
	}

	public String getFieldDesc() {
		return MonitorTypes.getDescription(this.getFieldId());
	}

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

	/**
	 * Copies each property readable on the trigger and writable on the new object; item and
	 * template are set separately through their setters. On a copy exception, the trace is printed
	 * and the partly filled object is returned.
	 */
	public static TriggerVo getTriggerVo(Trigger trigger) {
		TriggerVo triggerVo = new TriggerVo();
		try {
			PropertyUtils.copyProperties(triggerVo, trigger);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		return triggerVo;
	}
}
