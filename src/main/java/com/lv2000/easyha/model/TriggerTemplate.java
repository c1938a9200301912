/*
 * Mutable bean for one trigger template: an id and description, the item type and field it applies
 * to, an expression string, a threshold and three numeric parameters. All fields are nullable
 * wrappers, so an unset number reads as null, not zero.
 */
package com.lv2000.easyha.model;

/**
 * A reusable trigger definition for one item type, copied into a Trigger when applied.
 */
public class TriggerTemplate {
    private Integer templateId;

    private String description;

    /**
     * Matched by TriggerTemplateExample.andItemTypeEqualTo when templates are filtered by item
     * type.
     */
    private Integer itemType;

    private Integer fieldId;

    /**
     * Stored as plain text; nothing here parses or checks it.
     */
    private String expression;

    /**
     * The threshold and the three params are Double so null can mean not set; unboxing a null one
     * into a double throws NullPointerException.
     */
    private Double thresholdValue;

    private Double paramNo1;

    private Double paramNo2;

    private Double paramNo3;

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Integer getFieldId() {
        return fieldId;
    }

    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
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
}
