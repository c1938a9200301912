/*
 * Plain bean for one note on an item as the cloud service stores it: its id, a level, the message
 * text, the time it fired, a validity flag and a user id. Each field has a bare getter and setter
 * with no checks.
 */
package com.gardalia.model;

import java.util.Date;

/**
 * Cloud copy of a note; eid names the installation it came from.
 */
public class Note {
    private Integer eid;

    private Integer noteId;

    private Integer itemId;

    private Integer level;

    private String message;

    /**
     * The getter and setter pass the Date reference itself rather than a copy.
     */
    private Date fireTime;

    /**
     * validFlag is an Integer, not a boolean, so null is a state distinct from any value that is
     * set.
     */
    private Integer validFlag;

    /**
     * userId is a String like User.userId, unlike the Integer ids above.
     */
    private String userId;

    public Integer getEid() {
        return eid;
    }

    public void setEid(Integer eid) {
        this.eid = eid;
    }

    public Integer getNoteId() {
        return noteId;
    }

    public void setNoteId(Integer noteId) {
        this.noteId = noteId;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getFireTime() {
        return fireTime;
    }

    public void setFireTime(Date fireTime) {
        this.fireTime = fireTime;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
