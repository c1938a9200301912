/*
 * Stores one delivery setup as plain properties. Which fields apply depends on mediaType, yet
 * every setter accepts any value, and nothing here checks that the filled fields fit the type.
 */
package com.lv2000.easyha.model;

/**
 * One way to deliver an alert: e-mail through an smtp server, a command line, an http link or a
 * customized class (see ActionType).
 */
public class Media {
    private Integer mediaId;

    /**
     * A free String, so any text is accepted; this class does not map it to a fixed set of kinds.
     */
    private String mediaType;

    private String name;

    private Integer validFlag;

    /**
     * Id of a separate mail-server record; only the number is kept here, not the record.
     */
    private Integer smtpId;

    private String subject;

    private String mailBody;

    private String command;

    private String httpLink;

    /**
     * Kept as text; nothing here loads or checks a class by this name.
     */
    private String className;

    /**
     * Free-text extra setting, stored and returned unchanged.
     */
    private String param1;

    public Integer getMediaId() {
        return mediaId;
    }

    public void setMediaId(Integer mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    public Integer getSmtpId() {
        return smtpId;
    }

    public void setSmtpId(Integer smtpId) {
        this.smtpId = smtpId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMailBody() {
        return mailBody;
    }

    public void setMailBody(String mailBody) {
        this.mailBody = mailBody;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getHttpLink() {
        return httpLink;
    }

    public void setHttpLink(String httpLink) {
        this.httpLink = httpLink;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }
}
