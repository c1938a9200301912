/*
 * Holds one mail server row as plain fields with getters and setters. getFriendlyDesc joins
 * senderName and emailAddress into a display string.
 */
package com.lv2000.easyha.model;

/**
 * One outgoing mail server and the sender account used on it.
 */
public class Smtp {
    private Integer smtpId;

    private String host;

    /**
     * Integer wrapper, so an unset port stays null rather than 0.
     */
    private Integer port;

    private String userName;

    /**
     * Kept as set; getFriendlyDesc leaves it out of the display string.
     */
    private String password;

    private String emailAddress;

    private String senderName;

    /**
     * Integer flag kept as set; nothing in this class reads it.
     */
    private Integer authenFlag;

    private String encryptedConnType;

    /**
     * SmtpExample filters servers on this flag through andValidFlagEqualTo.
     */
    private Integer validFlag;

    public Integer getSmtpId() {
        return smtpId;
    }

    public void setSmtpId(Integer smtpId) {
        this.smtpId = smtpId;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public Integer getAuthenFlag() {
        return authenFlag;
    }

    public void setAuthenFlag(Integer authenFlag) {
        this.authenFlag = authenFlag;
    }

    public String getEncryptedConnType() {
        return encryptedConnType;
    }

    public void setEncryptedConnType(String encryptedConnType) {
        this.encryptedConnType = encryptedConnType;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    /**
     * Sender as shown in lists and logs, e.g. "Admin <admin@example.com>".
     */
    public String getFriendlyDesc() {
        return senderName + " <" + emailAddress + ">";
    }
}
