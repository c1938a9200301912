/*
 * Authenticates and manages users through UserMapper, keyed by login name. Passwords are hashed
 * with Md5Hasher on the way in through addUser and updateUser. checkLogin hashes the supplied
 * password before comparing it with the stored value.
 */
package com.lv2000.easyha.service.impl;

import com.lv2000.easyha.mapper.UserMapper;
import com.lv2000.easyha.model.User;
import com.lv2000.easyha.model.UserExample;
import com.lv2000.easyha.service.UserDao;
import com.lv2000.easyha.support.LoggerProvider;
import com.lv2000.easyha.support.Md5Hasher;

import java.util.List;

import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserDao {

	@Autowired
	private UserMapper userMapper;

	private static Log log = LoggerProvider.getLogger();

	/**
	 * Compares password as given, without hashing, against the stored value, and also requires a
	 * valid flag of 1. For a user saved through addUser or updateUser, password must therefore
	 * already be in hashed form to match.
	 */
	@Override
	public boolean checkPassword(String loginName, String password) {
		User usr = userMapper.selectByPrimaryKey(loginName);
		log.debug("usr:=" + usr);
		if (usr != null && usr.getValidFlag() == 1 && usr.getPwd().equals(password))
			return true;
		else
			return false;

	}

	/**
	 * Returns null on success and a message otherwise. A missing user is reported first, then a
	 * disabled one (valid flag 0), and only then a wrong password, so a disabled user gets the
	 * disabled message even with the right password.
	 */
	@Override
	public String checkLogin(String loginName, String userPass) {
		User usr = userMapper.selectByPrimaryKey(loginName);
		log.debug("usr:=" + usr);
		if (usr != null) {
			String strPass = Md5Hasher.hashMd5(userPass);
			if (usr.getValidFlag() == 0) {
				return "The user is disabled.";
			} else if (!usr.getPwd().equals(strPass))
				return "Invalid password.";
		} else
			return "Invalid user id, user not found.";
		return null;
	}

	@Override
	public int countUsers() {
		UserExample example = new UserExample();
		return userMapper.countByExample(example);

	}

	/**
	 * A status of -1 and a null roleCode each skip their condition. Both share one lazily created
	 * criteria, so with neither set every user is returned.
	 */
	@Override
	public List<User> findUsers(String orderBy, int status, String roleCode) {
		UserExample example = new UserExample();
		UserExample.Criteria ca = null;
		if (status != -1) {
			if (ca == null) {
				ca = example.createCriteria();
			}
			ca.andValidFlagEqualTo(status);
		}
		if (roleCode != null) {
			if (ca == null) {
				ca = example.createCriteria();
			}
			ca.andRoleCodeEqualTo(roleCode);
		}
		if (orderBy != null) {
			example.setOrderByClause(orderBy);
		}
		List<User> records = userMapper.selectByExample(example);
		return records;
	}

	@Override
	public void updateUser(User user) {
		// A non-null pwd is hashed before saving, so it must be plain text here; an already hashed
		// value would be hashed again. A null pwd is skipped by the selective update, and the
		// stored password is kept.
		if (user.getPwd() != null)
			user.setPwd(Md5Hasher.hashMd5(user.getPwd()));
		userMapper.updateByPrimaryKeySelective(user);
	}

	@Override
	public void addUser(User user) {
		if (user.getPwd() != null)
			user.setPwd(Md5Hasher.hashMd5(user.getPwd()));
		userMapper.insertSelective(user);
	}

	/**
	 * Each login name gets its own delete call. An empty list does nothing.
	 */
	@Override
	public void deleteUsersByNames(List<String> loginNames) {
		for (String name : loginNames) {
			userMapper.deleteByPrimaryKey(name);
		}
	}

	@Override
	public User getUser(String loginName) {
		return userMapper.selectByPrimaryKey(loginName);

	}

	@Override
	public List<User> findUsersByNames(List<String> loginNames) {
		UserExample example = new UserExample();
		example.createCriteria().andUserIdIn(loginNames);
		return userMapper.selectByExample(example);
	}
}
