package com.lv2000.easyha.dto.vo;

/**
 * Only the two-argument constructor exists, so code and description are given at creation, though
 * either may be null.
 */
public class RoleVo {		
	String roleCode;
	String roleDesc;
	
  	public RoleVo(String roleCode, String roleDesc) {
		this.roleCode = roleCode;
		this.roleDesc = roleDesc;
	}

	/**
	 * @return the roleCode
	 */
	public String getRoleCode() {
		return roleCode;
	}

	/**
	 * @param roleCode the roleCode to set
	 */
	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	/**
	 * @return the roleDesc
	 */
	public String getRoleDesc() {
		return roleDesc;
	}

	/**
	 * @param roleDesc the roleDesc to set
	 */
	public void setRoleDesc(String roleDesc) {
		this.roleDesc = roleDesc;
	}
  	
}
