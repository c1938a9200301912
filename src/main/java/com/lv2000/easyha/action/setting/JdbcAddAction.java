/*
 * Handles creating, editing and testing a JDBC connection record. prepareEdit() loads a stored
 * record for the form. test() checks the stored settings against the database and times the check.
 * add() tests the submitted settings before inserting or updating the record. prepareEdit() and
 * add() share a fixed marker string: the first puts it in place of a stored password, and the
 * second reads it as "keep the stored password". When an update changes the connection details,
 * the items using that connection get a new update time and the server is notified.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.probe.DatabaseChecker;
import com.lv2000.easyha.service.JdbcDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.chart.ApacheTextProxy;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.dto.meta.DbAvailabilityItems;
import com.lv2000.easyha.dto2.ClassRef;
import com.lv2000.easyha.dto2.FormInput;
import com.lv2000.easyha.support.daemon.ServerConfig;
import com.lv2000.easyha.support.SettingsCopier;
import com.lv2000.easyha.support.CommonUtils;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Jdbc;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.validator.annotations.RequiredStringValidator;
import com.opensymphony.xwork2.validator.annotations.Validations;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
@ParentPackage("default")
@Results({
	@Result(name="input", location="/setting/jdbc/jdbcAdd.jsp"),
	@Result(name="test_result", location="/setting/jdbc/jdbcTestResult.jsp"),
	@Result(name="test_result_minimized", location="/setting/jdbc/jdbcTestResultMin.jsp"),
	@Result(name="overview", location="jdbc-overview.action", type="redirect"),
	@Result(name="fail", location="/admin/fail.jsp"),

})
public class JdbcAddAction extends ActionSupport implements ServletRequestAware {
	private static Log logger = LoggerProvider.getLogger();
	@Autowired
	private JdbcDao jdbcService;
	@Autowired
	private ItemDao itemService;
	private HttpServletRequest request;
	
	// Bound from the form's jdbc.* fields, then replaced by the stored record in prepareEdit() and
	// test().
	private Jdbc jdbc;
	public Jdbc getJdbc() {
		return jdbc;
	}
	public void setJdbc(Jdbc e) {
		this.jdbc = e;
	}

	public List<ClassRef> getJdbcDriverList() {
		return DbAvailabilityItems.getDriverList();
	}
	// Pairs of form field name and help text shown next to that field.
	public List<FormInput> getHintList() {
		List<FormInput> hints = new ArrayList<FormInput>();
		hints.add(new FormInput("jdbc.name", "Enter a meaningful name for the jdbc that describes the database."));
		return hints;
	}

	// Milliseconds taken by the last successful test; stays -1 when the test failed or threw.
	private int responseTime = -1;
	public int getResponseTime() {
		return responseTime;
	}

	// Chooses the compact test result page instead of the full one.
	boolean minimizedShow = false;
	public void setMinimizedShow(boolean b) {
		this.minimizedShow = b;
	}

	@SkipValidation
	public String execute() throws Exception {			
		return INPUT;
	}

	@SkipValidation
	public String prepareEdit() throws Exception {
		// Needs jdbc.jdbcId from the request. A non-empty stored password is swapped for the
		// marker, so the form never receives the stored value. An empty one is left empty, so
		// add() will not see the marker.
		this.jdbc = jdbcService.getJdbc(jdbc.getJdbcId());
		if (jdbc.getPassword()!=null && jdbc.getPassword().length()>0) {
			jdbc.setPassword("%1arbitraryvalue1%");
		}			
		return INPUT;
	}

	@SkipValidation
	public String test() throws Exception {	
		// Only the id from the request is used. What gets tested is the SettingsCopier copy of the
		// stored record, so unsaved form edits are not part of this test.
		this.jdbc = jdbcService.getJdbc(jdbc.getJdbcId());
		Jdbc jdbc1 = SettingsCopier.copyJdbcSettings(jdbc);
		try {
			Date start = new Date();
			boolean result = DatabaseChecker.testConnection(jdbc1);
			if (!result) {
				this.addActionError("Invalid database connection settings.");
			} else {
				// The elapsed time is measured only around a testConnection call that returned
				// true.
				responseTime = (int)((new Date()).getTime()-start.getTime());
			}
		} catch (SQLException e) {
			// On SQLException the error text plus the vendor error code is shown, and the result
			// page below is still chosen.
			logger.error("Test jdbc failed.", e);
	    	this.addActionError(e.getMessage() + " VendorError: " + e.getErrorCode());	
		}

		if (minimizedShow) {
			return "test_result_minimized";
		} else {
			return "test_result";			
		}
	}
	
	// This method lacks SkipValidation, so these checks run first. A blank url, driver, name or
	// user name returns input with these messages and add() is not called.
	@Validations(
		requiredStrings={@RequiredStringValidator(fieldName="jdbc.jdbcUrl", message="The url is required."), 
		@RequiredStringValidator(fieldName="jdbc.driver", message="The driver is required."),
		@RequiredStringValidator(fieldName="jdbc.name", message="The name is required."),
		@RequiredStringValidator(fieldName="jdbc.userName", message="The user name is required."),
		}
	)
	public String add() throws Exception {
		// The test runs on a copy so that jdbc keeps the submitted values for saving. When the
		// marker is present, the copy takes the stored password and goes through copyJdbcSettings,
		// the same preparation test() uses.
		Jdbc jdbcForTest = new Jdbc(); 
		CommonUtils.copyBeanProperties(jdbcForTest, jdbc);
		if (jdbc.getPassword().equals("%1arbitraryvalue1%") ) {
			jdbcForTest.setPassword(jdbcService.getJdbc(jdbc.getJdbcId()).getPassword());
			jdbcForTest = SettingsCopier.copyJdbcSettings(jdbcForTest);
		}
		try {
			boolean result = DatabaseChecker.testConnection(jdbcForTest);
			if (!result) {
				this.addActionError("Invalid database connection settings.");
				return INPUT;
			}
		} catch (SQLException e) {
			logger.error("Test jdbc failed.", e);
	    	this.addActionError(e.getMessage() + " VendorError: " + e.getErrorCode());	
	    	
	    	return INPUT;
		}
		
		//encode password
		if (jdbc.getJdbcId()!=null) { //update existing record
			// The stored record is loaded both to reuse its password and to detect changed
			// connection details below. The marker keeps the old stored value as is, a new
			// non-empty password is encoded with convertSecondary, and an empty one is saved
			// empty.
			Jdbc oldJdbc = jdbcService.getJdbc(jdbc.getJdbcId());
			if (jdbc.getPassword().equals("%1arbitraryvalue1%") ) { //no password change, take old one
				String oldPassword = oldJdbc.getPassword();
				jdbc.setPassword(oldPassword);
			} else {
				if (jdbc.getPassword().length()>0) {
					String encryptedPassword = ApacheTextProxy.getInstance().convertSecondary(jdbc.getPassword());
					jdbc.setPassword(encryptedPassword);							
				}				
			}
			
			//if connection info changed, update the related items for further check
			if (!oldJdbc.getDriver().equals(jdbc.getDriver())  
					|| !oldJdbc.getJdbcUrl().equals(jdbc.getJdbcUrl())
					|| !oldJdbc.getUserName().equals(jdbc.getUserName())
					|| (oldJdbc.getPassword()!=null) && !oldJdbc.getPassword().equals(jdbc.getPassword()) ){
				// Each item using this connection gets a fresh updateTime and is saved.
				// notifyServer is called once after the loop, and only if there was at least one
				// item.
				List<Item> items = itemService.findItemsByJdbc(jdbc.getJdbcId());
				if (items.size()>0) {
					for (Item item : items) {
						item.setUpdateTime(new Date()); //make the item to check again
						itemService.updateItem(item);
					}
					ServerConfig.getInstance().notifyServer(this.request.getLocalPort(), null);
				}				
			}
						
			jdbcService.saveJdbc(jdbc);
			logger.info("Jdbc #" + jdbc.getJdbcId() + "(" + jdbc.getName() + ") is updated.");
		} else {
			// A new record's non-empty password is encoded with convertSecondary before the
			// insert; an empty one is stored empty.
			if (jdbc.getPassword().length()>0) {
				String encryptedPassword = ApacheTextProxy.getInstance().convertSecondary(jdbc.getPassword());
				jdbc.setPassword(encryptedPassword);							
			}
			jdbcService.insertJdbc(jdbc);
			logger.info("Jdbc #" + jdbc.getJdbcId() + "(" + jdbc.getName() + ") is added.");
		}
		// After a successful save the browser is redirected to the connection list.
		return "overview";
	}
	
	// Kept so add() can pass the local port to notifyServer.
	public void setServletRequest(HttpServletRequest request) {
		this.request = request;	
	}
}
