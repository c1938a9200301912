/*
 * Struts action that renames one record of five kinds through a three-step form whose state lives
 * in editVo. selectType clears the target and both names. selectTarget looks the posted id up in
 * getTargetList to fill oldValue. edit trims newValue, loads the record through the matching DAO,
 * overwrites its name, description or remark, and saves it. The type codes "app", "host", "item",
 * "trigger" and "script" must match across getTypeList, getTargetList and edit. Renaming an item
 * also updates the running MonitorManager.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.daemon.MonitorManager;
import com.lv2000.easyha.dto.vo.StringOption;
import com.lv2000.easyha.model.Application;
import com.lv2000.easyha.model.Host;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Script;
import com.lv2000.easyha.model.Trigger;
import com.lv2000.easyha.service.ApplicationDao;
import com.lv2000.easyha.service.HostDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.service.ScriptDao;
import com.lv2000.easyha.service.TriggerDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Renames an application, host, item, script or trigger: pick the type, then the target, then
 * enter the new name. The description pages link here with editVo.type and editVo.id set.
 */
@ParentPackage(value = "default")
@Results({ @Result(name = "input", location = "/setting/description/descriptionEdit.jsp"),
		@Result(name = "done", location = "/setting/description/afterDescriptionEdit.jsp"),
		@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller()
public class DescriptionEditAction extends ActionSupport {

	private static Log log = LoggerProvider.getLogger();

	@Autowired
	private ApplicationDao applicationService;

	@Autowired
	private HostDao hostService;

	@Autowired
	private ItemDao itemService;

	@Autowired
	private ScriptDao scriptService;

	// The trigger DAO is held as relationService; this class lists, loads and saves triggers
	// through it.
	@Autowired
	private TriggerDao relationService;

	/** What the form posts: the type, the target id, its current and its new name. */
	public static class EditVo {
		private String type;
		private Integer id;
		private String oldValue;
		private String newValue;

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public Integer getId() {
			return id;
		}

		public void setId(Integer id) {
			this.id = id;
		}

		public String getOldValue() {
			return oldValue;
		}

		public void setOldValue(String oldValue) {
			this.oldValue = oldValue;
		}

		public String getNewValue() {
			return newValue;
		}

		public void setNewValue(String newValue) {
			this.newValue = newValue;
		}
	}

	/** One entry of the target list. */
	public static class Target {
		private Integer targetId;
		private String description;

		public Target(Integer targetId, String description) {
			this.targetId = targetId;
			this.description = description;
		}

		public Integer getTargetId() {
			return targetId;
		}

		public String getDescription() {
			return description;
		}
	}

	// Starts as an empty EditVo, so getTargetList and the step methods can read its fields on the
	// first request, before anything is posted.
	private EditVo editVo = new EditVo();

	public EditVo getEditVo() {
		return editVo;
	}

	public void setEditVo(EditVo editVo) {
		this.editVo = editVo;
	}

	// Built afresh on each call. The codes here must equal the strings that getTargetList and edit
	// compare against, or the chosen type lists no targets.
	public List<StringOption> getTypeList() {
		List<StringOption> list = new ArrayList<StringOption>();
		list.add(new StringOption("app", "Application"));
		list.add(new StringOption("host", "Host"));
		list.add(new StringOption("item", "Item"));
		list.add(new StringOption("trigger", "Trigger"));
		list.add(new StringOption("script", "Script"));
		return list;
	}

	// Queries the DAO for the current type on every call. A null or unknown type gives an empty
	// list. Each label comes from the same field that edit later overwrites.
	public List<Target> getTargetList() {
		List<Target> list = new ArrayList<Target>();
		if ("app".equals(editVo.getType())) {
			for (Application a : applicationService.findApplications("name", null))
				list.add(new Target(a.getApplicationId(), a.getName()));
		} else if ("host".equals(editVo.getType())) {
			for (Host h : hostService.findHosts("name", -1, null))
				list.add(new Target(h.getHostId(), h.getName()));
		} else if ("item".equals(editVo.getType())) {
			for (Item i : itemService.findItemRecords("description", -1, -1, -1))
				list.add(new Target(i.getItemId(), i.getDescription()));
		} else if ("trigger".equals(editVo.getType())) {
			for (Trigger t : relationService.findTriggers("description", -1, -1))
				list.add(new Target(t.getTriggerId(), t.getDescription()));
		} else if ("script".equals(editVo.getType())) {
			for (Script s : scriptService.findScripts("remark", null, -1))
				list.add(new Target(s.getScriptId(), s.getRemark()));
		}
		return list;
	}

	@SkipValidation
	public String execute() throws Exception {
		return INPUT;
	}

	@SkipValidation
	public String selectType() throws Exception {
		// An id of one type means nothing for another, so a type change drops the id and both
		// names.
		editVo.setId(null);
		editVo.setOldValue(null);
		editVo.setNewValue(null);
		return INPUT;
	}

	@SkipValidation
	public String selectTarget() throws Exception {
		// Clearing oldValue first makes an id that is not in the list leave it null rather than
		// keep the previous target's name.
		editVo.setOldValue(null);
		editVo.setNewValue(null);
		// Scans the whole list, so with repeated ids the last match wins. For example, type "host"
		// with id 7, where host 7 is named db1, sets oldValue to db1.
		if (editVo.getId() != null) {
			for (Target t : getTargetList()) {
				if (t.getTargetId().equals(editVo.getId()))
					editVo.setOldValue(t.getDescription());
			}
		}
		return INPUT;
	}

	// After a change the next button starts again with the same type.
	@SkipValidation
	public String next() throws Exception {
		return selectType();
	}

	@SkipValidation
	public String edit() throws Exception {
		// A null newValue becomes empty, and trimming makes a blank entry empty too. For example,
		// " web01 " is saved as "web01".
		String value = editVo.getNewValue() == null ? "" : editVo.getNewValue().trim();
		// The target is checked before the value, so a missing target is reported first. Both
		// errors return to the form with editVo as posted.
		if (editVo.getType() == null || editVo.getId() == null) {
			addActionError("Please select the target.");
			return INPUT;
		}
		if (value.length() == 0) {
			addActionError("The new value is required.");
			return INPUT;
		}
		// Each branch loads the stored record and changes one field, so its other fields keep
		// their stored values. With a type matching no branch, nothing is saved and the method
		// still returns "done".
		if ("app".equals(editVo.getType())) {
			Application a = applicationService.getApplication(editVo.getId());
			a.setName(value);
			applicationService.updateApplication(a);
		} else if ("host".equals(editVo.getType())) {
			Host h = hostService.getHost(editVo.getId());
			h.setName(value);
			hostService.updateHost(h);
		} else if ("item".equals(editVo.getType())) {
			Item i = itemService.getItem(editVo.getId());
			i.setDescription(value);
			itemService.updateItem(i);
			// Runs after the database update so the running monitor shows the new description.
			MonitorManager.getInstance().setItemDescription(i.getItemId(), i.getDescription());
		} else if ("trigger".equals(editVo.getType())) {
			Trigger t = relationService.getTrigger(editVo.getId());
			t.setDescription(value);
			// Triggers are saved through saveLegacyTrigger; the other four types use an update
			// method.
			relationService.saveLegacyTrigger(t);
		} else if ("script".equals(editVo.getType())) {
			Script s = scriptService.getScript(editVo.getId());
			s.setRemark(value);
			scriptService.updateScript(s);
		}
		// oldValue is whatever selectTarget set or the form posted, so the log may show null.
		log.info("The name of " + editVo.getType() + " #" + editVo.getId() + " is changed from \""
				+ editVo.getOldValue() + "\" to \"" + value + "\".");
		addActionMessage("The name has been changed to \"" + value + "\".");
		return "done";
	}
}
