/*
 * Mutable bean carrying one stored ssh run: the target host, the script sent, the captured text
 * and when the run started and ended, plus an id and an integer clock. Every field is a nullable
 * wrapper or reference, so an unset value reads as null.
 */
package com.lv2000.easyha.model;

import java.util.Date;

/**
 * Output of one command run over ssh on a host (gather-info and restore actions).
 */
public class SshOutput {
    private Integer sshOutputId;

    /**
     * Integer clock kept apart from the two Date fields; nothing here keeps them in step.
     */
    private Integer clock;

    private String hostName;

    private String script;

    private String text;

    /**
     * The getters return the stored Date itself, so mutating a returned Date alters this record.
     */
    private Date startTime;

    private Date endTime;

    public Integer getSshOutputId() {
        return sshOutputId;
    }

    public void setSshOutputId(Integer sshOutputId) {
        this.sshOutputId = sshOutputId;
    }

    public Integer getClock() {
        return clock;
    }

    public void setClock(Integer clock) {
        this.clock = clock;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
