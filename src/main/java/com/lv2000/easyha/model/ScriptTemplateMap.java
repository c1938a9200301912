package com.lv2000.easyha.model;

/**
 * Links a script to a trigger template it is meant for.
 */
public class ScriptTemplateMap {
    private Integer scriptId;

    private Integer templateId;

    public Integer getScriptId() {
        return scriptId;
    }

    public void setScriptId(Integer scriptId) {
        this.scriptId = scriptId;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }
}
