package com.lv2000.easyha.model;

/**
 * One application, a named group of items. referNum is not a column: callers fill it with
 * the number of items that refer to the application.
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
