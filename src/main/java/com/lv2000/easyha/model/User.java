/*
 * Mutable bean for one account: id, display name, role code, stored password value, a validity
 * flag, contact fields and a time zone. Beyond plain getters and setters it offers a URL-encoded
 * form of the id.
 */
package com.lv2000.easyha.model;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * One login account. pwd holds the MD5 hex of the password; timeZone is a zone id.
 */
public class User {
    private String userId;

    private String userName;

    private String roleCode;

    /**
     * Set and returned as given; no hashing happens in this class.
     */
    private String pwd;

    private Integer validFlag;

    private String email;

    private String cellPhone;

    /**
     * Not checked when set; parsing the zone id is left to callers.
     */
    private String timeZone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * userId for use in a URL query parameter.
     */
    public String getUserIdUtf8Encoded() {
        // The Charset overload throws no checked exception; spaces become + and reserved
        // characters are percent-encoded, e.g. a b/c becomes a+b%2Fc.
        return URLEncoder.encode(userId, StandardCharsets.UTF_8);
    }
}
