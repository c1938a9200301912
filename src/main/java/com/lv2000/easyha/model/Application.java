package com.lv2000.easyha.model;

/**
 * One application, a named group of items. referNum is the number of items bound to it.
 */
public class Application {
    private Integer applicationId;

    private String name;

    private Integer referNum;

    public Integer getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getReferNum() {
        return referNum;
    }

    public void setReferNum(Integer referNum) {
        this.referNum = referNum;
    }
}
