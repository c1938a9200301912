/*
 * Plain bean for a user registered with the cloud service: identity, e-mail and role, a time zone
 * given both as a name and as an offset in minutes, a grade, the signup address and time, the last
 * activity time, and the installation's server address, release date and version. Every field is
 * set and read as given; the class converts or checks nothing.
 */
package com.gardalia.model;

import java.util.Date;

/**
 * A user of an installation as registered with the cloud service, with the installation's
 * address and version.
 */
public class User {
    private String userId;

    private String userName;

    private String email;

    private String roleCode;

    /**
     * timeZone and timeZoneDiffInMinute are stored separately, so nothing here keeps the zone name
     * and the minute offset consistent. EasyHaProperty carries the same pair.
     */
    private String timeZone;

    private Integer timeZoneDiffInMinute;

    private Integer grade;

    private String signupIp;

    /**
     * Both Date getters return the stored reference itself, so changes made by a caller show up in
     * this object.
     */
    private Date signupTime;

    private Date lastActivityTime;

    /**
     * serverAddr, releaseDate and version have the same names and types as the fields of
     * EasyHaProperty.
     */
    private String serverAddr;

    /**
     * releaseDate is a String, unlike signupTime and lastActivityTime, so it keeps whatever text
     * form it was given.
     */
    private String releaseDate;

    private String version;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public Integer getTimeZoneDiffInMinute() {
        return timeZoneDiffInMinute;
    }

    public void setTimeZoneDiffInMinute(Integer timeZoneDiffInMinute) {
        this.timeZoneDiffInMinute = timeZoneDiffInMinute;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getSignupIp() {
        return signupIp;
    }

    public void setSignupIp(String signupIp) {
        this.signupIp = signupIp;
    }

    public Date getSignupTime() {
        return signupTime;
    }

    public void setSignupTime(Date signupTime) {
        this.signupTime = signupTime;
    }

    public Date getLastActivityTime() {
        return lastActivityTime;
    }

    public void setLastActivityTime(Date lastActivityTime) {
        this.lastActivityTime = lastActivityTime;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
