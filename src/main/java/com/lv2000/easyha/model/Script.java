/*
 * Plain data holder for a script record: an id, a command line, a remark and two Integer flags.
 * Each field has a getter and a setter with no validation, so any of them may be null.
 */
package com.lv2000.easyha.model;

public class Script {
    private Integer scriptId;

    /**
     * The flags are Integer rather than boolean, so null is a separate state from any number.
     */
    private Integer gatherInfoFlag;

    private String commandLine;

    private String remark;

    private Integer forSpecTemplateFlag;

    public Integer getScriptId() {
        return scriptId;
    }

    public void setScriptId(Integer scriptId) {
        this.scriptId = scriptId;
    }

    public Integer getGatherInfoFlag() {
        return gatherInfoFlag;
    }

    public void setGatherInfoFlag(Integer gatherInfoFlag) {
        this.gatherInfoFlag = gatherInfoFlag;
    }

    public String getCommandLine() {
        return commandLine;
    }

    public void setCommandLine(String commandLine) {
        this.commandLine = commandLine;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getForSpecTemplateFlag() {
        return forSpecTemplateFlag;
    }

    public void setForSpecTemplateFlag(Integer forSpecTemplateFlag) {
        this.forSpecTemplateFlag = forSpecTemplateFlag;
    }
}
