package com.lv2000.easyha.service;

import com.lv2000.easyha.model.User;

import java.util.List;

/**
 * 用户数据访问接口
 * 处理用户相关的数据操作
 */
public interface UserDao {

    /**
     * 校验登录
     * @param user 用户名
     * @param pwd 明文密码
     * @return 校验失败时的错误信息，通过时为null
     */
    String checkLogin(String user, String pwd);

    /**
     * 校验密码
     * @param user 用户名
     * @param pwd 明文密码
     * @return 密码是否正确
     */
    boolean checkPassword(String user, String pwd);

    /**
     * 查询用户列表
     * @param userName 用户名
     * @param userType 用户类型
     * @param email 邮箱
     * @return 用户列表
     */
    List<User> findUsers(String userName, int userType, String email);

    /**
     * 根据用户名列表查询用户
     * @param userList 用户名列表
     * @return 用户列表
     */
    List<User> findUsersByNames(List<String> userList);

    /**
     * 更新用户信息
     * @param user 用户信息
     */
    void updateUser(User user);

    /**
     * 添加用户
     * @param newUser 用户信息
     */
    void addUser(User newUser);

    /**
     * 根据用户名列表删除用户
     * @param userNames 用户名列表
     */
    void deleteUsersByNames(List<String> userNames);

    /**
     * 获取用户详情
     * @param userName 用户名
     * @return 用户信息
     */
    User getUser(String userName);

    /**
     * 获取用户总数
     * @return 用户总数
     */
    int countUsers();
}
