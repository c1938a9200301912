/*
 * Shows one JDBC connection together with the items that use it. execute() needs jdbc.jdbcId from
 * the request, and without it the user is redirected to the connection overview. Otherwise the
 * stored record and the matching items from findItemsByJdbc are loaded, and the detail JSP reads
 * them back through the getters.
 */
package com.lv2000.easyha.action.setting;

import com.lv2000.easyha.service.JdbcDao;
import com.lv2000.easyha.service.ItemDao;
import com.lv2000.easyha.dto.meta.DbAvailabilityItems;
import com.lv2000.easyha.dto2.DayTimeline;
import com.lv2000.easyha.dto2.ClassRef;
import com.lv2000.easyha.model.Item;
import com.lv2000.easyha.model.Jdbc;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.apache.struts2.interceptor.ServletResponseAware;
import org.apache.struts2.interceptor.validation.SkipValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
@ParentPackage("default")
@Results({
	@Result(name="input", location="/setting/jdbc/jdbcDesc.jsp"),
	@Result(name="overview", location="jdbc-overview.action", type="redirect"),
	@Result(name="fail", location="/admin/fail.jsp"),
})
public class JdbcDescAction extends ActionSupport implements ServletResponseAware {
	@Autowired
	private JdbcDao jdbcService;
	@Autowired
	private ItemDao itemService;
	private HttpServletResponse response;
	
	// Holds only the bound id on entry; execute() replaces it with the full stored record.
	private Jdbc jdbc;
	public Jdbc getJdbc() {
		return jdbc;
	}
	public void setJdbc(Jdbc e) {
		this.jdbc = e;
	}

	ArrayList<DayTimeline> dayTimeList;
	public ArrayList<DayTimeline> getDayTimeList() {
		return dayTimeList;
	}
	// Driver classes from DbAvailabilityItems, for the JSP's driver display.
	public List<ClassRef> getJdbcDriverList() {
		return DbAvailabilityItems.getDriverList();
	}
	// Items tied to this connection, filled by execute() from findItemsByJdbc.
	List<Item> itemList;
	public List<Item> getItemList() {
		return itemList;
	}

    @SkipValidation
	public String execute() throws Exception {
		// A missing jdbc object and a missing id both redirect to the overview rather than
		// failing.
		if (jdbc==null || jdbc.getJdbcId()==null) {
			return "overview";
		}
			
		// The form-bound object is replaced by the stored record, and the item list is queried
		// with the same id.
		this.jdbc = jdbcService.getJdbc(jdbc.getJdbcId());
		this.itemList = itemService.findItemsByJdbc(jdbc.getJdbcId());

		return INPUT;
	}

	public void setServletResponse(HttpServletResponse response) {
		this.response = response;		
	}
}
