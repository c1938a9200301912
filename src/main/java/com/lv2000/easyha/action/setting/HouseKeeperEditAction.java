/*
 * Handles the housekeeping settings form. prepareEdit loads the stored settings into keeperCtrl
 * for the form, edit saves the submitted values after required-field validation, and disable
 * switches the stored settings off. Both saving paths redirect to the settings description page,
 * while execute only shows the form without loading anything.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.model.HouseKeeperCtrl;
import com.lv2000.easyha.service.HouseKeeperCtrlDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredFieldValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;
import com.opensymphony.xwork2.validator.annotations.ValidatorType;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@ParentPackage(value = "default")
@Results({ @Result(name = "input", location = "/setting/keeper/keeperEdit.jsp"),
		@Result(name = "overview", location = "house-keeper-desc.action", type = "redirect"),
		@Result(name = "fail", location = "/admin/fail.jsp") })
@Controller()
public class HouseKeeperEditAction extends ActionSupport {

	private static Log log = LoggerProvider.getLogger();
	
	private static final long serialVersionUID = 1L;

	@Autowired
	private HouseKeeperCtrlDao houseKeeperService;

	HouseKeeperCtrl keeperCtrl;

	public HouseKeeperCtrl getKeeperCtrl() {
		return keeperCtrl;
	}

	public void setKeeperCtrl(HouseKeeperCtrl keeperCtrl) {
		this.keeperCtrl = keeperCtrl;
	}

	@SkipValidation
	@Override
	public String execute() throws Exception {

		// keeperCtrl is not loaded here, unlike in prepareEdit, so it holds only what the request
		// bound.
		return "input";

	}
	
	// Validation runs before edit; a blank value in any of the four retention fields returns the
	// input result, and edit is not called.
	@Validations(requiredFields = { 
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "keeperCtrl.keepHistoryDays", message = "The field is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "keeperCtrl.keepTrendDays", message = "The field is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "keeperCtrl.keepNoteDays", message = "The field is required."),
			@RequiredFieldValidator(type = ValidatorType.SIMPLE, fieldName = "keeperCtrl.keepEventDays", message = "The field is required.") })

	public String edit() throws Exception {

		// The id is forced to 1 so the save always targets the same settings record, whatever id
		// the form sent.
		keeperCtrl.setCtrlId(1);
		this.houseKeeperService.saveHouseKeeperCtrl(keeperCtrl);
		log.info("House keeper settings is updated");

		// This notice is added as an action error even though the save above has already
		// completed.
		this.addActionError("Please note that the house keeper is disabled in the free trial version.");
		
		return "overview";
	}

	@SkipValidation
	public String prepareEdit() throws Exception {

		keeperCtrl = houseKeeperService.getHouseKeeperCtrl();

		return "input";
	}
	
	@SkipValidation
	public String disable() throws Exception {

		// Reads the stored record and changes only its validFlag, so the retention values stay as
		// saved.
		HouseKeeperCtrl ctrl = houseKeeperService.getHouseKeeperCtrl();
		ctrl.setValidFlag(0);
		this.houseKeeperService.saveHouseKeeperCtrl(ctrl);

		log.info("House keeper is disabled");
		
		return "overview";
	}
}
