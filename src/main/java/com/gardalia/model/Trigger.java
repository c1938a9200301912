/*
 * Holds one record's settings as a mutable bean with no behaviour beyond plain getters and
 * setters. Every field starts null because no constructor or initializer sets it, and each setter
 * stores its argument without validation. thresholdValue and paramNo1 to paramNo3 are Doubles,
 * while the id and flag fields are Integers. All are boxed, so compare them with equals or after
 * unboxing, since == compares references. The String description fields sit beside the Integer
 * ids, and nothing here keeps them consistent.
 */
package com.gardalia.model;

import java.util.Date;

public class Trigger {

	private Integer eid;
	
    private Integer triggerId;

    private String description;

    private Integer itemId;

    private Integer fieldId;

    /**
     * An Integer, not a boolean; any int or null can be stored, and the class attaches no meaning
     * to particular values.
     */
    private Integer customizedFlag;

    /**
     * Stored as free text; nothing here parses it or checks it against thresholdValue or the
     * paramNo fields.
     */
    private String expression;

    /**
     * A boxed Double, so it can be null, and a caller that unboxes it must handle that; NaN and
     * infinities are stored as given.
     */
    private Double thresholdValue;

    /**
     * paramNo1 to paramNo3 are three independent Double slots, each nullable and unchecked.
     */
    private Double paramNo1;

    private Double paramNo2;

    private Double paramNo3;

    private Integer exprNodeId;

    private Integer templateId;

    private Integer validFlag;

    /**
     * gatherInfoHost, gatherInfoCmd and gatherInfoValid are set separately, and nothing requires
     * the command to be present when the host or valid value is. restoreActionHost,
     * restoreActionCmd and restoreActionValid behave the same way.
     */
    private Integer gatherInfoHost;

    private String gatherInfoCmd;

    private Integer gatherInfoValid;

    private Integer restoreActionHost;

    private String restoreActionCmd;

    private Integer restoreActionValid;
	
	/**
	 * The setter keeps the caller's Date reference rather than a copy, so later changes to that
	 * Date are visible through getUpdateTime.
	 */
	private Date updateTime;
	
	private Integer scheduleId;
	
	/**
	 * An Integer like triggerId, but nothing here checks that it differs from this object's own
	 * triggerId.
	 */
	private Integer dependentTriggerId;
	
	/**
	 * scheduleName and the three description fields after it are plain texts set independently of
	 * scheduleId, templateId, gatherInfoHost and restoreActionHost; changing one of those ids does
	 * not refresh them.
	 */
	private String scheduleName;
	
	private String templateDesc;
	
	private String gatherInfoHostDesc;
	
	private String restoreActionHostDesc;

	public Integer getEid() {
		return eid;
	}

	public void setEid(Integer eid) {
		this.eid = eid;
	}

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

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public Integer getValidFlag() {
		return validFlag;
	}

	public void setValidFlag(Integer validFlag) {
		this.validFlag = validFlag;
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
	
	public Date getUpdateTime() {
		return updateTime;
	}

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

	public String getScheduleName() {
		return scheduleName;
	}

	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}

	public String getTemplateDesc() {
		return templateDesc;
	}

	public void setTemplateDesc(String templateDesc) {
		this.templateDesc = templateDesc;
	}
	
	public String getGatherInfoHostDesc() {
		return gatherInfoHostDesc;
	}

	public void setGatherInfoHostDesc(String gatherInfoHostDesc) {
		this.gatherInfoHostDesc = gatherInfoHostDesc;
	}

	public String getRestoreActionHostDesc() {
		return restoreActionHostDesc;
	}

	public void setRestoreActionHostDesc(String restoreActionHostDesc) {
		this.restoreActionHostDesc = restoreActionHostDesc;
	}

}
