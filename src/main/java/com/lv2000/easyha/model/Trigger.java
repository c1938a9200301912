/*
 * A data holder for one trigger row: identifiers, an expression string, a threshold, three numeric
 * parameters, flags, commands with their host and valid fields, a schedule, a dependent trigger id
 * and an update time. It contains no logic. Every setter stores its argument unchanged, and every
 * getter returns the stored reference, so all checks and meanings are left to the code that fills
 * and reads it.
 */
package com.lv2000.easyha.model;

import java.util.Date;

public class Trigger {
    /**
     * Every field is a wrapper type or a reference, so each one starts as null until it is set,
     * and null is accepted by every setter.
     */
    private Integer triggerId;

    private String description;

    private Integer itemId;

    private Integer fieldId;

    /**
     * The flag fields, here and validFlag, gatherInfoValid and restoreActionValid below, are plain
     * Integers; no range or value check is made on them.
     */
    private Integer customizedFlag;
    
    /**
     * Stored as the given text; nothing in this class parses or checks it.
     */
    private String expression;

    /**
     * The threshold and the three parameter fields that follow are Doubles with no bounds check,
     * and null is allowed.
     */
    private Double thresholdValue;

    private Double paramNo1;

    private Double paramNo2;

    private Double paramNo3;

    private Integer exprNodeId;

    private Integer validFlag;

    private Integer templateId;

    /**
     * The host fields for gathering and restoring each pair with the command string and valid flag
     * that follow them; none of them is checked against the others.
     */
    private Integer gatherInfoHost;

    private String gatherInfoCmd;

    private Integer gatherInfoValid;

    private Integer restoreActionHost;

    private String restoreActionCmd;

    private Integer restoreActionValid;

    /**
     * The Date object is stored by reference, so changing the object after setting it also changes
     * what getUpdateTime returns.
     */
    private Date updateTime;

    private Integer scheduleId;

    /**
     * Holds only an id number; this class does not check that a trigger with that id exists or
     * that it differs from triggerId.
     */
    private Integer dependentTriggerId;

    public Integer getTriggerId() {
        return triggerId;
    }

    public void setTriggerId(Integer triggerId) {
        this.triggerId = triggerId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getFieldId() {
        return fieldId;
    }

    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
    }

	public Integer getCustomizedFlag() {
		return customizedFlag;
	}

	public void setCustomizedFlag(Integer customizedFlag) {
		this.customizedFlag = customizedFlag;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

    public Double getThresholdValue() {
        return thresholdValue;
    }

    public void setThresholdValue(Double thresholdValue) {
        this.thresholdValue = thresholdValue;
    }

    public Double getParamNo1() {
        return paramNo1;
    }

    public void setParamNo1(Double paramNo1) {
        this.paramNo1 = paramNo1;
    }

    public Double getParamNo2() {
        return paramNo2;
    }

    public void setParamNo2(Double paramNo2) {
        this.paramNo2 = paramNo2;
    }

    public Double getParamNo3() {
        return paramNo3;
    }

    public void setParamNo3(Double paramNo3) {
        this.paramNo3 = paramNo3;
    }

    public Integer getExprNodeId() {
        return exprNodeId;
    }

    public void setExprNodeId(Integer exprNodeId) {
        this.exprNodeId = exprNodeId;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public Integer getGatherInfoHost() {
        return gatherInfoHost;
    }

    public void setGatherInfoHost(Integer gatherInfoHost) {
        this.gatherInfoHost = gatherInfoHost;
    }

    public String getGatherInfoCmd() {
        return gatherInfoCmd;
    }

    public void setGatherInfoCmd(String gatherInfoCmd) {
        this.gatherInfoCmd = gatherInfoCmd;
    }

    public Integer getGatherInfoValid() {
        return gatherInfoValid;
    }

    public void setGatherInfoValid(Integer gatherInfoValid) {
        this.gatherInfoValid = gatherInfoValid;
    }

    public Integer getRestoreActionHost() {
        return restoreActionHost;
    }

    public void setRestoreActionHost(Integer restoreActionHost) {
        this.restoreActionHost = restoreActionHost;
    }

    public String getRestoreActionCmd() {
        return restoreActionCmd;
    }

    public void setRestoreActionCmd(String restoreActionCmd) {
        this.restoreActionCmd = restoreActionCmd;
    }

    public Integer getRestoreActionValid() {
        return restoreActionValid;
    }

    public void setRestoreActionValid(Integer restoreActionValid) {
        this.restoreActionValid = restoreActionValid;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so a caller that mutates it
     * changes this trigger's state.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Stores the caller's Date object itself, so later changes the caller makes to that object
     * show up here.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

	public Integer getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(Integer scheduleId) {
		this.scheduleId = scheduleId;
	}

	public Integer getDependentTriggerId() {
		return dependentTriggerId;
	}

	public void setDependentTriggerId(Integer dependentTriggerId) {
		this.dependentTriggerId = dependentTriggerId;
	}
    
}
