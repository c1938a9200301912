package com.lv2000.easyha.dto.meta;

import com.lv2000.easyha.dto.vo.RoleVo;

import java.util.ArrayList;

/**
 * User role codes: the super role manages settings and users, the normal role only views.
 */
public class UserRoles {
	public static final String SUPER_ROLE = "S";

	public static final String NORMAL_ROLE = "N";

	public static ArrayList<RoleVo> getRoles() {
		ArrayList<RoleVo> roles = new ArrayList<RoleVo>();
		roles.add(new RoleVo(SUPER_ROLE, "Administrator"));
		roles.add(new RoleVo(NORMAL_ROLE, "User"));
		return roles;
	}
}
