/*
 * Carries one stored message plus three display helpers that turn the level, the read flag and the
 * fire time into text. Each helper returns an empty string when its field is null, and the time
 * helper formats in the zone TimeZoneHolder supplies.
 */
package com.lv2000.easyha.model;

import com.lv2000.easyha.chart.TimeZoneHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One message for the users, about an item (itemId 0: none). level 1 is Info, 2 is Error;
 * validFlag 1 is Unread, 0 is Read.
 */
public class Note {
    private Integer noteId;

    private Integer itemId;

    private Integer level;

    private String message;

    private Date fireTime;

    private Integer validFlag;

    private String userId;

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

    /**
     * Only 2 maps to Error; any other level, such as 1, 0 or 3, reads as Info.
     */
    public String getLevelDesc() {
        // Checked first because comparing a null Integer with 2 would unbox it and throw
        // NullPointerException.
        if (level == null) {
            return "";
        }
        return level == 2 ? "Error" : "Info";
    }

    public String getValidFlagDesc() {
        if (validFlag == null) {
            return "";
        }
        // Only 1 reads as Unread; 0 and every other number read as Read.
        return validFlag == 1 ? "Unread" : "Read";
    }

    /**
     * fireTime in the zone TimeZoneHolder gives for the current request, as yyyy-MM-dd HH:mm:ss; empty
     * when unset.
     */
    public String getFireTimeDesc() {
        if (fireTime == null) {
            return "";
        }
        // A new formatter on each call keeps one SimpleDateFormat from being shared across
        // threads; the cast depends on the default date instance being a SimpleDateFormat, and
        // applyPattern replaces its locale pattern.
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance();
        df.applyPattern("yyyy-MM-dd HH:mm:ss");
        // Without this the formatter keeps the JVM default zone, so the same fireTime could show a
        // different hour.
        df.setTimeZone(TimeZoneHolder.getZone());
        return df.format(fireTime);
    }
}
