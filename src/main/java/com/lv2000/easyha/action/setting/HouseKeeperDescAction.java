/*
 * Renders the read-only housekeeping settings page; execute only selects the view, and the page
 * reads the settings through getKeeperCtrl.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.HouseKeeperCtrl;
import com.lv2000.easyha.service.HouseKeeperCtrlDao;
import com.opensymphony.xwork2.ActionSupport;

import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "default")
@Results({ @Result(name = "input", location = "/setting/keeper/keeperDesc.jsp"),
		@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller()
public class HouseKeeperDescAction extends ActionSupport {

	private static final long serialVersionUID = 1L;

	@Autowired
	private HouseKeeperCtrlDao houseKeeperService;

	HouseKeeperCtrl keeperCtrl;

	// Fetches the stored settings record from the service on every call, so the field set by
	// setKeeperCtrl is never returned.
	public HouseKeeperCtrl getKeeperCtrl() {
		return houseKeeperService.getHouseKeeperCtrl();
	}

	public void setKeeperCtrl(HouseKeeperCtrl keeperCtrl) {
		this.keeperCtrl = keeperCtrl;
	}

	@SkipValidation
	@Override
	public String execute() throws Exception {

		return "input";

	}
}
